/*
 * Maps each mipmap image name to a fixed int resource ID, which code passes to Android resource
 * lookups instead of a file path. Every ID has Android's 0xPPTTEEEE form: package byte 0x7f, then
 * type byte 0x0d, which all 309 fields share, then a 16-bit entry index. The fields are declared
 * in ASCII order of their names, and the entry index rises by one down that order, from 0x0000 to
 * 0x0134. The class holds no mutable state and cannot be instantiated, so callers only read its
 * constants and no call order applies.
 */
package com.i3020.merchant;

/**
 * Each field is static final with a literal initializer, so Java copies its value into every class
 * that reads it. A reader therefore keeps the number it was built against. If an entry here is
 * renumbered and a reader is not rebuilt, that reader points at whatever now sits at the old
 * index. The type byte 0x0d differs from the 0x0e used by R$raw, so an ID from this class never
 * equals a raw-resource ID.
 */
public final class R$mipmap {
    /**
     * First entry: 0x7f0d0000 splits into package 0x7f, type 0x0d and entry 0x0000. Each later
     * field's entry is one more than the field above it, so inserting a name mid-list would shift
     * the ID of every field that sorts after it.
     */
    public static final int app_bg = 0x7f0d0000;
    public static final int app_bg_28 = 0x7f0d0001;
    public static final int app_bg_5 = 0x7f0d0002;
    public static final int app_bg_95 = 0x7f0d0003;
    public static final int app_lipin = 0x7f0d0004;
    public static final int app_mima = 0x7f0d0005;
    public static final int app_ribao = 0x7f0d0006;
    public static final int app_tupian = 0x7f0d0007;
    public static final int app_zhanghu = 0x7f0d0008;
    public static final int app_zhuban = 0x7f0d0009;
    /**
     * Worked example: 0x7f0d000a has entry 0x000a, which is 10, so this is the eleventh name in
     * sort order when app_bg is counted as 0.
     */
    public static final int baifang_bg = 0x7f0d000a;
    /**
     * The double underscore is part of the name as written and is kept exactly. This field sorts
     * before baoxiu_gou2 because '_' (0x5F) orders below every lowercase letter, which is why it
     * takes entry 0x0b and baoxiu_gou2 takes 0x0c.
     */
    public static final int baoxiu__jia = 0x7f0d000b;
    public static final int baoxiu_gou2 = 0x7f0d000c;
    public static final int baoxiu_lipinji = 0x7f0d000d;
    public static final int baozhang_dizhi = 0x7f0d000e;
    public static final int baozhang_wenti = 0x7f0d000f;
    public static final int baozhang_xiala1 = 0x7f0d0010;
    public static final int baozhang_xiala2 = 0x7f0d0011;
    /**
     * This name sorts after all the baozhang_ names because its third letter, 'p', is above 'o'.
     * Its ID therefore follows baozhang_xiala2 (0x11) as 0x12, not the baoxiu_ group.
     */
    public static final int bapxiu_gou1 = 0x7f0d0012;
    public static final int biaoji_gou2 = 0x7f0d0013;
    public static final int bj_guide = 0x7f0d0014;
    public static final int buhuo_qianwang = 0x7f0d0015;
    public static final int buhuo_tianjia = 0x7f0d0016;
    public static final int chushi_1 = 0x7f0d0017;
    public static final int chushi_2 = 0x7f0d0018;
    public static final int chushi_3 = 0x7f0d0019;
    public static final int chushi_4 = 0x7f0d001a;
    public static final int dakuan_bg = 0x7f0d001b;
    public static final int default_img = 0x7f0d001c;
    public static final int default_ptr_flip = 0x7f0d001d;
    public static final int denglu_wenzi = 0x7f0d001e;
    public static final int diaobo_dizhi = 0x7f0d001f;
    public static final int diaobo_fankui = 0x7f0d0020;
    public static final int diaobo_fuzhi = 0x7f0d0021;
    public static final int diaobo_wuliu = 0x7f0d0022;
    public static final int diaobo_wuliu2 = 0x7f0d0023;
    public static final int dingdan_bg = 0x7f0d0024;
    public static final int dingdan_bgc = 0x7f0d0025;
    public static final int dingdan_wuliu = 0x7f0d0026;
    public static final int ezhifu = 0x7f0d0027;
    public static final int fanhui = 0x7f0d0028;
    public static final int fzsr = 0x7f0d0029;
    public static final int game_network_disconnection = 0x7f0d002a;
    public static final int geren_xiala = 0x7f0d002b;
    public static final int gou = 0x7f0d002c;
    public static final int guanyu_dianhua = 0x7f0d002d;
    public static final int guanyu_logo = 0x7f0d002e;
    public static final int haibi = 0x7f0d002f;
    public static final int home_bgc = 0x7f0d0030;
    public static final int home_bgmingxi = 0x7f0d0031;
    public static final int home_chuku = 0x7f0d0032;
    public static final int home_daifahuo = 0x7f0d0033;
    public static final int home_daiqueren = 0x7f0d0034;
    public static final int home_diaobo = 0x7f0d0035;
    public static final int home_dingdan = 0x7f0d0036;
    public static final int home_gengduobgc = 0x7f0d0037;
    public static final int home_hongdian = 0x7f0d0038;
    public static final int home_jiantou = 0x7f0d0039;
    public static final int home_jinxiaocun = 0x7f0d003a;
    public static final int home_jitaibaoxiu = 0x7f0d003b;
    public static final int home_jitaizhanshi = 0x7f0d003c;
    public static final int home_kucun = 0x7f0d003d;
    public static final int home_lipinbuhuo = 0x7f0d003e;
    public static final int home_mingxi = 0x7f0d003f;
    /**
     * A trailing digit makes a separate name with its own ID. home_mingxi is entry 0x3f, and
     * home_mingxi2 follows at 0x40 because the shorter name sorts first.
     */
    public static final int home_mingxi2 = 0x7f0d0040;
    public static final int home_peizhilipin = 0x7f0d0041;
    public static final int home_pingtai = 0x7f0d0042;
    public static final int home_pingtai2 = 0x7f0d0043;
    public static final int home_quanbu = 0x7f0d0044;
    public static final int home_ruku = 0x7f0d0045;
    public static final int home_shouye = 0x7f0d0046;
    public static final int home_shouye2 = 0x7f0d0047;
    public static final int home_tishi = 0x7f0d0048;
    public static final int home_tupian = 0x7f0d0049;
    public static final int home_wo = 0x7f0d004a;
    /**
     * home_wo_2 sits between home_wo and home_wode because '_' (0x5F) is below 'd' (0x64). That
     * gives the three names the consecutive entries 0x4a, 0x4b and 0x4c.
     */
    public static final int home_wo_2 = 0x7f0d004b;
    public static final int home_wode = 0x7f0d004c;
    public static final int home_wode2 = 0x7f0d004d;
    public static final int home_xiala = 0x7f0d004e;
    public static final int home_xiala2 = 0x7f0d004f;
    public static final int home_xiaoxi = 0x7f0d0050;
    public static final int home_xiaoxi2 = 0x7f0d0051;
    public static final int home_xiaoxi3 = 0x7f0d0052;
    public static final int home_xiaoxi4 = 0x7f0d0053;
    public static final int home_yiwancheng = 0x7f0d0054;
    public static final int home_yujiazai = 0x7f0d0055;
    public static final int ic_action_filter = 0x7f0d0056;
    public static final int ic_action_help_white = 0x7f0d0057;
    public static final int ic_action_more_black = 0x7f0d0058;
    public static final int ic_action_more_white = 0x7f0d0059;
    public static final int ic_arrow = 0x7f0d005a;
    public static final int ic_arrow_right = 0x7f0d005b;
    public static final int ic_back_dark = 0x7f0d005c;
    public static final int ic_back_light = 0x7f0d005d;
    public static final int ic_boxing_default_image = 0x7f0d005e;
    public static final int ic_business_income_enter = 0x7f0d005f;
    public static final int ic_business_income_money = 0x7f0d0060;
    public static final int ic_clear = 0x7f0d0061;
    public static final int ic_copy_link = 0x7f0d0062;
    public static final int ic_enter_dark = 0x7f0d0063;
    public static final int ic_function_bussiness = 0x7f0d0064;
    public static final int ic_function_device = 0x7f0d0065;
    public static final int ic_function_gift = 0x7f0d0066;
    public static final int ic_function_scene = 0x7f0d0067;
    public static final int ic_function_settlement = 0x7f0d0068;
    public static final int ic_function_store = 0x7f0d0069;
    public static final int ic_home_device_abnormal = 0x7f0d006a;
    public static final int ic_home_help_center = 0x7f0d006b;
    public static final int ic_home_lack_goods = 0x7f0d006c;
    public static final int ic_home_logistics_allocation = 0x7f0d006d;
    public static final int ic_home_search = 0x7f0d006e;
    public static final int ic_home_spinner_arrow = 0x7f0d006f;
    /**
     * Like every other field, this ID is an int constant and carries no file data. Looking it up
     * yields whichever image the packaged resources hold under entry 0x70 of type 0x0d.
     */
    public static final int ic_launcher = 0x7f0d0070;
    public static final int ic_machine_awards_details_enter = 0x7f0d0071;
    public static final int ic_new_guide = 0x7f0d0072;
    public static final int ic_prorate_type_indicator = 0x7f0d0073;
    public static final int ic_question_mark_black = 0x7f0d0074;
    public static final int ic_question_mark_white = 0x7f0d0075;
    public static final int ic_refresh = 0x7f0d0076;
    public static final int ic_retry = 0x7f0d0077;
    public static final int ic_switch_store_normal = 0x7f0d0078;
    public static final int ic_switch_store_selected = 0x7f0d0079;
    public static final int ic_system_prorate_data_query = 0x7f0d007a;
    public static final int ic_system_prorate_store_and_info_query = 0x7f0d007b;
    public static final int ic_wallet_can_withdraw = 0x7f0d007c;
    public static final int ic_wallet_deposit = 0x7f0d007d;
    public static final int ic_wallet_menu_triangle = 0x7f0d007e;
    public static final int ic_wallet_need_pay = 0x7f0d007f;
    public static final int ic_wallet_total_money = 0x7f0d0080;
    public static final int inform_dingdan = 0x7f0d0081;
    public static final int inform_fankui = 0x7f0d0082;
    public static final int inform_yujing = 0x7f0d0083;
    public static final int jia = 0x7f0d0084;
    public static final int jian = 0x7f0d0085;
    public static final int jian2 = 0x7f0d0086;
    public static final int jitai_kaisuo = 0x7f0d0087;
    public static final int jitai_weihu = 0x7f0d0088;
    public static final int kefu_daichuli = 0x7f0d0089;
    public static final int kefu_daishouli = 0x7f0d008a;
    public static final int kefu_yichuli = 0x7f0d008b;
    public static final int kuxun_jinxiao = 0x7f0d008c;
    public static final int lapp_ogo = 0x7f0d008d;
    public static final int lfrecyclerview_error = 0x7f0d008e;
    public static final int lfrecyclerview_success = 0x7f0d008f;
    public static final int lipin_bianhao = 0x7f0d0090;
    public static final int lipin_erweima = 0x7f0d0091;
    public static final int lipin_gou = 0x7f0d0092;
    public static final int lipin_gou2 = 0x7f0d0093;
    public static final int lipin_jitai = 0x7f0d0094;
    public static final int lipin_kuwei = 0x7f0d0095;
    public static final int lipin_saoyisao = 0x7f0d0096;
    public static final int lipin_search = 0x7f0d0097;
    public static final int lipin_tianjai = 0x7f0d0098;
    public static final int lipin_tupian = 0x7f0d0099;
    public static final int lipin_xinghao = 0x7f0d009a;
    public static final int lipinweihu_jia = 0x7f0d009b;
    public static final int lipinweihu_quxiao = 0x7f0d009c;
    public static final int lipinweihu_saoyisao = 0x7f0d009d;
    public static final int loading = 0x7f0d009e;
    public static final int login_cha = 0x7f0d009f;
    public static final int login_yanjing2 = 0x7f0d00a0;
    public static final int login_yanjing3 = 0x7f0d00a1;
    /**
     * login_yanjng comes after login_yanjing3 because, after the shared prefix login_yanj, its 'n'
     * outranks the other name's 'i'. Its entry is 0xa2, one past login_yanjing3 at 0xa1.
     */
    public static final int login_yanjng = 0x7f0d00a2;
    public static final int logo = 0x7f0d00a3;
    public static final int logo_small = 0x7f0d00a4;
    public static final int mendian_bgc = 0x7f0d00a5;
    public static final int mendian_bgc2 = 0x7f0d00a6;
    public static final int mendian_bianji = 0x7f0d00a7;
    public static final int mendian_gengduo = 0x7f0d00a8;
    public static final int mendian_guanbi = 0x7f0d00a9;
    public static final int mendian_guandian = 0x7f0d00aa;
    public static final int mendian_qianyue = 0x7f0d00ab;
    public static final int mendian_shenhe = 0x7f0d00ac;
    public static final int mine_bgc = 0x7f0d00ad;
    public static final int mine_bianji = 0x7f0d00ae;
    public static final int mine_buhuo = 0x7f0d00af;
    public static final int mine_dianpu = 0x7f0d00b0;
    public static final int mine_dianpu2 = 0x7f0d00b1;
    public static final int mine_diaobo = 0x7f0d00b2;
    public static final int mine_fankui2 = 0x7f0d00b3;
    public static final int mine_gengduo = 0x7f0d00b4;
    public static final int mine_guanyu = 0x7f0d00b5;
    public static final int mine_guanyu2 = 0x7f0d00b6;
    public static final int mine_jianyi = 0x7f0d00b7;
    public static final int mine_qianbao = 0x7f0d00b8;
    public static final int mine_return = 0x7f0d00b9;
    public static final int mine_tuichu = 0x7f0d00ba;
    public static final int mine_tuichu2 = 0x7f0d00bb;
    public static final int mine_wenti = 0x7f0d00bc;
    public static final int mine_wenti2 = 0x7f0d00bd;
    public static final int mingxi_baoxiu = 0x7f0d00be;
    public static final int mingxi_bg = 0x7f0d00bf;
    public static final int mingxi_buhuo = 0x7f0d00c0;
    public static final int mingxi_huanhuo = 0x7f0d00c1;
    public static final int mingxi_huanzhi = 0x7f0d00c2;
    public static final int mingxi_peibi = 0x7f0d00c3;
    public static final int mingxi_xiala = 0x7f0d00c4;
    public static final int no_baoxiu_bg = 0x7f0d00c5;
    public static final int no_chuku_bg = 0x7f0d00c6;
    public static final int no_dingdan_bg = 0x7f0d00c7;
    public static final int no_jieguo_bg = 0x7f0d00c8;
    public static final int no_jinxiaocun_bg = 0x7f0d00c9;
    public static final int no_jitaimingxi_bg = 0x7f0d00ca;
    public static final int no_jitaixinxi_bg = 0x7f0d00cb;
    public static final int no_lipin_bg = 0x7f0d00cc;
    public static final int no_peibi_bg = 0x7f0d00cd;
    public static final int no_ruku_bg = 0x7f0d00ce;
    public static final int no_tiaozheng_bg = 0x7f0d00cf;
    public static final int no_tongyong_bg = 0x7f0d00d0;
    public static final int no_wangluo_bg = 0x7f0d00d1;
    public static final int no_xianjin_bg = 0x7f0d00d2;
    public static final int peibi_bgc = 0x7f0d00d3;
    public static final int peibi_mingxi = 0x7f0d00d4;
    public static final int peibi_shuoming = 0x7f0d00d5;
    public static final int qianbao_bg = 0x7f0d00d6;
    public static final int qianbao_bgc = 0x7f0d00d7;
    public static final int qianbao_mima = 0x7f0d00d8;
    public static final int qianbao_mingxi = 0x7f0d00d9;
    public static final int qianbao_xianjin = 0x7f0d00da;
    public static final int qianbao_zhanghu = 0x7f0d00db;
    public static final int qukuan_saoma = 0x7f0d00dc;
    /**
     * These twelve numbered fields hold the consecutive IDs 0x7f0d00dd through 0x7f0d00e8. The
     * two-digit numbering makes character order match numeric order; with 1 in place of 01,
     * refresh_loading10 would sort between 1 and 2. As declared, frame n has entry 0xdd + (n − 1),
     * so 05 is 0xe1.
     */
    public static final int refresh_loading01 = 0x7f0d00dd;
    public static final int refresh_loading02 = 0x7f0d00de;
    public static final int refresh_loading03 = 0x7f0d00df;
    public static final int refresh_loading04 = 0x7f0d00e0;
    public static final int refresh_loading05 = 0x7f0d00e1;
    public static final int refresh_loading06 = 0x7f0d00e2;
    public static final int refresh_loading07 = 0x7f0d00e3;
    public static final int refresh_loading08 = 0x7f0d00e4;
    public static final int refresh_loading09 = 0x7f0d00e5;
    public static final int refresh_loading10 = 0x7f0d00e6;
    public static final int refresh_loading11 = 0x7f0d00e7;
    public static final int refresh_loading12 = 0x7f0d00e8;
    public static final int ribao_chuhuo = 0x7f0d00e9;
    /**
     * Suffixes without zero padding sort by character, not by numeric value. ribao_chuhuo_3 (0xea)
     * precedes _6 (0xeb), and _67 (0xec) follows _6 because it extends that name. Any code that
     * pairs these IDs with numbers must not assume numeric order here.
     */
    public static final int ribao_chuhuo_3 = 0x7f0d00ea;
    public static final int ribao_chuhuo_6 = 0x7f0d00eb;
    public static final int ribao_chuhuo_67 = 0x7f0d00ec;
    public static final int ribao_fanhui = 0x7f0d00ed;
    public static final int ribao_ruzhang = 0x7f0d00ee;
    public static final int ribao_xiala = 0x7f0d00ef;
    public static final int ribao_xiangqing = 0x7f0d00f0;
    public static final int saoma_shoudong = 0x7f0d00f1;
    public static final int saoyisao_dianliang = 0x7f0d00f2;
    public static final int saoyisao_dianliang2 = 0x7f0d00f3;
    public static final int saoyisao_lipin = 0x7f0d00f4;
    public static final int saoyisao_lipin2 = 0x7f0d00f5;
    public static final int saoyisao_shoupiao = 0x7f0d00f6;
    public static final int saoyisao_shoupiao2 = 0x7f0d00f7;
    public static final int scan_light_off = 0x7f0d00f8;
    public static final int scan_light_on = 0x7f0d00f9;
    public static final int setting_tianjiatupian = 0x7f0d00fa;
    public static final int shaixuan_gengduo = 0x7f0d00fb;
    public static final int shaixuan_gou = 0x7f0d00fc;
    public static final int shaixuan_gou2 = 0x7f0d00fd;
    public static final int shaixuan_gou3 = 0x7f0d00fe;
    /**
     * Entry 0x00ff, which is 255, is followed on the next line by 0x0100, which is 256. The entry
     * part is 16 bits wide, so the type byte 0x0d does not change across this step.
     */
    public static final int shaixuan_guanbi = 0x7f0d00ff;
    public static final int shaixuan_icon = 0x7f0d0100;
    public static final int shaixuan_xiala = 0x7f0d0101;
    /**
     * shaixuanxuanzhong_icon sorts after shaixuan_xiala because '_' is below 'x'. That places it
     * at 0x102, not among the names that share the prefix shaixuan_.
     */
    public static final int shaixuanxuanzhong_icon = 0x7f0d0102;
    public static final int shenqing_bgc = 0x7f0d0103;
    public static final int shouye_ququkuan = 0x7f0d0104;
    public static final int shouye_xiala = 0x7f0d0105;
    public static final int shouye_yunying = 0x7f0d0106;
    public static final int tixian_bgc = 0x7f0d0107;
    public static final int tixian_wenti = 0x7f0d0108;
    public static final int tixian_wenti2 = 0x7f0d0109;
    public static final int tupian_shanchu = 0x7f0d010a;
    public static final int weixin = 0x7f0d010b;
    public static final int weixin_logo = 0x7f0d010c;
    /**
     * wemzi_3 is spelled as shown and sorts before wenti_yunying and the wenzi_ names because 'm'
     * is below 'n'. The numbered wenzi_ entries therefore skip 3 in their run: 1 and 2 at 0x10f
     * and 0x110, then 4 and 5 at 0x111 and 0x112.
     */
    public static final int wemzi_3 = 0x7f0d010d;
    public static final int wenti_yunying = 0x7f0d010e;
    public static final int wenzi_1 = 0x7f0d010f;
    public static final int wenzi_2 = 0x7f0d0110;
    public static final int wenzi_4 = 0x7f0d0111;
    public static final int wenzi_5 = 0x7f0d0112;
    public static final int wode_xiala = 0x7f0d0113;
    public static final int wuliu_saoyisao = 0x7f0d0114;
    public static final int xiangqing_xiala = 0x7f0d0115;
    public static final int xiaopiao = 0x7f0d0116;
    public static final int xiaoxi_bgc = 0x7f0d0117;
    public static final int xiaoxi_guan = 0x7f0d0118;
    public static final int xiaoxi_kai = 0x7f0d0119;
    public static final int xiaoxi_set = 0x7f0d011a;
    public static final int xinzeng_shibai = 0x7f0d011b;
    public static final int xuanze_sousuo = 0x7f0d011c;
    public static final int xuanze_sousuo2 = 0x7f0d011d;
    public static final int yanhuo_jiahao = 0x7f0d011e;
    public static final int yanhuo_jianhao = 0x7f0d011f;
    public static final int yanhuo_yiyanhuo = 0x7f0d0120;
    public static final int yingdakuan_icon = 0x7f0d0121;
    public static final int yixiang_xuanzhong = 0x7f0d0122;
    public static final int yunying_jiantou = 0x7f0d0123;
    public static final int yunying_jiantou2 = 0x7f0d0124;
    public static final int zaxiang_bianji = 0x7f0d0125;
    public static final int zhanghu_bg = 0x7f0d0126;
    public static final int zhanghu_bgc = 0x7f0d0127;
    public static final int zhanghu_guanli = 0x7f0d0128;
    public static final int zhanghu_jiebang = 0x7f0d0129;
    public static final int zhanghu_mima = 0x7f0d012a;
    public static final int zhanghu_mingxi = 0x7f0d012b;
    public static final int zhanghu_tianjia = 0x7f0d012c;
    public static final int zhanghu_xianjin = 0x7f0d012d;
    public static final int zhanghu_xinzeng = 0x7f0d012e;
    public static final int zhanghu_xuanzhong = 0x7f0d012f;
    public static final int zhifu_guanbi = 0x7f0d0130;
    public static final int zhifu_weixuanzhong = 0x7f0d0131;
    public static final int zhifu_xuanzhong = 0x7f0d0132;
    /**
     * zhifubao follows zhifu_xuanzhong because the '_' in zhifu_ (0x5F) is below 'b' (0x62). All
     * three zhifu_ names therefore take 0x130 to 0x132 before this one takes 0x133.
     */
    public static final int zhifubao = 0x7f0d0133;
    /**
     * Last entry: 0x0134 is 308, so the class holds 309 IDs numbered 0 to 308. All of them are
     * distinct, because each entry is strictly greater than the one before it.
     */
    public static final int zhifubao_logo = 0x7f0d0134;

    /**
     * The private constructor keeps the class from being instantiated, so the static fields are
     * the only way to use it.
     */
    private R$mipmap() {}
}
