package hbw.net.com.work;

/**
 * Holds int constants grouped by kind in nested classes. Every field is a compile-time constant,
 * so javac copies its value into each class that reads it. Code compiled against an old value
 * keeps that old value until it is recompiled. Each value can also be used where Java requires a
 * constant, such as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Values here run from 3963 to 4237 with no gaps: 275 names, one number each. They never
     * collide with the 3275 to 3325 range in the string class, so no int below is shared between
     * the two groups.
     */
    public static final class style {
        /**
         * Names are numbered in sorted order. Uppercase sorts before lowercase, and an underscore
         * sorts before any letter. Inserting a new name at its sorted place would shift every
         * later value by one, and every reader must be recompiled to see the new numbers.
         */
        public static final int PageTopTitleButtonTheme = 3963;
        public static final int PageTopTitleButtonWithImgBgTheme = 3964;
        public static final int PageTopTitleButtonWithImgBgThemeBlue = 3965;
        public static final int PageTopTitleButtonWithImgBgThemeRed = 3966;
        public static final int PageTopTitleHomeImageView = 3967;
        public static final int PageTopTitleHomeImageViewThemeBlue = 3968;
        public static final int PageTopTitleHomeImageViewThemeRed = 3969;
        public static final int PageTopTitleImageViewTheme = 3970;
        public static final int PageTopTitleImageViewThemeBlack = 3971;
        public static final int PageTopTitleImageViewThemeBlue = 3972;
        public static final int PageTopTitleImageViewThemeRed = 3973;
        public static final int PageTopTitleLayoutTheme = 3974;
        public static final int PageTopTitleLayoutThemeBlack = 3975;
        public static final int PageTopTitleLayoutThemeBlue = 3976;
        public static final int PageTopTitleLayoutThemeRed = 3977;
        public static final int PageTopTitleReturnImageView = 3978;
        public static final int PageTopTitleReturnImageViewThemeBlue = 3979;
        public static final int PageTopTitleReturnImageViewThemeRed = 3980;
        public static final int PageTopTitleSegmentTheme = 3981;
        public static final int PageTopTitleSegmentThemeBlue = 3982;
        public static final int PageTopTitleSegmentThemeRed = 3983;
        public static final int PageTopTitleSettingImageView = 3984;
        /**
         * This is the first name that starts with Pl. It follows the last PageTopTitle entry
         * because 'l' sorts after 'a', which continues the sequence at 3985.
         */
        public static final int Platform_AppCompat = 3985;
        public static final int Platform_AppCompat_Light = 3986;
        public static final int Platform_ThemeOverlay_AppCompat = 3987;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3988;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3989;
        public static final int Platform_V21_AppCompat = 3990;
        public static final int Platform_V21_AppCompat_Light = 3991;
        public static final int Platform_V25_AppCompat = 3992;
        public static final int Platform_V25_AppCompat_Light = 3993;
        public static final int Platform_Widget_AppCompat_Spinner = 3994;
        public static final int Popup_Dracula = 3995;
        public static final int Popup_Zhihu = 3996;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3997;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3998;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3999;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4000;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4001;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4002;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4003;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4004;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4005;
        /**
         * The underscore-before-letter rule puts Search_DropDown and its four children at 4006 to
         * 4010. SearchView_MagIcon comes after them at 4011, even though 'V' is lower than '_' in
         * plain ASCII.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4006;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4007;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4008;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4009;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4010;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4011;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4012;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4013;
        public static final int SlideInOut = 4014;
        public static final int SmartRefreshStyle = 4015;
        public static final int SpinKitView = 4016;
        public static final int SpinKitView_ChasingDots = 4017;
        public static final int SpinKitView_Circle = 4018;
        public static final int SpinKitView_CubeGrid = 4019;
        public static final int SpinKitView_DoubleBounce = 4020;
        public static final int SpinKitView_FadingCircle = 4021;
        public static final int SpinKitView_FoldingCube = 4022;
        public static final int SpinKitView_Large = 4023;
        public static final int SpinKitView_Large_ChasingDots = 4024;
        public static final int SpinKitView_Large_Circle = 4025;
        public static final int SpinKitView_Large_CubeGrid = 4026;
        public static final int SpinKitView_Large_DoubleBounce = 4027;
        public static final int SpinKitView_Large_FadingCircle = 4028;
        public static final int SpinKitView_Large_FoldingCube = 4029;
        public static final int SpinKitView_Large_Pulse = 4030;
        public static final int SpinKitView_Large_RotatingPlane = 4031;
        public static final int SpinKitView_Large_ThreeBounce = 4032;
        public static final int SpinKitView_Large_WanderingCubes = 4033;
        public static final int SpinKitView_Large_Wave = 4034;
        public static final int SpinKitView_Pulse = 4035;
        public static final int SpinKitView_RotatingPlane = 4036;
        public static final int SpinKitView_Small = 4037;
        public static final int SpinKitView_Small_ChasingDots = 4038;
        public static final int SpinKitView_Small_Circle = 4039;
        public static final int SpinKitView_Small_CubeGrid = 4040;
        public static final int SpinKitView_Small_DoubleBounce = 4041;
        public static final int SpinKitView_Small_FadingCircle = 4042;
        public static final int SpinKitView_Small_FoldingCube = 4043;
        public static final int SpinKitView_Small_Pulse = 4044;
        public static final int SpinKitView_Small_RotatingPlane = 4045;
        public static final int SpinKitView_Small_ThreeBounce = 4046;
        public static final int SpinKitView_Small_WanderingCubes = 4047;
        public static final int SpinKitView_Small_Wave = 4048;
        public static final int SpinKitView_ThreeBounce = 4049;
        public static final int SpinKitView_WanderingCubes = 4050;
        public static final int SpinKitView_Wave = 4051;
        public static final int TextAppearance_AppCompat = 4052;
        public static final int TextAppearance_AppCompat_Body1 = 4053;
        public static final int TextAppearance_AppCompat_Body2 = 4054;
        public static final int TextAppearance_AppCompat_Button = 4055;
        public static final int TextAppearance_AppCompat_Caption = 4056;
        public static final int TextAppearance_AppCompat_Display1 = 4057;
        public static final int TextAppearance_AppCompat_Display2 = 4058;
        public static final int TextAppearance_AppCompat_Display3 = 4059;
        public static final int TextAppearance_AppCompat_Display4 = 4060;
        public static final int TextAppearance_AppCompat_Headline = 4061;
        public static final int TextAppearance_AppCompat_Inverse = 4062;
        public static final int TextAppearance_AppCompat_Large = 4063;
        public static final int TextAppearance_AppCompat_Large_Inverse = 4064;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4065;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4066;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4067;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4068;
        public static final int TextAppearance_AppCompat_Medium = 4069;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 4070;
        public static final int TextAppearance_AppCompat_Menu = 4071;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 4072;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 4073;
        public static final int TextAppearance_AppCompat_Small = 4074;
        public static final int TextAppearance_AppCompat_Small_Inverse = 4075;
        public static final int TextAppearance_AppCompat_Subhead = 4076;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 4077;
        public static final int TextAppearance_AppCompat_Title = 4078;
        public static final int TextAppearance_AppCompat_Title_Inverse = 4079;
        public static final int TextAppearance_AppCompat_Tooltip = 4080;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4081;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4082;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4083;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 4084;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4085;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4086;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4087;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 4088;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4089;
        public static final int TextAppearance_AppCompat_Widget_Button = 4090;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4091;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 4092;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 4093;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 4094;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4095;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4096;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4097;
        public static final int TextAppearance_AppCompat_Widget_Switch = 4098;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4099;
        public static final int TextAppearance_Compat_Notification = 4100;
        public static final int TextAppearance_Compat_Notification_Info = 4101;
        public static final int TextAppearance_Compat_Notification_Line2 = 4102;
        public static final int TextAppearance_Compat_Notification_Time = 4103;
        public static final int TextAppearance_Compat_Notification_Title = 4104;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4105;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4106;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4107;
        /**
         * The Theme_ entries (4108 to 4128) all come before ThemeOverlay_ (4129 onward) because
         * '_' sorts before 'O'. The same rule orders Dialog_MinWidth ahead of DialogWhenLarge.
         */
        public static final int Theme_AppCompat = 4108;
        public static final int Theme_AppCompat_CompactMenu = 4109;
        public static final int Theme_AppCompat_DayNight = 4110;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4111;
        public static final int Theme_AppCompat_DayNight_Dialog = 4112;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4113;
        /**
         * This shows the underscore rule again: Dialog_MinWidth gets 4114 and DialogWhenLarge gets
         * 4115.
         */
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4114;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4115;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 4116;
        public static final int Theme_AppCompat_Dialog = 4117;
        public static final int Theme_AppCompat_Dialog_Alert = 4118;
        public static final int Theme_AppCompat_Dialog_MinWidth = 4119;
        public static final int Theme_AppCompat_DialogWhenLarge = 4120;
        public static final int Theme_AppCompat_Light = 4121;
        public static final int Theme_AppCompat_Light_DarkActionBar = 4122;
        public static final int Theme_AppCompat_Light_Dialog = 4123;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 4124;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 4125;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 4126;
        public static final int Theme_AppCompat_Light_NoActionBar = 4127;
        public static final int Theme_AppCompat_NoActionBar = 4128;
        public static final int ThemeOverlay_AppCompat = 4129;
        public static final int ThemeOverlay_AppCompat_ActionBar = 4130;
        public static final int ThemeOverlay_AppCompat_Dark = 4131;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4132;
        public static final int ThemeOverlay_AppCompat_DayNight = 4133;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 4134;
        public static final int ThemeOverlay_AppCompat_Dialog = 4135;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4136;
        public static final int ThemeOverlay_AppCompat_Light = 4137;
        public static final int Toolbar_Dracula = 4138;
        public static final int Toolbar_Zhihu = 4139;
        public static final int UiViewDialogLoading = 4140;
        public static final int UpdateAppDialog = 4141;
        public static final int UpdateAppNumberProgressBar_Red = 4142;
        public static final int Widget_AppCompat_ActionBar = 4143;
        public static final int Widget_AppCompat_ActionBar_Solid = 4144;
        public static final int Widget_AppCompat_ActionBar_TabBar = 4145;
        public static final int Widget_AppCompat_ActionBar_TabText = 4146;
        public static final int Widget_AppCompat_ActionBar_TabView = 4147;
        public static final int Widget_AppCompat_ActionButton = 4148;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 4149;
        public static final int Widget_AppCompat_ActionButton_Overflow = 4150;
        public static final int Widget_AppCompat_ActionMode = 4151;
        public static final int Widget_AppCompat_ActivityChooserView = 4152;
        public static final int Widget_AppCompat_AutoCompleteTextView = 4153;
        public static final int Widget_AppCompat_Button = 4154;
        public static final int Widget_AppCompat_Button_Borderless = 4155;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 4156;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 4157;
        public static final int Widget_AppCompat_Button_Colored = 4158;
        public static final int Widget_AppCompat_Button_Small = 4159;
        /**
         * ButtonBar follows Button_Small (4159) at 4160 because "Button_" sorts before "ButtonB".
         */
        public static final int Widget_AppCompat_ButtonBar = 4160;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 4161;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 4162;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 4163;
        public static final int Widget_AppCompat_CompoundButton_Switch = 4164;
        public static final int Widget_AppCompat_DrawerArrowToggle = 4165;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 4166;
        public static final int Widget_AppCompat_EditText = 4167;
        public static final int Widget_AppCompat_ImageButton = 4168;
        public static final int Widget_AppCompat_Light_ActionBar = 4169;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 4170;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 4171;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 4172;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 4173;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 4174;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4175;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 4176;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 4177;
        public static final int Widget_AppCompat_Light_ActionButton = 4178;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 4179;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4180;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4181;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 4182;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4183;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4184;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 4185;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 4186;
        public static final int Widget_AppCompat_Light_PopupMenu = 4187;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4188;
        public static final int Widget_AppCompat_Light_SearchView = 4189;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4190;
        public static final int Widget_AppCompat_ListMenuView = 4191;
        public static final int Widget_AppCompat_ListPopupWindow = 4192;
        public static final int Widget_AppCompat_ListView = 4193;
        public static final int Widget_AppCompat_ListView_DropDown = 4194;
        public static final int Widget_AppCompat_ListView_Menu = 4195;
        public static final int Widget_AppCompat_PopupMenu = 4196;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 4197;
        public static final int Widget_AppCompat_PopupWindow = 4198;
        public static final int Widget_AppCompat_ProgressBar = 4199;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4200;
        public static final int Widget_AppCompat_RatingBar = 4201;
        public static final int Widget_AppCompat_RatingBar_Indicator = 4202;
        public static final int Widget_AppCompat_RatingBar_Small = 4203;
        public static final int Widget_AppCompat_SearchView = 4204;
        public static final int Widget_AppCompat_SearchView_ActionBar = 4205;
        public static final int Widget_AppCompat_SeekBar = 4206;
        public static final int Widget_AppCompat_SeekBar_Discrete = 4207;
        public static final int Widget_AppCompat_Spinner = 4208;
        public static final int Widget_AppCompat_Spinner_DropDown = 4209;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4210;
        public static final int Widget_AppCompat_Spinner_Underlined = 4211;
        public static final int Widget_AppCompat_TextView = 4212;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4213;
        public static final int Widget_AppCompat_Toolbar = 4214;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4215;
        public static final int Widget_Compat_NotificationActionContainer = 4216;
        public static final int Widget_Compat_NotificationActionText = 4217;
        /**
         * This is the first lowercase name, so it sorts after every uppercase one. The numbering
         * carries on from the last Widget_ entry at 4217 with no break.
         */
        public static final int actionBarTheme = 4218;
        public static final int chinaums_button_style = 4219;
        public static final int chinaums_edit_text_style = 4220;
        public static final int chinaums_scrollbar_style = 4221;
        public static final int customTheme = 4222;
        public static final int formBackground = 4223;
        public static final int formTextView = 4224;
        public static final int formWidget = 4225;
        public static final int lineBetweenWidget = 4226;
        public static final int loading_dialog = 4227;
        public static final int main_menu_animStyle = 4228;
        public static final int myTransparent = 4229;
        public static final int ucrop_ImageViewWidgetIcon = 4230;
        public static final int ucrop_TextViewCropAspectRatio = 4231;
        public static final int ucrop_TextViewWidgetText = 4232;
        public static final int ucrop_WrapperIconState = 4233;
        public static final int ucrop_WrapperRotateButton = 4234;
        public static final int umsDialogStyle = 4235;
        public static final int umsLoadingDialogGrayBGStyle = 4236;
        /**
         * This is the last value in this class, 4237. A name added after it in sorted order would
         * take 4238.
         */
        public static final int umsLoadingDialogTransparentBGStyle = 4237;
    }

    /**
     * Values here run from 3275 to 3325 with no gaps: 51 names. The same sort rule applies: the
     * single uppercase name comes first, and an underscore sorts before any letter.
     */
    public static final class string {
        /**
         * This gets the lowest value in the class because 'S' sorts before every lowercase letter.
         */
        public static final int Set_free_password_threshold_success = 3275;
        public static final int abc_action_bar_home_description = 3276;
        public static final int abc_action_bar_up_description = 3277;
        public static final int abc_action_menu_overflow_description = 3278;
        public static final int abc_action_mode_done = 3279;
        public static final int abc_activity_chooser_view_see_all = 3280;
        /**
         * This follows abc_activity_chooser_view_see_all because "activity_" sorts before
         * "activityc".
         */
        public static final int abc_activitychooserview_choose_application = 3281;
        public static final int abc_capital_off = 3282;
        public static final int abc_capital_on = 3283;
        public static final int abc_menu_alt_shortcut_label = 3284;
        public static final int abc_menu_ctrl_shortcut_label = 3285;
        public static final int abc_menu_delete_shortcut_label = 3286;
        public static final int abc_menu_enter_shortcut_label = 3287;
        public static final int abc_menu_function_shortcut_label = 3288;
        public static final int abc_menu_meta_shortcut_label = 3289;
        public static final int abc_menu_shift_shortcut_label = 3290;
        public static final int abc_menu_space_shortcut_label = 3291;
        public static final int abc_menu_sym_shortcut_label = 3292;
        public static final int abc_prepend_shortcut_label = 3293;
        public static final int abc_search_hint = 3294;
        public static final int abc_searchview_description_clear = 3295;
        public static final int abc_searchview_description_query = 3296;
        public static final int abc_searchview_description_search = 3297;
        public static final int abc_searchview_description_submit = 3298;
        public static final int abc_searchview_description_voice = 3299;
        public static final int abc_shareactionprovider_share_with = 3300;
        public static final int abc_shareactionprovider_share_with_application = 3301;
        public static final int abc_toolbar_collapse_description = 3302;
        public static final int action_settings = 3303;
        public static final int album_name_all = 3304;
        public static final int app_name = 3305;
        public static final int bank_of_card = 3306;
        public static final int banner_adapter_null_error = 3307;
        public static final int banner_adapter_use_error = 3308;
        public static final int brokerage = 3309;
        public static final int button_apply = 3310;
        /**
         * A name that is a prefix of another sorts first, so button_apply (3310) comes right
         * before button_apply_default (3311). button_sure and button_sure_default follow the same
         * pattern.
         */
        public static final int button_apply_default = 3311;
        public static final int button_back = 3312;
        public static final int button_ok = 3313;
        public static final int button_original = 3314;
        public static final int button_preview = 3315;
        public static final int button_sure = 3316;
        public static final int button_sure_default = 3317;
        public static final int call_ums_support = 3318;
        public static final int cancel = 3319;
        public static final int cancel_coupon = 3320;
        public static final int card_title = 3321;
        public static final int check_response_error = 3322;
        public static final int code_count_down_remind_end = 3323;
        public static final int code_count_down_remind_start = 3324;
        /**
         * This is the last value in this class, 3325. The next name in sorted order would take
         * 3326.
         */
        public static final int code_count_down_update_toast_more = 3325;
    }
}
