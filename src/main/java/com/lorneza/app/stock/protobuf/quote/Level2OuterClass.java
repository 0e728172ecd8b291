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

public final class Level2OuterClass {
    private Level2OuterClass() {
    }

    public static final class Level2 {
        private static final Level2 DEFAULT_INSTANCE = new Builder().build();

        private final long time_;
        private final boolean hasTime;
        private final List<Double> buyPrice_;
        private final List<Long> buyVolume_;
        private final List<Double> sellPrice_;
        private final List<Long> sellVolume_;
        private int memoizedSize = -1;

        private Level2(Builder builder) {
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.buyPrice_ = Collections.unmodifiableList(new ArrayList<>(builder.buyPrice_));
            this.buyVolume_ = Collections.unmodifiableList(new ArrayList<>(builder.buyVolume_));
            this.sellPrice_ = Collections.unmodifiableList(new ArrayList<>(builder.sellPrice_));
            this.sellVolume_ = Collections.unmodifiableList(new ArrayList<>(builder.sellVolume_));
        }

        public static Level2 getDefaultInstance() {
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

        public static Level2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Level2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Level2 parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Level2 parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(Level2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Level2{");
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

            public Level2 build() {
                return new Level2(this);
            }

            public Builder mergeFrom(Level2 other) {
                if (other == Level2.getDefaultInstance()) {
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

    public static final class DealTickRel {
        private static final DealTickRel DEFAULT_INSTANCE = new Builder().build();

        private final long iD_;
        private final boolean hasID;
        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long time_;
        private final boolean hasTime;
        private final long price_;
        private final boolean hasPrice;
        private final long volume_;
        private final boolean hasVolume;
        private final int inoutFlag_;
        private final boolean hasInoutFlag;
        private final long buyFormId_;
        private final boolean hasBuyFormId;
        private final long buyEntrustVol_;
        private final boolean hasBuyEntrustVol;
        private final int buyDealStatus_;
        private final boolean hasBuyDealStatus;
        private final long sellFormId_;
        private final boolean hasSellFormId;
        private final long sellEntrustVol_;
        private final boolean hasSellEntrustVol;
        private final int sellDealStatus_;
        private final boolean hasSellDealStatus;
        private int memoizedSize = -1;

        private DealTickRel(Builder builder) {
            this.iD_ = builder.iD_;
            this.hasID = builder.hasID;
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.volume_ = builder.volume_;
            this.hasVolume = builder.hasVolume;
            this.inoutFlag_ = builder.inoutFlag_;
            this.hasInoutFlag = builder.hasInoutFlag;
            this.buyFormId_ = builder.buyFormId_;
            this.hasBuyFormId = builder.hasBuyFormId;
            this.buyEntrustVol_ = builder.buyEntrustVol_;
            this.hasBuyEntrustVol = builder.hasBuyEntrustVol;
            this.buyDealStatus_ = builder.buyDealStatus_;
            this.hasBuyDealStatus = builder.hasBuyDealStatus;
            this.sellFormId_ = builder.sellFormId_;
            this.hasSellFormId = builder.hasSellFormId;
            this.sellEntrustVol_ = builder.sellEntrustVol_;
            this.hasSellEntrustVol = builder.hasSellEntrustVol;
            this.sellDealStatus_ = builder.sellDealStatus_;
            this.hasSellDealStatus = builder.hasSellDealStatus;
        }

        public static DealTickRel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasID() {
            return hasID;
        }

        public long getID() {
            return iD_;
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

        public boolean hasPrice() {
            return hasPrice;
        }

        public long getPrice() {
            return price_;
        }

        public boolean hasVolume() {
            return hasVolume;
        }

        public long getVolume() {
            return volume_;
        }

        public boolean hasInoutFlag() {
            return hasInoutFlag;
        }

        public int getInoutFlag() {
            return inoutFlag_;
        }

        public boolean hasBuyFormId() {
            return hasBuyFormId;
        }

        public long getBuyFormId() {
            return buyFormId_;
        }

        public boolean hasBuyEntrustVol() {
            return hasBuyEntrustVol;
        }

        public long getBuyEntrustVol() {
            return buyEntrustVol_;
        }

        public boolean hasBuyDealStatus() {
            return hasBuyDealStatus;
        }

        public int getBuyDealStatus() {
            return buyDealStatus_;
        }

        public boolean hasSellFormId() {
            return hasSellFormId;
        }

        public long getSellFormId() {
            return sellFormId_;
        }

        public boolean hasSellEntrustVol() {
            return hasSellEntrustVol;
        }

        public long getSellEntrustVol() {
            return sellEntrustVol_;
        }

        public boolean hasSellDealStatus() {
            return hasSellDealStatus;
        }

        public int getSellDealStatus() {
            return sellDealStatus_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasID) {
                output.writeInt64(1, iD_);
            }
            if (hasTradingDay) {
                output.writeInt64(2, tradingDay_);
            }
            if (hasTime) {
                output.writeInt64(3, time_);
            }
            if (hasPrice) {
                output.writeInt64(4, price_);
            }
            if (hasVolume) {
                output.writeInt64(5, volume_);
            }
            if (hasInoutFlag) {
                output.writeInt32(6, inoutFlag_);
            }
            if (hasBuyFormId) {
                output.writeInt64(7, buyFormId_);
            }
            if (hasBuyEntrustVol) {
                output.writeInt64(8, buyEntrustVol_);
            }
            if (hasBuyDealStatus) {
                output.writeInt32(9, buyDealStatus_);
            }
            if (hasSellFormId) {
                output.writeInt64(10, sellFormId_);
            }
            if (hasSellEntrustVol) {
                output.writeInt64(11, sellEntrustVol_);
            }
            if (hasSellDealStatus) {
                output.writeInt32(12, sellDealStatus_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasID) {
                size += CodedOutputStream.computeInt64Size(1, iD_);
            }
            if (hasTradingDay) {
                size += CodedOutputStream.computeInt64Size(2, tradingDay_);
            }
            if (hasTime) {
                size += CodedOutputStream.computeInt64Size(3, time_);
            }
            if (hasPrice) {
                size += CodedOutputStream.computeInt64Size(4, price_);
            }
            if (hasVolume) {
                size += CodedOutputStream.computeInt64Size(5, volume_);
            }
            if (hasInoutFlag) {
                size += CodedOutputStream.computeInt32Size(6, inoutFlag_);
            }
            if (hasBuyFormId) {
                size += CodedOutputStream.computeInt64Size(7, buyFormId_);
            }
            if (hasBuyEntrustVol) {
                size += CodedOutputStream.computeInt64Size(8, buyEntrustVol_);
            }
            if (hasBuyDealStatus) {
                size += CodedOutputStream.computeInt32Size(9, buyDealStatus_);
            }
            if (hasSellFormId) {
                size += CodedOutputStream.computeInt64Size(10, sellFormId_);
            }
            if (hasSellEntrustVol) {
                size += CodedOutputStream.computeInt64Size(11, sellEntrustVol_);
            }
            if (hasSellDealStatus) {
                size += CodedOutputStream.computeInt32Size(12, sellDealStatus_);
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

        public static DealTickRel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static DealTickRel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static DealTickRel parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static DealTickRel parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(DealTickRel prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("DealTickRel{");
            String sep = "";
            if (hasID) {
                sb.append(sep).append("ID=").append(iD_);
                sep = ", ";
            }
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            if (hasVolume) {
                sb.append(sep).append("Volume=").append(volume_);
                sep = ", ";
            }
            if (hasInoutFlag) {
                sb.append(sep).append("InoutFlag=").append(inoutFlag_);
                sep = ", ";
            }
            if (hasBuyFormId) {
                sb.append(sep).append("BuyFormId=").append(buyFormId_);
                sep = ", ";
            }
            if (hasBuyEntrustVol) {
                sb.append(sep).append("BuyEntrustVol=").append(buyEntrustVol_);
                sep = ", ";
            }
            if (hasBuyDealStatus) {
                sb.append(sep).append("BuyDealStatus=").append(buyDealStatus_);
                sep = ", ";
            }
            if (hasSellFormId) {
                sb.append(sep).append("SellFormId=").append(sellFormId_);
                sep = ", ";
            }
            if (hasSellEntrustVol) {
                sb.append(sep).append("SellEntrustVol=").append(sellEntrustVol_);
                sep = ", ";
            }
            if (hasSellDealStatus) {
                sb.append(sep).append("SellDealStatus=").append(sellDealStatus_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long iD_ = 0L;
            private boolean hasID;
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long time_ = 0L;
            private boolean hasTime;
            private long price_ = 0L;
            private boolean hasPrice;
            private long volume_ = 0L;
            private boolean hasVolume;
            private int inoutFlag_ = 0;
            private boolean hasInoutFlag;
            private long buyFormId_ = 0L;
            private boolean hasBuyFormId;
            private long buyEntrustVol_ = 0L;
            private boolean hasBuyEntrustVol;
            private int buyDealStatus_ = 0;
            private boolean hasBuyDealStatus;
            private long sellFormId_ = 0L;
            private boolean hasSellFormId;
            private long sellEntrustVol_ = 0L;
            private boolean hasSellEntrustVol;
            private int sellDealStatus_ = 0;
            private boolean hasSellDealStatus;

            private Builder() {
            }

            public DealTickRel build() {
                return new DealTickRel(this);
            }

            public Builder mergeFrom(DealTickRel other) {
                if (other == DealTickRel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasID) {
                    iD_ = other.iD_;
                    hasID = true;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                if (other.hasTime) {
                    time_ = other.time_;
                    hasTime = true;
                }
                if (other.hasPrice) {
                    price_ = other.price_;
                    hasPrice = true;
                }
                if (other.hasVolume) {
                    volume_ = other.volume_;
                    hasVolume = true;
                }
                if (other.hasInoutFlag) {
                    inoutFlag_ = other.inoutFlag_;
                    hasInoutFlag = true;
                }
                if (other.hasBuyFormId) {
                    buyFormId_ = other.buyFormId_;
                    hasBuyFormId = true;
                }
                if (other.hasBuyEntrustVol) {
                    buyEntrustVol_ = other.buyEntrustVol_;
                    hasBuyEntrustVol = true;
                }
                if (other.hasBuyDealStatus) {
                    buyDealStatus_ = other.buyDealStatus_;
                    hasBuyDealStatus = true;
                }
                if (other.hasSellFormId) {
                    sellFormId_ = other.sellFormId_;
                    hasSellFormId = true;
                }
                if (other.hasSellEntrustVol) {
                    sellEntrustVol_ = other.sellEntrustVol_;
                    hasSellEntrustVol = true;
                }
                if (other.hasSellDealStatus) {
                    sellDealStatus_ = other.sellDealStatus_;
                    hasSellDealStatus = true;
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
                            iD_ = input.readInt64(); hasID = true;
                            break;
                        }
                        case 16: {
                            tradingDay_ = input.readInt64(); hasTradingDay = true;
                            break;
                        }
                        case 24: {
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 32: {
                            price_ = input.readInt64(); hasPrice = true;
                            break;
                        }
                        case 40: {
                            volume_ = input.readInt64(); hasVolume = true;
                            break;
                        }
                        case 48: {
                            inoutFlag_ = input.readInt32(); hasInoutFlag = true;
                            break;
                        }
                        case 56: {
                            buyFormId_ = input.readInt64(); hasBuyFormId = true;
                            break;
                        }
                        case 64: {
                            buyEntrustVol_ = input.readInt64(); hasBuyEntrustVol = true;
                            break;
                        }
                        case 72: {
                            buyDealStatus_ = input.readInt32(); hasBuyDealStatus = true;
                            break;
                        }
                        case 80: {
                            sellFormId_ = input.readInt64(); hasSellFormId = true;
                            break;
                        }
                        case 88: {
                            sellEntrustVol_ = input.readInt64(); hasSellEntrustVol = true;
                            break;
                        }
                        case 96: {
                            sellDealStatus_ = input.readInt32(); hasSellDealStatus = true;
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

            public Builder setID(long value) {
                iD_ = value;
                hasID = true;
                return this;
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

            public Builder setPrice(long value) {
                price_ = value;
                hasPrice = true;
                return this;
            }

            public Builder setVolume(long value) {
                volume_ = value;
                hasVolume = true;
                return this;
            }

            public Builder setInoutFlag(int value) {
                inoutFlag_ = value;
                hasInoutFlag = true;
                return this;
            }

            public Builder setBuyFormId(long value) {
                buyFormId_ = value;
                hasBuyFormId = true;
                return this;
            }

            public Builder setBuyEntrustVol(long value) {
                buyEntrustVol_ = value;
                hasBuyEntrustVol = true;
                return this;
            }

            public Builder setBuyDealStatus(int value) {
                buyDealStatus_ = value;
                hasBuyDealStatus = true;
                return this;
            }

            public Builder setSellFormId(long value) {
                sellFormId_ = value;
                hasSellFormId = true;
                return this;
            }

            public Builder setSellEntrustVol(long value) {
                sellEntrustVol_ = value;
                hasSellEntrustVol = true;
                return this;
            }

            public Builder setSellDealStatus(int value) {
                sellDealStatus_ = value;
                hasSellDealStatus = true;
                return this;
            }
        }
    }

    public static final class EntrustDetail {
        private static final EntrustDetail DEFAULT_INSTANCE = new Builder().build();

        private final long iD_;
        private final boolean hasID;
        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long time_;
        private final boolean hasTime;
        private final long price_;
        private final boolean hasPrice;
        private final long vol_;
        private final boolean hasVol;
        private final long levelNum_;
        private final boolean hasLevelNum;
        private final long driection_;
        private final boolean hasDriection;
        private final long status_;
        private final boolean hasStatus;
        private final long formSize_;
        private final boolean hasFormSize;
        private int memoizedSize = -1;

        private EntrustDetail(Builder builder) {
            this.iD_ = builder.iD_;
            this.hasID = builder.hasID;
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.vol_ = builder.vol_;
            this.hasVol = builder.hasVol;
            this.levelNum_ = builder.levelNum_;
            this.hasLevelNum = builder.hasLevelNum;
            this.driection_ = builder.driection_;
            this.hasDriection = builder.hasDriection;
            this.status_ = builder.status_;
            this.hasStatus = builder.hasStatus;
            this.formSize_ = builder.formSize_;
            this.hasFormSize = builder.hasFormSize;
        }

        public static EntrustDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasID() {
            return hasID;
        }

        public long getID() {
            return iD_;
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

        public boolean hasPrice() {
            return hasPrice;
        }

        public long getPrice() {
            return price_;
        }

        public boolean hasVol() {
            return hasVol;
        }

        public long getVol() {
            return vol_;
        }

        public boolean hasLevelNum() {
            return hasLevelNum;
        }

        public long getLevelNum() {
            return levelNum_;
        }

        public boolean hasDriection() {
            return hasDriection;
        }

        public long getDriection() {
            return driection_;
        }

        public boolean hasStatus() {
            return hasStatus;
        }

        public long getStatus() {
            return status_;
        }

        public boolean hasFormSize() {
            return hasFormSize;
        }

        public long getFormSize() {
            return formSize_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasID) {
                output.writeInt64(1, iD_);
            }
            if (hasTradingDay) {
                output.writeInt64(2, tradingDay_);
            }
            if (hasTime) {
                output.writeInt64(3, time_);
            }
            if (hasPrice) {
                output.writeInt64(4, price_);
            }
            if (hasVol) {
                output.writeInt64(5, vol_);
            }
            if (hasLevelNum) {
                output.writeInt64(6, levelNum_);
            }
            if (hasDriection) {
                output.writeInt64(7, driection_);
            }
            if (hasStatus) {
                output.writeInt64(8, status_);
            }
            if (hasFormSize) {
                output.writeInt64(9, formSize_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasID) {
                size += CodedOutputStream.computeInt64Size(1, iD_);
            }
            if (hasTradingDay) {
                size += CodedOutputStream.computeInt64Size(2, tradingDay_);
            }
            if (hasTime) {
                size += CodedOutputStream.computeInt64Size(3, time_);
            }
            if (hasPrice) {
                size += CodedOutputStream.computeInt64Size(4, price_);
            }
            if (hasVol) {
                size += CodedOutputStream.computeInt64Size(5, vol_);
            }
            if (hasLevelNum) {
                size += CodedOutputStream.computeInt64Size(6, levelNum_);
            }
            if (hasDriection) {
                size += CodedOutputStream.computeInt64Size(7, driection_);
            }
            if (hasStatus) {
                size += CodedOutputStream.computeInt64Size(8, status_);
            }
            if (hasFormSize) {
                size += CodedOutputStream.computeInt64Size(9, formSize_);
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

        public static EntrustDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static EntrustDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static EntrustDetail parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static EntrustDetail parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(EntrustDetail prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("EntrustDetail{");
            String sep = "";
            if (hasID) {
                sb.append(sep).append("ID=").append(iD_);
                sep = ", ";
            }
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            if (hasVol) {
                sb.append(sep).append("Vol=").append(vol_);
                sep = ", ";
            }
            if (hasLevelNum) {
                sb.append(sep).append("LevelNum=").append(levelNum_);
                sep = ", ";
            }
            if (hasDriection) {
                sb.append(sep).append("Driection=").append(driection_);
                sep = ", ";
            }
            if (hasStatus) {
                sb.append(sep).append("Status=").append(status_);
                sep = ", ";
            }
            if (hasFormSize) {
                sb.append(sep).append("FormSize=").append(formSize_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long iD_ = 0L;
            private boolean hasID;
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long time_ = 0L;
            private boolean hasTime;
            private long price_ = 0L;
            private boolean hasPrice;
            private long vol_ = 0L;
            private boolean hasVol;
            private long levelNum_ = 0L;
            private boolean hasLevelNum;
            private long driection_ = 0L;
            private boolean hasDriection;
            private long status_ = 0L;
            private boolean hasStatus;
            private long formSize_ = 0L;
            private boolean hasFormSize;

            private Builder() {
            }

            public EntrustDetail build() {
                return new EntrustDetail(this);
            }

            public Builder mergeFrom(EntrustDetail other) {
                if (other == EntrustDetail.getDefaultInstance()) {
                    return this;
                }
                if (other.hasID) {
                    iD_ = other.iD_;
                    hasID = true;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                if (other.hasTime) {
                    time_ = other.time_;
                    hasTime = true;
                }
                if (other.hasPrice) {
                    price_ = other.price_;
                    hasPrice = true;
                }
                if (other.hasVol) {
                    vol_ = other.vol_;
                    hasVol = true;
                }
                if (other.hasLevelNum) {
                    levelNum_ = other.levelNum_;
                    hasLevelNum = true;
                }
                if (other.hasDriection) {
                    driection_ = other.driection_;
                    hasDriection = true;
                }
                if (other.hasStatus) {
                    status_ = other.status_;
                    hasStatus = true;
                }
                if (other.hasFormSize) {
                    formSize_ = other.formSize_;
                    hasFormSize = true;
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
                            iD_ = input.readInt64(); hasID = true;
                            break;
                        }
                        case 16: {
                            tradingDay_ = input.readInt64(); hasTradingDay = true;
                            break;
                        }
                        case 24: {
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 32: {
                            price_ = input.readInt64(); hasPrice = true;
                            break;
                        }
                        case 40: {
                            vol_ = input.readInt64(); hasVol = true;
                            break;
                        }
                        case 48: {
                            levelNum_ = input.readInt64(); hasLevelNum = true;
                            break;
                        }
                        case 56: {
                            driection_ = input.readInt64(); hasDriection = true;
                            break;
                        }
                        case 64: {
                            status_ = input.readInt64(); hasStatus = true;
                            break;
                        }
                        case 72: {
                            formSize_ = input.readInt64(); hasFormSize = true;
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

            public Builder setID(long value) {
                iD_ = value;
                hasID = true;
                return this;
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

            public Builder setPrice(long value) {
                price_ = value;
                hasPrice = true;
                return this;
            }

            public Builder setVol(long value) {
                vol_ = value;
                hasVol = true;
                return this;
            }

            public Builder setLevelNum(long value) {
                levelNum_ = value;
                hasLevelNum = true;
                return this;
            }

            public Builder setDriection(long value) {
                driection_ = value;
                hasDriection = true;
                return this;
            }

            public Builder setStatus(long value) {
                status_ = value;
                hasStatus = true;
                return this;
            }

            public Builder setFormSize(long value) {
                formSize_ = value;
                hasFormSize = true;
                return this;
            }
        }
    }

    public static final class EntrustTotalInfo {
        private static final EntrustTotalInfo DEFAULT_INSTANCE = new Builder().build();

        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long time_;
        private final boolean hasTime;
        private final long buyTotalVol_;
        private final boolean hasBuyTotalVol;
        private final long buyAvgVol_;
        private final boolean hasBuyAvgVol;
        private final long buyFormNum_;
        private final boolean hasBuyFormNum;
        private final long buyFormCancel_;
        private final boolean hasBuyFormCancel;
        private final long sellTotalVol_;
        private final boolean hasSellTotalVol;
        private final long sellAvgVol_;
        private final boolean hasSellAvgVol;
        private final long sellFormNum_;
        private final boolean hasSellFormNum;
        private final long sellFormCancel_;
        private final boolean hasSellFormCancel;
        private int memoizedSize = -1;

        private EntrustTotalInfo(Builder builder) {
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.buyTotalVol_ = builder.buyTotalVol_;
            this.hasBuyTotalVol = builder.hasBuyTotalVol;
            this.buyAvgVol_ = builder.buyAvgVol_;
            this.hasBuyAvgVol = builder.hasBuyAvgVol;
            this.buyFormNum_ = builder.buyFormNum_;
            this.hasBuyFormNum = builder.hasBuyFormNum;
            this.buyFormCancel_ = builder.buyFormCancel_;
            this.hasBuyFormCancel = builder.hasBuyFormCancel;
            this.sellTotalVol_ = builder.sellTotalVol_;
            this.hasSellTotalVol = builder.hasSellTotalVol;
            this.sellAvgVol_ = builder.sellAvgVol_;
            this.hasSellAvgVol = builder.hasSellAvgVol;
            this.sellFormNum_ = builder.sellFormNum_;
            this.hasSellFormNum = builder.hasSellFormNum;
            this.sellFormCancel_ = builder.sellFormCancel_;
            this.hasSellFormCancel = builder.hasSellFormCancel;
        }

        public static EntrustTotalInfo getDefaultInstance() {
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

        public boolean hasBuyTotalVol() {
            return hasBuyTotalVol;
        }

        public long getBuyTotalVol() {
            return buyTotalVol_;
        }

        public boolean hasBuyAvgVol() {
            return hasBuyAvgVol;
        }

        public long getBuyAvgVol() {
            return buyAvgVol_;
        }

        public boolean hasBuyFormNum() {
            return hasBuyFormNum;
        }

        public long getBuyFormNum() {
            return buyFormNum_;
        }

        public boolean hasBuyFormCancel() {
            return hasBuyFormCancel;
        }

        public long getBuyFormCancel() {
            return buyFormCancel_;
        }

        public boolean hasSellTotalVol() {
            return hasSellTotalVol;
        }

        public long getSellTotalVol() {
            return sellTotalVol_;
        }

        public boolean hasSellAvgVol() {
            return hasSellAvgVol;
        }

        public long getSellAvgVol() {
            return sellAvgVol_;
        }

        public boolean hasSellFormNum() {
            return hasSellFormNum;
        }

        public long getSellFormNum() {
            return sellFormNum_;
        }

        public boolean hasSellFormCancel() {
            return hasSellFormCancel;
        }

        public long getSellFormCancel() {
            return sellFormCancel_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTradingDay) {
                output.writeInt64(1, tradingDay_);
            }
            if (hasTime) {
                output.writeInt64(2, time_);
            }
            if (hasBuyTotalVol) {
                output.writeInt64(3, buyTotalVol_);
            }
            if (hasBuyAvgVol) {
                output.writeInt64(4, buyAvgVol_);
            }
            if (hasBuyFormNum) {
                output.writeInt64(5, buyFormNum_);
            }
            if (hasBuyFormCancel) {
                output.writeInt64(6, buyFormCancel_);
            }
            if (hasSellTotalVol) {
                output.writeInt64(7, sellTotalVol_);
            }
            if (hasSellAvgVol) {
                output.writeInt64(8, sellAvgVol_);
            }
            if (hasSellFormNum) {
                output.writeInt64(9, sellFormNum_);
            }
            if (hasSellFormCancel) {
                output.writeInt64(10, sellFormCancel_);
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
            if (hasBuyTotalVol) {
                size += CodedOutputStream.computeInt64Size(3, buyTotalVol_);
            }
            if (hasBuyAvgVol) {
                size += CodedOutputStream.computeInt64Size(4, buyAvgVol_);
            }
            if (hasBuyFormNum) {
                size += CodedOutputStream.computeInt64Size(5, buyFormNum_);
            }
            if (hasBuyFormCancel) {
                size += CodedOutputStream.computeInt64Size(6, buyFormCancel_);
            }
            if (hasSellTotalVol) {
                size += CodedOutputStream.computeInt64Size(7, sellTotalVol_);
            }
            if (hasSellAvgVol) {
                size += CodedOutputStream.computeInt64Size(8, sellAvgVol_);
            }
            if (hasSellFormNum) {
                size += CodedOutputStream.computeInt64Size(9, sellFormNum_);
            }
            if (hasSellFormCancel) {
                size += CodedOutputStream.computeInt64Size(10, sellFormCancel_);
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

        public static EntrustTotalInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static EntrustTotalInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static EntrustTotalInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static EntrustTotalInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(EntrustTotalInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("EntrustTotalInfo{");
            String sep = "";
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasBuyTotalVol) {
                sb.append(sep).append("BuyTotalVol=").append(buyTotalVol_);
                sep = ", ";
            }
            if (hasBuyAvgVol) {
                sb.append(sep).append("BuyAvgVol=").append(buyAvgVol_);
                sep = ", ";
            }
            if (hasBuyFormNum) {
                sb.append(sep).append("BuyFormNum=").append(buyFormNum_);
                sep = ", ";
            }
            if (hasBuyFormCancel) {
                sb.append(sep).append("BuyFormCancel=").append(buyFormCancel_);
                sep = ", ";
            }
            if (hasSellTotalVol) {
                sb.append(sep).append("SellTotalVol=").append(sellTotalVol_);
                sep = ", ";
            }
            if (hasSellAvgVol) {
                sb.append(sep).append("SellAvgVol=").append(sellAvgVol_);
                sep = ", ";
            }
            if (hasSellFormNum) {
                sb.append(sep).append("SellFormNum=").append(sellFormNum_);
                sep = ", ";
            }
            if (hasSellFormCancel) {
                sb.append(sep).append("SellFormCancel=").append(sellFormCancel_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long time_ = 0L;
            private boolean hasTime;
            private long buyTotalVol_ = 0L;
            private boolean hasBuyTotalVol;
            private long buyAvgVol_ = 0L;
            private boolean hasBuyAvgVol;
            private long buyFormNum_ = 0L;
            private boolean hasBuyFormNum;
            private long buyFormCancel_ = 0L;
            private boolean hasBuyFormCancel;
            private long sellTotalVol_ = 0L;
            private boolean hasSellTotalVol;
            private long sellAvgVol_ = 0L;
            private boolean hasSellAvgVol;
            private long sellFormNum_ = 0L;
            private boolean hasSellFormNum;
            private long sellFormCancel_ = 0L;
            private boolean hasSellFormCancel;

            private Builder() {
            }

            public EntrustTotalInfo build() {
                return new EntrustTotalInfo(this);
            }

            public Builder mergeFrom(EntrustTotalInfo other) {
                if (other == EntrustTotalInfo.getDefaultInstance()) {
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
                if (other.hasBuyTotalVol) {
                    buyTotalVol_ = other.buyTotalVol_;
                    hasBuyTotalVol = true;
                }
                if (other.hasBuyAvgVol) {
                    buyAvgVol_ = other.buyAvgVol_;
                    hasBuyAvgVol = true;
                }
                if (other.hasBuyFormNum) {
                    buyFormNum_ = other.buyFormNum_;
                    hasBuyFormNum = true;
                }
                if (other.hasBuyFormCancel) {
                    buyFormCancel_ = other.buyFormCancel_;
                    hasBuyFormCancel = true;
                }
                if (other.hasSellTotalVol) {
                    sellTotalVol_ = other.sellTotalVol_;
                    hasSellTotalVol = true;
                }
                if (other.hasSellAvgVol) {
                    sellAvgVol_ = other.sellAvgVol_;
                    hasSellAvgVol = true;
                }
                if (other.hasSellFormNum) {
                    sellFormNum_ = other.sellFormNum_;
                    hasSellFormNum = true;
                }
                if (other.hasSellFormCancel) {
                    sellFormCancel_ = other.sellFormCancel_;
                    hasSellFormCancel = true;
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
                        case 24: {
                            buyTotalVol_ = input.readInt64(); hasBuyTotalVol = true;
                            break;
                        }
                        case 32: {
                            buyAvgVol_ = input.readInt64(); hasBuyAvgVol = true;
                            break;
                        }
                        case 40: {
                            buyFormNum_ = input.readInt64(); hasBuyFormNum = true;
                            break;
                        }
                        case 48: {
                            buyFormCancel_ = input.readInt64(); hasBuyFormCancel = true;
                            break;
                        }
                        case 56: {
                            sellTotalVol_ = input.readInt64(); hasSellTotalVol = true;
                            break;
                        }
                        case 64: {
                            sellAvgVol_ = input.readInt64(); hasSellAvgVol = true;
                            break;
                        }
                        case 72: {
                            sellFormNum_ = input.readInt64(); hasSellFormNum = true;
                            break;
                        }
                        case 80: {
                            sellFormCancel_ = input.readInt64(); hasSellFormCancel = true;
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

            public Builder setBuyTotalVol(long value) {
                buyTotalVol_ = value;
                hasBuyTotalVol = true;
                return this;
            }

            public Builder setBuyAvgVol(long value) {
                buyAvgVol_ = value;
                hasBuyAvgVol = true;
                return this;
            }

            public Builder setBuyFormNum(long value) {
                buyFormNum_ = value;
                hasBuyFormNum = true;
                return this;
            }

            public Builder setBuyFormCancel(long value) {
                buyFormCancel_ = value;
                hasBuyFormCancel = true;
                return this;
            }

            public Builder setSellTotalVol(long value) {
                sellTotalVol_ = value;
                hasSellTotalVol = true;
                return this;
            }

            public Builder setSellAvgVol(long value) {
                sellAvgVol_ = value;
                hasSellAvgVol = true;
                return this;
            }

            public Builder setSellFormNum(long value) {
                sellFormNum_ = value;
                hasSellFormNum = true;
                return this;
            }

            public Builder setSellFormCancel(long value) {
                sellFormCancel_ = value;
                hasSellFormCancel = true;
                return this;
            }
        }
    }

    public static final class FormDetailInfoDeal {
        private static final FormDetailInfoDeal DEFAULT_INSTANCE = new Builder().build();

        private final long dealTime_;
        private final boolean hasDealTime;
        private final long dealPrice_;
        private final boolean hasDealPrice;
        private final long dealVol_;
        private final boolean hasDealVol;
        private final long dealFlag_;
        private final boolean hasDealFlag;
        private final int dealSegmentFlag_;
        private final boolean hasDealSegmentFlag;
        private int memoizedSize = -1;

        private FormDetailInfoDeal(Builder builder) {
            this.dealTime_ = builder.dealTime_;
            this.hasDealTime = builder.hasDealTime;
            this.dealPrice_ = builder.dealPrice_;
            this.hasDealPrice = builder.hasDealPrice;
            this.dealVol_ = builder.dealVol_;
            this.hasDealVol = builder.hasDealVol;
            this.dealFlag_ = builder.dealFlag_;
            this.hasDealFlag = builder.hasDealFlag;
            this.dealSegmentFlag_ = builder.dealSegmentFlag_;
            this.hasDealSegmentFlag = builder.hasDealSegmentFlag;
        }

        public static FormDetailInfoDeal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasDealTime() {
            return hasDealTime;
        }

        public long getDealTime() {
            return dealTime_;
        }

        public boolean hasDealPrice() {
            return hasDealPrice;
        }

        public long getDealPrice() {
            return dealPrice_;
        }

        public boolean hasDealVol() {
            return hasDealVol;
        }

        public long getDealVol() {
            return dealVol_;
        }

        public boolean hasDealFlag() {
            return hasDealFlag;
        }

        public long getDealFlag() {
            return dealFlag_;
        }

        public boolean hasDealSegmentFlag() {
            return hasDealSegmentFlag;
        }

        public int getDealSegmentFlag() {
            return dealSegmentFlag_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasDealTime) {
                output.writeInt64(1, dealTime_);
            }
            if (hasDealPrice) {
                output.writeInt64(2, dealPrice_);
            }
            if (hasDealVol) {
                output.writeInt64(3, dealVol_);
            }
            if (hasDealFlag) {
                output.writeInt64(4, dealFlag_);
            }
            if (hasDealSegmentFlag) {
                output.writeInt32(5, dealSegmentFlag_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasDealTime) {
                size += CodedOutputStream.computeInt64Size(1, dealTime_);
            }
            if (hasDealPrice) {
                size += CodedOutputStream.computeInt64Size(2, dealPrice_);
            }
            if (hasDealVol) {
                size += CodedOutputStream.computeInt64Size(3, dealVol_);
            }
            if (hasDealFlag) {
                size += CodedOutputStream.computeInt64Size(4, dealFlag_);
            }
            if (hasDealSegmentFlag) {
                size += CodedOutputStream.computeInt32Size(5, dealSegmentFlag_);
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

        public static FormDetailInfoDeal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static FormDetailInfoDeal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static FormDetailInfoDeal parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static FormDetailInfoDeal parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(FormDetailInfoDeal prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("FormDetailInfoDeal{");
            String sep = "";
            if (hasDealTime) {
                sb.append(sep).append("DealTime=").append(dealTime_);
                sep = ", ";
            }
            if (hasDealPrice) {
                sb.append(sep).append("DealPrice=").append(dealPrice_);
                sep = ", ";
            }
            if (hasDealVol) {
                sb.append(sep).append("DealVol=").append(dealVol_);
                sep = ", ";
            }
            if (hasDealFlag) {
                sb.append(sep).append("DealFlag=").append(dealFlag_);
                sep = ", ";
            }
            if (hasDealSegmentFlag) {
                sb.append(sep).append("DealSegmentFlag=").append(dealSegmentFlag_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long dealTime_ = 0L;
            private boolean hasDealTime;
            private long dealPrice_ = 0L;
            private boolean hasDealPrice;
            private long dealVol_ = 0L;
            private boolean hasDealVol;
            private long dealFlag_ = 0L;
            private boolean hasDealFlag;
            private int dealSegmentFlag_ = 0;
            private boolean hasDealSegmentFlag;

            private Builder() {
            }

            public FormDetailInfoDeal build() {
                return new FormDetailInfoDeal(this);
            }

            public Builder mergeFrom(FormDetailInfoDeal other) {
                if (other == FormDetailInfoDeal.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDealTime) {
                    dealTime_ = other.dealTime_;
                    hasDealTime = true;
                }
                if (other.hasDealPrice) {
                    dealPrice_ = other.dealPrice_;
                    hasDealPrice = true;
                }
                if (other.hasDealVol) {
                    dealVol_ = other.dealVol_;
                    hasDealVol = true;
                }
                if (other.hasDealFlag) {
                    dealFlag_ = other.dealFlag_;
                    hasDealFlag = true;
                }
                if (other.hasDealSegmentFlag) {
                    dealSegmentFlag_ = other.dealSegmentFlag_;
                    hasDealSegmentFlag = true;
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
                            dealTime_ = input.readInt64(); hasDealTime = true;
                            break;
                        }
                        case 16: {
                            dealPrice_ = input.readInt64(); hasDealPrice = true;
                            break;
                        }
                        case 24: {
                            dealVol_ = input.readInt64(); hasDealVol = true;
                            break;
                        }
                        case 32: {
                            dealFlag_ = input.readInt64(); hasDealFlag = true;
                            break;
                        }
                        case 40: {
                            dealSegmentFlag_ = input.readInt32(); hasDealSegmentFlag = true;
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

            public Builder setDealTime(long value) {
                dealTime_ = value;
                hasDealTime = true;
                return this;
            }

            public Builder setDealPrice(long value) {
                dealPrice_ = value;
                hasDealPrice = true;
                return this;
            }

            public Builder setDealVol(long value) {
                dealVol_ = value;
                hasDealVol = true;
                return this;
            }

            public Builder setDealFlag(long value) {
                dealFlag_ = value;
                hasDealFlag = true;
                return this;
            }

            public Builder setDealSegmentFlag(int value) {
                dealSegmentFlag_ = value;
                hasDealSegmentFlag = true;
                return this;
            }
        }
    }

    public static final class FormDetailInfoCancel {
        private static final FormDetailInfoCancel DEFAULT_INSTANCE = new Builder().build();

        private final long cancelTime_;
        private final boolean hasCancelTime;
        private final long dealVol_;
        private final boolean hasDealVol;
        private int memoizedSize = -1;

        private FormDetailInfoCancel(Builder builder) {
            this.cancelTime_ = builder.cancelTime_;
            this.hasCancelTime = builder.hasCancelTime;
            this.dealVol_ = builder.dealVol_;
            this.hasDealVol = builder.hasDealVol;
        }

        public static FormDetailInfoCancel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasCancelTime() {
            return hasCancelTime;
        }

        public long getCancelTime() {
            return cancelTime_;
        }

        public boolean hasDealVol() {
            return hasDealVol;
        }

        public long getDealVol() {
            return dealVol_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasCancelTime) {
                output.writeInt64(1, cancelTime_);
            }
            if (hasDealVol) {
                output.writeInt64(2, dealVol_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasCancelTime) {
                size += CodedOutputStream.computeInt64Size(1, cancelTime_);
            }
            if (hasDealVol) {
                size += CodedOutputStream.computeInt64Size(2, dealVol_);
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

        public static FormDetailInfoCancel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static FormDetailInfoCancel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static FormDetailInfoCancel parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static FormDetailInfoCancel parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(FormDetailInfoCancel prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("FormDetailInfoCancel{");
            String sep = "";
            if (hasCancelTime) {
                sb.append(sep).append("CancelTime=").append(cancelTime_);
                sep = ", ";
            }
            if (hasDealVol) {
                sb.append(sep).append("DealVol=").append(dealVol_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long cancelTime_ = 0L;
            private boolean hasCancelTime;
            private long dealVol_ = 0L;
            private boolean hasDealVol;

            private Builder() {
            }

            public FormDetailInfoCancel build() {
                return new FormDetailInfoCancel(this);
            }

            public Builder mergeFrom(FormDetailInfoCancel other) {
                if (other == FormDetailInfoCancel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCancelTime) {
                    cancelTime_ = other.cancelTime_;
                    hasCancelTime = true;
                }
                if (other.hasDealVol) {
                    dealVol_ = other.dealVol_;
                    hasDealVol = true;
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
                            cancelTime_ = input.readInt64(); hasCancelTime = true;
                            break;
                        }
                        case 16: {
                            dealVol_ = input.readInt64(); hasDealVol = true;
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

            public Builder setCancelTime(long value) {
                cancelTime_ = value;
                hasCancelTime = true;
                return this;
            }

            public Builder setDealVol(long value) {
                dealVol_ = value;
                hasDealVol = true;
                return this;
            }
        }
    }

    public static final class FormDetailInfo {
        private static final FormDetailInfo DEFAULT_INSTANCE = new Builder().build();

        private final long formID_;
        private final boolean hasFormID;
        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final int currentStatus_;
        private final boolean hasCurrentStatus;
        private final long entrustVol_;
        private final boolean hasEntrustVol;
        private final long waitQueenVol_;
        private final boolean hasWaitQueenVol;
        private final long entrustTime_;
        private final boolean hasEntrustTime;
        private final long entrustPrice_;
        private final boolean hasEntrustPrice;
        private final List<FormDetailInfoDeal> dealList_;
        private final List<FormDetailInfoCancel> cancel_;
        private int memoizedSize = -1;

        private FormDetailInfo(Builder builder) {
            this.formID_ = builder.formID_;
            this.hasFormID = builder.hasFormID;
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.currentStatus_ = builder.currentStatus_;
            this.hasCurrentStatus = builder.hasCurrentStatus;
            this.entrustVol_ = builder.entrustVol_;
            this.hasEntrustVol = builder.hasEntrustVol;
            this.waitQueenVol_ = builder.waitQueenVol_;
            this.hasWaitQueenVol = builder.hasWaitQueenVol;
            this.entrustTime_ = builder.entrustTime_;
            this.hasEntrustTime = builder.hasEntrustTime;
            this.entrustPrice_ = builder.entrustPrice_;
            this.hasEntrustPrice = builder.hasEntrustPrice;
            this.dealList_ = Collections.unmodifiableList(new ArrayList<>(builder.dealList_));
            this.cancel_ = Collections.unmodifiableList(new ArrayList<>(builder.cancel_));
        }

        public static FormDetailInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasFormID() {
            return hasFormID;
        }

        public long getFormID() {
            return formID_;
        }

        public boolean hasTradingDay() {
            return hasTradingDay;
        }

        public long getTradingDay() {
            return tradingDay_;
        }

        public boolean hasCurrentStatus() {
            return hasCurrentStatus;
        }

        public int getCurrentStatus() {
            return currentStatus_;
        }

        public boolean hasEntrustVol() {
            return hasEntrustVol;
        }

        public long getEntrustVol() {
            return entrustVol_;
        }

        public boolean hasWaitQueenVol() {
            return hasWaitQueenVol;
        }

        public long getWaitQueenVol() {
            return waitQueenVol_;
        }

        public boolean hasEntrustTime() {
            return hasEntrustTime;
        }

        public long getEntrustTime() {
            return entrustTime_;
        }

        public boolean hasEntrustPrice() {
            return hasEntrustPrice;
        }

        public long getEntrustPrice() {
            return entrustPrice_;
        }

        public List<FormDetailInfoDeal> getDealListList() {
            return dealList_;
        }

        public int getDealListCount() {
            return dealList_.size();
        }

        public FormDetailInfoDeal getDealList(int index) {
            return dealList_.get(index);
        }

        public List<FormDetailInfoCancel> getCancelList() {
            return cancel_;
        }

        public int getCancelCount() {
            return cancel_.size();
        }

        public FormDetailInfoCancel getCancel(int index) {
            return cancel_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasFormID) {
                output.writeInt64(1, formID_);
            }
            if (hasTradingDay) {
                output.writeInt64(2, tradingDay_);
            }
            if (hasCurrentStatus) {
                output.writeInt32(3, currentStatus_);
            }
            if (hasEntrustVol) {
                output.writeInt64(4, entrustVol_);
            }
            if (hasWaitQueenVol) {
                output.writeInt64(5, waitQueenVol_);
            }
            if (hasEntrustTime) {
                output.writeInt64(6, entrustTime_);
            }
            if (hasEntrustPrice) {
                output.writeInt64(7, entrustPrice_);
            }
            for (FormDetailInfoDeal value : dealList_) {
                output.writeTag(8, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
            for (FormDetailInfoCancel value : cancel_) {
                output.writeTag(9, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasFormID) {
                size += CodedOutputStream.computeInt64Size(1, formID_);
            }
            if (hasTradingDay) {
                size += CodedOutputStream.computeInt64Size(2, tradingDay_);
            }
            if (hasCurrentStatus) {
                size += CodedOutputStream.computeInt32Size(3, currentStatus_);
            }
            if (hasEntrustVol) {
                size += CodedOutputStream.computeInt64Size(4, entrustVol_);
            }
            if (hasWaitQueenVol) {
                size += CodedOutputStream.computeInt64Size(5, waitQueenVol_);
            }
            if (hasEntrustTime) {
                size += CodedOutputStream.computeInt64Size(6, entrustTime_);
            }
            if (hasEntrustPrice) {
                size += CodedOutputStream.computeInt64Size(7, entrustPrice_);
            }
            for (FormDetailInfoDeal value : dealList_) {
                size += CodedOutputStream.computeTagSize(8) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
            }
            for (FormDetailInfoCancel value : cancel_) {
                size += CodedOutputStream.computeTagSize(9) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static FormDetailInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static FormDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static FormDetailInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static FormDetailInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(FormDetailInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("FormDetailInfo{");
            String sep = "";
            if (hasFormID) {
                sb.append(sep).append("FormID=").append(formID_);
                sep = ", ";
            }
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasCurrentStatus) {
                sb.append(sep).append("CurrentStatus=").append(currentStatus_);
                sep = ", ";
            }
            if (hasEntrustVol) {
                sb.append(sep).append("EntrustVol=").append(entrustVol_);
                sep = ", ";
            }
            if (hasWaitQueenVol) {
                sb.append(sep).append("WaitQueenVol=").append(waitQueenVol_);
                sep = ", ";
            }
            if (hasEntrustTime) {
                sb.append(sep).append("EntrustTime=").append(entrustTime_);
                sep = ", ";
            }
            if (hasEntrustPrice) {
                sb.append(sep).append("EntrustPrice=").append(entrustPrice_);
                sep = ", ";
            }
            if (!dealList_.isEmpty()) {
                sb.append(sep).append("DealList=").append(dealList_);
                sep = ", ";
            }
            if (!cancel_.isEmpty()) {
                sb.append(sep).append("Cancel=").append(cancel_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long formID_ = 0L;
            private boolean hasFormID;
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private int currentStatus_ = 0;
            private boolean hasCurrentStatus;
            private long entrustVol_ = 0L;
            private boolean hasEntrustVol;
            private long waitQueenVol_ = 0L;
            private boolean hasWaitQueenVol;
            private long entrustTime_ = 0L;
            private boolean hasEntrustTime;
            private long entrustPrice_ = 0L;
            private boolean hasEntrustPrice;
            private List<FormDetailInfoDeal> dealList_ = new ArrayList<>();
            private List<FormDetailInfoCancel> cancel_ = new ArrayList<>();

            private Builder() {
            }

            public FormDetailInfo build() {
                return new FormDetailInfo(this);
            }

            public Builder mergeFrom(FormDetailInfo other) {
                if (other == FormDetailInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFormID) {
                    formID_ = other.formID_;
                    hasFormID = true;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                if (other.hasCurrentStatus) {
                    currentStatus_ = other.currentStatus_;
                    hasCurrentStatus = true;
                }
                if (other.hasEntrustVol) {
                    entrustVol_ = other.entrustVol_;
                    hasEntrustVol = true;
                }
                if (other.hasWaitQueenVol) {
                    waitQueenVol_ = other.waitQueenVol_;
                    hasWaitQueenVol = true;
                }
                if (other.hasEntrustTime) {
                    entrustTime_ = other.entrustTime_;
                    hasEntrustTime = true;
                }
                if (other.hasEntrustPrice) {
                    entrustPrice_ = other.entrustPrice_;
                    hasEntrustPrice = true;
                }
                dealList_.addAll(other.dealList_);
                cancel_.addAll(other.cancel_);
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
                            formID_ = input.readInt64(); hasFormID = true;
                            break;
                        }
                        case 16: {
                            tradingDay_ = input.readInt64(); hasTradingDay = true;
                            break;
                        }
                        case 24: {
                            currentStatus_ = input.readInt32(); hasCurrentStatus = true;
                            break;
                        }
                        case 32: {
                            entrustVol_ = input.readInt64(); hasEntrustVol = true;
                            break;
                        }
                        case 40: {
                            waitQueenVol_ = input.readInt64(); hasWaitQueenVol = true;
                            break;
                        }
                        case 48: {
                            entrustTime_ = input.readInt64(); hasEntrustTime = true;
                            break;
                        }
                        case 56: {
                            entrustPrice_ = input.readInt64(); hasEntrustPrice = true;
                            break;
                        }
                        case 66: {
                            { int limit = input.pushLimit(input.readRawVarint32()); FormDetailInfoDeal.Builder b = FormDetailInfoDeal.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); dealList_.add(b.build()); }
                            break;
                        }
                        case 74: {
                            { int limit = input.pushLimit(input.readRawVarint32()); FormDetailInfoCancel.Builder b = FormDetailInfoCancel.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); cancel_.add(b.build()); }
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

            public Builder setFormID(long value) {
                formID_ = value;
                hasFormID = true;
                return this;
            }

            public Builder setTradingDay(long value) {
                tradingDay_ = value;
                hasTradingDay = true;
                return this;
            }

            public Builder setCurrentStatus(int value) {
                currentStatus_ = value;
                hasCurrentStatus = true;
                return this;
            }

            public Builder setEntrustVol(long value) {
                entrustVol_ = value;
                hasEntrustVol = true;
                return this;
            }

            public Builder setWaitQueenVol(long value) {
                waitQueenVol_ = value;
                hasWaitQueenVol = true;
                return this;
            }

            public Builder setEntrustTime(long value) {
                entrustTime_ = value;
                hasEntrustTime = true;
                return this;
            }

            public Builder setEntrustPrice(long value) {
                entrustPrice_ = value;
                hasEntrustPrice = true;
                return this;
            }

            public Builder addDealList(FormDetailInfoDeal value) {
                Objects.requireNonNull(value);
                dealList_.add(value);
                return this;
            }

            public Builder addAllDealList(Iterable<? extends FormDetailInfoDeal> values) {
                for (FormDetailInfoDeal value : values) {
                    Objects.requireNonNull(value);
                    dealList_.add(value);
                }
                return this;
            }

            public Builder addCancel(FormDetailInfoCancel value) {
                Objects.requireNonNull(value);
                cancel_.add(value);
                return this;
            }

            public Builder addAllCancel(Iterable<? extends FormDetailInfoCancel> values) {
                for (FormDetailInfoCancel value : values) {
                    Objects.requireNonNull(value);
                    cancel_.add(value);
                }
                return this;
            }
        }
    }

    public static final class DealTick {
        private static final DealTick DEFAULT_INSTANCE = new Builder().build();

        private final long iD_;
        private final boolean hasID;
        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long time_;
        private final boolean hasTime;
        private final long price_;
        private final boolean hasPrice;
        private final long volume_;
        private final boolean hasVolume;
        private final int property_;
        private final boolean hasProperty;
        private int memoizedSize = -1;

        private DealTick(Builder builder) {
            this.iD_ = builder.iD_;
            this.hasID = builder.hasID;
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.volume_ = builder.volume_;
            this.hasVolume = builder.hasVolume;
            this.property_ = builder.property_;
            this.hasProperty = builder.hasProperty;
        }

        public static DealTick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasID() {
            return hasID;
        }

        public long getID() {
            return iD_;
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

        public boolean hasPrice() {
            return hasPrice;
        }

        public long getPrice() {
            return price_;
        }

        public boolean hasVolume() {
            return hasVolume;
        }

        public long getVolume() {
            return volume_;
        }

        public boolean hasProperty() {
            return hasProperty;
        }

        public int getProperty() {
            return property_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasID) {
                output.writeInt64(1, iD_);
            }
            if (hasTradingDay) {
                output.writeInt64(2, tradingDay_);
            }
            if (hasTime) {
                output.writeInt64(3, time_);
            }
            if (hasPrice) {
                output.writeInt64(4, price_);
            }
            if (hasVolume) {
                output.writeInt64(5, volume_);
            }
            if (hasProperty) {
                output.writeInt32(6, property_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasID) {
                size += CodedOutputStream.computeInt64Size(1, iD_);
            }
            if (hasTradingDay) {
                size += CodedOutputStream.computeInt64Size(2, tradingDay_);
            }
            if (hasTime) {
                size += CodedOutputStream.computeInt64Size(3, time_);
            }
            if (hasPrice) {
                size += CodedOutputStream.computeInt64Size(4, price_);
            }
            if (hasVolume) {
                size += CodedOutputStream.computeInt64Size(5, volume_);
            }
            if (hasProperty) {
                size += CodedOutputStream.computeInt32Size(6, property_);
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

        public static DealTick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static DealTick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static DealTick parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static DealTick parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(DealTick prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("DealTick{");
            String sep = "";
            if (hasID) {
                sb.append(sep).append("ID=").append(iD_);
                sep = ", ";
            }
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            if (hasVolume) {
                sb.append(sep).append("Volume=").append(volume_);
                sep = ", ";
            }
            if (hasProperty) {
                sb.append(sep).append("Property=").append(property_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long iD_ = 0L;
            private boolean hasID;
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long time_ = 0L;
            private boolean hasTime;
            private long price_ = 0L;
            private boolean hasPrice;
            private long volume_ = 0L;
            private boolean hasVolume;
            private int property_ = 0;
            private boolean hasProperty;

            private Builder() {
            }

            public DealTick build() {
                return new DealTick(this);
            }

            public Builder mergeFrom(DealTick other) {
                if (other == DealTick.getDefaultInstance()) {
                    return this;
                }
                if (other.hasID) {
                    iD_ = other.iD_;
                    hasID = true;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                if (other.hasTime) {
                    time_ = other.time_;
                    hasTime = true;
                }
                if (other.hasPrice) {
                    price_ = other.price_;
                    hasPrice = true;
                }
                if (other.hasVolume) {
                    volume_ = other.volume_;
                    hasVolume = true;
                }
                if (other.hasProperty) {
                    property_ = other.property_;
                    hasProperty = true;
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
                            iD_ = input.readInt64(); hasID = true;
                            break;
                        }
                        case 16: {
                            tradingDay_ = input.readInt64(); hasTradingDay = true;
                            break;
                        }
                        case 24: {
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 32: {
                            price_ = input.readInt64(); hasPrice = true;
                            break;
                        }
                        case 40: {
                            volume_ = input.readInt64(); hasVolume = true;
                            break;
                        }
                        case 48: {
                            property_ = input.readInt32(); hasProperty = true;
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

            public Builder setID(long value) {
                iD_ = value;
                hasID = true;
                return this;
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

            public Builder setPrice(long value) {
                price_ = value;
                hasPrice = true;
                return this;
            }

            public Builder setVolume(long value) {
                volume_ = value;
                hasVolume = true;
                return this;
            }

            public Builder setProperty(int value) {
                property_ = value;
                hasProperty = true;
                return this;
            }
        }
    }

    public static final class EntrustListBean {
        private static final EntrustListBean DEFAULT_INSTANCE = new Builder().build();

        private final long formNo_;
        private final boolean hasFormNo;
        private final long formTime_;
        private final boolean hasFormTime;
        private final long leftVol_;
        private final boolean hasLeftVol;
        private final long dealVol_;
        private final boolean hasDealVol;
        private final long cancelVol_;
        private final boolean hasCancelVol;
        private final int bigFlag_;
        private final boolean hasBigFlag;
        private int memoizedSize = -1;

        private EntrustListBean(Builder builder) {
            this.formNo_ = builder.formNo_;
            this.hasFormNo = builder.hasFormNo;
            this.formTime_ = builder.formTime_;
            this.hasFormTime = builder.hasFormTime;
            this.leftVol_ = builder.leftVol_;
            this.hasLeftVol = builder.hasLeftVol;
            this.dealVol_ = builder.dealVol_;
            this.hasDealVol = builder.hasDealVol;
            this.cancelVol_ = builder.cancelVol_;
            this.hasCancelVol = builder.hasCancelVol;
            this.bigFlag_ = builder.bigFlag_;
            this.hasBigFlag = builder.hasBigFlag;
        }

        public static EntrustListBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasFormNo() {
            return hasFormNo;
        }

        public long getFormNo() {
            return formNo_;
        }

        public boolean hasFormTime() {
            return hasFormTime;
        }

        public long getFormTime() {
            return formTime_;
        }

        public boolean hasLeftVol() {
            return hasLeftVol;
        }

        public long getLeftVol() {
            return leftVol_;
        }

        public boolean hasDealVol() {
            return hasDealVol;
        }

        public long getDealVol() {
            return dealVol_;
        }

        public boolean hasCancelVol() {
            return hasCancelVol;
        }

        public long getCancelVol() {
            return cancelVol_;
        }

        public boolean hasBigFlag() {
            return hasBigFlag;
        }

        public int getBigFlag() {
            return bigFlag_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasFormNo) {
                output.writeInt64(1, formNo_);
            }
            if (hasFormTime) {
                output.writeInt64(2, formTime_);
            }
            if (hasLeftVol) {
                output.writeInt64(3, leftVol_);
            }
            if (hasDealVol) {
                output.writeInt64(4, dealVol_);
            }
            if (hasCancelVol) {
                output.writeInt64(5, cancelVol_);
            }
            if (hasBigFlag) {
                output.writeInt32(6, bigFlag_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasFormNo) {
                size += CodedOutputStream.computeInt64Size(1, formNo_);
            }
            if (hasFormTime) {
                size += CodedOutputStream.computeInt64Size(2, formTime_);
            }
            if (hasLeftVol) {
                size += CodedOutputStream.computeInt64Size(3, leftVol_);
            }
            if (hasDealVol) {
                size += CodedOutputStream.computeInt64Size(4, dealVol_);
            }
            if (hasCancelVol) {
                size += CodedOutputStream.computeInt64Size(5, cancelVol_);
            }
            if (hasBigFlag) {
                size += CodedOutputStream.computeInt32Size(6, bigFlag_);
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

        public static EntrustListBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static EntrustListBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static EntrustListBean parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static EntrustListBean parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(EntrustListBean prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("EntrustListBean{");
            String sep = "";
            if (hasFormNo) {
                sb.append(sep).append("FormNo=").append(formNo_);
                sep = ", ";
            }
            if (hasFormTime) {
                sb.append(sep).append("FormTime=").append(formTime_);
                sep = ", ";
            }
            if (hasLeftVol) {
                sb.append(sep).append("LeftVol=").append(leftVol_);
                sep = ", ";
            }
            if (hasDealVol) {
                sb.append(sep).append("DealVol=").append(dealVol_);
                sep = ", ";
            }
            if (hasCancelVol) {
                sb.append(sep).append("CancelVol=").append(cancelVol_);
                sep = ", ";
            }
            if (hasBigFlag) {
                sb.append(sep).append("BigFlag=").append(bigFlag_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long formNo_ = 0L;
            private boolean hasFormNo;
            private long formTime_ = 0L;
            private boolean hasFormTime;
            private long leftVol_ = 0L;
            private boolean hasLeftVol;
            private long dealVol_ = 0L;
            private boolean hasDealVol;
            private long cancelVol_ = 0L;
            private boolean hasCancelVol;
            private int bigFlag_ = 0;
            private boolean hasBigFlag;

            private Builder() {
            }

            public EntrustListBean build() {
                return new EntrustListBean(this);
            }

            public Builder mergeFrom(EntrustListBean other) {
                if (other == EntrustListBean.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFormNo) {
                    formNo_ = other.formNo_;
                    hasFormNo = true;
                }
                if (other.hasFormTime) {
                    formTime_ = other.formTime_;
                    hasFormTime = true;
                }
                if (other.hasLeftVol) {
                    leftVol_ = other.leftVol_;
                    hasLeftVol = true;
                }
                if (other.hasDealVol) {
                    dealVol_ = other.dealVol_;
                    hasDealVol = true;
                }
                if (other.hasCancelVol) {
                    cancelVol_ = other.cancelVol_;
                    hasCancelVol = true;
                }
                if (other.hasBigFlag) {
                    bigFlag_ = other.bigFlag_;
                    hasBigFlag = true;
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
                            formNo_ = input.readInt64(); hasFormNo = true;
                            break;
                        }
                        case 16: {
                            formTime_ = input.readInt64(); hasFormTime = true;
                            break;
                        }
                        case 24: {
                            leftVol_ = input.readInt64(); hasLeftVol = true;
                            break;
                        }
                        case 32: {
                            dealVol_ = input.readInt64(); hasDealVol = true;
                            break;
                        }
                        case 40: {
                            cancelVol_ = input.readInt64(); hasCancelVol = true;
                            break;
                        }
                        case 48: {
                            bigFlag_ = input.readInt32(); hasBigFlag = true;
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

            public Builder setFormNo(long value) {
                formNo_ = value;
                hasFormNo = true;
                return this;
            }

            public Builder setFormTime(long value) {
                formTime_ = value;
                hasFormTime = true;
                return this;
            }

            public Builder setLeftVol(long value) {
                leftVol_ = value;
                hasLeftVol = true;
                return this;
            }

            public Builder setDealVol(long value) {
                dealVol_ = value;
                hasDealVol = true;
                return this;
            }

            public Builder setCancelVol(long value) {
                cancelVol_ = value;
                hasCancelVol = true;
                return this;
            }

            public Builder setBigFlag(int value) {
                bigFlag_ = value;
                hasBigFlag = true;
                return this;
            }
        }
    }

    public static final class EntrustPriceLevel {
        private static final EntrustPriceLevel DEFAULT_INSTANCE = new Builder().build();

        private final long price_;
        private final boolean hasPrice;
        private final long totalVol_;
        private final boolean hasTotalVol;
        private final int fullFlag_;
        private final boolean hasFullFlag;
        private final List<EntrustListBean> entrustList_;
        private int memoizedSize = -1;

        private EntrustPriceLevel(Builder builder) {
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.totalVol_ = builder.totalVol_;
            this.hasTotalVol = builder.hasTotalVol;
            this.fullFlag_ = builder.fullFlag_;
            this.hasFullFlag = builder.hasFullFlag;
            this.entrustList_ = Collections.unmodifiableList(new ArrayList<>(builder.entrustList_));
        }

        public static EntrustPriceLevel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasPrice() {
            return hasPrice;
        }

        public long getPrice() {
            return price_;
        }

        public boolean hasTotalVol() {
            return hasTotalVol;
        }

        public long getTotalVol() {
            return totalVol_;
        }

        public boolean hasFullFlag() {
            return hasFullFlag;
        }

        public int getFullFlag() {
            return fullFlag_;
        }

        public List<EntrustListBean> getEntrustListList() {
            return entrustList_;
        }

        public int getEntrustListCount() {
            return entrustList_.size();
        }

        public EntrustListBean getEntrustList(int index) {
            return entrustList_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasPrice) {
                output.writeInt64(1, price_);
            }
            if (hasTotalVol) {
                output.writeInt64(2, totalVol_);
            }
            if (hasFullFlag) {
                output.writeInt32(3, fullFlag_);
            }
            for (EntrustListBean value : entrustList_) {
                output.writeTag(4, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasPrice) {
                size += CodedOutputStream.computeInt64Size(1, price_);
            }
            if (hasTotalVol) {
                size += CodedOutputStream.computeInt64Size(2, totalVol_);
            }
            if (hasFullFlag) {
                size += CodedOutputStream.computeInt32Size(3, fullFlag_);
            }
            for (EntrustListBean value : entrustList_) {
                size += CodedOutputStream.computeTagSize(4) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static EntrustPriceLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static EntrustPriceLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static EntrustPriceLevel parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static EntrustPriceLevel parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(EntrustPriceLevel prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("EntrustPriceLevel{");
            String sep = "";
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            if (hasTotalVol) {
                sb.append(sep).append("TotalVol=").append(totalVol_);
                sep = ", ";
            }
            if (hasFullFlag) {
                sb.append(sep).append("FullFlag=").append(fullFlag_);
                sep = ", ";
            }
            if (!entrustList_.isEmpty()) {
                sb.append(sep).append("EntrustList=").append(entrustList_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long price_ = 0L;
            private boolean hasPrice;
            private long totalVol_ = 0L;
            private boolean hasTotalVol;
            private int fullFlag_ = 0;
            private boolean hasFullFlag;
            private List<EntrustListBean> entrustList_ = new ArrayList<>();

            private Builder() {
            }

            public EntrustPriceLevel build() {
                return new EntrustPriceLevel(this);
            }

            public Builder mergeFrom(EntrustPriceLevel other) {
                if (other == EntrustPriceLevel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPrice) {
                    price_ = other.price_;
                    hasPrice = true;
                }
                if (other.hasTotalVol) {
                    totalVol_ = other.totalVol_;
                    hasTotalVol = true;
                }
                if (other.hasFullFlag) {
                    fullFlag_ = other.fullFlag_;
                    hasFullFlag = true;
                }
                entrustList_.addAll(other.entrustList_);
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
                            price_ = input.readInt64(); hasPrice = true;
                            break;
                        }
                        case 16: {
                            totalVol_ = input.readInt64(); hasTotalVol = true;
                            break;
                        }
                        case 24: {
                            fullFlag_ = input.readInt32(); hasFullFlag = true;
                            break;
                        }
                        case 34: {
                            { int limit = input.pushLimit(input.readRawVarint32()); EntrustListBean.Builder b = EntrustListBean.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); entrustList_.add(b.build()); }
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

            public Builder setPrice(long value) {
                price_ = value;
                hasPrice = true;
                return this;
            }

            public Builder setTotalVol(long value) {
                totalVol_ = value;
                hasTotalVol = true;
                return this;
            }

            public Builder setFullFlag(int value) {
                fullFlag_ = value;
                hasFullFlag = true;
                return this;
            }

            public Builder addEntrustList(EntrustListBean value) {
                Objects.requireNonNull(value);
                entrustList_.add(value);
                return this;
            }

            public Builder addAllEntrustList(Iterable<? extends EntrustListBean> values) {
                for (EntrustListBean value : values) {
                    Objects.requireNonNull(value);
                    entrustList_.add(value);
                }
                return this;
            }
        }
    }

    public static final class EntrustTransInfo {
        private static final EntrustTransInfo DEFAULT_INSTANCE = new Builder().build();

        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long time_;
        private final boolean hasTime;
        private final int fullFlag_;
        private final boolean hasFullFlag;
        private final List<EntrustPriceLevel> buyPriceLevels_;
        private final List<EntrustPriceLevel> sellPriceLevels_;
        private int memoizedSize = -1;

        private EntrustTransInfo(Builder builder) {
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.fullFlag_ = builder.fullFlag_;
            this.hasFullFlag = builder.hasFullFlag;
            this.buyPriceLevels_ = Collections.unmodifiableList(new ArrayList<>(builder.buyPriceLevels_));
            this.sellPriceLevels_ = Collections.unmodifiableList(new ArrayList<>(builder.sellPriceLevels_));
        }

        public static EntrustTransInfo getDefaultInstance() {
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

        public boolean hasFullFlag() {
            return hasFullFlag;
        }

        public int getFullFlag() {
            return fullFlag_;
        }

        public List<EntrustPriceLevel> getBuyPriceLevelsList() {
            return buyPriceLevels_;
        }

        public int getBuyPriceLevelsCount() {
            return buyPriceLevels_.size();
        }

        public EntrustPriceLevel getBuyPriceLevels(int index) {
            return buyPriceLevels_.get(index);
        }

        public List<EntrustPriceLevel> getSellPriceLevelsList() {
            return sellPriceLevels_;
        }

        public int getSellPriceLevelsCount() {
            return sellPriceLevels_.size();
        }

        public EntrustPriceLevel getSellPriceLevels(int index) {
            return sellPriceLevels_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTradingDay) {
                output.writeInt64(1, tradingDay_);
            }
            if (hasTime) {
                output.writeInt64(2, time_);
            }
            if (hasFullFlag) {
                output.writeInt32(3, fullFlag_);
            }
            for (EntrustPriceLevel value : buyPriceLevels_) {
                output.writeTag(4, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
            for (EntrustPriceLevel value : sellPriceLevels_) {
                output.writeTag(5, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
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
            if (hasFullFlag) {
                size += CodedOutputStream.computeInt32Size(3, fullFlag_);
            }
            for (EntrustPriceLevel value : buyPriceLevels_) {
                size += CodedOutputStream.computeTagSize(4) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
            }
            for (EntrustPriceLevel value : sellPriceLevels_) {
                size += CodedOutputStream.computeTagSize(5) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static EntrustTransInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static EntrustTransInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static EntrustTransInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static EntrustTransInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(EntrustTransInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("EntrustTransInfo{");
            String sep = "";
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasFullFlag) {
                sb.append(sep).append("FullFlag=").append(fullFlag_);
                sep = ", ";
            }
            if (!buyPriceLevels_.isEmpty()) {
                sb.append(sep).append("BuyPriceLevels=").append(buyPriceLevels_);
                sep = ", ";
            }
            if (!sellPriceLevels_.isEmpty()) {
                sb.append(sep).append("SellPriceLevels=").append(sellPriceLevels_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long time_ = 0L;
            private boolean hasTime;
            private int fullFlag_ = 0;
            private boolean hasFullFlag;
            private List<EntrustPriceLevel> buyPriceLevels_ = new ArrayList<>();
            private List<EntrustPriceLevel> sellPriceLevels_ = new ArrayList<>();

            private Builder() {
            }

            public EntrustTransInfo build() {
                return new EntrustTransInfo(this);
            }

            public Builder mergeFrom(EntrustTransInfo other) {
                if (other == EntrustTransInfo.getDefaultInstance()) {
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
                if (other.hasFullFlag) {
                    fullFlag_ = other.fullFlag_;
                    hasFullFlag = true;
                }
                buyPriceLevels_.addAll(other.buyPriceLevels_);
                sellPriceLevels_.addAll(other.sellPriceLevels_);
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
                        case 24: {
                            fullFlag_ = input.readInt32(); hasFullFlag = true;
                            break;
                        }
                        case 34: {
                            { int limit = input.pushLimit(input.readRawVarint32()); EntrustPriceLevel.Builder b = EntrustPriceLevel.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); buyPriceLevels_.add(b.build()); }
                            break;
                        }
                        case 42: {
                            { int limit = input.pushLimit(input.readRawVarint32()); EntrustPriceLevel.Builder b = EntrustPriceLevel.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); sellPriceLevels_.add(b.build()); }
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

            public Builder setFullFlag(int value) {
                fullFlag_ = value;
                hasFullFlag = true;
                return this;
            }

            public Builder addBuyPriceLevels(EntrustPriceLevel value) {
                Objects.requireNonNull(value);
                buyPriceLevels_.add(value);
                return this;
            }

            public Builder addAllBuyPriceLevels(Iterable<? extends EntrustPriceLevel> values) {
                for (EntrustPriceLevel value : values) {
                    Objects.requireNonNull(value);
                    buyPriceLevels_.add(value);
                }
                return this;
            }

            public Builder addSellPriceLevels(EntrustPriceLevel value) {
                Objects.requireNonNull(value);
                sellPriceLevels_.add(value);
                return this;
            }

            public Builder addAllSellPriceLevels(Iterable<? extends EntrustPriceLevel> values) {
                for (EntrustPriceLevel value : values) {
                    Objects.requireNonNull(value);
                    sellPriceLevels_.add(value);
                }
                return this;
            }
        }
    }

    public static final class PriceLevelsBean {
        private static final PriceLevelsBean DEFAULT_INSTANCE = new Builder().build();

        private final long price_;
        private final boolean hasPrice;
        private final long leftVol_;
        private final boolean hasLeftVol;
        private int memoizedSize = -1;

        private PriceLevelsBean(Builder builder) {
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.leftVol_ = builder.leftVol_;
            this.hasLeftVol = builder.hasLeftVol;
        }

        public static PriceLevelsBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasPrice() {
            return hasPrice;
        }

        public long getPrice() {
            return price_;
        }

        public boolean hasLeftVol() {
            return hasLeftVol;
        }

        public long getLeftVol() {
            return leftVol_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasPrice) {
                output.writeInt64(1, price_);
            }
            if (hasLeftVol) {
                output.writeInt64(2, leftVol_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasPrice) {
                size += CodedOutputStream.computeInt64Size(1, price_);
            }
            if (hasLeftVol) {
                size += CodedOutputStream.computeInt64Size(2, leftVol_);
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

        public static PriceLevelsBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static PriceLevelsBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static PriceLevelsBean parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static PriceLevelsBean parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(PriceLevelsBean prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PriceLevelsBean{");
            String sep = "";
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            if (hasLeftVol) {
                sb.append(sep).append("LeftVol=").append(leftVol_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long price_ = 0L;
            private boolean hasPrice;
            private long leftVol_ = 0L;
            private boolean hasLeftVol;

            private Builder() {
            }

            public PriceLevelsBean build() {
                return new PriceLevelsBean(this);
            }

            public Builder mergeFrom(PriceLevelsBean other) {
                if (other == PriceLevelsBean.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPrice) {
                    price_ = other.price_;
                    hasPrice = true;
                }
                if (other.hasLeftVol) {
                    leftVol_ = other.leftVol_;
                    hasLeftVol = true;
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
                            price_ = input.readInt64(); hasPrice = true;
                            break;
                        }
                        case 16: {
                            leftVol_ = input.readInt64(); hasLeftVol = true;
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

            public Builder setPrice(long value) {
                price_ = value;
                hasPrice = true;
                return this;
            }

            public Builder setLeftVol(long value) {
                leftVol_ = value;
                hasLeftVol = true;
                return this;
            }
        }
    }

    public static final class PriceLevelTenInfo {
        private static final PriceLevelTenInfo DEFAULT_INSTANCE = new Builder().build();

        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final long time_;
        private final boolean hasTime;
        private final List<PriceLevelsBean> buyPriceLevels_;
        private final List<PriceLevelsBean> sellPriceLevels_;
        private int memoizedSize = -1;

        private PriceLevelTenInfo(Builder builder) {
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.buyPriceLevels_ = Collections.unmodifiableList(new ArrayList<>(builder.buyPriceLevels_));
            this.sellPriceLevels_ = Collections.unmodifiableList(new ArrayList<>(builder.sellPriceLevels_));
        }

        public static PriceLevelTenInfo getDefaultInstance() {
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

        public List<PriceLevelsBean> getBuyPriceLevelsList() {
            return buyPriceLevels_;
        }

        public int getBuyPriceLevelsCount() {
            return buyPriceLevels_.size();
        }

        public PriceLevelsBean getBuyPriceLevels(int index) {
            return buyPriceLevels_.get(index);
        }

        public List<PriceLevelsBean> getSellPriceLevelsList() {
            return sellPriceLevels_;
        }

        public int getSellPriceLevelsCount() {
            return sellPriceLevels_.size();
        }

        public PriceLevelsBean getSellPriceLevels(int index) {
            return sellPriceLevels_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTradingDay) {
                output.writeInt64(1, tradingDay_);
            }
            if (hasTime) {
                output.writeInt64(2, time_);
            }
            for (PriceLevelsBean value : buyPriceLevels_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
            for (PriceLevelsBean value : sellPriceLevels_) {
                output.writeTag(4, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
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
            for (PriceLevelsBean value : buyPriceLevels_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
            }
            for (PriceLevelsBean value : sellPriceLevels_) {
                size += CodedOutputStream.computeTagSize(4) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static PriceLevelTenInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static PriceLevelTenInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static PriceLevelTenInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static PriceLevelTenInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(PriceLevelTenInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PriceLevelTenInfo{");
            String sep = "";
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (!buyPriceLevels_.isEmpty()) {
                sb.append(sep).append("BuyPriceLevels=").append(buyPriceLevels_);
                sep = ", ";
            }
            if (!sellPriceLevels_.isEmpty()) {
                sb.append(sep).append("SellPriceLevels=").append(sellPriceLevels_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private long time_ = 0L;
            private boolean hasTime;
            private List<PriceLevelsBean> buyPriceLevels_ = new ArrayList<>();
            private List<PriceLevelsBean> sellPriceLevels_ = new ArrayList<>();

            private Builder() {
            }

            public PriceLevelTenInfo build() {
                return new PriceLevelTenInfo(this);
            }

            public Builder mergeFrom(PriceLevelTenInfo other) {
                if (other == PriceLevelTenInfo.getDefaultInstance()) {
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
                buyPriceLevels_.addAll(other.buyPriceLevels_);
                sellPriceLevels_.addAll(other.sellPriceLevels_);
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
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); PriceLevelsBean.Builder b = PriceLevelsBean.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); buyPriceLevels_.add(b.build()); }
                            break;
                        }
                        case 34: {
                            { int limit = input.pushLimit(input.readRawVarint32()); PriceLevelsBean.Builder b = PriceLevelsBean.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); sellPriceLevels_.add(b.build()); }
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

            public Builder addBuyPriceLevels(PriceLevelsBean value) {
                Objects.requireNonNull(value);
                buyPriceLevels_.add(value);
                return this;
            }

            public Builder addAllBuyPriceLevels(Iterable<? extends PriceLevelsBean> values) {
                for (PriceLevelsBean value : values) {
                    Objects.requireNonNull(value);
                    buyPriceLevels_.add(value);
                }
                return this;
            }

            public Builder addSellPriceLevels(PriceLevelsBean value) {
                Objects.requireNonNull(value);
                sellPriceLevels_.add(value);
                return this;
            }

            public Builder addAllSellPriceLevels(Iterable<? extends PriceLevelsBean> values) {
                for (PriceLevelsBean value : values) {
                    Objects.requireNonNull(value);
                    sellPriceLevels_.add(value);
                }
                return this;
            }
        }
    }
}
