/*
 * Supplies string constants that are kept encoded in the source and decoded at runtime by
 * StringDecoder, plus a set of web host getters that all resolve to one configurable URL. The
 * static initializer decodes several entries when the class is first loaded and keeps one of them
 * in bootRegKey. The other getters decode again on every call. isPackageMismatch compares the
 * running app's package with the one StringDecoder reports. The host getters read a system
 * property on each call, so changing it affects the next lookup.
 */
package com.platform.usercenter.webview;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.provider.StringDecoder;

/**
 * 编码后的字符串常量，运行时解码
 */
public class EncodedKeyTable {
    /**
     * Assigned once in the static block; being final, it cannot change after the class is loaded.
     */
    public static final String bootRegKey;

    static {
        String packagePrefix = "com." + StringDecoder.getPackageSegment() + ".bootreg";
        StringDecoder.decode("kge&gxxg&oiddmzq;l");
        // This is the cached form of getBootRegKey(); reading the field avoids decoding again on
        // every use.
        bootRegKey = getBootRegKey();
        getKeyB();
        getKeyH();
    }

    /**
     * Returns true when the package StringDecoder expects differs from the running app's package.
     * AppContextHolder.appContext is dereferenced directly, so it must be set before the first
     * call.
     */
    public static boolean isPackageMismatch() {
        String packageName = StringDecoder.getExpectedPackageName();
        return !packageName.equals(AppContextHolder.appContext.getPackageName());
    }


    /**
     * Decodes afresh on each call; bootRegKey holds the same result, computed once at class load.
     */
    public static String getBootRegKey() {
        return StringDecoder.decode("gxxg&}{mkmf|mz&af|mf|&ik|agf&gxmf&af|mznikm");
    }

    public static String getKeyB() {
        return StringDecoder.decode("gxxg&}{mkmf|mz&af|mf|&ik|agf&~ax&dgoaf");
    }

    public static String getKeyH() {
        return StringDecoder.decode("gxxg&af|mf|&ik|agf&n}fk|agffi~aoi|agf");
    }

    public static String getKeyO() {
        return StringDecoder.decode("kge&mo&iflzgal&IdaxiqOx`gfm");
    }

    public static String getKeyS() {
        return StringDecoder.decode("kge&kgdgzg{&\u007fiddm|");
    }

    public static String getKeyK() {
        return StringDecoder.decode("`||x2''a&}k&fmizem&kge&kf'");
    }

    public static String getKeyC() {
        return StringDecoder.decode("`||x2''}k;%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    public static String getKeyD() {
        return StringDecoder.decode("`||x{2''}k%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    public static String getKeyE() {
        return StringDecoder.decode("`||x{2''akzmla|{&`mq|ixegja&kge'");
    }

    public static String getKeyF() {
        return StringDecoder.decode("`||x{2''bn;%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    public static String getKeyG() {
        return StringDecoder.decode("`||x{2''xzm%akzmla|{&}k&`mq|ixegja&kge'");
    }

    public static String getKeyI() {
        return StringDecoder.decode("`||x{2''}k;%g~mz{mi%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    public static String getKeyJ() {
        return StringDecoder.decode("`||x{2''}k%g~mz{mi%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    public static String getKeyL() {
        return StringDecoder.decode("`||x{2''}k;%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    public static String getKeyM() {
        return StringDecoder.decode("`||x2''}klm~%kdamf|&\u007fifqgd&kge'");
    }

    public static String getKeyN() {
        return StringDecoder.decode("`||x{2''kdamf|%}k&`mq|ixegja&kge'");
    }

    public static String getKeyP() {
        return StringDecoder.decode("`||x{2''~ax;%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    public static String getKeyQ() {
        return StringDecoder.decode("`||x{2''~ax%kdamf|&`mq|ixegja&kge'");
    }

    public static String getKeyR() {
        return StringDecoder.decode("`||x{2''~ax%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    /**
     * The account web hosts (API, pages, sign-in pages, in every server environment) are not
     * taken from the encoded table: the setting usercenter.web.url names them, by default the
     * page stand-in on this machine.
     */
    public static final String WEB_URL_PROPERTY = "usercenter.web.url";

    private static String configuredWebHost() {
        String url = System.getProperty(WEB_URL_PROPERTY, "http://127.0.0.1/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Every host getter from here on returns configuredWebHost(), so all environments and page
     * kinds share one base URL.
     */
    public static String getUcHost() {
        return configuredWebHost();
    }

    public static String getWebHost() {
        return configuredWebHost();
    }

    public static String getSignHost() {
        return configuredWebHost();
    }

    public static String getTestHost() {
        return configuredWebHost();
    }

    public static String getDevHost() {
        return configuredWebHost();
    }

    public static String getDevAltHost() {
        return configuredWebHost();
    }

    public static String getDevSignHost() {
        return configuredWebHost();
    }

    public static String getDevWebHost() {
        return configuredWebHost();
    }

    public static String getPreHost() {
        return configuredWebHost();
    }

    public static String getPreAltHost() {
        return configuredWebHost();
    }

    public static String getPreWebHost() {
        return configuredWebHost();
    }

    public static String getRelSignHost() {
        return configuredWebHost();
    }

    public static String getLegacyDebugHost() {
        return configuredWebHost();
    }

    public static String getLegacyFallbackHost() {
        return configuredWebHost();
    }
}
