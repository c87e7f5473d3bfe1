/*
 * Pairs a result code with an optional JSON string; when built from the code alone, getJson
 * returns null.
 */
package net.ixlalor.shelf.card.result;

public class ComposeJsonResult extends Result {
    private String json;

    public ComposeJsonResult(int code) {
        super(code);
    }

    public ComposeJsonResult(int code, String json) {
        super(code);
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
