package androidx.cardview;

public final class R {

    private R() { }

    public static final class attr {
        private attr() { }

        public static final int cardBackgroundColor = 2130968959;
        public static final int cardCornerRadius = 2130968961;
        public static final int cardElevation = 2130968962;
        public static final int cardMaxElevation = 2130968964;
        public static final int cardPreventCornerOverlap = 2130968965;
        public static final int cardUseCompatPadding = 2130968966;
        public static final int cardViewStyle = 2130968967;
        public static final int contentPadding = 2130969068;
        public static final int contentPaddingBottom = 2130969069;
        public static final int contentPaddingLeft = 2130969071;
        public static final int contentPaddingRight = 2130969072;
        public static final int contentPaddingTop = 2130969074;
    }

    public static final class color {
        private color() { }

        public static final int cardview_dark_background = 2131101108;
        public static final int cardview_light_background = 2131101109;
        public static final int cardview_shadow_end_color = 2131101110;
        public static final int cardview_shadow_start_color = 2131101111;
    }

    public static final class dimen {
        private dimen() { }

        public static final int cardview_compat_inset_shadow = 2131165769;
        public static final int cardview_default_elevation = 2131165770;
        public static final int cardview_default_radius = 2131165771;
    }

    public static final class style {
        private style() { }

        public static final int Base_CardView = 2131951677;
        public static final int CardView = 2131951972;
        public static final int CardView_Dark = 2131951973;
        public static final int CardView_Light = 2131951974;
    }

    public static final class styleable {
        private styleable() { }

        public static final int[] CardView = new int[] {
                16843071, 16843072, 2130968959, 2130968960, 2130968961,
                2130968962, 2130968964, 2130968965, 2130968966, 2130969068,
                2130969069, 2130969071, 2130969072, 2130969074
        };
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 4;
        public static final int CardView_cardElevation = 5;
        public static final int CardView_cardMaxElevation = 6;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 8;
        public static final int CardView_contentPadding = 9;
        public static final int CardView_contentPaddingBottom = 10;
        public static final int CardView_contentPaddingLeft = 11;
        public static final int CardView_contentPaddingRight = 12;
        public static final int CardView_contentPaddingTop = 13;
        public static final int CardView_cardBackgroundColorMask = 3;
    }
}
