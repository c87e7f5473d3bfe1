/*
 * Serializable item model shared by the VOD responses: VodApi.getWhateverList returns a list of
 * these, and SearchData and StaffDetailData carry them in their itemList. It is a plain mutable
 * holder in which each setter stores its argument unchanged and each getter returns the stored
 * value, so string fields stay null and score and template stay 0 until they are set.
 */
package com.ixlalor.optvassistant.base.vod.data;

import java.io.Serializable;

/**
 * @desc : 看看列表数据
 */
public class WhateverData implements Serializable {
    private String albumName;
    private String albumOther;
    private String contentId;
    private String description;
    private String directors;
    private String iconPath;
    /**
     * Holds a raw string exactly as it is set; this class never parses or checks it.
     */
    private String json;
    private String markIconPath;
    /**
     * Score is a float, so a value such as 8.5 is kept exactly. It is 0 when never set, which
     * callers cannot tell apart from a real zero score.
     */
    private float score;
    private String siteCode;
    private String stars;
    private int template;

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumOther() {
        return albumOther;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDescription() {
        return description;
    }

    public String getDirectors() {
        return directors;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getJson() {
        return json;
    }

    public String getMarkIconPath() {
        return markIconPath;
    }

    public float getScore() {
        return score;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getStars() {
        return stars;
    }

    public int getTemplate() {
        return template;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbumOther(String albumOther) {
        this.albumOther = albumOther;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMarkIconPath(String markIconPath) {
        this.markIconPath = markIconPath;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setTemplate(int template) {
        this.template = template;
    }
}
