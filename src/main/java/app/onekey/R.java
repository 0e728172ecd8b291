package app.onekey;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int text_added_error_try = 2131756203;
        public static final int optional_not_support_add_stock = 2131756416;
    }
}
