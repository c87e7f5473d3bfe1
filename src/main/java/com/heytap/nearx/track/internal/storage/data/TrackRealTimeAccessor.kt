/*
 * Declares the fields of one real-time track event record, with a read-only row id, so storage
 * code can read and write events through this interface.
 */
package com.heytap.nearx.track.internal.storage.data

interface TrackRealTimeAccessor {
  val _id: Long


  /**
   * 事件类型
   */
  var eventType: String


  var eventId: String

  /**
   * 事件生成时间
   */
  var eventTime: Long

  /**
   * 事件计数器
   */
  var eventCount: Long

  /**
   * apk版本号
   */
  var appVersion: String

  var access: String

  var sequenceId: String

  var uploadTryCount: Long

  var sessionId: String

  var eventInfo: String

  var eventExtField: String

}
