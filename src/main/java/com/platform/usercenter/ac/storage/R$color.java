/*
 * Supplies named int constants, each a color resource identifier, so the rest of the package can
 * refer to colors by name instead of by number. Every field is a static final int set from a
 * literal, so nothing is computed or changed at run time and no call order applies. Because these
 * are compile-time constants, javac copies each value into the calling class, and reading one from
 * another class does not trigger initialisation of this class. Values run from 0x7f060000 at C20
 * to 0x7f060f94 at yellow, and names appear in character-code order, which is why
 * uppercase-initial names come before lowercase ones.
 */
package com.platform.usercenter.ac.storage;

/**
 * Final, and its only constructor is private, so the class can be neither extended nor
 * instantiated from outside; callers reach the fields statically, e.g. R$color.black yields
 * 0x7f060552. Editing a value here affects only classes compiled afterwards, since callers built
 * earlier carry their own inlined copy of each constant.
 */
public final class R$color {
  /**
   * Lowest value in the table: 0x7f060000 is 2131099648 in decimal. Its top byte 0x7f is below
   * 0x80, so this value and every other one here is a positive int. Keep these values as int,
   * because a cast to short keeps only the low 16 bits and turns 0x7f060000 into 0, losing the
   * identifier.
   */
  public static final int C20 = 0x7f060000;

  /**
   * Start of a Normal/Pressed pair sharing one stem: this field is 0x7f060001 and its Pressed
   * partner is 0x7f060002. The step of 1 holds for this pair only, and other pairs further down
   * are spaced by 2, 3 or more, so code should name the Pressed field rather than add 1 to this
   * one.
   */
  public static final int NXColorGreenFirstLight1Normal = 0x7f060001;

  public static final int NXColorGreenFirstLight1Pressed = 0x7f060002;

  /**
   * The capital C in NXColor makes this identifier different from the NXcolorRed... fields below.
   * Java names are case-sensitive, so NXColorRedFirstLight1Normal (0x7f060003) and
   * NXcolorRedFirstLightNormal (0x7f0601ab) are unrelated fields with different values and cannot
   * stand in for each other.
   */
  public static final int NXColorRedFirstLight1Normal = 0x7f060003;

  public static final int NXColorRedFirstLight1Pressed = 0x7f060004;

  /**
   * Value 0x7f060005, with its Pressed partner at 0x7f060006. This pair sits between the Red pair
   * (0x7f060003, 0x7f060004) and the Yellow pair below, which matches the character order of the
   * names.
   */
  public static final int NXColorSkyBlueirstLight1Normal = 0x7f060005;

  public static final int NXColorSkyBlueirstLight1Pressed = 0x7f060006;

  /**
   * Last of the four NXColor...Light1 pairs. Green, Red, SkyBlue and Yellow take two values each,
   * 0x7f060001 through 0x7f060008, in the same order as their names.
   */
  public static final int NXColorYellowFirstLight1Normal = 0x7f060007;

  public static final int NXColorYellowFirstLight1Pressed = 0x7f060008;

  /**
   * The suffix here is a lowercase theme3, unlike the Theme3 used by most fields below. The suffix
   * is only part of the name, and nothing in this class ties 0x7f060009 to its theme3 sibling
   * 0x7f06000a, so choosing between them is left to the caller.
   */
  public static final int NXSpinnerItem_text_color = 0x7f060009;

  public static final int NXSpinnerItem_text_color_theme3 = 0x7f06000a;

  /**
   * The underscore after NX has character code 0x5F, which falls between the uppercase letters
   * (0x41–0x5A) and the lowercase ones (0x61–0x7A). That is why the two NX_color_ fields
   * (0x7f06000b, 0x7f06000c) sit after NXSpinnerItem_... and before NXblue... in both name order
   * and value order.
   */
  public static final int NX_color_dialog_fragment_navigation_bar_color = 0x7f06000b;

  public static final int NX_color_preference_secondary_text_color_disabled = 0x7f06000c;

  /**
   * The plain, Theme3 and Theme4 variants take three consecutive values: 0x7f06000d, 0x7f06000e
   * and 0x7f06000f. No field or method here maps a theme number to a variant, so code that picks
   * one variant per theme has to list each constant itself.
   */
  public static final int NXblueBarCheckedDisabledColor = 0x7f06000d;

  public static final int NXblueBarCheckedDisabledColorTheme3 = 0x7f06000e;

  public static final int NXblueBarCheckedDisabledColorTheme4 = 0x7f06000f;

  /**
   * These values are constant expressions, so they may label the cases of a switch. The trio
   * 0x7f060010, 0x7f060011 and 0x7f060012 differs from every neighbour, so such a switch compiles
   * without duplicate-label errors, and a clash would be reported at compile time rather than at
   * run time.
   */
  public static final int NXblueInnerCircleCheckedDisabledColor = 0x7f060010;

  public static final int NXblueInnerCircleCheckedDisabledColorTheme3 = 0x7f060011;

  public static final int NXblueInnerCircleCheckedDisabledColorTheme4 = 0x7f060012;

  /**
   * A single field with no theme variants. At 0x7f060013 it directly follows the last inner-circle
   * variant (0x7f060012) and comes just before the first NXcolorBlue field.
   */
  public static final int NXblur_cover_color = 0x7f060013;

  /**
   * Its Theme3 partner is 3 higher (0x7f060017 − 0x7f060014), not 1. Code that derived the partner
   * by adding 1 would get 0x7f060015, a value that no field in this class holds, so treat each
   * identifier as opaque and name the variant you need.
   */
  public static final int NXcolorBlueFirstBarDisabledColor = 0x7f060014;

  public static final int NXcolorBlueFirstBarDisabledColorTheme3 = 0x7f060017;

  /**
   * This Light1 pair is spaced by 1 (0x7f060019, 0x7f06001a). The LightNormal and LightPressed
   * pairs just below are each spaced by 3 (0x7f06001b to 0x7f06001e, and 0x7f060020 to
   * 0x7f060023), so the spacing changes even inside one family.
   */
  public static final int NXcolorBlueFirstLight1Normal = 0x7f060019;

  public static final int NXcolorBlueFirstLight1Pressed = 0x7f06001a;

  public static final int NXcolorBlueFirstLightNormal = 0x7f06001b;

  public static final int NXcolorBlueFirstLightNormalTheme3 = 0x7f06001e;

  public static final int NXcolorBlueFirstLightPressed = 0x7f060020;

  public static final int NXcolorBlueFirstLightPressedTheme3 = 0x7f060023;

  /**
   * Across the blue First family the gaps alternate. Normal 0x7f060025 to NormalTheme3 is +3, then
   * +2 to Pressed (0x7f06002a), +3 to PressedTheme3 (0x7f06002d), +2 to TextHighLight (0x7f06002f)
   * and +3 to its Theme3 (0x7f060032).
   */
  public static final int NXcolorBlueFirstNormal = 0x7f060025;

  public static final int NXcolorBlueFirstNormalTheme3 = 0x7f060028;

  public static final int NXcolorBlueFirstPressed = 0x7f06002a;

  public static final int NXcolorBlueFirstPressedTheme3 = 0x7f06002d;

  public static final int NXcolorBlueFirstTextHighLight = 0x7f06002f;

  public static final int NXcolorBlueFirstTextHighLightTheme3 = 0x7f060032;

  /**
   * Fourth sorts before Second and Third because names compare character by character ('F' < 'S' <
   * 'T'), not by the ordinal the word spells. This block starts at 0x7f060034, two above the First
   * block's last value, 0x7f060032.
   */
  public static final int NXcolorBlueFourthBarDisabledColor = 0x7f060034;

  public static final int NXcolorBlueFourthBarDisabledColorTheme3 = 0x7f060037;

  public static final int NXcolorBlueFourthLight1Normal = 0x7f060038;

  public static final int NXcolorBlueFourthLight1Pressed = 0x7f060039;

  /**
   * In the Fourth family the gaps alternate +3 and +1, rather than the +3 and +2 of First.
   * LightNormal is 0x7f06003a, its Theme3 is 0x7f06003d, LightPressed is 0x7f06003e and its Theme3
   * is 0x7f060041.
   */
  public static final int NXcolorBlueFourthLightNormal = 0x7f06003a;

  public static final int NXcolorBlueFourthLightNormalTheme3 = 0x7f06003d;

  public static final int NXcolorBlueFourthLightPressed = 0x7f06003e;

  public static final int NXcolorBlueFourthLightPressedTheme3 = 0x7f060041;

  /**
   * The same +3/+1 rhythm continues. Normal 0x7f060042 is followed by NormalTheme3 0x7f060045,
   * Pressed 0x7f060046, PressedTheme3 0x7f060049, TextHighLight 0x7f06004a and its Theme3
   * 0x7f06004d.
   */
  public static final int NXcolorBlueFourthNormal = 0x7f060042;

  public static final int NXcolorBlueFourthNormalTheme3 = 0x7f060045;

  public static final int NXcolorBlueFourthPressed = 0x7f060046;

  public static final int NXcolorBlueFourthPressedTheme3 = 0x7f060049;

  public static final int NXcolorBlueFourthTextHighLight = 0x7f06004a;

  public static final int NXcolorBlueFourthTextHighLightTheme3 = 0x7f06004d;

  /**
   * The Fourth, Second and Third blue blocks are each 26 values wide and start 26 apart. Fourth
   * starts at 0x7f060034, Second at 0x7f06004e and Third at 0x7f060068, since 0x4e − 0x34 = 0x68 −
   * 0x4e = 0x1a = 26.
   */
  public static final int NXcolorBlueSecondBarDisabledColor = 0x7f06004e;

  public static final int NXcolorBlueSecondBarDisabledColorTheme3 = 0x7f060051;

  public static final int NXcolorBlueSecondLight1Normal = 0x7f060052;

  public static final int NXcolorBlueSecondLight1Pressed = 0x7f060053;

  public static final int NXcolorBlueSecondLightNormal = 0x7f060054;

  public static final int NXcolorBlueSecondLightNormalTheme3 = 0x7f060057;

  public static final int NXcolorBlueSecondLightPressed = 0x7f060058;

  public static final int NXcolorBlueSecondLightPressedTheme3 = 0x7f06005b;

  public static final int NXcolorBlueSecondNormal = 0x7f06005c;

  public static final int NXcolorBlueSecondNormalTheme3 = 0x7f06005f;

  public static final int NXcolorBlueSecondPressed = 0x7f060060;

  public static final int NXcolorBlueSecondPressedTheme3 = 0x7f060063;

  public static final int NXcolorBlueSecondTextHighLight = 0x7f060064;

  public static final int NXcolorBlueSecondTextHighLightTheme3 = 0x7f060067;

  /**
   * The Third block runs from 0x7f060068 to 0x7f060081. The TintControl run picks up at
   * 0x7f060082, directly after it.
   */
  public static final int NXcolorBlueThirdBarDisabledColor = 0x7f060068;

  public static final int NXcolorBlueThirdBarDisabledColorTheme3 = 0x7f06006b;

  public static final int NXcolorBlueThirdLight1Normal = 0x7f06006c;

  public static final int NXcolorBlueThirdLight1Pressed = 0x7f06006d;

  public static final int NXcolorBlueThirdLightNormal = 0x7f06006e;

  public static final int NXcolorBlueThirdLightNormalTheme3 = 0x7f060071;

  public static final int NXcolorBlueThirdLightPressed = 0x7f060072;

  public static final int NXcolorBlueThirdLightPressedTheme3 = 0x7f060075;

  public static final int NXcolorBlueThirdNormal = 0x7f060076;

  public static final int NXcolorBlueThirdNormalTheme3 = 0x7f060079;

  public static final int NXcolorBlueThirdPressed = 0x7f06007a;

  public static final int NXcolorBlueThirdPressedTheme3 = 0x7f06007d;

  public static final int NXcolorBlueThirdTextHighLight = 0x7f06007e;

  public static final int NXcolorBlueThirdTextHighLightTheme3 = 0x7f060081;

  /**
   * The TintControl and TintLight fields come in trios of plain, Theme3 and Theme4, rather than
   * the Theme3-only pairs above. Disabled, for instance, takes 0x7f060082, 0x7f060083 and
   * 0x7f060084.
   */
  public static final int NXcolorBlueTintControlDisabled = 0x7f060082;

  public static final int NXcolorBlueTintControlDisabledTheme3 = 0x7f060083;

  public static final int NXcolorBlueTintControlDisabledTheme4 = 0x7f060084;

  /**
   * Names sort by character, so the three NormalPreferenceBg variants (0x7f060086–0x7f060088) fall
   * between Normal (0x7f060085) and NormalTheme3 (0x7f06008a). After 'Normal', the next letters
   * 'P' and 'T' decide the order, and 'P' comes first.
   */
  public static final int NXcolorBlueTintControlNormal = 0x7f060085;

  public static final int NXcolorBlueTintControlNormalPreferenceBg = 0x7f060086;

  public static final int NXcolorBlueTintControlNormalPreferenceBgTheme3 = 0x7f060087;

  public static final int NXcolorBlueTintControlNormalPreferenceBgTheme4 = 0x7f060088;

  /**
   * NormalTheme3 is 2 above NormalPreferenceBgTheme4 (0x7f06008a − 0x7f060088), and NormalTheme4
   * follows at 0x7f06008b. The blue Tint run spans 0x7f060082 to 0x7f060095, which is 20 values
   * for its 18 fields.
   */
  public static final int NXcolorBlueTintControlNormalTheme3 = 0x7f06008a;

  public static final int NXcolorBlueTintControlNormalTheme4 = 0x7f06008b;

  /**
   * The Pressed trio sits at 0x7f06008d–0x7f06008f, 2 above NormalTheme4 (0x7f06008b), so the blue
   * Tint run has a second step of 2 here.
   */
  public static final int NXcolorBlueTintControlPressed = 0x7f06008d;

  public static final int NXcolorBlueTintControlPressedTheme3 = 0x7f06008e;

  public static final int NXcolorBlueTintControlPressedTheme4 = 0x7f06008f;

  /**
   * The TintLight Normal and Pressed trios are contiguous, 0x7f060090 through 0x7f060095. They
   * close the blue run just below the first green value, 0x7f060096.
   */
  public static final int NXcolorBlueTintLightNormal = 0x7f060090;

  public static final int NXcolorBlueTintLightNormalTheme3 = 0x7f060091;

  public static final int NXcolorBlueTintLightNormalTheme4 = 0x7f060092;

  public static final int NXcolorBlueTintLightPressed = 0x7f060093;

  public static final int NXcolorBlueTintLightPressedTheme3 = 0x7f060094;

  public static final int NXcolorBlueTintLightPressedTheme4 = 0x7f060095;

  /**
   * Green First fields sit 130 above their blue namesakes for BarDisabledColor (0x7f060096 −
   * 0x7f060014), but only 128 above for Normal (0x7f0600a5 − 0x7f060025). The difference of 2
   * matches the blue block's two Light1 values, which have no NXcolorGreenFirst counterpart.
   */
  public static final int NXcolorGreenFirstBarDisabledColor = 0x7f060096;

  public static final int NXcolorGreenFirstBarDisabledColorTheme3 = 0x7f060099;

  /**
   * LightNormal follows BarDisabledColorTheme3 (0x7f060099) at 0x7f06009b, a step of +2. The
   * Light1 names nearest to this family are NXColorGreenFirstLight1Normal and Pressed at the top,
   * spelled with a capital C and valued 0x7f060001 and 0x7f060002.
   */
  public static final int NXcolorGreenFirstLightNormal = 0x7f06009b;

  public static final int NXcolorGreenFirstLightNormalTheme3 = 0x7f06009e;

  public static final int NXcolorGreenFirstLightPressed = 0x7f0600a0;

  public static final int NXcolorGreenFirstLightPressedTheme3 = 0x7f0600a3;

  /**
   * Inside green First the +3/+2 rhythm of blue First repeats: 0x7f0600a5, 0x7f0600a8, 0x7f0600aa,
   * 0x7f0600ad, 0x7f0600af, 0x7f0600b2.
   */
  public static final int NXcolorGreenFirstNormal = 0x7f0600a5;

  public static final int NXcolorGreenFirstNormalTheme3 = 0x7f0600a8;

  public static final int NXcolorGreenFirstPressed = 0x7f0600aa;

  public static final int NXcolorGreenFirstPressedTheme3 = 0x7f0600ad;

  public static final int NXcolorGreenFirstTextHighLight = 0x7f0600af;

  public static final int NXcolorGreenFirstTextHighLightTheme3 = 0x7f0600b2;

  /**
   * Green Fourth mirrors blue Fourth at a fixed offset of 128. 0x7f0600b4 − 0x7f060034 = 0x80, and
   * the same 0x80 separates every later pair down to TextHighLightTheme3 (0x7f0600cd against
   * 0x7f06004d).
   */
  public static final int NXcolorGreenFourthBarDisabledColor = 0x7f0600b4;

  public static final int NXcolorGreenFourthBarDisabledColorTheme3 = 0x7f0600b7;

  public static final int NXcolorGreenFourthLight1Normal = 0x7f0600b8;

  public static final int NXcolorGreenFourthLight1Pressed = 0x7f0600b9;

  public static final int NXcolorGreenFourthLightNormal = 0x7f0600ba;

  public static final int NXcolorGreenFourthLightNormalTheme3 = 0x7f0600bd;

  public static final int NXcolorGreenFourthLightPressed = 0x7f0600be;

  public static final int NXcolorGreenFourthLightPressedTheme3 = 0x7f0600c1;

  public static final int NXcolorGreenFourthNormal = 0x7f0600c2;

  public static final int NXcolorGreenFourthNormalTheme3 = 0x7f0600c5;

  public static final int NXcolorGreenFourthPressed = 0x7f0600c6;

  public static final int NXcolorGreenFourthPressedTheme3 = 0x7f0600c9;

  public static final int NXcolorGreenFourthTextHighLight = 0x7f0600ca;

  public static final int NXcolorGreenFourthTextHighLightTheme3 = 0x7f0600cd;

  /**
   * Green Second begins at 0x7f0600ce, 26 above green Fourth (0x7f0600b4). This keeps the 26-value
   * block width seen in the blue families.
   */
  public static final int NXcolorGreenSecondBarDisabledColor = 0x7f0600ce;

  public static final int NXcolorGreenSecondBarDisabledColorTheme3 = 0x7f0600d1;

  public static final int NXcolorGreenSecondLight1Normal = 0x7f0600d2;

  public static final int NXcolorGreenSecondLight1Pressed = 0x7f0600d3;

  public static final int NXcolorGreenSecondLightNormal = 0x7f0600d4;

  public static final int NXcolorGreenSecondLightNormalTheme3 = 0x7f0600d7;

  public static final int NXcolorGreenSecondLightPressed = 0x7f0600d8;

  public static final int NXcolorGreenSecondLightPressedTheme3 = 0x7f0600db;

  public static final int NXcolorGreenSecondNormal = 0x7f0600dc;

  public static final int NXcolorGreenSecondNormalTheme3 = 0x7f0600df;

  public static final int NXcolorGreenSecondPressed = 0x7f0600e0;

  public static final int NXcolorGreenSecondPressedTheme3 = 0x7f0600e3;

  public static final int NXcolorGreenSecondTextHighLight = 0x7f0600e4;

  public static final int NXcolorGreenSecondTextHighLightTheme3 = 0x7f0600e7;

  /**
   * Green Third runs from 0x7f0600e8 to 0x7f060101. The last step, from TextHighLight (0x7f0600fe)
   * to its Theme3 (0x7f060101), is the usual +3, even though it carries into the next hex digit.
   */
  public static final int NXcolorGreenThirdBarDisabledColor = 0x7f0600e8;

  public static final int NXcolorGreenThirdBarDisabledColorTheme3 = 0x7f0600eb;

  public static final int NXcolorGreenThirdLight1Normal = 0x7f0600ec;

  public static final int NXcolorGreenThirdLight1Pressed = 0x7f0600ed;

  public static final int NXcolorGreenThirdLightNormal = 0x7f0600ee;

  public static final int NXcolorGreenThirdLightNormalTheme3 = 0x7f0600f1;

  public static final int NXcolorGreenThirdLightPressed = 0x7f0600f2;

  public static final int NXcolorGreenThirdLightPressedTheme3 = 0x7f0600f5;

  public static final int NXcolorGreenThirdNormal = 0x7f0600f6;

  public static final int NXcolorGreenThirdNormalTheme3 = 0x7f0600f9;

  public static final int NXcolorGreenThirdPressed = 0x7f0600fa;

  public static final int NXcolorGreenThirdPressedTheme3 = 0x7f0600fd;

  public static final int NXcolorGreenThirdTextHighLight = 0x7f0600fe;

  public static final int NXcolorGreenThirdTextHighLightTheme3 = 0x7f060101;

  /**
   * The green Tint fields take 17 consecutive values, 0x7f060102 to 0x7f060112, one per field. The
   * blue Tint run, by contrast, spans 20 values for 18 fields.
   */
  public static final int NXcolorGreenTintControlDisabled = 0x7f060102;

  public static final int NXcolorGreenTintControlDisabledTheme3 = 0x7f060103;

  public static final int NXcolorGreenTintControlDisabledTheme4 = 0x7f060104;

  public static final int NXcolorGreenTintControlNormal = 0x7f060105;

  /**
   * Green's PreferenceBg variants stop at Theme3 (0x7f060107), so NormalTheme3 follows at once at
   * 0x7f060108. In the blue run the same ending is at 0x7f06008a, after a Theme4 PreferenceBg
   * field.
   */
  public static final int NXcolorGreenTintControlNormalPreferenceBg = 0x7f060106;

  public static final int NXcolorGreenTintControlNormalPreferenceBgTheme3 = 0x7f060107;

  public static final int NXcolorGreenTintControlNormalTheme3 = 0x7f060108;

  public static final int NXcolorGreenTintControlNormalTheme4 = 0x7f060109;

  public static final int NXcolorGreenTintControlPressed = 0x7f06010a;

  public static final int NXcolorGreenTintControlPressedTheme3 = 0x7f06010b;

  public static final int NXcolorGreenTintControlPressedTheme4 = 0x7f06010c;

  public static final int NXcolorGreenTintLightNormal = 0x7f06010d;

  public static final int NXcolorGreenTintLightNormalTheme3 = 0x7f06010e;

  public static final int NXcolorGreenTintLightNormalTheme4 = 0x7f06010f;

  public static final int NXcolorGreenTintLightPressed = 0x7f060110;

  public static final int NXcolorGreenTintLightPressedTheme3 = 0x7f060111;

  public static final int NXcolorGreenTintLightPressedTheme4 = 0x7f060112;

  /**
   * Orange First mirrors blue First at a constant offset of 255 (0x7f060113 − 0x7f060014 = 0xff).
   * That offset holds field by field down to TextHighLightTheme3 (0x7f060131 − 0x7f060032).
   */
  public static final int NXcolorOrangeFirstBarDisabledColor = 0x7f060113;

  public static final int NXcolorOrangeFirstBarDisabledColorTheme3 = 0x7f060116;

  /**
   * Orange First keeps the Light1 pair (0x7f060118, 0x7f060119) that green First has no
   * counterpart for. That pair is what lets orange line up field by field with blue rather than
   * with green.
   */
  public static final int NXcolorOrangeFirstLight1Normal = 0x7f060118;

  public static final int NXcolorOrangeFirstLight1Pressed = 0x7f060119;

  public static final int NXcolorOrangeFirstLightNormal = 0x7f06011a;

  public static final int NXcolorOrangeFirstLightNormalTheme3 = 0x7f06011d;

  public static final int NXcolorOrangeFirstLightPressed = 0x7f06011f;

  public static final int NXcolorOrangeFirstLightPressedTheme3 = 0x7f060122;

  public static final int NXcolorOrangeFirstNormal = 0x7f060124;

  public static final int NXcolorOrangeFirstNormalTheme3 = 0x7f060127;

  public static final int NXcolorOrangeFirstPressed = 0x7f060129;

  public static final int NXcolorOrangeFirstPressedTheme3 = 0x7f06012c;

  public static final int NXcolorOrangeFirstTextHighLight = 0x7f06012e;

  public static final int NXcolorOrangeFirstTextHighLightTheme3 = 0x7f060131;

  /**
   * Orange Fourth starts at 0x7f060133, also 255 above blue Fourth (0x7f060034). It follows the
   * same +3/+1 rhythm.
   */
  public static final int NXcolorOrangeFourthBarDisabledColor = 0x7f060133;

  public static final int NXcolorOrangeFourthBarDisabledColorTheme3 = 0x7f060136;

  public static final int NXcolorOrangeFourthLight1Normal = 0x7f060137;

  public static final int NXcolorOrangeFourthLight1Pressed = 0x7f060138;

  public static final int NXcolorOrangeFourthLightNormal = 0x7f060139;

  public static final int NXcolorOrangeFourthLightNormalTheme3 = 0x7f06013c;

  public static final int NXcolorOrangeFourthLightPressed = 0x7f06013d;

  public static final int NXcolorOrangeFourthLightPressedTheme3 = 0x7f060140;

  public static final int NXcolorOrangeFourthNormal = 0x7f060141;

  public static final int NXcolorOrangeFourthNormalTheme3 = 0x7f060144;

  public static final int NXcolorOrangeFourthPressed = 0x7f060145;

  public static final int NXcolorOrangeFourthPressedTheme3 = 0x7f060148;

  public static final int NXcolorOrangeFourthTextHighLight = 0x7f060149;

  public static final int NXcolorOrangeFourthTextHighLightTheme3 = 0x7f06014c;

  /**
   * Orange Second starts at 0x7f06014d. That is 255 above blue Second (0x7f06004e) and 26 above
   * orange Fourth (0x7f060133).
   */
  public static final int NXcolorOrangeSecondBarDisabledColor = 0x7f06014d;

  public static final int NXcolorOrangeSecondBarDisabledColorTheme3 = 0x7f060150;

  public static final int NXcolorOrangeSecondLight1Normal = 0x7f060151;

  public static final int NXcolorOrangeSecondLight1Pressed = 0x7f060152;

  public static final int NXcolorOrangeSecondLightNormal = 0x7f060153;

  public static final int NXcolorOrangeSecondLightNormalTheme3 = 0x7f060156;

  public static final int NXcolorOrangeSecondLightPressed = 0x7f060157;

  public static final int NXcolorOrangeSecondLightPressedTheme3 = 0x7f06015a;

  public static final int NXcolorOrangeSecondNormal = 0x7f06015b;

  public static final int NXcolorOrangeSecondNormalTheme3 = 0x7f06015e;

  public static final int NXcolorOrangeSecondPressed = 0x7f06015f;

  public static final int NXcolorOrangeSecondPressedTheme3 = 0x7f060162;

  public static final int NXcolorOrangeSecondTextHighLight = 0x7f060163;

  public static final int NXcolorOrangeSecondTextHighLightTheme3 = 0x7f060166;

  /**
   * Orange Third starts at 0x7f060167 and ends at 0x7f060180, matching blue Third
   * (0x7f060068–0x7f060081) shifted by 0xff.
   */
  public static final int NXcolorOrangeThirdBarDisabledColor = 0x7f060167;

  public static final int NXcolorOrangeThirdBarDisabledColorTheme3 = 0x7f06016a;

  public static final int NXcolorOrangeThirdLight1Normal = 0x7f06016b;

  public static final int NXcolorOrangeThirdLight1Pressed = 0x7f06016c;

  public static final int NXcolorOrangeThirdLightNormal = 0x7f06016d;

  public static final int NXcolorOrangeThirdLightNormalTheme3 = 0x7f060170;

  public static final int NXcolorOrangeThirdLightPressed = 0x7f060171;

  public static final int NXcolorOrangeThirdLightPressedTheme3 = 0x7f060174;

  public static final int NXcolorOrangeThirdNormal = 0x7f060175;

  public static final int NXcolorOrangeThirdNormalTheme3 = 0x7f060178;

  public static final int NXcolorOrangeThirdPressed = 0x7f060179;

  public static final int NXcolorOrangeThirdPressedTheme3 = 0x7f06017c;

  public static final int NXcolorOrangeThirdTextHighLight = 0x7f06017d;

  public static final int NXcolorOrangeThirdTextHighLightTheme3 = 0x7f060180;

  /**
   * NXcolorPrimaryColor stands alone between the orange and purple runs. It is 19 above the last
   * orange value (0x7f060193 − 0x7f060180 = 0x13) and 1 below the first purple one. When logged,
   * Integer.toHexString(NXcolorPrimaryColor) gives "7f060193", which is easier to match against
   * this table than the decimal form.
   */
  public static final int NXcolorPrimaryColor = 0x7f060193;

  /**
   * Purple has only Tint fields here: 18 of them on 18 consecutive values, 0x7f060194 through
   * 0x7f0601a5 (0x1a5 − 0x194 = 17, plus one).
   */
  public static final int NXcolorPurpleTintControlDisabled = 0x7f060194;

  public static final int NXcolorPurpleTintControlDisabledTheme3 = 0x7f060195;

  public static final int NXcolorPurpleTintControlDisabledTheme4 = 0x7f060196;

  public static final int NXcolorPurpleTintControlNormal = 0x7f060197;

  /**
   * Purple keeps all three PreferenceBg variants (0x7f060198–0x7f06019a), so its NormalTheme3
   * lands at 0x7f06019b, right after them.
   */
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
   * Red First follows the green layout rather than the blue one. Red minus green is 272 (0x110)
   * both for BarDisabledColor (0x7f0601a6 − 0x7f060096) and for Normal (0x7f0601b5 − 0x7f0600a5).
   */
  public static final int NXcolorRedFirstBarDisabledColor = 0x7f0601a6;

  public static final int NXcolorRedFirstBarDisabledColorTheme3 = 0x7f0601a9;

  public static final int NXcolorRedFirstLightNormal = 0x7f0601ab;

  public static final int NXcolorRedFirstLightNormalTheme3 = 0x7f0601ae;

  public static final int NXcolorRedFirstLightPressed = 0x7f0601b0;

  public static final int NXcolorRedFirstLightPressedTheme3 = 0x7f0601b3;

  public static final int NXcolorRedFirstNormal = 0x7f0601b5;

  public static final int NXcolorRedFirstNormalTheme3 = 0x7f0601b8;

  public static final int NXcolorRedFirstPressed = 0x7f0601ba;

  public static final int NXcolorRedFirstPressedTheme3 = 0x7f0601bd;

  public static final int NXcolorRedFirstTextHighLight = 0x7f0601bf;

  public static final int NXcolorRedFirstTextHighLightTheme3 = 0x7f0601c2;

  /**
   * Red Fourth, Second and Third start at 0x7f0601c4, 0x7f0601de and 0x7f0601f8. Each is 272 above
   * the green block of the same name, and they are 26 apart from one another.
   */
  public static final int NXcolorRedFourthBarDisabledColor = 0x7f0601c4;

  public static final int NXcolorRedFourthBarDisabledColorTheme3 = 0x7f0601c7;

  public static final int NXcolorRedFourthLight1Normal = 0x7f0601c8;

  public static final int NXcolorRedFourthLight1Pressed = 0x7f0601c9;

  public static final int NXcolorRedFourthLightNormal = 0x7f0601ca;

  public static final int NXcolorRedFourthLightNormalTheme3 = 0x7f0601cd;

  public static final int NXcolorRedFourthLightPressed = 0x7f0601ce;

  public static final int NXcolorRedFourthLightPressedTheme3 = 0x7f0601d1;

  public static final int NXcolorRedFourthNormal = 0x7f0601d2;

  public static final int NXcolorRedFourthNormalTheme3 = 0x7f0601d5;

  public static final int NXcolorRedFourthPressed = 0x7f0601d6;

  public static final int NXcolorRedFourthPressedTheme3 = 0x7f0601d9;

  public static final int NXcolorRedFourthTextHighLight = 0x7f0601da;

  public static final int NXcolorRedFourthTextHighLightTheme3 = 0x7f0601dd;

  public static final int NXcolorRedSecondBarDisabledColor = 0x7f0601de;

  public static final int NXcolorRedSecondBarDisabledColorTheme3 = 0x7f0601e1;

  public static final int NXcolorRedSecondLight1Normal = 0x7f0601e2;

  public static final int NXcolorRedSecondLight1Pressed = 0x7f0601e3;

  public static final int NXcolorRedSecondLightNormal = 0x7f0601e4;

  public static final int NXcolorRedSecondLightNormalTheme3 = 0x7f0601e7;

  public static final int NXcolorRedSecondLightPressed = 0x7f0601e8;

  public static final int NXcolorRedSecondLightPressedTheme3 = 0x7f0601eb;

  public static final int NXcolorRedSecondNormal = 0x7f0601ec;

  public static final int NXcolorRedSecondNormalTheme3 = 0x7f0601ef;

  public static final int NXcolorRedSecondPressed = 0x7f0601f0;

  public static final int NXcolorRedSecondPressedTheme3 = 0x7f0601f3;

  public static final int NXcolorRedSecondTextHighLight = 0x7f0601f4;

  public static final int NXcolorRedSecondTextHighLightTheme3 = 0x7f0601f7;

  /**
   * Red Third ends at 0x7f060211, and the red Tint run begins at the next value, 0x7f060212.
   */
  public static final int NXcolorRedThirdBarDisabledColor = 0x7f0601f8;

  public static final int NXcolorRedThirdBarDisabledColorTheme3 = 0x7f0601fb;

  public static final int NXcolorRedThirdLight1Normal = 0x7f0601fc;

  public static final int NXcolorRedThirdLight1Pressed = 0x7f0601fd;

  public static final int NXcolorRedThirdLightNormal = 0x7f0601fe;

  public static final int NXcolorRedThirdLightNormalTheme3 = 0x7f060201;

  public static final int NXcolorRedThirdLightPressed = 0x7f060202;

  public static final int NXcolorRedThirdLightPressedTheme3 = 0x7f060205;

  public static final int NXcolorRedThirdNormal = 0x7f060206;

  public static final int NXcolorRedThirdNormalTheme3 = 0x7f060209;

  public static final int NXcolorRedThirdPressed = 0x7f06020a;

  public static final int NXcolorRedThirdPressedTheme3 = 0x7f06020d;

  public static final int NXcolorRedThirdTextHighLight = 0x7f06020e;

  public static final int NXcolorRedThirdTextHighLightTheme3 = 0x7f060211;

  /**
   * Red Tint takes 18 consecutive values, 0x7f060212 to 0x7f060223. It is 272 above green Tint at
   * Disabled (0x7f060102) but 273 above it at NormalTheme3 (0x7f060219 − 0x7f060108), because red
   * has a Theme4 PreferenceBg field (0x7f060218) with no green counterpart.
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
   * The Single* families use gaps of 1 and 2 where the Blue, Green, Orange and Red families use 3.
   * Here BarDisabledColor is 0x7f060224, its Theme3 is 0x7f060225, and Light1Normal comes at
   * 0x7f060227.
   */
  public static final int NXcolorSingleEighthBarDisabledColor = 0x7f060224;

  public static final int NXcolorSingleEighthBarDisabledColorTheme3 = 0x7f060225;

  public static final int NXcolorSingleEighthLight1Normal = 0x7f060227;

  public static final int NXcolorSingleEighthLight1Pressed = 0x7f060228;

  public static final int NXcolorSingleEighthLightNormal = 0x7f060229;

  public static final int NXcolorSingleEighthLightNormalTheme3 = 0x7f06022a;

  public static final int NXcolorSingleEighthLightPressed = 0x7f06022c;

  public static final int NXcolorSingleEighthLightPressedTheme3 = 0x7f06022d;

  /**
   * Normal is 0x7f06022f, NormalTheme3 0x7f060230, Pressed 0x7f060232, PressedTheme3 0x7f060233,
   * TextHighLight 0x7f060235 and its Theme3 0x7f060236. This +1/+2 rhythm gives the Eighth block
   * 14 fields spread over 19 values.
   */
  public static final int NXcolorSingleEighthNormal = 0x7f06022f;

  public static final int NXcolorSingleEighthNormalTheme3 = 0x7f060230;

  public static final int NXcolorSingleEighthPressed = 0x7f060232;

  public static final int NXcolorSingleEighthPressedTheme3 = 0x7f060233;

  public static final int NXcolorSingleEighthTextHighLight = 0x7f060235;

  public static final int NXcolorSingleEighthTextHighLightTheme3 = 0x7f060236;

  /**
   * Fifth starts 26 above Eighth (0x7f06023e − 0x7f060224 = 0x1a). Every later Single block starts
   * exactly 20 above the one before it; First, for example, is at 0x7f060252 = 0x7f06023e + 0x14.
   */
  public static final int NXcolorSingleFifthBarDisabledColor = 0x7f06023e;

  public static final int NXcolorSingleFifthBarDisabledColorTheme3 = 0x7f06023f;

  public static final int NXcolorSingleFifthLight1Normal = 0x7f060241;

  public static final int NXcolorSingleFifthLight1Pressed = 0x7f060242;

  public static final int NXcolorSingleFifthLightNormal = 0x7f060243;

  public static final int NXcolorSingleFifthLightNormalTheme3 = 0x7f060244;

  public static final int NXcolorSingleFifthLightPressed = 0x7f060246;

  public static final int NXcolorSingleFifthLightPressedTheme3 = 0x7f060247;

  public static final int NXcolorSingleFifthNormal = 0x7f060249;

  public static final int NXcolorSingleFifthNormalTheme3 = 0x7f06024a;

  public static final int NXcolorSingleFifthPressed = 0x7f06024c;

  public static final int NXcolorSingleFifthPressedTheme3 = 0x7f06024d;

  public static final int NXcolorSingleFifthTextHighLight = 0x7f06024f;

  public static final int NXcolorSingleFifthTextHighLightTheme3 = 0x7f060250;

  /**
   * Single First spans 0x7f060252 to 0x7f060264, the same 19-value width as Eighth and Fifth.
   */
  public static final int NXcolorSingleFirstBarDisabledColor = 0x7f060252;

  public static final int NXcolorSingleFirstBarDisabledColorTheme3 = 0x7f060253;

  public static final int NXcolorSingleFirstLight1Normal = 0x7f060255;

  public static final int NXcolorSingleFirstLight1Pressed = 0x7f060256;

  public static final int NXcolorSingleFirstLightNormal = 0x7f060257;

  public static final int NXcolorSingleFirstLightNormalTheme3 = 0x7f060258;

  public static final int NXcolorSingleFirstLightPressed = 0x7f06025a;

  public static final int NXcolorSingleFirstLightPressedTheme3 = 0x7f06025b;

  public static final int NXcolorSingleFirstNormal = 0x7f06025d;

  public static final int NXcolorSingleFirstNormalTheme3 = 0x7f06025e;

  public static final int NXcolorSingleFirstPressed = 0x7f060260;

  public static final int NXcolorSingleFirstPressedTheme3 = 0x7f060261;

  public static final int NXcolorSingleFirstTextHighLight = 0x7f060263;

  public static final int NXcolorSingleFirstTextHighLightTheme3 = 0x7f060264;

  /**
   * Single Fourth starts at 0x7f060266, 20 above First. In name order Fifth, First and Fourth come
   * out as 'Fif' < 'Fir' < 'Fou', because 'f' < 'r' and 'i' < 'o'.
   */
  public static final int NXcolorSingleFourthBarDisabledColor = 0x7f060266;

  public static final int NXcolorSingleFourthBarDisabledColorTheme3 = 0x7f060267;

  public static final int NXcolorSingleFourthLight1Normal = 0x7f060269;

  public static final int NXcolorSingleFourthLight1Pressed = 0x7f06026a;

  public static final int NXcolorSingleFourthLightNormal = 0x7f06026b;

  public static final int NXcolorSingleFourthLightNormalTheme3 = 0x7f06026c;

  public static final int NXcolorSingleFourthLightPressed = 0x7f06026e;

  public static final int NXcolorSingleFourthLightPressedTheme3 = 0x7f06026f;

  public static final int NXcolorSingleFourthNormal = 0x7f060271;

  public static final int NXcolorSingleFourthNormalTheme3 = 0x7f060272;

  public static final int NXcolorSingleFourthPressed = 0x7f060274;

  public static final int NXcolorSingleFourthPressedTheme3 = 0x7f060275;

  public static final int NXcolorSingleFourthTextHighLight = 0x7f060277;

  public static final int NXcolorSingleFourthTextHighLightTheme3 = 0x7f060278;

  /**
   * Ninth, at 0x7f06027a, sorts after Fourth ('N' > 'F') but before Second. Block order here
   * follows spelling, not the ordinal the word names.
   */
  public static final int NXcolorSingleNinthBarDisabledColor = 0x7f06027a;

  public static final int NXcolorSingleNinthBarDisabledColorTheme3 = 0x7f06027b;

  public static final int NXcolorSingleNinthLight1Normal = 0x7f06027d;

  public static final int NXcolorSingleNinthLight1Pressed = 0x7f06027e;

  public static final int NXcolorSingleNinthLightNormal = 0x7f06027f;

  public static final int NXcolorSingleNinthLightNormalTheme3 = 0x7f060280;

  public static final int NXcolorSingleNinthLightPressed = 0x7f060282;

  public static final int NXcolorSingleNinthLightPressedTheme3 = 0x7f060283;

  public static final int NXcolorSingleNinthNormal = 0x7f060285;

  public static final int NXcolorSingleNinthNormalTheme3 = 0x7f060286;

  public static final int NXcolorSingleNinthPressed = 0x7f060288;

  public static final int NXcolorSingleNinthPressedTheme3 = 0x7f060289;

  public static final int NXcolorSingleNinthTextHighLight = 0x7f06028b;

  public static final int NXcolorSingleNinthTextHighLightTheme3 = 0x7f06028c;

  /**
   * Single Second starts at 0x7f06028e, which is 0x7f06027a + 0x14.
   */
  public static final int NXcolorSingleSecondBarDisabledColor = 0x7f06028e;

  public static final int NXcolorSingleSecondBarDisabledColorTheme3 = 0x7f06028f;

  public static final int NXcolorSingleSecondLight1Normal = 0x7f060291;

  public static final int NXcolorSingleSecondLight1Pressed = 0x7f060292;

  public static final int NXcolorSingleSecondLightNormal = 0x7f060293;

  public static final int NXcolorSingleSecondLightNormalTheme3 = 0x7f060294;

  public static final int NXcolorSingleSecondLightPressed = 0x7f060296;

  public static final int NXcolorSingleSecondLightPressedTheme3 = 0x7f060297;

  public static final int NXcolorSingleSecondNormal = 0x7f060299;

  public static final int NXcolorSingleSecondNormalTheme3 = 0x7f06029a;

  public static final int NXcolorSingleSecondPressed = 0x7f06029c;

  public static final int NXcolorSingleSecondPressedTheme3 = 0x7f06029d;

  public static final int NXcolorSingleSecondTextHighLight = 0x7f06029f;

  public static final int NXcolorSingleSecondTextHighLightTheme3 = 0x7f0602a0;

  /**
   * Seventh follows Second because 'c' < 'v', and it comes before Sixth because 'e' < 'i'. It
   * starts at 0x7f0602a2.
   */
  public static final int NXcolorSingleSeventhBarDisabledColor = 0x7f0602a2;

  public static final int NXcolorSingleSeventhBarDisabledColorTheme3 = 0x7f0602a3;

  public static final int NXcolorSingleSeventhLight1Normal = 0x7f0602a5;

  public static final int NXcolorSingleSeventhLight1Pressed = 0x7f0602a6;

  public static final int NXcolorSingleSeventhLightNormal = 0x7f0602a7;

  public static final int NXcolorSingleSeventhLightNormalTheme3 = 0x7f0602a8;

  public static final int NXcolorSingleSeventhLightPressed = 0x7f0602aa;

  public static final int NXcolorSingleSeventhLightPressedTheme3 = 0x7f0602ab;

  public static final int NXcolorSingleSeventhNormal = 0x7f0602ad;

  public static final int NXcolorSingleSeventhNormalTheme3 = 0x7f0602ae;

  public static final int NXcolorSingleSeventhPressed = 0x7f0602b0;

  public static final int NXcolorSingleSeventhPressedTheme3 = 0x7f0602b1;

  public static final int NXcolorSingleSeventhTextHighLight = 0x7f0602b3;

  public static final int NXcolorSingleSeventhTextHighLightTheme3 = 0x7f0602b4;

  /**
   * Single Sixth starts at 0x7f0602b6, which is again 20 above the block before it.
   */
  public static final int NXcolorSingleSixthBarDisabledColor = 0x7f0602b6;

  public static final int NXcolorSingleSixthBarDisabledColorTheme3 = 0x7f0602b7;

  public static final int NXcolorSingleSixthLight1Normal = 0x7f0602b9;

  public static final int NXcolorSingleSixthLight1Pressed = 0x7f0602ba;

  public static final int NXcolorSingleSixthLightNormal = 0x7f0602bb;

  public static final int NXcolorSingleSixthLightNormalTheme3 = 0x7f0602bc;

  public static final int NXcolorSingleSixthLightPressed = 0x7f0602be;

  public static final int NXcolorSingleSixthLightPressedTheme3 = 0x7f0602bf;

  public static final int NXcolorSingleSixthNormal = 0x7f0602c1;

  public static final int NXcolorSingleSixthNormalTheme3 = 0x7f0602c2;

  public static final int NXcolorSingleSixthPressed = 0x7f0602c4;

  public static final int NXcolorSingleSixthPressedTheme3 = 0x7f0602c5;

  public static final int NXcolorSingleSixthTextHighLight = 0x7f0602c7;

  public static final int NXcolorSingleSixthTextHighLightTheme3 = 0x7f0602c8;

  /**
   * Tenth, at 0x7f0602ca, precedes Third because 'e' sorts before 'h'.
   */
  public static final int NXcolorSingleTenthBarDisabledColor = 0x7f0602ca;

  public static final int NXcolorSingleTenthBarDisabledColorTheme3 = 0x7f0602cb;

  public static final int NXcolorSingleTenthLight1Normal = 0x7f0602cd;

  public static final int NXcolorSingleTenthLight1Pressed = 0x7f0602ce;

  public static final int NXcolorSingleTenthLightNormal = 0x7f0602cf;

  public static final int NXcolorSingleTenthLightNormalTheme3 = 0x7f0602d0;

  public static final int NXcolorSingleTenthLightPressed = 0x7f0602d2;

  public static final int NXcolorSingleTenthLightPressedTheme3 = 0x7f0602d3;

  public static final int NXcolorSingleTenthNormal = 0x7f0602d5;

  public static final int NXcolorSingleTenthNormalTheme3 = 0x7f0602d6;

  public static final int NXcolorSingleTenthPressed = 0x7f0602d8;

  public static final int NXcolorSingleTenthPressedTheme3 = 0x7f0602d9;

  public static final int NXcolorSingleTenthTextHighLight = 0x7f0602db;

  public static final int NXcolorSingleTenthTextHighLightTheme3 = 0x7f0602dc;

  /**
   * Single Third spans 0x7f0602de to 0x7f0602f0, and the SkyBlue run begins 2 higher.
   */
  public static final int NXcolorSingleThirdBarDisabledColor = 0x7f0602de;

  public static final int NXcolorSingleThirdBarDisabledColorTheme3 = 0x7f0602df;

  public static final int NXcolorSingleThirdLight1Normal = 0x7f0602e1;

  public static final int NXcolorSingleThirdLight1Pressed = 0x7f0602e2;

  public static final int NXcolorSingleThirdLightNormal = 0x7f0602e3;

  public static final int NXcolorSingleThirdLightNormalTheme3 = 0x7f0602e4;

  public static final int NXcolorSingleThirdLightPressed = 0x7f0602e6;

  public static final int NXcolorSingleThirdLightPressedTheme3 = 0x7f0602e7;

  public static final int NXcolorSingleThirdNormal = 0x7f0602e9;

  public static final int NXcolorSingleThirdNormalTheme3 = 0x7f0602ea;

  public static final int NXcolorSingleThirdPressed = 0x7f0602ec;

  public static final int NXcolorSingleThirdPressedTheme3 = 0x7f0602ed;

  public static final int NXcolorSingleThirdTextHighLight = 0x7f0602ef;

  public static final int NXcolorSingleThirdTextHighLightTheme3 = 0x7f0602f0;

  /**
   * SkyBlue First follows the green layout, with no Light1 pair: BarDisabledColor is 0x7f0602f2,
   * Theme3 0x7f0602f5 and LightNormal 0x7f0602f7. Each field is 0x25c (604) above its green First
   * namesake, e.g. Normal is 0x7f060301 against 0x7f0600a5.
   */
  public static final int NXcolorSkyBlueFirstBarDisabledColor = 0x7f0602f2;

  public static final int NXcolorSkyBlueFirstBarDisabledColorTheme3 = 0x7f0602f5;

  public static final int NXcolorSkyBlueFirstLightNormal = 0x7f0602f7;

  public static final int NXcolorSkyBlueFirstLightNormalTheme3 = 0x7f0602fa;

  public static final int NXcolorSkyBlueFirstLightPressed = 0x7f0602fc;

  public static final int NXcolorSkyBlueFirstLightPressedTheme3 = 0x7f0602ff;

  public static final int NXcolorSkyBlueFirstNormal = 0x7f060301;

  public static final int NXcolorSkyBlueFirstNormalTheme3 = 0x7f060304;

  public static final int NXcolorSkyBlueFirstPressed = 0x7f060306;

  public static final int NXcolorSkyBlueFirstPressedTheme3 = 0x7f060309;

  public static final int NXcolorSkyBlueFirstTextHighLight = 0x7f06030b;

  public static final int NXcolorSkyBlueFirstTextHighLightTheme3 = 0x7f06030e;

  /**
   * SkyBlue Fourth starts at 0x7f060310, also 604 above green Fourth (0x7f0600b4).
   */
  public static final int NXcolorSkyBlueFourthBarDisabledColor = 0x7f060310;

  public static final int NXcolorSkyBlueFourthBarDisabledColorTheme3 = 0x7f060313;

  public static final int NXcolorSkyBlueFourthLight1Normal = 0x7f060314;

  public static final int NXcolorSkyBlueFourthLight1Pressed = 0x7f060315;

  public static final int NXcolorSkyBlueFourthLightNormal = 0x7f060316;

  public static final int NXcolorSkyBlueFourthLightNormalTheme3 = 0x7f060319;

  public static final int NXcolorSkyBlueFourthLightPressed = 0x7f06031a;

  public static final int NXcolorSkyBlueFourthLightPressedTheme3 = 0x7f06031d;

  public static final int NXcolorSkyBlueFourthNormal = 0x7f06031e;

  public static final int NXcolorSkyBlueFourthNormalTheme3 = 0x7f060321;

  public static final int NXcolorSkyBlueFourthPressed = 0x7f060322;

  public static final int NXcolorSkyBlueFourthPressedTheme3 = 0x7f060325;

  public static final int NXcolorSkyBlueFourthTextHighLight = 0x7f060326;

  public static final int NXcolorSkyBlueFourthTextHighLightTheme3 = 0x7f060329;

  /**
   * SkyBlue Second starts at 0x7f06032a and Third at 0x7f060344. Both are 604 above the matching
   * green blocks, and they are 26 apart from each other.
   */
  public static final int NXcolorSkyBlueSecondBarDisabledColor = 0x7f06032a;

  public static final int NXcolorSkyBlueSecondBarDisabledColorTheme3 = 0x7f06032d;

  public static final int NXcolorSkyBlueSecondLight1Normal = 0x7f06032e;

  public static final int NXcolorSkyBlueSecondLight1Pressed = 0x7f06032f;

  public static final int NXcolorSkyBlueSecondLightNormal = 0x7f060330;

  public static final int NXcolorSkyBlueSecondLightNormalTheme3 = 0x7f060333;

  public static final int NXcolorSkyBlueSecondLightPressed = 0x7f060334;

  public static final int NXcolorSkyBlueSecondLightPressedTheme3 = 0x7f060337;

  public static final int NXcolorSkyBlueSecondNormal = 0x7f060338;

  public static final int NXcolorSkyBlueSecondNormalTheme3 = 0x7f06033b;

  public static final int NXcolorSkyBlueSecondPressed = 0x7f06033c;

  public static final int NXcolorSkyBlueSecondPressedTheme3 = 0x7f06033f;

  public static final int NXcolorSkyBlueSecondTextHighLight = 0x7f060340;

  public static final int NXcolorSkyBlueSecondTextHighLightTheme3 = 0x7f060343;

  public static final int NXcolorSkyBlueThirdBarDisabledColor = 0x7f060344;

  public static final int NXcolorSkyBlueThirdBarDisabledColorTheme3 = 0x7f060347;

  public static final int NXcolorSkyBlueThirdLight1Normal = 0x7f060348;

  public static final int NXcolorSkyBlueThirdLight1Pressed = 0x7f060349;

  public static final int NXcolorSkyBlueThirdLightNormal = 0x7f06034a;

  public static final int NXcolorSkyBlueThirdLightNormalTheme3 = 0x7f06034d;

  public static final int NXcolorSkyBlueThirdLightPressed = 0x7f06034e;

  public static final int NXcolorSkyBlueThirdLightPressedTheme3 = 0x7f060351;

  public static final int NXcolorSkyBlueThirdNormal = 0x7f060352;

  public static final int NXcolorSkyBlueThirdNormalTheme3 = 0x7f060355;

  public static final int NXcolorSkyBlueThirdPressed = 0x7f060356;

  public static final int NXcolorSkyBlueThirdPressedTheme3 = 0x7f060359;

  public static final int NXcolorSkyBlueThirdTextHighLight = 0x7f06035a;

  public static final int NXcolorSkyBlueThirdTextHighLightTheme3 = 0x7f06035d;

  /**
   * These three PreferenceBg names spell SkyBlue with a capital B, while the other Tint fields
   * spell it Skyblue. Since 'B' (0x42) sorts before 'b' (0x62), the PreferenceBg trio
   * (0x7f06035e–0x7f060360) comes first, ahead of Disabled at 0x7f060361, instead of sitting
   * between Normal and NormalTheme3 as it does in the other Tint runs.
   */
  public static final int NXcolorSkyBlueTintControlNormalPreferenceBg = 0x7f06035e;

  public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme3 = 0x7f06035f;

  public static final int NXcolorSkyBlueTintControlNormalPreferenceBgTheme4 = 0x7f060360;

  public static final int NXcolorSkyblueTintControlDisabled = 0x7f060361;

  public static final int NXcolorSkyblueTintControlDisabledTheme3 = 0x7f060362;

  public static final int NXcolorSkyblueTintControlDisabledTheme4 = 0x7f060363;

  /**
   * Skyblue NormalTheme3 (0x7f060365) follows Normal (0x7f060364) directly, because the
   * PreferenceBg variants sort earlier under the other spelling.
   */
  public static final int NXcolorSkyblueTintControlNormal = 0x7f060364;

  public static final int NXcolorSkyblueTintControlNormalTheme3 = 0x7f060365;

  public static final int NXcolorSkyblueTintControlNormalTheme4 = 0x7f060366;

  public static final int NXcolorSkyblueTintControlPressed = 0x7f060367;

  public static final int NXcolorSkyblueTintControlPressedTheme3 = 0x7f060368;

  public static final int NXcolorSkyblueTintControlPressedTheme4 = 0x7f060369;

  public static final int NXcolorSkyblueTintLightNormal = 0x7f06036a;

  public static final int NXcolorSkyblueTintLightNormalTheme3 = 0x7f06036b;

  public static final int NXcolorSkyblueTintLightNormalTheme4 = 0x7f06036c;

  public static final int NXcolorSkyblueTintLightPressed = 0x7f06036d;

  public static final int NXcolorSkyblueTintLightPressedTheme3 = 0x7f06036e;

  public static final int NXcolorSkyblueTintLightPressedTheme4 = 0x7f06036f;

  /**
   * The text highlight trios cover Blue, Green, Purple, Red, Skyblue and Yellow. Blue and Green
   * occupy 0x7f060370–0x7f060375, and Purple starts at 0x7f060379, 4 above Green's Theme4.
   */
  public static final int NXcolorTextBlueHighlight = 0x7f060370;

  public static final int NXcolorTextBlueHighlightTheme3 = 0x7f060371;

  public static final int NXcolorTextBlueHighlightTheme4 = 0x7f060372;

  public static final int NXcolorTextGreenHighlight = 0x7f060373;

  public static final int NXcolorTextGreenHighlightTheme3 = 0x7f060374;

  public static final int NXcolorTextGreenHighlightTheme4 = 0x7f060375;

  public static final int NXcolorTextPurpleHighlight = 0x7f060379;

  public static final int NXcolorTextPurpleHighlightTheme3 = 0x7f06037a;

  public static final int NXcolorTextPurpleHighlightTheme4 = 0x7f06037b;

  public static final int NXcolorTextRedHighlight = 0x7f06037c;

  public static final int NXcolorTextRedHighlightTheme3 = 0x7f06037d;

  public static final int NXcolorTextRedHighlightTheme4 = 0x7f06037e;

  public static final int NXcolorTextSkyblueHighlight = 0x7f06037f;

  public static final int NXcolorTextSkyblueHighlightTheme3 = 0x7f060380;

  public static final int NXcolorTextSkyblueHighlightTheme4 = 0x7f060381;

  public static final int NXcolorTextYellowHighlight = 0x7f060382;

  public static final int NXcolorTextYellowHighlightTheme3 = 0x7f060383;

  public static final int NXcolorTextYellowHighlightTheme4 = 0x7f060384;

  /**
   * Yellow First follows the green layout, with BarDisabledColor at 0x7f060385 and LightNormal at
   * 0x7f06038a. Each value is 0x2ef (751) higher than its green First namesake.
   */
  public static final int NXcolorYellowFirstBarDisabledColor = 0x7f060385;

  public static final int NXcolorYellowFirstBarDisabledColorTheme3 = 0x7f060388;

  public static final int NXcolorYellowFirstLightNormal = 0x7f06038a;

  public static final int NXcolorYellowFirstLightNormalTheme3 = 0x7f06038d;

  public static final int NXcolorYellowFirstLightPressed = 0x7f06038f;

  public static final int NXcolorYellowFirstLightPressedTheme3 = 0x7f060392;

  public static final int NXcolorYellowFirstNormal = 0x7f060394;

  public static final int NXcolorYellowFirstNormalTheme3 = 0x7f060397;

  public static final int NXcolorYellowFirstPressed = 0x7f060399;

  public static final int NXcolorYellowFirstPressedTheme3 = 0x7f06039c;

  public static final int NXcolorYellowFirstTextHighLight = 0x7f06039e;

  public static final int NXcolorYellowFirstTextHighLightTheme3 = 0x7f0603a1;

  /**
   * Yellow Fourth starts at 0x7f0603a3, which is green Fourth (0x7f0600b4) plus 0x2ef.
   */
  public static final int NXcolorYellowFourthBarDisabledColor = 0x7f0603a3;

  public static final int NXcolorYellowFourthBarDisabledColorTheme3 = 0x7f0603a6;

  public static final int NXcolorYellowFourthLight1Normal = 0x7f0603a7;

  public static final int NXcolorYellowFourthLight1Pressed = 0x7f0603a8;

  public static final int NXcolorYellowFourthLightNormal = 0x7f0603a9;

  public static final int NXcolorYellowFourthLightNormalTheme3 = 0x7f0603ac;

  public static final int NXcolorYellowFourthLightPressed = 0x7f0603ad;

  public static final int NXcolorYellowFourthLightPressedTheme3 = 0x7f0603b0;

  public static final int NXcolorYellowFourthNormal = 0x7f0603b1;

  public static final int NXcolorYellowFourthNormalTheme3 = 0x7f0603b4;

  public static final int NXcolorYellowFourthPressed = 0x7f0603b5;

  public static final int NXcolorYellowFourthPressedTheme3 = 0x7f0603b8;

  public static final int NXcolorYellowFourthTextHighLight = 0x7f0603b9;

  public static final int NXcolorYellowFourthTextHighLightTheme3 = 0x7f0603bc;

  /**
   * Yellow Second starts at 0x7f0603bd and Yellow Third at 0x7f0603d7. These are green Second and
   * green Third plus 0x2ef.
   */
  public static final int NXcolorYellowSecondBarDisabledColor = 0x7f0603bd;

  public static final int NXcolorYellowSecondBarDisabledColorTheme3 = 0x7f0603c0;

  public static final int NXcolorYellowSecondLight1Normal = 0x7f0603c1;

  public static final int NXcolorYellowSecondLight1Pressed = 0x7f0603c2;

  public static final int NXcolorYellowSecondLightNormal = 0x7f0603c3;

  public static final int NXcolorYellowSecondLightNormalTheme3 = 0x7f0603c6;

  public static final int NXcolorYellowSecondLightPressed = 0x7f0603c7;

  public static final int NXcolorYellowSecondLightPressedTheme3 = 0x7f0603ca;

  public static final int NXcolorYellowSecondNormal = 0x7f0603cb;

  public static final int NXcolorYellowSecondNormalTheme3 = 0x7f0603ce;

  public static final int NXcolorYellowSecondPressed = 0x7f0603cf;

  public static final int NXcolorYellowSecondPressedTheme3 = 0x7f0603d2;

  public static final int NXcolorYellowSecondTextHighLight = 0x7f0603d3;

  public static final int NXcolorYellowSecondTextHighLightTheme3 = 0x7f0603d6;

  public static final int NXcolorYellowThirdBarDisabledColor = 0x7f0603d7;

  public static final int NXcolorYellowThirdBarDisabledColorTheme3 = 0x7f0603da;

  public static final int NXcolorYellowThirdLight1Normal = 0x7f0603db;

  public static final int NXcolorYellowThirdLight1Pressed = 0x7f0603dc;

  public static final int NXcolorYellowThirdLightNormal = 0x7f0603dd;

  public static final int NXcolorYellowThirdLightNormalTheme3 = 0x7f0603e0;

  public static final int NXcolorYellowThirdLightPressed = 0x7f0603e1;

  public static final int NXcolorYellowThirdLightPressedTheme3 = 0x7f0603e4;

  public static final int NXcolorYellowThirdNormal = 0x7f0603e5;

  public static final int NXcolorYellowThirdNormalTheme3 = 0x7f0603e8;

  public static final int NXcolorYellowThirdPressed = 0x7f0603e9;

  public static final int NXcolorYellowThirdPressedTheme3 = 0x7f0603ec;

  public static final int NXcolorYellowThirdTextHighLight = 0x7f0603ed;

  public static final int NXcolorYellowThirdTextHighLightTheme3 = 0x7f0603f0;

  /**
   * Yellow Tint is the widest run of its kind: 21 fields on 21 consecutive values, 0x7f0603f1
   * through 0x7f060405. Its three NormalFg fields account for the extra width.
   */
  public static final int NXcolorYellowTintControlDisabled = 0x7f0603f1;

  public static final int NXcolorYellowTintControlDisabledTheme3 = 0x7f0603f2;

  public static final int NXcolorYellowTintControlDisabledTheme4 = 0x7f0603f3;

  public static final int NXcolorYellowTintControlNormal = 0x7f0603f4;

  /**
   * NormalFg sorts before NormalPreferenceBg ('F' < 'P'), and both sort before NormalTheme3. The
   * yellow order is therefore Normal 0x7f0603f4, NormalFg 0x7f0603f5–0x7f0603f7,
   * NormalPreferenceBg 0x7f0603f8–0x7f0603fa, then NormalTheme3 0x7f0603fb.
   */
  public static final int NXcolorYellowTintControlNormalFg = 0x7f0603f5;

  public static final int NXcolorYellowTintControlNormalFgTheme3 = 0x7f0603f6;

  public static final int NXcolorYellowTintControlNormalFgTheme4 = 0x7f0603f7;

  public static final int NXcolorYellowTintControlNormalPreferenceBg = 0x7f0603f8;

  public static final int NXcolorYellowTintControlNormalPreferenceBgTheme3 = 0x7f0603f9;

  public static final int NXcolorYellowTintControlNormalPreferenceBgTheme4 = 0x7f0603fa;

  public static final int NXcolorYellowTintControlNormalTheme3 = 0x7f0603fb;

  public static final int NXcolorYellowTintControlNormalTheme4 = 0x7f0603fc;

  public static final int NXcolorYellowTintControlPressed = 0x7f0603fd;

  public static final int NXcolorYellowTintControlPressedTheme3 = 0x7f0603fe;

  public static final int NXcolorYellowTintControlPressedTheme4 = 0x7f0603ff;

  /**
   * The step from 0x7f0603ff (PressedTheme4) to 0x7f060400 (LightNormal) is an ordinary increment
   * by 1. The carry into the third hex digit does not mark any boundary in the table.
   */
  public static final int NXcolorYellowTintLightNormal = 0x7f060400;

  public static final int NXcolorYellowTintLightNormalTheme3 = 0x7f060401;

  public static final int NXcolorYellowTintLightNormalTheme4 = 0x7f060402;

  public static final int NXcolorYellowTintLightPressed = 0x7f060403;

  public static final int NXcolorYellowTintLightPressedTheme3 = 0x7f060404;

  public static final int NXcolorYellowTintLightPressedTheme4 = 0x7f060405;

  /**
   * The NXcolor_ names come after the NXcolorYellow... fields because '_' (0x5F) sorts after 'Y'
   * (0x59). This one is 0x7f060406.
   */
  public static final int NXcolor_actionbar_hint_text_color = 0x7f060406;

  public static final int NXcolor_appbar_default_bg = 0x7f060407;

  public static final int NXcolor_appbarlayout_default_bg = 0x7f060408;

  /**
   * The bottom alert dialog pair starts at 0x7f06040e, 6 above NXcolor_appbarlayout_default_bg
   * (0x7f060408). Values in this part of the table are not contiguous.
   */
  public static final int NXcolor_bottom_alert_dialog_button_text_color = 0x7f06040e;

  public static final int NXcolor_bottom_alert_dialog_summary_text_color = 0x7f06040f;

  /**
   * The default text fields come in disabled, normal, pressed order, which is simply alphabetical,
   * at 0x7f060410–0x7f060412. The stress text trio repeats that order at 0x7f060414–0x7f060416,
   * with the drawable field at 0x7f060413 between them.
   */
  public static final int NXcolor_btn_default_text_disabled_color = 0x7f060410;

  public static final int NXcolor_btn_default_text_normal_color = 0x7f060411;

  public static final int NXcolor_btn_default_text_pressed_color = 0x7f060412;

  public static final int NXcolor_btn_drawable_color_disabled = 0x7f060413;

  public static final int NXcolor_btn_stress_text_disabled_color = 0x7f060414;

  public static final int NXcolor_btn_stress_text_normal_color = 0x7f060415;

  public static final int NXcolor_btn_stress_text_pressed_color = 0x7f060416;

  public static final int NXcolor_list_overscroll_background_color = 0x7f06041a;

  public static final int NXcolor_loading_view_backgroud_circle_default_color = 0x7f06041b;

  public static final int NXcolor_loading_view_default_color = 0x7f06041c;

  public static final int NXcolor_navigation_default_bg = 0x7f06041d;

  public static final int NXcolor_navigation_divider = 0x7f06041e;

  public static final int NXcolor_navigation_tool_disabled_color = 0x7f06041f;

  public static final int NXcolor_navigation_tool_normal_color = 0x7f060420;

  public static final int NXcolor_navigation_tool_pressed_color = 0x7f060421;

  public static final int NXcolor_preference_bg_normal = 0x7f060422;

  public static final int NXcolor_preference_bg_press = 0x7f060423;

  public static final int NXcolor_preference_category_divider = 0x7f060424;

  public static final int NXcolor_preference_category_focus = 0x7f060425;

  public static final int NXcolor_preference_category_title = 0x7f060426;

  public static final int NXcolor_preference_red = 0x7f060427;

  public static final int NXcolor_preference_switch_vertical_divider_color = 0x7f060428;

  public static final int NXcolor_sau_dialog_appinfo_color = 0x7f060429;

  /**
   * The search view fields pair a plain name with a lowercase _theme3 name one higher, for example
   * 0x7f06042a and 0x7f06042b.
   */
  public static final int NXcolor_search_view_bg_color = 0x7f06042a;

  public static final int NXcolor_search_view_bg_color_theme3 = 0x7f06042b;

  public static final int NXcolor_search_view_hint_color = 0x7f06042c;

  public static final int NXcolor_search_view_hint_color_theme3 = 0x7f06042d;

  public static final int NXcolor_search_view_input_text_color = 0x7f06042e;

  public static final int NXcolor_search_view_input_text_color_theme3 = 0x7f06042f;

  public static final int NXcolor_search_view_normal_hint_color = 0x7f060430;

  /**
   * The _disable variant (0x7f060431) and its _disable_theme3 form (0x7f060432) sit before
   * normal_hint_color_theme3 (0x7f060433). After "..._color_", the letter 'd' sorts before 't'.
   */
  public static final int NXcolor_search_view_normal_hint_color_disable = 0x7f060431;

  public static final int NXcolor_search_view_normal_hint_color_disable_theme3 = 0x7f060432;

  public static final int NXcolor_search_view_normal_hint_color_theme3 = 0x7f060433;

  public static final int NXcolor_search_view_search_background = 0x7f060434;

  public static final int NXcolor_search_view_search_background_theme3 = 0x7f060435;

  public static final int NXcolor_select_prefernce_default_tv_color = 0x7f060436;

  public static final int NXcolor_select_prefernce_focus_tv_color = 0x7f060437;

  public static final int NXcolor_slide_selector_color_listview_bg = 0x7f060438;

  public static final int NXcolor_slideview_backcolor = 0x7f060439;

  public static final int NXcolor_slideview_copy_background = 0x7f06043a;

  public static final int NXcolor_slideview_delete_background = 0x7f06043b;

  public static final int NXcolor_slideview_delete_divider_color = 0x7f06043c;

  public static final int NXcolor_slideview_rename_background = 0x7f06043d;

  public static final int NXcolor_slideview_textcolor = 0x7f06043e;

  public static final int NXcolor_tab_text_normal_color = 0x7f06043f;

  public static final int NXcolor_tool_navigation_item_bg_color = 0x7f060440;

  public static final int NXcolor_toolbar_item_bg_color = 0x7f060441;

  public static final int NXcolor_toolbar_large_title_text_color = 0x7f060442;

  public static final int NXcolor_toolbar_subtitle_text_color = 0x7f060443;

  public static final int NXcolor_toolbar_title_text_color = 0x7f060444;

  public static final int NXds_list_bg = 0x7f060445;

  /**
   * The green switch-bar trio at 0x7f060446–0x7f060448 has the same plain/Theme3/Theme4 shape as
   * the NXblue... fields at the top (0x7f06000d–0x7f06000f).
   */
  public static final int NXgreenBarCheckedDisabledColor = 0x7f060446;

  public static final int NXgreenBarCheckedDisabledColorTheme3 = 0x7f060447;

  public static final int NXgreenBarCheckedDisabledColorTheme4 = 0x7f060448;

  public static final int NXgreenInnerCircleCheckedDisabledColor = 0x7f060449;

  public static final int NXgreenInnerCircleCheckedDisabledColorTheme3 = 0x7f06044a;

  public static final int NXgreenInnerCircleCheckedDisabledColorTheme4 = 0x7f06044b;

  public static final int NXnearbutton_disable_background = 0x7f06044c;

  public static final int NXnearbutton_disable_textcolor = 0x7f06044d;

  public static final int NXnearbutton_white_disable_textcolor = 0x7f06044e;

  /**
   * The purple trio starts at 0x7f060455, 7 above the last NXnearbutton field (0x7f06044e).
   */
  public static final int NXpurpleBarCheckedDisabledColor = 0x7f060455;

  public static final int NXpurpleBarCheckedDisabledColorTheme3 = 0x7f060456;

  public static final int NXpurpleBarCheckedDisabledColorTheme4 = 0x7f060457;

  public static final int NXpurpleInnerCircleCheckedDisabledColor = 0x7f060458;

  public static final int NXpurpleInnerCircleCheckedDisabledColorTheme3 = 0x7f060459;

  public static final int NXpurpleInnerCircleCheckedDisabledColorTheme4 = 0x7f06045a;

  public static final int NXredBarCheckedDisabledColor = 0x7f06045b;

  public static final int NXredBarCheckedDisabledColorTheme3 = 0x7f06045c;

  public static final int NXredBarCheckedDisabledColorTheme4 = 0x7f06045d;

  public static final int NXredInnerCircleCheckedDisabledColor = 0x7f06045e;

  public static final int NXredInnerCircleCheckedDisabledColorTheme3 = 0x7f06045f;

  public static final int NXredInnerCircleCheckedDisabledColorTheme4 = 0x7f060460;

  public static final int NXskyblueBarCheckedDisabledColor = 0x7f060461;

  public static final int NXskyblueBarCheckedDisabledColorTheme3 = 0x7f060462;

  public static final int NXskyblueBarCheckedDisabledColorTheme4 = 0x7f060463;

  public static final int NXskyblueInnerCircleCheckedDisabledColor = 0x7f060464;

  public static final int NXskyblueInnerCircleCheckedDisabledColorTheme3 = 0x7f060465;

  public static final int NXskyblueInnerCircleCheckedDisabledColorTheme4 = 0x7f060466;

  /**
   * Names ending in _dark and _light differ only in that suffix and take adjacent values, with
   * dark first ('d' < 'l'). For example, the disabled bright foreground pair is 0x7f060468 and
   * 0x7f060469.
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
   * The two theme2 switch-bar fields take 0x7f060482 and 0x7f060483. The next switch field is 6
   * higher, at 0x7f060489.
   */
  public static final int NXswitch_bar_disabled_color_theme2 = 0x7f060482;

  public static final int NXswitch_bar_unchecked_color_theme2 = 0x7f060483;

  public static final int NXswitch_outer_circle_disable_color = 0x7f060489;

  public static final int NXswitch_outer_circle_disable_color_theme3 = 0x7f06048a;

  public static final int NXswitch_outer_disable_color_theme2 = 0x7f06048d;

  public static final int NXswitch_outer_unchecked_color_theme2 = 0x7f06048e;

  public static final int NXswitch_unchecked_bar_color = 0x7f06048f;

  public static final int NXswitch_unchecked_bar_color_theme3 = 0x7f060490;

  public static final int NXswitch_unchecked_bar_disabled_color = 0x7f060493;

  public static final int NXswitch_unchecked_bar_disabled_color_theme3 = 0x7f060494;

  /**
   * The theme1 fields run from 0x7f060499 to 0x7f0604a0 consecutively: eight fields on eight
   * values.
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

  public static final int NXyellowBarCheckedDisabledColor = 0x7f0604a6;

  public static final int NXyellowBarCheckedDisabledColorTheme3 = 0x7f0604a7;

  public static final int NXyellowBarCheckedDisabledColorTheme4 = 0x7f0604a8;

  public static final int NXyellowInnerCircleCheckedDisabledColor = 0x7f0604a9;

  public static final int NXyellowInnerCircleCheckedDisabledColorTheme3 = 0x7f0604aa;

  public static final int NXyellowInnerCircleCheckedDisabledColorTheme4 = 0x7f0604ab;

  /**
   * TextColorBlack (0x7f0604ac) comes before abc_background_cache_hint_selector_material_dark
   * (0x7f0604ad) because uppercase 'T' (0x54) sorts before lowercase 'a' (0x61). Every field after
   * this one has a lowercase first letter.
   */
  public static final int TextColorBlack = 0x7f0604ac;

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
   * The hex-like tail in ac_color_5E5138 is only part of the identifier. The field holds
   * 0x7f0604c7, so reading a number out of the name gives something other than the field's value.
   */
  public static final int ac_color_5E5138 = 0x7f0604c7;

  public static final int ac_color_5E5442 = 0x7f0604c8;

  public static final int ac_color_A68142 = 0x7f0604c9;

  public static final int ac_color_FEDDA5 = 0x7f0604ca;

  public static final int accent_material_dark = 0x7f0604d8;

  public static final int accent_material_light = 0x7f0604d9;

  public static final int account_address_normal = 0x7f0604e0;

  public static final int account_address_press = 0x7f0604e1;

  /**
   * account_color_03ffffff (0x7f0604e2) and account_color_FFFFFFFF (0x7f0604ed) are far apart
   * because digits sort before uppercase letters. Letter case and digits in these names decide
   * where a field falls, not any numeric reading of them.
   */
  public static final int account_color_03ffffff = 0x7f0604e2;

  public static final int account_color_08000000 = 0x7f0604e3;

  public static final int account_color_15_2AD181 = 0x7f0604e4;

  public static final int account_color_15_F5F5F5 = 0x7f0604e5;

  /**
   * account_color_160_4D000000 and account_color_170_4D_000000 differ in more than the number,
   * since the second has an extra underscore. They are separate fields, 0x7f0604e6 and 0x7f0604e7,
   * and a reference has to match one of them exactly.
   */
  public static final int account_color_160_4D000000 = 0x7f0604e6;

  public static final int account_color_170_4D_000000 = 0x7f0604e7;

  public static final int account_color_737373 = 0x7f0604ea;

  public static final int account_color_999999 = 0x7f0604eb;

  public static final int account_color_FFFFFFFF = 0x7f0604ed;

  public static final int account_dialog_bg = 0x7f0604ee;

  public static final int account_login_col_black = 0x7f0604f0;

  public static final int account_login_col_green = 0x7f0604f1;

  public static final int account_login_col_sapphire = 0x7f0604f2;

  public static final int account_login_col_translucent_white = 0x7f0604f3;

  public static final int account_login_shallow_translucent_col_black = 0x7f0604f4;

  public static final int account_login_translucent_col_black = 0x7f0604f5;

  public static final int account_section_head_bg = 0x7f0604f7;

  public static final int account_setting_bg1 = 0x7f0604f8;

  public static final int account_setting_bg2 = 0x7f0604f9;

  public static final int account_setting_bg3 = 0x7f0604fa;

  /**
   * A name that extends another sorts directly after it: activity_bg is 0x7f06050f and
   * activity_bg_white is 0x7f060510.
   */
  public static final int activity_bg = 0x7f06050f;

  public static final int activity_bg_white = 0x7f060510;

  public static final int activity_first_status_bar_background = 0x7f060511;

  public static final int activity_login_anim_text_color = 0x7f060512;

  public static final int androidx_core_ripple_material_light = 0x7f06052c;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06052d;

  public static final int background_floating_material_dark = 0x7f060538;

  public static final int background_floating_material_light = 0x7f060539;

  public static final int background_material_dark = 0x7f06053a;

  public static final int background_material_light = 0x7f06053b;

  public static final int base_sign_color_orange = 0x7f06053c;

  public static final int base_sign_text_before = 0x7f06053d;

  public static final int base_sign_text_date = 0x7f06053e;

  public static final int base_sign_text_tomorrow = 0x7f06053f;

  public static final int bg_color_light_green_normal = 0x7f060544;

  public static final int bg_color_light_green_selected = 0x7f060545;

  public static final int bg_sign_card_calender = 0x7f06054c;

  public static final int bg_sign_card_calender_item = 0x7f06054d;

  public static final int bg_sign_dialog = 0x7f06054e;

  public static final int bg_sign_dialog_gray = 0x7f06054f;

  public static final int bg_sign_dialog_recommend = 0x7f060550;

  /**
   * black and black_no_forceDarkAllowed are 5 apart (0x7f060557 − 0x7f060552). Further down, white
   * and its variant are 2 apart and color_80000000 and its variant are 1 apart, so no fixed offset
   * links a name to its suffixed form.
   */
  public static final int black = 0x7f060552;

  public static final int black_no_forceDarkAllowed = 0x7f060557;

  public static final int blue = 0x7f060558;

  public static final int bright_foreground_disabled_material_dark = 0x7f06058c;

  public static final int bright_foreground_disabled_material_light = 0x7f06058d;

  public static final int bright_foreground_inverse_material_dark = 0x7f06058e;

  public static final int bright_foreground_inverse_material_light = 0x7f06058f;

  public static final int bright_foreground_material_dark = 0x7f060590;

  public static final int bright_foreground_material_light = 0x7f060591;

  public static final int btn_bg_text_sign_card_sign_unable = 0x7f06059c;

  public static final int btn_text_color = 0x7f0605a5;

  public static final int btn_text_sign_card_sign_unable = 0x7f0605a6;

  public static final int button_disable_bg_color = 0x7f0605a7;

  public static final int button_material_dark = 0x7f0605aa;

  public static final int button_material_light = 0x7f0605ab;

  public static final int cardview_dark_background = 0x7f0605b4;

  public static final int cardview_light_background = 0x7f0605b5;

  public static final int cardview_shadow_end_color = 0x7f0605b6;

  public static final int cardview_shadow_start_color = 0x7f0605b7;

  public static final int checkbox_themeable_attribute_color = 0x7f0605bc;

  /**
   * col_white (0x7f0605c3) is unrelated to verify_col_white (0x7f060f67) near the end of the
   * table. Similar tails do not mean shared values.
   */
  public static final int col_white = 0x7f0605c3;

  /**
   * colorAccent, colorPrimary and colorTint... come before color_007AFF because uppercase letters
   * sort before '_'. colorAccent is 0x7f0605c8 and color_007AFF is 0x7f0605d8.
   */
  public static final int colorAccent = 0x7f0605c8;

  public static final int colorPrimary = 0x7f0605cd;

  public static final int colorPrimaryDark = 0x7f0605ce;

  public static final int colorTintGreenOnly = 0x7f0605d3;

  public static final int colorTintLightNormal = 0x7f0605d4;

  public static final int colorTintLightSelected = 0x7f0605d5;

  public static final int colorTintLightUnable = 0x7f0605d6;

  /**
   * Hex-like suffixes in these names sort as text: color_007AFF (0x7f0605d8) precedes color_00D579
   * (0x7f0605d9) because '7' < 'D'. The digits in a name bear no relation to the field's value.
   */
  public static final int color_007AFF = 0x7f0605d8;

  public static final int color_00D579 = 0x7f0605d9;

  public static final int color_0b984c = 0x7f0605da;

  public static final int color_10_000000 = 0x7f0605db;

  public static final int color_15_000000 = 0x7f0605dc;

  public static final int color_15_000000_no_forceDarkAllowed = 0x7f0605dd;

  public static final int color_20_000000 = 0x7f0605de;

  public static final int color_262AD181 = 0x7f0605df;

  /**
   * The _forceDarkAllowed suffix makes color_26FF931B_forceDarkAllowed (0x7f0605e1) a field of its
   * own. uc_color_26FF931B further down (0x7f060f3f) is a different field again.
   */
  public static final int color_26FF931B_forceDarkAllowed = 0x7f0605e1;

  public static final int color_2AD181 = 0x7f0605e2;

  public static final int color_2EE48D = 0x7f0605e3;

  public static final int color_30_000000 = 0x7f0605e4;

  public static final int color_3fcab8 = 0x7f0605e5;

  public static final int color_40_000000 = 0x7f0605e6;

  public static final int color_494949 = 0x7f0605e7;

  public static final int color_535a5a = 0x7f0605e8;

  public static final int color_55_000000 = 0x7f0605e9;

  public static final int color_55_ffffff = 0x7f0605ea;

  public static final int color_56D085 = 0x7f0605eb;

  public static final int color_67_000000 = 0x7f0605ec;

  public static final int color_73_000000 = 0x7f0605ed;

  public static final int color_80000000 = 0x7f0605ee;

  public static final int color_80000000_no_forceDarkAllowed = 0x7f0605ef;

  public static final int color_828282 = 0x7f0605f0;

  public static final int color_8c000000 = 0x7f0605f1;

  public static final int color_8c000000_no_forceDarkAllowed = 0x7f0605f2;

  public static final int color_979797 = 0x7f0605f3;

  public static final int color_979797_opacity_30 = 0x7f0605f4;

  /**
   * Uppercase hex names sort before lowercase ones: color_F8F8F8 is 0x7f0605fa, and color_a1a5a4
   * follows at 0x7f0605fb.
   */
  public static final int color_CCCCCC = 0x7f0605f5;

  public static final int color_D92AD181 = 0x7f0605f7;

  public static final int color_DFF8EC = 0x7f0605f8;

  public static final int color_EAFFF6 = 0x7f0605f9;

  public static final int color_F8F8F8 = 0x7f0605fa;

  public static final int color_a1a5a4 = 0x7f0605fb;

  public static final int color_aaaaaa = 0x7f0605fc;

  public static final int color_actionbar_back_title_text_selector = 0x7f0605fd;

  public static final int color_album_detail_warn_normal = 0x7f0605fe;

  public static final int color_album_detail_warn_press = 0x7f0605ff;

  public static final int color_black_opacity_4 = 0x7f060600;

  public static final int color_dbdbdb = 0x7f060601;

  public static final int color_dcdcdc = 0x7f060602;

  public static final int color_dfdfdf = 0x7f060604;

  public static final int color_e5e5e5 = 0x7f060605;

  public static final int color_edf2f5 = 0x7f060606;

  public static final int color_empty_text_color = 0x7f060607;

  public static final int color_f5f5f5 = 0x7f060608;

  public static final int color_fafafa = 0x7f060609;

  public static final int color_fdfefe = 0x7f06060a;

  /**
   * color_ff000000 holds 0x7f06060b. The eight hex digits in its name are not its value, and
   * passing one where the other is expected yields a different int.
   */
  public static final int color_ff000000 = 0x7f06060b;

  public static final int color_ff363636 = 0x7f06060c;

  public static final int color_ff666666 = 0x7f06060d;

  public static final int color_ff898989 = 0x7f06060e;

  public static final int color_ffa8a8a8 = 0x7f06060f;

  public static final int color_ffcacaca = 0x7f060610;

  public static final int color_fff04e36 = 0x7f060611;

  public static final int color_fff2f2f2 = 0x7f060612;

  public static final int color_fff47048 = 0x7f060613;

  public static final int color_ffffffff = 0x7f060614;

  public static final int color_gray_text = 0x7f060615;

  public static final int color_half_login = 0x7f060616;

  public static final int color_login_record_stroke = 0x7f060617;

  public static final int color_logout = 0x7f060618;

  public static final int color_logout_green_red_bg_selector = 0x7f060619;

  public static final int color_preference_jump_status_color = 0x7f060621;

  public static final int color_setting_guild_bg = 0x7f060622;

  public static final int color_setting_guild_bg_grey = 0x7f060623;

  public static final int color_text_hint = 0x7f060629;

  public static final int color_user_info_divider = 0x7f06062b;

  public static final int color_white_30 = 0x7f06062c;

  public static final int color_white_50 = 0x7f06062d;

  public static final int common_business_mine_divider_color = 0x7f060630;

  public static final int common_business_navigation_bar_color = 0x7f060631;

  public static final int common_business_transparent = 0x7f060632;

  /**
   * The table jumps by 857 here, from 0x7f060632 (common_business_transparent) to 0x7f06098b. No
   * field in this class holds a value in between.
   */
  public static final int credit_sign_btn_back = 0x7f06098b;

  public static final int credit_task_recommend_back = 0x7f06098c;

  public static final int credit_vip_sign_back = 0x7f06098d;

  public static final int credit_vip_sign_dividing_line = 0x7f06098e;

  public static final int cyan = 0x7f06098f;

  /**
   * default_panel_background is 61 above cyan (0x7f0609cc − 0x7f06098f = 0x3d).
   */
  public static final int default_panel_background = 0x7f0609cc;

  public static final int design_bottom_navigation_shadow_color = 0x7f0609cd;

  public static final int design_box_stroke_color = 0x7f0609ce;

  /**
   * The 13 design_dark_default_color_* fields take 13 consecutive values, 0x7f0609cf to
   * 0x7f0609db, and the 13 design_default_color_* fields follow at 0x7f0609dc to 0x7f0609e8. Each
   * design_default_color_ field is therefore exactly 13 above the dark field with the same ending,
   * e.g. surface is 0x7f0609e8 against 0x7f0609db.
   */
  public static final int design_dark_default_color_background = 0x7f0609cf;

  public static final int design_dark_default_color_error = 0x7f0609d0;

  public static final int design_dark_default_color_on_background = 0x7f0609d1;

  public static final int design_dark_default_color_on_error = 0x7f0609d2;

  public static final int design_dark_default_color_on_primary = 0x7f0609d3;

  public static final int design_dark_default_color_on_secondary = 0x7f0609d4;

  public static final int design_dark_default_color_on_surface = 0x7f0609d5;

  public static final int design_dark_default_color_primary = 0x7f0609d6;

  public static final int design_dark_default_color_primary_dark = 0x7f0609d7;

  public static final int design_dark_default_color_primary_variant = 0x7f0609d8;

  public static final int design_dark_default_color_secondary = 0x7f0609d9;

  public static final int design_dark_default_color_secondary_variant = 0x7f0609da;

  public static final int design_dark_default_color_surface = 0x7f0609db;

  public static final int design_default_color_background = 0x7f0609dc;

  public static final int design_default_color_error = 0x7f0609dd;

  public static final int design_default_color_on_background = 0x7f0609de;

  public static final int design_default_color_on_error = 0x7f0609df;

  public static final int design_default_color_on_primary = 0x7f0609e0;

  public static final int design_default_color_on_secondary = 0x7f0609e1;

  public static final int design_default_color_on_surface = 0x7f0609e2;

  public static final int design_default_color_primary = 0x7f0609e3;

  public static final int design_default_color_primary_dark = 0x7f0609e4;

  public static final int design_default_color_primary_variant = 0x7f0609e5;

  public static final int design_default_color_secondary = 0x7f0609e6;

  public static final int design_default_color_secondary_variant = 0x7f0609e7;

  public static final int design_default_color_surface = 0x7f0609e8;

  public static final int design_error = 0x7f0609e9;

  public static final int design_fab_shadow_end_color = 0x7f0609ea;

  public static final int design_fab_shadow_mid_color = 0x7f0609eb;

  public static final int design_fab_shadow_start_color = 0x7f0609ec;

  public static final int design_fab_stroke_end_inner_color = 0x7f0609ed;

  public static final int design_fab_stroke_end_outer_color = 0x7f0609ee;

  public static final int design_fab_stroke_top_inner_color = 0x7f0609ef;

  public static final int design_fab_stroke_top_outer_color = 0x7f0609f0;

  public static final int design_icon_tint = 0x7f0609f1;

  public static final int design_snackbar_background_color = 0x7f0609f2;

  public static final int dialog_title_text_color = 0x7f0609f7;

  public static final int dialog_verify_title = 0x7f0609f8;

  public static final int diff_152AD181 = 0x7f0609f9;

  public static final int diff_BBC0CB = 0x7f0609fa;

  public static final int diff_F5F6F7 = 0x7f0609fb;

  public static final int diff_com_dialog_bg = 0x7f0609fc;

  public static final int dim_foreground_disabled_material_dark = 0x7f0609fd;

  public static final int dim_foreground_disabled_material_light = 0x7f0609fe;

  public static final int dim_foreground_material_dark = 0x7f0609ff;

  public static final int dim_foreground_material_light = 0x7f060a00;

  public static final int edit_view_background = 0x7f060a0e;

  public static final int edittext_text_color = 0x7f060a17;

  public static final int error_color_material_dark = 0x7f060a1d;

  public static final int error_color_material_light = 0x7f060a1e;

  public static final int foreground_material_dark = 0x7f060a3f;

  public static final int foreground_material_light = 0x7f060a40;

  public static final int green = 0x7f060a62;

  public static final int grey = 0x7f060a7a;

  public static final int half_white = 0x7f060a9f;

  public static final int happy_color = 0x7f060aa0;

  public static final int heytap_action_bar_title_text_color = 0x7f060aa1;

  public static final int highlighted_text_material_dark = 0x7f060aa3;

  public static final int highlighted_text_material_light = 0x7f060aa4;

  public static final int ht_list_seletor_color_pressed = 0x7f060aa5;

  public static final int ht_transparence = 0x7f060aa6;

  public static final int ht_window_background_color = 0x7f060aa7;

  public static final int light_blue = 0x7f060abc;

  public static final int list_item_background_no_select = 0x7f060aed;

  public static final int list_item_background_select = 0x7f060aee;

  public static final int magenta = 0x7f060af5;

  /**
   * material_blue_grey_800, 900 and 950 take 0x7f060af7–0x7f060af9. Numbers of equal length sort
   * in numeric order, unlike the grey series below, where 50 has fewer digits.
   */
  public static final int material_blue_grey_800 = 0x7f060af7;

  public static final int material_blue_grey_900 = 0x7f060af8;

  public static final int material_blue_grey_950 = 0x7f060af9;

  public static final int material_deep_teal_200 = 0x7f060afb;

  public static final int material_deep_teal_500 = 0x7f060afc;

  /**
   * Numbers inside names sort as text, not as quantities. material_grey_50 (0x7f060aff) lands
   * between material_grey_300 (0x7f060afe) and material_grey_600 (0x7f060b00), because '5' comes
   * after '3' and before '6'.
   */
  public static final int material_grey_100 = 0x7f060afd;

  public static final int material_grey_300 = 0x7f060afe;

  public static final int material_grey_50 = 0x7f060aff;

  public static final int material_grey_600 = 0x7f060b00;

  public static final int material_grey_800 = 0x7f060b01;

  public static final int material_grey_850 = 0x7f060b02;

  public static final int material_grey_900 = 0x7f060b03;

  /**
   * Three groups (background, primary and surface), each with disabled, emphasis_high_type and
   * emphasis_medium, occupy the nine consecutive values 0x7f060b04 to 0x7f060b0c.
   */
  public static final int material_on_background_disabled = 0x7f060b04;

  public static final int material_on_background_emphasis_high_type = 0x7f060b05;

  public static final int material_on_background_emphasis_medium = 0x7f060b06;

  public static final int material_on_primary_disabled = 0x7f060b07;

  public static final int material_on_primary_emphasis_high_type = 0x7f060b08;

  public static final int material_on_primary_emphasis_medium = 0x7f060b09;

  public static final int material_on_surface_disabled = 0x7f060b0a;

  public static final int material_on_surface_emphasis_high_type = 0x7f060b0b;

  public static final int material_on_surface_emphasis_medium = 0x7f060b0c;

  /**
   * The six slider fields run from 0x7f060b0e to 0x7f060b13 with no gaps. Active comes before
   * inactive because 'a' < 'i'.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f060b0e;

  public static final int material_slider_active_track_color = 0x7f060b0f;

  public static final int material_slider_halo_color = 0x7f060b10;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060b11;

  public static final int material_slider_inactive_track_color = 0x7f060b12;

  public static final int material_slider_thumb_color = 0x7f060b13;

  public static final int mine_color_press_status = 0x7f060b19;

  public static final int mine_divider_color = 0x7f060b1a;

  public static final int mine_logout_color = 0x7f060b1b;

  public static final int mine_summary_color = 0x7f060b1c;

  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060b20;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060b21;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060b22;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060b23;

  public static final int mtrl_btn_bg_color_selector = 0x7f060b24;

  public static final int mtrl_btn_ripple_color = 0x7f060b25;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060b26;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060b27;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060b28;

  public static final int mtrl_btn_text_color_disabled = 0x7f060b29;

  public static final int mtrl_btn_text_color_selector = 0x7f060b2a;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060b2b;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060b2c;

  public static final int mtrl_calendar_selected_range = 0x7f060b2d;

  public static final int mtrl_card_view_foreground = 0x7f060b2e;

  public static final int mtrl_card_view_ripple = 0x7f060b2f;

  public static final int mtrl_chip_background_color = 0x7f060b30;

  public static final int mtrl_chip_close_icon_tint = 0x7f060b31;

  public static final int mtrl_chip_surface_color = 0x7f060b32;

  public static final int mtrl_chip_text_color = 0x7f060b33;

  public static final int mtrl_choice_chip_background_color = 0x7f060b34;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060b35;

  public static final int mtrl_choice_chip_text_color = 0x7f060b36;

  public static final int mtrl_error = 0x7f060b37;

  public static final int mtrl_fab_bg_color_selector = 0x7f060b38;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060b39;

  public static final int mtrl_fab_ripple_color = 0x7f060b3a;

  public static final int mtrl_filled_background_color = 0x7f060b3b;

  public static final int mtrl_filled_icon_tint = 0x7f060b3c;

  public static final int mtrl_filled_stroke_color = 0x7f060b3d;

  public static final int mtrl_indicator_text_color = 0x7f060b3e;

  public static final int mtrl_navigation_item_background_color = 0x7f060b3f;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060b40;

  public static final int mtrl_navigation_item_text_color = 0x7f060b41;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060b42;

  /**
   * mtrl_outlined_icon_tint is 2 above mtrl_on_primary_text_btn_text_color_selector (0x7f060b42).
   * This is the only step larger than 1 in the mtrl_ run, which is otherwise consecutive from
   * 0x7f060b20 to 0x7f060b52.
   */
  public static final int mtrl_outlined_icon_tint = 0x7f060b44;

  public static final int mtrl_outlined_stroke_color = 0x7f060b45;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060b46;

  public static final int mtrl_scrim_color = 0x7f060b47;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060b48;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060b49;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060b4a;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060b4b;

  public static final int mtrl_tabs_ripple_color = 0x7f060b4c;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060b4d;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060b4e;

  public static final int mtrl_textinput_disabled_color = 0x7f060b4f;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060b50;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060b51;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060b52;

  public static final int mul_color_1A000000 = 0x7f060b53;

  public static final int mul_color_phone_bg_normal = 0x7f060b54;

  public static final int mul_color_phone_bg_pressed = 0x7f060b55;

  public static final int mul_login_bg = 0x7f060b56;

  public static final int navigation_bar_color = 0x7f060b57;

  public static final int nearmepay_button_color = 0x7f060b58;

  public static final int nearmepay_dialog_text_color = 0x7f060b59;

  public static final int nearmepay_dialog_text_shadow_color = 0x7f060b5a;

  public static final int nearmepay_dialog_toast_text_color = 0x7f060b5b;

  public static final int nearmepay_elegant_title_black = 0x7f060b5c;

  public static final int nearmepay_text_black = 0x7f060b5d;

  public static final int nearmepay_title_shadowlight_color = 0x7f060b5e;

  public static final int nearmepay_title_text_color = 0x7f060b5f;

  public static final int notification_action_color_filter = 0x7f060b61;

  public static final int notification_icon_bg_color = 0x7f060b62;

  public static final int notification_material_background_media_default_color = 0x7f060b63;

  /**
   * The lowercase nx... names sort after notification_... because 'x' comes after 'o'.
   * nxBlueNumberPickerFocusTextColor is 0x7f060b68.
   */
  public static final int nxBlueNumberPickerFocusTextColor = 0x7f060b68;

  public static final int nxBlueSecondaryButtonBackground = 0x7f060b69;

  public static final int nxBlueSecondaryButtonBackgroundTheme3 = 0x7f060b6a;

  public static final int nxBlueSecondaryButtonBackgroundTheme4 = 0x7f060b6b;

  public static final int nxColorBlueBlack = 0x7f060b6c;

  public static final int nxColorBlueBlackTheme4 = 0x7f060b6d;

  public static final int nxColorBlueSpecialColorTheme3 = 0x7f060b6e;

  public static final int nxColorBlueTintHalfControlNormal = 0x7f060b6f;

  /**
   * Blue's TintHalfControl Theme3 is 2 above the plain field (0x7f060b71 − 0x7f060b6f), while
   * green's is 1 above (0x7f060b77 − 0x7f060b76). Spacing differs between colours even for
   * identical name endings.
   */
  public static final int nxColorBlueTintHalfControlNormalTheme3 = 0x7f060b71;

  public static final int nxColorBlueTintHalfControlNormalTheme4 = 0x7f060b72;

  public static final int nxColorGreenBlack = 0x7f060b73;

  public static final int nxColorGreenBlackTheme4 = 0x7f060b74;

  public static final int nxColorGreenSpecialColorTheme3 = 0x7f060b75;

  public static final int nxColorGreenTintHalfControlNormal = 0x7f060b76;

  public static final int nxColorGreenTintHalfControlNormalTheme3 = 0x7f060b77;

  public static final int nxColorGreenTintHalfControlNormalTheme4 = 0x7f060b78;

  public static final int nxColorPurpleBlack = 0x7f060b7f;

  public static final int nxColorPurpleBlackTheme4 = 0x7f060b80;

  public static final int nxColorPurpleSpecialColorTheme3 = 0x7f060b81;

  public static final int nxColorPurpleTintHalfControlNormal = 0x7f060b82;

  public static final int nxColorPurpleTintHalfControlNormalTheme3 = 0x7f060b83;

  public static final int nxColorPurpleTintHalfControlNormalTheme4 = 0x7f060b84;

  public static final int nxColorRedBlack = 0x7f060b85;

  public static final int nxColorRedBlackTheme4 = 0x7f060b86;

  public static final int nxColorRedSpecialColorTheme3 = 0x7f060b87;

  public static final int nxColorRedTintHalfControlNormal = 0x7f060b88;

  public static final int nxColorRedTintHalfControlNormalTheme3 = 0x7f060b89;

  public static final int nxColorRedTintHalfControlNormalTheme4 = 0x7f060b8a;

  /**
   * SkyBlue with a capital B sorts before Skyblue. As a result, nxColorSkyBlueSpecialColorTheme3
   * and the SkyBlue TintHalfControl trio (0x7f060b8b–0x7f060b8e) come before nxColorSkyblueBlack
   * (0x7f060b8f), the reverse of the Black-first order of the other colours.
   */
  public static final int nxColorSkyBlueSpecialColorTheme3 = 0x7f060b8b;

  public static final int nxColorSkyBlueTintHalfControlNormal = 0x7f060b8c;

  public static final int nxColorSkyBlueTintHalfControlNormalTheme3 = 0x7f060b8d;

  public static final int nxColorSkyBlueTintHalfControlNormalTheme4 = 0x7f060b8e;

  public static final int nxColorSkyblueBlack = 0x7f060b8f;

  public static final int nxColorSkyblueBlackTheme4 = 0x7f060b90;

  public static final int nxColorYellowBlack = 0x7f060b91;

  public static final int nxColorYellowBlackTheme4 = 0x7f060b92;

  public static final int nxColorYellowSpecialColorTheme3 = 0x7f060b93;

  public static final int nxColorYellowTintHalfControlNormal = 0x7f060b94;

  public static final int nxColorYellowTintHalfControlNormalTheme3 = 0x7f060b95;

  public static final int nxColorYellowTintHalfControlNormalTheme4 = 0x7f060b96;

  public static final int nxGreenNumberPickerFocusTextColor = 0x7f060b97;

  public static final int nxGreenSecondaryButtonBackground = 0x7f060b98;

  public static final int nxGreenSecondaryButtonBackgroundTheme3 = 0x7f060b99;

  public static final int nxGreenSecondaryButtonBackgroundTheme4 = 0x7f060b9a;

  /**
   * The plain, Theme2 and Theme3 forms of this name take 0x7f060b9b–0x7f060b9d. Here the suffix
   * numbering starts at 2, not 3.
   */
  public static final int nxNearAutoCompleteTextViewColor = 0x7f060b9b;

  public static final int nxNearAutoCompleteTextViewColorTheme2 = 0x7f060b9c;

  public static final int nxNearAutoCompleteTextViewColorTheme3 = 0x7f060b9d;

  public static final int nxPurpleNumberPickerFocusTextColor = 0x7f060ba1;

  public static final int nxPurpleSecondaryButtonBackground = 0x7f060ba2;

  public static final int nxPurpleSecondaryButtonBackgroundTheme3 = 0x7f060ba3;

  public static final int nxPurpleSecondaryButtonBackgroundTheme4 = 0x7f060ba4;

  public static final int nxRedNumberPickerFocusTextColor = 0x7f060ba5;

  public static final int nxRedSecondaryButtonBackground = 0x7f060ba6;

  public static final int nxRedSecondaryButtonBackgroundTheme3 = 0x7f060ba7;

  public static final int nxRedSecondaryButtonBackgroundTheme4 = 0x7f060ba8;

  public static final int nxSkyblueNumberPickerFocusTextColor = 0x7f060ba9;

  public static final int nxSkyblueSecondaryButtonBackground = 0x7f060baa;

  public static final int nxSkyblueSecondaryButtonBackgroundTheme3 = 0x7f060bab;

  public static final int nxSkyblueSecondaryButtonBackgroundTheme4 = 0x7f060bac;

  public static final int nxYellowNumberPickerFocusTextColor = 0x7f060bad;

  public static final int nxYellowSecondaryButtonBackground = 0x7f060bae;

  public static final int nxYellowSecondaryButtonBackgroundTheme3 = 0x7f060baf;

  public static final int nxYellowSecondaryButtonBackgroundTheme4 = 0x7f060bb0;

  /**
   * The nx_ names follow all nx-plus-uppercase names, since '_' (0x5F) sorts after every uppercase
   * letter. This field is 0x7f060bc2, 18 above nxYellowSecondaryButtonBackgroundTheme4
   * (0x7f060bb0).
   */
  public static final int nx_bottom_tool_navigation_item_selector_theme2 = 0x7f060bc2;

  public static final int nx_btn2_theme2_gray_color = 0x7f060bc3;

  public static final int nx_btn_color_control_highlight_default = 0x7f060bca;

  public static final int nx_btn_color_control_highlight_light = 0x7f060bcb;

  public static final int nx_btn_colored_raised_text_material_default_theme2 = 0x7f060bcc;

  public static final int nx_btn_default_color_theme2 = 0x7f060bcd;

  public static final int nx_btn_gray_color_theme2 = 0x7f060bcf;

  public static final int nx_btn_theme2_delete_row_color = 0x7f060bd4;

  public static final int nx_check_text_color = 0x7f060bd6;

  public static final int nx_color_alert_dialog_content_text_color = 0x7f060be0;

  public static final int nx_color_bottom_tool_navigation_item_selector = 0x7f060be1;

  public static final int nx_color_btn_add_row_color = 0x7f060be2;

  public static final int nx_color_btn_background_color = 0x7f060be3;

  public static final int nx_color_btn_background_color_light = 0x7f060be4;

  public static final int nx_color_btn_check_color_off_disabled = 0x7f060be5;

  public static final int nx_color_btn_check_color_off_normal = 0x7f060be6;

  public static final int nx_color_btn_check_color_on_disabled = 0x7f060be7;

  public static final int nx_color_btn_check_inner_color_on_disabled = 0x7f060be8;

  public static final int nx_color_btn_check_inner_color_on_normal = 0x7f060be9;

  public static final int nx_color_btn_default_text_color = 0x7f060bea;

  public static final int nx_color_btn_delete_row_color = 0x7f060beb;

  public static final int nx_color_btn_drawable_color_disabled = 0x7f060bec;

  public static final int nx_color_btn_eye_color = 0x7f060bed;

  public static final int nx_color_btn_gray = 0x7f060bee;

  public static final int nx_color_btn_gray_color = 0x7f060bef;

  public static final int nx_color_btn_large_text_color = 0x7f060bf0;

  public static final int nx_color_btn_large_text_color_light = 0x7f060bf1;

  public static final int nx_color_btn_part_check_color_on_disabled = 0x7f060bf2;

  public static final int nx_color_btn_part_check_inner_color_on_disabled = 0x7f060bf3;

  public static final int nx_color_btn_part_check_inner_color_on_normal = 0x7f060bf4;

  public static final int nx_color_btn_radio_color_off = 0x7f060bf5;

  public static final int nx_color_btn_radio_color_off_disabled = 0x7f060bf6;

  public static final int nx_color_btn_radio_color_on_disabled = 0x7f060bf8;

  public static final int nx_color_btn_stress_text_color = 0x7f060bf9;

  public static final int nx_color_btn_text_color = 0x7f060bfa;

  public static final int nx_color_btn_text_color_black = 0x7f060bfb;

  public static final int nx_color_clickable_text_color = 0x7f060bfc;

  public static final int nx_color_control_highlight = 0x7f060bfd;

  public static final int nx_color_dialog_button_text_color = 0x7f060bfe;

  public static final int nx_color_dialog_button_text_color_fouse = 0x7f060bff;

  public static final int nx_color_edit_text_delete_bg_color_normal = 0x7f060c00;

  public static final int nx_color_edit_text_delete_bg_color_pressed = 0x7f060c01;

  public static final int nx_color_edit_text_delete_icon_color_normal = 0x7f060c02;

  public static final int nx_color_edit_text_delete_icon_color_pressed = 0x7f060c03;

  public static final int nx_color_focus_text_color = 0x7f060c04;

  public static final int nx_color_full_page_statement_privacy_icon_color = 0x7f060c05;

  public static final int nx_color_full_page_statement_privacy_icon_light_color = 0x7f060c06;

  public static final int nx_color_keyboard_number_text_color = 0x7f060c07;

  public static final int nx_color_list_selector_color_disabled = 0x7f060c08;

  public static final int nx_color_list_selector_color_pressed = 0x7f060c09;

  public static final int nx_color_menu_icon_color = 0x7f060c0a;

  public static final int nx_color_menu_text_color = 0x7f060c0b;

  public static final int nx_color_navigation_default_tool_color = 0x7f060c0c;

  public static final int nx_color_navigation_tab_click_color = 0x7f060c0d;

  /**
   * The two _default_ numeric keyboard fields (0x7f060c0e, 0x7f060c0f) lead the keyboard group,
   * because 'd' sorts before the 'l' and 'n' that start the other endings.
   */
  public static final int nx_color_numeric_keyboard_default_letter_color = 0x7f060c0e;

  public static final int nx_color_numeric_keyboard_default_line_color = 0x7f060c0f;

  public static final int nx_color_numeric_keyboard_letter_color = 0x7f060c10;

  public static final int nx_color_numeric_keyboard_line_color = 0x7f060c11;

  public static final int nx_color_numeric_keyboard_number_color = 0x7f060c12;

  public static final int nx_color_numeric_keyboard_word_text_color = 0x7f060c13;

  public static final int nx_color_numeric_keyboard_word_text_press_color = 0x7f060c14;

  public static final int nx_color_numeric_word_text_normal_color = 0x7f060c15;

  public static final int nx_color_numeric_word_text_press_color = 0x7f060c16;

  public static final int nx_color_panel_layout_with_shadow_tint = 0x7f060c19;

  public static final int nx_color_popup_list_window_text_color_selector = 0x7f060c1d;

  public static final int nx_color_preference_assignment_text_color = 0x7f060c1e;

  public static final int nx_color_preference_title_color = 0x7f060c1f;

  public static final int nx_color_preference_title_color_theme2 = 0x7f060c21;

  public static final int nx_color_primary_color = 0x7f060c22;

  public static final int nx_color_search_icon_color = 0x7f060c23;

  public static final int nx_color_search_view_hint_color_selector = 0x7f060c24;

  public static final int nx_color_search_view_text_color = 0x7f060c25;

  public static final int nx_color_searchview_hint_background = 0x7f060c26;

  public static final int nx_color_seekbar_thumb_background_shadow = 0x7f060c29;

  public static final int nx_color_shape_btn_check_fill_color_off_disabled = 0x7f060c2a;

  public static final int nx_color_shape_btn_check_fill_color_off_normal = 0x7f060c2b;

  public static final int nx_color_shape_btn_check_stroke_color_off_disabled = 0x7f060c2c;

  public static final int nx_color_shape_btn_check_stroke_color_off_normal = 0x7f060c2d;

  public static final int nx_color_slide_secletor_item_bg = 0x7f060c2e;

  public static final int nx_color_tab_large_default_color = 0x7f060c30;

  public static final int nx_color_tab_large_resize_default_color = 0x7f060c31;

  public static final int nx_color_tab_small_default_color = 0x7f060c33;

  public static final int nx_color_tint_light_normal = 0x7f060c35;

  public static final int nx_color_tint_list = 0x7f060c36;

  public static final int nx_color_transparent = 0x7f060c37;

  public static final int nx_color_white = 0x7f060c38;

  public static final int nx_compoundbutton_text_color = 0x7f060c41;

  public static final int nx_control_highlight_material = 0x7f060c42;

  /**
   * Active comes before inactive ('a' < 'i'), and within each the order is dark, default, light
   * ('da' < 'de' < 'l'). Together they fill six consecutive values, 0x7f060c43–0x7f060c48.
   */
  public static final int nx_control_icon_color_active_dark = 0x7f060c43;

  public static final int nx_control_icon_color_active_default = 0x7f060c44;

  public static final int nx_control_icon_color_active_light = 0x7f060c45;

  public static final int nx_control_icon_color_inactive_dark = 0x7f060c46;

  public static final int nx_control_icon_color_inactive_default = 0x7f060c47;

  public static final int nx_control_icon_color_inactive_light = 0x7f060c48;

  public static final int nx_deaulft_color_tint_list = 0x7f060c49;

  public static final int nx_delete_dialog_button_warning_color = 0x7f060c4a;

  public static final int nx_delete_dialog_text_color = 0x7f060c4b;

  public static final int nx_delete_text_color = 0x7f060c4c;

  public static final int nx_dialog_bg_theme2 = 0x7f060c4f;

  public static final int nx_dialog_bottom_space_color = 0x7f060c50;

  public static final int nx_dialog_button_pressed_color = 0x7f060c53;

  public static final int nx_dialog_button_text_color_bottom = 0x7f060c54;

  public static final int nx_dialog_button_text_color_center = 0x7f060c55;

  public static final int nx_dialog_content_text_color = 0x7f060c56;

  public static final int nx_dialog_content_text_color_large = 0x7f060c57;

  public static final int nx_dialog_content_text_color_small = 0x7f060c58;

  public static final int nx_dialog_tip_color_theme2 = 0x7f060c59;

  public static final int nx_dialog_title_color_theme2 = 0x7f060c5a;

  public static final int nx_dialog_title_text_color = 0x7f060c5b;

  public static final int nx_dividerColor = 0x7f060c5c;

  public static final int nx_divider_background_color = 0x7f060c5d;

  public static final int nx_divider_line_bg_color = 0x7f060c5e;

  public static final int nx_edit_hint_color_theme2 = 0x7f060c5f;

  public static final int nx_edit_text_color = 0x7f060c60;

  public static final int nx_edit_text_color_hint = 0x7f060c63;

  public static final int nx_edit_text_hint_color = 0x7f060c65;

  public static final int nx_edit_text_hint_color_press = 0x7f060c66;

  public static final int nx_edit_text_title_text_color = 0x7f060c67;

  public static final int nx_edittext_color = 0x7f060c68;

  public static final int nx_error_color_default = 0x7f060c69;

  public static final int nx_floating_button_label_background_color = 0x7f060c6c;

  public static final int nx_floating_button_label_broader_color = 0x7f060c6d;

  public static final int nx_floating_button_label_text_color = 0x7f060c6e;

  public static final int nx_hint_red_dot_bg_color = 0x7f060c74;

  public static final int nx_hint_text_color = 0x7f060c76;

  public static final int nx_icon_black = 0x7f060c77;

  public static final int nx_icon_tint = 0x7f060c78;

  public static final int nx_list_text_color_large = 0x7f060c7f;

  public static final int nx_list_text_color_small = 0x7f060c80;

  public static final int nx_loading_dialog_button = 0x7f060c81;

  public static final int nx_loading_view_medium_color = 0x7f060c83;

  public static final int nx_menu_text_color_selector = 0x7f060c90;

  public static final int nx_message_text_color = 0x7f060c91;

  public static final int nx_navigation_lable_select_theme2 = 0x7f060c92;

  public static final int nx_navigation_lable_theme2 = 0x7f060c93;

  public static final int nx_near_hint_text_color = 0x7f060c94;

  public static final int nx_near_progress_background = 0x7f060c95;

  public static final int nx_near_tab_large_dark_color = 0x7f060c96;

  public static final int nx_near_tab_large_light_color = 0x7f060c97;

  public static final int nx_number_normal_text_color = 0x7f060c9a;

  public static final int nx_op_btn_colored_raised_text_material_light = 0x7f060cac;

  public static final int nx_op_btn_colored_text_material_dark = 0x7f060cad;

  public static final int nx_op_btn_ripple_material_light = 0x7f060cae;

  public static final int nx_outline_button_background_color = 0x7f060caf;

  public static final int nx_outline_button_line_color = 0x7f060cb0;

  public static final int nx_panel_drag_view_color = 0x7f060cb6;

  public static final int nx_panel_drag_view_new_color = 0x7f060cb7;

  /**
   * The popup list selector trio (0x7f060cbb–0x7f060cbd) and the popup text trio
   * (0x7f060cc3–0x7f060cc5) both run disable, normal, pressed. Corresponding members are 8 apart.
   */
  public static final int nx_popup_list_selector_color_disable = 0x7f060cbb;

  public static final int nx_popup_list_selector_color_normal = 0x7f060cbc;

  public static final int nx_popup_list_selector_color_pressed = 0x7f060cbd;

  public static final int nx_popup_list_window_text_disable_color = 0x7f060cc3;

  public static final int nx_popup_list_window_text_normal_color = 0x7f060cc4;

  public static final int nx_popup_list_window_text_pressed_color = 0x7f060cc5;

  public static final int nx_preference_disable_color = 0x7f060cc7;

  public static final int nx_preference_divider = 0x7f060cc8;

  public static final int nx_preference_secondary_text_color = 0x7f060cca;

  public static final int nx_preference_secondary_text_color_theme2 = 0x7f060ccc;

  public static final int nx_preference_sub_summary_text_color = 0x7f060ccd;

  public static final int nx_preference_summary_enable_color = 0x7f060cce;

  public static final int nx_preference_title_enable_color = 0x7f060ccf;

  public static final int nx_primary_text_dark = 0x7f060cd1;

  public static final int nx_primary_text_disable_only = 0x7f060cd2;

  public static final int nx_progress_background = 0x7f060cd3;

  public static final int nx_search_cursor_v19_low_color = 0x7f060cd5;

  public static final int nx_search_cursor_v21_high_color = 0x7f060cd6;

  public static final int nx_search_view_hint_text_color = 0x7f060cd7;

  public static final int nx_search_view_linear_divider = 0x7f060cd8;

  public static final int nx_seek_bar_background_color_theme2 = 0x7f060ce3;

  public static final int nx_seek_bar_background_disable_color = 0x7f060ce4;

  public static final int nx_seek_bar_background_normal_color = 0x7f060ce6;

  public static final int nx_seek_bar_progress_color_normal = 0x7f060ce7;

  public static final int nx_seek_bar_progress_disable_color = 0x7f060ce9;

  public static final int nx_seek_bar_thumb_color = 0x7f060ceb;

  public static final int nx_seekbar_background_selector = 0x7f060cef;

  public static final int nx_seekbar_progress_selector = 0x7f060cf0;

  public static final int nx_slide_view_item_background_color = 0x7f060cfc;

  /**
   * _color sorts before _disable, _enable and _selector ('c' < 'd' < 'e' < 's'), giving
   * 0x7f060cfd, 0x7f060cfe, 0x7f060cff and 0x7f060d00 in that order.
   */
  public static final int nx_snack_bar_action_text_color = 0x7f060cfd;

  public static final int nx_snack_bar_action_text_disable = 0x7f060cfe;

  public static final int nx_snack_bar_action_text_enable = 0x7f060cff;

  public static final int nx_snack_bar_action_text_selector = 0x7f060d00;

  public static final int nx_snack_bar_background_color = 0x7f060d01;

  public static final int nx_snack_bar_content_text_color = 0x7f060d02;

  public static final int nx_snack_bar_sub_text_color = 0x7f060d03;

  public static final int nx_snack_bar_title_text_color = 0x7f060d04;

  public static final int nx_status_bar_color = 0x7f060d05;

  public static final int nx_summary_color_theme2 = 0x7f060d06;

  public static final int nx_support_abc_background_cache_hint_selector_material_light = 0x7f060d07;

  public static final int nx_support_abc_primary_text_disable_only_material_dark = 0x7f060d08;

  public static final int nx_support_abc_primary_text_disable_only_material_light = 0x7f060d09;

  public static final int nx_support_abc_primary_text_material_dark = 0x7f060d0a;

  public static final int nx_support_abc_primary_text_material_light = 0x7f060d0b;

  public static final int nx_support_abc_search_url_text = 0x7f060d0c;

  public static final int nx_support_abc_search_url_text_normal = 0x7f060d0d;

  public static final int nx_support_abc_search_url_text_pressed = 0x7f060d0e;

  public static final int nx_support_abc_search_url_text_selected = 0x7f060d0f;

  public static final int nx_support_abc_secondary_text_material_dark = 0x7f060d10;

  public static final int nx_support_abc_secondary_text_material_light = 0x7f060d11;

  public static final int nx_support_menu_text_color_normal = 0x7f060d12;

  public static final int nx_support_menu_text_color_select = 0x7f060d13;

  public static final int nx_support_switch_thumb_material_dark = 0x7f060d14;

  public static final int nx_support_switch_thumb_material_light = 0x7f060d15;

  public static final int nx_tab_indicator_disable_color = 0x7f060d18;

  public static final int nx_tab_layout_background = 0x7f060d19;

  public static final int nx_tab_layout_indicator_background = 0x7f060d1a;

  public static final int nx_tab_layout_small_tab_text_color = 0x7f060d1b;

  public static final int nx_tab_text_color_theme4 = 0x7f060d1e;

  public static final int nx_tab_text_disable_color = 0x7f060d1f;

  public static final int nx_tab_text_hint_color = 0x7f060d20;

  public static final int nx_tab_text_indicator_color = 0x7f060d21;

  public static final int nx_tab_text_selected_color = 0x7f060d22;

  public static final int nx_tab_tv_select_theme4 = 0x7f060d23;

  public static final int nx_tab_tv_unselect_theme4 = 0x7f060d24;

  public static final int nx_text_input_stroke_color_default = 0x7f060d27;

  public static final int nx_text_input_stroke_color_disabled = 0x7f060d28;

  public static final int nx_text_ripple_bg_color = 0x7f060d29;

  public static final int nx_text_view_content_text_color = 0x7f060d2a;

  public static final int nx_text_view_default_disable = 0x7f060d2b;

  public static final int nx_text_view_default_normal = 0x7f060d2c;

  public static final int nx_text_view_default_selected = 0x7f060d2d;

  public static final int nx_text_view_title_text_color = 0x7f060d2e;

  public static final int nx_theme2_btn_gray_color = 0x7f060d31;

  public static final int nx_theme2_seekbar_progress_selector = 0x7f060d32;

  public static final int nx_theme3_edit_text_color = 0x7f060d33;

  public static final int nx_tint_selector = 0x7f060d34;

  public static final int nx_tip_view_stroke_color = 0x7f060d35;

  public static final int nx_title_color_theme2 = 0x7f060d36;

  public static final int nx_title_text_color_black_alpha_100 = 0x7f060d37;

  public static final int nx_tool_navigation_item_bg = 0x7f060d38;

  public static final int nx_tool_tips_text_color = 0x7f060d3b;

  public static final int nx_toolbar_background = 0x7f060d3c;

  public static final int nx_toolbar_divider_color = 0x7f060d3d;

  public static final int nx_toolbar_navigation_color = 0x7f060d40;

  public static final int nx_toolbar_popup_window_color = 0x7f060d41;

  public static final int nx_toolbar_popup_window_color_theme2 = 0x7f060d42;

  public static final int nx_toolbar_subtitle_text_color = 0x7f060d43;

  public static final int nx_toolbar_title_text_color = 0x7f060d44;

  public static final int nx_touchsearch_popupwin_main_textcolor = 0x7f060d46;

  public static final int nx_touchsearch_popupwin_sub_textcolor = 0x7f060d47;

  public static final int nx_touchsearchview_key_text_unpressed_color = 0x7f060d49;

  public static final int nx_touchsearchview_text_color = 0x7f060d4a;

  public static final int nx_upload_or_download_paint_color = 0x7f060d4f;

  public static final int nx_window_background_color = 0x7f060d50;

  public static final int nx_window_background_color_theme2 = 0x7f060d51;

  public static final int on_light_is_black = 0x7f060d52;

  public static final int one_key_reg_success_tips_bg = 0x7f060d58;

  /**
   * picker, at 0x7f060e11, is 185 above one_key_reg_success_tips_bg (0x7f060d58 + 0xb9).
   */
  public static final int picker = 0x7f060e11;

  public static final int preference_fallback_accent_color = 0x7f060e29;

  public static final int primary_dark_material_dark = 0x7f060e2c;

  public static final int primary_dark_material_light = 0x7f060e2d;

  public static final int primary_material_dark = 0x7f060e39;

  public static final int primary_material_light = 0x7f060e3a;

  public static final int primary_text_default_material_dark = 0x7f060e3d;

  public static final int primary_text_default_material_light = 0x7f060e3e;

  public static final int primary_text_disabled_material_dark = 0x7f060e41;

  public static final int primary_text_disabled_material_light = 0x7f060e42;

  public static final int red = 0x7f060e61;

  public static final int ripple_material_dark = 0x7f060e7f;

  public static final int ripple_material_light = 0x7f060e80;

  public static final int sad_color = 0x7f060e81;

  public static final int secondary_text_default_material_dark = 0x7f060e88;

  public static final int secondary_text_default_material_light = 0x7f060e89;

  public static final int secondary_text_disabled_material_dark = 0x7f060e8a;

  public static final int secondary_text_disabled_material_light = 0x7f060e8b;

  public static final int select_wait_time = 0x7f060e90;

  public static final int selector_logout_text_color = 0x7f060e9a;

  public static final int sign_calendar_line_forceDarkAllowed = 0x7f060e9b;

  public static final int sign_card_calender_item_text_credit = 0x7f060e9c;

  public static final int status_bar_background = 0x7f060e9d;

  public static final int support_primary_dark_material_dark = 0x7f060eaa;

  public static final int switch_guide_black = 0x7f060ec8;

  public static final int switch_guide_black_per_20 = 0x7f060ec9;

  public static final int switch_guide_gray_73 = 0x7f060eca;

  /**
   * The switch_thumb fields order disabled, material, normal by their first differing letter ('d'
   * < 'm' < 'n'), and dark before light within each. The normal pair begins 3 above material_light
   * (0x7f060ed6 − 0x7f060ed3).
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f060ed0;

  public static final int switch_thumb_disabled_material_light = 0x7f060ed1;

  public static final int switch_thumb_material_dark = 0x7f060ed2;

  public static final int switch_thumb_material_light = 0x7f060ed3;

  public static final int switch_thumb_normal_material_dark = 0x7f060ed6;

  public static final int switch_thumb_normal_material_light = 0x7f060ed7;

  public static final int test_mtrl_calendar_day = 0x7f060f19;

  public static final int test_mtrl_calendar_day_selected = 0x7f060f1a;

  public static final int text_black = 0x7f060f1b;

  public static final int text_sign_card_sign = 0x7f060f21;

  public static final int theme3_background_yellow = 0x7f060f22;

  public static final int theme3_black = 0x7f060f23;

  /**
   * titleColor (0x7f060f34) comes before title_new_black (0x7f060f35) because 'C' (0x43) sorts
   * before '_' (0x5F).
   */
  public static final int titleColor = 0x7f060f34;

  public static final int title_new_black = 0x7f060f35;

  public static final int tooltip_background_dark = 0x7f060f38;

  public static final int tooltip_background_light = 0x7f060f39;

  public static final int transparent = 0x7f060f3c;

  /**
   * uc_color_26FF931B (0x7f060f3f) and uc_color_26ff931b (0x7f060f40) differ only in letter case.
   * Java treats them as two fields with two values, and the uppercase spelling comes first because
   * uppercase letters have lower codes.
   */
  public static final int uc_color_26FF931B = 0x7f060f3f;

  public static final int uc_color_26ff931b = 0x7f060f40;

  public static final int uc_color_30_000000 = 0x7f060f41;

  public static final int uc_color_66_000000 = 0x7f060f42;

  public static final int uc_color_70_000000 = 0x7f060f43;

  public static final int uc_color_80_000000 = 0x7f060f44;

  public static final int uc_color_BBC0CB = 0x7f060f45;

  public static final int uc_color_CCCCCC = 0x7f060f46;

  public static final int uc_color_F9F9F9 = 0x7f060f47;

  public static final int uc_color_FF931B = 0x7f060f48;

  /**
   * The _disable variant is 1 higher than the plain warning field (0x7f060f4a against 0x7f060f49).
   */
  public static final int uc_delete_alert_dialog_button_warning_color = 0x7f060f49;

  public static final int uc_delete_alert_dialog_button_warning_color_disable = 0x7f060f4a;

  public static final int uc_green_bkg = 0x7f060f4b;

  public static final int usercenter_activity_orange = 0x7f060f57;

  public static final int usercenter_activity_red = 0x7f060f58;

  public static final int usercenter_blue_text_color = 0x7f060f59;

  public static final int usercenter_dark_text_color = 0x7f060f5a;

  public static final int usercenter_heytap_green_button_color = 0x7f060f5b;

  public static final int usercenter_htos_3_green_color = 0x7f060f5c;

  public static final int usercenter_light_text_color = 0x7f060f5d;

  public static final int usercenter_little_light_text_color = 0x7f060f5e;

  public static final int usercenter_middle_text_color = 0x7f060f5f;

  public static final int usercenter_orange = 0x7f060f60;

  public static final int usercenter_oringe_text_color = 0x7f060f61;

  public static final int usercenter_ui_color_30_000000 = 0x7f060f62;

  public static final int usercenter_week_red = 0x7f060f63;

  public static final int usercenter_white_color_translucency = 0x7f060f64;

  public static final int usercenter_white_text_color = 0x7f060f65;

  /**
   * The verify_ fields run from 0x7f060f66 to 0x7f060f6d consecutively. Several echo earlier
   * names, yet each has its own value, e.g. verify_black is 0x7f060f66 against black at
   * 0x7f060552.
   */
  public static final int verify_black = 0x7f060f66;

  public static final int verify_col_white = 0x7f060f67;

  public static final int verify_color_30_000000 = 0x7f060f68;

  public static final int verify_color_80000000 = 0x7f060f69;

  public static final int verify_color_fff2f2f2 = 0x7f060f6a;

  public static final int verify_color_text_hint = 0x7f060f6b;

  public static final int verify_nx_color_primary_color = 0x7f060f6c;

  public static final int verify_nx_color_tint_light_normal = 0x7f060f6d;

  /**
   * vip_benefit_center_F9F9F9 (0x7f060f70) comes before vip_benefit_center_black (0x7f060f71)
   * because 'F' sorts before 'b'.
   */
  public static final int vip_benefit_center_F9F9F9 = 0x7f060f70;

  public static final int vip_benefit_center_black = 0x7f060f71;

  /**
   * vip_clolor_0D000000 sorts before every vip_color_... field because 'l' comes before 'o'. Its
   * _no_forceDarkAllowed variant is 1 higher, at 0x7f060f73.
   */
  public static final int vip_clolor_0D000000 = 0x7f060f72;

  public static final int vip_clolor_0D000000_no_forceDarkAllowed = 0x7f060f73;

  public static final int vip_color_00826E = 0x7f060f74;

  public static final int vip_color_272727 = 0x7f060f75;

  public static final int vip_color_2AD181 = 0x7f060f76;

  public static final int vip_color_70_00826E = 0x7f060f77;

  public static final int vip_color_70_A46500 = 0x7f060f78;

  public static final int vip_color_99660f = 0x7f060f79;

  public static final int vip_color_A46500 = 0x7f060f7a;

  public static final int vip_color_BFAA86 = 0x7f060f7b;

  public static final int vip_color_CC000000 = 0x7f060f7c;

  public static final int vip_color_CCAE7A = 0x7f060f7d;

  public static final int vip_color_E6661F = 0x7f060f7e;

  public static final int vip_color_F2DED3 = 0x7f060f7f;

  public static final int vip_color_FEF2E6 = 0x7f060f80;

  public static final int vip_color_FEFAEE = 0x7f060f81;

  public static final int vip_color_FF7123 = 0x7f060f82;

  public static final int vip_color_FFE2B0 = 0x7f060f83;

  public static final int vip_color_home_signed = 0x7f060f84;

  public static final int vip_game_bottom_line = 0x7f060f85;

  public static final int vip_unchanged_color_291A5E = 0x7f060f86;

  public static final int vip_unchanged_color_6E3617 = 0x7f060f87;

  public static final int vip_unchanged_color_F5F2FF = 0x7f060f88;

  public static final int vip_unchanged_color_FFF4EE = 0x7f060f89;

  public static final int webview_navigation_bar_color = 0x7f060f8c;

  public static final int webview_transparent = 0x7f060f8d;

  /**
   * white (0x7f060f8f) and white_no_forceDarkAllowed (0x7f060f91) are 2 apart, while black and its
   * variant are 5 apart. No offset rule connects a name with its suffixed form.
   */
  public static final int white = 0x7f060f8f;

  public static final int white_no_forceDarkAllowed = 0x7f060f91;

  /**
   * Highest value in the table: 0x7f060f94, or 2131103636 in decimal (2131099648 + 3988). A cast
   * to short would keep only 0x0f94, which is 3988.
   */
  public static final int yellow = 0x7f060f94;

  /**
   * The constructor is empty and private, so only this class could create an instance, and none of
   * its code does. Static access is the only way to use these fields.
   */
  private R$color() {}
}
