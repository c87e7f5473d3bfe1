/*
 * One labelled group of search hits: contentType and typeName name the group, data holds its
 * items, and offset and recall_number are carried as received with no checks, defaulting to 0 when
 * never set.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

import java.util.List;

public class DataSectionBean {
    private String contentType;
    private String typeName;
    private int offset;
    private int recall_number;

    /**
     * Null until set, so callers must check it before iterating; nothing here copies the list.
     */
    private List<DataSectionItemBean> data;

    public String getContentType() {
        return contentType;
    }

    public List<DataSectionItemBean> getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int getRecall_number() {
        return recall_number;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setData(List<DataSectionItemBean> data) {
        this.data = data;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRecall_number(int recall_number) {
        this.recall_number = recall_number;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
