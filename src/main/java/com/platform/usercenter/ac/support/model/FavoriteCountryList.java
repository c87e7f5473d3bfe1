package com.platform.usercenter.ac.support.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The calling codes the user picked in the country list, latest first, at most MAX_SIZE.
 */
public class FavoriteCountryList {
    public static final int MAX_SIZE = 5;

    private List<String> favoriteList = new ArrayList<>();

    public List<String> getFavoriteList() {
        return favoriteList;
    }

    public void add2First(String callingCode) {
        if (TextUtils.isEmpty(callingCode)) {
            return;
        }
        if (favoriteList == null) {
            favoriteList = new ArrayList<>();
        }
        favoriteList.remove(callingCode);
        favoriteList.add(0, callingCode);
        while (favoriteList.size() > MAX_SIZE) {
            favoriteList.remove(favoriteList.size() - 1);
        }
    }

    /**
     * An empty list for text that is not a stored list.
     */
    public static FavoriteCountryList fromJson(String json) {
        FavoriteCountryList list = null;
        try {
            list = new Gson().fromJson(json, FavoriteCountryList.class);
        } catch (RuntimeException ignored) {
            // stored text is not a list: start over
        }
        return list == null ? new FavoriteCountryList() : list;
    }
}
