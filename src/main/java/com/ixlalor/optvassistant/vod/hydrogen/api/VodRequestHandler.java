package com.ixlalor.optvassistant.vod.hydrogen.api;

public class VodRequestHandler {
    private VodRequestHandler.QueryListener api;

    public void setApi(VodRequestHandler.QueryListener queryListener) {
        api = queryListener;
    }

    /**
     * onQuery keeps the query string, so the JSON made from the handler that holds this listener
     * carries it.
     */
    public static class QueryListener {
        private String query;

        public void onQuery(String query) {
            this.query = query;
        }
    }
}
