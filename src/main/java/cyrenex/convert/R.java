package cyrenex.convert;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int holding_money_change = 2131756382;
        public static final int holding_shares_change = 2131756383;
        public static final int holding_shares_ratio = 2131756384;
        public static final int trade_top_btn_type1 = 2131756492;
    }
}
