/*
 * Maps color names to Android resource identifiers, one public static final int per name, so code
 * can ask the resource system for a color by field name rather than by raw number. The class keeps
 * no state and has no methods; its single constructor is private and the class is final, so it
 * serves only as a holder of constants. Every field is a compile-time constant, so javac copies
 * the number into each class that reads it, and a changed value reaches a caller only when that
 * caller is compiled again. Names come in families that share a prefix, and the variants inside a
 * family differ by suffixes such as Theme3, Theme4, Normal, Pressed, dark or light.
 */
package com.calrario.usercenter.webview;

/**
 * Declared final with a private constructor, so nothing outside can subclass it or create an
 * instance, and callers read the constants as R$color.NAME. A constant holds an identifier, not a
 * color: C20 holds 2131099648, so passing a field where a packed ARGB int is expected would paint
 * that number's bits instead of the intended color, and the identifier has to go through a
 * resource lookup first. Because the values are compile-time constants, they can also serve as
 * case labels in a switch over an identifier.
 */
public final class R$color {
    /**
     * Smallest value in the class. The next field, NXColorGreenFirstLight1Normal, holds
     * 2131099649, exactly one more. Every value is a positive signed 32-bit int: the largest,
     * 2131103636 on yellow, stays 2147483647 − 2131103636 = 16380011 below Integer.MAX_VALUE, so
     * none of them wraps negative.
     */
    public static final int C20 = 2131099648;
    /**
     * Four Light1 families open the class, each as a Normal and Pressed pair on adjacent numbers:
     * Green 2131099649 and 2131099650, Red 2131099651 and 2131099652, then two more pairs up to
     * 2131099656. Nothing here links one state to the other; a caller that shows a pressed look
     * has to name the Pressed field itself rather than add one to the Normal value, since that
     * offset belongs to these numbers alone.
     */
    public static final int NXColorGreenFirstLight1Normal = 2131099649;
    public static final int NXColorGreenFirstLight1Pressed = 2131099650;
    /**
     * Pair for the Red family, 2131099651 and 2131099652. The other Red Light1 pairs, under
     * NXcolorRedFourthLight1Normal and similar names, are spelled with a lowercase c after NX and
     * sit far lower in the class.
     */
    public static final int NXColorRedFirstLight1Normal = 2131099651;
    public static final int NXColorRedFirstLight1Pressed = 2131099652;
    public static final int NXColorSkyBlueirstLight1Normal = 2131099653;
    public static final int NXColorSkyBlueirstLight1Pressed = 2131099654;
    /**
     * Yellow Light1 pair on 2131099655 and 2131099656. The next two fields in the file do not
     * continue this run; they jump to 2131099659 and 2131099660 before the run resumes at
     * 2131099657.
     */
    public static final int NXColorYellowFirstLight1Normal = 2131099655;
    public static final int NXColorYellowFirstLight1Pressed = 2131099656;
    /**
     * The field order in the file does not follow the numbers here. These two fields hold
     * 2131099659 and 2131099660, while the two spinner fields below hold the lower 2131099657 and
     * 2131099658. Anyone looking up a value by scanning the file cannot assume that a field's
     * position predicts its number.
     */
    public static final int NX_color_dialog_fragment_navigation_bar_color = 2131099659;
    public static final int NX_color_preference_secondary_text_color_disabled = 2131099660;
    /**
     * The theme variant here uses the lowercase suffix _theme3, while most camel-case families
     * below use Theme3. Java identifiers are case-sensitive, so NXSpinnerItem_text_color_theme3
     * (2131099658) is the only spelling that compiles; a name built by analogy with Theme3 would
     * fail to resolve.
     */
    public static final int NXSpinnerItem_text_color = 2131099657;
    public static final int NXSpinnerItem_text_color_theme3 = 2131099658;
    /**
     * Blue checked-disabled colors come as triples of base, Theme3 and Theme4 on consecutive
     * numbers: Bar at 2131099661 to 2131099663 and InnerCircle at 2131099664 to 2131099666. The
     * green, purple, red, skyblue and yellow families repeat the same six-field shape farther
     * down, so adding a theme for one color means adding a matching field to each triple that
     * should support it.
     */
    public static final int NXblueBarCheckedDisabledColor = 2131099661;
    public static final int NXblueBarCheckedDisabledColorTheme3 = 2131099662;
    public static final int NXblueBarCheckedDisabledColorTheme4 = 2131099663;
    public static final int NXblueInnerCircleCheckedDisabledColor = 2131099664;
    public static final int NXblueInnerCircleCheckedDisabledColorTheme3 = 2131099665;
    public static final int NXblueInnerCircleCheckedDisabledColorTheme4 = 2131099666;
    /**
     * Single field with no theme variants, 2131099667. Code that picks a variant by theme has
     * nothing to switch between here and has to use this one name for every theme.
     */
    public static final int NXblur_cover_color = 2131099667;
    /**
     * Opens the Blue First block: 14 fields spread over 2131099668 to 2131099698, a range of 31
     * numbers. The Theme3 partner of the bar color sits three above its base (2131099671 −
     * 2131099668 = 3), and the two numbers between them are not used by any field in this class.
     */
    public static final int NXcolorBlueFirstBarDisabledColor = 2131099668;
    public static final int NXcolorBlueFirstBarDisabledColorTheme3 = 2131099671;
    /**
     * The Light1 pair has no Theme3 variant and sits on adjacent numbers, 2131099673 and
     * 2131099674. A theme switch that maps every base name to a Theme3 name therefore finds no
     * partner for these two fields.
     */
    public static final int NXcolorBlueFirstLight1Normal = 2131099673;
    public static final int NXcolorBlueFirstLight1Pressed = 2131099674;
    /**
     * LightNormal and LightPressed each have a Theme3 partner. The numbers step 3 then 2:
     * 2131099675, 2131099678, 2131099680, 2131099683, and the Normal and Pressed pairs below keep
     * that rhythm (685, 688, 690, 693).
     */
    public static final int NXcolorBlueFirstLightNormal = 2131099675;
    public static final int NXcolorBlueFirstLightNormalTheme3 = 2131099678;
    public static final int NXcolorBlueFirstLightPressed = 2131099680;
    public static final int NXcolorBlueFirstLightPressedTheme3 = 2131099683;
    /**
     * Normal, Pressed and their Theme3 partners go 2131099685, 2131099688, 2131099690, 2131099693,
     * then TextHighLight 2131099695 and 2131099698. Because only the field names tie a base to its
     * Theme3 form, a caller that picks a theme chooses between two named fields and does not
     * compute one from the other.
     */
    public static final int NXcolorBlueFirstNormal = 2131099685;
    public static final int NXcolorBlueFirstNormalTheme3 = 2131099688;
    public static final int NXcolorBlueFirstPressed = 2131099690;
    public static final int NXcolorBlueFirstPressedTheme3 = 2131099693;
    public static final int NXcolorBlueFirstTextHighLight = 2131099695;
    public static final int NXcolorBlueFirstTextHighLightTheme3 = 2131099698;
    /**
     * Opens the Blue Fourth block. The ordinals appear in the file as First, Fourth, Second,
     * Third, in letter order rather than counting order. This block and Second and Third have a
     * tighter rhythm than First: 14 fields over 2131099700 to 2131099725, 26 numbers, with each
     * Theme3 three above its base and the next base one above that Theme3.
     */
    public static final int NXcolorBlueFourthBarDisabledColor = 2131099700;
    public static final int NXcolorBlueFourthBarDisabledColorTheme3 = 2131099703;
    /**
     * Light1 pair on 2131099704 and 2131099705, one and two above the Theme3 bar color at
     * 2131099703. Like the First block, the Light1 pair carries no Theme3 variant.
     */
    public static final int NXcolorBlueFourthLight1Normal = 2131099704;
    public static final int NXcolorBlueFourthLight1Pressed = 2131099705;
    public static final int NXcolorBlueFourthLightNormal = 2131099706;
    public static final int NXcolorBlueFourthLightNormalTheme3 = 2131099709;
    public static final int NXcolorBlueFourthLightPressed = 2131099710;
    public static final int NXcolorBlueFourthLightPressedTheme3 = 2131099713;
    /**
     * Normal 2131099714 and NormalTheme3 2131099717 are three apart, and Pressed follows at
     * 2131099718. In the First block the same step from Theme3 to the next base was two
     * (2131099688 to 2131099690), so the spacing differs from block to block and offers no
     * reliable formula.
     */
    public static final int NXcolorBlueFourthNormal = 2131099714;
    public static final int NXcolorBlueFourthNormalTheme3 = 2131099717;
    public static final int NXcolorBlueFourthPressed = 2131099718;
    public static final int NXcolorBlueFourthPressedTheme3 = 2131099721;
    public static final int NXcolorBlueFourthTextHighLight = 2131099722;
    public static final int NXcolorBlueFourthTextHighLightTheme3 = 2131099725;
    /**
     * Blue Second block, 2131099726 to 2131099751: the same 14 names as Fourth and the same
     * 26-number span, starting one above the last Fourth value, 2131099725.
     */
    public static final int NXcolorBlueSecondBarDisabledColor = 2131099726;
    public static final int NXcolorBlueSecondBarDisabledColorTheme3 = 2131099729;
    public static final int NXcolorBlueSecondLight1Normal = 2131099730;
    public static final int NXcolorBlueSecondLight1Pressed = 2131099731;
    public static final int NXcolorBlueSecondLightNormal = 2131099732;
    public static final int NXcolorBlueSecondLightNormalTheme3 = 2131099735;
    public static final int NXcolorBlueSecondLightPressed = 2131099736;
    public static final int NXcolorBlueSecondLightPressedTheme3 = 2131099739;
    public static final int NXcolorBlueSecondNormal = 2131099740;
    public static final int NXcolorBlueSecondNormalTheme3 = 2131099743;
    public static final int NXcolorBlueSecondPressed = 2131099744;
    public static final int NXcolorBlueSecondPressedTheme3 = 2131099747;
    public static final int NXcolorBlueSecondTextHighLight = 2131099748;
    public static final int NXcolorBlueSecondTextHighLightTheme3 = 2131099751;
    /**
     * Blue Third block, 2131099752 to 2131099777, again 14 fields over 26 numbers. With First's 31
     * numbers, the four Blue ordinal blocks together cover 2131099668 to 2131099777, which is 110
     * numbers holding 56 fields.
     */
    public static final int NXcolorBlueThirdBarDisabledColor = 2131099752;
    public static final int NXcolorBlueThirdBarDisabledColorTheme3 = 2131099755;
    public static final int NXcolorBlueThirdLight1Normal = 2131099756;
    public static final int NXcolorBlueThirdLight1Pressed = 2131099757;
    public static final int NXcolorBlueThirdLightNormal = 2131099758;
    public static final int NXcolorBlueThirdLightNormalTheme3 = 2131099761;
    public static final int NXcolorBlueThirdLightPressed = 2131099762;
    public static final int NXcolorBlueThirdLightPressedTheme3 = 2131099765;
    public static final int NXcolorBlueThirdNormal = 2131099766;
    public static final int NXcolorBlueThirdNormalTheme3 = 2131099769;
    public static final int NXcolorBlueThirdPressed = 2131099770;
    public static final int NXcolorBlueThirdPressedTheme3 = 2131099773;
    public static final int NXcolorBlueThirdTextHighLight = 2131099774;
    public static final int NXcolorBlueThirdTextHighLightTheme3 = 2131099777;
    /**
     * Blue tint set of 18 fields from 2131099778 to 2131099797. Disabled, Pressed, LightNormal and
     * LightPressed come as base, Theme3, Theme4 triples. The base Normal at 2131099781 is
     * separated from NormalTheme3 at 2131099786 because the three NormalPreferenceBg fields fall
     * between them in name order, so these two partners do not sit next to each other.
     */
    public static final int NXcolorBlueTintControlDisabled = 2131099778;
    public static final int NXcolorBlueTintControlDisabledTheme3 = 2131099779;
    public static final int NXcolorBlueTintControlDisabledTheme4 = 2131099780;
    public static final int NXcolorBlueTintControlNormal = 2131099781;
    /**
     * Preference background triple on 2131099782 to 2131099784. It is a separate name from
     * TintControlNormal, so a screen that wants the preference shade has to name it; the plain
     * Normal tint gives a different identifier.
     */
    public static final int NXcolorBlueTintControlNormalPreferenceBg = 2131099782;
    public static final int NXcolorBlueTintControlNormalPreferenceBgTheme3 = 2131099783;
    public static final int NXcolorBlueTintControlNormalPreferenceBgTheme4 = 2131099784;
    /**
     * NormalTheme3 2131099786 and Theme4 2131099787. The number 2131099785 just below is not held
     * by any field here, and neither is 2131099788 between Theme4 and Pressed at 2131099789, which
     * is why this set of 18 fields takes 20 numbers.
     */
    public static final int NXcolorBlueTintControlNormalTheme3 = 2131099786;
    public static final int NXcolorBlueTintControlNormalTheme4 = 2131099787;
    public static final int NXcolorBlueTintControlPressed = 2131099789;
    public static final int NXcolorBlueTintControlPressedTheme3 = 2131099790;
    public static final int NXcolorBlueTintControlPressedTheme4 = 2131099791;
    public static final int NXcolorBlueTintLightNormal = 2131099792;
    public static final int NXcolorBlueTintLightNormalTheme3 = 2131099793;
    public static final int NXcolorBlueTintLightNormalTheme4 = 2131099794;
    public static final int NXcolorBlueTintLightPressed = 2131099795;
    public static final int NXcolorBlueTintLightPressedTheme3 = 2131099796;
    public static final int NXcolorBlueTintLightPressedTheme4 = 2131099797;
    /**
     * Green First block: 12 fields from 2131099798 to 2131099826 with the Blue First 3-then-2
     * rhythm (798, 801, 803, 806, …). This block carries no Light1 names; the Green First Light1
     * pair is NXColorGreenFirstLight1Normal and NXColorGreenFirstLight1Pressed, spelled with a
     * capital C and placed at the top of the class.
     */
    public static final int NXcolorGreenFirstBarDisabledColor = 2131099798;
    public static final int NXcolorGreenFirstBarDisabledColorTheme3 = 2131099801;
    public static final int NXcolorGreenFirstLightNormal = 2131099803;
    public static final int NXcolorGreenFirstLightNormalTheme3 = 2131099806;
    public static final int NXcolorGreenFirstLightPressed = 2131099808;
    public static final int NXcolorGreenFirstLightPressedTheme3 = 2131099811;
    public static final int NXcolorGreenFirstNormal = 2131099813;
    public static final int NXcolorGreenFirstNormalTheme3 = 2131099816;
    public static final int NXcolorGreenFirstPressed = 2131099818;
    public static final int NXcolorGreenFirstPressedTheme3 = 2131099821;
    public static final int NXcolorGreenFirstTextHighLight = 2131099823;
    public static final int NXcolorGreenFirstTextHighLightTheme3 = 2131099826;
    /**
     * Green Fourth, Second and Third follow the Blue pattern of 14 fields over 26 numbers: Fourth
     * 2131099828 to 2131099853, Second 2131099854 to 2131099879, Third 2131099880 to 2131099905.
     * Each block starts one above where the previous one ends.
     */
    public static final int NXcolorGreenFourthBarDisabledColor = 2131099828;
    public static final int NXcolorGreenFourthBarDisabledColorTheme3 = 2131099831;
    public static final int NXcolorGreenFourthLight1Normal = 2131099832;
    public static final int NXcolorGreenFourthLight1Pressed = 2131099833;
    public static final int NXcolorGreenFourthLightNormal = 2131099834;
    public static final int NXcolorGreenFourthLightNormalTheme3 = 2131099837;
    public static final int NXcolorGreenFourthLightPressed = 2131099838;
    public static final int NXcolorGreenFourthLightPressedTheme3 = 2131099841;
    public static final int NXcolorGreenFourthNormal = 2131099842;
    public static final int NXcolorGreenFourthNormalTheme3 = 2131099845;
    public static final int NXcolorGreenFourthPressed = 2131099846;
    public static final int NXcolorGreenFourthPressedTheme3 = 2131099849;
    public static final int NXcolorGreenFourthTextHighLight = 2131099850;
    public static final int NXcolorGreenFourthTextHighLightTheme3 = 2131099853;
    /**
     * Green Second starts at 2131099854, one above Green Fourth's last value 2131099853, and its
     * Light1 pair at 2131099858 and 2131099859 is three and four above the bar color.
     */
    public static final int NXcolorGreenSecondBarDisabledColor = 2131099854;
    public static final int NXcolorGreenSecondBarDisabledColorTheme3 = 2131099857;
    public static final int NXcolorGreenSecondLight1Normal = 2131099858;
    public static final int NXcolorGreenSecondLight1Pressed = 2131099859;
    public static final int NXcolorGreenSecondLightNormal = 2131099860;
    public static final int NXcolorGreenSecondLightNormalTheme3 = 2131099863;
    public static final int NXcolorGreenSecondLightPressed = 2131099864;
    public static final int NXcolorGreenSecondLightPressedTheme3 = 2131099867;
    public static final int NXcolorGreenSecondNormal = 2131099868;
    public static final int NXcolorGreenSecondNormalTheme3 = 2131099871;
    public static final int NXcolorGreenSecondPressed = 2131099872;
    public static final int NXcolorGreenSecondPressedTheme3 = 2131099875;
    public static final int NXcolorGreenSecondTextHighLight = 2131099876;
    public static final int NXcolorGreenSecondTextHighLightTheme3 = 2131099879;
    public static final int NXcolorGreenThirdBarDisabledColor = 2131099880;
    public static final int NXcolorGreenThirdBarDisabledColorTheme3 = 2131099883;
    public static final int NXcolorGreenThirdLight1Normal = 2131099884;
    public static final int NXcolorGreenThirdLight1Pressed = 2131099885;
    public static final int NXcolorGreenThirdLightNormal = 2131099886;
    public static final int NXcolorGreenThirdLightNormalTheme3 = 2131099889;
    public static final int NXcolorGreenThirdLightPressed = 2131099890;
    public static final int NXcolorGreenThirdLightPressedTheme3 = 2131099893;
    public static final int NXcolorGreenThirdNormal = 2131099894;
    public static final int NXcolorGreenThirdNormalTheme3 = 2131099897;
    public static final int NXcolorGreenThirdPressed = 2131099898;
    public static final int NXcolorGreenThirdPressedTheme3 = 2131099901;
    public static final int NXcolorGreenThirdTextHighLight = 2131099902;
    public static final int NXcolorGreenThirdTextHighLightTheme3 = 2131099905;
    /**
     * Green tint set: 17 fields on the 17 consecutive numbers 2131099906 to 2131099922, with no
     * gaps, unlike Blue's 18 fields over 20 numbers. Disabled, Normal with its Theme3 and Theme4
     * partners, Pressed, LightNormal and LightPressed form the base, Theme3, Theme4 groups.
     */
    public static final int NXcolorGreenTintControlDisabled = 2131099906;
    public static final int NXcolorGreenTintControlDisabledTheme3 = 2131099907;
    public static final int NXcolorGreenTintControlDisabledTheme4 = 2131099908;
    public static final int NXcolorGreenTintControlNormal = 2131099909;
    /**
     * Green preference background has only base (2131099910) and Theme3 (2131099911) among these
     * fields, where Blue, Purple, Red and Yellow each have a Theme4 form as well. Code that
     * chooses the Theme4 name for Green finds no such field here and will not compile against it.
     */
    public static final int NXcolorGreenTintControlNormalPreferenceBg = 2131099910;
    public static final int NXcolorGreenTintControlNormalPreferenceBgTheme3 = 2131099911;
    public static final int NXcolorGreenTintControlNormalTheme3 = 2131099912;
    public static final int NXcolorGreenTintControlNormalTheme4 = 2131099913;
    public static final int NXcolorGreenTintControlPressed = 2131099914;
    public static final int NXcolorGreenTintControlPressedTheme3 = 2131099915;
    public static final int NXcolorGreenTintControlPressedTheme4 = 2131099916;
    public static final int NXcolorGreenTintLightNormal = 2131099917;
    public static final int NXcolorGreenTintLightNormalTheme3 = 2131099918;
    public static final int NXcolorGreenTintLightNormalTheme4 = 2131099919;
    public static final int NXcolorGreenTintLightPressed = 2131099920;
    public static final int NXcolorGreenTintLightPressedTheme3 = 2131099921;
    public static final int NXcolorGreenTintLightPressedTheme4 = 2131099922;
    /**
     * Orange First block of 14 fields, 2131099923 to 2131099953, with the Light1 pair inside the
     * block (2131099928 and 2131099929), unlike the Green, Red, SkyBlue and Yellow First blocks.
     * Its span of 31 numbers matches Blue First.
     */
    public static final int NXcolorOrangeFirstBarDisabledColor = 2131099923;
    public static final int NXcolorOrangeFirstBarDisabledColorTheme3 = 2131099926;
    public static final int NXcolorOrangeFirstLight1Normal = 2131099928;
    public static final int NXcolorOrangeFirstLight1Pressed = 2131099929;
    public static final int NXcolorOrangeFirstLightNormal = 2131099930;
    public static final int NXcolorOrangeFirstLightNormalTheme3 = 2131099933;
    public static final int NXcolorOrangeFirstLightPressed = 2131099935;
    public static final int NXcolorOrangeFirstLightPressedTheme3 = 2131099938;
    public static final int NXcolorOrangeFirstNormal = 2131099940;
    public static final int NXcolorOrangeFirstNormalTheme3 = 2131099943;
    public static final int NXcolorOrangeFirstPressed = 2131099945;
    public static final int NXcolorOrangeFirstPressedTheme3 = 2131099948;
    public static final int NXcolorOrangeFirstTextHighLight = 2131099950;
    public static final int NXcolorOrangeFirstTextHighLightTheme3 = 2131099953;
    /**
     * Orange Fourth, Second and Third repeat the 26-number shape: 2131099955 to 2131099980,
     * 2131099981 to 2131100006, and 2131100007 to 2131100032. One number, 2131099954, lies between
     * the end of Orange First and the start of Orange Fourth without a field.
     */
    public static final int NXcolorOrangeFourthBarDisabledColor = 2131099955;
    public static final int NXcolorOrangeFourthBarDisabledColorTheme3 = 2131099958;
    public static final int NXcolorOrangeFourthLight1Normal = 2131099959;
    public static final int NXcolorOrangeFourthLight1Pressed = 2131099960;
    public static final int NXcolorOrangeFourthLightNormal = 2131099961;
    public static final int NXcolorOrangeFourthLightNormalTheme3 = 2131099964;
    public static final int NXcolorOrangeFourthLightPressed = 2131099965;
    public static final int NXcolorOrangeFourthLightPressedTheme3 = 2131099968;
    public static final int NXcolorOrangeFourthNormal = 2131099969;
    public static final int NXcolorOrangeFourthNormalTheme3 = 2131099972;
    public static final int NXcolorOrangeFourthPressed = 2131099973;
    public static final int NXcolorOrangeFourthPressedTheme3 = 2131099976;
    public static final int NXcolorOrangeFourthTextHighLight = 2131099977;
    public static final int NXcolorOrangeFourthTextHighLightTheme3 = 2131099980;
    public static final int NXcolorOrangeSecondBarDisabledColor = 2131099981;
    public static final int NXcolorOrangeSecondBarDisabledColorTheme3 = 2131099984;
    public static final int NXcolorOrangeSecondLight1Normal = 2131099985;
    public static final int NXcolorOrangeSecondLight1Pressed = 2131099986;
    public static final int NXcolorOrangeSecondLightNormal = 2131099987;
    public static final int NXcolorOrangeSecondLightNormalTheme3 = 2131099990;
    public static final int NXcolorOrangeSecondLightPressed = 2131099991;
    public static final int NXcolorOrangeSecondLightPressedTheme3 = 2131099994;
    public static final int NXcolorOrangeSecondNormal = 2131099995;
    public static final int NXcolorOrangeSecondNormalTheme3 = 2131099998;
    public static final int NXcolorOrangeSecondPressed = 2131099999;
    public static final int NXcolorOrangeSecondPressedTheme3 = 2131100002;
    public static final int NXcolorOrangeSecondTextHighLight = 2131100003;
    public static final int NXcolorOrangeSecondTextHighLightTheme3 = 2131100006;
    public static final int NXcolorOrangeThirdBarDisabledColor = 2131100007;
    public static final int NXcolorOrangeThirdBarDisabledColorTheme3 = 2131100010;
    public static final int NXcolorOrangeThirdLight1Normal = 2131100011;
    public static final int NXcolorOrangeThirdLight1Pressed = 2131100012;
    public static final int NXcolorOrangeThirdLightNormal = 2131100013;
    public static final int NXcolorOrangeThirdLightNormalTheme3 = 2131100016;
    public static final int NXcolorOrangeThirdLightPressed = 2131100017;
    public static final int NXcolorOrangeThirdLightPressedTheme3 = 2131100020;
    public static final int NXcolorOrangeThirdNormal = 2131100021;
    public static final int NXcolorOrangeThirdNormalTheme3 = 2131100024;
    public static final int NXcolorOrangeThirdPressed = 2131100025;
    public static final int NXcolorOrangeThirdPressedTheme3 = 2131100028;
    public static final int NXcolorOrangeThirdTextHighLight = 2131100029;
    public static final int NXcolorOrangeThirdTextHighLightTheme3 = 2131100032;
    /**
     * Single primary-color name at 2131100051, 19 above the last Orange field (2131100032). Its
     * name differs from nx_color_primary_color and verify_nx_color_primary_color farther down,
     * which hold 2131102754 and 2131103596, so the three are separate identifiers despite similar
     * names.
     */
    public static final int NXcolorPrimaryColor = 2131100051;
    /**
     * Purple tint set: 18 fields on the consecutive numbers 2131100052 to 2131100069, with a
     * Theme4 preference background. Purple has no First to Fourth ordinal blocks among these
     * fields, so any code that looks up a Purple ordinal name has nothing to match in this class.
     */
    public static final int NXcolorPurpleTintControlDisabled = 2131100052;
    public static final int NXcolorPurpleTintControlDisabledTheme3 = 2131100053;
    public static final int NXcolorPurpleTintControlDisabledTheme4 = 2131100054;
    public static final int NXcolorPurpleTintControlNormal = 2131100055;
    public static final int NXcolorPurpleTintControlNormalPreferenceBg = 2131100056;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme3 = 2131100057;
    public static final int NXcolorPurpleTintControlNormalPreferenceBgTheme4 = 2131100058;
    public static final int NXcolorPurpleTintControlNormalTheme3 = 2131100059;
    public static final int NXcolorPurpleTintControlNormalTheme4 = 2131100060;
    public static final int NXcolorPurpleTintControlPressed = 2131100061;
    public static final int NXcolorPurpleTintControlPressedTheme3 = 2131100062;
    public static final int NXcolorPurpleTintControlPressedTheme4 = 2131100063;
    public static final int NXcolorPurpleTintLightNormal = 2131100064;
    public static final int NXcolorPurpleTintLightNormalTheme3 = 2131100065;
    public static final int NXcolorPurpleTintLightNormalTheme4 = 2131100066;
    public static final int NXcolorPurpleTintLightPressed = 2131100067;
    public static final int NXcolorPurpleTintLightPressedTheme3 = 2131100068;
    public static final int NXcolorPurpleTintLightPressedTheme4 = 2131100069;
    /**
     * Red First block: 12 fields, 2131100070 to 2131100098, with no Light1 names inside; the Red
     * First Light1 pair is the NXColorRedFirstLight1Normal and NXColorRedFirstLight1Pressed fields
     * near the top, at 2131099651 and 2131099652.
     */
    public static final int NXcolorRedFirstBarDisabledColor = 2131100070;
    public static final int NXcolorRedFirstBarDisabledColorTheme3 = 2131100073;
    public static final int NXcolorRedFirstLightNormal = 2131100075;
    public static final int NXcolorRedFirstLightNormalTheme3 = 2131100078;
    public static final int NXcolorRedFirstLightPressed = 2131100080;
    public static final int NXcolorRedFirstLightPressedTheme3 = 2131100083;
    public static final int NXcolorRedFirstNormal = 2131100085;
    public static final int NXcolorRedFirstNormalTheme3 = 2131100088;
    public static final int NXcolorRedFirstPressed = 2131100090;
    public static final int NXcolorRedFirstPressedTheme3 = 2131100093;
    public static final int NXcolorRedFirstTextHighLight = 2131100095;
    public static final int NXcolorRedFirstTextHighLightTheme3 = 2131100098;
    /**
     * Red Fourth 2131100100 to 2131100125, Second 2131100126 to 2131100151 and Third 2131100152 to
     * 2131100177 each hold 14 fields over 26 numbers, matching Blue, Green and Orange.
     */
    public static final int NXcolorRedFourthBarDisabledColor = 2131100100;
    public static final int NXcolorRedFourthBarDisabledColorTheme3 = 2131100103;
    public static final int NXcolorRedFourthLight1Normal = 2131100104;
    public static final int NXcolorRedFourthLight1Pressed = 2131100105;
    public static final int NXcolorRedFourthLightNormal = 2131100106;
    public static final int NXcolorRedFourthLightNormalTheme3 = 2131100109;
    public static final int NXcolorRedFourthLightPressed = 2131100110;
    public static final int NXcolorRedFourthLightPressedTheme3 = 2131100113;
    public static final int NXcolorRedFourthNormal = 2131100114;
    public static final int NXcolorRedFourthNormalTheme3 = 2131100117;
    public static final int NXcolorRedFourthPressed = 2131100118;
    public static final int NXcolorRedFourthPressedTheme3 = 2131100121;
    public static final int NXcolorRedFourthTextHighLight = 2131100122;
    public static final int NXcolorRedFourthTextHighLightTheme3 = 2131100125;
    public static final int NXcolorRedSecondBarDisabledColor = 2131100126;
    public static final int NXcolorRedSecondBarDisabledColorTheme3 = 2131100129;
    public static final int NXcolorRedSecondLight1Normal = 2131100130;
    public static final int NXcolorRedSecondLight1Pressed = 2131100131;
    public static final int NXcolorRedSecondLightNormal = 2131100132;
    public static final int NXcolorRedSecondLightNormalTheme3 = 2131100135;
    public static final int NXcolorRedSecondLightPressed = 2131100136;
    public static final int NXcolorRedSecondLightPressedTheme3 = 2131100139;
    public static final int NXcolorRedSecondNormal = 2131100140;
    public static final int NXcolorRedSecondNormalTheme3 = 2131100143;
    public static final int NXcolorRedSecondPressed = 2131100144;
    public static final int NXcolorRedSecondPressedTheme3 = 2131100147;
    public static final int NXcolorRedSecondTextHighLight = 2131100148;
    public static final int NXcolorRedSecondTextHighLightTheme3 = 2131100151;
    public static final int NXcolorRedThirdBarDisabledColor = 2131100152;
    public static final int NXcolorRedThirdBarDisabledColorTheme3 = 2131100155;
    public static final int NXcolorRedThirdLight1Normal = 2131100156;
    public static final int NXcolorRedThirdLight1Pressed = 2131100157;
    public static final int NXcolorRedThirdLightNormal = 2131100158;
    public static final int NXcolorRedThirdLightNormalTheme3 = 2131100161;
    public static final int NXcolorRedThirdLightPressed = 2131100162;
    public static final int NXcolorRedThirdLightPressedTheme3 = 2131100165;
    public static final int NXcolorRedThirdNormal = 2131100166;
    public static final int NXcolorRedThirdNormalTheme3 = 2131100169;
    public static final int NXcolorRedThirdPressed = 2131100170;
    public static final int NXcolorRedThirdPressedTheme3 = 2131100173;
    public static final int NXcolorRedThirdTextHighLight = 2131100174;
    public static final int NXcolorRedThirdTextHighLightTheme3 = 2131100177;
    /**
     * Red tint set: 18 fields on consecutive numbers 2131100178 to 2131100195, in the same name
     * order as Purple: Disabled triple, Normal, preference background triple, Normal Theme3 and
     * Theme4, Pressed triple, then the two TintLight triples.
     */
    public static final int NXcolorRedTintControlDisabled = 2131100178;
    public static final int NXcolorRedTintControlDisabledTheme3 = 2131100179;
    public static final int NXcolorRedTintControlDisabledTheme4 = 2131100180;
    public static final int NXcolorRedTintControlNormal = 2131100181;
    public static final int NXcolorRedTintControlNormalPreferenceBg = 2131100182;
    public static final int NXcolorRedTintControlNormalPreferenceBgTheme3 = 2131100183;
    public static final int NXcolorRedTintControlNormalPreferenceBgTheme4 = 2131100184;
    public static final int NXcolorRedTintControlNormalTheme3 = 2131100185;
    public static final int NXcolorRedTintControlNormalTheme4 = 2131100186;
    public static final int NXcolorRedTintControlPressed = 2131100187;
    public static final int NXcolorRedTintControlPressedTheme3 = 2131100188;
    public static final int NXcolorRedTintControlPressedTheme4 = 2131100189;
    public static final int NXcolorRedTintLightNormal = 2131100190;
    public static final int NXcolorRedTintLightNormalTheme3 = 2131100191;
    public static final int NXcolorRedTintLightNormalTheme4 = 2131100192;
    public static final int NXcolorRedTintLightPressed = 2131100193;
    public static final int NXcolorRedTintLightPressedTheme3 = 2131100194;
    public static final int NXcolorRedTintLightPressedTheme4 = 2131100195;
    /**
     * Single Eighth block opens the ten Single families, which appear in the file in letter order:
     * Eighth, Fifth, First, Fourth, Ninth, Second, Seventh, Sixth, Tenth, Third. Here Theme3 sits
     * just one above its base: bar color 2131100196 and Theme3 2131100197, then 2131100199 after a
     * one-number gap.
     */
    public static final int NXcolorSingleEighthBarDisabledColor = 2131100196;
    public static final int NXcolorSingleEighthBarDisabledColorTheme3 = 2131100197;
    /**
     * Light1 pair on 2131100199 and 2131100200, then LightNormal and its Theme3 on 2131100201 and
     * 2131100202. The block ends at 2131100214, so its 14 fields span 19 numbers, far tighter than
     * the 26 or 31 of the colored ordinal blocks.
     */
    public static final int NXcolorSingleEighthLight1Normal = 2131100199;
    public static final int NXcolorSingleEighthLight1Pressed = 2131100200;
    public static final int NXcolorSingleEighthLightNormal = 2131100201;
    public static final int NXcolorSingleEighthLightNormalTheme3 = 2131100202;
    public static final int NXcolorSingleEighthLightPressed = 2131100204;
    public static final int NXcolorSingleEighthLightPressedTheme3 = 2131100205;
    public static final int NXcolorSingleEighthNormal = 2131100207;
    public static final int NXcolorSingleEighthNormalTheme3 = 2131100208;
    public static final int NXcolorSingleEighthPressed = 2131100210;
    public static final int NXcolorSingleEighthPressedTheme3 = 2131100211;
    public static final int NXcolorSingleEighthTextHighLight = 2131100213;
    public static final int NXcolorSingleEighthTextHighLightTheme3 = 2131100214;
    /**
     * Single Fifth starts at 2131100222, eight above the end of Eighth (2131100214). From here on
     * the Single blocks start 20 apart: Fifth 2131100222, First 2131100242, Fourth 2131100262,
     * Ninth 2131100282, Second 2131100302, Seventh 2131100322, Sixth 2131100342, Tenth 2131100362
     * and Third 2131100382.
     */
    public static final int NXcolorSingleFifthBarDisabledColor = 2131100222;
    public static final int NXcolorSingleFifthBarDisabledColorTheme3 = 2131100223;
    public static final int NXcolorSingleFifthLight1Normal = 2131100225;
    public static final int NXcolorSingleFifthLight1Pressed = 2131100226;
    public static final int NXcolorSingleFifthLightNormal = 2131100227;
    public static final int NXcolorSingleFifthLightNormalTheme3 = 2131100228;
    public static final int NXcolorSingleFifthLightPressed = 2131100230;
    public static final int NXcolorSingleFifthLightPressedTheme3 = 2131100231;
    /**
     * Normal 2131100233 and its Theme3 2131100234 sit side by side; Pressed follows at 2131100236
     * after a one-number gap. The same pairing repeats across the Single blocks, with base and
     * Theme3 adjacent and one unused number before the next base.
     */
    public static final int NXcolorSingleFifthNormal = 2131100233;
    public static final int NXcolorSingleFifthNormalTheme3 = 2131100234;
    public static final int NXcolorSingleFifthPressed = 2131100236;
    public static final int NXcolorSingleFifthPressedTheme3 = 2131100237;
    public static final int NXcolorSingleFifthTextHighLight = 2131100239;
    public static final int NXcolorSingleFifthTextHighLightTheme3 = 2131100240;
    /**
     * Single First spans 2131100242 to 2131100260: 14 fields inside a 20-number slot that ends at
     * 2131100261, just before Single Fourth begins at 2131100262.
     */
    public static final int NXcolorSingleFirstBarDisabledColor = 2131100242;
    public static final int NXcolorSingleFirstBarDisabledColorTheme3 = 2131100243;
    public static final int NXcolorSingleFirstLight1Normal = 2131100245;
    public static final int NXcolorSingleFirstLight1Pressed = 2131100246;
    public static final int NXcolorSingleFirstLightNormal = 2131100247;
    public static final int NXcolorSingleFirstLightNormalTheme3 = 2131100248;
    public static final int NXcolorSingleFirstLightPressed = 2131100250;
    public static final int NXcolorSingleFirstLightPressedTheme3 = 2131100251;
    public static final int NXcolorSingleFirstNormal = 2131100253;
    public static final int NXcolorSingleFirstNormalTheme3 = 2131100254;
    public static final int NXcolorSingleFirstPressed = 2131100256;
    public static final int NXcolorSingleFirstPressedTheme3 = 2131100257;
    public static final int NXcolorSingleFirstTextHighLight = 2131100259;
    public static final int NXcolorSingleFirstTextHighLightTheme3 = 2131100260;
    /**
     * Single Fourth, 2131100262 to 2131100280. Its TextHighLightTheme3 at 2131100280 is the last
     * number it uses, leaving 2131100281 unused before Ninth.
     */
    public static final int NXcolorSingleFourthBarDisabledColor = 2131100262;
    public static final int NXcolorSingleFourthBarDisabledColorTheme3 = 2131100263;
    public static final int NXcolorSingleFourthLight1Normal = 2131100265;
    public static final int NXcolorSingleFourthLight1Pressed = 2131100266;
    public static final int NXcolorSingleFourthLightNormal = 2131100267;
    public static final int NXcolorSingleFourthLightNormalTheme3 = 2131100268;
    public static final int NXcolorSingleFourthLightPressed = 2131100270;
    public static final int NXcolorSingleFourthLightPressedTheme3 = 2131100271;
    public static final int NXcolorSingleFourthNormal = 2131100273;
    public static final int NXcolorSingleFourthNormalTheme3 = 2131100274;
    public static final int NXcolorSingleFourthPressed = 2131100276;
    public static final int NXcolorSingleFourthPressedTheme3 = 2131100277;
    public static final int NXcolorSingleFourthTextHighLight = 2131100279;
    public static final int NXcolorSingleFourthTextHighLightTheme3 = 2131100280;
    /**
     * Single Ninth, 2131100282 to 2131100300, with the same 14 names as the other Single blocks.
     */
    public static final int NXcolorSingleNinthBarDisabledColor = 2131100282;
    public static final int NXcolorSingleNinthBarDisabledColorTheme3 = 2131100283;
    public static final int NXcolorSingleNinthLight1Normal = 2131100285;
    public static final int NXcolorSingleNinthLight1Pressed = 2131100286;
    public static final int NXcolorSingleNinthLightNormal = 2131100287;
    public static final int NXcolorSingleNinthLightNormalTheme3 = 2131100288;
    public static final int NXcolorSingleNinthLightPressed = 2131100290;
    public static final int NXcolorSingleNinthLightPressedTheme3 = 2131100291;
    public static final int NXcolorSingleNinthNormal = 2131100293;
    public static final int NXcolorSingleNinthNormalTheme3 = 2131100294;
    public static final int NXcolorSingleNinthPressed = 2131100296;
    public static final int NXcolorSingleNinthPressedTheme3 = 2131100297;
    public static final int NXcolorSingleNinthTextHighLight = 2131100299;
    public static final int NXcolorSingleNinthTextHighLightTheme3 = 2131100300;
    /**
     * Single Second, 2131100302 to 2131100320. Its Light1 pair on 2131100305 and 2131100306
     * carries no Theme3 form, matching the Light1 pairs elsewhere.
     */
    public static final int NXcolorSingleSecondBarDisabledColor = 2131100302;
    public static final int NXcolorSingleSecondBarDisabledColorTheme3 = 2131100303;
    public static final int NXcolorSingleSecondLight1Normal = 2131100305;
    public static final int NXcolorSingleSecondLight1Pressed = 2131100306;
    public static final int NXcolorSingleSecondLightNormal = 2131100307;
    public static final int NXcolorSingleSecondLightNormalTheme3 = 2131100308;
    public static final int NXcolorSingleSecondLightPressed = 2131100310;
    public static final int NXcolorSingleSecondLightPressedTheme3 = 2131100311;
    public static final int NXcolorSingleSecondNormal = 2131100313;
    public static final int NXcolorSingleSecondNormalTheme3 = 2131100314;
    public static final int NXcolorSingleSecondPressed = 2131100316;
    public static final int NXcolorSingleSecondPressedTheme3 = 2131100317;
    public static final int NXcolorSingleSecondTextHighLight = 2131100319;
    public static final int NXcolorSingleSecondTextHighLightTheme3 = 2131100320;
    /**
     * Single Seventh, 2131100322 to 2131100340.
     */
    public static final int NXcolorSingleSeventhBarDisabledColor = 2131100322;
    public static final int NXcolorSingleSeventhBarDisabledColorTheme3 = 2131100323;
    public static final int NXcolorSingleSeventhLight1Normal = 2131100325;
    public static final int NXcolorSingleSeventhLight1Pressed = 2131100326;
    public static final int NXcolorSingleSeventhLightNormal = 2131100327;
    public static final int NXcolorSingleSeventhLightNormalTheme3 = 2131100328;
    public static final int NXcolorSingleSeventhLightPressed = 2131100330;
    public static final int NXcolorSingleSeventhLightPressedTheme3 = 2131100331;
    public static final int NXcolorSingleSeventhNormal = 2131100333;
    public static final int NXcolorSingleSeventhNormalTheme3 = 2131100334;
    public static final int NXcolorSingleSeventhPressed = 2131100336;
    public static final int NXcolorSingleSeventhPressedTheme3 = 2131100337;
    public static final int NXcolorSingleSeventhTextHighLight = 2131100339;
    public static final int NXcolorSingleSeventhTextHighLightTheme3 = 2131100340;
    /**
     * Single Sixth, 2131100342 to 2131100360.
     */
    public static final int NXcolorSingleSixthBarDisabledColor = 2131100342;
    public static final int NXcolorSingleSixthBarDisabledColorTheme3 = 2131100343;
    public static final int NXcolorSingleSixthLight1Normal = 2131100345;
    public static final int NXcolorSingleSixthLight1Pressed = 2131100346;
    public static final int NXcolorSingleSixthLightNormal = 2131100347;
    public static final int NXcolorSingleSixthLightNormalTheme3 = 2131100348;
    public static final int NXcolorSingleSixthLightPressed = 2131100350;
    public static final int NXcolorSingleSixthLightPressedTheme3 = 2131100351;
    public static final int NXcolorSingleSixthNormal = 2131100353;
    public static final int NXcolorSingleSixthNormalTheme3 = 2131100354;
    public static final int NXcolorSingleSixthPressed = 2131100356;
    public static final int NXcolorSingleSixthPressedTheme3 = 2131100357;
    public static final int NXcolorSingleSixthTextHighLight = 2131100359;
    public static final int NXcolorSingleSixthTextHighLightTheme3 = 2131100360;
    /**
     * Single Tenth, 2131100362 to 2131100380. In letter order it falls after Sixth and before
     * Third, so a reader looking for the tenth ordinal will not find it at the end of the Single
     * run.
     */
    public static final int NXcolorSingleTenthBarDisabledColor = 2131100362;
    public static final int NXcolorSingleTenthBarDisabledColorTheme3 = 2131100363;
    public static final int NXcolorSingleTenthLight1Normal = 2131100365;
    public static final int NXcolorSingleTenthLight1Pressed = 2131100366;
    public static final int NXcolorSingleTenthLightNormal = 2131100367;
    public static final int NXcolorSingleTenthLightNormalTheme3 = 2131100368;
    public static final int NXcolorSingleTenthLightPressed = 2131100370;
    public static final int NXcolorSingleTenthLightPressedTheme3 = 2131100371;
    public static final int NXcolorSingleTenthNormal = 2131100373;
    public static final int NXcolorSingleTenthNormalTheme3 = 2131100374;
    public static final int NXcolorSingleTenthPressed = 2131100376;
    public static final int NXcolorSingleTenthPressedTheme3 = 2131100377;
    public static final int NXcolorSingleTenthTextHighLight = 2131100379;
    public static final int NXcolorSingleTenthTextHighLightTheme3 = 2131100380;
    /**
     * Single Third closes the Single run at 2131100400. Across the ten Single blocks, 140 fields
     * occupy 2131100196 to 2131100400, a range of 205 numbers.
     */
    public static final int NXcolorSingleThirdBarDisabledColor = 2131100382;
    public static final int NXcolorSingleThirdBarDisabledColorTheme3 = 2131100383;
    public static final int NXcolorSingleThirdLight1Normal = 2131100385;
    public static final int NXcolorSingleThirdLight1Pressed = 2131100386;
    public static final int NXcolorSingleThirdLightNormal = 2131100387;
    public static final int NXcolorSingleThirdLightNormalTheme3 = 2131100388;
    public static final int NXcolorSingleThirdLightPressed = 2131100390;
    public static final int NXcolorSingleThirdLightPressedTheme3 = 2131100391;
    public static final int NXcolorSingleThirdNormal = 2131100393;
    public static final int NXcolorSingleThirdNormalTheme3 = 2131100394;
    public static final int NXcolorSingleThirdPressed = 2131100396;
    public static final int NXcolorSingleThirdPressedTheme3 = 2131100397;
    public static final int NXcolorSingleThirdTextHighLight = 2131100399;
    public static final int NXcolorSingleThirdTextHighLightTheme3 = 2131100400;
    /**
     * SkyBlue First block: 12 fields from 2131100402 to 2131100430 with no Light1 names inside, in
     * the 3-then-2 rhythm of the other First blocks.
     */
    public static final int NXcolorSkyBlueFirstBarDisabledColor = 2131100402;
    public static final int NXcolorSkyBlueFirstBarDisabledColorTheme3 = 2131100405;
    public static final int NXcolorSkyBlueFirstLightNormal = 2131100407;
    public static final int NXcolorSkyBlueFirstLightNormalTheme3 = 2131100410;
    public static final int NXcolorSkyBlueFirstLightPressed = 2131100412;
    public static final int NXcolorSkyBlueFirstLightPressedTheme3 = 2131100415;
    public static final int NXcolorSkyBlueFirstNormal = 2131100417;
    public static final int NXcolorSkyBlueFirstNormalTheme3 = 2131100420;
    public static final int NXcolorSkyBlueFirstPressed = 2131100422;
    public static final int NXcolorSkyBlueFirstPressedTheme3 = 2131100425;
    public static final int NXcolorSkyBlueFirstTextHighLight = 2131100427;
    public static final int NXcolorSkyBlueFirstTextHighLightTheme3 = 2131100430;
    /**
     * SkyBlue Fourth 2131100432 to 2131100457, Second 2131100458 to 2131100483 and Third
     * 2131100484 to 2131100509, each 14 fields over 26 numbers.
     */
    public static final int NXcolorSkyBlueFourthBarDisabledColor = 2131100432;
    public static final int NXcolorSkyBlueFourthBarDisabledColorTheme3 = 2131100435;
    public static final int NXcolorSkyBlueFourthLight1Normal = 2131100436;
    public static final int NXcolorSkyBlueFourthLight1Pressed = 2131100437;
    public static final int NXcolorSkyBlueFourthLightNormal = 2131100438;
    public static final int NXcolorSkyBlueFourthLightNormalTheme3 = 2131100441;
    public static final int NXcolorSkyBlueFourthLightPressed = 2131100442;
    public static final int NXcolorSkyBlueFourthLightPressedTheme3 = 2131100445;
    public static final int NXcolorSkyBlueFourthNormal = 2131100446;
    public static final int NXcolorSkyBlueFourthNormalTheme3 = 2131100449;
    public static final int NXcolorSkyBlueFourthPressed = 2131100450;
    public static final int NXcolorSkyBlueFourthPressedTheme3 = 2131100453;
    public static final int NXcolorSkyBlueFourthTextHighLight = 2131100454;
    public static final int NXcolorSkyBlueFourthTextHighLightTheme3 = 2131100457;
    public static final int NXcolorSkyBlueSecondBarDisabledColor = 2131100458;
    public static final int NXcolorSkyBlueSecondBarDisabledColorTheme3 = 2131100461;
    public static final int NXcolorSkyBlueSecondLight1Normal = 2131100462;
    public static final int NXcolorSkyBlueSecondLight1Pressed = 2131100463;
    public static final int NXcolorSkyBlueSecondLightNormal = 2131100464;
    public static final int NXcolorSkyBlueSecondLightNormalTheme3 = 2131100467;
    public static final int NXcolorSkyBlueSecondLightPressed = 2131100468;
    public static final int NXcolorSkyBlueSecondLightPressedTheme3 = 2131100471;
    public static final int NXcolorSkyBlueSecondNormal = 2131100472;
    public static final int NXcolorSkyBlueSecondNormalTheme3 = 2131100475;
    public static final int NXcolorSkyBlueSecondPressed = 2131100476;
    public static final int NXcolorSkyBlueSecondPressedTheme3 = 2131100479;
    public static final int NXcolorSkyBlueSecondTextHighLight = 2131100480;
    public static final int NXcolorSkyBlueSecondTextHighLightTheme3 = 2131100483;
    public static final int NXcolorSkyBlueThirdBarDisabledColor = 2131100484;
    public static final int NXcolorSkyBlueThirdBarDisabledColorTheme3 = 2131100487;
    public static final int NXcolorSkyBlueThirdLight1Normal = 2131100488;
    public static final int NXcolorSkyBlueThirdLight1Pressed = 2131100489;
    public static final int NXcolorSkyBlueThirdLightNormal = 2131100490;
    public static final int NXcolorSkyBlueThirdLightNormalTheme3 = 2131100493;
    public static final int NXcolorSkyBlueThirdLightPressed = 2131100494;
    public static final int NXcolorSkyBlueThirdLightPressedTheme3 = 2131100497;
    public static final int NXcolorSkyBlueThirdNormal = 2131100498;
    public static final int NXcolorSkyBlueThirdNormalTheme3 = 2131100501;
    public static final int NXcolorSkyBlueThirdPressed = 2131100502;
    public static final int NXcolorSkyBlueThirdPressedTheme3 = 2131100505;
    public static final int NXcolorSkyBlueThirdTextHighLight = 2131100506;
    public static final int NXcolorSkyBlueThirdTextHighLightTheme3 = 2131100509;
    /**
     * These three preference background fields spell the family SkyBlue with a capital B, while
     * the tint fields just below spell it Skyblue. Java matches names exactly, so
     * NXcolorSkyBlueTintControlNormalPreferenceBg (2131100510) and NXcolorSkyblueTintControlNormal
     * (2131100516) must be written as they stand.
     */
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBg = 2131100510;
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme3 = 2131100511;
    public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme4 = 2131100512;
    /**
     * Skyblue tint set: 15 fields on consecutive numbers 2131100513 to 2131100527, five base,
     * Theme3, Theme4 triples for Disabled, Normal, Pressed, LightNormal and LightPressed, with the
     * preference background held apart above.
     */
    public static final int NXcolorSkyblueTintControlDisabled = 2131100513;
    public static final int NXcolorSkyblueTintControlDisabledTheme3 = 2131100514;
    public static final int NXcolorSkyblueTintControlDisabledTheme4 = 2131100515;
    public static final int NXcolorSkyblueTintControlNormal = 2131100516;
    public static final int NXcolorSkyblueTintControlNormalTheme3 = 2131100517;
    public static final int NXcolorSkyblueTintControlNormalTheme4 = 2131100518;
    public static final int NXcolorSkyblueTintControlPressed = 2131100519;
    public static final int NXcolorSkyblueTintControlPressedTheme3 = 2131100520;
    public static final int NXcolorSkyblueTintControlPressedTheme4 = 2131100521;
    public static final int NXcolorSkyblueTintLightNormal = 2131100522;
    public static final int NXcolorSkyblueTintLightNormalTheme3 = 2131100523;
    public static final int NXcolorSkyblueTintLightNormalTheme4 = 2131100524;
    public static final int NXcolorSkyblueTintLightPressed = 2131100525;
    public static final int NXcolorSkyblueTintLightPressedTheme3 = 2131100526;
    public static final int NXcolorSkyblueTintLightPressedTheme4 = 2131100527;
    /**
     * Text highlight triples for six families: Blue 2131100528 to 2131100530, Green 2131100531 to
     * 2131100533, Purple 2131100537 to 2131100539, Red 2131100540 to 2131100542, Skyblue
     * 2131100543 to 2131100545, Yellow 2131100546 to 2131100548. Three numbers, 2131100534 to
     * 2131100536, lie between Green and Purple without a field.
     */
    public static final int NXcolorTextBlueHighlight = 2131100528;
    public static final int NXcolorTextBlueHighlightTheme3 = 2131100529;
    public static final int NXcolorTextBlueHighlightTheme4 = 2131100530;
    public static final int NXcolorTextGreenHighlight = 2131100531;
    public static final int NXcolorTextGreenHighlightTheme3 = 2131100532;
    public static final int NXcolorTextGreenHighlightTheme4 = 2131100533;
    public static final int NXcolorTextPurpleHighlight = 2131100537;
    public static final int NXcolorTextPurpleHighlightTheme3 = 2131100538;
    public static final int NXcolorTextPurpleHighlightTheme4 = 2131100539;
    public static final int NXcolorTextRedHighlight = 2131100540;
    public static final int NXcolorTextRedHighlightTheme3 = 2131100541;
    public static final int NXcolorTextRedHighlightTheme4 = 2131100542;
    public static final int NXcolorTextSkyblueHighlight = 2131100543;
    public static final int NXcolorTextSkyblueHighlightTheme3 = 2131100544;
    public static final int NXcolorTextSkyblueHighlightTheme4 = 2131100545;
    public static final int NXcolorTextYellowHighlight = 2131100546;
    public static final int NXcolorTextYellowHighlightTheme3 = 2131100547;
    public static final int NXcolorTextYellowHighlightTheme4 = 2131100548;
    /**
     * Yellow First block: 12 fields from 2131100549 to 2131100577, no Light1 names inside; the
     * Yellow First Light1 pair is the capital-C NXColorYellowFirstLight1Normal and Pressed fields
     * at 2131099655 and 2131099656.
     */
    public static final int NXcolorYellowFirstBarDisabledColor = 2131100549;
    public static final int NXcolorYellowFirstBarDisabledColorTheme3 = 2131100552;
    public static final int NXcolorYellowFirstLightNormal = 2131100554;
    public static final int NXcolorYellowFirstLightNormalTheme3 = 2131100557;
    public static final int NXcolorYellowFirstLightPressed = 2131100559;
    public static final int NXcolorYellowFirstLightPressedTheme3 = 2131100562;
    public static final int NXcolorYellowFirstNormal = 2131100564;
    public static final int NXcolorYellowFirstNormalTheme3 = 2131100567;
    public static final int NXcolorYellowFirstPressed = 2131100569;
    public static final int NXcolorYellowFirstPressedTheme3 = 2131100572;
    public static final int NXcolorYellowFirstTextHighLight = 2131100574;
    public static final int NXcolorYellowFirstTextHighLightTheme3 = 2131100577;
    /**
     * Yellow Fourth 2131100579 to 2131100604, Second 2131100605 to 2131100630 and Third 2131100631
     * to 2131100656, each 14 fields over 26 numbers; the Third block ends at 2131100656, one below
     * the tint set.
     */
    public static final int NXcolorYellowFourthBarDisabledColor = 2131100579;
    public static final int NXcolorYellowFourthBarDisabledColorTheme3 = 2131100582;
    public static final int NXcolorYellowFourthLight1Normal = 2131100583;
    public static final int NXcolorYellowFourthLight1Pressed = 2131100584;
    public static final int NXcolorYellowFourthLightNormal = 2131100585;
    public static final int NXcolorYellowFourthLightNormalTheme3 = 2131100588;
    public static final int NXcolorYellowFourthLightPressed = 2131100589;
    public static final int NXcolorYellowFourthLightPressedTheme3 = 2131100592;
    public static final int NXcolorYellowFourthNormal = 2131100593;
    public static final int NXcolorYellowFourthNormalTheme3 = 2131100596;
    public static final int NXcolorYellowFourthPressed = 2131100597;
    public static final int NXcolorYellowFourthPressedTheme3 = 2131100600;
    public static final int NXcolorYellowFourthTextHighLight = 2131100601;
    public static final int NXcolorYellowFourthTextHighLightTheme3 = 2131100604;
    public static final int NXcolorYellowSecondBarDisabledColor = 2131100605;
    public static final int NXcolorYellowSecondBarDisabledColorTheme3 = 2131100608;
    public static final int NXcolorYellowSecondLight1Normal = 2131100609;
    public static final int NXcolorYellowSecondLight1Pressed = 2131100610;
    public static final int NXcolorYellowSecondLightNormal = 2131100611;
    public static final int NXcolorYellowSecondLightNormalTheme3 = 2131100614;
    public static final int NXcolorYellowSecondLightPressed = 2131100615;
    public static final int NXcolorYellowSecondLightPressedTheme3 = 2131100618;
    public static final int NXcolorYellowSecondNormal = 2131100619;
    public static final int NXcolorYellowSecondNormalTheme3 = 2131100622;
    public static final int NXcolorYellowSecondPressed = 2131100623;
    public static final int NXcolorYellowSecondPressedTheme3 = 2131100626;
    public static final int NXcolorYellowSecondTextHighLight = 2131100627;
    public static final int NXcolorYellowSecondTextHighLightTheme3 = 2131100630;
    public static final int NXcolorYellowThirdBarDisabledColor = 2131100631;
    public static final int NXcolorYellowThirdBarDisabledColorTheme3 = 2131100634;
    public static final int NXcolorYellowThirdLight1Normal = 2131100635;
    public static final int NXcolorYellowThirdLight1Pressed = 2131100636;
    public static final int NXcolorYellowThirdLightNormal = 2131100637;
    public static final int NXcolorYellowThirdLightNormalTheme3 = 2131100640;
    public static final int NXcolorYellowThirdLightPressed = 2131100641;
    public static final int NXcolorYellowThirdLightPressedTheme3 = 2131100644;
    public static final int NXcolorYellowThirdNormal = 2131100645;
    public static final int NXcolorYellowThirdNormalTheme3 = 2131100648;
    public static final int NXcolorYellowThirdPressed = 2131100649;
    public static final int NXcolorYellowThirdPressedTheme3 = 2131100652;
    public static final int NXcolorYellowThirdTextHighLight = 2131100653;
    public static final int NXcolorYellowThirdTextHighLightTheme3 = 2131100656;
    /**
     * Yellow tint set: 21 fields on consecutive numbers 2131100657 to 2131100677, three more than
     * Purple or Red because of the NormalFg triple. Disabled, NormalFg, preference background,
     * Pressed, LightNormal and LightPressed come as base, Theme3, Theme4 triples, and Normal's own
     * Theme3 and Theme4 sit at 2131100667 and 2131100668.
     */
    public static final int NXcolorYellowTintControlDisabled = 2131100657;
    public static final int NXcolorYellowTintControlDisabledTheme3 = 2131100658;
    public static final int NXcolorYellowTintControlDisabledTheme4 = 2131100659;
    public static final int NXcolorYellowTintControlNormal = 2131100660;
    /**
     * Foreground triple on 2131100661 to 2131100663. Only the Yellow family has a NormalFg name
     * among these fields, so code that asks for the same shade in another family has no field to
     * use.
     */
    public static final int NXcolorYellowTintControlNormalFg = 2131100661;
    public static final int NXcolorYellowTintControlNormalFgTheme3 = 2131100662;
    public static final int NXcolorYellowTintControlNormalFgTheme4 = 2131100663;
    public static final int NXcolorYellowTintControlNormalPreferenceBg = 2131100664;
    public static final int NXcolorYellowTintControlNormalPreferenceBgTheme3 = 2131100665;
    public static final int NXcolorYellowTintControlNormalPreferenceBgTheme4 = 2131100666;
    public static final int NXcolorYellowTintControlNormalTheme3 = 2131100667;
    public static final int NXcolorYellowTintControlNormalTheme4 = 2131100668;
    public static final int NXcolorYellowTintControlPressed = 2131100669;
    public static final int NXcolorYellowTintControlPressedTheme3 = 2131100670;
    public static final int NXcolorYellowTintControlPressedTheme4 = 2131100671;
    public static final int NXcolorYellowTintLightNormal = 2131100672;
    public static final int NXcolorYellowTintLightNormalTheme3 = 2131100673;
    public static final int NXcolorYellowTintLightNormalTheme4 = 2131100674;
    public static final int NXcolorYellowTintLightPressed = 2131100675;
    public static final int NXcolorYellowTintLightPressedTheme3 = 2131100676;
    public static final int NXcolorYellowTintLightPressedTheme4 = 2131100677;
    /**
     * Snake-case widget colors start here, 2131100678 up to 2131100740. The appbar pair
     * (2131100679, 2131100680) is followed by the bottom alert dialog pair at 2131100686, so five
     * numbers, 2131100681 to 2131100685, are left without a field.
     */
    public static final int NXcolor_actionbar_hint_text_color = 2131100678;
    public static final int NXcolor_appbar_default_bg = 2131100679;
    public static final int NXcolor_appbarlayout_default_bg = 2131100680;
    public static final int NXcolor_bottom_alert_dialog_button_text_color = 2131100686;
    public static final int NXcolor_bottom_alert_dialog_summary_text_color = 2131100687;
    /**
     * Default and stress button text each come as disabled, normal and pressed on consecutive
     * numbers: 2131100688 to 2131100690, and 2131100692 to 2131100694. The drawable disabled color
     * at 2131100691 separates the two triples.
     */
    public static final int NXcolor_btn_default_text_disabled_color = 2131100688;
    public static final int NXcolor_btn_default_text_normal_color = 2131100689;
    public static final int NXcolor_btn_default_text_pressed_color = 2131100690;
    public static final int NXcolor_btn_drawable_color_disabled = 2131100691;
    public static final int NXcolor_btn_stress_text_disabled_color = 2131100692;
    public static final int NXcolor_btn_stress_text_normal_color = 2131100693;
    public static final int NXcolor_btn_stress_text_pressed_color = 2131100694;
    /**
     * List overscroll 2131100698, then the two loading view colors 2131100699 and 2131100700, then
     * navigation background, divider and the tool disabled, normal and pressed triple on
     * 2131100701 to 2131100705.
     */
    public static final int NXcolor_list_overscroll_background_color = 2131100698;
    public static final int NXcolor_loading_view_backgroud_circle_default_color = 2131100699;
    public static final int NXcolor_loading_view_default_color = 2131100700;
    public static final int NXcolor_navigation_default_bg = 2131100701;
    public static final int NXcolor_navigation_divider = 2131100702;
    public static final int NXcolor_navigation_tool_disabled_color = 2131100703;
    public static final int NXcolor_navigation_tool_normal_color = 2131100704;
    public static final int NXcolor_navigation_tool_pressed_color = 2131100705;
    /**
     * Preference colors run on consecutive numbers 2131100706 to 2131100712: normal and pressed
     * backgrounds, category divider, focus and title, a red, and the switch divider.
     */
    public static final int NXcolor_preference_bg_normal = 2131100706;
    public static final int NXcolor_preference_bg_press = 2131100707;
    public static final int NXcolor_preference_category_divider = 2131100708;
    public static final int NXcolor_preference_category_focus = 2131100709;
    public static final int NXcolor_preference_category_title = 2131100710;
    public static final int NXcolor_preference_red = 2131100711;
    public static final int NXcolor_preference_switch_vertical_divider_color = 2131100712;
    public static final int NXcolor_sau_dialog_appinfo_color = 2131100713;
    /**
     * Search view colors pair a base with a _theme3 form one higher: background 2131100714 and
     * 2131100715, hint 2131100716 and 2131100717, input text 2131100718 and 2131100719. The normal
     * hint breaks the pairing: base 2131100720 and theme3 2131100723 are three apart, because the
     * two disable names (2131100721, 2131100722) sit between them.
     */
    public static final int NXcolor_search_view_bg_color = 2131100714;
    public static final int NXcolor_search_view_bg_color_theme3 = 2131100715;
    public static final int NXcolor_search_view_hint_color = 2131100716;
    public static final int NXcolor_search_view_hint_color_theme3 = 2131100717;
    public static final int NXcolor_search_view_input_text_color = 2131100718;
    public static final int NXcolor_search_view_input_text_color_theme3 = 2131100719;
    public static final int NXcolor_search_view_normal_hint_color = 2131100720;
    public static final int NXcolor_search_view_normal_hint_color_disable = 2131100721;
    public static final int NXcolor_search_view_normal_hint_color_disable_theme3 = 2131100722;
    public static final int NXcolor_search_view_normal_hint_color_theme3 = 2131100723;
    /**
     * Search background and its theme3 form, 2131100724 and 2131100725; the suffix is the
     * lowercase _theme3 used throughout this snake-case group, not the camel-case Theme3 of the
     * families above.
     */
    public static final int NXcolor_search_view_search_background = 2131100724;
    public static final int NXcolor_search_view_search_background_theme3 = 2131100725;
    public static final int NXcolor_select_prefernce_default_tv_color = 2131100726;
    public static final int NXcolor_select_prefernce_focus_tv_color = 2131100727;
    /**
     * Slide view colors on consecutive numbers 2131100728 to 2131100734, with separate copy,
     * delete and rename backgrounds and a delete divider.
     */
    public static final int NXcolor_slide_selector_color_listview_bg = 2131100728;
    public static final int NXcolor_slideview_backcolor = 2131100729;
    public static final int NXcolor_slideview_copy_background = 2131100730;
    public static final int NXcolor_slideview_delete_background = 2131100731;
    public static final int NXcolor_slideview_delete_divider_color = 2131100732;
    public static final int NXcolor_slideview_rename_background = 2131100733;
    public static final int NXcolor_slideview_textcolor = 2131100734;
    /**
     * Tab text, navigation item, toolbar item and three toolbar title colors, 2131100735 to
     * 2131100740, each with no theme variant.
     */
    public static final int NXcolor_tab_text_normal_color = 2131100735;
    public static final int NXcolor_tool_navigation_item_bg_color = 2131100736;
    public static final int NXcolor_toolbar_item_bg_color = 2131100737;
    public static final int NXcolor_toolbar_large_title_text_color = 2131100738;
    public static final int NXcolor_toolbar_subtitle_text_color = 2131100739;
    public static final int NXcolor_toolbar_title_text_color = 2131100740;
    public static final int NXds_list_bg = 2131100741;
    /**
     * Green checked-disabled triples, Bar 2131100742 to 2131100744 and InnerCircle 2131100745 to
     * 2131100747, in the same six-field shape as the blue set near the top of the class.
     */
    public static final int NXgreenBarCheckedDisabledColor = 2131100742;
    public static final int NXgreenBarCheckedDisabledColorTheme3 = 2131100743;
    public static final int NXgreenBarCheckedDisabledColorTheme4 = 2131100744;
    public static final int NXgreenInnerCircleCheckedDisabledColor = 2131100745;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme3 = 2131100746;
    public static final int NXgreenInnerCircleCheckedDisabledColorTheme4 = 2131100747;
    /**
     * Three button colors on 2131100748 to 2131100750, followed by a six-number gap; the purple
     * checked-disabled set resumes at 2131100757.
     */
    public static final int NXnearbutton_disable_background = 2131100748;
    public static final int NXnearbutton_disable_textcolor = 2131100749;
    public static final int NXnearbutton_white_disable_textcolor = 2131100750;
    /**
     * Purple, red and skyblue checked-disabled triples run back to back from 2131100757 to
     * 2131100774, six fields per family. The yellow set does not follow here; it comes after the
     * NXtheme and toolbar names, at 2131100838.
     */
    public static final int NXpurpleBarCheckedDisabledColor = 2131100757;
    public static final int NXpurpleBarCheckedDisabledColorTheme3 = 2131100758;
    public static final int NXpurpleBarCheckedDisabledColorTheme4 = 2131100759;
    public static final int NXpurpleInnerCircleCheckedDisabledColor = 2131100760;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme3 = 2131100761;
    public static final int NXpurpleInnerCircleCheckedDisabledColorTheme4 = 2131100762;
    public static final int NXredBarCheckedDisabledColor = 2131100763;
    public static final int NXredBarCheckedDisabledColorTheme3 = 2131100764;
    public static final int NXredBarCheckedDisabledColorTheme4 = 2131100765;
    public static final int NXredInnerCircleCheckedDisabledColor = 2131100766;
    public static final int NXredInnerCircleCheckedDisabledColorTheme3 = 2131100767;
    public static final int NXredInnerCircleCheckedDisabledColorTheme4 = 2131100768;
    public static final int NXskyblueBarCheckedDisabledColor = 2131100769;
    public static final int NXskyblueBarCheckedDisabledColorTheme3 = 2131100770;
    public static final int NXskyblueBarCheckedDisabledColorTheme4 = 2131100771;
    public static final int NXskyblueInnerCircleCheckedDisabledColor = 2131100772;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3 = 2131100773;
    public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4 = 2131100774;
    /**
     * Support colors mostly pair a _dark name with a _light name one higher, for example bright
     * foreground disabled at 2131100776 and 2131100777. A few carry only the _light form, such as
     * the background at 2131100775, so a dark lookup by analogy finds no field for those.
     */
    public static final int NXsupport_background_material_light = 2131100775;
    public static final int NXsupport_bright_foreground_disabled_material_dark = 2131100776;
    public static final int NXsupport_bright_foreground_disabled_material_light = 2131100777;
    public static final int NXsupport_bright_foreground_material_dark = 2131100778;
    public static final int NXsupport_bright_foreground_material_light = 2131100779;
    public static final int NXsupport_button_material_dark = 2131100780;
    public static final int NXsupport_button_material_light = 2131100781;
    public static final int NXsupport_highlighted_text_material_light = 2131100782;
    public static final int NXsupport_hint_foreground_material_dark = 2131100783;
    public static final int NXsupport_hint_foreground_material_light = 2131100784;
    public static final int NXsupport_link_text_material_light = 2131100785;
    /**
     * Deep teal 500 on 2131100786; the _500 is part of the name, and a plain
     * material_deep_teal_500 farther down is a different field at 2131102460.
     */
    public static final int NXsupport_material_deep_teal_500 = 2131100786;
    public static final int NXsupport_primary_dark_material_light = 2131100787;
    public static final int NXsupport_primary_text_default_material_dark = 2131100788;
    public static final int NXsupport_primary_text_default_material_light = 2131100789;
    public static final int NXsupport_primary_text_disabled_material_dark = 2131100790;
    public static final int NXsupport_primary_text_disabled_material_light = 2131100791;
    public static final int NXsupport_ripple_material_dark = 2131100792;
    public static final int NXsupport_ripple_material_light = 2131100793;
    public static final int NXsupport_secondary_text_default_material_dark = 2131100794;
    public static final int NXsupport_secondary_text_default_material_light = 2131100795;
    public static final int NXsupport_secondary_text_disabled_material_dark = 2131100796;
    public static final int NXsupport_secondary_text_disabled_material_light = 2131100797;
    /**
     * Switch thumb pairs for disabled and normal, dark then light: 2131100798 to 2131100801. The
     * primary and secondary text pairs just above follow the same dark-then-light order on
     * consecutive numbers.
     */
    public static final int NXsupport_switch_thumb_disabled_material_dark = 2131100798;
    public static final int NXsupport_switch_thumb_disabled_material_light = 2131100799;
    public static final int NXsupport_switch_thumb_normal_material_dark = 2131100800;
    public static final int NXsupport_switch_thumb_normal_material_light = 2131100801;
    /**
     * Switch colors use lowercase theme suffixes, with theme2 on some names and theme3 on others:
     * bar disabled theme2 2131100802, outer circle disable 2131100809 and its theme3 2131100810,
     * unchecked bar 2131100815 and theme3 2131100816. Five numbers, 2131100804 to 2131100808,
     * separate the first pair from the outer-circle names.
     */
    public static final int NXswitch_bar_disabled_color_theme2 = 2131100802;
    public static final int NXswitch_bar_unchecked_color_theme2 = 2131100803;
    public static final int NXswitch_outer_circle_disable_color = 2131100809;
    public static final int NXswitch_outer_circle_disable_color_theme3 = 2131100810;
    public static final int NXswitch_outer_disable_color_theme2 = 2131100813;
    public static final int NXswitch_outer_unchecked_color_theme2 = 2131100814;
    public static final int NXswitch_unchecked_bar_color = 2131100815;
    public static final int NXswitch_unchecked_bar_color_theme3 = 2131100816;
    /**
     * Unchecked bar disabled and its theme3 form, 2131100819 and 2131100820; the run then skips to
     * 2131100825 for the next name.
     */
    public static final int NXswitch_unchecked_bar_disabled_color = 2131100819;
    public static final int NXswitch_unchecked_bar_disabled_color_theme3 = 2131100820;
    /**
     * Here the theme number sits in the prefix instead of the suffix: NXtheme1_ names on
     * 2131100825 to 2131100832, NXtheme2_ on 2131100833 and 2131100834, and a single NXtheme3_
     * divider on 2131100835.
     */
    public static final int NXtheme1_compoundbutton_textcolor_disable = 2131100825;
    public static final int NXtheme1_compoundbutton_textcolor_nomal = 2131100826;
    public static final int NXtheme1_dialog_button_divider_color = 2131100827;
    public static final int NXtheme1_list_seletor_color_disable = 2131100828;
    public static final int NXtheme1_list_seletor_color_pressed = 2131100829;
    public static final int NXtheme1_list_separator_text_color = 2131100830;
    public static final int NXtheme1_preference_category_text_color = 2131100831;
    public static final int NXtheme1_title_text_color_large = 2131100832;
    public static final int NXtheme2_list_popupwindow_seletor_color_pressed = 2131100833;
    public static final int NXtheme2_list_seletor_color_selected = 2131100834;
    public static final int NXtheme3_dialog_button_divider_color = 2131100835;
    public static final int NXtool_tips_dismiss_background_color = 2131100836;
    public static final int NXtoolbar_popupwindowbrckground = 2131100837;
    /**
     * Yellow checked-disabled triples, 2131100838 to 2131100843, completing the six families
     * (blue, green, purple, red, skyblue, yellow) that share the Bar and InnerCircle six-field
     * shape.
     */
    public static final int NXyellowBarCheckedDisabledColor = 2131100838;
    public static final int NXyellowBarCheckedDisabledColorTheme3 = 2131100839;
    public static final int NXyellowBarCheckedDisabledColorTheme4 = 2131100840;
    public static final int NXyellowInnerCircleCheckedDisabledColor = 2131100841;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme3 = 2131100842;
    public static final int NXyellowInnerCircleCheckedDisabledColorTheme4 = 2131100843;
    /**
     * Last of the names that start with an uppercase letter, at 2131100844; the lowercase names
     * begin with the next field at 2131100845.
     */
    public static final int TextColorBlack = 2131100844;
    /**
     * Twenty-six abc_ fields on the consecutive numbers 2131100845 to 2131100870, covering hint,
     * primary and secondary text in dark and light forms, search URL text states and tint colors.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131100845;
    public static final int abc_background_cache_hint_selector_material_light = 2131100846;
    public static final int abc_btn_colored_borderless_text_material = 2131100847;
    public static final int abc_btn_colored_text_material = 2131100848;
    public static final int abc_color_highlight_material = 2131100849;
    public static final int abc_decor_view_status_guard = 2131100850;
    public static final int abc_decor_view_status_guard_light = 2131100851;
    public static final int abc_hint_foreground_material_dark = 2131100852;
    public static final int abc_hint_foreground_material_light = 2131100853;
    public static final int abc_input_method_navigation_guard = 2131100854;
    public static final int abc_primary_text_disable_only_material_dark = 2131100855;
    public static final int abc_primary_text_disable_only_material_light = 2131100856;
    public static final int abc_primary_text_material_dark = 2131100857;
    public static final int abc_primary_text_material_light = 2131100858;
    /**
     * Search URL text in four names: a base and its normal, pressed and selected forms, 2131100859
     * to 2131100862.
     */
    public static final int abc_search_url_text = 2131100859;
    public static final int abc_search_url_text_normal = 2131100860;
    public static final int abc_search_url_text_pressed = 2131100861;
    public static final int abc_search_url_text_selected = 2131100862;
    public static final int abc_secondary_text_material_dark = 2131100863;
    public static final int abc_secondary_text_material_light = 2131100864;
    public static final int abc_tint_btn_checkable = 2131100865;
    public static final int abc_tint_default = 2131100866;
    public static final int abc_tint_edittext = 2131100867;
    public static final int abc_tint_seek_thumb = 2131100868;
    public static final int abc_tint_spinner = 2131100869;
    public static final int abc_tint_switch_track = 2131100870;
    /**
     * Four short-prefix colors on 2131100871 to 2131100874. The characters after color_ are part
     * of the name only; the field still holds an identifier such as 2131100871, and the color it
     * stands for is found through a resource lookup, not read from the name.
     */
    public static final int ac_color_5E5138 = 2131100871;
    public static final int ac_color_5E5442 = 2131100872;
    public static final int ac_color_A68142 = 2131100873;
    public static final int ac_color_FEDDA5 = 2131100874;
    /**
     * Accent pair, dark 2131100888 and light 2131100889, 14 above the last ac_color field
     * (2131100874).
     */
    public static final int accent_material_dark = 2131100888;
    public static final int accent_material_light = 2131100889;
    public static final int account_address_normal = 2131100896;
    public static final int account_address_press = 2131100897;
    /**
     * Account colors with digits and letters in their names run from 2131100898 to 2131100909,
     * with 2131100904, 2131100905 and 2131100908 held by no field here.
     */
    public static final int account_color_03ffffff = 2131100898;
    public static final int account_color_08000000 = 2131100899;
    public static final int account_color_15_2AD181 = 2131100900;
    public static final int account_color_15_F5F5F5 = 2131100901;
    public static final int account_color_160_4D000000 = 2131100902;
    public static final int account_color_170_4D_000000 = 2131100903;
    public static final int account_color_737373 = 2131100906;
    public static final int account_color_999999 = 2131100907;
    public static final int account_color_FFFFFFFF = 2131100909;
    /**
     * Account dialog and login colors, 2131100910 to 2131100917, then the section head at
     * 2131100919 and three setting backgrounds numbered bg1 to bg3 on 2131100920 to 2131100922.
     */
    public static final int account_dialog_bg = 2131100910;
    public static final int account_login_col_black = 2131100912;
    public static final int account_login_col_green = 2131100913;
    public static final int account_login_col_sapphire = 2131100914;
    public static final int account_login_col_translucent_white = 2131100915;
    public static final int account_login_shallow_translucent_col_black = 2131100916;
    public static final int account_login_translucent_col_black = 2131100917;
    public static final int account_section_head_bg = 2131100919;
    public static final int account_setting_bg1 = 2131100920;
    public static final int account_setting_bg2 = 2131100921;
    public static final int account_setting_bg3 = 2131100922;
    /**
     * Activity colors on consecutive numbers 2131100943 to 2131100946, 21 above the last account
     * setting background (2131100922).
     */
    public static final int activity_bg = 2131100943;
    public static final int activity_bg_white = 2131100944;
    public static final int activity_first_status_bar_background = 2131100945;
    public static final int activity_login_anim_text_color = 2131100946;
    public static final int androidx_core_ripple_material_light = 2131100972;
    public static final int androidx_core_secondary_text_default_material_light = 2131100973;
    /**
     * Background pairs, floating dark and light on 2131100984 and 2131100985, plain dark and light
     * on 2131100986 and 2131100987.
     */
    public static final int background_floating_material_dark = 2131100984;
    public static final int background_floating_material_light = 2131100985;
    public static final int background_material_dark = 2131100986;
    public static final int background_material_light = 2131100987;
    /**
     * Sign-related colors, 2131100988 to 2131100991 for the base set, then 2131101004 to
     * 2131101008 for the card and dialog backgrounds.
     */
    public static final int base_sign_color_orange = 2131100988;
    public static final int base_sign_text_before = 2131100989;
    public static final int base_sign_text_date = 2131100990;
    public static final int base_sign_text_tomorrow = 2131100991;
    public static final int bg_color_light_green_normal = 2131100996;
    public static final int bg_color_light_green_selected = 2131100997;
    public static final int bg_sign_card_calender = 2131101004;
    public static final int bg_sign_card_calender_item = 2131101005;
    public static final int bg_sign_dialog = 2131101006;
    public static final int bg_sign_dialog_gray = 2131101007;
    public static final int bg_sign_dialog_recommend = 2131101008;
    /**
     * Plain black at 2131101010 and its no_forceDarkAllowed form at 2131101015 are separate
     * identifiers five apart, so choosing between them is a choice of field, not a flag passed at
     * lookup time.
     */
    public static final int black = 2131101010;
    public static final int black_no_forceDarkAllowed = 2131101015;
    public static final int blue = 2131101016;
    /**
     * Bright foreground colors as three dark-then-light pairs on the consecutive numbers
     * 2131101068 to 2131101073: disabled, inverse and plain.
     */
    public static final int bright_foreground_disabled_material_dark = 2131101068;
    public static final int bright_foreground_disabled_material_light = 2131101069;
    public static final int bright_foreground_inverse_material_dark = 2131101070;
    public static final int bright_foreground_inverse_material_light = 2131101071;
    public static final int bright_foreground_material_dark = 2131101072;
    public static final int bright_foreground_material_light = 2131101073;
    /**
     * Button colors: sign-card unable background 2131101084, text color 2131101093, sign-card
     * unable text 2131101094, disabled background 2131101095, then the dark and light button pair
     * on 2131101098 and 2131101099.
     */
    public static final int btn_bg_text_sign_card_sign_unable = 2131101084;
    public static final int btn_text_color = 2131101093;
    public static final int btn_text_sign_card_sign_unable = 2131101094;
    public static final int button_disable_bg_color = 2131101095;
    public static final int button_material_dark = 2131101098;
    public static final int button_material_light = 2131101099;
    /**
     * Card view colors on 2131101108 to 2131101111: dark and light backgrounds, then shadow end
     * and start.
     */
    public static final int cardview_dark_background = 2131101108;
    public static final int cardview_light_background = 2131101109;
    public static final int cardview_shadow_end_color = 2131101110;
    public static final int cardview_shadow_start_color = 2131101111;
    public static final int checkbox_themeable_attribute_color = 2131101116;
    public static final int col_white = 2131101123;
    /**
     * The colorAccent, colorPrimary and colorPrimaryDark names are fields here like any other, at
     * 2131101128, 2131101133 and 2131101134.
     */
    public static final int colorAccent = 2131101128;
    public static final int colorPrimary = 2131101133;
    public static final int colorPrimaryDark = 2131101134;
    /**
     * Tint colors on consecutive numbers 2131101139 to 2131101142: green only, then light normal,
     * selected and unable.
     */
    public static final int colorTintGreenOnly = 2131101139;
    public static final int colorTintLightNormal = 2131101140;
    public static final int colorTintLightSelected = 2131101141;
    public static final int colorTintLightUnable = 2131101142;
    /**
     * Names from here up to color_aaaaaa carry digits and letters after color_; as with the other
     * such names, the field holds an identifier (color_007AFF is 2131101144), and the actual color
     * comes from a resource lookup.
     */
    public static final int color_007AFF = 2131101144;
    public static final int color_00D579 = 2131101145;
    public static final int color_0b984c = 2131101146;
    public static final int color_10_000000 = 2131101147;
    public static final int color_15_000000 = 2131101148;
    /**
     * Several colors come as a plain name and a _no_forceDarkAllowed form on adjacent numbers:
     * color_15_000000 is 2131101148 and its variant 2131101149. The two are separate identifiers,
     * so a screen chooses one by naming it.
     */
    public static final int color_15_000000_no_forceDarkAllowed = 2131101149;
    public static final int color_20_000000 = 2131101150;
    public static final int color_262AD181 = 2131101151;
    /**
     * This name ends in _forceDarkAllowed without the no_ prefix, at 2131101153, and has no plain
     * partner in this class; the number just below it, 2131101152, is held by no field.
     */
    public static final int color_26FF931B_forceDarkAllowed = 2131101153;
    public static final int color_2AD181 = 2131101154;
    public static final int color_2EE48D = 2131101155;
    public static final int color_30_000000 = 2131101156;
    public static final int color_3fcab8 = 2131101157;
    public static final int color_40_000000 = 2131101158;
    public static final int color_494949 = 2131101159;
    public static final int color_535a5a = 2131101160;
    public static final int color_55_000000 = 2131101161;
    public static final int color_55_ffffff = 2131101162;
    public static final int color_56D085 = 2131101163;
    public static final int color_67_000000 = 2131101164;
    public static final int color_73_000000 = 2131101165;
    /**
     * Two more plain and _no_forceDarkAllowed pairs: color_80000000 on 2131101166 and 2131101167,
     * color_8c000000 on 2131101169 and 2131101170.
     */
    public static final int color_80000000 = 2131101166;
    public static final int color_80000000_no_forceDarkAllowed = 2131101167;
    public static final int color_828282 = 2131101168;
    public static final int color_8c000000 = 2131101169;
    public static final int color_8c000000_no_forceDarkAllowed = 2131101170;
    public static final int color_979797 = 2131101171;
    /**
     * An opacity form sits next to its plain name: color_979797 is 2131101171 and
     * color_979797_opacity_30 is 2131101172.
     */
    public static final int color_979797_opacity_30 = 2131101172;
    public static final int color_CCCCCC = 2131101173;
    public static final int color_D92AD181 = 2131101175;
    public static final int color_DFF8EC = 2131101176;
    public static final int color_EAFFF6 = 2131101177;
    public static final int color_F8F8F8 = 2131101178;
    public static final int color_a1a5a4 = 2131101179;
    public static final int color_aaaaaa = 2131101180;
    /**
     * From here the color_ names describe a use instead of a value, such as album warning normal
     * and pressed on 2131101182 and 2131101183.
     */
    public static final int color_actionbar_back_title_text_selector = 2131101181;
    public static final int color_album_detail_warn_normal = 2131101182;
    public static final int color_album_detail_warn_press = 2131101183;
    public static final int color_black_opacity_4 = 2131101184;
    public static final int color_dbdbdb = 2131101185;
    public static final int color_dcdcdc = 2131101186;
    public static final int color_dfdfdf = 2131101188;
    public static final int color_e5e5e5 = 2131101189;
    public static final int color_edf2f5 = 2131101190;
    public static final int color_empty_text_color = 2131101191;
    public static final int color_f5f5f5 = 2131101192;
    public static final int color_fafafa = 2131101193;
    public static final int color_fdfefe = 2131101194;
    /**
     * Ten colors with eight-character names after color_ff, on the consecutive numbers 2131101195
     * to 2131101204.
     */
    public static final int color_ff000000 = 2131101195;
    public static final int color_ff363636 = 2131101196;
    public static final int color_ff666666 = 2131101197;
    public static final int color_ff898989 = 2131101198;
    public static final int color_ffa8a8a8 = 2131101199;
    public static final int color_ffcacaca = 2131101200;
    public static final int color_fff04e36 = 2131101201;
    public static final int color_fff2f2f2 = 2131101202;
    public static final int color_fff47048 = 2131101203;
    public static final int color_ffffffff = 2131101204;
    /**
     * Text, login and logout colors, 2131101205 to 2131101209, then a jump to 2131101217 for the
     * preference jump status color.
     */
    public static final int color_gray_text = 2131101205;
    public static final int color_half_login = 2131101206;
    public static final int color_login_record_stroke = 2131101207;
    public static final int color_logout = 2131101208;
    public static final int color_logout_green_red_bg_selector = 2131101209;
    public static final int color_preference_jump_status_color = 2131101217;
    /**
     * Guide backgrounds, plain and grey, on 2131101218 and 2131101219, then text hint 2131101225,
     * user info divider 2131101227, and two white shades on 2131101228 and 2131101229.
     */
    public static final int color_setting_guild_bg = 2131101218;
    public static final int color_setting_guild_bg_grey = 2131101219;
    public static final int color_text_hint = 2131101225;
    public static final int color_user_info_divider = 2131101227;
    public static final int color_white_30 = 2131101228;
    public static final int color_white_50 = 2131101229;
    /**
     * Three shared colors on 2131101232 to 2131101234, the last value before a long jump: the next
     * field holds 2131102091, which is 2131102091 − 2131101234 = 857 higher.
     */
    public static final int common_business_mine_divider_color = 2131101232;
    public static final int common_business_navigation_bar_color = 2131101233;
    public static final int common_business_transparent = 2131101234;
    /**
     * Credit colors on consecutive numbers 2131102091 to 2131102094, right after the 857-number
     * jump.
     */
    public static final int credit_sign_btn_back = 2131102091;
    public static final int credit_task_recommend_back = 2131102092;
    public static final int credit_vip_sign_back = 2131102093;
    public static final int credit_vip_sign_dividing_line = 2131102094;
    /**
     * Single cyan at 2131102095, then default panel background at 2131102156, 61 higher.
     */
    public static final int cyan = 2131102095;
    public static final int default_panel_background = 2131102156;
    public static final int design_bottom_navigation_shadow_color = 2131102157;
    public static final int design_box_stroke_color = 2131102158;
    /**
     * Dark default colors and plain default colors follow parallel names 13 apart: dark background
     * 2131102159 against plain background 2131102172, dark surface 2131102171 against plain
     * surface 2131102184. The offset is a property of these numbers only; code refers to each by
     * its name.
     */
    public static final int design_dark_default_color_background = 2131102159;
    public static final int design_dark_default_color_error = 2131102160;
    public static final int design_dark_default_color_on_background = 2131102161;
    public static final int design_dark_default_color_on_error = 2131102162;
    public static final int design_dark_default_color_on_primary = 2131102163;
    public static final int design_dark_default_color_on_secondary = 2131102164;
    public static final int design_dark_default_color_on_surface = 2131102165;
    public static final int design_dark_default_color_primary = 2131102166;
    public static final int design_dark_default_color_primary_dark = 2131102167;
    public static final int design_dark_default_color_primary_variant = 2131102168;
    public static final int design_dark_default_color_secondary = 2131102169;
    public static final int design_dark_default_color_secondary_variant = 2131102170;
    public static final int design_dark_default_color_surface = 2131102171;
    public static final int design_default_color_background = 2131102172;
    public static final int design_default_color_error = 2131102173;
    public static final int design_default_color_on_background = 2131102174;
    public static final int design_default_color_on_error = 2131102175;
    public static final int design_default_color_on_primary = 2131102176;
    public static final int design_default_color_on_secondary = 2131102177;
    public static final int design_default_color_on_surface = 2131102178;
    public static final int design_default_color_primary = 2131102179;
    public static final int design_default_color_primary_dark = 2131102180;
    public static final int design_default_color_primary_variant = 2131102181;
    public static final int design_default_color_secondary = 2131102182;
    public static final int design_default_color_secondary_variant = 2131102183;
    public static final int design_default_color_surface = 2131102184;
    public static final int design_error = 2131102185;
    /**
     * Floating button shadow and stroke colors on consecutive numbers 2131102186 to 2131102192:
     * three shadow stops (end, mid, start) and four stroke stops.
     */
    public static final int design_fab_shadow_end_color = 2131102186;
    public static final int design_fab_shadow_mid_color = 2131102187;
    public static final int design_fab_shadow_start_color = 2131102188;
    public static final int design_fab_stroke_end_inner_color = 2131102189;
    public static final int design_fab_stroke_end_outer_color = 2131102190;
    public static final int design_fab_stroke_top_inner_color = 2131102191;
    public static final int design_fab_stroke_top_outer_color = 2131102192;
    public static final int design_icon_tint = 2131102193;
    public static final int design_snackbar_background_color = 2131102194;
    /**
     * Dialog title and verify title on 2131102199 and 2131102200, then three diff_ colors on
     * 2131102201 to 2131102203.
     */
    public static final int dialog_title_text_color = 2131102199;
    public static final int dialog_verify_title = 2131102200;
    public static final int diff_152AD181 = 2131102201;
    public static final int diff_BBC0CB = 2131102202;
    public static final int diff_F5F6F7 = 2131102203;
    /**
     * Dim foreground colors as two dark-then-light pairs, disabled and plain, on 2131102205 to
     * 2131102208.
     */
    public static final int dim_foreground_disabled_material_dark = 2131102205;
    public static final int dim_foreground_disabled_material_light = 2131102206;
    public static final int dim_foreground_material_dark = 2131102207;
    public static final int dim_foreground_material_light = 2131102208;
    /**
     * Edit view background 2131102222 and edit text color 2131102231 are separate names nine
     * apart; then error pair 2131102237 and 2131102238 and foreground pair 2131102271 and
     * 2131102272.
     */
    public static final int edit_view_background = 2131102222;
    public static final int edittext_text_color = 2131102231;
    public static final int error_color_material_dark = 2131102237;
    public static final int error_color_material_light = 2131102238;
    public static final int foreground_material_dark = 2131102271;
    public static final int foreground_material_light = 2131102272;
    /**
     * Named basic colors and moods sit far apart: green 2131102306, grey 2131102330, half white
     * 2131102367, happy 2131102368.
     */
    public static final int green = 2131102306;
    public static final int grey = 2131102330;
    public static final int half_white = 2131102367;
    public static final int happy_color = 2131102368;
    public static final int heytap_action_bar_title_text_color = 2131102369;
    /**
     * Highlighted text pair, dark 2131102371 and light 2131102372, followed by three ht_ colors on
     * 2131102373 to 2131102375.
     */
    public static final int highlighted_text_material_dark = 2131102371;
    public static final int highlighted_text_material_light = 2131102372;
    public static final int ht_list_seletor_color_pressed = 2131102373;
    public static final int ht_transparence = 2131102374;
    public static final int ht_window_background_color = 2131102375;
    public static final int light_blue = 2131102396;
    /**
     * In name order no_select comes before select, so the unselected list background holds
     * 2131102445 and the selected one 2131102446.
     */
    public static final int list_item_background_no_select = 2131102445;
    public static final int list_item_background_select = 2131102446;
    public static final int magenta = 2131102453;
    /**
     * Material colors keep the order of their names' characters rather than their numeric
     * suffixes: grey_100, grey_300, grey_50, grey_600 hold 2131102461 to 2131102464 in that order,
     * so grey_50 comes after grey_300.
     */
    public static final int material_blue_grey_800 = 2131102455;
    public static final int material_blue_grey_900 = 2131102456;
    public static final int material_blue_grey_950 = 2131102457;
    public static final int material_deep_teal_200 = 2131102459;
    public static final int material_deep_teal_500 = 2131102460;
    public static final int material_grey_100 = 2131102461;
    public static final int material_grey_300 = 2131102462;
    public static final int material_grey_50 = 2131102463;
    public static final int material_grey_600 = 2131102464;
    public static final int material_grey_800 = 2131102465;
    public static final int material_grey_850 = 2131102466;
    public static final int material_grey_900 = 2131102467;
    /**
     * Nine on-color fields, background, primary and surface, each with disabled, high emphasis and
     * medium emphasis forms, on the consecutive numbers 2131102468 to 2131102476.
     */
    public static final int material_on_background_disabled = 2131102468;
    public static final int material_on_background_emphasis_high_type = 2131102469;
    public static final int material_on_background_emphasis_medium = 2131102470;
    public static final int material_on_primary_disabled = 2131102471;
    public static final int material_on_primary_emphasis_high_type = 2131102472;
    public static final int material_on_primary_emphasis_medium = 2131102473;
    public static final int material_on_surface_disabled = 2131102474;
    public static final int material_on_surface_emphasis_high_type = 2131102475;
    public static final int material_on_surface_emphasis_medium = 2131102476;
    /**
     * Slider colors on consecutive numbers 2131102478 to 2131102483: active and inactive tick
     * marks, active and inactive track, halo and thumb.
     */
    public static final int material_slider_active_tick_marks_color = 2131102478;
    public static final int material_slider_active_track_color = 2131102479;
    public static final int material_slider_halo_color = 2131102480;
    public static final int material_slider_inactive_tick_marks_color = 2131102481;
    public static final int material_slider_inactive_track_color = 2131102482;
    public static final int material_slider_thumb_color = 2131102483;
    /**
     * Four mine_ colors on consecutive numbers 2131102489 to 2131102492.
     */
    public static final int mine_color_press_status = 2131102489;
    public static final int mine_divider_color = 2131102490;
    public static final int mine_logout_color = 2131102491;
    public static final int mine_summary_color = 2131102492;
    /**
     * The mtrl_ group runs from 2131102496 to 2131102546, covering bottom navigation, buttons,
     * calendar, cards, chips, floating buttons, text fields, navigation items and tabs. Within it,
     * 2131102531 between the on-primary selector and the outlined icon tint is held by no field.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131102496;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131102497;
    public static final int mtrl_bottom_nav_item_tint = 2131102498;
    public static final int mtrl_bottom_nav_ripple_color = 2131102499;
    public static final int mtrl_btn_bg_color_selector = 2131102500;
    public static final int mtrl_btn_ripple_color = 2131102501;
    public static final int mtrl_btn_stroke_color_selector = 2131102502;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131102503;
    public static final int mtrl_btn_text_btn_ripple_color = 2131102504;
    public static final int mtrl_btn_text_color_disabled = 2131102505;
    public static final int mtrl_btn_text_color_selector = 2131102506;
    public static final int mtrl_btn_transparent_bg_color = 2131102507;
    /**
     * Calendar stroke and selected range on 2131102508 and 2131102509; the test calendar fields
     * farther down are separate identifiers at 2131103513 and 2131103514.
     */
    public static final int mtrl_calendar_item_stroke_color = 2131102508;
    public static final int mtrl_calendar_selected_range = 2131102509;
    public static final int mtrl_card_view_foreground = 2131102510;
    public static final int mtrl_card_view_ripple = 2131102511;
    public static final int mtrl_chip_background_color = 2131102512;
    public static final int mtrl_chip_close_icon_tint = 2131102513;
    public static final int mtrl_chip_surface_color = 2131102514;
    public static final int mtrl_chip_text_color = 2131102515;
    public static final int mtrl_choice_chip_background_color = 2131102516;
    public static final int mtrl_choice_chip_ripple_color = 2131102517;
    public static final int mtrl_choice_chip_text_color = 2131102518;
    public static final int mtrl_error = 2131102519;
    public static final int mtrl_fab_bg_color_selector = 2131102520;
    public static final int mtrl_fab_icon_text_color_selector = 2131102521;
    public static final int mtrl_fab_ripple_color = 2131102522;
    public static final int mtrl_filled_background_color = 2131102523;
    public static final int mtrl_filled_icon_tint = 2131102524;
    public static final int mtrl_filled_stroke_color = 2131102525;
    public static final int mtrl_indicator_text_color = 2131102526;
    public static final int mtrl_navigation_item_background_color = 2131102527;
    public static final int mtrl_navigation_item_icon_tint = 2131102528;
    public static final int mtrl_navigation_item_text_color = 2131102529;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131102530;
    public static final int mtrl_outlined_icon_tint = 2131102532;
    public static final int mtrl_outlined_stroke_color = 2131102533;
    public static final int mtrl_popupmenu_overlay_color = 2131102534;
    public static final int mtrl_scrim_color = 2131102535;
    public static final int mtrl_tabs_colored_ripple_color = 2131102536;
    public static final int mtrl_tabs_icon_color_selector = 2131102537;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131102538;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131102539;
    public static final int mtrl_tabs_ripple_color = 2131102540;
    public static final int mtrl_text_btn_text_color_selector = 2131102541;
    /**
     * Text input box colors on consecutive numbers 2131102542 to 2131102546: default stroke,
     * disabled, filled background, focused stroke and hovered stroke.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131102542;
    public static final int mtrl_textinput_disabled_color = 2131102543;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131102544;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131102545;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131102546;
    /**
     * Four mul_ colors, 2131102547 to 2131102550, with normal and pressed phone backgrounds on
     * adjacent numbers.
     */
    public static final int mul_color_1A000000 = 2131102547;
    public static final int mul_color_phone_bg_normal = 2131102548;
    public static final int mul_color_phone_bg_pressed = 2131102549;
    public static final int mul_login_bg = 2131102550;
    /**
     * General navigation bar color at 2131102551; the webview navigation bar color near the end is
     * a different field at 2131103628.
     */
    public static final int navigation_bar_color = 2131102551;
    /**
     * Eight nearmepay_ colors on the consecutive numbers 2131102552 to 2131102559.
     */
    public static final int nearmepay_button_color = 2131102552;
    public static final int nearmepay_dialog_text_color = 2131102553;
    public static final int nearmepay_dialog_text_shadow_color = 2131102554;
    public static final int nearmepay_dialog_toast_text_color = 2131102555;
    public static final int nearmepay_elegant_title_black = 2131102556;
    public static final int nearmepay_text_black = 2131102557;
    public static final int nearmepay_title_shadowlight_color = 2131102558;
    public static final int nearmepay_title_text_color = 2131102559;
    /**
     * Notification colors on 2131102561 to 2131102563.
     */
    public static final int notification_action_color_filter = 2131102561;
    public static final int notification_icon_bg_color = 2131102562;
    public static final int notification_material_background_media_default_color = 2131102563;
    /**
     * Per-family camel-case colors start here. For Blue: number picker focus text 2131102568,
     * secondary button background with Theme3 and Theme4 on 2131102569 to 2131102571, then under
     * nxColorBlue a black and its Theme4 (2131102572, 2131102573), a Theme3-only special color
     * 2131102574, and a half-control tint triple on 2131102575, 2131102577 and 2131102578.
     */
    public static final int nxBlueNumberPickerFocusTextColor = 2131102568;
    public static final int nxBlueSecondaryButtonBackground = 2131102569;
    public static final int nxBlueSecondaryButtonBackgroundTheme3 = 2131102570;
    public static final int nxBlueSecondaryButtonBackgroundTheme4 = 2131102571;
    public static final int nxColorBlueBlack = 2131102572;
    public static final int nxColorBlueBlackTheme4 = 2131102573;
    /**
     * The special color exists only as a Theme3 name, with no base or Theme4 form, so a lookup
     * that starts from a base name has no field to map from.
     */
    public static final int nxColorBlueSpecialColorTheme3 = 2131102574;
    /**
     * Half-control tint base at 2131102575 and Theme3 at 2131102577 are two apart; the Green
     * triple below has no gap (2131102582 to 2131102584).
     */
    public static final int nxColorBlueTintHalfControlNormal = 2131102575;
    public static final int nxColorBlueTintHalfControlNormalTheme3 = 2131102577;
    public static final int nxColorBlueTintHalfControlNormalTheme4 = 2131102578;
    /**
     * Green, Purple and Red each have six nxColor fields in the same order: black, black Theme4,
     * special Theme3 and the three half-control tints. Green ends at 2131102584 and Purple starts
     * at 2131102591, six numbers later.
     */
    public static final int nxColorGreenBlack = 2131102579;
    public static final int nxColorGreenBlackTheme4 = 2131102580;
    public static final int nxColorGreenSpecialColorTheme3 = 2131102581;
    public static final int nxColorGreenTintHalfControlNormal = 2131102582;
    public static final int nxColorGreenTintHalfControlNormalTheme3 = 2131102583;
    public static final int nxColorGreenTintHalfControlNormalTheme4 = 2131102584;
    public static final int nxColorPurpleBlack = 2131102591;
    public static final int nxColorPurpleBlackTheme4 = 2131102592;
    public static final int nxColorPurpleSpecialColorTheme3 = 2131102593;
    public static final int nxColorPurpleTintHalfControlNormal = 2131102594;
    public static final int nxColorPurpleTintHalfControlNormalTheme3 = 2131102595;
    public static final int nxColorPurpleTintHalfControlNormalTheme4 = 2131102596;
    public static final int nxColorRedBlack = 2131102597;
    public static final int nxColorRedBlackTheme4 = 2131102598;
    public static final int nxColorRedSpecialColorTheme3 = 2131102599;
    public static final int nxColorRedTintHalfControlNormal = 2131102600;
    public static final int nxColorRedTintHalfControlNormalTheme3 = 2131102601;
    public static final int nxColorRedTintHalfControlNormalTheme4 = 2131102602;
    /**
     * SkyBlue and Skyblue are both spelled here: the special color and half-control tints use
     * SkyBlue (2131102603 to 2131102606), while the black pair uses Skyblue (2131102607,
     * 2131102608). Java matches names exactly, so each must be written as shown.
     */
    public static final int nxColorSkyBlueSpecialColorTheme3 = 2131102603;
    public static final int nxColorSkyBlueTintHalfControlNormal = 2131102604;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme3 = 2131102605;
    public static final int nxColorSkyBlueTintHalfControlNormalTheme4 = 2131102606;
    public static final int nxColorSkyblueBlack = 2131102607;
    public static final int nxColorSkyblueBlackTheme4 = 2131102608;
    public static final int nxColorYellowBlack = 2131102609;
    public static final int nxColorYellowBlackTheme4 = 2131102610;
    public static final int nxColorYellowSpecialColorTheme3 = 2131102611;
    public static final int nxColorYellowTintHalfControlNormal = 2131102612;
    public static final int nxColorYellowTintHalfControlNormalTheme3 = 2131102613;
    public static final int nxColorYellowTintHalfControlNormalTheme4 = 2131102614;
    /**
     * Green number picker and secondary button fields, 2131102615 to 2131102618, sit here rather
     * than next to the Blue ones because nxGreen follows nxColor in name order.
     */
    public static final int nxGreenNumberPickerFocusTextColor = 2131102615;
    public static final int nxGreenSecondaryButtonBackground = 2131102616;
    public static final int nxGreenSecondaryButtonBackgroundTheme3 = 2131102617;
    public static final int nxGreenSecondaryButtonBackgroundTheme4 = 2131102618;
    /**
     * This text view color has Theme2 and Theme3 variants (2131102620, 2131102621) rather than the
     * Theme3 and Theme4 used by the color families around it.
     */
    public static final int nxNearAutoCompleteTextViewColor = 2131102619;
    public static final int nxNearAutoCompleteTextViewColorTheme2 = 2131102620;
    public static final int nxNearAutoCompleteTextViewColorTheme3 = 2131102621;
    /**
     * Purple, Red, Skyblue and Yellow each have a number picker focus color and a secondary button
     * background triple, four fields per family on consecutive numbers from 2131102625 to
     * 2131102640.
     */
    public static final int nxPurpleNumberPickerFocusTextColor = 2131102625;
    public static final int nxPurpleSecondaryButtonBackground = 2131102626;
    public static final int nxPurpleSecondaryButtonBackgroundTheme3 = 2131102627;
    public static final int nxPurpleSecondaryButtonBackgroundTheme4 = 2131102628;
    public static final int nxRedNumberPickerFocusTextColor = 2131102629;
    public static final int nxRedSecondaryButtonBackground = 2131102630;
    public static final int nxRedSecondaryButtonBackgroundTheme3 = 2131102631;
    public static final int nxRedSecondaryButtonBackgroundTheme4 = 2131102632;
    public static final int nxSkyblueNumberPickerFocusTextColor = 2131102633;
    public static final int nxSkyblueSecondaryButtonBackground = 2131102634;
    public static final int nxSkyblueSecondaryButtonBackgroundTheme3 = 2131102635;
    public static final int nxSkyblueSecondaryButtonBackgroundTheme4 = 2131102636;
    public static final int nxYellowNumberPickerFocusTextColor = 2131102637;
    public static final int nxYellowSecondaryButtonBackground = 2131102638;
    public static final int nxYellowSecondaryButtonBackgroundTheme3 = 2131102639;
    public static final int nxYellowSecondaryButtonBackgroundTheme4 = 2131102640;
    /**
     * Snake-case nx_ names start here and run to 2131103057. Theme variants in this group are
     * spelled with _theme2, _theme3 or _theme4 inside or at the end of the name, as in
     * nx_bottom_tool_navigation_item_selector_theme2 at 2131102658.
     */
    public static final int nx_bottom_tool_navigation_item_selector_theme2 = 2131102658;
    public static final int nx_btn2_theme2_gray_color = 2131102659;
    public static final int nx_btn_color_control_highlight_default = 2131102666;
    public static final int nx_btn_color_control_highlight_light = 2131102667;
    public static final int nx_btn_colored_raised_text_material_default_theme2 = 2131102668;
    public static final int nx_btn_default_color_theme2 = 2131102669;
    public static final int nx_btn_gray_color_theme2 = 2131102671;
    public static final int nx_btn_theme2_delete_row_color = 2131102676;
    public static final int nx_check_text_color = 2131102678;
    public static final int nx_color_alert_dialog_content_text_color = 2131102688;
    public static final int nx_color_bottom_tool_navigation_item_selector = 2131102689;
    public static final int nx_color_btn_add_row_color = 2131102690;
    public static final int nx_color_btn_background_color = 2131102691;
    public static final int nx_color_btn_background_color_light = 2131102692;
    /**
     * Check and radio button colors split by on or off and by disabled or normal, with separate
     * fields for the inner color; for example the check off disabled and off normal are 2131102693
     * and 2131102694, and the radio off and off disabled are 2131102709 and 2131102710.
     */
    public static final int nx_color_btn_check_color_off_disabled = 2131102693;
    public static final int nx_color_btn_check_color_off_normal = 2131102694;
    public static final int nx_color_btn_check_color_on_disabled = 2131102695;
    public static final int nx_color_btn_check_inner_color_on_disabled = 2131102696;
    public static final int nx_color_btn_check_inner_color_on_normal = 2131102697;
    public static final int nx_color_btn_default_text_color = 2131102698;
    public static final int nx_color_btn_delete_row_color = 2131102699;
    public static final int nx_color_btn_drawable_color_disabled = 2131102700;
    public static final int nx_color_btn_eye_color = 2131102701;
    public static final int nx_color_btn_gray = 2131102702;
    public static final int nx_color_btn_gray_color = 2131102703;
    public static final int nx_color_btn_large_text_color = 2131102704;
    public static final int nx_color_btn_large_text_color_light = 2131102705;
    public static final int nx_color_btn_part_check_color_on_disabled = 2131102706;
    public static final int nx_color_btn_part_check_inner_color_on_disabled = 2131102707;
    public static final int nx_color_btn_part_check_inner_color_on_normal = 2131102708;
    public static final int nx_color_btn_radio_color_off = 2131102709;
    public static final int nx_color_btn_radio_color_off_disabled = 2131102710;
    public static final int nx_color_btn_radio_color_on_disabled = 2131102712;
    public static final int nx_color_btn_stress_text_color = 2131102713;
    public static final int nx_color_btn_text_color = 2131102714;
    public static final int nx_color_btn_text_color_black = 2131102715;
    public static final int nx_color_clickable_text_color = 2131102716;
    public static final int nx_color_control_highlight = 2131102717;
    public static final int nx_color_dialog_button_text_color = 2131102718;
    public static final int nx_color_dialog_button_text_color_fouse = 2131102719;
    /**
     * Edit text delete button colors come as background and icon, each normal and pressed, on
     * consecutive numbers 2131102720 to 2131102723.
     */
    public static final int nx_color_edit_text_delete_bg_color_normal = 2131102720;
    public static final int nx_color_edit_text_delete_bg_color_pressed = 2131102721;
    public static final int nx_color_edit_text_delete_icon_color_normal = 2131102722;
    public static final int nx_color_edit_text_delete_icon_color_pressed = 2131102723;
    public static final int nx_color_focus_text_color = 2131102724;
    public static final int nx_color_full_page_statement_privacy_icon_color = 2131102725;
    public static final int nx_color_full_page_statement_privacy_icon_light_color = 2131102726;
    public static final int nx_color_keyboard_number_text_color = 2131102727;
    public static final int nx_color_list_selector_color_disabled = 2131102728;
    public static final int nx_color_list_selector_color_pressed = 2131102729;
    public static final int nx_color_menu_icon_color = 2131102730;
    public static final int nx_color_menu_text_color = 2131102731;
    public static final int nx_color_navigation_default_tool_color = 2131102732;
    public static final int nx_color_navigation_tab_click_color = 2131102733;
    /**
     * Numeric keyboard colors on consecutive numbers 2131102734 to 2131102742, with default letter
     * and line colors separate from the plain letter and line colors.
     */
    public static final int nx_color_numeric_keyboard_default_letter_color = 2131102734;
    public static final int nx_color_numeric_keyboard_default_line_color = 2131102735;
    public static final int nx_color_numeric_keyboard_letter_color = 2131102736;
    public static final int nx_color_numeric_keyboard_line_color = 2131102737;
    public static final int nx_color_numeric_keyboard_number_color = 2131102738;
    public static final int nx_color_numeric_keyboard_word_text_color = 2131102739;
    public static final int nx_color_numeric_keyboard_word_text_press_color = 2131102740;
    public static final int nx_color_numeric_word_text_normal_color = 2131102741;
    public static final int nx_color_numeric_word_text_press_color = 2131102742;
    public static final int nx_color_panel_layout_with_shadow_tint = 2131102745;
    public static final int nx_color_popup_list_window_text_color_selector = 2131102749;
    public static final int nx_color_preference_assignment_text_color = 2131102750;
    public static final int nx_color_preference_title_color = 2131102751;
    public static final int nx_color_preference_title_color_theme2 = 2131102753;
    public static final int nx_color_primary_color = 2131102754;
    public static final int nx_color_search_icon_color = 2131102755;
    public static final int nx_color_search_view_hint_color_selector = 2131102756;
    public static final int nx_color_search_view_text_color = 2131102757;
    public static final int nx_color_searchview_hint_background = 2131102758;
    public static final int nx_color_seekbar_thumb_background_shadow = 2131102761;
    public static final int nx_color_shape_btn_check_fill_color_off_disabled = 2131102762;
    public static final int nx_color_shape_btn_check_fill_color_off_normal = 2131102763;
    public static final int nx_color_shape_btn_check_stroke_color_off_disabled = 2131102764;
    public static final int nx_color_shape_btn_check_stroke_color_off_normal = 2131102765;
    public static final int nx_color_slide_secletor_item_bg = 2131102766;
    public static final int nx_color_tab_large_default_color = 2131102768;
    public static final int nx_color_tab_large_resize_default_color = 2131102769;
    public static final int nx_color_tab_small_default_color = 2131102771;
    public static final int nx_color_tint_light_normal = 2131102773;
    public static final int nx_color_tint_list = 2131102774;
    public static final int nx_color_transparent = 2131102775;
    public static final int nx_color_white = 2131102776;
    public static final int nx_compoundbutton_text_color = 2131102785;
    public static final int nx_control_highlight_material = 2131102786;
    /**
     * Control icon colors as active and inactive, each in dark, default and light forms, on
     * consecutive numbers 2131102787 to 2131102792.
     */
    public static final int nx_control_icon_color_active_dark = 2131102787;
    public static final int nx_control_icon_color_active_default = 2131102788;
    public static final int nx_control_icon_color_active_light = 2131102789;
    public static final int nx_control_icon_color_inactive_dark = 2131102790;
    public static final int nx_control_icon_color_inactive_default = 2131102791;
    public static final int nx_control_icon_color_inactive_light = 2131102792;
    public static final int nx_deaulft_color_tint_list = 2131102793;
    public static final int nx_delete_dialog_button_warning_color = 2131102794;
    public static final int nx_delete_dialog_text_color = 2131102795;
    public static final int nx_delete_text_color = 2131102796;
    /**
     * Dialog colors run from 2131102799 to 2131102811: background and tip and title colors with a
     * theme2 suffix, button text for bottom and center positions, and content text in plain, large
     * and small forms.
     */
    public static final int nx_dialog_bg_theme2 = 2131102799;
    public static final int nx_dialog_bottom_space_color = 2131102800;
    public static final int nx_dialog_button_pressed_color = 2131102803;
    public static final int nx_dialog_button_text_color_bottom = 2131102804;
    public static final int nx_dialog_button_text_color_center = 2131102805;
    public static final int nx_dialog_content_text_color = 2131102806;
    public static final int nx_dialog_content_text_color_large = 2131102807;
    public static final int nx_dialog_content_text_color_small = 2131102808;
    public static final int nx_dialog_tip_color_theme2 = 2131102809;
    public static final int nx_dialog_title_color_theme2 = 2131102810;
    public static final int nx_dialog_title_text_color = 2131102811;
    public static final int nx_dividerColor = 2131102812;
    public static final int nx_divider_background_color = 2131102813;
    public static final int nx_divider_line_bg_color = 2131102814;
    /**
     * Edit text colors on 2131102815 to 2131102824, with three separate hint names:
     * nx_edit_text_color_hint at 2131102819, nx_edit_text_hint_color at 2131102821 and its press
     * form at 2131102822.
     */
    public static final int nx_edit_hint_color_theme2 = 2131102815;
    public static final int nx_edit_text_color = 2131102816;
    public static final int nx_edit_text_color_hint = 2131102819;
    public static final int nx_edit_text_hint_color = 2131102821;
    public static final int nx_edit_text_hint_color_press = 2131102822;
    public static final int nx_edit_text_title_text_color = 2131102823;
    public static final int nx_edittext_color = 2131102824;
    public static final int nx_error_color_default = 2131102825;
    public static final int nx_floating_button_label_background_color = 2131102828;
    public static final int nx_floating_button_label_broader_color = 2131102829;
    public static final int nx_floating_button_label_text_color = 2131102830;
    public static final int nx_hint_red_dot_bg_color = 2131102836;
    public static final int nx_hint_text_color = 2131102838;
    public static final int nx_icon_black = 2131102839;
    public static final int nx_icon_tint = 2131102840;
    public static final int nx_list_text_color_large = 2131102847;
    public static final int nx_list_text_color_small = 2131102848;
    public static final int nx_loading_dialog_button = 2131102849;
    public static final int nx_loading_view_medium_color = 2131102851;
    public static final int nx_menu_text_color_selector = 2131102864;
    public static final int nx_message_text_color = 2131102865;
    public static final int nx_navigation_lable_select_theme2 = 2131102866;
    public static final int nx_navigation_lable_theme2 = 2131102867;
    public static final int nx_near_hint_text_color = 2131102868;
    public static final int nx_near_progress_background = 2131102869;
    public static final int nx_near_tab_large_dark_color = 2131102870;
    public static final int nx_near_tab_large_light_color = 2131102871;
    public static final int nx_number_normal_text_color = 2131102874;
    public static final int nx_op_btn_colored_raised_text_material_light = 2131102892;
    public static final int nx_op_btn_colored_text_material_dark = 2131102893;
    public static final int nx_op_btn_ripple_material_light = 2131102894;
    public static final int nx_outline_button_background_color = 2131102895;
    public static final int nx_outline_button_line_color = 2131102896;
    public static final int nx_panel_drag_view_color = 2131102902;
    public static final int nx_panel_drag_view_new_color = 2131102903;
    /**
     * Popup list selector colors for disable, normal and pressed on 2131102907 to 2131102909, and
     * the list window text colors for the same three states on 2131102915 to 2131102917.
     */
    public static final int nx_popup_list_selector_color_disable = 2131102907;
    public static final int nx_popup_list_selector_color_normal = 2131102908;
    public static final int nx_popup_list_selector_color_pressed = 2131102909;
    public static final int nx_popup_list_window_text_disable_color = 2131102915;
    public static final int nx_popup_list_window_text_normal_color = 2131102916;
    public static final int nx_popup_list_window_text_pressed_color = 2131102917;
    public static final int nx_preference_disable_color = 2131102919;
    public static final int nx_preference_divider = 2131102920;
    public static final int nx_preference_secondary_text_color = 2131102922;
    public static final int nx_preference_secondary_text_color_theme2 = 2131102924;
    public static final int nx_preference_sub_summary_text_color = 2131102925;
    public static final int nx_preference_summary_enable_color = 2131102926;
    public static final int nx_preference_title_enable_color = 2131102927;
    public static final int nx_primary_text_dark = 2131102929;
    public static final int nx_primary_text_disable_only = 2131102930;
    public static final int nx_progress_background = 2131102931;
    public static final int nx_search_cursor_v19_low_color = 2131102933;
    public static final int nx_search_cursor_v21_high_color = 2131102934;
    public static final int nx_search_view_hint_text_color = 2131102935;
    public static final int nx_search_view_linear_divider = 2131102936;
    /**
     * Seek bar colors from 2131102947 to 2131102960: background in theme2, disable and normal
     * forms, progress normal and disable, thumb color, and two selectors.
     */
    public static final int nx_seek_bar_background_color_theme2 = 2131102947;
    public static final int nx_seek_bar_background_disable_color = 2131102948;
    public static final int nx_seek_bar_background_normal_color = 2131102950;
    public static final int nx_seek_bar_progress_color_normal = 2131102951;
    public static final int nx_seek_bar_progress_disable_color = 2131102953;
    public static final int nx_seek_bar_thumb_color = 2131102955;
    public static final int nx_seekbar_background_selector = 2131102959;
    public static final int nx_seekbar_progress_selector = 2131102960;
    public static final int nx_slide_view_item_background_color = 2131102972;
    /**
     * Snack bar colors on consecutive numbers 2131102973 to 2131102980: action text in plain,
     * disable, enable and selector forms, then background, content, sub and title text.
     */
    public static final int nx_snack_bar_action_text_color = 2131102973;
    public static final int nx_snack_bar_action_text_disable = 2131102974;
    public static final int nx_snack_bar_action_text_enable = 2131102975;
    public static final int nx_snack_bar_action_text_selector = 2131102976;
    public static final int nx_snack_bar_background_color = 2131102977;
    public static final int nx_snack_bar_content_text_color = 2131102978;
    public static final int nx_snack_bar_sub_text_color = 2131102979;
    public static final int nx_snack_bar_title_text_color = 2131102980;
    public static final int nx_status_bar_color = 2131102981;
    public static final int nx_summary_color_theme2 = 2131102982;
    /**
     * Fifteen nx_support_ colors on consecutive numbers 2131102983 to 2131102997, mostly in dark
     * and light pairs, with menu text in normal and select forms.
     */
    public static final int nx_support_abc_background_cache_hint_selector_material_light = 2131102983;
    public static final int nx_support_abc_primary_text_disable_only_material_dark = 2131102984;
    public static final int nx_support_abc_primary_text_disable_only_material_light = 2131102985;
    public static final int nx_support_abc_primary_text_material_dark = 2131102986;
    public static final int nx_support_abc_primary_text_material_light = 2131102987;
    public static final int nx_support_abc_search_url_text = 2131102988;
    public static final int nx_support_abc_search_url_text_normal = 2131102989;
    public static final int nx_support_abc_search_url_text_pressed = 2131102990;
    public static final int nx_support_abc_search_url_text_selected = 2131102991;
    public static final int nx_support_abc_secondary_text_material_dark = 2131102992;
    public static final int nx_support_abc_secondary_text_material_light = 2131102993;
    public static final int nx_support_menu_text_color_normal = 2131102994;
    public static final int nx_support_menu_text_color_select = 2131102995;
    public static final int nx_support_switch_thumb_material_dark = 2131102996;
    public static final int nx_support_switch_thumb_material_light = 2131102997;
    /**
     * Tab colors from 2131103000 to 2131103012, including a theme4 text color and theme4 selected
     * and unselected text colors on 2131103011 and 2131103012.
     */
    public static final int nx_tab_indicator_disable_color = 2131103000;
    public static final int nx_tab_layout_background = 2131103001;
    public static final int nx_tab_layout_indicator_background = 2131103002;
    public static final int nx_tab_layout_small_tab_text_color = 2131103003;
    public static final int nx_tab_text_color_theme4 = 2131103006;
    public static final int nx_tab_text_disable_color = 2131103007;
    public static final int nx_tab_text_hint_color = 2131103008;
    public static final int nx_tab_text_indicator_color = 2131103009;
    public static final int nx_tab_text_selected_color = 2131103010;
    public static final int nx_tab_tv_select_theme4 = 2131103011;
    public static final int nx_tab_tv_unselect_theme4 = 2131103012;
    public static final int nx_text_input_stroke_color_default = 2131103015;
    public static final int nx_text_input_stroke_color_disabled = 2131103016;
    public static final int nx_text_ripple_bg_color = 2131103017;
    public static final int nx_text_view_content_text_color = 2131103018;
    /**
     * Default text view colors for disable, normal and selected on consecutive numbers 2131103019
     * to 2131103021.
     */
    public static final int nx_text_view_default_disable = 2131103019;
    public static final int nx_text_view_default_normal = 2131103020;
    public static final int nx_text_view_default_selected = 2131103021;
    public static final int nx_text_view_title_text_color = 2131103022;
    public static final int nx_theme2_btn_gray_color = 2131103025;
    public static final int nx_theme2_seekbar_progress_selector = 2131103026;
    public static final int nx_theme3_edit_text_color = 2131103027;
    public static final int nx_tint_selector = 2131103028;
    public static final int nx_tip_view_stroke_color = 2131103029;
    public static final int nx_title_color_theme2 = 2131103030;
    public static final int nx_title_text_color_black_alpha_100 = 2131103031;
    public static final int nx_tool_navigation_item_bg = 2131103032;
    public static final int nx_tool_tips_text_color = 2131103035;
    /**
     * Toolbar colors from 2131103036 to 2131103044, with the popup window color in plain and
     * theme2 forms on 2131103041 and 2131103042.
     */
    public static final int nx_toolbar_background = 2131103036;
    public static final int nx_toolbar_divider_color = 2131103037;
    public static final int nx_toolbar_navigation_color = 2131103040;
    public static final int nx_toolbar_popup_window_color = 2131103041;
    public static final int nx_toolbar_popup_window_color_theme2 = 2131103042;
    public static final int nx_toolbar_subtitle_text_color = 2131103043;
    public static final int nx_toolbar_title_text_color = 2131103044;
    /**
     * Touch search colors: popup main and sub text on 2131103046 and 2131103047, then key text
     * unpressed 2131103049 and text 2131103050.
     */
    public static final int nx_touchsearch_popupwin_main_textcolor = 2131103046;
    public static final int nx_touchsearch_popupwin_sub_textcolor = 2131103047;
    public static final int nx_touchsearchview_key_text_unpressed_color = 2131103049;
    public static final int nx_touchsearchview_text_color = 2131103050;
    public static final int nx_upload_or_download_paint_color = 2131103055;
    /**
     * Window background in plain and theme2 forms, 2131103056 and 2131103057, the last nx_ names
     * in the class.
     */
    public static final int nx_window_background_color = 2131103056;
    public static final int nx_window_background_color_theme2 = 2131103057;
    public static final int on_light_is_black = 2131103058;
    public static final int one_key_reg_success_tips_bg = 2131103064;
    /**
     * Single picker color at 2131103249, 185 above the previous field (2131103064).
     */
    public static final int picker = 2131103249;
    public static final int preference_fallback_accent_color = 2131103273;
    /**
     * Primary colors as dark-then-light pairs: primary dark 2131103276 and 2131103277, primary
     * 2131103289 and 2131103290, default text 2131103293 and 2131103294, disabled text 2131103297
     * and 2131103298.
     */
    public static final int primary_dark_material_dark = 2131103276;
    public static final int primary_dark_material_light = 2131103277;
    public static final int primary_material_dark = 2131103289;
    public static final int primary_material_light = 2131103290;
    public static final int primary_text_default_material_dark = 2131103293;
    public static final int primary_text_default_material_light = 2131103294;
    public static final int primary_text_disabled_material_dark = 2131103297;
    public static final int primary_text_disabled_material_light = 2131103298;
    /**
     * Red 2131103329, then ripple dark and light on 2131103359 and 2131103360, and sad 2131103361.
     */
    public static final int red = 2131103329;
    public static final int ripple_material_dark = 2131103359;
    public static final int ripple_material_light = 2131103360;
    public static final int sad_color = 2131103361;
    /**
     * Secondary text default and disabled, each dark then light, on consecutive numbers 2131103368
     * to 2131103371.
     */
    public static final int secondary_text_default_material_dark = 2131103368;
    public static final int secondary_text_default_material_light = 2131103369;
    public static final int secondary_text_disabled_material_dark = 2131103370;
    public static final int secondary_text_disabled_material_light = 2131103371;
    public static final int select_wait_time = 2131103376;
    public static final int selector_logout_text_color = 2131103386;
    public static final int sign_calendar_line_forceDarkAllowed = 2131103387;
    public static final int sign_card_calender_item_text_credit = 2131103388;
    public static final int status_bar_background = 2131103389;
    public static final int support_primary_dark_material_dark = 2131103402;
    /**
     * Switch guide colors on 2131103432 to 2131103434, then switch thumb pairs on 2131103440 to
     * 2131103447 with 2131103444 and 2131103445 held by no field.
     */
    public static final int switch_guide_black = 2131103432;
    public static final int switch_guide_black_per_20 = 2131103433;
    public static final int switch_guide_gray_73 = 2131103434;
    public static final int switch_thumb_disabled_material_dark = 2131103440;
    public static final int switch_thumb_disabled_material_light = 2131103441;
    public static final int switch_thumb_material_dark = 2131103442;
    public static final int switch_thumb_material_light = 2131103443;
    public static final int switch_thumb_normal_material_dark = 2131103446;
    public static final int switch_thumb_normal_material_light = 2131103447;
    /**
     * These two calendar day fields carry a test_ prefix but are ordinary constants like the rest,
     * at 2131103513 and 2131103514.
     */
    public static final int test_mtrl_calendar_day = 2131103513;
    public static final int test_mtrl_calendar_day_selected = 2131103514;
    public static final int text_black = 2131103515;
    public static final int text_sign_card_sign = 2131103521;
    /**
     * Two theme3_ colors on 2131103522 and 2131103523; here the theme number is a prefix, as with
     * the NXtheme names.
     */
    public static final int theme3_background_yellow = 2131103522;
    public static final int theme3_black = 2131103523;
    public static final int titleColor = 2131103540;
    public static final int title_new_black = 2131103541;
    /**
     * Tooltip backgrounds, dark 2131103544 and light 2131103545, then transparent 2131103548; the
     * webview_transparent and nx_color_transparent fields are separate identifiers.
     */
    public static final int tooltip_background_dark = 2131103544;
    public static final int tooltip_background_light = 2131103545;
    public static final int transparent = 2131103548;
    /**
     * These two names differ only in letter case and hold different numbers, 2131103551 and
     * 2131103552. Java treats them as distinct fields, so the case in a caller's reference decides
     * which identifier it gets.
     */
    public static final int uc_color_26FF931B = 2131103551;
    public static final int uc_color_26ff931b = 2131103552;
    public static final int uc_color_30_000000 = 2131103553;
    public static final int uc_color_66_000000 = 2131103554;
    public static final int uc_color_70_000000 = 2131103555;
    public static final int uc_color_80_000000 = 2131103556;
    public static final int uc_color_BBC0CB = 2131103557;
    public static final int uc_color_CCCCCC = 2131103558;
    public static final int uc_color_F9F9F9 = 2131103559;
    public static final int uc_color_FF931B = 2131103560;
    /**
     * Warning colors for the delete dialog button, plain 2131103561 and disable 2131103562, then a
     * green background at 2131103563.
     */
    public static final int uc_delete_alert_dialog_button_warning_color = 2131103561;
    public static final int uc_delete_alert_dialog_button_warning_color_disable = 2131103562;
    public static final int uc_green_bkg = 2131103563;
    /**
     * Fifteen usercenter_ colors on consecutive numbers 2131103575 to 2131103589, covering
     * activity colors, text shades from dark to light, and button colors.
     */
    public static final int usercenter_activity_orange = 2131103575;
    public static final int usercenter_activity_red = 2131103576;
    public static final int usercenter_blue_text_color = 2131103577;
    public static final int usercenter_dark_text_color = 2131103578;
    public static final int usercenter_heytap_green_button_color = 2131103579;
    public static final int usercenter_htos_3_green_color = 2131103580;
    public static final int usercenter_light_text_color = 2131103581;
    public static final int usercenter_little_light_text_color = 2131103582;
    public static final int usercenter_middle_text_color = 2131103583;
    public static final int usercenter_orange = 2131103584;
    public static final int usercenter_oringe_text_color = 2131103585;
    public static final int usercenter_ui_color_30_000000 = 2131103586;
    public static final int usercenter_week_red = 2131103587;
    public static final int usercenter_white_color_translucency = 2131103588;
    public static final int usercenter_white_text_color = 2131103589;
    /**
     * Three verify_ colors at 2131103591, 2131103596 and 2131103597; the primary and tint fields
     * repeat names from the nx_color group but hold different numbers.
     */
    public static final int verify_col_white = 2131103591;
    public static final int verify_nx_color_primary_color = 2131103596;
    public static final int verify_nx_color_tint_light_normal = 2131103597;
    /**
     * The vip_ colors run from 2131103600 to 2131103625, with a _no_forceDarkAllowed form on
     * 2131103603 next to its plain name on 2131103602.
     */
    public static final int vip_benefit_center_F9F9F9 = 2131103600;
    public static final int vip_benefit_center_black = 2131103601;
    public static final int vip_clolor_0D000000 = 2131103602;
    public static final int vip_clolor_0D000000_no_forceDarkAllowed = 2131103603;
    public static final int vip_color_00826E = 2131103604;
    public static final int vip_color_272727 = 2131103605;
    public static final int vip_color_2AD181 = 2131103606;
    public static final int vip_color_70_00826E = 2131103607;
    public static final int vip_color_70_A46500 = 2131103608;
    public static final int vip_color_99660f = 2131103609;
    public static final int vip_color_A46500 = 2131103610;
    public static final int vip_color_BFAA86 = 2131103611;
    public static final int vip_color_CC000000 = 2131103612;
    public static final int vip_color_CCAE7A = 2131103613;
    public static final int vip_color_E6661F = 2131103614;
    public static final int vip_color_F2DED3 = 2131103615;
    public static final int vip_color_FEF2E6 = 2131103616;
    public static final int vip_color_FEFAEE = 2131103617;
    public static final int vip_color_FF7123 = 2131103618;
    public static final int vip_color_FFE2B0 = 2131103619;
    public static final int vip_color_home_signed = 2131103620;
    public static final int vip_game_bottom_line = 2131103621;
    /**
     * Four vip_unchanged_ colors on consecutive numbers 2131103622 to 2131103625.
     */
    public static final int vip_unchanged_color_291A5E = 2131103622;
    public static final int vip_unchanged_color_6E3617 = 2131103623;
    public static final int vip_unchanged_color_F5F2FF = 2131103624;
    public static final int vip_unchanged_color_FFF4EE = 2131103625;
    /**
     * The webview's own navigation bar and transparent colors, 2131103628 and 2131103629, separate
     * from the general navigation_bar_color at 2131102551.
     */
    public static final int webview_navigation_bar_color = 2131103628;
    public static final int webview_transparent = 2131103629;
    /**
     * White at 2131103631 and its no_forceDarkAllowed form at 2131103633 are two apart, with
     * 2131103632 held by no field.
     */
    public static final int white = 2131103631;
    public static final int white_no_forceDarkAllowed = 2131103633;
    /**
     * Largest value in the class. With 1517 fields between 2131099648 and 2131103636, a range of
     * 3989 numbers, at most 1517 of those numbers are named here.
     */
    public static final int yellow = 2131103636;

    /**
     * Private and empty, so the class cannot be instantiated from outside. The constants need no
     * instance: a caller reads them as static fields.
     */
    private R$color() {}
}
