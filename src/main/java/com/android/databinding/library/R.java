package com.android.databinding.library;

public final class R {

    private R() {

    }

    public static final class attr {

        private attr() {

        }

        public static final int fontProviderCerts = 0x7f0400b4;
        public static final int fontStyle = 0x7f0400b9;
        public static final int fontWeight = 0x7f0400bb;
        public static final int font = 0x7f0400b2;
        public static final int fontProviderAuthority = 0x7f0400b3;
        public static final int fontProviderPackage = 0x7f0400b7;
        public static final int fontProviderQuery = 0x7f0400b8;
        public static final int fontProviderFetchTimeout = 0x7f0400b6;
        public static final int fontProviderFetchStrategy = 0x7f0400b5;
    }

    public static final class bool {

        private bool() {

        }

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {

        private color() {

        }

        public static final int ripple_material_light = 0x7f06007f;
        public static final int notification_icon_bg_color = 0x7f060070;
        public static final int notification_action_color_filter = 0x7f06006f;
        public static final int secondary_text_default_material_light = 0x7f060081;
    }

    public static final class dimen {

        private dimen() {

        }

        public static final int compat_button_inset_horizontal_material = 0x7f070061;
        public static final int notification_small_icon_background_padding = 0x7f0700a2;
        public static final int notification_media_narrow_margin = 0x7f07009f;
        public static final int notification_action_text_size = 0x7f070099;
        public static final int notification_main_column_padding_top = 0x7f07009e;
        public static final int notification_large_icon_height = 0x7f07009c;
        public static final int notification_subtext_size = 0x7f0700a4;
        public static final int compat_button_inset_vertical_material = 0x7f070062;
        public static final int notification_big_circle_margin = 0x7f07009a;
        public static final int notification_right_side_padding_top = 0x7f0700a1;
        public static final int notification_right_icon_size = 0x7f0700a0;
        public static final int compat_control_corner_material = 0x7f070065;
        public static final int notification_top_pad_large_text = 0x7f0700a6;
        public static final int compat_button_padding_vertical_material = 0x7f070064;
        public static final int notification_action_icon_size = 0x7f070098;
        public static final int notification_large_icon_width = 0x7f07009d;
        public static final int notification_top_pad = 0x7f0700a5;
        public static final int compat_button_padding_horizontal_material = 0x7f070063;
        public static final int notification_content_margin_start = 0x7f07009b;
        public static final int notification_small_icon_size_as_large = 0x7f0700a3;
    }

    public static final class drawable {

        private drawable() {

        }

        public static final int notification_bg_low = 0x7f080089;
        public static final int notification_template_icon_low_bg = 0x7f080090;
        public static final int notification_icon_background = 0x7f08008e;
        public static final int notification_action_background = 0x7f080087;
        public static final int notification_bg_low_pressed = 0x7f08008b;
        public static final int notification_template_icon_bg = 0x7f08008f;
        public static final int notification_bg = 0x7f080088;
        public static final int notification_tile_bg = 0x7f080091;
        public static final int notification_bg_low_normal = 0x7f08008a;
        public static final int notify_panel_notification_icon_bg = 0x7f080092;
        public static final int notification_bg_normal = 0x7f08008c;
        public static final int notification_bg_normal_pressed = 0x7f08008d;
    }

    public static final class id {

        private id() {

        }

        public static final int action_container = 0x7f0a0008;
        public static final int notification_main_column_container = 0x7f0a006d;
        public static final int notification_main_column = 0x7f0a006c;
        public static final int right_icon = 0x7f0a007d;
        public static final int icon_group = 0x7f0a004c;
        public static final int icon = 0x7f0a004b;
        public static final int blocking = 0x7f0a0020;
        public static final int action_divider = 0x7f0a000a;
        public static final int time = 0x7f0a00ad;
        public static final int info = 0x7f0a0051;
        public static final int line1 = 0x7f0a005a;
        public static final int actions = 0x7f0a0012;
        public static final int forever = 0x7f0a0046;
        public static final int notification_background = 0x7f0a006b;
        public static final int text        = 0x7f0a00a7;
        public static final int right_side = 0x7f0a007e;
        public static final int line3 = 0x7f0a005b;
        public static final int action_text = 0x7f0a0011;
        public static final int title = 0x7f0a00ae;
        public static final int normal = 0x7f0a006a;
        public static final int async = 0x7f0a001c;
        public static final int dataBinding        = 0x7f0a0035;
        public static final int text2 = 0x7f0a00a8;
        public static final int chronometer = 0x7f0a002b;
        public static final int italic = 0x7f0a0054;
        public static final int action_image = 0x7f0a000b;
    }

    public static final class integer {

        private integer() {

        }

        public static final int status_bar_notification_info_maxnum = 0x7f0b000a;
    }

    public static final class layout {

        private layout() {

        }

        public static final int notification_template_part_time = 0x7f0d0036;
        public static final int notification_action_tombstone = 0x7f0d0029;
        public static final int notification_template_custom_big = 0x7f0d0030;
        public static final int notification_action = 0x7f0d0028;
        public static final int notification_template_part_chronometer = 0x7f0d0035;
        public static final int notification_template_icon_group = 0x7f0d0031;
    }

    public static final class string {

        private string() {

        }

        public static final int status_bar_notification_info_overflow = 0x7f10005a;
    }

    public static final class style {

        private style() {

        }

        public static final int TextAppearance_Compat_Notification_Info = 0x7f1100ff;
        public static final int Widget_Compat_NotificationActionText = 0x7f11018b;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f110101;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f110104;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f110106;
        public static final int TextAppearance_Compat_Notification = 0x7f1100fe;
        public static final int Widget_Compat_NotificationActionContainer        	= 0x7f11018a;
    }

    public static final class styleable {

        private styleable() {

        }

        public static final int[] FontFamilyFont         = {
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings,
                R.attr.font,
                R.attr.fontStyle,
                0x7f0400ba,
                R.attr.fontWeight,
                0x7f0401bd};
        public static final int[] FontFamily         = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
    }
}
