/*
 * Maps a packageName:type string to the factory that builds the intent for it. The static block
 * fills the table once, when the class loads. Five handlers register under their own key strings,
 * and any unmatched option gets a FallbackLauncher.
 */
package app.intent2;

import com.heytap.ars.model.ActivityOption;

import java.util.HashMap;

public class IntentRouter {

  /**
   * {packageName}:{type}
   */
  public static HashMap<String, IntentFactory> handlers = new HashMap<>();

  static {
    ContactsCallHandler contactsCallHandler = new ContactsCallHandler();
    // 联系人app细节页
    ContactDetailHandler contactDetailHandler = new ContactDetailHandler();
    QiyiHandler iqiyiHandler = new QiyiHandler();
    DouyuHandler douyuHandler = new DouyuHandler();
    SmsHandler smsHandler = new SmsHandler();

    // Keys come from ActivityKey.toString, so a lookup hits only when that string equals the
    // packageName:type text built in resolve.
    handlers.put(contactsCallHandler.getKey(), contactsCallHandler);
    handlers.put(smsHandler.getKey(), smsHandler);
    handlers.put(contactDetailHandler.getKey(), contactDetailHandler);
    handlers.put(iqiyiHandler.getKey(), iqiyiHandler);
    handlers.put(douyuHandler.getKey(), douyuHandler);
  }

  /**
   * 路由到具体执行handler
   * 1. 联系人拨打电话 com.android.contacts:tel
   * 2. 联系人编辑页 com.android.contacts:detail
   * 3. 打开douyu直播间 air.tv.douyu.android:specifiedActivity
   * 4. 播放iqiyi视频 com.qiyi.video:specifiedActivity
   * 5. message发短信 com.android.contacts:message
   * 6. 以上情况都不是，直接打开3方app，FallbackLauncher
   */
  public static IntentFactory resolve(ActivityOption activityOption) {

    // Example: com.android.contacts with type tel finds the call handler, while the same package
    // with any unlisted type falls back. A new FallbackLauncher is created on every call, even
    // when the key is found.
    IntentFactory get = handlers.getOrDefault(
        String.format("%s:%s", activityOption.getPackageName(), activityOption.getType()),
        new FallbackLauncher()
    );

    return get;
  }
}
