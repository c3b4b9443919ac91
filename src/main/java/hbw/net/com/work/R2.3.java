package hbw.net.com.work;

/**
 * Every field here is a static final int with a constant initializer, so the Java compiler copies
 * the number into each class that reads it. Changing a value here has no effect on those classes
 * until they are compiled again. The nested classes use separate blocks that do not overlap: attr
 * runs 47 to 146, bool 572 to 575, color 576 to 826 and dimen 1362 to 1456. No number appears
 * twice across them, so a number alone picks out exactly one field. Any new field has to keep that
 * true.
 */
public final class R2 {
    /**
     * Values run from 1362 to 1456 with no gaps, one per field, 95 fields in all. They rise in the
     * character order of the names, not by the numbers inside them. For example,
     * public_space_value_3 (1365) sits after public_space_value_27 (1364) and before
     * public_space_value_30 (1367). Adding a name at its place in this order moves every later
     * value up by one, and that change also reaches into the color and bool neighbours only if
     * blocks are renumbered.
     */
    public static final class dimen {
        /**
         * The number inside a name is only part of the name. public_space_value_23 holds 1362, not
         * 23, so it cannot stand in for a size or a count.
         */
        public static final int public_space_value_23 = 1362;
        public static final int public_space_value_25 = 1363;
        public static final int public_space_value_27 = 1364;
        public static final int public_space_value_3 = 1365;
        public static final int public_space_value_3_8 = 1366;
        public static final int public_space_value_30 = 1367;
        public static final int public_space_value_35 = 1368;
        public static final int public_space_value_4 = 1369;
        public static final int public_space_value_40 = 1370;
        public static final int public_space_value_45 = 1371;
        public static final int public_space_value_5 = 1372;
        public static final int public_space_value_50 = 1373;
        public static final int public_space_value_55 = 1374;
        public static final int public_space_value_6 = 1375;
        public static final int public_space_value_61 = 1376;
        public static final int public_space_value_62 = 1377;
        public static final int public_space_value_65 = 1378;
        public static final int public_space_value_68 = 1379;
        public static final int public_space_value_7 = 1380;
        public static final int public_space_value_70 = 1381;
        public static final int public_space_value_8 = 1382;
        public static final int public_space_value_80 = 1383;
        public static final int public_space_value_9 = 1384;
        public static final int public_space_value_90 = 1385;
        public static final int public_textsize_value_10 = 1386;
        public static final int public_textsize_value_12 = 1387;
        public static final int public_textsize_value_13 = 1388;
        public static final int public_textsize_value_14 = 1389;
        public static final int public_textsize_value_15 = 1390;
        public static final int public_textsize_value_16 = 1391;
        public static final int public_textsize_value_18 = 1392;
        public static final int public_textsize_value_19 = 1393;
        public static final int public_textsize_value_20 = 1394;
        public static final int public_textsize_value_24 = 1395;
        public static final int small_text_size = 1396;
        public static final int smaller_size = 1397;
        public static final int smaller_text_size = 1398;
        /**
         * sp_10 holds 1399. The suffix of the name does not carry into the value.
         */
        public static final int sp_10 = 1399;
        public static final int sp_11 = 1400;
        public static final int sp_12 = 1401;
        public static final int sp_13 = 1402;
        public static final int sp_14 = 1403;
        public static final int sp_15 = 1404;
        public static final int sp_16 = 1405;
        public static final int sp_17 = 1406;
        public static final int sp_18 = 1407;
        public static final int sp_19 = 1408;
        public static final int sp_20 = 1409;
        public static final int sp_21 = 1410;
        public static final int sp_22 = 1411;
        public static final int sp_23 = 1412;
        public static final int sp_24 = 1413;
        public static final int sp_25 = 1414;
        public static final int sp_28 = 1415;
        public static final int sp_30 = 1416;
        public static final int sp_32 = 1417;
        public static final int sp_34 = 1418;
        public static final int sp_36 = 1419;
        public static final int sp_38 = 1420;
        public static final int sp_40 = 1421;
        public static final int sp_42 = 1422;
        public static final int sp_48 = 1423;
        /**
         * sp_5 (1424) comes after sp_48 (1423) because names are compared character by character
         * and '5' sorts after '4'. The values sp_5 to sp_9 carry on from there, 1424 to 1428.
         */
        public static final int sp_5 = 1424;
        public static final int sp_6 = 1425;
        public static final int sp_7 = 1426;
        public static final int sp_8 = 1427;
        public static final int sp_9 = 1428;
        public static final int textandiconmargin = 1429;
        public static final int tooltip_corner_radius = 1430;
        public static final int tooltip_horizontal_padding = 1431;
        public static final int tooltip_margin = 1432;
        public static final int tooltip_precise_anchor_extra_offset = 1433;
        public static final int tooltip_precise_anchor_threshold = 1434;
        public static final int tooltip_vertical_padding = 1435;
        public static final int tooltip_y_offset_non_touch = 1436;
        public static final int tooltip_y_offset_touch = 1437;
        public static final int ucrop_default_crop_frame_stoke_width = 1438;
        public static final int ucrop_default_crop_grid_stoke_width = 1439;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 1440;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 1441;
        public static final int ucrop_default_crop_rect_min_size = 1442;
        public static final int ucrop_height_crop_aspect_ratio_text = 1443;
        public static final int ucrop_height_divider_shadow = 1444;
        public static final int ucrop_height_horizontal_wheel_progress_line = 1445;
        public static final int ucrop_height_wrapper_controls = 1446;
        public static final int ucrop_height_wrapper_states = 1447;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 1448;
        public static final int ucrop_margit_top_widget_text = 1449;
        public static final int ucrop_padding_crop_frame = 1450;
        public static final int ucrop_progress_size = 1451;
        public static final int ucrop_size_dot_scale_text_view = 1452;
        public static final int ucrop_size_wrapper_rotate_button = 1453;
        public static final int ucrop_text_size_widget_text = 1454;
        public static final int ucrop_width_horizontal_wheel_progress_line = 1455;
        /**
         * xlarge_text_size (1456) is the highest value in this file. It comes last because 'x'
         * sorts after every other leading letter used in this block.
         */
        public static final int xlarge_text_size = 1456;
    }

    /**
     * This block has 251 fields, from 576 to 826, with no gaps and in name order. Capital letters
     * sort before lowercase ones here too: color_D7D4CF (637) and color_F7F7F7 (638) both come
     * before color_a1a1a1 (639). Every field is a plain int, so the compiler will not stop a color
     * field from being passed where a dimen or attr field is expected. The nested class name is
     * the only sign of which kind a number belongs to.
     */
    public static final class color {
        /**
         * The color block starts at 576, directly after the last bool value, 575. Its first
         * entries keep the same character order as the rest.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 576;
        public static final int abc_background_cache_hint_selector_material_light = 577;
        public static final int abc_btn_colored_borderless_text_material = 578;
        public static final int abc_btn_colored_text_material = 579;
        public static final int abc_color_highlight_material = 580;
        public static final int abc_hint_foreground_material_dark = 581;
        public static final int abc_hint_foreground_material_light = 582;
        public static final int abc_input_method_navigation_guard = 583;
        public static final int abc_primary_text_disable_only_material_dark = 584;
        public static final int abc_primary_text_disable_only_material_light = 585;
        public static final int abc_primary_text_material_dark = 586;
        public static final int abc_primary_text_material_light = 587;
        public static final int abc_search_url_text = 588;
        public static final int abc_search_url_text_normal = 589;
        public static final int abc_search_url_text_pressed = 590;
        public static final int abc_search_url_text_selected = 591;
        public static final int abc_secondary_text_material_dark = 592;
        public static final int abc_secondary_text_material_light = 593;
        public static final int abc_tint_btn_checkable = 594;
        public static final int abc_tint_default = 595;
        public static final int abc_tint_edittext = 596;
        public static final int abc_tint_seek_thumb = 597;
        public static final int abc_tint_spinner = 598;
        public static final int abc_tint_switch_track = 599;
        public static final int accent_material_dark = 600;
        public static final int accent_material_light = 601;
        public static final int advert_page_bg = 602;
        public static final int advert_page_text = 603;
        public static final int background_floating_material_dark = 604;
        public static final int background_floating_material_light = 605;
        public static final int background_material_dark = 606;
        public static final int background_material_light = 607;
        public static final int bgColor_overlay = 608;
        public static final int bg_gray_dfd9d9 = 609;
        public static final int bg_red = 610;
        public static final int black = 611;
        public static final int black_282626 = 612;
        public static final int black_333333 = 613;
        public static final int blue_press = 614;
        public static final int blue_release = 615;
        public static final int bright_foreground_disabled_material_dark = 616;
        public static final int bright_foreground_disabled_material_light = 617;
        public static final int bright_foreground_inverse_material_dark = 618;
        public static final int bright_foreground_inverse_material_light = 619;
        public static final int bright_foreground_material_dark = 620;
        public static final int bright_foreground_material_light = 621;
        public static final int btn_text_red = 622;
        public static final int button_background_color_selector = 623;
        public static final int button_material_dark = 624;
        public static final int button_material_light = 625;
        public static final int chinaums_gray_line = 626;
        public static final int colorAccent = 627;
        public static final int colorPrimary = 628;
        public static final int colorPrimaryDark = 629;
        /**
         * The hex-like digits in these names are just text. color_2a2927 holds 630, which is not a
         * packed color value. Reading it as ARGB would give a nearly transparent, near-black
         * color.
         */
        public static final int color_2a2927 = 630;
        public static final int color_373737 = 631;
        public static final int color_3A99E9 = 632;
        public static final int color_3D3E3E = 633;
        public static final int color_5280F6 = 634;
        public static final int color_666666 = 635;
        public static final int color_7ec99e = 636;
        public static final int color_D7D4CF = 637;
        public static final int color_F7F7F7 = 638;
        public static final int color_a1a1a1 = 639;
        public static final int color_blue_light_3295E8 = 640;
        public static final int color_d15964 = 641;
        public static final int color_e47f4d = 642;
        public static final int dialog_ani_line_blue = 643;
        public static final int dialog_textcolor_selector = 644;
        public static final int dim_foreground_disabled_material_dark = 645;
        public static final int dim_foreground_disabled_material_light = 646;
        public static final int dim_foreground_material_dark = 647;
        public static final int dim_foreground_material_light = 648;
        public static final int dracula_album_dropdown_count_text = 649;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 650;
        public static final int dracula_album_dropdown_title_text = 651;
        public static final int dracula_album_empty_view = 652;
        public static final int dracula_album_popup_bg = 653;
        public static final int dracula_bottom_toolbar_apply = 654;
        public static final int dracula_bottom_toolbar_apply_text = 655;
        public static final int dracula_bottom_toolbar_apply_text_disable = 656;
        public static final int dracula_bottom_toolbar_bg = 657;
        public static final int dracula_bottom_toolbar_preview = 658;
        public static final int dracula_bottom_toolbar_preview_text = 659;
        public static final int dracula_bottom_toolbar_preview_text_disable = 660;
        public static final int dracula_capture = 661;
        public static final int dracula_item_checkCircle_backgroundColor = 662;
        public static final int dracula_item_checkCircle_borderColor = 663;
        public static final int dracula_item_placeholder = 664;
        public static final int dracula_page_bg = 665;
        public static final int dracula_preview_bottom_toolbar_apply = 666;
        public static final int dracula_preview_bottom_toolbar_apply_text = 667;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 668;
        public static final int dracula_preview_bottom_toolbar_back_text = 669;
        public static final int dracula_primary = 670;
        public static final int dracula_primary_dark = 671;
        public static final int error_color_material_dark = 672;
        public static final int error_color_material_light = 673;
        public static final int foreground_material_dark = 674;
        public static final int foreground_material_light = 675;
        public static final int gray = 676;
        public static final int gray_3c = 677;
        public static final int gray_96 = 678;
        public static final int gray_999999 = 679;
        public static final int gray_aca8a8 = 680;
        public static final int gray_b9b4ae = 681;
        public static final int gray_c1bdbd = 682;
        public static final int gray_dc = 683;
        public static final int gray_dd = 684;
        public static final int gray_eef2f5 = 685;
        public static final int gray_f7f3f2 = 686;
        public static final int help_bg_color = 687;
        public static final int highlighted_text_material_dark = 688;
        public static final int highlighted_text_material_light = 689;
        public static final int home_page_bg1 = 690;
        public static final int home_page_bg1_select = 691;
        public static final int home_page_bg2 = 692;
        public static final int home_page_bg2_select = 693;
        public static final int home_page_bg3 = 694;
        public static final int home_page_bg3_select = 695;
        public static final int lightgreen = 696;
        public static final int lineColor = 697;
        public static final int line_bg_blue_theme = 698;
        public static final int login_bg = 699;
        public static final int main_color = 700;
        public static final int main_color2 = 701;
        public static final int material_blue_grey_800 = 702;
        public static final int material_blue_grey_900 = 703;
        public static final int material_blue_grey_950 = 704;
        public static final int material_deep_teal_200 = 705;
        public static final int material_deep_teal_500 = 706;
        public static final int material_grey_100 = 707;
        public static final int material_grey_300 = 708;
        public static final int material_grey_50 = 709;
        public static final int material_grey_600 = 710;
        public static final int material_grey_800 = 711;
        public static final int material_grey_850 = 712;
        public static final int material_grey_900 = 713;
        public static final int notification_action_color_filter = 714;
        public static final int notification_icon_bg_color = 715;
        public static final int orange_ea5a18 = 716;
        public static final int orange_ff4127 = 717;
        public static final int orange_ff6125 = 718;
        public static final int orange_ff7711 = 719;
        public static final int pay_settings_color_textcolor_blue = 720;
        public static final int pickerview_bg_topbar = 721;
        public static final int pickerview_timebtn_nor = 722;
        public static final int pickerview_timebtn_pre = 723;
        public static final int pickerview_topbar_title = 724;
        public static final int pickerview_wheelview_textcolor_center = 725;
        public static final int pickerview_wheelview_textcolor_divider = 726;
        public static final int pickerview_wheelview_textcolor_out = 727;
        public static final int preview_bottom_size = 728;
        public static final int preview_bottom_toolbar_bg = 729;
        public static final int primary_dark_material_dark = 730;
        public static final int primary_dark_material_light = 731;
        public static final int primary_material_dark = 732;
        public static final int primary_material_light = 733;
        public static final int primary_text_default_material_dark = 734;
        public static final int primary_text_default_material_light = 735;
        public static final int primary_text_disabled_material_dark = 736;
        public static final int primary_text_disabled_material_light = 737;
        public static final int public_color_blue_black = 738;
        public static final int public_color_blue_light_one = 739;
        public static final int public_color_dark_gray = 740;
        public static final int public_color_gray_layout_bg = 741;
        public static final int public_color_gray_layout_bg_one = 742;
        public static final int public_color_gray_line = 743;
        public static final int public_color_layout_bg = 744;
        public static final int public_color_light_gray = 745;
        public static final int public_color_money_orange = 746;
        public static final int public_color_textcolor_about_black = 747;
        public static final int public_color_textcolor_dark_blue = 748;
        public static final int public_color_textcolor_darkblue_one = 749;
        public static final int public_color_textcolor_darkblue_two = 750;
        public static final int public_color_textcolor_gray = 751;
        public static final int public_color_textcolor_gray_four = 752;
        public static final int public_color_textcolor_gray_one = 753;
        public static final int public_color_textcolor_gray_three = 754;
        public static final int public_color_textcolor_gray_two = 755;
        public static final int public_color_textcolor_url_blue = 756;
        public static final int red_EE5964 = 757;
        public static final int red_ed2d32 = 758;
        public static final int red_ed3137 = 759;
        public static final int red_press = 760;
        public static final int red_release = 761;
        public static final int result_false_color = 762;
        public static final int result_ok_color = 763;
        public static final int result_phone_color = 764;
        public static final int ripple_material_dark = 765;
        public static final int ripple_material_light = 766;
        public static final int secondary_text_default_material_dark = 767;
        public static final int secondary_text_default_material_light = 768;
        public static final int secondary_text_disabled_material_dark = 769;
        public static final int secondary_text_disabled_material_light = 770;
        public static final int switch_thumb_disabled_material_dark = 771;
        public static final int switch_thumb_disabled_material_light = 772;
        public static final int switch_thumb_material_dark = 773;
        public static final int switch_thumb_material_light = 774;
        public static final int switch_thumb_normal_material_dark = 775;
        public static final int switch_thumb_normal_material_light = 776;
        public static final int textColor = 777;
        public static final int textcolor_blue = 778;
        public static final int tooltip_background_dark = 779;
        public static final int tooltip_background_light = 780;
        public static final int top_title_blue_theme = 781;
        public static final int top_title_red_theme = 782;
        public static final int transparent = 783;
        public static final int ucrop_color_crop_background = 784;
        public static final int ucrop_color_default_crop_frame = 785;
        public static final int ucrop_color_default_crop_grid = 786;
        public static final int ucrop_color_default_dimmed = 787;
        public static final int ucrop_color_default_logo = 788;
        public static final int ucrop_color_progress_wheel_line = 789;
        public static final int ucrop_color_statusbar = 790;
        public static final int ucrop_color_toolbar = 791;
        public static final int ucrop_color_toolbar_widget = 792;
        public static final int ucrop_color_widget = 793;
        public static final int ucrop_color_widget_active = 794;
        public static final int ucrop_color_widget_background = 795;
        public static final int ucrop_color_widget_text = 796;
        public static final int ucrop_scale_text_view_selector = 797;
        public static final int unionpay_main_bg_blue_theme = 798;
        public static final int unionpay_main_bg_red_theme = 799;
        public static final int unselectTxt = 800;
        public static final int white = 801;
        public static final int white_f5 = 802;
        public static final int zhihu_album_dropdown_count_text = 803;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 804;
        public static final int zhihu_album_dropdown_title_text = 805;
        public static final int zhihu_album_empty_view = 806;
        public static final int zhihu_album_popup_bg = 807;
        public static final int zhihu_bottom_toolbar_apply = 808;
        public static final int zhihu_bottom_toolbar_apply_text = 809;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 810;
        public static final int zhihu_bottom_toolbar_bg = 811;
        public static final int zhihu_bottom_toolbar_preview = 812;
        public static final int zhihu_bottom_toolbar_preview_text = 813;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 814;
        public static final int zhihu_capture = 815;
        public static final int zhihu_check_original_radio_disable = 816;
        public static final int zhihu_item_checkCircle_backgroundColor = 817;
        public static final int zhihu_item_checkCircle_borderColor = 818;
        public static final int zhihu_item_placeholder = 819;
        public static final int zhihu_page_bg = 820;
        public static final int zhihu_preview_bottom_toolbar_apply = 821;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 822;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 823;
        public static final int zhihu_preview_bottom_toolbar_back_text = 824;
        public static final int zhihu_primary = 825;
        /**
         * zhihu_primary_dark (826) closes the color block. The numbers 827 to 1361 are not used by
         * any field in this file.
         */
        public static final int zhihu_primary_dark = 826;
    }

    /**
     * Despite the class name, these fields hold int numbers, not booleans. Reading
     * pickerview_customTextSize gives 575, never true or false. This block ends at 575, and color
     * starts at 576.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 572;
        public static final int abc_allow_stacked_button_bar = 573;
        public static final int abc_config_actionMenuItemAllCaps = 574;
        public static final int pickerview_customTextSize = 575;
    }

    /**
     * The block has 100 fields, from 47 to 146, with no gaps. Names are ordered character by
     * character, and capital letters sort before lowercase ones. So DistBg through SpinKit_Style
     * (47 to 51) come before every lowercase name. SpinKitViewStyle (49) also precedes
     * SpinKit_Color (50), because 'V' sorts before '_'.
     */
    public static final class attr {
        /**
         * DistBg holds 47. That is the lowest value in this file, and nothing here uses 0 or a
         * negative number.
         */
        public static final int DistBg = 47;
        public static final int DistTextColor = 48;
        public static final int SpinKitViewStyle = 49;
        public static final int SpinKit_Color = 50;
        public static final int SpinKit_Style = 51;
        public static final int actionBarDivider = 52;
        public static final int actionBarItemBackground = 53;
        public static final int actionBarPopupTheme = 54;
        public static final int actionBarSize = 55;
        public static final int actionBarSplitStyle = 56;
        public static final int actionBarStyle = 57;
        public static final int actionBarTabBarStyle = 58;
        public static final int actionBarTabStyle = 59;
        public static final int actionBarTabTextStyle = 60;
        public static final int actionBarTheme = 61;
        public static final int actionBarWidgetTheme = 62;
        public static final int actionButtonStyle = 63;
        public static final int actionDropDownStyle = 64;
        public static final int actionLayout = 65;
        public static final int actionMenuTextAppearance = 66;
        public static final int actionMenuTextColor = 67;
        public static final int actionModeBackground = 68;
        public static final int actionModeCloseButtonStyle = 69;
        public static final int actionModeCloseDrawable = 70;
        public static final int actionModeCopyDrawable = 71;
        public static final int actionModeCutDrawable = 72;
        public static final int actionModeFindDrawable = 73;
        public static final int actionModePasteDrawable = 74;
        public static final int actionModePopupWindowStyle = 75;
        public static final int actionModeSelectAllDrawable = 76;
        public static final int actionModeShareDrawable = 77;
        public static final int actionModeSplitBackground = 78;
        public static final int actionModeStyle = 79;
        public static final int actionModeWebSearchDrawable = 80;
        public static final int actionOverflowButtonStyle = 81;
        public static final int actionOverflowMenuStyle = 82;
        public static final int actionProviderClass = 83;
        public static final int actionViewClass = 84;
        public static final int activityChooserViewStyle = 85;
        public static final int album_dropdown_count_color = 86;
        public static final int album_dropdown_title_color = 87;
        public static final int album_element_color = 88;
        public static final int album_emptyView = 89;
        public static final int album_emptyView_textColor = 90;
        public static final int album_thumbnail_placeholder = 91;
        public static final int alertDialogButtonGroupStyle = 92;
        public static final int alertDialogCenterButtons = 93;
        public static final int alertDialogStyle = 94;
        public static final int alertDialogTheme = 95;
        public static final int allowStacking = 96;
        public static final int alpha = 97;
        public static final int alphabeticModifiers = 98;
        public static final int arrowHeadLength = 99;
        public static final int arrowShaftLength = 100;
        public static final int autoCompleteTextViewStyle = 101;
        public static final int autoSizeMaxTextSize = 102;
        public static final int autoSizeMinTextSize = 103;
        public static final int autoSizePresetSizes = 104;
        public static final int autoSizeStepGranularity = 105;
        public static final int autoSizeTextType = 106;
        public static final int background = 107;
        public static final int backgroundSplit = 108;
        public static final int backgroundStacked = 109;
        public static final int backgroundTint = 110;
        public static final int backgroundTintMode = 111;
        public static final int banner_auto_loop = 112;
        public static final int banner_indicator_gravity = 113;
        public static final int banner_indicator_height = 114;
        public static final int banner_indicator_margin = 115;
        public static final int banner_indicator_marginBottom = 116;
        public static final int banner_indicator_marginLeft = 117;
        public static final int banner_indicator_marginRight = 118;
        public static final int banner_indicator_marginTop = 119;
        public static final int banner_indicator_normal_color = 120;
        public static final int banner_indicator_normal_width = 121;
        public static final int banner_indicator_radius = 122;
        public static final int banner_indicator_selected_color = 123;
        public static final int banner_indicator_selected_width = 124;
        public static final int banner_indicator_space = 125;
        public static final int banner_infinite_loop = 126;
        public static final int banner_loop_time = 127;
        public static final int banner_orientation = 128;
        public static final int banner_radius = 129;
        public static final int barLength = 130;
        public static final int barrierAllowsGoneWidgets = 131;
        public static final int barrierDirection = 132;
        public static final int borderlessButtonStyle = 133;
        public static final int bottomToolbar_apply_textColor = 134;
        public static final int bottomToolbar_bg = 135;
        public static final int bottomToolbar_preview_textColor = 136;
        public static final int buttonBarButtonStyle = 137;
        public static final int buttonBarNegativeButtonStyle = 138;
        public static final int buttonBarNeutralButtonStyle = 139;
        public static final int buttonBarPositiveButtonStyle = 140;
        public static final int buttonBarStyle = 141;
        public static final int buttonCompat = 142;
        public static final int buttonGravity = 143;
        public static final int buttonIconDimen = 144;
        public static final int buttonPanelSideLayout = 145;
        public static final int buttonStyle = 146;
    }
}
