/*
 * Turns each row of a query cursor into a JSON object mapping column names to string values and
 * collects the objects into an array. Both data sources convert their query results through this.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.database.Cursor
import com.platform.usercenter.tools.data.CursorUtils
import com.platform.usercenter.common.log.Logger
import org.json.JSONArray
import org.json.JSONObject

object CursorJsonConverter {
    /**
     * 将 cursor 中的数据读取为 json 数组，忽略列会被跳过
     *
     * @return 无数据时返回 null
     */
    fun cursorToJsonArray(cursor: Cursor): JSONArray? {
        if (CursorUtils.isEmpty(cursor)) {
            return null
        }
        val jsonArray = JSONArray()
        try {
            // The catch only logs, so rows read before an exception are kept, and a partial array
            // can be returned.
            while (cursor.moveToNext()) {
                val jsonObject = JSONObject()
                for (index in 0 until cursor.columnCount) {
                    val columnName = cursor.getColumnName(index)
                    if(!getIgnoredColumns().contains(columnName)) {
                        // org.json's put removes the key when the value is null, so a column
                        // holding SQL NULL is absent from that row's object.
                        jsonObject.put(columnName, cursor.getString(index))
                    }
                }
                jsonArray.put(jsonObject)
            }
        } catch (e: Exception) {
            Logger.error("CursorMigrateHelper", "readSqlData ${e.message}")
        } finally {
            CursorUtils.close(cursor)
        }
        // Zero rows gives null rather than an empty array, so callers add no key for empty tables.
        return if (jsonArray.length() > 0) jsonArray else null
    }
}
