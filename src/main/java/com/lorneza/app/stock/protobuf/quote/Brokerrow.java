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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Brokerrow {
    private Brokerrow() {
    }

    public static final class BrokerRow {
        private static final BrokerRow DEFAULT_INSTANCE = new Builder().build();

        private final long iD_;
        private final boolean hasID;
        private final long time_;
        private final boolean hasTime;
        private final long tradingDay_;
        private final boolean hasTradingDay;
        private final List<Integer> bidRowID_;
        private final List<String> bidRowName_;
        private final List<Integer> askRowID_;
        private final List<String> askRowName_;
        private int memoizedSize = -1;

        private BrokerRow(Builder builder) {
            this.iD_ = builder.iD_;
            this.hasID = builder.hasID;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.tradingDay_ = builder.tradingDay_;
            this.hasTradingDay = builder.hasTradingDay;
            this.bidRowID_ = Collections.unmodifiableList(new ArrayList<>(builder.bidRowID_));
            this.bidRowName_ = Collections.unmodifiableList(new ArrayList<>(builder.bidRowName_));
            this.askRowID_ = Collections.unmodifiableList(new ArrayList<>(builder.askRowID_));
            this.askRowName_ = Collections.unmodifiableList(new ArrayList<>(builder.askRowName_));
        }

        public static BrokerRow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasID() {
            return hasID;
        }

        public long getID() {
            return iD_;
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

        public List<Integer> getBidRowIDList() {
            return bidRowID_;
        }

        public int getBidRowIDCount() {
            return bidRowID_.size();
        }

        public int getBidRowID(int index) {
            return bidRowID_.get(index);
        }

        public List<String> getBidRowNameList() {
            return bidRowName_;
        }

        public int getBidRowNameCount() {
            return bidRowName_.size();
        }

        public String getBidRowName(int index) {
            return bidRowName_.get(index);
        }

        public List<Integer> getAskRowIDList() {
            return askRowID_;
        }

        public int getAskRowIDCount() {
            return askRowID_.size();
        }

        public int getAskRowID(int index) {
            return askRowID_.get(index);
        }

        public List<String> getAskRowNameList() {
            return askRowName_;
        }

        public int getAskRowNameCount() {
            return askRowName_.size();
        }

        public String getAskRowName(int index) {
            return askRowName_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasID) {
                output.writeInt64(1, iD_);
            }
            if (hasTime) {
                output.writeInt64(2, time_);
            }
            if (hasTradingDay) {
                output.writeInt64(3, tradingDay_);
            }
            for (int value : bidRowID_) {
                output.writeInt32(4, value);
            }
            for (String value : bidRowName_) {
                output.writeString(5, value);
            }
            for (int value : askRowID_) {
                output.writeInt32(6, value);
            }
            for (String value : askRowName_) {
                output.writeString(7, value);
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
            if (hasTime) {
                size += CodedOutputStream.computeInt64Size(2, time_);
            }
            if (hasTradingDay) {
                size += CodedOutputStream.computeInt64Size(3, tradingDay_);
            }
            for (int value : bidRowID_) {
                size += CodedOutputStream.computeInt32Size(4, value);
            }
            for (String value : bidRowName_) {
                size += CodedOutputStream.computeStringSize(5, value);
            }
            for (int value : askRowID_) {
                size += CodedOutputStream.computeInt32Size(6, value);
            }
            for (String value : askRowName_) {
                size += CodedOutputStream.computeStringSize(7, value);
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

        public static BrokerRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static BrokerRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static BrokerRow parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static BrokerRow parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(BrokerRow prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BrokerRow{");
            String sep = "";
            if (hasID) {
                sb.append(sep).append("ID=").append(iD_);
                sep = ", ";
            }
            if (hasTime) {
                sb.append(sep).append("Time=").append(time_);
                sep = ", ";
            }
            if (hasTradingDay) {
                sb.append(sep).append("TradingDay=").append(tradingDay_);
                sep = ", ";
            }
            if (!bidRowID_.isEmpty()) {
                sb.append(sep).append("BidRowID=").append(bidRowID_);
                sep = ", ";
            }
            if (!bidRowName_.isEmpty()) {
                sb.append(sep).append("BidRowName=").append(bidRowName_);
                sep = ", ";
            }
            if (!askRowID_.isEmpty()) {
                sb.append(sep).append("AskRowID=").append(askRowID_);
                sep = ", ";
            }
            if (!askRowName_.isEmpty()) {
                sb.append(sep).append("AskRowName=").append(askRowName_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long iD_ = 0L;
            private boolean hasID;
            private long time_ = 0L;
            private boolean hasTime;
            private long tradingDay_ = 0L;
            private boolean hasTradingDay;
            private List<Integer> bidRowID_ = new ArrayList<>();
            private List<String> bidRowName_ = new ArrayList<>();
            private List<Integer> askRowID_ = new ArrayList<>();
            private List<String> askRowName_ = new ArrayList<>();

            private Builder() {
            }

            public BrokerRow build() {
                return new BrokerRow(this);
            }

            public Builder mergeFrom(BrokerRow other) {
                if (other == BrokerRow.getDefaultInstance()) {
                    return this;
                }
                if (other.hasID) {
                    iD_ = other.iD_;
                    hasID = true;
                }
                if (other.hasTime) {
                    time_ = other.time_;
                    hasTime = true;
                }
                if (other.hasTradingDay) {
                    tradingDay_ = other.tradingDay_;
                    hasTradingDay = true;
                }
                bidRowID_.addAll(other.bidRowID_);
                bidRowName_.addAll(other.bidRowName_);
                askRowID_.addAll(other.askRowID_);
                askRowName_.addAll(other.askRowName_);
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
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 24: {
                            tradingDay_ = input.readInt64(); hasTradingDay = true;
                            break;
                        }
                        case 32: {
                            bidRowID_.add(input.readInt32());
                            break;
                        }
                        case 34: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                bidRowID_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 42: {
                            bidRowName_.add(input.readString());
                            break;
                        }
                        case 48: {
                            askRowID_.add(input.readInt32());
                            break;
                        }
                        case 50: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                askRowID_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 58: {
                            askRowName_.add(input.readString());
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

            public Builder addBidRowID(int value) {
                bidRowID_.add(value);
                return this;
            }

            public Builder addAllBidRowID(Iterable<? extends Integer> values) {
                for (Integer value : values) {
                    Objects.requireNonNull(value);
                    bidRowID_.add(value);
                }
                return this;
            }

            public Builder addBidRowName(String value) {
                Objects.requireNonNull(value);
                bidRowName_.add(value);
                return this;
            }

            public Builder addAllBidRowName(Iterable<? extends String> values) {
                for (String value : values) {
                    Objects.requireNonNull(value);
                    bidRowName_.add(value);
                }
                return this;
            }

            public Builder addAskRowID(int value) {
                askRowID_.add(value);
                return this;
            }

            public Builder addAllAskRowID(Iterable<? extends Integer> values) {
                for (Integer value : values) {
                    Objects.requireNonNull(value);
                    askRowID_.add(value);
                }
                return this;
            }

            public Builder addAskRowName(String value) {
                Objects.requireNonNull(value);
                askRowName_.add(value);
                return this;
            }

            public Builder addAllAskRowName(Iterable<? extends String> values) {
                for (String value : values) {
                    Objects.requireNonNull(value);
                    askRowName_.add(value);
                }
                return this;
            }
        }
    }
}
