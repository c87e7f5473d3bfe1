/*
 * Builds Gson instances: a default one, and a filtered one that leaves out every field whose name
 * contains an underscore.
 */
package com.platform.usercenter.track.event.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {


    public static Gson createGson() {


        return new Gson();

    }


    public static Gson createFilteredGson() {



        // 跳过名称中包含下划线的字段
        ExclusionStrategy exclusionStrategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No class is excluded as a whole, so filtering is by field name only.
                return false;
            }

            @Override
            public boolean shouldSkipField(FieldAttributes f) {

                // For example, a field named user_id is left out while userId is kept, both when
                // writing JSON and when reading it.
                return f.getName().contains("_");
            }
        };

        Gson gson = new GsonBuilder().setExclusionStrategies(exclusionStrategy).create();


    return  gson;

    }
}
