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

public final class StaticOuterClass {
    private StaticOuterClass() {
    }

    public static final class TradeTime {
        private static final TradeTime DEFAULT_INSTANCE = new Builder().build();

        private final double timezone_;
        private final boolean hasTimezone;
        private final List<String> duration_;
        private int memoizedSize = -1;

        private TradeTime(Builder builder) {
            this.timezone_ = builder.timezone_;
            this.hasTimezone = builder.hasTimezone;
            this.duration_ = Collections.unmodifiableList(new ArrayList<>(builder.duration_));
        }

        public static TradeTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasTimezone() {
            return hasTimezone;
        }

        public double getTimezone() {
            return timezone_;
        }

        public List<String> getDurationList() {
            return duration_;
        }

        public int getDurationCount() {
            return duration_.size();
        }

        public String getDuration(int index) {
            return duration_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTimezone) {
                output.writeDouble(1, timezone_);
            }
            for (String value : duration_) {
                output.writeString(2, value);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasTimezone) {
                size += CodedOutputStream.computeDoubleSize(1, timezone_);
            }
            for (String value : duration_) {
                size += CodedOutputStream.computeStringSize(2, value);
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

        public static TradeTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static TradeTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static TradeTime parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static TradeTime parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(TradeTime prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TradeTime{");
            String sep = "";
            if (hasTimezone) {
                sb.append(sep).append("Timezone=").append(timezone_);
                sep = ", ";
            }
            if (!duration_.isEmpty()) {
                sb.append(sep).append("Duration=").append(duration_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private double timezone_ = 0D;
            private boolean hasTimezone;
            private List<String> duration_ = new ArrayList<>();

            private Builder() {
            }

            public TradeTime build() {
                return new TradeTime(this);
            }

            public Builder mergeFrom(TradeTime other) {
                if (other == TradeTime.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTimezone) {
                    timezone_ = other.timezone_;
                    hasTimezone = true;
                }
                duration_.addAll(other.duration_);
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
                        case 9: {
                            timezone_ = input.readDouble(); hasTimezone = true;
                            break;
                        }
                        case 18: {
                            duration_.add(input.readString());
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

            public Builder setTimezone(double value) {
                timezone_ = value;
                hasTimezone = true;
                return this;
            }

            public Builder addDuration(String value) {
                Objects.requireNonNull(value);
                duration_.add(value);
                return this;
            }

            public Builder addAllDuration(Iterable<? extends String> values) {
                for (String value : values) {
                    Objects.requireNonNull(value);
                    duration_.add(value);
                }
                return this;
            }
        }
    }

    public static final class Static {
        private static final Static DEFAULT_INSTANCE = new Builder().build();

        private final String instrumentName_;
        private final boolean hasInstrumentName;
        private final String exchangeID_;
        private final boolean hasExchangeID;
        private final String exchangeName_;
        private final boolean hasExchangeName;
        private final int priceDecimalBitNum_;
        private final boolean hasPriceDecimalBitNum;
        private final int tradingUnit_;
        private final boolean hasTradingUnit;
        private final int minTradingUnit_;
        private final boolean hasMinTradingUnit;
        private final int maxTradingUnit_;
        private final boolean hasMaxTradingUnit;
        private final TradeTime tradetime_;
        private final boolean hasTradetime;
        private final List<String> sectorCode_;
        private int memoizedSize = -1;

        private Static(Builder builder) {
            this.instrumentName_ = builder.instrumentName_;
            this.hasInstrumentName = builder.hasInstrumentName;
            this.exchangeID_ = builder.exchangeID_;
            this.hasExchangeID = builder.hasExchangeID;
            this.exchangeName_ = builder.exchangeName_;
            this.hasExchangeName = builder.hasExchangeName;
            this.priceDecimalBitNum_ = builder.priceDecimalBitNum_;
            this.hasPriceDecimalBitNum = builder.hasPriceDecimalBitNum;
            this.tradingUnit_ = builder.tradingUnit_;
            this.hasTradingUnit = builder.hasTradingUnit;
            this.minTradingUnit_ = builder.minTradingUnit_;
            this.hasMinTradingUnit = builder.hasMinTradingUnit;
            this.maxTradingUnit_ = builder.maxTradingUnit_;
            this.hasMaxTradingUnit = builder.hasMaxTradingUnit;
            this.tradetime_ = builder.tradetime_;
            this.hasTradetime = builder.hasTradetime;
            this.sectorCode_ = Collections.unmodifiableList(new ArrayList<>(builder.sectorCode_));
        }

        public static Static getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasInstrumentName() {
            return hasInstrumentName;
        }

        public String getInstrumentName() {
            return instrumentName_;
        }

        public boolean hasExchangeID() {
            return hasExchangeID;
        }

        public String getExchangeID() {
            return exchangeID_;
        }

        public boolean hasExchangeName() {
            return hasExchangeName;
        }

        public String getExchangeName() {
            return exchangeName_;
        }

        public boolean hasPriceDecimalBitNum() {
            return hasPriceDecimalBitNum;
        }

        public int getPriceDecimalBitNum() {
            return priceDecimalBitNum_;
        }

        public boolean hasTradingUnit() {
            return hasTradingUnit;
        }

        public int getTradingUnit() {
            return tradingUnit_;
        }

        public boolean hasMinTradingUnit() {
            return hasMinTradingUnit;
        }

        public int getMinTradingUnit() {
            return minTradingUnit_;
        }

        public boolean hasMaxTradingUnit() {
            return hasMaxTradingUnit;
        }

        public int getMaxTradingUnit() {
            return maxTradingUnit_;
        }

        public boolean hasTradetime() {
            return hasTradetime;
        }

        public TradeTime getTradetime() {
            return tradetime_;
        }

        public List<String> getSectorCodeList() {
            return sectorCode_;
        }

        public int getSectorCodeCount() {
            return sectorCode_.size();
        }

        public String getSectorCode(int index) {
            return sectorCode_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasInstrumentName) {
                output.writeString(1, instrumentName_);
            }
            if (hasExchangeID) {
                output.writeString(2, exchangeID_);
            }
            if (hasExchangeName) {
                output.writeString(3, exchangeName_);
            }
            if (hasPriceDecimalBitNum) {
                output.writeInt32(4, priceDecimalBitNum_);
            }
            if (hasTradingUnit) {
                output.writeInt32(5, tradingUnit_);
            }
            if (hasMinTradingUnit) {
                output.writeInt32(6, minTradingUnit_);
            }
            if (hasMaxTradingUnit) {
                output.writeInt32(7, maxTradingUnit_);
            }
            if (hasTradetime) {
                output.writeTag(8, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(tradetime_.getSerializedSize()); tradetime_.writeTo(output);
            }
            for (String value : sectorCode_) {
                output.writeString(9, value);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasInstrumentName) {
                size += CodedOutputStream.computeStringSize(1, instrumentName_);
            }
            if (hasExchangeID) {
                size += CodedOutputStream.computeStringSize(2, exchangeID_);
            }
            if (hasExchangeName) {
                size += CodedOutputStream.computeStringSize(3, exchangeName_);
            }
            if (hasPriceDecimalBitNum) {
                size += CodedOutputStream.computeInt32Size(4, priceDecimalBitNum_);
            }
            if (hasTradingUnit) {
                size += CodedOutputStream.computeInt32Size(5, tradingUnit_);
            }
            if (hasMinTradingUnit) {
                size += CodedOutputStream.computeInt32Size(6, minTradingUnit_);
            }
            if (hasMaxTradingUnit) {
                size += CodedOutputStream.computeInt32Size(7, maxTradingUnit_);
            }
            if (hasTradetime) {
                size += CodedOutputStream.computeTagSize(8) + CodedOutputStream.computeUInt32SizeNoTag(tradetime_.getSerializedSize()) + tradetime_.getSerializedSize();
            }
            for (String value : sectorCode_) {
                size += CodedOutputStream.computeStringSize(9, value);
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

        public static Static parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Static parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Static parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Static parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(Static prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Static{");
            String sep = "";
            if (hasInstrumentName) {
                sb.append(sep).append("InstrumentName=").append(instrumentName_);
                sep = ", ";
            }
            if (hasExchangeID) {
                sb.append(sep).append("ExchangeID=").append(exchangeID_);
                sep = ", ";
            }
            if (hasExchangeName) {
                sb.append(sep).append("ExchangeName=").append(exchangeName_);
                sep = ", ";
            }
            if (hasPriceDecimalBitNum) {
                sb.append(sep).append("PriceDecimalBitNum=").append(priceDecimalBitNum_);
                sep = ", ";
            }
            if (hasTradingUnit) {
                sb.append(sep).append("TradingUnit=").append(tradingUnit_);
                sep = ", ";
            }
            if (hasMinTradingUnit) {
                sb.append(sep).append("MinTradingUnit=").append(minTradingUnit_);
                sep = ", ";
            }
            if (hasMaxTradingUnit) {
                sb.append(sep).append("MaxTradingUnit=").append(maxTradingUnit_);
                sep = ", ";
            }
            if (hasTradetime) {
                sb.append(sep).append("Tradetime=").append(tradetime_);
                sep = ", ";
            }
            if (!sectorCode_.isEmpty()) {
                sb.append(sep).append("SectorCode=").append(sectorCode_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String instrumentName_ = "";
            private boolean hasInstrumentName;
            private String exchangeID_ = "";
            private boolean hasExchangeID;
            private String exchangeName_ = "";
            private boolean hasExchangeName;
            private int priceDecimalBitNum_ = 0;
            private boolean hasPriceDecimalBitNum;
            private int tradingUnit_ = 0;
            private boolean hasTradingUnit;
            private int minTradingUnit_ = 0;
            private boolean hasMinTradingUnit;
            private int maxTradingUnit_ = 0;
            private boolean hasMaxTradingUnit;
            private TradeTime tradetime_ = TradeTime.getDefaultInstance();
            private boolean hasTradetime;
            private List<String> sectorCode_ = new ArrayList<>();

            private Builder() {
            }

            public Static build() {
                return new Static(this);
            }

            public Builder mergeFrom(Static other) {
                if (other == Static.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInstrumentName) {
                    instrumentName_ = other.instrumentName_;
                    hasInstrumentName = true;
                }
                if (other.hasExchangeID) {
                    exchangeID_ = other.exchangeID_;
                    hasExchangeID = true;
                }
                if (other.hasExchangeName) {
                    exchangeName_ = other.exchangeName_;
                    hasExchangeName = true;
                }
                if (other.hasPriceDecimalBitNum) {
                    priceDecimalBitNum_ = other.priceDecimalBitNum_;
                    hasPriceDecimalBitNum = true;
                }
                if (other.hasTradingUnit) {
                    tradingUnit_ = other.tradingUnit_;
                    hasTradingUnit = true;
                }
                if (other.hasMinTradingUnit) {
                    minTradingUnit_ = other.minTradingUnit_;
                    hasMinTradingUnit = true;
                }
                if (other.hasMaxTradingUnit) {
                    maxTradingUnit_ = other.maxTradingUnit_;
                    hasMaxTradingUnit = true;
                }
                if (other.hasTradetime) {
                    tradetime_ = hasTradetime ? TradeTime.newBuilder(tradetime_).mergeFrom(other.tradetime_).build() : other.tradetime_;
                    hasTradetime = true;
                }
                sectorCode_.addAll(other.sectorCode_);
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
                            instrumentName_ = input.readString(); hasInstrumentName = true;
                            break;
                        }
                        case 18: {
                            exchangeID_ = input.readString(); hasExchangeID = true;
                            break;
                        }
                        case 26: {
                            exchangeName_ = input.readString(); hasExchangeName = true;
                            break;
                        }
                        case 32: {
                            priceDecimalBitNum_ = input.readInt32(); hasPriceDecimalBitNum = true;
                            break;
                        }
                        case 40: {
                            tradingUnit_ = input.readInt32(); hasTradingUnit = true;
                            break;
                        }
                        case 48: {
                            minTradingUnit_ = input.readInt32(); hasMinTradingUnit = true;
                            break;
                        }
                        case 56: {
                            maxTradingUnit_ = input.readInt32(); hasMaxTradingUnit = true;
                            break;
                        }
                        case 66: {
                            { int limit = input.pushLimit(input.readRawVarint32()); TradeTime.Builder b = hasTradetime ? TradeTime.newBuilder(tradetime_) : TradeTime.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); tradetime_ = b.build(); hasTradetime = true; }
                            break;
                        }
                        case 74: {
                            sectorCode_.add(input.readString());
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

            public Builder setInstrumentName(String value) {
                Objects.requireNonNull(value);
                instrumentName_ = value;
                hasInstrumentName = true;
                return this;
            }

            public Builder setExchangeID(String value) {
                Objects.requireNonNull(value);
                exchangeID_ = value;
                hasExchangeID = true;
                return this;
            }

            public Builder setExchangeName(String value) {
                Objects.requireNonNull(value);
                exchangeName_ = value;
                hasExchangeName = true;
                return this;
            }

            public Builder setPriceDecimalBitNum(int value) {
                priceDecimalBitNum_ = value;
                hasPriceDecimalBitNum = true;
                return this;
            }

            public Builder setTradingUnit(int value) {
                tradingUnit_ = value;
                hasTradingUnit = true;
                return this;
            }

            public Builder setMinTradingUnit(int value) {
                minTradingUnit_ = value;
                hasMinTradingUnit = true;
                return this;
            }

            public Builder setMaxTradingUnit(int value) {
                maxTradingUnit_ = value;
                hasMaxTradingUnit = true;
                return this;
            }

            public Builder setTradetime(TradeTime value) {
                Objects.requireNonNull(value);
                tradetime_ = value;
                hasTradetime = true;
                return this;
            }

            public Builder addSectorCode(String value) {
                Objects.requireNonNull(value);
                sectorCode_.add(value);
                return this;
            }

            public Builder addAllSectorCode(Iterable<? extends String> values) {
                for (String value : values) {
                    Objects.requireNonNull(value);
                    sectorCode_.add(value);
                }
                return this;
            }
        }
    }
}
