/*
 * Holds 1657 named int constants whose values climb by one per field, from 0x7f080000 for the
 * first to 0x7f080678 for the last, with the fields sorted by name in plain character-code order.
 * Nothing is computed at run time: each field is a static final int with a literal initializer, so
 * Java treats it as a compile-time constant and copies its value into any class that reads it. The
 * class keeps no other state and has no behavior, and its final modifier and private constructor
 * leave no way to extend it or create an instance.
 */
package com.i3020.merchant;

/**
 * The dollar sign is an ordinary Java identifier character, so R$id is the full class name in
 * package com.i3020.merchant, and callers reach each value as R$id.NAME; the class serves only as
 * a namespace for the constants below.
 */
public final class R$id {
  /**
   * Start of the value run at 0x7f080000; each later field adds one, so a field's zero-based
   * position equals its value minus 0x7f080000, for example SYM at 0x7f080011 is position 17.
   */
  public static final int ALT = 0x7f080000;

  /**
   * Like every field here, BLOCK is a constant expression, so 0x7f080001 is inlined into any class
   * that reads it; such a class keeps the old number until it is itself recompiled, even if this
   * value changes.
   */
  public static final int BLOCK = 0x7f080001;

  /**
   * Separate from the lowercase both at 0x7f08006f: Java names are case-sensitive, so the two
   * fields never clash and carry different values.
   */
  public static final int BOTH = 0x7f080002;

  /**
   * Separate from the lowercase bottom at 0x7f080070; code that reads one of the two never sees
   * the other's value.
   */
  public static final int BOTTOM = 0x7f080003;

  /**
   * Because CTRL and its neighbours are constant expressions, they are legal case labels in a
   * switch, and since no two fields share a value such a switch has no duplicate labels.
   */
  public static final int CTRL = 0x7f080004;

  /**
   * With one distinct value per field, an int equal to 0x7f080005 matches FUNCTION and no other
   * field, so a plain == test is enough to tell these constants apart.
   */
  public static final int FUNCTION = 0x7f080005;

  /**
   * Separate from the lowercase left at 0x7f0801d5, more than 450 positions later, because every
   * capital letter code sorts below every lowercase one.
   */
  public static final int LEFT = 0x7f080006;

  /**
   * META at 0x7f080007 follows LEFT only because 'M' (0x4D) is above 'L' (0x4C); the order depends
   * on character codes alone.
   */
  public static final int META = 0x7f080007;

  /**
   * Separate from the lowercase none at 0x7f0802b4; NONE precedes NORMAL because their third
   * characters are 'N' and 'R'.
   */
  public static final int NONE = 0x7f080008;

  /**
   * Separate from the lowercase normal at 0x7f0802b5, which sits one value after none just as this
   * field sits one value after NONE.
   */
  public static final int NORMAL = 0x7f080009;

  /**
   * NO_DEBUG comes after NORMAL: both start with NO, then 'R' (0x52) meets '_' (0x5F), and the
   * lower code sorts first.
   */
  public static final int NO_DEBUG = 0x7f08000a;

  /**
   * Separate from the lowercase right at 0x7f08030a; a name that differs only in letter case
   * always gets its own value.
   */
  public static final int RIGHT = 0x7f08000b;

  /**
   * SELECT, SHIFT and the three SHOW_ names share the initial S; 'E' below 'H' puts SELECT first,
   * and SHIFT precedes SHOW_ since 'I' (0x49) is below 'O' (0x4F).
   */
  public static final int SELECT = 0x7f08000c;

  public static final int SHIFT = 0x7f08000d;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share the prefix SHOW_, so their order rests on A, then
   * PA against PR, with 'A' below 'R' placing SHOW_PATH ahead of SHOW_PROGRESS.
   */
  public static final int SHOW_ALL = 0x7f08000e;

  public static final int SHOW_PATH = 0x7f08000f;

  public static final int SHOW_PROGRESS = 0x7f080010;

  /**
   * SYM at 0x7f080011 trails the SHOW_ group because its second character 'Y' is above 'H'.
   */
  public static final int SYM = 0x7f080011;

  /**
   * Separate from the lowercase top at 0x7f0803ef, which sorts among the t names far below.
   */
  public static final int TOP = 0x7f080012;

  /**
   * Last all-capital field at 0x7f080013, position 19, which makes 20 such fields; the lowercase
   * triangle at 0x7f0803f9 is a separate constant.
   */
  public static final int TRIANGLE = 0x7f080013;

  /**
   * First name beginning with a lowercase letter, at 0x7f080014 or position 20: every capital
   * letter code (0x41 to 0x5A) is below every lowercase one (0x61 to 0x7A), so all 20 capital
   * names come first.
   */
  public static final int about_hiBi_wv = 0x7f080014;

  /**
   * about_hiBi_wv precedes about_view because 'h' is below 'v'; the capital B inside the earlier
   * name plays no part, since the two names already differ at the seventh character.
   */
  public static final int about_view = 0x7f080015;

  /**
   * accelerate precedes the accessibility names because the fifth characters are 'l' and 's'.
   */
  public static final int accelerate = 0x7f080016;

  /**
   * The single accessibility_action_ name comes before the 32 accessibility_custom_ names because
   * 'a' is below 'c' right after the shared accessibility_ prefix.
   */
  public static final int accessibility_action_clickable_span = 0x7f080017;

  /**
   * Opens a run of 32 suffixes, 0 through 31, holding 0x7f080018 to 0x7f080037; the suffixes sort
   * as text rather than as numbers, giving 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9.
   */
  public static final int accessibility_custom_action_0 = 0x7f080018;

  public static final int accessibility_custom_action_1 = 0x7f080019;

  /**
   * Follows _1 (0x7f080019) directly at 0x7f08001a: the names agree through the '1', and the
   * shorter name sorts first, so every two-digit suffix beginning with 1 falls between _1 and _2.
   */
  public static final int accessibility_custom_action_10 = 0x7f08001a;

  public static final int accessibility_custom_action_11 = 0x7f08001b;

  public static final int accessibility_custom_action_12 = 0x7f08001c;

  public static final int accessibility_custom_action_13 = 0x7f08001d;

  public static final int accessibility_custom_action_14 = 0x7f08001e;

  public static final int accessibility_custom_action_15 = 0x7f08001f;

  public static final int accessibility_custom_action_16 = 0x7f080020;

  public static final int accessibility_custom_action_17 = 0x7f080021;

  public static final int accessibility_custom_action_18 = 0x7f080022;

  public static final int accessibility_custom_action_19 = 0x7f080023;

  /**
   * _2 at 0x7f080024 follows _19 at 0x7f080023 because '2' (0x32) is above '1' (0x31); the larger
   * numeric value 19 has no effect on the order.
   */
  public static final int accessibility_custom_action_2 = 0x7f080024;

  public static final int accessibility_custom_action_20 = 0x7f080025;

  public static final int accessibility_custom_action_21 = 0x7f080026;

  public static final int accessibility_custom_action_22 = 0x7f080027;

  public static final int accessibility_custom_action_23 = 0x7f080028;

  public static final int accessibility_custom_action_24 = 0x7f080029;

  public static final int accessibility_custom_action_25 = 0x7f08002a;

  public static final int accessibility_custom_action_26 = 0x7f08002b;

  public static final int accessibility_custom_action_27 = 0x7f08002c;

  public static final int accessibility_custom_action_28 = 0x7f08002d;

  public static final int accessibility_custom_action_29 = 0x7f08002e;

  /**
   * Only _30 and _31 fall between _3 (0x7f08002f) and _4 (0x7f080032), since no other suffix
   * starts with the digit 3.
   */
  public static final int accessibility_custom_action_3 = 0x7f08002f;

  public static final int accessibility_custom_action_30 = 0x7f080030;

  public static final int accessibility_custom_action_31 = 0x7f080031;

  /**
   * From _4 to _9 every suffix is a single digit with no longer name sharing it, so these six take
   * the consecutive values 0x7f080032 through 0x7f080037.
   */
  public static final int accessibility_custom_action_4 = 0x7f080032;

  public static final int accessibility_custom_action_5 = 0x7f080033;

  public static final int accessibility_custom_action_6 = 0x7f080034;

  public static final int accessibility_custom_action_7 = 0x7f080035;

  public static final int accessibility_custom_action_8 = 0x7f080036;

  public static final int accessibility_custom_action_9 = 0x7f080037;

  /**
   * action0 at 0x7f080038 comes before actionDown because the digit '0' (0x30) is below 'D'
   * (0x44).
   */
  public static final int action0 = 0x7f080038;

  public static final int actionDown = 0x7f080039;

  /**
   * actionDownUp follows actionDown since actionDown is a prefix of it, and a prefix always sorts
   * ahead of its longer forms.
   */
  public static final int actionDownUp = 0x7f08003a;

  public static final int actionUp = 0x7f08003b;

  /**
   * action_bar at 0x7f08003c comes after actionUp because '_' (0x5F) is above 'U' (0x55), so all
   * action names continuing with a capital or digit precede the action_ group.
   */
  public static final int action_bar = 0x7f08003c;

  /**
   * action_bar is followed by six action_bar_ names from 0x7f08003d to 0x7f080042, ordered by the
   * text after the second underscore.
   */
  public static final int action_bar_activity_content = 0x7f08003d;

  public static final int action_bar_container = 0x7f08003e;

  public static final int action_bar_root = 0x7f08003f;

  public static final int action_bar_spinner = 0x7f080040;

  public static final int action_bar_subtitle = 0x7f080041;

  public static final int action_bar_title = 0x7f080042;

  public static final int action_container = 0x7f080043;

  public static final int action_context_bar = 0x7f080044;

  public static final int action_divider = 0x7f080045;

  public static final int action_image = 0x7f080046;

  public static final int action_menu_divider = 0x7f080047;

  public static final int action_menu_presenter = 0x7f080048;

  public static final int action_mode_bar = 0x7f080049;

  public static final int action_mode_bar_stub = 0x7f08004a;

  public static final int action_mode_close_button = 0x7f08004b;

  public static final int action_text = 0x7f08004c;

  /**
   * actions at 0x7f08004d follows every action_ name because, after the shared action, 's' (0x73)
   * is above '_' (0x5F).
   */
  public static final int actions = 0x7f08004d;

  /**
   * activity_chooser_view_content comes after the action names because the fifth characters are
   * 'v' here and 'o' in action.
   */
  public static final int activity_chooser_view_content = 0x7f08004e;

  public static final int add = 0x7f08004f;

  /**
   * Opens seven album_ names at 0x7f080050 through 0x7f080056, ordered by their suffixes from
   * checked to thumbnail.
   */
  public static final int album_checked = 0x7f080050;

  public static final int album_layout = 0x7f080051;

  public static final int album_name = 0x7f080052;

  public static final int album_recycleview = 0x7f080053;

  public static final int album_shadow = 0x7f080054;

  public static final int album_size = 0x7f080055;

  public static final int album_thumbnail = 0x7f080056;

  public static final int alertTitle = 0x7f080057;

  public static final int aligned = 0x7f080058;

  /**
   * all is a prefix of allStates and always, so it sorts first at 0x7f080059; allStates precedes
   * always because their third characters are 'l' and 'w'.
   */
  public static final int all = 0x7f080059;

  public static final int allStates = 0x7f08005a;

  public static final int always = 0x7f08005b;

  public static final int animateToEnd = 0x7f08005c;

  public static final int animateToStart = 0x7f08005d;

  public static final int antiClockwise = 0x7f08005e;

  public static final int anticipate = 0x7f08005f;

  public static final int asConfigured = 0x7f080060;

  /**
   * async, atv_news and auto follow in that order because their second characters are 's', 't' and
   * 'u'.
   */
  public static final int async = 0x7f080061;

  public static final int atv_news = 0x7f080062;

  /**
   * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart take 0x7f080063 to 0x7f080066,
   * and auto_focus comes last at 0x7f080067 since '_' is above the capital C.
   */
  public static final int auto = 0x7f080063;

  public static final int autoComplete = 0x7f080064;

  public static final int autoCompleteToEnd = 0x7f080065;

  public static final int autoCompleteToStart = 0x7f080066;

  public static final int auto_focus = 0x7f080067;

  /**
   * back, barrier and baseline are ordered by their third characters 'c', 'r' and 's'.
   */
  public static final int back = 0x7f080068;

  public static final int barrier = 0x7f080069;

  public static final int baseline = 0x7f08006a;

  /**
   * beginOnFirstDraw precedes beginning because the capital 'O' (0x4F) is below 'n' (0x6E).
   */
  public static final int beginOnFirstDraw = 0x7f08006b;

  public static final int beginning = 0x7f08006c;

  public static final int bestChoice = 0x7f08006d;

  public static final int blocking = 0x7f08006e;

  /**
   * The lowercase both at 0x7f08006f, distinct from BOTH at 0x7f080002.
   */
  public static final int both = 0x7f08006f;

  /**
   * The lowercase bottom at 0x7f080070, distinct from BOTTOM at 0x7f080003.
   */
  public static final int bottom = 0x7f080070;

  /**
   * bounce sorts before bounceBoth, bounceEnd and bounceStart, which follow in B, E, S order at
   * 0x7f080072 to 0x7f080074.
   */
  public static final int bounce = 0x7f080071;

  public static final int bounceBoth = 0x7f080072;

  public static final int bounceEnd = 0x7f080073;

  public static final int bounceStart = 0x7f080074;

  /**
   * btnCancel and btnSubmit come before every btn_ name because both capitals are below '_'
   * (0x5F).
   */
  public static final int btnCancel = 0x7f080075;

  public static final int btnSubmit = 0x7f080076;

  /**
   * btn_1 and btn_2 open the btn_ run at 0x7f080077 and 0x7f080078 because digits sort below every
   * letter.
   */
  public static final int btn_1 = 0x7f080077;

  public static final int btn_2 = 0x7f080078;

  /**
   * btn_Positive at 0x7f080079 falls before btn_account_manage because the capital 'P' (0x50) is
   * below 'a' (0x61); no case-insensitive ordering is applied.
   */
  public static final int btn_Positive = 0x7f080079;

  public static final int btn_account_manage = 0x7f08007a;

  public static final int btn_add = 0x7f08007b;

  public static final int btn_add_gift_out = 0x7f08007c;

  public static final int btn_back = 0x7f08007d;

  public static final int btn_business_income_details = 0x7f08007e;

  public static final int btn_camera = 0x7f08007f;

  public static final int btn_cancel = 0x7f080080;

  public static final int btn_class = 0x7f080081;

  public static final int btn_clear = 0x7f080082;

  public static final int btn_company = 0x7f080083;

  public static final int btn_compensation_income_overview = 0x7f080084;

  public static final int btn_confirm = 0x7f080085;

  public static final int btn_continue = 0x7f080086;

  public static final int btn_copy_link = 0x7f080087;

  public static final int btn_count_error = 0x7f080088;

  public static final int btn_data_query = 0x7f080089;

  public static final int btn_date = 0x7f08008a;

  public static final int btn_device_abnormal = 0x7f08008b;

  public static final int btn_done = 0x7f08008c;

  public static final int btn_edit_gift_location = 0x7f08008d;

  public static final int btn_filter = 0x7f08008e;

  public static final int btn_finish = 0x7f08008f;

  public static final int btn_get_code = 0x7f080090;

  public static final int btn_help_center = 0x7f080091;

  public static final int btn_lack_goods = 0x7f080092;

  public static final int btn_login = 0x7f080093;

  public static final int btn_logistics_allocation = 0x7f080094;

  public static final int btn_machine_awards_details = 0x7f080095;

  public static final int btn_make_exchangeable = 0x7f080096;

  public static final int btn_make_haiwa = 0x7f080097;

  public static final int btn_more = 0x7f080098;

  public static final int btn_more_advise = 0x7f080099;

  public static final int btn_negative = 0x7f08009a;

  public static final int btn_next = 0x7f08009b;

  public static final int btn_order_detail = 0x7f08009c;

  public static final int btn_pay = 0x7f08009d;

  public static final int btn_pay_way = 0x7f08009e;

  public static final int btn_personal = 0x7f08009f;

  public static final int btn_pic = 0x7f0800a0;

  public static final int btn_refresh = 0x7f0800a1;

  public static final int btn_repair_assess = 0x7f0800a2;

  public static final int btn_reset = 0x7f0800a3;

  public static final int btn_save = 0x7f0800a4;

  public static final int btn_search = 0x7f0800a5;

  public static final int btn_security_password = 0x7f0800a6;

  public static final int btn_staff_detail_more = 0x7f0800a7;

  public static final int btn_store = 0x7f0800a8;

  public static final int btn_store_and_info_query = 0x7f0800a9;

  public static final int btn_submit = 0x7f0800aa;

  public static final int btn_sure_get = 0x7f0800ab;

  public static final int btn_sure_out = 0x7f0800ac;

  public static final int btn_type = 0x7f0800ad;

  public static final int btn_update = 0x7f0800ae;

  public static final int btn_wallet = 0x7f0800af;

  /**
   * Last of the btn_ run, which spans 0x7f080077 to 0x7f0800b0, that is 58 fields.
   */
  public static final int btn_want_shop = 0x7f0800b0;

  /**
   * buttonPanel follows all btn names because its second character 'u' is above 't'.
   */
  public static final int buttonPanel = 0x7f0800b1;

  /**
   * cache_measures precedes callMeasure because their third characters are 'c' and 'l'.
   */
  public static final int cache_measures = 0x7f0800b2;

  public static final int callMeasure = 0x7f0800b3;

  public static final int camera_img = 0x7f0800b4;

  public static final int camera_layout = 0x7f0800b5;

  public static final int cancel_action = 0x7f0800b6;

  public static final int carryVelocity = 0x7f0800b7;

  /**
   * cb_bg sits between carryVelocity and center since 'b' lies between 'a' and 'e' in the second
   * position.
   */
  public static final int cb_bg = 0x7f0800b8;

  /**
   * center is a prefix of center_horizontal and center_vertical, so it comes first, and the two
   * underscore names follow in h, v order.
   */
  public static final int center = 0x7f0800b9;

  public static final int center_horizontal = 0x7f0800ba;

  public static final int center_vertical = 0x7f0800bb;

  /**
   * chain comes first as a prefix, then chain2 because '2' (0x32) is below 's', then chains, at
   * 0x7f0800bc to 0x7f0800be.
   */
  public static final int chain = 0x7f0800bc;

  public static final int chain2 = 0x7f0800bd;

  public static final int chains = 0x7f0800be;

  /**
   * checkbox precedes checked because the sixth characters are 'b' and 'e'.
   */
  public static final int checkbox = 0x7f0800bf;

  public static final int checked = 0x7f0800c0;

  /**
   * The three choice_way_ names precede choose_ok_btn because their fourth characters are 'i' and
   * 'o'.
   */
  public static final int choice_way_confirm_btn = 0x7f0800c1;

  public static final int choice_way_et = 0x7f0800c2;

  public static final int choice_way_sao_btn = 0x7f0800c3;

  public static final int choose_ok_btn = 0x7f0800c4;

  public static final int choose_preview_btn = 0x7f0800c5;

  public static final int chronometer = 0x7f0800c6;

  public static final int circle = 0x7f0800c7;

  /**
   * clip_horizontal and clip_vertical follow circle because 'l' in the second position is above
   * 'i'.
   */
  public static final int clip_horizontal = 0x7f0800c8;

  public static final int clip_vertical = 0x7f0800c9;

  public static final int clockwise = 0x7f0800ca;

  public static final int closest = 0x7f0800cb;

  /**
   * collapseActionView precedes column because the fourth characters are 'l' and 'u'; column then
   * precedes column_reverse as its prefix.
   */
  public static final int collapseActionView = 0x7f0800cc;

  public static final int column = 0x7f0800cd;

  public static final int column_reverse = 0x7f0800ce;

  /**
   * constraint precedes container because the fourth characters are 's' (0x73) and 't' (0x74).
   */
  public static final int constraint = 0x7f0800cf;

  /**
   * container at 0x7f0800d0 is followed by 22 container_ names from 0x7f0800d1 to 0x7f0800e6, and
   * content comes only after them.
   */
  public static final int container = 0x7f0800d0;

  public static final int container_can_grasp_count = 0x7f0800d1;

  public static final int container_deposit = 0x7f0800d2;

  public static final int container_empty = 0x7f0800d3;

  public static final int container_error = 0x7f0800d4;

  public static final int container_exchange_as_gift = 0x7f0800d5;

  public static final int container_gross_profit_cash = 0x7f0800d6;

  public static final int container_gross_profit_data = 0x7f0800d7;

  public static final int container_gross_profit_finance = 0x7f0800d8;

  public static final int container_gross_profit_store = 0x7f0800d9;

  public static final int container_loading = 0x7f0800da;

  public static final int container_machine_awards = 0x7f0800db;

  public static final int container_money = 0x7f0800dc;

  public static final int container_no_more = 0x7f0800dd;

  public static final int container_package_coins = 0x7f0800de;

  public static final int container_partial = 0x7f0800df;

  public static final int container_preview = 0x7f0800e0;

  public static final int container_save_as_points = 0x7f0800e1;

  public static final int container_total = 0x7f0800e2;

  public static final int container_trade_income = 0x7f0800e3;

  public static final int container_user_data = 0x7f0800e4;

  public static final int container_wait_pay = 0x7f0800e5;

  public static final int container_withdraw = 0x7f0800e6;

  /**
   * content at 0x7f0800e7 follows every container name because the fifth characters are 'e' and
   * 'a'; contentPanel then precedes content_container since 'P' is below '_'.
   */
  public static final int content = 0x7f0800e7;

  public static final int contentPanel = 0x7f0800e8;

  public static final int content_container = 0x7f0800e9;

  public static final int content_layout = 0x7f0800ea;

  public static final int continuousVelocity = 0x7f0800eb;

  public static final int coordinator = 0x7f0800ec;

  /**
   * cos lands between coordinator and currentState: its third character 's' is above the 'o' of
   * coordinator, and its second character 'o' is below the 'u' of currentState.
   */
  public static final int cos = 0x7f0800ed;

  public static final int currentState = 0x7f0800ee;

  public static final int custom = 0x7f0800ef;

  public static final int customPanel = 0x7f0800f0;

  /**
   * day precedes decelerate because the second characters are 'a' and 'e'.
   */
  public static final int day = 0x7f0800f1;

  public static final int decelerate = 0x7f0800f2;

  public static final int decelerateAndComplete = 0x7f0800f3;

  /**
   * decode is a prefix of decode_failed and decode_succeeded, so it sorts first at 0x7f0800f4,
   * followed by the two suffixed names in f, s order.
   */
  public static final int decode = 0x7f0800f4;

  public static final int decode_failed = 0x7f0800f5;

  public static final int decode_succeeded = 0x7f0800f6;

  public static final int decor_content_parent = 0x7f0800f7;

  public static final int default_activity_button = 0x7f0800f8;

  /**
   * del precedes deltaRelative as its prefix; dependency_ordering and desc follow because their
   * third characters 'p' and 's' are above 'l'.
   */
  public static final int del = 0x7f0800f9;

  public static final int deltaRelative = 0x7f0800fa;

  public static final int dependency_ordering = 0x7f0800fb;

  public static final int desc = 0x7f0800fc;

  /**
   * Five design_ names run from 0x7f0800fd to 0x7f080101, ordered by the text after design_.
   */
  public static final int design_bottom_sheet = 0x7f0800fd;

  public static final int design_menu_item_action_area = 0x7f0800fe;

  public static final int design_menu_item_action_area_stub = 0x7f0800ff;

  public static final int design_menu_item_text = 0x7f080100;

  public static final int design_navigation_view = 0x7f080101;

  public static final int details = 0x7f080102;

  public static final int dialog_button = 0x7f080103;

  public static final int dialog_message = 0x7f080104;

  public static final int dialog_title = 0x7f080105;

  public static final int dimensions = 0x7f080106;

  public static final int direct = 0x7f080107;

  /**
   * disableHome, disableIntraAutoTransition, disablePostScroll and disableScroll follow the
   * capital after disable: H, I, P, S.
   */
  public static final int disableHome = 0x7f080108;

  public static final int disableIntraAutoTransition = 0x7f080109;

  public static final int disablePostScroll = 0x7f08010a;

  public static final int disableScroll = 0x7f08010b;

  /**
   * divider is followed by four divider_ names up to 0x7f080110, all after it because a prefix
   * sorts first.
   */
  public static final int divider = 0x7f08010c;

  public static final int divider_account_manager = 0x7f08010d;

  public static final int divider_compensation_income = 0x7f08010e;

  public static final int divider_to_pay = 0x7f08010f;

  public static final int divider_trade_income = 0x7f080110;

  /**
   * Eight drag names run from 0x7f080111 to 0x7f080118, ordered by their capital suffix from A to
   * U.
   */
  public static final int dragAnticlockwise = 0x7f080111;

  public static final int dragClockwise = 0x7f080112;

  public static final int dragDown = 0x7f080113;

  public static final int dragEnd = 0x7f080114;

  public static final int dragLeft = 0x7f080115;

  public static final int dragRight = 0x7f080116;

  public static final int dragStart = 0x7f080117;

  public static final int dragUp = 0x7f080118;

  /**
   * draweeView follows the drag names because the fourth characters are 'w' and 'g'.
   */
  public static final int draweeView = 0x7f080119;

  /**
   * e1 through e6 take 0x7f08011a to 0x7f08011f and sit ahead of easeIn because digits are below
   * letters.
   */
  public static final int e1 = 0x7f08011a;

  public static final int e2 = 0x7f08011b;

  public static final int e3 = 0x7f08011c;

  public static final int e4 = 0x7f08011d;

  public static final int e5 = 0x7f08011e;

  public static final int e6 = 0x7f08011f;

  /**
   * easeIn, easeInOut and easeOut: easeIn is a prefix of easeInOut, and 'I' below 'O' puts both
   * ahead of easeOut.
   */
  public static final int easeIn = 0x7f080120;

  public static final int easeInOut = 0x7f080121;

  public static final int easeOut = 0x7f080122;

  /**
   * east follows easeOut because the fourth characters are 't' and 'e'.
   */
  public static final int east = 0x7f080123;

  public static final int edit_query = 0x7f080124;

  public static final int empty_txt = 0x7f080125;

  public static final int encode_failed = 0x7f080126;

  public static final int encode_succeeded = 0x7f080127;

  /**
   * end is a prefix of end_padder, and enterAlways comes after both because the second characters
   * are 'n' in all and the third are 'd' and 't'.
   */
  public static final int end = 0x7f080128;

  public static final int end_padder = 0x7f080129;

  public static final int enterAlways = 0x7f08012a;

  public static final int enterAlwaysCollapsed = 0x7f08012b;

  /**
   * Opens the et_ run, 47 fields from 0x7f08012c to 0x7f08015a.
   */
  public static final int et_add_count = 0x7f08012c;

  public static final int et_address_detail = 0x7f08012d;

  public static final int et_after_service_count = 0x7f08012e;

  public static final int et_bank_account = 0x7f08012f;

  public static final int et_can_grab_count = 0x7f080130;

  public static final int et_claw_sleeve_count = 0x7f080131;

  public static final int et_code_input = 0x7f080132;

  public static final int et_company_area_acreage = 0x7f080133;

  public static final int et_company_email = 0x7f080134;

  public static final int et_company_name = 0x7f080135;

  public static final int et_company_person_job = 0x7f080136;

  public static final int et_company_person_name = 0x7f080137;

  public static final int et_company_remark = 0x7f080138;

  public static final int et_content = 0x7f080139;

  public static final int et_credentials_no = 0x7f08013a;

  public static final int et_deal_bank_no = 0x7f08013b;

  public static final int et_express_company = 0x7f08013c;

  public static final int et_express_no = 0x7f08013d;

  public static final int et_fact_drag_count = 0x7f08013e;

  public static final int et_gift_out_count = 0x7f08013f;

  public static final int et_gift_test_count = 0x7f080140;

  public static final int et_input = 0x7f080141;

  public static final int et_mail = 0x7f080142;

  public static final int et_money_count = 0x7f080143;

  /**
   * et_monye_input at 0x7f080144 follows et_money_count because the sixth characters are 'y' and
   * 'e'.
   */
  public static final int et_monye_input = 0x7f080144;

  public static final int et_name = 0x7f080145;

  public static final int et_new_can_grab_count = 0x7f080146;

  public static final int et_obsolete_no_input = 0x7f080147;

  public static final int et_other_explain = 0x7f080148;

  public static final int et_person_area_acreage = 0x7f080149;

  public static final int et_person_email = 0x7f08014a;

  public static final int et_person_name = 0x7f08014b;

  public static final int et_person_remark = 0x7f08014c;

  public static final int et_phone_input = 0x7f08014d;

  public static final int et_phone_number = 0x7f08014e;

  public static final int et_psw_input = 0x7f08014f;

  public static final int et_question_input = 0x7f080150;

  public static final int et_remark = 0x7f080151;

  public static final int et_search = 0x7f080152;

  public static final int et_store_user = 0x7f080153;

  public static final int et_subbranch_bank = 0x7f080154;

  public static final int et_sure_psw_input = 0x7f080155;

  public static final int et_user_input = 0x7f080156;

  public static final int et_user_name = 0x7f080157;

  /**
   * et_watch_count_1 and et_watch_count_2 take consecutive values 0x7f080158 and 0x7f080159.
   */
  public static final int et_watch_count_1 = 0x7f080158;

  public static final int et_watch_count_2 = 0x7f080159;

  public static final int et_withdraw_input = 0x7f08015a;

  /**
   * ex_header precedes exitUntilCollapsed because '_' (0x5F) is below 'i' (0x69).
   */
  public static final int ex_header = 0x7f08015b;

  public static final int exitUntilCollapsed = 0x7f08015c;

  public static final int expand_activities_button = 0x7f08015d;

  public static final int expanded_menu = 0x7f08015e;

  /**
   * fill_horizontal and fill_vertical come before filled because '_' (0x5F) is below 'e' (0x65),
   * giving fill, fill_horizontal, fill_vertical, filled at 0x7f08015f to 0x7f080162.
   */
  public static final int fill = 0x7f08015f;

  public static final int fill_horizontal = 0x7f080160;

  public static final int fill_vertical = 0x7f080161;

  public static final int filled = 0x7f080162;

  public static final int finish_txt = 0x7f080163;

  public static final int fixed = 0x7f080164;

  public static final int fl_content = 0x7f080165;

  public static final int fl_zxing_container = 0x7f080166;

  /**
   * fl_zxing_container precedes flex_end because '_' is below 'e' in the third position.
   */
  public static final int flex_end = 0x7f080167;

  public static final int flex_start = 0x7f080168;

  /**
   * flip, forever and fragment_container_view_tag follow in order of their second characters 'l',
   * 'o', 'r'.
   */
  public static final int flip = 0x7f080169;

  public static final int forever = 0x7f08016a;

  public static final int fragment_container_view_tag = 0x7f08016b;

  public static final int frost = 0x7f08016c;

  public static final int ghost_view = 0x7f08016d;

  public static final int gone = 0x7f08016e;

  public static final int graph = 0x7f08016f;

  public static final int graph_wrap = 0x7f080170;

  /**
   * group precedes its four group_ names, which precede grouping and groups, because '_' is below
   * both 'i' and 's'.
   */
  public static final int group = 0x7f080171;

  public static final int group_business_income = 0x7f080172;

  public static final int group_compensation_income = 0x7f080173;

  public static final int group_divider = 0x7f080174;

  public static final int group_gross_profit = 0x7f080175;

  public static final int grouping = 0x7f080176;

  public static final int groups = 0x7f080177;

  public static final int guide_line = 0x7f080178;

  /**
   * height, then the ho names: home, homeAsUp, honorRequest, horizontal_only, hour, with home
   * before homeAsUp as its prefix.
   */
  public static final int height = 0x7f080179;

  public static final int home = 0x7f08017a;

  public static final int homeAsUp = 0x7f08017b;

  public static final int honorRequest = 0x7f08017c;

  public static final int horizontal_only = 0x7f08017d;

  public static final int hour = 0x7f08017e;

  /**
   * iRoom at 0x7f08017f is a separate field from ifRoom at 0x7f080185; it precedes icon because
   * 'R' (0x52) is below 'c' (0x63).
   */
  public static final int iRoom = 0x7f08017f;

  public static final int icon = 0x7f080180;

  public static final int icon_group = 0x7f080181;

  /**
   * Three id_tag_autolayout_ names at 0x7f080182 to 0x7f080184, ordered margin, padding, size.
   */
  public static final int id_tag_autolayout_margin = 0x7f080182;

  public static final int id_tag_autolayout_padding = 0x7f080183;

  public static final int id_tag_autolayout_size = 0x7f080184;

  /**
   * ifRoom at 0x7f080185, six values after iRoom, because 'f' sorts above the 'c' and 'd' that
   * begin the names in between.
   */
  public static final int ifRoom = 0x7f080185;

  public static final int ignore = 0x7f080186;

  public static final int ignoreRequest = 0x7f080187;

  /**
   * image precedes image_items_ok, image_layout and five image_view_ names, which follow in i, l,
   * v order.
   */
  public static final int image = 0x7f080188;

  public static final int image_items_ok = 0x7f080189;

  public static final int image_layout = 0x7f08018a;

  public static final int image_view_crop = 0x7f08018b;

  public static final int image_view_logo = 0x7f08018c;

  public static final int image_view_state_aspect_ratio = 0x7f08018d;

  public static final int image_view_state_rotate = 0x7f08018e;

  public static final int image_view_state_scale = 0x7f08018f;

  /**
   * img precedes immediateStop because the third characters are 'g' and 'm'.
   */
  public static final int img = 0x7f080190;

  public static final int immediateStop = 0x7f080191;

  public static final int included = 0x7f080192;

  public static final int info = 0x7f080193;

  public static final int info_confirm_again_tv = 0x7f080194;

  public static final int info_confirm_btn = 0x7f080195;

  public static final int info_local = 0x7f080196;

  public static final int info_num = 0x7f080197;

  public static final int info_type = 0x7f080198;

  /**
   * input precedes eight input_ names, of which the two input_haiwa_ names sort by 'n' and 'v' in
   * the next word.
   */
  public static final int input = 0x7f080199;

  public static final int input_gross_profit_rate = 0x7f08019a;

  public static final int input_haiwa_number = 0x7f08019b;

  public static final int input_haiwa_value_num = 0x7f08019c;

  public static final int input_high = 0x7f08019d;

  public static final int input_low = 0x7f08019e;

  /**
   * instruction_string_read precedes instruction_string_read_1 and _2 as their prefix, and grey
   * comes before read since 'g' is below 'r'.
   */
  public static final int instruction_string_grey = 0x7f08019f;

  public static final int instruction_string_read = 0x7f0801a0;

  public static final int instruction_string_read_1 = 0x7f0801a1;

  public static final int instruction_string_read_2 = 0x7f0801a2;

  public static final int invisible = 0x7f0801a3;

  public static final int italic = 0x7f0801a4;

  public static final int item_choose_layout = 0x7f0801a5;

  public static final int item_noun_explain = 0x7f0801a6;

  public static final int item_serve_money = 0x7f0801a7;

  public static final int item_touch_helper_previous_elevation = 0x7f0801a8;

  /**
   * iv at 0x7f0801a9 heads 33 iv_ names from 0x7f0801aa to 0x7f0801ca.
   */
  public static final int iv = 0x7f0801a9;

  public static final int iv_add = 0x7f0801aa;

  public static final int iv_arrow = 0x7f0801ab;

  public static final int iv_bg = 0x7f0801ac;

  /**
   * iv_content is followed by _1, _2, _3 and then _after, because digits sort below letters.
   */
  public static final int iv_content = 0x7f0801ad;

  public static final int iv_content_1 = 0x7f0801ae;

  public static final int iv_content_2 = 0x7f0801af;

  public static final int iv_content_3 = 0x7f0801b0;

  public static final int iv_content_after = 0x7f0801b1;

  /**
   * iv_del is a prefix of iv_del_after, so the two take 0x7f0801b2 and 0x7f0801b3.
   */
  public static final int iv_del = 0x7f0801b2;

  public static final int iv_del_after = 0x7f0801b3;

  public static final int iv_error = 0x7f0801b4;

  public static final int iv_finish = 0x7f0801b5;

  public static final int iv_gift_pic = 0x7f0801b6;

  public static final int iv_home = 0x7f0801b7;

  public static final int iv_icon = 0x7f0801b8;

  public static final int iv_image = 0x7f0801b9;

  public static final int iv_indicator_withdraw = 0x7f0801ba;

  public static final int iv_item = 0x7f0801bb;

  public static final int iv_item_point = 0x7f0801bc;

  public static final int iv_loading = 0x7f0801bd;

  public static final int iv_news = 0x7f0801be;

  public static final int iv_next = 0x7f0801bf;

  public static final int iv_no_machine = 0x7f0801c0;

  public static final int iv_notify = 0x7f0801c1;

  public static final int iv_pingtai = 0x7f0801c2;

  public static final int iv_show_psw = 0x7f0801c3;

  /**
   * iv_tab_icon precedes the iv_tag_ names because the sixth characters are 'b' and 'g'.
   */
  public static final int iv_tab_icon = 0x7f0801c4;

  public static final int iv_tag_deposit = 0x7f0801c5;

  public static final int iv_tag_total_count = 0x7f0801c6;

  public static final int iv_tag_trade_income = 0x7f0801c7;

  public static final int iv_tag_withdraw = 0x7f0801c8;

  public static final int iv_user = 0x7f0801c9;

  public static final int iv_user_icon = 0x7f0801ca;

  /**
   * jumpToEnd precedes jumpToStart because the capitals are 'E' and 'S'.
   */
  public static final int jumpToEnd = 0x7f0801cb;

  public static final int jumpToStart = 0x7f0801cc;

  /**
   * labeled, largeLabel, launch_product_query and layout follow in order of their third characters
   * 'b', 'r', 'u', 'y'.
   */
  public static final int labeled = 0x7f0801cd;

  public static final int largeLabel = 0x7f0801ce;

  public static final int launch_product_query = 0x7f0801cf;

  public static final int layout = 0x7f0801d0;

  public static final int layout_aspect_ratio = 0x7f0801d1;

  public static final int layout_rotate_wheel = 0x7f0801d2;

  public static final int layout_scale_wheel = 0x7f0801d3;

  /**
   * lcv_content sits between layout_scale_wheel and left because its second character 'c' lies
   * between 'a' and 'e'.
   */
  public static final int lcv_content = 0x7f0801d4;

  /**
   * The lowercase left at 0x7f0801d5, distinct from LEFT at 0x7f080006.
   */
  public static final int left = 0x7f0801d5;

  public static final int legacy = 0x7f0801d6;

  /**
   * Ten lfrecyclerview_ names run from 0x7f0801d7 to 0x7f0801e0, the four footer_ names first
   * because 'f' is below 'h'.
   */
  public static final int lfrecyclerview_footer_content = 0x7f0801d7;

  public static final int lfrecyclerview_footer_hint_textview = 0x7f0801d8;

  public static final int lfrecyclerview_footer_loadview = 0x7f0801d9;

  public static final int lfrecyclerview_footer_progressbar = 0x7f0801da;

  public static final int lfrecyclerview_header_arrow = 0x7f0801db;

  public static final int lfrecyclerview_header_content = 0x7f0801dc;

  public static final int lfrecyclerview_header_hint_textview = 0x7f0801dd;

  public static final int lfrecyclerview_header_progressbar = 0x7f0801de;

  public static final int lfrecyclerview_header_text = 0x7f0801df;

  public static final int lfrecyclerview_header_time = 0x7f0801e0;

  /**
   * line1 and line3 precede linear because digits are below 'a'; no line2 field exists, so the
   * values stay consecutive at 0x7f0801e1 and 0x7f0801e2.
   */
  public static final int line1 = 0x7f0801e1;

  public static final int line3 = 0x7f0801e2;

  public static final int linear = 0x7f0801e3;

  /**
   * listMode precedes list_item because the capital 'M' is below '_'.
   */
  public static final int listMode = 0x7f0801e4;

  public static final int list_item = 0x7f0801e5;

  /**
   * Opens the ll_ run, 160 fields from 0x7f0801e6 to 0x7f080285.
   */
  public static final int ll_account_detail = 0x7f0801e6;

  public static final int ll_account_explain = 0x7f0801e7;

  public static final int ll_add = 0x7f0801e8;

  public static final int ll_add_shop = 0x7f0801e9;

  public static final int ll_addressee = 0x7f0801ea;

  public static final int ll_ali_pay = 0x7f0801eb;

  public static final int ll_apply_close_store = 0x7f0801ec;

  public static final int ll_area = 0x7f0801ed;

  public static final int ll_area_parent = 0x7f0801ee;

  public static final int ll_bank_info = 0x7f0801ef;

  public static final int ll_bank_no_parent = 0x7f0801f0;

  public static final int ll_business_explain = 0x7f0801f1;

  public static final int ll_business_income = 0x7f0801f2;

  public static final int ll_business_server_cost = 0x7f0801f3;

  public static final int ll_business_server_money = 0x7f0801f4;

  public static final int ll_business_server_money_parent = 0x7f0801f5;

  public static final int ll_business_time = 0x7f0801f6;

  public static final int ll_buy_ticket_machine = 0x7f0801f7;

  public static final int ll_can_grab_count = 0x7f0801f8;

  public static final int ll_can_operate = 0x7f0801f9;

  public static final int ll_cash_pay = 0x7f0801fa;

  public static final int ll_cash_pay_parent = 0x7f0801fb;

  public static final int ll_change_watch = 0x7f0801fc;

  public static final int ll_clipper_machine = 0x7f0801fd;

  public static final int ll_config_new_gift = 0x7f0801fe;

  public static final int ll_connect_phone = 0x7f0801ff;

  public static final int ll_content = 0x7f080200;

  public static final int ll_credentials_no_parent = 0x7f080201;

  public static final int ll_credentials_type_parent = 0x7f080202;

  public static final int ll_current_gift_name = 0x7f080203;

  public static final int ll_custom_phone = 0x7f080204;

  public static final int ll_custom_service_info = 0x7f080205;

  public static final int ll_cut_rule = 0x7f080206;

  public static final int ll_deal_finish = 0x7f080207;

  public static final int ll_deduct_count = 0x7f080208;

  public static final int ll_deduct_money = 0x7f080209;

  public static final int ll_deduct_money_parent = 0x7f08020a;

  public static final int ll_deposit_count = 0x7f08020b;

  public static final int ll_deposit_parent = 0x7f08020c;

  public static final int ll_depot_count = 0x7f08020d;

  public static final int ll_detail = 0x7f08020e;

  public static final int ll_draw_error = 0x7f08020f;

  public static final int ll_edit_gift_count = 0x7f080210;

  /**
   * ll_error_1 to ll_error_9 take 0x7f080211 to 0x7f080219, and ll_error_gift follows at
   * 0x7f08021a because digits sort below letters.
   */
  public static final int ll_error_1 = 0x7f080211;

  public static final int ll_error_2 = 0x7f080212;

  public static final int ll_error_3 = 0x7f080213;

  public static final int ll_error_4 = 0x7f080214;

  public static final int ll_error_5 = 0x7f080215;

  public static final int ll_error_6 = 0x7f080216;

  public static final int ll_error_7 = 0x7f080217;

  public static final int ll_error_8 = 0x7f080218;

  public static final int ll_error_9 = 0x7f080219;

  public static final int ll_error_gift = 0x7f08021a;

  public static final int ll_express_info = 0x7f08021b;

  public static final int ll_filter_date = 0x7f08021c;

  public static final int ll_filter_drop_type = 0x7f08021d;

  public static final int ll_filter_earning_type = 0x7f08021e;

  public static final int ll_filter_gift = 0x7f08021f;

  public static final int ll_filter_in_storage_type = 0x7f080220;

  public static final int ll_filter_income_type = 0x7f080221;

  public static final int ll_filter_out_storage_type = 0x7f080222;

  public static final int ll_filter_pay_canal = 0x7f080223;

  public static final int ll_filter_pay_type = 0x7f080224;

  /**
   * ll_foot is a prefix of ll_foot_no, so the two take 0x7f080225 and 0x7f080226.
   */
  public static final int ll_foot = 0x7f080225;

  public static final int ll_foot_no = 0x7f080226;

  public static final int ll_gift_cost = 0x7f080227;

  public static final int ll_gift_cost_parent = 0x7f080228;

  public static final int ll_gift_info = 0x7f080229;

  public static final int ll_gift_location_info = 0x7f08022a;

  public static final int ll_gift_machine = 0x7f08022b;

  public static final int ll_gift_send = 0x7f08022c;

  /**
   * ll_guide precedes ll_guide2 as its prefix.
   */
  public static final int ll_guide = 0x7f08022d;

  public static final int ll_guide2 = 0x7f08022e;

  public static final int ll_have_content = 0x7f08022f;

  public static final int ll_have_img_info = 0x7f080230;

  public static final int ll_have_log_info = 0x7f080231;

  public static final int ll_have_shop = 0x7f080232;

  public static final int ll_home = 0x7f080233;

  /**
   * ll_iRoot at 0x7f080234 and ll_iroot at 0x7f08023d are separate fields: after ll_i, the capital
   * 'R' (0x52) sorts below 'm' and 'n', so ll_iRoot comes before ll_img_content, while ll_iroot
   * sorts after the ll_in and ll_info names.
   */
  public static final int ll_iRoot = 0x7f080234;

  public static final int ll_img_content = 0x7f080235;

  public static final int ll_in_ing = 0x7f080236;

  public static final int ll_income_detail = 0x7f080237;

  public static final int ll_income_offset = 0x7f080238;

  public static final int ll_income_top = 0x7f080239;

  public static final int ll_income_total = 0x7f08023a;

  public static final int ll_info = 0x7f08023b;

  public static final int ll_info_preview = 0x7f08023c;

  /**
   * ll_iroot at 0x7f08023d, nine values after ll_iRoot, because 'r' (0x72) is above the 'm' and
   * 'n' of the names between them.
   */
  public static final int ll_iroot = 0x7f08023d;

  public static final int ll_light = 0x7f08023e;

  public static final int ll_list_title = 0x7f08023f;

  public static final int ll_machine = 0x7f080240;

  public static final int ll_machine_info = 0x7f080241;

  public static final int ll_machine_status = 0x7f080242;

  public static final int ll_more_gift = 0x7f080243;

  public static final int ll_need_expenses_money = 0x7f080244;

  public static final int ll_net_connect = 0x7f080245;

  public static final int ll_net_error = 0x7f080246;

  public static final int ll_new_can_grab_count = 0x7f080247;

  public static final int ll_no_content = 0x7f080248;

  public static final int ll_no_draw_error = 0x7f080249;

  public static final int ll_no_log_info = 0x7f08024a;

  public static final int ll_no_notice = 0x7f08024b;

  public static final int ll_no_use = 0x7f08024c;

  public static final int ll_notice = 0x7f08024d;

  public static final int ll_open_after_photo = 0x7f08024e;

  public static final int ll_operate = 0x7f08024f;

  public static final int ll_operate_fail_count = 0x7f080250;

  public static final int ll_other_info = 0x7f080251;

  public static final int ll_out_ing = 0x7f080252;

  public static final int ll_parent = 0x7f080253;

  public static final int ll_parent_bg = 0x7f080254;

  public static final int ll_pay_explain = 0x7f080255;

  public static final int ll_pay_info = 0x7f080256;

  public static final int ll_payed_money = 0x7f080257;

  public static final int ll_person_sex_female = 0x7f080258;

  public static final int ll_person_sex_male = 0x7f080259;

  public static final int ll_phone_parent = 0x7f08025a;

  /**
   * ll_pre_charge precedes ll_pre_charge_click as its prefix, at 0x7f08025b and 0x7f08025c.
   */
  public static final int ll_pre_charge = 0x7f08025b;

  public static final int ll_pre_charge_click = 0x7f08025c;

  public static final int ll_pre_recharge_income = 0x7f08025d;

  public static final int ll_pre_recharge_income_click = 0x7f08025e;

  public static final int ll_problem_describe = 0x7f08025f;

  public static final int ll_protocol = 0x7f080260;

  public static final int ll_question = 0x7f080261;

  public static final int ll_refund_return = 0x7f080262;

  public static final int ll_refund_return_click = 0x7f080263;

  public static final int ll_refund_total = 0x7f080264;

  public static final int ll_repair_result = 0x7f080265;

  public static final int ll_reply = 0x7f080266;

  public static final int ll_reward = 0x7f080267;

  public static final int ll_scan = 0x7f080268;

  public static final int ll_select_machine = 0x7f080269;

  public static final int ll_seller_cost = 0x7f08026a;

  public static final int ll_send_error = 0x7f08026b;

  public static final int ll_server_money = 0x7f08026c;

  public static final int ll_service_finish = 0x7f08026d;

  public static final int ll_show = 0x7f08026e;

  public static final int ll_sn_area = 0x7f08026f;

  public static final int ll_sn_store = 0x7f080270;

  public static final int ll_store_config_gift = 0x7f080271;

  public static final int ll_store_detail = 0x7f080272;

  public static final int ll_store_info_edit = 0x7f080273;

  public static final int ll_store_leader = 0x7f080274;

  public static final int ll_tap = 0x7f080275;

  public static final int ll_ticket_machine = 0x7f080276;

  public static final int ll_today_gift_out = 0x7f080277;

  public static final int ll_too_far_notice = 0x7f080278;

  public static final int ll_total_count = 0x7f080279;

  public static final int ll_total_info = 0x7f08027a;

  public static final int ll_type_info = 0x7f08027b;

  public static final int ll_unusual = 0x7f08027c;

  public static final int ll_user = 0x7f08027d;

  public static final int ll_user_edit = 0x7f08027e;

  public static final int ll_wallet_manage = 0x7f08027f;

  public static final int ll_wechat_pay = 0x7f080280;

  public static final int ll_withdraw_bank = 0x7f080281;

  public static final int ll_withdraw_cash = 0x7f080282;

  public static final int ll_withdraw_explain = 0x7f080283;

  public static final int ll_withdrawed_count = 0x7f080284;

  /**
   * Last of the ll_ run at 0x7f080285.
   */
  public static final int ll_yesterday_income = 0x7f080285;

  /**
   * load_progress precedes loading because '_' (0x5F) is below 'i' (0x69).
   */
  public static final int load_progress = 0x7f080286;

  public static final int loading = 0x7f080287;

  public static final int lv_content = 0x7f080288;

  /**
   * mRoot at 0x7f080289 precedes margin because the capital 'R' (0x52) is below 'a' (0x61).
   */
  public static final int mRoot = 0x7f080289;

  /**
   * margin precedes marginBottom, marginLeft, marginRight and marginTop, which follow in B, L, R,
   * T order up to 0x7f08028e.
   */
  public static final int margin = 0x7f08028a;

  public static final int marginBottom = 0x7f08028b;

  public static final int marginLeft = 0x7f08028c;

  public static final int marginRight = 0x7f08028d;

  public static final int marginTop = 0x7f08028e;

  /**
   * masked, match_constraint and match_parent: 's' below 't' in the third position puts masked
   * first.
   */
  public static final int masked = 0x7f08028f;

  public static final int match_constraint = 0x7f080290;

  public static final int match_parent = 0x7f080291;

  /**
   * maxHeight precedes maxWidth because 'H' is below 'W'.
   */
  public static final int maxHeight = 0x7f080292;

  public static final int maxWidth = 0x7f080293;

  /**
   * Seven media_ names from 0x7f080294 to 0x7f08029a; media_item precedes media_item_check as its
   * prefix.
   */
  public static final int media_actions = 0x7f080294;

  public static final int media_font_layout = 0x7f080295;

  public static final int media_item = 0x7f080296;

  public static final int media_item_check = 0x7f080297;

  public static final int media_layout = 0x7f080298;

  public static final int media_recycleview = 0x7f080299;

  public static final int media_result = 0x7f08029a;

  /**
   * menu precedes five menu_ names from 0x7f08029c to 0x7f0802a0.
   */
  public static final int menu = 0x7f08029b;

  public static final int menu_crop = 0x7f08029c;

  public static final int menu_image_item_selected = 0x7f08029d;

  public static final int menu_loader = 0x7f08029e;

  public static final int menu_money_deal = 0x7f08029f;

  public static final int menu_money_income = 0x7f0802a0;

  public static final int message = 0x7f0802a1;

  /**
   * min is a prefix of minHeight, minWidth and mini; 'H' and 'W' are below 'i', so mini comes last
   * at 0x7f0802a6.
   */
  public static final int middle = 0x7f0802a2;

  public static final int min = 0x7f0802a3;

  public static final int minHeight = 0x7f0802a4;

  public static final int minWidth = 0x7f0802a5;

  public static final int mini = 0x7f0802a6;

  public static final int month = 0x7f0802a7;

  public static final int motion_base = 0x7f0802a8;

  /**
   * Two mtrl_ names follow motion_base because the second characters are 't' and 'o'.
   */
  public static final int mtrl_child_content_container = 0x7f0802a9;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0802aa;

  /**
   * multi_picker_layout precedes multiply because '_' is below 'p'.
   */
  public static final int multi_picker_layout = 0x7f0802ab;

  public static final int multiply = 0x7f0802ac;

  /**
   * nav_top_bar precedes navigation_header_container because '_' is below 'i'.
   */
  public static final int nav_top_bar = 0x7f0802ad;

  public static final int navigation_header_container = 0x7f0802ae;

  /**
   * negativeButton, never, neverCompleteToEnd, neverCompleteToStart: 'g' below 'v' puts
   * negativeButton first, and never precedes its longer forms.
   */
  public static final int negativeButton = 0x7f0802af;

  public static final int never = 0x7f0802b0;

  public static final int neverCompleteToEnd = 0x7f0802b1;

  public static final int neverCompleteToStart = 0x7f0802b2;

  /**
   * noState at 0x7f0802b3 precedes none because the capital 'S' is below 'n'.
   */
  public static final int noState = 0x7f0802b3;

  /**
   * The lowercase none at 0x7f0802b4, distinct from NONE at 0x7f080008.
   */
  public static final int none = 0x7f0802b4;

  /**
   * The lowercase normal at 0x7f0802b5, distinct from NORMAL at 0x7f080009.
   */
  public static final int normal = 0x7f0802b5;

  /**
   * north follows normal because the fourth characters are 't' and 'm'.
   */
  public static final int north = 0x7f0802b6;

  public static final int notification_background = 0x7f0802b7;

  public static final int notification_bar_image = 0x7f0802b8;

  public static final int notification_large_icon = 0x7f0802b9;

  /**
   * notification_large_icon1 and notification_large_icon2 follow notification_large_icon as its
   * extensions, at 0x7f0802ba and 0x7f0802bb.
   */
  public static final int notification_large_icon1 = 0x7f0802ba;

  public static final int notification_large_icon2 = 0x7f0802bb;

  public static final int notification_main_column = 0x7f0802bc;

  public static final int notification_main_column_container = 0x7f0802bd;

  public static final int notification_text = 0x7f0802be;

  public static final int notification_title = 0x7f0802bf;

  /**
   * nowrap precedes num_sex because the second characters are 'o' and 'u'.
   */
  public static final int nowrap = 0x7f0802c0;

  public static final int num_sex = 0x7f0802c1;

  /**
   * off precedes on and onInterceptTouchReturnSwipe; on is a prefix of the longer name.
   */
  public static final int off = 0x7f0802c2;

  public static final int on = 0x7f0802c3;

  public static final int onInterceptTouchReturnSwipe = 0x7f0802c4;

  /**
   * options1 to options3 take 0x7f0802c5 to 0x7f0802c7, and optionspicker follows because digits
   * are below 'p'.
   */
  public static final int options1 = 0x7f0802c5;

  public static final int options2 = 0x7f0802c6;

  public static final int options3 = 0x7f0802c7;

  public static final int optionspicker = 0x7f0802c8;

  /**
   * outline, outmost_container and overshoot: 'l' below 'm' in the fourth position, then 'u' below
   * 'v' in the second.
   */
  public static final int outline = 0x7f0802c9;

  public static final int outmost_container = 0x7f0802ca;

  public static final int overshoot = 0x7f0802cb;

  public static final int packed = 0x7f0802cc;

  /**
   * padding precedes paddingBottom, paddingLeft, paddingRight and paddingTop, at 0x7f0802cd to
   * 0x7f0802d1.
   */
  public static final int padding = 0x7f0802cd;

  public static final int paddingBottom = 0x7f0802ce;

  public static final int paddingLeft = 0x7f0802cf;

  public static final int paddingRight = 0x7f0802d0;

  public static final int paddingTop = 0x7f0802d1;

  /**
   * pager and parallax precede parent because the third characters are 'g' and 'r', and the fourth
   * 'a' is below 'e'.
   */
  public static final int pager = 0x7f0802d2;

  public static final int parallax = 0x7f0802d3;

  public static final int parent = 0x7f0802d4;

  /**
   * parentPanel and parentRelative precede parent_matrix because the capitals 'P' and 'R' are
   * below '_'.
   */
  public static final int parentPanel = 0x7f0802d5;

  public static final int parentRelative = 0x7f0802d6;

  public static final int parent_matrix = 0x7f0802d7;

  /**
   * password_view, path and pathRelative: 's' below 't' in the third position, and path is a
   * prefix of pathRelative.
   */
  public static final int password_view = 0x7f0802d8;

  public static final int path = 0x7f0802d9;

  public static final int pathRelative = 0x7f0802da;

  public static final int percent = 0x7f0802db;

  /**
   * photo_view, pick_album_txt and pin are ordered by 'h' below 'i', then 'c' below 'n'.
   */
  public static final int photo_view = 0x7f0802dc;

  public static final int pick_album_txt = 0x7f0802dd;

  public static final int pin = 0x7f0802de;

  public static final int position = 0x7f0802df;

  /**
   * positiveButton precedes postLayout because the fourth characters are 'i' and 't'.
   */
  public static final int positiveButton = 0x7f0802e0;

  public static final int postLayout = 0x7f0802e1;

  public static final int preview_view = 0x7f0802e2;

  /**
   * progressBar at 0x7f0802e3 and progress_bar at 0x7f0802e4 are separate fields; the capital 'B'
   * sorts below '_'.
   */
  public static final int progressBar = 0x7f0802e3;

  public static final int progress_bar = 0x7f0802e4;

  public static final int progress_circular = 0x7f0802e5;

  public static final int progress_horizontal = 0x7f0802e6;

  public static final int quit = 0x7f0802e7;

  /**
   * radio precedes its three radio_ names, and ratio follows at 0x7f0802ec because 't' is above
   * 'd'.
   */
  public static final int radio = 0x7f0802e8;

  public static final int radio_income_detail = 0x7f0802e9;

  public static final int radio_outcome_detail = 0x7f0802ea;

  public static final int radio_overview = 0x7f0802eb;

  public static final int ratio = 0x7f0802ec;

  /**
   * Four rb_ names from 0x7f0802ed to 0x7f0802f0.
   */
  public static final int rb_ali_pay = 0x7f0802ed;

  public static final int rb_left = 0x7f0802ee;

  public static final int rb_right = 0x7f0802ef;

  public static final int rb_wechat_pay = 0x7f0802f0;

  /**
   * Opens nine rcv_ names from 0x7f0802f1 to 0x7f0802f9.
   */
  public static final int rcv_cash_list = 0x7f0802f1;

  public static final int rcv_content = 0x7f0802f2;

  /**
   * rcv_contet at 0x7f0802f3 is a separate field from rcv_content at 0x7f0802f2; the names first
   * differ at the tenth character, 'n' against 't'.
   */
  public static final int rcv_contet = 0x7f0802f3;

  public static final int rcv_gift_authority = 0x7f0802f4;

  public static final int rcv_gift_info = 0x7f0802f5;

  public static final int rcv_machine = 0x7f0802f6;

  public static final int rcv_manage = 0x7f0802f7;

  public static final int rcv_selecte = 0x7f0802f8;

  public static final int rcv_ticket_authority = 0x7f0802f9;

  /**
   * rectangles precedes recycler because the fourth characters are 't' and 'y'.
   */
  public static final int rectangles = 0x7f0802fa;

  /**
   * recycler precedes its nine recycler_ names, from 0x7f0802fc to 0x7f080304.
   */
  public static final int recycler = 0x7f0802fb;

  public static final int recycler_details = 0x7f0802fc;

  public static final int recycler_exchange_as_gift = 0x7f0802fd;

  public static final int recycler_history = 0x7f0802fe;

  public static final int recycler_machine_awards = 0x7f0802ff;

  public static final int recycler_package_coins = 0x7f080300;

  public static final int recycler_result = 0x7f080301;

  public static final int recycler_save_as_points = 0x7f080302;

  public static final int recycler_total = 0x7f080303;

  public static final int recycler_user_data = 0x7f080304;

  /**
   * refresh_layout, restart_preview, return_scan_result and reverseSawtooth follow the third
   * characters 'f', 's', 't', 'v'.
   */
  public static final int refresh_layout = 0x7f080305;

  public static final int restart_preview = 0x7f080306;

  public static final int return_scan_result = 0x7f080307;

  public static final int reverseSawtooth = 0x7f080308;

  /**
   * rg_title sits between reverseSawtooth and right because 'g' lies between 'e' and 'i'.
   */
  public static final int rg_title = 0x7f080309;

  /**
   * The lowercase right at 0x7f08030a, distinct from RIGHT at 0x7f08000b.
   */
  public static final int right = 0x7f08030a;

  public static final int right_icon = 0x7f08030b;

  public static final int right_side = 0x7f08030c;

  public static final int ripple = 0x7f08030d;

  /**
   * rl_1 at 0x7f08030e opens 54 rl_ names ending at 0x7f080343, placed first because its digit
   * sorts below every letter.
   */
  public static final int rl_1 = 0x7f08030e;

  public static final int rl_account = 0x7f08030f;

  public static final int rl_add = 0x7f080310;

  public static final int rl_after_ervice_cause = 0x7f080311;

  public static final int rl_back = 0x7f080312;

  public static final int rl_business_info = 0x7f080313;

  public static final int rl_change_list = 0x7f080314;

  public static final int rl_config_gift = 0x7f080315;

  public static final int rl_content = 0x7f080316;

  public static final int rl_create_time = 0x7f080317;

  public static final int rl_current_gift_count = 0x7f080318;

  public static final int rl_current_page_count = 0x7f080319;

  public static final int rl_custom_name = 0x7f08031a;

  /**
   * rl_date is a prefix of rl_date_6, which follows at 0x7f08031c.
   */
  public static final int rl_date = 0x7f08031b;

  public static final int rl_date_6 = 0x7f08031c;

  public static final int rl_dealer_name = 0x7f08031d;

  public static final int rl_del = 0x7f08031e;

  public static final int rl_detail = 0x7f08031f;

  public static final int rl_dialog = 0x7f080320;

  public static final int rl_edit_gift_location = 0x7f080321;

  public static final int rl_filter_machine = 0x7f080322;

  public static final int rl_function = 0x7f080323;

  public static final int rl_gift_error = 0x7f080324;

  public static final int rl_guide3 = 0x7f080325;

  public static final int rl_have_store = 0x7f080326;

  public static final int rl_machine_detail = 0x7f080327;

  public static final int rl_machine_info = 0x7f080328;

  public static final int rl_minus = 0x7f080329;

  public static final int rl_next = 0x7f08032a;

  public static final int rl_notify = 0x7f08032b;

  public static final int rl_order_create_time = 0x7f08032c;

  public static final int rl_order_deal_time = 0x7f08032d;

  public static final int rl_out_in_exist = 0x7f08032e;

  public static final int rl_parent = 0x7f08032f;

  public static final int rl_pingtai = 0x7f080330;

  public static final int rl_pop = 0x7f080331;

  public static final int rl_problem_type = 0x7f080332;

  public static final int rl_repair_info = 0x7f080333;

  public static final int rl_reward_percent = 0x7f080334;

  public static final int rl_scan = 0x7f080335;

  public static final int rl_search = 0x7f080336;

  public static final int rl_service_phone = 0x7f080337;

  public static final int rl_sex = 0x7f080338;

  public static final int rl_store_bear_count = 0x7f080339;

  public static final int rl_store_business = 0x7f08033a;

  public static final int rl_store_expain = 0x7f08033b;

  public static final int rl_store_status = 0x7f08033c;

  public static final int rl_subtract = 0x7f08033d;

  public static final int rl_sure_get = 0x7f08033e;

  public static final int rl_title = 0x7f08033f;

  public static final int rl_today_gift_out = 0x7f080340;

  public static final int rl_total_count = 0x7f080341;

  public static final int rl_total_price = 0x7f080342;

  public static final int rl_update = 0x7f080343;

  public static final int rotate_scroll_wheel = 0x7f080344;

  /**
   * round precedes round1 and round2 as their prefix, at 0x7f080345 to 0x7f080347.
   */
  public static final int round = 0x7f080345;

  public static final int round1 = 0x7f080346;

  public static final int round2 = 0x7f080347;

  /**
   * row precedes row_reverse as its prefix.
   */
  public static final int row = 0x7f080348;

  public static final int row_reverse = 0x7f080349;

  /**
   * rtv_msg_tip precedes rv_topbar because the second characters are 't' and 'v'.
   */
  public static final int rtv_msg_tip = 0x7f08034a;

  public static final int rv_topbar = 0x7f08034b;

  /**
   * Three save_ names at 0x7f08034c to 0x7f08034e precede sawtooth because 'v' is above... no,
   * because the third characters are 'v' and 'w'.
   */
  public static final int save_image_matrix = 0x7f08034c;

  public static final int save_non_transition_alpha = 0x7f08034d;

  public static final int save_scale_type = 0x7f08034e;

  public static final int sawtooth = 0x7f08034f;

  public static final int scale_scroll_wheel = 0x7f080350;

  public static final int screen = 0x7f080351;

  public static final int scroll = 0x7f080352;

  public static final int scrollIndicatorDown = 0x7f080353;

  public static final int scrollIndicatorUp = 0x7f080354;

  public static final int scrollView = 0x7f080355;

  public static final int scroll_home = 0x7f080356;

  public static final int scrollable = 0x7f080357;

  public static final int scroller = 0x7f080358;

  /**
   * Opens eleven search_ names from 0x7f080359 to 0x7f080363 plus search_voice_btn at 0x7f080365,
   * with search_src_text between them.
   */
  public static final int search_badge = 0x7f080359;

  public static final int search_bar = 0x7f08035a;

  public static final int search_book_contents_failed = 0x7f08035b;

  public static final int search_book_contents_succeeded = 0x7f08035c;

  public static final int search_button = 0x7f08035d;

  public static final int search_close_btn = 0x7f08035e;

  public static final int search_edit_frame = 0x7f08035f;

  public static final int search_go_btn = 0x7f080360;

  public static final int search_input = 0x7f080361;

  public static final int search_mag_icon = 0x7f080362;

  public static final int search_plate = 0x7f080363;

  public static final int search_src_text = 0x7f080364;

  public static final int search_voice_btn = 0x7f080365;

  public static final int second = 0x7f080366;

  public static final int select_dialog_listview = 0x7f080367;

  public static final int selected = 0x7f080368;

  /**
   * sg_add_photo precedes sharedValueSet because the second characters are 'g' and 'h'.
   */
  public static final int sg_add_photo = 0x7f080369;

  /**
   * sharedValueSet precedes sharedValueUnset because 'S' is below 'U'.
   */
  public static final int sharedValueSet = 0x7f08036a;

  public static final int sharedValueUnset = 0x7f08036b;

  public static final int shortcut = 0x7f08036c;

  /**
   * showCustom, showHome and showTitle follow the capitals C, H, T.
   */
  public static final int showCustom = 0x7f08036d;

  public static final int showHome = 0x7f08036e;

  public static final int showTitle = 0x7f08036f;

  /**
   * sin, skipped and the sl_ names are ordered by second characters 'i', 'k', 'l'.
   */
  public static final int sin = 0x7f080370;

  public static final int skipped = 0x7f080371;

  public static final int sl_add_shop = 0x7f080372;

  public static final int sl_company = 0x7f080373;

  public static final int sl_content = 0x7f080374;

  public static final int sl_normal = 0x7f080375;

  public static final int sl_person = 0x7f080376;

  public static final int smallLabel = 0x7f080377;

  /**
   * Thirteen sn_ names from 0x7f080378 to 0x7f080384.
   */
  public static final int sn_account_type = 0x7f080378;

  public static final int sn_area = 0x7f080379;

  public static final int sn_bank_select = 0x7f08037a;

  public static final int sn_city = 0x7f08037b;

  public static final int sn_close_cause = 0x7f08037c;

  public static final int sn_credentials_select = 0x7f08037d;

  public static final int sn_machine = 0x7f08037e;

  public static final int sn_machine_no = 0x7f08037f;

  public static final int sn_pay_way = 0x7f080380;

  public static final int sn_province = 0x7f080381;

  public static final int sn_store = 0x7f080382;

  public static final int sn_store_list = 0x7f080383;

  public static final int sn_sundry_type = 0x7f080384;

  /**
   * snackbar_action and snackbar_text precede snap and snapMargins because the fourth characters
   * are 'c' and 'p'.
   */
  public static final int snackbar_action = 0x7f080385;

  public static final int snackbar_text = 0x7f080386;

  public static final int snap = 0x7f080387;

  public static final int snapMargins = 0x7f080388;

  public static final int south = 0x7f080389;

  /**
   * space precedes space1 to space3, which precede the space_ names, which precede spacer: digits,
   * then '_' (0x5F), then 'r'.
   */
  public static final int space = 0x7f08038a;

  public static final int space1 = 0x7f08038b;

  public static final int space2 = 0x7f08038c;

  public static final int space3 = 0x7f08038d;

  public static final int space_around = 0x7f08038e;

  public static final int space_between = 0x7f08038f;

  public static final int space_evenly = 0x7f080390;

  public static final int space_foot = 0x7f080391;

  public static final int spacer = 0x7f080392;

  public static final int special_effects_controller_view_tag = 0x7f080393;

  public static final int spinner_area = 0x7f080394;

  /**
   * spline precedes split_action_bar because the fifth characters are 'n' and 't'.
   */
  public static final int spline = 0x7f080395;

  public static final int split_action_bar = 0x7f080396;

  /**
   * spread is a prefix of spread_inside, and spring follows because the fourth characters are 'e'
   * and 'i'.
   */
  public static final int spread = 0x7f080397;

  public static final int spread_inside = 0x7f080398;

  public static final int spring = 0x7f080399;

  public static final int square = 0x7f08039a;

  public static final int src_atop = 0x7f08039b;

  public static final int src_in = 0x7f08039c;

  public static final int src_over = 0x7f08039d;

  /**
   * srf_contennt at 0x7f08039e precedes srf_no_content and srf_no_filter_content because the fifth
   * characters are 'c' and 'n'.
   */
  public static final int srf_contennt = 0x7f08039e;

  public static final int srf_no_content = 0x7f08039f;

  public static final int srf_no_filter_content = 0x7f0803a0;

  /**
   * srl_content follows the srf_ names because the third characters are 'l' and 'f'.
   */
  public static final int srl_content = 0x7f0803a1;

  /**
   * ssMv at 0x7f0803a2 sits between srl_content and standard: its second character 's' is above
   * 'r' and below 't'.
   */
  public static final int ssMv = 0x7f0803a2;

  public static final int standard = 0x7f0803a3;

  /**
   * start precedes startHorizontal and startVertical as their prefix, with 'H' below 'V'; the
   * state_ names follow because the fourth characters are 't' and 'r'.
   */
  public static final int start = 0x7f0803a4;

  public static final int startHorizontal = 0x7f0803a5;

  public static final int startVertical = 0x7f0803a6;

  public static final int state_aspect_ratio = 0x7f0803a7;

  public static final int state_rotate = 0x7f0803a8;

  public static final int state_scale = 0x7f0803a9;

  /**
   * staticLayout and staticPostLayout precede status_bar_latest_event_content because the fifth
   * characters are 'i' and 'u'.
   */
  public static final int staticLayout = 0x7f0803aa;

  public static final int staticPostLayout = 0x7f0803ab;

  public static final int status_bar_latest_event_content = 0x7f0803ac;

  /**
   * stop precedes stretch because the third characters are 'o' and 'r'.
   */
  public static final int stop = 0x7f0803ad;

  public static final int stretch = 0x7f0803ae;

  /**
   * submenuarrow precedes submit_area because the fifth characters are 'e' and 'i';
   * supportScrollUp follows since 'p' is above 'b'.
   */
  public static final int submenuarrow = 0x7f0803af;

  public static final int submit_area = 0x7f0803b0;

  public static final int supportScrollUp = 0x7f0803b1;

  /**
   * sv_content precedes swipe and swipe_refresh, because 'v' is below 'w'.
   */
  public static final int sv_content = 0x7f0803b2;

  public static final int swipe = 0x7f0803b3;

  public static final int swipe_refresh = 0x7f0803b4;

  /**
   * tabMode precedes tab_layout because the capital 'M' is below '_', and both precede the tag_
   * names.
   */
  public static final int tabMode = 0x7f0803b5;

  public static final int tab_layout = 0x7f0803b6;

  /**
   * Opens 20 tag_ names from 0x7f0803b7 to 0x7f0803ca, ordered by the text after tag_.
   */
  public static final int tag_accessibility_actions = 0x7f0803b7;

  public static final int tag_accessibility_clickable_spans = 0x7f0803b8;

  public static final int tag_accessibility_heading = 0x7f0803b9;

  public static final int tag_accessibility_pane_title = 0x7f0803ba;

  public static final int tag_container = 0x7f0803bb;

  public static final int tag_custom = 0x7f0803bc;

  public static final int tag_last_click_time = 0x7f0803bd;

  public static final int tag_on_apply_window_listener = 0x7f0803be;

  public static final int tag_on_receive_content_listener = 0x7f0803bf;

  public static final int tag_on_receive_content_mime_types = 0x7f0803c0;

  public static final int tag_screen_reader_focusable = 0x7f0803c1;

  public static final int tag_state_description = 0x7f0803c2;

  /**
   * tag_this_month precedes tag_this_week because 'm' is below 'w'.
   */
  public static final int tag_this_month = 0x7f0803c3;

  public static final int tag_this_week = 0x7f0803c4;

  /**
   * tag_today at 0x7f0803c5 precedes tag_transition_group because the sixth characters are 'o' and
   * 'r'.
   */
  public static final int tag_today = 0x7f0803c5;

  public static final int tag_transition_group = 0x7f0803c6;

  public static final int tag_unhandled_key_event_manager = 0x7f0803c7;

  public static final int tag_unhandled_key_listeners = 0x7f0803c8;

  public static final int tag_window_insets_animation_callback = 0x7f0803c9;

  public static final int tag_yesterday = 0x7f0803ca;

  /**
   * text at 0x7f0803cb is followed by text2, then the names continuing with capitals S and V, then
   * the text_ names, then textinput_ names: digits below capitals below '_' below lowercase.
   */
  public static final int text = 0x7f0803cb;

  public static final int text2 = 0x7f0803cc;

  public static final int textSize = 0x7f0803cd;

  /**
   * textSpacerNoButtons precedes textSpacerNoTitle because 'B' is below 'T', and textSize precedes
   * both because 'i' is below 'p'.
   */
  public static final int textSpacerNoButtons = 0x7f0803ce;

  public static final int textSpacerNoTitle = 0x7f0803cf;

  public static final int textStart = 0x7f0803d0;

  public static final int textView = 0x7f0803d1;

  /**
   * The three text_ names take 0x7f0803d2 to 0x7f0803d4, before textinput_counter at 0x7f0803d5,
   * since '_' is below 'i'.
   */
  public static final int text_input_password_toggle = 0x7f0803d2;

  public static final int text_view_rotate = 0x7f0803d3;

  public static final int text_view_scale = 0x7f0803d4;

  public static final int textinput_counter = 0x7f0803d5;

  public static final int textinput_error = 0x7f0803d6;

  public static final int textinput_helper_text = 0x7f0803d7;

  /**
   * time precedes timepicker as its prefix, and title follows because the third characters are 'm'
   * and 't'.
   */
  public static final int time = 0x7f0803d8;

  public static final int timepicker = 0x7f0803d9;

  /**
   * title precedes titleDividerNoCustom, which precedes the title_ names because 'D' is below '_'.
   */
  public static final int title = 0x7f0803da;

  public static final int titleDividerNoCustom = 0x7f0803db;

  public static final int title_business_income = 0x7f0803dc;

  public static final int title_business_type = 0x7f0803dd;

  public static final int title_can_withdraw = 0x7f0803de;

  public static final int title_compensation_income = 0x7f0803df;

  public static final int title_divide_rate = 0x7f0803e0;

  public static final int title_exchange_as_gift = 0x7f0803e1;

  public static final int title_gross_profit = 0x7f0803e2;

  public static final int title_inventory = 0x7f0803e3;

  public static final int title_machine_awards = 0x7f0803e4;

  public static final int title_package_coins = 0x7f0803e5;

  public static final int title_save_as_points = 0x7f0803e6;

  public static final int title_staff_summary = 0x7f0803e7;

  public static final int title_status_summary = 0x7f0803e8;

  public static final int title_template = 0x7f0803e9;

  public static final int title_tv = 0x7f0803ea;

  public static final int title_user_data = 0x7f0803eb;

  /**
   * toggle, toolbar and toolbar_title precede top because the third characters are 'g', 'o' and
   * 'p'.
   */
  public static final int toggle = 0x7f0803ec;

  public static final int toolbar = 0x7f0803ed;

  public static final int toolbar_title = 0x7f0803ee;

  /**
   * The lowercase top at 0x7f0803ef, distinct from TOP at 0x7f080012.
   */
  public static final int top = 0x7f0803ef;

  /**
   * topPanel follows top as its extension, and touch_outside follows since 'u' is above 'p'.
   */
  public static final int topPanel = 0x7f0803f0;

  public static final int touch_outside = 0x7f0803f1;

  /**
   * transitionToEnd and transitionToStart precede the transition_ names because the capital 'T' is
   * below '_'.
   */
  public static final int transitionToEnd = 0x7f0803f2;

  public static final int transitionToStart = 0x7f0803f3;

  public static final int transition_current_scene = 0x7f0803f4;

  public static final int transition_layout_save = 0x7f0803f5;

  public static final int transition_position = 0x7f0803f6;

  public static final int transition_scene_layoutid_cache = 0x7f0803f7;

  public static final int transition_transform = 0x7f0803f8;

  /**
   * The lowercase triangle at 0x7f0803f9, distinct from TRIANGLE at 0x7f080013.
   */
  public static final int triangle = 0x7f0803f9;

  /**
   * tv at 0x7f0803fa is followed by tvDay, tvMonthTitle and tvTitle, then 533 tv_ names up to
   * 0x7f080612, because capitals sort below '_'.
   */
  public static final int tv = 0x7f0803fa;

  public static final int tvDay = 0x7f0803fb;

  public static final int tvMonthTitle = 0x7f0803fc;

  public static final int tvTitle = 0x7f0803fd;

  /**
   * tv_1 and tv_2 open the tv_ run at 0x7f0803fe and 0x7f0803ff because digits sort below letters.
   */
  public static final int tv_1 = 0x7f0803fe;

  public static final int tv_2 = 0x7f0803ff;

  /**
   * tv_Substandard_count at 0x7f080400 is a separate field from tv_substandard_count at
   * 0x7f0805c5; the capital 'S' puts it ahead of every lowercase tv_ name.
   */
  public static final int tv_Substandard_count = 0x7f080400;

  public static final int tv_account = 0x7f080401;

  public static final int tv_account_name = 0x7f080402;

  public static final int tv_account_totoal_count = 0x7f080403;

  public static final int tv_account_type = 0x7f080404;

  public static final int tv_action = 0x7f080405;

  public static final int tv_active_gift_count = 0x7f080406;

  public static final int tv_active_info = 0x7f080407;

  public static final int tv_adapter_type = 0x7f080408;

  public static final int tv_add_count = 0x7f080409;

  public static final int tv_add_duration = 0x7f08040a;

  public static final int tv_add_efficiency = 0x7f08040b;

  public static final int tv_add_gift = 0x7f08040c;

  public static final int tv_add_machine = 0x7f08040d;

  public static final int tv_add_warning = 0x7f08040e;

  public static final int tv_address_desc = 0x7f08040f;

  public static final int tv_address_info = 0x7f080410;

  public static final int tv_address_name = 0x7f080411;

  public static final int tv_address_phone = 0x7f080412;

  public static final int tv_advice_content = 0x7f080413;

  public static final int tv_advice_time = 0x7f080414;

  public static final int tv_after_service_cause = 0x7f080415;

  public static final int tv_alipay_money = 0x7f080416;

  public static final int tv_alipay_percent = 0x7f080417;

  public static final int tv_apply_change_count = 0x7f080418;

  public static final int tv_apply_count = 0x7f080419;

  public static final int tv_apply_help_time = 0x7f08041a;

  public static final int tv_apply_refund_count = 0x7f08041b;

  public static final int tv_apply_time = 0x7f08041c;

  public static final int tv_apply_user = 0x7f08041d;

  public static final int tv_area = 0x7f08041e;

  public static final int tv_area_business = 0x7f08041f;

  public static final int tv_area_info = 0x7f080420;

  public static final int tv_area_no = 0x7f080421;

  /**
   * tv_arrdess sits between tv_area_no and tv_badge because its fifth character 'r' is above 'e'.
   */
  public static final int tv_arrdess = 0x7f080422;

  public static final int tv_badge = 0x7f080423;

  public static final int tv_bank_account = 0x7f080424;

  public static final int tv_bank_branch_name = 0x7f080425;

  public static final int tv_bank_name = 0x7f080426;

  public static final int tv_bank_no = 0x7f080427;

  public static final int tv_begin_num = 0x7f080428;

  public static final int tv_business_income = 0x7f080429;

  public static final int tv_business_machine_count = 0x7f08042a;

  public static final int tv_business_month_income_money = 0x7f08042b;

  public static final int tv_business_pay_scope = 0x7f08042c;

  public static final int tv_business_server_money = 0x7f08042d;

  public static final int tv_business_signle_income = 0x7f08042e;

  public static final int tv_business_time = 0x7f08042f;

  public static final int tv_business_type = 0x7f080430;

  public static final int tv_buy_count = 0x7f080431;

  public static final int tv_can_grab_count = 0x7f080432;

  public static final int tv_can_grasp_count_title = 0x7f080433;

  public static final int tv_can_withdraw_count = 0x7f080434;

  /**
   * Seven tv_canal_ names from 0x7f080435 to 0x7f08043b, ordered by the text after tv_canal_.
   */
  public static final int tv_canal_alipay = 0x7f080435;

  public static final int tv_canal_all = 0x7f080436;

  public static final int tv_canal_cash = 0x7f080437;

  public static final int tv_canal_haibi = 0x7f080438;

  public static final int tv_canal_wechat = 0x7f080439;

  public static final int tv_canal_weixin = 0x7f08043a;

  public static final int tv_canal_zhifubao = 0x7f08043b;

  public static final int tv_cancel = 0x7f08043c;

  public static final int tv_card_no = 0x7f08043d;

  public static final int tv_cash_in = 0x7f08043e;

  public static final int tv_cash_income = 0x7f08043f;

  public static final int tv_cash_pay = 0x7f080440;

  public static final int tv_change_count = 0x7f080441;

  public static final int tv_change_gift = 0x7f080442;

  public static final int tv_change_money = 0x7f080443;

  public static final int tv_change_no = 0x7f080444;

  public static final int tv_change_paper_count = 0x7f080445;

  public static final int tv_change_time = 0x7f080446;

  public static final int tv_check_count = 0x7f080447;

  public static final int tv_check_info = 0x7f080448;

  /**
   * tv_claws_type is a prefix of tv_claws_type_label, which follows it directly.
   */
  public static final int tv_claws_type = 0x7f080449;

  public static final int tv_claws_type_label = 0x7f08044a;

  public static final int tv_clerk_manage = 0x7f08044b;

  public static final int tv_commit = 0x7f08044c;

  public static final int tv_company_area = 0x7f08044d;

  public static final int tv_company_area_acreage = 0x7f08044e;

  public static final int tv_company_area_des = 0x7f08044f;

  public static final int tv_company_area_title = 0x7f080450;

  public static final int tv_company_email = 0x7f080451;

  public static final int tv_company_name = 0x7f080452;

  public static final int tv_company_person_job = 0x7f080453;

  public static final int tv_company_person_name = 0x7f080454;

  public static final int tv_company_remark = 0x7f080455;

  public static final int tv_compensation_income_coins = 0x7f080456;

  public static final int tv_compensation_income_coins_desc = 0x7f080457;

  public static final int tv_compensation_income_money = 0x7f080458;

  public static final int tv_compensation_income_money_desc = 0x7f080459;

  public static final int tv_compress_company = 0x7f08045a;

  public static final int tv_compress_no = 0x7f08045b;

  public static final int tv_compress_time = 0x7f08045c;

  public static final int tv_config_count = 0x7f08045d;

  public static final int tv_config_efficiency = 0x7f08045e;

  public static final int tv_config_gift_count = 0x7f08045f;

  public static final int tv_config_type = 0x7f080460;

  public static final int tv_connect_phone = 0x7f080461;

  public static final int tv_content = 0x7f080462;

  public static final int tv_cooperate_time = 0x7f080463;

  public static final int tv_copy = 0x7f080464;

  public static final int tv_cost_total = 0x7f080465;

  public static final int tv_count = 0x7f080466;

  public static final int tv_count_error = 0x7f080467;

  public static final int tv_countdown = 0x7f080468;

  public static final int tv_create_date = 0x7f080469;

  public static final int tv_create_time = 0x7f08046a;

  public static final int tv_credentials_type = 0x7f08046b;

  public static final int tv_current_gift_count = 0x7f08046c;

  public static final int tv_current_gift_count_title = 0x7f08046d;

  public static final int tv_current_gift_name = 0x7f08046e;

  public static final int tv_current_pager_count = 0x7f08046f;

  public static final int tv_current_value = 0x7f080470;

  public static final int tv_custom = 0x7f080471;

  public static final int tv_custom_name = 0x7f080472;

  public static final int tv_custom_phone = 0x7f080473;

  public static final int tv_date = 0x7f080474;

  /**
   * tv_date_1 to tv_date_5 take 0x7f080475 to 0x7f080479, and tv_date_all follows at 0x7f08047a
   * since digits are below 'a'.
   */
  public static final int tv_date_1 = 0x7f080475;

  public static final int tv_date_2 = 0x7f080476;

  public static final int tv_date_3 = 0x7f080477;

  public static final int tv_date_4 = 0x7f080478;

  public static final int tv_date_5 = 0x7f080479;

  public static final int tv_date_all = 0x7f08047a;

  public static final int tv_deal_result = 0x7f08047b;

  public static final int tv_deal_time = 0x7f08047c;

  public static final int tv_deal_time_notice = 0x7f08047d;

  public static final int tv_deal_type = 0x7f08047e;

  public static final int tv_dealer_name = 0x7f08047f;

  public static final int tv_dealer_name_2 = 0x7f080480;

  public static final int tv_deduct_count = 0x7f080481;

  public static final int tv_deduct_money = 0x7f080482;

  public static final int tv_del = 0x7f080483;

  public static final int tv_deposit = 0x7f080484;

  public static final int tv_deposit_count = 0x7f080485;

  public static final int tv_deposit_des = 0x7f080486;

  public static final int tv_deposit_name = 0x7f080487;

  public static final int tv_depot_count = 0x7f080488;

  public static final int tv_depot_count_label = 0x7f080489;

  public static final int tv_depot_in_count = 0x7f08048a;

  public static final int tv_depot_out_count = 0x7f08048b;

  public static final int tv_depot_result_count = 0x7f08048c;

  public static final int tv_depot_start_count = 0x7f08048d;

  public static final int tv_des = 0x7f08048e;

  public static final int tv_desc_grab_count = 0x7f08048f;

  public static final int tv_detail_info = 0x7f080490;

  public static final int tv_device_abnormal = 0x7f080491;

  public static final int tv_diff_num = 0x7f080492;

  public static final int tv_divide_percent = 0x7f080493;

  public static final int tv_divide_rate = 0x7f080494;

  public static final int tv_divided = 0x7f080495;

  /**
   * Five tv_drop_type_ names, where before_car_back precedes before_claw because the letters after
   * before_c are 'a' and 'l'.
   */
  public static final int tv_drop_type_all = 0x7f080496;

  public static final int tv_drop_type_before_car_back = 0x7f080497;

  public static final int tv_drop_type_before_claw = 0x7f080498;

  public static final int tv_drop_type_none_play = 0x7f080499;

  public static final int tv_drop_type_normal = 0x7f08049a;

  public static final int tv_duration = 0x7f08049b;

  public static final int tv_earning_type_all = 0x7f08049c;

  public static final int tv_earning_type_business = 0x7f08049d;

  public static final int tv_earning_type_reward = 0x7f08049e;

  public static final int tv_edit_location = 0x7f08049f;

  public static final int tv_efficiency = 0x7f0804a0;

  public static final int tv_email = 0x7f0804a1;

  public static final int tv_end_date_content = 0x7f0804a2;

  public static final int tv_end_date_notify = 0x7f0804a3;

  public static final int tv_epay = 0x7f0804a4;

  public static final int tv_epay_money = 0x7f0804a5;

  public static final int tv_epay_percent = 0x7f0804a6;

  public static final int tv_error = 0x7f0804a7;

  /**
   * tv_error_1 to tv_error_9 take 0x7f0804a8 to 0x7f0804b0, between tv_error and
   * tv_error_gift_count.
   */
  public static final int tv_error_1 = 0x7f0804a8;

  public static final int tv_error_2 = 0x7f0804a9;

  public static final int tv_error_3 = 0x7f0804aa;

  public static final int tv_error_4 = 0x7f0804ab;

  public static final int tv_error_5 = 0x7f0804ac;

  public static final int tv_error_6 = 0x7f0804ad;

  public static final int tv_error_7 = 0x7f0804ae;

  public static final int tv_error_8 = 0x7f0804af;

  public static final int tv_error_9 = 0x7f0804b0;

  public static final int tv_error_gift_count = 0x7f0804b1;

  public static final int tv_error_gift_desc = 0x7f0804b2;

  public static final int tv_examine_ing = 0x7f0804b3;

  public static final int tv_expenses_money = 0x7f0804b4;

  public static final int tv_fact_count = 0x7f0804b5;

  public static final int tv_faile_notify = 0x7f0804b6;

  public static final int tv_feed_back = 0x7f0804b7;

  public static final int tv_final_refund_count = 0x7f0804b8;

  public static final int tv_finish_deal = 0x7f0804b9;

  public static final int tv_finish_founction = 0x7f0804ba;

  public static final int tv_foregift = 0x7f0804bb;

  public static final int tv_forget_psw = 0x7f0804bc;

  public static final int tv_frozen = 0x7f0804bd;

  public static final int tv_function = 0x7f0804be;

  public static final int tv_function_name = 0x7f0804bf;

  public static final int tv_get_code = 0x7f0804c0;

  public static final int tv_gift = 0x7f0804c1;

  public static final int tv_gift_back = 0x7f0804c2;

  public static final int tv_gift_cost = 0x7f0804c3;

  public static final int tv_gift_count = 0x7f0804c4;

  public static final int tv_gift_des = 0x7f0804c5;

  public static final int tv_gift_detail_info = 0x7f0804c6;

  public static final int tv_gift_error = 0x7f0804c7;

  public static final int tv_gift_fact_count = 0x7f0804c8;

  public static final int tv_gift_info = 0x7f0804c9;

  public static final int tv_gift_location_info = 0x7f0804ca;

  public static final int tv_gift_machine = 0x7f0804cb;

  public static final int tv_gift_money = 0x7f0804cc;

  public static final int tv_gift_name = 0x7f0804cd;

  public static final int tv_gift_no = 0x7f0804ce;

  public static final int tv_gift_num = 0x7f0804cf;

  public static final int tv_gift_operate_notify = 0x7f0804d0;

  public static final int tv_gift_out = 0x7f0804d1;

  public static final int tv_gift_out_count = 0x7f0804d2;

  public static final int tv_gift_price = 0x7f0804d3;

  public static final int tv_gift_warning = 0x7f0804d4;

  public static final int tv_grab_count = 0x7f0804d5;

  public static final int tv_gross_profit_cash = 0x7f0804d6;

  public static final int tv_gross_profit_cash_desc = 0x7f0804d7;

  public static final int tv_gross_profit_finance = 0x7f0804d8;

  public static final int tv_gross_profit_finance_desc = 0x7f0804d9;

  public static final int tv_gross_profit_store = 0x7f0804da;

  public static final int tv_gross_profit_store_desc = 0x7f0804db;

  public static final int tv_haiwa_exchange_num = 0x7f0804dc;

  public static final int tv_haiwa_exchange_num_label = 0x7f0804dd;

  public static final int tv_have_img_info = 0x7f0804de;

  public static final int tv_hi_money = 0x7f0804df;

  public static final int tv_hi_percent = 0x7f0804e0;

  public static final int tv_history = 0x7f0804e1;

  public static final int tv_history_info = 0x7f0804e2;

  public static final int tv_home = 0x7f0804e3;

  public static final int tv_how_put = 0x7f0804e4;

  public static final int tv_in_num = 0x7f0804e5;

  public static final int tv_in_storage_add_gift = 0x7f0804e6;

  public static final int tv_in_storage_all = 0x7f0804e7;

  public static final int tv_in_storage_gift_order = 0x7f0804e8;

  public static final int tv_in_storage_in_storage = 0x7f0804e9;

  public static final int tv_income = 0x7f0804ea;

  public static final int tv_income_all = 0x7f0804eb;

  public static final int tv_income_business_server = 0x7f0804ec;

  public static final int tv_income_chart = 0x7f0804ed;

  public static final int tv_income_coins = 0x7f0804ee;

  public static final int tv_income_coins_desc = 0x7f0804ef;

  public static final int tv_income_device = 0x7f0804f0;

  public static final int tv_income_device_desc = 0x7f0804f1;

  public static final int tv_income_history = 0x7f0804f2;

  public static final int tv_income_month = 0x7f0804f3;

  public static final int tv_income_notify = 0x7f0804f4;

  public static final int tv_income_refund = 0x7f0804f5;

  public static final int tv_income_revenue = 0x7f0804f6;

  public static final int tv_income_today = 0x7f0804f7;

  public static final int tv_income_today_dec = 0x7f0804f8;

  public static final int tv_income_total = 0x7f0804f9;

  public static final int tv_income_week = 0x7f0804fa;

  public static final int tv_income_yesterday = 0x7f0804fb;

  public static final int tv_info = 0x7f0804fc;

  public static final int tv_info_count = 0x7f0804fd;

  public static final int tv_instruction = 0x7f0804fe;

  public static final int tv_is_online = 0x7f0804ff;

  public static final int tv_item = 0x7f080500;

  public static final int tv_lack_goods = 0x7f080501;

  public static final int tv_later_test = 0x7f080502;

  public static final int tv_leader_leader = 0x7f080503;

  public static final int tv_light = 0x7f080504;

  public static final int tv_loaction_info = 0x7f080505;

  public static final int tv_location_index = 0x7f080506;

  public static final int tv_logistics_business = 0x7f080507;

  /**
   * tv_logistics_id follows tv_logistics_business because 'i' is above 'b'.
   */
  public static final int tv_logistics_id = 0x7f080508;

  public static final int tv_lunar_day = 0x7f080509;

  public static final int tv_machine_count = 0x7f08050a;

  public static final int tv_machine_draw_time = 0x7f08050b;

  public static final int tv_machine_income = 0x7f08050c;

  public static final int tv_machine_info = 0x7f08050d;

  public static final int tv_machine_name = 0x7f08050e;

  public static final int tv_machine_no = 0x7f08050f;

  public static final int tv_machine_null = 0x7f080510;

  public static final int tv_machine_num = 0x7f080511;

  public static final int tv_machine_price = 0x7f080512;

  public static final int tv_machine_status = 0x7f080513;

  public static final int tv_machine_total_count = 0x7f080514;

  public static final int tv_machine_type = 0x7f080515;

  public static final int tv_machine_warning = 0x7f080516;

  public static final int tv_message = 0x7f080517;

  public static final int tv_money = 0x7f080518;

  public static final int tv_money_count = 0x7f080519;

  public static final int tv_money_name = 0x7f08051a;

  public static final int tv_money_total_count = 0x7f08051b;

  public static final int tv_month = 0x7f08051c;

  /**
   * tv_month_3 at 0x7f08051d sits between tv_month and tv_month_income because '3' is below 'i'.
   */
  public static final int tv_month_3 = 0x7f08051d;

  public static final int tv_month_income = 0x7f08051e;

  public static final int tv_more_machine = 0x7f08051f;

  public static final int tv_name = 0x7f080520;

  public static final int tv_need_expenses_money = 0x7f080521;

  public static final int tv_need_pay_money = 0x7f080522;

  public static final int tv_negative = 0x7f080523;

  public static final int tv_neutral = 0x7f080524;

  public static final int tv_new_gift_location_info = 0x7f080525;

  public static final int tv_next = 0x7f080526;

  public static final int tv_no = 0x7f080527;

  public static final int tv_no_data = 0x7f080528;

  public static final int tv_no_obsolete = 0x7f080529;

  public static final int tv_no_paper = 0x7f08052a;

  public static final int tv_no_sundry_notify = 0x7f08052b;

  public static final int tv_notice_content = 0x7f08052c;

  public static final int tv_notice_status = 0x7f08052d;

  public static final int tv_notice_time = 0x7f08052e;

  public static final int tv_notice_title = 0x7f08052f;

  /**
   * tv_notify, tv_notify_1, tv_notify_2 and tv_notify_count take 0x7f080530 to 0x7f080533, digits
   * before letters.
   */
  public static final int tv_notify = 0x7f080530;

  public static final int tv_notify_1 = 0x7f080531;

  public static final int tv_notify_2 = 0x7f080532;

  public static final int tv_notify_count = 0x7f080533;

  public static final int tv_null_count = 0x7f080534;

  public static final int tv_null_duration = 0x7f080535;

  public static final int tv_null_efficiency = 0x7f080536;

  public static final int tv_obsolete_no = 0x7f080537;

  public static final int tv_offset_money_final = 0x7f080538;

  public static final int tv_offset_need_pay = 0x7f080539;

  public static final int tv_offset_withdraw_money = 0x7f08053a;

  public static final int tv_ok = 0x7f08053b;

  public static final int tv_old_drag_count = 0x7f08053c;

  public static final int tv_online_in = 0x7f08053d;

  public static final int tv_operate_fail_count = 0x7f08053e;

  public static final int tv_operate_name = 0x7f08053f;

  public static final int tv_order_create_time = 0x7f080540;

  public static final int tv_order_deal_time = 0x7f080541;

  public static final int tv_order_no = 0x7f080542;

  public static final int tv_order_num = 0x7f080543;

  public static final int tv_order_number = 0x7f080544;

  public static final int tv_order_status = 0x7f080545;

  public static final int tv_order_success_time = 0x7f080546;

  public static final int tv_other_info = 0x7f080547;

  public static final int tv_out_in_type = 0x7f080548;

  public static final int tv_out_num = 0x7f080549;

  public static final int tv_out_storage_all = 0x7f08054a;

  public static final int tv_out_storage_change_history = 0x7f08054b;

  public static final int tv_out_storage_gift_drop = 0x7f08054c;

  public static final int tv_out_storage_out_storage = 0x7f08054d;

  public static final int tv_out_storage_service_history = 0x7f08054e;

  public static final int tv_paper_count = 0x7f08054f;

  public static final int tv_paper_duration = 0x7f080550;

  public static final int tv_paper_efficiency = 0x7f080551;

  public static final int tv_pay_money = 0x7f080552;

  public static final int tv_pay_type = 0x7f080553;

  public static final int tv_pay_type_all = 0x7f080554;

  public static final int tv_pay_type_bank = 0x7f080555;

  public static final int tv_pay_type_cash = 0x7f080556;

  public static final int tv_pay_type_gift_cost = 0x7f080557;

  public static final int tv_pay_user = 0x7f080558;

  public static final int tv_pay_way = 0x7f080559;

  public static final int tv_payed_money = 0x7f08055a;

  public static final int tv_percent = 0x7f08055b;

  public static final int tv_person_area = 0x7f08055c;

  public static final int tv_person_area_acreage = 0x7f08055d;

  public static final int tv_person_area_des = 0x7f08055e;

  public static final int tv_person_area_title = 0x7f08055f;

  public static final int tv_person_email = 0x7f080560;

  public static final int tv_person_name = 0x7f080561;

  public static final int tv_person_remark = 0x7f080562;

  public static final int tv_person_sex_female = 0x7f080563;

  public static final int tv_person_sex_male = 0x7f080564;

  public static final int tv_phone_number = 0x7f080565;

  public static final int tv_pingtai = 0x7f080566;

  public static final int tv_platform_money = 0x7f080567;

  public static final int tv_play = 0x7f080568;

  public static final int tv_play_count = 0x7f080569;

  public static final int tv_play_machine = 0x7f08056a;

  public static final int tv_poor_efficiency_warning = 0x7f08056b;

  public static final int tv_positive = 0x7f08056c;

  public static final int tv_poundage = 0x7f08056d;

  public static final int tv_pre_charge = 0x7f08056e;

  public static final int tv_pre_recharge_income = 0x7f08056f;

  public static final int tv_pre_recharge_outcome = 0x7f080570;

  public static final int tv_problem_describe = 0x7f080571;

  public static final int tv_problem_type = 0x7f080572;

  public static final int tv_problem_type_2 = 0x7f080573;

  public static final int tv_prorate_month = 0x7f080574;

  public static final int tv_prorate_today = 0x7f080575;

  public static final int tv_prorate_today_desc = 0x7f080576;

  public static final int tv_prorate_week = 0x7f080577;

  public static final int tv_prorate_yesterday = 0x7f080578;

  public static final int tv_protocol = 0x7f080579;

  public static final int tv_question_info = 0x7f08057a;

  public static final int tv_question_time = 0x7f08057b;

  public static final int tv_real_count = 0x7f08057c;

  public static final int tv_reason = 0x7f08057d;

  public static final int tv_recive_money = 0x7f08057e;

  public static final int tv_refund_canal = 0x7f08057f;

  public static final int tv_refund_cause = 0x7f080580;

  public static final int tv_refund_info = 0x7f080581;

  public static final int tv_refund_notify = 0x7f080582;

  public static final int tv_refund_order = 0x7f080583;

  public static final int tv_refund_return = 0x7f080584;

  public static final int tv_refund_return_title = 0x7f080585;

  public static final int tv_refund_time = 0x7f080586;

  public static final int tv_refund_total = 0x7f080587;

  public static final int tv_register = 0x7f080588;

  public static final int tv_repair = 0x7f080589;

  public static final int tv_repair_content = 0x7f08058a;

  public static final int tv_repair_date = 0x7f08058b;

  public static final int tv_repair_detail = 0x7f08058c;

  public static final int tv_repair_info = 0x7f08058d;

  public static final int tv_repair_no = 0x7f08058e;

  public static final int tv_repair_result = 0x7f08058f;

  public static final int tv_repair_status = 0x7f080590;

  public static final int tv_reply_content = 0x7f080591;

  public static final int tv_reply_time = 0x7f080592;

  public static final int tv_repord_user = 0x7f080593;

  public static final int tv_report_time = 0x7f080594;

  public static final int tv_resetting = 0x7f080595;

  public static final int tv_residue_gift_notify = 0x7f080596;

  public static final int tv_result_info = 0x7f080597;

  public static final int tv_result_num = 0x7f080598;

  public static final int tv_return_account_manage = 0x7f080599;

  public static final int tv_reward_income = 0x7f08059a;

  public static final int tv_reward_percent = 0x7f08059b;

  public static final int tv_reward_scope = 0x7f08059c;

  public static final int tv_reward_type = 0x7f08059d;

  public static final int tv_sc_gift_num = 0x7f08059e;

  public static final int tv_search = 0x7f08059f;

  public static final int tv_select_gift = 0x7f0805a0;

  public static final int tv_select_new_gift = 0x7f0805a1;

  public static final int tv_select_notify = 0x7f0805a2;

  public static final int tv_seller_cost_total = 0x7f0805a3;

  public static final int tv_seller_pay_count = 0x7f0805a4;

  public static final int tv_selling = 0x7f0805a5;

  public static final int tv_send_address = 0x7f0805a6;

  public static final int tv_send_error_count = 0x7f0805a7;

  public static final int tv_send_time = 0x7f0805a8;

  public static final int tv_server_money = 0x7f0805a9;

  public static final int tv_service_charge = 0x7f0805aa;

  public static final int tv_service_count = 0x7f0805ab;

  public static final int tv_service_info = 0x7f0805ac;

  public static final int tv_service_type = 0x7f0805ad;

  public static final int tv_sex = 0x7f0805ae;

  public static final int tv_single_cost = 0x7f0805af;

  public static final int tv_single_income = 0x7f0805b0;

  public static final int tv_single_machine_month_income = 0x7f0805b1;

  public static final int tv_solve = 0x7f0805b2;

  /**
   * tv_standard_1 to tv_standard_4 take the consecutive values 0x7f0805b3 to 0x7f0805b6.
   */
  public static final int tv_standard_1 = 0x7f0805b3;

  public static final int tv_standard_2 = 0x7f0805b4;

  public static final int tv_standard_3 = 0x7f0805b5;

  public static final int tv_standard_4 = 0x7f0805b6;

  public static final int tv_start_date_content = 0x7f0805b7;

  public static final int tv_start_date_notify = 0x7f0805b8;

  public static final int tv_status = 0x7f0805b9;

  public static final int tv_status_notify = 0x7f0805ba;

  public static final int tv_store_address = 0x7f0805bb;

  public static final int tv_store_cost = 0x7f0805bc;

  public static final int tv_store_leader = 0x7f0805bd;

  public static final int tv_store_leader_phone = 0x7f0805be;

  public static final int tv_store_money = 0x7f0805bf;

  public static final int tv_store_name = 0x7f0805c0;

  public static final int tv_store_phone = 0x7f0805c1;

  public static final int tv_store_status = 0x7f0805c2;

  public static final int tv_sub_title = 0x7f0805c3;

  public static final int tv_submit_test = 0x7f0805c4;

  /**
   * tv_substandard_count at 0x7f0805c5, distinct from tv_Substandard_count at 0x7f080400.
   */
  public static final int tv_substandard_count = 0x7f0805c5;

  public static final int tv_suggest_add_count = 0x7f0805c6;

  public static final int tv_suggest_operate = 0x7f0805c7;

  public static final int tv_suggestion = 0x7f0805c8;

  public static final int tv_support_bank = 0x7f0805c9;

  public static final int tv_sure = 0x7f0805ca;

  public static final int tv_sure_test = 0x7f0805cb;

  public static final int tv_surplus_count = 0x7f0805cc;

  public static final int tv_tab_title = 0x7f0805cd;

  public static final int tv_tag = 0x7f0805ce;

  public static final int tv_tag_deposit = 0x7f0805cf;

  public static final int tv_tag_frozen = 0x7f0805d0;

  public static final int tv_tag_total_count = 0x7f0805d1;

  public static final int tv_tag_trade_income = 0x7f0805d2;

  public static final int tv_tag_wait_pay = 0x7f0805d3;

  public static final int tv_tag_withdraw = 0x7f0805d4;

  public static final int tv_take_machine = 0x7f0805d5;

  public static final int tv_technology_support = 0x7f0805d6;

  public static final int tv_ticket_machine = 0x7f0805d7;

  public static final int tv_ticket_money = 0x7f0805d8;

  public static final int tv_ticket_percent = 0x7f0805d9;

  public static final int tv_time = 0x7f0805da;

  public static final int tv_time_notify = 0x7f0805db;

  public static final int tv_title = 0x7f0805dc;

  public static final int tv_to_pay = 0x7f0805dd;

  public static final int tv_to_withholding = 0x7f0805de;

  public static final int tv_today_income = 0x7f0805df;

  public static final int tv_too_far_notice = 0x7f0805e0;

  public static final int tv_total = 0x7f0805e1;

  public static final int tv_total_count = 0x7f0805e2;

  public static final int tv_total_depot_count = 0x7f0805e3;

  public static final int tv_total_grab_count = 0x7f0805e4;

  public static final int tv_total_income = 0x7f0805e5;

  public static final int tv_total_money = 0x7f0805e6;

  public static final int tv_total_notify = 0x7f0805e7;

  public static final int tv_total_price = 0x7f0805e8;

  public static final int tv_total_price_type = 0x7f0805e9;

  public static final int tv_total_reward = 0x7f0805ea;

  public static final int tv_total_trade_money = 0x7f0805eb;

  /**
   * tv_totla_withdraw at 0x7f0805ec follows all tv_total names because the seventh characters are
   * 'l' and 'a'.
   */
  public static final int tv_totla_withdraw = 0x7f0805ec;

  public static final int tv_trade_income = 0x7f0805ed;

  public static final int tv_trade_money = 0x7f0805ee;

  public static final int tv_trade_money_name = 0x7f0805ef;

  public static final int tv_trade_name = 0x7f0805f0;

  public static final int tv_trade_type = 0x7f0805f1;

  public static final int tv_type = 0x7f0805f2;

  public static final int tv_un_login = 0x7f0805f3;

  public static final int tv_unit = 0x7f0805f4;

  public static final int tv_unusual_canal = 0x7f0805f5;

  public static final int tv_unusual_cause = 0x7f0805f6;

  public static final int tv_unusual_machine_no = 0x7f0805f7;

  public static final int tv_unusual_refund_count = 0x7f0805f8;

  public static final int tv_unusual_respond_efficiency = 0x7f0805f9;

  public static final int tv_update = 0x7f0805fa;

  public static final int tv_user = 0x7f0805fb;

  public static final int tv_user_compensate = 0x7f0805fc;

  public static final int tv_user_info = 0x7f0805fd;

  public static final int tv_user_name = 0x7f0805fe;

  public static final int tv_value = 0x7f0805ff;

  public static final int tv_version = 0x7f080600;

  public static final int tv_wait_apply = 0x7f080601;

  public static final int tv_wait_deal = 0x7f080602;

  public static final int tv_wait_pay = 0x7f080603;

  public static final int tv_waring_gift_count = 0x7f080604;

  public static final int tv_waring_info = 0x7f080605;

  public static final int tv_warning_efficiency = 0x7f080606;

  public static final int tv_wechat_money = 0x7f080607;

  public static final int tv_wechat_percent = 0x7f080608;

  public static final int tv_week = 0x7f080609;

  public static final int tv_withdraw = 0x7f08060a;

  public static final int tv_withdraw_cash_count = 0x7f08060b;

  public static final int tv_withdraw_cash_time = 0x7f08060c;

  public static final int tv_withdraw_count = 0x7f08060d;

  public static final int tv_withdraw_des = 0x7f08060e;

  public static final int tv_withdraw_money = 0x7f08060f;

  public static final int tv_withdrawed_count = 0x7f080610;

  public static final int tv_withraw_count_notice = 0x7f080611;

  /**
   * Last of the tv_ run at 0x7f080612.
   */
  public static final int tv_yesterday = 0x7f080612;

  /**
   * ucrop precedes ucrop_frame and ucrop_photobox as their prefix.
   */
  public static final int ucrop = 0x7f080613;

  public static final int ucrop_frame = 0x7f080614;

  public static final int ucrop_photobox = 0x7f080615;

  /**
   * unchecked, uniform and unlabeled are ordered by their third characters 'c', 'i' and 'l'; up
   * follows since 'p' is above 'n'.
   */
  public static final int unchecked = 0x7f080616;

  public static final int uniform = 0x7f080617;

  public static final int unlabeled = 0x7f080618;

  public static final int up = 0x7f080619;

  /**
   * upush_notification1 and upush_notification2 take 0x7f08061a and 0x7f08061b.
   */
  public static final int upush_notification1 = 0x7f08061a;

  public static final int upush_notification2 = 0x7f08061b;

  public static final int useLogo = 0x7f08061c;

  public static final int value = 0x7f08061d;

  public static final int vertical_only = 0x7f08061e;

  public static final int video_duration_txt = 0x7f08061f;

  public static final int video_layout = 0x7f080620;

  public static final int video_size_txt = 0x7f080621;

  /**
   * view1 at 0x7f080622 is a separate field from view_1 at 0x7f080623; '1' (0x31) sorts below '_'
   * (0x5F).
   */
  public static final int view1 = 0x7f080622;

  /**
   * view_1 opens 67 view_ names from 0x7f080623 to 0x7f080665.
   */
  public static final int view_1 = 0x7f080623;

  public static final int view_arrow = 0x7f080624;

  public static final int view_bg = 0x7f080625;

  public static final int view_bottom_line = 0x7f080626;

  public static final int view_change_watch = 0x7f080627;

  public static final int view_copy = 0x7f080628;

  public static final int view_drawer = 0x7f080629;

  /**
   * view_error_1 to view_error_9 take 0x7f08062a to 0x7f080632.
   */
  public static final int view_error_1 = 0x7f08062a;

  public static final int view_error_2 = 0x7f08062b;

  public static final int view_error_3 = 0x7f08062c;

  public static final int view_error_4 = 0x7f08062d;

  public static final int view_error_5 = 0x7f08062e;

  public static final int view_error_6 = 0x7f08062f;

  public static final int view_error_7 = 0x7f080630;

  public static final int view_error_8 = 0x7f080631;

  public static final int view_error_9 = 0x7f080632;

  public static final int view_expand = 0x7f080633;

  public static final int view_express_addressee = 0x7f080634;

  public static final int view_finish = 0x7f080635;

  public static final int view_first = 0x7f080636;

  public static final int view_foot = 0x7f080637;

  /**
   * view_foot2 follows view_foot as its extension, and view_function follows because 'u' is above
   * 'o'.
   */
  public static final int view_foot2 = 0x7f080638;

  public static final int view_function = 0x7f080639;

  public static final int view_gift_machine = 0x7f08063a;

  public static final int view_guide3_notify = 0x7f08063b;

  public static final int view_have_img_info = 0x7f08063c;

  public static final int view_header = 0x7f08063d;

  public static final int view_icon = 0x7f08063e;

  public static final int view_in_storage = 0x7f08063f;

  public static final int view_item = 0x7f080640;

  public static final int view_jian = 0x7f080641;

  /**
   * view_last precedes view_last_dismiss and view_last_no, which follow in d, n order.
   */
  public static final int view_last = 0x7f080642;

  public static final int view_last_dismiss = 0x7f080643;

  public static final int view_last_no = 0x7f080644;

  public static final int view_light = 0x7f080645;

  public static final int view_line = 0x7f080646;

  public static final int view_line_1 = 0x7f080647;

  public static final int view_machine_no = 0x7f080648;

  public static final int view_more = 0x7f080649;

  public static final int view_more_gift = 0x7f08064a;

  public static final int view_more_line = 0x7f08064b;

  public static final int view_next = 0x7f08064c;

  public static final int view_no_foot = 0x7f08064d;

  public static final int view_no_last = 0x7f08064e;

  public static final int view_offset_helper = 0x7f08064f;

  public static final int view_open = 0x7f080650;

  public static final int view_overlay = 0x7f080651;

  public static final int view_person_sex_female = 0x7f080652;

  public static final int view_person_sex_male = 0x7f080653;

  public static final int view_pop_line = 0x7f080654;

  public static final int view_progress_1 = 0x7f080655;

  public static final int view_progress_2 = 0x7f080656;

  public static final int view_question = 0x7f080657;

  public static final int view_result = 0x7f080658;

  public static final int view_right_line = 0x7f080659;

  public static final int view_select_area = 0x7f08065a;

  public static final int view_select_no = 0x7f08065b;

  public static final int view_selected = 0x7f08065c;

  public static final int view_status = 0x7f08065d;

  public static final int view_status_bar = 0x7f08065e;

  public static final int view_test_click = 0x7f08065f;

  public static final int view_ticket_machine = 0x7f080660;

  public static final int view_transition = 0x7f080661;

  /**
   * Three view_tree_ names at 0x7f080662 to 0x7f080664, ordered l, s, v.
   */
  public static final int view_tree_lifecycle_owner = 0x7f080662;

  public static final int view_tree_saved_state_registry_owner = 0x7f080663;

  public static final int view_tree_view_model_store_owner = 0x7f080664;

  public static final int view_xinshou = 0x7f080665;

  /**
   * viewfinder_view at 0x7f080666 follows every view_ name because '_' (0x5F) is below 'f' (0x66).
   */
  public static final int viewfinder_view = 0x7f080666;

  public static final int viewpager = 0x7f080667;

  /**
   * visible precedes visible_removing_fragment_view_tag as its prefix.
   */
  public static final int visible = 0x7f080668;

  public static final int visible_removing_fragment_view_tag = 0x7f080669;

  /**
   * west, width, withText and wrap are ordered by second characters 'e', 'i', 'r', then width
   * before withText since 'd' is below 't'.
   */
  public static final int west = 0x7f08066a;

  public static final int width = 0x7f08066b;

  public static final int withText = 0x7f08066c;

  public static final int wrap = 0x7f08066d;

  /**
   * wrap precedes wrap_content, which precedes wrap_content_constrained, and wrap_reverse follows
   * since 'c' is below 'r'.
   */
  public static final int wrap_content = 0x7f08066e;

  public static final int wrap_content_constrained = 0x7f08066f;

  public static final int wrap_reverse = 0x7f080670;

  /**
   * The wrapper_ names follow wrap_reverse because '_' is below 'p' at the fifth character.
   */
  public static final int wrapper_controls = 0x7f080671;

  public static final int wrapper_reset_rotate = 0x7f080672;

  public static final int wrapper_rotate_by_angle = 0x7f080673;

  public static final int wrapper_states = 0x7f080674;

  /**
   * wv_content follows the wrapper_ names because its second character 'v' is above 'r'.
   */
  public static final int wv_content = 0x7f080675;

  /**
   * x_left precedes x_right at 0x7f080676 and 0x7f080677 because 'l' is below 'r'.
   */
  public static final int x_left = 0x7f080676;

  public static final int x_right = 0x7f080677;

  /**
   * Last value, 0x7f080678, which is 1656 above the first, so the field count is 1657.
   */
  public static final int year = 0x7f080678;

  /**
   * Private and empty, so no code outside this class can create an instance; with the class final
   * as well, the constants are reached only through the class name.
   */
  private R$id() {
  }
}
