package com.belromex.stock;

/**
 * Array resource IDs; read them with the Resources array getters, not single-value ones.
 */
public final class R$array {
	public static final int financial_hs_titles = 2130903046;
	public static final int fund_capital_in_out_str = 2130903047;
	public static final int fund_flow_array = 2130903049;
	public static final int main_fund_capital_in_out_color = 2130903054;
	public static final int main_fund_hs_in_out_color = 2130903055;
	public static final int main_fund_hs_in_out_str = 2130903056;

	private R$array() {
	}
}
