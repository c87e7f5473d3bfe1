/*
 * Groups the videos that share one parent directory, holding a display name, the directory path, a
 * thumbnail path, a video count and the video list. Equality and hash code depend only on path, so
 * a folder built from a path alone works as a lookup key in lists and sets.
 */
package com.ixlalor.optvassistant.dlna.data;

import java.io.Serializable;
import java.util.List;

public class LocalVideoFolder implements Serializable {
    private String name;
    private String path;
    private String thumbPath;
    private int count;
    private List<LocalVideo> videoList;

    public LocalVideoFolder(String name, String path, String thumbPath, int count, List<LocalVideo> videoList) {
        this.name = name;
        this.path = path;
        this.thumbPath = thumbPath;
        this.count = count;
        this.videoList = videoList;
    }

    /**
     * Key-only constructor: the other fields stay null or 0, which is enough for indexOf lookups
     * because equals compares path alone.
     */
    public LocalVideoFolder(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || LocalVideoFolder.class != o.getClass())
            return false;

        LocalVideoFolder localVideoFolder = (LocalVideoFolder) o;

        // Two null paths are equal. For example, two folders for /sdcard/Movies with different
        // names or counts still compare equal.
        return path != null ? path.equals(localVideoFolder.path) : localVideoFolder.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LocalVideo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<LocalVideo> videoList) {
        this.videoList = videoList;
    }

}
