package com.ixlalor.optvassistant.vod.hydrogen.api;

public class VodRequestHandler {
    public void setApi(VodRequestHandler.QueryListener queryListener) {
    }

    /**
     * onQuery has an empty body, so subclasses override it to receive the query string.
     */
    public static class QueryListener {
        public void onQuery(String query) {
        }
    }
}
