/*
 * Mutable holder for one content item: text fields such as title, description, area, directors,
 * stars and languages, image references, link data, several scores, and int duration, year and
 * template, each with a plain getter and setter that store values unchecked. It overrides neither
 * toString nor equals, so two items with identical fields are still unequal under equals and in
 * list lookups such as contains or indexOf, and printing one shows only its class name and hash
 * code. DataPersonBean holds a list of these as works.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

public class DataSectionItemBean {
    /**
     * markCode and tagIconCode are plain strings; nothing in this class checks them against any
     * list of codes.
     */
    private String markCode;
    private String tagIconCode;
    private String area;
    private String contentType;
    private String copyrightCode;
    private String description;
    private String directors;
    /**
     * duration is an int, so it reads 0 until set, the same as a real zero duration.
     */
    private int duration;
    private String experienceType;
    private String horizontalIcon;
    private String languages;
    /**
     * linkType and linkValue are stored independently; setting one never changes the other, so the
     * pair is only as consistent as the code that sets both.
     */
    private int linkType;
    private String linkValue;

    private String packageName;
    private String programBackgroundImage;
    private String programInfo;
    private String programNameImage;
    /**
     * releScore and sourceScore are doubles, while score is an int; setScore takes whole numbers
     * only, so a value like 7.5 must be rounded or truncated by the caller before it is stored
     * there.
     */
    private double releScore;
    private String restUri;
    private int score;

    private double sourceScore;
    /**
     * sid and virtualSid are separate strings, each null until its own setter runs.
     */
    private String sid;
    private String stars;
    /**
     * template is an int here, unlike the string templateCode in MarkIconPathBean's items, so
     * values from the two cannot be compared without conversion.
     */
    private int template;
    private String title;
    private String verticalIcon;
    private String virtualSid;
    private int year;

    public String getArea() {
        return area;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCopyrightCode() {
        return copyrightCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDirectors() {
        return directors;
    }

    public int getDuration() {
        return duration;
    }

    public String getExperienceType() {
        return experienceType;
    }

    public String getHorizontalIcon() {
        return horizontalIcon;
    }

    public String getLanguages() {
        return languages;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getMarkCode() {
        return markCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProgramBackgroundImage() {
        return programBackgroundImage;
    }

    public String getProgramInfo() {
        return programInfo;
    }

    public String getProgramNameImage() {
        return programNameImage;
    }

    public double getReleScore() {
        return releScore;
    }

    public String getRestUri() {
        return restUri;
    }

    public int getScore() {
        return score;
    }

    public String getSid() {
        return sid;
    }

    public double getSourceScore() {
        return sourceScore;
    }

    public String getStars() {
        return stars;
    }

    public String getTagIconCode() {
        return tagIconCode;
    }

    public int getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getVerticalIcon() {
        return verticalIcon;
    }

    public String getVirtualSid() {
        return virtualSid;
    }

    public int getYear() {
        return year;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCopyrightCode(String copyrightCode) {
        this.copyrightCode = copyrightCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    /**
     * setDuration, like every setter here, stores the argument as is: a negative value is kept
     * unchanged.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

    public void setHorizontalIcon(String horizontalIcon) {
        this.horizontalIcon = horizontalIcon;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setMarkCode(String markCode) {
        this.markCode = markCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgramBackgroundImage(String programBackgroundImage) {
        this.programBackgroundImage = programBackgroundImage;
    }

    public void setProgramInfo(String programInfo) {
        this.programInfo = programInfo;
    }

    public void setProgramNameImage(String programNameImage) {
        this.programNameImage = programNameImage;
    }

    public void setReleScore(double releScore) {
        this.releScore = releScore;
    }

    public void setRestUri(String restUri) {
        this.restUri = restUri;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSourceScore(double sourceScore) {
        this.sourceScore = sourceScore;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setTagIconCode(String tagIconCode) {
        this.tagIconCode = tagIconCode;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerticalIcon(String verticalIcon) {
        this.verticalIcon = verticalIcon;
    }

    public void setVirtualSid(String virtualSid) {
        this.virtualSid = virtualSid;
    }

    /**
     * setYear stores any int, so 0 from an unset bean and an explicit setYear(0) look the same to
     * getYear.
     */
    public void setYear(int year) {
        this.year = year;
    }
}
