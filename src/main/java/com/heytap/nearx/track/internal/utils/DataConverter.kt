/*
 * Converts storage records between several forms: objects to JSON strings tagged with their class
 * name and back, bracketed id lists to sets, and ModuleConfig, ModuleIdData and TrackAccountData
 * to and from ContentValues. Each …ToValues method writes the same keys that the matching to…
 * method reads, so renaming a column means changing both.
 */
package com.heytap.nearx.track.internal.utils

import android.content.ContentValues
import android.text.TextUtils
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean
import org.json.JSONException
import org.json.JSONObject

object DataConverter {

  @Throws(IllegalAccessException::class, JSONException::class)
  private fun toJsonObject(target: Any): JSONObject {
    val json = JSONObject()
    // declaredFields covers only this class's own fields, static ones included, and no inherited
    // ones; a null field value makes JSONObject.put drop that key.
    target.javaClass.declaredFields.forEach {
      if (null != it) {
        val name = it.name
        it.isAccessible = true
        json.put(name, it.get(target))
      }
    }
    return json
  }


  fun toJson(value: Any): String {
    val className = value.javaClass.name
    return toJsonObject(value).apply {
      // The class name is stored so that fromJson can choose which class to rebuild.
      put("ClassName", className)
    }.toString()
  }

  fun <T> fromJson(value: String): T? {

    val jsonObject = JSONObject(value)
    // A missing ClassName key or an unknown class lands in the catch, so the data is parsed as
    // TrackCoreAllNetBean; malformed JSON on the line above is not caught and throws.
    val tmpClass = try {
      Class.forName(jsonObject.getString("ClassName"))
    } catch (e: Exception) {
      TrackCoreAllNetBean::class.java
    }

    jsonObject.remove("ClassName")
    return TrackParseUtil.convertToInstance(value, tmpClass) as? T
  }

  fun parseIdSet(value: String): HashSet<Long>? {
    if (TextUtils.isEmpty(value) || value == "unknown") {
      return null
    } else {
      // Example: "[1, 2, 3]" becomes {1, 2, 3}, and "[]" becomes an empty set because blank pieces
      // are filtered out; a non-numeric piece makes toLong throw.
      val split = value.replace("[", "")
              .replace("]", "")
              .split(",").filter { it.isNotBlank() }.map { it.trim().toLong() }
      return HashSet(split)
    }
  }

  fun moduleConfigToValues(data: ModuleConfig): ContentValues {
    val values = ContentValues()
    values.put("_id", data._id)
    values.put("moduleId", data.moduleId)
    values.put("url", data.url)
    values.put("channel", data.channel)
    values.put("headProperty", data.headProperty)
    values.put("eventProperty", data.eventProperty)
    return values
  }

  fun moduleIdToValues(data: ModuleIdData): ContentValues {
    val values = ContentValues()
    values.put("_id", data._id)
    values.put("moduleId", data.moduleId)
    values.put("createTime", data.createTime)
    values.put("updateTime", data.updateTime)
    return values
  }

  fun trackAccountToValues(data: TrackAccountData): ContentValues {
    val values = ContentValues()
    values.put("_id", data._id)
    values.put("endTime", data.endTime)
    values.put("startTime", data.startTime)
    values.put("postCount", data.postCount)
    values.put("successRequestCount", data.successRequestCount)
    values.put("failRequestCount", data.failRequestCount)
    values.put("failRequestReason", data.failRequestReason)
    return values
  }

  fun toModuleConfig(value: ContentValues): ModuleConfig {
    return ModuleConfig(
            value.getAsLong("_id"),
            value.getAsLong("moduleId"),
            value.getAsString("url"),
            value.getAsString("channel"),
            value.getAsString("headProperty"),
            value.getAsString("eventProperty"))
  }

  fun toModuleIdData(value: ContentValues): ModuleIdData {
    return ModuleIdData(
            value.getAsLong("_id"),
            value.getAsLong("moduleId"),
            value.getAsLong("createTime"),
            value.getAsLong("updateTime"))
  }

  fun toTrackAccountData(value: ContentValues): TrackAccountData {
    // The arguments are positional, so their order must follow the TrackAccountData constructor,
    // which here takes startTime before endTime.
    return TrackAccountData(
            value.getAsLong("_id"),
            value.getAsLong("startTime"),
            value.getAsLong("endTime"),
            value.getAsLong("postCount"),
            value.getAsLong("successRequestCount"),
            value.getAsLong("failRequestCount"),
            value.getAsString("failRequestReason"))
  }
}
