/*
 * Turns a Stock's quote fields into display strings and picks rise/fall colours for them. Many
 * methods come in pairs: a plain form passes defaultNull false to an Opt form, which reads one
 * field from statistics, dynaQuotation or stockDetail and uses zero when that source is null. The
 * shared helpers formatPrice, formatPercent, formatMoney and formatVolumeNumber then choose
 * between the "- -" placeholder and a number, and shrink large values with the unit suffixes 万
 * (ten thousand), 亿 (hundred million) and 万亿 (trillion). Colour methods reduce a price to its
 * difference from the previous close, and getChangeColor maps the sign of that difference to a
 * colour.
 */
package app.quote.format;

import android.content.Context;
import android.text.TextUtils;

import com.lorneza.data.Stock;
import com.belromex.lanrivan.R;
import com.belromex.lanrivan.provider.LanriVanSdkProvider;

import app.renrovio.LanriVanServiceLocator;
import quote.text.DecimalFormatter;
import util.DecimalUtils;

public class QuoteFormatter {

	/**
	 * Placeholder shown when a price or percent is missing or zero and the caller did not ask for
	 * a zero to be shown.
	 */
	private static final String EMPTY_PRICE = "- -";
	private static final String EMPTY_VOLUME = "- -";
	private static final String ZERO_PRICE = "0.00";

	public static String formatPreClosePrice(Stock stock) {
		return formatPreClosePriceOpt(stock, false);
	}

	/**
	 * defaultNull only matters when there is no data: true gives "0.00"-style zeros, false gives
	 * the placeholder. Decimals come from getPriceDecimals, so a null stock still gets 2.
	 */
	public static String formatPreClosePriceOpt(Stock stock, boolean defaultNull) {
		double value = 0;
		int priceDecimals = 2;
		if (stock != null && stock.statistics != null) {
			value = stock.statistics.preClosePrice;
			// Once data is present, defaultNull is forced to false, so a real zero price still
			// shows as the placeholder rather than as 0.00.
			defaultNull = false;
			priceDecimals = getPriceDecimals(stock);
		} else {
			priceDecimals = getPriceDecimals(stock);
		}
		return formatPrice(value, defaultNull, priceDecimals);
	}

	public static String formatOpenPrice(Stock stock) {
		return formatOpenPriceOpt(stock, false);
	}

	public static String formatOpenPriceOpt(Stock stock, boolean defaultNull) {
		double value = 0;
		int priceDecimals = 2;
		if (stock != null && stock.statistics != null) {
			value = stock.statistics.openPrice;
			defaultNull = false;
			priceDecimals = getPriceDecimals(stock);
		} else {
			priceDecimals = getPriceDecimals(stock);
		}
		return formatPrice(value, defaultNull, priceDecimals);
	}

    public static String formatHighestPrice(Stock stock) {
        return formatHighestPriceOpt(stock, false);
    }

	public static String formatHighestPriceOpt(Stock stock, boolean defaultNull) {
		double value = 0;
		int priceDecimals = 2;
		if (stock != null && stock.dynaQuotation != null) {
			value = stock.dynaQuotation.highestPrice;
			defaultNull = false;
			priceDecimals = getPriceDecimals(stock);
		} else {
			priceDecimals = getPriceDecimals(stock);
		}
		return formatPrice(value, defaultNull, priceDecimals);
	}

    /**
     * Same pattern as the price methods, but applied to dynaQuotation.ratio, which gets the
     * market's price decimal count rather than a fixed scale.
     */
    public static String formatRatio(Stock stock, boolean defaultNull) {
        double value = 0;
        int priceDecimals = 2;
        if (stock != null && stock.dynaQuotation != null) {
            value = stock.dynaQuotation.ratio;
            defaultNull = false;
            priceDecimals = getPriceDecimals(stock);
        } else {
            priceDecimals = getPriceDecimals(stock);
        }
        return formatPrice(value, defaultNull, priceDecimals);
    }

	public static String formatLowestPrice(Stock stock) {
		return formatLowestPriceOpt(stock, false);
	}

	public static String formatLowestPriceOpt(Stock stock, boolean defaultNull) {
		double value = 0;
		int priceDecimals = 2;
		if (stock != null && stock.dynaQuotation != null) {
			value = stock.dynaQuotation.lowestPrice;
			defaultNull = false;
			priceDecimals = getPriceDecimals(stock);
		} else {
			priceDecimals = getPriceDecimals(stock);
		}
		return formatPrice(value, defaultNull, priceDecimals);
	}

	public static String formatWk52High(Stock stock) {
		return formatWk52HighOpt(stock, false);
	}

	/**
	 * The 52-week values always use 3 decimals, whatever the market, unlike the other prices,
	 * which follow getPriceDecimals.
	 */
	public static String formatWk52HighOpt(Stock stock, boolean defaultNull) {
		if (stock != null && stock.dynaQuotation != null) {
			return formatPrice(stock.dynaQuotation.wk52High, false, 3);
		} else {
			return formatPrice(0, defaultNull, 3);
		}
	}

	public static String formatWk52Low(Stock stock) {
		return formatWk52LowOpt(stock, false);
	}

	public static String formatWk52LowOpt(Stock stock, boolean defaultNull) {
		if (stock != null && stock.dynaQuotation != null) {
			return formatPrice(stock.dynaQuotation.wk52Low, false, 3);
		} else {
			return formatPrice(0, defaultNull, 3);
		}
	}

	public static String formatAmount(Stock stock) {
		return formatAmountOpt(stock, false);
	}

	/**
	 * A missing or non-positive amount gives "0.00" when defaultNull is set, otherwise the
	 * placeholder; a positive amount goes through formatMoney.
	 */
	public static String formatAmountOpt(Stock stock, boolean defaultNull) {
		if (stock != null && stock.dynaQuotation != null && stock.dynaQuotation.amount > 0) {
			return formatMoney(stock.dynaQuotation.amount);
		} else {
			return defaultNull ? ZERO_PRICE : EMPTY_PRICE;
		}
	}

	public static String formatVolume(Stock stock) {
		return formatVolumeScaled(stock, 0, false, false);
	}

	public static String formatVolumeOpt(Stock stock, boolean inHands) {
		return formatVolumeScaled(stock, 0, false, inHands);
	}

	/**
	 * A scale of 0 means the volume is used as is; any other scale divides it first. inHands makes
	 * formatVolumeNumber count in lots of 100 and append 手.
	 */
	public static String formatVolumeScaled(Stock stock, int scale, boolean defaultNull, boolean inHands) {
		// A missing or non-positive volume returns "0" or the placeholder before any division
		// happens.
		if (stock == null || stock.dynaQuotation == null || stock.dynaQuotation.volume <= 0) {
			return defaultNull ? "0" : EMPTY_VOLUME;
		}
		if (scale == 0) {
			return formatVolumeNumber(stock.dynaQuotation.volume, inHands, 2);
		} else {
			return formatVolumeNumber(stock.dynaQuotation.volume / scale, inHands, 2);
		}
	}

	public static String formatSharesOut(Stock stock) {
		return formatSharesOutOpt(stock, false);
	}

	public static String formatSharesOutOpt(Stock stock, boolean defaultNull) {
		// Because && binds tighter than ||, this is stock == null || (both dynaQuotation and
		// stockDetail are null); one source alone is enough to go on.
		if (stock == null || stock.dynaQuotation == null && stock.stockDetail == null) {
			return defaultNull ? "0.00" : "- -";
		} else {
			try {
				// 行情中没有股本时取股票详情中的股本
				double shareout = stock.dynaQuotation != null ? stock.dynaQuotation.sharesOut : 0;
				if (shareout <= 0) {
					if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
						// Double.valueOf throws on text that is not a number; the catch below
						// turns that into the same default as a missing value.
						shareout = Double.valueOf(stock.stockDetail.sharesOut);
					}
				}
				if (shareout <= 0) {
					return defaultNull ? "0.00" : "- -";
				}
				return formatShareCount(shareout);
			} catch (Throwable t) {
				return defaultNull ? "0.00" : "- -";
			}
		}
	}

	public static String formatMarketValue(Stock stock) {
		return formatMarketValueOpt(stock, false);
	}

	/**
	 * Market value is outstanding shares times last price, with shares taken from stockDetail when
	 * the quote has none. If that product is not positive, totValue from the quote is used
	 * instead.
	 */
	public static String formatMarketValueOpt(Stock stock, boolean defaultNull) {
		if (stock == null || stock.dynaQuotation == null) {
			return defaultNull ? "0.00" : "- -";
		} else {
			try {
				double shareout = stock.dynaQuotation.sharesOut;
				if (shareout <= 0) {
					if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
						shareout = Double.valueOf(stock.stockDetail.sharesOut);
					}
				}
				// Example: 2,000,000,000 shares at 5.0 gives 1.0e10, which formatMoney shows as
				// 100 with the 亿 suffix.
				double value = shareout * stock.dynaQuotation.lastPrice;
				if (value <= 0) {
					value = stock.dynaQuotation.totValue;
				}
				if (value <= 0) {
					return defaultNull ? "0.00" : "- -";
				}
				return formatMoney(value);
			} catch (Throwable t) {
				return defaultNull ? "0.00" : "- -";
			}
		}
	}

    public static String formatAmplitude(Stock stock) {
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            try {
                // Amplitude is (high − low) × 100 / previous close; for example, high 11, low 9
                // and close 10 gives 20 before formatting. It is passed with defaultNull true, so
                // a zero range still shows a number.
                return formatPercent((stock.dynaQuotation.highestPrice - stock.dynaQuotation.lowestPrice) * 100
                        / stock.statistics.preClosePrice, true, 2, false);
            } catch (Throwable t) {
                return formatPercent(0, false, 2, false);
            }
		} else {
            return formatPercent(0, true, 2, false);
		}
    }

	public static String formatTurnoverRate(Stock stock) {
		return formatTurnoverRateOpt(stock, false);
	}

	public static String formatTurnoverRateOpt(Stock stock, boolean defaultNull) {
        if (stock != null && stock.dynaQuotation != null) {
            // A non-zero turnoverRate is stored as a fraction and is scaled by 100 for display.
            if (stock.dynaQuotation.turnoverRate != 0) {
                return formatPercent(stock.dynaQuotation.turnoverRate * 100, true, 2, false);
            } else {
                // 没有换手率时用成交量和股本计算
                try {
                    // Without a stored rate, the rate is volume × 100 / share count. Exchanges for
                    // which isHsExchange is true divide by the float shares (sharesOutTotalFloat);
                    // the others divide by total sharesOut. Each side falls back to the
                    // stockDetail text when the quote value is not positive.
                    if (stock.isHsExchange()) {
                        double sharesOutTotalFloat = stock.dynaQuotation.sharesOutTotalFloat;
                        if (sharesOutTotalFloat <= 0) {
                            if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOutTotalFloat)) {
                                sharesOutTotalFloat = Double.valueOf(stock.stockDetail.sharesOutTotalFloat);
                            }
                        }
                        if (sharesOutTotalFloat > 0) {
                            if (((int) stock.dynaQuotation.volume * 100) / sharesOutTotalFloat >= 100) {
                                return formatPercent((stock.dynaQuotation.volume * 100) / sharesOutTotalFloat, true, 2, false);
                            }
                            // Below the threshold checked above, defaultNull false makes a zero
                            // result show as the placeholder.
                            return formatPercent((stock.dynaQuotation.volume * 100) / sharesOutTotalFloat, false, 2, false);
                        }
                    } else {
                        double sharesOutTotalFloat = stock.dynaQuotation.sharesOut;
                        if (sharesOutTotalFloat <= 0) {
                            if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                                sharesOutTotalFloat = Double.valueOf(stock.stockDetail.sharesOut);
                            }
                        }
                        if (sharesOutTotalFloat > 0) {
                            if (((int) stock.dynaQuotation.volume * 100) / sharesOutTotalFloat >= 100) {
                                return formatPercent((stock.dynaQuotation.volume * 100) / sharesOutTotalFloat, true, 2, false);
                            }
                            return formatPercent((stock.dynaQuotation.volume * 100) / sharesOutTotalFloat, false, 2, false);
                        }
                    }
                    // No usable share count: shows a formatted zero percent rather than the
                    // placeholder.
                    return formatPercent(0, true, 2, false);
                } catch (Throwable t) {
                    return formatPercent(0, false, 2, false);
                }
            }
        } else {
            return formatPercent(0, defaultNull, 2, false);
        }
    }

    public static String formatDividendYield(Stock stock) {
        // stock must be non-null. Yield is trailing dividend per share ÷ last price × 100; for
        // example, 0.5 / 20 gives 2.5.
        double dividendYield = stock.ttmdivshr / stock.getLastPrice() * 100;
        return DecimalFormatter.formatPercentValue(dividendYield, 2);
    }

    public static String formatTtmEps(Stock stock) {
        return DecimalFormatter.formatPerShareValue(stock.ttmepsxclx, 3);
    }

    public static String formatTtmDividend(Stock stock) {
        return DecimalFormatter.formatPerShareValue(stock.ttmdivshr, 3);
    }

    /**
     * Only exchanges for which isHkExchange or isUsExchange is true get a P/E of last price ×
     * sharesOut ÷ trailing net profit; others show the placeholder. Zero profit shows "0.00", and
     * negative profit shows 亏损 (loss), except for one hard-coded market and symbol pair.
     */
    public static String formatPeRatio(Stock stock) {
        if (stock.isHkExchange() || stock.isUsExchange()) {
            if (DecimalFormatter.isZero(stock.netProfTTM)) {
                return "0.00";
            }
            if (stock.netProfTTM < 0) {
                // NASDAQ 的 YIN 亏损时不显示“亏损”
                if (TextUtils.equals(stock.getMarket(), "NASDAQ") && TextUtils.equals(stock.symbol, "YIN")) {
                    return EMPTY_PRICE;
                } else {
                    return "亏损";
                }
            }
            double peRatio = stock.getLastPrice() * stock.getSharesOut() / stock.netProfTTM;
            return DecimalFormatter.formatNumber(peRatio, 2);
        }
        return EMPTY_PRICE;
    }

	/**
	 * Used by the colour methods that need both the live quote and the previous close.
	 */
	public static boolean hasQuoteData(Stock stock) {
		return stock != null && stock.statistics != null && stock.dynaQuotation != null;
	}

	public static int getWk52HighColor(Context context, Stock stock) {
		float price = 0F;
		if (hasQuoteData(stock)) {
			price = (float) (stock.dynaQuotation.wk52High - stock.statistics.preClosePrice);
		}
		return getChangeColor(context, price);
	}

	public static int getWk52LowColor(Context context, Stock stock) {
		float price = 0F;
		if (hasQuoteData(stock)) {
			price = (float) (stock.dynaQuotation.wk52Low - stock.statistics.preClosePrice);
		}
		return getChangeColor(context, price);
	}

	public static int getAvgPriceColor(Context context, Stock stock) {
		float price = 0F;
		if (hasQuoteData(stock)) {
			price = (float) (stock.dynaQuotation.avg - stock.statistics.preClosePrice);
		}
		return getChangeColor(context, price);
	}

    /**
     * 最高
     */
    public static int getHighestPriceColor(Context context, Stock stock) {
        float price = 0F;
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            // A zero high means the value is missing, so the difference stays 0 and the neutral
            // colour is used instead of a spurious drop.
            if (stock.dynaQuotation.highestPrice != 0) {
                price = (float) (stock.dynaQuotation.highestPrice - stock.statistics.preClosePrice);
            }
        }
        return getChangeColor(context, price);
    }

    /**
     * 最低
     */
    public static int getLowestPriceColor(Context context, Stock stock) {
        float price = 0F;
        if (stock != null && stock.dynaQuotation != null && stock.statistics != null) {
            if (stock.dynaQuotation.lowestPrice != 0) {
                price = (float) (stock.dynaQuotation.lowestPrice - stock.statistics.preClosePrice);
            }
        }
        return getChangeColor(context, price);
    }

	public static int getOpenPriceColor(Context context, Stock stock) {
		float price = 0F;
		if (stock != null && stock.statistics != null) {
			price = (float) (stock.statistics.openPrice - stock.statistics.preClosePrice);
		}
		return getChangeColor(context, price);
	}

	/**
	 * Positive, negative and zero values map to three colour resources. When the service locator
	 * returns a provider, its three getters supply the resource ids; otherwise the built-in red,
	 * green and gray are used.
	 */
	public static int getChangeColor(Context context, float value) {

		LanriVanSdkProvider provider = LanriVanServiceLocator.getLanriVanService();
		if (provider != null) {
			if (value > 0)
				return context.getResources().getColor(provider.getMaxLines());
			else if (value < 0)
				return context.getResources().getColor(provider.getMaxCount());
			return context.getResources().getColor(provider.getRefreshInterval());
		} else {
			if (value > 0)
				return context.getResources().getColor(R.color.pk_quote_red);
			else if (value < 0)
				return context.getResources().getColor(R.color.pk_quote_green);
			return context.getResources().getColor(R.color.pk_quote_gray);
		}
    }

    // 港股和美股价格保留三位小数
    public static int getPriceDecimals(Stock stock) {
        // A null stock gets 2 decimals, so callers can pass null without checking first.
        if (stock == null) {
            return 2;
        }
        return (stock.isHkExchange() || stock.isUsExchange()) ? 3 : 2;
    }

    /**
     * showFlag adds "+" only to positive values; negative values keep the sign that formatDecimal
     * produces.
     */
    public static String formatPercent(double percent, boolean defaultNull, int scale, boolean showFlag) {
        if (!defaultNull && percent == 0) {
            return EMPTY_PRICE;
        }
        StringBuilder builder = new StringBuilder();
        if (percent > 0 && showFlag) {
            builder.append("+");
        }
        return builder.append(DecimalUtils.formatDecimal(percent, scale)).append("%").toString();
    }

    /**
     * The placeholder is chosen only for an exact zero with defaultNull false; every other value
     * goes to DecimalUtils.formatDecimal with decimalDigit digits.
     */
    public static String formatPrice(double value, boolean defaultNull, int decimalDigit) {
        if (!defaultNull && value == 0) {
            return EMPTY_PRICE;
        }
        return DecimalUtils.formatDecimal(value, decimalDigit);
    }

    /**
     * Unit steps are 1e4 (万), 1e8 (亿) and 1e12 (万亿), always with 2 decimals. Example: 123,456
     * becomes 12.3456 before formatting and ends in 万. Zero returns a bare "0" rather than the
     * placeholder.
     */
    public static String formatMoney(double value) {
        if (value == 0) {
            return "0";
        } else if (value < 10000) {
            return formatPrice(value, true, 2);
        } else if (value < (double) 100000000) {
            return formatPrice(value / 10000, true, 2) + "万";
        } else if (value < (double) 1000000000000L) {
            return formatPrice(value / (double) (100000000), true, 2) + "亿";
        }
        return formatPrice(value / (double) (1000000000000L), true, 2) + "万亿";
    }

	public static String formatTradeValue(Stock stock) {
		// stock must be non-null. The result is last price times the trading unit; for example,
		// 12.5 × 100 gives 1250.
		double tradeValue = stock.getLastPrice() * stock.getTradingUnit();
		return DecimalFormatter.formatNumber(tradeValue, 2);
	}

	public static String formatTradingUnit(Stock stock) {
		return formatTradingUnitOpt(stock, false);
	}

	public static String formatTradingUnitOpt(Stock stock, boolean showZero) {
		if (stock == null) {
			return showZero ? "0" : EMPTY_VOLUME;
		}
		int value = stock.getTradingUnit();
		// A non-positive unit becomes -1 when zeros are hidden, which forces the placeholder
		// branch below.
		if (value <= 0) {
			value = showZero ? 0 : -1;
		}
		return value > 0 ? "" + value : showZero ? "0" : EMPTY_VOLUME;
	}

	public static String formatShareCount(double shareCount) {
		return formatVolumeNumber(shareCount, false, 2);
	}

	public static String formatVolumeNumber(double value, boolean isVolume, int decimalDigit) {
		if (isVolume) {// 手
			// In lot mode, 100 shares count as one unit; for example, a volume of 2,500,000
			// becomes 25,000 and then shows as 2.50万手, depending on DecimalUtils.
			value /= 100;
		}
		String ret = "";
		if (value == 0) {
			ret = "0";
		} else if (value < 10000) {
			if ((int) (value / 1000) != 0) {// 千位
				ret = formatPrice(value, true, decimalDigit);
			} else if ((int) (value / 100) != 0) {// 百位
				ret = formatPrice(value, true, decimalDigit);
			} else {
				ret = formatPrice(value, true, decimalDigit);
			}
		} else if (value < (double) 100000000) {
			int sub = (int) (value);
			if (sub / 10000000 != 0) {// 千万
				ret = formatPrice(value / 10000, true, decimalDigit) + "万";
			} else if (sub / 1000000 != 0) {// 百万
				ret = formatPrice(value / 10000, true, decimalDigit) + "万";
			} else {
				ret = formatPrice(value / 10000, true, decimalDigit) + "万";
			}
		} else {// 亿
			ret = formatPrice(value / (double) (100000000), true, decimalDigit) + "亿";
		}
		if (isVolume) {
			ret += "手";
		}
		return ret;
	}

	/**
	 * Uses the same unit steps as formatMoney, but a zero value returns defaultValue when it is
	 * non-empty and "0.0" otherwise.
	 */
	public static String formatAmountOrDefault(double value, String defaultValue) {
		String ret = "";
		if (value == 0) {
			if (!TextUtils.isEmpty(defaultValue)) {
				return defaultValue;
			}
			ret = "0.0";
		} else if (value < 10000) {
			ret = formatPrice(value, true, 2);
		} else if (value < (double) 100000000) {
			ret = formatPrice(value / 10000, true, 2) + "万";
		} else if (value < (double) 1000000000000L) {
			ret = formatPrice(value / (double) (100000000), true, 2) + "亿";
		} else {
			ret = formatPrice(value / (double) (1000000000000L), true, 2) + "万亿";
		}
		return ret;
	}
}
