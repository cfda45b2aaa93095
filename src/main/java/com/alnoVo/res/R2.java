/*
 * Maps names to integer Android resource ids so that code in this package can reach its
 * attributes, strings, colors, view ids and layouts through fields of R2 rather than literals.
 * Each nested class groups one kind of resource, and every member is a compile-time constant or a
 * constant array, with no methods and no shared mutable logic. The styleable part works in pairs:
 * an int array lists attribute ids in a fixed order, and same-prefixed int constants give
 * positions into that array. An id only resolves at runtime if it matches the compiled resource
 * table of the package that looks it up.
 */
package com.alnoVo.res;

/**
 * Final holder with only static nested classes, so nothing here is meant to be instantiated or
 * extended; callers write R2.Kind.name.
 */
public final class R2 {

    /**
     * Pairs attribute arrays with index constants. Typical use passes an array to
     * obtainStyledAttributes and then reads the returned TypedArray at a constant's position. For
     * example, getColor(BigShadowView_b_backgroundColor, ...) reads slot 14, the attribute whose
     * id is BigShadowView[14]. An index is only meaningful with the array sharing its prefix.
     */
    public static final class Styleable {
        /**
         * These 20 indices cover 0 through 19 with no gaps, matching the 20 entries of
         * BigShadowView; b_shadowInsectBottom at 19 is the last slot. They are listed by name, not
         * by position, so adding an attribute means renumbering against the array order.
         */
        public static final int BigShadowView_b_backgroundColor  = 14;
        public static final int BigShadowView_b_cornerRadius  = 5;
        public static final int BigShadowView_b_cornerRadiusBL  = 8;
        public static final int BigShadowView_b_cornerRadiusBR  = 9;
        public static final int BigShadowView_b_cornerRadiusTL  = 6;
        public static final int BigShadowView_b_cornerRadiusTR  = 7;
        public static final int BigShadowView_b_shadowColor  = 10;
        public static final int BigShadowView_b_shadowDx  = 11;
        public static final int BigShadowView_b_shadowDy  = 12;
        public static final int BigShadowView_b_shadowInsect  = 15;
        public static final int BigShadowView_b_shadowInsectBottom  = 19;
        public static final int BigShadowView_b_shadowInsectLeft  = 17;
        public static final int BigShadowView_b_shadowInsectRight  = 18;
        public static final int BigShadowView_b_shadowInsectTop  = 16;
        public static final int BigShadowView_b_shadowMargin  = 0;
        public static final int BigShadowView_b_shadowMarginBottom  = 4;
        public static final int BigShadowView_b_shadowMarginLeft  = 2;
        public static final int BigShadowView_b_shadowMarginRight  = 3;
        public static final int BigShadowView_b_shadowMarginTop  = 1;
        public static final int BigShadowView_b_shadowRadius  = 13;
        /**
         * Indices into the six-entry FlowLayout_LayoutParams array (0 to 5), read from a child's
         * layout attributes rather than from the FlowLayout itself. Index 0 here and
         * FlowLayout_android_gravity below are both 0 but point into different arrays.
         */
        public static final int FlowLayout_LayoutParams_android_layout_gravity  = 0;
        public static final int FlowLayout_LayoutParams_layout_centerJustified  = 5;
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing  = 2;
        public static final int FlowLayout_LayoutParams_layout_newLine  = 1;
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing  = 3;
        public static final int FlowLayout_LayoutParams_layout_weight  = 4;
        /**
         * Indices 0 to 7 into the eight-entry FlowLayout array. Slot 0 holds the one id in that
         * array below the 2130772xxx range, so it is read through the same position scheme as the
         * custom attributes.
         */
        public static final int FlowLayout_android_gravity  = 0;
        public static final int FlowLayout_centerJustified  = 7;
        public static final int FlowLayout_direction  = 3;
        public static final int FlowLayout_fillLines  = 4;
        public static final int FlowLayout_horizontalSpacing  = 1;
        public static final int FlowLayout_verticalSpacing  = 2;
        public static final int FlowLayout_weightDefault  = 6;
        public static final int FlowLayout_weightSum  = 5;
        /**
         * Indices 0 to 5 into FontFamilyFont. Slots 0 to 2 and slots 3 to 5 are two groups of
         * three ids, one below the 2130772xxx range and one inside it, so a reader that wants one
         * value may need to check both positions.
         */
        public static final int FontFamilyFont_android_font  = 0;
        public static final int FontFamilyFont_android_fontStyle  = 2;
        public static final int FontFamilyFont_android_fontWeight  = 1;
        public static final int FontFamilyFont_font  = 4;
        public static final int FontFamilyFont_fontStyle  = 3;
        public static final int FontFamilyFont_fontWeight  = 5;
        /**
         * Indices 0 to 5 into the six-entry FontFamily array; every entry lies in the 2130772xxx
         * range.
         */
        public static final int FontFamily_fontProviderAuthority  = 0;
        public static final int FontFamily_fontProviderCerts  = 3;
        public static final int FontFamily_fontProviderFetchStrategy  = 4;
        public static final int FontFamily_fontProviderFetchTimeout  = 5;
        public static final int FontFamily_fontProviderPackage  = 1;
        public static final int FontFamily_fontProviderQuery  = 2;
        /**
         * Indices 0 to 7 into RoundAngleImageView. Slot 0 holds the one id below the 2130772xxx
         * range; the other seven are custom attributes in the order of the array, not the order of
         * these names.
         */
        public static final int RoundAngleImageView_android_scaleType  = 0;
        public static final int RoundAngleImageView_border_color  = 5;
        public static final int RoundAngleImageView_border_width  = 4;
        public static final int RoundAngleImageView_corner_radius  = 3;
        public static final int RoundAngleImageView_mutate_background  = 6;
        public static final int RoundAngleImageView_oval  = 7;
        public static final int RoundAngleImageView_roundHeight  = 2;
        public static final int RoundAngleImageView_roundWidth  = 1;
        /**
         * Indices 0 to 7 into RoundProgressBar. All eight slots are custom ids; progressColor at 0
         * and style at 7 are the ends.
         */
        public static final int RoundProgressBar_rp_borderColor  = 5;
        public static final int RoundProgressBar_rp_borderWidth  = 6;
        public static final int RoundProgressBar_rp_progressColor  = 0;
        public static final int RoundProgressBar_rp_progressMax  = 1;
        public static final int RoundProgressBar_rp_style  = 7;
        public static final int RoundProgressBar_rp_textColor  = 4;
        public static final int RoundProgressBar_rp_textShow  = 2;
        public static final int RoundProgressBar_rp_textSize  = 3;
        /**
         * Indices 0 to 2 into the three-entry RoundView array.
         */
        public static final int RoundView_lineColor  = 1;
        public static final int RoundView_lineWidth  = 2;
        public static final int RoundView_solidColor  = 0;
        /**
         * Index 0 into ShadowView_Layout, which has a single entry. The value 0 is the same as
         * ShadowView_android_foreground but indexes a different array.
         */
        public static final int ShadowView_Layout_layout_gravity  = 0;
        /**
         * These 22 indices cover 0 through 21, matching the 22 entries of ShadowView. Slot 0 holds
         * the one id below the 2130772xxx range, and the rest follow BigShadowView's scheme
         * shifted by one, plus foregroundColor at 11. For example, cornerRadius is 6 here against
         * 5 in BigShadowView, so indices from one view must not be used with the other's array.
         */
        public static final int ShadowView_android_foreground  = 0;
        public static final int ShadowView_backgroundColor  = 16;
        public static final int ShadowView_cornerRadius  = 6;
        public static final int ShadowView_cornerRadiusBL  = 9;
        public static final int ShadowView_cornerRadiusBR  = 10;
        public static final int ShadowView_cornerRadiusTL  = 7;
        public static final int ShadowView_cornerRadiusTR  = 8;
        public static final int ShadowView_foregroundColor  = 11;
        public static final int ShadowView_shadowColor  = 12;
        public static final int ShadowView_shadowDx  = 13;
        public static final int ShadowView_shadowDy  = 14;
        public static final int ShadowView_shadowInsect  = 17;
        public static final int ShadowView_shadowInsectBottom  = 21;
        public static final int ShadowView_shadowInsectLeft  = 19;
        public static final int ShadowView_shadowInsectRight  = 20;
        public static final int ShadowView_shadowInsectTop  = 18;
        public static final int ShadowView_shadowMargin  = 1;
        public static final int ShadowView_shadowMarginBottom  = 5;
        public static final int ShadowView_shadowMarginLeft  = 3;
        public static final int ShadowView_shadowMarginRight  = 4;
        public static final int ShadowView_shadowMarginTop  = 2;
        public static final int ShadowView_shadowRadius  = 15;
        /**
         * Attribute id arrays consumed by obtainStyledAttributes. Entry order defines the
         * TypedArray positions, so reordering or inserting an id shifts every index constant above
         * that refers to that array.
         */
        public static final int[] BigShadowView = new int[]{ 2130772222, 2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241 };
        public static final int[] FlowLayout = new int[]{ 16842927, 2130772284, 2130772285, 2130772286, 2130772287, 2130772288, 2130772289, 2130772290 };
        public static final int[] FlowLayout_LayoutParams = new int[]{ 16842931, 2130772291, 2130772292, 2130772293, 2130772294, 2130772295 };
        public static final int[] FontFamily = new int[]{ 2130772296, 2130772297, 2130772298, 2130772299, 2130772300, 2130772301 };
        public static final int[] FontFamilyFont = new int[]{ 16844082, 16844083, 16844095, 2130772302, 2130772303, 2130772304 };
        public static final int[] RoundAngleImageView = new int[]{ 16843037, 2130772362, 2130772363, 2130772364, 2130772365, 2130772366, 2130772367, 2130772368 };
        public static final int[] RoundProgressBar = new int[]{ 2130772369, 2130772370, 2130772371, 2130772372, 2130772373, 2130772374, 2130772375, 2130772376 };
        public static final int[] RoundView = new int[]{ 2130772377, 2130772378, 2130772379 };
        /**
         * Twenty-two ids, with one id below the 2130772xxx range followed by 21 consecutive custom
         * ids from 2130772396 to 2130772416.
         */
        public static final int[] ShadowView = new int[]{ 16843017, 2130772396, 2130772397, 2130772398, 2130772399, 2130772400, 2130772401, 2130772402, 2130772403, 2130772404, 2130772405, 2130772406, 2130772407, 2130772408, 2130772409, 2130772410, 2130772411, 2130772412, 2130772413, 2130772414, 2130772415, 2130772416 };
        /**
         * One-element array for child layout attributes; its index constant is 0.
         */
        public static final int[] ShadowView_Layout = new int[]{ 2130772417 };

    }

    /**
     * String resource ids, resolved through getString or getText on a Context or Resources. Inside
     * R2 the simple name String now names this class, so any code added to R2 that needs text must
     * write java.lang.String.
     */
    public static final class String {
        public static final int announce = 2131165239;
        public static final int status_bar_notification_info_overflow = 2131165202;
        public static final int share = 2131165796;
        public static final int copy_to_clip_board = 2131165285;
        public static final int view_more_multi_launch_fail = 2131165931;
        public static final int view_more_multi_launch_notification = 2131165932;
        public static final int view_more_multi_launch_success = 2131165934;
    }

    /**
     * Color resource ids, read through Resources.getColor or ContextCompat.getColor, which return
     * a packed ARGB int, not the id itself.
     */
    public static final class Color {
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427457;
        public static final int ripple_material_light = 2131427478;
        public static final int screenWaterMark= 2131427479;
        public static final int secondary_text_default_material_light = 2131427500;
        public static final int shadow_view_default_shadow_color = 2131427503;
        public static final int shadow_view_foreground_color_dark = 2131427504;
        public static final int shadow_view_foreground_color_light = 2131427505;
    }

    /**
     * View and value ids used with findViewById, as keys to View.setTag(int, Object), or as enum
     * values of XML attributes. An id used as a tag key must be a real resource id, because setTag
     * with a key outside the application range throws an IllegalArgumentException.
     */
    public static final class Id {
        public static final int FILL = 2131492960;
        public static final int STROKE = 2131492961;
        public static final int line1 = 2131492875;
        public static final int line3 = 2131492876;
        public static final int action_container = 2131493627;
        public static final int action_divider = 2131493634;
        public static final int action_image = 2131493628;
        public static final int action_text = 2131493629;
        public static final int actions = 2131493643;
        public static final int all=2131492939;
        public static final int async = 2131492941;
        public static final int blocking = 2131492942;
        public static final int bottom = 2131492888;
        public static final int chronometer = 2131493639;
        public static final int end = 2131492889;
        public static final int exceptLast=2131492940;
        public static final int forever = 2131492943;
        public static final int glide_custom_view_target_tag=2131492872;
        public static final int horizontal=2131492937;
        public static final int icon = 2131492977;
        public static final int icon_group = 2131493644;
        public static final int info = 2131493640;
        public static final int italic = 2131492944;
        public static final int iv_middle = 2131493717;
        public static final int iv_toast_icon = 2131493877;
        public static final int left = 2131492890;
        public static final int none = 2131492907;
        public static final int normal = 2131492915;
        public static final int notification_background = 2131493641;
        public static final int notification_main_column = 2131493636;
        public static final int notification_main_column_container = 2131493635;
        public static final int right = 2131492891;
        public static final int right_icon = 2131493642;
        public static final int right_side = 2131493637;
        public static final int start = 2131492892;
        public static final int tag_transition_group=2131492881;
        public static final int text = 2131492882;
        public static final int text2 = 2131492883;
        public static final int title = 2131492884;
        public static final int time = 2131493638;
        public static final int top = 2131492893;
        public static final int tv_left = 2131493715;
        public static final int tv_right = 2131493716;
        public static final int tv_toast = 2131493626;
        public static final int tv_toast_content = 2131493878;
        public static final int vertical=2131492938;
        public static final int view_life_cycle_tag=2131492886;
    }

    /**
     * Layout resource ids passed to LayoutInflater.inflate, setContentView or RemoteViews.
     */
    public static final class Layout {
        public static final int layout_toast = 2130903201;
        public static final int notification_action = 2130903202;
        public static final int notification_action_tombstone = 2130903203;
        public static final int notification_template_part_chronometer = 2130903215;
        public static final int notification_template_part_time = 2130903216;
        public static final int notification_template_custom_big = 2130903210;
        public static final int notification_template_icon_group = 2130903211;
        public static final int toast_task_tip = 2130903244;
        public static final int view_game_toast_task_tip = 2130903267;
    }
}
