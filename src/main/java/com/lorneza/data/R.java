package com.lorneza.data;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int fvIndividual = 2131297408;
        public static final int fvIndustry = 2131297409;
        public static final int fvValue = 2131297419;
        public static final int hyPlateNameText = 2131297575;
        public static final int ivDiagnosis = 2131297792;
        public static final int labelLayout = 2131298167;
        public static final int ll_other_container = 2131298674;
        public static final int message_text = 2131298869;
        public static final int plateName = 2131299153;
        public static final int progressContent = 2131299232;
        public static final int rlStock = 2131299495;
        public static final int stockCode = 2131300041;
        public static final int stockName = 2131300059;
        public static final int tabLayout = 2131300159;
        public static final int titleLayout = 2131300414;
        public static final int tvCount = 2131300641;
        public static final int tvDate = 2131300662;
        public static final int tvDetail = 2131300677;
        public static final int tvIndustry = 2131300802;
        public static final int tvIntro = 2131300816;
        public static final int tvName = 2131300910;
        public static final int tv_diagnosis = 2131301516;
        public static final int tv_stock_name = 2131302150;
        public static final int viewBottom = 2131302563;
        public static final int tags_layout = 2131304082;
        public static final int quinary_text = 2131304081;
        public static final int quaternary_text = 2131304080;
        public static final int tertiary_text = 2131304079;
        public static final int secondary_text = 2131304078;
        public static final int primary_text = 2131300592;
        public static final int plain_text = 2131304077;
        public static final int rank_layout = 2131304076;
        public static final int content_layout = 2131296735;
        public static final int volume_text = 2131300219;
        public static final int price_text = 2131300224;
        public static final int market_cap_text = 2131304075;
        public static final int turnover_text = 2131300285;
        public static final int pe_text = 2131304074;
        public static final int change_text = 2131300238;
        public static final int title_text = 2131300440;
        public static final int subtitle_text = 2131300356;
        private id() {
        }

        public static final int image = 2131297593;
        public static final int first_text = 2131297690;
        public static final int second_text = 2131298181;
        public static final int header_layout_7 = 2131298361;
        public static final int header_layout_8 = 2131298385;
        public static final int fl_layout_2 = 2131298444;
        public static final int message_container = 2131298829;
        public static final int first_percent = 2131298897;
        public static final int dragon_container = 2131298906;
        public static final int list_container_2 = 2131298941;
        public static final int ranking_text = 2131299148;
        public static final int second_percent = 2131299283;
        public static final int recycler_view_4 = 2131299355;
        public static final int scrollView = 2131299819;
        public static final int active_icon_view = 2131299862;
        public static final int code_market_view = 2131300042;
        public static final int third_text_2 = 2131300496;
        public static final int third_percent_2 = 2131300514;
        public static final int tv_chadie = 2131300603;
        public static final int tv_chegu = 2131300693;
        public static final int first_text_view_2 = 2131300696;
        public static final int third_value_text_2 = 2131300716;
        public static final int first_text_5 = 2131300763;
        public static final int second_text_view_4 = 2131300809;
        public static final int third_text_view_2 = 2131300810;
        public static final int second_label_text = 2131300847;
        public static final int stock_price_tv = 2131300879;
        public static final int tv_volume_2 = 2131300880;
        public static final int tv_turnover = 2131300922;
        public static final int amplitude_text = 2131300924;
        public static final int tv_turnover_five = 2131300930;
        public static final int detail_text = 2131300932;
        public static final int fifth_value_text = 2131301021;
        public static final int sixth_text_view = 2131301023;
        public static final int open_price_text = 2131301057;
        public static final int tv_volume_3 = 2131301107;
        public static final int fifth_text_2 = 2131301155;
        public static final int tv_zhang_die = 2131301270;
        public static final int seventh_value_text = 2131301300;
        public static final int view_detail = 2131302476;
        public static final int viewstub1 = 2131302704;
        public static final int viewstub2 = 2131302705;
        public static final int viewstub3 = 2131302706;
        public static final int viewstub4 = 2131302707;
        public static final int viewstub5 = 2131302708;
        public static final int viewstub6 = 2131302709;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_dt_busi_detail = 2131493348;
        public static final int fragment_real_time_unravel = 2131493626;
        public static final int fragment_wind_indicator = 2131493703;
        public static final int fund_result_stock_label_layout = 2131493728;
        public static final int history_list_item_layout = 2131493736;
        public static final int item_chance_feature_ranking = 2131493827;
        public static final int item_industry_concept_ranking = 2131493945;
        public static final int item_research_analysis = 2131494077;
        public static final int item_stock_ranking = 2131494118;
        public static final int recommend_stock_item = 2131494956;
    }
}
