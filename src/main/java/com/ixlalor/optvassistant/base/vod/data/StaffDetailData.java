/*
 * Serializable model delivered by VodApi.getStaffDetail, holding a staff member's name, a poster
 * string and an itemList of WhateverData works. Setters store values as given and unset fields
 * stay null; the list must be a serializable implementation for serialization to succeed.
 */
package com.ixlalor.optvassistant.base.vod.data;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 演职人员详情
 */
public class StaffDetailData implements Serializable {
    private String staffName;
    private String staffPoster;
    private List<WhateverData> itemList;

    public List<WhateverData> getItemList() {
        return itemList;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffPoster() {
        return staffPoster;
    }

    public void setItemList(List<WhateverData> itemList) {
        this.itemList = itemList;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffPoster(String staffPoster) {
        this.staffPoster = staffPoster;
    }
}
