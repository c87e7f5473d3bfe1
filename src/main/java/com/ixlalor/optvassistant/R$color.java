/*
 * Holds int resource IDs for the color resources of the com.ixlalor.optvassistant package, one
 * public static final field per color name, for code that hands them to Android lookups such as
 * Resources.getColor or ContextCompat.getColor. The class has no state and no methods, so there is
 * no call order to keep. Each field is a compile-time constant, and javac copies its value into
 * every class that reads it. Fields are listed in ASCII order of their names. Within each unbroken
 * run the values rise by one per field, so where a name falls in that sort decides its number.
 */
package com.ixlalor.optvassistant;

/**
 * Declared final, so no subclass can add or shadow IDs. Every member is static, so no instance is
 * needed. Because each field is a constant expression, it can serve as a case label in a switch
 * over resource IDs. Renaming or removing a field therefore breaks compilation of every reader
 * instead of failing at run time. Changing a value only reaches readers after they are recompiled,
 * because their copies of the old number are baked in.
 */
public final class R$color {
    /**
     * This opens a run that climbs by one per field through NXcolorSingleEighthPressed. This value
     * ends in 11a and NXcolorRedFirstLightNormal ends in 1ab; 0x1ab minus 0x11a is 145, the number
     * of fields between them. The number must equal the entry the packaged resource table holds
     * for this name, since lookups go by number alone. A stale value makes getColor return another
     * entry's color or throw Resources.NotFoundException.
     */
    public static final int NXcolorOrangeFirstLightNormal = 0x7f06011a;
    public static final int NXcolorOrangeFirstLightNormalCompat = 0x7f06011b;
    public static final int NXcolorOrangeFirstLightNormalCompatTheme3 = 0x7f06011c;
    public static final int NXcolorOrangeFirstLightNormalTheme3 = 0x7f06011d;
    public static final int NXcolorOrangeFirstLightNormalTheme5 = 0x7f06011e;
    /**
     * The Orange First entries come in five-field blocks: plain, Compat, CompatTheme3, Theme3,
     * Theme5. That order is plain ASCII, because 'C' sorts before 'T' and '3' before '5'. So in
     * these blocks the Theme5 field is always the last and sits four above the plain one, here
     * 0x11f for Pressed and 0x123 for PressedTheme5.
     */
    public static final int NXcolorOrangeFirstLightPressed = 0x7f06011f;
    public static final int NXcolorOrangeFirstLightPressedCompat = 0x7f060120;
    public static final int NXcolorOrangeFirstLightPressedCompatTheme3 = 0x7f060121;
    public static final int NXcolorOrangeFirstLightPressedTheme3 = 0x7f060122;
    public static final int NXcolorOrangeFirstLightPressedTheme5 = 0x7f060123;
    /**
     * Light names come before plain ones because 'L' sorts before 'N'. Here the LightNormal value
     * is 0x11a and the Normal value is 0x124, ten apart. In the Fourth group the same pair is
     * 0x139 and 0x141, eight apart, so code must name the Light or plain field directly rather
     * than add a fixed step.
     */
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
    /**
     * TextHighLight sorts after Pressed because 'T' follows 'P'. It keeps the same five suffixes
     * as the Normal and Pressed blocks, which makes it the last block of the Orange First names
     * here, ending at 0x132.
     */
    public static final int NXcolorOrangeFirstTextHighLight = 0x7f06012e;
    public static final int NXcolorOrangeFirstTextHighLightCompat = 0x7f06012f;
    public static final int NXcolorOrangeFirstTextHighLightCompatTheme3 = 0x7f060130;
    public static final int NXcolorOrangeFirstTextHighLightTheme3 = 0x7f060131;
    public static final int NXcolorOrangeFirstTextHighLightTheme5 = 0x7f060132;
    /**
     * Ordinal words sort as text, so the groups run First, Fourth, Second, Third, and the resource
     * numbers follow that order, not rank. The Fourth group opens with BarDisabledColor because
     * 'B' sorts before 'L', 'N', 'P' and 'T'. Its blocks stop at Theme3: the Theme3 entry at 0x136
     * is followed straight away by Light1Normal at 0x137, so no Theme5 name sorts between them.
     */
    public static final int NXcolorOrangeFourthBarDisabledColor = 0x7f060133;
    public static final int NXcolorOrangeFourthBarDisabledColorCompat = 0x7f060134;
    public static final int NXcolorOrangeFourthBarDisabledColorCompatTheme3 = 0x7f060135;
    public static final int NXcolorOrangeFourthBarDisabledColorTheme3 = 0x7f060136;
    /**
     * Light1Normal and Light1Pressed come before LightNormal because '1' sorts before 'N'. Their
     * values 0x137 and 0x138 run straight into LightNormal at 0x139, so neither has any suffixed
     * variant to switch to when a theme changes.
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
     * The Fourth group's Normal and Pressed blocks have four fields each (plain, Compat,
     * CompatTheme3, Theme3). The First group's blocks have five, so a loop or table built for one
     * group's layout cannot be reused for the other.
     */
    public static final int NXcolorOrangeFourthNormal = 0x7f060141;
    public static final int NXcolorOrangeFourthNormalCompat = 0x7f060142;
    public static final int NXcolorOrangeFourthNormalCompatTheme3 = 0x7f060143;
    public static final int NXcolorOrangeFourthNormalTheme3 = 0x7f060144;
    public static final int NXcolorOrangeFourthPressed = 0x7f060145;
    public static final int NXcolorOrangeFourthPressedCompat = 0x7f060146;
    public static final int NXcolorOrangeFourthPressedCompatTheme3 = 0x7f060147;
    public static final int NXcolorOrangeFourthPressedTheme3 = 0x7f060148;
    /**
     * The Fourth group ends with TextHighLight in four variants. From 0x133 to 0x14c it holds 26
     * fields, and the Second and Third groups that follow hold 26 each as well.
     */
    public static final int NXcolorOrangeFourthTextHighLight = 0x7f060149;
    public static final int NXcolorOrangeFourthTextHighLightCompat = 0x7f06014a;
    public static final int NXcolorOrangeFourthTextHighLightCompatTheme3 = 0x7f06014b;
    public static final int NXcolorOrangeFourthTextHighLightTheme3 = 0x7f06014c;
    /**
     * The Second group begins at 0x14d, one above the Fourth group's last value of 0x14c, even
     * though "Second" names a lower ordinal. Its layout matches the Fourth group:
     * BarDisabledColor, Light1, Light, plain and TextHighLight blocks in the same sorted order.
     */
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
    /**
     * Between a Second field and its Fourth counterpart the gap is 26, for example 0x15b here
     * against 0x141 for NXcolorOrangeFourthNormal. That distance holds only while both groups keep
     * 26 fields. Adding any name that sorts between them shifts it, so the two must never be
     * derived from each other.
     */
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
    /**
     * The Third group spans 0x167 to 0x180 with the same 26-field layout. It is the last numbered
     * Orange group, so the tint entries follow it directly at 0x181.
     */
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
     * The Tint families use the suffixes Theme3 and Theme4, with neither Compat nor Theme5. A
     * caller that maps a theme level to a field must therefore use each family's own suffix set; a
     * Theme5 request has no Tint field to land on.
     */
    public static final int NXcolorOrangeTintControlDisabled = 0x7f060181;
    public static final int NXcolorOrangeTintControlDisabledTheme3 = 0x7f060182;
    public static final int NXcolorOrangeTintControlDisabledTheme4 = 0x7f060183;
    public static final int NXcolorOrangeTintControlNormal = 0x7f060184;
    /**
     * PreferenceBg sits between TintControlNormal and TintControlNormalTheme3, since 'P' sorts
     * before 'T'. As a result, the three TintControlNormal variants are not adjacent in number:
     * 0x184, 0x188 and 0x189. The three PreferenceBg variants take 0x185 to 0x187.
     */
    public static final int NXcolorOrangeTintControlNormalPreferenceBg = 0x7f060185;
    public static final int NXcolorOrangeTintControlNormalPreferenceBgTheme3 = 0x7f060186;
    public static final int NXcolorOrangeTintControlNormalPreferenceBgTheme4 = 0x7f060187;
    public static final int NXcolorOrangeTintControlNormalTheme3 = 0x7f060188;
    public static final int NXcolorOrangeTintControlNormalTheme4 = 0x7f060189;
    public static final int NXcolorOrangeTintControlPressed = 0x7f06018a;
    public static final int NXcolorOrangeTintControlPressedTheme3 = 0x7f06018b;
    public static final int NXcolorOrangeTintControlPressedTheme4 = 0x7f06018c;
    /**
     * The tint block ends with the TintLight entries at 0x18d to 0x192. Counting from
     * TintControlDisabled at 0x181, the Orange Tint entries make 18 fields: six names, each with a
     * plain, Theme3 and Theme4 form.
     */
    public static final int NXcolorOrangeTintLightNormal = 0x7f06018d;
    public static final int NXcolorOrangeTintLightNormalTheme3 = 0x7f06018e;
    public static final int NXcolorOrangeTintLightNormalTheme4 = 0x7f06018f;
    public static final int NXcolorOrangeTintLightPressed = 0x7f060190;
    public static final int NXcolorOrangeTintLightPressedTheme3 = 0x7f060191;
    public static final int NXcolorOrangeTintLightPressedTheme4 = 0x7f060192;
    /**
     * This single entry falls between the Orange and Purple names because "Pr" sorts after "Or"
     * and before "Pu" ('r' comes before 'u'). Its position moves every Purple and later value up
     * by one compared with the order without it.
     */
    public static final int NXcolorPrimaryColor = 0x7f060193;
    /**
     * The Purple names here are only the 18 Tint fields, 0x194 to 0x1a5, laid out like the Orange
     * Tint fields. Each sits 19 above its Orange counterpart (0x194 minus 0x181). That 19 is the
     * 18 Orange Tint fields plus NXcolorPrimaryColor, so the offset is an accident of the sort.
     */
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
     * Red First is the only group here whose BarDisabledColor block carries a Theme5 variant,
     * giving five fields from 0x1a6 to 0x1aa. The whole Red First group runs 30 fields to 0x1c3,
     * five more than the Orange First names listed.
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
    /**
     * Red First Normal at 0x1b5 is ten above Red First LightNormal at 0x1ab, the same spacing as
     * in Orange First. That spacing holds only because both groups have a five-field LightPressed
     * block between the two.
     */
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
    /**
     * Red Fourth repeats the Orange Fourth layout: 26 fields from 0x1c4 to 0x1dd, stopping at
     * Theme3. Each value is 145 above its Orange counterpart (0x1c4 minus 0x133). That distance
     * depends on every name sorted between them, so it is not a rule to compute with.
     */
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
    /**
     * Red Second runs from 0x1de to 0x1f7 with 26 fields. It follows Red Fourth in the same text
     * order that put Orange Second after Orange Fourth.
     */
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
    /**
     * Red Third spans 0x1f8 to 0x211 and closes the numbered Red groups. The Red Tint entries
     * begin right after it at 0x212.
     */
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
    /**
     * Red Tint holds 18 fields from 0x212 to 0x223, with the same Theme3 and Theme4 pattern and
     * PreferenceBg placement as the Orange and Purple tints. This puts TintControlNormal's
     * variants at 0x215, 0x219 and 0x21a.
     */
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
     * The SingleEighth names use plain, Theme3 and Theme5 forms, with no Compat and no Theme4.
     * Their BarDisabledColor block is three fields, 0x224 to 0x226, which sits between the Red
     * layout with Theme5 and the Fourth-group layout without it.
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
     * Last field of the first unbroken run, at 0x232. Its value is 280 above
     * NXcolorOrangeFirstLightNormal (0x232 minus 0x11a), one for each of the 280 fields after that
     * one.
     */
    public static final int NXcolorSingleEighthPressed = 0x7f060232;

    /**
     * The value 0x463 is not one above the 0x232 before it, so the numbering takes a step between
     * these two names. No ID here can be found by counting fields from another one; each must be
     * referenced by its own field name. Lowercase "skyblue" sorts after every "NXcolor" name
     * because 's' comes after 'c'.
     */
    public static final int NXskyblueBarCheckedDisabledColorTheme4 = 0x7f060463;
    /**
     * InnerCircle sorts after Bar because 'I' follows 'B'. Each of these names comes in plain,
     * Theme3 and Theme4 forms at consecutive values, 0x464 to 0x466, so a theme switch changes the
     * ID by one within the block but not across blocks.
     */
    public static final int NXskyblueInnerCircleCheckedDisabledColor = 0x7f060464;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3 = 0x7f060465;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4 = 0x7f060466;
    /**
     * The NXsupport entries often come in dark and light pairs with adjacent values; dark is
     * always first because 'd' sorts before 'l'. Code choosing by night mode must pick the
     * matching field, for example 0x468 for the dark disabled foreground and 0x469 for the light
     * one.
     */
    public static final int NXsupport_background_material_light = 0x7f060467;
    public static final int NXsupport_bright_foreground_disabled_material_dark = 0x7f060468;
    public static final int NXsupport_bright_foreground_disabled_material_light = 0x7f060469;
    public static final int NXsupport_bright_foreground_material_dark = 0x7f06046a;
    public static final int NXsupport_bright_foreground_material_light = 0x7f06046b;
    public static final int NXsupport_button_material_dark = 0x7f06046c;
    public static final int NXsupport_button_material_light = 0x7f06046d;
    public static final int NXsupport_highlighted_text_material_light = 0x7f06046e;
    public static final int NXsupport_hint_foreground_material_dark = 0x7f06046f;
    public static final int NXsupport_hint_foreground_material_light = 0x7f060470;
    public static final int NXsupport_link_text_material_light = 0x7f060471;
    /**
     * Only a lone name here ends in a number (500) instead of a dark or light suffix, so it has no
     * counterpart to swap with when the mode changes.
     */
    public static final int NXsupport_material_deep_teal_500 = 0x7f060472;
    public static final int NXsupport_primary_dark_material_light = 0x7f060473;
    public static final int NXsupport_primary_text_default_material_dark = 0x7f060474;
    public static final int NXsupport_primary_text_default_material_light = 0x7f060475;
    public static final int NXsupport_primary_text_disabled_material_dark = 0x7f060476;
    public static final int NXsupport_primary_text_disabled_material_light = 0x7f060477;
    public static final int NXsupport_ripple_material_dark = 0x7f060478;
    public static final int NXsupport_ripple_material_light = 0x7f060479;
    public static final int NXsupport_secondary_text_default_material_dark = 0x7f06047a;
    public static final int NXsupport_secondary_text_default_material_light = 0x7f06047b;
    public static final int NXsupport_secondary_text_disabled_material_dark = 0x7f06047c;
    public static final int NXsupport_secondary_text_disabled_material_light = 0x7f06047d;
    public static final int NXsupport_switch_thumb_disabled_material_dark = 0x7f06047e;
    public static final int NXsupport_switch_thumb_disabled_material_light = 0x7f06047f;
    public static final int NXsupport_switch_thumb_normal_material_dark = 0x7f060480;
    public static final int NXsupport_switch_thumb_normal_material_light = 0x7f060481;
    /**
     * These switch names write their theme as a lowercase "theme2" after an underscore, unlike the
     * ThemeN suffixes used above. A search or naming rule keyed on one spelling will not find the
     * other.
     */
    public static final int NXswitch_bar_disabled_color_theme2 = 0x7f060482;
    public static final int NXswitch_bar_unchecked_color_theme2 = 0x7f060483;
    public static final int NXswitch_checked_bar_color_theme2 = 0x7f060484;
    public static final int NXswitch_inner_circle_color_theme2 = 0x7f060485;
    public static final int NXswitch_inner_uncheck_disable_color_theme2 = 0x7f060486;
    /**
     * A base name sorts before its "_theme2" and "_disable" extensions because the shorter string
     * is a prefix of the longer one. That is why NXswitch_outer_circle_color at 0x487 comes just
     * before its _theme2 form at 0x488.
     */
    public static final int NXswitch_outer_circle_color = 0x7f060487;
    public static final int NXswitch_outer_circle_color_theme2 = 0x7f060488;
    public static final int NXswitch_outer_circle_disable_color = 0x7f060489;
    public static final int NXswitch_outer_circle_disable_color_theme3 = 0x7f06048a;
    public static final int NXswitch_outer_circle_disable_dark_color = 0x7f06048b;
    public static final int NXswitch_outer_circle_disable_dark_color_theme2 = 0x7f06048c;
    public static final int NXswitch_outer_disable_color_theme2 = 0x7f06048d;
    public static final int NXswitch_outer_unchecked_color_theme2 = 0x7f06048e;
    /**
     * The unchecked bar names branch four ways: plain, theme3, dark and disabled. Because '_'
     * sorts before letters, "_color" entries come before "_dark_color" and "_disabled_color" ones,
     * which gives the order 0x48f to 0x496 seen here.
     */
    public static final int NXswitch_unchecked_bar_color = 0x7f06048f;
    public static final int NXswitch_unchecked_bar_color_theme3 = 0x7f060490;
    public static final int NXswitch_unchecked_bar_dark_color = 0x7f060491;
    public static final int NXswitch_unchecked_bar_dark_color_theme2 = 0x7f060492;
    public static final int NXswitch_unchecked_bar_disabled_color = 0x7f060493;
    public static final int NXswitch_unchecked_bar_disabled_color_theme3 = 0x7f060494;
    public static final int NXswitch_unchecked_bar_disabled_dark_color = 0x7f060495;
    public static final int NXswitch_unchecked_bar_disabled_dark_color_theme2 = 0x7f060496;
    public static final int NXswitch_unchecked_inner_circle_disabled_color = 0x7f060497;
    public static final int NXswitch_unchecked_inner_circle_disabled_dark_color = 0x7f060498;
    /**
     * In the NXtheme names the theme number sits inside the prefix rather than at the end. So all
     * NXtheme1 entries cluster together (0x499 to 0x4a0), ahead of NXtheme2 and NXtheme3, rather
     * than next to same-named entries for other themes.
     */
    public static final int NXtheme1_compoundbutton_textcolor_disable = 0x7f060499;
    public static final int NXtheme1_compoundbutton_textcolor_nomal = 0x7f06049a;
    public static final int NXtheme1_dialog_button_divider_color = 0x7f06049b;
    public static final int NXtheme1_list_seletor_color_disable = 0x7f06049c;
    public static final int NXtheme1_list_seletor_color_pressed = 0x7f06049d;
    public static final int NXtheme1_list_separator_text_color = 0x7f06049e;
    public static final int NXtheme1_preference_category_text_color = 0x7f06049f;
    public static final int NXtheme1_title_text_color_large = 0x7f0604a0;
    public static final int NXtheme2_list_popupwindow_seletor_color_pressed = 0x7f0604a1;
    public static final int NXtheme2_list_seletor_color_selected = 0x7f0604a2;
    public static final int NXtheme3_dialog_button_divider_color = 0x7f0604a3;
    public static final int NXtool_tips_dismiss_background_color = 0x7f0604a4;
    public static final int NXtoolbar_popupwindowbrckground = 0x7f0604a5;
    /**
     * The NXyellow entries follow the skyblue pattern: BarCheckedDisabledColor and
     * InnerCircleCheckedDisabledColor, each in plain, Theme3 and Theme4 form, six consecutive
     * values from 0x4a6 to 0x4ab. They are the last of the NX names.
     */
    public static final int NXyellowBarCheckedDisabledColor = 0x7f0604a6;
    public static final int NXyellowBarCheckedDisabledColorTheme3 = 0x7f0604a7;
    public static final int NXyellowBarCheckedDisabledColorTheme4 = 0x7f0604a8;
    public static final int NXyellowInnerCircleCheckedDisabledColor = 0x7f0604a9;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme3 = 0x7f0604aa;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme4 = 0x7f0604ab;
    /**
     * This name sorts after every NX name, since 'T' follows 'N', and before all lowercase names,
     * since ASCII puts uppercase first. It is a separate field from account_TextColorBlack
     * (0x4df), and the two IDs must not be swapped; each resolves to its own entry.
     */
    public static final int TextColorBlack = 0x7f0604ac;
    /**
     * The abc entries keep dark and light pairs adjacent, as at 0x4ad and 0x4ae. Several of these
     * names end in words such as selector or tint. Whatever the entry behind an ID holds, it is
     * still read through the same int field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0604ad;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0604ae;
    public static final int abc_btn_colored_borderless_text_material = 0x7f0604af;
    public static final int abc_btn_colored_text_material = 0x7f0604b0;
    public static final int abc_color_highlight_material = 0x7f0604b1;
    public static final int abc_decor_view_status_guard = 0x7f0604b2;
    public static final int abc_decor_view_status_guard_light = 0x7f0604b3;
    public static final int abc_hint_foreground_material_dark = 0x7f0604b4;
    public static final int abc_hint_foreground_material_light = 0x7f0604b5;
    public static final int abc_input_method_navigation_guard = 0x7f0604b6;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0604b7;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0604b8;
    public static final int abc_primary_text_material_dark = 0x7f0604b9;
    public static final int abc_primary_text_material_light = 0x7f0604ba;
    public static final int abc_search_url_text = 0x7f0604bb;
    public static final int abc_search_url_text_normal = 0x7f0604bc;
    public static final int abc_search_url_text_pressed = 0x7f0604bd;
    public static final int abc_search_url_text_selected = 0x7f0604be;
    public static final int abc_secondary_text_material_dark = 0x7f0604bf;
    public static final int abc_secondary_text_material_light = 0x7f0604c0;
    public static final int abc_tint_btn_checkable = 0x7f0604c1;
    public static final int abc_tint_default = 0x7f0604c2;
    public static final int abc_tint_edittext = 0x7f0604c3;
    public static final int abc_tint_seek_thumb = 0x7f0604c4;
    public static final int abc_tint_spinner = 0x7f0604c5;
    public static final int abc_tint_switch_track = 0x7f0604c6;
    /**
     * Hex digits in a name are only part of the name. The field holds a resource ID, not a color
     * value, so passing it straight to a method such as View.setBackgroundColor paints whatever
     * color those ID bits form. Resolve it through getColor first.
     */
    public static final int ac_color_5E5138 = 0x7f0604c7;
    public static final int ac_color_5E5442 = 0x7f0604c8;
    public static final int ac_color_A68142 = 0x7f0604c9;
    public static final int ac_color_FEDDA5 = 0x7f0604ca;
    public static final int ac_diff_mul_color_1A000000 = 0x7f0604cb;
    /**
     * The accent names pair a dark and a light entry per palette, dark first, at adjacent values
     * such as 0x4cc and 0x4cd. A caller that selects by mode can rely on both fields existing for
     * these palettes.
     */
    public static final int accent_charm_purple_dark = 0x7f0604cc;
    public static final int accent_charm_purple_light = 0x7f0604cd;
    public static final int accent_default_dark = 0x7f0604ce;
    public static final int accent_default_light = 0x7f0604cf;
    public static final int accent_fashion_pink_dark = 0x7f0604d0;
    public static final int accent_fashion_pink_light = 0x7f0604d1;
    public static final int accent_golden_dark = 0x7f0604d2;
    public static final int accent_golden_light = 0x7f0604d3;
    public static final int accent_grass_green_dark = 0x7f0604d4;
    public static final int accent_grass_green_light = 0x7f0604d5;
    public static final int accent_lemon_yellow_dark = 0x7f0604d6;
    public static final int accent_lemon_yellow_light = 0x7f0604d7;
    public static final int accent_material_dark = 0x7f0604d8;
    public static final int accent_material_light = 0x7f0604d9;
    public static final int accent_sky_blue_dark = 0x7f0604da;
    public static final int accent_sky_blue_light = 0x7f0604db;
    /**
     * This name sits alone, with no dark or light partner: accent_sky_blue_light is at 0x4db and
     * accent_vigour_red_dark at 0x4dd. A mode switch has nothing to change it to.
     */
    public static final int accent_star_wars = 0x7f0604dc;
    public static final int accent_vigour_red_dark = 0x7f0604dd;
    public static final int accent_vigour_red_light = 0x7f0604de;
    /**
     * The uppercase 'T' puts this name before account_address_normal, since uppercase letters sort
     * before lowercase ones.
     */
    public static final int account_TextColorBlack = 0x7f0604df;
    public static final int account_address_normal = 0x7f0604e0;
    public static final int account_address_press = 0x7f0604e1;
    /**
     * The account_color names sort their digits as text, not as numbers. So "03" and "08" come
     * first, and "15_" comes before "160_" and "170_", because '5' sorts before '6' and '7' once
     * the shared '1' is passed. The values therefore run 0x4e2, 0x4e3, 0x4e4 and so on in that
     * text order.
     */
    public static final int account_color_03ffffff = 0x7f0604e2;
    public static final int account_color_08000000 = 0x7f0604e3;
    public static final int account_color_15_2AD181 = 0x7f0604e4;
    public static final int account_color_15_F5F5F5 = 0x7f0604e5;
    public static final int account_color_160_4D000000 = 0x7f0604e6;
    public static final int account_color_170_4D_000000 = 0x7f0604e7;
    public static final int account_color_1F000000 = 0x7f0604e8;
    public static final int account_color_26000000 = 0x7f0604e9;
    public static final int account_color_737373 = 0x7f0604ea;
    public static final int account_color_999999 = 0x7f0604eb;
    public static final int account_color_D9000000 = 0x7f0604ec;
    public static final int account_color_FFFFFFFF = 0x7f0604ed;
    public static final int account_dialog_bg = 0x7f0604ee;
    public static final int account_grey = 0x7f0604ef;
    public static final int account_login_col_black = 0x7f0604f0;
    public static final int account_login_col_green = 0x7f0604f1;
    public static final int account_login_col_sapphire = 0x7f0604f2;
    public static final int account_login_col_translucent_white = 0x7f0604f3;
    public static final int account_login_shallow_translucent_col_black = 0x7f0604f4;
    public static final int account_login_translucent_col_black = 0x7f0604f5;
    public static final int account_mul_color_1A000000 = 0x7f0604f6;
    public static final int account_section_head_bg = 0x7f0604f7;
    public static final int account_setting_bg1 = 0x7f0604f8;
    public static final int account_setting_bg2 = 0x7f0604f9;
    public static final int account_setting_bg3 = 0x7f0604fa;
    /**
     * The camel-case name comes before the action_bar names because 'B' (0x42) sorts before '_'
     * (0x5F). The actionbar names come after action_bar ones because '_' sorts before 'b'. The
     * three spellings stay separate fields.
     */
    public static final int actionBarSearchViewIconNormal = 0x7f0604fb;
    public static final int action_bar_subtitle_color_dark = 0x7f0604fc;
    public static final int action_bar_subtitle_color_light = 0x7f0604fd;
    public static final int action_bar_title_color_dark = 0x7f0604fe;
    public static final int action_bar_title_color_light = 0x7f0604ff;
    public static final int actionbar_background_color_dark = 0x7f060500;
    public static final int actionbar_blue = 0x7f060501;
    public static final int actionbar_coffee = 0x7f060502;
    public static final int actionbar_contacts = 0x7f060503;
    public static final int actionbar_flint = 0x7f060504;
    public static final int actionbar_green = 0x7f060505;
    public static final int actionbar_iris = 0x7f060506;
    public static final int actionbar_lilac = 0x7f060507;
    public static final int actionbar_message = 0x7f060508;
    public static final int actionbar_olive = 0x7f060509;
    public static final int actionbar_punch = 0x7f06050a;
    public static final int actionbar_red = 0x7f06050b;
    public static final int actionbar_sage = 0x7f06050c;
    public static final int actionbar_settings = 0x7f06050d;
    public static final int actionbar_wood = 0x7f06050e;
    /**
     * activity_bg at 0x50f precedes activity_bg_white at 0x510 because a prefix sorts before its
     * extensions.
     */
    public static final int activity_bg = 0x7f06050f;
    public static final int activity_bg_white = 0x7f060510;
    public static final int activity_first_status_bar_background = 0x7f060511;
    public static final int activity_login_anim_text_color = 0x7f060512;
    public static final int album_mask = 0x7f060513;
    public static final int alert_dialog_color_accent_dark = 0x7f060514;
    public static final int alert_dialog_color_accent_light = 0x7f060515;
    public static final int alert_dialog_color_background_dark = 0x7f060516;
    public static final int alert_dialog_color_background_light = 0x7f060517;
    public static final int alert_dialog_title_style_font_color_dark = 0x7f060518;
    public static final int alert_dialog_title_style_font_color_light = 0x7f060519;
    public static final int all_apps_caret_color = 0x7f06051a;
    public static final int all_apps_caret_shadow_color = 0x7f06051b;
    /**
     * Scale numbers sort as text, which puts amber_50 after amber_400 and before amber_500. Any
     * code that walks a shade scale by ID order gets 100, 200, 300, 400, 50, 500 and so on, not
     * ascending weight.
     */
    public static final int amber_100 = 0x7f06051c;
    public static final int amber_200 = 0x7f06051d;
    public static final int amber_300 = 0x7f06051e;
    public static final int amber_400 = 0x7f06051f;
    public static final int amber_50 = 0x7f060520;
    public static final int amber_500 = 0x7f060521;
    public static final int amber_600 = 0x7f060522;
    public static final int amber_700 = 0x7f060523;
    public static final int amber_800 = 0x7f060524;
    public static final int amber_900 = 0x7f060525;
    /**
     * The a-prefixed amber shades come after amber_900 because 'a' sorts after '9'. So the amber
     * block runs 14 values, 0x51c to 0x529, with ten plain weights first and four a-weights last.
     */
    public static final int amber_a100 = 0x7f060526;
    public static final int amber_a200 = 0x7f060527;
    public static final int amber_a400 = 0x7f060528;
    public static final int amber_a700 = 0x7f060529;
    /**
     * android_ripple names come before androidx_core ones because '_' sorts before 'x'. These are
     * separate fields with separate IDs, even where the rest of the name matches.
     */
    public static final int android_ripple_material_dark = 0x7f06052a;
    public static final int android_ripple_material_light = 0x7f06052b;
    public static final int androidx_core_ripple_material_light = 0x7f06052c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06052d;
    public static final int app_layout_bg_color_dark = 0x7f06052e;
    public static final int app_layout_bg_color_light = 0x7f06052f;
    public static final int arraw_icon_down_color_dark = 0x7f060530;
    public static final int arraw_icon_down_color_light = 0x7f060531;
    public static final int arraw_icon_up_color_dark = 0x7f060532;
    public static final int arraw_icon_up_color_light = 0x7f060533;
    public static final int arrow_back_color = 0x7f060534;
    /**
     * A bare name such as background precedes every longer name that starts with it, so background
     * at 0x535 sits just before background_cache_hint_selector_material_dark at 0x536.
     */
    public static final int background = 0x7f060535;
    public static final int background_cache_hint_selector_material_dark = 0x7f060536;
    public static final int background_cache_hint_selector_material_light = 0x7f060537;
    public static final int background_floating_material_dark = 0x7f060538;
    public static final int background_floating_material_light = 0x7f060539;
    public static final int background_material_dark = 0x7f06053a;
    public static final int background_material_light = 0x7f06053b;
    public static final int base_sign_color_orange = 0x7f06053c;
    public static final int base_sign_text_before = 0x7f06053d;
    public static final int base_sign_text_date = 0x7f06053e;
    public static final int base_sign_text_tomorrow = 0x7f06053f;
    public static final int battery_out_stroke_tint = 0x7f060540;
    /**
     * bg_ab has a plain form and dark and light forms at 0x541 to 0x543. The plain form is its own
     * entry, not an alias chosen at run time by this class, and it must be looked up like any
     * other.
     */
    public static final int bg_ab = 0x7f060541;
    public static final int bg_ab_dark = 0x7f060542;
    public static final int bg_ab_light = 0x7f060543;
    public static final int bg_color_light_green_normal = 0x7f060544;
    public static final int bg_color_light_green_selected = 0x7f060545;
    public static final int bg_dialog = 0x7f060546;
    public static final int bg_dialog_dark = 0x7f060547;
    public static final int bg_dialog_light = 0x7f060548;
    public static final int bg_interface = 0x7f060549;
    public static final int bg_interface_dark = 0x7f06054a;
    public static final int bg_interface_light = 0x7f06054b;
    public static final int bg_sign_card_calender = 0x7f06054c;
    public static final int bg_sign_card_calender_item = 0x7f06054d;
    public static final int bg_sign_dialog = 0x7f06054e;
    public static final int bg_sign_dialog_gray = 0x7f06054f;
    public static final int bg_sign_dialog_recommend = 0x7f060550;
    public static final int birth = 0x7f060551;
    public static final int black = 0x7f060552;
    /**
     * black90 comes before black_20 because '9' (0x39) sorts before '_' (0x5F).
     * black_no_forceDarkAllowed at 0x557 is a separate ID from black at 0x552.
     */
    public static final int black90 = 0x7f060553;
    public static final int black_20 = 0x7f060554;
    public static final int black_55 = 0x7f060555;
    public static final int black_85 = 0x7f060556;
    public static final int black_no_forceDarkAllowed = 0x7f060557;
    /**
     * Each numbered blue entry comes as a triple (plain, _dark, _light), for example 0x559 to
     * 0x55b for blue_01. The Material-style weights start at blue_100 because '1' sorts after '0'.
     */
    public static final int blue = 0x7f060558;
    public static final int blue_01 = 0x7f060559;
    public static final int blue_01_dark = 0x7f06055a;
    public static final int blue_01_light = 0x7f06055b;
    public static final int blue_02 = 0x7f06055c;
    public static final int blue_02_dark = 0x7f06055d;
    public static final int blue_02_light = 0x7f06055e;
    public static final int blue_03 = 0x7f06055f;
    public static final int blue_03_dark = 0x7f060560;
    public static final int blue_03_light = 0x7f060561;
    public static final int blue_04 = 0x7f060562;
    public static final int blue_04_dark = 0x7f060563;
    public static final int blue_04_light = 0x7f060564;
    public static final int blue_05 = 0x7f060565;
    public static final int blue_05_dark = 0x7f060566;
    public static final int blue_05_light = 0x7f060567;
    public static final int blue_100 = 0x7f060568;
    public static final int blue_200 = 0x7f060569;
    public static final int blue_300 = 0x7f06056a;
    public static final int blue_400 = 0x7f06056b;
    public static final int blue_50 = 0x7f06056c;
    public static final int blue_500 = 0x7f06056d;
    public static final int blue_600 = 0x7f06056e;
    public static final int blue_700 = 0x7f06056f;
    public static final int blue_800 = 0x7f060570;
    public static final int blue_900 = 0x7f060571;
    public static final int blue_a100 = 0x7f060572;
    public static final int blue_a200 = 0x7f060573;
    public static final int blue_a400 = 0x7f060574;
    public static final int blue_a700 = 0x7f060575;
    /**
     * bluegrey follows all the blue entries because 'g' sorts after '_'. Like brown and unlike
     * amber or blue, it has no a-prefixed weights: bluegrey_900 at 0x57f is followed directly by
     * blur_cover_color at 0x580.
     */
    public static final int bluegrey_100 = 0x7f060576;
    public static final int bluegrey_200 = 0x7f060577;
    public static final int bluegrey_300 = 0x7f060578;
    public static final int bluegrey_400 = 0x7f060579;
    public static final int bluegrey_50 = 0x7f06057a;
    public static final int bluegrey_500 = 0x7f06057b;
    public static final int bluegrey_600 = 0x7f06057c;
    public static final int bluegrey_700 = 0x7f06057d;
    public static final int bluegrey_800 = 0x7f06057e;
    public static final int bluegrey_900 = 0x7f06057f;
    public static final int blur_cover_color = 0x7f060580;
    public static final int bottom_btn_icon_bg_dark = 0x7f060581;
    public static final int bottom_btn_icon_bg_light = 0x7f060582;
    public static final int bottom_btn_icon_border_dark = 0x7f060583;
    public static final int bottom_btn_icon_border_light = 0x7f060584;
    public static final int bottom_layout_bg_color_dark = 0x7f060585;
    public static final int bottom_layout_bg_color_light = 0x7f060586;
    public static final int bottom_navigation_badge_background_color = 0x7f060587;
    public static final int bottom_navigation_badge_text_color = 0x7f060588;
    public static final int bottom_recommended_recycler_view_bg = 0x7f060589;
    public static final int bottom_recommended_title_common = 0x7f06058a;
    public static final int bottom_recommended_title_head = 0x7f06058b;
    public static final int bright_foreground_disabled_material_dark = 0x7f06058c;
    public static final int bright_foreground_disabled_material_light = 0x7f06058d;
    public static final int bright_foreground_inverse_material_dark = 0x7f06058e;
    public static final int bright_foreground_inverse_material_light = 0x7f06058f;
    public static final int bright_foreground_material_dark = 0x7f060590;
    public static final int bright_foreground_material_light = 0x7f060591;
    /**
     * brown_900 at 0x59b is followed directly by btn_bg_text_sign_card_sign_unable at 0x59c. So no
     * a-prefixed brown weight sorts between them, and code that expects the blue and amber weight
     * sets cannot expect them here.
     */
    public static final int brown_100 = 0x7f060592;
    public static final int brown_200 = 0x7f060593;
    public static final int brown_300 = 0x7f060594;
    public static final int brown_400 = 0x7f060595;
    public static final int brown_50 = 0x7f060596;
    public static final int brown_500 = 0x7f060597;
    public static final int brown_600 = 0x7f060598;
    public static final int brown_700 = 0x7f060599;
    public static final int brown_800 = 0x7f06059a;
    public static final int brown_900 = 0x7f06059b;
    public static final int btn_bg_text_sign_card_sign_unable = 0x7f06059c;
    public static final int btn_colorControlHighlight_dark = 0x7f06059d;
    public static final int btn_colorControlHighlight_light = 0x7f06059e;
    public static final int btn_colored_text_material = 0x7f06059f;
    public static final int btn_default_material_dark = 0x7f0605a0;
    public static final int btn_default_material_light = 0x7f0605a1;
    public static final int btn_foreground_material = 0x7f0605a2;
    public static final int btn_foreground_material_dark = 0x7f0605a3;
    public static final int btn_foreground_material_light = 0x7f0605a4;
    public static final int btn_text_color = 0x7f0605a5;
    public static final int btn_text_sign_card_sign_unable = 0x7f0605a6;
    public static final int button_disable_bg_color = 0x7f0605a7;
    public static final int button_disable_color_dark = 0x7f0605a8;
    public static final int button_disable_color_light = 0x7f0605a9;
    public static final int button_material_dark = 0x7f0605aa;
    public static final int button_material_light = 0x7f0605ab;
    public static final int button_normal_color_dark = 0x7f0605ac;
    public static final int button_normal_color_light = 0x7f0605ad;
    public static final int button_ripple_color_dark = 0x7f0605ae;
    public static final int button_ripple_color_light = 0x7f0605af;
    /**
     * The cardview names mix dark and light pairs with shadow start and end colors. Shadow end
     * (0x5b6) precedes shadow start (0x5b7) because 'e' sorts before 's'.
     */
    public static final int cardview_bg_border_color_dark = 0x7f0605b0;
    public static final int cardview_bg_border_color_light = 0x7f0605b1;
    public static final int cardview_bg_color_dark = 0x7f0605b2;
    public static final int cardview_bg_color_light = 0x7f0605b3;
    public static final int cardview_dark_background = 0x7f0605b4;
    public static final int cardview_light_background = 0x7f0605b5;
    public static final int cardview_shadow_end_color = 0x7f0605b6;
    public static final int cardview_shadow_start_color = 0x7f0605b7;
    public static final int checkbox_button_disable_color_dark = 0x7f0605b8;
    public static final int checkbox_button_disable_color_light = 0x7f0605b9;
    public static final int checkbox_button_normal_color_dark = 0x7f0605ba;
    public static final int checkbox_button_normal_color_light = 0x7f0605bb;
    public static final int checkbox_themeable_attribute_color = 0x7f0605bc;
    /**
     * The chip names separate checked, disabled and unchecked states, and the unchecked text color
     * splits into choice and record forms. A state-driven caller must pick among six distinct IDs,
     * 0x5bd to 0x5c2.
     */
    public static final int chip_checked_background_color = 0x7f0605bd;
    public static final int chip_checked_text_color = 0x7f0605be;
    public static final int chip_disabled_text_color = 0x7f0605bf;
    public static final int chip_unchecked_background_color = 0x7f0605c0;
    public static final int chip_unchecked_text_color_choice = 0x7f0605c1;
    public static final int chip_unchecked_text_color_record = 0x7f0605c2;
    /**
     * col_white comes before color1 because '_' (0x5F) sorts before 'o' (0x6F). Despite the
     * similar name, it is a different entry from any color_ field.
     */
    public static final int col_white = 0x7f0605c3;
    public static final int color1 = 0x7f0605c4;
    public static final int color2 = 0x7f0605c5;
    public static final int color3 = 0x7f0605c6;
    public static final int color4 = 0x7f0605c7;
    /**
     * colorAccent follows color4 because 'A' (0x41) sorts after '4' (0x34). The camel-case color
     * names then run to colorYellowNaviIconGradientEnd at 0x5d7, before any color_ name, since 'Y'
     * precedes '_'.
     */
    public static final int colorAccent = 0x7f0605c8;
    public static final int colorBlueNaviIconGradientEnd = 0x7f0605c9;
    public static final int colorButtonNormal = 0x7f0605ca;
    public static final int colorGreenNaviIconGradientEnd = 0x7f0605cb;
    public static final int colorOrangeNaviIconGradientEnd = 0x7f0605cc;
    public static final int colorPrimary = 0x7f0605cd;
    public static final int colorPrimaryDark = 0x7f0605ce;
    public static final int colorPrimaryDk = 0x7f0605cf;
    public static final int colorPrimaryLight = 0x7f0605d0;
    public static final int colorRedNaviIconGradientEnd = 0x7f0605d1;
    public static final int colorSkyblueNaviIconGradientEnd = 0x7f0605d2;
    public static final int colorTintGreenOnly = 0x7f0605d3;
    public static final int colorTintLightNormal = 0x7f0605d4;
    public static final int colorTintLightSelected = 0x7f0605d5;
    public static final int colorTintLightUnable = 0x7f0605d6;
    public static final int colorYellowNaviIconGradientEnd = 0x7f0605d7;
    /**
     * As with other hex-looking names, the digits are part of the identifier only. The int is the
     * ID 0x5d8, which must be resolved through getColor before use as a color.
     */
    public static final int color_007AFF = 0x7f0605d8;
    public static final int color_00D579 = 0x7f0605d9;
    public static final int color_0b984c = 0x7f0605da;
    /**
     * color_15_000000 precedes color_15_000000_no_forceDarkAllowed because it is a prefix of that
     * name. Both come before color_20_000000, since '1' sorts before '2'.
     */
    public static final int color_10_000000 = 0x7f0605db;
    public static final int color_15_000000 = 0x7f0605dc;
    public static final int color_15_000000_no_forceDarkAllowed = 0x7f0605dd;
    public static final int color_20_000000 = 0x7f0605de;
    /**
     * Text order places color_262AD181 before color_2660F5 because '2' sorts before '6', and
     * places color_2660F5 before color_26FF931B_forceDarkAllowed because '6' sorts before 'F'.
     * color_2AD181 comes last because 'A' sorts after '6'.
     */
    public static final int color_262AD181 = 0x7f0605df;
    public static final int color_2660F5 = 0x7f0605e0;
    public static final int color_26FF931B_forceDarkAllowed = 0x7f0605e1;
    /**
     * Last field of the second run. It sits at 0x5e2, 383 above
     * NXskyblueBarCheckedDisabledColorTheme4 at 0x463, matching the 383 fields after that one.
     */
    public static final int color_2AD181 = 0x7f0605e2;
}
