/*
 * Maps symbolic names to fixed int resource identifiers, one public static final int per colour,
 * with no methods, no mutable state and no call order to respect. Across the class the values
 * ascend in the same order as a case-sensitive ASCII sort of the field names, so uppercase letters
 * sort before lowercase and an underscore sorts between the two. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that reads it, and editing a
 * number here changes nothing for callers until they are recompiled. Names are read as a colour
 * word, an ordinal band, a state word, and optional Compat and ThemeN suffixes.
 */
package com.platform.usercenter.ac.open;

/*
 * Integer constants that identify colour resources, mostly the orange, red,
 * purple and single-band colour variants.
 */
public final class R$color {
    /**
     * In Android's resource ID layout, the top byte is the package, the next byte is the resource
     * type and the low sixteen bits are the entry index. Every value in this class starts with
     * 0x7f06, so fields differ only in the low half. For example, 0x7f06011d splits into package
     * 0x7f, type 0x06 and entry 0x011d, which is 285 in decimal. The next line's entry is 0x011e,
     * or 286. This first run climbs by exactly one per line until
     * NXcolorSingleEleventhLightNormal5.
     */
    public static final int NXcolorOrangeFirstLightNormalTheme3 = 0x7f06011d;
    public static final int NXcolorOrangeFirstLightNormalTheme5 = 0x7f06011e;
    /**
     * Within one band and state, the suffixes appear as bare, Compat, CompatTheme3, Theme3,
     * Theme5. That is the ASCII order of the tails, because C (0x43) sorts before T (0x54) and a
     * shorter name sorts before any longer name that begins with it. A new variant added under the
     * same sort would land among these, not at the end of the group.
     */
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
    /**
     * TextHighLight keeps the capital L as it stands. The sort is case-sensitive, so renaming it
     * to Highlight would move the name after every ...Pressed... entry in this band. If
     * identifiers were then regenerated from the sorted names, their numbers would change.
     */
    public static final int NXcolorOrangeFirstTextHighLight = 0x7f06012e;
    public static final int NXcolorOrangeFirstTextHighLightCompat = 0x7f06012f;
    public static final int NXcolorOrangeFirstTextHighLightCompatTheme3 = 0x7f060130;
    public static final int NXcolorOrangeFirstTextHighLightTheme3 = 0x7f060131;
    public static final int NXcolorOrangeFirstTextHighLightTheme5 = 0x7f060132;
    /**
     * The Fourth band of Orange follows First. By ASCII order Fi sorts before Fo, Fo before Se and
     * Se before Th, so the bands appear as First, Fourth, Second, Third and not in numeric order.
     * Code that steps through the bands by adding a fixed offset would reach the wrong band.
     */
    public static final int NXcolorOrangeFourthBarDisabledColor = 0x7f060133;
    public static final int NXcolorOrangeFourthBarDisabledColorCompat = 0x7f060134;
    public static final int NXcolorOrangeFourthBarDisabledColorCompatTheme3 = 0x7f060135;
    public static final int NXcolorOrangeFourthBarDisabledColorTheme3 = 0x7f060136;
    /**
     * Light1Normal and Light1Pressed have only a bare form, with no Compat or Theme3 variant.
     * Digit 1 (0x31) sorts before uppercase letters, so these two come before the LightNormal
     * family. The Fourth band therefore holds 26 entries: four BarDisabledColor, two Light1, and
     * four each of LightNormal, LightPressed, Normal, Pressed and TextHighLight.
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
     * Normal and Pressed carry four variants each in this band, with no Theme5 form. Only the
     * shown First bands of Orange, Red and Yellow include Theme5 names, so a lookup that builds a
     * Theme5 name for Fourth has no field here to resolve to.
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
    /**
     * The Second band mirrors the Fourth band's 26-entry pattern exactly. Its BarDisabledColor
     * quartet begins at entry 0x14d, which is 0x133 plus 26. Because the groups are the same size,
     * each Second entry sits 0x1a entries after its Fourth counterpart, but that spacing holds
     * only while both groups keep the same members.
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
     * The Normal group in this band spans 0x15b to 0x15e, and Pressed follows at 0x15f. Both are
     * four-variant sets, with the bare name first and Theme3 last.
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
     * The Third band is the last ordinal band for Orange and again holds 26 entries, from 0x167
     * through 0x180. Counting from 0x167, the TextHighLight quartet starts 22 entries in, at
     * 0x17d.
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
     * The Tint family uses a different suffix set: bare, Theme3 and Theme4. It has no Compat form
     * and no Theme5 form. It holds ControlDisabled, ControlNormal, ControlPressed, LightNormal and
     * LightPressed, giving 18 entries from 0x181 to 0x192.
     */
    public static final int NXcolorOrangeTintControlDisabled = 0x7f060181;
    public static final int NXcolorOrangeTintControlDisabledTheme3 = 0x7f060182;
    public static final int NXcolorOrangeTintControlDisabledTheme4 = 0x7f060183;
    public static final int NXcolorOrangeTintControlNormal = 0x7f060184;
    /**
     * PreferenceBg sits between ControlNormal and ControlNormalTheme3 because P (0x50) sorts
     * before T (0x54). The three PreferenceBg entries therefore split the ControlNormal trio. The
     * bare ControlNormal is 0x184, its Theme3 is 0x188 and its Theme4 is 0x189, not three
     * consecutive numbers.
     */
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
     * This single field has no band or state parts. It lands between the Orange and Purple groups
     * because Pr sorts after Or and before Pu. Its entry 0x193 follows directly on Orange's last
     * entry, 0x192.
     */
    public static final int NXcolorPrimaryColor = 0x7f060193;
    /**
     * The Purple names shown here come only in the Tint family. It repeats the Orange Tint layout
     * exactly: 18 entries from 0x194 to 0x1a5, with PreferenceBg again splitting the ControlNormal
     * trio.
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
     * Red First has five variants for each state, because it adds Theme5 and also keeps Compat and
     * CompatTheme3. That gives six families times five, or 30 entries, from 0x1a6 to 0x1c3. The
     * shown Orange First names start at LightNormalTheme3, so their count begins part-way through
     * a family.
     */
    public static final int NXcolorRedFirstBarDisabledColor = 0x7f0601a6;
    public static final int NXcolorRedFirstBarDisabledColorCompat = 0x7f0601a7;
    public static final int NXcolorRedFirstBarDisabledColorCompatTheme3 = 0x7f0601a8;
    public static final int NXcolorRedFirstBarDisabledColorTheme3 = 0x7f0601a9;
    /**
     * BarDisabledColorTheme5 occurs only in First bands among the shown names. For Red it is
     * 0x1aa, placed after Theme3 because 5 sorts after 3.
     */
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
    /**
     * The Red Fourth band uses the same 26-entry layout as the Orange Fourth band. It has
     * Light1Normal and Light1Pressed as bare pairs and four variants elsewhere, running from 0x1c4
     * to 0x1dd.
     */
    public static final int NXcolorRedFourthBarDisabledColor = 0x7f0601c4;
    public static final int NXcolorRedFourthBarDisabledColorCompat = 0x7f0601c5;
    public static final int NXcolorRedFourthBarDisabledColorCompatTheme3 = 0x7f0601c6;
    public static final int NXcolorRedFourthBarDisabledColorTheme3 = 0x7f0601c7;
    /**
     * As in the Orange bands, the Light1 pair sits between BarDisabledColor and LightNormal. It
     * has no Compat or Theme suffix, so it is two entries wide.
     */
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
     * Red Second covers 0x1de to 0x1f7, and Red Third then starts at 0x1f8, so the two bands are
     * contiguous. The 26-entry Second band begins immediately after Fourth's last entry, 0x1dd.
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
    /**
     * TextHighLight closes the Second band for Red. Its four variants run bare, Compat,
     * CompatTheme3, Theme3, from 0x1f4 to 0x1f7.
     */
    public static final int NXcolorRedSecondTextHighLight = 0x7f0601f4;
    public static final int NXcolorRedSecondTextHighLightCompat = 0x7f0601f5;
    public static final int NXcolorRedSecondTextHighLightCompatTheme3 = 0x7f0601f6;
    public static final int NXcolorRedSecondTextHighLightTheme3 = 0x7f0601f7;
    /**
     * Red Third ends at 0x211, and the Tint group follows at 0x212. A new state word sorting after
     * TextHighLight would be inserted here, ahead of the Tint names.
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
     * Red Tint is the third Tint group in the ID sequence, after Orange and Purple. It keeps the
     * same 18-entry shape, from 0x212 to 0x223.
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
     * The Single names use bare, Theme3 and Theme5, with no Compat forms and no Theme4. The Eighth
     * band holds six families of three, or 18 entries, plus the bare Light1Normal and
     * Light1Pressed pair, for 20 entries from 0x224 to 0x243 minus nothing: it ends at 0x237.
     */
    public static final int NXcolorSingleEighthBarDisabledColor = 0x7f060224;
    public static final int NXcolorSingleEighthBarDisabledColorTheme3 = 0x7f060225;
    public static final int NXcolorSingleEighthBarDisabledColorTheme5 = 0x7f060226;
    /**
     * In this band the Light1 pair comes after BarDisabledColor and its Theme3 and Theme5 forms,
     * and before LightNormal, matching the order used in the ordinal colour bands.
     */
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
    public static final int NXcolorSingleEighthPressed = 0x7f060232;
    public static final int NXcolorSingleEighthPressedTheme3 = 0x7f060233;
    public static final int NXcolorSingleEighthPressedTheme5 = 0x7f060234;
    public static final int NXcolorSingleEighthTextHighLight = 0x7f060235;
    public static final int NXcolorSingleEighthTextHighLightTheme3 = 0x7f060236;
    public static final int NXcolorSingleEighthTextHighLightTheme5 = 0x7f060237;
    /**
     * These two names end in a bare digit 5 instead of a Theme5 suffix. They are taken as they
     * stand, and a lookup written for the ThemeN pattern will not match them. Entry 0x239 closes
     * the first contiguous run of identifiers.
     */
    public static final int NXcolorSingleEleventhBarDisabledColor5 = 0x7f060238;
    public static final int NXcolorSingleEleventhLightNormal5 = 0x7f060239;

    // Colour resource identifiers for the NX colour set.
    public static final int NXcolorSkyBlueThirdLightPressedCompatTheme3=0x7f060350;
    public static final int NXcolorSkyBlueThirdLightPressedTheme3=0x7f060351;
    public static final int NXcolorSkyBlueThirdNormal=0x7f060352;
    public static final int NXcolorSkyBlueThirdNormalCompat=0x7f060353;
    public static final int NXcolorSkyBlueThirdNormalCompatTheme3=0x7f060354;
    public static final int NXcolorSkyBlueThirdNormalTheme3=0x7f060355;
    public static final int NXcolorSkyBlueThirdPressed=0x7f060356;
    public static final int NXcolorSkyBlueThirdPressedCompat=0x7f060357;
    public static final int NXcolorSkyBlueThirdPressedCompatTheme3=0x7f060358;
    public static final int NXcolorSkyBlueThirdPressedTheme3=0x7f060359;
    public static final int NXcolorSkyBlueThirdTextHighLight=0x7f06035a;
    public static final int NXcolorSkyBlueThirdTextHighLightCompat=0x7f06035b;
    public static final int NXcolorSkyBlueThirdTextHighLightCompatTheme3=0x7f06035c;
    public static final int NXcolorSkyBlueThirdTextHighLightTheme3=0x7f06035d;
    /**
     * Here the capital-B SkyBlue spelling carries the PreferenceBg trio, while the following Tint
     * names use the lowercase-b Skyblue. Uppercase B sorts before lowercase b, so all SkyBlue
     * fields come before all Skyblue fields, even across families. A spelling change in either
     * form would move the field and change its number if the identifiers were regenerated.
     */
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBg=0x7f06035e;
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme3=0x7f06035f;
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme4=0x7f060360;
    /**
     * The Skyblue Tint names follow the Tint layout except for PreferenceBg, which sits above
     * under the other spelling. That leaves 15 entries here, from 0x361 to 0x36f, instead of 18.
     */
    public static final int NXcolorSkyblueTintControlDisabled=0x7f060361;
    public static final int NXcolorSkyblueTintControlDisabledTheme3=0x7f060362;
    public static final int NXcolorSkyblueTintControlDisabledTheme4=0x7f060363;
    public static final int NXcolorSkyblueTintControlNormal=0x7f060364;
    public static final int NXcolorSkyblueTintControlNormalTheme3=0x7f060365;
    public static final int NXcolorSkyblueTintControlNormalTheme4=0x7f060366;
    public static final int NXcolorSkyblueTintControlPressed=0x7f060367;
    public static final int NXcolorSkyblueTintControlPressedTheme3=0x7f060368;
    public static final int NXcolorSkyblueTintControlPressedTheme4=0x7f060369;
    public static final int NXcolorSkyblueTintLightNormal=0x7f06036a;
    public static final int NXcolorSkyblueTintLightNormalTheme3=0x7f06036b;
    public static final int NXcolorSkyblueTintLightNormalTheme4=0x7f06036c;
    public static final int NXcolorSkyblueTintLightPressed=0x7f06036d;
    public static final int NXcolorSkyblueTintLightPressedTheme3=0x7f06036e;
    public static final int NXcolorSkyblueTintLightPressedTheme4=0x7f06036f;
    /**
     * The TextColourHighlight names form seven colour trios in alphabetical order: Blue, Green,
     * Orange, Purple, Red, Skyblue, Yellow. Each trio has bare, Theme3 and Theme4 forms, giving 21
     * entries from 0x370 to 0x384. Highlight here uses a lowercase l, unlike TextHighLight in the
     * band names.
     */
    public static final int NXcolorTextBlueHighlight=0x7f060370;
    public static final int NXcolorTextBlueHighlightTheme3=0x7f060371;
    public static final int NXcolorTextBlueHighlightTheme4=0x7f060372;
    public static final int NXcolorTextGreenHighlight=0x7f060373;
    public static final int NXcolorTextGreenHighlightTheme3=0x7f060374;
    public static final int NXcolorTextGreenHighlightTheme4=0x7f060375;
    public static final int NXcolorTextOrangeHighlight=0x7f060376;
    public static final int NXcolorTextOrangeHighlightTheme3=0x7f060377;
    public static final int NXcolorTextOrangeHighlightTheme4=0x7f060378;
    public static final int NXcolorTextPurpleHighlight=0x7f060379;
    public static final int NXcolorTextPurpleHighlightTheme3=0x7f06037a;
    public static final int NXcolorTextPurpleHighlightTheme4=0x7f06037b;
    public static final int NXcolorTextRedHighlight=0x7f06037c;
    public static final int NXcolorTextRedHighlightTheme3=0x7f06037d;
    public static final int NXcolorTextRedHighlightTheme4=0x7f06037e;
    public static final int NXcolorTextSkyblueHighlight=0x7f06037f;
    public static final int NXcolorTextSkyblueHighlightTheme3=0x7f060380;
    public static final int NXcolorTextSkyblueHighlightTheme4=0x7f060381;
    public static final int NXcolorTextYellowHighlight=0x7f060382;
    public static final int NXcolorTextYellowHighlightTheme3=0x7f060383;
    public static final int NXcolorTextYellowHighlightTheme4=0x7f060384;
    /**
     * Yellow First matches Red First: six families of five variants, including Theme5, giving 30
     * entries from 0x385 to 0x3a2.
     */
    public static final int NXcolorYellowFirstBarDisabledColor=0x7f060385;
    public static final int NXcolorYellowFirstBarDisabledColorCompat=0x7f060386;
    public static final int NXcolorYellowFirstBarDisabledColorCompatTheme3=0x7f060387;
    public static final int NXcolorYellowFirstBarDisabledColorTheme3=0x7f060388;
    public static final int NXcolorYellowFirstBarDisabledColorTheme5=0x7f060389;
    public static final int NXcolorYellowFirstLightNormal=0x7f06038a;
    public static final int NXcolorYellowFirstLightNormalCompat=0x7f06038b;
    public static final int NXcolorYellowFirstLightNormalCompatTheme3=0x7f06038c;
    public static final int NXcolorYellowFirstLightNormalTheme3=0x7f06038d;
    public static final int NXcolorYellowFirstLightNormalTheme5=0x7f06038e;
    public static final int NXcolorYellowFirstLightPressed=0x7f06038f;
    public static final int NXcolorYellowFirstLightPressedCompat=0x7f060390;
    public static final int NXcolorYellowFirstLightPressedCompatTheme3=0x7f060391;
    public static final int NXcolorYellowFirstLightPressedTheme3=0x7f060392;
    public static final int NXcolorYellowFirstLightPressedTheme5=0x7f060393;
    public static final int NXcolorYellowFirstNormal=0x7f060394;
    public static final int NXcolorYellowFirstNormalCompat=0x7f060395;
    public static final int NXcolorYellowFirstNormalCompatTheme3=0x7f060396;
    public static final int NXcolorYellowFirstNormalTheme3=0x7f060397;
    public static final int NXcolorYellowFirstNormalTheme5=0x7f060398;
    public static final int NXcolorYellowFirstPressed=0x7f060399;
    public static final int NXcolorYellowFirstPressedCompat=0x7f06039a;
    public static final int NXcolorYellowFirstPressedCompatTheme3=0x7f06039b;
    public static final int NXcolorYellowFirstPressedTheme3=0x7f06039c;
    public static final int NXcolorYellowFirstPressedTheme5=0x7f06039d;
    public static final int NXcolorYellowFirstTextHighLight=0x7f06039e;
    public static final int NXcolorYellowFirstTextHighLightCompat=0x7f06039f;
    public static final int NXcolorYellowFirstTextHighLightCompatTheme3=0x7f0603a0;
    public static final int NXcolorYellowFirstTextHighLightTheme3=0x7f0603a1;
    public static final int NXcolorYellowFirstTextHighLightTheme5=0x7f0603a2;
    /**
     * The Yellow Fourth, Second and Third bands each use the 26-entry pattern. They follow one
     * another without a break, from 0x3a3 to 0x3f0.
     */
    public static final int NXcolorYellowFourthBarDisabledColor=0x7f0603a3;
    public static final int NXcolorYellowFourthBarDisabledColorCompat=0x7f0603a4;
    public static final int NXcolorYellowFourthBarDisabledColorCompatTheme3=0x7f0603a5;
    public static final int NXcolorYellowFourthBarDisabledColorTheme3=0x7f0603a6;
    public static final int NXcolorYellowFourthLight1Normal=0x7f0603a7;
    public static final int NXcolorYellowFourthLight1Pressed=0x7f0603a8;
    public static final int NXcolorYellowFourthLightNormal=0x7f0603a9;
    public static final int NXcolorYellowFourthLightNormalCompat=0x7f0603aa;
    public static final int NXcolorYellowFourthLightNormalCompatTheme3=0x7f0603ab;
    public static final int NXcolorYellowFourthLightNormalTheme3=0x7f0603ac;
    public static final int NXcolorYellowFourthLightPressed=0x7f0603ad;
    public static final int NXcolorYellowFourthLightPressedCompat=0x7f0603ae;
    public static final int NXcolorYellowFourthLightPressedCompatTheme3=0x7f0603af;
    public static final int NXcolorYellowFourthLightPressedTheme3=0x7f0603b0;
    public static final int NXcolorYellowFourthNormal=0x7f0603b1;
    public static final int NXcolorYellowFourthNormalCompat=0x7f0603b2;
    public static final int NXcolorYellowFourthNormalCompatTheme3=0x7f0603b3;
    public static final int NXcolorYellowFourthNormalTheme3=0x7f0603b4;
    public static final int NXcolorYellowFourthPressed=0x7f0603b5;
    public static final int NXcolorYellowFourthPressedCompat=0x7f0603b6;
    public static final int NXcolorYellowFourthPressedCompatTheme3=0x7f0603b7;
    public static final int NXcolorYellowFourthPressedTheme3=0x7f0603b8;
    public static final int NXcolorYellowFourthTextHighLight=0x7f0603b9;
    public static final int NXcolorYellowFourthTextHighLightCompat=0x7f0603ba;
    public static final int NXcolorYellowFourthTextHighLightCompatTheme3=0x7f0603bb;
    public static final int NXcolorYellowFourthTextHighLightTheme3=0x7f0603bc;
    /**
     * Yellow Second begins at 0x3bd, which is 0x3a3 plus 26, the size of the Fourth band just
     * before it.
     */
    public static final int NXcolorYellowSecondBarDisabledColor=0x7f0603bd;
    public static final int NXcolorYellowSecondBarDisabledColorCompat=0x7f0603be;
    public static final int NXcolorYellowSecondBarDisabledColorCompatTheme3=0x7f0603bf;
    public static final int NXcolorYellowSecondBarDisabledColorTheme3=0x7f0603c0;
    public static final int NXcolorYellowSecondLight1Normal=0x7f0603c1;
    public static final int NXcolorYellowSecondLight1Pressed=0x7f0603c2;
    public static final int NXcolorYellowSecondLightNormal=0x7f0603c3;
    public static final int NXcolorYellowSecondLightNormalCompat=0x7f0603c4;
    public static final int NXcolorYellowSecondLightNormalCompatTheme3=0x7f0603c5;
    public static final int NXcolorYellowSecondLightNormalTheme3=0x7f0603c6;
    public static final int NXcolorYellowSecondLightPressed=0x7f0603c7;
    public static final int NXcolorYellowSecondLightPressedCompat=0x7f0603c8;
    public static final int NXcolorYellowSecondLightPressedCompatTheme3=0x7f0603c9;
    public static final int NXcolorYellowSecondLightPressedTheme3=0x7f0603ca;
    public static final int NXcolorYellowSecondNormal=0x7f0603cb;
    public static final int NXcolorYellowSecondNormalCompat=0x7f0603cc;
    public static final int NXcolorYellowSecondNormalCompatTheme3=0x7f0603cd;
    public static final int NXcolorYellowSecondNormalTheme3=0x7f0603ce;
    public static final int NXcolorYellowSecondPressed=0x7f0603cf;
    public static final int NXcolorYellowSecondPressedCompat=0x7f0603d0;
    public static final int NXcolorYellowSecondPressedCompatTheme3=0x7f0603d1;
    public static final int NXcolorYellowSecondPressedTheme3=0x7f0603d2;
    public static final int NXcolorYellowSecondTextHighLight=0x7f0603d3;
    public static final int NXcolorYellowSecondTextHighLightCompat=0x7f0603d4;
    public static final int NXcolorYellowSecondTextHighLightCompatTheme3=0x7f0603d5;
    public static final int NXcolorYellowSecondTextHighLightTheme3=0x7f0603d6;
    /**
     * Yellow Third is the last ordinal band for Yellow and ends at 0x3f0. The Yellow Tint names
     * follow immediately after it.
     */
    public static final int NXcolorYellowThirdBarDisabledColor=0x7f0603d7;
    public static final int NXcolorYellowThirdBarDisabledColorCompat=0x7f0603d8;
    public static final int NXcolorYellowThirdBarDisabledColorCompatTheme3=0x7f0603d9;
    public static final int NXcolorYellowThirdBarDisabledColorTheme3=0x7f0603da;
    public static final int NXcolorYellowThirdLight1Normal=0x7f0603db;
    public static final int NXcolorYellowThirdLight1Pressed=0x7f0603dc;
    public static final int NXcolorYellowThirdLightNormal=0x7f0603dd;
    public static final int NXcolorYellowThirdLightNormalCompat=0x7f0603de;
    public static final int NXcolorYellowThirdLightNormalCompatTheme3=0x7f0603df;
    public static final int NXcolorYellowThirdLightNormalTheme3=0x7f0603e0;
    public static final int NXcolorYellowThirdLightPressed=0x7f0603e1;
    public static final int NXcolorYellowThirdLightPressedCompat=0x7f0603e2;
    public static final int NXcolorYellowThirdLightPressedCompatTheme3=0x7f0603e3;
    public static final int NXcolorYellowThirdLightPressedTheme3=0x7f0603e4;
    public static final int NXcolorYellowThirdNormal=0x7f0603e5;
    public static final int NXcolorYellowThirdNormalCompat=0x7f0603e6;
    public static final int NXcolorYellowThirdNormalCompatTheme3=0x7f0603e7;
    public static final int NXcolorYellowThirdNormalTheme3=0x7f0603e8;
    public static final int NXcolorYellowThirdPressed=0x7f0603e9;
    public static final int NXcolorYellowThirdPressedCompat=0x7f0603ea;
    public static final int NXcolorYellowThirdPressedCompatTheme3=0x7f0603eb;
    public static final int NXcolorYellowThirdPressedTheme3=0x7f0603ec;
    public static final int NXcolorYellowThirdTextHighLight=0x7f0603ed;
    public static final int NXcolorYellowThirdTextHighLightCompat=0x7f0603ee;
    public static final int NXcolorYellowThirdTextHighLightCompatTheme3=0x7f0603ef;
    public static final int NXcolorYellowThirdTextHighLightTheme3=0x7f0603f0;
    /**
     * Yellow Tint has 21 entries, from 0x3f1 to 0x405, instead of the 18 used by Orange, Purple
     * and Red. The extra three are the NormalFg trio.
     */
    public static final int NXcolorYellowTintControlDisabled=0x7f0603f1;
    public static final int NXcolorYellowTintControlDisabledTheme3=0x7f0603f2;
    public static final int NXcolorYellowTintControlDisabledTheme4=0x7f0603f3;
    public static final int NXcolorYellowTintControlNormal=0x7f0603f4;
    /**
     * NormalFg sorts before NormalPreferenceBg because F (0x46) comes before P (0x50), and both
     * sort before NormalTheme3. The bare ControlNormal at 0x3f4 is therefore followed by six
     * suffixed names before its Theme3 form at 0x3fb.
     */
    public static final int NXcolorYellowTintControlNormalFg=0x7f0603f5;
    public static final int NXcolorYellowTintControlNormalFgTheme3=0x7f0603f6;
    public static final int NXcolorYellowTintControlNormalFgTheme4=0x7f0603f7;
    public static final int NXcolorYellowTintControlNormalPreferenceBg=0x7f0603f8;
    public static final int NXcolorYellowTintControlNormalPreferenceBgTheme3=0x7f0603f9;
    public static final int NXcolorYellowTintControlNormalPreferenceBgTheme4=0x7f0603fa;
    public static final int NXcolorYellowTintControlNormalTheme3=0x7f0603fb;
    public static final int NXcolorYellowTintControlNormalTheme4=0x7f0603fc;
    public static final int NXcolorYellowTintControlPressed=0x7f0603fd;
    public static final int NXcolorYellowTintControlPressedTheme3=0x7f0603fe;
    public static final int NXcolorYellowTintControlPressedTheme4=0x7f0603ff;
    public static final int NXcolorYellowTintLightNormal=0x7f060400;
    public static final int NXcolorYellowTintLightNormalTheme3=0x7f060401;
    public static final int NXcolorYellowTintLightNormalTheme4=0x7f060402;
    public static final int NXcolorYellowTintLightPressed=0x7f060403;
    public static final int NXcolorYellowTintLightPressedTheme3=0x7f060404;
    public static final int NXcolorYellowTintLightPressedTheme4=0x7f060405;
    /**
     * The underscore-separated NXcolor_ names sort after every NXcolorYellow name, because the
     * underscore (0x5F) follows Y (0x59) and all uppercase letters. They also sort before any
     * lowercase continuation of NXcolor. These names do not follow the colour, band and state
     * pattern.
     */
    public static final int NXcolor_actionbar_hint_text_color=0x7f060406;
    public static final int NXcolor_appbar_default_bg=0x7f060407;
    /**
     * appbar_default_bg comes before appbarlayout_default_bg because, after the shared prefix
     * appbar, the underscore sorts before lowercase l.
     */
    public static final int NXcolor_appbarlayout_default_bg=0x7f060408;
    public static final int NXcolor_borderless_button_padding_color_normal=0x7f060409;
    public static final int NXcolor_borderless_button_solid_color_disabled=0x7f06040a;
    public static final int NXcolor_borderless_button_solid_color_normal=0x7f06040b;
    public static final int NXcolor_borderless_button_text_color=0x7f06040c;
    public static final int NXcolor_borderless_button_text_color_disabled=0x7f06040d;
    public static final int NXcolor_bottom_alert_dialog_button_text_color=0x7f06040e;
    public static final int NXcolor_bottom_alert_dialog_summary_text_color=0x7f06040f;
    /**
     * The btn names come in disabled, normal and pressed groups for the default, stress and plain
     * text colours. Within each group the state words sort alphabetically: disabled, normal,
     * pressed.
     */
    public static final int NXcolor_btn_default_text_disabled_color=0x7f060410;
    public static final int NXcolor_btn_default_text_normal_color=0x7f060411;
    public static final int NXcolor_btn_default_text_pressed_color=0x7f060412;
    public static final int NXcolor_btn_drawable_color_disabled=0x7f060413;
    public static final int NXcolor_btn_stress_text_disabled_color=0x7f060414;
    public static final int NXcolor_btn_stress_text_normal_color=0x7f060415;
    public static final int NXcolor_btn_stress_text_pressed_color=0x7f060416;
    public static final int NXcolor_btn_text_color_disabled=0x7f060417;
    public static final int NXcolor_btn_text_color_normal=0x7f060418;
    public static final int NXcolor_btn_text_color_pressed=0x7f060419;
    public static final int NXcolor_list_overscroll_background_color=0x7f06041a;
    /**
     * backgroud is spelled as it stands. Field names are matched exactly, so a reference written
     * with any other spelling will not resolve to this field.
     */
    public static final int NXcolor_loading_view_backgroud_circle_default_color=0x7f06041b;
    public static final int NXcolor_loading_view_default_color=0x7f06041c;
    public static final int NXcolor_navigation_default_bg=0x7f06041d;
    public static final int NXcolor_navigation_divider=0x7f06041e;
    public static final int NXcolor_navigation_tool_disabled_color=0x7f06041f;
    public static final int NXcolor_navigation_tool_normal_color=0x7f060420;
    public static final int NXcolor_navigation_tool_pressed_color=0x7f060421;
    /**
     * The preference names use their own state words, normal and press. These sit next to category
     * and switch names in plain name order, from 0x422 to 0x428.
     */
    public static final int NXcolor_preference_bg_normal=0x7f060422;
    public static final int NXcolor_preference_bg_press=0x7f060423;
    public static final int NXcolor_preference_category_divider=0x7f060424;
    public static final int NXcolor_preference_category_focus=0x7f060425;
    public static final int NXcolor_preference_category_title=0x7f060426;
    public static final int NXcolor_preference_red=0x7f060427;
    public static final int NXcolor_preference_switch_vertical_divider_color=0x7f060428;
    public static final int NXcolor_sau_dialog_appinfo_color=0x7f060429;
    /**
     * Each search_view colour has a bare form and a _theme3 form. The _theme3 name sorts directly
     * after its base because it only appends text. normal_hint_color_disable_theme3 comes before
     * normal_hint_color_theme3 because d sorts before t.
     */
    public static final int NXcolor_search_view_bg_color=0x7f06042a;
    public static final int NXcolor_search_view_bg_color_theme3=0x7f06042b;
    public static final int NXcolor_search_view_hint_color=0x7f06042c;
    public static final int NXcolor_search_view_hint_color_theme3=0x7f06042d;
    public static final int NXcolor_search_view_input_text_color=0x7f06042e;
    public static final int NXcolor_search_view_input_text_color_theme3=0x7f06042f;
    public static final int NXcolor_search_view_normal_hint_color=0x7f060430;
    public static final int NXcolor_search_view_normal_hint_color_disable=0x7f060431;
    public static final int NXcolor_search_view_normal_hint_color_disable_theme3=0x7f060432;
    public static final int NXcolor_search_view_normal_hint_color_theme3=0x7f060433;
    public static final int NXcolor_search_view_search_background=0x7f060434;
    public static final int NXcolor_search_view_search_background_theme3=0x7f060435;
    /**
     * prefernce is spelled as it stands in these two names. This differs from preference in the
     * fields above, so the two spellings do not sort or group together.
     */
    public static final int NXcolor_select_prefernce_default_tv_color=0x7f060436;
    public static final int NXcolor_select_prefernce_focus_tv_color=0x7f060437;
    /**
     * The slide and slideview names run from 0x438 to 0x43e. slide_selector comes before slideview
     * because the underscore sorts before the lowercase v.
     */
    public static final int NXcolor_slide_selector_color_listview_bg=0x7f060438;
    public static final int NXcolor_slideview_backcolor=0x7f060439;
    public static final int NXcolor_slideview_copy_background=0x7f06043a;
    public static final int NXcolor_slideview_delete_background=0x7f06043b;
    public static final int NXcolor_slideview_delete_divider_color=0x7f06043c;
    public static final int NXcolor_slideview_rename_background=0x7f06043d;
    public static final int NXcolor_slideview_textcolor=0x7f06043e;
    public static final int NXcolor_tab_text_normal_color=0x7f06043f;
    public static final int NXcolor_tool_navigation_item_bg_color=0x7f060440;
    public static final int NXcolor_toolbar_item_bg_color=0x7f060441;
    public static final int NXcolor_toolbar_large_title_text_color=0x7f060442;
    public static final int NXcolor_toolbar_subtitle_text_color=0x7f060443;
    public static final int NXcolor_toolbar_title_text_color=0x7f060444;
    /**
     * NXds_list_bg sorts after every NXcolor name because d follows c. Its entry, 0x445, is the
     * next value after the last toolbar colour.
     */
    public static final int NXds_list_bg=0x7f060445;
    /**
     * The BarCheckedDisabled and InnerCircleCheckedDisabled names repeat for green, orange,
     * purple, red and skyblue. Each has bare, Theme3 and Theme4 forms, so each colour spans six
     * entries. nearbutton sorts between green and orange because n sorts between g and o.
     */
    public static final int NXgreenBarCheckedDisabledColor=0x7f060446;
    public static final int NXgreenBarCheckedDisabledColorTheme3=0x7f060447;
    public static final int NXgreenBarCheckedDisabledColorTheme4=0x7f060448;
    public static final int NXgreenInnerCircleCheckedDisabledColor=0x7f060449;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme3=0x7f06044a;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme4=0x7f06044b;
    /**
     * The three nearbutton names have no Theme suffixes. They run 0x44c to 0x44e and sit directly
     * before the orange checked-disabled group.
     */
    public static final int NXnearbutton_disable_background=0x7f06044c;
    public static final int NXnearbutton_disable_textcolor=0x7f06044d;
    public static final int NXnearbutton_white_disable_textcolor=0x7f06044e;
    public static final int NXorangeBarCheckedDisabledColor=0x7f06044f;
    public static final int NXorangeBarCheckedDisabledColorTheme3=0x7f060450;
    public static final int NXorangeBarCheckedDisabledColorTheme4=0x7f060451;
    public static final int NXorangeInnerCircleCheckedDisabledColor=0x7f060452;
    public static final int NXorangeInnerCircleCheckedDisabledColorTheme3=0x7f060453;
    public static final int NXorangeInnerCircleCheckedDisabledColorTheme4=0x7f060454;
    public static final int NXpurpleBarCheckedDisabledColor=0x7f060455;
    public static final int NXpurpleBarCheckedDisabledColorTheme3=0x7f060456;
    public static final int NXpurpleBarCheckedDisabledColorTheme4=0x7f060457;
    public static final int NXpurpleInnerCircleCheckedDisabledColor=0x7f060458;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme3=0x7f060459;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme4=0x7f06045a;
    public static final int NXredBarCheckedDisabledColor=0x7f06045b;
    public static final int NXredBarCheckedDisabledColorTheme3=0x7f06045c;
    public static final int NXredBarCheckedDisabledColorTheme4=0x7f06045d;
    public static final int NXredInnerCircleCheckedDisabledColor=0x7f06045e;
    public static final int NXredInnerCircleCheckedDisabledColorTheme3=0x7f06045f;
    public static final int NXredInnerCircleCheckedDisabledColorTheme4=0x7f060460;
    /**
     * skyblue comes before support because k sorts before u. The checked-disabled entries for this
     * colour end at 0x466, and the support names begin at 0x467.
     */
    public static final int NXskyblueBarCheckedDisabledColor=0x7f060461;
    public static final int NXskyblueBarCheckedDisabledColorTheme3=0x7f060462;
    public static final int NXskyblueBarCheckedDisabledColorTheme4=0x7f060463;
    public static final int NXskyblueInnerCircleCheckedDisabledColor=0x7f060464;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3=0x7f060465;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4=0x7f060466;
    /**
     * The support names combine a role, such as background, foreground, button or hint, with a
     * material_light or material_dark suffix. dark sorts before light, so a dark form appears
     * before its light partner where both are present.
     */
    public static final int NXsupport_background_material_light=0x7f060467;
    public static final int NXsupport_bright_foreground_disabled_material_dark=0x7f060468;
    public static final int NXsupport_bright_foreground_disabled_material_light=0x7f060469;
    public static final int NXsupport_bright_foreground_material_dark=0x7f06046a;
    public static final int NXsupport_bright_foreground_material_light=0x7f06046b;
    public static final int NXsupport_button_material_dark=0x7f06046c;
    public static final int NXsupport_button_material_light=0x7f06046d;
    public static final int NXsupport_highlighted_text_material_light=0x7f06046e;
    /**
     * This is the highest identifier in the class, 0x7f06046f. A new colour whose name sorts after
     * it could take the next entry, 0x470, without renumbering any field above.
     */
    public static final int NXsupport_hint_foreground_material_dark=0x7f06046f;
}
