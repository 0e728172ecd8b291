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

public final class TickOuterClass {
    private TickOuterClass() {
    }

    public static final class Tick {
        private static final Tick DEFAULT_INSTANCE = new Builder().build();

        private final long iD_;
        private final boolean hasID;
        private final long time_;
        private final boolean hasTime;
        private final double price_;
        private final boolean hasPrice;
        private final long volume_;
        private final boolean hasVolume;
        private final int property_;
        private final boolean hasProperty;
        private int memoizedSize = -1;

        private Tick(Builder builder) {
            this.iD_ = builder.iD_;
            this.hasID = builder.hasID;
            this.time_ = builder.time_;
            this.hasTime = builder.hasTime;
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.volume_ = builder.volume_;
            this.hasVolume = builder.hasVolume;
            this.property_ = builder.property_;
            this.hasProperty = builder.hasProperty;
        }

        public static Tick getDefaultInstance() {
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

        public boolean hasPrice() {
            return hasPrice;
        }

        public double getPrice() {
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
            if (hasTime) {
                output.writeInt64(2, time_);
            }
            if (hasPrice) {
                output.writeDouble(3, price_);
            }
            if (hasVolume) {
                output.writeInt64(4, volume_);
            }
            if (hasProperty) {
                output.writeInt32(5, property_);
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
            if (hasPrice) {
                size += CodedOutputStream.computeDoubleSize(3, price_);
            }
            if (hasVolume) {
                size += CodedOutputStream.computeInt64Size(4, volume_);
            }
            if (hasProperty) {
                size += CodedOutputStream.computeInt32Size(5, property_);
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

        public static Tick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static Tick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static Tick parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static Tick parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(Tick prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Tick{");
            String sep = "";
            if (hasID) {
                sb.append(sep).append("ID=").append(iD_);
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
            private long time_ = 0L;
            private boolean hasTime;
            private double price_ = 0D;
            private boolean hasPrice;
            private long volume_ = 0L;
            private boolean hasVolume;
            private int property_ = 0;
            private boolean hasProperty;

            private Builder() {
            }

            public Tick build() {
                return new Tick(this);
            }

            public Builder mergeFrom(Tick other) {
                if (other == Tick.getDefaultInstance()) {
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
                            time_ = input.readInt64(); hasTime = true;
                            break;
                        }
                        case 25: {
                            price_ = input.readDouble(); hasPrice = true;
                            break;
                        }
                        case 32: {
                            volume_ = input.readInt64(); hasVolume = true;
                            break;
                        }
                        case 40: {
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

            public Builder setTime(long value) {
                time_ = value;
                hasTime = true;
                return this;
            }

            public Builder setPrice(double value) {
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
}
