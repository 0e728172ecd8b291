package app.stockui2;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int stock_not_support_add = 2131756469;
        public static final int stock_support_remove = 2131756471;
    }
}
