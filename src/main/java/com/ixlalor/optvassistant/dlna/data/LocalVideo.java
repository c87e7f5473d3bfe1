package com.ixlalor.optvassistant.dlna.data;

import java.io.Serializable;

/**
 * One local video file. The id ("video-" plus the MediaStore row id or a path hash) is also the
 * path under which the local media server serves it. Equal when the file path is.
 */
public class LocalVideo implements Serializable {
    private String id;
    private String name;
    private String title;
    private String creator;
    private long size;
    private long duration;
    private String resolution;
    private String description;
    private String mimeType;
    private String path;
    private String thumbPath;

    public LocalVideo(String id, String name, String title, String creator, long size, long duration,
                      String resolution, String description, String mimeType, String path, String thumbPath) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.creator = creator;
        this.size = size;
        this.duration = duration;
        this.resolution = resolution;
        this.description = description;
        this.mimeType = mimeType;
        this.path = path;
        this.thumbPath = thumbPath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDescription() {
        return description;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalVideo that = (LocalVideo) o;
        return path != null ? path.equals(that.path) : that.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
