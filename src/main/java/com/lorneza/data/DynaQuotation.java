/*
 * Holds one instrument's live quote as public fields and passes it between components as a
 * Parcelable. writeToParcel and the Parcel constructor walk the fields in the same fixed order.
 * Booleans go as one byte, and the four order-book lists go through the static list helpers, which
 * SessionData reuses for the pre- and post-market quotes. copy updates an existing quote in place
 * from a newer one and leaves the extended sessions to their own copy methods.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Live ("dynamic") quote of an instrument: last price, day range, volume and turnover, order book
 * levels and valuation figures, as the quote socket pushes it. US stocks also carry the pre-market
 * ({@link #preData}) and post-market ({@link #postData}) sessions. The has* flags record whether the
 * server sent the field.
 */
public class DynaQuotation implements Parcelable {
    public long tradingDay;
    public long time;
    public double committee;
    public boolean hasCommittee;
    public double ratio;
    public boolean hasRatio;
    public double limitUp;
    public double limitDown;
    public double highestPrice;
    public double lastPrice;
    public double lowestPrice;
    public long volume;
    public double amount;
    public double nav;
    public boolean hasNav;
    public long tickCount;
    public double openInterest;
    public double totValue;
    public double cirValue;
    public boolean hasCirValue;
    public double totStock;
    public double cirStock;
    public double turnoverRate;
    public boolean hasTurnoverRate;
    /** Inner (sell-initiated) and outer (buy-initiated) volume. */
    public double np;
    public double wp;
    /**
     * The order-book lists start empty, not null, but the Parcel constructor and copy can replace
     * them with null or with another quote's lists.
     */
    public List<Double> buyPriceList = new ArrayList<>();
    public List<Long> buyVolumeList = new ArrayList<>();
    public List<Double> sellPriceList = new ArrayList<>();
    public List<Long> sellVolumeList = new ArrayList<>();
    /** Average price: turnover over volume, or the server's average before anything traded. */
    public double avg;
    public double wk52High;
    public double wk52Low;
    public double peRatio;
    public boolean hasPeRatio;
    public double pes;
    public int kindsUpdown;
    /** Number of rising, falling and unchanged members (indexes and plates). */
    public double z;
    public double d;
    public double p;
    public long lastTradeVol;
    public boolean hasLastTradeVol;
    public double yearUpDown;
    /** Total shares (Shanghai/Shenzhen/Beijing counts are scaled to shares). */
    public double sharesOut;
    /** Floating shares, scaled like sharesOut. */
    public double sharesOutTotalFloat;
    /** Biggest riser and faller of a plate; only set for plates and JF indexes. */
    public SectorSort sectorSort;
    /**
     * preData and postData stay null until they are set, and a null is carried through the parcel
     * and comes back as null.
     */
    public PreData preData;
    public PostData postData;

    public DynaQuotation() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read and garbles the rest of the
     * quote.
     */
    protected DynaQuotation(Parcel in) {
        tradingDay = in.readLong();
        time = in.readLong();
        committee = in.readDouble();
        // A boolean comes back as true for any nonzero byte; writeToParcel writes only 1 or 0.
        hasCommittee = in.readByte() != 0;
        ratio = in.readDouble();
        hasRatio = in.readByte() != 0;
        limitUp = in.readDouble();
        limitDown = in.readDouble();
        highestPrice = in.readDouble();
        lastPrice = in.readDouble();
        lowestPrice = in.readDouble();
        volume = in.readLong();
        amount = in.readDouble();
        nav = in.readDouble();
        hasNav = in.readByte() != 0;
        tickCount = in.readLong();
        openInterest = in.readDouble();
        totValue = in.readDouble();
        cirValue = in.readDouble();
        hasCirValue = in.readByte() != 0;
        totStock = in.readDouble();
        cirStock = in.readDouble();
        turnoverRate = in.readDouble();
        hasTurnoverRate = in.readByte() != 0;
        np = in.readDouble();
        wp = in.readDouble();
        // readDoubles returns null for a list that was written as null, so after unparcelling
        // these fields may be null even though the defaults are empty lists.
        buyPriceList = readDoubles(in);
        buyVolumeList = readLongs(in);
        sellPriceList = readDoubles(in);
        sellVolumeList = readLongs(in);
        avg = in.readDouble();
        wk52High = in.readDouble();
        wk52Low = in.readDouble();
        peRatio = in.readDouble();
        hasPeRatio = in.readByte() != 0;
        pes = in.readDouble();
        kindsUpdown = in.readInt();
        z = in.readDouble();
        d = in.readDouble();
        p = in.readDouble();
        lastTradeVol = in.readLong();
        hasLastTradeVol = in.readByte() != 0;
        yearUpDown = in.readDouble();
        sharesOut = in.readDouble();
        sharesOutTotalFloat = in.readDouble();
        // sectorSort travels by Java serialization rather than as a Parcelable, so SectorSort must
        // be Serializable, and a null value comes back as null.
        sectorSort = (SectorSort) in.readSerializable();
        // Each nested class's own loader is passed so that the Parcel can find the CREATOR of
        // PreData and of PostData.
        preData = in.readParcelable(PreData.class.getClassLoader());
        postData = in.readParcelable(PostData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to the field order here must be mirrored in the Parcel constructor.
        dest.writeLong(tradingDay);
        dest.writeLong(time);
        dest.writeDouble(committee);
        dest.writeByte(hasCommittee ? (byte) 1 : (byte) 0);
        dest.writeDouble(ratio);
        dest.writeByte(hasRatio ? (byte) 1 : (byte) 0);
        dest.writeDouble(limitUp);
        dest.writeDouble(limitDown);
        dest.writeDouble(highestPrice);
        dest.writeDouble(lastPrice);
        dest.writeDouble(lowestPrice);
        dest.writeLong(volume);
        dest.writeDouble(amount);
        dest.writeDouble(nav);
        dest.writeByte(hasNav ? (byte) 1 : (byte) 0);
        dest.writeLong(tickCount);
        dest.writeDouble(openInterest);
        dest.writeDouble(totValue);
        dest.writeDouble(cirValue);
        dest.writeByte(hasCirValue ? (byte) 1 : (byte) 0);
        dest.writeDouble(totStock);
        dest.writeDouble(cirStock);
        dest.writeDouble(turnoverRate);
        dest.writeByte(hasTurnoverRate ? (byte) 1 : (byte) 0);
        dest.writeDouble(np);
        dest.writeDouble(wp);
        writeDoubles(dest, buyPriceList);
        writeLongs(dest, buyVolumeList);
        writeDoubles(dest, sellPriceList);
        writeLongs(dest, sellVolumeList);
        dest.writeDouble(avg);
        dest.writeDouble(wk52High);
        dest.writeDouble(wk52Low);
        dest.writeDouble(peRatio);
        dest.writeByte(hasPeRatio ? (byte) 1 : (byte) 0);
        dest.writeDouble(pes);
        dest.writeInt(kindsUpdown);
        dest.writeDouble(z);
        dest.writeDouble(d);
        dest.writeDouble(p);
        dest.writeLong(lastTradeVol);
        dest.writeByte(hasLastTradeVol ? (byte) 1 : (byte) 0);
        dest.writeDouble(yearUpDown);
        dest.writeDouble(sharesOut);
        dest.writeDouble(sharesOutTotalFloat);
        dest.writeSerializable(sectorSort);
        // The flags are passed on unchanged to the nested session quotes.
        dest.writeParcelable(preData, flags);
        dest.writeParcelable(postData, flags);
    }

    /**
     * Takes over the other quote's regular-session fields. preData and postData are left as they
     * are: the pre- and post-market pushes fill them separately.
     */
    public void copy(DynaQuotation other) {
        // A null source leaves this quote untouched, and copying onto itself is skipped.
        if (other == null || other == this) {
            return;
        }
        tradingDay = other.tradingDay;
        time = other.time;
        committee = other.committee;
        hasCommittee = other.hasCommittee;
        ratio = other.ratio;
        hasRatio = other.hasRatio;
        limitUp = other.limitUp;
        limitDown = other.limitDown;
        highestPrice = other.highestPrice;
        lastPrice = other.lastPrice;
        lowestPrice = other.lowestPrice;
        volume = other.volume;
        amount = other.amount;
        nav = other.nav;
        hasNav = other.hasNav;
        tickCount = other.tickCount;
        openInterest = other.openInterest;
        totValue = other.totValue;
        cirValue = other.cirValue;
        hasCirValue = other.hasCirValue;
        totStock = other.totStock;
        cirStock = other.cirStock;
        turnoverRate = other.turnoverRate;
        hasTurnoverRate = other.hasTurnoverRate;
        np = other.np;
        wp = other.wp;
        // The four order-book lists are assigned, not copied, so both quotes share the same list
        // objects afterwards and a change to one list shows in the other.
        buyPriceList = other.buyPriceList;
        buyVolumeList = other.buyVolumeList;
        sellPriceList = other.sellPriceList;
        sellVolumeList = other.sellVolumeList;
        avg = other.avg;
        wk52High = other.wk52High;
        wk52Low = other.wk52Low;
        peRatio = other.peRatio;
        hasPeRatio = other.hasPeRatio;
        pes = other.pes;
        kindsUpdown = other.kindsUpdown;
        z = other.z;
        d = other.d;
        p = other.p;
        lastTradeVol = other.lastTradeVol;
        hasLastTradeVol = other.hasLastTradeVol;
        yearUpDown = other.yearUpDown;
        sharesOut = other.sharesOut;
        sharesOutTotalFloat = other.sharesOutTotalFloat;
        // sectorSort is shared by reference in the same way.
        sectorSort = other.sectorSort;
    }

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Parcel.readParcelable and similar calls use this to rebuild a quote from the bytes written
     * by writeToParcel.
     */
    public static final Creator<DynaQuotation> CREATOR = new Creator<DynaQuotation>() {
        @Override
        public DynaQuotation createFromParcel(Parcel source) {
            return new DynaQuotation(source);
        }

        @Override
        public DynaQuotation[] newArray(int size) {
            return new DynaQuotation[size];
        }
    };

    /**
     * Reads a count, then that many doubles; a negative count is the null marker written by
     * writeDoubles. For example, count 2 followed by 1.5 and 3.0 gives [1.5, 3.0], count 0 gives
     * an empty list and count -1 gives null.
     */
    static List<Double> readDoubles(Parcel in) {
        int n = in.readInt();
        if (n < 0) {
            return null;
        }
        List<Double> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            list.add(in.readDouble());
        }
        return list;
    }

    /**
     * Uses the same layout as readDoubles, with longs: the count, then each value.
     */
    static List<Long> readLongs(Parcel in) {
        int n = in.readInt();
        if (n < 0) {
            return null;
        }
        List<Long> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            list.add(in.readLong());
        }
        return list;
    }

    /**
     * Writes -1 for a null list, otherwise the size and then each element. A null element is
     * written as 0, so [1.5, null] comes back as [1.5, 0.0].
     */
    static void writeDoubles(Parcel dest, List<Double> list) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (Double v : list) {
            dest.writeDouble(v == null ? 0 : v);
        }
    }

    /**
     * Mirrors writeDoubles for longs: -1 for a null list, and 0 for a null element.
     */
    static void writeLongs(Parcel dest, List<Long> list) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (Long v : list) {
            dest.writeLong(v == null ? 0 : v);
        }
    }

    /** Quote of an extended session (pre- or post-market). */
    public abstract static class SessionData implements Parcelable {
        public long tradingDay;
        public long time;
        public double nextDayPreClosePrice;
        public double highestPrice;
        public double lowestPrice;
        /**
         * Like the main quote's order book, these lists start empty but can become null after
         * unparcelling.
         */
        public List<Double> buyPrice = new ArrayList<>();
        public List<Long> buyVolume = new ArrayList<>();
        public List<Double> sellPrice = new ArrayList<>();
        public List<Long> sellVolume = new ArrayList<>();
        public double amount;
        public long volume;
        public double lastPrice;
        public double sa;

        /**
         * The package-private constructors keep subclasses in this package; PreData and PostData
         * both reuse this parcel layout.
         */
        SessionData() {
        }

        /**
         * Reads in the same order that writeToParcel below writes, including the null markers of
         * the four lists.
         */
        SessionData(Parcel in) {
            tradingDay = in.readLong();
            time = in.readLong();
            nextDayPreClosePrice = in.readDouble();
            highestPrice = in.readDouble();
            lowestPrice = in.readDouble();
            buyPrice = readDoubles(in);
            buyVolume = readLongs(in);
            sellPrice = readDoubles(in);
            sellVolume = readLongs(in);
            amount = in.readDouble();
            volume = in.readLong();
            lastPrice = in.readDouble();
            sa = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // tradingDay comes first and sa last, matching the SessionData Parcel constructor.
            dest.writeLong(tradingDay);
            dest.writeLong(time);
            dest.writeDouble(nextDayPreClosePrice);
            dest.writeDouble(highestPrice);
            dest.writeDouble(lowestPrice);
            writeDoubles(dest, buyPrice);
            writeLongs(dest, buyVolume);
            writeDoubles(dest, sellPrice);
            writeLongs(dest, sellVolume);
            dest.writeDouble(amount);
            dest.writeLong(volume);
            dest.writeDouble(lastPrice);
            dest.writeDouble(sa);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Follows the same rules as DynaQuotation.copy: a null source or this object itself is
         * ignored, and the four lists are shared by reference, not copied.
         */
        void copyFrom(SessionData other) {
            if (other == null || other == this) {
                return;
            }
            tradingDay = other.tradingDay;
            time = other.time;
            nextDayPreClosePrice = other.nextDayPreClosePrice;
            highestPrice = other.highestPrice;
            lowestPrice = other.lowestPrice;
            buyPrice = other.buyPrice;
            buyVolume = other.buyVolume;
            sellPrice = other.sellPrice;
            sellVolume = other.sellVolume;
            amount = other.amount;
            volume = other.volume;
            lastPrice = other.lastPrice;
            sa = other.sa;
        }
    }

    /** Pre-market session quote. */
    public static class PreData extends SessionData {
        public PreData() {
        }

        PreData(Parcel in) {
            super(in);
        }

        /**
         * This typed entry point to copyFrom means a pre-market quote is only copied from another
         * pre-market quote.
         */
        public void copy(PreData other) {
            copyFrom(other);
        }

        /**
         * Rebuilds a PreData through the shared SessionData parcel layout; readParcelable in the
         * outer quote finds it through the class.
         */
        public static final Creator<PreData> CREATOR = new Creator<PreData>() {
            @Override
            public PreData createFromParcel(Parcel source) {
                return new PreData(source);
            }

            @Override
            public PreData[] newArray(int size) {
                return new PreData[size];
            }
        };
    }

    /** Post-market session quote. */
    public static class PostData extends SessionData {
        public PostData() {
        }

        PostData(Parcel in) {
            super(in);
        }

        /**
         * Same as PreData.copy, limited to post-market quotes.
         */
        public void copy(PostData other) {
            copyFrom(other);
        }

        /**
         * PostData needs its own CREATOR because the abstract SessionData declares none.
         */
        public static final Creator<PostData> CREATOR = new Creator<PostData>() {
            @Override
            public PostData createFromParcel(Parcel source) {
                return new PostData(source);
            }

            @Override
            public PostData[] newArray(int size) {
                return new PostData[size];
            }
        };
    }
}
