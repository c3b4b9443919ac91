package hbw.net.com.work;

/**
 * Every value here is a compile-time constant, so Java copies it into each class that reads it.
 * After a value changes, those classes must be recompiled or they keep the old number.
 */
public final class R2 {
    /**
     * In the shown code, no two names share a value. Any added or changed entry must keep that
     * true, or two names would compare equal in a switch or lookup.
     */
    public static final class styleable {
        /**
         * The ConstraintLayout_Layout_* names and the ConstraintSet_layout_* names share suffixes,
         * but their numbers differ. For example, constraintGuide_begin is 4558 here and 4641 in
         * ConstraintSet, 83 apart. A value from one group cannot stand in for the same-named value
         * in the other.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4558;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4559;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4560;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4561;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4562;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4563;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4564;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4565;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4566;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4567;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4568;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4569;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4570;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4571;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4572;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4573;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4574;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4575;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4576;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4577;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4578;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4579;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4580;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4581;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4582;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4583;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4584;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4585;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4586;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4587;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4588;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4589;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4590;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4591;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4592;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4593;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4594;
        /**
         * The placeholder entries come right after the Layout entries. Their values, 4595 and
         * 4596, continue the same run of numbers.
         */
        public static final int ConstraintLayout_placeholder_content = 4595;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 4596;

        /**
         * The ConstraintSet_android_* values take the contiguous run 4597 to 4623, which is 27
         * names for 27 numbers. Their numeric order does not follow the alphabetical order of the
         * names: orientation is 4597, the lowest, and elevation is 4623, the highest. Never assume
         * that a neighbouring line holds the next value.
         */
        public static final int ConstraintSet_android_alpha = 4610;
        public static final int ConstraintSet_android_elevation = 4623;
        public static final int ConstraintSet_android_id = 4598;
        public static final int ConstraintSet_android_layout_height = 4601;
        public static final int ConstraintSet_android_layout_marginBottom = 4605;
        public static final int ConstraintSet_android_layout_marginEnd = 4621;
        public static final int ConstraintSet_android_layout_marginLeft = 4602;
        public static final int ConstraintSet_android_layout_marginRight = 4604;
        public static final int ConstraintSet_android_layout_marginStart = 4620;
        public static final int ConstraintSet_android_layout_marginTop = 4603;
        public static final int ConstraintSet_android_layout_width = 4600;
        public static final int ConstraintSet_android_maxHeight = 4607;
        public static final int ConstraintSet_android_maxWidth = 4606;
        public static final int ConstraintSet_android_minHeight = 4609;
        public static final int ConstraintSet_android_minWidth = 4608;
        public static final int ConstraintSet_android_orientation = 4597;
        public static final int ConstraintSet_android_rotation = 4617;
        public static final int ConstraintSet_android_rotationX = 4618;
        public static final int ConstraintSet_android_rotationY = 4619;
        public static final int ConstraintSet_android_scaleX = 4615;
        public static final int ConstraintSet_android_scaleY = 4616;
        public static final int ConstraintSet_android_transformPivotX = 4611;
        public static final int ConstraintSet_android_transformPivotY = 4612;
        public static final int ConstraintSet_android_translationX = 4613;
        public static final int ConstraintSet_android_translationY = 4614;
        public static final int ConstraintSet_android_translationZ = 4622;
        public static final int ConstraintSet_android_visibility = 4599;
        /**
         * The ConstraintSet names without the android_ prefix start at 4624, one past the highest
         * android_ value, and rise by one in declaration order up to 4676.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4624;
        public static final int ConstraintSet_barrierDirection = 4625;
        public static final int ConstraintSet_chainUseRtl = 4626;
        public static final int ConstraintSet_constraint_referenced_ids = 4627;
        public static final int ConstraintSet_layout_constrainedHeight = 4628;
        public static final int ConstraintSet_layout_constrainedWidth = 4629;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4630;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4631;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4632;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4633;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4634;
        public static final int ConstraintSet_layout_constraintCircle = 4635;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4636;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4637;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4638;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4639;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4640;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4641;
        public static final int ConstraintSet_layout_constraintGuide_end = 4642;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4643;
        public static final int ConstraintSet_layout_constraintHeight_default = 4644;
        public static final int ConstraintSet_layout_constraintHeight_max = 4645;
        public static final int ConstraintSet_layout_constraintHeight_min = 4646;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4647;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4648;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4649;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4650;
        public static final int ConstraintSet_layout_constraintLeft_creator = 4651;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4652;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4653;
        public static final int ConstraintSet_layout_constraintRight_creator = 4654;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4655;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4656;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4657;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4658;
        public static final int ConstraintSet_layout_constraintTop_creator = 4659;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4660;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4661;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4662;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4663;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4664;
        public static final int ConstraintSet_layout_constraintWidth_default = 4665;
        public static final int ConstraintSet_layout_constraintWidth_max = 4666;
        public static final int ConstraintSet_layout_constraintWidth_min = 4667;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4668;
        public static final int ConstraintSet_layout_editor_absoluteX = 4669;
        public static final int ConstraintSet_layout_editor_absoluteY = 4670;
        public static final int ConstraintSet_layout_goneMarginBottom = 4671;
        public static final int ConstraintSet_layout_goneMarginEnd = 4672;
        public static final int ConstraintSet_layout_goneMarginLeft = 4673;
        public static final int ConstraintSet_layout_goneMarginRight = 4674;
        public static final int ConstraintSet_layout_goneMarginStart = 4675;
        public static final int ConstraintSet_layout_goneMarginTop = 4676;
        /**
         * The CustomCalendar entries run from 4677 to 4705 in line order, so the uppercase Dist*
         * names sort before the m* names. Adding a name in the middle of the group would collide
         * with a number that is already in use.
         */
        public static final int CustomCalendar_DistBg = 4677;
        public static final int CustomCalendar_DistTextColor = 4678;
        public static final int CustomCalendar_mBgDay = 4679;
        public static final int CustomCalendar_mBgMonth = 4680;
        public static final int CustomCalendar_mBgPre = 4681;
        public static final int CustomCalendar_mBgWeek = 4682;
        public static final int CustomCalendar_mCurrentBg = 4683;
        public static final int CustomCalendar_mCurrentBgDashPath = 4684;
        public static final int CustomCalendar_mCurrentBgStrokeWidth = 4685;
        public static final int CustomCalendar_mLineSpac = 4686;
        public static final int CustomCalendar_mMonthRowL = 4687;
        public static final int CustomCalendar_mMonthRowR = 4688;
        public static final int CustomCalendar_mMonthRowSpac = 4689;
        public static final int CustomCalendar_mMonthSpac = 4690;
        public static final int CustomCalendar_mSelectBg = 4691;
        public static final int CustomCalendar_mSelectRadius = 4692;
        public static final int CustomCalendar_mSelectTextColor = 4693;
        public static final int CustomCalendar_mSelectWeekTextColor = 4694;
        public static final int CustomCalendar_mTextColorDay = 4695;
        public static final int CustomCalendar_mTextColorMonth = 4696;
        public static final int CustomCalendar_mTextColorPreFinish = 4697;
        public static final int CustomCalendar_mTextColorPreNull = 4698;
        public static final int CustomCalendar_mTextColorPreUnFinish = 4699;
        public static final int CustomCalendar_mTextColorWeek = 4700;
        public static final int CustomCalendar_mTextSizeDay = 4701;
        public static final int CustomCalendar_mTextSizeMonth = 4702;
        public static final int CustomCalendar_mTextSizePre = 4703;
        public static final int CustomCalendar_mTextSizeWeek = 4704;
        public static final int CustomCalendar_mTextSpac = 4705;
        /**
         * The DrawerArrowToggle values, 4706 to 4713, and the FontFamily values, 4714 to 4719,
         * each rise by one in line order. These groups have no android_ entries.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4706;
        public static final int DrawerArrowToggle_arrowShaftLength = 4707;
        public static final int DrawerArrowToggle_barLength = 4708;
        public static final int DrawerArrowToggle_color = 4709;
        public static final int DrawerArrowToggle_drawableSize = 4710;
        public static final int DrawerArrowToggle_gapBetweenBars = 4711;
        public static final int DrawerArrowToggle_spinBars = 4712;
        public static final int DrawerArrowToggle_thickness = 4713;
        public static final int FontFamily_fontProviderAuthority = 4714;
        public static final int FontFamily_fontProviderCerts = 4715;
        public static final int FontFamily_fontProviderFetchStrategy = 4716;
        public static final int FontFamily_fontProviderFetchTimeout = 4717;
        public static final int FontFamily_fontProviderPackage = 4718;
        public static final int FontFamily_fontProviderQuery = 4719;
        /**
         * FontFamilyFont_android_* take 4720 to 4724, and the unprefixed names of the same
         * attributes take 4725 to 4729. For example, android_fontWeight is 4721 and fontWeight is
         * 4728, so the two spellings are separate constants.
         */
        public static final int FontFamilyFont_android_font = 4720;
        public static final int FontFamilyFont_android_fontStyle = 4722;
        public static final int FontFamilyFont_android_fontVariationSettings = 4724;
        public static final int FontFamilyFont_android_fontWeight = 4721;
        public static final int FontFamilyFont_android_ttcIndex = 4723;
        public static final int FontFamilyFont_font = 4725;
        public static final int FontFamilyFont_fontStyle = 4726;
        public static final int FontFamilyFont_fontVariationSettings = 4727;
        public static final int FontFamilyFont_fontWeight = 4728;
        public static final int FontFamilyFont_ttcIndex = 4729;
        /**
         * The twelve GradientColor_android_* names fill 4730 to 4741, but not in line order.
         * startColor is the lowest at 4730, and endY is the highest at 4741.
         */
        public static final int GradientColor_android_centerColor = 4737;
        public static final int GradientColor_android_centerX = 4733;
        public static final int GradientColor_android_centerY = 4734;
        public static final int GradientColor_android_endColor = 4731;
        public static final int GradientColor_android_endX = 4740;
        public static final int GradientColor_android_endY = 4741;
        public static final int GradientColor_android_gradientRadius = 4735;
        public static final int GradientColor_android_startColor = 4730;
        public static final int GradientColor_android_startX = 4738;
        public static final int GradientColor_android_startY = 4739;
        public static final int GradientColor_android_tileMode = 4736;
        public static final int GradientColor_android_type = 4732;
        public static final int GradientColorItem_android_color = 4742;
        public static final int GradientColorItem_android_offset = 4743;
        public static final int LinearConstraintLayout_android_orientation = 4744;
        /**
         * The android_ names of LinearLayoutCompat take 4745 to 4749. The unprefixed names then
         * follow: divider is 4750, dividerPadding 4751, measureWithLargestChild 4752 and
         * showDividers 4753.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4747;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4748;
        public static final int LinearLayoutCompat_android_gravity = 4745;
        public static final int LinearLayoutCompat_android_orientation = 4746;
        public static final int LinearLayoutCompat_android_weightSum = 4749;
        public static final int LinearLayoutCompat_divider = 4750;
        public static final int LinearLayoutCompat_dividerPadding = 4751;
        /**
         * The LinearLayoutCompat_Layout_* values, 4754 to 4757, come after showDividers at 4753,
         * even though these lines sit above it. Their internal order is gravity, width, height,
         * weight, which differs from the order in the source.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4754;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4756;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4757;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4755;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4752;
        public static final int LinearLayoutCompat_showDividers = 4753;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4758;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4759;
        public static final int MenuGroup_android_checkableBehavior = 4765;
        public static final int MenuGroup_android_enabled = 4760;
        public static final int MenuGroup_android_id = 4761;
        public static final int MenuGroup_android_menuCategory = 4763;
        public static final int MenuGroup_android_orderInCategory = 4764;
        public static final int MenuGroup_android_visible = 4762;
        /**
         * The unprefixed MenuItem names, 4779 to 4788, are listed first, yet they sit numerically
         * above the thirteen android_ names. Those take 4766 to 4778, starting with icon at 4766.
         */
        public static final int MenuItem_actionLayout = 4779;
        public static final int MenuItem_actionProviderClass = 4780;
        public static final int MenuItem_actionViewClass = 4781;
        public static final int MenuItem_alphabeticModifiers = 4782;
        public static final int MenuItem_android_alphabeticShortcut = 4775;
        public static final int MenuItem_android_checkable = 4777;
        public static final int MenuItem_android_checked = 4769;
        public static final int MenuItem_android_enabled = 4767;
        public static final int MenuItem_android_icon = 4766;
        public static final int MenuItem_android_id = 4768;
        public static final int MenuItem_android_menuCategory = 4771;
        public static final int MenuItem_android_numericShortcut = 4776;
        public static final int MenuItem_android_onClick = 4778;
        public static final int MenuItem_android_orderInCategory = 4772;
        public static final int MenuItem_android_title = 4773;
        public static final int MenuItem_android_titleCondensed = 4774;
        public static final int MenuItem_android_visible = 4770;
        public static final int MenuItem_contentDescription = 4783;
        public static final int MenuItem_iconTint = 4784;
        public static final int MenuItem_iconTintMode = 4785;
        public static final int MenuItem_numericModifiers = 4786;
        public static final int MenuItem_showAsAction = 4787;
        public static final int MenuItem_tooltipText = 4788;
        /**
         * The MenuView_android_* names take 4789 to 4795, starting with windowAnimationStyle.
         * preserveIconSpacing at 4796 and subMenuArrow at 4797 follow them.
         */
        public static final int MenuView_android_headerBackground = 4793;
        public static final int MenuView_android_horizontalDivider = 4791;
        public static final int MenuView_android_itemBackground = 4794;
        public static final int MenuView_android_itemIconDisabledAlpha = 4795;
        public static final int MenuView_android_itemTextAppearance = 4790;
        public static final int MenuView_android_verticalDivider = 4792;
        public static final int MenuView_android_windowAnimationStyle = 4789;
        public static final int MenuView_preserveIconSpacing = 4796;
        public static final int MenuView_subMenuArrow = 4797;
        public static final int MyScrollView_maxHeight = 4798;

        /**
         * The PercentLayout_Layout_* entries continue straight on from MyScrollView_maxHeight at
         * 4798. They take 4799 to 4807 in line order.
         */
        public static final int PercentLayout_Layout_layout_heightPercent = 4799;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 4800;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 4801;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 4802;
        public static final int PercentLayout_Layout_layout_marginPercent = 4803;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 4804;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 4805;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 4806;
        public static final int PercentLayout_Layout_layout_widthPercent = 4807;
        /**
         * popupBackground, at 4808, is lower than popupAnimationStyle, at 4809, even though it is
         * declared after it. overlapAnchor follows at 4810.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4809;
        public static final int PopupWindow_android_popupBackground = 4808;
        public static final int PopupWindow_overlapAnchor = 4810;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4811;
        public static final int RecycleListView_paddingBottomNoButtons = 4812;
        public static final int RecycleListView_paddingTopNoTitle = 4813;
        /**
         * The RecyclerView android_ entries take 4814 to 4816, with orientation lowest. The
         * unprefixed entries run on from 4817 to 4825.
         */
        public static final int RecyclerView_android_clipToPadding = 4815;
        public static final int RecyclerView_android_descendantFocusability = 4816;
        public static final int RecyclerView_android_orientation = 4814;
        public static final int RecyclerView_fastScrollEnabled = 4817;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4818;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4819;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4820;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4821;
        public static final int RecyclerView_layoutManager = 4822;
        public static final int RecyclerView_reverseLayout = 4823;
        public static final int RecyclerView_spanCount = 4824;
        public static final int RecyclerView_stackFromEnd = 4825;
        /**
         * The SearchView android_ entries take 4826 to 4829, in the order focusable, maxWidth,
         * inputType, imeOptions. The unprefixed icon and hint entries continue from 4830 to 4842.
         */
        public static final int SearchView_android_focusable = 4826;
        public static final int SearchView_android_imeOptions = 4829;
        public static final int SearchView_android_inputType = 4828;
        public static final int SearchView_android_maxWidth = 4827;
        public static final int SearchView_closeIcon = 4830;
        public static final int SearchView_commitIcon = 4831;
        public static final int SearchView_defaultQueryHint = 4832;
        public static final int SearchView_goIcon = 4833;
        public static final int SearchView_iconifiedByDefault = 4834;
        public static final int SearchView_layout = 4835;
        public static final int SearchView_queryBackground = 4836;
        public static final int SearchView_queryHint = 4837;
        public static final int SearchView_searchHintIcon = 4838;
        public static final int SearchView_searchIcon = 4839;
        public static final int SearchView_submitBackground = 4840;
        public static final int SearchView_suggestionRowLayout = 4841;
        public static final int SearchView_voiceIcon = 4842;
        /**
         * The SmartRefreshLayout android_ entries are the lowest of the group, at 4843 and 4844.
         * The srl* entries rise by one in line order from 4845 to 4871.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 4843;
        public static final int SmartRefreshLayout_android_clipToPadding = 4844;
        public static final int SmartRefreshLayout_srlAccentColor = 4845;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 4846;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 4847;
        public static final int SmartRefreshLayout_srlDragRate = 4848;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 4849;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 4850;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 4851;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 4852;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 4853;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 4854;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 4855;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 4856;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 4857;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 4858;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 4859;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 4860;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 4861;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 4862;
        public static final int SmartRefreshLayout_srlEnableRefresh = 4863;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 4864;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 4865;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 4866;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 4867;
        public static final int SmartRefreshLayout_srlFooterHeight = 4868;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 4869;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 4870;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 4871;
        /**
         * These two values, 4880 and 4881, do not continue from 4871 on the line above. Do not
         * derive them by adding to the last srl* value.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4880;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4881;
    }
}
