// Written for this project: quote-socket protobuf messages, hand-written on protobuf-java 3.21
// (CodedInputStream/CodedOutputStream) from what the app's code builds and reads. proto2 semantics:
// every singular field tracks presence (hasX); unknown fields are skipped when parsing.
// Field numbers are this project's own choice: the server's schema is not in the tree.
package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class StatisticsOuterClass {
    private StatisticsOuterClass() {
    }

    public static final class Statistics {
        private static final Statistics DEFAULT_INSTANCE = new Builder().build();

        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long preTradingDay_;
        private final boolean hasPreTradingDay;
        private final double preSettlementPrice_;
        private final boolean hasPreSettlementPrice;
        private final double preClosePrice_;
        private final boolean hasPreClosePrice;
        private final double preOpenInterest_;
        private final boolean hasPreOpenInterest;
        private final double preDelta_;
        private final boolean hasPreDelta;
        private final double openPrice_;
        private final boolean hasOpenPrice;
        private final double closePrice_;
        private final boolean hasClosePrice;
        private final double upperLimitPrice_;
        private final boolean hasUpperLimitPrice;
        private final double lowerLimitPrice_;
        private final boolean hasLowerLimitPrice;
        private final double settlementPrice_;
        private final boolean hasSettlementPrice;
        private final long splitDate_;
        private final boolean hasSplitDate;
        private final double splitFrom_;
        private final boolean hasSplitFrom;
        private final double splitTo_;
        private final boolean hasSplitTo;
        private final int splitDirection_;
        private final boolean hasSplitDirection;
        private final long exDividendsDate_;
        private final boolean hasExDividendsDate;
        private final double exDividendsValue_;
        private final boolean hasExDividendsValue;
        private int memoizedSize = -1;

        private Statistics(Builder builder) {
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.preTradingDay_ = builder.preTradingDay_;
            this.hasPreTradingDay = builder.hasPreTradingDay;
            this.preSettlementPrice_ = builder.preSettlementPrice_;
            this.hasPreSettlementPrice = builder.hasPreSettlementPrice;
            this.preClosePrice_ = builder.preClosePrice_;
            this.hasPreClosePrice = builder.hasPreClosePrice;
            this.preOpenInterest_ = builder.preOpenInterest_;
            this.hasPreOpenInterest = builder.hasPreOpenInterest;
            this.preDelta_ = builder.preDelta_;
            this.hasPreDelta = builder.hasPreDelta;
            this.openPrice_ = builder.openPrice_;
            this.hasOpenPrice = builder.hasOpenPrice;
            this.closePrice_ = builder.closePrice_;
            this.hasClosePrice = builder.hasClosePrice;
            this.upperLimitPrice_ = builder.upperLimitPrice_;
            this.hasUpperLimitPrice = builder.hasUpperLimitPrice;
            this.lowerLimitPrice_ = builder.lowerLimitPrice_;
            this.hasLowerLimitPrice = builder.hasLowerLimitPrice;
            this.settlementPrice_ = builder.settlementPrice_;
            this.hasSettlementPrice = builder.hasSettlementPrice;
            this.splitDate_ = builder.splitDate_;
            this.hasSplitDate = builder.hasSplitDate;
            this.splitFrom_ = builder.splitFrom_;
            this.hasSplitFrom = builder.hasSplitFrom;
            this.splitTo_ = builder.splitTo_;
            this.hasSplitTo = builder.hasSplitTo;
            this.splitDirection_ = builder.splitDirection_;
            this.hasSplitDirection = builder.hasSplitDirection;
            this.exDividendsDate_ = builder.exDividendsDate_;
            this.hasExDividendsDate = builder.hasExDividendsDate;
            this.exDividendsValue_ = builder.exDividendsValue_;
            this.hasExDividendsValue = builder.hasExDividendsValue;
        }

        public static Statistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasTradingDay() {
            return hasTradingDay;
        }

        public long getTradingDay() {
            return tradingDay_;
        }

        public boolean hasPreTradingDay() {
            return hasPreTradingDay;
        }

        public long getPreTradingDay() {
            return preTradingDay_;
        }

        public boolean hasPreSettlementPrice() {
            return hasPreSettlementPrice;
        }

        public double getPreSettlementPrice() {
            return preSettlementPrice_;
        }

        public boolean hasPreClosePrice() {
            return hasPreClosePrice;
        }

        public double getPreClosePrice() {
            return preClosePrice_;
        }

        public boolean hasPreOpenInterest() {
            return hasPreOpenInterest;
        }

        public double getPreOpenInterest() {
            return preOpenInterest_;
        }

        public boolean hasPreDelta() {
            return hasPreDelta;
        }

        public double getPreDelta() {
            return preDelta_;
        }

        public boolean hasOpenPrice() {
            return hasOpenPrice;
        }

        public double getOpenPrice() {
            return openPrice_;
        }

        public boolean hasClosePrice() {
            return hasClosePrice;
        }

        public double getClosePrice() {
            return closePrice_;
        }

        public boolean hasUpperLimitPrice() {
            return hasUpperLimitPrice;
        }

        public double getUpperLimitPrice() {
            return upperLimitPrice_;
        }

        public boolean hasLowerLimitPrice() {
            return hasLowerLimitPrice;
        }

        public double getLowerLimitPrice() {
            return lowerLimitPrice_;
        }

        public boolean hasSettlementPrice() {
            return hasSettlementPrice;
        }

        public double getSettlementPrice() {
            return settlementPrice_;
        }

        public boolean hasSplitDate() {
            return hasSplitDate;
        }

        public long getSplitDate() {
            return splitDate_;
        }

        public boolean hasSplitFrom() {
            return hasSplitFrom;
        }

        public double getSplitFrom() {
            return splitFrom_;
        }

        public boolean hasSplitTo() {
            return hasSplitTo;
        }

        public double getSplitTo() {
            return splitTo_;
        }

        public boolean hasSplitDirection() {
            return hasSplitDirection;
        }

        public int getSplitDirection() {
            return splitDirection_;
        }

        public boolean hasExDividendsDate() {
            return hasExDividendsDate;
        }

        public long getExDividendsDate() {
            return exDividendsDate_;
        }

        public boolean hasExDividendsValue() {
            return hasExDividendsValue;
        }

        public double getExDividendsValue() {
            return exDividendsValue_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTradingDay) {
                output.writeInt64(1, tradingDay_);
            }
            if (hasPreTradingDay) {
                output.writeInt64(2, preTradingDay_);
            }
            if (hasPreSettlementPrice) {
                output.writeDouble(3, preSettlementPrice_);
            }
            if (hasPreClosePrice) {
                output.writeDouble(4, preClosePrice_);
            }
            if (hasPreOpenInterest) {
                output.writeDouble(5, preOpenInterest_);
            }
            if (hasPreDelta) {
                output.writeDouble(6, preDelta_);
            }
            if (hasOpenPrice) {
                output.writeDouble(7, openPrice_);
            }
            if (hasClosePrice) {
                output.writeDouble(8, closePrice_);
            }
            if (hasUpperLimitPrice) {
                output.writeDouble(9, upperLimitPrice_);
            }
            if (hasLowerLimitPrice) {
                output.writeDouble(10, lowerLimitPrice_);
            }
            if (hasSettlementPrice) {
                output.writeDouble(11, settlementPrice_);
            }
            if (hasSplitDate) {
                output.writeInt64(12, splitDate_);
            }
            if (hasSplitFrom) {
                output.writeDouble(13, splitFrom_);
            }
            if (hasSplitTo) {
                output.writeDouble(14, splitTo_);
            }
            if (hasSplitDirection) {
                output.writeInt32(15, splitDirection_);
            }
            if (hasExDividendsDate) {
                output.writeInt64(16, exDividendsDate_);
            }
            if (hasExDividendsValue) {
                output.writeDouble(17, exDividendsValue_);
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
            if (hasPreTradingDay) {
                size += CodedOutputStream.computeInt64Size(2, preTradingDay_);
            }
            if (hasPreSettlementPrice) {
                size += CodedOutputStream.computeDoubleSize(3, preSettlementPrice_);
            }
            if (hasPreClosePrice) {
                size += CodedOutputStream.computeDoubleSize(4, preClosePrice_);
            }
            if (hasPreOpenInterest) {
                size += CodedOutputStream.computeDoubleSize(5, preOpenInterest_);
            }
            if (hasPreDelta) {
                size += CodedOutputStream.computeDoubleSize(6, preDelta_);
            }
            if (hasOpenPrice) {
                size += CodedOutputStream.computeDoubleSize(7, openPrice_);
            }
            if (hasClosePrice) {
                size += CodedOutputStream.computeDoubleSize(8, closePrice_);
            }
            if (hasUpperLimitPrice) {
                size += CodedOutputStream.computeDoubleSize(9, upperLimitPrice_);
            }
            if (hasLowerLimitPrice) {
                size += CodedOutputStream.computeDoubleSize(10, lowerLimitPrice_);
            }
            if (hasSettlementPrice) {
                size += CodedOutputStream.computeDoubleSize(11, settlementPrice_);
            }
            if (hasSplitDate) {
                size += CodedOutputStream.computeInt64Size(12, splitDate_);
            }
            if (hasSplitFrom) {
                size += CodedOutputStream.computeDoubleSize(13, splitFrom_);
            }
            if (hasSplitTo) {
                size += CodedOutputStream.computeDoubleSize(14, splitTo_);
            }
            if (hasSplitDirection) {
                size += CodedOutputStream.computeInt32Size(15, splitDirection_);
            }
            if (hasExDividendsDate) {
                size += CodedOutputStream.computeInt64Size(16, exDividendsDate_);
            }
            if (hasExDividendsValue) {
                size += CodedOutputStream.computeDoubleSize(17, exDividendsValue_);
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

        public static Statistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Statistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Statistics parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Statistics parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(Statistics prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Statistics{");
            String sep = "";
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasPreTradingDay) {
                sb.append(sep).append("PreTradingDay=").append(preTradingDay_);
                sep = ", ";
            }
            if (hasPreSettlementPrice) {
                sb.append(sep).append("PreSettlementPrice=").append(preSettlementPrice_);
                sep = ", ";
            }
            if (hasPreClosePrice) {
                sb.append(sep).append("PreClosePrice=").append(preClosePrice_);
                sep = ", ";
            }
            if (hasPreOpenInterest) {
                sb.append(sep).append("PreOpenInterest=").append(preOpenInterest_);
                sep = ", ";
            }
            if (hasPreDelta) {
                sb.append(sep).append("PreDelta=").append(preDelta_);
                sep = ", ";
            }
            if (hasOpenPrice) {
                sb.append(sep).append("OpenPrice=").append(openPrice_);
                sep = ", ";
            }
            if (hasClosePrice) {
                sb.append(sep).append("ClosePrice=").append(closePrice_);
                sep = ", ";
            }
            if (hasUpperLimitPrice) {
                sb.append(sep).append("UpperLimitPrice=").append(upperLimitPrice_);
                sep = ", ";
            }
            if (hasLowerLimitPrice) {
                sb.append(sep).append("LowerLimitPrice=").append(lowerLimitPrice_);
                sep = ", ";
            }
            if (hasSettlementPrice) {
                sb.append(sep).append("SettlementPrice=").append(settlementPrice_);
                sep = ", ";
            }
            if (hasSplitDate) {
                sb.append(sep).append("SplitDate=").append(splitDate_);
                sep = ", ";
            }
            if (hasSplitFrom) {
                sb.append(sep).append("SplitFrom=").append(splitFrom_);
                sep = ", ";
            }
            if (hasSplitTo) {
                sb.append(sep).append("SplitTo=").append(splitTo_);
                sep = ", ";
            }
            if (hasSplitDirection) {
                sb.append(sep).append("SplitDirection=").append(splitDirection_);
                sep = ", ";
            }
            if (hasExDividendsDate) {
                sb.append(sep).append("ExDividendsDate=").append(exDividendsDate_);
                sep = ", ";
            }
            if (hasExDividendsValue) {
                sb.append(sep).append("ExDividendsValue=").append(exDividendsValue_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long preTradingDay_ = 0L;
            private boolean hasPreTradingDay;
            private double preSettlementPrice_ = 0D;
            private boolean hasPreSettlementPrice;
            private double preClosePrice_ = 0D;
            private boolean hasPreClosePrice;
            private double preOpenInterest_ = 0D;
            private boolean hasPreOpenInterest;
            private double preDelta_ = 0D;
            private boolean hasPreDelta;
            private double openPrice_ = 0D;
            private boolean hasOpenPrice;
            private double closePrice_ = 0D;
            private boolean hasClosePrice;
            private double upperLimitPrice_ = 0D;
            private boolean hasUpperLimitPrice;
            private double lowerLimitPrice_ = 0D;
            private boolean hasLowerLimitPrice;
            private double settlementPrice_ = 0D;
            private boolean hasSettlementPrice;
            private long splitDate_ = 0L;
            private boolean hasSplitDate;
            private double splitFrom_ = 0D;
            private boolean hasSplitFrom;
            private double splitTo_ = 0D;
            private boolean hasSplitTo;
            private int splitDirection_ = 0;
            private boolean hasSplitDirection;
            private long exDividendsDate_ = 0L;
            private boolean hasExDividendsDate;
            private double exDividendsValue_ = 0D;
            private boolean hasExDividendsValue;

            private Builder() {
            }

            public Statistics build() {
                return new Statistics(this);
            }

            public Builder mergeFrom(Statistics other) {
                if (other == Statistics.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                if (other.hasPreTradingDay) {
                    preTradingDay_ = other.preTradingDay_;
                    hasPreTradingDay = true;
                }
                if (other.hasPreSettlementPrice) {
                    preSettlementPrice_ = other.preSettlementPrice_;
                    hasPreSettlementPrice = true;
                }
                if (other.hasPreClosePrice) {
                    preClosePrice_ = other.preClosePrice_;
                    hasPreClosePrice = true;
                }
                if (other.hasPreOpenInterest) {
                    preOpenInterest_ = other.preOpenInterest_;
                    hasPreOpenInterest = true;
                }
                if (other.hasPreDelta) {
                    preDelta_ = other.preDelta_;
                    hasPreDelta = true;
                }
                if (other.hasOpenPrice) {
                    openPrice_ = other.openPrice_;
                    hasOpenPrice = true;
                }
                if (other.hasClosePrice) {
                    closePrice_ = other.closePrice_;
                    hasClosePrice = true;
                }
                if (other.hasUpperLimitPrice) {
                    upperLimitPrice_ = other.upperLimitPrice_;
                    hasUpperLimitPrice = true;
                }
                if (other.hasLowerLimitPrice) {
                    lowerLimitPrice_ = other.lowerLimitPrice_;
                    hasLowerLimitPrice = true;
                }
                if (other.hasSettlementPrice) {
                    settlementPrice_ = other.settlementPrice_;
                    hasSettlementPrice = true;
                }
                if (other.hasSplitDate) {
                    splitDate_ = other.splitDate_;
                    hasSplitDate = true;
                }
                if (other.hasSplitFrom) {
                    splitFrom_ = other.splitFrom_;
                    hasSplitFrom = true;
                }
                if (other.hasSplitTo) {
                    splitTo_ = other.splitTo_;
                    hasSplitTo = true;
                }
                if (other.hasSplitDirection) {
                    splitDirection_ = other.splitDirection_;
                    hasSplitDirection = true;
                }
                if (other.hasExDividendsDate) {
                    exDividendsDate_ = other.exDividendsDate_;
                    hasExDividendsDate = true;
                }
                if (other.hasExDividendsValue) {
                    exDividendsValue_ = other.exDividendsValue_;
                    hasExDividendsValue = true;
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
                            preTradingDay_ = input.readInt64(); hasPreTradingDay = true;
                            break;
                        }
                        case 25: {
                            preSettlementPrice_ = input.readDouble(); hasPreSettlementPrice = true;
                            break;
                        }
                        case 33: {
                            preClosePrice_ = input.readDouble(); hasPreClosePrice = true;
                            break;
                        }
                        case 41: {
                            preOpenInterest_ = input.readDouble(); hasPreOpenInterest = true;
                            break;
                        }
                        case 49: {
                            preDelta_ = input.readDouble(); hasPreDelta = true;
                            break;
                        }
                        case 57: {
                            openPrice_ = input.readDouble(); hasOpenPrice = true;
                            break;
                        }
                        case 65: {
                            closePrice_ = input.readDouble(); hasClosePrice = true;
                            break;
                        }
                        case 73: {
                            upperLimitPrice_ = input.readDouble(); hasUpperLimitPrice = true;
                            break;
                        }
                        case 81: {
                            lowerLimitPrice_ = input.readDouble(); hasLowerLimitPrice = true;
                            break;
                        }
                        case 89: {
                            settlementPrice_ = input.readDouble(); hasSettlementPrice = true;
                            break;
                        }
                        case 96: {
                            splitDate_ = input.readInt64(); hasSplitDate = true;
                            break;
                        }
                        case 105: {
                            splitFrom_ = input.readDouble(); hasSplitFrom = true;
                            break;
                        }
                        case 113: {
                            splitTo_ = input.readDouble(); hasSplitTo = true;
                            break;
                        }
                        case 120: {
                            splitDirection_ = input.readInt32(); hasSplitDirection = true;
                            break;
                        }
                        case 128: {
                            exDividendsDate_ = input.readInt64(); hasExDividendsDate = true;
                            break;
                        }
                        case 137: {
                            exDividendsValue_ = input.readDouble(); hasExDividendsValue = true;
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

            public Builder setPreTradingDay(long value) {
                preTradingDay_ = value;
                hasPreTradingDay = true;
                return this;
            }

            public Builder setPreSettlementPrice(double value) {
                preSettlementPrice_ = value;
                hasPreSettlementPrice = true;
                return this;
            }

            public Builder setPreClosePrice(double value) {
                preClosePrice_ = value;
                hasPreClosePrice = true;
                return this;
            }

            public Builder setPreOpenInterest(double value) {
                preOpenInterest_ = value;
                hasPreOpenInterest = true;
                return this;
            }

            public Builder setPreDelta(double value) {
                preDelta_ = value;
                hasPreDelta = true;
                return this;
            }

            public Builder setOpenPrice(double value) {
                openPrice_ = value;
                hasOpenPrice = true;
                return this;
            }

            public Builder setClosePrice(double value) {
                closePrice_ = value;
                hasClosePrice = true;
                return this;
            }

            public Builder setUpperLimitPrice(double value) {
                upperLimitPrice_ = value;
                hasUpperLimitPrice = true;
                return this;
            }

            public Builder setLowerLimitPrice(double value) {
                lowerLimitPrice_ = value;
                hasLowerLimitPrice = true;
                return this;
            }

            public Builder setSettlementPrice(double value) {
                settlementPrice_ = value;
                hasSettlementPrice = true;
                return this;
            }

            public Builder setSplitDate(long value) {
                splitDate_ = value;
                hasSplitDate = true;
                return this;
            }

            public Builder setSplitFrom(double value) {
                splitFrom_ = value;
                hasSplitFrom = true;
                return this;
            }

            public Builder setSplitTo(double value) {
                splitTo_ = value;
                hasSplitTo = true;
                return this;
            }

            public Builder setSplitDirection(int value) {
                splitDirection_ = value;
                hasSplitDirection = true;
                return this;
            }

            public Builder setExDividendsDate(long value) {
                exDividendsDate_ = value;
                hasExDividendsDate = true;
                return this;
            }

            public Builder setExDividendsValue(double value) {
                exDividendsValue_ = value;
                hasExDividendsValue = true;
                return this;
            }
        }
    }
}
