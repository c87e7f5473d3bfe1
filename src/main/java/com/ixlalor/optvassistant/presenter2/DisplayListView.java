/*
 * Callbacks a details screen implements: show or hide loading, the chosen device, and a list of
 * display items.
 */
package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.tv.call.api.bean.DisplayItem;

import java.util.List;

/**
 * View for details information.
 */
public interface DisplayListView {
    void showLoading();

    void hideLoading();

    void showDevice(OptvDevice optvDevice);

    void showItems(List<DisplayItem> items);
}
