/*
 * Parses an activity description in JSON into a package name, a type and an optional map of extra
 * string entries.
 */
package app.stream;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionInfo {

  public String type;
  public String packageName;
  public HashMap specified;

  public String getPackageName() {
    return packageName;
  }

  public HashMap getSpecified() {
    return specified;
  }

  public String getType() {
    return type;
  }

  /**
   * str must be non-null; an empty string returns an object with every field null. packageName and
   * type are required: if packageName is missing, the exception leaves everything null, and if
   * only type is missing, packageName is set but specified stays null. Parse errors are printed,
   * not thrown.
   */
  public static SessionInfo parse(String str) {
    SessionInfo option = new SessionInfo();
    if (str.equals("")) return option;
    try {
      JSONObject json = new JSONObject(str);
      option.packageName = json.getString("packageName");
      option.type = json.getString("type");
      // specified is an empty map whenever both required keys are present, even without a
      // specified object.
      option.specified = new HashMap<>();
      if (json.has("specified")) {
        JSONObject extra = json.getJSONObject("specified");
        for (Iterator<String> it = extra.keys();it.hasNext();) {
          String key = it.next();
          option.specified.put(key, extra.getString(key));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return option;
  }

}
