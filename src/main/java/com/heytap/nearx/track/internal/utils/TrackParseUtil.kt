/*
 * Holds the reflection helpers that move tracking data between objects and JSON. convertToInstance
 * builds an object from a JSON string field by field through readFieldValue and
 * DataHandleProvider. toDbJson and fillJsonFromAnnotations go the other way and copy only fields
 * marked with DbField or TrackField. packCommonHead builds the shared header JSON for a module and
 * passes it to a callback only after the module config and the NTP time have both been delivered.
 */
package com.heytap.nearx.track.internal.utils

import android.text.TextUtils
import com.heytap.baselib.database.annotation.DbField
import com.heytap.nearx.track.extension.util.getStackMsg
import com.heytap.nearx.track.extension.util.logger
import com.heytap.nearx.track.internal.common.SafeJson
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.ntp.NtpTimeManager
import com.heytap.nearx.visulization_assist.TrackField
import org.json.JSONException
import org.json.JSONObject

object TrackParseUtil {


  fun <T> convertToInstance(src: String, convertType: Class<T>): T? {
    // If the type cannot be instantiated, nothing else runs and the method returns null.
    val instance: T = DataHandleProvider.createInstance(convertType) ?: return null

    var jsonObject: SafeJson? = null

    // Unparseable input is only logged, so the caller gets the new instance with its default field
    // values instead of null.
    try {
      jsonObject = SafeJson.fromJson(src)
    } catch (e: JSONException) {
      LogUtil.debug(logger, "TrackParseUtil", "convertToClassInstanceByField error=[${getStackMsg(e)}]")
    }

    jsonObject?.apply {
      convertType.declaredFields.forEach {
        val fieldName = it.name
        val fieldTypeClass = it.type
        // A null value leaves the field's default in place; this happens for a missing key, a
        // failed read or an unsupported type. A failing setter is logged and the loop goes on to
        // the next field.
        readFieldValue(this, fieldName, fieldTypeClass)?.apply {
          try {
            DataHandleProvider.setFieldValue(convertType, fieldName, instance, this)
          } catch (e: NoSuchFieldException) {
            LogUtil.debug(logger, "TrackParseUtil", "convertToClassInstanceByField NoSuchFieldException error=[${getStackMsg(e)}]")
          } catch (e: ClassNotFoundException) {
            LogUtil.debug(logger, "TrackParseUtil", "convertToClassInstanceByField ClassNotFoundException error=[${getStackMsg(e)}]")
          } catch (e: IllegalAccessException) {
            LogUtil.debug(logger, "TrackParseUtil", "convertToClassInstanceByField IllegalAccessException error=[${getStackMsg(e)}]")
          }
        }
      }
    }

    return instance
  }

  private fun readFieldValue(json: SafeJson, name: String, type: Class<*>): Any? {
    try {
      return when (type) {
        Int::class.java, Int::class.javaPrimitiveType ->
          json.getInt(name)

        Long::class.java, Long::class.javaPrimitiveType ->
          json.getLong(name)

        Double::class.java, Double::class.javaPrimitiveType ->
          json.getDouble(name)

        Float::class.java, Float::class.javaPrimitiveType ->
          json.getFloat(name)

        String::class.java ->
          json.getString(name)

        // Booleans are stored as integers: 1 reads as true and any other number reads as false.
        Boolean::class.java, Boolean::class.javaPrimitiveType ->
          json.getInt(name) == 1

        else -> { // List fields are stored as one ';'-separated string
          if (type == List::class.java) {
            val concatStr = json.getString(name)
            return if (TextUtils.isEmpty(concatStr)) {
              null
            } else {
              // Trailing empty pieces are dropped and inner ones are kept, so "a;b;;" gives [a, b]
              // and "a;;b" gives [a, , b]. This branch matches only a field declared exactly as
              // List, not a concrete list class.
              listOf(*concatStr!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
            }
          } else {
            null
          }
        }
      }
    } catch (e: Exception) {
      // Any read failure is caught here, and the field is then treated as absent.
      LogUtil.error(logger, "TrackParseUtil", "getValueFromCursor error=${e}")
    }
    return null
  }

  @Throws(IllegalAccessException::class, JSONException::class)
  fun toDbJson(target: Any, prefix: String = "$"): JSONObject {
    val result = JSONObject()
    target.javaClass.declaredFields.forEach {
      val annotation = it.getAnnotation(DbField::class.java)
      if (annotation != null) {
        // Without a column name the prefix is added, so with the default prefix a field named
        // eventId becomes "$eventId".
        val name = if (annotation.dbColumnName.isEmpty()) {
          "$prefix${it.name}"
        } else {
          annotation.dbColumnName
        }
        it.isAccessible = true
        result.put(name, it.get(target))
      }
    }

    return result
  }


  fun fillJsonFromAnnotations(source: Any?, container: JSONObject) {
    source ?: return

    var currentClazz: Class<*> = source.javaClass
    // Starts at the runtime class and climbs through each superclass until java.lang.Object, so
    // inherited TrackField fields are included. A superclass field that maps to the same key
    // overwrites the value already put by the subclass.
    do {
      currentClazz.declaredFields.forEach {
        val saAnnotation = it.getAnnotation(TrackField::class.java)
        if (saAnnotation != null) {
          val name = if (saAnnotation.value.isEmpty()) it.name else saAnnotation.value
          it.isAccessible = true
          container.put(name, it.get(source))
        }
      }
      currentClazz = currentClazz.superclass as Class<*>
    } while (currentClazz != Any::class.java)
  }

  fun packCommonHead(moduleId: Long, callBack: (JSONObject) -> Unit) {
    // The header is built inside both callbacks, so it reflects the module config and the time
    // they deliver, and callBack runs only after both have answered.
    ContextManager.getInstance().getModuleConfig(moduleId) { config ->
      NtpTimeManager.requestTime { time ->
        // 填充数据
        val jsonObject = JSONObject()
        val app = GlobalConfigHelper.contextForApp
        jsonObject.put("\$appVersion", PhoneMsgUtil.versionName2)
        jsonObject.put("\$appPackage", app.packageName)
        jsonObject.put("\$moduleId", moduleId.toString())
        jsonObject.put("\$clientId", PhoneMsgUtil.configName)
        jsonObject.put("\$localId", PhoneMsgUtil.configId)
        jsonObject.put("\$ssoid", PhoneMsgUtil.configVersion)
        jsonObject.put("\$appUuid", PhoneMsgUtil.appUuid2)
        jsonObject.put("\$access", NetworkTypeUtil.getNetworkType(app))
        jsonObject.put("\$multiUserId", PhoneMsgUtil.multiDeviceSn2)
        jsonObject.put("\$guid", PhoneMsgUtil.configSecret)
        jsonObject.put("\$duid", PhoneMsgUtil.configToken)
        jsonObject.put("\$ouid", PhoneMsgUtil.configKey)
        jsonObject.put("\$brand", PhoneMsgUtil.brandName)
        jsonObject.put("\$model", PhoneMsgUtil.model)
        jsonObject.put("\$platform", PhoneMsgUtil.hardwareType)
        jsonObject.put("\$osVersion", PhoneMsgUtil.osVersion)
        jsonObject.put("\$romVersion", PhoneMsgUtil.displayId)
        jsonObject.put("\$sdkPackageName", "com.heytap.nearx.track")
        jsonObject.put("\$sdkVersion", 10014)
        // With no config, channel and headExtField are null, so JSONObject.put removes these keys
        // instead of storing null.
        jsonObject.put("\$channel", config?.channel)
        jsonObject.put("\$androidVersion", PhoneMsgUtil.osRelease)
        jsonObject.put("\$carrier", PhoneMsgUtil.getOperatorType(app))
        jsonObject.put("\$postTime", time)
        jsonObject.put("\$region", PhoneMsgUtil.region)
        jsonObject.put("\$appName", PhoneMsgUtil.appName2)
        jsonObject.put("\$headExtField", config?.headProperty)

        // $extraInfo is added only on devices that ExtraInformationManager reports as TV devices.
        if (ExtraInformationManager.isTvDevice()) {
          jsonObject.put("\$extraInfo", ExtraInformationManager.buildExtraInfo())
        }
        callBack(jsonObject)
      }
    }

  }
}
