/*
 * Holds one search result's album sections and person entries; either list stays null unless the
 * parsed body set it.
 */
package com.ixlalor.optvassistant.vod.hydrogen.bean;

import java.util.List;

public class DataBean {
    private List<DataSectionBean> album;
    private List<DataPersonBean> person;

    public List<DataSectionBean> getAlbum() {
        return album;
    }

    public List<DataPersonBean> getPerson() {
        return person;
    }

    public void setAlbum(List<DataSectionBean> album) {
        this.album = album;
    }

    public void setPerson(List<DataPersonBean> person) {
        this.person = person;
    }
}
