/*
 * Holds a flattened country list for display, with each group name mapped to the position of that
 * group's header row in the list.
 */
package com.platform.usercenter.ac.support.country;

import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.datastructure.MapFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CountryList {
    public LinkedHashMap<String, Integer> groupIndexes = MapFactory.newLinkedHashMap();
    public ArrayList<CountryHeader> countries = CollectionUtils.newArrayList();
}
