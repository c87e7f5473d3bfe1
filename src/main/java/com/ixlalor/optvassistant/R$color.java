package com.ixlalor.optvassistant;

/**
 * Each constant is an Android resource ID, not a color value. The 32 bits read as 0xPPTTEEEE:
 * package byte, then type byte, then a 16-bit entry index. Pass an ID to Context.getColor or
 * Resources.getColor to get the ARGB color. Every field is a static final int with a constant
 * initializer, so Java inlines the number into every class that reads it. Changing a value here
 * has no effect on other classes until they are recompiled too.
 */
public final class R$color {
    /**
     * Worked example: 0x7f06011a splits into package 0x7f, type 0x06 and entry 0x011a, which is
     * 282. Every ID in this class shares the 0x7f06 prefix, so they all belong to one package and
     * one resource type. Only the low 16 bits tell them apart.
     */
    public static final int NXcolorOrangeFirstLightNormal = 0x7f06011a;
    /**
     * Entry numbers rise by exactly one per line in name order. A name that extends another, such
     * as the Compat form of the previous name, sorts right after it and takes the next number,
     * here 0x011b. Putting a new name in the middle means renumbering everything after it, not
     * appending a value at the end.
     */
    public static final int NXcolorOrangeFirstLightNormalCompat = 0x7f06011b;
    public static final int NXcolorOrangeFirstLightNormalCompatTheme3 = 0x7f06011c;
    public static final int NXcolorOrangeFirstLightNormalTheme3 = 0x7f06011d;
    public static final int NXcolorOrangeFirstLightNormalTheme5 = 0x7f06011e;
    public static final int NXcolorOrangeFirstLightPressed = 0x7f06011f;
    public static final int NXcolorOrangeFirstLightPressedCompat = 0x7f060120;
    public static final int NXcolorOrangeFirstLightPressedCompatTheme3 = 0x7f060121;
    public static final int NXcolorOrangeFirstLightPressedTheme3 = 0x7f060122;
    public static final int NXcolorOrangeFirstLightPressedTheme5 = 0x7f060123;
    public static final int NXcolorOrangeFirstNormal = 0x7f060124;
    public static final int NXcolorOrangeFirstNormalCompat = 0x7f060125;
    public static final int NXcolorOrangeFirstNormalCompatTheme3 = 0x7f060126;
    public static final int NXcolorOrangeFirstNormalTheme3 = 0x7f060127;
    public static final int NXcolorOrangeFirstNormalTheme5 = 0x7f060128;
    public static final int NXcolorOrangeFirstPressed = 0x7f060129;
    public static final int NXcolorOrangeFirstPressedCompat = 0x7f06012a;
    public static final int NXcolorOrangeFirstPressedCompatTheme3 = 0x7f06012b;
    public static final int NXcolorOrangeFirstPressedTheme3 = 0x7f06012c;
    public static final int NXcolorOrangeFirstPressedTheme5 = 0x7f06012d;
    public static final int NXcolorOrangeFirstTextHighLight = 0x7f06012e;
    public static final int NXcolorOrangeFirstTextHighLightCompat = 0x7f06012f;
    public static final int NXcolorOrangeFirstTextHighLightCompatTheme3 = 0x7f060130;
    public static final int NXcolorOrangeFirstTextHighLightTheme3 = 0x7f060131;
    public static final int NXcolorOrangeFirstTextHighLightTheme5 = 0x7f060132;
    public static final int NXcolorOrangeFourthBarDisabledColor = 0x7f060133;
    public static final int NXcolorOrangeFourthBarDisabledColorCompat = 0x7f060134;
    public static final int NXcolorOrangeFourthBarDisabledColorCompatTheme3 = 0x7f060135;
    public static final int NXcolorOrangeFourthBarDisabledColorTheme3 = 0x7f060136;
    /**
     * The Light1 names exist only as a Normal and Pressed pair. They have no Compat or Theme
     * forms, so building a variant name from these two finds nothing.
     */
    public static final int NXcolorOrangeFourthLight1Normal = 0x7f060137;
    public static final int NXcolorOrangeFourthLight1Pressed = 0x7f060138;
    public static final int NXcolorOrangeFourthLightNormal = 0x7f060139;
    public static final int NXcolorOrangeFourthLightNormalCompat = 0x7f06013a;
    public static final int NXcolorOrangeFourthLightNormalCompatTheme3 = 0x7f06013b;
    public static final int NXcolorOrangeFourthLightNormalTheme3 = 0x7f06013c;
    public static final int NXcolorOrangeFourthLightPressed = 0x7f06013d;
    public static final int NXcolorOrangeFourthLightPressedCompat = 0x7f06013e;
    public static final int NXcolorOrangeFourthLightPressedCompatTheme3 = 0x7f06013f;
    public static final int NXcolorOrangeFourthLightPressedTheme3 = 0x7f060140;
    /**
     * The Fourth, Second and Third families stop at Theme3. Only the First families also carry
     * Theme5 entries. A lookup that adds a Theme5 suffix works for First names and fails for
     * these.
     */
    public static final int NXcolorOrangeFourthNormal = 0x7f060141;
    public static final int NXcolorOrangeFourthNormalCompat = 0x7f060142;
    public static final int NXcolorOrangeFourthNormalCompatTheme3 = 0x7f060143;
    public static final int NXcolorOrangeFourthNormalTheme3 = 0x7f060144;
    public static final int NXcolorOrangeFourthPressed = 0x7f060145;
    public static final int NXcolorOrangeFourthPressedCompat = 0x7f060146;
    public static final int NXcolorOrangeFourthPressedCompatTheme3 = 0x7f060147;
    public static final int NXcolorOrangeFourthPressedTheme3 = 0x7f060148;
    public static final int NXcolorOrangeFourthTextHighLight = 0x7f060149;
    public static final int NXcolorOrangeFourthTextHighLightCompat = 0x7f06014a;
    public static final int NXcolorOrangeFourthTextHighLightCompatTheme3 = 0x7f06014b;
    public static final int NXcolorOrangeFourthTextHighLightTheme3 = 0x7f06014c;
    public static final int NXcolorOrangeSecondBarDisabledColor = 0x7f06014d;
    public static final int NXcolorOrangeSecondBarDisabledColorCompat = 0x7f06014e;
    public static final int NXcolorOrangeSecondBarDisabledColorCompatTheme3 = 0x7f06014f;
    public static final int NXcolorOrangeSecondBarDisabledColorTheme3 = 0x7f060150;
    public static final int NXcolorOrangeSecondLight1Normal = 0x7f060151;
    public static final int NXcolorOrangeSecondLight1Pressed = 0x7f060152;
    public static final int NXcolorOrangeSecondLightNormal = 0x7f060153;
    public static final int NXcolorOrangeSecondLightNormalCompat = 0x7f060154;
    public static final int NXcolorOrangeSecondLightNormalCompatTheme3 = 0x7f060155;
    public static final int NXcolorOrangeSecondLightNormalTheme3 = 0x7f060156;
    public static final int NXcolorOrangeSecondLightPressed = 0x7f060157;
    public static final int NXcolorOrangeSecondLightPressedCompat = 0x7f060158;
    public static final int NXcolorOrangeSecondLightPressedCompatTheme3 = 0x7f060159;
    public static final int NXcolorOrangeSecondLightPressedTheme3 = 0x7f06015a;
    public static final int NXcolorOrangeSecondNormal = 0x7f06015b;
    public static final int NXcolorOrangeSecondNormalCompat = 0x7f06015c;
    public static final int NXcolorOrangeSecondNormalCompatTheme3 = 0x7f06015d;
    public static final int NXcolorOrangeSecondNormalTheme3 = 0x7f06015e;
    public static final int NXcolorOrangeSecondPressed = 0x7f06015f;
    public static final int NXcolorOrangeSecondPressedCompat = 0x7f060160;
    public static final int NXcolorOrangeSecondPressedCompatTheme3 = 0x7f060161;
    public static final int NXcolorOrangeSecondPressedTheme3 = 0x7f060162;
    public static final int NXcolorOrangeSecondTextHighLight = 0x7f060163;
    public static final int NXcolorOrangeSecondTextHighLightCompat = 0x7f060164;
    public static final int NXcolorOrangeSecondTextHighLightCompatTheme3 = 0x7f060165;
    public static final int NXcolorOrangeSecondTextHighLightTheme3 = 0x7f060166;
    public static final int NXcolorOrangeThirdBarDisabledColor = 0x7f060167;
    public static final int NXcolorOrangeThirdBarDisabledColorCompat = 0x7f060168;
    public static final int NXcolorOrangeThirdBarDisabledColorCompatTheme3 = 0x7f060169;
    public static final int NXcolorOrangeThirdBarDisabledColorTheme3 = 0x7f06016a;
    public static final int NXcolorOrangeThirdLight1Normal = 0x7f06016b;
    public static final int NXcolorOrangeThirdLight1Pressed = 0x7f06016c;
    public static final int NXcolorOrangeThirdLightNormal = 0x7f06016d;
    public static final int NXcolorOrangeThirdLightNormalCompat = 0x7f06016e;
    public static final int NXcolorOrangeThirdLightNormalCompatTheme3 = 0x7f06016f;
    public static final int NXcolorOrangeThirdLightNormalTheme3 = 0x7f060170;
    public static final int NXcolorOrangeThirdLightPressed = 0x7f060171;
    public static final int NXcolorOrangeThirdLightPressedCompat = 0x7f060172;
    public static final int NXcolorOrangeThirdLightPressedCompatTheme3 = 0x7f060173;
    public static final int NXcolorOrangeThirdLightPressedTheme3 = 0x7f060174;
    public static final int NXcolorOrangeThirdNormal = 0x7f060175;
    public static final int NXcolorOrangeThirdNormalCompat = 0x7f060176;
    public static final int NXcolorOrangeThirdNormalCompatTheme3 = 0x7f060177;
    public static final int NXcolorOrangeThirdNormalTheme3 = 0x7f060178;
    public static final int NXcolorOrangeThirdPressed = 0x7f060179;
    public static final int NXcolorOrangeThirdPressedCompat = 0x7f06017a;
    public static final int NXcolorOrangeThirdPressedCompatTheme3 = 0x7f06017b;
    public static final int NXcolorOrangeThirdPressedTheme3 = 0x7f06017c;
    public static final int NXcolorOrangeThirdTextHighLight = 0x7f06017d;
    public static final int NXcolorOrangeThirdTextHighLightCompat = 0x7f06017e;
    public static final int NXcolorOrangeThirdTextHighLightCompatTheme3 = 0x7f06017f;
    public static final int NXcolorOrangeThirdTextHighLightTheme3 = 0x7f060180;
    /**
     * The Tint families switch from Compat and Theme5 variants to Theme3 and Theme4, and none of
     * them has a Compat form. The PreferenceBg names add one more level under TintControlNormal,
     * with their own Theme3 and Theme4 entries.
     */
    public static final int NXcolorOrangeTintControlDisabled = 0x7f060181;
    public static final int NXcolorOrangeTintControlDisabledTheme3 = 0x7f060182;
    public static final int NXcolorOrangeTintControlDisabledTheme4 = 0x7f060183;
    public static final int NXcolorOrangeTintControlNormal = 0x7f060184;
    public static final int NXcolorOrangeTintControlNormalPreferenceBg = 0x7f060185;
    public static final int NXcolorOrangeTintControlNormalPreferenceBgTheme3 = 0x7f060186;
    public static final int NXcolorOrangeTintControlNormalPreferenceBgTheme4 = 0x7f060187;
    public static final int NXcolorOrangeTintControlNormalTheme3 = 0x7f060188;
    public static final int NXcolorOrangeTintControlNormalTheme4 = 0x7f060189;
    public static final int NXcolorOrangeTintControlPressed = 0x7f06018a;
    public static final int NXcolorOrangeTintControlPressedTheme3 = 0x7f06018b;
    public static final int NXcolorOrangeTintControlPressedTheme4 = 0x7f06018c;
    public static final int NXcolorOrangeTintLightNormal = 0x7f06018d;
    public static final int NXcolorOrangeTintLightNormalTheme3 = 0x7f06018e;
    public static final int NXcolorOrangeTintLightNormalTheme4 = 0x7f06018f;
    public static final int NXcolorOrangeTintLightPressed = 0x7f060190;
    public static final int NXcolorOrangeTintLightPressedTheme3 = 0x7f060191;
    public static final int NXcolorOrangeTintLightPressedTheme4 = 0x7f060192;
    /**
     * This single name sits between the Orange and Purple families because the order is by name,
     * not by color group. It still takes the next entry, 0x0193, with no gap, so IDs cannot be
     * used to tell where one family ends and the next begins.
     */
    public static final int NXcolorPrimaryColor = 0x7f060193;
    public static final int NXcolorPurpleTintControlDisabled = 0x7f060194;
    public static final int NXcolorPurpleTintControlDisabledTheme3 = 0x7f060195;
    public static final int NXcolorPurpleTintControlDisabledTheme4 = 0x7f060196;
    public static final int NXcolorPurpleTintControlNormal = 0x7f060197;
    public static final int NXcolorPurpleTintControlNormalPreferenceBg = 0x7f060198;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme3 = 0x7f060199;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme4 = 0x7f06019a;
    public static final int NXcolorPurpleTintControlNormalTheme3 = 0x7f06019b;
    public static final int NXcolorPurpleTintControlNormalTheme4 = 0x7f06019c;
    public static final int NXcolorPurpleTintControlPressed = 0x7f06019d;
    public static final int NXcolorPurpleTintControlPressedTheme3 = 0x7f06019e;
    public static final int NXcolorPurpleTintControlPressedTheme4 = 0x7f06019f;
    public static final int NXcolorPurpleTintLightNormal = 0x7f0601a0;
    public static final int NXcolorPurpleTintLightNormalTheme3 = 0x7f0601a1;
    public static final int NXcolorPurpleTintLightNormalTheme4 = 0x7f0601a2;
    public static final int NXcolorPurpleTintLightPressed = 0x7f0601a3;
    public static final int NXcolorPurpleTintLightPressedTheme3 = 0x7f0601a4;
    public static final int NXcolorPurpleTintLightPressedTheme4 = 0x7f0601a5;
    /**
     * The Red First families mirror the Orange First families name for name, including the Theme5
     * entries. Red First also adds a BarDisabledColor set with a Theme5 entry, which Orange First
     * does not have. Code that maps one color to the other by swapping the word in the name works
     * only for names both families share.
     */
    public static final int NXcolorRedFirstBarDisabledColor = 0x7f0601a6;
    public static final int NXcolorRedFirstBarDisabledColorCompat = 0x7f0601a7;
    public static final int NXcolorRedFirstBarDisabledColorCompatTheme3 = 0x7f0601a8;
    public static final int NXcolorRedFirstBarDisabledColorTheme3 = 0x7f0601a9;
    public static final int NXcolorRedFirstBarDisabledColorTheme5 = 0x7f0601aa;
    public static final int NXcolorRedFirstLightNormal = 0x7f0601ab;
    public static final int NXcolorRedFirstLightNormalCompat = 0x7f0601ac;
    public static final int NXcolorRedFirstLightNormalCompatTheme3 = 0x7f0601ad;
    public static final int NXcolorRedFirstLightNormalTheme3 = 0x7f0601ae;
    public static final int NXcolorRedFirstLightNormalTheme5 = 0x7f0601af;
    public static final int NXcolorRedFirstLightPressed = 0x7f0601b0;
    public static final int NXcolorRedFirstLightPressedCompat = 0x7f0601b1;
    public static final int NXcolorRedFirstLightPressedCompatTheme3 = 0x7f0601b2;
    public static final int NXcolorRedFirstLightPressedTheme3 = 0x7f0601b3;
    public static final int NXcolorRedFirstLightPressedTheme5 = 0x7f0601b4;
    public static final int NXcolorRedFirstNormal = 0x7f0601b5;
    public static final int NXcolorRedFirstNormalCompat = 0x7f0601b6;
    public static final int NXcolorRedFirstNormalCompatTheme3 = 0x7f0601b7;
    public static final int NXcolorRedFirstNormalTheme3 = 0x7f0601b8;
    public static final int NXcolorRedFirstNormalTheme5 = 0x7f0601b9;
    public static final int NXcolorRedFirstPressed = 0x7f0601ba;
    public static final int NXcolorRedFirstPressedCompat = 0x7f0601bb;
    public static final int NXcolorRedFirstPressedCompatTheme3 = 0x7f0601bc;
    public static final int NXcolorRedFirstPressedTheme3 = 0x7f0601bd;
    public static final int NXcolorRedFirstPressedTheme5 = 0x7f0601be;
    public static final int NXcolorRedFirstTextHighLight = 0x7f0601bf;
    public static final int NXcolorRedFirstTextHighLightCompat = 0x7f0601c0;
    public static final int NXcolorRedFirstTextHighLightCompatTheme3 = 0x7f0601c1;
    public static final int NXcolorRedFirstTextHighLightTheme3 = 0x7f0601c2;
    public static final int NXcolorRedFirstTextHighLightTheme5 = 0x7f0601c3;
    public static final int NXcolorRedFourthBarDisabledColor = 0x7f0601c4;
    public static final int NXcolorRedFourthBarDisabledColorCompat = 0x7f0601c5;
    public static final int NXcolorRedFourthBarDisabledColorCompatTheme3 = 0x7f0601c6;
    public static final int NXcolorRedFourthBarDisabledColorTheme3 = 0x7f0601c7;
    public static final int NXcolorRedFourthLight1Normal = 0x7f0601c8;
    public static final int NXcolorRedFourthLight1Pressed = 0x7f0601c9;
    public static final int NXcolorRedFourthLightNormal = 0x7f0601ca;
    public static final int NXcolorRedFourthLightNormalCompat = 0x7f0601cb;
    public static final int NXcolorRedFourthLightNormalCompatTheme3 = 0x7f0601cc;
    public static final int NXcolorRedFourthLightNormalTheme3 = 0x7f0601cd;
    public static final int NXcolorRedFourthLightPressed = 0x7f0601ce;
    public static final int NXcolorRedFourthLightPressedCompat = 0x7f0601cf;
    public static final int NXcolorRedFourthLightPressedCompatTheme3 = 0x7f0601d0;
    public static final int NXcolorRedFourthLightPressedTheme3 = 0x7f0601d1;
    public static final int NXcolorRedFourthNormal = 0x7f0601d2;
    public static final int NXcolorRedFourthNormalCompat = 0x7f0601d3;
    public static final int NXcolorRedFourthNormalCompatTheme3 = 0x7f0601d4;
    public static final int NXcolorRedFourthNormalTheme3 = 0x7f0601d5;
    public static final int NXcolorRedFourthPressed = 0x7f0601d6;
    public static final int NXcolorRedFourthPressedCompat = 0x7f0601d7;
    public static final int NXcolorRedFourthPressedCompatTheme3 = 0x7f0601d8;
    public static final int NXcolorRedFourthPressedTheme3 = 0x7f0601d9;
    public static final int NXcolorRedFourthTextHighLight = 0x7f0601da;
    public static final int NXcolorRedFourthTextHighLightCompat = 0x7f0601db;
    public static final int NXcolorRedFourthTextHighLightCompatTheme3 = 0x7f0601dc;
    public static final int NXcolorRedFourthTextHighLightTheme3 = 0x7f0601dd;
    public static final int NXcolorRedSecondBarDisabledColor = 0x7f0601de;
    public static final int NXcolorRedSecondBarDisabledColorCompat = 0x7f0601df;
    public static final int NXcolorRedSecondBarDisabledColorCompatTheme3 = 0x7f0601e0;
    public static final int NXcolorRedSecondBarDisabledColorTheme3 = 0x7f0601e1;
    public static final int NXcolorRedSecondLight1Normal = 0x7f0601e2;
    public static final int NXcolorRedSecondLight1Pressed = 0x7f0601e3;
    public static final int NXcolorRedSecondLightNormal = 0x7f0601e4;
    public static final int NXcolorRedSecondLightNormalCompat = 0x7f0601e5;
    public static final int NXcolorRedSecondLightNormalCompatTheme3 = 0x7f0601e6;
    public static final int NXcolorRedSecondLightNormalTheme3 = 0x7f0601e7;
    public static final int NXcolorRedSecondLightPressed = 0x7f0601e8;
    public static final int NXcolorRedSecondLightPressedCompat = 0x7f0601e9;
    public static final int NXcolorRedSecondLightPressedCompatTheme3 = 0x7f0601ea;
    public static final int NXcolorRedSecondLightPressedTheme3 = 0x7f0601eb;
    public static final int NXcolorRedSecondNormal = 0x7f0601ec;
    public static final int NXcolorRedSecondNormalCompat = 0x7f0601ed;
    public static final int NXcolorRedSecondNormalCompatTheme3 = 0x7f0601ee;
    public static final int NXcolorRedSecondNormalTheme3 = 0x7f0601ef;
    public static final int NXcolorRedSecondPressed = 0x7f0601f0;
    public static final int NXcolorRedSecondPressedCompat = 0x7f0601f1;
    public static final int NXcolorRedSecondPressedCompatTheme3 = 0x7f0601f2;
    public static final int NXcolorRedSecondPressedTheme3 = 0x7f0601f3;
    public static final int NXcolorRedSecondTextHighLight = 0x7f0601f4;
    public static final int NXcolorRedSecondTextHighLightCompat = 0x7f0601f5;
    public static final int NXcolorRedSecondTextHighLightCompatTheme3 = 0x7f0601f6;
    public static final int NXcolorRedSecondTextHighLightTheme3 = 0x7f0601f7;
    public static final int NXcolorRedThirdBarDisabledColor = 0x7f0601f8;
    public static final int NXcolorRedThirdBarDisabledColorCompat = 0x7f0601f9;
    public static final int NXcolorRedThirdBarDisabledColorCompatTheme3 = 0x7f0601fa;
    public static final int NXcolorRedThirdBarDisabledColorTheme3 = 0x7f0601fb;
    public static final int NXcolorRedThirdLight1Normal = 0x7f0601fc;
    public static final int NXcolorRedThirdLight1Pressed = 0x7f0601fd;
    public static final int NXcolorRedThirdLightNormal = 0x7f0601fe;
    public static final int NXcolorRedThirdLightNormalCompat = 0x7f0601ff;
    public static final int NXcolorRedThirdLightNormalCompatTheme3 = 0x7f060200;
    public static final int NXcolorRedThirdLightNormalTheme3 = 0x7f060201;
    public static final int NXcolorRedThirdLightPressed = 0x7f060202;
    public static final int NXcolorRedThirdLightPressedCompat = 0x7f060203;
    public static final int NXcolorRedThirdLightPressedCompatTheme3 = 0x7f060204;
    public static final int NXcolorRedThirdLightPressedTheme3 = 0x7f060205;
    public static final int NXcolorRedThirdNormal = 0x7f060206;
    public static final int NXcolorRedThirdNormalCompat = 0x7f060207;
    public static final int NXcolorRedThirdNormalCompatTheme3 = 0x7f060208;
    public static final int NXcolorRedThirdNormalTheme3 = 0x7f060209;
    public static final int NXcolorRedThirdPressed = 0x7f06020a;
    public static final int NXcolorRedThirdPressedCompat = 0x7f06020b;
    public static final int NXcolorRedThirdPressedCompatTheme3 = 0x7f06020c;
    public static final int NXcolorRedThirdPressedTheme3 = 0x7f06020d;
    public static final int NXcolorRedThirdTextHighLight = 0x7f06020e;
    public static final int NXcolorRedThirdTextHighLightCompat = 0x7f06020f;
    public static final int NXcolorRedThirdTextHighLightCompatTheme3 = 0x7f060210;
    public static final int NXcolorRedThirdTextHighLightTheme3 = 0x7f060211;
    public static final int NXcolorRedTintControlDisabled = 0x7f060212;
    public static final int NXcolorRedTintControlDisabledTheme3 = 0x7f060213;
    public static final int NXcolorRedTintControlDisabledTheme4 = 0x7f060214;
    public static final int NXcolorRedTintControlNormal = 0x7f060215;
    public static final int NXcolorRedTintControlNormalPreferenceBg = 0x7f060216;
    public static final int NXcolorRedTintControlNormalPreferenceBgTheme3 = 0x7f060217;
    public static final int NXcolorRedTintControlNormalPreferenceBgTheme4 = 0x7f060218;
    public static final int NXcolorRedTintControlNormalTheme3 = 0x7f060219;
    public static final int NXcolorRedTintControlNormalTheme4 = 0x7f06021a;
    public static final int NXcolorRedTintControlPressed = 0x7f06021b;
    public static final int NXcolorRedTintControlPressedTheme3 = 0x7f06021c;
    public static final int NXcolorRedTintControlPressedTheme4 = 0x7f06021d;
    public static final int NXcolorRedTintLightNormal = 0x7f06021e;
    public static final int NXcolorRedTintLightNormalTheme3 = 0x7f06021f;
    public static final int NXcolorRedTintLightNormalTheme4 = 0x7f060220;
    public static final int NXcolorRedTintLightPressed = 0x7f060221;
    public static final int NXcolorRedTintLightPressedTheme3 = 0x7f060222;
    public static final int NXcolorRedTintLightPressedTheme4 = 0x7f060223;
    /**
     * The SingleEighth names have no Compat variants; their forms are the plain name, Theme3 and
     * Theme5. Light1 again appears only as Normal and Pressed.
     */
    public static final int NXcolorSingleEighthBarDisabledColor = 0x7f060224;
    public static final int NXcolorSingleEighthBarDisabledColorTheme3 = 0x7f060225;
    public static final int NXcolorSingleEighthBarDisabledColorTheme5 = 0x7f060226;
    public static final int NXcolorSingleEighthLight1Normal = 0x7f060227;
    public static final int NXcolorSingleEighthLight1Pressed = 0x7f060228;
    public static final int NXcolorSingleEighthLightNormal = 0x7f060229;
    public static final int NXcolorSingleEighthLightNormalTheme3 = 0x7f06022a;
    public static final int NXcolorSingleEighthLightNormalTheme5 = 0x7f06022b;
    public static final int NXcolorSingleEighthLightPressed = 0x7f06022c;
    public static final int NXcolorSingleEighthLightPressedTheme3 = 0x7f06022d;
    public static final int NXcolorSingleEighthLightPressedTheme5 = 0x7f06022e;
    public static final int NXcolorSingleEighthNormal = 0x7f06022f;
    public static final int NXcolorSingleEighthNormalTheme3 = 0x7f060230;
    public static final int NXcolorSingleEighthNormalTheme5 = 0x7f060231;
    /**
     * This is the last entry, 0x0232, which is 562. From 282 through 562 is 281 IDs, one for each
     * constant from the first field to here with no gaps or repeats. Any two distinct names in
     * this class therefore always compare unequal as IDs.
     */
    public static final int NXcolorSingleEighthPressed = 0x7f060232;
}
