package com.ixlalor.optvassistant.base.vod.data;

/**
 * One feedback category (from the category list served as JSON): its id, its name and, once
 * chosen, the time it was chosen at.
 */
public class FeedbackCategoryData {
    private int id;
    private String name;
    private String timeStamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
