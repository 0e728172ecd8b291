package com.belromex.lanrivan;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int color_CCCCCC = 2131099964;
        public static final int transparent = 2131100285;
        public static final int pk_quote_gray = 2131100977;
        public static final int pk_quote_green = 2131100978;
        public static final int pk_quote_red = 2131100979;
    }

    public static final class id {
        private id() {
        }

        public static final int barrierRight = 2131296517;
        public static final int content = 2131296963;
        public static final int img_country = 2131297670;
        public static final int img_level_pk = 2131297676;
        public static final int ivLimitAnalysis = 2131297832;
        public static final int iv_detail = 2131297975;
        public static final int iv_label = 2131298023;
        public static final int rv_content = 2131299734;
        public static final int tvEnterDes = 2131300705;
        public static final int tvFuContractUnitTitle = 2131300747;
        public static final int tvFuContractUnitValue = 2131300748;
        public static final int tvFuPriceChanged = 2131300749;
        public static final int tvFuPricePercent = 2131300750;
        public static final int tvTitle = 2131301229;
        public static final int tvTtm = 2131301260;
        public static final int tvValue = 2131301286;
        public static final int tv_change = 2131301409;
        public static final int tv_change_percent = 2131301412;
        public static final int tv_current_price = 2131301488;
        public static final int tv_lanrivan_title = 2131301899;
        public static final int tv_lanrivan_value = 2131301900;
        public static final int view = 2131302553;
        public static final int img_rong = 2131303018;
        public static final int img_tong = 2131303020;
        public static final int ivDragon = 2131303066;
        public static final int tvLabelDes = 2131303545;
        public static final int tv_fu_cur_price_unit = 2131303658;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_delegate_lanrivan_detail_item = 2131494247;
        public static final int layout_dialog_pk_detail = 2131494250;
        public static final int layout_pan_item_view = 2131494319;
        public static final int layout_pan_kou_view = 2131494320;
        public static final int layout_item_stock_dialog_label = 2131495470;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int pk_icon_china_flag = 2131559536;
        public static final int pk_icon_dragon_tiger = 2131559537;
        public static final int pk_icon_hk_flag = 2131559538;
        public static final int pk_icon_quote_l1 = 2131559540;
        public static final int pk_icon_quote_l2 = 2131559541;
        public static final int pk_icon_quote_rong = 2131559542;
        public static final int pk_icon_quote_tong = 2131559543;
        public static final int pk_icon_us_flag = 2131559544;
    }

    public static final class style {
        private style() {
        }

        public static final int PkPopAnim = 2131820974;
    }
}
