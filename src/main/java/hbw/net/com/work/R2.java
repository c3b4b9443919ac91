/*
 * Holds named integer constants grouped into nested classes named after Android resource kinds:
 * anim, array, attr, bool, color, dimen, string, style and styleable. The file has no methods and
 * no mutable state. Every field is a public static final int set from a literal, so Java treats
 * each one as a constant variable: it may appear in switch case labels and annotation element
 * values, and the compiler copies the number into each class that reads it. Each nested class
 * covers its own block of numbers and the blocks do not overlap, so no two constants in the file
 * share a value. Callers qualify a value with both class names, as in R2.color.white, which yields
 * 801.
 */
package hbw.net.com.work;

/**
 * Serves as a namespace only: it declares nothing of its own besides nested classes. In ascending
 * value order the nested classes run anim (1 to 44), array (45 to 46), attr (47 to 571), bool (572
 * to 575), color (576 to 826), dimen (1362 to 1456), string (3275 to 3325), style (3963 to 4237)
 * and styleable (4558 to 4881). That is the alphabetical order of their names and the reverse of
 * their order in this file. No constant here holds a number between blocks, such as 827 to 1361.
 * Because values are inlined into callers, changing any number here has no effect on a class until
 * that class is recompiled.
 */
public final class R2 {
    /**
     * Holds 316 constants: one unbroken run from 4558 to 4871, then two more at 4880 and 4881.
     * Each name joins a group prefix, such as ConstraintSet or MenuItem, and an attribute name,
     * with an underscore between them. Some attribute names begin with android_. Within a group
     * the numbers do not always follow the listing order. Code that needs a particular entry must
     * use its field by name rather than step from a neighbour. Because every value here is
     * distinct, any mix of these constants can share one switch statement without a duplicate case
     * label error.
     */
    public static final class styleable {
        /**
         * Starts the ConstraintLayout run, which fills 4558 to 4596 with 39 entries whose values
         * rise by one in listing order. The same attribute suffix takes a different number in each
         * group that carries it. For example, constraintGuide_begin is 4558 here, 4641 under
         * ConstraintSet_layout_ and 270 in the attr class. The three are not interchangeable, so a
         * caller must pick the constant from the group it means.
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
        /**
         * Vertical_bias is 4579 and Horizontal_bias above is 4565. The difference of 14 comes from
         * the names listed between them. Nothing here ties a horizontal entry to its vertical
         * partner by a fixed offset. For example, Horizontal_weight 4567 and Vertical_weight 4581
         * differ by 14 as well, but only because the two name runs happen to have the same length.
         */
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
         * The prefix changes from ConstraintLayout_Layout to ConstraintLayout_placeholder, but the
         * numbers keep counting on, from 4594 to 4595 and 4596. A prefix change therefore does not
         * reset or skip the sequence. The next entry, ConstraintSet_android_orientation, continues
         * directly at 4597.
         */
        public static final int ConstraintLayout_placeholder_content = 4595;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 4596;

        /**
         * The ConstraintSet entries that begin with android_ are listed alphabetically, but their
         * values fill 4597 to 4623 in another order. alpha is listed first yet holds 4610.
         * orientation holds the lowest value, 4597, and elevation the highest, 4623. Walking these
         * lines top to bottom does not give rising numbers. The 27 android_ entries cover each
         * number in 4597 to 4623 exactly once.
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
        /**
         * At 4597 this is the smallest ConstraintSet value and follows straight after 4596 from
         * the ConstraintLayout run. The blank line above it marks no gap in the numbers. Other
         * groups have their own orientation entries with unrelated values: LinearConstraintLayout
         * has 4744, LinearLayoutCompat 4746 and RecyclerView 4814.
         */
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
         * From barrierAllowsGoneWidgets at 4624 onward, ConstraintSet values rise by one in
         * listing order through goneMarginTop at 4676, which is 53 entries. Each layout_ entry
         * here is exactly 4371 above the attr field with the same name. For example,
         * layout_constrainedHeight is 4628 here and 257 in attr, and layout_goneMarginTop is 4676
         * versus 305. The four entries before the layout_ names do not share that offset.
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
         * CustomCalendar fills 4677 to 4705, 29 entries in listing order. The two names that start
         * with an uppercase letter, DistBg and DistTextColor, take the two lowest values. The
         * lowercase m names follow from 4679. Every name in this group also appears as a field of
         * the attr class, but with a smaller value.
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
         * DrawerArrowToggle covers 4706 to 4713, eight consecutive values. The attr fields with
         * the same names are scattered because attr is one long sorted run. arrowHeadLength is 99,
         * arrowShaftLength 100, barLength 130, color 164, drawableSize 202, gapBetweenBars 233,
         * spinBars 419 and thickness 514. No arithmetic maps one form onto the other.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4706;
        public static final int DrawerArrowToggle_arrowShaftLength = 4707;
        public static final int DrawerArrowToggle_barLength = 4708;
        public static final int DrawerArrowToggle_color = 4709;
        public static final int DrawerArrowToggle_drawableSize = 4710;
        public static final int DrawerArrowToggle_gapBetweenBars = 4711;
        public static final int DrawerArrowToggle_spinBars = 4712;
        public static final int DrawerArrowToggle_thickness = 4713;
        /**
         * FontFamily fills 4714 to 4719, six entries. The attr fields fontProviderAuthority
         * through fontProviderQuery sit at 224 to 229, so within this group each styleable value
         * is the attr value plus 4490. For example, fontProviderFetchTimeout is 4717 here and 227
         * in attr.
         */
        public static final int FontFamily_fontProviderAuthority = 4714;
        public static final int FontFamily_fontProviderCerts = 4715;
        public static final int FontFamily_fontProviderFetchStrategy = 4716;
        public static final int FontFamily_fontProviderFetchTimeout = 4717;
        public static final int FontFamily_fontProviderPackage = 4718;
        public static final int FontFamily_fontProviderQuery = 4719;
        /**
         * The five android_ entries take 4720 to 4724 in the order font, fontWeight, fontStyle,
         * ttcIndex, fontVariationSettings. They are listed alphabetically instead, so
         * android_fontWeight (4721) sits below android_fontStyle (4722) in value although it is
         * listed after it. The five entries without android_ take 4725 to 4729 in listing order.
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
         * All twelve GradientColor entries begin with android_ and fill 4730 to 4741. In value
         * order they run startColor, endColor, type, centerX, centerY, gradientRadius, tileMode,
         * centerColor, startX, startY, endX, endY. The entry listed first, centerColor, holds
         * 4737, near the top of the range.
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
        /**
         * GradientColorItem has two entries, color at 4742 and offset at 4743. They follow
         * directly after GradientColor's highest value, 4741.
         */
        public static final int GradientColorItem_android_color = 4742;
        public static final int GradientColorItem_android_offset = 4743;
        /**
         * A group with a single entry at 4744. Its value differs from every other orientation
         * constant in this class.
         */
        public static final int LinearConstraintLayout_android_orientation = 4744;
        /**
         * LinearLayoutCompat uses 4745 to 4753 for its own entries: gravity, orientation,
         * baselineAligned, baselineAlignedChildIndex and weightSum take 4745 to 4749, then divider
         * through showDividers take 4750 to 4753. The LinearLayoutCompat_Layout entries are listed
         * in the middle of this group but hold 4754 to 4757, above showDividers. Position in the
         * text is no guide to value.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4747;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4748;
        public static final int LinearLayoutCompat_android_gravity = 4745;
        public static final int LinearLayoutCompat_android_orientation = 4746;
        public static final int LinearLayoutCompat_android_weightSum = 4749;
        public static final int LinearLayoutCompat_divider = 4750;
        public static final int LinearLayoutCompat_dividerPadding = 4751;
        /**
         * The Layout subgroup is listed as gravity, height, weight, width. Its values run gravity
         * 4754, width 4755, height 4756, weight 4757. So layout_width is the lowest of the last
         * three even though it is listed last.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4754;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4756;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4757;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4755;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4752;
        public static final int LinearLayoutCompat_showDividers = 4753;
        /**
         * ListPopupWindow has two entries, 4758 and 4759. The horizontal offset is the lower of
         * the two.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4758;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4759;
        /**
         * MenuGroup fills 4760 to 4765, all android_. checkableBehavior is listed first but holds
         * the highest value, 4765. enabled holds the lowest, 4760, followed by id, visible,
         * menuCategory and orderInCategory.
         */
        public static final int MenuGroup_android_checkableBehavior = 4765;
        public static final int MenuGroup_android_enabled = 4760;
        public static final int MenuGroup_android_id = 4761;
        public static final int MenuGroup_android_menuCategory = 4763;
        public static final int MenuGroup_android_orderInCategory = 4764;
        public static final int MenuGroup_android_visible = 4762;
        /**
         * MenuItem spans 4766 to 4788. The thirteen android_ entries take 4766 to 4778, from icon
         * up to onClick, in an order unrelated to the listing. The ten entries without android_
         * take 4779 to 4788 alphabetically. Since the listing mixes both kinds alphabetically,
         * actionLayout (4779) appears above android_alphabeticShortcut (4775).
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
         * MenuView fills 4789 to 4797. Its seven android_ entries run windowAnimationStyle,
         * itemTextAppearance, horizontalDivider, verticalDivider, headerBackground,
         * itemBackground, itemIconDisabledAlpha. preserveIconSpacing (4796) and subMenuArrow
         * (4797) follow.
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
        /**
         * A one-entry group at 4798. The attr field maxHeight is 364 and
         * ConstraintSet_android_maxHeight is 4607, so the three maxHeight constants are distinct
         * numbers.
         */
        public static final int MyScrollView_maxHeight = 4798;

        /**
         * The blank line above does not mark a gap: PercentLayout picks up at 4799, right after
         * 4798, and runs in listing order to widthPercent at 4807, nine entries. The attr fields
         * with these names are not contiguous. layout_marginTopPercent is 313 but
         * layout_widthPercent is 317, with optimizationLevel and two srl entries in between.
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
         * PopupWindow runs popupBackground 4808, popupAnimationStyle 4809, overlapAnchor 4810. The
         * first two are listed in the opposite order.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4809;
        public static final int PopupWindow_android_popupBackground = 4808;
        public static final int PopupWindow_overlapAnchor = 4810;
        /**
         * A single-entry group at 4811. The attr field of the same attribute name,
         * state_above_anchor, is 484.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 4811;
        /**
         * RecycleListView has two entries, 4812 and 4813, in listing order.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4812;
        public static final int RecycleListView_paddingTopNoTitle = 4813;
        /**
         * RecyclerView fills 4814 to 4825. Its three android_ entries come first in value:
         * orientation 4814, clipToPadding 4815, descendantFocusability 4816. The other nine
         * entries run from fastScrollEnabled at 4817 to stackFromEnd at 4825 in listing order.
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
         * SearchView spans 4826 to 4842. The four android_ entries take focusable 4826, maxWidth
         * 4827, inputType 4828, imeOptions 4829. imeOptions holds the highest of them although it
         * is listed second. The thirteen remaining entries, closeIcon to voiceIcon, take 4830 to
         * 4842 in listing order.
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
         * SmartRefreshLayout fills 4843 to 4871 with 29 entries. The two android_ entries take
         * 4843 and 4844, and the srl names rise one by one from 4845 to srlFooterTranslationViewId
         * at 4871. Several srl attr fields, such as srlHeaderHeight at 463, have no matching entry
         * in this group.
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
         * No constant in this class holds 4872 through 4879, so the Layout pair does not sit next
         * to srlFooterTranslationViewId in value. Code must not compute 4880 as 4871 plus one. The
         * attr field of the same name, layout_srlBackgroundColor, is 315.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4880;
        /**
         * At 4881 this is the highest value in the file.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4881;
    }




    /**
     * Holds 275 entries whose values rise by exactly one per line from 3963 to 4237, so here
     * listing order and value order agree. Names that start with an uppercase letter come first.
     * The lowercase names begin at actionBarTheme with 4218.
     */
    public static final class style {
        /**
         * The PageTopTitle entries take 3963 to 3984, 22 values. Variants with Blue, Red or Black
         * suffixes sit next to their base names. For example, PageTopTitleLayoutTheme is 3974 and
         * its Black, Blue and Red forms are 3975, 3976 and 3977.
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
         * The Platform_ entries take 3985 to 3994. Names with a V21 or V25 segment fall between
         * the ThemeOverlay and Widget names because of where they sort.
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
        /**
         * Two Popup_ entries, 3995 and 3996, share their suffixes with the Toolbar_ pair at 4138
         * and 4139. A caller switching between the two variants must change both constants. The
         * numbers give no link from one pair to the other.
         */
        public static final int Popup_Dracula = 3995;
        public static final int Popup_Zhihu = 3996;
        /**
         * RtlOverlay_ names fill 3997 to 4011, fifteen entries, and the two RtlUnderlay_ names
         * follow at 4012 and 4013.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3997;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3998;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3999;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4000;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4001;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4002;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4003;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4004;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4005;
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
        /**
         * SpinKitView fills 4016 to 4051. The bare name is 4016. The Large block (4023 to 4034)
         * and the Small block (4037 to 4048) sit inside the run of plain variants because of name
         * order. As a result one animation suffix gets three scattered numbers: Pulse is 4035,
         * Large_Pulse 4030 and Small_Pulse 4044.
         */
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
        /**
         * TextAppearance_ entries take 4052 to 4107, 56 values. The AppCompat ones come first,
         * then Compat_Notification (4100 to 4104), then Widget_AppCompat (4105 to 4107).
         */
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
         * Theme_AppCompat entries take 4108 to 4128, 21 values. The DayNight, Dialog and Light
         * forms sit inside that run by name.
         */
        public static final int Theme_AppCompat = 4108;
        public static final int Theme_AppCompat_CompactMenu = 4109;
        public static final int Theme_AppCompat_DayNight = 4110;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4111;
        public static final int Theme_AppCompat_DayNight_Dialog = 4112;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4113;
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
        /**
         * ThemeOverlay_ fills 4129 to 4137. It sorts after every Theme_ name, so
         * ThemeOverlay_AppCompat (4129) comes directly after Theme_AppCompat_NoActionBar (4128).
         */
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
        /**
         * UiViewDialogLoading is 4140. UpdateAppDialog and UpdateAppNumberProgressBar_Red follow
         * at 4141 and 4142, just before the Widget_ names begin at 4143.
         */
        public static final int UiViewDialogLoading = 4140;
        public static final int UpdateAppDialog = 4141;
        public static final int UpdateAppNumberProgressBar_Red = 4142;
        /**
         * Widget_AppCompat_ fills 4143 to 4215, 73 entries, including Light forms from 4169 to
         * 4190. The two Widget_Compat_ names close the uppercase part of this class at 4216 and
         * 4217.
         */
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
         * The first lowercase name, at 4218. attr also has a field named actionBarTheme with value
         * 61. Static imports of both R2.style.* and R2.attr.* would make a bare actionBarTheme
         * ambiguous, so such code must qualify it.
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
        /**
         * The ucrop_ style entries take 4230 to 4234, five consecutive values between
         * myTransparent (4229) and umsDialogStyle (4235).
         */
        public static final int ucrop_ImageViewWidgetIcon = 4230;
        public static final int ucrop_TextViewCropAspectRatio = 4231;
        public static final int ucrop_TextViewWidgetText = 4232;
        public static final int ucrop_WrapperIconState = 4233;
        public static final int ucrop_WrapperRotateButton = 4234;
        public static final int umsDialogStyle = 4235;
        public static final int umsLoadingDialogGrayBGStyle = 4236;
        /**
         * At 4237 this is the highest style value. The next number used in the file, 4558, belongs
         * to styleable.
         */
        public static final int umsLoadingDialogTransparentBGStyle = 4237;
    }

    /**
     * Holds 51 entries from 3275 to 3325, one value per line in listing order.
     */
    public static final class string {
        /**
         * The single name starting with an uppercase letter sorts first and takes the lowest
         * value, 3275. The abc_ names follow from 3276.
         */
        public static final int Set_free_password_threshold_success = 3275;
        /**
         * The abc_ entries fill 3276 to 3302, 27 values. The next entry, action_settings at 3303,
         * follows directly after them.
         */
        public static final int abc_action_bar_home_description = 3276;
        public static final int abc_action_bar_up_description = 3277;
        public static final int abc_action_menu_overflow_description = 3278;
        public static final int abc_action_mode_done = 3279;
        public static final int abc_activity_chooser_view_see_all = 3280;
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
        /**
         * The button_ names take 3310 to 3317, eight values. Each _default form sits right after
         * its base: button_apply is 3310 and button_apply_default 3311, button_sure is 3316 and
         * button_sure_default 3317.
         */
        public static final int button_apply = 3310;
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
        /**
         * Name order puts code_count_down_remind_end (3323) before code_count_down_remind_start
         * (3324). A value comparison between them says nothing about which comes first in use.
         */
        public static final int code_count_down_remind_end = 3323;
        public static final int code_count_down_remind_start = 3324;
        /**
         * At 3325 this is the highest string value. No constant in the file holds 3326 through
         * 3962.
         */
        public static final int code_count_down_update_toast_more = 3325;
    }


    /**
     * Holds 95 entries from 1362 to 1456, one value per line. Numbers inside names are sorted as
     * text, not by size, so a larger number in a name does not mean a larger value.
     */
    public static final class dimen {
        /**
         * The public_space_value_ entries take 1362 to 1385. Their suffixes sort as text: _27 is
         * 1364, _3 is 1365, _3_8 is 1366 and _30 is 1367. So _3 falls between _27 and _30 in value
         * order.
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
        /**
         * The public_textsize_value_ names fill 1386 to 1395, ten entries. Here the suffixes all
         * have two digits, so text order and numeric order agree, from _10 at 1386 up to _24 at
         * 1395.
         */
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
         * The sp_ entries run from sp_10 at 1399 through sp_48 at 1423, 25 values. The
         * single-digit names follow after them.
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
         * sp_5 is 1424, one above sp_48 at 1423, because 5 sorts after 48 as text. sp_5 through
         * sp_9 take 1424 to 1428. Code that walks sp_ values expecting rising sizes would see 48
         * then 5.
         */
        public static final int sp_5 = 1424;
        public static final int sp_6 = 1425;
        public static final int sp_7 = 1426;
        public static final int sp_8 = 1427;
        public static final int sp_9 = 1428;
        public static final int textandiconmargin = 1429;
        /**
         * The tooltip_ entries take 1430 to 1437, eight values. textandiconmargin at 1429 comes
         * just before them.
         */
        public static final int tooltip_corner_radius = 1430;
        public static final int tooltip_horizontal_padding = 1431;
        public static final int tooltip_margin = 1432;
        public static final int tooltip_precise_anchor_extra_offset = 1433;
        public static final int tooltip_precise_anchor_threshold = 1434;
        public static final int tooltip_vertical_padding = 1435;
        public static final int tooltip_y_offset_non_touch = 1436;
        public static final int tooltip_y_offset_touch = 1437;
        /**
         * The ucrop_ dimen entries fill 1438 to 1455, eighteen values in listing order.
         */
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
         * At 1456 this is the highest dimen value.
         */
        public static final int xlarge_text_size = 1456;
    }

    /**
     * Holds 251 entries from 576 to 826, one value per line. The text after a name's prefix,
     * whether a word or a run of letters and digits, has no bearing on its number. For example,
     * color_2a2927 is 630 and color_373737 is 631 simply because of where they are listed.
     */
    public static final class color {
        /**
         * The abc_ colors fill 576 to 599, 24 values. accent_material_dark follows at 600.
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
        /**
         * colorAccent is 627 here but 165 in attr, and colorPrimary is 628 here but 172 in attr.
         * The two classes hold fields with the same names, so code must state which class it
         * means.
         */
        public static final int colorAccent = 627;
        public static final int colorPrimary = 628;
        public static final int colorPrimaryDark = 629;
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
        /**
         * This prefix set fills 649 to 671 with 23 entries. A set with the same suffixes sits at
         * 803 to 826. That set has 24 entries, because it adds a check_original_radio_disable
         * entry at 816. Matching entries differ by 154 until that extra name, and by 155 after it.
         */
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
        /**
         * textColor is 777 here and 506 in attr. textcolor_blue follows at 778 because letter case
         * is part of the name.
         */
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
        /**
         * white is 801 and white_f5 is 802.
         */
        public static final int white = 801;
        public static final int white_f5 = 802;
        /**
         * The second prefix set starts here at 803. It mirrors the set that starts at 649, as
         * described there.
         */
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
         * At 826 this is the highest color value. No constant in the file holds 827 through 1361.
         */
        public static final int zhihu_primary_dark = 826;
    }

    /**
     * Four entries from 572 to 575. The three abc_ names come first and pickerview_customTextSize
     * last.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 572;
        public static final int abc_allow_stacked_button_bar = 573;
        public static final int abc_config_actionMenuItemAllCaps = 574;
        public static final int pickerview_customTextSize = 575;
    }


    /**
     * Holds 525 entries from 47 to 571, one value per line with no gaps. Uppercase-initial names
     * come first. Several names here also appear as fields of other nested classes with different
     * numbers, such as colorAccent, textColor and actionBarTheme.
     */
    public static final class attr {
        /**
         * DistBg (47) and DistTextColor (48) are the lowest attr values. The CustomCalendar
         * entries with the same suffixes are 4677 and 4678, an offset of 4630, unlike the
         * m-prefixed calendar entries further down.
         */
        public static final int DistBg = 47;
        public static final int DistTextColor = 48;
        /**
         * SpinKitViewStyle (49) is listed before SpinKit_Color (50) and SpinKit_Style (51). The
         * underscore sorts after the letter V, so the longer name comes first.
         */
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
        /**
         * The banner_ entries fill 112 to 129, eighteen values, between backgroundTintMode (111)
         * and barLength (130).
         */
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


        /**
         * The two blank lines above mark no gap: buttonStyle is 146 and buttonStyleSmall continues
         * at 147. The lines from here on omit spaces around the equals sign, which does not change
         * the values.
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
         * This int field shares its name with the nested class color. Java keeps them apart
         * because the field sits inside attr: R2.attr.color is 164, while R2.color names the
         * class.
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
        /**
         * The PercentLayout names here are not contiguous: layout_heightPercent is 306 and
         * layout_marginTopPercent 313, but layout_widthPercent is 317. layout_optimizationLevel
         * (314) and the two layout_srl entries (315, 316) sit between them, whereas the styleable
         * PercentLayout entries run unbroken from 4799 to 4807.
         */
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
         * The m-prefixed calendar names fill 336 to 362, 27 values. They match
         * CustomCalendar_mBgDay through CustomCalendar_mTextSpac (4679 to 4705) one for one at a
         * fixed offset of 4343. For example, mTextSpac is 362 here and 4705 there. The offset
         * holds only because both blocks list the same names in the same order, so code should
         * read each field by name rather than derive one from the other.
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
        /**
         * The progress_ entries fill 389 to 398, ten values, between progressBarStyle (388) and
         * queryBackground (399).
         */
        public static final int progress_current=389;
        public static final int progress_max=390;
        public static final int progress_reached_bar_height=391;
        public static final int progress_reached_color=392;
        public static final int progress_text_color=393;
        public static final int progress_text_offset=394;
        public static final int progress_text_size=395;
        public static final int progress_text_visibility=396;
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
        /**
         * The srl entries fill 425 to 482, 58 values. This is more than the 27 srl names under
         * SmartRefreshLayout in styleable, so many of them have no styleable counterpart.
         */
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
        /**
         * The ucrop_ attr entries take 544 to 559, sixteen values. viewInflaterClass follows at
         * 560.
         */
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
         * At 571 this is the highest attr value. bool continues directly at 572.
         */
        public static final int windowNoTitle=571;
    }



    /**
     * Two entries, 45 and 46, between anim's highest value (44) and attr's lowest (47).
     */
    public static final class array {
        public static final int array_name=45;
        public static final int customCalendar_currentDay_bg_DashPath=46;
    }

    /**
     * Holds 44 entries from 1 to 44, one value per line, and the lowest numbers in the file. Since
     * the smallest value used anywhere here is 1, an int left at its default of 0 equals none of
     * these constants.
     */
    public static final class anim {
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
         * The btn_checkbox_ entries take 17 to 22 and the btn_radio_ entries take 23 to 28. Within
         * each, the to_checked or to_on forms precede the to_unchecked or to_off forms only where
         * the names sort that way.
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
         * At 44 this is the highest anim value. update_app_window_in is 43, directly before it.
         */
        public static final int update_app_window_out=44;
    }
}
