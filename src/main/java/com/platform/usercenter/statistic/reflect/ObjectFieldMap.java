/*
 * Reflectively snapshots an object's field names and values into a map.
 */
package com.platform.usercenter.statistic.reflect;

import androidx.annotation.NonNull;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.MapFactory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ObjectFieldMap {

    /**
     * 获取类的字段与字段值的Map集合
     */
    public static Map<String, Object> toFieldMap(@NonNull Object obj) {
        // Null input is logged and yields null rather than an empty map.
        if (obj == null) {
            Logger.log("obj is null ");
            return null;
        }

        Class<?> clazz = obj.getClass();
        // Only fields declared by the runtime class are read, including private and static ones;
        // inherited fields are not included.
        Field[] fields = clazz.getDeclaredFields();
        HashMap<String, Object> fieldsMap = MapFactory.newHashMap();

        for (Field field : fields) {
            field.setAccessible(true);
            try {
                // A field whose value cannot be read is logged and left out of the map.
                fieldsMap.put(field.getName(), field.get(obj));
            } catch (Exception e) {
                Logger.printException(e);
            }
        }
        return fieldsMap;
    }

}
