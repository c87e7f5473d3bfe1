/*
 * Serializable result model for video searches: VodApi.search delivers a list of these and
 * searchByCategory delivers one. Each holds a title, a category string, an integer template and an
 * itemList of WhateverData entries, with plain getters and setters that do no checking.
 */
package com.ixlalor.optvassistant.base.vod.data;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 搜索结果
 */
public class SearchData implements Serializable {
    private String title;
    private String searchCategorys;
    private int template;
    private List<WhateverData> itemList;

    public List<WhateverData> getItemList() {
        return itemList;
    }

    public String getSearchCategorys() {
        return searchCategorys;
    }

    public int getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public void setItemList(List<WhateverData> itemList) {
        this.itemList = itemList;
    }

    public void setSearchCategorys(String searchCategorys) {
        this.searchCategorys = searchCategorys;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
