/*
 * Mutable record of one download: the constructor fixes url, path, size, mimeType and duration,
 * and progress and done are updated afterwards through their setters.
 */
package com.ixlalor.optvassistant.bean;

/**
 * @desc : 下载任务bean
 */
public class DownloadTask {
    private String url;
    private String path;
    private int progress;
    private long size;
    private long duration;
    private String mimeType;
    private boolean done;

    /**
     * The path field is filled from the thumb_path argument. Of the nine arguments only that one,
     * size, mimeType, duration and url are stored; progress starts at 0 and done starts at false.
     */
    public DownloadTask(String msg_id, String thumb_path, String title, String album, long size, String mimeType, String token, long duration, String url) {
        this.path = thumb_path;
        this.size = size;
        this.mimeType = mimeType;
        this.duration = duration;
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getProgress() {
        return progress;
    }

    public long getSize() {
        return size;
    }

    public boolean isDone() {
        return done;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
