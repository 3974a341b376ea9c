package androidx.fragment;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in=0x7f010018;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter=0x7f020000;
        public static int fragment_close_exit=0x7f020001;
        public static int fragment_fade_enter=0x7f020002;
        public static int fragment_fade_exit=0x7f020003;
        public static int fragment_open_enter=0x7f020004;
        public static int fragment_open_exit=0x7f020005;

        private animator() {
        }
    }

    public static final class attr {
        public static int alpha=0x7f030027;
        public static int font=0x7f030099;
        public static int fontProviderAuthority=0x7f03009b;
        public static int fontProviderCerts=0x7f03009c;
        public static int fontProviderFetchStrategy=0x7f03009d;
        public static int fontProviderFetchTimeout=0x7f03009e;
        public static int fontProviderPackage=0x7f03009f;
        public static int fontProviderQuery=0x7f0300a0;
        public static int fontStyle=0x7f0300a2;
        public static int fontVariationSettings=0x7f0300a3;
        public static int fontWeight=0x7f0300a4;
        public static int ttcIndex=0x7f030137;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter=0x7f050062;
        public static int notification_icon_bg_color=0x7f050063;
        public static int ripple_material_light=0x7f05006e;
        public static int secondary_text_default_material_light=0x7f050070;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material=0x7f060063;
        public static int compat_button_inset_vertical_material=0x7f060064;
        public static int compat_button_padding_horizontal_material=0x7f060065;
        public static int compat_button_padding_vertical_material=0x7f060066;
        public static int compat_control_corner_material=0x7f060067;
        public static int compat_notification_large_icon_max_height=0x7f060068;
        public static int compat_notification_large_icon_max_width=0x7f060069;
        public static int notification_action_icon_size=0x7f060073;
        public static int notification_action_text_size=0x7f060074;
        public static int notification_big_circle_margin=0x7f060075;
        public static int notification_content_margin_start=0x7f060076;
        public static int notification_large_icon_height=0x7f060077;
        public static int notification_large_icon_width=0x7f060078;
        public static int notification_main_column_padding_top=0x7f060079;
        public static int notification_media_narrow_margin=0x7f06007a;
        public static int notification_right_icon_size=0x7f06007b;
        public static int notification_right_side_padding_top=0x7f06007c;
        public static int notification_small_icon_background_padding=0x7f06007d;
        public static int notification_small_icon_size_as_large=0x7f06007e;
        public static int notification_subtext_size=0x7f06007f;
        public static int notification_top_pad=0x7f060080;
        public static int notification_top_pad_large_text=0x7f060081;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background=0x7f070090;
        public static int notification_bg=0x7f070091;
        public static int notification_bg_low=0x7f070092;
        public static int notification_bg_low_normal=0x7f070093;
        public static int notification_bg_low_pressed=0x7f070094;
        public static int notification_bg_normal=0x7f070095;
        public static int notification_bg_normal_pressed=0x7f070096;
        public static int notification_icon_background=0x7f070097;
        public static int notification_template_icon_bg=0x7f070098;
        public static int notification_template_icon_low_bg=0x7f070099;
        public static int notification_tile_bg=0x7f07009a;
        public static int notify_panel_notification_icon_bg=0x7f07009b;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span=0x7f090006;
        public static int accessibility_custom_action_0=0x7f090007;
        public static int accessibility_custom_action_1=0x7f090008;
        public static int accessibility_custom_action_10=0x7f090009;
        public static int accessibility_custom_action_11=0x7f09000a;
        public static int accessibility_custom_action_12=0x7f09000b;
        public static int accessibility_custom_action_13=0x7f09000c;
        public static int accessibility_custom_action_14=0x7f09000d;
        public static int accessibility_custom_action_15=0x7f09000e;
        public static int accessibility_custom_action_16=0x7f09000f;
        public static int accessibility_custom_action_17=0x7f090010;
        public static int accessibility_custom_action_18=0x7f090011;
        public static int accessibility_custom_action_19=0x7f090012;
        public static int accessibility_custom_action_2=0x7f090013;
        public static int accessibility_custom_action_20=0x7f090014;
        public static int accessibility_custom_action_21=0x7f090015;
        public static int accessibility_custom_action_22=0x7f090016;
        public static int accessibility_custom_action_23=0x7f090017;
        public static int accessibility_custom_action_24=0x7f090018;
        public static int accessibility_custom_action_25=0x7f090019;
        public static int accessibility_custom_action_26=0x7f09001a;
        public static int accessibility_custom_action_27=0x7f09001b;
        public static int accessibility_custom_action_28=0x7f09001c;
        public static int accessibility_custom_action_29=0x7f09001d;
        public static int accessibility_custom_action_3=0x7f09001e;
        public static int accessibility_custom_action_30=0x7f09001f;
        public static int accessibility_custom_action_31=0x7f090020;
        public static int accessibility_custom_action_4=0x7f090021;
        public static int accessibility_custom_action_5=0x7f090022;
        public static int accessibility_custom_action_6=0x7f090023;
        public static int accessibility_custom_action_7=0x7f090024;
        public static int accessibility_custom_action_8=0x7f090025;
        public static int accessibility_custom_action_9=0x7f090026;
        public static int action_container=0x7f09002f;
        public static int action_divider=0x7f090031;
        public static int action_image=0x7f090032;
        public static int action_text=0x7f090038;
        public static int actions=0x7f090039;
        public static int async=0x7f090041;
        public static int blocking=0x7f090045;
        public static int chronometer=0x7f090056;
        public static int dialog_button=0x7f090071;
        public static int forever=0x7f09007c;
        public static int fragment_container_view_tag=0x7f09007d;
        public static int icon=0x7f090081;
        public static int icon_group=0x7f090082;
        public static int info=0x7f090086;
        public static int italic=0x7f090088;
        public static int line1=0x7f09008c;
        public static int line3=0x7f09008d;
        public static int normal=0x7f090097;
        public static int notification_background=0x7f090098;
        public static int notification_main_column=0x7f090099;
        public static int notification_main_column_container=0x7f09009a;
        public static int right_icon=0x7f0900a5;
        public static int right_side=0x7f0900a6;
        public static int special_effects_controller_view_tag=0x7f0900bc;
        public static int tag_accessibility_actions=0x7f0900c7;
        public static int tag_accessibility_clickable_spans=0x7f0900c8;
        public static int tag_accessibility_heading=0x7f0900c9;
        public static int tag_accessibility_pane_title=0x7f0900ca;
        public static int tag_screen_reader_focusable=0x7f0900ce;
        public static int tag_transition_group=0x7f0900d0;
        public static int tag_unhandled_key_event_manager=0x7f0900d1;
        public static int tag_unhandled_key_listeners=0x7f0900d2;
        public static int text=0x7f0900d4;
        public static int text2=0x7f0900d5;
        public static int time=0x7f0900d8;
        public static int title=0x7f0900d9;
        public static int view_tree_lifecycle_owner=0x7f0900e4;
        public static int view_tree_saved_state_registry_owner=0x7f0900e5;
        public static int view_tree_view_model_store_owner=0x7f0900e6;
        public static int visible_removing_fragment_view_tag=0x7f0900e7;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum=0x7f0a0005;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog=0x7f0c0024;
        public static int notification_action=0x7f0c0025;
        public static int notification_action_tombstone=0x7f0c0026;
        public static int notification_template_custom_big=0x7f0c002d;
        public static int notification_template_icon_group=0x7f0c002e;
        public static int notification_template_part_chronometer=0x7f0c0032;
        public static int notification_template_part_time=0x7f0c0033;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow=0x7f0f005d;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification=0x7f1000f1;
        public static int TextAppearance_Compat_Notification_Info=0x7f1000f2;
        public static int TextAppearance_Compat_Notification_Line2=0x7f1000f4;
        public static int TextAppearance_Compat_Notification_Time=0x7f1000f7;
        public static int TextAppearance_Compat_Notification_Title=0x7f1000f9;
        public static int Widget_Compat_NotificationActionContainer=0x7f100167;
        public static int Widget_Compat_NotificationActionText=0x7f100168;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha=0x00000003;
        public static int ColorStateListItem_android_alpha=0x00000001;
        public static int ColorStateListItem_android_color=0x00000000;
        public static int ColorStateListItem_android_lStar=0x00000002;
        public static int ColorStateListItem_lStar=0x00000004;
        public static int FontFamilyFont_android_font=0x00000000;
        public static int FontFamilyFont_android_fontStyle=0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings=0x00000004;
        public static int FontFamilyFont_android_fontWeight=0x00000001;
        public static int FontFamilyFont_android_ttcIndex=0x00000003;
        public static int FontFamilyFont_font=0x00000005;
        public static int FontFamilyFont_fontStyle=0x00000006;
        public static int FontFamilyFont_fontVariationSettings=0x00000007;
        public static int FontFamilyFont_fontWeight=0x00000008;
        public static int FontFamilyFont_ttcIndex=0x00000009;
        public static int FontFamily_fontProviderAuthority=0x00000000;
        public static int FontFamily_fontProviderCerts=0x00000001;
        public static int FontFamily_fontProviderFetchStrategy=0x00000002;
        public static int FontFamily_fontProviderFetchTimeout=0x00000003;
        public static int FontFamily_fontProviderPackage=0x00000004;
        public static int FontFamily_fontProviderQuery=0x00000005;
        public static int FontFamily_fontProviderSystemFontFamily=0x00000006;
        public static int FragmentContainerView_android_name=0x00000000;
        public static int FragmentContainerView_android_tag=0x00000001;
        public static int Fragment_android_id=0x00000001;
        public static int Fragment_android_name=0x00000000;
        public static int Fragment_android_tag=0x00000002;
        public static int GradientColorItem_android_color=0x00000000;
        public static int GradientColorItem_android_offset=0x00000001;
        public static int GradientColor_android_centerColor=0x00000007;
        public static int GradientColor_android_centerX=0x00000003;
        public static int GradientColor_android_centerY=0x00000004;
        public static int GradientColor_android_endColor=0x00000001;
        public static int GradientColor_android_endX=0x0000000a;
        public static int GradientColor_android_endY=0x0000000b;
        public static int GradientColor_android_gradientRadius=0x00000005;
        public static int GradientColor_android_startColor=0x00000000;
        public static int GradientColor_android_startX=0x00000008;
        public static int GradientColor_android_startY=0x00000009;
        public static int GradientColor_android_tileMode=0x00000006;
        public static int GradientColor_android_type=0x00000002;
        public static int[] ColorStateListItem={16843173, 16843551, 16844359, 2130903079, 2130903223};
        public static int[] FontFamily={2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200, 2130903201};
        public static int[] FontFamilyFont={16844082, 16844083, 16844095, 16844143, 16844144, 2130903193, 2130903202, 2130903203, 2130903204, 2130903351};
        public static int[] Fragment={16842755, 16842960, 16842961};
        public static int[] FragmentContainerView={16842755, 16842961};
        public static int[] GradientColor={16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem={16843173, 16844052};

        private styleable() {
        }
    }
}
