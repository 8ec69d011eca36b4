/*
 * Maps names to fixed int values in one final class of static fields, so other code can refer to
 * each number by name. Most fields take a literal initializer, which makes them compile-time
 * constants that the compiler copies into every class that reads them. Fourteen fields are
 * declared without one and assigned in the static block at the end. Those fourteen are read from
 * this class at run time, and the first such read runs that block.
 */
package unnamed;

/**
 * Final, so nothing can extend it. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance would hold nothing, since every field is static and is read
 * through the class name.
 */
public final class ResourceIds {

  /**
   * In declaration order the values rise strictly, from 2131296260 here to 2131296798 at
   * wrap_content, so no two fields share a value. The sequence skips numbers: SHOW_ALL is
   * 2131296262, so 2131296261 belongs to no field, and 2131296265 is skipped the same way before
   * accelerate. When adding a field, put it in its ordered place and confirm its number falls
   * strictly between its neighbours.
   */
  public static final int   NO_DEBUG              = 2131296260;
  /**
   * Because this is a constant variable, a class that reads SHOW_ALL holds the number 2131296262
   * itself in its compiled form. Changing the literal here reaches that class only after it is
   * recompiled too. Such constants can also serve as switch case labels, and reading one does not
   * initialize ResourceIds.
   */
  public static final int   SHOW_ALL              = 2131296262;
  public static final int   SHOW_PATH             = 2131296263;
  public static final int   SHOW_PROGRESS         = 2131296264;
  public static final int   accelerate            = 2131296266;
  public static final int   accessibility_action_clickable_span       = 2131296267;
  /**
   * The names in this run sort as text, so _10 through _19 come before _2, while the values rise
   * by one per line from 2131296268 to 2131296299. Thus accessibility_custom_action_2 is
   * 2131296280, not 2131296270, which belongs to _10. A number for action n cannot be got by
   * adding n to the value of _0.
   */
  public static final int   accessibility_custom_action_0             = 2131296268;
  public static final int   accessibility_custom_action_1             = 2131296269;
  public static final int   accessibility_custom_action_10            = 2131296270;
  public static final int   accessibility_custom_action_11            = 2131296271;
  public static final int   accessibility_custom_action_12            = 2131296272;
  public static final int   accessibility_custom_action_13            = 2131296273;
  public static final int   accessibility_custom_action_14            = 2131296274;
  public static final int   accessibility_custom_action_15            = 2131296275;
  public static final int   accessibility_custom_action_16            = 2131296276;
  public static final int   accessibility_custom_action_17            = 2131296277;
  public static final int   accessibility_custom_action_18            = 2131296278;
  public static final int   accessibility_custom_action_19            = 2131296279;
  public static final int   accessibility_custom_action_2             = 2131296280;
  public static final int   accessibility_custom_action_20            = 2131296281;
  public static final int   accessibility_custom_action_21            = 2131296282;
  public static final int   accessibility_custom_action_22            = 2131296283;
  public static final int   accessibility_custom_action_23            = 2131296284;
  public static final int   accessibility_custom_action_24            = 2131296285;
  public static final int   accessibility_custom_action_25            = 2131296286;
  public static final int   accessibility_custom_action_26            = 2131296287;
  public static final int   accessibility_custom_action_27            = 2131296288;
  public static final int   accessibility_custom_action_28            = 2131296289;
  public static final int   accessibility_custom_action_29            = 2131296290;
  public static final int   accessibility_custom_action_3             = 2131296291;
  public static final int   accessibility_custom_action_30            = 2131296292;
  public static final int   accessibility_custom_action_31            = 2131296293;
  public static final int   accessibility_custom_action_4             = 2131296294;
  public static final int   accessibility_custom_action_5             = 2131296295;
  public static final int   accessibility_custom_action_6             = 2131296296;
  public static final int   accessibility_custom_action_7             = 2131296297;
  public static final int   accessibility_custom_action_8             = 2131296298;
  public static final int   accessibility_custom_action_9             = 2131296299;
  public static final int   action0               = 2131296300;
  public static final int   action_bar            = 2131296301;
  public static final int   action_bar_activity_content = 2131296302;
  public static final int   action_bar_container  = 2131296303;
  public static final int   action_bar_root       = 2131296304;
  public static final int   action_bar_spinner    = 2131296305;
  public static final int   action_bar_subtitle   = 2131296306;
  public static final int   action_bar_title      = 2131296307;
  public static final int   action_container      = 2131296308;
  public static final int   action_context_bar    = 2131296309;
  public static final int   action_divider        = 2131296310;
  public static final int   action_image          = 2131296311;
  /**
   * The values jump here from 2131296311 at action_image to 2131296314, so 2131296312 and
   * 2131296313 are held by no field, and the order stays strictly rising across the gap.
   */
  public static final int   action_menu_divider   = 2131296314;
  public static final int   action_menu_presenter = 2131296315;
  public static final int   action_mode_bar       = 2131296316;
  public static final int   action_mode_bar_stub  = 2131296317;
  public static final int   action_mode_close_button = 2131296318;
  public static final int   action_text           = 2131296319;
  public static final int   actions               = 2131296320;
  public static final int   activity_chooser_view_content = 2131296321;
  public static final int   add                   = 2131296323;
  public static final int   adjust_height         = 2131296326;
  public static final int   adjust_width          = 2131296327;
  public static final int   afterRelease          = 2131296328;
  public static final int   alertTitle            = 2131296329;
  public static final int   aligned              = 2131296330;
  public static final int   animateToEnd          = 2131296333;
  public static final int   animateToStart        = 2131296334;
  public static final int   asConfigured          = 2131296336;
  public static final int   async                 = 2131296337;
  public static final int   auto                  = 2131296338;
  public static final int   autoComplete          = 2131296339;
  public static final int   autoCompleteToEnd     = 2131296340;
  public static final int   autoCompleteToStart   = 2131296341;
  public static final int   automatic             = 2131296342;
  public static final int   baseline              = 2131296347;
  public static final int   bevel                 = 2131296352;
  public static final int   blocking              = 2131296353;
  public static final int   bold                  = 2131296354;
  public static final int   bold_italic           = 2131296355;
  public static final int   bottom                = 2131296356;
  public static final int   bounce                = 2131296358;
  public static final int   box_count             = 2131296359;
  public static final int   browser_actions_header_text = 2131296361;
  public static final int   browser_actions_menu_item_icon = 2131296362;
  public static final int   browser_actions_menu_item_text = 2131296363;
  public static final int   browser_actions_menu_items = 2131296364;
  public static final int   browser_actions_menu_view = 2131296365;
  public static final int   btnShareThisApp       = 2131296366;
  public static final int   buffer                = 2131296367;
  public static final int   butt                  = 2131296368;
  public static final int   button                = 2131296369;
  public static final int   buttonPanel           = 2131296370;
  public static final int   cancel_action         = 2131296372;
  public static final int   cancel_button         = 2131296373;
  public static final int   center                = 2131296375;
  public static final int   chain                 = 2131296378;
  public static final int   charCounter           = 2131296380;
  public static final int   checkbox              = 2131296381;
  public static final int   checked               = 2131296382;
  public static final int   chronometer           = 2131296383;
  public static final int   com_facebook_body_frame = 2131296390;
  public static final int   com_facebook_button_xout = 2131296391;
  public static final int   com_facebook_device_auth_instructions = 2131296392;
  public static final int   com_facebook_fragment_container = 2131296393;
  public static final int   com_facebook_login_fragment_progress_bar = 2131296394;
  public static final int   com_facebook_smart_instructions_0 = 2131296395;
  public static final int   com_facebook_smart_instructions_or = 2131296396;
  public static final int   com_facebook_tooltip_bubble_view_bottom_pointer = 2131296397;
  public static final int   com_facebook_tooltip_bubble_view_text_body = 2131296398;
  public static final int   com_facebook_tooltip_bubble_view_top_pointer = 2131296399;
  public static final int   confirmation_code     = 2131296400;
  public static final int   content               = 2131296407;
  public static final int   contentPanel          = 2131296409;
  public static final int   cos                   = 2131296412;
  public static final int   custom                = 2131296414;
  public static final int   customPanel           = 2131296415;
  public static final int   dark                  = 2131296416;
  public static final int   dataBinding           = 2131296417;
  public static final int   decelerate            = 2131296418;
  public static final int   decelerateAndComplete = 2131296419;
  public static final int   decor_content_parent  = 2131296420;
  public static final int   default_activity_button = 2131296421;
  public static final int   deltaRelative         = 2131296423;
  /**
   * Blank final with no initializer, so Java requires the static block to assign it exactly once,
   * here to 2131296426; deleting that assignment or adding a second one fails to compile. It is
   * not a constant variable, so callers fetch its value from this class at run time instead of
   * holding a copy, and it cannot be a switch case label. Its value falls between deltaRelative at
   * 2131296423 and determinate at 2131296432, matching the rising order.
   */
  public static final int   descriptionTextView;
  public static final int   determinate           = 2131296432;
  public static final int   dialog_button         = 2131296437;
  public static final int   display_always        = 2131296443;
  public static final int   doubleRipple          = 2131296445;
  public static final int   dragDown              = 2131296446;
  public static final int   dragEnd               = 2131296447;
  public static final int   dragLeft              = 2131296448;
  public static final int   dragRight             = 2131296449;
  public static final int   dragStart             = 2131296450;
  public static final int   dragUp                = 2131296451;
  public static final int   easeIn                = 2131296453;
  public static final int   easeInOut             = 2131296454;
  public static final int   easeOut               = 2131296455;
  public static final int   edit_query            = 2131296456;
  public static final int   end                   = 2131296458;
  /**
   * Blank final assigned 2131296459 in the static block. That sits exactly between end at
   * 2131296458 and end_padder at 2131296460, so these three fields hold consecutive values even
   * though only two of them are compile-time constants.
   */
  public static final int   endSkuView;
  public static final int   end_padder            = 2131296460;
  public static final int   expand_activities_button = 2131296465;
  public static final int   expanded_menu         = 2131296466;
  public static final int   fixed                 = 2131296473;
  public static final int   flip                  = 2131296474;
  public static final int   forever               = 2131296475;
  public static final int   fragment_container_view_tag = 2131296476;
  public static final int   gone                  = 2131296480;
  public static final int   group_divider         = 2131296483;
  public static final int   helper                = 2131296489;
  public static final int   helperWithError       = 2131296490;
  public static final int   home                  = 2131296491;
  public static final int   honorRequest          = 2131296493;
  public static final int   hour                  = 2131296494;
  public static final int   icon                  = 2131296495;
  /**
   * Set to 2131296499 in the static block, which lies between icon at 2131296495 and icon_group at
   * 2131296505 and so keeps the strictly rising order across declaration positions.
   */
  public static final int   iconImage;
  public static final int   icon_group            = 2131296505;
  public static final int   icon_only             = 2131296506;
  public static final int   ignore                = 2131296508;
  public static final int   ignoreRequest         = 2131296509;
  public static final int   image                 = 2131296510;
  public static final int   indeterminate         = 2131296514;
  public static final int   info                  = 2131296517;
  public static final int   inline                = 2131296518;
  public static final int   invisible             = 2131296521;
  public static final int   italic                = 2131296523;
  public static final int   item_touch_helper_previous_elevation = 2131296524;
  public static final int   jumpToEnd             = 2131296525;
  public static final int   jumpToStart           = 2131296526;
  public static final int   large                 = 2131296528;
  public static final int   layout                = 2131296530;
  public static final int   left                  = 2131296531;
  public static final int   light                 = 2131296533;
  public static final int   line1                 = 2131296534;
  public static final int   line3                 = 2131296535;
  public static final int   linear                = 2131296536;
  public static final int   listMode              = 2131296541;
  /**
   * This and listView are set to 2131296542 and 2131296543 in the static block. With listMode at
   * 2131296541 and list_item at 2131296544, the four fields run through consecutive values, so no
   * number is free between them.
   */
  public static final int   listSetingView;
  public static final int   listView;
  public static final int   list_item             = 2131296544;
  /**
   * Set to 2131296548 in the static block, between list_item at 2131296544 and locale at
   * 2131296549.
   */
  public static final int   loadingTitleTextView;
  public static final int   locale                = 2131296549;
  public static final int   ltr                   = 2131296551;
  public static final int   marquee               = 2131296557;
  public static final int   match_parent          = 2131296559;
  public static final int   match_view            = 2131296560;
  public static final int   media_actions         = 2131296561;
  public static final int   message               = 2131296562;
  public static final int   messenger_send_button = 2131296563;
  public static final int   middle                = 2131296564;
  public static final int   minute                = 2131296568;
  public static final int   miter                 = 2131296569;
  public static final int   motion_base           = 2131296571;
  public static final int   multi                 = 2131296574;
  public static final int   multiply              = 2131296575;
  /**
   * Set to 2131296581 in the static block, between multiply at 2131296575 and
   * nav_controller_view_tag at 2131296583.
   */
  public static final int   nameTextView;
  public static final int   nav_controller_view_tag = 2131296583;
  public static final int   nav_host_fragment_container = 2131296584;
  public static final int   never_display         = 2131296589;
  public static final int   none                  = 2131296595;
  public static final int   normal                = 2131296596;
  public static final int   notification_background = 2131296597;
  public static final int   notification_main_column = 2131296598;
  public static final int   notification_main_column_container = 2131296599;
  public static final int   off                   = 2131296600;
  public static final int   on                    = 2131296601;
  public static final int   onAttachStateChangeListener = 2131296602;
  public static final int   onDateChanged         = 2131296603;
  public static final int   open_graph            = 2131296604;
  public static final int   oval                  = 2131296607;
  public static final int   packed                = 2131296608;
  public static final int   page                  = 2131296609;
  public static final int   parent                = 2131296611;
  public static final int   parentPanel           = 2131296612;
  public static final int   parentRelative        = 2131296613;
  public static final int   path                  = 2131296616;
  public static final int   pathRelative          = 2131296617;
  public static final int   percent               = 2131296618;
  public static final int   position              = 2131296621;
  public static final int   postLayout            = 2131296622;
  /**
   * This and privacyPolicyTextView receive 2131296625 and 2131296626 in the static block, between
   * postLayout at 2131296622 and progressView at 2131296628. Both are run-time reads for callers
   * rather than inlined numbers.
   */
  public static final int   priceTextView;
  public static final int   privacyPolicyTextView;
  public static final int   progressView          = 2131296628;
  public static final int   progress_bar          = 2131296630;
  public static final int   progress_circular     = 2131296631;
  public static final int   progress_horizontal   = 2131296632;
  public static final int   query                 = 2131296635;
  public static final int   radio                 = 2131296636;
  public static final int   rectangle             = 2131296645;
  public static final int   rectangles            = 2131296646;
  public static final int   reverseSawtooth       = 2131296649;
  public static final int   right                 = 2131296650;
  public static final int   right_icon            = 2131296652;
  public static final int   right_side            = 2131296653;
  public static final int   round                 = 2131296655;
  public static final int   rtl                   = 2131296657;
  public static final int   sawtooth              = 2131296661;
  public static final int   screen                = 2131296662;
  public static final int   scroll                = 2131296663;
  public static final int   scrollIndicatorDown   = 2131296664;
  public static final int   scrollIndicatorUp     = 2131296665;
  public static final int   scrollView            = 2131296666;
  public static final int   search_badge          = 2131296668;
  public static final int   search_bar            = 2131296669;
  public static final int   search_button         = 2131296670;
  public static final int   search_close_btn      = 2131296671;
  public static final int   search_edit_frame     = 2131296672;
  public static final int   search_go_btn         = 2131296673;
  public static final int   search_mag_icon       = 2131296674;
  public static final int   search_plate          = 2131296675;
  public static final int   search_src_text       = 2131296676;
  public static final int   search_voice_btn      = 2131296677;
  public static final int   select_dialog_listview = 2131296679;
  public static final int   shortcut              = 2131296683;
  public static final int   simpleRipple          = 2131296688;
  public static final int   sin                   = 2131296689;
  public static final int   single                = 2131296690;
  /**
   * skuIcon and skuTextView are set to 2131296691 and 2131296692 in the static block. Together
   * with single at 2131296690 and small at 2131296693, they form four consecutive values.
   */
  public static final int   skuIcon;
  public static final int   skuTextView;
  public static final int   small                 = 2131296693;
  public static final int   spacer                = 2131296699;
  public static final int   spline                = 2131296701;
  public static final int   split_action_bar      = 2131296702;
  public static final int   spread                = 2131296703;
  public static final int   spread_inside         = 2131296704;
  public static final int   square                = 2131296705;
  public static final int   src_atop              = 2131296706;
  public static final int   src_in                = 2131296707;
  public static final int   src_over              = 2131296708;
  public static final int   standard              = 2131296709;
  public static final int   start                 = 2131296710;
  public static final int   startHorizontal       = 2131296711;
  public static final int   startVertical         = 2131296713;
  public static final int   staticLayout          = 2131296714;
  public static final int   staticPostLayout      = 2131296715;
  public static final int   status_bar_latest_event_content = 2131296717;
  public static final int   stop                  = 2131296718;
  public static final int   submenuarrow          = 2131296722;
  public static final int   submit_area           = 2131296723;
  /**
   * This field and subscriptionTermsView below have similar names but differ in kind. This one is
   * a compile-time constant, 2131296724, copied into callers, while subscriptionTermsView gets
   * 2131296725 from the static block and is read at run time. Confusing the two yields a value off
   * by one.
   */
  public static final int   subscriptionTermsTextView = 2131296724;
  public static final int   subscriptionTermsView;
  public static final int   tabMode               = 2131296728;
  public static final int   tag_accessibility_actions = 2131296729;
  public static final int   tag_accessibility_clickable_spans = 2131296730;
  public static final int   tag_accessibility_heading = 2131296731;
  public static final int   tag_accessibility_pane_title = 2131296732;
  public static final int   tag_screen_reader_focusable = 2131296733;
  public static final int   tag_transition_group  = 2131296734;
  public static final int   tag_unhandled_key_event_manager = 2131296735;
  public static final int   tag_unhandled_key_listeners = 2131296736;
  /**
   * termAndConditionsTextView and termTextView are assigned 2131296737 and 2131296740 in the
   * static block. Both lie between tag_unhandled_key_listeners at 2131296736 and text at
   * 2131296741, and 2131296738 and 2131296739 are held by no field.
   */
  public static final int   termAndConditionsTextView;
  public static final int   termTextView;
  public static final int   text                  = 2131296741;
  public static final int   text2                 = 2131296742;
  public static final int   textSpacerNoButtons   = 2131296743;
  public static final int   textSpacerNoTitle     = 2131296744;
  public static final int   textWatcher           = 2131296746;
  public static final int   time                  = 2131296751;
  public static final int   title                 = 2131296752;
  public static final int   titleDividerNoCustom  = 2131296753;
  public static final int   title_template        = 2131296762;
  public static final int   top                   = 2131296765;
  public static final int   topPanel              = 2131296766;
  public static final int   touch                 = 2131296767;
  public static final int   triangle              = 2131296776;
  /**
   * tvPrivacy and tvTerm are literal constants 2131296777 and 2131296778. They are distinct from
   * the blank finals privacyPolicyTextView at 2131296626 and termTextView at 2131296740, since no
   * two fields here share a value.
   */
  public static final int   tvPrivacy             = 2131296777;
  public static final int   tvTerm                = 2131296778;
  public static final int   unchecked             = 2131296779;
  public static final int   uniform               = 2131296780;
  public static final int   unknown               = 2131296781;
  public static final int   untilRelease          = 2131296783;
  public static final int   up                    = 2131296784;
  public static final int   visible               = 2131296789;
  public static final int   visible_removing_fragment_view_tag = 2131296790;
  public static final int   wave                  = 2131296794;
  public static final int   wide                  = 2131296795;
  public static final int   wrap                  = 2131296797;
  /**
   * This is the largest value in the table, 2131296798. Every value here is positive and below
   * Integer.MAX_VALUE of 2147483647, so each literal is a valid int.
   */
  public static final int   wrap_content          = 2131296798;

  static {
    // The static block runs once, when the JVM initializes ResourceIds, which the first read of
    // one of these fourteen fields triggers. Reading only literal-initialized constants from
    // another class does not trigger it, since those reads were replaced by numbers at compile
    // time. Each line must stay the sole assignment to its field, and each value must keep the
    // strictly rising order relative to the literal fields around its declaration.
    descriptionTextView = 2131296426;
    endSkuView = 2131296459;
    iconImage = 2131296499;
    listSetingView = 2131296542;
    listView = 2131296543;
    loadingTitleTextView = 2131296548;
    nameTextView = 2131296581;
    priceTextView = 2131296625;
    privacyPolicyTextView = 2131296626;
    skuIcon = 2131296691;
    skuTextView = 2131296692;
    subscriptionTermsView = 2131296725;
    termAndConditionsTextView = 2131296737;
    termTextView = 2131296740;
  }
}
