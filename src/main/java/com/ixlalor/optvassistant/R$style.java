package com.ixlalor.optvassistant;

/**
 * One int constant per style resource, named after the style with each dot written as an
 * underscore. For example, Base_Widget_AppCompat_Toolbar stands for the style
 * "Base.Widget.AppCompat.Toolbar". The values must match the IDs in the packaged resource table,
 * so editing one here does not change which style it points to. Because each field is a static
 * final int, Java inlines it into every class that reads it. A changed value therefore leaves
 * stale IDs in any class that is not recompiled. Refer to styles through these names, never
 * through the hex literals.
 */
public final class R$style {
        /**
         * Every value here shares the high half 0x7f13, so only the low 16 bits tell entries
         * apart. Lines are ordered by field name, not by value, so a value-sorted view reorders
         * several groups below.
         */
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f130110;
        public static final int Base_Widget_AppCompat_Toolbar=0x7f130111;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f130112;
        public static final int Base_Widget_Design_AppBarLayout=0x7f130113;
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
        public static final int BigLineSpacing=0x7f130123;
        public static final int BottomMenuBtnStyle=0x7f130124;
        public static final int ButtonBar_COUI=0x7f130125;
        public static final int ButtonStyleBase=0x7f130126;
        public static final int COUIAbsorbSeekBar=0x7f130127;
        /**
         * Here a _Dark entry sits one above its base name (0x7f130127 to 0x7f130128). That follows
         * from name order, not from a rule, so never compute a variant's ID by adding one.
         */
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
         * By field name, DefaultBottomSheetDialog3 comes before DefaultBottomSheetDialog_Dark
         * because '3' sorts before '_'. Its value is one higher, though (0x7f130176 against
         * 0x7f130175). The values follow the dotted names, and "DefaultBottomSheetDialog.Dark"
         * sorts before "DefaultBottomSheetDialog3" because '.' sorts before '3'.
         */
        public static final int DefaultBottomSheetDialog3=0x7f130176;
        public static final int DefaultBottomSheetDialog_Dark=0x7f130175;
        public static final int DefaultDialogItemTextStyle=0x7f130177;
        public static final int DialogAlertTheme2=0x7f130178;
        public static final int DialogFullScreen=0x7f130179;
        public static final int DialogPreference5=0x7f13017a;
        public static final int DialogWindowTitle=0x7f13017b;
        /**
         * DialogWindowTitleBackground is listed before the DialogWindowTitle_* fields because 'B'
         * sorts before '_'. Its value, 0x7f13017f, is above theirs (0x7f13017c to 0x7f13017e),
         * because in the dotted names "DialogWindowTitle.COUI" sorts before
         * "DialogWindowTitleBackground". The values run DialogWindowTitle 0x17b, then _COUI 0x17c,
         * _Material 0x17d, _Material_Light 0x17e, then Background 0x17f.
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
         * The ordering is case-sensitive: the HTOS_ fields come before HTOs3_ because uppercase
         * 'S' sorts before lowercase 's'. The values agree, with 0x7f130190 and 0x7f130191
         * following HTOS_Preference_Item_Style at 0x7f13018f.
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
        public static final int MainTheme=0x7f1301a1;
        public static final int MainThemeDark=0x7f1301a2;
        public static final int MainThemeLight=0x7f1301a3;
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
         * The values jump from 0x7f1301b0 on the line above to 0x7f1301fb here. The list is not
         * contiguous, so the next ID cannot be worked out by adding one to the previous line.
         */
        public static final int NXAlertDialog=0x7f1301fb;
        public static final int NXAlertDialog_AppCompatSupport_Light=0x7f1301fc;
        public static final int NXAlertDialog_ColorSupport=0x7f1301fd;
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
        public static final int NXEditTextBoxTheme2=0x7f130230;
        public static final int NXEditTextLineTheme2=0x7f130231;
        public static final int NXEditTextLineTheme3=0x7f130232;
        public static final int NXMenuItemTextAppearance=0x7f130233;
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
         * SearchView_MagIcon (0x7f13024c) is listed ahead of the four Search_DropDown fields
         * (0x7f130248 to 0x7f13024b) because 'V' sorts before '_'. The values follow the dotted
         * names, where "Search.DropDown" sorts before "SearchView".
         */
        public static final int NXRtlOverlay_Widget_AppCompatSupport_SearchView_MagIcon=0x7f13024c;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown=0x7f130248;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon1=0x7f130249;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon2=0x7f13024a;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Search_DropDown_Query=0x7f13024b;
        public static final int NXRtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation=0x7f13024d;
        /**
         * The values jump again, from 0x7f13024d above to 0x7f13024e and 0x7f13024f here, then to
         * 0x7f1302bd on the next group. The fields after this point are not in value order.
         */
        public static final int NXStatementAndGuideAnimation=0x7f13024e;
        public static final int NXStatementAndGuideTheme=0x7f13024f;
        /**
         * This Theme3 block holds 0x7f1302bd to 0x7f1302d4. It is listed before the Theme_ block
         * (0x7f1302a5 to 0x7f1302bc) because '3' sorts before '_', while in the dotted names
         * "Theme.Blue" sorts before "Theme3". Within each colour the suffixes sort alphabetically,
         * so the order is First, Fourth, Second, Third. For example, Blue_First is 0x7f1302bd,
         * Blue_Fourth 0x7f1302be, Blue_Second 0x7f1302bf and Blue_Third 0x7f1302c0. Adding one to
         * First gives Fourth, not Second.
         */
        public static final int NXSupportOverlayCompat_Theme3_Blue_First=0x7f1302bd;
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
         * The colour groups have the same First, Fourth, Second, Third layout as the Theme3 block,
         * four IDs per colour. Blue starts at 0x7f1302a5, and each later colour starts four
         * higher, up to Yellow at 0x7f1302b9.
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
         * These NXSupportOverlay_ values (from 0x7f130272) are lower than every
         * NXSupportOverlayCompat_ value above, yet they are listed after them because 'C' sorts
         * before '_'. In the dotted names "NXSupportOverlay.Theme3" sorts before
         * "NXSupportOverlayCompat", which explains the lower IDs. The same First, Fourth, Second,
         * Third order applies within each colour.
         */
        public static final int NXSupportOverlay_Theme3_Blue_First=0x7f130272;
        public static final int NXSupportOverlay_Theme3_Blue_Fourth=0x7f130273;
        public static final int NXSupportOverlay_Theme3_Blue_Second=0x7f130274;
        public static final int NXSupportOverlay_Theme3_Blue_Third=0x7f130275;
        public static final int NXSupportOverlay_Theme3_Green_First=0x7f130276;
        public static final int NXSupportOverlay_Theme3_Green_Fourth=0x7f130277;
        public static final int NXSupportOverlay_Theme3_Green_Second=0x7f130278;
}
