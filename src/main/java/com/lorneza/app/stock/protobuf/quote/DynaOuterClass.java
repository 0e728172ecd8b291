// Written for this project: quote-socket protobuf messages, hand-written on protobuf-java 3.21
// (CodedInputStream/CodedOutputStream) from what the app's code builds and reads. proto2 semantics:
// every singular field tracks presence (hasX); unknown fields are skipped when parsing.
// Field numbers are this project's own choice: the server's schema is not in the tree.
package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DynaOuterClass {
    private DynaOuterClass() {
    }

    public static final class SectorSort {
        private static final SectorSort DEFAULT_INSTANCE = new Builder().build();

        private final String maxDownInstru_;
        private final boolean hasMaxDownInstru;
        private final double maxDownValue_;
        private final boolean hasMaxDownValue;
        private final String maxDownInstruName_;
        private final boolean hasMaxDownInstruName;
        private final String maxDownExchang_;
        private final boolean hasMaxDownExchang;
        private final String maxDown_;
        private final boolean hasMaxDown;
        private final double maxDownLastPrice_;
        private final boolean hasMaxDownLastPrice;
        private final String maxUpInstru_;
        private final boolean hasMaxUpInstru;
        private final double maxUpValue_;
        private final boolean hasMaxUpValue;
        private final String maxUpInstruName_;
        private final boolean hasMaxUpInstruName;
        private final String maxUpExchang_;
        private final boolean hasMaxUpExchang;
        private final String maxUp_;
        private final boolean hasMaxUp;
        private final double maxUpLastPrice_;
        private final boolean hasMaxUpLastPrice;
        private int memoizedSize = -1;

        private SectorSort(Builder builder) {
            this.maxDownInstru_ = builder.maxDownInstru_;
            this.hasMaxDownInstru = builder.hasMaxDownInstru;
            this.maxDownValue_ = builder.maxDownValue_;
            this.hasMaxDownValue = builder.hasMaxDownValue;
            this.maxDownInstruName_ = builder.maxDownInstruName_;
            this.hasMaxDownInstruName = builder.hasMaxDownInstruName;
            this.maxDownExchang_ = builder.maxDownExchang_;
            this.hasMaxDownExchang = builder.hasMaxDownExchang;
            this.maxDown_ = builder.maxDown_;
            this.hasMaxDown = builder.hasMaxDown;
            this.maxDownLastPrice_ = builder.maxDownLastPrice_;
            this.hasMaxDownLastPrice = builder.hasMaxDownLastPrice;
            this.maxUpInstru_ = builder.maxUpInstru_;
            this.hasMaxUpInstru = builder.hasMaxUpInstru;
            this.maxUpValue_ = builder.maxUpValue_;
            this.hasMaxUpValue = builder.hasMaxUpValue;
            this.maxUpInstruName_ = builder.maxUpInstruName_;
            this.hasMaxUpInstruName = builder.hasMaxUpInstruName;
            this.maxUpExchang_ = builder.maxUpExchang_;
            this.hasMaxUpExchang = builder.hasMaxUpExchang;
            this.maxUp_ = builder.maxUp_;
            this.hasMaxUp = builder.hasMaxUp;
            this.maxUpLastPrice_ = builder.maxUpLastPrice_;
            this.hasMaxUpLastPrice = builder.hasMaxUpLastPrice;
        }

        public static SectorSort getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMaxDownInstru() {
            return hasMaxDownInstru;
        }

        public String getMaxDownInstru() {
            return maxDownInstru_;
        }

        public boolean hasMaxDownValue() {
            return hasMaxDownValue;
        }

        public double getMaxDownValue() {
            return maxDownValue_;
        }

        public boolean hasMaxDownInstruName() {
            return hasMaxDownInstruName;
        }

        public String getMaxDownInstruName() {
            return maxDownInstruName_;
        }

        public boolean hasMaxDownExchang() {
            return hasMaxDownExchang;
        }

        public String getMaxDownExchang() {
            return maxDownExchang_;
        }

        public boolean hasMaxDown() {
            return hasMaxDown;
        }

        public String getMaxDown() {
            return maxDown_;
        }

        public boolean hasMaxDownLastPrice() {
            return hasMaxDownLastPrice;
        }

        public double getMaxDownLastPrice() {
            return maxDownLastPrice_;
        }

        public boolean hasMaxUpInstru() {
            return hasMaxUpInstru;
        }

        public String getMaxUpInstru() {
            return maxUpInstru_;
        }

        public boolean hasMaxUpValue() {
            return hasMaxUpValue;
        }

        public double getMaxUpValue() {
            return maxUpValue_;
        }

        public boolean hasMaxUpInstruName() {
            return hasMaxUpInstruName;
        }

        public String getMaxUpInstruName() {
            return maxUpInstruName_;
        }

        public boolean hasMaxUpExchang() {
            return hasMaxUpExchang;
        }

        public String getMaxUpExchang() {
            return maxUpExchang_;
        }

        public boolean hasMaxUp() {
            return hasMaxUp;
        }

        public String getMaxUp() {
            return maxUp_;
        }

        public boolean hasMaxUpLastPrice() {
            return hasMaxUpLastPrice;
        }

        public double getMaxUpLastPrice() {
            return maxUpLastPrice_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMaxDownInstru) {
                output.writeString(1, maxDownInstru_);
            }
            if (hasMaxDownValue) {
                output.writeDouble(2, maxDownValue_);
            }
            if (hasMaxDownInstruName) {
                output.writeString(3, maxDownInstruName_);
            }
            if (hasMaxDownExchang) {
                output.writeString(4, maxDownExchang_);
            }
            if (hasMaxDown) {
                output.writeString(5, maxDown_);
            }
            if (hasMaxDownLastPrice) {
                output.writeDouble(6, maxDownLastPrice_);
            }
            if (hasMaxUpInstru) {
                output.writeString(7, maxUpInstru_);
            }
            if (hasMaxUpValue) {
                output.writeDouble(8, maxUpValue_);
            }
            if (hasMaxUpInstruName) {
                output.writeString(9, maxUpInstruName_);
            }
            if (hasMaxUpExchang) {
                output.writeString(10, maxUpExchang_);
            }
            if (hasMaxUp) {
                output.writeString(11, maxUp_);
            }
            if (hasMaxUpLastPrice) {
                output.writeDouble(12, maxUpLastPrice_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMaxDownInstru) {
                size += CodedOutputStream.computeStringSize(1, maxDownInstru_);
            }
            if (hasMaxDownValue) {
                size += CodedOutputStream.computeDoubleSize(2, maxDownValue_);
            }
            if (hasMaxDownInstruName) {
                size += CodedOutputStream.computeStringSize(3, maxDownInstruName_);
            }
            if (hasMaxDownExchang) {
                size += CodedOutputStream.computeStringSize(4, maxDownExchang_);
            }
            if (hasMaxDown) {
                size += CodedOutputStream.computeStringSize(5, maxDown_);
            }
            if (hasMaxDownLastPrice) {
                size += CodedOutputStream.computeDoubleSize(6, maxDownLastPrice_);
            }
            if (hasMaxUpInstru) {
                size += CodedOutputStream.computeStringSize(7, maxUpInstru_);
            }
            if (hasMaxUpValue) {
                size += CodedOutputStream.computeDoubleSize(8, maxUpValue_);
            }
            if (hasMaxUpInstruName) {
                size += CodedOutputStream.computeStringSize(9, maxUpInstruName_);
            }
            if (hasMaxUpExchang) {
                size += CodedOutputStream.computeStringSize(10, maxUpExchang_);
            }
            if (hasMaxUp) {
                size += CodedOutputStream.computeStringSize(11, maxUp_);
            }
            if (hasMaxUpLastPrice) {
                size += CodedOutputStream.computeDoubleSize(12, maxUpLastPrice_);
            }
            memoizedSize = size;
            return size;
        }

        public byte[] toByteArray() {
            byte[] result = new byte[getSerializedSize()];
            CodedOutputStream output = CodedOutputStream.newInstance(result);
            try {
                writeTo(output);
                output.checkNoSpaceLeft();
            } catch (IOException e) {
                throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
            }
            return result;
        }

        public ByteString toByteString() {
            return ByteString.copyFrom(toByteArray());
        }

        public static SectorSort parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static SectorSort parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static SectorSort parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static SectorSort parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
            try {
                return newBuilder().mergeFrom(input).build();
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(SectorSort prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SectorSort{");
            String sep = "";
            if (hasMaxDownInstru) {
                sb.append(sep).append("MaxDownInstru=").append(maxDownInstru_);
                sep = ", ";
            }
            if (hasMaxDownValue) {
                sb.append(sep).append("MaxDownValue=").append(maxDownValue_);
                sep = ", ";
            }
            if (hasMaxDownInstruName) {
                sb.append(sep).append("MaxDownInstruName=").append(maxDownInstruName_);
                sep = ", ";
            }
            if (hasMaxDownExchang) {
                sb.append(sep).append("MaxDownExchang=").append(maxDownExchang_);
                sep = ", ";
            }
            if (hasMaxDown) {
                sb.append(sep).append("MaxDown=").append(maxDown_);
                sep = ", ";
            }
            if (hasMaxDownLastPrice) {
                sb.append(sep).append("MaxDownLastPrice=").append(maxDownLastPrice_);
                sep = ", ";
            }
            if (hasMaxUpInstru) {
                sb.append(sep).append("MaxUpInstru=").append(maxUpInstru_);
                sep = ", ";
            }
            if (hasMaxUpValue) {
                sb.append(sep).append("MaxUpValue=").append(maxUpValue_);
                sep = ", ";
            }
            if (hasMaxUpInstruName) {
                sb.append(sep).append("MaxUpInstruName=").append(maxUpInstruName_);
                sep = ", ";
            }
            if (hasMaxUpExchang) {
                sb.append(sep).append("MaxUpExchang=").append(maxUpExchang_);
                sep = ", ";
            }
            if (hasMaxUp) {
                sb.append(sep).append("MaxUp=").append(maxUp_);
                sep = ", ";
            }
            if (hasMaxUpLastPrice) {
                sb.append(sep).append("MaxUpLastPrice=").append(maxUpLastPrice_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String maxDownInstru_ = "";
            private boolean hasMaxDownInstru;
            private double maxDownValue_ = 0D;
            private boolean hasMaxDownValue;
            private String maxDownInstruName_ = "";
            private boolean hasMaxDownInstruName;
            private String maxDownExchang_ = "";
            private boolean hasMaxDownExchang;
            private String maxDown_ = "";
            private boolean hasMaxDown;
            private double maxDownLastPrice_ = 0D;
            private boolean hasMaxDownLastPrice;
            private String maxUpInstru_ = "";
            private boolean hasMaxUpInstru;
            private double maxUpValue_ = 0D;
            private boolean hasMaxUpValue;
            private String maxUpInstruName_ = "";
            private boolean hasMaxUpInstruName;
            private String maxUpExchang_ = "";
            private boolean hasMaxUpExchang;
            private String maxUp_ = "";
            private boolean hasMaxUp;
            private double maxUpLastPrice_ = 0D;
            private boolean hasMaxUpLastPrice;

            private Builder() {
            }

            public SectorSort build() {
                return new SectorSort(this);
            }

            public Builder mergeFrom(SectorSort other) {
                if (other == SectorSort.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMaxDownInstru) {
                    maxDownInstru_ = other.maxDownInstru_;
                    hasMaxDownInstru = true;
                }
                if (other.hasMaxDownValue) {
                    maxDownValue_ = other.maxDownValue_;
                    hasMaxDownValue = true;
                }
                if (other.hasMaxDownInstruName) {
                    maxDownInstruName_ = other.maxDownInstruName_;
                    hasMaxDownInstruName = true;
                }
                if (other.hasMaxDownExchang) {
                    maxDownExchang_ = other.maxDownExchang_;
                    hasMaxDownExchang = true;
                }
                if (other.hasMaxDown) {
                    maxDown_ = other.maxDown_;
                    hasMaxDown = true;
                }
                if (other.hasMaxDownLastPrice) {
                    maxDownLastPrice_ = other.maxDownLastPrice_;
                    hasMaxDownLastPrice = true;
                }
                if (other.hasMaxUpInstru) {
                    maxUpInstru_ = other.maxUpInstru_;
                    hasMaxUpInstru = true;
                }
                if (other.hasMaxUpValue) {
                    maxUpValue_ = other.maxUpValue_;
                    hasMaxUpValue = true;
                }
                if (other.hasMaxUpInstruName) {
                    maxUpInstruName_ = other.maxUpInstruName_;
                    hasMaxUpInstruName = true;
                }
                if (other.hasMaxUpExchang) {
                    maxUpExchang_ = other.maxUpExchang_;
                    hasMaxUpExchang = true;
                }
                if (other.hasMaxUp) {
                    maxUp_ = other.maxUp_;
                    hasMaxUp = true;
                }
                if (other.hasMaxUpLastPrice) {
                    maxUpLastPrice_ = other.maxUpLastPrice_;
                    hasMaxUpLastPrice = true;
                }
                return this;
            }

            /** Reads fields until the end of the input (or of the current limit). Unknown fields are skipped. */
            public Builder mergeFrom(CodedInputStream input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    switch (tag) {
                        case 10: {
                            maxDownInstru_ = input.readString(); hasMaxDownInstru = true;
                            break;
                        }
                        case 17: {
                            maxDownValue_ = input.readDouble(); hasMaxDownValue = true;
                            break;
                        }
                        case 26: {
                            maxDownInstruName_ = input.readString(); hasMaxDownInstruName = true;
                            break;
                        }
                        case 34: {
                            maxDownExchang_ = input.readString(); hasMaxDownExchang = true;
                            break;
                        }
                        case 42: {
                            maxDown_ = input.readString(); hasMaxDown = true;
                            break;
                        }
                        case 49: {
                            maxDownLastPrice_ = input.readDouble(); hasMaxDownLastPrice = true;
                            break;
                        }
                        case 58: {
                            maxUpInstru_ = input.readString(); hasMaxUpInstru = true;
                            break;
                        }
                        case 65: {
                            maxUpValue_ = input.readDouble(); hasMaxUpValue = true;
                            break;
                        }
                        case 74: {
                            maxUpInstruName_ = input.readString(); hasMaxUpInstruName = true;
                            break;
                        }
                        case 82: {
                            maxUpExchang_ = input.readString(); hasMaxUpExchang = true;
                            break;
                        }
                        case 90: {
                            maxUp_ = input.readString(); hasMaxUp = true;
                            break;
                        }
                        case 97: {
                            maxUpLastPrice_ = input.readDouble(); hasMaxUpLastPrice = true;
                            break;
                        }
                        default:
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public Builder setMaxDownInstru(String value) {
                Objects.requireNonNull(value);
                maxDownInstru_ = value;
                hasMaxDownInstru = true;
                return this;
            }

            public Builder setMaxDownValue(double value) {
                maxDownValue_ = value;
                hasMaxDownValue = true;
                return this;
            }

            public Builder setMaxDownInstruName(String value) {
                Objects.requireNonNull(value);
                maxDownInstruName_ = value;
                hasMaxDownInstruName = true;
                return this;
            }

            public Builder setMaxDownExchang(String value) {
                Objects.requireNonNull(value);
                maxDownExchang_ = value;
                hasMaxDownExchang = true;
                return this;
            }

            public Builder setMaxDown(String value) {
                Objects.requireNonNull(value);
                maxDown_ = value;
                hasMaxDown = true;
                return this;
            }

            public Builder setMaxDownLastPrice(double value) {
                maxDownLastPrice_ = value;
                hasMaxDownLastPrice = true;
                return this;
            }

            public Builder setMaxUpInstru(String value) {
                Objects.requireNonNull(value);
                maxUpInstru_ = value;
                hasMaxUpInstru = true;
                return this;
            }

            public Builder setMaxUpValue(double value) {
                maxUpValue_ = value;
                hasMaxUpValue = true;
                return this;
            }

            public Builder setMaxUpInstruName(String value) {
                Objects.requireNonNull(value);
                maxUpInstruName_ = value;
                hasMaxUpInstruName = true;
                return this;
            }

            public Builder setMaxUpExchang(String value) {
                Objects.requireNonNull(value);
                maxUpExchang_ = value;
                hasMaxUpExchang = true;
                return this;
            }

            public Builder setMaxUp(String value) {
                Objects.requireNonNull(value);
                maxUp_ = value;
                hasMaxUp = true;
                return this;
            }

            public Builder setMaxUpLastPrice(double value) {
                maxUpLastPrice_ = value;
                hasMaxUpLastPrice = true;
                return this;
            }
        }
    }

    public static final class Dyna {
        private static final Dyna DEFAULT_INSTANCE = new Builder().build();

        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long time_;
        private final boolean hasTime;
        private final double committee_;
        private final boolean hasCommittee;
        private final double ratio_;
        private final boolean hasRatio;
        private final double limitUp_;
        private final boolean hasLimitUp;
        private final double limitDown_;
        private final boolean hasLimitDown;
        private final double highestPrice_;
        private final boolean hasHighestPrice;
        private final double lastPrice_;
        private final boolean hasLastPrice;
        private final double lowestPrice_;
        private final boolean hasLowestPrice;
        private final long volume_;
        private final boolean hasVolume;
        private final double amount_;
        private final boolean hasAmount;
        private final double nAV_;
        private final boolean hasNAV;
        private final long tickCount_;
        private final boolean hasTickCount;
        private final double openInterest_;
        private final boolean hasOpenInterest;
        private final double totVal_;
        private final boolean hasTotVal;
        private final double cirVal_;
        private final boolean hasCirVal;
        private final double totStock_;
        private final boolean hasTotStock;
        private final double cirStock_;
        private final boolean hasCirStock;
        private final double turnoverRate_;
        private final boolean hasTurnoverRate;
        private final long nP_;
        private final boolean hasNP;
        private final long wP_;
        private final boolean hasWP;
        private final List<Double> buyPrice_;
        private final List<Long> buyVolume_;
        private final List<Double> sellPrice_;
        private final List<Long> sellVolume_;
        private final double averagePrice_;
        private final boolean hasAveragePrice;
        private final double wk52High_;
        private final boolean hasWk52High;
        private final double wk52Low_;
        private final boolean hasWk52Low;
        private final double pERatio_;
        private final boolean hasPERatio;
        private final double pES_;
        private final boolean hasPES;
        private final int kindsUpdown_;
        private final boolean hasKindsUpdown;
        private final int z_;
        private final boolean hasZ;
        private final int d_;
        private final boolean hasD;
        private final int p_;
        private final boolean hasP;
        private final long lastTradeVol_;
        private final boolean hasLastTradeVol;
        private final double yearUpDown_;
        private final boolean hasYearUpDown;
        private final double nextDayPreClosePrice_;
        private final boolean hasNextDayPreClosePrice;
        private final double sA_;
        private final boolean hasSA;
        private final SectorSort sectorSortData_;
        private final boolean hasSectorSortData;
        private int memoizedSize = -1;

        private Dyna(Builder builder) {
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.committee_ = builder.committee_;
            this.hasCommittee = builder.hasCommittee;
            this.ratio_ = builder.ratio_;
            this.hasRatio = builder.hasRatio;
            this.limitUp_ = builder.limitUp_;
            this.hasLimitUp = builder.hasLimitUp;
            this.limitDown_ = builder.limitDown_;
            this.hasLimitDown = builder.hasLimitDown;
            this.highestPrice_ = builder.highestPrice_;
            this.hasHighestPrice = builder.hasHighestPrice;
            this.lastPrice_ = builder.lastPrice_;
            this.hasLastPrice = builder.hasLastPrice;
            this.lowestPrice_ = builder.lowestPrice_;
            this.hasLowestPrice = builder.hasLowestPrice;
            this.volume_ = builder.volume_;
            this.hasVolume = builder.hasVolume;
            this.amount_ = builder.amount_;
            this.hasAmount = builder.hasAmount;
            this.nAV_ = builder.nAV_;
            this.hasNAV = builder.hasNAV;
            this.tickCount_ = builder.tickCount_;
            this.hasTickCount = builder.hasTickCount;
            this.openInterest_ = builder.openInterest_;
            this.hasOpenInterest = builder.hasOpenInterest;
            this.totVal_ = builder.totVal_;
            this.hasTotVal = builder.hasTotVal;
            this.cirVal_ = builder.cirVal_;
            this.hasCirVal = builder.hasCirVal;
            this.totStock_ = builder.totStock_;
            this.hasTotStock = builder.hasTotStock;
            this.cirStock_ = builder.cirStock_;
            this.hasCirStock = builder.hasCirStock;
            this.turnoverRate_ = builder.turnoverRate_;
            this.hasTurnoverRate = builder.hasTurnoverRate;
            this.nP_ = builder.nP_;
            this.hasNP = builder.hasNP;
            this.wP_ = builder.wP_;
            this.hasWP = builder.hasWP;
            this.buyPrice_ = Collections.unmodifiableList(new ArrayList<>(builder.buyPrice_));
            this.buyVolume_ = Collections.unmodifiableList(new ArrayList<>(builder.buyVolume_));
            this.sellPrice_ = Collections.unmodifiableList(new ArrayList<>(builder.sellPrice_));
            this.sellVolume_ = Collections.unmodifiableList(new ArrayList<>(builder.sellVolume_));
            this.averagePrice_ = builder.averagePrice_;
            this.hasAveragePrice = builder.hasAveragePrice;
            this.wk52High_ = builder.wk52High_;
            this.hasWk52High = builder.hasWk52High;
            this.wk52Low_ = builder.wk52Low_;
            this.hasWk52Low = builder.hasWk52Low;
            this.pERatio_ = builder.pERatio_;
            this.hasPERatio = builder.hasPERatio;
            this.pES_ = builder.pES_;
            this.hasPES = builder.hasPES;
            this.kindsUpdown_ = builder.kindsUpdown_;
            this.hasKindsUpdown = builder.hasKindsUpdown;
            this.z_ = builder.z_;
            this.hasZ = builder.hasZ;
            this.d_ = builder.d_;
            this.hasD = builder.hasD;
            this.p_ = builder.p_;
            this.hasP = builder.hasP;
            this.lastTradeVol_ = builder.lastTradeVol_;
            this.hasLastTradeVol = builder.hasLastTradeVol;
            this.yearUpDown_ = builder.yearUpDown_;
            this.hasYearUpDown = builder.hasYearUpDown;
            this.nextDayPreClosePrice_ = builder.nextDayPreClosePrice_;
            this.hasNextDayPreClosePrice = builder.hasNextDayPreClosePrice;
            this.sA_ = builder.sA_;
            this.hasSA = builder.hasSA;
            this.sectorSortData_ = builder.sectorSortData_;
            this.hasSectorSortData = builder.hasSectorSortData;
        }

        public static Dyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasTradingDay() {
            return hasTradingDay;
        }

        public long getTradingDay() {
            return tradingDay_;
        }

        public boolean hasTime() {
            return hasTime;
        }

        public long getTime() {
            return time_;
        }

        public boolean hasCommittee() {
            return hasCommittee;
        }

        public double getCommittee() {
            return committee_;
        }

        public boolean hasRatio() {
            return hasRatio;
        }

        public double getRatio() {
            return ratio_;
        }

        public boolean hasLimitUp() {
            return hasLimitUp;
        }

        public double getLimitUp() {
            return limitUp_;
        }

        public boolean hasLimitDown() {
            return hasLimitDown;
        }

        public double getLimitDown() {
            return limitDown_;
        }

        public boolean hasHighestPrice() {
            return hasHighestPrice;
        }

        public double getHighestPrice() {
            return highestPrice_;
        }

        public boolean hasLastPrice() {
            return hasLastPrice;
        }

        public double getLastPrice() {
            return lastPrice_;
        }

        public boolean hasLowestPrice() {
            return hasLowestPrice;
        }

        public double getLowestPrice() {
            return lowestPrice_;
        }

        public boolean hasVolume() {
            return hasVolume;
        }

        public long getVolume() {
            return volume_;
        }

        public boolean hasAmount() {
            return hasAmount;
        }

        public double getAmount() {
            return amount_;
        }

        public boolean hasNAV() {
            return hasNAV;
        }

        public double getNAV() {
            return nAV_;
        }

        public boolean hasTickCount() {
            return hasTickCount;
        }

        public long getTickCount() {
            return tickCount_;
        }

        public boolean hasOpenInterest() {
            return hasOpenInterest;
        }

        public double getOpenInterest() {
            return openInterest_;
        }

        public boolean hasTotVal() {
            return hasTotVal;
        }

        public double getTotVal() {
            return totVal_;
        }

        public boolean hasCirVal() {
            return hasCirVal;
        }

        public double getCirVal() {
            return cirVal_;
        }

        public boolean hasTotStock() {
            return hasTotStock;
        }

        public double getTotStock() {
            return totStock_;
        }

        public boolean hasCirStock() {
            return hasCirStock;
        }

        public double getCirStock() {
            return cirStock_;
        }

        public boolean hasTurnoverRate() {
            return hasTurnoverRate;
        }

        public double getTurnoverRate() {
            return turnoverRate_;
        }

        public boolean hasNP() {
            return hasNP;
        }

        public long getNP() {
            return nP_;
        }

        public boolean hasWP() {
            return hasWP;
        }

        public long getWP() {
            return wP_;
        }

        public List<Double> getBuyPriceList() {
            return buyPrice_;
        }

        public int getBuyPriceCount() {
            return buyPrice_.size();
        }

        public double getBuyPrice(int index) {
            return buyPrice_.get(index);
        }

        public List<Long> getBuyVolumeList() {
            return buyVolume_;
        }

        public int getBuyVolumeCount() {
            return buyVolume_.size();
        }

        public long getBuyVolume(int index) {
            return buyVolume_.get(index);
        }

        public List<Double> getSellPriceList() {
            return sellPrice_;
        }

        public int getSellPriceCount() {
            return sellPrice_.size();
        }

        public double getSellPrice(int index) {
            return sellPrice_.get(index);
        }

        public List<Long> getSellVolumeList() {
            return sellVolume_;
        }

        public int getSellVolumeCount() {
            return sellVolume_.size();
        }

        public long getSellVolume(int index) {
            return sellVolume_.get(index);
        }

        public boolean hasAveragePrice() {
            return hasAveragePrice;
        }

        public double getAveragePrice() {
            return averagePrice_;
        }

        public boolean hasWk52High() {
            return hasWk52High;
        }

        public double getWk52High() {
            return wk52High_;
        }

        public boolean hasWk52Low() {
            return hasWk52Low;
        }

        public double getWk52Low() {
            return wk52Low_;
        }

        public boolean hasPERatio() {
            return hasPERatio;
        }

        public double getPERatio() {
            return pERatio_;
        }

        public boolean hasPES() {
            return hasPES;
        }

        public double getPES() {
            return pES_;
        }

        public boolean hasKindsUpdown() {
            return hasKindsUpdown;
        }

        public int getKindsUpdown() {
            return kindsUpdown_;
        }

        public boolean hasZ() {
            return hasZ;
        }

        public int getZ() {
            return z_;
        }

        public boolean hasD() {
            return hasD;
        }

        public int getD() {
            return d_;
        }

        public boolean hasP() {
            return hasP;
        }

        public int getP() {
            return p_;
        }

        public boolean hasLastTradeVol() {
            return hasLastTradeVol;
        }

        public long getLastTradeVol() {
            return lastTradeVol_;
        }

        public boolean hasYearUpDown() {
            return hasYearUpDown;
        }

        public double getYearUpDown() {
            return yearUpDown_;
        }

        public boolean hasNextDayPreClosePrice() {
            return hasNextDayPreClosePrice;
        }

        public double getNextDayPreClosePrice() {
            return nextDayPreClosePrice_;
        }

        public boolean hasSA() {
            return hasSA;
        }

        public double getSA() {
            return sA_;
        }

        public boolean hasSectorSortData() {
            return hasSectorSortData;
        }

        public SectorSort getSectorSortData() {
            return sectorSortData_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTradingDay) {
                output.writeInt64(1, tradingDay_);
            }
            if (hasTime) {
                output.writeInt64(2, time_);
            }
            if (hasCommittee) {
                output.writeDouble(3, committee_);
            }
            if (hasRatio) {
                output.writeDouble(4, ratio_);
            }
            if (hasLimitUp) {
                output.writeDouble(5, limitUp_);
            }
            if (hasLimitDown) {
                output.writeDouble(6, limitDown_);
            }
            if (hasHighestPrice) {
                output.writeDouble(7, highestPrice_);
            }
            if (hasLastPrice) {
                output.writeDouble(8, lastPrice_);
            }
            if (hasLowestPrice) {
                output.writeDouble(9, lowestPrice_);
            }
            if (hasVolume) {
                output.writeInt64(10, volume_);
            }
            if (hasAmount) {
                output.writeDouble(11, amount_);
            }
            if (hasNAV) {
                output.writeDouble(12, nAV_);
            }
            if (hasTickCount) {
                output.writeInt64(13, tickCount_);
            }
            if (hasOpenInterest) {
                output.writeDouble(14, openInterest_);
            }
            if (hasTotVal) {
                output.writeDouble(15, totVal_);
            }
            if (hasCirVal) {
                output.writeDouble(16, cirVal_);
            }
            if (hasTotStock) {
                output.writeDouble(17, totStock_);
            }
            if (hasCirStock) {
                output.writeDouble(18, cirStock_);
            }
            if (hasTurnoverRate) {
                output.writeDouble(19, turnoverRate_);
            }
            if (hasNP) {
                output.writeInt64(20, nP_);
            }
            if (hasWP) {
                output.writeInt64(21, wP_);
            }
            for (double value : buyPrice_) {
                output.writeDouble(22, value);
            }
            for (long value : buyVolume_) {
                output.writeInt64(23, value);
            }
            for (double value : sellPrice_) {
                output.writeDouble(24, value);
            }
            for (long value : sellVolume_) {
                output.writeInt64(25, value);
            }
            if (hasAveragePrice) {
                output.writeDouble(26, averagePrice_);
            }
            if (hasWk52High) {
                output.writeDouble(27, wk52High_);
            }
            if (hasWk52Low) {
                output.writeDouble(28, wk52Low_);
            }
            if (hasPERatio) {
                output.writeDouble(29, pERatio_);
            }
            if (hasPES) {
                output.writeDouble(30, pES_);
            }
            if (hasKindsUpdown) {
                output.writeInt32(31, kindsUpdown_);
            }
            if (hasZ) {
                output.writeInt32(32, z_);
            }
            if (hasD) {
                output.writeInt32(33, d_);
            }
            if (hasP) {
                output.writeInt32(34, p_);
            }
            if (hasLastTradeVol) {
                output.writeInt64(35, lastTradeVol_);
            }
            if (hasYearUpDown) {
                output.writeDouble(36, yearUpDown_);
            }
            if (hasNextDayPreClosePrice) {
                output.writeDouble(37, nextDayPreClosePrice_);
            }
            if (hasSA) {
                output.writeDouble(38, sA_);
            }
            if (hasSectorSortData) {
                output.writeTag(39, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(sectorSortData_.getSerializedSize()); sectorSortData_.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasTradingDay) {
                size += CodedOutputStream.computeInt64Size(1, tradingDay_);
            }
            if (hasTime) {
                size += CodedOutputStream.computeInt64Size(2, time_);
            }
            if (hasCommittee) {
                size += CodedOutputStream.computeDoubleSize(3, committee_);
            }
            if (hasRatio) {
                size += CodedOutputStream.computeDoubleSize(4, ratio_);
            }
            if (hasLimitUp) {
                size += CodedOutputStream.computeDoubleSize(5, limitUp_);
            }
            if (hasLimitDown) {
                size += CodedOutputStream.computeDoubleSize(6, limitDown_);
            }
            if (hasHighestPrice) {
                size += CodedOutputStream.computeDoubleSize(7, highestPrice_);
            }
            if (hasLastPrice) {
                size += CodedOutputStream.computeDoubleSize(8, lastPrice_);
            }
            if (hasLowestPrice) {
                size += CodedOutputStream.computeDoubleSize(9, lowestPrice_);
            }
            if (hasVolume) {
                size += CodedOutputStream.computeInt64Size(10, volume_);
            }
            if (hasAmount) {
                size += CodedOutputStream.computeDoubleSize(11, amount_);
            }
            if (hasNAV) {
                size += CodedOutputStream.computeDoubleSize(12, nAV_);
            }
            if (hasTickCount) {
                size += CodedOutputStream.computeInt64Size(13, tickCount_);
            }
            if (hasOpenInterest) {
                size += CodedOutputStream.computeDoubleSize(14, openInterest_);
            }
            if (hasTotVal) {
                size += CodedOutputStream.computeDoubleSize(15, totVal_);
            }
            if (hasCirVal) {
                size += CodedOutputStream.computeDoubleSize(16, cirVal_);
            }
            if (hasTotStock) {
                size += CodedOutputStream.computeDoubleSize(17, totStock_);
            }
            if (hasCirStock) {
                size += CodedOutputStream.computeDoubleSize(18, cirStock_);
            }
            if (hasTurnoverRate) {
                size += CodedOutputStream.computeDoubleSize(19, turnoverRate_);
            }
            if (hasNP) {
                size += CodedOutputStream.computeInt64Size(20, nP_);
            }
            if (hasWP) {
                size += CodedOutputStream.computeInt64Size(21, wP_);
            }
            for (double value : buyPrice_) {
                size += CodedOutputStream.computeDoubleSize(22, value);
            }
            for (long value : buyVolume_) {
                size += CodedOutputStream.computeInt64Size(23, value);
            }
            for (double value : sellPrice_) {
                size += CodedOutputStream.computeDoubleSize(24, value);
            }
            for (long value : sellVolume_) {
                size += CodedOutputStream.computeInt64Size(25, value);
            }
            if (hasAveragePrice) {
                size += CodedOutputStream.computeDoubleSize(26, averagePrice_);
            }
            if (hasWk52High) {
                size += CodedOutputStream.computeDoubleSize(27, wk52High_);
            }
            if (hasWk52Low) {
                size += CodedOutputStream.computeDoubleSize(28, wk52Low_);
            }
            if (hasPERatio) {
                size += CodedOutputStream.computeDoubleSize(29, pERatio_);
            }
            if (hasPES) {
                size += CodedOutputStream.computeDoubleSize(30, pES_);
            }
            if (hasKindsUpdown) {
                size += CodedOutputStream.computeInt32Size(31, kindsUpdown_);
            }
            if (hasZ) {
                size += CodedOutputStream.computeInt32Size(32, z_);
            }
            if (hasD) {
                size += CodedOutputStream.computeInt32Size(33, d_);
            }
            if (hasP) {
                size += CodedOutputStream.computeInt32Size(34, p_);
            }
            if (hasLastTradeVol) {
                size += CodedOutputStream.computeInt64Size(35, lastTradeVol_);
            }
            if (hasYearUpDown) {
                size += CodedOutputStream.computeDoubleSize(36, yearUpDown_);
            }
            if (hasNextDayPreClosePrice) {
                size += CodedOutputStream.computeDoubleSize(37, nextDayPreClosePrice_);
            }
            if (hasSA) {
                size += CodedOutputStream.computeDoubleSize(38, sA_);
            }
            if (hasSectorSortData) {
                size += CodedOutputStream.computeTagSize(39) + CodedOutputStream.computeUInt32SizeNoTag(sectorSortData_.getSerializedSize()) + sectorSortData_.getSerializedSize();
            }
            memoizedSize = size;
            return size;
        }

        public byte[] toByteArray() {
            byte[] result = new byte[getSerializedSize()];
            CodedOutputStream output = CodedOutputStream.newInstance(result);
            try {
                writeTo(output);
                output.checkNoSpaceLeft();
            } catch (IOException e) {
                throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
            }
            return result;
        }

        public ByteString toByteString() {
            return ByteString.copyFrom(toByteArray());
        }

        public static Dyna parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Dyna parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Dyna parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Dyna parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
            try {
                return newBuilder().mergeFrom(input).build();
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Dyna prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Dyna{");
            String sep = "";
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasCommittee) {
                sb.append(sep).append("Committee=").append(committee_);
                sep = ", ";
            }
            if (hasRatio) {
                sb.append(sep).append("Ratio=").append(ratio_);
                sep = ", ";
            }
            if (hasLimitUp) {
                sb.append(sep).append("LimitUp=").append(limitUp_);
                sep = ", ";
            }
            if (hasLimitDown) {
                sb.append(sep).append("LimitDown=").append(limitDown_);
                sep = ", ";
            }
            if (hasHighestPrice) {
                sb.append(sep).append("HighestPrice=").append(highestPrice_);
                sep = ", ";
            }
            if (hasLastPrice) {
                sb.append(sep).append("LastPrice=").append(lastPrice_);
                sep = ", ";
            }
            if (hasLowestPrice) {
                sb.append(sep).append("LowestPrice=").append(lowestPrice_);
                sep = ", ";
            }
            if (hasVolume) {
                sb.append(sep).append("Volume=").append(volume_);
                sep = ", ";
            }
            if (hasAmount) {
                sb.append(sep).append("Amount=").append(amount_);
                sep = ", ";
            }
            if (hasNAV) {
                sb.append(sep).append("NAV=").append(nAV_);
                sep = ", ";
            }
            if (hasTickCount) {
                sb.append(sep).append("TickCount=").append(tickCount_);
                sep = ", ";
            }
            if (hasOpenInterest) {
                sb.append(sep).append("OpenInterest=").append(openInterest_);
                sep = ", ";
            }
            if (hasTotVal) {
                sb.append(sep).append("TotVal=").append(totVal_);
                sep = ", ";
            }
            if (hasCirVal) {
                sb.append(sep).append("CirVal=").append(cirVal_);
                sep = ", ";
            }
            if (hasTotStock) {
                sb.append(sep).append("TotStock=").append(totStock_);
                sep = ", ";
            }
            if (hasCirStock) {
                sb.append(sep).append("CirStock=").append(cirStock_);
                sep = ", ";
            }
            if (hasTurnoverRate) {
                sb.append(sep).append("TurnoverRate=").append(turnoverRate_);
                sep = ", ";
            }
            if (hasNP) {
                sb.append(sep).append("NP=").append(nP_);
                sep = ", ";
            }
            if (hasWP) {
                sb.append(sep).append("WP=").append(wP_);
                sep = ", ";
            }
            if (!buyPrice_.isEmpty()) {
                sb.append(sep).append("BuyPrice=").append(buyPrice_);
                sep = ", ";
            }
            if (!buyVolume_.isEmpty()) {
                sb.append(sep).append("BuyVolume=").append(buyVolume_);
                sep = ", ";
            }
            if (!sellPrice_.isEmpty()) {
                sb.append(sep).append("SellPrice=").append(sellPrice_);
                sep = ", ";
            }
            if (!sellVolume_.isEmpty()) {
                sb.append(sep).append("SellVolume=").append(sellVolume_);
                sep = ", ";
            }
            if (hasAveragePrice) {
                sb.append(sep).append("AveragePrice=").append(averagePrice_);
                sep = ", ";
            }
            if (hasWk52High) {
                sb.append(sep).append("Wk52High=").append(wk52High_);
                sep = ", ";
            }
            if (hasWk52Low) {
                sb.append(sep).append("Wk52Low=").append(wk52Low_);
                sep = ", ";
            }
            if (hasPERatio) {
                sb.append(sep).append("PERatio=").append(pERatio_);
                sep = ", ";
            }
            if (hasPES) {
                sb.append(sep).append("PES=").append(pES_);
                sep = ", ";
            }
            if (hasKindsUpdown) {
                sb.append(sep).append("KindsUpdown=").append(kindsUpdown_);
                sep = ", ";
            }
            if (hasZ) {
                sb.append(sep).append("Z=").append(z_);
                sep = ", ";
            }
            if (hasD) {
                sb.append(sep).append("D=").append(d_);
                sep = ", ";
            }
            if (hasP) {
                sb.append(sep).append("P=").append(p_);
                sep = ", ";
            }
            if (hasLastTradeVol) {
                sb.append(sep).append("LastTradeVol=").append(lastTradeVol_);
                sep = ", ";
            }
            if (hasYearUpDown) {
                sb.append(sep).append("YearUpDown=").append(yearUpDown_);
                sep = ", ";
            }
            if (hasNextDayPreClosePrice) {
                sb.append(sep).append("NextDayPreClosePrice=").append(nextDayPreClosePrice_);
                sep = ", ";
            }
            if (hasSA) {
                sb.append(sep).append("SA=").append(sA_);
                sep = ", ";
            }
            if (hasSectorSortData) {
                sb.append(sep).append("SectorSortData=").append(sectorSortData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long time_ = 0L;
            private boolean hasTime;
            private double committee_ = 0D;
            private boolean hasCommittee;
            private double ratio_ = 0D;
            private boolean hasRatio;
            private double limitUp_ = 0D;
            private boolean hasLimitUp;
            private double limitDown_ = 0D;
            private boolean hasLimitDown;
            private double highestPrice_ = 0D;
            private boolean hasHighestPrice;
            private double lastPrice_ = 0D;
            private boolean hasLastPrice;
            private double lowestPrice_ = 0D;
            private boolean hasLowestPrice;
            private long volume_ = 0L;
            private boolean hasVolume;
            private double amount_ = 0D;
            private boolean hasAmount;
            private double nAV_ = 0D;
            private boolean hasNAV;
            private long tickCount_ = 0L;
            private boolean hasTickCount;
            private double openInterest_ = 0D;
            private boolean hasOpenInterest;
            private double totVal_ = 0D;
            private boolean hasTotVal;
            private double cirVal_ = 0D;
            private boolean hasCirVal;
            private double totStock_ = 0D;
            private boolean hasTotStock;
            private double cirStock_ = 0D;
            private boolean hasCirStock;
            private double turnoverRate_ = 0D;
            private boolean hasTurnoverRate;
            private long nP_ = 0L;
            private boolean hasNP;
            private long wP_ = 0L;
            private boolean hasWP;
            private List<Double> buyPrice_ = new ArrayList<>();
            private List<Long> buyVolume_ = new ArrayList<>();
            private List<Double> sellPrice_ = new ArrayList<>();
            private List<Long> sellVolume_ = new ArrayList<>();
            private double averagePrice_ = 0D;
            private boolean hasAveragePrice;
            private double wk52High_ = 0D;
            private boolean hasWk52High;
            private double wk52Low_ = 0D;
            private boolean hasWk52Low;
            private double pERatio_ = 0D;
            private boolean hasPERatio;
            private double pES_ = 0D;
            private boolean hasPES;
            private int kindsUpdown_ = 0;
            private boolean hasKindsUpdown;
            private int z_ = 0;
            private boolean hasZ;
            private int d_ = 0;
            private boolean hasD;
            private int p_ = 0;
            private boolean hasP;
            private long lastTradeVol_ = 0L;
            private boolean hasLastTradeVol;
            private double yearUpDown_ = 0D;
            private boolean hasYearUpDown;
            private double nextDayPreClosePrice_ = 0D;
            private boolean hasNextDayPreClosePrice;
            private double sA_ = 0D;
            private boolean hasSA;
            private SectorSort sectorSortData_ = SectorSort.getDefaultInstance();
            private boolean hasSectorSortData;

            private Builder() {
            }

            public Dyna build() {
                return new Dyna(this);
            }

            public Builder mergeFrom(Dyna other) {
                if (other == Dyna.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                if (other.hasTime) {
                    time_ = other.time_;
                    hasTime = true;
                }
                if (other.hasCommittee) {
                    committee_ = other.committee_;
                    hasCommittee = true;
                }
                if (other.hasRatio) {
                    ratio_ = other.ratio_;
                    hasRatio = true;
                }
                if (other.hasLimitUp) {
                    limitUp_ = other.limitUp_;
                    hasLimitUp = true;
                }
                if (other.hasLimitDown) {
                    limitDown_ = other.limitDown_;
                    hasLimitDown = true;
                }
                if (other.hasHighestPrice) {
                    highestPrice_ = other.highestPrice_;
                    hasHighestPrice = true;
                }
                if (other.hasLastPrice) {
                    lastPrice_ = other.lastPrice_;
                    hasLastPrice = true;
                }
                if (other.hasLowestPrice) {
                    lowestPrice_ = other.lowestPrice_;
                    hasLowestPrice = true;
                }
                if (other.hasVolume) {
                    volume_ = other.volume_;
                    hasVolume = true;
                }
                if (other.hasAmount) {
                    amount_ = other.amount_;
                    hasAmount = true;
                }
                if (other.hasNAV) {
                    nAV_ = other.nAV_;
                    hasNAV = true;
                }
                if (other.hasTickCount) {
                    tickCount_ = other.tickCount_;
                    hasTickCount = true;
                }
                if (other.hasOpenInterest) {
                    openInterest_ = other.openInterest_;
                    hasOpenInterest = true;
                }
                if (other.hasTotVal) {
                    totVal_ = other.totVal_;
                    hasTotVal = true;
                }
                if (other.hasCirVal) {
                    cirVal_ = other.cirVal_;
                    hasCirVal = true;
                }
                if (other.hasTotStock) {
                    totStock_ = other.totStock_;
                    hasTotStock = true;
                }
                if (other.hasCirStock) {
                    cirStock_ = other.cirStock_;
                    hasCirStock = true;
                }
                if (other.hasTurnoverRate) {
                    turnoverRate_ = other.turnoverRate_;
                    hasTurnoverRate = true;
                }
                if (other.hasNP) {
                    nP_ = other.nP_;
                    hasNP = true;
                }
                if (other.hasWP) {
                    wP_ = other.wP_;
                    hasWP = true;
                }
                buyPrice_.addAll(other.buyPrice_);
                buyVolume_.addAll(other.buyVolume_);
                sellPrice_.addAll(other.sellPrice_);
                sellVolume_.addAll(other.sellVolume_);
                if (other.hasAveragePrice) {
                    averagePrice_ = other.averagePrice_;
                    hasAveragePrice = true;
                }
                if (other.hasWk52High) {
                    wk52High_ = other.wk52High_;
                    hasWk52High = true;
                }
                if (other.hasWk52Low) {
                    wk52Low_ = other.wk52Low_;
                    hasWk52Low = true;
                }
                if (other.hasPERatio) {
                    pERatio_ = other.pERatio_;
                    hasPERatio = true;
                }
                if (other.hasPES) {
                    pES_ = other.pES_;
                    hasPES = true;
                }
                if (other.hasKindsUpdown) {
                    kindsUpdown_ = other.kindsUpdown_;
                    hasKindsUpdown = true;
                }
                if (other.hasZ) {
                    z_ = other.z_;
                    hasZ = true;
                }
                if (other.hasD) {
                    d_ = other.d_;
                    hasD = true;
                }
                if (other.hasP) {
                    p_ = other.p_;
                    hasP = true;
                }
                if (other.hasLastTradeVol) {
                    lastTradeVol_ = other.lastTradeVol_;
                    hasLastTradeVol = true;
                }
                if (other.hasYearUpDown) {
                    yearUpDown_ = other.yearUpDown_;
                    hasYearUpDown = true;
                }
                if (other.hasNextDayPreClosePrice) {
                    nextDayPreClosePrice_ = other.nextDayPreClosePrice_;
                    hasNextDayPreClosePrice = true;
                }
                if (other.hasSA) {
                    sA_ = other.sA_;
                    hasSA = true;
                }
                if (other.hasSectorSortData) {
                    sectorSortData_ = hasSectorSortData ? SectorSort.newBuilder(sectorSortData_).mergeFrom(other.sectorSortData_).build() : other.sectorSortData_;
                    hasSectorSortData = true;
                }
                return this;
            }

            /** Reads fields until the end of the input (or of the current limit). Unknown fields are skipped. */
            public Builder mergeFrom(CodedInputStream input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    switch (tag) {
                        case 8: {
                            tradingDay_ = input.readInt64(); hasTradingDay = true;
                            break;
                        }
                        case 16: {
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 25: {
                            committee_ = input.readDouble(); hasCommittee = true;
                            break;
                        }
                        case 33: {
                            ratio_ = input.readDouble(); hasRatio = true;
                            break;
                        }
                        case 41: {
                            limitUp_ = input.readDouble(); hasLimitUp = true;
                            break;
                        }
                        case 49: {
                            limitDown_ = input.readDouble(); hasLimitDown = true;
                            break;
                        }
                        case 57: {
                            highestPrice_ = input.readDouble(); hasHighestPrice = true;
                            break;
                        }
                        case 65: {
                            lastPrice_ = input.readDouble(); hasLastPrice = true;
                            break;
                        }
                        case 73: {
                            lowestPrice_ = input.readDouble(); hasLowestPrice = true;
                            break;
                        }
                        case 80: {
                            volume_ = input.readInt64(); hasVolume = true;
                            break;
                        }
                        case 89: {
                            amount_ = input.readDouble(); hasAmount = true;
                            break;
                        }
                        case 97: {
                            nAV_ = input.readDouble(); hasNAV = true;
                            break;
                        }
                        case 104: {
                            tickCount_ = input.readInt64(); hasTickCount = true;
                            break;
                        }
                        case 113: {
                            openInterest_ = input.readDouble(); hasOpenInterest = true;
                            break;
                        }
                        case 121: {
                            totVal_ = input.readDouble(); hasTotVal = true;
                            break;
                        }
                        case 129: {
                            cirVal_ = input.readDouble(); hasCirVal = true;
                            break;
                        }
                        case 137: {
                            totStock_ = input.readDouble(); hasTotStock = true;
                            break;
                        }
                        case 145: {
                            cirStock_ = input.readDouble(); hasCirStock = true;
                            break;
                        }
                        case 153: {
                            turnoverRate_ = input.readDouble(); hasTurnoverRate = true;
                            break;
                        }
                        case 160: {
                            nP_ = input.readInt64(); hasNP = true;
                            break;
                        }
                        case 168: {
                            wP_ = input.readInt64(); hasWP = true;
                            break;
                        }
                        case 177: {
                            buyPrice_.add(input.readDouble());
                            break;
                        }
                        case 178: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                buyPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 184: {
                            buyVolume_.add(input.readInt64());
                            break;
                        }
                        case 186: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                buyVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 193: {
                            sellPrice_.add(input.readDouble());
                            break;
                        }
                        case 194: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                sellPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 200: {
                            sellVolume_.add(input.readInt64());
                            break;
                        }
                        case 202: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                sellVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 209: {
                            averagePrice_ = input.readDouble(); hasAveragePrice = true;
                            break;
                        }
                        case 217: {
                            wk52High_ = input.readDouble(); hasWk52High = true;
                            break;
                        }
                        case 225: {
                            wk52Low_ = input.readDouble(); hasWk52Low = true;
                            break;
                        }
                        case 233: {
                            pERatio_ = input.readDouble(); hasPERatio = true;
                            break;
                        }
                        case 241: {
                            pES_ = input.readDouble(); hasPES = true;
                            break;
                        }
                        case 248: {
                            kindsUpdown_ = input.readInt32(); hasKindsUpdown = true;
                            break;
                        }
                        case 256: {
                            z_ = input.readInt32(); hasZ = true;
                            break;
                        }
                        case 264: {
                            d_ = input.readInt32(); hasD = true;
                            break;
                        }
                        case 272: {
                            p_ = input.readInt32(); hasP = true;
                            break;
                        }
                        case 280: {
                            lastTradeVol_ = input.readInt64(); hasLastTradeVol = true;
                            break;
                        }
                        case 289: {
                            yearUpDown_ = input.readDouble(); hasYearUpDown = true;
                            break;
                        }
                        case 297: {
                            nextDayPreClosePrice_ = input.readDouble(); hasNextDayPreClosePrice = true;
                            break;
                        }
                        case 305: {
                            sA_ = input.readDouble(); hasSA = true;
                            break;
                        }
                        case 314: {
                            { int limit = input.pushLimit(input.readRawVarint32()); SectorSort.Builder b = hasSectorSortData ? SectorSort.newBuilder(sectorSortData_) : SectorSort.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); sectorSortData_ = b.build(); hasSectorSortData = true; }
                            break;
                        }
                        default:
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public Builder setTradingDay(long value) {
                tradingDay_ = value;
                hasTradingDay = true;
                return this;
            }

            public Builder setTime(long value) {
                time_ = value;
                hasTime = true;
                return this;
            }

            public Builder setCommittee(double value) {
                committee_ = value;
                hasCommittee = true;
                return this;
            }

            public Builder setRatio(double value) {
                ratio_ = value;
                hasRatio = true;
                return this;
            }

            public Builder setLimitUp(double value) {
                limitUp_ = value;
                hasLimitUp = true;
                return this;
            }

            public Builder setLimitDown(double value) {
                limitDown_ = value;
                hasLimitDown = true;
                return this;
            }

            public Builder setHighestPrice(double value) {
                highestPrice_ = value;
                hasHighestPrice = true;
                return this;
            }

            public Builder setLastPrice(double value) {
                lastPrice_ = value;
                hasLastPrice = true;
                return this;
            }

            public Builder setLowestPrice(double value) {
                lowestPrice_ = value;
                hasLowestPrice = true;
                return this;
            }

            public Builder setVolume(long value) {
                volume_ = value;
                hasVolume = true;
                return this;
            }

            public Builder setAmount(double value) {
                amount_ = value;
                hasAmount = true;
                return this;
            }

            public Builder setNAV(double value) {
                nAV_ = value;
                hasNAV = true;
                return this;
            }

            public Builder setTickCount(long value) {
                tickCount_ = value;
                hasTickCount = true;
                return this;
            }

            public Builder setOpenInterest(double value) {
                openInterest_ = value;
                hasOpenInterest = true;
                return this;
            }

            public Builder setTotVal(double value) {
                totVal_ = value;
                hasTotVal = true;
                return this;
            }

            public Builder setCirVal(double value) {
                cirVal_ = value;
                hasCirVal = true;
                return this;
            }

            public Builder setTotStock(double value) {
                totStock_ = value;
                hasTotStock = true;
                return this;
            }

            public Builder setCirStock(double value) {
                cirStock_ = value;
                hasCirStock = true;
                return this;
            }

            public Builder setTurnoverRate(double value) {
                turnoverRate_ = value;
                hasTurnoverRate = true;
                return this;
            }

            public Builder setNP(long value) {
                nP_ = value;
                hasNP = true;
                return this;
            }

            public Builder setWP(long value) {
                wP_ = value;
                hasWP = true;
                return this;
            }

            public Builder addBuyPrice(double value) {
                buyPrice_.add(value);
                return this;
            }

            public Builder addAllBuyPrice(Iterable<? extends Double> values) {
                for (Double value : values) {
                    Objects.requireNonNull(value);
                    buyPrice_.add(value);
                }
                return this;
            }

            public Builder addBuyVolume(long value) {
                buyVolume_.add(value);
                return this;
            }

            public Builder addAllBuyVolume(Iterable<? extends Long> values) {
                for (Long value : values) {
                    Objects.requireNonNull(value);
                    buyVolume_.add(value);
                }
                return this;
            }

            public Builder addSellPrice(double value) {
                sellPrice_.add(value);
                return this;
            }

            public Builder addAllSellPrice(Iterable<? extends Double> values) {
                for (Double value : values) {
                    Objects.requireNonNull(value);
                    sellPrice_.add(value);
                }
                return this;
            }

            public Builder addSellVolume(long value) {
                sellVolume_.add(value);
                return this;
            }

            public Builder addAllSellVolume(Iterable<? extends Long> values) {
                for (Long value : values) {
                    Objects.requireNonNull(value);
                    sellVolume_.add(value);
                }
                return this;
            }

            public Builder setAveragePrice(double value) {
                averagePrice_ = value;
                hasAveragePrice = true;
                return this;
            }

            public Builder setWk52High(double value) {
                wk52High_ = value;
                hasWk52High = true;
                return this;
            }

            public Builder setWk52Low(double value) {
                wk52Low_ = value;
                hasWk52Low = true;
                return this;
            }

            public Builder setPERatio(double value) {
                pERatio_ = value;
                hasPERatio = true;
                return this;
            }

            public Builder setPES(double value) {
                pES_ = value;
                hasPES = true;
                return this;
            }

            public Builder setKindsUpdown(int value) {
                kindsUpdown_ = value;
                hasKindsUpdown = true;
                return this;
            }

            public Builder setZ(int value) {
                z_ = value;
                hasZ = true;
                return this;
            }

            public Builder setD(int value) {
                d_ = value;
                hasD = true;
                return this;
            }

            public Builder setP(int value) {
                p_ = value;
                hasP = true;
                return this;
            }

            public Builder setLastTradeVol(long value) {
                lastTradeVol_ = value;
                hasLastTradeVol = true;
                return this;
            }

            public Builder setYearUpDown(double value) {
                yearUpDown_ = value;
                hasYearUpDown = true;
                return this;
            }

            public Builder setNextDayPreClosePrice(double value) {
                nextDayPreClosePrice_ = value;
                hasNextDayPreClosePrice = true;
                return this;
            }

            public Builder setSA(double value) {
                sA_ = value;
                hasSA = true;
                return this;
            }

            public Builder setSectorSortData(SectorSort value) {
                Objects.requireNonNull(value);
                sectorSortData_ = value;
                hasSectorSortData = true;
                return this;
            }
        }
    }

    public static final class Mmp {
        private static final Mmp DEFAULT_INSTANCE = new Builder().build();

        private final long time_;
        private final boolean hasTime;
        private final List<Double> buyPrice_;
        private final List<Long> buyVolume_;
        private final List<Double> sellPrice_;
        private final List<Long> sellVolume_;
        private int memoizedSize = -1;

        private Mmp(Builder builder) {
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.buyPrice_ = Collections.unmodifiableList(new ArrayList<>(builder.buyPrice_));
            this.buyVolume_ = Collections.unmodifiableList(new ArrayList<>(builder.buyVolume_));
            this.sellPrice_ = Collections.unmodifiableList(new ArrayList<>(builder.sellPrice_));
            this.sellVolume_ = Collections.unmodifiableList(new ArrayList<>(builder.sellVolume_));
        }

        public static Mmp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasTime() {
            return hasTime;
        }

        public long getTime() {
            return time_;
        }

        public List<Double> getBuyPriceList() {
            return buyPrice_;
        }

        public int getBuyPriceCount() {
            return buyPrice_.size();
        }

        public double getBuyPrice(int index) {
            return buyPrice_.get(index);
        }

        public List<Long> getBuyVolumeList() {
            return buyVolume_;
        }

        public int getBuyVolumeCount() {
            return buyVolume_.size();
        }

        public long getBuyVolume(int index) {
            return buyVolume_.get(index);
        }

        public List<Double> getSellPriceList() {
            return sellPrice_;
        }

        public int getSellPriceCount() {
            return sellPrice_.size();
        }

        public double getSellPrice(int index) {
            return sellPrice_.get(index);
        }

        public List<Long> getSellVolumeList() {
            return sellVolume_;
        }

        public int getSellVolumeCount() {
            return sellVolume_.size();
        }

        public long getSellVolume(int index) {
            return sellVolume_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTime) {
                output.writeInt64(1, time_);
            }
            for (double value : buyPrice_) {
                output.writeDouble(2, value);
            }
            for (long value : buyVolume_) {
                output.writeInt64(3, value);
            }
            for (double value : sellPrice_) {
                output.writeDouble(4, value);
            }
            for (long value : sellVolume_) {
                output.writeInt64(5, value);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasTime) {
                size += CodedOutputStream.computeInt64Size(1, time_);
            }
            for (double value : buyPrice_) {
                size += CodedOutputStream.computeDoubleSize(2, value);
            }
            for (long value : buyVolume_) {
                size += CodedOutputStream.computeInt64Size(3, value);
            }
            for (double value : sellPrice_) {
                size += CodedOutputStream.computeDoubleSize(4, value);
            }
            for (long value : sellVolume_) {
                size += CodedOutputStream.computeInt64Size(5, value);
            }
            memoizedSize = size;
            return size;
        }

        public byte[] toByteArray() {
            byte[] result = new byte[getSerializedSize()];
            CodedOutputStream output = CodedOutputStream.newInstance(result);
            try {
                writeTo(output);
                output.checkNoSpaceLeft();
            } catch (IOException e) {
                throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
            }
            return result;
        }

        public ByteString toByteString() {
            return ByteString.copyFrom(toByteArray());
        }

        public static Mmp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Mmp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Mmp parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Mmp parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
            try {
                return newBuilder().mergeFrom(input).build();
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder newBuilder(Mmp prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Mmp{");
            String sep = "";
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (!buyPrice_.isEmpty()) {
                sb.append(sep).append("BuyPrice=").append(buyPrice_);
                sep = ", ";
            }
            if (!buyVolume_.isEmpty()) {
                sb.append(sep).append("BuyVolume=").append(buyVolume_);
                sep = ", ";
            }
            if (!sellPrice_.isEmpty()) {
                sb.append(sep).append("SellPrice=").append(sellPrice_);
                sep = ", ";
            }
            if (!sellVolume_.isEmpty()) {
                sb.append(sep).append("SellVolume=").append(sellVolume_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long time_ = 0L;
            private boolean hasTime;
            private List<Double> buyPrice_ = new ArrayList<>();
            private List<Long> buyVolume_ = new ArrayList<>();
            private List<Double> sellPrice_ = new ArrayList<>();
            private List<Long> sellVolume_ = new ArrayList<>();

            private Builder() {
            }

            public Mmp build() {
                return new Mmp(this);
            }

            public Builder mergeFrom(Mmp other) {
                if (other == Mmp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTime) {
                    time_ = other.time_;
                    hasTime = true;
                }
                buyPrice_.addAll(other.buyPrice_);
                buyVolume_.addAll(other.buyVolume_);
                sellPrice_.addAll(other.sellPrice_);
                sellVolume_.addAll(other.sellVolume_);
                return this;
            }

            /** Reads fields until the end of the input (or of the current limit). Unknown fields are skipped. */
            public Builder mergeFrom(CodedInputStream input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    switch (tag) {
                        case 8: {
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 17: {
                            buyPrice_.add(input.readDouble());
                            break;
                        }
                        case 18: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                buyPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            buyVolume_.add(input.readInt64());
                            break;
                        }
                        case 26: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                buyVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 33: {
                            sellPrice_.add(input.readDouble());
                            break;
                        }
                        case 34: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                sellPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 40: {
                            sellVolume_.add(input.readInt64());
                            break;
                        }
                        case 42: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                sellVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        default:
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public Builder setTime(long value) {
                time_ = value;
                hasTime = true;
                return this;
            }

            public Builder addBuyPrice(double value) {
                buyPrice_.add(value);
                return this;
            }

            public Builder addAllBuyPrice(Iterable<? extends Double> values) {
                for (Double value : values) {
                    Objects.requireNonNull(value);
                    buyPrice_.add(value);
                }
                return this;
            }

            public Builder addBuyVolume(long value) {
                buyVolume_.add(value);
                return this;
            }

            public Builder addAllBuyVolume(Iterable<? extends Long> values) {
                for (Long value : values) {
                    Objects.requireNonNull(value);
                    buyVolume_.add(value);
                }
                return this;
            }

            public Builder addSellPrice(double value) {
                sellPrice_.add(value);
                return this;
            }

            public Builder addAllSellPrice(Iterable<? extends Double> values) {
                for (Double value : values) {
                    Objects.requireNonNull(value);
                    sellPrice_.add(value);
                }
                return this;
            }

            public Builder addSellVolume(long value) {
                sellVolume_.add(value);
                return this;
            }

            public Builder addAllSellVolume(Iterable<? extends Long> values) {
                for (Long value : values) {
                    Objects.requireNonNull(value);
                    sellVolume_.add(value);
                }
                return this;
            }
        }
    }
}
