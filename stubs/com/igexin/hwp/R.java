// Stand-in for the R class of Getui HMS push (com.igexin.hwp), not served by a reachable registry: only the resource ids
// this app reads through com.igexin.hwp.R, with the same values as the app's own R classes.
package com.igexin.hwp;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int content_layout_3 = 2131296787;
        public static final int cl_tag = 2131296790;
        public static final int divider = 2131297077;
        public static final int first_text = 2131297690;
        public static final int ivLabel = 2131297828;
        public static final int second_icon = 2131297840;
        public static final int iv_right = 2131297865;
        public static final int logo_image = 2131297867;
        public static final int iv_play = 2131298057;
        public static final int rv_labels = 2131298168;
        public static final int second_text = 2131298181;
        public static final int llDeviceInfoPanel = 2131298386;
        public static final int info_layout_2 = 2131298457;
        public static final int info_layout_3 = 2131298460;
        public static final int llStoragePanel = 2131298497;
        public static final int llVoicePanel = 2131298524;
        public static final int stockName = 2131300059;
        public static final int stockPercent = 2131300067;
        public static final int first_font_text = 2131300564;
        public static final int tv_amount_2 = 2131300727;
        public static final int tv_amount_unit = 2131300728;
        public static final int tv_gains = 2131300864;
        public static final int tv_gains_ratio = 2131300865;
        public static final int tvName = 2131300910;
        public static final int label_text6 = 2131300918;
        public static final int tv_fund_ratio = 2131300919;
        public static final int volume_text_3 = 2131300920;
        public static final int tv_money_in_ratio = 2131300921;
        public static final int tv_money_in = 2131300927;
        public static final int tv_money_out = 2131300928;
        public static final int tv_money_introduction = 2131300929;
        public static final int tvNewsCount = 2131300934;
        public static final int tv_quantity_unit = 2131300935;
        public static final int tvPercent = 2131300980;
        public static final int third_font_text = 2131300995;
        public static final int tvPrice = 2131301024;
        public static final int tv_value_num = 2131301028;
        public static final int tv_value_unit = 2131301029;
        public static final int tv_status_2 = 2131301055;
        public static final int tv_value_8 = 2131301056;
        public static final int title_view_4 = 2131301076;
        public static final int label_text9_2 = 2131301109;
        public static final int tvStockName = 2131301174;
        public static final int tvStockPercent = 2131301177;
        public static final int tv_stock_code = 2131302137;
        public static final int tv_stock_name = 2131302150;
        public static final int view_line_2 = 2131302455;
        public static final int iv_market_logo = 2131303091;
        public static final int arrow_icon = 2131303996;
        public static final int v_analysis = 2131303997;
        public static final int iv_rank_value = 2131304010;
        public static final int tv_rank_value = 2131304011;
        public static final int tv_same = 2131304012;
    }

    public static final class layout {
        private layout() {
        }

        public static final int home_dragon_torte_tia_item_view = 2131493740;
        public static final int home_dragon_on_list_item_view = 2131493741;
        public static final int home_dragon_purchases_item_view = 2131493743;
        public static final int item_home_top_news = 2131493915;
        public static final int item_research_search_result = 2131493990;
        public static final int layout_main_fund_item_view = 2131494286;
        public static final int layout_main_mechanism_follow_item_view = 2131494289;
        public static final int permission_description_dialog = 2131494888;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_top_new_rank_third = 2131231998;
        public static final int ic_top_news_rank_first = 2131231999;
        public static final int ic_top_news_rank_only = 2131232000;
        public static final int ic_top_news_rank_second = 2131232001;
    }
}
