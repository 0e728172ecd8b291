/*
 * Holds string constants, mostly lowercase snake_case identifiers that begin with an action word
 * such as enter, click or switch, plus a few bare words and keys. They are grouped by app area
 * into nested interfaces and one annotation type inside an otherwise empty class. Nothing here
 * runs or keeps state; callers read a field through its qualified name, for example
 * SensorsElementContent.ChipEvent.ENTER_CMFB_DETAIL_PAGE. Each field is a String literal in an
 * interface or annotation type, so it is implicitly public static final and a compile-time
 * constant. The compiler copies the value into every referencing class, so callers see an edited
 * value only after they are recompiled.
 */
package com.sina.ggt.sensorsdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The outer class declares no fields or methods of its own and only scopes the nested groups, so
 * two groups can reuse one simple name, as CANCEL_FOLLOW does, without a clash.
 */
public class SensorsElementContent {
    /**
     * Nested interfaces are implicitly static, so a caller needs no instance of the outer class.
     * Every value here is its field name lowercased, for example ENTER_CMFB_RANK_PAGE holds
     * enter_cmfb_rank_page. A constant added in the same way stays easy to find by either form.
     */
    public interface ChipEvent{
        String ENTER_CMFB_SEARCH_PAGE="enter_cmfb_search_page";//进入筹码分布搜索结果页
        String ENTER_CMFB_DETAIL_PAGE="enter_cmfb_detail_page";//进入筹码分布详情页
        String  ENTER_CMFB_RANK_PAGE="enter_cmfb_rank_page";//进入筹码分布排行榜页
        String  SWITCH_CMFB_RANK_PAGE_YLBL_PERCENTAGE="switch_cmfb_rank_page_ylbl_percentage";//切换筹码分布排行榜页获利比例筛选条件
        String  SWITCH_CMFB_RANK_PAGE_JZD_PERCENTAGE="switch_cmfb_rank_page_jzd_percentage";//切换筹码分布排行榜页集中度筛选条件
        String  SWITCH_CMFB_RANK_PAGE_TAB="switch_cmfb_rank_page_tab";//切换筹码分布排行榜页集上下tab
        String  SWITCH_CMFB_RANK_PAGE_JZD_TAB="switch_cmfb_rank_page_jzd_tab";//切换筹码分布排行榜页获利比例下tab
        String  SWITCH_CMFB_RANK_PAGE_CMXT_CARD="switch_cmfb_rank_page_cmxt_card";//切换筹码分布排行榜集中度筛选条件
        String  CLICK_CMFB_DETAIL_PAGE_PLAY="click_cmfb_detail_page_play";//筹码分布详情页点击播放按钮
        String  CLICK_CMFB_DETAIL_PAGE_BAR="click_cmfb_detail_page_bar";//筹码分布详情页点击bar图
    }

    /**
     * Both values start with click_broadcast_video_, the same prefix LiveContent uses for
     * click_broadcast_video_line and click_broadcast_video_touxiang. Searching by value therefore
     * finds entries in both groups, while searching by group name finds only one.
     */
    public interface VideoEvent{
        String CLICK_BROADCAST_VIDEO_CLOSE="click_broadcast_video_close";//直播视频页点击关闭按钮
        String CLICK_BROADCAST_VIDEO_SPEED="click_broadcast_video_speed";//直播视频页点击倍速按钮
    }

    /**
     * The first four values are all lowercase, but the Course entries keep capitals, for example
     * enter_Course_Ndjj_Lsnd. String equality is case-sensitive, so that value and
     * enter_course_ndjj_lsnd count as two different strings. A new sibling must copy the exact
     * casing of the value it sits beside.
     */
    public interface BullPoint{
        String SWITCH_NDJJCALENDAR="switch_ndjjcalendar";//打点类型:年度简介日历切换事件
        String ENTER_NDJJMAIN="enter_ndjjmain";//打点类型:进入年度简介首页事件
        String  ENTER_NDJJHISTORY="enter_ndjjhistory";//打点类型:进入年度简介已解锁年度逻辑列表事件
        String  CLICK_NDJJINFORMATION="click_ndjjinformation";//打点类型:年度简介资讯点击事件
        String  ENTER_COURSE_NDJJ_LSND="enter_Course_Ndjj_Lsnd";//线下课引导引导
        String  SWITCH_COURSE_NDJJ_LSNDTAB="switch_Course_Ndjj_Lsndtab";//线下课中历史年度逻辑滑动
        String  ROOL_COURSE_NDJJ_CARD="rool_Course_Ndjj_card";//线下课中历史年度逻辑卡片滑动
        String  CLICK_COURSE_NDJJ_VIEWMORE="click_Course_Ndjj_Viewmore";//线下课中历史年度逻辑viewMore点击
        String  CLICK_COURSE_NDJJ_LSND="click_Course_Ndjj_Lsnd";//历史年度逻辑历史年份点击
    }

    /**
     * The group has one constant. Its value matches its lowercased field name.
     */
    public interface VipSensorContent {
        String CLICK_QUESTIONNAIRE_NEWS = "click_questionnaire_news";//VIP问卷弹窗的关闭按钮点击事件
    }

    /**
     * Most values here are the lowercased field name. The value on the next line is an exception.
     */
    public interface JFDragonElementContent{
        String ENTER_JFQL_COVER = "enter_jfql_cover";//进入机枫问答封面事件
        String ENTER_JFQL_LIST = "enter_jfql_list";//进入机枫问列表答事件
        /**
         * The value is enter_jfql_detail. A search by value, not by this field name, finds it
         * beside enter_jfql_cover and enter_jfql_list.
         */
        String FENTER_JDQL_DETAIL = "enter_jfql_detail";//进入机枫问答详情事件
        String ENTER_JFQL_ANSWER = "enter_jfql_answer";//进入机枫问答回答事件
        String CLICK_CREATE_JFQL = "click_create_jfql";//点击机枫问答我要抄底事件
        String SWITCH_LIST_STYLE = "switch_list_style";//切换列表样式
        String ENTER_SMART_ADJUSTMENT = "enter_smart_adjustment";//进入智能调仓入口
        String CLICK_SMART_EXPLAIN_ICON = "click_smart_explain_icon";//点击智能调仓说明按钮
        String ENTER_MANUAL_ADJUSTMENT = "enter_manual_adjustment";//进入实时调仓入口
        String CLICK_EXECUTE_ADJUSTMENT = "click_execute_adjustment";//点击实时调仓执行调仓事件
        String CLICK_ONEKEY_ADJUSTMENT = "click_onekey_adjustment";//点击组合调仓一键调仓事件
        String CLICK_SMART_ADJUSTMENT = "click_smart_adjustment";//点击组合调仓智能调仓事件
    }

    /**
     * Values start with enter_, click_, switch_ or concern_. The prefix concern_ appears only in
     * CONCERN_DWXG.
     */
    public interface MultidimensionalElementContent{
        String ENTER_DWXG_MAIN = "enter_dwxg_main";//进入多维选股页
        String ENTER_DWXG_MINE_LIST = "enter_dwxg_mine_list";//多维选股进入我的选股列表事件
        String ENTER_DWXG_MINE_DETAIL = "enter_dwxg_mine_detail";//多维选股进入我的选股基金详情事件
        String CLICK_DWXG_GALRALIO = "click_dwxg_galralio";//多维选股进入选股按钮
        String SWITCH_MINE_STOCK_TAB = "switch_mine_stock_tab";//我的选股页tab切换事件
        String ENTER_DWXG_GOOD_DETAIL = "enter_dwxg_good_detail";//进入优选页事件
        String SWITCH_STRATEGY_STOCK_TAB = "switch_strategy_stock_tab";//进入战法选股事件
        String CONCERN_DWXG = "concern_dwxg";//多维选股主页关注事件
        String CLICK_TIAOCANG = "click_tiaocang";//点击调仓按钮事件
    }

    //VIP
    public interface VipElementContent {
        /**
         * Each value is its field name lowercased. For example, CLICK_VIP_BANNER_CLOSE holds
         * click_vip_banner_close, which extends click_vip_banner. A prefix match on
         * click_vip_banner therefore catches both constants.
         */
        String SWITCH_VIPTAB = "switch_viptab";//VIP权益页签
        String CLICK_NEWVIP_POP = "click_newvip_pop";//VIP营销弹窗点击事件，现课程首页，我的页tab，vip页
        String CLICK_LIJIKAITONG_VIP = "click_lijikaitong_vip";
        String CLICK_RENEW_VIP = "click_renew_vip";
        String CLICK_VIP_BANNER = "click_vip_banner";
        String CLICK_VIP_BANNER_CLOSE = "click_vip_banner_close";
        String CLICK_VIP_RIGHTS = "click_vip_rights";
        String ENTER_VIP_PAGE = "enter_vip_page";
    }

    public interface FlowCapitalContent {
        /**
         * The values keep mixed case, as in enter_GroupCourse_Lhjj. They must be reproduced with
         * that exact casing wherever they are compared.
         */
        String ENTER_GROUPCOURSE_LHJJ = "enter_GroupCourse_Lhjj";//进入线下课流行基金页
        String  CLICK_LHJJ_EXPLANATION="click_Lhjj_Explanation";//流行基金说明按钮点击
        String  CLICK_LHJJ_TIAOCANG="click_Lhjj_Tiaocang";//流行基金调仓点击（跳转至流行基金调仓页）
        /**
         * This value is click_Lhjj_Tiaocang with _back appended. A prefix match on
         * click_Lhjj_Tiaocang selects both this constant and CLICK_LHJJ_TIAOCANG.
         */
        String  CLICK_LHJJ_TIAOCANG_BACK="click_Lhjj_Tiaocang_back";//流行基金调仓页返回点击
        String  CLICK_LHJJ_EARNINGGRAPH="click_Lhjj_EarningGraph";//历史调仓收益图点击
        String  ENTER_LHJJ_TIAOCANG="enter_Lhjj_Tiaocang";//进入调仓页
    }

    public interface MyPurchasedCourseElementContent {
        /**
         * The single value is the lowercased field name.
         */
        String CLICK_MINE_EQUITY="click_mine_equity";//拥有的权益点击
    }

    public interface MyCouponsElementContent {
        /**
         * The value ends in coupon while the field name ends in COUPONS. The value, not the name,
         * is the string callers receive.
         */
        String CLICK_MINE_COUPONS="click_mine_coupon";//我的页优惠卷点击
    }

    public interface OrderElementContent {
        String CLICK_MINE_ORDER="click_mine_order";//订单点击
        /**
         * Unlike its two siblings, this value carries no action prefix. It is the single word
         * status.
         */
        String ORDER_STATUS="status";//订单状态
        String ENTER_ORDERPAGE="enter_orderpage";//拼团订单入口
    }

    public interface CourseElementContent {
        /**
         * The value is the short enter_course, not enter_course_detail as the field name would
         * suggest.
         */
        String ENTER_COURSE_DETAIL="enter_course";//进入课程详情
    }

    public interface AiElementContent {
        /**
         * Every value in this group is lowercase except click_voice_Icon on the next lines. Code
         * that compares that value must keep the capital I.
         */
        String ENTER_ROBOT_CENTER="enter_robot_center";//进入机器人中心
        String CLICK_EXAMPLE_PROBLEM="click_example_problem";//机器人中心可点击示例问题图标点击
        String CLICK_VOICE_ICON="click_voice_Icon";//机器人中心语音图标点击
        String CLICK_INPUT_BOX="click_input_box";//机器人收件输入框点击
        String DIALOGUE_CONDUCT="dialogue_conduct";//机器人中心对话进行时
        String CLICK_HOT_QUESTION="click_hot_question";//机器人中心热门问题图标点击
        String CLICK_KEYWORD="click_keyword";//机器人中心关键词被点击
        String CLICK_ANSWER_MORE="click_answer_more";//机器人中心回答查看更多点击
        String CLICK_RETRY="click_retry";//机器人中心重新查询
        String CLICK_CHANGE="click_change";//机器人中心更换问题
        String EXPAND_MORE_ICON="expand_more_icon";//机器人中心展开其他图标点击
        String CLICK_BLANK_CLOSE="click_blank_close";//机器人中心关闭其他
        String CLICK_CLOCE_CONVERSATION_ICON="click_cloce_conversation_icon";//机器人中心结束对话去满意度评价图标点击
        String CLICK_BLANK_CLOSE_CONVERSATION="click_blank_close_conversation";//机器人中心结束对话去满意度评价空白
        /**
         * Values starting with exit_ occur here and in several other groups, such as
         * exit_broadcast and exit_simulation. A prefix filter on exit_ alone therefore spans
         * groups.
         */
        String EXIT_ROBOT_CENTER="exit_robot_center";//机器人中心退出访问次数
        String CLICK_TO_SEND="click_to_send";//机器人中心点击发送图标
        String AGREE_VOICE_AUTHORIZATION="agree_voice_authorization";//机器人中心同意获取语音权限
        String CANCEL_VOICE_AUTHORIZATION="cancel_voice_authorization";//机器人中心暂不充许获取语音权限

    }


    //直播内容点击事件对应的常量类
    public interface LiveContent {

        /**
         * In this group, names put BROADCAST_VIDEO first while values start with the action. For
         * example, BROADCAST_VIDEO_TAB_WANGQI holds click_broadcast_wangqi_tab. Go by the value
         * when matching.
         */
        String BROADCAST_VIDEO_LINE_SETTING="click_broadcast_video_line";
        String BROADCAST_VIDEO_DANMU_ON="broadcast_video_danmu_on";
        String BROADCAST_VIDEO_DANMU_OFF="broadcast_video_danmu_off";
        /**
         * This value is identical to CLICK_BROADCAST_VIDEO_TOUXIANG further down. Either name
         * yields the same string, and nothing downstream can tell which field produced it.
         */
        String BROADCAST_VIDEO_CLICK_TOUXIANG="click_broadcast_video_touxiang";
        String BROADCAST_VIDEO_TAB_HUDONG="click_broadcast_video_hudong";
        String BROADCAST_VIDEO_TAB_WANGQI="click_broadcast_wangqi_tab";
        String BROADCAST_VIDEO_CLICK_WANGQI="click_broadcast_wangqi_list";
        String CLICK_BROADCAST_INPUT="click_broadcast_input";
        String CLICK_BROADCAST_STOCK_INPUT="click_broadcast_stock_input";
        String BROADCAST_STOCK_CHOOSE="broadcast_stock_choose";
        String BROADCAST_STOCK_CONFIRM="broadcast_stock_confirm";
        /**
         * The three values view_, exit_ and finish_broadcast_video share one suffix and differ
         * only in the leading action word.
         */
        String VIEW_BROADCAST_VIDEO="view_broadcast_video";//视频播放打点
        String EXIT_BROADCAST_VIDEO="exit_broadcast_video";//视频取消播放打点
        String FINISH_BROADCAST_VIDEO="finish_broadcast_video";//视频完成播放打点
        String CLICK_BROADCAST_VIDEO_YUYUE="click_broadcast_video_yuyue";//视频播放预约打点
        String CLICK_BROADCAST_VIDEO_TOUXIANG="click_broadcast_video_touxiang";//视频播放头像头像
        String EXIT_BROADCAST="exit_broadcast";
    }


    //最新观点点击事件对应的常量类
    public interface PublisherHomeContent{
        /**
         * The group mixes action values such as click_publisher_page with bare words such as live,
         * article, picture, input, phiz, course, follow and note, which carry no prefix. INTRO's
         * value Introduction is capitalized.
         */
        String CLICK_PUBLISHER_PAGE="click_publisher_page";
        String CLICK_PUBLISHER_TAB="click_publisher_tab";
        String ENTER_PUBLISHER_PAGE="enter_publisher_page";
        String CLICK_PUBLISHER_PAGE_TAB="click_publisher_page_tab";
        String ENTER_PUBLISHERPAGE_SOURE="enter_publisherpage_soure";
        String ENTER_BROADCAST="enter_broadcast";
        String LIVE="live";
        String ARTICLE="article";
        String NEWS_VIDEO_LIST="news_video_list";
        String MAIN_VIDEO_LIST="main_video_list";
        String MAIN_STOCK_RADIO="main_stock_radio";
        String STOCK_RADIO_MORE="stock_radio_more";
        String ENTER_SCRIP="enter_scrip";
        String PICTURE="picture";
        String INPUT="input";
        String PHIZ="phiz";
        String AREA_TITLE="area_title";
        String EXIT_PUBLISHERPAGE_STAYTIME="exit_publisherpage_staytime";
        String CLICK_BROADCAST_SHARE="click_broadcast_share";
        String CLICK_BROADCAST_TEXT_SETTING="click_broadcast_text_set";
        /**
         * This field has the same name and value as Concern.CANCEL_FOLLOW. Each interface is its
         * own scope, so the qualified reference decides which field is read, yet both produce
         * cancel_follow.
         */
        String CANCEL_FOLLOW="cancel_follow";
        String SELECT_STOCKS="select_stocks";
        String FOLLOW_LIST="follow_list";
        /**
         * This value is exit_publisher_page, with an underscore between publisher and page.
         * HeadLineElementContent.EXIT_PUBLISHERPAGE holds exit_publisherpage, so the two are
         * different strings.
         */
        String EXIT_PUBLISHER_PAGE="exit_publisher_page";
        String VIDEO_DETAIL_PAGE="video_detail_page";
        String CLICK_BROADCAST_INTRO="click_broadcast_intro";
        String IDENTIFY_RISK_TIPS="click_identify_risk";
        String CONFIRM_THE_RISK="confirm_the_risk";
        String CLICK_BROADCAST_AD="click_broadcast_ad";
        String CLICK_BROADCAST_HUDONG_BOTTON="click_broadcast_hudong_botton";
        String ONLY_TEACHER="only_teacher";
        String CANCEL_ONLY_TEACHER="cancel_only_teacher";
        String BROADCAST_ROOM="broadcast_room";
        String COURSE="course";
        String FOLLOW="follow";
        String NOTE="note";
        String BROADCAST_DIANZAN="click_broadcast_dianzan";
        /**
         * Introduction starts with a capital letter, unlike the lowercase disclaimer beside it.
         * Comparisons must keep that case.
         */
        String INTRO="Introduction";
        String DISCLAIMER="disclaimer";
    }


    //模拟炒股事件对应的常量类
    public interface SimulateStock{
        /**
         * Every value in this group is its field name lowercased, from enter_game_home_page
         * through game_share. A new constant written the same way keeps name and value
         * interchangeable for searching.
         */
        String ENTER_GAME_HOME_PAGE="enter_game_home_page";
        String  CLICK_MSZQ_BUTTON="click_mszq_button";
        String  CLICK_GAME_RULE="click_game_rule";
        String  ENTER_PROFIT_RANKING_LIST="enter_profit_ranking_list";
        String  ENTER_BONUS_RANKING_LIST="enter_bonus_ranking_list";
        String  CLICK_GAME_STRATEGY="click_game_strategy";
        String  ENTER_MY_BONUS="enter_my_bonus";
        String  ENTER_LUCKY_DRAW="enter_lucky_draw";
        String  ENTER_GOLD_TRADING="enter_gold_trading";
        String  CLICK_GAME_INPUT_BOX="click_game_input_box";
        String  CLICK_GAME_COMMENT_LIKE="click_game_comment_like";
        String  CLICK_GAME_COMMENT_SEND="click_game_comment_send";
        String  OPEN_RED_PACKET="open_red_packet";
        String  GAME_SHARE="game_share";
    }

    //黄金交易
    public interface DailyGoldContent{
        /**
         * Each value equals its field name lowercased, and the inline notes repeat the value.
         */
        String CLICK_TRADING_TAB="click_trading_tab";//click_trading_tab
        String CLICK_TRADING_MAIKONG="click_trading_maikong";//click_trading_maikong
        String CLICK_TRADING_MAODUO="click_trading_maoduo";//click_trading_maoduo
        String CLICK_TRADING_SHOUSHU="click_trading_shoushu";//click_trading_shoushu
        /**
         * This is trading_confirm, without a prefix. It is distinct from click_trading_confirm
         * held by CLICK_TRADING_CONFIRM below, so the two constants are not interchangeable.
         */
        String TRADING_CONFIRM="trading_confirm";//trading_confirm
        String TRADING_CANCEL="trading_cancel";//trading_cancel
        String CLICK_TRADING_HELP="click_trading_help";//click_trading_help
        String CLICK_TRADING_RULE="click_trading_rule";//click_trading_rule
        String CLICK_TRADING_FANSHOU="click_trading_fanshou";//click_trading_fanshou
        String CLICK_TRADING_PINGCANG="click_trading_pingcang";//click_trading_pingcang
        String CLICK_TRADING_GOTO_MARKET="click_trading_goto_market";//click_trading_goto_market
        String CLICK_TRADING_KSQL="click_trading_ksql";//click_trading_ksql
        String CLICK_TRADING_CONFIRM="click_trading_confirm";//click_trading_confirm
    }

    //关注模块related
    public interface Concern{
        /**
         * The group holds two pairs of fields with equal values, so different names can emit the
         * same string.
         */
        String ADD_FOLLOW="add_follow";//关注
        String CANCEL_FOLLOW="cancel_follow";//取消关注


        /**
         * ADD_TO_MY_FOLLOW equals ADD_FOLLOW (add_follow), and CANCEL_MY_FOLLOW on the next line
         * equals CANCEL_FOLLOW (cancel_follow). Picking one name over the other changes nothing in
         * the resulting string.
         */
        String ADD_TO_MY_FOLLOW="add_follow";//关注
        String CANCEL_MY_FOLLOW="cancel_follow";//取消关注
        /**
         * The on and off values share switch_ and follow_push and differ only in the middle word.
         * switch_follow_pushstatus below is a third, separate value.
         */
        String SWITCH_ON_FOLLOW_PUSH="switch_on_follow_push";
        String SWITCH_OFF_FOLLOW_PUSH="switch_off_follow_push";
        String SWITCH_FOLLOW_PUSHSTATUS="switch_follow_pushstatus";
    }

    //视频详情 - 智选早读
    public interface VideoDetailElementContent {
        /**
         * Values start with switch_, click_ or video_. The input-box value has a capital letter.
         */
        String SWITCH_VIDEO_ZXZR_COMMENT="switch_video_zxzr_comment";
        /**
         * The value contains Input with a capital I, as do click_wgd_Input_box and
         * click_chat_Input_box in other groups. Exact-case matching must keep it.
         */
        String CLICK_VIDEO_INPUT_BOX="click_video_Input_box";
        String VIDEO_DIANZAN="video_dianzan";
        String VIDEO_SHARE="video_share";
    }

    //观点详情
    public interface ViewPointElementContent {
        /**
         * The value enter_wgdpage has no tab part despite the _TAB in the field name.
         */
        String ENTER_WGD_PAGE_TAB="enter_wgdpage";
        String SWITCH_WGD_ZXZR_COMMENT="switch_wgd_zxzr_comment";
        String CLICK_WGD_INPUT_BOX="click_wgd_Input_box";
        String CLICK_WGD_PICTURE="click_wgd_picture";
        String CLICK_WGD_TEACHER_TX="click_wgd_teacher_tx";
        String CLICK_WGD_ARTICLE_LINK="click_wgd_article_link";
        String CLICK_WGD_VIDEO_LINK="click_wgd_video_link";
        String CLICK_WGD_VOICE_LINK="click_wgd_vioce_link";
        /**
         * The field name is spelled WDG while its value is play_wgd_radio. The value matches the
         * wgd spelling used across the rest of this group.
         */
        String PLAY_WDG_RADIO="play_wgd_radio";
        String PLAY_WGD_VIDEO="play_wgd_video";
        String WGD_DIANZAN="wgd_dianzan";
    }

    //悬浮音频播放器
    public interface FloatAudioElementContent {
        /**
         * Every value ends in _player, so a suffix match on _player selects the whole group.
         */
        String CLICK_PLAYER="click_player";
        String CLICK_PAUSE_PLAYER="click_pause_player";
        String CLICK_TURN_ON_PLAYER="click_turn_on_player";
        String CLICK_CLOSE_PLAYER="click_close_player";
        String HOLD_DRAG_PLAYER="hold_drag_player";
    }

    //打开微信小程序
    public interface OpenMiniProgramElementContent {
        /**
         * The one value is the lowercased field name.
         */
        String GO_WECHAT_MINIPROGRAM="go_wechat_miniprogram";
    }

    //IM聊天
    public interface IMChatElementContent {
        /**
         * The fields are ordered alphabetically by name, so a new one slots in by name. Several
         * values differ from their names: CLICK_CHAT_SERVICE_CARD holds click_dynamic_message, and
         * CLICK_COLUMN_OF_SMART_KANPAN holds click_smart_kanpan_button.
         */
        String CLICK_CHAT_DOCUMENT="click_chat_document";
        String CLICK_CHAT_INPUT_BOX="click_chat_Input_box";
        String CLICK_CHAT_PERSONAL_WECHAT_EVENT="click_chat_personal_wechat_to_small_program";
        String CLICK_CHAT_SERVICE_CARD="click_dynamic_message";
        String CLICK_CHAT_SERVICE_MENU="click_dynamic_menu";
        String CLICK_CHAT_SMALL_PROGRAM_EVENT="click_chat_smallprogram_event";
        String CLICK_CLUB_CHAT_LIST="click_club_chat_list";
        String CLICK_COLUMN_OF_SMART_KANPAN="click_smart_kanpan_button";
        String CLICK_DYNAMIC_CELL="click_dynamic_cell";
        /**
         * CLICK_MESSAGE_TITLE holds click_smart_kanpan_result, not a value containing message or
         * title.
         */
        String CLICK_MESSAGE_TITLE="click_smart_kanpan_result";
        String CLICK_PLAY_CHAT_VOICE="click_play_chat_voice";
        String CLICK_SIGN_MESSAGE="click_signmsg_button";
        String CLICK_SIGN_MESSAGE_SPECIFIC="click_signmessage_specific";
        String CLICK_SMALL_PROGRAM_EVENT="click_small_program_event";
        String CLICK_SYSTEM_MESSAGE="click_systemmessage_button";
        String CLICK_SYSTEM_MESSAGE_SPECIFIC="click_systemmessage_specific";
        /**
         * This value click_smart_kanpan_set differs from switch_smart_kanpan_set at the end of the
         * group only by its leading action word.
         */
        String CLICK_THE_SETTINGS_ICON="click_smart_kanpan_set";
        String ENTER_CLUB="enter_club";
        String EXIT_SMART_KANPAN="exit_smart_kanpan";
        /**
         * The close and open values share group_message_notice_ and differ only in the final word.
         */
        String GROUP_MESSAGE_NOTICE_CLOSE="group_message_notice_close";
        String GROUP_MESSAGE_NOTICE_OPEN="group_message_notice_open";
        String INSTALL_CLUB_MESSAGE_NOTICE="install_club_message_notice";
        String INSTALL_NOTICE_MESSAGE_DETAILS="install_notice_message_details";
        String SEND_CHAT_CONTENT="send_chat_content";
        String SEND_CHAT_PICTURE="send_chat_picture";
        String SWITCH_SMART_KANPAN_SET="switch_smart_kanpan_set";
    }

    //市场行情
    public interface QuoteElementContent {
        /**
         * This is the largest group. Many values differ from their names, so go by the value when
         * tracing a string: ENTRY_MARKET_CHANGES, for example, holds enter_hushen_dpyd.
         */
        String ENTRY_MARKET_CHANGES="enter_hushen_dpyd";//市场异动页面打点
        String MARKET_CHANGE="market_change";//打点类型:市场变化
        String STOCK_CHANGE="stock_change";//打点类型:个股变化
        String INVESTMENT_STYLE ="investment_style";//点击投资风格
        String LONGPRESS_OBTAIN_CURSOR_VERTICALPAGE="longpress_obtain_cursor_verticalpage";//长按分时图获可以打点类型:得光标
        String SELECTION_DATE="selection_date";//选择日期
        String CLICK_CALENDAR="click_hushen_dpyd_date";//点击日期
        String EXIT_THE_MARKET_CHANGE="exit_the_market_change";//退出市场异动
        String MAIN_JRDP="main_jrdp";//打点类型:主力进入金融大盘
        String DAILY_LIMIT="daily_limit";//打点类型:每日限制
        String CLICK_MORE_LANRIVAN_TAB="click_more_lanrivan_tab";//点击盘口Tab
        String CLICK_OPEN_ALL="click_open_all";//点击盘口展开按钮
        String CLICK_STOCK_LANRIVAN_TAB="click_stock_lanrivan_tab";//点击股详盘口Tab
        String ENTER_HUSHEN_GGYDLIST="enter_hushen_ggydlist";//个股异动列表
        String SWITCH_GGYDLIST_TAB="switch_ggydlist_tab";//个股异动列表Tab
        /**
         * The value finance has no action prefix. HOT_PLATE_TYPE, OPTIONAL_STOCK_TYPE,
         * MARKET_CHANGE and STOCK_CHANGE also hold bare values without a verb.
         */
        String FINANCE="finance";
        String CLICK_SWITCH_MARKET="click_switch_market";//切换市场
        String CLICK_YANBAOJUEJIN_TAB="click_yanbaojuejin_tab";//切换研报掘金tab
        String CLICK_COLOR_BLOCK="click_color_block";//点击色块
        String ENTER_MEIRICHENHUI_LIST="enter_meirvchenhui_list";//每日晨会
        String ENTER_CONTRACT_DETAIL_LAYER="enter_contract_detail_layer";//合约详情浮层
        String ALL_LISTS="all_lists";//所有榜单
        String VIEW_SPECIFIC_ETF_STOCKINDEX="view_specific_ETF_stockindex";//进入ETF详情页
        String POPULAR_SECTIONS="popular_sections";//热门板块
        String VIEW_MOTHERBOARD_LIST_LIST="view_motherboard_list_list";//查看大陆股市主板套利列表
        String CLICK_SWITCH_ZHONGGAISTOCK_LIST="click_switch_zhonggaistock_list";//查看大陆股市中概股列表
        String CLICK_SWITCH_KEJISTOCK_LIST="click_switch_kejistock_list";//查看美股科技股列表
        String VIEW_REGIONLIST_PLATETAB="view_regionlist_platetab";//查看大陆股市地区列表
        String VIEW_CONCEPTLIST_PLATETAB="view_conceptlist_platetab";//查看大陆股市概念列表
        String VIEW_INDUSTRYLIST_PLATETAB="view_Industrylist_platetab";//查看大陆股市行业列表
        String ENTER_PLATETAB_CLOUDCHART="enter_platetab_cloudchart";//进入大陆股市云图列表
        String VIEW_KEJISTOCK_USTAB="view_kejistock_UStab";//查看美股科技股
        String VIEW_ZHONGGAISTOCK_USTAB="view_zhonggaistock_UStab";//查看美股中概股
        String VIEW_SPECIFIC_TOPPLATE_USTAB="view_specific_topplate_UStab";//查看美股特定行业市值排名列表
        String VIEW_ETF_LIST_STOCKINDEX="view_ETF_list_stockindex";//查看美股ETF列表
        String CLICK_SPECIFIC_REGION_PLATETAB="click_specific_region_platetab";//查看大陆市场地区板块下个股列表
        String VIEW_HKGEM_LIST_LIST="view_HKgem_list_list";//查看红筹股列表
        String CLICK_SPECIFIC_INDUSTRY_PLATETAB="click_specific_industry_platetab";//查看大陆市场行业板块下个股列表
        String ENTER_PLATETAB_LIST="enter_platetab_list";//进入大陆股市板块tab
        String CLICK_SPECIFIC_CONCEPT_PLATETAB="click_specific_concept_platetab";//查看大陆市场概念板块下的个股列表
        String VIEW_TOPPLATE_LIST_USTAB="view_topplate_list_UStab";//查看美股市值排名列表
        String VIEW_TOPPLATE_LIST_HKTAB="view_topplate_list_HKtab";//查看港股市值排名列表
        String VIEW_HANGSENGINDEX_LIST_STOCKINDEX="view_HangSengIndex_list_stockindex";//查看指数列表
        String VIEW_JINGLIURU_LIST_PLATETAB="view_jingliuru_list_platetab";//查看净流入列表
        String SLIDING_JINGLIURU_PLATE="sliding_jingliuru_plate";//滑动净流入
        String CLICK_SWITCH_TOPLIST="click_toplist_tab";//切换排行榜tab
        String CLICK_SPECIFIC_TOPPLATE_HKTAB="click_specific_topplate_HKtab";//点击港股顶上Tab
        String CLICK_REFRESH_STOCKDETAIL_PAGE="click_stockpagepage_refresh";//刷新股票详情页
        String ENTER_STOCK_PAGE_NEW="enter_stock_detail_page";//进入股详
        /**
         * The three ZTFX fields hold enter_hushen_limitup, click_limitup_date and
         * click_limitup_category. None of these values contains ztfx.
         */
        String CLICK_ZTFX_HANGQING="enter_hushen_limitup";
        String CLICK_ZTFX_CALENDAR_HANGQING="click_limitup_date";
        String CLICK_ZTFX_TAB_HANGQING="click_limitup_category";
        String CLICK_LIST_PAGR_ZHUTI="click_list_page_zhuti";//点击列表页找到一图读透，找不到对应个股
        String CLICK_LIST_PAGR_STOCK="click_list_page_stock";//点击列表页找到一图读透，找到对应个股
        /**
         * This value is Chinese text rather than a snake_case identifier. It must be matched
         * character for character, including its non-ASCII characters.
         */
        String ONE_IMAGE_FINANCIAL="一图读财报";
        String CLICK_SWITCH_XUANGU="click_switch_xuangu";
        String CLOSE_EXPRESS_COLUMN="close_express_column";//关闭快讯
        String CLICK_EXPRESS_COLUMN="click_express_column";//点击快讯
        String CLICK_CONCEP_CLOUDCHART="click_concep_cloudchart";//概念云图
        String CLICK_REGION_CLOUDCHART="click_region_cloudchart";//地域云图
        String CLICK_INDUSTRY_CLOUDCHART="click_industry_cloudchart";//行业云图
        String VIEW_NEWS_STOCKDETAIL_PAGE="view_news_stockdetail_page";//新闻
        /**
         * The value is the short string dxfk, and no part of the field name POSITION appears in
         * it.
         */
        String DXFK_POSITION="dxfk";//点响反馈点击位置
        String CLICK_TEXT_LINK_COLUMN="click_textlink";//点击文字链接
        String CLOSE_TEXT_LINK_COLUMN="close_textlink";//关闭文字链接
        /**
         * The three area values share click_platetab_ and differ only in the colour word: blue,
         * orange or purple.
         */
        String CLICK_PLATETAB_BLUE_AREA="click_platetab_blue_area";
        String CLICK_PLATETAB_ORANGE_AREA="click_platetab_orange_area";
        String CLICK_PLATETAB_PURPLE_AREA="click_platetab_purple_area";
        String CLICK_JIAZIXUAN_STOCKDETAIL_PAGE="click_jiazixuan_stockdetail_page";//点击加自选个股详情页
        String CLICK_SEARCH_STOCKDETAIL_PAGE="click_search_stockdetail_page";//点击搜索个股详情页
        String CLICK_ZHUTI_JUTI_NEWS="click_zhuti_juti_news";//点击概念页面具体话题新闻
        String CLICK_ZHUTI_XIANGGUAN_NEWS="click_zhuti_xiangguan_news";//点击概念页面相关概念新闻
        String CLICK_ZHUTI_JUTI_STOCK="click_zhuti_juti_stock";//点击概念页面具体概念个股
        String CLICK_ZHUTI_XIANGGUAN_STOCK="click_zhuti_xiangguan_stock";
        String CLICK_ZHUTI_LINK_CHAKAN="click_zhuti_link_chakan";
        String CLICK_ZHENGU_STOCKDETAIL_PAGE="click_zhengu_stockdetail_page";//点击个股诊股入口
        /**
         * The field name says CLOSE, but the value is click_stock_diagnosis, which starts with
         * click_.
         */
        String CLOSE_STOCK_DIAGNOSIS="click_stock_diagnosis";//关闭个股诊股入口
        String CLICK_KEY_INDICATORS="click_key_indicators";//点击关键指标
        String ENTER_TAOLIKONGJIAN_LIST="enter_taolikongjian_list";
        String ENTER_ZHULIZIJIN_LIST="enter_zhulizijin_list";
        String ENTER_YANBAOQINGGAN_LIST="enter_yanbaoqinggan_list";
        String ENTER_ZUIXINYANBAO_LIST="enter_zuixinyanbao_list";
        String VIEW_TOP_HKSTOCKS_LIST="view_top_HKstocks_list";
        /**
         * The VIEW_ fields from here to VIEW_TRANSVERSEPAGE mostly hold click_ or enter_ values.
         * For example, this one holds click_stockpagepage_largesingle and VIEW_TRANSVERSEPAGE
         * holds enter_stockpage_widescreen.
         */
        String VIEW_LARGESINGLE_STOCKDETAIL_PAGE="click_stockpagepage_largesingle";
        String VIEW_DETAILS_STOCKDETAIL_PAGE="click_stockpagepage_detail";
        String VIEW_TOP_USSTOCK_LIST="view_top_USstock_list";
        String VIEW_MARKET_TYPE="click_market_type";
        String VIEW_MORE_LANRIVAN_DETAIL="click_pankoudetail";
        String VIEW_NOTICE_GONGGAO_TAB="view_notice_gonggao_tab";
        String VIEW_TOPLIST_HUSHENTAB="enter_hushen_toplist";
        String VIEW_TRANSVERSEPAGE="enter_stockpage_widescreen";
        String CLICK_BONUS_DISTRIBUTION="click_bonus_distribution";//分红
        String CLICK_DEBT_STATEMENT="click_debt_statement";//资产负债表
        String CLICK_FLOW_METER="click_flow_meter";//现金流量表
        String CLICK_KXIAN_TAB="click_Kxian_tab";//K线
        String CLICK_ETFPLATE_USTAB="click_ETFplate_UStab";//美股ETF板块切换点击
        String CLICK_COMPANY_EXECUTIVES="click_company_executives";//公司高管切换点击
        String CLICK_SHAREHOLDERS_EQUITY="click_shareholders_equity";//股东权益切换点击
        String CLICK_PROFIT_STATEMENT="click_profit_statement";//利润
        String CLICK_ONEPAGEFR="click_onepageFR";
        String CLICK_OPEB_QUDONGSHIJIAN="click_open_qudongshijian";
        String ENTER_CAIBAO="enter_finance_report_page";
        String ENTER_YANBAO_ABSTRACT_PAGE="enter_yanbao_abstract_page";
        String ENTER_SPECIFIC_PLATETAB="enter_specific_platetab";
        /**
         * Both this value and OPTIONAL_STOCK_TYPE below are bare nouns, hot_plate and
         * optional_stock, with no action prefix.
         */
        String HOT_PLATE_TYPE="hot_plate";
        String OPTIONAL_STOCK_TYPE="optional_stock";
        String SLIDING_EXPONENTIAL_HUSHENTAB="switch_hushen_index";//沪深交易所--指数横滑
        String STOCK_DETAIL_PAGE="stock_detail_page";
        /**
         * The five kechuangban values share click_kechuangban_. The component and concept pairs
         * each end in more or stocks.
         */
        String CLICK_KECHUANGBAN_COMPONENT_MORE="click_kechuangban_component_more";//组件股列表单点更多
        String CLICK_KECHUANGBAN_COMPONENT_STOCKS="click_kechuangban_component_stocks";
        String CLICK_KECHUANGBAN_CONCEPT_MORE="click_kechuangban_concept_more";
        String CLICK_KECHUANGBAN_CONCEPT_STOCKS="click_kechuangban_concept_stocks";
        String CLICK_KECHUANGBAN_INDEX_BUTTON="click_kechuangban_index_button";
        String CLICK_SHARE_STOCKDETAIL_PAGE="click_share_stockdetail_page";//分享股详页
        /**
         * The field name says CLICK, but the value switch_stockinfo_tab starts with switch_.
         */
        String CLICK_STOCK_DATA_TAB="switch_stockinfo_tab";//点击数据tab常亮
        String AI_PAGE="ai_page";
        /**
         * The field name says CLICK, but the value is switch_market_tab.
         */
        String CLICK_TAB_MARKET_HOMEPAGE="switch_market_tab";
        String REFRESH_MARKET_HOMEPAGE="refresh_market_homepage";
    }

    //搜索
    public interface SearchElementContent {
        /**
         * Each value here is its field name lowercased.
         */
        String SWITCH_SEARCH_TAB="switch_search_tab";
        String CLICK_SEARCH_RELATED_INFORMATION="click_search_related_information";
        String CLICK_SEARCH_RELATED_PLATES="click_search_related_plates";
        String CLICK_DELETE_QUERY_RECORD="click_delete_query_record";
        String CLICK_CANCEL_SEARCH="click_cancel_search";
    }

    //顶部导航条
    public interface HomeElementContent{
        /**
         * The value enter_search differs from enter_search_page held by ENTER_SEARCH_PAGE later in
         * this group, so the two are separate strings.
         */
        String ENTER_HOME_SEARCH="enter_search";//进入搜索页
        /**
         * The value enter_AI_wencai and its counterpart exit_AI_wencai keep an uppercase AI, which
         * exact-case matching must preserve.
         */
        String ENTER_AI_WENCAI="enter_AI_wencai";//进入AI问财
        String CLICK_ICON="click_icon";
        /**
         * The name reads TAB_BAR_CLICK, but the value is click_bar.
         */
        String TAB_BAR_CLICK="click_bar";//头条--切换tab
        String CLICK_GOTO_WECHAT="click_goto_wechat";
        String CLICK_MAIN_TEACHER_BUTTON="click_main_teacher_button";//点击打开讲师列表
        String CLICK_MAIN_CPBD_MORE="click_main_cpbd_more";//查看产品播单更多
        String CLICK_MAIN_CPBD_ARTICLE="click_main_cpbd_article";//打开产品播单文字直播
        String CLICK_TEACHER_CARD="click_teacher_card";//点击讲师卡片
        String CLICK_RADIO_TEACHER="click_radio_teacher";//播放音频：discovery的发现tab 点击后直接播放讲师音频
        String CLICK_MAIN_LIVEROOM="click_main_liveroom";//点击进入直播间
        String CLICK_BROADCAST_CARD="click_broadcast_card";//点击进入视屏直播
        String CLICK_BANNER="click_banner";//点击banner
        /**
         * The value play_audio is also held by HeadLineElementContent.VIEW_AUDIO. Both fields
         * produce the identical string.
         */
        String PLAY_AUDIO="play_audio";//discovery的发现tab页面，点击音频播放按钮
        String VIEW_FIND_ARTICLE="view_find_article";//发现article打点
        String CLICK_MAIN_RDZJ_ARTICLE="click_main_rdzj_article";//热点追击文字直播点击
        String CLICK_HOT_SPORT_BANNER="click_hotspot_page_banner";//点击热点页banner
        String CLICK_ADVPIC="click_advpic";//点击产品播单banner
        /**
         * The name starts with CLICK, but the value close_ad starts with close_.
         */
        String CLICK_CLOSE_AD="close_ad";//关闭广告
        String CLICK_MAIN_RADIOPLAY="click_audioplay";//点击音频名称
        String CLICK_MAIN_RADIOMORE_BUTTON="click_main_audio_more";//点击音频更多按钮
        String CLICK_MAIN_RADIOMORE_BUTTON_TITLE="click_main_radiomore_button_title";//点击音频左侧切换title

        String CLICK_DYNAMIC_MESSAGE_NOTICE="click_dynamic_messages_notice";//点击动态消息通知
        String CLICK_FLOATING_ICON="click_floatingicon";//点击浮动图标

        String ENTER_MAIN_TEACHER_HOMEPAGE="enter_main_teacher_homepage";//进入主讲师页
        String CLICK_POPUP="click_popup";
        String ENTER_MY_XUANGUPAGE="enter_my_xuangupage";//进入我的选股页
        String ENTER_SEARCH_PAGE="enter_search_page";//进入搜索页
        String RISK_STOCK_DETAIL="risk_stock_detail";//进入风险股详情页
        String EXIT_AI_WENCAI="exit_AI_wencai";//退出AI问财
        String SINA_STOCK_DETAIL="sina_stock_detail";
        String HOME_STOCK_ANALYSIS="home_stock_analysis";

        String CLICK_AGREE="click_agree";//点击同意
        String CLICK_DISAGREE="click_disagree";//点击不同意
    }

    //登录模块
    public interface LoginElementContent{
        /**
         * The value signin is distinct from click_sign held by CLICK_LOGIN, and signout has no
         * click_ form here.
         */
        String SIGNIN="signin";//登录
        String SIGNOUT="signout";//退出
        String CLICK_LOGIN="click_sign";//点击登录
        String CLICK_OTHER_LOGIN="click_other_login";//点击引其他登录
        String ENTER_SIGHPAGE="enter_sighpage";//进入登录页
    }

    /**
     * The one value is the lowercased field name.
     */
    public interface SplashElementContent{
        String CLICK_OPENSCREEN="click_openscreen";//启动屏点击
    }
    //应用权限弹窗
    public interface PermissionDialogContent{
        /**
         * The value click_button carries no area word, so it is the same string wherever it is
         * used.
         */
        String CLICK_BUTTON="click_button";//应用权限弹窗点击
    }
    //通用
    public interface CommonElementContent{
        /**
         * APPEND, APPSTART and ROLL hold bare words with no action prefix. The value oaid is
         * likewise a plain lowercase word.
         */
        String APPEND="append";
        String APPSTART="appstart";
        String ROLL="roll";
        String CLICK_SHARE="click_share";//分享
        String  CLICK_OPEN_PUSH="click_open_push";//打开推送
        String CLICK_CLOSE_PUSH="click_close_push";//关闭推送
        String OAID="oaid";//oaid
    }

    //推送
    public interface PushElementContent{
        /**
         * Both values have an action prefix: click_ for the first and receive_ for the second.
         */
        String CLICK_PUSH_MASSAGE="click_push_massage";//点击推送消息
        String RECEIVE_PUSH_MASSAGE="receive_push_message";//收到推送模板
    }

    //我的
    public interface MeElementContent{
        /**
         * Several names without a CLICK prefix hold click_ values. For example, FEED_BACK holds
         * click_feed_back, LOG_OFF holds click_logout and MINE_INFO holds click_mine_info.
         * MINE_ENTRY holds enter_mine.
         */
        String ENTER_STOCK_REVIEW_DAILY_PAGE="enter_stock_review_daily_page";
        String ENTER_MINE_SET="enter_mine_set";
        String MINE_ENTRY="enter_mine";
        String MINE_INFO="click_mine_info";
        String CHANGE_MINE_INFO="change_mine_info";
        /**
         * The value mine_message has no action prefix, unlike most of its siblings.
         */
        String MINE_MESSAGE="mine_message";
        String MINE_INVITATION="click_mine_invitation";
        String FEED_BACK="click_feed_back";
        String MINE_STATEMENT="click_mine_statement";
        String USER_AGREEMENT="user_agreement";
        String ENTER_FOLLOW_LIST="enter_follow_list";
        String CLICK_USER_SERVICE="clcik_user_service";
        String PRIVACY_STATEMENT="click_privacy_statement";
        String CLICK_KAIHU="click_kaihu";
        String FONT_SETTING="click_font_set";
        String ABOUT_US="click_about_us";
        String CLEAR_CACHE="click_clear_cache";
        String LOG_OFF="click_logout";
        String EXIT_ACCOUNT="click_exit_account";
        String CLICK_COURSE_HELP="click_course_help";
        String  CLICK_CALL="click_call";
        String CLICK_SIGNUP="click_signup";
    }

    //诊股
    public interface StockDiagnosisElementContent{
        /**
         * Most values contain zhengu. TC_XCX_ZHENGU begins with tc_xcx_ instead of an action word.
         */
        String ENTER_ZHENGU="enter_zhengu";//进入智能诊股首页
        String CLICK_ZHENGU_INPUT="click_zhengu_input";//智能诊股输入框点击
        String ENTER_ZHENGU_RESULT="enter_zhengu_result";//进入智能诊股结果页
        String CLICK_ZHENGU_STOCKCARD="click_zhengu_stockcard";//智能诊股入口点击
        String TC_XCX_ZHENGU="tc_xcx_zhengu";//股票诊断入口
        String CLICK_ZHENGU_RESULT_TAB="click_zhengu_result_tab";
        String CLICK_ZHENGU_BUTTON="click_zhengu_button";
        /**
         * The value click_zhengu_stockpage_button is distinct from click_zhengu_button held by
         * CLICK_ZHENGU_BUTTON above.
         */
        String SOURCE_CLICK_ZHENGU_STOCK_PAGE="click_zhengu_stockpage_button";
    }

    //风险个股
    public interface StockStationElementContent{
        /**
         * The names say RISKSTOCK, but this value is enter_riskpage and ENTER_RISKSTOCK_DATAIL
         * holds enter_riskresult.
         */
        String ENTER_RISKSTOCK="enter_riskpage";
        String GET_RISKSTOCK_AUTHORITY="get_riskstock_authority";//获取风险个股权限
        String CLICK_RISKSTOCK_INPUT="click_riskstock_input";//点击输入框
        String ENTER_RISKSTOCK_DATAIL="enter_riskresult";//检测风险个股
        String CLICK_RISKSTOCK_CLOSE="click_riskstock_close";
        /**
         * The value risk_type has no action prefix.
         */
        String RISK_TYPE="risk_type";//风险类型
        String RISKSTOCK_SHARE="riskstock_share";//分享
        String RISK_ENTER_STOCKDETAIL="risk_enter_stockdetail";//跳股详
        String TC_XCX_RISKSTOCK="tc_xcx_riskstock";
    }

    //头条
    public interface HeadLineElementContent{
        /**
         * The name says CLICK, but the value starts with enter_. It equals ENTER_WGD_PAGE_TAB's
         * enter_wgdpage only in its page part, so the two strings still differ.
         */
        String CLICK_PUBLISHER="enter_publisherpage";//观点站--进入观点站个人页
        String CLICK_TOUTIAO_SUBJECT="click_headline_subject";//头条--话题
        String CLICK_TUIJIAN_ADVERTISEMENT="click_tuijian_advertisement";//头条--推荐页面点击广告
        String CLICK_GANGGU_TAB="click_ganggu_tab";//头条--港股切换tab
        String CLIKCK_MEITGU_TAB="click_meigu_tab";//头条--美股切换tab
        String CLICK_NEWS_TAB="click_zixun_tab";//头条--资讯切换tab
        String SET_TAB="set_tab";//头条--设置按钮
        String SWITCH_MAIN_FOLLOW_TAB_MENU_TAB="switch_main_follow_tab_menu_tab";//头条--关注页菜单tab切换
        String CLICK_MAIN_FOLLOW_TAB_COLUMN="click_main_follow_tab_column";//头条--专栏首页
        String CLICK_MORE_ICON="click_more_icon";
        String VIEW_VIDEO="enter_videopage";
        String VIEW_ARTICLE_NEW="view_article";
        /**
         * The name says VIEW, but the value is play_audio, the same string as
         * HomeElementContent.PLAY_AUDIO.
         */
        String VIEW_AUDIO="play_audio";
        String PLAY_VIDEO="play_video";
        String CLICK_COLUMN="enter_columnpage";
        String LIST_DIANZAN="click_dianzan";
        String SEND_COMMENT="send_comment";
        String ENTER_LIVEROOM="enter_liveroom";
        String LIST_COMMENT="click_list_comment";
        String CLICK_COMMENT="click_comment";
        /**
         * The value exit_publisherpage has no underscore before page. It differs from
         * exit_publisher_page in PublisherHomeContent.
         */
        String EXIT_PUBLISHERPAGE="exit_publisherpage";
        String CLICK_VIDEO_DIANZAN="click_video_dianzan";
    }
    //自选
    public interface OptionalElementContent{
        /**
         * Several values differ from their names. CLICK_ADD_SELECT_SELECTPAGE, for example, holds
         * click_optional_addbutton.
         */
        String REFRESH_SELECTPAGE="refresh_selectpage";//刷新自选页面
        String CLICK_OPTIONAL_MANAGE_PAGE="enter_optional_manage_page";//管理自选页面
        String CLICK_NEWS_SELECTPAGE="click_news_selectpage";//自选页面点击资讯
        String CLICK_SELECT_INDEX_SELECTPAGE="click_optional_index_optionalpage";//自选页点击指数
        String CLICK_MONEY_SELECTPAGE="click_money_selectpage";//自选页点击港美金
        String CLICK_YANBAO_SELECTPAGE="click_yanbao_selectpage";//自选页点击晨会报告
        String CLICK_RISKSTOCK_SELECTPAGE="click_riskstock_selectpage";//自选页点击风险个股
        /**
         * This value click_optional_addbutton differs from add_optional held by
         * StockStrategyElementContent.ADD_SELECT_SELECTPAGE, even though the names are close.
         */
        String CLICK_ADD_SELECT_SELECTPAGE="click_optional_addbutton";//自选页点击加入自选
        String SWITCH_OPTIONAL_TAB="switch_optional_tab";//自选页点击自选，资讯，指数，港美金，资讯，风险个股，自选等Tab
        String CHANGE_TOPSTOCK_SELECTPAGE="click_change_optintal_topstock";//自选页点击换一组置顶个股
        String CLICK_OPEN_TOPSTOCK_SELECTPAGE="click_open_optintal_topstock";//自选页点击展开置顶个股
        String CLICK_CLOSE_TOPSTOCK_SELECTPAGE="click_close_optintal_topstock";//自选页点击收起置顶个股
    }

    //股票策略
    public interface StockStrategyElementContent{
        /**
         * The group mixes enter_, click_, switch_, add_ and delete_ values, plus a few without a
         * standard prefix such as aixuangu_view_more.
         */
        String ENTER_DUOKONG="enter_duokong";//进入多空
        String ENTER_LIANGHUA="enter_lianghua";//进入量化
        String ENTER_TAOJIN="enter_taojin";//进入淘金
        String CLICK_TAOJIN_BUTTON="click_taojin_button";

        String CLICK_CONSIST_STOCK="click_consist_stock";//组合里的个股
        String SWITCH_INDUSTRYSTOCK_TAB="switch_industrystock_tab";//行业股切换
        String ADD_OPTINTAL_TOPSTOCK="add_optintal_topstock";//自选页--添加置顶个股
        String DELETE_STOCK="delete_stock";//自选页--删除自选个个股
        /**
         * ADD_SELECT_SELECTPAGE and ADD_OPTIONAL both hold add_optional and produce the same
         * string. ADD_OPTIONAL_STOCK further down holds the different value add_optional_stock.
         */
        String ADD_SELECT_SELECTPAGE="add_optional";//自选页点击加入自选--多维选股进入选股按钮
        String ADD_OPTIONAL="add_optional";//多维选股进入选股按钮
        String ENTER_SPECIAL_GOLD_STOCK="enter_special_goldstock";//进入特色金股
        String CLICK_SPECIAL_GOLD_STOCK_BUTTON="click_special_gold_stock_button";//点击特色金股按钮
        String ENTER_GGFX_PAGE="enter_ggfx_page";//股票分析详情页
        String ENTER_JSXG_PAGE="enter_jsxg_page";//全部精选页
        String ENTER_GAINIAN="enter_gainian";
        /**
         * The name reads DAILY_POPULAR_DETAIL, but the value is enter_industrystock.
         */
        String DAILY_POPULAR_DETAIL="enter_industrystock";//每日热点详情页
        String CLICK_FLITER="click_fliter";//点击筛选edittext
        String CLICK_OPTIANL_MANAGEMENT_DELETE="click_optianl_management_delete";
        String AIXUANGU_VIEW_MORE="aixuangu_view_more";//风险个股更多入口处点击
        /**
         * The name says CLICK, but the value starts with switch_.
         */
        String AIXUANGU_CLICK_TAB="switch_aixuangu_tab";
        String CLICK_INDUSTRY_STOCK="click_industry_stock";//行业策略中的个股
        String DELETE_OPTIONAL_STOCK="delete_optional_stock";//打点删除自选个股
        String ADD_OPTIONAL_STOCK="add_optional_stock";//打点添加自选个股
        String ENTER_STRATEGY_LISTPAGE="enter_strategy_listpage";//策略列表页面
        String ENTER_AIXUANGU_LISTPAGE="enter_aixuangu_listpage";//智能策略列表页面
        String CLICK_LIANGHUA_BUTTON="click_lianghua_button";//智能策略点击量化Tab
        String CLICK_DUOKONG_BUTTON="click_duokong_button";//智能策略点击多空Tab
        String CLICK_XUANGU_ICON="click_xuangu_icon";//智能策略点击选股icon
        String CLICK_XUANGU_RISKSTOCK_CARD="click_xuangu_riskstock_card";
        /**
         * The three special-stock names use short codes (ZTXF, WPQN, BDDJ), while their values
         * spell out longer words followed by _button.
         */
        String CLICK_SPECIAL_STOCK_ZTXF_BUTTON="click_zhangtingxianfeng_button";//智能选股--牛散狙击点击涨停先锋button
        String CLICK_SPECIAL_STOCK_WPQN_BUTTON="click_weipanqingniu_button";//智能选股--牛散狙击点击尾盘抢牛button
        String CLICK_SPECIAL_STOCK_BDDJ_BUTTON="click_boduandianjing_button";//智能选股--牛散狙击点击波段点睛button
        String CLICK_MORE_ENTER_RISKSTOCK="click_more_enter_riskstock";//股票策略页更多入口进入风险个股页打点
        String AIXUANGU_UNBLOCK="aixuangu_unblock";//风险个股页AI投顾模块解锁点击事件
        String SWITCH_DATE="switch_date";
    }

    //模拟交易(mine/simulation)
    @Retention(RetentionPolicy.SOURCE)
    public  @interface SimulateTradeConst{
        String MINE="mine";
        String SIMULATION="simulation";
        String  SIMULATION_POSITION="simulation_position";//进入模拟持仓总表页

        /**
         * The value mysimulation has no separator, unlike simulation_position above.
         */
        String MY_SIMULATION = "mysimulation";//进入模拟持仓总表页
        String STOCK_PAGE = "stockpage";//个股页
        String SIMULATION_POSITION_TAB = "simulation_position_tab";//离开模拟持仓总表页
        /**
         * MY_SIMULATION_POSITION and MYSIMULATION_POSITION both hold mysimulation_position and
         * yield the same string.
         */
        String MY_SIMULATION_POSITION = "mysimulation_position";//进入我的页时模拟持仓表
        String MYSIMULATION_POSITION = "mysimulation_position";//我的页进入模拟列表入口点击
        /**
         * The two zhengu values differ in their start, mysimulation_ versus simulation_, and both
         * end in _zhengu.
         */
        String MYSIMULATION_POSITION_ZHENGU = "mysimulation_position_zhengu";//诊股进入模拟持仓表
        String MY_SIMULATION_ICON = "mysimulation_icon";//模拟持仓页面点击图标
        String SIMULATION_POSITION_TAB_ZHENGU = "simulation_position_tab_zhengu";//诊股进入模拟持仓表
        String ENTER_SIMULATION = "enter_simulation";//进入交易页事件
        String EXIT_SIMULATION="exit_simulation";//离开交易页事件
        /**
         * The buy and sell values end in _button, which the field names omit.
         */
        String CLICK_BUY="click_buy_button";//交易页--点击买入事件
        String CLICK_SELL="click_sell_button";//交易页--点击卖出事件
        String CLICK_CANCEL="click_cancel";//交易页--点击撤单事件
        /**
         * The name starts with CLICK, but the value confirm_cancel has no click_ prefix.
         */
        String CLICK_CONFIRM_CANCEL="confirm_cancel";//点击撤单弹窗确定按钮
        /**
         * The name says DELEGATE, but the value is click_entrust.
         */
        String CLICK_DELEGATE="click_entrust";//交易页--点击委托事件
        String CLICK_DEAL="click_deal";//交易页--点击成交事件
        String CLICK_RESET_RECORD="click_reset_record";//交易页--点击重置记录事件
        /**
         * The two order-type values are bare phrases, limit_order and market_order, with no action
         * prefix.
         */
        String LIMIT_ORDER="limit_order";//交易弹窗--点击限价事件
        String MARKET_ORDER="market_order";//交易弹窗--点击市价事件
    }
}
