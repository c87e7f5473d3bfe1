/*
 * Callback delivering a list of DisplayItem entries, plus inherited onFail.
 */
package com.ixlalor.tv.call.api;

import com.ixlalor.tv.call.api.bean.DisplayItem;

import java.util.List;

public interface DisplayListListener extends ApiListener {
    void onDisplayItems(List<DisplayItem> displayItems);
}
