/*
 * Turns a JSON text into a package name, a type and a map of extra string pairs read from an
 * optional specified object; Options passes it the decoded activity string and keeps the result.
 */
package com.heytap.ars.model;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityOption {
    public String packageName;
    public String type;
    public HashMap<String, String> specified;

    public String getPackageName(){
        return this.packageName;
    }

    public String getType(){
        return this.type;
    }

    public HashMap<String,String> getSpecified(){
        return this.specified;
    }

    public static ActivityOption parse(String actJson){
        ActivityOption opt = new ActivityOption();
        // An empty string returns an option with all three fields null; actJson itself must not be
        // null, since equals is called on it.
        if (actJson.equals("")){
            return opt;
        }
        try {
            JSONObject actJsonObject = new JSONObject(actJson);
            // getString throws when packageName or type is missing, so the catch returns a
            // half-filled option whose specified map may still be null.
            opt.packageName = actJsonObject.getString("packageName");
            opt.type = actJsonObject.getString("type");
            opt.specified = new HashMap<>();
            if (actJsonObject.has("specified")){
                JSONObject specified = actJsonObject.getJSONObject("specified");
                Iterator<String> keys = specified.keys();
                while (keys.hasNext()){
                    String key = keys.next();
                    String value = specified.getString(key);
                    opt.specified.put(key, value);
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
        return  opt;
    }
}
