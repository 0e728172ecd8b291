/*
 * Holds string constants used as event names, page titles, element texts and property keys by the
 * tracking helpers. EventName supplies the seed name that the SensorsBaseEvent classes pass to
 * their builders. The three deprecated interfaces are plain string tables, and KEY_PAGE_TITLE is a
 * standalone key outside them.
 */
package com.sina.ggt.sensorsdata;

public class SensorsDataConstant {

    /**
     * 事件名
     */
    public interface EventName {
        /**
         * Passed as the constructor name by every SensorsBaseEvent and SensorsBaseEventV2
         * overload; in SensorsBaseEvent it is then replaced by the content string before sending.
         */
        String EVENT_NAME_CLICK = "NativeAppClick";
        /**
         * Its leading "$" matters to SensorsDataHelper.SensorsDataBuilder.withTitle: a builder
         * carrying this name stores the title under "$title" rather than "title".
         */
        String EVENT_NAME_VIEW_SCREEN = "$AppViewScreen";
    }

    /**
     * 弃用，不要往里面添加
     */
    @Deprecated
    public interface ScreenTitle {
        /**
         * OPTIONAL below holds the same text as this constant, and QUOTE the same text as
         * QUOTE_LIST, so a recorded value cannot tell which of the pair produced it.
         */
        public static final String OPTIONAL_LIST = "自选列表页";
        public static final String SEARCH_STOCK = "股票搜索页";
        public static final String COPY_WECHAT = "复制微信";
        public static final String INDIVIDUAL_DETAIL = "个股详情页";
        public static final String INDIVIDUAL_DETAIL_AG = "个股详情页(A股)";
        public static final String INDEX_DETAIL = "指数详情页";
        public static final String QUOTE_LIST = "行情列表页";
        public static final String OPTIONAL = "自选列表页";
        public static final String QUOTE = "行情列表页";
        public static final String PAGE_RGTJ = "热股淘金页面";
        public static final String LIVE_LIST = "直播列表页";
        public static final String PAGE_H5_QUOTE_REPORT_DETAIL = "个股TAB-公告详情h5(A股)";
        public static final String PAGE_H5_QUOTE_NEWS_DETAIL = "个股TAB-动态详情h5(A股)";
        public static final String PAGE_H5_QUOTE_GMG_REPORT_DETAIL = "个股TAB-公告详情h5(港美股)";
        public static final String PAGE_H5_QUOTE_GMG_NEWS_DETAIL = "个股TAB-动态详情h5(港美股)";
        public static final String PAGE_H5_QUOTE_FINANCE_DETAIL = "个股TAB-财务详情h5(A股)";
        public static final String PAGE_H5_QUOTE_FINANCE_COURSE_DETAIL = "个股TAB-财务季度详情h5(A股)";
        public static final String PAGE_H5_US_HK_ARTICLE_DETAIL = "头条tab-港美股文章详情页";
        public static final String PAGE_H5_VIDEO_DETAIL = "头条tab-视频详情页";
        public static final String PAGE_H5_TEACHER_LIVE_ROOM = "老师发布页-直播室";
        public static final String PAGE_H5_PRIVACY_STATEMENT = "隐私声明";
        public static final String PAGE_H5_USER_AGREEMENT = "用户服务协议h5";
        public static final String PAGE_H5_ABOUT_US = "关于我们h5";
        public static final String PAGE_HOT_TOPIC_NEWS = "主题详情—相关动态H5";
        public static final String CONCEPT_LIST = "概念成分股票列表页";
        public static final String HOME_AD = "首页广告";
    }

    /**
     * 弃用，不要往里面添加
     */
    @Deprecated
    public interface ElementContent {
        public static final String COPY_WECHAT_GO_WECHAT = "前往微信，领取金股";
        public static final String ELEMENT_WECHAT_BUTTON = "点击联系投顾";
        public static final String ELEMENT_EXPAND = "排行榜展开";
        public static final String ELEMENT_COLLAPSE = "排行榜收起";
        public static final String ELEMENT_UP_DOWN = "涨跌幅";
        /**
         * ELEMENT_OPTIONAL_LIST_QUOTE_SETTING below carries the identical text, so events sent
         * with either constant look the same once recorded.
         */
        public static final String ELEMENT_OPTIONAL_MAIN_SETTING = "设置";
        public static final String ELEMENT_OPTIONAL_MAIN_SEARCH = "搜索框";
        //自选全部tab
        public static final String ELEMENT_OPTIONAL_MAIN_VIEWPAGER_ALL = "全部TAB";
        //港股tab
        public static final String ELEMENT_OPTIONAL_MAIN_VIEWPAGER_GG = "港股TAB";
        //美股tab
        public static final String ELEMENT_OPTIONAL_MAIN_VIEWPAGER_MG = "美股TAB";
        //沪深股的tab
        public static final String ELEMENT_OPTIONAL_MAIN_VIEWPAGER_HS = "沪深TAB";
        //自选页面的登录
        public static final String ELEMENT_OPTIONAL_MAIN_LOGIN = "自选-登录";
        //自选 管理 页面的 设置按钮
        public static final String ELEMENT_OPTIONAL_LIST_QUOTE_SETTING = "设置";
        //点击广播分享
        public static final String CLICK_BROADCAST_SHARE_CONTENT = "click_broadcast_share_content";
    }

    /**
     * 弃用，不要往里面添加
     */
    @Deprecated
    public interface ElementParamKey {
        public static final String STOCK_NAME = "stock_name";
        public static final String SYMBOL = "symbol";
        public static final String POSITION = "position";
        public static final String AGREE = "toTouGu";
        public static final String TYPE = "type";
    }

    /**
     * Same string as the key SensorsDataBuilder.withTitle writes for names without a leading "$".
     * The field is static but not final, so an assignment anywhere changes it for every reader.
     */
    public static String KEY_PAGE_TITLE = "title";
}
