/*
 * Supplies a fixed table of named int constants, one per style name, that other code reads as
 * plain values; nothing here computes anything, holds changing state or needs calls in a set
 * order. Every field is public, static, final and set from a literal, so each is a compile-time
 * constant that the Java compiler copies into the classes that read it. Listing order is by name,
 * not by value, so a field's neighbor in the listing is often not its numeric neighbor. Callers
 * should look values up by name, never by position or by adding offsets.
 */
package com.ixlalor.optvassistant.vod.hydrogen;

/**
 * Java allows the dollar sign in identifiers, so this top-level class has the same binary name
 * that a nested class style inside a class R of this package would get. Both cannot exist in one
 * package, or the compiler reports a duplicate class. Being final, it cannot be subclassed to add
 * or shadow constants.
 */
public final class R$style
{

    /**
     * Being private, the constructor blocks instantiation with new from any other class. Since no
     * instance ever exists, the fields are read statically, for example R$style.CardView, and
     * there is no per-object state to keep in step.
     */
    private R$style() {}

    /**
     * Changing a value here does not reach classes compiled earlier, because a constant set from a
     * literal is inlined into its readers; they must be recompiled. Reading one of these fields
     * also does not trigger class initialization. This pair differs by one: Dark is 2131951633 and
     * Light is 2131951634.
     */
    public static final int AlertDialogTitleStyleDark = 2131951633;
    public static final int AlertDialogTitleStyleLight = 2131951634;
    /**
     * Adding one to a value does not reliably give the next field. DropDownUp 2131951651 plus 1
     * gives Material 2131951652, and plus 2 gives Material_Dialog 2131951653. But the next field
     * listed, VoiceActivity, is 2131951655, and no field in this group holds 2131951654.
     */
    public static final int Animation_DropDownUp = 2131951651;
    public static final int Animation_Material = 2131951652;
    public static final int Animation_Material_Dialog = 2131951653;
    public static final int Animation_VoiceActivity = 2131951655;
    /**
     * Fields with similar name prefixes can sit far apart in value. This field is 2131951743,
     * while Base_Widget_Design_AppBarLayout on the next line is 2131951891, a gap of 148 that no
     * field listed between them fills.
     */
    public static final int Base_TextAppearance_Widget_ActionBar_Title = 2131951743;
    public static final int Base_Widget_Design_AppBarLayout = 2131951891;
    /**
     * The three card styles hold consecutive values 2131951972, 2131951973 and 2131951974, in the
     * same order as they are listed. This is one of the places where listing order and value order
     * agree.
     */
    public static final int CardView = 2131951972;
    public static final int CardView_Dark = 2131951973;
    public static final int CardView_Light = 2131951974;
    /**
     * Listing order and value order part ways here. DialogWindowTitle is 2131951995, then the
     * Background fields 2131951999 to 2131952001 are listed before DialogWindowTitle_Material
     * 2131951997 and _Material_Light 2131951998. Sorting these fields by value would reorder them.
     */
    public static final int DialogWindowTitle = 2131951995;
    public static final int DialogWindowTitleBackground = 2131951999;
    public static final int DialogWindowTitleBackground_Material = 2131952000;
    public static final int DialogWindowTitleBackground_Material_Light = 2131952001;
    public static final int DialogWindowTitle_Material = 2131951997;
    public static final int DialogWindowTitle_Material_Light = 2131951998;
    /**
     * The group starting here begins at 2131952623 and runs with small gaps up to 2131952686
     * further down. Values are stable within one build, but a maintainer should not hard-code
     * 2131952623 elsewhere in place of the field name, because only the name ties the reader to
     * this table.
     */
    public static final int OPAnimation_AppCompat_DropDownUp = 2131952623;
    public static final int OPAnimation_AppCompat_Tooltip = 2131952624;
    public static final int OPBase_Animation_AppCompat_Tooltip = 2131952625;
    public static final int OPBase_TextAppearance_AppCompat = 2131952626;
    public static final int OPBase_Widget_AppCompat_DrawerArrowToggle = 2131952627;
    public static final int OPBase_Widget_AppCompat_DrawerArrowToggle_Common = 2131952628;
    /**
     * The base preference field is 2131952630, and its _Material children start at 2131952631,
     * directly after it in value. In the listing, though, the Activity, Fragment, HeaderList,
     * HeaderPanel and Panel fields, 2131952643 to 2131952656, come between them, so the base and
     * its first child are 15 lines apart.
     */
    public static final int OPPreference = 2131952630;
    public static final int OPPreferenceActivity = 2131952643;
    public static final int OPPreferenceActivity_Material = 2131952644;
    public static final int OPPreferenceFragment = 2131952645;
    /**
     * Within this pair of fields, value order is inverted against listing order:
     * FragmentList_Material 2131952648 is listed before Fragment_Material 2131952646. Code that
     * relies on the order of declaration, for example through reflection over the declared fields,
     * would therefore see values out of numeric order.
     */
    public static final int OPPreferenceFragmentList = 2131952647;
    public static final int OPPreferenceFragmentList_Material = 2131952648;
    public static final int OPPreferenceFragment_Material = 2131952646;
    public static final int OPPreferenceHeaderList = 2131952649;
    public static final int OPPreferenceHeaderList_Material = 2131952650;
    public static final int OPPreferenceHeaderPanel = 2131952651;
    public static final int OPPreferenceHeaderPanel_Material = 2131952652;
    public static final int OPPreferencePanel = 2131952653;
    /**
     * The four panel fields run 2131952653 to 2131952656 in listing order. Dialog is exactly Panel
     * plus 1, and Material_Dialog is Material plus 1, but that pattern is just how these four fall
     * here and is not kept as a rule across the class.
     */
    public static final int OPPreferencePanel_Dialog = 2131952654;
    public static final int OPPreferencePanel_Material = 2131952655;
    public static final int OPPreferencePanel_Material_Dialog = 2131952656;
    public static final int OPPreference_Material = 2131952631;
    public static final int OPPreference_Material_Category = 2131952632;
    /**
     * The preference widget variants listed from here through SwitchPreference take the
     * consecutive values 2131952633 to 2131952642, ten fields for ten values. Because these fields
     * can appear as switch case labels, two of them with the same value could not both label cases
     * in one switch.
     */
    public static final int OPPreference_Material_CheckBoxPreference = 2131952633;
    public static final int OPPreference_Material_DialogPreference = 2131952634;
    public static final int OPPreference_Material_DialogPreference_EditTextPreference = 2131952635;
    public static final int OPPreference_Material_DialogPreference_SeekBarPreference = 2131952636;
    public static final int OPPreference_Material_DialogPreference_YesNoPreference = 2131952637;
    public static final int OPPreference_Material_Information = 2131952638;
    public static final int OPPreference_Material_PreferenceScreen = 2131952639;
    public static final int OPPreference_Material_RingtonePreference = 2131952640;
    public static final int OPPreference_Material_SeekBarPreference = 2131952641;
    public static final int OPPreference_Material_SwitchPreference = 2131952642;
    /**
     * The four RtlOverlay fields hold 2131952657 through 2131952660 in a row, so the first field
     * plus 3 equals the last. A range check such as value >= 2131952657 && value <= 2131952660
     * would cover exactly these four and no other field here.
     */
    public static final int OPRtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952657;
    public static final int OPRtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952658;
    public static final int OPRtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952659;
    public static final int OPRtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952660;
    /**
     * From here through TimeSeparator, seventeen text-appearance fields hold the seventeen
     * consecutive values 2131952661 to 2131952677 in listing order. TimeSeparator is therefore
     * 2131952661 + 16 = 2131952677. Inserting a field with a new value in this run would break
     * that count.
     */
    public static final int OPTextAppearance_AppCompat_Tooltip = 2131952661;
    public static final int OPTextAppearance_Design_CollapsingToolbar_Expanded = 2131952662;
    public static final int OPTextAppearance_Large_Inverse_NumberPickerInputText = 2131952663;
    public static final int OPTextAppearance_Material_DatePicker_DateLabel = 2131952664;
    public static final int OPTextAppearance_Material_DatePicker_List_YearLabel = 2131952665;
    public static final int OPTextAppearance_Material_DatePicker_List_YearLabel_Activated = 2131952666;
    public static final int OPTextAppearance_Material_DatePicker_YearLabel = 2131952667;
    public static final int OPTextAppearance_Material_NumberPicker = 2131952668;
    public static final int OPTextAppearance_Material_TimePicker_AmPmLabel = 2131952669;
    public static final int OPTextAppearance_Material_TimePicker_InputField = 2131952670;
    public static final int OPTextAppearance_Material_TimePicker_InputFieldPrompt = 2131952671;
    public static final int OPTextAppearance_Material_TimePicker_InputFieldUnActive = 2131952672;
    public static final int OPTextAppearance_Material_TimePicker_InputHeader = 2131952673;
    public static final int OPTextAppearance_Material_TimePicker_PromptLabel = 2131952674;
    public static final int OPTextAppearance_Material_TimePicker_TimeLabel = 2131952675;
    public static final int OPTextAppearance_Material_TimePicker_TimeLabelUnActivated = 2131952676;
    public static final int OPTextAppearance_Material_TimePicker_TimeSeparator = 2131952677;
    /**
     * These eight widget and theme fields take 2131952678 to 2131952683, then 2131952685 and
     * 2131952686; no field here holds 2131952684. Arithmetic such as CompactMenu + 7 lands on
     * Toolbar only because of that gap, so it is no substitute for the name.
     */
    public static final int OPTheme_AppCompat_CompactMenu = 2131952678;
    public static final int OPWidget_AppCompat_DrawerArrowToggle = 2131952679;
    public static final int OPWidget_AppCompat_ListView_Menu = 2131952680;
    public static final int OPWidget_Material_NumberPicker = 2131952681;
    public static final int OPWidget_Material_Toolbar = 2131952682;
    public static final int OPWidget_Material_Toolbar_Button_Navigation = 2131952683;
    public static final int OPWidget_NumberPicker = 2131952685;
    public static final int OPWidget_Toolbar = 2131952686;
    /**
     * Although listed here, the alert dialog field 2131952751 comes after the DeviceDefault fields
     * below in value. Those start at 2131952687, 64 lower. The toast and bottom navigation fields,
     * 2131952754 to 2131952756, continue this run.
     */
    public static final int OnePlusAlertDialog = 2131952751;
    public static final int OnePlusAlertDialog_Light = 2131952752;
    public static final int OnePlusAlertProgressDialog = 2131952753;
    public static final int OnePlusBottomNavigationViewStyle = 2131952754;
    public static final int OnePlusToast = 2131952755;
    public static final int OnePlusToastLight = 2131952756;
    /**
     * The DeviceDefault preference fields run 2131952687 to 2131952697 in listing order, eleven
     * values without a gap. The preference fields further down without DeviceDefault in the name
     * repeat many of the same suffixes, but with values in a separate range starting at
     * 2131952704.
     */
    public static final int OnePlus_DeviceDefault_HintSearchView_Material = 2131952687;
    public static final int OnePlus_DeviceDefault_Preference_Material = 2131952688;
    public static final int OnePlus_DeviceDefault_Preference_Material_CheckBoxPreference = 2131952689;
    public static final int OnePlus_DeviceDefault_Preference_Material_DialogPreference = 2131952690;
    public static final int OnePlus_DeviceDefault_Preference_Material_DialogPreference_EditTextPreference = 2131952691;
    public static final int OnePlus_DeviceDefault_Preference_Material_DividerSwitchPreference = 2131952692;
    public static final int OnePlus_DeviceDefault_Preference_Material_PreferenceScreen = 2131952693;
    public static final int OnePlus_DeviceDefault_Preference_Material_RadioButtonPreference = 2131952694;
    public static final int OnePlus_DeviceDefault_Preference_Material_RingtonePreference = 2131952695;
    public static final int OnePlus_DeviceDefault_Preference_Material_SeekBarPreference = 2131952696;
    public static final int OnePlus_DeviceDefault_Preference_Material_SwitchPreference = 2131952697;
    /**
     * Six button variants follow at 2131952698 to 2131952703. Mini, Borderless_Mini and
     * Outline_Mini are not a fixed distance from their plain forms: Button_Mini 2131952701 is
     * Button plus 3, while Borderless_Mini 2131952700 is Borderless 2131952699 plus 1.
     */
    public static final int OnePlus_DeviceDefault_Widget_Material_Button = 2131952698;
    public static final int OnePlus_DeviceDefault_Widget_Material_Button_Borderless = 2131952699;
    public static final int OnePlus_DeviceDefault_Widget_Material_Button_Borderless_Mini = 2131952700;
    public static final int OnePlus_DeviceDefault_Widget_Material_Button_Mini = 2131952701;
    public static final int OnePlus_DeviceDefault_Widget_Material_Button_Outline = 2131952702;
    public static final int OnePlus_DeviceDefault_Widget_Material_Button_Outline_Mini = 2131952703;
    /**
     * Dark and Light forms here are not a fixed offset apart. CheckBoxPreference is 2131952705 and
     * its Light form 2131952710, five higher. But PreferenceScreen is 2131952719 and its Light
     * form 2131952714, five lower. Any mapping from a dark field to its light one must name both
     * fields.
     */
    public static final int OnePlus_Preference_Material = 2131952704;
    public static final int OnePlus_Preference_Material_CheckBoxPreference = 2131952705;
    public static final int OnePlus_Preference_Material_DialogPreference = 2131952706;
    public static final int OnePlus_Preference_Material_DialogPreference_EditTextPreference = 2131952707;
    public static final int OnePlus_Preference_Material_DividerSwitchPreference = 2131952708;
    public static final int OnePlus_Preference_Material_Light = 2131952709;
    public static final int OnePlus_Preference_Material_Light_CheckBoxPreference = 2131952710;
    public static final int OnePlus_Preference_Material_Light_DialogPreference = 2131952711;
    public static final int OnePlus_Preference_Material_Light_DialogPreference_EditTextPreference = 2131952712;
    public static final int OnePlus_Preference_Material_Light_DividerSwitchPreference = 2131952713;
    /**
     * The Light preference fields 2131952709 to 2131952718 sit in value between the plain fields
     * 2131952704 to 2131952708 and 2131952719 to 2131952723. The plain group is therefore split
     * into two value runs around the Light group.
     */
    public static final int OnePlus_Preference_Material_Light_PreferenceScreen = 2131952714;
    public static final int OnePlus_Preference_Material_Light_RadioButtonPreference = 2131952715;
    public static final int OnePlus_Preference_Material_Light_RingtonePreference = 2131952716;
    public static final int OnePlus_Preference_Material_Light_SeekBarPreference = 2131952717;
    public static final int OnePlus_Preference_Material_Light_SwitchPreference = 2131952718;
    public static final int OnePlus_Preference_Material_PreferenceScreen = 2131952719;
    public static final int OnePlus_Preference_Material_RadioButtonPreference = 2131952720;
    public static final int OnePlus_Preference_Material_RingtonePreference = 2131952721;
    public static final int OnePlus_Preference_Material_SeekBarPreference = 2131952722;
    public static final int OnePlus_Preference_Material_SwitchPreference = 2131952723;
    /**
     * The four button text appearances take 2131952724 to 2131952727. Raised_Button 2131952726 is
     * Button 2131952724 plus 2, and Raised_Light_Button 2131952727 is Light_Button 2131952725 plus
     * 2, following the listing.
     */
    public static final int OnePlus_TextAppearance_Material_Button = 2131952724;
    public static final int OnePlus_TextAppearance_Material_Light_Button = 2131952725;
    public static final int OnePlus_TextAppearance_Material_Raised_Button = 2131952726;
    public static final int OnePlus_TextAppearance_Material_Raised_Light_Button = 2131952727;
    /**
     * The four about-page themes hold 2131952728 to 2131952731, but value order follows the
     * listing, not the Dark/PrivacyOnLine structure of the names. Dark_PrivacyOnLine 2131952730
     * comes before the plain PrivacyOnLine 2131952731 in both listing and value.
     */
    public static final int OnePlus_Theme_AboutPage = 2131952728;
    public static final int OnePlus_Theme_AboutPage_Dark = 2131952729;
    public static final int OnePlus_Theme_AboutPage_Dark_PrivacyOnLine = 2131952730;
    public static final int OnePlus_Theme_AboutPage_PrivacyOnLine = 2131952731;
    public static final int OnePlus_Theme_DeviceDefault_Dialog_Picker = 2131952732;
    public static final int OnePlus_Widget_Design_FloatingActionButton = 2131952733;
    public static final int OnePlus_Widget_Design_RectangleFloatingActionButton = 2131952734;
    public static final int OnePlus_Widget_Design_Snackbar = 2131952735;
    public static final int OnePlus_Widget_Design_SwitchFloatingActionButton = 2131952736;
    /**
     * In this group, unlike the preference group above, dark and light buttons keep a steady
     * distance of 7. Button 2131952737 pairs with Light_Button 2131952744, and Outline_Mini
     * 2131952743 pairs with Light_Button_Outline_Mini 2131952750. That holds for all seven pairs
     * listed here and nowhere else.
     */
    public static final int OnePlus_Widget_Material_Button = 2131952737;
    public static final int OnePlus_Widget_Material_Button_AlertDialog = 2131952738;
    public static final int OnePlus_Widget_Material_Button_Borderless = 2131952739;
    public static final int OnePlus_Widget_Material_Button_Borderless_Mini = 2131952740;
    public static final int OnePlus_Widget_Material_Button_Mini = 2131952741;
    public static final int OnePlus_Widget_Material_Button_Outline = 2131952742;
    public static final int OnePlus_Widget_Material_Button_Outline_Mini = 2131952743;
    public static final int OnePlus_Widget_Material_Light_Button = 2131952744;
    public static final int OnePlus_Widget_Material_Light_Button_AlertDialog = 2131952745;
    public static final int OnePlus_Widget_Material_Light_Button_Borderless = 2131952746;
    public static final int OnePlus_Widget_Material_Light_Button_Borderless_Mini = 2131952747;
    public static final int OnePlus_Widget_Material_Light_Button_Mini = 2131952748;
    public static final int OnePlus_Widget_Material_Light_Button_Outline = 2131952749;
    public static final int OnePlus_Widget_Material_Light_Button_Outline_Mini = 2131952750;
    /**
     * These two base themes are listed between button and animation fields but hold 2131953130 and
     * 2131953131, which is near the bottom_fullscreen and popup animation fields at the end of
     * this prefix group, 2131953132 and 2131953133, rather than near their listing neighbors
     * 2131952750 and 2131952757.
     */
    public static final int OneplusThemeBase = 2131953130;
    public static final int OneplusThemeLightBase = 2131953131;
    public static final int Oneplus_Animation_Material_Dialog = 2131952757;
    public static final int Oneplus_Base_Widget_Design_OPTabLayout = 2131952758;
    /**
     * The three card fields under this prefix hold 2131952759 to 2131952761 in order. They are
     * separate constants from the plain CardView fields at 2131951972 to 2131951974, and the two
     * groups are 787 apart, so neither can be derived from the other.
     */
    public static final int Oneplus_CardView = 2131952759;
    public static final int Oneplus_CardView_Dark = 2131952760;
    public static final int Oneplus_CardView_Light = 2131952761;
    public static final int Oneplus_DeviceDefault_OPToast = 2131952762;
    /**
     * Values run backwards against the listing for these three: FragmentList_Material 2131952765
     * is listed first, then Fragment_Material 2131952764, then Preference_Material_Category
     * 2131952763. The first is the highest of the three.
     */
    public static final int Oneplus_DeviceDefault_PreferenceFragmentList_Material = 2131952765;
    public static final int Oneplus_DeviceDefault_PreferenceFragment_Material = 2131952764;
    public static final int Oneplus_DeviceDefault_Preference_Material_Category = 2131952763;
    /**
     * The three DeviceDefault dialog themes take 2131952766, 2131952767 and 2131952768, in listing
     * order. The action bar field that follows continues the run at 2131952769.
     */
    public static final int Oneplus_DeviceDefault_Theme_Material_Dialog = 2131952766;
    public static final int Oneplus_DeviceDefault_Theme_Material_Dialog_Alert = 2131952767;
    public static final int Oneplus_DeviceDefault_Theme_Material_Dialog_Picker = 2131952768;
    public static final int Oneplus_DeviceDefault_Widget_Material_ActionBar_Solid = 2131952769;
    /**
     * The checkbox, radio and switch styles from here take 2131952770 to 2131952775 in order, then
     * date picker 2131952776 and edit text 2131952777. The Circle_Special field 2131952772 comes
     * before the plain Special field 2131952773 because that is how they are listed.
     */
    public static final int Oneplus_DeviceDefault_Widget_Material_CompoundButton_CheckBox = 2131952770;
    public static final int Oneplus_DeviceDefault_Widget_Material_CompoundButton_CheckBox_Circle = 2131952771;
    public static final int Oneplus_DeviceDefault_Widget_Material_CompoundButton_CheckBox_Circle_Special = 2131952772;
    public static final int Oneplus_DeviceDefault_Widget_Material_CompoundButton_CheckBox_Special = 2131952773;
    public static final int Oneplus_DeviceDefault_Widget_Material_CompoundButton_RadioButton = 2131952774;
    public static final int Oneplus_DeviceDefault_Widget_Material_CompoundButton_Switch = 2131952775;
    public static final int Oneplus_DeviceDefault_Widget_Material_DatePicker = 2131952776;
    public static final int Oneplus_DeviceDefault_Widget_Material_EditText = 2131952777;
    public static final int Oneplus_DeviceDefault_Widget_Material_ImageCompoundButton_CheckBox = 2131952778;
    /**
     * The four progress bar fields run 2131952779 to 2131952782. Horizontal, Large and Small are
     * the plain field plus 1, 2 and 3, following the listing. Seek bar and time picker continue at
     * 2131952783 and 2131952784.
     */
    public static final int Oneplus_DeviceDefault_Widget_Material_ProgressBar = 2131952779;
    public static final int Oneplus_DeviceDefault_Widget_Material_ProgressBar_Horizontal = 2131952780;
    public static final int Oneplus_DeviceDefault_Widget_Material_ProgressBar_Large = 2131952781;
    public static final int Oneplus_DeviceDefault_Widget_Material_ProgressBar_Small = 2131952782;
    public static final int Oneplus_DeviceDefault_Widget_Material_SeekBar = 2131952783;
    public static final int Oneplus_DeviceDefault_Widget_Material_TimePicker = 2131952784;
    /**
     * Listing and value order diverge across these six fields. The listed sequence of values is
     * 2131952789, 2131952790, 2131952787, 2131952788, 2131952785, 2131952786: three pairs in
     * falling order, each pair rising inside itself.
     */
    public static final int Oneplus_PreferenceFragmentList_Material = 2131952789;
    public static final int Oneplus_PreferenceFragmentList_Material_Light = 2131952790;
    public static final int Oneplus_PreferenceFragment_Material = 2131952787;
    public static final int Oneplus_PreferenceFragment_Material_Light = 2131952788;
    public static final int Oneplus_Preference_Material_Category = 2131952785;
    public static final int Oneplus_Preference_Material_Light_Category = 2131952786;
    /**
     * Nineteen text appearance fields from here to Toast hold 2131952791 to 2131952809 without a
     * gap, in listing order. Toast is 2131952791 + 18 = 2131952809.
     */
    public static final int Oneplus_TextAppearance_Design_Tab = 2131952791;
    public static final int Oneplus_TextAppearance_Material_Body1 = 2131952792;
    public static final int Oneplus_TextAppearance_Material_Light_NumberPickerDialog_Minute = 2131952793;
    public static final int Oneplus_TextAppearance_Material_Light_Widget_Calendar_Day = 2131952794;
    public static final int Oneplus_TextAppearance_Material_Light_Widget_Calendar_DayOfWeek = 2131952795;
    public static final int Oneplus_TextAppearance_Material_Light_Widget_Calendar_Month = 2131952796;
    public static final int Oneplus_TextAppearance_Material_Light_Widget_TabWidget = 2131952797;
    public static final int Oneplus_TextAppearance_Material_Menu = 2131952798;
    public static final int Oneplus_TextAppearance_Material_Menu_Dark = 2131952799;
    public static final int Oneplus_TextAppearance_Material_Menu_Light = 2131952800;
    public static final int Oneplus_TextAppearance_Material_NumberPickerDialog_Minute = 2131952801;
    public static final int Oneplus_TextAppearance_Material_Widget_ActionBar_Subtitle = 2131952802;
    public static final int Oneplus_TextAppearance_Material_Widget_ActionBar_Title = 2131952803;
    public static final int Oneplus_TextAppearance_Material_Widget_Calendar_Day = 2131952804;
    public static final int Oneplus_TextAppearance_Material_Widget_Calendar_DayOfWeek = 2131952805;
    public static final int Oneplus_TextAppearance_Material_Widget_Calendar_Month = 2131952806;
    public static final int Oneplus_TextAppearance_Material_Widget_PopupMenu_Header = 2131952807;
    public static final int Oneplus_TextAppearance_Material_Widget_TabWidget = 2131952808;
    public static final int Oneplus_TextAppearance_Toast = 2131952809;
    /**
     * This theme is 2131952810, but its DialogWhenLarge fields, 2131952824 to 2131952826, are
     * listed before Dialog_Alert 2131952815. Sorting the group by value would move the three
     * DialogWhenLarge fields below Dialog_Presentation 2131952823.
     */
    public static final int Oneplus_Theme_DeviceDefault = 2131952810;
    public static final int Oneplus_Theme_DeviceDefault_BaseDialog = 2131952811;
    public static final int Oneplus_Theme_DeviceDefault_CompactMenu = 2131952812;
    public static final int Oneplus_Theme_DeviceDefault_DarkActionBar = 2131952813;
    public static final int Oneplus_Theme_DeviceDefault_Dialog = 2131952814;
    public static final int Oneplus_Theme_DeviceDefault_DialogWhenLarge = 2131952824;
    public static final int Oneplus_Theme_DeviceDefault_DialogWhenLarge_DarkActionBar = 2131952825;
    public static final int Oneplus_Theme_DeviceDefault_DialogWhenLarge_NoActionBar = 2131952826;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_Alert = 2131952815;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_BaseAlert = 2131952816;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_FixedSize = 2131952817;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_MinWidth = 2131952818;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_NoActionBar = 2131952819;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_NoActionBar_FixedSize = 2131952820;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_NoActionBar_MinWidth = 2131952821;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_NoFrame = 2131952822;
    public static final int Oneplus_Theme_DeviceDefault_Dialog_Presentation = 2131952823;
    /**
     * The DeviceDefault themes from InputMethod through Panel and SearchBar hold 2131952827 to
     * 2131952834 in listing order. The Settings themes below continue the run at 2131952835.
     */
    public static final int Oneplus_Theme_DeviceDefault_InputMethod = 2131952827;
    public static final int Oneplus_Theme_DeviceDefault_LightStatusBar = 2131952828;
    public static final int Oneplus_Theme_DeviceDefault_NoActionBar = 2131952829;
    public static final int Oneplus_Theme_DeviceDefault_NoActionBar_Fullscreen = 2131952830;
    public static final int Oneplus_Theme_DeviceDefault_NoActionBar_Overscan = 2131952831;
    public static final int Oneplus_Theme_DeviceDefault_NoActionBar_TranslucentDecor = 2131952832;
    public static final int Oneplus_Theme_DeviceDefault_Panel = 2131952833;
    public static final int Oneplus_Theme_DeviceDefault_SearchBar = 2131952834;
    /**
     * Settings themes span 2131952835 to 2131952845. As in the parent group, DialogWhenLarge
     * 2131952842 and its NoActionBar form 2131952843 are listed ahead of the Dialog_Alert,
     * BaseAlert and Presentation fields 2131952839 to 2131952841.
     */
    public static final int Oneplus_Theme_DeviceDefault_Settings = 2131952835;
    public static final int Oneplus_Theme_DeviceDefault_Settings_BaseDialog = 2131952836;
    public static final int Oneplus_Theme_DeviceDefault_Settings_CompactMenu = 2131952837;
    public static final int Oneplus_Theme_DeviceDefault_Settings_Dialog = 2131952838;
    public static final int Oneplus_Theme_DeviceDefault_Settings_DialogWhenLarge = 2131952842;
    public static final int Oneplus_Theme_DeviceDefault_Settings_DialogWhenLarge_NoActionBar = 2131952843;
    public static final int Oneplus_Theme_DeviceDefault_Settings_Dialog_Alert = 2131952839;
    public static final int Oneplus_Theme_DeviceDefault_Settings_Dialog_BaseAlert = 2131952840;
    public static final int Oneplus_Theme_DeviceDefault_Settings_Dialog_Presentation = 2131952841;
    public static final int Oneplus_Theme_DeviceDefault_Settings_NoActionBar = 2131952844;
    public static final int Oneplus_Theme_DeviceDefault_Settings_SearchBar = 2131952845;
    /**
     * The Voice, VoiceInteractionSession and Wallpaper fields close the DeviceDefault theme run at
     * 2131952846 to 2131952849. The Material theme that follows starts directly after, at
     * 2131952850.
     */
    public static final int Oneplus_Theme_DeviceDefault_Voice = 2131952846;
    public static final int Oneplus_Theme_DeviceDefault_VoiceInteractionSession = 2131952847;
    public static final int Oneplus_Theme_DeviceDefault_Wallpaper = 2131952848;
    public static final int Oneplus_Theme_DeviceDefault_Wallpaper_NoTitleBar = 2131952849;
    /**
     * The color themes come in TypeA/TypeB pairs one apart. AmberTypeA is 2131952851 and
     * AmberTypeB 2131952852. Non-color fields are mixed into the run: BaseDialog 2131952853 sits
     * between the Amber and BlueGrey pairs.
     */
    public static final int Oneplus_Theme_Material = 2131952850;
    public static final int Oneplus_Theme_Material_AmberTypeA = 2131952851;
    public static final int Oneplus_Theme_Material_AmberTypeB = 2131952852;
    public static final int Oneplus_Theme_Material_BaseDialog = 2131952853;
    public static final int Oneplus_Theme_Material_BlueGreyTypeA = 2131952854;
    public static final int Oneplus_Theme_Material_BlueGreyTypeB = 2131952855;
    public static final int Oneplus_Theme_Material_BlueTypeA = 2131952856;
    public static final int Oneplus_Theme_Material_BlueTypeB = 2131952857;
    public static final int Oneplus_Theme_Material_BrownTypeA = 2131952858;
    public static final int Oneplus_Theme_Material_BrownTypeB = 2131952859;
    public static final int Oneplus_Theme_Material_CompactMenu = 2131952860;
    public static final int Oneplus_Theme_Material_CyanTypeA = 2131952861;
    public static final int Oneplus_Theme_Material_CyanTypeB = 2131952862;
    public static final int Oneplus_Theme_Material_DarkActionBar = 2131952863;
    public static final int Oneplus_Theme_Material_DeepOrangeTypeA = 2131952864;
    public static final int Oneplus_Theme_Material_DeepOrangeTypeB = 2131952865;
    public static final int Oneplus_Theme_Material_DeepPurpleTypeA = 2131952866;
    public static final int Oneplus_Theme_Material_DeepPurpleTypeB = 2131952867;
    /**
     * Dialog is 2131952868, and its variants Alert through Presentation fill 2131952869 to
     * 2131952878, ten values. DialogWhenLarge starts at 2131952879, yet it is listed before them,
     * just as in the DeviceDefault group.
     */
    public static final int Oneplus_Theme_Material_Dialog = 2131952868;
    public static final int Oneplus_Theme_Material_DialogWhenLarge = 2131952879;
    public static final int Oneplus_Theme_Material_DialogWhenLarge_DarkActionBar = 2131952880;
    public static final int Oneplus_Theme_Material_DialogWhenLarge_NoActionBar = 2131952881;
    public static final int Oneplus_Theme_Material_Dialog_Alert = 2131952869;
    public static final int Oneplus_Theme_Material_Dialog_BaseAlert = 2131952870;
    public static final int Oneplus_Theme_Material_Dialog_FixedSize = 2131952871;
    public static final int Oneplus_Theme_Material_Dialog_MinWidth = 2131952872;
    public static final int Oneplus_Theme_Material_Dialog_NoActionBar = 2131952873;
    public static final int Oneplus_Theme_Material_Dialog_NoActionBar_FixedSize = 2131952874;
    public static final int Oneplus_Theme_Material_Dialog_NoActionBar_MinWidth = 2131952875;
    public static final int Oneplus_Theme_Material_Dialog_NoFrame = 2131952876;
    public static final int Oneplus_Theme_Material_Dialog_Picker = 2131952877;
    public static final int Oneplus_Theme_Material_Dialog_Presentation = 2131952878;
    /**
     * The pairs continue one apart: GreenTypeA 2131952882 and GreenTypeB 2131952883, up to
     * IndigoTypeB 2131952887. InputMethod and its FromDark form follow at 2131952888 and
     * 2131952889.
     */
    public static final int Oneplus_Theme_Material_GreenTypeA = 2131952882;
    public static final int Oneplus_Theme_Material_GreenTypeB = 2131952883;
    public static final int Oneplus_Theme_Material_GreyTypeA = 2131952884;
    public static final int Oneplus_Theme_Material_GreyTypeB = 2131952885;
    public static final int Oneplus_Theme_Material_IndigoTypeA = 2131952886;
    public static final int Oneplus_Theme_Material_IndigoTypeB = 2131952887;
    public static final int Oneplus_Theme_Material_InputMethod = 2131952888;
    public static final int Oneplus_Theme_Material_InputMethod_FromDark = 2131952889;
    /**
     * The Light theme is 2131952890, but the next field listed, LightBlueTypeA, is 2131952995, 105
     * higher. The Light_ fields for the same colors, starting with Light_AmberTypeA at 2131952891,
     * are listed after the LightBlue, LightGreen, LightStatusBar and Lime fields.
     */
    public static final int Oneplus_Theme_Material_Light = 2131952890;
    public static final int Oneplus_Theme_Material_LightBlueTypeA = 2131952995;
    public static final int Oneplus_Theme_Material_LightBlueTypeB = 2131952996;
    public static final int Oneplus_Theme_Material_LightGreenTypeA = 2131952997;
    public static final int Oneplus_Theme_Material_LightGreenTypeB = 2131952998;
    public static final int Oneplus_Theme_Material_LightStatusBar = 2131952999;
    public static final int Oneplus_Theme_Material_LimeTypeA = 2131953000;
    public static final int Oneplus_Theme_Material_LimeTypeB = 2131953001;
    /**
     * A color's Light variant does not keep a fixed distance from its plain form. AmberTypeA is
     * 2131952851 and Light_AmberTypeA 2131952891, 40 higher. GreenTypeA is 2131952882 and
     * Light_GreenTypeA 2131952960, 78 higher.
     */
    public static final int Oneplus_Theme_Material_Light_AmberTypeA = 2131952891;
    public static final int Oneplus_Theme_Material_Light_AmberTypeB = 2131952892;
    public static final int Oneplus_Theme_Material_Light_BaseDialog = 2131952893;
    public static final int Oneplus_Theme_Material_Light_BlueGreyTypeA = 2131952894;
    public static final int Oneplus_Theme_Material_Light_BlueGreyTypeB = 2131952895;
    public static final int Oneplus_Theme_Material_Light_BlueTypeA = 2131952896;
    public static final int Oneplus_Theme_Material_Light_BlueTypeB = 2131952897;
    public static final int Oneplus_Theme_Material_Light_BrownTypeA = 2131952898;
    public static final int Oneplus_Theme_Material_Light_BrownTypeB = 2131952899;
    public static final int Oneplus_Theme_Material_Light_CompactMenu = 2131952900;
    public static final int Oneplus_Theme_Material_Light_CyanTypeA = 2131952901;
    public static final int Oneplus_Theme_Material_Light_CyanTypeB = 2131952902;
    /**
     * DarkActionBar is 2131952903, and its 19 colors with A and B forms fill 38 values, 2131952904
     * to 2131952941, in listing order. The value for a color at position i, counting from 0, is
     * 2131952904 + 2i for A and one more for B; YellowTypeB gives 2131952904 + 36 + 1 =
     * 2131952941.
     */
    public static final int Oneplus_Theme_Material_Light_DarkActionBar = 2131952903;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_AmberTypeA = 2131952904;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_AmberTypeB = 2131952905;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_BlueGreyTypeA = 2131952906;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_BlueGreyTypeB = 2131952907;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_BlueTypeA = 2131952908;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_BlueTypeB = 2131952909;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_BrownTypeA = 2131952910;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_BrownTypeB = 2131952911;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_CyanTypeA = 2131952912;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_CyanTypeB = 2131952913;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_DeepOrangeTypeA = 2131952914;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_DeepOrangeTypeB = 2131952915;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_DeepPurpleTypeA = 2131952916;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_DeepPurpleTypeB = 2131952917;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_GreenTypeA = 2131952918;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_GreenTypeB = 2131952919;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_GreyTypeA = 2131952920;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_GreyTypeB = 2131952921;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_IndigoTypeA = 2131952922;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_IndigoTypeB = 2131952923;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_LightBlueTypeA = 2131952924;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_LightBlueTypeB = 2131952925;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_LightGreenTypeA = 2131952926;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_LightGreenTypeB = 2131952927;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_LimeTypeA = 2131952928;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_LimeTypeB = 2131952929;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_OrangeTypeA = 2131952930;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_OrangeTypeB = 2131952931;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_PinkTypeA = 2131952932;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_PinkTypeB = 2131952933;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_PurpleTypeA = 2131952934;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_PurpleTypeB = 2131952935;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_RedTypeA = 2131952936;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_RedTypeB = 2131952937;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_TealTypeA = 2131952938;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_TealTypeB = 2131952939;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_YellowTypeA = 2131952940;
    public static final int Oneplus_Theme_Material_Light_DarkActionBar_YellowTypeB = 2131952941;
    /**
     * After the DarkActionBar run, the Light color fields resume at 2131952942 with
     * DeepOrangeTypeA. Code that matches a Light color field must use this field, not the
     * DarkActionBar form at 2131952914, which carries the same color and type in its name.
     */
    public static final int Oneplus_Theme_Material_Light_DeepOrangeTypeA = 2131952942;
    public static final int Oneplus_Theme_Material_Light_DeepOrangeTypeB = 2131952943;
    public static final int Oneplus_Theme_Material_Light_DeepPurpleTypeA = 2131952944;
    public static final int Oneplus_Theme_Material_Light_DeepPurpleTypeB = 2131952945;
    /**
     * Light_Dialog 2131952946 and its ten variants 2131952947 to 2131952956 follow the same layout
     * as the dark Dialog group, with DialogWhenLarge 2131952957 to 2131952959 listed ahead of
     * them.
     */
    public static final int Oneplus_Theme_Material_Light_Dialog = 2131952946;
    public static final int Oneplus_Theme_Material_Light_DialogWhenLarge = 2131952957;
    public static final int Oneplus_Theme_Material_Light_DialogWhenLarge_DarkActionBar = 2131952958;
    public static final int Oneplus_Theme_Material_Light_DialogWhenLarge_NoActionBar = 2131952959;
    public static final int Oneplus_Theme_Material_Light_Dialog_Alert = 2131952947;
    public static final int Oneplus_Theme_Material_Light_Dialog_BaseAlert = 2131952948;
    public static final int Oneplus_Theme_Material_Light_Dialog_FixedSize = 2131952949;
    public static final int Oneplus_Theme_Material_Light_Dialog_MinWidth = 2131952950;
    public static final int Oneplus_Theme_Material_Light_Dialog_NoActionBar = 2131952951;
    public static final int Oneplus_Theme_Material_Light_Dialog_NoActionBar_FixedSize = 2131952952;
    public static final int Oneplus_Theme_Material_Light_Dialog_NoActionBar_MinWidth = 2131952953;
    public static final int Oneplus_Theme_Material_Light_Dialog_NoFrame = 2131952954;
    public static final int Oneplus_Theme_Material_Light_Dialog_Picker = 2131952955;
    public static final int Oneplus_Theme_Material_Light_Dialog_Presentation = 2131952956;
    public static final int Oneplus_Theme_Material_Light_GreenTypeA = 2131952960;
    public static final int Oneplus_Theme_Material_Light_GreenTypeB = 2131952961;
    public static final int Oneplus_Theme_Material_Light_GreyTypeA = 2131952962;
    public static final int Oneplus_Theme_Material_Light_GreyTypeB = 2131952963;
    public static final int Oneplus_Theme_Material_Light_IndigoTypeA = 2131952964;
    public static final int Oneplus_Theme_Material_Light_IndigoTypeB = 2131952965;
    public static final int Oneplus_Theme_Material_Light_LightBlueTypeA = 2131952966;
    public static final int Oneplus_Theme_Material_Light_LightBlueTypeB = 2131952967;
    public static final int Oneplus_Theme_Material_Light_LightGreenTypeA = 2131952968;
    public static final int Oneplus_Theme_Material_Light_LightGreenTypeB = 2131952969;
    /**
     * LightStatusBar here is 2131952970, a separate constant from the Material LightStatusBar
     * field 2131952999 listed earlier. The two names differ only by the Light_ prefix, so a typo
     * between them still compiles and yields a different value.
     */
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
    /**
     * Light_TypeB is 2131952989, between Light_TealTypeB 2131952988 and Light_Voice 2131952990.
     * Its name carries no color, but it takes part in the run like the colored fields.
     */
    public static final int Oneplus_Theme_Material_Light_TypeB = 2131952989;
    public static final int Oneplus_Theme_Material_Light_Voice = 2131952990;
    public static final int Oneplus_Theme_Material_Light_Wallpaper = 2131952991;
    public static final int Oneplus_Theme_Material_Light_Wallpaper_NoTitleBar = 2131952992;
    public static final int Oneplus_Theme_Material_Light_YellowTypeA = 2131952993;
    public static final int Oneplus_Theme_Material_Light_YellowTypeB = 2131952994;
    /**
     * NoActionBar and its three variants take 2131953002 to 2131953005 in listing order. These are
     * the plain Material forms; the Light forms of the same four are 2131952973 to 2131952976, 29
     * lower.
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
     * FromDark forms are not a fixed offset from their plain fields. Settings_BaseDialog is
     * 2131953017 and its FromDark form 2131953018, one higher. But Settings_Dialog is 2131953021
     * and Settings_Dialog_FromDark is 2131953026, five higher, because the Alert, BaseAlert and
     * their FromDark forms come between.
     */
    public static final int Oneplus_Theme_Material_Settings = 2131953016;
    public static final int Oneplus_Theme_Material_Settings_BaseDialog = 2131953017;
    public static final int Oneplus_Theme_Material_Settings_BaseDialog_FromDark = 2131953018;
    public static final int Oneplus_Theme_Material_Settings_CompactMenu = 2131953019;
    public static final int Oneplus_Theme_Material_Settings_CompactMenu_FromDark = 2131953020;
    public static final int Oneplus_Theme_Material_Settings_Dialog = 2131953021;
    public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge = 2131953029;
    public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge_FromDark = 2131953030;
    public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge_NoActionBar = 2131953031;
    public static final int Oneplus_Theme_Material_Settings_DialogWhenLarge_NoActionBar_FromDark = 2131953032;
    public static final int Oneplus_Theme_Material_Settings_Dialog_Alert = 2131953022;
    public static final int Oneplus_Theme_Material_Settings_Dialog_Alert_FromDark = 2131953023;
    public static final int Oneplus_Theme_Material_Settings_Dialog_BaseAlert = 2131953024;
    public static final int Oneplus_Theme_Material_Settings_Dialog_BaseAlert_FromDark = 2131953025;
    public static final int Oneplus_Theme_Material_Settings_Dialog_FromDark = 2131953026;
    public static final int Oneplus_Theme_Material_Settings_Dialog_Presentation = 2131953027;
    public static final int Oneplus_Theme_Material_Settings_Dialog_Presentation_FromDark = 2131953028;
    public static final int Oneplus_Theme_Material_Settings_NoActionBar = 2131953033;
    public static final int Oneplus_Theme_Material_Settings_NoActionBar_FromDark = 2131953034;
    public static final int Oneplus_Theme_Material_Settings_SearchBar = 2131953035;
    public static final int Oneplus_Theme_Material_Settings_SearchBar_FromDark = 2131953036;
    public static final int Oneplus_Theme_Material_TealTypeA = 2131953037;
    public static final int Oneplus_Theme_Material_TealTypeB = 2131953038;
    /**
     * TypeB is 2131953039, between TealTypeB 2131953038 and Voice 2131953040.
     * VoiceInteractionSession and its FromDark form are 2131953041 and 2131953042, one apart.
     */
    public static final int Oneplus_Theme_Material_TypeB = 2131953039;
    public static final int Oneplus_Theme_Material_Voice = 2131953040;
    public static final int Oneplus_Theme_Material_VoiceInteractionSession = 2131953041;
    public static final int Oneplus_Theme_Material_VoiceInteractionSession_FromDark = 2131953042;
    public static final int Oneplus_Theme_Material_Wallpaper = 2131953043;
    public static final int Oneplus_Theme_Material_Wallpaper_NoTitleBar = 2131953044;
    public static final int Oneplus_Theme_Material_YellowTypeA = 2131953045;
    public static final int Oneplus_Theme_Material_YellowTypeB = 2131953046;
    /**
     * The two resolver themes hold 2131953047 and 2131953048, and the eight ThemeOverlay fields
     * below continue without a gap at 2131953049 to 2131953056.
     */
    public static final int Oneplus_Theme_Resolver = 2131953047;
    public static final int Oneplus_Theme_Resolver_Light = 2131953048;
    public static final int Oneplus_ThemeOverlay = 2131953049;
    public static final int Oneplus_ThemeOverlay_Material = 2131953050;
    public static final int Oneplus_ThemeOverlay_Material_ActionBar = 2131953051;
    public static final int Oneplus_ThemeOverlay_Material_Dark = 2131953052;
    public static final int Oneplus_ThemeOverlay_Material_Dark_ActionBar = 2131953053;
    public static final int Oneplus_ThemeOverlay_Material_Dialog = 2131953054;
    public static final int Oneplus_ThemeOverlay_Material_Dialog_Alert = 2131953055;
    public static final int Oneplus_ThemeOverlay_Material_Light = 2131953056;
    /**
     * The five HintSearchView fields take 2131953057 to 2131953061. The name is spelled Desgin
     * here, and any reference must use it exactly that way or the code will not compile.
     */
    public static final int Oneplus_Widget_Desgin_HintSearchView = 2131953057;
    public static final int Oneplus_Widget_Desgin_HintSearchView_Dark = 2131953058;
    public static final int Oneplus_Widget_Desgin_HintSearchView_Dark_WithShadow = 2131953059;
    public static final int Oneplus_Widget_Desgin_HintSearchView_Light = 2131953060;
    public static final int Oneplus_Widget_Desgin_HintSearchView_Light_WithShadow = 2131953061;
    public static final int Oneplus_Widget_Design_OPTabLayout = 2131953062;
    /**
     * Light widget fields are not a fixed offset from their plain forms. ActionBar is 2131953063
     * and Light_ActionBar 2131953085, 22 higher. CompoundButton_CheckBox is 2131953074 and its
     * Light form 2131953092, 18 higher.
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
    /**
     * These plain widget fields run in listing order, with the Light block from 2131953085 to
     * 2131953110 placed between the Item_Spinner field 2131953084 and ListView 2131953111. The
     * plain group is therefore split in value around the Light block.
     */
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
    /**
     * The four progress bar fields take 2131953116 to 2131953119, and the two ProgressDialog
     * fields follow at 2131953120 and 2131953121. The DeviceDefault progress fields, 2131952779 to
     * 2131952782, are separate constants 337 lower.
     */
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
    /**
     * Toolbar and Toolbar_Button_Navigation are 2131953126 and 2131953127. The fields with the
     * same suffix under the shorter prefix earlier in the class are separate constants at
     * 2131952682 and 2131952683.
     */
    public static final int Oneplus_Widget_Material_Toolbar = 2131953126;
    public static final int Oneplus_Widget_Material_Toolbar_Button_Navigation = 2131953127;
    /**
     * The lowercase-named fields here hold 2131953132 and 2131953133, directly after the two base
     * themes 2131953130 and 2131953131 listed much earlier. No field shown holds 2131953128 or
     * 2131953129.
     */
    public static final int Oneplus_bottom_fullscreen = 2131953132;
    public static final int Oneplus_popup_bottom_animation = 2131953133;
    /**
     * The ten notification text appearances hold 2131953444 to 2131953453, in listing order. This
     * is 311 above the previous field's value, so the fields from here on form a separate range
     * from the prefix groups above.
     */
    public static final int TextAppearance_Compat_Notification = 2131953444;
    public static final int TextAppearance_Compat_Notification_Info = 2131953445;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131953446;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131953447;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131953448;
    public static final int TextAppearance_Compat_Notification_Media = 2131953449;
    public static final int TextAppearance_Compat_Notification_Time = 2131953450;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131953451;
    public static final int TextAppearance_Compat_Notification_Title = 2131953452;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131953453;
    /**
     * The design text fields take 2131953456 to 2131953464 with gaps: Counter and Counter_Overflow
     * are one apart, Error is 2131953458, Hint skips to 2131953460, and the two SnackBar fields
     * are 2131953463 and 2131953464.
     */
    public static final int TextAppearance_Design_Counter = 2131953456;
    public static final int TextAppearance_Design_Counter_Overflow = 2131953457;
    public static final int TextAppearance_Design_Error = 2131953458;
    public static final int TextAppearance_Design_Hint = 2131953460;
    public static final int TextAppearance_Design_SnackBar_Action = 2131953463;
    public static final int TextAppearance_Design_SnackBar_Text = 2131953464;
    /**
     * DialogWindowTitle here is 2131953468 and the Material text fields follow at 2131953469 to
     * 2131953478 in order. This field is a different constant from the DialogWindowTitle field
     * near the top, at 2131951995.
     */
    public static final int TextAppearance_DialogWindowTitle = 2131953468;
    public static final int TextAppearance_Material = 2131953469;
    public static final int TextAppearance_Material_Body2 = 2131953470;
    public static final int TextAppearance_Material_Button = 2131953471;
    public static final int TextAppearance_Material_Caption = 2131953472;
    public static final int TextAppearance_Material_DialogWindowTitle = 2131953473;
    public static final int TextAppearance_Material_Title = 2131953474;
    public static final int TextAppearance_Material_Widget_Calendar_Day = 2131953475;
    public static final int TextAppearance_Material_Widget_Calendar_DayOfWeek = 2131953476;
    public static final int TextAppearance_Material_Widget_Calendar_Month = 2131953477;
    public static final int TextAppearance_Material_Widget_Switch = 2131953478;
    public static final int TextAppearance_Toast = 2131953496;
    public static final int TextAppearance_Widget_ActionBar_Title = 2131953497;
    /**
     * The two notification action fields hold 2131953911 and 2131953912, followed by the design
     * widget fields from 2131953913 to 2131953920. Within that stretch, 2131953915 and 2131953918
     * to 2131953919 belong to no field shown.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131953911;
    public static final int Widget_Compat_NotificationActionText = 2131953912;
    public static final int Widget_Design_AppBarLayout = 2131953913;
    public static final int Widget_Design_BottomNavigationView = 2131953914;
    public static final int Widget_Design_CollapsingToolbar = 2131953916;
    public static final int Widget_Design_CoordinatorLayout = 2131953917;
    public static final int Widget_Design_OPTextInputLayout = 2131953920;
    /**
     * Value and listing order diverge here. Widget_Material is 2131953926, the two
     * MaterialComponents fields listed next are 2131953950 and 2131953951, and
     * Widget_Material_Button, listed after them, is back at 2131953927.
     */
    public static final int Widget_Material = 2131953926;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131953950;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131953951;
    public static final int Widget_Material_Button = 2131953927;
    public static final int Widget_Material_Button_Borderless = 2131953928;
    public static final int Widget_Material_Button_Borderless_Colored = 2131953929;
    public static final int Widget_Material_Button_ButtonBar_AlertDialog = 2131953930;
    public static final int Widget_Material_CompoundButton = 2131953931;
    public static final int Widget_Material_CompoundButton_Switch = 2131953932;
    public static final int Widget_Material_Light_NumberPicker = 2131953933;
    public static final int Widget_Material_NumberPicker = 2131953934;
    public static final int Widget_Support_CoordinatorLayout = 2131954049;
    /**
     * The three list item font fields hold 2131954057 to 2131954059. Lowercase names are listed
     * after the uppercase ones, so these come last in the listing and also carry some of the
     * highest values.
     */
    public static final int listitem_primary_text_font = 2131954057;
    public static final int listitem_secondary_text_font = 2131954058;
    public static final int listitem_stamp_font = 2131954059;
    /**
     * The sixteen text style fields from here to the end take 2131954061 to 2131954076 without a
     * gap, in listing order. Each keeps the spelling contorl, which references must copy exactly.
     */
    public static final int oneplus_contorl_text_style_base = 2131954061;
    public static final int oneplus_contorl_text_style_body1 = 2131954062;
    public static final int oneplus_contorl_text_style_body2 = 2131954063;
    public static final int oneplus_contorl_text_style_button = 2131954064;
    public static final int oneplus_contorl_text_style_descriptions = 2131954065;
    public static final int oneplus_contorl_text_style_display1 = 2131954066;
    public static final int oneplus_contorl_text_style_display2 = 2131954067;
    public static final int oneplus_contorl_text_style_display3 = 2131954068;
    public static final int oneplus_contorl_text_style_display4 = 2131954069;
    public static final int oneplus_contorl_text_style_headline = 2131954070;
    public static final int oneplus_contorl_text_style_highlight = 2131954071;
    public static final int oneplus_contorl_text_style_menu = 2131954072;
    public static final int oneplus_contorl_text_style_subheading = 2131954073;
    public static final int oneplus_contorl_text_style_subtitle = 2131954074;
    public static final int oneplus_contorl_text_style_title = 2131954075;
    /**
     * This is the highest value shown, and 2131951633 at the top is the lowest, so every field
     * lies in a span of 2443. All values are positive and none is zero. The gap up to
     * Integer.MAX_VALUE 2147483647 is 15529571, so adding larger offsets to these ints overflows
     * to negative.
     */
    public static final int oneplus_contorl_text_style_title_extended = 2131954076;
}
