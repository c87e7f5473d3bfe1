/*
 * Builds a set of package-name strings and one intent action name during class initialization.
 * Three names come from StringDecoder.decode, and the others come from ActionMatcher or fixed
 * literals. systemPackages gathers the ActionMatcher cloud name, the decoded names and the fixed
 * names into one array.
 */
package com.platform.usercenter.navigation;

import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.action.ActionMatcher;

/**
 * @Description: 包名白名单类，定义了各种白名单化的字符串
 */
public class PackageWhitelist {

    // Allowed package names
    public static final String primaryPackage;

    public static final String secondaryPackage;
    public static final String tertiaryPackage;
    /**
     * This field is not final, so the array reference can be replaced and its entries changed
     * after initialization.
     */
    public static String[] systemPackages;

    public static final String bootRegAction;

    public static final String cloudPackageName;

    static {
        ActionMatcher.getCloudPackageName();
        ActionMatcher.getAccountPackageName();
        primaryPackage = StringDecoder.decode("kge&gxxg&oiddmzq;l");
        secondaryPackage = StringDecoder.decode("kge&gxxg&nadmeifiomz");
        tertiaryPackage = StringDecoder.decode("kge&gxxg&nafleqx`gfm");
        systemPackages = new String[]{
                ActionMatcher.getCloudPackageName(),
                "com.heytap.cloud",
                "com.coloros.filemanager",
                "com.coloros.findmyphone",
                secondaryPackage,
                tertiaryPackage,
                "com.nearme.sync",
                "com.nearme.ocloud",
                primaryPackage,
                "com.nearme.note",
                "com.coloros.note",
                "com.android.mms",
                "com.android.contacts"
        };
        ActionMatcher.choosePackageName(ActionMatcher.getBrowserPackageName(), "com.heytap.browser");
        // Built from the device brand: for a brand value b, the action is com.b.bootreg.
        bootRegAction = "com." + StringDecoder.getBrand() + ".bootreg";
        cloudPackageName = ActionMatcher.choosePackageName(ActionMatcher.getCloudPackageName(), "com.heytap.cloud");
    }

}
