package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One instrument (stock, index, plate, fund, future ...) as the quote socket and the app's lists see it.
 * Identity is market + symbol ({@link #getMarketCode()}): two stocks are equal when their market codes
 * match ignoring case. The quote socket fills {@link #astatic}, {@link #statistics} and
 * {@link #dynaQuotation}; the HTTP detail and fundamental requests fill the rest. Persisted with Gson
 * (watchlist, search history) and passed in bundles as a Parcelable.
 */
public class Stock implements Parcelable {
    /** Markets and exchanges of the Shanghai, Shenzhen and Beijing exchanges. */
    private static final String[] HS_EXCHANGES = {"SHA", "SZA", "BJA", "SH", "SZ", "BJ"};
    private static final String[] HK_MARKETS = {"HK", "HKEX", "HKSE", "HKINDEX", "HKIDX"};
    private static final String[] US_MARKETS = {"US", "NASDAQ", "NYSE", "AMEX", "USINDEX", "USIDX"};
    private static final String[] FUTURE_MARKETS = {"COMEX", "FU", "FHSI"};

    public String name;
    public String symbol;
    public String market;
    public String exchange;
    /** Instrument type as the server sends it (4 and others, see the list presenters). */
    public int type;
    /** Futures only: contract kind; empty for other instruments. */
    public String future_type;
    /** Extended id (ei) of the quote server, as text. */
    public String ei;
    /** Trading status number (Inststatus.TypeInstStatus), 0 when unknown. */
    public int status;

    public Static astatic;
    public Statistics statistics;
    public DynaQuotation dynaQuotation;
    public StockDetail stockDetail;

    public double sharesOut;
    public double sharesOutTotalFloat;
    public double nav;
    public double netProfTTM;
    public double netProfNew;
    public double ttmepsxclx;
    public double ttmdivshr;

    /** Watchlist state. */
    public boolean isTop;
    public boolean isFromSina;
    public boolean isAdd;
    public boolean checked;
    public double optionalPrice;
    public long createTime;

    public Stock() {
    }

    protected Stock(Parcel in) {
        name = in.readString();
        symbol = in.readString();
        market = in.readString();
        exchange = in.readString();
        type = in.readInt();
        future_type = in.readString();
        ei = in.readString();
        status = in.readInt();
        astatic = in.readParcelable(Static.class.getClassLoader());
        statistics = in.readParcelable(Statistics.class.getClassLoader());
        dynaQuotation = in.readParcelable(DynaQuotation.class.getClassLoader());
        stockDetail = in.readParcelable(StockDetail.class.getClassLoader());
        sharesOut = in.readDouble();
        sharesOutTotalFloat = in.readDouble();
        nav = in.readDouble();
        netProfTTM = in.readDouble();
        netProfNew = in.readDouble();
        ttmepsxclx = in.readDouble();
        ttmdivshr = in.readDouble();
        isTop = in.readByte() != 0;
        isFromSina = in.readByte() != 0;
        isAdd = in.readByte() != 0;
        checked = in.readByte() != 0;
        optionalPrice = in.readDouble();
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(symbol);
        dest.writeString(market);
        dest.writeString(exchange);
        dest.writeInt(type);
        dest.writeString(future_type);
        dest.writeString(ei);
        dest.writeInt(status);
        dest.writeParcelable(astatic, flags);
        dest.writeParcelable(statistics, flags);
        dest.writeParcelable(dynaQuotation, flags);
        dest.writeParcelable(stockDetail, flags);
        dest.writeDouble(sharesOut);
        dest.writeDouble(sharesOutTotalFloat);
        dest.writeDouble(nav);
        dest.writeDouble(netProfTTM);
        dest.writeDouble(netProfNew);
        dest.writeDouble(ttmepsxclx);
        dest.writeDouble(ttmdivshr);
        dest.writeByte(isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(isFromSina ? (byte) 1 : (byte) 0);
        dest.writeByte(isAdd ? (byte) 1 : (byte) 0);
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
        dest.writeDouble(optionalPrice);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Stock> CREATOR = new Creator<Stock>() {
        @Override
        public Stock createFromParcel(Parcel source) {
            return new Stock(source);
        }

        @Override
        public Stock[] newArray(int size) {
            return new Stock[size];
        }
    };

    /**
     * Takes over every field of the other stock (the quote blocks by reference). A null argument does
     * nothing.
     */
    public void copy(Stock other) {
        if (other == null || other == this) {
            return;
        }
        name = other.name;
        symbol = other.symbol;
        market = other.market;
        exchange = other.exchange;
        type = other.type;
        future_type = other.future_type;
        ei = other.ei;
        status = other.status;
        astatic = other.astatic;
        statistics = other.statistics;
        dynaQuotation = other.dynaQuotation;
        stockDetail = other.stockDetail;
        sharesOut = other.sharesOut;
        sharesOutTotalFloat = other.sharesOutTotalFloat;
        nav = other.nav;
        netProfTTM = other.netProfTTM;
        netProfNew = other.netProfNew;
        ttmepsxclx = other.ttmepsxclx;
        ttmdivshr = other.ttmdivshr;
        isTop = other.isTop;
        isFromSina = other.isFromSina;
        isAdd = other.isAdd;
        checked = other.checked;
        optionalPrice = other.optionalPrice;
        createTime = other.createTime;
    }

    /** Attaches the detail loaded from the HTTP quote service. */
    public void setStockDetail(StockDetail stockDetail) {
        this.stockDetail = stockDetail;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    /** The instrument code sent to the quote server: the symbol. */
    public String getCode() {
        return symbol;
    }

    public String getMarket() {
        return market;
    }

    /** Market followed by symbol, e.g. "SH" + "600000" gives "SH600000"; null parts count as "". */
    public String getMarketCode() {
        return (market == null ? "" : market) + (symbol == null ? "" : symbol);
    }

    /** The symbol as shown: four-digit HK symbols get their leading zero back ("0700" gives "00700"). */
    public String getDisplayCode() {
        if (symbol != null && symbol.length() == 4 && isHkExchange() && TextUtils.isDigitsOnly(symbol)) {
            return "0" + symbol;
        }
        return symbol;
    }

    public int getType() {
        return type;
    }

    public String getFuture_type() {
        return future_type;
    }

    /** Latest price from the live quote, 0 before one has arrived. */
    public double getLastPrice() {
        return dynaQuotation == null ? 0 : dynaQuotation.lastPrice;
    }

    /** Total shares: the live quote's count when it has one, else the one from the fundamentals. */
    public double getSharesOut() {
        if (dynaQuotation != null && dynaQuotation.sharesOut > 0) {
            return dynaQuotation.sharesOut;
        }
        return sharesOut;
    }

    /** Shares per lot from the static data; 100 until the static data has arrived. */
    public int getTradingUnit() {
        return astatic != null && astatic.tradingUnit > 0 ? astatic.tradingUnit : 100;
    }

    /** Price decimals the server gives in the static data; 2 until it has arrived. */
    public int getDecimalBitNum() {
        return astatic != null && astatic.decimalBitNum > 0 ? astatic.decimalBitNum : 2;
    }

    /**
     * Decimals to show prices with: the static data's count when known; otherwise futures use 1 for
     * COMEX gold, 3 for other COMEX contracts and 0 for the rest, HK and US 3, everything else 2.
     */
    public int getDecimalDigits() {
        if (astatic != null && astatic.decimalBitNum > 0) {
            return astatic.decimalBitNum;
        }
        if (isFuExchange()) {
            if ("COMEX".equalsIgnoreCase(market)) {
                return name != null && name.contains("黄金") ? 1 : 3;
            }
            return 0;
        }
        if (isHkExchange() || isUsExchange()) {
            return 3;
        }
        return 2;
    }

    public boolean isHsExchange() {
        return in(exchange, HS_EXCHANGES) || in(market, HS_EXCHANGES);
    }

    public boolean isShExchange() {
        return "SHA".equalsIgnoreCase(exchange) || (TextUtils.isEmpty(exchange) && isShMarket());
    }

    public boolean isSzExchange() {
        return "SZA".equalsIgnoreCase(exchange) || (TextUtils.isEmpty(exchange) && isSzMarket());
    }

    public boolean isHkExchange() {
        return in(exchange, HK_MARKETS) || in(market, HK_MARKETS);
    }

    public boolean isUsExchange() {
        return in(exchange, US_MARKETS) || in(market, US_MARKETS);
    }

    public boolean isFuExchange() {
        return in(exchange, FUTURE_MARKETS) || in(market, FUTURE_MARKETS);
    }

    public boolean isShMarket() {
        return "SH".equalsIgnoreCase(market);
    }

    public boolean isSzMarket() {
        return "SZ".equalsIgnoreCase(market);
    }

    public boolean isBjsuoMarket() {
        return "BJ".equalsIgnoreCase(market);
    }

    public boolean isShStock() {
        return isShMarket();
    }

    public boolean isSzStock() {
        return isSzMarket();
    }

    public boolean isHsMarket() {
        return isShMarket() || isSzMarket() || isBjsuoMarket();
    }

    public boolean isHkMarket() {
        return in(market, HK_MARKETS) || (market != null && market.toUpperCase(Locale.ROOT).startsWith("HK")
                && !isPlate());
    }

    public boolean isUsMarket() {
        return in(market, US_MARKETS);
    }

    /** Hong Kong/US plates ("HKSECTOR", "USSECTOR"); a Shanghai/Shenzhen plate is isHsPlateMarket. */
    public boolean isPlate() {
        return market != null && market.toUpperCase(Locale.ROOT).endsWith("SECTOR") && !isHsPlateMarket();
    }

    /** A Shanghai/Shenzhen plate ("AHZSECTOR"). */
    public boolean isHsPlateMarket() {
        return "AHZSECTOR".equalsIgnoreCase(market);
    }

    /** An index of the "JF" family, whose quotes carry sector leaders like plates do. */
    public boolean isJFIndex() {
        return market != null && market.toUpperCase(Locale.ROOT).startsWith("JF");
    }

    private static boolean in(String value, String[] values) {
        if (value == null) {
            return false;
        }
        for (String v : values) {
            if (v.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Stock)) {
            return false;
        }
        return getMarketCode().equalsIgnoreCase(((Stock) o).getMarketCode());
    }

    @Override
    public int hashCode() {
        return getMarketCode().toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public String toString() {
        return "Stock{" + name + " " + getMarketCode() + (exchange == null ? "" : " " + exchange) + "}";
    }

    /** Static data of an instrument: name, exchange, lot sizes, price decimals, trading hours. */
    public static class Static implements Parcelable {
        public String name;
        public String exchange;
        public String exchangeName;
        public int decimalBitNum;
        public int tradingUnit;
        public int minTradingUnit;
        public int maxTradingUnit;
        /** Offset of the exchange's time zone, in hours. */
        public int timezone;
        /** Trading sessions as the server sends them, e.g. "0930-1130". */
        public List<String> duration = new ArrayList<>();
        public List<String> sectorCode = new ArrayList<>();

        public Static() {
        }

        protected Static(Parcel in) {
            name = in.readString();
            exchange = in.readString();
            exchangeName = in.readString();
            decimalBitNum = in.readInt();
            tradingUnit = in.readInt();
            minTradingUnit = in.readInt();
            maxTradingUnit = in.readInt();
            timezone = in.readInt();
            duration = in.createStringArrayList();
            sectorCode = in.createStringArrayList();
        }

        /** Takes over every field of the other static block; the lists are copied. */
        public void copy(Static other) {
            if (other == null || other == this) {
                return;
            }
            name = other.name;
            exchange = other.exchange;
            exchangeName = other.exchangeName;
            decimalBitNum = other.decimalBitNum;
            tradingUnit = other.tradingUnit;
            minTradingUnit = other.minTradingUnit;
            maxTradingUnit = other.maxTradingUnit;
            timezone = other.timezone;
            duration = other.duration == null ? null : new ArrayList<>(other.duration);
            sectorCode = other.sectorCode == null ? null : new ArrayList<>(other.sectorCode);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(exchange);
            dest.writeString(exchangeName);
            dest.writeInt(decimalBitNum);
            dest.writeInt(tradingUnit);
            dest.writeInt(minTradingUnit);
            dest.writeInt(maxTradingUnit);
            dest.writeInt(timezone);
            dest.writeStringList(duration);
            dest.writeStringList(sectorCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Static> CREATOR = new Creator<Static>() {
            @Override
            public Static createFromParcel(Parcel source) {
                return new Static(source);
            }

            @Override
            public Static[] newArray(int size) {
                return new Static[size];
            }
        };
    }

    /** Daily statistics: previous close and settlement, open, limits, splits and dividends. */
    public static class Statistics implements Parcelable {
        public long tradingDay;
        public long preTradingDay;
        public double preSettlementPrice;
        public double preClosePrice;
        public double preOpenInterest;
        public double preDelta;
        public double openPrice;
        public double closePrice;
        public double upperLimitPrice;
        public double lowerLimitPrice;
        public double settlementPrice;
        /** Same value as preClosePrice. */
        public double prePrice;
        public long splitDate;
        public double splitFrom;
        public double splitTo;
        public int splitDirection;
        public long exDividendsDate;
        public double exDividendsValue;

        public Statistics() {
        }

        protected Statistics(Parcel in) {
            tradingDay = in.readLong();
            preTradingDay = in.readLong();
            preSettlementPrice = in.readDouble();
            preClosePrice = in.readDouble();
            preOpenInterest = in.readDouble();
            preDelta = in.readDouble();
            openPrice = in.readDouble();
            closePrice = in.readDouble();
            upperLimitPrice = in.readDouble();
            lowerLimitPrice = in.readDouble();
            settlementPrice = in.readDouble();
            prePrice = in.readDouble();
            splitDate = in.readLong();
            splitFrom = in.readDouble();
            splitTo = in.readDouble();
            splitDirection = in.readInt();
            exDividendsDate = in.readLong();
            exDividendsValue = in.readDouble();
        }

        public void copy(Statistics other) {
            if (other == null || other == this) {
                return;
            }
            tradingDay = other.tradingDay;
            preTradingDay = other.preTradingDay;
            preSettlementPrice = other.preSettlementPrice;
            preClosePrice = other.preClosePrice;
            preOpenInterest = other.preOpenInterest;
            preDelta = other.preDelta;
            openPrice = other.openPrice;
            closePrice = other.closePrice;
            upperLimitPrice = other.upperLimitPrice;
            lowerLimitPrice = other.lowerLimitPrice;
            settlementPrice = other.settlementPrice;
            prePrice = other.prePrice;
            splitDate = other.splitDate;
            splitFrom = other.splitFrom;
            splitTo = other.splitTo;
            splitDirection = other.splitDirection;
            exDividendsDate = other.exDividendsDate;
            exDividendsValue = other.exDividendsValue;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(tradingDay);
            dest.writeLong(preTradingDay);
            dest.writeDouble(preSettlementPrice);
            dest.writeDouble(preClosePrice);
            dest.writeDouble(preOpenInterest);
            dest.writeDouble(preDelta);
            dest.writeDouble(openPrice);
            dest.writeDouble(closePrice);
            dest.writeDouble(upperLimitPrice);
            dest.writeDouble(lowerLimitPrice);
            dest.writeDouble(settlementPrice);
            dest.writeDouble(prePrice);
            dest.writeLong(splitDate);
            dest.writeDouble(splitFrom);
            dest.writeDouble(splitTo);
            dest.writeInt(splitDirection);
            dest.writeLong(exDividendsDate);
            dest.writeDouble(exDividendsValue);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Statistics> CREATOR = new Creator<Statistics>() {
            @Override
            public Statistics createFromParcel(Parcel source) {
                return new Statistics(source);
            }

            @Override
            public Statistics[] newArray(int size) {
                return new Statistics[size];
            }
        };
    }
}
