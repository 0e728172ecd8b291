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

public final class KlineOuterClass {
    private KlineOuterClass() {
    }

    public static final class Kline {
        private static final Kline DEFAULT_INSTANCE = new Builder().build();

        private final long time_;
        private final boolean hasTime;
        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final double open_;
        private final boolean hasOpen;
        private final double high_;
        private final boolean hasHigh;
        private final double low_;
        private final boolean hasLow;
        private final double close_;
        private final boolean hasClose;
        private final double preClose_;
        private final boolean hasPreClose;
        private final long volume_;
        private final boolean hasVolume;
        private final double amount_;
        private final boolean hasAmount;
        private int memoizedSize = -1;

        private Kline(Builder builder) {
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.open_ = builder.open_;
            this.hasOpen = builder.hasOpen;
            this.high_ = builder.high_;
            this.hasHigh = builder.hasHigh;
            this.low_ = builder.low_;
            this.hasLow = builder.hasLow;
            this.close_ = builder.close_;
            this.hasClose = builder.hasClose;
            this.preClose_ = builder.preClose_;
            this.hasPreClose = builder.hasPreClose;
            this.volume_ = builder.volume_;
            this.hasVolume = builder.hasVolume;
            this.amount_ = builder.amount_;
            this.hasAmount = builder.hasAmount;
        }

        public static Kline getDefaultInstance() {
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

        public boolean hasOpen() {
            return hasOpen;
        }

        public double getOpen() {
            return open_;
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

        public boolean hasClose() {
            return hasClose;
        }

        public double getClose() {
            return close_;
        }

        public boolean hasPreClose() {
            return hasPreClose;
        }

        public double getPreClose() {
            return preClose_;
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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTime) {
                output.writeInt64(1, time_);
            }
            if (hasTradingDay) {
                output.writeInt64(2, tradingDay_);
            }
            if (hasOpen) {
                output.writeDouble(3, open_);
            }
            if (hasHigh) {
                output.writeDouble(4, high_);
            }
            if (hasLow) {
                output.writeDouble(5, low_);
            }
            if (hasClose) {
                output.writeDouble(6, close_);
            }
            if (hasPreClose) {
                output.writeDouble(7, preClose_);
            }
            if (hasVolume) {
                output.writeInt64(8, volume_);
            }
            if (hasAmount) {
                output.writeDouble(9, amount_);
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
            if (hasOpen) {
                size += CodedOutputStream.computeDoubleSize(3, open_);
            }
            if (hasHigh) {
                size += CodedOutputStream.computeDoubleSize(4, high_);
            }
            if (hasLow) {
                size += CodedOutputStream.computeDoubleSize(5, low_);
            }
            if (hasClose) {
                size += CodedOutputStream.computeDoubleSize(6, close_);
            }
            if (hasPreClose) {
                size += CodedOutputStream.computeDoubleSize(7, preClose_);
            }
            if (hasVolume) {
                size += CodedOutputStream.computeInt64Size(8, volume_);
            }
            if (hasAmount) {
                size += CodedOutputStream.computeDoubleSize(9, amount_);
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

        public static Kline parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Kline parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Kline parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Kline parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(Kline prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Kline{");
            String sep = "";
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasOpen) {
                sb.append(sep).append("Open=").append(open_);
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
            if (hasClose) {
                sb.append(sep).append("Close=").append(close_);
                sep = ", ";
            }
            if (hasPreClose) {
                sb.append(sep).append("PreClose=").append(preClose_);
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
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long time_ = 0L;
            private boolean hasTime;
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private double open_ = 0D;
            private boolean hasOpen;
            private double high_ = 0D;
            private boolean hasHigh;
            private double low_ = 0D;
            private boolean hasLow;
            private double close_ = 0D;
            private boolean hasClose;
            private double preClose_ = 0D;
            private boolean hasPreClose;
            private long volume_ = 0L;
            private boolean hasVolume;
            private double amount_ = 0D;
            private boolean hasAmount;

            private Builder() {
            }

            public Kline build() {
                return new Kline(this);
            }

            public Builder mergeFrom(Kline other) {
                if (other == Kline.getDefaultInstance()) {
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
                if (other.hasOpen) {
                    open_ = other.open_;
                    hasOpen = true;
                }
                if (other.hasHigh) {
                    high_ = other.high_;
                    hasHigh = true;
                }
                if (other.hasLow) {
                    low_ = other.low_;
                    hasLow = true;
                }
                if (other.hasClose) {
                    close_ = other.close_;
                    hasClose = true;
                }
                if (other.hasPreClose) {
                    preClose_ = other.preClose_;
                    hasPreClose = true;
                }
                if (other.hasVolume) {
                    volume_ = other.volume_;
                    hasVolume = true;
                }
                if (other.hasAmount) {
                    amount_ = other.amount_;
                    hasAmount = true;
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
                            open_ = input.readDouble(); hasOpen = true;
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
                        case 49: {
                            close_ = input.readDouble(); hasClose = true;
                            break;
                        }
                        case 57: {
                            preClose_ = input.readDouble(); hasPreClose = true;
                            break;
                        }
                        case 64: {
                            volume_ = input.readInt64(); hasVolume = true;
                            break;
                        }
                        case 73: {
                            amount_ = input.readDouble(); hasAmount = true;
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

            public Builder setOpen(double value) {
                open_ = value;
                hasOpen = true;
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

            public Builder setClose(double value) {
                close_ = value;
                hasClose = true;
                return this;
            }

            public Builder setPreClose(double value) {
                preClose_ = value;
                hasPreClose = true;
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
        }
    }
}
