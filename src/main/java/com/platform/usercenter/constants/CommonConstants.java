/*
 * Builds brand-prefixed string constants and a map of work-day time labels during static
 * initialization. Of the values computed in the initializer, only closeIntentAction and
 * workDayTimes are stored in fields. The labels come from a string-array resource, so
 * AppContextHolder.appContext must be set before this class is first touched. If it is null, the
 * initializer throws, and the class cannot be used at all.
 */
package com.platform.usercenter.constants;

import android.net.Uri;

import com.platform.usercenter.account.support.R;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.tools.datastructure.MapFactory;

import java.util.Map;
import java.util.regex.Pattern;

@Deprecated
public class CommonConstants {
    /**
     * Resolves to "com." followed by the brand and then ".usercenter.intent.close".
     */
    public static final String closeIntentAction;
    /**
     * Filled once in the static block, with hour-number strings as keys.
     */
    public static final Map<String, String> workDayTimes;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append("com.");
        sb.append(StringDecoder.getBrand());
        sb.append(".usercenter.recover.default.avatar");
        StringBuilder sb2 = new StringBuilder();
        StringDecoder.getBrand();
        sb2.append("com.");
        sb2.append(StringDecoder.getBrand());
        sb2.append(".service.account");
        StringBuilder sb3 = new StringBuilder();
        sb3.append("com.");
        sb3.append(StringDecoder.getBrand());
        sb3.append(".usercenter.intent.close");
        // sb3 is the only builder stored in a field, which is what closeIntentAction holds.
        closeIntentAction = sb3.toString();
        StringDecoder.decode("iflzgal&{m||afo{&GXXGWZMOAGFWK@IFOML");
        StringBuilder sb4 = new StringBuilder();
        sb4.append("com.");
        sb4.append(StringDecoder.getBrand());
        sb4.append(".usercenter.activity");
        Pattern.compile("^[0-9]{1}$");
        Pattern.compile("^[a-zA-Z]{1}$");
        Pattern.compile("^[\\u4e00-\\u9fa5]{1}$");
        Pattern.compile("^\\.$");
        Pattern.compile("^\\@$");
        Pattern.compile("^\\_$");
        Pattern.compile("^\\-$");
        Pattern.compile("^[a-zA-Z0-9]{15}$");
        Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]{1,20}$");
        Pattern.compile("^[0-9]{4,6}$");
        Pattern.compile("^[a-zA-Z0-9\\_]{6,16}$");
        Pattern.compile("^[a-zA-Z0-9\\_]{6,16}$");
        Pattern.compile("^[0-9]{6}$");
        Pattern.compile("^[0-9\\-]{0,32}$");
        Pattern.compile("^[0-9]{1,32}$");
        Pattern.compile("^[0-9]{1,12}$");
        Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\_]{2,18}$");
        Pattern.compile("^[\\u4e00-\\u9fa5\\_]{1,6}$");
        Pattern.compile("^[a-zA-Z0-9]{1}[a-zA-Z0-9\\+\\_\\-\\*\\~\\!\\#\\$\\\\%\\^\\&\\.]{0,39}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,39}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,39})+$");
        Pattern.compile("^(\\w+((-\\w+)|(\\.\\w+))*)+\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$");
        Pattern.compile("^[1]{1}[0-9]{10}$");
        Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\ ]{0,32}$");
        Pattern.compile("^[a-zA-Z\\u4e00-\\u9fa5\\ ]{0,20}$");
        Pattern.compile("^[0-9]{16,19}$");
        Pattern.compile("^[1-9]{1}[0-9]{0,4}$");
        Pattern.compile("^[0-9]{15}$");
        Pattern.compile("^[A-Z0-9]{9}$");
        Pattern.compile("^[a-zA-Z0-9]{10,20}$");
        Pattern.compile("^[a-zA-Z0-9]{8,21}$");
        Pattern.compile("^[0-9a-zA-Z一-龥\\~@#$%&*/:;；‘’{}【】<>《》、.，,。？！!\"\"“” ]{0,32}$");
        Uri.parse("content://com." + StringDecoder.getBrand() + ".service.account.dbaccountprovider");
        // Work-day time labels keyed by hour, starting at 9
        workDayTimes = MapFactory.createMap();
        // Reads resources through the shared application context, so this fails if the holder has
        // not been initialized yet.
        String[] stringArray = AppContextHolder.appContext.getResources().getStringArray(R.array.work_day_times);
        for (int i = 0; i < stringArray.length; i++) {
            // With a four-item array, the keys are "9", "10", "11" and "12". The key count always
            // equals the array length.
            workDayTimes.put(String.valueOf(i + 9), stringArray[i]);
        }
    }
}
