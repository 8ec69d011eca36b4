/*
 * Maps each name to a distinct int in one dense run. The first declared field, ALT, holds
 * 2131296256, the last, yesBtn, holds 2131296799, and every later field is one higher than the one
 * before it. Fields are declared in character-code order of their names, so the numbers follow
 * spelling, not any meaning the names suggest. Most fields are compile-time constants, but 33 are
 * blank finals that the static initializer at the end assigns, each with the value its position in
 * the run calls for. The class holds no other state and no methods, so callers only read fields,
 * and reading a blank final triggers class initialization, while reads of the constants are
 * resolved when the caller is compiled.
 */
package unnamed;

/**
 * Declared final with only static fields, so no subclass can add or hide names. Nothing here
 * checks that the 544 values are unique; that rests only on how they are chosen, so a duplicate
 * value added here would compile silently and two names would then compare equal.
 */
public final class ViewIds {
    /**
     * Uppercase names sort before lowercase ones in character-code order, which is why ALT through
     * SYM take the first ten values, 2131296256 to 2131296265, and accelerate follows at
     * 2131296266.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296257;
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    public static final int NO_DEBUG = 2131296260;
    public static final int SHIFT = 2131296261;
    public static final int SHOW_ALL = 2131296262;
    public static final int SHOW_PATH = 2131296263;
    public static final int SHOW_PROGRESS = 2131296264;
    public static final int SYM = 2131296265;
	/**
	 * Each field initialized in its declaration like this one is a constant expression, so other
	 * classes compile its number into their own code. Changing a value in this file has no effect
	 * on them until they are recompiled too.
	 */
	public static final int accelerate = 2131296266;
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The 32 numbered entries, _0 to _31, run from 2131296268 to 2131296299 in string order, not
     * numeric order: _1 is 2131296269 but _10 is 2131296270. Deriving the id for index n as
     * action_0 plus n is therefore wrong for most n. For n = 2 it yields 2131296270, which is _10,
     * while _2 holds 2131296280, so look entries up by name.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    /**
     * _2 lands after _19 because the character 2 follows 1; the same rule puts _3 after _29 at
     * 2131296291 and _4 after _31 at 2131296294.
     */
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * action0 precedes action_bar because the digit 0 has a lower character code than the
     * underscore, so it takes 2131296300, right after the numbered run ends at 2131296299.
     */
    public static final int action0 = 2131296300;
    public static final int action_bar = 2131296301;
    public static final int action_bar_activity_content = 2131296302;
    public static final int action_bar_container = 2131296303;
    public static final int action_bar_root = 2131296304;
    public static final int action_bar_spinner = 2131296305;
    public static final int action_bar_subtitle = 2131296306;
    public static final int action_bar_title = 2131296307;
    public static final int action_container = 2131296308;
    public static final int action_context_bar = 2131296309;
    public static final int action_divider = 2131296310;
    public static final int action_image = 2131296311;
    public static final int action_mainMusicView_to_myMusicView = 2131296312;
    public static final int action_mainMusicView_to_recordedFilesView = 2131296313;
    public static final int action_menu_divider = 2131296314;
    public static final int action_menu_presenter = 2131296315;
    public static final int action_mode_bar = 2131296316;
    public static final int action_mode_bar_stub = 2131296317;
    public static final int action_mode_close_button = 2131296318;
    public static final int action_text = 2131296319;
    public static final int actions = 2131296320;
    public static final int activity_chooser_view_content = 2131296321;
    /**
     * First of the 33 blank finals. With no initializer here it is not a constant expression, so
     * it cannot serve as a switch case label or annotation value, and callers read it at run time.
     * Its value, 2131296322, assigned in the static initializer, fills the gap between
     * activity_chooser_view_content at 2131296321 and add at 2131296323, keeping the run dense.
     */
    public static final int adView;
    public static final int add = 2131296323;
    /**
     * Java's definite-assignment rule requires the static initializer to assign this blank final
     * exactly once, so deleting that assignment or adding a second one fails to compile. It gets
     * 2131296324, between add and addBtn.
     */
    public static final int addAllBtn;
    public static final int addBtn = 2131296325;
    public static final int adjust_height = 2131296326;
    public static final int adjust_width = 2131296327;
    public static final int afterRelease = 2131296328;
    public static final int alertTitle = 2131296329;
    public static final int aligned = 2131296330;
    public static final int all = 2131296331;
    public static final int always = 2131296332;
    public static final int animateToEnd = 2131296333;
    public static final int animateToStart = 2131296334;
    public static final int artistTxt = 2131296335;
    public static final int asConfigured = 2131296336;
    public static final int async = 2131296337;
    public static final int auto = 2131296338;
    public static final int autoComplete = 2131296339;
    public static final int autoCompleteToEnd = 2131296340;
    public static final int autoCompleteToStart = 2131296341;
    public static final int automatic = 2131296342;
    public static final int backBtn = 2131296343;
    public static final int backgroundView = 2131296344;
    public static final int bannerImg = 2131296345;
    public static final int barrier = 2131296346;
    public static final int baseline = 2131296347;
    public static final int beginOnFirstDraw = 2131296348;
    public static final int beginning = 2131296349;
    /**
     * Blank final; the static initializer gives it 2131296350, the slot between beginning at
     * 2131296349 and bestOfferTextView at 2131296351.
     */
    public static final int benefitListView;
    public static final int bestOfferTextView = 2131296351;
    public static final int bevel = 2131296352;
    public static final int blocking = 2131296353;
    public static final int bold = 2131296354;
    public static final int bold_italic = 2131296355;
    public static final int bottom = 2131296356;
    /**
     * bottomNavigation and browseTxt two lines below are both blank finals, receiving 2131296357
     * and 2131296360, while bounce, box_count and the browser_actions entries around them stay
     * constants.
     */
    public static final int bottomNavigation;
    public static final int bounce = 2131296358;
    public static final int box_count = 2131296359;
    public static final int browseTxt;
    public static final int browser_actions_header_text = 2131296361;
    public static final int browser_actions_menu_item_icon = 2131296362;
    public static final int browser_actions_menu_item_text = 2131296363;
    public static final int browser_actions_menu_items = 2131296364;
    public static final int browser_actions_menu_view = 2131296365;
    public static final int btnShareThisApp = 2131296366;
    public static final int buffer = 2131296367;
    public static final int butt = 2131296368;
    public static final int button = 2131296369;
    public static final int buttonPanel = 2131296370;
    public static final int cache_measures = 2131296371;
    public static final int cancel_action = 2131296372;
    public static final int cancel_button = 2131296373;
    public static final int cardImage = 2131296374;
    public static final int center = 2131296375;
    public static final int center_horizontal = 2131296376;
    public static final int center_vertical = 2131296377;
    public static final int chain = 2131296378;
    public static final int chains = 2131296379;
    public static final int charCounter = 2131296380;
    public static final int checkbox = 2131296381;
    public static final int checked = 2131296382;
    public static final int chronometer = 2131296383;
    public static final int circular_bubble = 2131296384;
    public static final int clip_horizontal = 2131296385;
    public static final int clip_vertical = 2131296386;
    public static final int closeBtn = 2131296387;
    public static final int collapseActionView = 2131296388;
    public static final int collapseBtn = 2131296389;
    public static final int com_facebook_body_frame = 2131296390;
    public static final int com_facebook_button_xout = 2131296391;
    public static final int com_facebook_device_auth_instructions = 2131296392;
    public static final int com_facebook_fragment_container = 2131296393;
    public static final int com_facebook_login_fragment_progress_bar = 2131296394;
    public static final int com_facebook_smart_instructions_0 = 2131296395;
    public static final int com_facebook_smart_instructions_or = 2131296396;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296397;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296398;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296399;
    public static final int confirmation_code = 2131296400;
    public static final int connectBtn = 2131296401;
    public static final int connectTxt = 2131296402;
    public static final int container = 2131296403;
    public static final int containerDSContinue = 2131296404;
    public static final int containerDSItem = 2131296405;
    /**
     * Blank final at 2131296406. A switch case needs a constant expression, so code that branches
     * on this value must compare with == in an if statement rather than use it as a case label,
     * unlike its constant neighbours containerDSItem and content.
     */
    public static final int containerListDevices;
    public static final int content = 2131296407;
    public static final int contentContainer = 2131296408;
    public static final int contentPanel = 2131296409;
    public static final int continueContainer = 2131296410;
    public static final int coordinator = 2131296411;
    public static final int cos = 2131296412;
    public static final int coverButton = 2131296413;
    public static final int custom = 2131296414;
    public static final int customPanel = 2131296415;
    public static final int dark = 2131296416;
    public static final int dataBinding = 2131296417;
    public static final int decelerate = 2131296418;
    public static final int decelerateAndComplete = 2131296419;
    public static final int decor_content_parent = 2131296420;
    public static final int default_activity_button = 2131296421;
    public static final int deleteBtn = 2131296422;
    public static final int deltaRelative = 2131296423;
    public static final int dependency_ordering = 2131296424;
    public static final int desContainer = 2131296425;
    public static final int descriptionTextView = 2131296426;
    public static final int design_bottom_sheet = 2131296427;
    public static final int design_menu_item_action_area = 2131296428;
    public static final int design_menu_item_action_area_stub = 2131296429;
    public static final int design_menu_item_text = 2131296430;
    public static final int design_navigation_view = 2131296431;
    public static final int determinate = 2131296432;
    public static final int deviceBtn = 2131296433;
    public static final int deviceNameTxt = 2131296434;
    /**
     * Blank final at 2131296435, between deviceNameTxt and dfn_progress_fragment. The first read
     * of it from another class triggers initialization of this class, whereas a read of
     * deviceNameTxt does not.
     */
    public static final int deviceTxt;
    public static final int dfn_progress_fragment = 2131296436;
    public static final int dialog_button = 2131296437;
    public static final int dimensions = 2131296438;
    public static final int direct = 2131296439;
    public static final int disableHome = 2131296440;
    public static final int disablePostScroll = 2131296441;
    public static final int disableScroll = 2131296442;
    public static final int display_always = 2131296443;
    public static final int divider = 2131296444;
    public static final int doubleRipple = 2131296445;
    public static final int dragDown = 2131296446;
    public static final int dragEnd = 2131296447;
    public static final int dragLeft = 2131296448;
    public static final int dragRight = 2131296449;
    public static final int dragStart = 2131296450;
    public static final int dragUp = 2131296451;
    /**
     * Blank final at 2131296452, directly after dragUp at 2131296451. Renaming a field leaves its
     * value unchanged, so the name-to-number ordering this class follows would then no longer
     * hold.
     */
    public static final int dsBtn;
    public static final int easeIn = 2131296453;
    public static final int easeInOut = 2131296454;
    public static final int easeOut = 2131296455;
    public static final int edit_query = 2131296456;
    public static final int ellapseTimeTxt = 2131296457;
    public static final int end = 2131296458;
    public static final int endSkuView = 2131296459;
    public static final int end_padder = 2131296460;
    public static final int enterAlways = 2131296461;
    public static final int enterAlwaysCollapsed = 2131296462;
    /**
     * Blank final at 2131296463, between enterAlwaysCollapsed and exitUntilCollapsed. Because its
     * reads are not inlined, changing its assigned number takes effect in callers without
     * recompiling them, unlike a change to a constant field.
     */
    public static final int exitButton;
    public static final int exitUntilCollapsed = 2131296464;
    public static final int expand_activities_button = 2131296465;
    public static final int expanded_menu = 2131296466;
    public static final int fileNameTxt = 2131296467;
    public static final int fill = 2131296468;
    public static final int fill_horizontal = 2131296469;
    public static final int fill_vertical = 2131296470;
    public static final int filled = 2131296471;
    public static final int firstLineTextView = 2131296472;
    public static final int fixed = 2131296473;
    public static final int flip = 2131296474;
    public static final int forever = 2131296475;
    public static final int fragment_container_view_tag = 2131296476;
    public static final int ghost_view = 2131296477;
    public static final int ghost_view_holder = 2131296478;
    public static final int glide_custom_view_target_tag = 2131296479;
    public static final int gone = 2131296480;
    public static final int graph = 2131296481;
    public static final int graph_wrap = 2131296482;
    public static final int group_divider = 2131296483;
    public static final int grouping = 2131296484;
    public static final int groups = 2131296485;
    public static final int headerContainer = 2131296486;
    public static final int headerLayout = 2131296487;
    public static final int headerList = 2131296488;
    public static final int helper = 2131296489;
    public static final int helperWithError = 2131296490;
    public static final int home = 2131296491;
    public static final int homeAsUp = 2131296492;
    public static final int honorRequest = 2131296493;
    public static final int hour = 2131296494;
    public static final int icon = 2131296495;
    public static final int icon1 = 2131296496;
    /**
     * Five blank finals sit in this block: iconDeviceConnect, iconDeviceOnline, iconLiveMic,
     * iconMyMusic and iconRecorder, at 2131296497, 2131296498, 2131296501, 2131296502 and
     * 2131296503. They are interleaved with the constants iconImage and iconLive at 2131296499 and
     * 2131296500, so iconLive and iconLiveMic differ by one, yet only iconLive is usable as a case
     * label.
     */
    public static final int iconDeviceConnect;
    public static final int iconDeviceOnline;
    public static final int iconImage = 2131296499;
    public static final int iconLive = 2131296500;
    public static final int iconLiveMic;
    public static final int iconMyMusic;
    public static final int iconRecorder;
    public static final int iconSection = 2131296504;
    public static final int icon_group = 2131296505;
    public static final int icon_only = 2131296506;
    public static final int ifRoom = 2131296507;
    public static final int ignore = 2131296508;
    public static final int ignoreRequest = 2131296509;
    public static final int image = 2131296510;
    public static final int imageHeader = 2131296511;
    public static final int imgThumnail = 2131296512;
    public static final int imgTopic = 2131296513;
    public static final int indeterminate = 2131296514;
    public static final int indicator_arrow = 2131296515;
    public static final int indicator_container = 2131296516;
    public static final int info = 2131296517;
    public static final int inline = 2131296518;
    public static final int installation_progress = 2131296519;
    public static final int introAllFeaturesView = 2131296520;
    public static final int invisible = 2131296521;
    public static final int isb_progress = 2131296522;
    public static final int italic = 2131296523;
    public static final int item_touch_helper_previous_elevation = 2131296524;
    public static final int jumpToEnd = 2131296525;
    public static final int jumpToStart = 2131296526;
    public static final int labeled = 2131296527;
    public static final int large = 2131296528;
    public static final int largeLabel = 2131296529;
    public static final int layout = 2131296530;
    public static final int left = 2131296531;
    public static final int leftIcon = 2131296532;
    public static final int light = 2131296533;
    /**
     * line1 and line3 hold adjacent values, 2131296534 and 2131296535, because the numbers count
     * declared names, not the digits in them; no arithmetic on a name's suffix predicts its value.
     */
    public static final int line1 = 2131296534;
    public static final int line3 = 2131296535;
    public static final int linear = 2131296536;
    public static final int listDevicesFragment = 2131296537;
    public static final int listDevicesView = 2131296538;
    public static final int listFilesContainer = 2131296539;
    public static final int listFilesView = 2131296540;
    public static final int listMode = 2131296541;
    public static final int listSetingView = 2131296542;
    /**
     * Blank final at 2131296543, one below list_item. The capital V has a lower code than the
     * underscore, which is why listView precedes list_item, and liveMicBtn two lines below follows
     * at 2131296545.
     */
    public static final int listView;
    public static final int list_item = 2131296544;
    public static final int liveMicBtn;
    public static final int llLeftButton = 2131296546;
    public static final int llRightButton = 2131296547;
    public static final int loadingTitleTextView = 2131296548;
    public static final int locale = 2131296549;
    public static final int logoImageView = 2131296550;
    public static final int ltr = 2131296551;
    public static final int mainBtn = 2131296552;
    public static final int mainFragment = 2131296553;
    public static final int mainMusicView = 2131296554;
    public static final int mainView = 2131296555;
    public static final int makeRecordBtn = 2131296556;
    public static final int marquee = 2131296557;
    public static final int masked = 2131296558;
    public static final int match_parent = 2131296559;
    public static final int match_view = 2131296560;
    public static final int media_actions = 2131296561;
    public static final int message = 2131296562;
    public static final int messenger_send_button = 2131296563;
    public static final int middle = 2131296564;
    public static final int mini = 2131296565;
    /**
     * Blank final at 2131296566. Container sorts before View because C precedes V, so this field
     * takes the lower number and the constant miniControllerView gets 2131296567.
     */
    public static final int miniControllerContainer;
    public static final int miniControllerView = 2131296567;
    public static final int minute = 2131296568;
    public static final int miter = 2131296569;
    public static final int monospace = 2131296570;
    public static final int motion_base = 2131296571;
    public static final int mtrl_child_content_container = 2131296572;
    public static final int mtrl_internal_children_alpha_tag = 2131296573;
    public static final int multi = 2131296574;
    public static final int multiply = 2131296575;
    /**
     * Four consecutive blank finals, musicListView through myMusicView, take 2131296576 to
     * 2131296579. The constant my_music_content_navigation continues at 2131296580, so the run has
     * no gap where the two kinds of field meet.
     */
    public static final int musicListView;
    public static final int musicPlayList;
    public static final int myMusicBtn;
    public static final int myMusicView;
    public static final int my_music_content_navigation = 2131296580;
    public static final int nameTextView = 2131296581;
    public static final int nameTxt = 2131296582;
    public static final int nav_controller_view_tag = 2131296583;
    public static final int nav_host_fragment_container = 2131296584;
    public static final int navigation_header_container = 2131296585;
    public static final int navigation_settings = 2131296586;
    public static final int navigation_store = 2131296587;
    public static final int never = 2131296588;
    public static final int never_display = 2131296589;
    public static final int nextBtn = 2131296590;
    public static final int noBtn = 2131296591;
    public static final int noDeviceTxt = 2131296592;
    public static final int noRecordTxt = 2131296593;
    /**
     * Blank final at 2131296594; noRecordTxt just above is a constant at 2131296593, since Txt
     * sorts before View.
     */
    public static final int noRecordView;
    public static final int none = 2131296595;
    public static final int normal = 2131296596;
    public static final int notification_background = 2131296597;
    public static final int notification_main_column = 2131296598;
    public static final int notification_main_column_container = 2131296599;
    public static final int off = 2131296600;
    public static final int on = 2131296601;
    public static final int onAttachStateChangeListener = 2131296602;
    public static final int onDateChanged = 2131296603;
    public static final int open_graph = 2131296604;
    public static final int optionView = 2131296605;
    public static final int outline = 2131296606;
    public static final int oval = 2131296607;
    public static final int packed = 2131296608;
    public static final int page = 2131296609;
    public static final int parallax = 2131296610;
    public static final int parent = 2131296611;
    public static final int parentPanel = 2131296612;
    public static final int parentRelative = 2131296613;
    /**
     * Blank final at 2131296614, placed after parentRelative and before parent_matrix because V
     * precedes the underscore.
     */
    public static final int parentView;
    public static final int parent_matrix = 2131296615;
    public static final int path = 2131296616;
    public static final int pathRelative = 2131296617;
    public static final int percent = 2131296618;
    public static final int pin = 2131296619;
    public static final int playBtn = 2131296620;
    public static final int position = 2131296621;
    public static final int postLayout = 2131296622;
    public static final int previousBtn = 2131296623;
    public static final int priceAndDescriptionTextView = 2131296624;
    public static final int priceTextView = 2131296625;
    /**
     * privacyPolicyTextView and privacyTextView are both blank finals, at 2131296626 and
     * 2131296627; the first sorts earlier because P precedes T.
     */
    public static final int privacyPolicyTextView;
    public static final int privacyTextView;
    public static final int progressView = 2131296628;
    public static final int progress_action = 2131296629;
    public static final int progress_bar = 2131296630;
    public static final int progress_circular = 2131296631;
    public static final int progress_horizontal = 2131296632;
    public static final int progress_icon = 2131296633;
    public static final int progress_title = 2131296634;
    public static final int query = 2131296635;
    public static final int radio = 2131296636;
    public static final int ratio = 2131296637;
    public static final int recordBtn = 2131296638;
    /**
     * recordFilesView, recordPlayList, recordedFileListView and recorderBtn are blank finals at
     * 2131296639, 2131296640, 2131296642 and 2131296644. They alternate with the constants
     * recordView and recordedFilesView at 2131296641 and 2131296643, and uppercase letters after
     * record sort before the lowercase e of recorded.
     */
    public static final int recordFilesView;
    public static final int recordPlayList;
    public static final int recordView = 2131296641;
    public static final int recordedFileListView;
    public static final int recordedFilesView = 2131296643;
    public static final int recorderBtn;
    public static final int rectangle = 2131296645;
    public static final int rectangles = 2131296646;
    public static final int removeBtn = 2131296647;
    public static final int replayBtn = 2131296648;
    public static final int reverseSawtooth = 2131296649;
    public static final int right = 2131296650;
    public static final int rightIcon = 2131296651;
    public static final int right_icon = 2131296652;
    public static final int right_side = 2131296653;
    public static final int rootView = 2131296654;
    public static final int round = 2131296655;
    public static final int rounded_rectangle = 2131296656;
    public static final int rtl = 2131296657;
    public static final int sans = 2131296658;
    public static final int save_non_transition_alpha = 2131296659;
    public static final int save_overlay_view = 2131296660;
    public static final int sawtooth = 2131296661;
    public static final int screen = 2131296662;
    public static final int scroll = 2131296663;
    public static final int scrollIndicatorDown = 2131296664;
    public static final int scrollIndicatorUp = 2131296665;
    public static final int scrollView = 2131296666;
    public static final int scrollable = 2131296667;
    public static final int search_badge = 2131296668;
    public static final int search_bar = 2131296669;
    public static final int search_button = 2131296670;
    public static final int search_close_btn = 2131296671;
    public static final int search_edit_frame = 2131296672;
    public static final int search_go_btn = 2131296673;
    public static final int search_mag_icon = 2131296674;
    public static final int search_plate = 2131296675;
    public static final int search_src_text = 2131296676;
    public static final int search_voice_btn = 2131296677;
    public static final int secondLineTextView = 2131296678;
    public static final int select_dialog_listview = 2131296679;
    public static final int selected = 2131296680;
    public static final int seperateView = 2131296681;
    public static final int serif = 2131296682;
    public static final int shortcut = 2131296683;
    public static final int showAllBtn = 2131296684;
    public static final int showCustom = 2131296685;
    public static final int showHome = 2131296686;
    public static final int showTitle = 2131296687;
    public static final int simpleRipple = 2131296688;
    public static final int sin = 2131296689;
    public static final int single = 2131296690;
    public static final int skuIcon = 2131296691;
    public static final int skuTextView = 2131296692;
    public static final int small = 2131296693;
    public static final int smallLabel = 2131296694;
    public static final int snackbar_action = 2131296695;
    public static final int snackbar_text = 2131296696;
    public static final int snap = 2131296697;
    public static final int snapMargins = 2131296698;
    public static final int spacer = 2131296699;
    public static final int speakerView = 2131296700;
    public static final int spline = 2131296701;
    public static final int split_action_bar = 2131296702;
    public static final int spread = 2131296703;
    public static final int spread_inside = 2131296704;
    public static final int square = 2131296705;
    public static final int src_atop = 2131296706;
    public static final int src_in = 2131296707;
    public static final int src_over = 2131296708;
    public static final int standard = 2131296709;
    public static final int start = 2131296710;
    public static final int startHorizontal = 2131296711;
    public static final int startLivingBtn = 2131296712;
    public static final int startVertical = 2131296713;
    public static final int staticLayout = 2131296714;
    public static final int staticPostLayout = 2131296715;
    public static final int statusLivingTxt = 2131296716;
    public static final int status_bar_latest_event_content = 2131296717;
    public static final int stop = 2131296718;
    public static final int stopRecordBtn = 2131296719;
    public static final int stretch = 2131296720;
    public static final int subTitleTxt = 2131296721;
    public static final int submenuarrow = 2131296722;
    public static final int submit_area = 2131296723;
    public static final int subscriptionTermsTextView = 2131296724;
    public static final int subscriptionTermsView = 2131296725;
    public static final int subscriptionTitleTextView = 2131296726;
    /**
     * Blank final at 2131296727, between subscriptionTitleTextView at 2131296726 and tabMode at
     * 2131296728.
     */
    public static final int symbolImg;
    public static final int tabMode = 2131296728;
    public static final int tag_accessibility_actions = 2131296729;
    public static final int tag_accessibility_clickable_spans = 2131296730;
    public static final int tag_accessibility_heading = 2131296731;
    public static final int tag_accessibility_pane_title = 2131296732;
    public static final int tag_screen_reader_focusable = 2131296733;
    public static final int tag_transition_group = 2131296734;
    public static final int tag_unhandled_key_event_manager = 2131296735;
    public static final int tag_unhandled_key_listeners = 2131296736;
    /**
     * termAndConditionsTextView at 2131296737, termConditionTextView at 2131296738 and
     * termTextView at 2131296740 are blank finals. The constant termSeparateView sits between them
     * at 2131296739.
     */
    public static final int termAndConditionsTextView;
    public static final int termConditionTextView;
    public static final int termSeparateView = 2131296739;
    public static final int termTextView;
    public static final int text = 2131296741;
    public static final int text2 = 2131296742;
    public static final int textSpacerNoButtons = 2131296743;
    public static final int textSpacerNoTitle = 2131296744;
    public static final int textStart = 2131296745;
    public static final int textWatcher = 2131296746;
    public static final int text_input_password_toggle = 2131296747;
    public static final int textinput_counter = 2131296748;
    public static final int textinput_error = 2131296749;
    public static final int textinput_helper_text = 2131296750;
    public static final int time = 2131296751;
    public static final int title = 2131296752;
    public static final int titleDividerNoCustom = 2131296753;
    public static final int titleMusic = 2131296754;
    public static final int titlePlayTxt = 2131296755;
    public static final int titleRecordTxt = 2131296756;
    public static final int titleSection = 2131296757;
    public static final int titleTextView = 2131296758;
    public static final int titleToolbarTextView = 2131296759;
    public static final int titleTxt = 2131296760;
    public static final int titleView = 2131296761;
    public static final int title_template = 2131296762;
    public static final int toggle = 2131296763;
    public static final int toolbarView = 2131296764;
    public static final int top = 2131296765;
    public static final int topPanel = 2131296766;
    public static final int touch = 2131296767;
    public static final int touch_outside = 2131296768;
    public static final int transitionToEnd = 2131296769;
    public static final int transitionToStart = 2131296770;
    public static final int transition_current_scene = 2131296771;
    public static final int transition_layout_save = 2131296772;
    public static final int transition_position = 2131296773;
    public static final int transition_scene_layoutid_cache = 2131296774;
    public static final int transition_transform = 2131296775;
    public static final int triangle = 2131296776;
    public static final int tvPrivacy = 2131296777;
    public static final int tvTerm = 2131296778;
    public static final int unchecked = 2131296779;
    public static final int uniform = 2131296780;
    public static final int unknown = 2131296781;
    public static final int unlabeled = 2131296782;
    public static final int untilRelease = 2131296783;
    public static final int up = 2131296784;
    public static final int useLogo = 2131296785;
    public static final int vBottomLine = 2131296786;
    public static final int videoView = 2131296787;
    public static final int view_offset_helper = 2131296788;
    public static final int visible = 2131296789;
    public static final int visible_removing_fragment_view_tag = 2131296790;
    public static final int visualizeRecordView = 2131296791;
    public static final int voiceSeekbar = 2131296792;
    public static final int voiceSeekbarContainer = 2131296793;
    public static final int wave = 2131296794;
    public static final int wide = 2131296795;
    public static final int withText = 2131296796;
    public static final int wrap = 2131296797;
    public static final int wrap_content = 2131296798;
    /**
     * Last value of the run. A field added anywhere in this class needs a number outside
     * 2131296256 through 2131296799, because nothing here rejects a repeat. Inserting it in
     * alphabetical place would also break the one-step-per-name pattern unless every later value
     * moved too.
     */
    public static final int yesBtn = 2131296799;

    static {
        // Runs once, when the class is first initialized, and assigns each of the 33 blank finals
        // declared above exactly once. The order of these statements does not affect the results,
        // because no assignment reads another field.
        adView = 2131296322;
        addAllBtn = 2131296324;
        benefitListView = 2131296350;
        bottomNavigation = 2131296357;
        browseTxt = 2131296360;
        containerListDevices = 2131296406;
        deviceTxt = 2131296435;
        dsBtn = 2131296452;
        exitButton = 2131296463;
        iconDeviceConnect = 2131296497;
        iconDeviceOnline = 2131296498;
        iconLiveMic = 2131296501;
        iconMyMusic = 2131296502;
        iconRecorder = 2131296503;
        // Each value here matches the slot its declaration implies: listView is declared between
        // listSetingView at 2131296542 and list_item at 2131296544, so it gets 2131296543.
        listView = 2131296543;
        liveMicBtn = 2131296545;
        miniControllerContainer = 2131296566;
        musicListView = 2131296576;
        musicPlayList = 2131296577;
        myMusicBtn = 2131296578;
        myMusicView = 2131296579;
        noRecordView = 2131296594;
        parentView = 2131296614;
        privacyPolicyTextView = 2131296626;
        privacyTextView = 2131296627;
        recordFilesView = 2131296639;
        recordPlayList = 2131296640;
        recordedFileListView = 2131296642;
        recorderBtn = 2131296644;
        symbolImg = 2131296727;
        termAndConditionsTextView = 2131296737;
        termConditionTextView = 2131296738;
        // With this last assignment, the 33 blank finals and the 511 constants together cover
        // every integer from 2131296256 to 2131296799 exactly once.
        termTextView = 2131296740;
    }

}
