/*
 * Binds style and theme names to fixed int resource IDs, so Java code can refer to a style
 * resource through a compile-time constant instead of its string name. The fields are the only
 * members: there are no methods, no mutable state and no required call order, and reading a field
 * has no side effects. Values near the top are written in hex and later ones in decimal, but both
 * follow one numbering; for example, 0x7f130546 and 2131952966 are the same int. Declaration order
 * roughly follows the names, while the numbers follow their own order, so neighbouring lines do
 * not always hold neighbouring values.
 */
package com.ixlalor.optvassistant;

/**
 * Every field declared is a static final int set from a literal, so under the Java language rules
 * each is a constant variable, and its value is copied into any class that reads it when that
 * class is compiled. Editing a value here has no effect on callers that are already compiled until
 * they are rebuilt as well. The class is final, so it cannot be subclassed, and no instance is
 * needed to read the fields.
 */
public final class R$style {
        /**
         * Android resource IDs pack three parts into one int: the top byte is the package, the
         * next byte is the resource type, and the low 16 bits are the entry. Here that gives
         * package 0x7f, type 0x13 and entry 0x0110, and the whole value is 2131951888 in decimal.
         * A top byte of 0x7f leaves the sign bit clear, so any value of this form is a positive
         * int no larger than 0x7fffffff.
         */
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f130110;
        /**
         * Values in this stretch step by exactly one: this entry is 0x7f130111, one above the
         * spinner item style at 0x7f130110, and the next line is 0x7f130112. The step holds only
         * within unbroken runs, and a new field cannot rely on it, because elsewhere the sequence
         * jumps.
         */
        public static final int Base_Widget_AppCompat_Toolbar=0x7f130111;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f130112;
        public static final int Base_Widget_Design_AppBarLayout=0x7f130113;
        /**
         * The COUI in this name does not start a new numeric group. Its value, 0x7f130114, sits
         * between the two Base_Widget_Design entries at 0x113 and 0x115, so a name's prefix says
         * nothing about where its ID falls.
         */
        public static final int Base_Widget_Design_COUIAppBarLayout=0x7f130114;
        public static final int Base_Widget_Design_TabLayout=0x7f130115;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x7f130116;
        public static final int Base_Widget_MaterialComponents_CheckedTextView=0x7f130117;
        public static final int Base_Widget_MaterialComponents_Chip=0x7f130118;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=0x7f130119;
        public static final int Base_Widget_MaterialComponents_PopupMenu=0x7f13011a;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x7f13011b;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x7f13011c;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x7f13011d;
        public static final int Base_Widget_MaterialComponents_Slider=0x7f13011e;
        public static final int Base_Widget_MaterialComponents_Snackbar=0x7f13011f;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=0x7f130120;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x7f130121;
        public static final int Base_Widget_MaterialComponents_TextView=0x7f130122;
        /**
         * The names change here from the Base_ prefix to unrelated ones, yet the value simply
         * continues from 0x7f130122 to 0x7f130123. The ID encodes no grouping by name, only a
         * position in one sequence of style entries.
         */
        public static final int BigLineSpacing=0x7f130123;
        public static final int BottomMenuBtnStyle=0x7f130124;
        public static final int ButtonBar_COUI=0x7f130125;
        public static final int ButtonStyleBase=0x7f130126;
        /**
         * A style and its _Dark twin are two independent ints, here 0x7f130127 and 0x7f130128.
         * Nothing in this class links them, so code that wants the dark form must pick the _Dark
         * constant itself. Passing one where the other was meant hands over a different ID without
         * any error.
         */
        public static final int COUIAbsorbSeekBar=0x7f130127;
        public static final int COUIAbsorbSeekBar_Dark=0x7f130128;
        public static final int COUIAlertDialogBottomButton=0x7f130129;
        public static final int COUIAlertDialogBottomButtonDivider=0x7f13012a;
        public static final int COUIAlertDialogLinearLayoutStyle=0x7f13012b;
        public static final int COUIAlertDialogTextAppearance=0x7f13012c;
        public static final int COUIAlertDialogTextAppearance_Large=0x7f13012d;
        public static final int COUIAlertDialogTextAppearance_Small=0x7f13012e;
        public static final int COUIDialogAnimation=0x7f13012f;
        public static final int COUIDialogTextAppearance=0x7f130130;
        public static final int COUIDialogTextAppearance_Title=0x7f130131;
        public static final int COUIDraggableVerticalLinearLayout=0x7f130132;
        public static final int COUIDraggableVerticalLinearLayout_Dark=0x7f130133;
        public static final int COUIKeyBoardView=0x7f130134;
        public static final int COUIKeyBoardView_Unlock=0x7f130135;
        public static final int COUILargestTabLayoutStyle=0x7f130136;
        public static final int COUILargestTabLayoutStyle_Dark=0x7f130137;
        public static final int COUILargestTabViewStyle=0x7f130138;
        /**
         * When one name is a prefix of another, as with COUILike and COUILikeLeft, the shorter
         * name is declared first and takes the lower value: 0x7f130139 before 0x7f13013a.
         */
        public static final int COUILike=0x7f130139;
        public static final int COUILikeLeft=0x7f13013a;
        public static final int COUIListViewTextAppearance=0x7f13013b;
        public static final int COUIListViewTextAppearance_Large=0x7f13013c;
        public static final int COUIListViewTextAppearance_Small=0x7f13013d;
        public static final int COUIMenuItemStyle=0x7f13013e;
        public static final int COUIMiddleTabLayoutStyle=0x7f13013f;
        public static final int COUIMiddleTabViewStyle=0x7f130140;
        public static final int COUINavigationViewStyle=0x7f130141;
        public static final int COUINumberPicker=0x7f130142;
        public static final int COUINumberPicker_Dark=0x7f130143;
        public static final int COUIPanelFragmentContainerStyle=0x7f130144;
        public static final int COUIPreferenceCategoryStyle=0x7f130145;
        public static final int COUIPreferenceCategoryStyle_Title=0x7f130146;
        public static final int COUIPreferenceSummaryStyle=0x7f130147;
        public static final int COUIPreferenceTitleStyle=0x7f130148;
        public static final int COUIProgressHorizontal=0x7f130149;
        public static final int COUIRatingBarBig=0x7f13014a;
        public static final int COUIRatingBarSmall=0x7f13014b;
        public static final int COUISectionSeekBar=0x7f13014c;
        public static final int COUISectionSeekBar_Dark=0x7f13014d;
        public static final int COUISeekBar=0x7f13014e;
        public static final int COUISeekBar_Dark=0x7f13014f;
        public static final int COUISlideView=0x7f130150;
        public static final int COUISlideView_Dark=0x7f130151;
        public static final int COUISmallTabLayoutStyle=0x7f130152;
        public static final int COUISmallTabLayoutStyle_Dark=0x7f130153;
        public static final int COUISmallTabViewStyle=0x7f130154;
        public static final int COUISpinnerDropDownActionBarStyle=0x7f130155;
        public static final int COUISwitchStyle=0x7f130156;
        public static final int COUISwitchStyle_Dark=0x7f130157;
        public static final int COUITabLayoutBaseStyle=0x7f130158;
        /**
         * Four tool-tip entries follow in order: the plain one, its _Dark form, a _DetailFloating
         * form and that form's _Dark variant. They take 0x7f130159 through 0x7f13015c, one value
         * each.
         */
        public static final int COUIToolTips=0x7f130159;
        public static final int COUIToolTips_Dark=0x7f13015a;
        public static final int COUIToolTips_DetailFloating=0x7f13015b;
        public static final int COUIToolTips_DetailFloating_Dark=0x7f13015c;
        public static final int COUITouchSearchPopTextViewStyle=0x7f13015d;
        public static final int COUIWindowTitle=0x7f13015e;
        public static final int COUIWindowTitleBackground=0x7f13015f;
        public static final int CardBackground=0x7f130160;
        public static final int CardMainLayout=0x7f130161;
        public static final int CardNotificationSummary=0x7f130162;
        public static final int CardNotificationTitle=0x7f130163;
        /**
         * CardView is followed by _Dark and _Light at 0x7f130165 and 0x7f130166, so the base name
         * with no suffix takes the lowest of the three values.
         */
        public static final int CardView=0x7f130164;
        public static final int CardView_Dark=0x7f130165;
        public static final int CardView_Light=0x7f130166;
        public static final int Category5=0x7f130167;
        public static final int ChangeDevThemeDark=0x7f130168;
        public static final int ChangeDevThemeLight=0x7f130169;
        public static final int ChangeDeviceTextStyle=0x7f13016a;
        public static final int ChipTextAppearance=0x7f13016b;
        public static final int ColorAlertDailogStyle=0x7f13016c;
        public static final int ColorJumpPreference5=0x7f13016d;
        public static final int ColorTranslucentHasActionBarStyle=0x7f13016e;
        public static final int ColorTranslucentStyle=0x7f13016f;
        public static final int CommonActivityTheme=0x7f130170;
        public static final int CommonThemeOpsBlue=0x7f130171;
        public static final int DarkBottomSheetDialog=0x7f130172;
        public static final int DatePickerStyle=0x7f130173;
        public static final int DefaultBottomSheetDialog=0x7f130174;
        /**
         * Declaration order and numeric order part here. DefaultBottomSheetDialog3 is declared
         * first but holds 0x7f130176, while DefaultBottomSheetDialog_Dark on the next line holds
         * the smaller 0x7f130175. Code that sorts these IDs, or walks a range of them, must go by
         * value, not by source order.
         */
        public static final int DefaultBottomSheetDialog3=0x7f130176;
        public static final int DefaultBottomSheetDialog_Dark=0x7f130175;
        public static final int DefaultDialogItemTextStyle=0x7f130177;
        public static final int DialogAlertTheme2=0x7f130178;
        public static final int DialogFullScreen=0x7f130179;
        public static final int DialogPreference5=0x7f13017a;
        public static final int DialogWindowTitle=0x7f13017b;
        /**
         * The same split is wider here. DialogWindowTitle is 0x7f13017b, and the three _COUI and
         * _Material forms declared further down take 0x17c to 0x17e. Only after them do the three
         * DialogWindowTitleBackground entries take 0x17f to 0x181, even though those are declared
         * first.
         */
        public static final int DialogWindowTitleBackground=0x7f13017f;
        public static final int DialogWindowTitleBackground_Material=0x7f130180;
        public static final int DialogWindowTitleBackground_Material_Light=0x7f130181;
        public static final int DialogWindowTitle_COUI=0x7f13017c;
        public static final int DialogWindowTitle_Material=0x7f13017d;
        public static final int DialogWindowTitle_Material_Light=0x7f13017e;
        public static final int DiffDialogScreen=0x7f130182;
        public static final int DoubleBottomButton_Default=0x7f130183;
        public static final int DoubleBottomButton_Secondary=0x7f130184;
        public static final int EmptyTheme=0x7f130185;
        public static final int GroupPreferenceTheme=0x7f130186;
        public static final int HTOS3Theme=0x7f130187;
        public static final int HTOS6_EditText_Input_Style=0x7f130188;
        public static final int HTOS6_EditText_Input_Style_Line2=0x7f130189;
        public static final int HTOS6_Layout_Style=0x7f13018a;
        public static final int HTOS6_Layout_Style2=0x7f13018b;
        public static final int HTOS6_Preference_Layout_Style=0x7f13018c;
        public static final int HTOS_Preference_Group_Style=0x7f13018d;
        public static final int HTOS_Preference_Group_Style_NoActionBar=0x7f13018e;
        public static final int HTOS_Preference_Item_Style=0x7f13018f;
        /**
         * Java identifiers are case-sensitive, so HTOs3_EditText_style and the HTOS-prefixed names
         * above are unrelated constants. They differ in the case of one letter and hold different
         * values, for instance 0x7f130190 here against 0x7f13018d for HTOS_Preference_Group_Style.
         */
        public static final int HTOs3_EditText_style=0x7f130190;
        public static final int HTOs3_inputView_style=0x7f130191;
        public static final int HalfDialogStyle=0x7f130192;
        public static final int HandleShelfCardActionTheme=0x7f130193;
        public static final int HandleShelfThemeLight=0x7f130194;
        public static final int HeytapAppCompatAccount=0x7f130195;
        public static final int HeytapNoAnimTitleTheme=0x7f130196;
        public static final int HeytapNoneTitlebarDividerTheme=0x7f130197;
        public static final int HeytapNoneTitlebarModeMenuTheme=0x7f130198;
        public static final int HeytapNoneTitlebarTheme=0x7f130199;
        public static final int HeytapNoneTitlebarThemeNoNavigationIcon=0x7f13019a;
        public static final int HeytapTransparentDialogTheme=0x7f13019b;
        public static final int HomeActivityTheme=0x7f13019c;
        public static final int LinkActionSubText=0x7f13019d;
        public static final int LinkActionText=0x7f13019e;
        public static final int ListSummary=0x7f13019f;
        public static final int ListTitle=0x7f1301a0;
        /**
         * MainTheme, MainThemeDark and MainThemeLight are three separate values, 0x7f1301a1 to
         * 0x7f1301a3. Nothing in this class selects among them.
         */
        public static final int MainTheme=0x7f1301a1;
        public static final int MainThemeDark=0x7f1301a2;
        public static final int MainThemeLight=0x7f1301a3;
        /**
         * Ten MaterialAlertDialog_MaterialComponents entries run without a break from 0x7f1301a4
         * to 0x7f1301ad, one value per name, with each _CenterStacked form directly after its
         * plain form.
         */
        public static final int MaterialAlertDialog_MaterialComponents=0x7f1301a4;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x7f1301a5;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x7f1301a6;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x7f1301a7;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f1301a8;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x7f1301a9;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f1301aa;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x7f1301ab;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x7f1301ac;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x7f1301ad;
        public static final int MenuItemTextAppearance=0x7f1301ae;
        public static final int MenuTextStyle=0x7f1301af;
        public static final int MydeviceActivityTheme=0x7f1301b0;
        /**
         * The sequence jumps here: the line above holds 0x7f1301b0 and this one holds 0x7f1301fb,
         * a difference of 0x4b, or 75. Because of jumps like this, a field's value cannot be
         * worked out by counting lines from a known neighbour, so read the literal itself.
         */
        public static final int NXAlertDialog=0x7f1301fb;
        public static final int NXAlertDialog_AppCompatSupport_Light=0x7f1301fc;
        public static final int NXAlertDialog_ColorSupport=0x7f1301fd;
        /**
         * The NXAnimation_ColorSupport names take ten consecutive values, 0x7f1301fe to
         * 0x7f130207. The bare name comes first, and each longer name follows the one it extends,
         * as _Dialog at 0x201 and _Dialog_Alpha at 0x202.
         */
        public static final int NXAnimation_ColorSupport=0x7f1301fe;
        public static final int NXAnimation_ColorSupport_Activity=0x7f1301ff;
        public static final int NXAnimation_ColorSupport_ActivityDialog=0x7f130200;
        public static final int NXAnimation_ColorSupport_Dialog=0x7f130201;
        public static final int NXAnimation_ColorSupport_Dialog_Alpha=0x7f130202;
        public static final int NXAnimation_ColorSupport_DropDownDown=0x7f130203;
        public static final int NXAnimation_ColorSupport_DropDownUp=0x7f130204;
        public static final int NXAnimation_ColorSupport_PopupWindow=0x7f130205;
        public static final int NXAnimation_ColorSupport_Theme1TouchSearchView=0x7f130206;
        public static final int NXAnimation_ColorSupport_Theme1TouchSearchView_PopupWindow=0x7f130207;
        public static final int NXAssignment=0x7f130208;
        public static final int NXAssignment5=0x7f130209;
        public static final int NXBase_AlertDialog_AppCompatSupport=0x7f13020a;
        /**
         * The NXBase_TextAppearance_AppCompatSupport entries run from 0x7f13020b to 0x7f130218,
         * fourteen values. Each _Inverse variant sits right after its base size, for example
         * _Large at 0x20f and _Large_Inverse at 0x210.
         */
        public static final int NXBase_TextAppearance_AppCompatSupport=0x7f13020b;
        public static final int NXBase_TextAppearance_AppCompatSupport_Button=0x7f13020c;
        public static final int NXBase_TextAppearance_AppCompatSupport_Headline=0x7f13020d;
        public static final int NXBase_TextAppearance_AppCompatSupport_Inverse=0x7f13020e;
        public static final int NXBase_TextAppearance_AppCompatSupport_Large=0x7f13020f;
        public static final int NXBase_TextAppearance_AppCompatSupport_Large_Inverse=0x7f130210;
        public static final int NXBase_TextAppearance_AppCompatSupport_Medium=0x7f130211;
        public static final int NXBase_TextAppearance_AppCompatSupport_Medium_Inverse=0x7f130212;
        public static final int NXBase_TextAppearance_AppCompatSupport_Small=0x7f130213;
        public static final int NXBase_TextAppearance_AppCompatSupport_Small_Inverse=0x7f130214;
        public static final int NXBase_TextAppearance_AppCompatSupport_Subhead=0x7f130215;
        public static final int NXBase_TextAppearance_AppCompatSupport_Title=0x7f130216;
        public static final int NXBase_TextAppearance_AppCompatSupport_Widget_ActionBar_Menu=0x7f130217;
        public static final int NXBase_TextAppearance_AppCompatSupport_Widget_ActionBar_Title=0x7f130218;
        public static final int NXBase_Theme_AppCompatSupport_Light=0x7f130219;
        public static final int NXBase_V14_Widget_Design_ColorAppBarLayout=0x7f13021a;
        public static final int NXBase_V7_Theme_AppCompatSupport_Light=0x7f13021b;
        public static final int NXBase_Widget_Design_ColorAppBarLayout=0x7f13021c;
        public static final int NXBottomSheetDialog=0x7f13021d;
        public static final int NXBottomSheetStyleWrapper=0x7f13021e;
        public static final int NXButtonBar_ColorSupport=0x7f13021f;
        public static final int NXColorDialogAnimation=0x7f130220;
        public static final int NXColorLargestTabViewStyle=0x7f130221;
        public static final int NXColorLike=0x7f130222;
        public static final int NXColorMenuItemStyle=0x7f130223;
        public static final int NXColorMiddleTabViewStyle=0x7f130224;
        public static final int NXColorRatingBarBig=0x7f130225;
        public static final int NXColorRatingBarSmall=0x7f130226;
        public static final int NXColorSmallTabViewStyle=0x7f130227;
        public static final int NXColorV6ProgressHorizontal=0x7f130228;
        public static final int NXColorWindowTitle=0x7f130229;
        public static final int NXColorWindowTitleBackground=0x7f13022a;
        public static final int NXDarkBottomSheetDialog=0x7f13022b;
        public static final int NXDefaultBottomSheetDialog=0x7f13022c;
        public static final int NXDefaultBottomSheetDialog_Dark=0x7f13022d;
        public static final int NXDialogWindowTitle=0x7f13022e;
        public static final int NXDialogWindowTitle_ColorSupport=0x7f13022f;
        /**
         * NXEditTextBoxTheme2 (0x230) and the two NXEditTextLineTheme entries (0x231, 0x232) share
         * no base constant. The trailing digit is part of each name and is not an index into
         * anything in this class.
         */
        public static final int NXEditTextBoxTheme2=0x7f130230;
        public static final int NXEditTextLineTheme2=0x7f130231;
        public static final int NXEditTextLineTheme3=0x7f130232;
        public static final int NXMenuItemTextAppearance=0x7f130233;
        /**
         * The digits 1 to 5 in these five names line up with values 0x7f130234 to 0x7f130238, so
         * within this run Theme5 equals Theme1 plus 4. That holds only because the run is
         * unbroken; it is not a formula to reuse for other names.
         */
        public static final int NXNearAlertDialogTheme1=0x7f130234;
        public static final int NXNearAlertDialogTheme2=0x7f130235;
        public static final int NXNearAlertDialogTheme3=0x7f130236;
        public static final int NXNearAlertDialogTheme4=0x7f130237;
        public static final int NXNearAlertDialogTheme5=0x7f130238;
        public static final int NXNearAutoCompleteTextViewTheme3=0x7f130239;
        public static final int NXNearImageDialogStyle=0x7f13023a;
        public static final int NXNearImageDialogStyleTheme2=0x7f13023b;
        public static final int NXOutLineButtonLargeStyle=0x7f13023c;
        public static final int NXOutLineButtonSmallStyle=0x7f13023d;
        public static final int NXOverFlowMenuStyle=0x7f13023e;
        public static final int NXPlatform_AppCompatSupport_Light=0x7f13023f;
        public static final int NXPreferenceContent=0x7f130240;
        public static final int NXPreferenceIcon=0x7f130241;
        public static final int NXPreferenceIconRTL=0x7f130242;
        public static final int NXPreferenceStatusText=0x7f130243;
        public static final int NXPreferenceSummary=0x7f130244;
        public static final int NXPreferenceTitle=0x7f130245;
        public static final int NXPreferenceWarnTitle=0x7f130246;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_DialogTitle_Icon=0x7f130247;
        /**
         * Source order and numeric order differ again. This SearchView_MagIcon entry holds
         * 0x7f13024c, yet it is declared before the four Search_DropDown entries at 0x248 to
         * 0x24b.
         */
        public static final int NXRtlOverlay_Widget_AppCompatSupport_SearchView_MagIcon=0x7f13024c;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown=0x7f130248;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon1=0x7f130249;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon2=0x7f13024a;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown_Query=0x7f13024b;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation=0x7f13024d;
        public static final int NXStatementAndGuideAnimation=0x7f13024e;
        public static final int NXStatementAndGuideTheme=0x7f13024f;
        /**
         * The values jump forward here from 0x7f13024f to 0x7f1302bd, and the block declared after
         * this one starts lower, at 0x7f1302a5. This Theme3 block spans 0x2bd to 0x2d4: six
         * colours with four names each make 24 values, and 0x2bd plus 23 is 0x2d4.
         */
        public static final int NXSupportOverlayCompat_Theme3_Blue_First=0x7f1302bd;
        /**
         * Within each colour the names run First, Fourth, Second, Third, and the values rise in
         * that same order, so Blue_Fourth (0x2be) is below Blue_Second (0x2bf). The ordinal word
         * in a name does not give its numeric rank.
         */
        public static final int NXSupportOverlayCompat_Theme3_Blue_Fourth=0x7f1302be;
        public static final int NXSupportOverlayCompat_Theme3_Blue_Second=0x7f1302bf;
        public static final int NXSupportOverlayCompat_Theme3_Blue_Third=0x7f1302c0;
        public static final int NXSupportOverlayCompat_Theme3_Green_First=0x7f1302c1;
        public static final int NXSupportOverlayCompat_Theme3_Green_Fourth=0x7f1302c2;
        public static final int NXSupportOverlayCompat_Theme3_Green_Second=0x7f1302c3;
        public static final int NXSupportOverlayCompat_Theme3_Green_Third=0x7f1302c4;
        public static final int NXSupportOverlayCompat_Theme3_Orange_First=0x7f1302c5;
        public static final int NXSupportOverlayCompat_Theme3_Orange_Fourth=0x7f1302c6;
        public static final int NXSupportOverlayCompat_Theme3_Orange_Second=0x7f1302c7;
        public static final int NXSupportOverlayCompat_Theme3_Orange_Third=0x7f1302c8;
        public static final int NXSupportOverlayCompat_Theme3_Red_First=0x7f1302c9;
        public static final int NXSupportOverlayCompat_Theme3_Red_Fourth=0x7f1302ca;
        public static final int NXSupportOverlayCompat_Theme3_Red_Second=0x7f1302cb;
        public static final int NXSupportOverlayCompat_Theme3_Red_Third=0x7f1302cc;
        public static final int NXSupportOverlayCompat_Theme3_SkyBlue_First=0x7f1302cd;
        public static final int NXSupportOverlayCompat_Theme3_SkyBlue_Fourth=0x7f1302ce;
        public static final int NXSupportOverlayCompat_Theme3_SkyBlue_Second=0x7f1302cf;
        public static final int NXSupportOverlayCompat_Theme3_SkyBlue_Third=0x7f1302d0;
        public static final int NXSupportOverlayCompat_Theme3_Yellow_First=0x7f1302d1;
        public static final int NXSupportOverlayCompat_Theme3_Yellow_Fourth=0x7f1302d2;
        public static final int NXSupportOverlayCompat_Theme3_Yellow_Second=0x7f1302d3;
        public static final int NXSupportOverlayCompat_Theme3_Yellow_Third=0x7f1302d4;
        /**
         * This block is declared after the Theme3 block but holds the lower range 0x7f1302a5 to
         * 0x7f1302bc. Its last value plus one, 0x2bd, is exactly where the Theme3 block begins, so
         * the two blocks are contiguous in value though reversed in source.
         */
        public static final int NXSupportOverlayCompat_Theme_Blue_First=0x7f1302a5;
        public static final int NXSupportOverlayCompat_Theme_Blue_Fourth=0x7f1302a6;
        public static final int NXSupportOverlayCompat_Theme_Blue_Second=0x7f1302a7;
        public static final int NXSupportOverlayCompat_Theme_Blue_Third=0x7f1302a8;
        public static final int NXSupportOverlayCompat_Theme_Green_First=0x7f1302a9;
        public static final int NXSupportOverlayCompat_Theme_Green_Fourth=0x7f1302aa;
        public static final int NXSupportOverlayCompat_Theme_Green_Second=0x7f1302ab;
        public static final int NXSupportOverlayCompat_Theme_Green_Third=0x7f1302ac;
        public static final int NXSupportOverlayCompat_Theme_Orange_First=0x7f1302ad;
        public static final int NXSupportOverlayCompat_Theme_Orange_Fourth=0x7f1302ae;
        public static final int NXSupportOverlayCompat_Theme_Orange_Second=0x7f1302af;
        public static final int NXSupportOverlayCompat_Theme_Orange_Third=0x7f1302b0;
        public static final int NXSupportOverlayCompat_Theme_Red_First=0x7f1302b1;
        public static final int NXSupportOverlayCompat_Theme_Red_Fourth=0x7f1302b2;
        public static final int NXSupportOverlayCompat_Theme_Red_Second=0x7f1302b3;
        public static final int NXSupportOverlayCompat_Theme_Red_Third=0x7f1302b4;
        public static final int NXSupportOverlayCompat_Theme_SkyBlue_First=0x7f1302b5;
        public static final int NXSupportOverlayCompat_Theme_SkyBlue_Fourth=0x7f1302b6;
        public static final int NXSupportOverlayCompat_Theme_SkyBlue_Second=0x7f1302b7;
        public static final int NXSupportOverlayCompat_Theme_SkyBlue_Third=0x7f1302b8;
        public static final int NXSupportOverlayCompat_Theme_Yellow_First=0x7f1302b9;
        public static final int NXSupportOverlayCompat_Theme_Yellow_Fourth=0x7f1302ba;
        public static final int NXSupportOverlayCompat_Theme_Yellow_Second=0x7f1302bb;
        public static final int NXSupportOverlayCompat_Theme_Yellow_Third=0x7f1302bc;
        /**
         * The NXSupportOverlay_Theme3 names, without Compat, start at 0x7f130272, well below both
         * Compat blocks. Blue takes 0x272 to 0x275 and Green begins at 0x276, following the same
         * four-per-colour pattern.
         */
        public static final int NXSupportOverlay_Theme3_Blue_First=0x7f130272;
        public static final int NXSupportOverlay_Theme3_Blue_Fourth=0x7f130273;
        public static final int NXSupportOverlay_Theme3_Blue_Second=0x7f130274;
        public static final int NXSupportOverlay_Theme3_Blue_Third=0x7f130275;
        public static final int NXSupportOverlay_Theme3_Green_First=0x7f130276;
        public static final int NXSupportOverlay_Theme3_Green_Fourth=0x7f130277;
        /**
         * This is the last value written in hex. From here on the literals are decimal, which
         * changes only the notation: 0x7f130278 is 2131952248 in decimal.
         */
        public static final int NXSupportOverlay_Theme3_Green_Second=0x7f130278;

  // Style resource ID constants for the Oneplus themes and widgets, Platform styles,
  // preferences and RTL overlays.
  public static final int Oneplus_Theme_Material_Light_LightBlueTypeA =
      2131952966;
  /**
   * A decimal value converts back by subtracting 2131951616, which is 0x7f130000. Here 2131952967
   * minus 2131951616 is 1351, or 0x547, giving 0x7f130547, one above the LightBlueTypeA value
   * declared just before.
   */
  public static final int Oneplus_Theme_Material_Light_LightBlueTypeB = 2131952967;
  public static final int Oneplus_Theme_Material_Light_LightGreenTypeA = 2131952968;
  public static final int Oneplus_Theme_Material_Light_LightGreenTypeB = 2131952969;
  public static final int Oneplus_Theme_Material_Light_LightStatusBar = 2131952970;
  public static final int Oneplus_Theme_Material_Light_LimeTypeA = 2131952971;
  public static final int Oneplus_Theme_Material_Light_LimeTypeB = 2131952972;
  /**
   * Three NoActionBar variants follow the plain NoActionBar at consecutive values 2131952973 to
   * 2131952976: _Fullscreen, _Overscan and _TranslucentDecor. Each is its own constant with its
   * own value.
   */
  public static final int Oneplus_Theme_Material_Light_NoActionBar = 2131952973;
  public static final int Oneplus_Theme_Material_Light_NoActionBar_Fullscreen = 2131952974;
  public static final int Oneplus_Theme_Material_Light_NoActionBar_Overscan = 2131952975;
  public static final int Oneplus_Theme_Material_Light_NoActionBar_TranslucentDecor = 2131952976;
  public static final int Oneplus_Theme_Material_Light_OrangeTypeA = 2131952977;
  public static final int Oneplus_Theme_Material_Light_OrangeTypeB = 2131952978;
  public static final int Oneplus_Theme_Material_Light_Panel = 2131952979;
  public static final int Oneplus_Theme_Material_Light_PinkTypeA = 2131952980;
  public static final int Oneplus_Theme_Material_Light_PinkTypeB = 2131952981;
  public static final int Oneplus_Theme_Material_Light_PurpleTypeA = 2131952982;
  public static final int Oneplus_Theme_Material_Light_PurpleTypeB = 2131952983;
  public static final int Oneplus_Theme_Material_Light_RedTypeA = 2131952984;
  public static final int Oneplus_Theme_Material_Light_RedTypeB = 2131952985;
  public static final int Oneplus_Theme_Material_Light_SearchBar = 2131952986;
  public static final int Oneplus_Theme_Material_Light_TealTypeA = 2131952987;
  public static final int Oneplus_Theme_Material_Light_TealTypeB = 2131952988;
  public static final int Oneplus_Theme_Material_Light_TypeB = 2131952989;
  public static final int Oneplus_Theme_Material_Light_Voice = 2131952990;
  public static final int Oneplus_Theme_Material_Light_Wallpaper = 2131952991;
  public static final int Oneplus_Theme_Material_Light_Wallpaper_NoTitleBar = 2131952992;
  public static final int Oneplus_Theme_Material_Light_YellowTypeA = 2131952993;
  public static final int Oneplus_Theme_Material_Light_YellowTypeB = 2131952994;
  /**
   * The values jump by six here, from 2131952994 on the line above to 2131953000. The Light group
   * and the group without Light are therefore not adjacent numbers, even though the names read as
   * one sequence.
   */
  public static final int Oneplus_Theme_Material_LimeTypeA = 2131953000;
  public static final int Oneplus_Theme_Material_LimeTypeB = 2131953001;
  /**
   * Each non-Light entry here is 29 above its Light counterpart: NoActionBar is 2131953002 against
   * 2131952973, and SearchBar is 2131953015 against 2131952986. That distance does not hold for
   * Teal: Light_TealTypeA is 2131952987 and TealTypeA is 2131953037, 50 apart, because the
   * Settings entries take the values between. Never derive one ID from another by adding an
   * offset.
   */
  public static final int Oneplus_Theme_Material_NoActionBar = 2131953002;
  public static final int Oneplus_Theme_Material_NoActionBar_Fullscreen = 2131953003;
  public static final int Oneplus_Theme_Material_NoActionBar_Overscan = 2131953004;
  public static final int Oneplus_Theme_Material_NoActionBar_TranslucentDecor = 2131953005;
  public static final int Oneplus_Theme_Material_OrangeTypeA = 2131953006;
  public static final int Oneplus_Theme_Material_OrangeTypeB = 2131953007;
  public static final int Oneplus_Theme_Material_Panel = 2131953008;
  public static final int Oneplus_Theme_Material_PinkTypeA = 2131953009;
  public static final int Oneplus_Theme_Material_PinkTypeB = 2131953010;
  public static final int Oneplus_Theme_Material_PurpleTypeA = 2131953011;
  public static final int Oneplus_Theme_Material_PurpleTypeB = 2131953012;
  public static final int Oneplus_Theme_Material_RedTypeA = 2131953013;
  public static final int Oneplus_Theme_Material_RedTypeB = 2131953014;
  public static final int Oneplus_Theme_Material_SearchBar = 2131953015;
  /**
   * The Settings entries fill 21 consecutive values, 2131953016 to 2131953036. Many names come in
   * a plain and _FromDark pair with the _FromDark value one higher, for example BaseDialog at
   * 2131953017 and BaseDialog_FromDark at 2131953018.
   */
  public static final int Oneplus_Theme_Material_Settings = 2131953016;
  public static final int Oneplus_Theme_Material_Settings_BaseDialog = 2131953017;
  public static final int Oneplus_Theme_Material_Settings_BaseDialog_FromDark = 2131953018;
  public static final int Oneplus_Theme_Material_Settings_CompactMenu = 2131953019;
  public static final int Oneplus_Theme_Material_Settings_CompactMenu_FromDark = 2131953020;
  public static final int Oneplus_Theme_Material_Settings_Dialog = 2131953021;
  public static final int Oneplus_Theme_Material_Settings_Dialog_Alert = 2131953022;
  public static final int Oneplus_Theme_Material_Settings_Dialog_Alert_FromDark = 2131953023;
  public static final int Oneplus_Theme_Material_Settings_Dialog_BaseAlert = 2131953024;
  public static final int Oneplus_Theme_Material_Settings_Dialog_BaseAlert_FromDark = 2131953025;
  /**
   * Settings_Dialog_FromDark is 2131953026, five above Settings_Dialog at 2131953021, not one,
   * because the Dialog_Alert and Dialog_BaseAlert pairs take the four values between. A _FromDark
   * ID cannot be found by adding one to its plain form.
   */
  public static final int Oneplus_Theme_Material_Settings_Dialog_FromDark = 2131953026;
  public static final int Oneplus_Theme_Material_Settings_Dialog_Presentation = 2131953027;
  public static final int Oneplus_Theme_Material_Settings_Dialog_Presentation_FromDark = 2131953028;
  public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge = 2131953029;
  public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge_FromDark = 2131953030;
  public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge_NoActionBar = 2131953031;
  public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge_NoActionBar_FromDark = 2131953032;
  public static final int Oneplus_Theme_Material_Settings_NoActionBar = 2131953033;
  public static final int Oneplus_Theme_Material_Settings_NoActionBar_FromDark = 2131953034;
  public static final int Oneplus_Theme_Material_Settings_SearchBar = 2131953035;
  public static final int Oneplus_Theme_Material_Settings_SearchBar_FromDark = 2131953036;
  public static final int Oneplus_Theme_Material_TealTypeA = 2131953037;
  public static final int Oneplus_Theme_Material_TealTypeB = 2131953038;
  public static final int Oneplus_Theme_Material_TypeB = 2131953039;
  public static final int Oneplus_Theme_Material_Voice = 2131953040;
  public static final int Oneplus_Theme_Material_VoiceInteractionSession = 2131953041;
  public static final int Oneplus_Theme_Material_VoiceInteractionSession_FromDark = 2131953042;
  public static final int Oneplus_Theme_Material_Wallpaper = 2131953043;
  public static final int Oneplus_Theme_Material_Wallpaper_NoTitleBar = 2131953044;
  public static final int Oneplus_Theme_Material_YellowTypeA = 2131953045;
  public static final int Oneplus_Theme_Material_YellowTypeB = 2131953046;
  /**
   * Resolver and Resolver_Light hold 2131953047 and 2131953048, adjacent values for a plain form
   * and its _Light form.
   */
  public static final int Oneplus_Theme_Resolver = 2131953047;
  public static final int Oneplus_Theme_Resolver_Light = 2131953048;
  /**
   * The value jumps by nine from Resolver_Light at 2131953048 to this entry at 2131953057.
   * Referring code must use these names letter for letter as declared, since any different
   * spelling is a different identifier or none at all.
   */
  public static final int Oneplus_Widget_Desgin_HintSearchView = 2131953057;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Dark = 2131953058;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Dark_WithShadow = 2131953059;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Light = 2131953060;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Light_WithShadow = 2131953061;
  public static final int Oneplus_Widget_Design_OPTabLayout = 2131953062;
  /**
   * The Oneplus_Widget_Material entries run without a break from 2131953063 to 2131953127, 65
   * values. The Light forms are declared and numbered in the middle of the run, not beside their
   * plain counterparts: ActionBar is 2131953063 while Light_ActionBar is 2131953085.
   */
  public static final int Oneplus_Widget_Material_ActionBar = 2131953063;
  public static final int Oneplus_Widget_Material_ActionBar_Solid = 2131953064;
  public static final int Oneplus_Widget_Material_ActionBar_TabBar = 2131953065;
  public static final int Oneplus_Widget_Material_ActionBar_TabText = 2131953066;
  public static final int Oneplus_Widget_Material_ActionBar_TabView = 2131953067;
  public static final int Oneplus_Widget_Material_ActionButton = 2131953068;
  public static final int Oneplus_Widget_Material_ActionButton_CloseMode = 2131953069;
  public static final int Oneplus_Widget_Material_ActionButton_Overflow = 2131953070;
  public static final int Oneplus_Widget_Material_ActionMode = 2131953071;
  public static final int Oneplus_Widget_Material_ActionMode_Light = 2131953072;
  public static final int Oneplus_Widget_Material_CalendarView = 2131953073;
  public static final int Oneplus_Widget_Material_CompoundButton_CheckBox = 2131953074;
  public static final int Oneplus_Widget_Material_CompoundButton_CheckBox_Circle = 2131953075;
  public static final int Oneplus_Widget_Material_CompoundButton_CheckBox_Circle_Special = 2131953076;
  public static final int Oneplus_Widget_Material_CompoundButton_CheckBox_Special = 2131953077;
  public static final int Oneplus_Widget_Material_CompoundButton_RadioButton = 2131953078;
  public static final int Oneplus_Widget_Material_CompoundButton_Switch = 2131953079;
  public static final int Oneplus_Widget_Material_DatePicker = 2131953080;
  public static final int Oneplus_Widget_Material_DropDownItem_Spinner = 2131953081;
  public static final int Oneplus_Widget_Material_EditText = 2131953082;
  public static final int Oneplus_Widget_Material_ImageCompoundButton_CheckBox = 2131953083;
  public static final int Oneplus_Widget_Material_Item_Spinner = 2131953084;
  public static final int Oneplus_Widget_Material_Light_ActionBar = 2131953085;
  public static final int Oneplus_Widget_Material_Light_ActionBar_Solid = 2131953086;
  public static final int Oneplus_Widget_Material_Light_ActionBar_TabBar = 2131953087;
  public static final int Oneplus_Widget_Material_Light_ActionBar_TabText = 2131953088;
  public static final int Oneplus_Widget_Material_Light_ActionBar_TabView = 2131953089;
  public static final int Oneplus_Widget_Material_Light_ActionButton_CloseMode = 2131953090;
  public static final int Oneplus_Widget_Material_Light_CalendarView = 2131953091;
  public static final int Oneplus_Widget_Material_Light_CompoundButton_CheckBox = 2131953092;
  public static final int Oneplus_Widget_Material_Light_CompoundButton_CheckBox_Circle = 2131953093;
  public static final int Oneplus_Widget_Material_Light_CompoundButton_CheckBox_Circle_Special = 2131953094;
  public static final int Oneplus_Widget_Material_Light_CompoundButton_CheckBox_Special = 2131953095;
  public static final int Oneplus_Widget_Material_Light_CompoundButton_RadioButton = 2131953096;
  public static final int Oneplus_Widget_Material_Light_CompoundButton_Switch = 2131953097;
  public static final int Oneplus_Widget_Material_Light_DatePicker = 2131953098;
  public static final int Oneplus_Widget_Material_Light_EditText = 2131953099;
  public static final int Oneplus_Widget_Material_Light_ImageCompoundButton_CheckBox = 2131953100;
  public static final int Oneplus_Widget_Material_Light_ListView = 2131953101;
  public static final int Oneplus_Widget_Material_Light_NumberPicker = 2131953102;
  public static final int Oneplus_Widget_Material_Light_PopupMenu_Overflow = 2131953103;
  public static final int Oneplus_Widget_Material_Light_ProgressBar = 2131953104;
  public static final int Oneplus_Widget_Material_Light_ProgressBar_Horizontal = 2131953105;
  public static final int Oneplus_Widget_Material_Light_ProgressBar_Large = 2131953106;
  public static final int Oneplus_Widget_Material_Light_ProgressBar_Small = 2131953107;
  public static final int Oneplus_Widget_Material_Light_SeekBar = 2131953108;
  public static final int Oneplus_Widget_Material_Light_Spinner = 2131953109;
  public static final int Oneplus_Widget_Material_Light_TimePicker = 2131953110;
  public static final int Oneplus_Widget_Material_ListView = 2131953111;
  public static final int Oneplus_Widget_Material_NewSearchView_ActionBar = 2131953112;
  public static final int Oneplus_Widget_Material_NumberPicker = 2131953113;
  public static final int Oneplus_Widget_Material_PopupMenu = 2131953114;
  public static final int Oneplus_Widget_Material_PopupMenu_Overflow = 2131953115;
  public static final int Oneplus_Widget_Material_ProgressBar = 2131953116;
  public static final int Oneplus_Widget_Material_ProgressBar_Horizontal = 2131953117;
  public static final int Oneplus_Widget_Material_ProgressBar_Large = 2131953118;
  public static final int Oneplus_Widget_Material_ProgressBar_Small = 2131953119;
  public static final int Oneplus_Widget_Material_ProgressDialog_ProgressBar = 2131953120;
  public static final int Oneplus_Widget_Material_ProgressDialog_ProgressBar_Horizontal = 2131953121;
  public static final int Oneplus_Widget_Material_SearchView_ActionBar = 2131953122;
  public static final int Oneplus_Widget_Material_SeekBar = 2131953123;
  public static final int Oneplus_Widget_Material_Spinner = 2131953124;
  public static final int Oneplus_Widget_Material_TimePicker = 2131953125;
  public static final int Oneplus_Widget_Material_Toolbar = 2131953126;
  public static final int Oneplus_Widget_Material_Toolbar_Button_Navigation = 2131953127;
  /**
   * The names that begin with a lower-case letter after Oneplus_ come after the Oneplus_Theme and
   * Oneplus_Widget names. Their values start after a jump of five, from 2131953127 to 2131953132.
   */
  public static final int Oneplus_bottom_fullscreen = 2131953132;
  public static final int Oneplus_popup_bottom_animation = 2131953133;
  public static final int OtpWidget = 2131953134;
  public static final int OtpWidget_OtpView = 2131953135;
  /**
   * OverFlowMenuStyle and OverflowMenuStyle differ only in the case of one F, which Java treats as
   * two different identifiers. They hold 2131953136 and 2131953137, so using one in place of the
   * other passes a different ID with no error.
   */
  public static final int OverFlowMenuStyle = 2131953136;
  public static final int OverflowMenuStyle = 2131953137;
  /**
   * The Platform_ entries fill 15 consecutive values, 2131953138 to 2131953152. The V21 and V25
   * forms are separate constants, and nothing here chooses between them by API level.
   */
  public static final int Platform_AppCompat = 2131953138;
  public static final int Platform_AppCompat_Light = 2131953139;
  public static final int Platform_AppCompatSupport_Light = 2131953140;
  public static final int Platform_MaterialComponents = 2131953141;
  public static final int Platform_MaterialComponents_Dialog = 2131953142;
  public static final int Platform_MaterialComponents_Light = 2131953143;
  public static final int Platform_MaterialComponents_Light_Dialog = 2131953144;
  public static final int Platform_ThemeOverlay_AppCompat = 2131953145;
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131953146;
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131953147;
  public static final int Platform_V21_AppCompat = 2131953148;
  public static final int Platform_V21_AppCompat_Light = 2131953149;
  public static final int Platform_V25_AppCompat = 2131953150;
  public static final int Platform_V25_AppCompat_Light = 2131953151;
  public static final int Platform_Widget_AppCompat_Spinner = 2131953152;
  /**
   * The bare Preference value, 2131953153, is followed numerically by the Preference_ names,
   * 2131953154 to 2131953209, which are declared further down. The run-together names declared
   * next start only at 2131953210.
   */
  public static final int Preference = 2131953153;
  /**
   * PreferenceAssignment, at 2131953210, is exactly one above
   * Preference_SwitchPreferenceCompat_Material (2131953209), the highest Preference_ value. In
   * numeric order, then, every underscore-separated Preference_ name comes before this run.
   */
  public static final int PreferenceAssignment = 2131953210;
  public static final int PreferenceCategoryTitleTextStyle = 2131953211;
  public static final int PreferenceContent = 2131953212;
  public static final int PreferenceFocusTitle = 2131953213;
  public static final int PreferenceFragment = 2131953214;
  public static final int PreferenceFragmentList = 2131953216;
  public static final int PreferenceFragmentList_Material = 2131953217;
  /**
   * PreferenceFragment_Material holds 2131953215, between PreferenceFragment (2131953214) and
   * PreferenceFragmentList (2131953216). It is nonetheless declared after both List entries.
   */
  public static final int PreferenceFragment_Material = 2131953215;
  public static final int PreferenceIcon = 2131953218;
  public static final int PreferenceStatusText = 2131953219;
  public static final int PreferenceSummary = 2131953220;
  public static final int PreferenceSummaryColorStyle = 2131953221;
  public static final int PreferenceSummaryTextStyle = 2131953222;
  public static final int PreferenceThemeOverlay = 2131953223;
  public static final int PreferenceThemeOverlay_COUITheme = 2131953224;
  public static final int PreferenceThemeOverlay_v14 = 2131953225;
  public static final int PreferenceThemeOverlay_v14_Material = 2131953226;
  public static final int PreferenceTitle = 2131953227;
  public static final int PreferenceWarnTitle = 2131953228;
  /**
   * This is the first Preference_ name in source. Its value, 2131953154, directly follows the bare
   * Preference at 2131953153, and the group climbs from here to 2131953209.
   */
  public static final int Preference_ActionbarStyle = 2131953154;
  public static final int Preference_COUI = 2131953155;
  /**
   * Preference_COUIRecommendedPreference is declared before the Preference_COUI_ names yet holds
   * 2131953172, above all of them. Those run from 2131953156 to 2131953171, with the bare
   * Preference_COUI at 2131953155.
   */
  public static final int Preference_COUIRecommendedPreference = 2131953172;
  public static final int Preference_COUI_COUICheckBoxWithDividerPreference = 2131953156;
  public static final int Preference_COUI_COUIInputPreference = 2131953157;
  public static final int Preference_COUI_COUIJumpPreference = 2131953158;
  public static final int Preference_COUI_COUIMarkPreference = 2131953159;
  public static final int Preference_COUI_COUIRadioWithDividerPreference = 2131953160;
  public static final int Preference_COUI_COUISelectPreference = 2131953161;
  public static final int Preference_COUI_COUISwitchWithDividerPreference = 2131953162;
  public static final int Preference_COUI_Category = 2131953163;
  public static final int Preference_COUI_CheckBoxPreference = 2131953164;
  public static final int Preference_COUI_DialogPreference = 2131953165;
  public static final int Preference_COUI_DialogPreference_Activity = 2131953166;
  public static final int Preference_COUI_DialogPreference_EditTextPreference = 2131953167;
  public static final int Preference_COUI_PreferenceScreen = 2131953168;
  public static final int Preference_COUI_SwitchPreference = 2131953169;
  /**
   * Preference_COUI_SwitchPreferenceCompat (2131953171) is declared before
   * Preference_COUI_SwitchPreference_Loading, which holds the smaller 2131953170.
   */
  public static final int Preference_COUI_SwitchPreferenceCompat = 2131953171;
  public static final int Preference_COUI_SwitchPreference_Loading = 2131953170;
  public static final int Preference_Category = 2131953173;
  public static final int Preference_Category_Material = 2131953174;
  public static final int Preference_CheckBoxPreference = 2131953175;
  public static final int Preference_CheckBoxPreference_Material = 2131953176;
  public static final int Preference_DialogPreference = 2131953177;
  public static final int Preference_DialogPreference_EditTextPreference = 2131953178;
  public static final int Preference_DialogPreference_EditTextPreference_Material = 2131953179;
  public static final int Preference_DialogPreference_Material = 2131953180;
  public static final int Preference_DropDown = 2131953181;
  public static final int Preference_DropDown_Material = 2131953182;
  public static final int Preference_Information = 2131953183;
  public static final int Preference_Information_Material = 2131953184;
  public static final int Preference_Material = 2131953185;
  public static final int Preference_NearRecommendedPreference = 2131953186;
  /**
   * Preference_NearX, at 2131953187, starts fifteen consecutive NearX values ending with
   * RingtonePreference at 2131953201. Preference_NearRecommendedPreference takes 2131953186, one
   * below it.
   */
  public static final int Preference_NearX = 2131953187;
  public static final int Preference_NearX_Category = 2131953188;
  public static final int Preference_NearX_ColorJumpPreference = 2131953189;
  public static final int Preference_NearX_ColorMarkPreference = 2131953190;
  public static final int Preference_NearX_ColorSelectPreference = 2131953191;
  public static final int Preference_NearX_ColorSwitchWithDividerPreference = 2131953192;
  public static final int Preference_NearX_DialogPreference = 2131953193;
  public static final int Preference_NearX_DialogPreference_EditTextPreference = 2131953194;
  public static final int Preference_NearX_DialogPreference_YesNoPreference = 2131953195;
  public static final int Preference_NearX_NearEditTextPreference = 2131953196;
  public static final int Preference_NearX_NearListPreference = 2131953197;
  public static final int Preference_NearX_NearMultiSelectListPreference = 2131953198;
  public static final int Preference_NearX_NearRadioWithDividerPreference = 2131953199;
  public static final int Preference_NearX_PreferenceScreen = 2131953200;
  public static final int Preference_NearX_RingtonePreference = 2131953201;
  public static final int Preference_PreferenceScreen = 2131953202;
  public static final int Preference_PreferenceScreen_Material = 2131953203;
  public static final int Preference_SeekBarPreference = 2131953204;
  public static final int Preference_SeekBarPreference_Material = 2131953205;
  public static final int Preference_SwitchPreference = 2131953206;
  /**
   * This entry is declared before Preference_SwitchPreference_Material yet holds the larger value,
   * 2131953208 against 2131953207. The highest of all Preference_ values, 2131953209, is the
   * _Compat_Material entry on the next line.
   */
  public static final int Preference_SwitchPreferenceCompat = 2131953208;
  public static final int Preference_SwitchPreferenceCompat_Material = 2131953209;
  public static final int Preference_SwitchPreference_Material = 2131953207;
  /**
   * RemoteThemeDark and RemoteThemeLight are plain constants, 2131953229 and 2131953230. No code
   * in this class picks one of them by the current night mode.
   */
  public static final int RemoteThemeDark = 2131953229;
  public static final int RemoteThemeLight = 2131953230;
  public static final int RippleWhite = 2131953231;
  /**
   * The RtlOverlay names fill 22 consecutive values, from 2131953232 for this dialog title entry
   * to 2131953253 on the last line, with no gap.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131953232;
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131953233;
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131953234;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131953235;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131953236;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131953237;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131953238;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131953239;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131953240;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131953241;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131953242;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131953243;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131953244;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131953245;
  /**
   * Unlike the NXRtlOverlay MagIcon entry above, this SearchView_MagIcon entry is declared after
   * its Search_DropDown entries, and its value, 2131953246, also comes after theirs. Here source
   * order and numeric order agree.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131953246;
  /**
   * The AppCompatSupport forms follow all the AppCompat forms numerically, starting at 2131953247,
   * rather than being interleaved with them by name.
   */
  public static final int RtlOverlay_Widget_AppCompatSupport_DialogTitle_Icon = 2131953247;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown = 2131953248;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon1 = 2131953249;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon2 = 2131953250;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown_Query = 2131953251;
  public static final int RtlOverlay_Widget_AppCompatSupport_SearchView_MagIcon = 2131953252;
  /**
   * The last value, 2131953253, is 0x7f130665 in hex: subtracting 2131951616 leaves 1637, which is
   * 0x665. It is still far below the int maximum of 2147483647, so none of these literals comes
   * near overflow.
   */
  public static final int RtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation = 2131953253;
}
