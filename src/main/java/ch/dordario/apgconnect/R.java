package ch.dordario.apgconnect;

public final class R {

  private R() {}

  public static final class anim {
    public static final int fragment_fast_out_extra_slow_in = 0x7f01001e;

    private anim() {}
  }

  public static final class attr {
    public static final int alpha = 0x7f04003c;
    public static final int buttonSize = 0x7f0400b0;
    public static final int circleCrop = 0x7f040122;
    public static final int colorScheme = 0x7f04016d;
    public static final int font = 0x7f04027d;
    public static final int fontProviderAuthority = 0x7f04027f;
    public static final int fontProviderCerts = 0x7f040280;
    public static final int fontProviderFetchStrategy = 0x7f040282;
    public static final int fontProviderFetchTimeout = 0x7f040283;
    public static final int fontProviderPackage = 0x7f040284;
    public static final int fontProviderQuery = 0x7f040285;
    public static final int fontProviderSystemFontFamily = 0x7f040286;
    public static final int fontStyle = 0x7f040287;
    public static final int fontVariationSettings = 0x7f040288;
    public static final int fontWeight = 0x7f040289;
    public static final int imageAspectRatio = 0x7f0402c6;
    public static final int imageAspectRatioAdjust = 0x7f0402c7;
    public static final int nestedScrollViewStyle = 0x7f04042d;
    public static final int queryPatterns = 0x7f040487;
    public static final int scopeUris = 0x7f0404a7;
    public static final int shortcutMatchRequired = 0x7f0404de;
    public static final int ttcIndex = 0x7f040609;

    private attr() {}
  }

  public static final class color {
    public static final int androidx_core_ripple_material_light = 0x7f060054;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060055;
    public static final int common_google_signin_btn_text_dark = 0x7f060111;
    public static final int common_google_signin_btn_text_dark_default = 0x7f060112;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060113;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060114;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060115;
    public static final int common_google_signin_btn_text_light = 0x7f060116;
    public static final int common_google_signin_btn_text_light_default = 0x7f060117;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060118;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060119;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f06011a;
    public static final int common_google_signin_btn_tint = 0x7f06011b;
    public static final int notification_action_color_filter = 0x7f0604f0;
    public static final int notification_icon_bg_color = 0x7f0604f1;
    public static final int ripple_material_light = 0x7f06054b;
    public static final int secondary_text_default_material_light = 0x7f060559;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f0700b9;
    public static final int compat_button_inset_vertical_material = 0x7f0700ba;
    public static final int compat_button_padding_horizontal_material = 0x7f0700bb;
    public static final int compat_button_padding_vertical_material = 0x7f0700bc;
    public static final int compat_control_corner_material = 0x7f0700bd;
    public static final int compat_notification_large_icon_max_height = 0x7f0700be;
    public static final int compat_notification_large_icon_max_width = 0x7f0700bf;
    public static final int notification_action_icon_size = 0x7f070412;
    public static final int notification_action_text_size = 0x7f070413;
    public static final int notification_big_circle_margin = 0x7f070414;
    public static final int notification_content_margin_start = 0x7f070415;
    public static final int notification_large_icon_height = 0x7f070416;
    public static final int notification_large_icon_width = 0x7f070417;
    public static final int notification_main_column_padding_top = 0x7f070418;
    public static final int notification_media_narrow_margin = 0x7f070419;
    public static final int notification_right_icon_size = 0x7f07041a;
    public static final int notification_right_side_padding_top = 0x7f07041b;
    public static final int notification_small_icon_background_padding = 0x7f07041c;
    public static final int notification_small_icon_size_as_large = 0x7f07041d;
    public static final int notification_subtext_size = 0x7f07041e;
    public static final int notification_top_pad = 0x7f07041f;
    public static final int notification_top_pad_large_text = 0x7f070420;

    private dimen() {}
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = 0x7f080124;
    public static final int common_google_signin_btn_icon_dark = 0x7f080125;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080126;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080127;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080128;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080129;
    public static final int common_google_signin_btn_icon_light = 0x7f08012a;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f08012b;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f08012c;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08012d;
    public static final int common_google_signin_btn_text_dark = 0x7f08012e;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08012f;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080130;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080131;
    public static final int common_google_signin_btn_text_disabled = 0x7f080132;
    public static final int common_google_signin_btn_text_light = 0x7f080133;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080134;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080135;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080136;
    public static final int googleg_disabled_color_18 = 0x7f0801cf;
    public static final int googleg_standard_color_18 = 0x7f0801d0;
    public static final int notification_action_background = 0x7f08044f;
    public static final int notification_bg = 0x7f080450;
    public static final int notification_bg_low = 0x7f080451;
    public static final int notification_bg_low_normal = 0x7f080452;
    public static final int notification_bg_low_pressed = 0x7f080453;
    public static final int notification_bg_normal = 0x7f080454;
    public static final int notification_bg_normal_pressed = 0x7f080455;
    public static final int notification_icon_background = 0x7f080456;
    public static final int notification_template_icon_bg = 0x7f080458;
    public static final int notification_template_icon_low_bg = 0x7f080459;
    public static final int notification_tile_bg = 0x7f08045a;
    public static final int notify_panel_notification_icon_bg = 0x7f08045b;

    private drawable() {}
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 0x7f0b002c;
    public static final int accessibility_custom_action_0 = 0x7f0b002d;
    public static final int accessibility_custom_action_1 = 0x7f0b002e;
    public static final int accessibility_custom_action_10 = 0x7f0b002f;
    public static final int accessibility_custom_action_11 = 0x7f0b0030;
    public static final int accessibility_custom_action_12 = 0x7f0b0031;
    public static final int accessibility_custom_action_13 = 0x7f0b0032;
    public static final int accessibility_custom_action_14 = 0x7f0b0033;
    public static final int accessibility_custom_action_15 = 0x7f0b0034;
    public static final int accessibility_custom_action_16 = 0x7f0b0035;
    public static final int accessibility_custom_action_17 = 0x7f0b0036;
    public static final int accessibility_custom_action_18 = 0x7f0b0037;
    public static final int accessibility_custom_action_19 = 0x7f0b0038;
    public static final int accessibility_custom_action_2 = 0x7f0b0039;
    public static final int accessibility_custom_action_20 = 0x7f0b003a;
    public static final int accessibility_custom_action_21 = 0x7f0b003b;
    public static final int accessibility_custom_action_22 = 0x7f0b003c;
    public static final int accessibility_custom_action_23 = 0x7f0b003d;
    public static final int accessibility_custom_action_24 = 0x7f0b003e;
    public static final int accessibility_custom_action_25 = 0x7f0b003f;
    public static final int accessibility_custom_action_26 = 0x7f0b0040;
    public static final int accessibility_custom_action_27 = 0x7f0b0041;
    public static final int accessibility_custom_action_28 = 0x7f0b0042;
    public static final int accessibility_custom_action_29 = 0x7f0b0043;
    public static final int accessibility_custom_action_3 = 0x7f0b0044;
    public static final int accessibility_custom_action_30 = 0x7f0b0045;
    public static final int accessibility_custom_action_31 = 0x7f0b0046;
    public static final int accessibility_custom_action_4 = 0x7f0b0047;
    public static final int accessibility_custom_action_5 = 0x7f0b0048;
    public static final int accessibility_custom_action_6 = 0x7f0b0049;
    public static final int accessibility_custom_action_7 = 0x7f0b004a;
    public static final int accessibility_custom_action_8 = 0x7f0b004b;
    public static final int accessibility_custom_action_9 = 0x7f0b004c;
    public static final int action_container = 0x7f0b006d;
    public static final int action_divider = 0x7f0b0070;
    public static final int action_image = 0x7f0b0071;
    public static final int action_text = 0x7f0b0078;
    public static final int actions = 0x7f0b007d;
    public static final int adjust_height = 0x7f0b00c7;
    public static final int adjust_width = 0x7f0b00c8;
    public static final int async = 0x7f0b012e;
    public static final int auto = 0x7f0b0132;
    public static final int blocking = 0x7f0b016d;
    public static final int chronometer = 0x7f0b01fd;
    public static final int dark = 0x7f0b026e;
    public static final int dialog_button = 0x7f0b027d;
    public static final int forever = 0x7f0b0361;
    public static final int fragment_container_view_tag = 0x7f0b0364;
    public static final int icon = 0x7f0b0401;
    public static final int icon_group = 0x7f0b0403;
    public static final int icon_only = 0x7f0b0404;
    public static final int info = 0x7f0b0435;
    public static final int italic = 0x7f0b0482;
    public static final int light = 0x7f0b04f4;
    public static final int line1 = 0x7f0b04fa;
    public static final int line3 = 0x7f0b04fe;
    public static final int none = 0x7f0b060a;
    public static final int normal = 0x7f0b060b;
    public static final int notification_background = 0x7f0b060d;
    public static final int notification_main_column = 0x7f0b060e;
    public static final int notification_main_column_container = 0x7f0b060f;
    public static final int right_icon = 0x7f0b0729;
    public static final int right_side = 0x7f0b072a;
    public static final int standard = 0x7f0b07f4;
    public static final int tag_accessibility_actions = 0x7f0b083c;
    public static final int tag_accessibility_clickable_spans = 0x7f0b083d;
    public static final int tag_accessibility_heading = 0x7f0b083e;
    public static final int tag_accessibility_pane_title = 0x7f0b083f;
    public static final int tag_on_apply_window_listener = 0x7f0b0840;
    public static final int tag_on_receive_content_listener = 0x7f0b0841;
    public static final int tag_on_receive_content_mime_types = 0x7f0b0842;
    public static final int tag_screen_reader_focusable = 0x7f0b0843;
    public static final int tag_state_description = 0x7f0b0844;
    public static final int tag_transition_group = 0x7f0b0845;
    public static final int tag_unhandled_key_event_manager = 0x7f0b0846;
    public static final int tag_unhandled_key_listeners = 0x7f0b0847;
    public static final int tag_window_insets_animation_callback = 0x7f0b0848;
    public static final int text = 0x7f0b0872;
    public static final int text2 = 0x7f0b0873;
    public static final int time = 0x7f0b088e;
    public static final int title = 0x7f0b0892;
    public static final int visible_removing_fragment_view_tag = 0x7f0b09b0;
    public static final int wide = 0x7f0b0a14;

    private id() {}
  }

  public static final class integer {
    public static final int google_play_services_version = 0x7f0c000d;
    public static final int status_bar_notification_info_maxnum = 0x7f0c0054;

    private integer() {}
  }

  public static final class layout {
    public static final int custom_dialog = 0x7f0e0075;
    public static final int notification_action = 0x7f0e0177;
    public static final int notification_action_tombstone = 0x7f0e0178;
    public static final int notification_template_custom_big = 0x7f0e017f;
    public static final int notification_template_icon_group = 0x7f0e0180;
    public static final int notification_template_part_chronometer = 0x7f0e0184;
    public static final int notification_template_part_time = 0x7f0e0185;

    private layout() {}
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 0x7f1502cd;
    public static final int common_google_play_services_enable_text = 0x7f1502ce;
    public static final int common_google_play_services_enable_title = 0x7f1502cf;
    public static final int common_google_play_services_install_button = 0x7f1502d0;
    public static final int common_google_play_services_install_text = 0x7f1502d1;
    public static final int common_google_play_services_install_title = 0x7f1502d2;
    public static final int common_google_play_services_notification_channel_name = 0x7f1502d3;
    public static final int common_google_play_services_notification_ticker = 0x7f1502d4;
    public static final int common_google_play_services_unknown_issue = 0x7f1502d5;
    public static final int common_google_play_services_unsupported_text = 0x7f1502d6;
    public static final int common_google_play_services_update_button = 0x7f1502d7;
    public static final int common_google_play_services_update_text = 0x7f1502d8;
    public static final int common_google_play_services_update_title = 0x7f1502d9;
    public static final int common_google_play_services_updating_text = 0x7f1502da;
    public static final int common_google_play_services_wear_update_text = 0x7f1502db;
    public static final int common_open_on_phone = 0x7f1502dc;
    public static final int common_signin_button_text = 0x7f1502dd;
    public static final int common_signin_button_text_long = 0x7f1502de;
    public static final int status_bar_notification_info_overflow = 0x7f150463;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f1602f8;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f1602f9;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1602fb;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f1602fe;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f160300;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f1604b8;
    public static final int Widget_Compat_NotificationActionText = 0x7f1604b9;

    private style() {}
  }

  public static final class styleable {
    public static final int[] Capability = { 0x7f040487, 0x7f0404de };
    public static final int Capability_queryPatterns = 0;
    public static final int Capability_shortcutMatchRequired = 1;
    public static final int[] ColorStateListItem = { 0x10101a5, 0x101031f, 0x1010647, 0x7f04003c, 0x7f040301 };
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_lStar = 4;
    public static final int[] FontFamily = { 0x7f04027f, 0x7f040280, 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286 };
    public static final int[] FontFamilyFont = { 0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f04027d, 0x7f040287, 0x7f040288, 0x7f040289, 0x7f040609 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFallbackQuery = 2;
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    public static final int FontFamily_fontProviderPackage = 5;
    public static final int FontFamily_fontProviderQuery = 6;
    public static final int FontFamily_fontProviderSystemFontFamily = 7;
    public static final int[] Fragment = { 0x1010003, 0x10100d0, 0x10100d1 };
    public static final int[] FragmentContainerView = { 0x1010003, 0x10100d1 };
    public static final int FragmentContainerView_android_name = 0;
    public static final int FragmentContainerView_android_tag = 1;
    public static final int Fragment_android_id = 1;
    public static final int Fragment_android_name = 0;
    public static final int Fragment_android_tag = 2;
    public static final int[] GradientColor = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };
    public static final int[] GradientColorItem = { 0x10101a5, 0x1010514 };
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    public static final int[] LoadingImageView = { 0x7f040122, 0x7f0402c6, 0x7f0402c7 };
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = { 0x7f0400b0, 0x7f04016d, 0x7f0404a7 };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;

    private styleable() {}
  }
}
