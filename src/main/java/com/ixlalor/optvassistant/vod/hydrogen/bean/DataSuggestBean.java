/*
 * One entry from fetchSuggestions: the suggestion text with its score, plus em and transparent
 * strings, all stored as received; score defaults to 0 when absent.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

public class DataSuggestBean {
    private String em;
    private int score;
    private String suggestion;
    /**
     * Typed as Object, so whatever shape arrives is kept untyped and callers must check the type
     * before casting.
     */
    private Object transfer;
    private String transparent;

    public String getEm() {
        return em;
    }

    public int getScore() {
        return score;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public Object getTransfer() {
        return transfer;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTransfer(Object transfer) {
        this.transfer = transfer;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }
}
