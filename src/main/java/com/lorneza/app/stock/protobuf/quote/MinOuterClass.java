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

public final class MinOuterClass {
    private MinOuterClass() {
    }

    public static final class Min {
        private static final Min DEFAULT_INSTANCE = new Builder().build();

        private final long time_;
        private final boolean hasTime;
        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final double price_;
        private final boolean hasPrice;
        private final double high_;
        private final boolean hasHigh;
        private final double low_;
        private final boolean hasLow;
        private final long volume_;
        private final boolean hasVolume;
        private final double amount_;
        private final boolean hasAmount;
        private final int unmismatchFlag_;
        private final boolean hasUnmismatchFlag;
        private final long unmismatchVolume_;
        private final boolean hasUnmismatchVolume;
        private int memoizedSize = -1;

        private Min(Builder builder) {
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.high_ = builder.high_;
            this.hasHigh = builder.hasHigh;
            this.low_ = builder.low_;
            this.hasLow = builder.hasLow;
            this.volume_ = builder.volume_;
            this.hasVolume = builder.hasVolume;
            this.amount_ = builder.amount_;
            this.hasAmount = builder.hasAmount;
            this.unmismatchFlag_ = builder.unmismatchFlag_;
            this.hasUnmismatchFlag = builder.hasUnmismatchFlag;
            this.unmismatchVolume_ = builder.unmismatchVolume_;
            this.hasUnmismatchVolume = builder.hasUnmismatchVolume;
        }

        public static Min getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasTime() {
            return hasTime;
        }

        public long getTime() {
            return time_;
        }

        public boolean hasTradingDay() {
            return hasTradingDay;
        }

        public long getTradingDay() {
            return tradingDay_;
        }

        public boolean hasPrice() {
            return hasPrice;
        }

        public double getPrice() {
            return price_;
        }

        public boolean hasHigh() {
            return hasHigh;
        }

        public double getHigh() {
            return high_;
        }

        public boolean hasLow() {
            return hasLow;
        }

        public double getLow() {
            return low_;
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

        public boolean hasUnmismatchFlag() {
            return hasUnmismatchFlag;
        }

        public int getUnmismatchFlag() {
            return unmismatchFlag_;
        }

        public boolean hasUnmismatchVolume() {
            return hasUnmismatchVolume;
        }

        public long getUnmismatchVolume() {
            return unmismatchVolume_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTime) {
                output.writeInt64(1, time_);
            }
            if (hasTradingDay) {
                output.writeInt64(2, tradingDay_);
            }
            if (hasPrice) {
                output.writeDouble(3, price_);
            }
            if (hasHigh) {
                output.writeDouble(4, high_);
            }
            if (hasLow) {
                output.writeDouble(5, low_);
            }
            if (hasVolume) {
                output.writeInt64(6, volume_);
            }
            if (hasAmount) {
                output.writeDouble(7, amount_);
            }
            if (hasUnmismatchFlag) {
                output.writeInt32(8, unmismatchFlag_);
            }
            if (hasUnmismatchVolume) {
                output.writeInt64(9, unmismatchVolume_);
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
            if (hasTradingDay) {
                size += CodedOutputStream.computeInt64Size(2, tradingDay_);
            }
            if (hasPrice) {
                size += CodedOutputStream.computeDoubleSize(3, price_);
            }
            if (hasHigh) {
                size += CodedOutputStream.computeDoubleSize(4, high_);
            }
            if (hasLow) {
                size += CodedOutputStream.computeDoubleSize(5, low_);
            }
            if (hasVolume) {
                size += CodedOutputStream.computeInt64Size(6, volume_);
            }
            if (hasAmount) {
                size += CodedOutputStream.computeDoubleSize(7, amount_);
            }
            if (hasUnmismatchFlag) {
                size += CodedOutputStream.computeInt32Size(8, unmismatchFlag_);
            }
            if (hasUnmismatchVolume) {
                size += CodedOutputStream.computeInt64Size(9, unmismatchVolume_);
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

        public static Min parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Min parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Min parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Min parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(Min prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Min{");
            String sep = "";
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            if (hasHigh) {
                sb.append(sep).append("High=").append(high_);
                sep = ", ";
            }
            if (hasLow) {
                sb.append(sep).append("Low=").append(low_);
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
            if (hasUnmismatchFlag) {
                sb.append(sep).append("UnmismatchFlag=").append(unmismatchFlag_);
                sep = ", ";
            }
            if (hasUnmismatchVolume) {
                sb.append(sep).append("UnmismatchVolume=").append(unmismatchVolume_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long time_ = 0L;
            private boolean hasTime;
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private double price_ = 0D;
            private boolean hasPrice;
            private double high_ = 0D;
            private boolean hasHigh;
            private double low_ = 0D;
            private boolean hasLow;
            private long volume_ = 0L;
            private boolean hasVolume;
            private double amount_ = 0D;
            private boolean hasAmount;
            private int unmismatchFlag_ = 0;
            private boolean hasUnmismatchFlag;
            private long unmismatchVolume_ = 0L;
            private boolean hasUnmismatchVolume;

            private Builder() {
            }

            public Min build() {
                return new Min(this);
            }

            public Builder mergeFrom(Min other) {
                if (other == Min.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTime) {
                    time_ = other.time_;
                    hasTime = true;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                if (other.hasPrice) {
                    price_ = other.price_;
                    hasPrice = true;
                }
                if (other.hasHigh) {
                    high_ = other.high_;
                    hasHigh = true;
                }
                if (other.hasLow) {
                    low_ = other.low_;
                    hasLow = true;
                }
                if (other.hasVolume) {
                    volume_ = other.volume_;
                    hasVolume = true;
                }
                if (other.hasAmount) {
                    amount_ = other.amount_;
                    hasAmount = true;
                }
                if (other.hasUnmismatchFlag) {
                    unmismatchFlag_ = other.unmismatchFlag_;
                    hasUnmismatchFlag = true;
                }
                if (other.hasUnmismatchVolume) {
                    unmismatchVolume_ = other.unmismatchVolume_;
                    hasUnmismatchVolume = true;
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
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 16: {
                            tradingDay_ = input.readInt64(); hasTradingDay = true;
                            break;
                        }
                        case 25: {
                            price_ = input.readDouble(); hasPrice = true;
                            break;
                        }
                        case 33: {
                            high_ = input.readDouble(); hasHigh = true;
                            break;
                        }
                        case 41: {
                            low_ = input.readDouble(); hasLow = true;
                            break;
                        }
                        case 48: {
                            volume_ = input.readInt64(); hasVolume = true;
                            break;
                        }
                        case 57: {
                            amount_ = input.readDouble(); hasAmount = true;
                            break;
                        }
                        case 64: {
                            unmismatchFlag_ = input.readInt32(); hasUnmismatchFlag = true;
                            break;
                        }
                        case 72: {
                            unmismatchVolume_ = input.readInt64(); hasUnmismatchVolume = true;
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

            public Builder setTradingDay(long value) {
                tradingDay_ = value;
                hasTradingDay = true;
                return this;
            }

            public Builder setPrice(double value) {
                price_ = value;
                hasPrice = true;
                return this;
            }

            public Builder setHigh(double value) {
                high_ = value;
                hasHigh = true;
                return this;
            }

            public Builder setLow(double value) {
                low_ = value;
                hasLow = true;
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

            public Builder setUnmismatchFlag(int value) {
                unmismatchFlag_ = value;
                hasUnmismatchFlag = true;
                return this;
            }

            public Builder setUnmismatchVolume(long value) {
                unmismatchVolume_ = value;
                hasUnmismatchVolume = true;
                return this;
            }
        }
    }
}
