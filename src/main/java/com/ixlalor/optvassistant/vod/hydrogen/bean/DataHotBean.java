/*
 * Mutable holder for one keyword record with int growth, heat and rank_score, string pub_time,
 * source and transparent, and an untyped transfer value, each read and written through a plain
 * getter and setter that store values as given without checks. Until set, the ints read 0 and the
 * references null, so an unset count cannot be told apart from a real zero.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

public class DataHotBean {

    private int growth;
    private int heat;
    private String keyword;
    private String pub_time;
    private int rank_score;
    private String source;
    /**
     * transfer is declared Object, so callers must test and cast its runtime type themselves.
     */
    private Object transfer;
    private String transparent;

    public int getGrowth() {
        return growth;
    }

    public int getHeat() {
        return heat;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPub_time() {
        return pub_time;
    }

    public int getRank_score() {
        return rank_score;
    }

    public String getSource() {
        return source;
    }

    public Object getTransfer() {
        return transfer;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public void setRank_score(int rank_score) {
        this.rank_score = rank_score;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTransfer(Object transfer) {
        this.transfer = transfer;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }
}
