package hbw.net.com.work;

/**
 * Holds only compile-time int constants, and javac inlines them into any class that reads them, so
 * changing a value here takes effect only in callers that are recompiled.
 */
public final class R2 {

    /**
     * This group is contiguous from 147 to 571, with 425 entries and one value per line. Inserting
     * a name in the middle means either renumbering the rest or breaking the one-step run.
     */
    public static final class attr {
        /**
         * 147 is the lowest value in this group, and the 100 values below it back to 47 are
         * unused.
         */
        public static final int buttonStyleSmall=147;
        public static final int buttonTint=148;
        public static final int buttonTintMode=149;
        public static final int capture_textColor=150;
        public static final int chainUseRtl=151;
        public static final int checkboxStyle=152;
        public static final int checkedTextViewStyle=153;
        public static final int ci_background=154;
        public static final int ci_gravity=155;
        public static final int ci_margin=156;
        public static final int ci_mode=157;
        public static final int ci_radius=158;
        public static final int ci_selected_background=159;
        public static final int closeIcon=160;
        public static final int closeItemLayout=161;
        public static final int collapseContentDescription=162;
        public static final int collapseIcon=163;
        /**
         * Short names such as color, layout, menu and text are legal here because each lives
         * inside attr and is reached as R2.attr.color and so on. The same simple name could appear
         * in another nested class without conflict.
         */
        public static final int color=164;
        public static final int colorAccent=165;
        public static final int colorBackgroundFloating=166;
        public static final int colorButtonNormal=167;
        public static final int colorControlActivated=168;
        public static final int colorControlHighlight=169;
        public static final int colorControlNormal=170;
        public static final int colorError=171;
        public static final int colorPrimary=172;
        public static final int colorPrimaryDark=173;
        public static final int colorSwitchThumbNormal=174;
        public static final int commitIcon=175;
        public static final int constraintSet=176;
        public static final int constraint_referenced_ids=177;
        public static final int content=178;
        public static final int contentDescription=179;
        public static final int contentInsetEnd=180;
        public static final int contentInsetEndWithActions=181;
        public static final int contentInsetLeft=182;
        public static final int contentInsetRight=183;
        public static final int contentInsetStart=184;
        public static final int contentInsetStartWithNavigation=185;
        public static final int controlBackground=186;
        public static final int customNavigationLayout=187;
        public static final int defaultQueryHint=188;
        public static final int dialogCornerRadius=189;
        public static final int dialogPreferredPadding=190;
        public static final int dialogTheme=191;
        public static final int displayOptions=192;
        public static final int divider=193;
        public static final int dividerColor=194;
        public static final int dividerHorizontal=195;
        public static final int dividerPadding=196;
        public static final int dividerVertical=197;
        public static final int drawableBottomCompat=198;
        public static final int drawableEndCompat=199;
        public static final int drawableLeftCompat=200;
        public static final int drawableRightCompat=201;
        public static final int drawableSize=202;
        public static final int drawableStartCompat=203;
        public static final int drawableTint=204;
        public static final int drawableTintMode=205;
        public static final int drawableTopCompat=206;
        public static final int drawerArrowStyle=207;
        public static final int dropDownListViewStyle=208;
        public static final int dropdownListPreferredItemHeight=209;
        public static final int editTextBackground=210;
        public static final int editTextColor=211;
        public static final int editTextStyle=212;
        public static final int elevation=213;
        public static final int emptyVisibility=214;
        public static final int expandActivityOverflowButtonDrawable=215;
        public static final int fastScrollEnabled=216;
        public static final int fastScrollHorizontalThumbDrawable=217;
        public static final int fastScrollHorizontalTrackDrawable=218;
        public static final int fastScrollVerticalThumbDrawable=219;
        public static final int fastScrollVerticalTrackDrawable=220;
        public static final int firstBaselineToTopHeight=221;
        public static final int font=222;
        public static final int fontFamily=223;
        public static final int fontProviderAuthority=224;
        public static final int fontProviderCerts=225;
        public static final int fontProviderFetchStrategy=226;
        public static final int fontProviderFetchTimeout=227;
        public static final int fontProviderPackage=228;
        public static final int fontProviderQuery=229;
        public static final int fontStyle=230;
        public static final int fontVariationSettings=231;
        public static final int fontWeight=232;
        public static final int gapBetweenBars=233;
        public static final int goIcon=234;
        public static final int gravity=235;
        public static final int height=236;
        public static final int hideOnContentScroll=237;
        public static final int homeAsUpIndicator=238;
        public static final int homeLayout=239;
        public static final int icon=240;
        public static final int iconTint=241;
        public static final int iconTintMode=242;
        public static final int iconifiedByDefault=243;
        public static final int imageButtonStyle=244;
        public static final int indeterminateProgressStyle=245;
        public static final int indicator=246;
        public static final int indicator_color=247;
        public static final int initialActivityCount=248;
        public static final int isLightTheme=249;
        public static final int item_checkCircle_backgroundColor=250;
        public static final int item_checkCircle_borderColor=251;
        public static final int item_placeholder=252;
        public static final int itemPadding=253;
        public static final int lastBaselineToBottomHeight=254;
        /**
         * layout (255) and layoutManager (256) are different constants, even though one name is a
         * prefix of the other.
         */
        public static final int layout=255;
        public static final int layoutManager=256;
        public static final int layout_constrainedHeight=257;
        public static final int layout_constrainedWidth=258;
        public static final int layout_constraintBaseline_creator=259;
        public static final int layout_constraintBaseline_toBaselineOf=260;
        public static final int layout_constraintBottom_creator=261;
        public static final int layout_constraintBottom_toBottomOf=262;
        public static final int layout_constraintBottom_toTopOf=263;
        public static final int layout_constraintCircle=264;
        public static final int layout_constraintCircleAngle=265;
        public static final int layout_constraintCircleRadius=266;
        public static final int layout_constraintDimensionRatio=267;
        public static final int layout_constraintEnd_toEndOf=268;
        public static final int layout_constraintEnd_toStartOf=269;
        public static final int layout_constraintGuide_begin=270;
        public static final int layout_constraintGuide_end=271;
        public static final int layout_constraintGuide_percent=272;
        public static final int layout_constraintHeight_default=273;
        public static final int layout_constraintHeight_max=274;
        public static final int layout_constraintHeight_min=275;
        public static final int layout_constraintHeight_percent=276;
        public static final int layout_constraintHorizontal_bias=277;
        public static final int layout_constraintHorizontal_chainStyle=278;
        public static final int layout_constraintHorizontal_weight=279;
        public static final int layout_constraintLeft_creator=280;
        public static final int layout_constraintLeft_toLeftOf=281;
        public static final int layout_constraintLeft_toRightOf=282;
        public static final int layout_constraintRight_creator=283;
        public static final int layout_constraintRight_toLeftOf=284;
        public static final int layout_constraintRight_toRightOf=285;
        public static final int layout_constraintStart_toEndOf=286;
        public static final int layout_constraintStart_toStartOf=287;
        public static final int layout_constraintTop_creator=288;
        public static final int layout_constraintTop_toBottomOf=289;
        public static final int layout_constraintTop_toTopOf=290;
        public static final int layout_constraintVertical_bias=291;
        public static final int layout_constraintVertical_chainStyle=292;
        public static final int layout_constraintVertical_weight=293;
        public static final int layout_constraintWidth_default=294;
        public static final int layout_constraintWidth_max=295;
        public static final int layout_constraintWidth_min=296;
        public static final int layout_constraintWidth_percent=297;
        public static final int layout_editor_absoluteX=298;
        public static final int layout_editor_absoluteY=299;
        public static final int layout_goneMarginBottom=300;
        public static final int layout_goneMarginEnd=301;
        public static final int layout_goneMarginLeft=302;
        public static final int layout_goneMarginRight=303;
        public static final int layout_goneMarginStart=304;
        public static final int layout_goneMarginTop=305;
        public static final int layout_heightPercent=306;
        public static final int layout_marginBottomPercent=307;
        public static final int layout_marginEndPercent=308;
        public static final int layout_marginLeftPercent=309;
        public static final int layout_marginPercent=310;
        public static final int layout_marginRightPercent=311;
        public static final int layout_marginStartPercent=312;
        public static final int layout_marginTopPercent=313;
        public static final int layout_optimizationLevel=314;
        public static final int layout_srlBackgroundColor=315;
        public static final int layout_srlSpinnerStyle=316;
        public static final int layout_widthPercent=317;
        public static final int lineHeight=318;
        public static final int listChoiceBackgroundIndicator=319;
        public static final int listChoiceIndicatorMultipleAnimated=320;
        public static final int listChoiceIndicatorSingleAnimated=321;
        public static final int listDividerAlertDialog=322;
        public static final int listItemLayout=323;
        public static final int listLayout=324;
        public static final int listMenuViewStyle=325;
        public static final int listPopupWindowStyle=326;
        public static final int listPreferredItemHeight=327;
        public static final int listPreferredItemHeightLarge=328;
        public static final int listPreferredItemHeightSmall=329;
        public static final int listPreferredItemPaddingEnd=330;
        public static final int listPreferredItemPaddingLeft=331;
        public static final int listPreferredItemPaddingRight=332;
        public static final int listPreferredItemPaddingStart=333;
        public static final int logo=334;
        public static final int logoDescription=335;
        /**
         * Names starting with m are static constants like every other entry here, not instance
         * fields. Each keeps its own value from 336 to 362.
         */
        public static final int mBgDay=336;
        public static final int mBgMonth=337;
        public static final int mBgPre=338;
        public static final int mBgWeek=339;
        public static final int mCurrentBg=340;
        public static final int mCurrentBgDashPath=341;
        public static final int mCurrentBgStrokeWidth=342;
        public static final int mLineSpac=343;
        public static final int mMonthRowL=344;
        public static final int mMonthRowR=345;
        public static final int mMonthRowSpac=346;
        public static final int mMonthSpac=347;
        public static final int mSelectBg=348;
        public static final int mSelectRadius=349;
        public static final int mSelectTextColor=350;
        public static final int mSelectWeekTextColor=351;
        public static final int mTextColorDay=352;
        public static final int mTextColorMonth=353;
        public static final int mTextColorPreFinish=354;
        public static final int mTextColorPreNull=355;
        public static final int mTextColorPreUnFinish=356;
        public static final int mTextColorWeek=357;
        public static final int mTextSizeDay=358;
        public static final int mTextSizeMonth=359;
        public static final int mTextSizePre=360;
        public static final int mTextSizeWeek=361;
        public static final int mTextSpac=362;
        public static final int maxButtonHeight=363;
        public static final int maxHeight=364;
        public static final int measureWithLargestChild=365;
        public static final int menu=366;
        public static final int multiChoiceItemLayout=367;
        public static final int navigationContentDescription=368;
        public static final int navigationIcon=369;
        public static final int navigationMode=370;
        public static final int numericModifiers=371;
        public static final int overlapAnchor=372;
        public static final int paddingBottomNoButtons=373;
        public static final int paddingEnd=374;
        public static final int paddingStart=375;
        public static final int paddingTopNoTitle=376;
        public static final int page_bg=377;
        public static final int panelBackground=378;
        public static final int panelMenuListTheme=379;
        public static final int panelMenuListWidth=380;
        public static final int popupMenuStyle=381;
        public static final int popupTheme=382;
        public static final int popupWindowStyle=383;
        public static final int preserveIconSpacing=384;
        public static final int preview_bottomToolbar_apply_textColor=385;
        public static final int preview_bottomToolbar_back_textColor=386;
        public static final int progressBarPadding=387;
        public static final int progressBarStyle=388;
        public static final int progress_current=389;
        public static final int progress_max=390;
        public static final int progress_reached_bar_height=391;
        public static final int progress_reached_color=392;
        public static final int progress_text_color=393;
        public static final int progress_text_offset=394;
        public static final int progress_text_size=395;
        public static final int progress_text_visibility=396;
        /**
         * The layout_constraint* names run from 257 to 297 with no gap. A name added in this range
         * would force renumbering of everything after it.
         */
        public static final int progress_unreached_bar_height=397;
        public static final int progress_unreached_color=398;
        public static final int queryBackground=399;
        public static final int queryHint=400;
        public static final int radioButtonStyle=401;
        public static final int ratingBarStyle=402;
        public static final int ratingBarStyleIndicator=403;
        public static final int ratingBarStyleSmall=404;
        public static final int recyclerViewStyle=405;
        public static final int reverseLayout=406;
        public static final int searchHintIcon=407;
        public static final int searchIcon=408;
        public static final int searchViewStyle=409;
        public static final int seekBarStyle=410;
        public static final int selectableItemBackground=411;
        public static final int selectableItemBackgroundBorderless=412;
        public static final int showAsAction=413;
        public static final int showDividers=414;
        public static final int showText=415;
        public static final int showTitle=416;
        public static final int singleChoiceItemLayout=417;
        public static final int spanCount=418;
        public static final int spinBars=419;
        public static final int spinnerDropDownItemStyle=420;
        public static final int spinnerStyle=421;
        public static final int splitTrack=422;
        public static final int src=423;
        public static final int srcCompat=424;
        public static final int srlAccentColor=425;
        public static final int srlClassicsSpinnerStyle=426;
        public static final int srlDisableContentWhenLoading=427;
        public static final int srlDisableContentWhenRefresh=428;
        public static final int srlDragRate=429;
        public static final int srlDrawableArrow=430;
        public static final int srlDrawableArrowSize=431;
        public static final int srlDrawableMarginRight=432;
        public static final int srlDrawableProgress=433;
        public static final int srlDrawableProgressSize=434;
        public static final int srlDrawableSize=435;
        public static final int srlEnableAutoLoadMore=436;
        public static final int srlEnableClipFooterWhenFixedBehind=437;
        public static final int srlEnableClipHeaderWhenFixedBehind=438;
        public static final int srlEnableFooterFollowWhenLoadFinished=439;
        public static final int srlEnableFooterFollowWhenNoMoreData=440;
        public static final int srlEnableFooterTranslationContent=441;
        public static final int srlEnableHeaderTranslationContent=442;
        public static final int srlEnableHorizontalDrag=443;
        public static final int srlEnableLastTime=444;
        public static final int srlEnableLoadMore=445;
        public static final int srlEnableLoadMoreWhenContentNotFull=446;
        public static final int srlEnableNestedScrolling=447;
        public static final int srlEnableOverScrollBounce=448;
        public static final int srlEnableOverScrollDrag=449;
        public static final int srlEnablePreviewInEditMode=450;
        public static final int srlEnablePureScrollMode=451;
        public static final int srlEnableRefresh=452;
        public static final int srlEnableScrollContentWhenLoaded=453;
        public static final int srlEnableScrollContentWhenRefreshed=454;
        public static final int srlFinishDuration=455;
        public static final int srlFixedFooterViewId=456;
        public static final int srlFixedHeaderViewId=457;
        public static final int srlFooterHeight=458;
        public static final int srlFooterInsetStart=459;
        public static final int srlFooterMaxDragRate=460;
        public static final int srlFooterTranslationViewId=461;
        public static final int srlFooterTriggerRate=462;
        public static final int srlHeaderHeight=463;
        public static final int srlHeaderInsetStart=464;
        public static final int srlHeaderMaxDragRate=465;
        public static final int srlHeaderTranslationViewId=466;
        public static final int srlHeaderTriggerRate=467;
        public static final int srlPrimaryColor=468;
        public static final int srlReboundDuration=469;
        public static final int srlStyle=470;
        public static final int srlTextFailed=471;
        public static final int srlTextFinish=472;
        public static final int srlTextLoading=473;
        public static final int srlTextNothing=474;
        public static final int srlTextPulling=475;
        public static final int srlTextRefreshing=476;
        public static final int srlTextRelease=477;
        public static final int srlTextSecondary=478;
        public static final int srlTextSizeTime=479;
        public static final int srlTextSizeTitle=480;
        public static final int srlTextTimeMarginTop=481;
        public static final int srlTextUpdate=482;
        public static final int stackFromEnd=483;
        public static final int state_above_anchor=484;
        public static final int subMenuArrow=485;
        public static final int submitBackground=486;
        public static final int subtitle=487;
        public static final int subtitleTextAppearance=488;
        public static final int subtitleTextColor=489;
        public static final int subtitleTextStyle=490;
        public static final int suggestionRowLayout=491;
        public static final int switchMinWidth=492;
        public static final int switchPadding=493;
        public static final int switchStyle=494;
        public static final int switchTextAppearance=495;
        public static final int text=496;
        public static final int textAllCaps=497;
        public static final int textAppearanceLargePopupMenu=498;
        public static final int textAppearanceListItem=499;
        public static final int textAppearanceListItemSecondary=500;
        public static final int textAppearanceListItemSmall=501;
        public static final int textAppearancePopupMenuHeader=502;
        public static final int textAppearanceSearchResultSubtitle=503;
        public static final int textAppearanceSearchResultTitle=504;
        public static final int textAppearanceSmallPopupMenu=505;
        public static final int textColor=506;
        public static final int textColorAlertDialogListItem=507;
        public static final int textColorCenter=508;
        public static final int textColorOut=509;
        public static final int textColorSearchUrl=510;
        public static final int textLocale=511;
        public static final int textSize=512;
        public static final int theme=513;
        public static final int thickness=514;
        public static final int thumbTextPadding=515;
        public static final int thumbTint=516;
        public static final int thumbTintMode=517;
        public static final int tickMark=518;
        public static final int tickMarkTint=519;
        public static final int tickMarkTintMode=520;
        public static final int tint=521;
        public static final int tintMode=522;
        public static final int title=523;
        public static final int titleMargin=524;
        public static final int titleMarginBottom=525;
        public static final int titleMarginEnd=526;
        public static final int titleMarginStart=527;
        public static final int titleMarginTop=528;
        public static final int titleMargins=529;
        public static final int titleTextAppearance=530;
        public static final int titleTextColor=531;
        public static final int titleTextStyle=532;
        public static final int toolbar=533;
        public static final int toolbarNavigationButtonStyle=534;
        public static final int toolbarStyle=535;
        public static final int tooltipForegroundColor=536;
        public static final int tooltipFrameBackground=537;
        public static final int tooltipText=538;
        public static final int track=539;
        public static final int trackTint=540;
        public static final int trackTintMode=541;
        public static final int ttcIndex=542;
        public static final int type=543;
        public static final int ucrop_artv_ratio_title=544;
        public static final int ucrop_artv_ratio_x=545;
        public static final int ucrop_artv_ratio_y=546;
        public static final int ucrop_aspect_ratio_x=547;
        public static final int ucrop_aspect_ratio_y=548;
        public static final int ucrop_circle_dimmed_layer=549;
        public static final int ucrop_dimmed_color=550;
        public static final int ucrop_frame_color=551;
        public static final int ucrop_frame_stroke_size=552;
        public static final int ucrop_grid_color=553;
        public static final int ucrop_grid_column_count=554;
        public static final int ucrop_grid_row_count=555;
        public static final int ucrop_grid_stroke_size=556;
        public static final int ucrop_show_frame=557;
        public static final int ucrop_show_grid=558;
        public static final int ucrop_show_oval_crop_frame=559;
        public static final int viewInflaterClass=560;
        public static final int voiceIcon=561;
        public static final int windowActionBar=562;
        public static final int windowActionBarOverlay=563;
        public static final int windowActionModeOverlay=564;
        public static final int windowFixedHeightMajor=565;
        public static final int windowFixedHeightMinor=566;
        public static final int windowFixedWidthMajor=567;
        public static final int windowFixedWidthMinor=568;
        public static final int windowMinWidthMajor=569;
        public static final int windowMinWidthMinor=570;
        /**
         * 571 is the highest value in the whole class. A new attr entry appended after it would
         * take 572 to keep the group contiguous and free of overlap.
         */
        public static final int windowNoTitle=571;
    }

    /**
     * This group sits directly after anim, at 45 and 46, so anim values stop at 44 and nothing in
     * between is skipped.
     */
    public static final class array {
        /**
         * The value 45 is one past the last anim entry (44).
         */
        public static final int array_name=45;
        /**
         * The value 46 is the last assigned value before the unused 47 to 146 range.
         */
        public static final int customCalendar_currentDay_bg_DashPath=46;
    }

    /**
     * The declaration order of the nested classes does not match the numeric order. anim holds the
     * lowest values even though it is declared last, and nothing in Java depends on the order in
     * which they are declared.
     */
    public static final class anim {
        /**
         * The anim values start at 1 and end at 44, one per line with no gaps, so the count equals
         * the highest value.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int anim_enter=13;
        public static final int anim_exit=14;
        public static final int back_enter=15;
        public static final int back_exit=16;
        /**
         * Long names are fine, since Java puts no practical limit on identifier length. Callers
         * see only the int value, which here is 17.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=18;
        public static final int btn_checkbox_to_checked_icon_null_animation=19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=28;
        public static final int dialog_in_anim=29;
        public static final int dialog_out_anim=30;
        public static final int display_view_setting_slide_in=31;
        public static final int display_view_setting_slide_out=32;
        /**
         * The name donghua_2 is kept exactly as written. Any reference to it must match it
         * character for character, because lookups go by the field name.
         */
        public static final int donghua_2=33;
        public static final int push_bottom_in=34;
        public static final int push_bottom_out=35;
        public static final int slide_in=36;
        public static final int slide_in_bottom=37;
        public static final int slide_in_hce=38;
        public static final int slide_out=39;
        public static final int slide_out_bottom=40;
        public static final int ucrop_loader_circle_path=41;
        public static final int ucrop_loader_circle_scale=42;
        public static final int update_app_window_in=43;
        /**
         * 44 is the last anim value. A new entry here would take 45, which array already uses, so
         * adding one means moving array up or giving the new entry a value from the unused range.
         */
        public static final int update_app_window_out=44;
    }
}
