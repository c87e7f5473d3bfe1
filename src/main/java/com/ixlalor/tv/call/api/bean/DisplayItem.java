/*
 * Data holder for one displayable content entry, which can nest further entries through childList
 * to form a tree. A JumpBean says where selecting the entry leads: its ParamBean carries details
 * and an AppBean, and its TargetBean carries an action string. Every instance field has a plain
 * getter and setter with no validation or copying. Four site-code string constants are exposed
 * both as public fields and through static getters.
 */
package com.ixlalor.tv.call.api.bean;

import java.util.List;

public class DisplayItem {
    /**
     * Null until set; getJump returns it as is, so callers check for null before reading param or
     * target.
     */
    private JumpBean jump;
    private String siteCode;
    private String id;
    private String contentId;
    private String albumId;
    /**
     * A long, unlike the string ids above, so it defaults to 0 when never set.
     */
    private long primaryId;
    /**
     * Site-code values that siteCode can be compared against; the static getters further down
     * return these same constants.
     */
    public static final String HUNGAMA_SITECODE = "hungama";
    public static final String ZEE5_SITECODE = "zee5";
    public static final String EROS_SITECODE = "eros";
    public static final String JIO_SITECODE = "jio";
    private String poster;
    private String defaultPoster;
    private String title;
    private String childDataUrl;
    /**
     * Children are the same type, so nesting can go to any depth; the list is null until set and
     * is stored and returned without copying.
     */
    private List<DisplayItem> childList;
    /**
     * Primitive, so 0 when unset; independent of defaultTemplate, which is declared after the
     * nested classes.
     */
    private int template;
    private String pageId;
    /**
     * Primitive long, 0 when unset, as is duration below.
     */
    private long time;
    private String avatar;

    private long duration;
    private int staffId;
    private String staffName;
    private String category;
    private String releaseDate;

    /**
     * Getters return the stored field directly: object fields are null until their setter runs,
     * and primitives are 0 or false.
     */
    public String getAlbumId() {
        return albumId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCategory() {
        return category;
    }

    public String getChildDataUrl() {
        return childDataUrl;
    }

    /**
     * Returns the same list object held here, so changes made through it change this item.
     */
    public List<DisplayItem> getChildList() {
        return childList;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDefaultPoster() {
        return defaultPoster;
    }

    /**
     * Reads a field declared after the nested classes; Java allows a method to use a field
     * declared later in the class.
     */
    public int getDefaultTemplate() {
        return defaultTemplate;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * String field kept apart from the numeric duration; neither is derived from the other here.
     */
    public String getDurationcn() {
        return durationcn;
    }

    public String getEid() {
        return eid;
    }

    public String getExperienceType() {
        return experienceType;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public String getId() {
        return id;
    }

    public JumpBean getJump() {
        return jump;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getMarkCode() {
        return markCode;
    }

    public String getMarkIconPath() {
        return markIconPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPoster() {
        return poster;
    }

    public long getPrimaryId() {
        return primaryId;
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

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRestUri() {
        return restUri;
    }

    public String getSecond() {
        return second;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Returns the raw siteCode; comparing it against the constants is left to callers.
     */
    public String getSiteCode() {
        return siteCode;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getTagCode() {
        return tagCode;
    }

    public int getTemplate() {
        return template;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Setters only assign, with no null checks, trimming or format checks on any value.
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChildDataUrl(String childDataUrl) {
        this.childDataUrl = childDataUrl;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this item.
     */
    public void setChildList(List<DisplayItem> childList) {
        this.childList = childList;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDefaultPoster(String defaultPoster) {
        this.defaultPoster = defaultPoster;
    }

    public void setDefaultTemplate(int defaultTemplate) {
        this.defaultTemplate = defaultTemplate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDurationcn(String durationcn) {
        this.durationcn = durationcn;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

    public void setHistoryTime(String historyTime) {
        this.historyTime = historyTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replaces the whole jump; passing null clears it.
     */
    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setMarkCode(String markCode) {
        this.markCode = markCode;
    }

    public void setMarkIconPath(String markIconPath) {
        this.markIconPath = markIconPath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPrimaryId(long primaryId) {
        this.primaryId = primaryId;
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

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setRestUri(String restUri) {
        this.restUri = restUri;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    @Override
    public String toString() {
        // JumpBean has no toString override, so jump prints in the default Object form, while each
        // child prints through this same method, giving long output for deep trees; avatar and the
        // fields declared after the nested classes are not printed.
        return "DisplayItem{" +
                "jump=" + jump +
                ", siteCode='" + siteCode + '\'' +
                ", id='" + id + '\'' +
                ", contentId='" + contentId + '\'' +
                ", albumId='" + albumId + '\'' +
                ", primaryId=" + primaryId +
                ", poster='" + poster + '\'' +
                ", defaultPoster='" + defaultPoster + '\'' +
                ", title='" + title + '\'' +
                ", childDataUrl='" + childDataUrl + '\'' +
                ", childList=" + childList +
                ", template=" + template +
                ", pageId='" + pageId + '\'' +
                ", time=" + time +
                ", staffId=" + staffId +
                ", staffName='" + staffName + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", category='" + category + '\'' +
                ", duration=" + duration +
                '}';
    }

    /**
     * Static getters return the same constants as the public fields.
     */
    public static String getHungamaSitecode() {
        return HUNGAMA_SITECODE;
    }

    public static String getZee5Sitecode() {
        return ZEE5_SITECODE;
    }

    public static String getErosSitecode() {
        return EROS_SITECODE;
    }

    public static String getJioSitecode() {
        return JIO_SITECODE;
    }

    /**
     * Groups where selecting the item leads: param carries details and target carries the action;
     * both are null until set.
     */
    public static class JumpBean {

        private ParamBean param;
        private TargetBean target;

        public ParamBean getParam() {
            return param;
        }

        public TargetBean getTarget() {
            return target;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        public void setTarget(TargetBean target) {
            this.target = target;
        }

        /**
         * Boolean fields keep the is-prefix in their getters but drop it in their setters, so
         * setPlaylist writes isPlaylist.
         */
        public static class ParamBean {
            private boolean isFromHomeScreenRecommendations;
            private int layoutType;
            private String videoId;
            private String playlistUrl;
            private AppBean app;
            private boolean isPlaylist;
            /**
             * deepLink, videoId and playlistUrl are independent strings; nothing here chooses
             * between them.
             */
            private String deepLink;

            public AppBean getApp() {
                return app;
            }

            public String getDeepLink() {
                return deepLink;
            }

            public int getLayoutType() {
                return layoutType;
            }

            public String getPlaylistUrl() {
                return playlistUrl;
            }

            public String getVideoId() {
                return videoId;
            }

            public boolean isFromHomeScreenRecommendations() {
                return isFromHomeScreenRecommendations;
            }

            public boolean isPlaylist() {
                return isPlaylist;
            }

            public void setApp(AppBean app) {
                this.app = app;
            }

            public void setDeepLink(String deepLink) {
                this.deepLink = deepLink;
            }

            public void setFromHomeScreenRecommendations(boolean fromHomeScreenRecommendations) {
                isFromHomeScreenRecommendations = fromHomeScreenRecommendations;
            }

            public void setLayoutType(int layoutType) {
                this.layoutType = layoutType;
            }

            public void setPlaylist(boolean playlist) {
                isPlaylist = playlist;
            }

            public void setPlaylistUrl(String playlistUrl) {
                this.playlistUrl = playlistUrl;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }

        /**
         * Declared inside JumpBean, yet only ParamBean holds a reference to it.
         */
        public static class AppBean {
            private String resolution;
            /**
             * Primitive defaults apply: type is 0 and isNew is false until set.
             */
            private int type;
            private boolean isNew;

            public String getResolution() {
                return resolution;
            }

            public int getType() {
                return type;
            }

            public boolean isNew() {
                return isNew;
            }

            /**
             * Setter name drops the is-prefix; setNew writes isNew.
             */
            public void setNew(boolean aNew) {
                isNew = aNew;
            }

            public void setResolution(String resolution) {
                this.resolution = resolution;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Holds only an action string, null until set.
         */
        public static class TargetBean {
            private String action;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }
        }
    }

    /**
     * These fields are declared after the nested classes but belong to DisplayItem like those at
     * the top, each with its getter and setter above; defaultTemplate is 0 when unset, independent
     * of template.
     */
    private int defaultTemplate;

    /**
     * Like the other string fields, these stay null until their setters run.
     */
    private String second;

    private String linkType;
    private String linkValue;

    private String programNameImage;
    private String programBackgroundImage;
    private String durationcn;
    private String restUri;

    private String markCode;
    private String markIconPath;
    private String tagCode;
    private String eid;
    private String sid;
    private String vid;

    private String experienceType;
    private String programInfo;
    private String historyTime;
    private String sourceId;
    private String packageName;

}
