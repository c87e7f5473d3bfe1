/*
 * Callbacks for a staff detail screen: the loaded detail data, or an error with an optional
 * description.
 */
package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.base.vod.data.StaffDetailData;

/**
 * 演职员详情页
 */
public interface StaffDetailView {
    void showStaffDetail(StaffDetailData staffDetailData);

    void showError(String error, String messageDescription);
}
