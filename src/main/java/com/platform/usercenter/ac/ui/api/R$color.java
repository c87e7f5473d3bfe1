/*
 * Holds integer identifiers for colour resources, with one public static final int per named
 * colour. The names are grouped by palette family (Single, then SkyBlue) and by an ordinal word,
 * with separate entries for normal, pressed, light, text-highlight and bar-disabled states and for
 * Theme3, Theme5 and Compat variants. Nothing here runs: callers read a field and hand the value
 * to whatever resolves the colour, so the class keeps no state and needs no call order. Every
 * value has the upper half 0x7f06, and the lower half rises by exactly one per field, in the
 * declared order, which is also alphabetical name order.
 */
package com.platform.usercenter.ac.ui.api;

/**
 * Colour resource identifiers for the single-colour and sky-blue palettes.
 */
public final class R$color {
	/**
	 * The Eleventh group has only five entries, each ending in 5, and has no bar-disabled, Light1
	 * or theme-numbered forms. It starts the run at 0x7f060239. Its five values, 0x239 through
	 * 0x23d, lead straight into the Fifth group at 0x23e with no gap. Because these are
	 * compile-time constants, javac copies each value into every class that reads it. If a value
	 * here changes, those classes must be recompiled, or they keep the old number.
	 */
	public static final int NXcolorSingleEleventhLightNormal5 = 0x7f060239;
	public static final int NXcolorSingleEleventhLightPressed5 = 0x7f06023a;
	public static final int NXcolorSingleEleventhNormal5 = 0x7f06023b;
	public static final int NXcolorSingleEleventhPressed5 = 0x7f06023c;
	public static final int NXcolorSingleEleventhTextHighLight5 = 0x7f06023d;
	
	/**
	 * Each Single ordinal group from Fifth onward has the same 20-entry shape: three bar-disabled,
	 * two Light1, three light-normal, three light-pressed, three normal, three pressed and three
	 * text-highlight. The three-entry kinds come as a plain name plus a Theme3 and a Theme5 form.
	 * Trace: Fifth starts at 0x23e, and 0x23e plus 20 (0x14) gives 0x252, the first First value.
	 */
	public static final int NXcolorSingleFifthBarDisabledColor = 0x7f06023e;
	public static final int NXcolorSingleFifthBarDisabledColorTheme3 = 0x7f06023f;
	public static final int NXcolorSingleFifthBarDisabledColorTheme5 = 0x7f060240;
	public static final int NXcolorSingleFifthLight1Normal = 0x7f060241;
	public static final int NXcolorSingleFifthLight1Pressed = 0x7f060242;
	public static final int NXcolorSingleFifthLightNormal = 0x7f060243;
	public static final int NXcolorSingleFifthLightNormalTheme3 = 0x7f060244;
	public static final int NXcolorSingleFifthLightNormalTheme5 = 0x7f060245;
	public static final int NXcolorSingleFifthLightPressed = 0x7f060246;
	public static final int NXcolorSingleFifthLightPressedTheme3 = 0x7f060247;
	public static final int NXcolorSingleFifthLightPressedTheme5 = 0x7f060248;
	public static final int NXcolorSingleFifthNormal = 0x7f060249;
	public static final int NXcolorSingleFifthNormalTheme3 = 0x7f06024a;
	public static final int NXcolorSingleFifthNormalTheme5 = 0x7f06024b;
	public static final int NXcolorSingleFifthPressed = 0x7f06024c;
	public static final int NXcolorSingleFifthPressedTheme3 = 0x7f06024d;
	public static final int NXcolorSingleFifthPressedTheme5 = 0x7f06024e;
	public static final int NXcolorSingleFifthTextHighLight = 0x7f06024f;
	public static final int NXcolorSingleFifthTextHighLightTheme3 = 0x7f060250;
	public static final int NXcolorSingleFifthTextHighLightTheme5 = 0x7f060251;
	
	/**
	 * First follows Fifth because the names sort alphabetically (Fifth before First), not by
	 * ordinal meaning. A maintainer looking for a group by its number should search by name rather
	 * than expect ordinal order. First spans 0x252 to 0x265, which is 20 values.
	 */
	public static final int NXcolorSingleFirstBarDisabledColor = 0x7f060252;
	public static final int NXcolorSingleFirstBarDisabledColorTheme3 = 0x7f060253;
	public static final int NXcolorSingleFirstBarDisabledColorTheme5 = 0x7f060254;
	public static final int NXcolorSingleFirstLight1Normal = 0x7f060255;
	public static final int NXcolorSingleFirstLight1Pressed = 0x7f060256;
	public static final int NXcolorSingleFirstLightNormal = 0x7f060257;
	public static final int NXcolorSingleFirstLightNormalTheme3 = 0x7f060258;
	public static final int NXcolorSingleFirstLightNormalTheme5 = 0x7f060259;
	public static final int NXcolorSingleFirstLightPressed = 0x7f06025a;
	public static final int NXcolorSingleFirstLightPressedTheme3 = 0x7f06025b;
	public static final int NXcolorSingleFirstLightPressedTheme5 = 0x7f06025c;
	public static final int NXcolorSingleFirstNormal = 0x7f06025d;
	public static final int NXcolorSingleFirstNormalTheme3 = 0x7f06025e;
	public static final int NXcolorSingleFirstNormalTheme5 = 0x7f06025f;
	public static final int NXcolorSingleFirstPressed = 0x7f060260;
	public static final int NXcolorSingleFirstPressedTheme3 = 0x7f060261;
	public static final int NXcolorSingleFirstPressedTheme5 = 0x7f060262;
	public static final int NXcolorSingleFirstTextHighLight = 0x7f060263;
	public static final int NXcolorSingleFirstTextHighLightTheme3 = 0x7f060264;
	public static final int NXcolorSingleFirstTextHighLightTheme5 = 0x7f060265;
	/**
	 * Fourth runs straight on from First with no blank line between them, unlike the breaks above.
	 * It spans 0x266 through 0x279, 20 values in the same shape as Fifth. Its bar-disabled entries
	 * are the first three of that span.
	 */
	public static final int NXcolorSingleFourthBarDisabledColor = 0x7f060266;
	public static final int NXcolorSingleFourthBarDisabledColorTheme3 = 0x7f060267;
	public static final int NXcolorSingleFourthBarDisabledColorTheme5 = 0x7f060268;
	public static final int NXcolorSingleFourthLight1Normal = 0x7f060269;
	public static final int NXcolorSingleFourthLight1Pressed = 0x7f06026a;
	public static final int NXcolorSingleFourthLightNormal = 0x7f06026b;
	public static final int NXcolorSingleFourthLightNormalTheme3 = 0x7f06026c;
	public static final int NXcolorSingleFourthLightNormalTheme5 = 0x7f06026d;
	public static final int NXcolorSingleFourthLightPressed = 0x7f06026e;
	public static final int NXcolorSingleFourthLightPressedTheme3 = 0x7f06026f;
	public static final int NXcolorSingleFourthLightPressedTheme5 = 0x7f060270;
	public static final int NXcolorSingleFourthNormal = 0x7f060271;
	public static final int NXcolorSingleFourthNormalTheme3 = 0x7f060272;
	public static final int NXcolorSingleFourthNormalTheme5 = 0x7f060273;
	public static final int NXcolorSingleFourthPressed = 0x7f060274;
	public static final int NXcolorSingleFourthPressedTheme3 = 0x7f060275;
	public static final int NXcolorSingleFourthPressedTheme5 = 0x7f060276;
	public static final int NXcolorSingleFourthTextHighLight = 0x7f060277;
	public static final int NXcolorSingleFourthTextHighLightTheme3 = 0x7f060278;
	public static final int NXcolorSingleFourthTextHighLightTheme5 = 0x7f060279;
	
	/**
	 * Ninth starts at 0x27a, one past Fourth's last value 0x279. It keeps the 20-entry layout,
	 * ending at 0x28d. All values are distinct, so any of them can be a case label in a switch
	 * over colour ids.
	 */
	public static final int NXcolorSingleNinthBarDisabledColor = 0x7f06027a;
	public static final int NXcolorSingleNinthBarDisabledColorTheme3 = 0x7f06027b;
	public static final int NXcolorSingleNinthBarDisabledColorTheme5 = 0x7f06027c;
	public static final int NXcolorSingleNinthLight1Normal = 0x7f06027d;
	public static final int NXcolorSingleNinthLight1Pressed = 0x7f06027e;
	public static final int NXcolorSingleNinthLightNormal = 0x7f06027f;
	public static final int NXcolorSingleNinthLightNormalTheme3 = 0x7f060280;
	public static final int NXcolorSingleNinthLightNormalTheme5 = 0x7f060281;
	public static final int NXcolorSingleNinthLightPressed = 0x7f060282;
	public static final int NXcolorSingleNinthLightPressedTheme3 = 0x7f060283;
	public static final int NXcolorSingleNinthLightPressedTheme5 = 0x7f060284;
	public static final int NXcolorSingleNinthNormal = 0x7f060285;
	public static final int NXcolorSingleNinthNormalTheme3 = 0x7f060286;
	public static final int NXcolorSingleNinthNormalTheme5 = 0x7f060287;
	public static final int NXcolorSingleNinthPressed = 0x7f060288;
	public static final int NXcolorSingleNinthPressedTheme3 = 0x7f060289;
	public static final int NXcolorSingleNinthPressedTheme5 = 0x7f06028a;
	public static final int NXcolorSingleNinthTextHighLight = 0x7f06028b;
	public static final int NXcolorSingleNinthTextHighLightTheme3 = 0x7f06028c;
	public static final int NXcolorSingleNinthTextHighLightTheme5 = 0x7f06028d;
	/**
	 * Second follows Ninth alphabetically and spans 0x28e to 0x2a1. Names in a group differ only
	 * in their trailing parts, so Light1Normal and LightNormal are separate entries with separate
	 * ids (0x291 and 0x293). They must not be treated as the same colour.
	 */
	public static final int NXcolorSingleSecondBarDisabledColor = 0x7f06028e;
	public static final int NXcolorSingleSecondBarDisabledColorTheme3 = 0x7f06028f;
	public static final int NXcolorSingleSecondBarDisabledColorTheme5 = 0x7f060290;
	public static final int NXcolorSingleSecondLight1Normal = 0x7f060291;
	public static final int NXcolorSingleSecondLight1Pressed = 0x7f060292;
	public static final int NXcolorSingleSecondLightNormal = 0x7f060293;
	public static final int NXcolorSingleSecondLightNormalTheme3 = 0x7f060294;
	public static final int NXcolorSingleSecondLightNormalTheme5 = 0x7f060295;
	public static final int NXcolorSingleSecondLightPressed = 0x7f060296;
	public static final int NXcolorSingleSecondLightPressedTheme3 = 0x7f060297;
	public static final int NXcolorSingleSecondLightPressedTheme5 = 0x7f060298;
	public static final int NXcolorSingleSecondNormal = 0x7f060299;
	public static final int NXcolorSingleSecondNormalTheme3 = 0x7f06029a;
	public static final int NXcolorSingleSecondNormalTheme5 = 0x7f06029b;
	public static final int NXcolorSingleSecondPressed = 0x7f06029c;
	public static final int NXcolorSingleSecondPressedTheme3 = 0x7f06029d;
	public static final int NXcolorSingleSecondPressedTheme5 = 0x7f06029e;
	public static final int NXcolorSingleSecondTextHighLight = 0x7f06029f;
	public static final int NXcolorSingleSecondTextHighLightTheme3 = 0x7f0602a0;
	public static final int NXcolorSingleSecondTextHighLightTheme5 = 0x7f0602a1;
	/**
	 * Seventh spans 0x2a2 to 0x2b5. Within a group the order follows the name sort:
	 * BarDisabledColor, then Light1, then LightNormal and LightPressed, then Normal, Pressed and
	 * TextHighLight. Each plain name comes before its Theme3 and Theme5 forms.
	 */
	public static final int NXcolorSingleSeventhBarDisabledColor = 0x7f0602a2;
	public static final int NXcolorSingleSeventhBarDisabledColorTheme3 = 0x7f0602a3;
	public static final int NXcolorSingleSeventhBarDisabledColorTheme5 = 0x7f0602a4;
	public static final int NXcolorSingleSeventhLight1Normal = 0x7f0602a5;
	public static final int NXcolorSingleSeventhLight1Pressed = 0x7f0602a6;
	public static final int NXcolorSingleSeventhLightNormal = 0x7f0602a7;
	public static final int NXcolorSingleSeventhLightNormalTheme3 = 0x7f0602a8;
	public static final int NXcolorSingleSeventhLightNormalTheme5 = 0x7f0602a9;
	public static final int NXcolorSingleSeventhLightPressed = 0x7f0602aa;
	public static final int NXcolorSingleSeventhLightPressedTheme3 = 0x7f0602ab;
	public static final int NXcolorSingleSeventhLightPressedTheme5 = 0x7f0602ac;
	public static final int NXcolorSingleSeventhNormal = 0x7f0602ad;
	public static final int NXcolorSingleSeventhNormalTheme3 = 0x7f0602ae;
	public static final int NXcolorSingleSeventhNormalTheme5 = 0x7f0602af;
	public static final int NXcolorSingleSeventhPressed = 0x7f0602b0;
	public static final int NXcolorSingleSeventhPressedTheme3 = 0x7f0602b1;
	public static final int NXcolorSingleSeventhPressedTheme5 = 0x7f0602b2;
	public static final int NXcolorSingleSeventhTextHighLight = 0x7f0602b3;
	public static final int NXcolorSingleSeventhTextHighLightTheme3 = 0x7f0602b4;
	public static final int NXcolorSingleSeventhTextHighLightTheme5 = 0x7f0602b5;
	/**
	 * Sixth spans 0x2b6 to 0x2c9, 20 values. Its TextHighLight trio is the last three, 0x2c7 to
	 * 0x2c9, and Tenth begins right after at 0x2ca.
	 */
	public static final int NXcolorSingleSixthBarDisabledColor = 0x7f0602b6;
	public static final int NXcolorSingleSixthBarDisabledColorTheme3 = 0x7f0602b7;
	public static final int NXcolorSingleSixthBarDisabledColorTheme5 = 0x7f0602b8;
	public static final int NXcolorSingleSixthLight1Normal = 0x7f0602b9;
	public static final int NXcolorSingleSixthLight1Pressed = 0x7f0602ba;
	public static final int NXcolorSingleSixthLightNormal = 0x7f0602bb;
	public static final int NXcolorSingleSixthLightNormalTheme3 = 0x7f0602bc;
	public static final int NXcolorSingleSixthLightNormalTheme5 = 0x7f0602bd;
	public static final int NXcolorSingleSixthLightPressed = 0x7f0602be;
	public static final int NXcolorSingleSixthLightPressedTheme3 = 0x7f0602bf;
	public static final int NXcolorSingleSixthLightPressedTheme5 = 0x7f0602c0;
	public static final int NXcolorSingleSixthNormal = 0x7f0602c1;
	public static final int NXcolorSingleSixthNormalTheme3 = 0x7f0602c2;
	public static final int NXcolorSingleSixthNormalTheme5 = 0x7f0602c3;
	public static final int NXcolorSingleSixthPressed = 0x7f0602c4;
	public static final int NXcolorSingleSixthPressedTheme3 = 0x7f0602c5;
	public static final int NXcolorSingleSixthPressedTheme5 = 0x7f0602c6;
	public static final int NXcolorSingleSixthTextHighLight = 0x7f0602c7;
	public static final int NXcolorSingleSixthTextHighLightTheme3 = 0x7f0602c8;
	public static final int NXcolorSingleSixthTextHighLightTheme5 = 0x7f0602c9;
	/**
	 * Tenth spans 0x2ca to 0x2dd. Its names use the same suffixes as every other Single ordinal
	 * group from Fifth on, so code that builds a name from parts can rely on that pattern.
	 * Eleventh is the exception, since it has only the five names ending in 5.
	 */
	public static final int NXcolorSingleTenthBarDisabledColor = 0x7f0602ca;
	public static final int NXcolorSingleTenthBarDisabledColorTheme3 = 0x7f0602cb;
	public static final int NXcolorSingleTenthBarDisabledColorTheme5 = 0x7f0602cc;
	public static final int NXcolorSingleTenthLight1Normal = 0x7f0602cd;
	public static final int NXcolorSingleTenthLight1Pressed = 0x7f0602ce;
	public static final int NXcolorSingleTenthLightNormal = 0x7f0602cf;
	public static final int NXcolorSingleTenthLightNormalTheme3 = 0x7f0602d0;
	public static final int NXcolorSingleTenthLightNormalTheme5 = 0x7f0602d1;
	public static final int NXcolorSingleTenthLightPressed = 0x7f0602d2;
	public static final int NXcolorSingleTenthLightPressedTheme3 = 0x7f0602d3;
	public static final int NXcolorSingleTenthLightPressedTheme5 = 0x7f0602d4;
	public static final int NXcolorSingleTenthNormal = 0x7f0602d5;
	public static final int NXcolorSingleTenthNormalTheme3 = 0x7f0602d6;
	public static final int NXcolorSingleTenthNormalTheme5 = 0x7f0602d7;
	public static final int NXcolorSingleTenthPressed = 0x7f0602d8;
	public static final int NXcolorSingleTenthPressedTheme3 = 0x7f0602d9;
	public static final int NXcolorSingleTenthPressedTheme5 = 0x7f0602da;
	public static final int NXcolorSingleTenthTextHighLight = 0x7f0602db;
	public static final int NXcolorSingleTenthTextHighLightTheme3 = 0x7f0602dc;
	public static final int NXcolorSingleTenthTextHighLightTheme5 = 0x7f0602dd;
	/**
	 * Third is the last Single group and spans 0x2de to 0x2f1. Its final value,
	 * NXcolorSingleThirdTextHighLightTheme5 at 0x2f1, is followed directly by the first SkyBlue
	 * value at 0x2f2.
	 */
	public static final int NXcolorSingleThirdBarDisabledColor = 0x7f0602de;
	public static final int NXcolorSingleThirdBarDisabledColorTheme3 = 0x7f0602df;
	public static final int NXcolorSingleThirdBarDisabledColorTheme5 = 0x7f0602e0;
	public static final int NXcolorSingleThirdLight1Normal = 0x7f0602e1;
	public static final int NXcolorSingleThirdLight1Pressed = 0x7f0602e2;
	public static final int NXcolorSingleThirdLightNormal = 0x7f0602e3;
	public static final int NXcolorSingleThirdLightNormalTheme3 = 0x7f0602e4;
	public static final int NXcolorSingleThirdLightNormalTheme5 = 0x7f0602e5;
	public static final int NXcolorSingleThirdLightPressed = 0x7f0602e6;
	public static final int NXcolorSingleThirdLightPressedTheme3 = 0x7f0602e7;
	public static final int NXcolorSingleThirdLightPressedTheme5 = 0x7f0602e8;
	public static final int NXcolorSingleThirdNormal = 0x7f0602e9;
	public static final int NXcolorSingleThirdNormalTheme3 = 0x7f0602ea;
	public static final int NXcolorSingleThirdNormalTheme5 = 0x7f0602eb;
	public static final int NXcolorSingleThirdPressed = 0x7f0602ec;
	public static final int NXcolorSingleThirdPressedTheme3 = 0x7f0602ed;
	public static final int NXcolorSingleThirdPressedTheme5 = 0x7f0602ee;
	public static final int NXcolorSingleThirdTextHighLight = 0x7f0602ef;
	public static final int NXcolorSingleThirdTextHighLightTheme3 = 0x7f0602f0;
	public static final int NXcolorSingleThirdTextHighLightTheme5 = 0x7f0602f1;
	
	/**
	 * SkyBlue First has a different 30-entry shape from the Single groups. It has no Light1
	 * entries, and each of its six kinds has five forms: plain, Compat, CompatTheme3, Theme3 and
	 * Theme5. Trace: 0x2f2 plus 30 (0x1e) gives 0x310, where Fourth begins.
	 */
	public static final int NXcolorSkyBlueFirstBarDisabledColor = 0x7f0602f2;
	/**
	 * Compat forms sort between the plain name and the Theme3 form. So for each kind the ids run
	 * plain, Compat, CompatTheme3, Theme3, Theme5. For example, bar-disabled runs from 0x2f2
	 * through 0x2f6.
	 */
	public static final int NXcolorSkyBlueFirstBarDisabledColorCompat = 0x7f0602f3;
	public static final int NXcolorSkyBlueFirstBarDisabledColorCompatTheme3 = 0x7f0602f4;
	public static final int NXcolorSkyBlueFirstBarDisabledColorTheme3 = 0x7f0602f5;
	public static final int NXcolorSkyBlueFirstBarDisabledColorTheme5 = 0x7f0602f6;
	public static final int NXcolorSkyBlueFirstLightNormal = 0x7f0602f7;
	public static final int NXcolorSkyBlueFirstLightNormalCompat = 0x7f0602f8;
	public static final int NXcolorSkyBlueFirstLightNormalCompatTheme3 = 0x7f0602f9;
	public static final int NXcolorSkyBlueFirstLightNormalTheme3 = 0x7f0602fa;
	public static final int NXcolorSkyBlueFirstLightNormalTheme5 = 0x7f0602fb;
	public static final int NXcolorSkyBlueFirstLightPressed = 0x7f0602fc;
	public static final int NXcolorSkyBlueFirstLightPressedCompat = 0x7f0602fd;
	public static final int NXcolorSkyBlueFirstLightPressedCompatTheme3 = 0x7f0602fe;
	public static final int NXcolorSkyBlueFirstLightPressedTheme3 = 0x7f0602ff;
	public static final int NXcolorSkyBlueFirstLightPressedTheme5 = 0x7f060300;
	public static final int NXcolorSkyBlueFirstNormal = 0x7f060301;
	public static final int NXcolorSkyBlueFirstNormalCompat = 0x7f060302;
	public static final int NXcolorSkyBlueFirstNormalCompatTheme3 = 0x7f060303;
	public static final int NXcolorSkyBlueFirstNormalTheme3 = 0x7f060304;
	public static final int NXcolorSkyBlueFirstNormalTheme5 = 0x7f060305;
	public static final int NXcolorSkyBlueFirstPressed = 0x7f060306;
	public static final int NXcolorSkyBlueFirstPressedCompat = 0x7f060307;
	public static final int NXcolorSkyBlueFirstPressedCompatTheme3 = 0x7f060308;
	public static final int NXcolorSkyBlueFirstPressedTheme3 = 0x7f060309;
	public static final int NXcolorSkyBlueFirstPressedTheme5 = 0x7f06030a;
	public static final int NXcolorSkyBlueFirstTextHighLight = 0x7f06030b;
	public static final int NXcolorSkyBlueFirstTextHighLightCompat = 0x7f06030c;
	public static final int NXcolorSkyBlueFirstTextHighLightCompatTheme3 = 0x7f06030d;
	public static final int NXcolorSkyBlueFirstTextHighLightTheme3 = 0x7f06030e;
	public static final int NXcolorSkyBlueFirstTextHighLightTheme5 = 0x7f06030f;
	/**
	 * SkyBlue Fourth has 26 entries: four forms (plain, Compat, CompatTheme3, Theme3) for each of
	 * six kinds, plus a Light1 normal and pressed pair. It has no Theme5 forms, so a Theme5 name
	 * for this group does not exist and would not compile. The group spans 0x310 to 0x329.
	 */
	public static final int NXcolorSkyBlueFourthBarDisabledColor = 0x7f060310;
	public static final int NXcolorSkyBlueFourthBarDisabledColorCompat = 0x7f060311;
	public static final int NXcolorSkyBlueFourthBarDisabledColorCompatTheme3 = 0x7f060312;
	public static final int NXcolorSkyBlueFourthBarDisabledColorTheme3 = 0x7f060313;
	/**
	 * Light1 entries have only a plain form, with no Compat or theme-numbered variants. They sit
	 * between the bar-disabled block and the light-normal block, so they take ids 0x314 and 0x315
	 * here.
	 */
	public static final int NXcolorSkyBlueFourthLight1Normal = 0x7f060314;
	public static final int NXcolorSkyBlueFourthLight1Pressed = 0x7f060315;
	public static final int NXcolorSkyBlueFourthLightNormal = 0x7f060316;
	public static final int NXcolorSkyBlueFourthLightNormalCompat = 0x7f060317;
	public static final int NXcolorSkyBlueFourthLightNormalCompatTheme3 = 0x7f060318;
	public static final int NXcolorSkyBlueFourthLightNormalTheme3 = 0x7f060319;
	public static final int NXcolorSkyBlueFourthLightPressed = 0x7f06031a;
	public static final int NXcolorSkyBlueFourthLightPressedCompat = 0x7f06031b;
	public static final int NXcolorSkyBlueFourthLightPressedCompatTheme3 = 0x7f06031c;
	public static final int NXcolorSkyBlueFourthLightPressedTheme3 = 0x7f06031d;
	public static final int NXcolorSkyBlueFourthNormal = 0x7f06031e;
	public static final int NXcolorSkyBlueFourthNormalCompat = 0x7f06031f;
	public static final int NXcolorSkyBlueFourthNormalCompatTheme3 = 0x7f060320;
	public static final int NXcolorSkyBlueFourthNormalTheme3 = 0x7f060321;
	public static final int NXcolorSkyBlueFourthPressed = 0x7f060322;
	public static final int NXcolorSkyBlueFourthPressedCompat = 0x7f060323;
	public static final int NXcolorSkyBlueFourthPressedCompatTheme3 = 0x7f060324;
	public static final int NXcolorSkyBlueFourthPressedTheme3 = 0x7f060325;
	public static final int NXcolorSkyBlueFourthTextHighLight = 0x7f060326;
	public static final int NXcolorSkyBlueFourthTextHighLightCompat = 0x7f060327;
	public static final int NXcolorSkyBlueFourthTextHighLightCompatTheme3 = 0x7f060328;
	public static final int NXcolorSkyBlueFourthTextHighLightTheme3 = 0x7f060329;
	/**
	 * SkyBlue Second mirrors Fourth's 26-entry layout: Light1 pair, four forms per kind, no
	 * Theme5. It spans 0x32a to 0x343. Trace: 0x32a plus 26 (0x1a) gives 0x344, the first Third
	 * value.
	 */
	public static final int NXcolorSkyBlueSecondBarDisabledColor = 0x7f06032a;
	public static final int NXcolorSkyBlueSecondBarDisabledColorCompat = 0x7f06032b;
	public static final int NXcolorSkyBlueSecondBarDisabledColorCompatTheme3 = 0x7f06032c;
	public static final int NXcolorSkyBlueSecondBarDisabledColorTheme3 = 0x7f06032d;
	public static final int NXcolorSkyBlueSecondLight1Normal = 0x7f06032e;
	public static final int NXcolorSkyBlueSecondLight1Pressed = 0x7f06032f;
	public static final int NXcolorSkyBlueSecondLightNormal = 0x7f060330;
	public static final int NXcolorSkyBlueSecondLightNormalCompat = 0x7f060331;
	public static final int NXcolorSkyBlueSecondLightNormalCompatTheme3 = 0x7f060332;
	public static final int NXcolorSkyBlueSecondLightNormalTheme3 = 0x7f060333;
	public static final int NXcolorSkyBlueSecondLightPressed = 0x7f060334;
	public static final int NXcolorSkyBlueSecondLightPressedCompat = 0x7f060335;
	public static final int NXcolorSkyBlueSecondLightPressedCompatTheme3 = 0x7f060336;
	public static final int NXcolorSkyBlueSecondLightPressedTheme3 = 0x7f060337;
	public static final int NXcolorSkyBlueSecondNormal = 0x7f060338;
	public static final int NXcolorSkyBlueSecondNormalCompat = 0x7f060339;
	public static final int NXcolorSkyBlueSecondNormalCompatTheme3 = 0x7f06033a;
	public static final int NXcolorSkyBlueSecondNormalTheme3 = 0x7f06033b;
	public static final int NXcolorSkyBlueSecondPressed = 0x7f06033c;
	public static final int NXcolorSkyBlueSecondPressedCompat = 0x7f06033d;
	public static final int NXcolorSkyBlueSecondPressedCompatTheme3 = 0x7f06033e;
	public static final int NXcolorSkyBlueSecondPressedTheme3 = 0x7f06033f;
	public static final int NXcolorSkyBlueSecondTextHighLight = 0x7f060340;
	public static final int NXcolorSkyBlueSecondTextHighLightCompat = 0x7f060341;
	public static final int NXcolorSkyBlueSecondTextHighLightCompatTheme3 = 0x7f060342;
	public static final int NXcolorSkyBlueSecondTextHighLightTheme3 = 0x7f060343;
	/**
	 * SkyBlue Third starts at 0x344 and follows the same order as Second and Fourth: four
	 * bar-disabled forms, the Light1 pair at 0x348 and 0x349, then the light-normal forms from
	 * 0x34a.
	 */
	public static final int NXcolorSkyBlueThirdBarDisabledColor = 0x7f060344;
	public static final int NXcolorSkyBlueThirdBarDisabledColorCompat = 0x7f060345;
	public static final int NXcolorSkyBlueThirdBarDisabledColorCompatTheme3 = 0x7f060346;
	public static final int NXcolorSkyBlueThirdBarDisabledColorTheme3 = 0x7f060347;
	public static final int NXcolorSkyBlueThirdLight1Normal = 0x7f060348;
	public static final int NXcolorSkyBlueThirdLight1Pressed = 0x7f060349;
	public static final int NXcolorSkyBlueThirdLightNormal = 0x7f06034a;
	public static final int NXcolorSkyBlueThirdLightNormalCompat = 0x7f06034b;
	public static final int NXcolorSkyBlueThirdLightNormalCompatTheme3 = 0x7f06034c;
	public static final int NXcolorSkyBlueThirdLightNormalTheme3 = 0x7f06034d;
	/**
	 * NXcolorSkyBlueThirdLightPressed, at 0x34e, is the highest value in the class. Any new field
	 * added after it in this pattern would take the next id, 0x34f.
	 */
	public static final int NXcolorSkyBlueThirdLightPressed = 0x7f06034e;

}
