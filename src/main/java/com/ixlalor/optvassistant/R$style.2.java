package com.ixlalor.optvassistant;

// Style resource ID constants for the Oneplus themes and widgets, Platform styles,
// preferences and RTL overlays.
public final class R$style {
  /**
   * Each value is a compile-time constant, so javac copies the number into every class that reads
   * it. If an id here changes, those classes keep the old number until they are recompiled. A
   * stale id then points at whatever style now holds that number, not at a missing one.
   */
  public static final int Oneplus_Theme_Material_Light_LightBlueTypeA =
      2131952966;
  public static final int Oneplus_Theme_Material_Light_LightBlueTypeB = 2131952967;
  public static final int Oneplus_Theme_Material_Light_LightGreenTypeA = 2131952968;
  public static final int Oneplus_Theme_Material_Light_LightGreenTypeB = 2131952969;
  public static final int Oneplus_Theme_Material_Light_LightStatusBar = 2131952970;
  public static final int Oneplus_Theme_Material_Light_LimeTypeA = 2131952971;
  public static final int Oneplus_Theme_Material_Light_LimeTypeB = 2131952972;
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
   * The ids are not contiguous. Oneplus_Theme_Material_Light_YellowTypeB is 2131952994, but this
   * one is 2131953000, a jump of 6. An id for a sibling style cannot be computed by adding an
   * offset to another constant.
   */
  public static final int Oneplus_Theme_Material_LimeTypeA = 2131953000;
  public static final int Oneplus_Theme_Material_LimeTypeB = 2131953001;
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
  public static final int Oneplus_Theme_Resolver = 2131953047;
  public static final int Oneplus_Theme_Resolver_Light = 2131953048;
  public static final int Oneplus_Widget_Desgin_HintSearchView = 2131953057;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Dark = 2131953058;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Dark_WithShadow = 2131953059;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Light = 2131953060;
  public static final int Oneplus_Widget_Desgin_HintSearchView_Light_WithShadow = 2131953061;
  public static final int Oneplus_Widget_Design_OPTabLayout = 2131953062;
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
   * After Oneplus_Widget_Material_Toolbar_Button_Navigation (2131953127) the ids jump to
   * 2131953132, skipping four numbers.
   */
  public static final int Oneplus_bottom_fullscreen = 2131953132;
  public static final int Oneplus_popup_bottom_animation = 2131953133;
  public static final int OtpWidget = 2131953134;
  public static final int OtpWidget_OtpView = 2131953135;
  /**
   * OverFlowMenuStyle (2131953136) and OverflowMenuStyle (2131953137) differ only in the case of
   * one letter. Java names are case-sensitive, so these are two separate styles. A reference typed
   * with the wrong case compiles and resolves to the other one.
   */
  public static final int OverFlowMenuStyle = 2131953136;
  public static final int OverflowMenuStyle = 2131953137;
  /**
   * The Platform_* entries run without a gap from 2131953138 to 2131953152. The V21 and V25 pairs
   * are ordinary styles here. They carry no version check, so choosing between them is up to the
   * caller.
   */
  public static final int Platform_AppCompat = 2131953138;
  public static final int Platform_AppCompat_Light = 2131953139;
  /**
   * Platform_AppCompatSupport_Light (2131953140) comes right after Platform_AppCompat_Light
   * (2131953139). The "_Light" suffix is numbered before the longer "Support" name.
   */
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
  public static final int Preference = 2131953153;
  /**
   * PreferenceAssignment is 2131953210, 57 past Preference (2131953153). The 56 ids in between,
   * 2131953154 to 2131953209, belong to the Preference_* constants declared further down. Reading
   * down the file does not walk the ids in order.
   */
  public static final int PreferenceAssignment = 2131953210;
  public static final int PreferenceCategoryTitleTextStyle = 2131953211;
  public static final int PreferenceContent = 2131953212;
  public static final int PreferenceFocusTitle = 2131953213;
  public static final int PreferenceFragment = 2131953214;
  /**
   * Declaration order is not id order, so don't rely on it. PreferenceFragmentList_Material
   * (2131953217) comes before PreferenceFragment_Material (2131953215) here. Yet the _Material id
   * sits between PreferenceFragment (2131953214) and PreferenceFragmentList (2131953216). The ids
   * are numbered as if the underscore sorted before any letter.
   */
  public static final int PreferenceFragmentList = 2131953216;
  public static final int PreferenceFragmentList_Material = 2131953217;
  /**
   * PreferenceFragment_Material sits between PreferenceFragmentList and
   * PreferenceFragmentList_Material in the file. Its id, 2131953215, is lower than both of theirs.
   */
  public static final int PreferenceFragment_Material = 2131953215;
  public static final int PreferenceIcon = 2131953218;
  public static final int PreferenceStatusText = 2131953219;
  public static final int PreferenceSummary = 2131953220;
  public static final int PreferenceSummaryColorStyle = 2131953221;
  public static final int PreferenceSummaryTextStyle = 2131953222;
  public static final int PreferenceThemeOverlay = 2131953223;
  /**
   * PreferenceThemeOverlay_COUITheme and the two _v14 overlays are numbered 2131953224 to
   * 2131953226, directly after PreferenceThemeOverlay (2131953223).
   */
  public static final int PreferenceThemeOverlay_COUITheme = 2131953224;
  public static final int PreferenceThemeOverlay_v14 = 2131953225;
  public static final int PreferenceThemeOverlay_v14_Material = 2131953226;
  public static final int PreferenceTitle = 2131953227;
  public static final int PreferenceWarnTitle = 2131953228;
  public static final int Preference_ActionbarStyle = 2131953154;
  public static final int Preference_COUI = 2131953155;
  /**
   * Preference_COUIRecommendedPreference is 2131953172, one past the whole Preference_COUI_* run
   * (2131953156 to 2131953171), not one past Preference_COUI (2131953155). The longer
   * Preference_COUI_* names are numbered first.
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
   * Preference_COUI_SwitchPreference_Loading (2131953170), though its id is one higher. This is
   * the same underscore-first numbering as the PreferenceFragment block.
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
  /**
   * The NearX group (2131953186 to 2131953201) is a separate family from the COUI group above. Its
   * names differ, e.g. ColorJumpPreference here against COUIJumpPreference there, so the two sets
   * do not map one-to-one by name.
   */
  public static final int Preference_NearRecommendedPreference = 2131953186;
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
  public static final int Preference_SwitchPreferenceCompat = 2131953208;
  public static final int Preference_SwitchPreferenceCompat_Material = 2131953209;
  /**
   * Preference_SwitchPreference_Material (2131953207) is the last line of the Preference_* block.
   * Its id is lower than both SwitchPreferenceCompat constants above it (2131953208 and
   * 2131953209).
   */
  public static final int Preference_SwitchPreference_Material = 2131953207;
  /**
   * RemoteThemeDark and RemoteThemeLight are adjacent ids, 2131953229 and 2131953230. Being next
   * to each other does not make them interchangeable.
   */
  public static final int RemoteThemeDark = 2131953229;
  public static final int RemoteThemeLight = 2131953230;
  public static final int RippleWhite = 2131953231;
  /**
   * The 22 RtlOverlay_* ids are consecutive, from 2131953232 to 2131953253. Only this block has
   * the same order in the file and by id.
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
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131953246;
  /**
   * The RtlOverlay_Widget_AppCompatSupport_* styles are separate from the
   * RtlOverlay_Widget_AppCompat_* ones above. Both cover the dialog title icon, search drop-down
   * and SearchView magnifier icon, and switching between them changes which style is applied.
   */
  public static final int RtlOverlay_Widget_AppCompatSupport_DialogTitle_Icon = 2131953247;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown = 2131953248;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon1 = 2131953249;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown_Icon2 = 2131953250;
  public static final int RtlOverlay_Widget_AppCompatSupport_Search_DropDown_Query = 2131953251;
  public static final int RtlOverlay_Widget_AppCompatSupport_SearchView_MagIcon = 2131953252;
  public static final int RtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation = 2131953253;
}
