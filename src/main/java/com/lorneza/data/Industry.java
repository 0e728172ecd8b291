package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

/**
 * A plate (industry/sector) whose member stocks are listed: its name, market, symbol and exchange,
 * and the change-percent sort the list asks for (upDown "1" highest first, "0" lowest first, empty
 * for no sort). Passed between screens as a Parcelable and used as a map key (equal when market,
 * symbol and exchange match).
 */
public class Industry implements Parcelable {
    private String name;
    private String market;
    private String symbol;
    private String exchange;
    private String upDown;

    public Industry() {
    }

    protected Industry(Parcel in) {
        name = in.readString();
        market = in.readString();
        symbol = in.readString();
        exchange = in.readString();
        upDown = in.readString();
    }

    /**
     * The plate of a plate stock. sortFlag true sorts highest change first, false lowest first, null
     * leaves the list unsorted. A null stock gives an empty plate.
     */
    public static Industry buildIndustry(Stock stock, Boolean sortFlag) {
        Industry industry = new Industry();
        if (stock != null) {
            industry.name = stock.name;
            industry.market = stock.market;
            industry.symbol = stock.symbol;
            industry.exchange = stock.exchange;
        }
        if (sortFlag != null) {
            industry.upDown = sortFlag ? "1" : "0";
        }
        return industry;
    }

    /** The plate as a Stock (name, market, symbol, exchange). */
    public static Stock toStock(Industry industry) {
        Stock stock = new Stock();
        stock.name = industry.name;
        stock.market = industry.market;
        stock.symbol = industry.symbol;
        stock.exchange = industry.exchange;
        return stock;
    }

    public String getName() {
        return name;
    }

    public String getMarket() {
        return market == null ? "" : market;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getExchange() {
        return exchange;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Industry)) {
            return false;
        }
        Industry other = (Industry) o;
        return TextUtils.equals(market, other.market) && TextUtils.equals(symbol, other.symbol)
                && TextUtils.equals(exchange, other.exchange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(market, symbol, exchange);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(market);
        dest.writeString(symbol);
        dest.writeString(exchange);
        dest.writeString(upDown);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Industry> CREATOR = new Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel source) {
            return new Industry(source);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };
}
