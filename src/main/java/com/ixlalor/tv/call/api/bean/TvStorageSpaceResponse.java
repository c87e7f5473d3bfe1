/*
 * Bean for a TV's storage figures that pairs raw byte counts with String size fields and has a
 * toString for logging.
 */
package com.ixlalor.tv.call.api.bean;

public class TvStorageSpaceResponse {

    /**
     * 可用空间大小
     */
    private long freeBytes;

    /**
     * 磁盘总共大小
     */
    private long totalBytes;

    /**
     * 磁盘可用空间字符串描述
     */
    private String freeSize;

    private String allSize;

    public String getAllSize() {
        return allSize;
    }

    /**
     * Byte counts are long, so a size such as 64 GiB (68,719,476,736 bytes) fits without overflow,
     * although it is far above the int limit of 2,147,483,647.
     */
    public long getFreeBytes() {
        return freeBytes;
    }

    public String getFreeSize() {
        return freeSize;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setAllSize(String allSize) {
        this.allSize = allSize;
    }

    public void setFreeBytes(long freeBytes) {
        this.freeBytes = freeBytes;
    }

    public void setFreeSize(String freeSize) {
        this.freeSize = freeSize;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        // freeSize and allSize print without quotes, and an unset one prints as null.
        return "TvStorageSpaceResponse{" +
                "freeBytes=" + freeBytes +
                ", totalBytes=" + totalBytes +
                ", freeSize=" + freeSize +
                ", allSize=" + allSize +
                '}';
    }
}
