/*
 * Supplies fixed string constants grouped by area into nested interfaces and annotation types,
 * plus five static helpers for one packed "click type plus source" string. The three append
 * methods put a fixed click-type tag, then APPEND_FLAG, then the caller's text. getClickType and
 * getClickSource split such a string on the same flag and return the first or second piece, or an
 * empty string when that piece is missing. No state is kept and no call order is needed; the only
 * link between the helpers is the shared separator. A string built by an append method comes back
 * whole from the getters as long as the caller's text holds no separator.
 */
package com.sina.ggt.sensorsdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every member is static and no instance field exists, so callers reach the helpers and the nested
 * constant groups through the class name alone.
 */
public class SensorsElementAttr {

    /**
     * Separator between the click-type tag and the source. String.split reads it as a regular
     * expression, and '&' is special only inside a character class, so "&&&" matches literally. A
     * new separator with regex metacharacters such as '*' or '|' would need quoting before it is
     * passed to split. Changing it also breaks decoding of any stored string built with the old
     * value.
     */
    public static final String APPEND_FLAG = "&&&";

    /**
     * Example: appendBannerClickType("home") gives "click_banner&&&home", and getClickType then
     * returns "click_banner" while getClickSource returns "home". Java string concatenation turns
     * a null argument into the text "null", so a null value is carried as that four-letter word
     * rather than failing.
     */
    public static String appendBannerClickType(String value) {
        return "click_banner" + APPEND_FLAG + value;
    }

    /**
     * Same layout as the banner helper with a different tag. Example: appendIconClickType("")
     * gives "click_icon&&&", whose trailing empty piece is dropped by split, so getClickSource
     * returns "" for it.
     */
    public static String appendIconClickType(String value) {
        return "click_icon" + APPEND_FLAG + value;
    }

    /**
     * Example: appendFloatClickType("x") gives "click_floatingicon&&&x". The tag here differs from
     * MiniProgramAttrValue.FLOATINGICON, which lacks the "click_" prefix, so the two strings never
     * compare equal.
     */
    public static String appendFloatClickType(String value) {
        return "click_floatingicon" + APPEND_FLAG + value;
    }

    /**
     * Returns the text before the first separator, or the whole input when no separator occurs:
     * "abc" gives "abc". split on "" returns one empty element, so an empty input gives "". An
     * input starting with the separator, such as "&&&x", gives "" as its first piece. A null input
     * throws NullPointerException at the split call.
     */
    public static String getClickType(String value) {
        String[] values = value.split(APPEND_FLAG);
        return values.length > 0 ? values[0] : "";
    }

    /**
     * Returns the text between the first and second separator. split drops trailing empty strings,
     * so "click_icon&&&" yields one element and the result is "". If the packed source itself
     * contained the separator, as in "click_icon&&&a&&&b", only "a" comes back and the rest is
     * lost. A null input throws NullPointerException.
     */
    public static String getClickSource(String value) {
        String[] values = value.split(APPEND_FLAG);
        return values.length > 1 ? values[1] : "";
    }

    /**
     * Fields of an interface are implicitly public, static and final, so the groups that omit
     * these modifiers declare exactly the same kind of constant. Each value is a compile-time
     * constant that the compiler copies into the classes that use it, so changing a value takes
     * effect only after those classes are recompiled. SUPERVIP holds the same text as
     * CommonAttrValue.SUPER_VIP.
     */
    public interface CourseElementValue {
        public static final String SUPERVIP = "supervip";
        public static final String COURSE_ID = "course_id";
        public static final String COURSE_NAME = "course_name";
    }


    /**
     * The two commented constants and BANNER_RISKSTOCK share no text with one another. Code that
     * compares against them must use equals, because these strings are case-sensitive.
     */
    public interface WeChatGZHValue {
        /**
         * 行情中广播底部广告条
         */
        public static final String BROADCAST_AD = "broadcast_ad";
        /**
         * 股票详情页广告条
         */
        public static final String STOCKPAGE_AD = "stockpage_ad";
        public static final String BANNER_RISKSTOCK = "banner_riskstock";
    }

    /**
     * Several values here repeat text from other groups: GONGGAO equals HeadLineAttrValue.GONGGAO
     * and QuoteAttrValue.INDIVIDUAL_REPORT, VIDEO equals LiveAttrValue.LIVE_VIDEO, and AUDIO
     * equals HuanXinMessageAttrValue.AUDIO. A receiver that sees only the string cannot tell which
     * constant produced it.
     */
    public interface PublisherHomeValue {
        public static final String JINGXUAN = "jingxuan";
        public static final String ZHIBO = "zhibo";
        public static final String HUDONG = "hudong";
        public static final String WEIGUANDIAN = "weiguandian";
        public static final String IM_CHAT = "im_chat";
        public static final String MESSAGE_CENTER_LIST_PAGE = "message_center_list_page";
        public static final String SHIPIN_PAGE = "shipin_page";
        public static final String AUDIO = "audio";
        public static final String VIDEO = "video";
        public static final String PUBLISHER_SCRIP_BUTTON = "publisher_scrip_button";
        public static final String WANGQI = "wangqi";
        public static final String GONGGAO = "gonggao";
        public static final String DONGTAI = "dongtai";
    }


    /**
     * REMIND_STATUS holds "status", the same text as CommonAttrKey.STATUS and VipAttrKey.STATUS,
     * although its name differs from its value.
     */
    public interface StockDiagnosisAttrValue {
        /**
         * 我的页面入口
         */
        public static final String MINE_ICON = "mine_icon";
        /**
         * 首页入口
         */
        public static final String MAIN_ICON = "main_icon";
        /**
         * 搜索页面入口
         */
        public static final String SEARCH_ICON = "search_icon";
        public static final String SU_DI = "su_di";
        /**
         * 开关状态
         */
        public static final String REMIND_STATUS = "status";


        /**
         * 点击提醒
         */
        public static final String CLICK_REMIND = "click_remind";
    }

    /**
     * Field names here are lowercase, unlike most groups, but they are still constants. Their
     * values equal CommonAttrKey.POSITION and CommonAttrKey.RANK.
     */
    public interface AiAttrKey {
        public static final String position = "position";
        public static final String rank = "rank";
    }


    /**
     * DIANTAIPAGE equals CommonAttrValue.DIANTAIPAGE. AUTO and MANUAL are a two-value pair with no
     * shared prefix, so a search for one does not find the other.
     */
    public interface AudioAttrKey {
        public static final String DIANTAIPAGE = "diantaipage";
        public static final String MAIN_DIRECT_PLAY = "main_direct_play";
        public static final String AUTO = "auto";
        public static final String MANUAL = "manual";
        /**
         * 语音id
         */
        public static final String AUDIO_ID = "audio_id";
        /**
         * 语音标题
         */
        public static final String AUDIO_TITLE = "audio_title";
        /**
         * 语音链接
         */
        public static final String AUDIO_URL = "audio_url";
    }

    /**
     * The constant names and their texts differ. For example, RISKSTOCK_HEADLINE holds
     * "riskpage_headline" and RISKSTOCK_SELECT holds "riskpage_optional", so look up the value
     * rather than rebuild it from the name.
     */
    public interface StockStationAttrValue {
        /**
         * 风险排名页面搜索
         */
        public static final String RISKSTOCK_SEARCH = "riskstock_search";
        /**
         * 风险排名页面风险标签
         */
        public static final String RISKSTOCK_HEADLINE = "riskpage_headline";
        /**
         * 风险排名页面自选股票
         */
        public static final String RISKSTOCK_SELECT = "riskpage_optional";
        /**
         * 风险排名页面热度搜索
         */
        public static final String RISKSTOCK_RESOU = "riskpage_hotsearch";

        public static final String XUANGU_RISK = "xuangu_risk";
    }

    /**
     * ENTER_RISKSTOCK_DATAIL_SOURCE holds "source_risk_result", text that shares nothing with its
     * name. Searching code by the string will not lead to this constant's name.
     */
    public interface StockStationAttrKey {
        /**
         * 风险分类
         */
        public static final String RISK_NAME = "risk_name";
        public static final String ENTER_RISKSTOCK_DATAIL_SOURCE = "source_risk_result";
        public static final String GET_RISKSTOCK_AUTHORITY_SOURCE = "get_riskstock_authority_source";
    }

    /**
     * Holds a single value; its text "changgui" appears nowhere else in this class.
     */
    public interface PushAttrValue {
        //常规财经push
        public static final String PUSH_CHANGGUI = "changgui";
    }

    /**
     * PUSH_MASSAGE_ID holds "push_massage_newid", not the name's lowercase form, while the other
     * three values match their names in lowercase.
     */
    public interface PushAttrKey {

        /**
         * type
         */
        public static final String PUSH_MASSAGE_TYPE = "push_massage_type";
        /**
         * id
         */
        public static final String PUSH_MASSAGE_ID = "push_massage_newid";
        /**
         * title
         */
        public static final String PUSH_MASSAGE_TITLE = "push_massage_title";
        /**
         * tag
         */
        public static final String PUSH_MASSAGE_TAG = "push_massage_tag";
    }

    /**
     * ENV is the shortest key in this group; neither value appears in MeAttrValue or any other
     * group here.
     */
    public interface MeAttrKey {
        public static final String ENV = "env";
        /**
         * 编辑资料点击类型
         */
        public static final String CHANGE_MINE_INFO_TYPE = "change_mine_info_type";
    }

    /**
     * Four distinct values with no overlap against MeAttrKey. Each is lowercase with underscores,
     * so comparisons must use exactly these forms.
     */
    public interface MeAttrValue {
        public static final String SET_WX_ACCOUNT = "set_wx_account";
        public static final String PROFILE_PHOTO = "profile_photo";
        public static final String COPY_JIUFANG_CODE = "copy_jiufang_code";
        public static final String NICK_NAME = "nick_name";
    }

    /**
     * Each value starts with either "publisher_" or "broadcast_". None equals a value in
     * LiveAttrValue, even where the meaning of the names seems close.
     */
    public interface LiveVideoAttrValue {
        public static final String PUBLISHER_ZHIBO = "publisher_zhibo";
        public static final String PUBLISHER_HUDONG = "publisher_hudong";
        public static final String PUBLISHER_WANGQI = "publisher_wangqi";
        public static final String BROADCAST_VIDEO = "broadcast_video";
    }

    /**
     * OPEN equals VipAttrValue.VIP_OPEN and AUDIO equals PublisherHomeValue.AUDIO, so these
     * strings alone do not say which group they came from.
     */
    public interface HuanXinMessageAttrValue {
        public static final String CHAT_SERVICE = "chat_service";
        public static final String OPEN = "open";
        /**
         * 直播间
         */
        public static final String LIVE = "live";
        public static final String AUDIO = "audio";
    }

    /**
     * Both keys share the prefix "club_chat_". They have no counterpart in HuanXinMessageAttrValue
     * with the same text.
     */
    public interface HuanXinMessageAttrKey {
        public static final String CLUB_CHAT_TYPE = "club_chat_type";
        public static final String CLUB_CHAT_LIST_NAME = "club_chat_list_name";
    }


    /**
     * READED and UNREAD are the only pair of opposite states here; the remaining three values are
     * independent labels.
     */
    public interface IMListAttrValue {
        public static final String READED = "readed";
        public static final String OPTIONAL_WEEKLY_REPORT = "optional_weekly_report";
        public static final String NOON_REVIEW = "noon_review";
        public static final String NIGHT_COMMENTARY = "night_commentary";
        public static final String UNREAD = "unread";
    }

    /**
     * TURN_ON and TURN_OFF hold the same text as CommonAttrValue.ON and CommonAttrValue.OFF, so
     * either pair compares equal to the other.
     */
    public interface IMListAttrKey {
        /**
         * 消息提醒开关是否打开
         */
        public static final String STATUS_MESSAGE = "status_message";
        public static final String SYSTEM_MESSAGE = "system_message";

        public static final String TURN_ON = "on";

        public static final String TURN_OFF = "off";

        public static final String MESSAGE_TITLE = "message_title";
    }

    /**
     * These fields carry no modifiers, yet as interface fields they are public static final
     * constants, exactly like the explicitly marked ones. USER_LOGIN_SOURCE_SPLASH holds
     * "click_advpic", text unrelated to its name.
     */
    public interface UserAttrValue {
        String USER_LOGIN_SOURCE_SPLASH = "click_advpic";
        String STOCK_REVIEW_DAILY_PAGE = "stock_review_daily_page";

        String USER_BIZ_CLUB = "club";
        String APP = "app";
    }


    /**
     * HOT and NEW hold the same text as ViewPointAttrValue.HOT and ViewPointAttrValue.NEW.
     */
    public interface VideoDetailAttrValue {
        /**
         * 最热
         */
        public static final String HOT = "hot";
        /**
         * 最新
         */
        public static final String NEW = "new";
    }

    /**
     * Speeds are stored as text, so a match depends on exact formatting. Float.toString(1.0f)
     * gives "1.0", which equals TIMES_SPEED_1, and Float.toString(1.25f) gives "1.25", which
     * equals TIMES_SPEED_125. Text such as "1" or "2" matches none of them.
     */
    public interface VideoAttrValue {
        String TIMES_SPEED_05 = "0.5";
        String TIMES_SPEED_1 = "1.0";
        String TIMES_SPEED_125 = "1.25";
        String TIMES_SPEED_15 = "1.5";
        String TIMES_SPEED_2 = "2.0";
    }


    /**
     * These values mix upper and lower case, for example "enter_GroupCourse_zlzz". String.equals
     * is case-sensitive, so the capitals are part of each value. TAB_TITLE, TITLE and STATUS hold
     * the same text as the keys of the same name in CommonAttrKey.
     */
    public interface VipAttrKey {
        public static final String ENTER_GROUPCOURSE_ZLZZ = "enter_GroupCourse_zlzz";
        public static final String ENTER_GROUPCOURSE_ZZLZDETAILPAGE = "enter_GroupCourse_zzlzdetailPage";
        public static final String ENTER_GROUPCOURSE_ZZLZ_TIAOCANG = "enter_GroupCourse_zzlz_Tiaocang";

        public static final String CLICK_GROUPCOURSE_ZZLZ_TIAOCANGBACK = "click_GroupCourse_zzlz_Tiaocangback";


        public static final String ENTER_COURSE_CYL = "enter_Course_Cyl";
        public static final String ENTER_COURSE_ZZLT = "enter_Course_Zzlt";
        public static final String TAB_TITLE = "tab_title";
        public static final String TAB_SOURCE = "tab_source";
        public static final String ZHANGDIEFU = "zhangdiefu";
        public static final String LEIJIZHANGDIEFU = "leijizhangdiefu";
        public static final String ZUIXINJIA = "zuixinjia";
        public static final String TITLE = "title";
        public static final String STATUS = "status";
        public static final String RUXUANRIQI = "ruxuanriqi";
        public static final String COURSE_TYPE = "course_type";
    }

    /**
     * VIP_OPEN holds "open", the same text as HuanXinMessageAttrValue.OPEN. LEVEL2_BASIC and
     * LEVEL2_HIGH share the prefix "level2_", while LEVEL holds only "level".
     */
    public interface VipAttrValue {
        public static final String AIZHENGU = "aizhengu";
        public static final String BS_SIGNAL = "bssignal";
        public static final String JISHUXUANGU = "jishuxuangu";
        public static final String LEVEL2_BASIC = "level2_basic";
        public static final String LEVEL2_HIGH = "level2_high";
        public static final String QIANGRUOQUSHI = "qiangruoqushi";
        public static final String BANKUAIFXB = "bankuaifxb";
        public static final String VIDEO_COURSE = "video_course";
        public static final String VIP_OPEN = "open";
        public static final String VIP_CLOSE = "close";
        public static final String VIP_NONSUPPORT = "nonsupport";
        public static final String LEVEL = "level";

        public static final String MUL_SELECTION = " mulselection";

        public static final String JF_DRAGON = " jfdragon";
    }

    /**
     * COLUMN_CODE and COLUMN_NAME share the "column_" prefix. COLUMN_NAME equals
     * CommonAttrKey.COLUMN_NAME.
     */
    public interface SpecialColumnAttr {
        public static final String COLUMN_CODE = "column_code";
        public static final String COLUMN_NAME = "column_name";
    }

    /**
     * SHARE_TYPE and SHARE are keys-like names beside three destination values and
     * CLICK_SHARE_SUCCESS. Each holds distinct text, so none can stand in for another in a
     * comparison.
     */
    public interface ShareAttr {
        public static final String SHARE_TYPE = "share_type";
        public static final String SHARE = "share";
        public static final String CLICK_WECHAT_FRIENDS = "wechat_friends";
        public static final String ClICK_WECHAT_FRIENDS_CIRCLE = "wechat_friends_circle";
        public static final String CLICK_SINA_WEIBO = "sina_weibo";
        public static final String CLICK_SHARE_SUCCESS = "click_share_success";
    }

    /**
     * All values are lowercase with underscores. STOCK_DETAIL_PAGE holds the same text as
     * CommonAttrValue.STOCK_DETAIL_PAGE and LoginPageSourceValue.stock_detail_page.
     */
    public interface CyreNexValue {
        String CONTINUE_FLOW_LIST = "continue_flow_list";
        String ENTER_MARKET_MODULE = "enter_market_module";
        String FLOW_LIST = "flow_list";
        String HISTORICAL_DAILY = "historical_daily";
        String HISTORY_MONTHLY = "history_monthly";
        String HISTORY_WEEKLY = "history_weekly";
        String HOT_LIST = "hot_list";
        String INDEX_COMPARE = "index_compare";
        String INDUSTRY_DATA = "industry_data";
        String INTERVAL_SELECTION = "interval_selection";
        String MAIN_FORCE = "main_force";
        String NEARLY_FIVE_DAYS = "nearly_five_days";
        String NEARLY_ONE_DAY = "nearly_one_day";
        String NEARLY_SIXTY_DAY = "nearly_sixty_day";
        String NEARLY_TWENTY_DAY = "nearly_twenty_day";
        String NORTH_BOUND = "north_bound";
        String NORTH_BOUND_INDUSTRY_PAGE = "north_bound_industry_page";
        String NORTH_BOUND_PLATE = "north_bound_plate";
        String NORTH_BOUND_STOCK_PAGE = "north_bound_stock_page";
        String POSITION_LIST = "position_list";
        String SELECT_DATE = "select_date";
        String STOCK_DETAIL_PAGE = "stock_detail_page";
        String TODAY = "today";
        String TOP_TEN = "top_ten";
        String VIEW_MORE = "view_more";
    }

    /**
     * COLUMN_ID, NEWS_ID and SUBJECT_ID hold the same text as the fields of those names in
     * CommonAttrKey, so either group produces equal strings.
     */
    public interface SubjectAttr {
        String COLUMN_ID = "column_id";
        String COLUMN_TITLE = "column_title";
        String NEWS_ID = "news_id";
        String SUBJECT_ID = "subject_id";
        String SUBJECT_TITLE = "subject_title";
    }

    /**
     * Several values are digit strings such as "70" or "100". They are text, not numbers:
     * Integer.toString(70) equals CMJZD70, but "70.0" does not.
     */
    public interface ChipAttrValue {
        String CMFB_CMJZD = "cmfb_cmjzd";
        String CMFB_CMXT = "cmfb_cmxt";
        String CMFB_YLBL = "cmfb_ylbl";
        String CMJZD70 = "70";
        String CMJZD90 = "90";
        String DWMJ = "dwmj";
        String DWSD = "dwsd";
        String DWZD = "dwzd";
        String GWMJ = "gwmj";
        String GWZD = "gwzd";
        String SFMJ = "sfmj";
        String YLBL100 = "100";
        String YLBL20 = "20";
        String YLBL50 = "50";
        String YLBL80 = "80";
    }

    /**
     * RESULT_NULL is the four-letter text "null", which is also what string concatenation produces
     * for a null reference. A logged "null" therefore cannot show whether this constant or a
     * missing value was used.
     */
    public interface StockRecognitionAttrValue {
        String RESULT_NOT_NULL = "not_null";
        String RESULT_NULL = "null";
        String RESULT_PAGE = "resultpage";
    }

    /**
     * Field names are mostly lowercase and match their values exactly. other equals
     * LoginPageSourceValue.other and CommonAttrValue.OTHER.
     */
    public interface LoginClickSourceValue {
        public static final String popular_stocks = "popular_stocks";
        public static final String hot_key = "hot_key"; //热搜
        public static final String vip_portrait = "vip_portrait";
        public static final String bs_hot_key = "bs_hot_key";
        public static final String message_center_icon = "message_center_icon"; //消息中心
        public static final String first_install = "first_install"; //首次安装登录
        public static final String follow = "follow"; //关注
        public static final String log_in_immediately = "log_in_immediately"; //立即登录
        public static final String log_in = "log_in"; //登录
        public static final String other = "other"; //其他
        public static final String receive_stock = "receive_stock"; //领取股票
        public static final String stock_detail_zhutu = "stock_detail_zhutu";
        public static final String stock_detail_futu = "stock_detail_futu";
        public static final String stock_detail_tag = "stock_detail_tag";
    }

    /**
     * Names do not follow values here: PHONE holds "verification_code" and YIJIAN holds
     * "phone_number". Code that checks for "phone_number" therefore matches YIJIAN, not PHONE.
     */
    public interface LoginSourceValue {
        public static final String PASSWORD = "password"; //账号密码登录
        public static final String PHONE = "verification_code"; //验证码登录
        public static final String YIJIAN = "phone_number"; //一键登录
        public static final String WEIXIN = "wechat"; //微信登录
        public static final String CHANGE_PASSWORD = "change_password";//修改密码
        public static final String FINGERPRINT = "fingerprint"; //指纹登录
    }

    /**
     * Mixes lowercase and uppercase field names within one group. market_page, optional_page and
     * personal_center_page equal the CommonAttrValue constants MARKET_PAGE, OPTIONAL_PAGE and
     * PERSONAL_CENTER_PAGE.
     */
    public interface LoginPageSourceValue {

        public static final String news_page = "news_page"; //资讯页
        public static final String market_page = "market_page"; //行情页
        public static final String diagnose_stocks_page = "diagnose_stocks_page"; //诊股页
        public static final String vip_page = "vip_page"; //vip页
        public static final String personal_center_page = "personal_center_page"; //个人中心
        public static final String VIDEO_BROADCAST_PAGE = "video_broadcast_page"; //视频广播页
        public static final String VIDEO_DETAIL_PAGE = "video_detail_page"; //视频详情页
        public static final String optional_page = "optional_page"; //自选页
        public static final String stock_detail_page = "stock_detail_page"; //个股详情页
        public static final String other = "other"; //其他
        public static final String column_list_page_all = "column_list_page_all"; //专栏列表页全部专栏
        public static final String column_list_page_mine = "column_list_page_mine"; //专栏列表页我的专栏
        public static final String aizg_page = "aizg_page";
    }


    /**
     * Two values with no counterpart elsewhere in this class.
     */
    public interface PermissionDialogAttrValue {
        /**
         * 激活弹窗
         */
        public static final String JIHUO = "jihuo";
        /**
         * 关注
         */
        public static final String GUANZHU = "guanzhu";
    }


    /**
     * AI_WENCAI holds "AI_wencai", with capitals, the same text as QuoteDetailAttrValue.AI_WENCAI
     * and QuoteAttrValue.AI_WENCAI. PLATETAB_LIST equals QuoteAttrValue.PLATETAB_LIST and
     * RECOMMEND equals HeadLineAttrValue.TAB_RECOMMEND.
     */
    public interface AiAttrValue {
        public static final String AI_WENCAI = "AI_wencai";
        public static final String RECOMMEND = "recommend";
        public static final String TEXT_INPUT = "text_input";
        public static final String HUSHEN_DPYD = "hushen_dpyd";
        public static final String HUSHEN_LIMITUP = "hushen_limitup";
        /**
         * 语音唤起问财
         */
        public static final String VOICE_INPUT = "voice_input";
        /**
         * 行情页板块tab
         */
        public static final String PLATETAB_LIST = "platetab_list";
        /**
         * 个股详情页进入问财
         */
        public static final String STOCKPAGE = "stockpage";
        /**
         * 热门问题进入问财
         */
        public static final String HOT_QUESTION = "hot_question";
        /**
         * 点击示例问题进入问财
         */
        public static final String EXAMPLE_PROBLEM = "example_problem";
        /**
         * tab-资金流向
         */
        public static final String ZHULIZIJIN_LIST = "zhulizijin_list";
        /**
         * 风险页面进入问财
         */
        public static final String RISKPAGE = "riskpage";
        public static final String ZHENGU = "zhengu";
        public static final String CAIBAO = "caibao";
        public static final String SPECIFIC_PLATETAB = "specific_platetab";
        public static final String KEYWORD = "keyword";
    }

    /**
     * MAIN and OPTIONAL hold the same text as CommonAttrValue.MAIN and CommonAttrValue.OPTIONAL.
     */
    public interface EnterAiValue {
        public static final String MAIN = "main";
        public static final String OPTIONAL = "optional";
    }

    /**
     * HOT and NEW equal VideoDetailAttrValue.HOT and VideoDetailAttrValue.NEW. LINK and SELF
     * appear nowhere else in this class.
     */
    public interface ViewPointAttrValue {

        String HOT = "hot";

        String NEW = "new";

        String SELF = "self";

        String LINK = "link";

        String WGD_HOMEPAGE_CONTENT = "wgd_homepage_content";

    }

    /**
     * Single key whose text appears nowhere else here.
     */
    public interface ViewPointAttrKey {
        public static final String VIDEO_TYPE = "video_type";
    }

    /**
     * Many values differ from their names. MARKET_HUSHEN_MARKET holds "market_conspectu_page", and
     * SELECT_LIST holds "optional_page", equal to CommonAttrValue.OPTIONAL_PAGE. DUOKONG,
     * REGUTAOJIN and SELECT_HOT_STOCK hold the same text as StockStrategyAttrValue.DUOKONG, TAOJIN
     * and HOT_STOCK.
     */
    public interface QuoteDetailAttrValue {

        String MARKET_HUSHEN_MARKET = "market_conspectu_page";
        String MARKET_HUSHEN_DPYD = "market_hushen_dpyd";
        String MARKET_HUSHEN_ZTFX = "market_hushen_ztfx";
        String MARKET_HUSHEN_GGYD = "market_hushen_ggyd";
        String MARKET_KCB = "market_kcb";
        String MARKET_GANGGU = "market_ganggu";
        String MARKET_MEIGU = "market_meigu";
        String MARKET_GUZHI = "market_guzhi";
        String MARKET_BAN_KUAI = "market_bankuai";
        String OPTIONAL_OTHER = "optional_other";
        String SEARCH_JIEGUO = "search_jieguo";
        String DUOKONG = "xuangu_dkxg";
        String LIANGHUA = "xuangu_lhxg";
        String QINGBAOZHAN = "xuangu_qingbao";
        String REGUTAOJIN = "xuanguan_rgtj";
        String XUANGU_AI = "xuangu_ai";
        String XUANGU_STRATEGY = "xuangu_strategy";
        String STRATEGY_LIST = "xuangu_strategy_list";
        String AI_XUANGU_LIST = "xuangu_ai_list";
        String DAILY_POPULAR_CARD = "xuangu_dxfkcard";
        String DAILY_POPULAR_LIST = "dxfklist";
        String AI_WENCAI = "AI_wencai";
        String SELECT_LIST = "optional_page";
        String SELECT_HOT_STOCK = "optional_topstock";
        String SELECT_YANBAO = "select_yanbao";
        String SELECT_INDEX = "optional_index";
        String STOCKPAGE_BANKUAI = "stockpage_bankuai";
        String GANGGU_MORE_LIST = "gangu_more_list";

        String MEIGU_KEJIGU = "meigu_kejigu";
        String MEIGU_MORE_LIST = "meigu_more_list";
        String BANKUAI_MORE_LIST = "bankuai_more_list";
        String KECHUANGBAN_CHENFEN = "kechuangban_chenfengu";
        String WGD_DETAIL = "wgd_detail";
        String HUSHEN_REMENZHUTI = "hushen_remenzhuti";
        String LIANG_ZHANG_XIAN_FENG = "main_lzxf";

        String MARKET_HUSHEN_GGYD_LIST = "market_hushen_ggydlist";

        String SEARCH_RESOUBANG = "search_resoubang";

        String HEADLINES_7_24 = "headline_724";
        String HEADLINES_RECOMMEND = "headline_recommend";
        String HEADLINES_SELECT = "headline_optional";
        String HEADLINES_WGD = "headline_wgd";
        /**
         * This value contains '*', which String.split, replaceAll and matches read as a regex
         * quantifier. Used as a pattern, it would have to go through Pattern.quote, unlike
         * APPEND_FLAG.
         */
        String DETAIL_7_24 = "7*24_detail";
        String ARTICLE_DETAIL = "article_detail";
        String BROADCAST = "broadcast";

        String MARKET_TYPE_MEIGU = "meigu";
        String MARKET_TYPE_HUSHEN = "hushen";
        String MARKET_TYPE_HUANGJIN = "huangjin";
        String MARKET_TYPE_GUZHI = "guzhi";
        String MARKET_TYPE_GANGGU = "ganggu";
        String MARKET_PLATE_MAIN_FUNDS = "plate_main_funds_list_page";
        String SEARCH_JILU = "search_jilu";
        String ZHENGU_JIEGUO = "zhengu_jieguo";
        String XUANGU_TESEXUANGU_LISHIBANGDAN = "xuangu_tesexuangu_lishibangdan";

        /**
         * Six entries in a fixed order, read by position: index 0 is "increase_range_list" and
         * index 5 is "volume_ratio_list". Inserting or reordering entries shifts which text every
         * later index yields. The C-style brackets after the name declare the same String[] type.
         */
        String RANK_SENSORS_TABS[] = {"increase_range_list", "drop_range_list", "turnover_rate_list", "speed_up_list", "amplitude_list", "volume_ratio_list"};
        //专题栏目文章
        String ZHUANTI_LANMU_WENZHANG = "zhuanti_lanmu_list";
    }

    /**
     * Mixes ASCII values with Chinese text values. INDIVIDUAL_LANRIVAN holds "bankuai", the same
     * as BANKUAI, and INDIVIDUAL_REPORT holds "gonggao". HUSHEN, MEIGU, GUZHI, GANGGU and HUANGJIN
     * equal the matching STOCK_MARKET constants in CommonAttrValue.
     */
    public interface QuoteAttrValue {

        public static final String REGION = "region";
        public static final String NAME = "name";
        public static final String FENSHI = "fenshi";
        public static final String INDUSTRY = "industry";
        public static final String CONCEPT = "concept";
        public static final String CLOUDCHART = "cloudchart";
        public static final String YIDONG = "yidong";
        public static final String BANKUAI = "bankuai";
        public static final String HUANGJIN = "huangjin";
        public static final String HUSHEN = "hushen";
        public static final String MEIGU = "meigu";
        public static final String GUZHI = "guzhi";
        public static final String GANGGU = "ganggu";
        public static final String SHANGZHENG = "shangzheng";
        public static final String SHENZHENG = "shenzheng";
        public static final String CHUANGYEBAN = "chuangyeban";
        public static final String CLICK_ZHISHU = "click_zhishu";
        /**
         * This value has four characters, so length() returns 4. Each of them takes three bytes in
         * UTF-8, making it 12 bytes when encoded, which matters wherever a byte limit or encoding
         * applies.
         */
        public static final String DAILY_MEETING = "每日晨会";
        public static final String LATEST_YANBAO = "最新研报";
        public static final String HUSHENGGU = "hushengu";
        public static final String MY_OPTIONAL = "my_optional";

        public static final String HONG_KONG_STOCKS = "港股";
        public static final String GOLD = "黄金";
        //图片
        public static final String FENSHI_PICTURE = "fenshi_picture";
        public static final String DAY_K = "day_K";
        public static final String WEEK_K = "week_K";
        public static final String MONTH_K = "month_K";
        public static final String KXIAN_PICTURE = "Kxian_picture";
        public static final String TAOLI_KONGJIAN = "套利空间";
        public static final String AMERICAN_STOCK_MARKET = "美股";
        public static final String KECHUANGBAN = "kcb";
        public static final String SH_AND_SZ = "沪深";
        public static final String INDIVIDUAL_NEWS = "zixun";
        public static final String INDIVIDUAL_RESEARCH_REPORT = "yanbao";
        public static final String INDIVIDUAL_REPORT = "gonggao";
        public static final String INDIVIDUAL_LANRIVAN = "bankuai";
        public static final String INDIVIDUAL_FINANCIAL = "caiwu";
        public static final String INDIVIDUAL_FUND = "zijin";
        public static final String INDIVIDUAL_INTRODUCTION = "jiankuang";

        public static final String XUANGU_CELUEXUANGU_LISHIBANGDAN = "xuangu_celuexuangu_lishibangdan";
        public static final String XUANGU_CELUEXUANGU_GEGULIST = "xuangu_celuexuangu_gegulist";
        public static final String XUANGU_LISHIBANGDAN_GEGULIST = "xuangu_lishibangdan_gegulist";
        public static final String AI_WENCAI = "AI_wencai";


        /**
         * These values are written out in full rather than built from DAILY_MEETING or
         * TAOLI_KONGJIAN. Changing one of those constants leaves the prefixes here unchanged, so
         * related values must be edited together.
         */
        public static final String YANBAO_SOURCE_MRCH_HOME = "每日晨会_主页";
        public static final String YANBAO_SOURCE_MRCH_LIST = "每日晨会_列表页";
        public static final String YANBAO_SOURCE_YBQG_HOME = "研报情感_主页";
        public static final String YANBAO_SOURCE_YBQG_LIST = "研报情感_列表页";
        public static final String YANBAO_SOURCE_TJKJ_LIST = "套利空间_列表页";
        public static final String YANBAO_SOURCE_TLKJ_HOME = "套利空间_主页";
        public static final String YANBAO_SOURCE_ZXYB_LIST = "最新研报_列表页";
        public static final String YANBAO_EMOTION = "研报情感";
        public static final String YANBAO_SOURCE_STOCK_DETAIL = "个股研报tab";
        public static final String YANBAO_SOURCE_YBJX = "研报精选";
        public static final String YANBAO_SOURCE_ZIXUAN = "自选";
        public static final String SOURCE_HOT_PLATE_TAB = "hot_platetab";
        public static final String PLATETAB_LIST = "platetab_list";
        public static final String PLATETAB_MORE = "platetab_more";
        public static final String JINGLIURU_LIST_PLATETAB = "jingliuru_list_platetab";
        public static final String PLATETAB_ABOVE_CLOUDCHART = "platetab_above_cloudchart";
        public static final String ZHULIZIJIN_MORE = "zhulizijin_more";
        public static final String ZHULIZIJIN_CYLINDRICAL_GRAPH = "zhulizijin_cylindrical_graph";
        /**
         * Each value begins with the text of QuoteAttrKey.LOCATION_RANKING followed by an
         * underscore and a suffix.
         */
        public static final String location_ranking_1 = "location_ranking_1";
        public static final String location_ranking_2 = "location_ranking_2";
        public static final String location_ranking_3 = "location_ranking_3";
        public static final String location_ranking_other = "location_ranking_otner";
        public static final String CLICK_CHAOJI_VIP = "click_chaoji_vip";

        public static final String VIP_GROUP_COURSE_LHJJ = "vip_group_course_lhjj";
    }

    /**
     * Both keys share the "zixun_" prefix, which also forms HeadLineAttrValue.ZIXUN on its own.
     */
    public interface RealTime {
        public static final String ZIXUN_ID = "zixun_id";
        public static final String ZIXUN_TITLE = "zixun_title";
    }


    /**
     * Single value "none"; no other group here holds the same text.
     */
    public interface LevelTwo {
        public static final String NONE = "none";
    }

    /**
     * RANK holds the same text as CommonAttrKey.RANK and AiAttrKey.rank.
     */
    public interface JFDragonAttr {
        public static final String RANK = "rank";
    }

    /**
     * DOWN_DAOHANG equals StockStrategyAttrValue.DOWN_DAOHANG, VIP equals CommonAttrValue.VIP and
     * LIST equals CommonAttrValue.LIST. The three values starting with "jfql_" form one family.
     */
    public interface JFDragonAttrValue {
        public static final String CARD = "card";
        public static final String DOWN_DAOHANG = "down_daohang";
        public static final String MANUAL_ADJUSTMENT = "manual_adjustment";
        public static final String SMART_ADJUSTMENT = "smart_adjustment";
        public static final String JFQL_LIST = "jfql_list";
        public static final String JFQL_DETAIL = "jfql_detail";
        public static final String JFQL_COVER = "jfql_cover";
        public static final String CREAT = "creat";
        public static final String LIST = "list";
        public static final String QUESTION = "question";
        public static final String VIP = "vip";
    }


    /**
     * Largest value group, with repeats inside it: INDEX and STOCK_TYPE_INDEX both hold "index",
     * GEGU and STOCK_TYPE_INDIVIDUAL both hold "gegu", and HUSHEN and STOCK_MARKET_HS both hold
     * "hushen". Code that receives these strings cannot tell which of a pair was used.
     */
    public interface CommonAttrValue {
        String HEADLINES = "headline";

        String OPTIONAL = "optional";

        String MINE = "mine";

        String DETAILPAGE = "detailpage";

        String DROP_DOWN_REFRESH = "drop_down_refresh";

        String SEARCH = "search";

        String MAIN = "main";

        String HUSHEN = "hushen";

        String OPENSCREEN = "openscreen";

        /**
         * INDIVIDUAL_SHARE and EXPONENT are Chinese text, unlike the ASCII values around them. The
         * same UTF-8 byte-size concern noted for QuoteAttrValue.DAILY_MEETING applies: two
         * characters each, six bytes each in UTF-8.
         */
        String INDIVIDUAL_SHARE = "个股";

        String EXPONENT = "指数";

        String VIDEOPAGE = "videopage";

        String VIP = "vip";

        String VIPTAB = "viptab";

        String COLUMNPAGE = "columnpage";

        String COLUMNPAGE_CLS = "columnpage_cls";

        String COLUMN = "column";

        String MARKET = "market";

        String CLICK_BUTTON = "click_button";

        String PUBLISHERPAGE = "publisherpage";

        String PUBLISHERPAGE_ZHIBO = "publisherpage_zhibo";

        String ON = "on";

        String OFF = "off";

        String PUBLISHER = "publisher";

        String LIST = "list";

        String INDEX = "index";

        String GEGU = "gegu";

        String STOCK_TYPE_INDEX = "index";

        String STOCK_TYPE_INDIVIDUAL = "gegu";

        String STOCK_DETAIL = "stockpage";


        //公告
        String STOCK_GONGGAO = "stockpage_gonggao";
        String STOCK_YANBAO = "stockpage_yanbao";
        String STOCK_NEWS = "stockpage_news";
        String STOCK_DETAIL_PAGE = "stock_detail_page";


        String MAIN_RDZJ = "main_rdzj";
        String MAIN_TOP = "main_top";
        String STOCK_DWXG = "dwxg";
        String STOCK_AIZG = "aizg";

        String WGD = "wgd";

        String WGDPAGE = "wgdpage";

        /**
         * STOCK_MARKET_HS through STOCK_MARKET_HK equal the market values in QuoteAttrValue and
         * QuoteDetailAttrValue. STOCK_MARKET_BJS has no counterpart in either of those groups.
         */
        String STOCK_MARKET_HS = "hushen";

        String STOCK_MARKET_GZ = "guzhi";

        String STOCK_MARKET_HJ = "huangjin";

        String STOCK_MARKET_US = "meigu";

        String STOCK_MARKET_HK = "ganggu";

        String STOCK_MARKET_BJS = "beijiaosuo";

        String STOCK_MARKET_BK = "bankuai";

        String DIANTAIPAGE = "diantaipage";

        //超级VIP
        String SUPER_VIP = "supervip";


        String YANBAO = "yanbao";

        String YANBAOJINGXUAN = "yanbaojingxuan";

        String YANBAOJUEJIN = "yanbaojuejin";

        String ZIXUAN = "zixuan";
        //推送
        String PUSH = "push";

        /**
         * Digit-only text; Integer.toString(724) produces an equal string.
         */
        String REAL_724 = "724";

        // 财报
        String SOURCE_CAIBAO_MAIN_LISHI = "caibao_main_lishi";
        String SOURCE_CAIBAO_MAIN_RESOU = "caibao_main_resou";
        /**
         * Holds "search", the same text as SEARCH, while its two neighbours share the
         * "caibao_main_" prefix.
         */
        String SOURCE_CAIBAO_SEARCH = "search";

        String SOURCE_CMFB = "cmfb";
        String POPUP_AUDIO = "popup_audio";
        String OPTIONAL_PAGE = "optional_page";
        String OPTIONAL_MANAGE_PAGE = "optional_manage_page";
        //行情页
        String MARKET_PAGE = "market_page";

        String MARKET_HUSHEN = "market_hushen";
        String OPTIONAL_LIST = "optional_list";
        String OPTIONAL_WATCHING = "optional_watching";
        String XUANGU = "xuangu";
        String RECOMMEND_LIST = "recommend_list";
        String OPTIONAL_ZIXUN = "optional_zixun";
        String HEADLINE_RECOMMEND = "headline_recommend";
        String HEADLINE_OPTIONAL = "headline_optional";
        String HEADLINE_GANGGU = "headline_ganggu";
        String HEADLINE_MEIGU = "headline_meigu";
        String HEADLINE_WGD = "headline_wgd";
        //个人中心页
        String PERSONAL_CENTER_PAGE = "personal_center_page";
        String SEARCH_PAGE = "search_page";
        String HEAD_WEIGUANDIAN = "head_weiguandian";
        //俱乐部客服-系统消息
        String CLUB_SYSTEM_MASSAGE = "club_system_massage";
        //俱乐部客服-客服消息
        String CLUB_SERVICE = "club_service";
        String CLUB_SIGN_MASSAGE = "club_sign_massage";

        String OTHER = "other";
        String APJL_SIGNAL = "apjl_signal";

        String ARTICLE = "article";
        String RESEARCH = "research";
    }

    /**
     * Largest key group, all lowercase with underscores except YTXSOURCE. SEVEN_TAB begins with a
     * digit, and ANNOUNCEMENTNEW and REPORTNEW hold "announcement" and "report" without the suffix
     * in their names.
     */
    public interface CommonAttrKey {
        String STOCK_NAME = "stock_name";

        String STOCK_NO = "stock_no";

        String STOCK_MARKET = "stock_market";

        String RANK = "rank";

        String POSITION = "position";

        String STOCK_CODE = "stock_code";

        String PAGE_TITLE = "page_title";

        String LABEL_DETAILS_POPUP_TITLE = "label_details_popup_title";

        String MODULE_TITLE = "module_title";

        String BUTTON_NAME = "button_name";

        String SOURCE = "source";

        String SIGN_TYPE = "sign_type";

        String TEXT = "text";

        String SECOND_TAB = "second_tab";

        String SECOND_SOURCE = "second_source";

        String TAG = "tag";

        String INVITE_CODE = "source_invite_code";

        String INVITE_TYPE = "source_invite_type";

        String ENTER_DETAIL_PAGE = "enter_detail_page";

        String THEME_PAGE = "theme_page";

        String ENTER_SOURCE = "enter_source";

        String TAB_NAME = "tab_name";

        String TAB_TITLE = "tab_title";

        String TITLE = "title";

        String CHOICE_TAB = "choice_tab";

        String CLICK_TYPE = "click_type";

        String MAIN_PAGE = "main_page";

        String NEWS = "news";

        String NEWS_TITLE = "news_title";

        String NEWS_TYPE = "news_type";

        String ARTICLE_DETAIL_PAGE = "article_detail_page";

        String ARTICLE_ID = "article_id";

        String NEWS_ID = "news_id";

        String NEWS_PAGE = "news_page";

        String NEWS_DETAIL_PAGE = "news_detail_page";

        String ARTICLE = "article";

        String VIDEO = "video";

        String VALUE = "value";

        String TYPE = "type";

        String MARKET_TYPE = "market_type";

        String STATES = "states";

        String OTHER = "other";

        String CURRENT_INTENTION = "current_intention";

        String REAL = "real";

        String REAL_TIME_MARKET = "real_time_market";

        String CLICK_SHARE_NEW = "click_share_new";

        String CANCEL = "cancel";

        String URL = "url";

        String CODE = "code";

        String CLICK_BUTTON = "click_button";

        String STATUS = "status";

        String ROOM_ID = "room_id";

        String ROOM_NAME = "room_name";

        String FOLLOW_TAB = "follow_tab";

        String TITLE_TAB = "title_tab";

        String INTERACTIVE_TAB = "interactive_tab";

        String SEVEN_TAB = "7x24_tab";

        String COLUMN_ID = "column_id";

        String COLUMN_NAME = "column_name";

        String SWITCH = "switch";

        String SWITCH_TAB = "switch_tab";

        String ADD_COLLECTION = "add_collection";

        String CANCEL_COLLECTION = "cancel_collection";

        String POPUP_TITLE = "popup_title";

        String STAY_TIME = "stay_time";

        String MINE_COLLECTION_PAGE = "mine_collection_page";

        String DELETE_RECORD = "delete_record";

        String SUBJECT_ID = "subject_id";

        String SUBJECT_NAME = "subject_name";

        String SPECIAL_TOPIC_LIST_PAGE = "special_topic_list_page";

        String TRIGGER_CROSSHAIRS = "trigger_crosshairs";

        String BROADCAST_TYPE = "broadcast_type";

        String ANNOUNCEMENTNEW = "announcement";

        String REPORTNEW = "report";

        String MAIN_PAGE_FOCUS = "main_page_focus";

        String MAIN_PAGE_ANALYZE = "main_page_analyze";

        String MAIN_PAGE_ANALYZE_VIEW_MORE = "main_page_analyze_view_more";

        String VIDEO_ID = "video_id";

        String VIDEO_TITLE = "video_title";

        String VIDEO_DETAIL_PAGE = "video_detail_page";

        String VIDEO_BROADCAST_PAGE = "video_broadcast_page";

        String BANNER_ID = "banner_id";

        String CHANNEL_SOURCE = "channel_source";

        String MY_TRADE = "my_trade";

        String TRADE = "trade";

        String PAGE_STATUS = "page_status";

        String VIDEO_TAB = "video_tab";

        String MAIN_SEARCH_PAGE = "main_search_page";

        String PAGE = "page";

        String MARKET_EMOTION_PAGE = "market_emotion_page";

        String MARKET_EMOTION_MARKET_PAGE = "market_emotion_market_page";

        String MARKET_EMOTION_STOCK_PAGE = "market_emotion_stock_page";

        String SIMULATED = "simulated";

        String VIRTUAL_DIAGNOSE_PAGE = "virtual_diagnose_page";

        String SMART_STOCKS_PAGE = "smart_stocks_page";

        //费用支付
        String PAYMENT = "payment";

        String PAGE_SOURCE = "page_source";

        String PUBLISHER_NAME = "publisher_name";

        String PUBLISHER_ID = "publisher_id";

        String PUBLISHER_PAGE = "publisher_page";

        /**
         * The only value in this group with an uppercase letter; equals comparisons fail on
         * "ytxsource".
         */
        String YTXSOURCE = "ytxSource";

        String IS_LOGIN = "is_login";

        String STOCK_TYPE = "stock_type";

        String ANNOUNCEMENT_DETAIL_PAGE = "announcement_detail_page";

        String BUTTON_TITLE = "button_title";
    }

    /**
     * LOACATION_RANKING and LOCATION_RANKING hold the same text, as do TAB_TYPE and tab_type, so
     * each pair is interchangeable. SECURITY_NAME, SECURITY_NO and SECURITY_MARKET equal
     * CommonAttrKey.STOCK_NAME, STOCK_NO and STOCK_MARKET.
     */
    public interface QuoteAttrKey {

        String LOACATION_RANKING = "location_ranking";
        String LOCATION_RANKING = "location_ranking";
        String LIST_NAME = "list_name";
        String TAB_TYPE = "tab_type";
        String CONTRACT_DETAIL_LAYER = "contract_detail_layer";
        String ENTRY_LIST_NAME = "entry_list_name";
        String CONTRACT_NAME = "contract_name";
        String CONTRACT_NO = "contract_no";
        String REFRESH_WAY = "refresh_way";
        String CONTRACT_MARKET = "contract_market";
        String MARKET_TYPE = "market_type";
        String ENTER_SOURCE = "enter_souce";
        String CURRENT_INTENTION = "current_intention";
        String SECURITY_NAME = "stock_name";
        String SECURITY_NO = "stock_no";
        String SECURITY_MARKET = "stock_market";
        String longpress_picture_type = "longpress_picture_type";
        String tab_type = "tab_type";

    }

    /**
     * LIVE_VIDEO holds "video", the same as PublisherHomeValue.VIDEO, and LIVE_ZHIBO equals
     * PublisherHomeValue.ZHIBO.
     */
    public interface LiveAttrValue {
        public static final String LIVE_VIDEO = "video";
        public static final String LIVE_YUYUE = "yuyue";
        public static final String LIVE_ZHIBO = "zhibo";
        public static final String LIVE_HUIKAN = "huikan";
        public static final String LIVE_TEXT_PIC = "tuwen";
        public static final String MAIN_BROADCAST_CARD = "main_broadcast_card";
    }

    /**
     * The first three values share no prefix; two begin with "homepage_my_".
     */
    public interface SimulateStockAttrValue {
        String RED_PACKET = "red_packet";
        String MSZQ_BUTTON = "mszq_button";
        String HOMEPAGE_MY_BONUS = "homepage_my_bonus";
        String HOMEPAGE_MY_ACCOUNT = "homepage_my_account";
    }

    /**
     * ENTER_SOURCE holds the same text as CommonAttrKey.ENTER_SOURCE.
     */
    public interface SimulateStockAttrKey {
        String RED_PACKET_TYPE = "red_packet_type";
        String ENTER_SOURCE = "enter_source";
    }

    /**
     * FLOATINGICON differs from the "click_floatingicon" tag written by appendFloatClickType, so
     * the two never compare equal.
     */
    public interface MiniProgramAttrValue {

        String BANNER_MINE = "banner_mine";

        String CLICK_WEBPAGE = "click_webpage";

        String FLOATINGICON = "floatingicon";

        String TAN_PING = "tanping";

        String POPUP = "popup";
    }


    /**
     * An annotation type used here as a holder of constants. SOURCE retention makes the compiler
     * discard any use of the annotation, but SimulateTrade.POSITION and TYPE stay usable because
     * they are compile-time constants. Having no elements, it can be applied without arguments.
     * Both values equal MySimulate.POSITION and MySimulate.TYPE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SimulateTrade {
        String POSITION = "position";
        String TYPE = "type";
    }


    /**
     * TYPE holds "market_type", equal to CommonAttrKey.MARKET_TYPE rather than to
     * SimulateTrade.TYPE's "type".
     */
    public interface StockStrategyAttrKey {

        String POSITION = "position";
        String TYPE = "market_type";

        String AIXUANGU_TYPE = "type_aixuangu";
    }

    /**
     * SEARCH_PAGE holds "searchpage", which does not equal CommonAttrValue.SEARCH_PAGE
     * ("search_page"). MAIN_SEARCH_PAGE equals CommonAttrKey.MAIN_SEARCH_PAGE.
     */
    public interface StockStrategyAttrValue {
        String DOWN_DAOHANG = "down_daohang";
        String DUOKONG = "xuangu_dkxg";
        String HOT_STOCK = "optional_topstock";
        String JJJG = "jjjg";
        String JSXG_GBD = "jsxg_gbd";
        String JSXG_QJH = "jsxg_qjh";
        String JSXG_WJZ = "jsxg_wjz";
        String KEY_GBD = "gbd";
        String KEY_QJH = "qjh";
        String KEY_WJZ = "wjz";
        String MAIN_SEARCH_PAGE = "main_search_page";
        String SEARCH_PAGE = "searchpage";
        String SEARCH_RESULT_PAGE = "search_result_page";
        String TAOJIN = "xuangu_rgtj";
    }


    /**
     * TAB_TYPE holds the same text as QuoteAttrKey.TAB_TYPE.
     */
    public interface DailyGoldKey {
        public static final String SHOUSHU = "shoushu";
        public static final String TRADING_TYPE = "trading_type";
        public static final String TAB_TYPE = "tab_type";
    }

    /**
     * Two values, "silver" and "gold"; neither equals QuoteAttrValue.GOLD, which holds Chinese
     * text.
     */
    public interface DailyGoldValue {
        String SILVER = "silver";
        String GOLD = "gold";
    }

    /**
     * POSITION, RANK, URL and TYPE hold the same text as the CommonAttrKey fields of those names.
     */
    public interface MySimulate {

        String POSITION = "position";
        String RANK = "rank";
        String CONTENT = "content";
        String URL = "url";
        String TYPE = "type";

    }

    /**
     * Both values share the "banner_main_" prefix.
     */
    public interface HomeAttrValue {
        public static final String MAIN_SECOND = "banner_main_second";
        public static final String MAIN_THIRD = "banner_main_third";
    }

    /**
     * Both keys share the "teacher_" prefix.
     */
    public interface HomeAttrKey {
        public static final String TEACHER_ID = "teacher_id";
        public static final String TEACHER_NAME = "teacher_name";
    }

    /**
     * TAB_7x24 holds "7*24", the same as HeadLinesAttrValue.REAL_TIME_LABEL. Like
     * QuoteDetailAttrValue.DETAIL_7_24, it contains a regex quantifier character.
     */
    public interface HeadLineAttrValue {

        public static final String SUBJECT_HEAD = "subject_head";
        public static final String SOURCE_ARTICLE_DETAIL = "articledetail";
        /**
         * 公告
         */
        public static final String GONGGAO = "gonggao";
        //头条视频频道
        public static final String HEADLINE_VIDEO = "headline_video_tab";
        public static final String SOURCE_VEW_POINT_DETAIL = "wgddetail";
        public static final String MAIN_CPBD_TOUXIANG = "main_cpbd_touxiang";

        /**
         * 来源是发布者首页
         */
        public static final String SOURCE_PUBLISHER_HOME = "publisher_home";
        /**
         * 资讯频道
         */
        public static final String ZIXUN = "zixun";
        //头条 tab 推荐
        public static final String TAB_RECOMMEND = "recommend";
        //头条 tab 7x24
        public static final String TAB_7x24 = "7*24";
    }

    /**
     * VIDEO_ID equals CommonAttrKey.VIDEO_ID.
     */
    public interface HeadLineAttrKey {
        public static final String VIDEO_ID = "video_id";
    }

    /**
     * Another constant-holding annotation type, this one with default CLASS retention and no
     * elements. VIP equals CommonAttrValue.VIP and COLUMN equals CommonAttrValue.COLUMN.
     */
    public @interface HeadLinesAttrValue {
        String REAL_TIME_LABEL = "7*24";

        String COLUMN = "column";

        String HOT_TICAI = "hot_ticai";
        /**
         * 我的关注列表
         */
        String MINE_ATTENTION = "mine_attention";
        /**
         * 我的关注专栏
         */
        String MINE_FOLLOW_COLUMN = "mine_follow_column";
        /**
         * 我的关注题材
         */
        String MINE_FOLLOW_TICAI = "mine_follow_ticai";
        /**
         * 热门题材列表
         */
        String CLS_HOT_TICAI_JRRM = "cls_hot_ticai_jrrm";
        /**
         * 栏目列表
         */

        String CLS_HOT_TICAI_LMLB = "cls_hot_ticai_lmlb";
        String CLS_ZHUANLAN = "cls_zhuanlan";
        String VIP = "vip";
        String YAOWEN_CLS_HOT_TICAI = "yaowen_cls_hot_ticai";
        // 资讯
        String YAOWEN_ZIXUN = "yaowen_zixun";

        String YAOWEN_LIST = "yaowen_list";
        String ZIXUN_SUBJECT_VIDEO = "zixun_subject_video";
        /**
         * 更多
         */
        String YAOWEN_MORE = "yaowen_more";
        String YAOWEN_TICAI_CARD = "yaowen_ticai_card";

        String COLUMNPAGE_LIST = "columnpage_list";

        String BANNER_HEADLINE = "banner_headline";

        String HEADLINE_YAOWEN = "headline_yaowen";

        String YAOWEN = "yaowen";

        String TICAI_SEARCH = "ticai_search";

        String ZIXUN_SUBJECT = "zixun_subject";

        String TAB_COLUMN = "tab_column";

        String VIP_TAB_COLUMN = "vip_tab_column";

        String VIP_TAB = "vip_tab";

        String VIP_TAB_MAIN = "vip_tab_main";

        String VIP_UP_BANNER = "vip_up_banner";

        String VEDIO_DETAIL = "vedio_detail";

        /**
         * 个股详情页，资讯点击相关新闻进入
         */
        String GGXQ_DETAIL = "ggxq_detail";

        String SUBJECT_MAIN_LIST = "subject_main_list";
    }

    /**
     * Single key whose text appears nowhere else in this class.
     */
    public interface PublisherHomeKey {
        String PICTURE = "picture";
    }

    /**
     * GEGU, HUSHEN and INDEX hold the same text as the CommonAttrValue fields of those names.
     */
    public interface OptionalAttrValue {
        String ALL = "all";
        String CELUEXUANGE_LISHILIST_JIAZIXUAN = "celuexuangu_lishilist_jiazixuan";
        String CELUEXUANGU_LIST_JIAZIXUAN = "celuexuangu_list_jiazixuan";
        String GEGU = "gegu";
        String HUSHEN = "hushen";
        String INDEX = "index";
    }

    /**
     * These values use "7x24h", not the "7*24" of the headline groups, so the two forms never
     * compare equal.
     */
    public @interface ArticleAttrValue {
        String REAL_TIME_LIST_PAGE = "7x24h_information_list_page";
        String REAL_TIME_PAGE = "7x24h_information_details_page";
        String HOT_TOPIC_PAGE = "hot_topic_details_page";
    }

    /**
     * Constant-holding annotation type with default CLASS retention. The two follow values and the
     * three enter values each share a prefix.
     */
    public @interface HeadLinesEvent {

        String CANCEL_FOLLOW = "cancel_follow";

        String ADD_FOLLOW = "add_follow";

        String CLICK_DIANZAN = "click_dianzan";

        String ENTER_SUBJECTPAGE = "enter_subjectpage";

        String ENTER_COLUMNPAGE = "enter_columnpage";

        String ENTER_COURSE_COLUMN = "enter_course_column";

    }

}
