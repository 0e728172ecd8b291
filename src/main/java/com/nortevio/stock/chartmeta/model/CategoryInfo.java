/*
 * Describes the instrument one chart shows: id, market and code, exchange, closing prices, market
 * type, session split points, indicator permission flags and display settings. Many derived
 * methods build a new Stock through getStock(). They branch first on its isFuExchange() and
 * upper-cased market, then on type, to choose minutes per day, decimal digits, volume unit and
 * session range strings. setMarketCode fills market and code, which getStock reads. Instances are
 * passed as a Parcelable, so writeToParcel and the Parcel constructor must read and write fields
 * in the same order.
 */
package com.nortevio.stock.chartmeta.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.nortevio.stock.chartmeta.util.StockUtils;
import com.lorneza.data.Stock;

import java.util.ArrayList;

public class CategoryInfo implements Parcelable {

    /**
     * HS_TYPE, HK_TYPE and US_TYPE are the values of the type field. QUOTE_FD and the constant
     * after it are what getQuoteSrc returns. HS_TYPE and QUOTE_FD share the value 0 but belong to
     * different sets.
     */
    public static final int HS_TYPE = 0;
    public static final int HK_TYPE = 1;
    public static final int US_TYPE = 2;
    public static final int QUOTE_FD = 0;
    public static final int QUOTE_SINA = 1;

    public String id;
    public String exchange;
    public String nickname, name;
    public float preClose;
    public float overlayPreClose;
    public LineType lineType;
    public int type;
    /**
     * getBondCategory checks only element 0, and only for the COMEX branch. Not copied by copy()
     * and not parceled.
     */
    public ArrayList<Long> duration;//时间分割点
    /**
     * -1 until set. getStock passes it on as the string "-1".
     */
    public int ei = -1;
    public boolean haveUpSpacePermission;//是否有上涨空间权限
    public boolean haveTalsaNorPermission;//是否有志向标权限
    public boolean haveTJQPermission;//是否有T巨棋权限
    public boolean haveMoodPeriodPermission;//是否有情绪周期权限
    public boolean haveRainbowPermission;//是否有彩虹线权限
    public boolean haveMainJettonPermission;//是否有主力筹码权限
    public boolean haveFiveColorsVolPermission;//是否有五色量能权限
    public boolean haveRirPermission;//是否有涨跌率权限
    public boolean haveTrendHongtuPermission;//是否有趋势弘兔权限
    public boolean haveWinPermission;//是否有赢周期权限
    public boolean haveBullBearPermission;//是否有多空粘合线权限
    public boolean haveTjTrendPermission;//是否有趋势线权限
    public boolean haveNineTransPermission;//是否有九转信号权限
    public boolean haveAPJLPermission;//是否有涨停密码权限

    /**
     * Parceled, but getDecimalDigits works out its result from the market and does not read this
     * field.
     */
    public int decimalDigits = 3;
    public double shareOut;//流通股
    public double sharesOutTotalFloat;//总股数

    public boolean isHkUsHsgt;//是否是港股/美股通/沪港通
    /**
     * Cached lazily by getQuotationType and parceled as an ordinal, with -1 when never computed.
     */
    private QuotationType quotationType;
    public float high;
    public float low;
    private String market;
    private String code;
    public LocationType locationType;
    public boolean isRemoveAvgLine;
    public AvgLineColor avgLineColor = AvgLineColor.COLOR_THEME;
    public boolean isPlate;
    /**
     * Boxed Boolean defaulting to true. It is neither copied nor parceled.
     */
    public Boolean isUSDetail = true;

    /**
     * Copies the identifying fields, line type, names, closes, type, ei, isPlate and all fourteen
     * permission flags. Market, code, exchange, duration, share counts and display settings keep
     * their defaults. getStock() on the copy therefore has an empty market and a null symbol.
     */
    public CategoryInfo copy() {
        CategoryInfo newCategoryInfo = new CategoryInfo();
        newCategoryInfo.id = this.id;
        newCategoryInfo.lineType = this.lineType;
        newCategoryInfo.name = this.name;
        newCategoryInfo.nickname = this.nickname;
        newCategoryInfo.preClose = this.preClose;
        newCategoryInfo.overlayPreClose = this.overlayPreClose;
        newCategoryInfo.type = this.type;
        newCategoryInfo.ei = this.ei;
        newCategoryInfo.isPlate = this.isPlate;
        newCategoryInfo.haveTalsaNorPermission = this.haveTalsaNorPermission;
        newCategoryInfo.haveTJQPermission = this.haveTJQPermission;
        newCategoryInfo.haveMoodPeriodPermission = this.haveMoodPeriodPermission;
        newCategoryInfo.haveRainbowPermission = this.haveRainbowPermission;
        newCategoryInfo.haveFiveColorsVolPermission = this.haveFiveColorsVolPermission;
        newCategoryInfo.haveUpSpacePermission = this.haveUpSpacePermission;
        newCategoryInfo.haveRirPermission = this.haveRirPermission;
        newCategoryInfo.haveTrendHongtuPermission = this.haveTrendHongtuPermission;
        newCategoryInfo.haveWinPermission = this.haveWinPermission;
        newCategoryInfo.haveBullBearPermission = this.haveBullBearPermission;
        newCategoryInfo.haveMainJettonPermission = this.haveMainJettonPermission;
        newCategoryInfo.haveTjTrendPermission = this.haveTjTrendPermission;
        newCategoryInfo.haveNineTransPermission = this.haveNineTransPermission;
        newCategoryInfo.haveAPJLPermission = this.haveAPJLPermission;
        return newCategoryInfo;
    }

    public String getMarket() {
        return market;
    }

    public String getCode() {
        return code;
    }

    /**
     * Computed once from id and cached. If id changes later, the cached value stays until the
     * object is rebuilt.
     */
    public QuotationType getQuotationType() {
        if (null == quotationType) {
            quotationType = StockUtils.getQuotationType(id);
        }
        return quotationType;
    }

    public boolean isHkUsHsgt() {
        return isHkUsHsgt;
    }

    /**
     * HK, US or plate instruments get QUOTE_FD (0); all others get 1. isPlate wins even when type
     * is HS.
     */
    public int getQuoteSrc() {
        return type == HK_TYPE || type == US_TYPE || isPlate ? QUOTE_FD : QUOTE_SINA;
    }

    /**
     * The futures check comes before the type check, so a futures instrument never falls to the US
     * or HK cases. Examples: COMEX futures give 23*60 = 1380, FHSI or HK-family futures give 840,
     * other futures give 240, a US stock gives 390, a HK stock gives 340.
     */
    public int getDaySize() {
        int dayTotalMinute = 240;
        if (getStock().isFuExchange()) {
            if ("COMEX".equals(getStock().getMarket())) {
                dayTotalMinute = 23 * 60;
            } else if ("FHSI".equalsIgnoreCase(getStock().market)
                    || "HK".equalsIgnoreCase(getStock().market)
                    || "HKEX".equalsIgnoreCase(getStock().market)
                    || "HKSE".equalsIgnoreCase(getStock().market)) {
                dayTotalMinute = 14 * 60;
            }
        } else if (type == US_TYPE) {
            dayTotalMinute = 390;
        } else if (type == HK_TYPE) {
            dayTotalMinute = 340;
        }

        return dayTotalMinute;
    }

    public boolean hasDk() {
        return false;
    }

    /**
     * getStock() always returns a new Stock here, so the null check never fails. Futures take
     * precedence over the isHkUsHsgt flag.
     */
    public int getDecimalDigits() {
        if (getStock() != null && getStock().isFuExchange()) {
            if ("COMEX".equals(getStock().market)) {
                // COMEX futures whose name contains the given text show 1 digit; other COMEX
                // futures show 3.
                if (getStock().name != null && getStock().name.contains("黄金")) {
                    return 1;
                } else {
                    return 3;
                }
            }
            // Futures outside COMEX show whole numbers.
            return 0;
        }
        // Non-futures show 2 digits unless isHkUsHsgt is set, which gives 3.
        if (!isHkUsHsgt()) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Futures have no unit. US and HK both use 股, and every other type uses 手.
     */
    public String getVolumnUnit() {
        if (getStock().isFuExchange()) {
            return "";
        } else {
            if (type == US_TYPE) {
                return "股";
            } else if (type == HK_TYPE) {
                return "股";
            }
            return "手";
        }
    }

    /**
     * Returns semicolon-separated start-end ranges. Futures in COMEX or the HK-family markets get
     * their own strings. Other futures and all stocks fall through to the type checks.
     */
    public String getBondCategory() {
        if (getStock() != null && getStock().isFuExchange()) {
            if ("COMEX".equalsIgnoreCase(getStock().market)) {
                // Long unboxing compares the first split point numerically with 600. A null or
                // empty list uses the other COMEX string.
                if (duration != null && duration.size() > 0 && duration.get(0) == 600) {
                    return "360-1440;0-300";
                }
                return "420-1440;0-360";
            } else if ("HK".equalsIgnoreCase(getStock().market)
                    || "HKEX".equalsIgnoreCase(getStock().market)
                    || "HKSE".equalsIgnoreCase(getStock().market)) {
                // FHSI, checked next, lists the same four ranges but begins with 1035-1440.
                return "555-720;780-990;1035-1440;0-180";
            } else if ("FHSI".equalsIgnoreCase(getStock().market)) {
                return "1035-1440;0-180;555-720;780-990";
            }
        }
        // The two HS ranges span 120 + 120 = 240, the same as getDaySize's default.
        if (type == HS_TYPE) {
            return "570-690;780-900";
        } else if (type == HK_TYPE) {
            return "570-720;780-960";
        } else if (type == US_TYPE) {
            return "570-960";
        } else {
            // Any type other than HS, HK or US gets the HS ranges.
            return "570-690;780-900";
        }
    }

    public void setDuration(ArrayList<Long> duration) {
        this.duration = duration;
    }

    public void setMarketCode(String market, String code) {
        // Example: ("SH", "600000") sets id "sh600000". A null market or code throws
        // NullPointerException. A cached quotationType is not recomputed.
        this.id = market.toLowerCase() + code.toLowerCase();
        this.market = market;
        this.code = code;
    }

    public void setMarketCode(String lineType, String market, String code) {
        // Same as the two-argument form, but with the lower-cased lineType string in front of the
        // id.
        this.id = lineType.toLowerCase() + market.toLowerCase() + code.toLowerCase();
        this.market = market;
        this.code = code;
    }

    /**
     * Builds a new Stock on every call, so changes to it do not reach this object.
     */
    public Stock getStock() {
        Stock stock = new Stock();
        stock.name = name;
        if (!TextUtils.isEmpty(market)) {
            // Upper-casing lets the derived methods compare with upper-case names such as "COMEX"
            // whatever case was passed to setMarketCode.
            stock.market = market.toUpperCase();
        } else {
            stock.market = "";
        }
        stock.symbol = code;
        stock.exchange = exchange;
        stock.ei = ei + "";
        return stock;
    }

    public CategoryInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Enums are written as ordinals with -1 for null, and booleans as one byte. duration, high,
     * low, avgLineColor, isUSDetail and haveUpSpacePermission are not written, so they come back
     * with their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.exchange);
        dest.writeString(this.nickname);
        dest.writeString(this.name);
        dest.writeFloat(this.preClose);
        dest.writeFloat(this.overlayPreClose);
        dest.writeInt(this.lineType == null ? -1 : this.lineType.ordinal());
        dest.writeInt(this.type);
        dest.writeInt(this.ei);
        dest.writeInt(this.decimalDigits);
        dest.writeDouble(this.shareOut);
        dest.writeDouble(this.sharesOutTotalFloat);
        dest.writeByte(this.isHkUsHsgt ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quotationType == null ? -1 : this.quotationType.ordinal());
        dest.writeInt(this.locationType == null ? -1 : this.locationType.ordinal());
        dest.writeString(this.market);
        dest.writeString(this.code);
        dest.writeByte(this.isRemoveAvgLine ? (byte) 1 : 0);
        dest.writeByte(this.isPlate ? (byte) 1 : 0);
        dest.writeByte(this.haveTalsaNorPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveTJQPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveMoodPeriodPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveRainbowPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveMainJettonPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveFiveColorsVolPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveRirPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveTrendHongtuPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveWinPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveBullBearPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveTjTrendPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveNineTransPermission ? (byte) 1 : 0);
        dest.writeByte(this.haveAPJLPermission ? (byte) 1 : 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving a field in one method alone shifts
     * every later value.
     */
    public CategoryInfo(Parcel in) {
        this.id = in.readString();
        this.exchange = in.readString();
        this.nickname = in.readString();
        this.name = in.readString();
        this.preClose = in.readFloat();
        this.overlayPreClose = in.readFloat();
        int tmpLineType = in.readInt();
        // Looks up the ordinal in LineType.values(). Reordering or removing LineType constants
        // changes or breaks values that have already been parceled.
        this.lineType = tmpLineType == -1 ? null : LineType.values()[tmpLineType];
        this.type = in.readInt();
        this.ei = in.readInt();
        this.decimalDigits = in.readInt();
        this.shareOut = in.readDouble();
        this.sharesOutTotalFloat = in.readDouble();
        this.isHkUsHsgt = in.readByte() != 0;
        int tmpQuotationType = in.readInt();
        this.quotationType = tmpQuotationType == -1 ? null : QuotationType.values()[tmpQuotationType];
        int tmpLocationType = in.readInt();
        this.locationType = tmpLocationType == -1 ? null : LocationType.values()[tmpLocationType];
        this.market = in.readString();
        this.code = in.readString();
        this.isRemoveAvgLine = in.readByte() != 0;
        this.isPlate = in.readByte() != 0;
        this.haveTalsaNorPermission = in.readByte() != 0;
        this.haveTJQPermission = in.readByte() != 0;
        this.haveMoodPeriodPermission = in.readByte() != 0;
        this.haveRainbowPermission = in.readByte() != 0;
        this.haveMainJettonPermission = in.readByte() != 0;
        this.haveFiveColorsVolPermission = in.readByte() != 0;
        this.haveRirPermission = in.readByte() != 0;
        this.haveTrendHongtuPermission = in.readByte() != 0;
        this.haveWinPermission = in.readByte() != 0;
        this.haveBullBearPermission = in.readByte() != 0;
        this.haveTjTrendPermission = in.readByte() != 0;
        this.haveNineTransPermission = in.readByte() != 0;
        this.haveAPJLPermission = in.readByte() != 0;
    }

    /**
     * Android finds this factory by the field name CREATOR when it recreates the object from a
     * Parcel.
     */
    public static final Creator<CategoryInfo> CREATOR = new Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel source) {
            return new CategoryInfo(source);
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };


}
