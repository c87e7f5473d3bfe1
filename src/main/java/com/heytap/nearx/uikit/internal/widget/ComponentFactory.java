/*
 * Builds theme-dependent helpers for widgets: menu, tabs, buttons, progress, seek bar, edit text,
 * check box, toolbar, switch, dialog, preference and search components. Every method runs the same
 * ThemeHelper chain, testing theme types 1, 2, 3 and 4 in that order and falling back to a fifth
 * class when none matches. The factory keeps no state: each call asks ThemeHelper again and
 * returns a fresh object. Callers name the result type by assignment, since the generic return is
 * cast without checking.
 */
package com.heytap.nearx.uikit.internal.widget;

import com.heytap.nearx.uikit.ThemeHelper;
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceTheme1;
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceTheme2;
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceTheme3;
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceTheme4;
import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceTheme5;

/**
 * Creates the implementation that matches the current theme type.
 */
public final class ComponentFactory {
    /**
     * The first true test ends the chain, so an app on theme type 1 gets MenuTheme1 without the
     * later checks running. A theme matching none of the four checks gets MenuTheme5.
     */
    public static final <T> T createMenuTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new com.heytap.nearx.uikit.internal.widget.menu.MenuTheme1()
                : ThemeHelper.isThemeType2() ? new com.heytap.nearx.uikit.internal.widget.menu.MenuTheme2()
                : ThemeHelper.isThemeType3() ? new com.heytap.nearx.uikit.internal.widget.menu.MenuTheme3()
                : ThemeHelper.isThemeType4() ? new com.heytap.nearx.uikit.internal.widget.menu.MenuTheme4()
                : new com.heytap.nearx.uikit.internal.widget.menu.MenuTheme5());
    }

    /**
     * The cast to T is unchecked. T comes from the caller's target type, so assigning the result
     * to an unrelated type fails with ClassCastException at the call site, not inside this method.
     */
    public static final <T> T createTabLayoutTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new TabLayoutTheme1()
                : ThemeHelper.isThemeType2() ? new TabLayoutTheme2()
                : ThemeHelper.isThemeType3() ? new TabLayoutTheme3()
                : ThemeHelper.isThemeType4() ? new TabLayoutTheme4()
                : new TabLayoutTheme5());
    }

    /**
     * Theme type 2 stops at the second test and yields NearButtonStyleOutline. Type 1 yields
     * NearButtonStyleDefault, and a theme matching no test reaches NearButtonStyleSolid.
     */
    public static final <T> T createButtonStyle() {
        return (T) (ThemeHelper.isThemeType1() ? new NearButtonStyleDefault()
                : ThemeHelper.isThemeType2() ? new NearButtonStyleOutline()
                : ThemeHelper.isThemeType3() ? new NearButtonStyleFlat()
                : ThemeHelper.isThemeType4() ? new NearButtonStyleRing()
                : new NearButtonStyleSolid());
    }

    /**
     * A new object is built on each call, so code that must share one progress theme has to keep
     * the returned instance.
     */
    public static final <T> T createProgressTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new ProgressTheme1()
                : ThemeHelper.isThemeType2() ? new ProgressTheme2()
                : ThemeHelper.isThemeType3() ? new ProgressTheme3()
                : ThemeHelper.isThemeType4() ? new ProgressTheme4()
                : new ProgressTheme5());
    }

    /**
     * If two isThemeType checks were both true, the earlier one would win, because the ternary
     * chain never reaches later tests.
     */
    public static final <T> T createSeekBarTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new SeekBarTheme1()
                : ThemeHelper.isThemeType2() ? new SeekBarTheme2()
                : ThemeHelper.isThemeType3() ? new SeekBarTheme3()
                : ThemeHelper.isThemeType4() ? new SeekBarTheme4()
                : new SeekBarTheme5());
    }

    /**
     * The returned EditTextStyle still needs init with its NearEditText before applyCursorDrawable
     * can reach the widget.
     */
    public static final <T> T createEditTextStyle() {
        return (T) (ThemeHelper.isThemeType1() ? new BaseEditTextStyle()
                : ThemeHelper.isThemeType2() ? new CompatEditTextStyle()
                : ThemeHelper.isThemeType3() ? new LegacyEditTextStyle()
                : ThemeHelper.isThemeType4() ? new ModernEditTextStyle()
                : new FallbackEditTextStyle());
    }

    /**
     * The ThemeHelper checks run again on every call, so a theme type change between two calls
     * gives different check box theme classes.
     */
    public static final <T> T createCheckBoxTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new CheckBoxTheme1()
                : ThemeHelper.isThemeType2() ? new CheckBoxTheme2()
                : ThemeHelper.isThemeType3() ? new CheckBoxTheme3()
                : ThemeHelper.isThemeType4() ? new CheckBoxTheme4()
                : new CheckBoxTheme5());
    }

    /**
     * Theme type 4 passes the first three tests as false and returns ButtonBackgroundTheme4.
     */
    public static final <T> T createButtonBackgroundTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new ButtonBackgroundTheme1()
                : ThemeHelper.isThemeType2() ? new ButtonBackgroundTheme2()
                : ThemeHelper.isThemeType3() ? new ButtonBackgroundTheme3()
                : ThemeHelper.isThemeType4() ? new ButtonBackgroundTheme4()
                : new ButtonBackgroundTheme5());
    }

    /**
     * Uses fully qualified toolbar classes; only these names are shown, so which import they
     * resolve to does not matter here.
     */
    public static final <T> T createToolbarTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new com.heytap.nearx.uikit.internal.widget.toolbar.ToolbarTheme1()
                : ThemeHelper.isThemeType2() ? new com.heytap.nearx.uikit.internal.widget.toolbar.ToolbarTheme2()
                : ThemeHelper.isThemeType3() ? new com.heytap.nearx.uikit.internal.widget.toolbar.ToolbarTheme3()
                : ThemeHelper.isThemeType4() ? new com.heytap.nearx.uikit.internal.widget.toolbar.ToolbarTheme4()
                : new com.heytap.nearx.uikit.internal.widget.toolbar.ToolbarTheme5());
    }

    /**
     * Theme type 3 gives LoadingSwitchAnimatorThree. Unmatched themes get
     * LoadingSwitchAnimatorFive.
     */
    public static final <T> T createLoadingSwitchAnimator() {
        return (T) (ThemeHelper.isThemeType1() ? new LoadingSwitchAnimatorOne()
                : ThemeHelper.isThemeType2() ? new LoadingSwitchAnimatorTwo()
                : ThemeHelper.isThemeType3() ? new LoadingSwitchAnimatorThree()
                : ThemeHelper.isThemeType4() ? new LoadingSwitchAnimatorFour()
                : new LoadingSwitchAnimatorFive());
    }

    /**
     * Unmatched themes fall through all four tests to EmptyCallbackE.
     */
    public static final <T> T createEmptyCallback() {
        return (T) (ThemeHelper.isThemeType1() ? new EmptyCallbackA()
                : ThemeHelper.isThemeType2() ? new EmptyCallbackB()
                : ThemeHelper.isThemeType3() ? new EmptyCallbackC()
                : ThemeHelper.isThemeType4() ? new EmptyCallbackD()
                : new EmptyCallbackE());
    }

    /**
     * Theme type 5 and any unmatched theme share PreferenceCategoryTheme5, since the last branch
     * has no test of its own.
     */
    public static final <T> T createPreferenceCategoryTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new com.heytap.nearx.uikit.internal.widget.preference.PreferenceCategoryTheme1()
                : ThemeHelper.isThemeType2() ? new com.heytap.nearx.uikit.internal.widget.preference.PreferenceCategoryTheme2()
                : ThemeHelper.isThemeType3() ? new com.heytap.nearx.uikit.internal.widget.preference.PreferenceCategoryTheme3()
                : ThemeHelper.isThemeType4() ? new com.heytap.nearx.uikit.internal.widget.preference.PreferenceCategoryTheme4()
                : new com.heytap.nearx.uikit.internal.widget.preference.PreferenceCategoryTheme5());
    }

    /**
     * Uses the imported NearPreferenceTheme classes, so the result differs from
     * createPreferenceCategoryTheme even for the same theme type.
     */
    public static final <T> T createPreferenceTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new NearPreferenceTheme1()
                : ThemeHelper.isThemeType2() ? new NearPreferenceTheme2()
                : ThemeHelper.isThemeType3() ? new NearPreferenceTheme3()
                : ThemeHelper.isThemeType4() ? new NearPreferenceTheme4()
                : new NearPreferenceTheme5());
    }

    /**
     * Theme type 2 yields AnimatedSearchView and type 4 yields AnimatedSearchViewCompat, following
     * the same first-match order.
     */
    public static final <T> T createAnimatedSearchView() {
        return (T) (ThemeHelper.isThemeType1() ? new AnimatedSearchViewImpl()
                : ThemeHelper.isThemeType2() ? new AnimatedSearchView()
                : ThemeHelper.isThemeType3() ? new AnimatedSearchViewDelegate()
                : ThemeHelper.isThemeType4() ? new AnimatedSearchViewCompat()
                : new AnimatedSearchView2());
    }

    /**
     * Theme type 1 maps to DefaultPreferenceItemStyle, and types 2 to 4 map to the numbered
     * styles.
     */
    public static final <T> T createPreferenceItemStyle() {
        return (T) (ThemeHelper.isThemeType1() ? new com.heytap.nearx.uikit.internal.widget.preference.DefaultPreferenceItemStyle()
                : ThemeHelper.isThemeType2() ? new com.heytap.nearx.uikit.internal.widget.preference.PreferenceItemStyle2()
                : ThemeHelper.isThemeType3() ? new com.heytap.nearx.uikit.internal.widget.preference.PreferenceItemStyle3()
                : ThemeHelper.isThemeType4() ? new com.heytap.nearx.uikit.internal.widget.preference.PreferenceItemStyle4()
                : new com.heytap.nearx.uikit.internal.widget.preference.PreferenceItemStyle5());
    }

    /**
     * Each call builds a separate switch theme, even when the theme type has not changed.
     */
    public static final <T> T createSwitchTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new SwitchTheme1()
                : ThemeHelper.isThemeType2() ? new SwitchTheme2()
                : ThemeHelper.isThemeType3() ? new SwitchTheme3()
                : ThemeHelper.isThemeType4() ? new SwitchTheme4()
                : new SwitchTheme5());
    }

    /**
     * As with the other methods, the caller's assignment decides T, and the chosen DialogTheme
     * class must fit that type.
     */
    public static final <T> T createDialogTheme() {
        return (T) (ThemeHelper.isThemeType1() ? new DialogTheme1()
                : ThemeHelper.isThemeType2() ? new DialogTheme2()
                : ThemeHelper.isThemeType3() ? new DialogTheme3()
                : ThemeHelper.isThemeType4() ? new DialogTheme4()
                : new DialogTheme5());
    }
}
