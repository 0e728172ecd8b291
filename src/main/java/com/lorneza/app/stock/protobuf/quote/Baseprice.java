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

public final class Baseprice {
    private Baseprice() {
    }

    public static final class BasePrice {
        private static final BasePrice DEFAULT_INSTANCE = new Builder().build();

        private final double priceDay5_;
        private final boolean hasPriceDay5;
        private final double priceDay10_;
        private final boolean hasPriceDay10;
        private final double priceDay20_;
        private final boolean hasPriceDay20;
        private final double priceDay60_;
        private final boolean hasPriceDay60;
        private final double priceDay120_;
        private final boolean hasPriceDay120;
        private final double priceDay250_;
        private final boolean hasPriceDay250;
        private final double priceYear_;
        private final boolean hasPriceYear;
        private int memoizedSize = -1;

        private BasePrice(Builder builder) {
            this.priceDay5_ = builder.priceDay5_;
            this.hasPriceDay5 = builder.hasPriceDay5;
            this.priceDay10_ = builder.priceDay10_;
            this.hasPriceDay10 = builder.hasPriceDay10;
            this.priceDay20_ = builder.priceDay20_;
            this.hasPriceDay20 = builder.hasPriceDay20;
            this.priceDay60_ = builder.priceDay60_;
            this.hasPriceDay60 = builder.hasPriceDay60;
            this.priceDay120_ = builder.priceDay120_;
            this.hasPriceDay120 = builder.hasPriceDay120;
            this.priceDay250_ = builder.priceDay250_;
            this.hasPriceDay250 = builder.hasPriceDay250;
            this.priceYear_ = builder.priceYear_;
            this.hasPriceYear = builder.hasPriceYear;
        }

        public static BasePrice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasPriceDay5() {
            return hasPriceDay5;
        }

        public double getPriceDay5() {
            return priceDay5_;
        }

        public boolean hasPriceDay10() {
            return hasPriceDay10;
        }

        public double getPriceDay10() {
            return priceDay10_;
        }

        public boolean hasPriceDay20() {
            return hasPriceDay20;
        }

        public double getPriceDay20() {
            return priceDay20_;
        }

        public boolean hasPriceDay60() {
            return hasPriceDay60;
        }

        public double getPriceDay60() {
            return priceDay60_;
        }

        public boolean hasPriceDay120() {
            return hasPriceDay120;
        }

        public double getPriceDay120() {
            return priceDay120_;
        }

        public boolean hasPriceDay250() {
            return hasPriceDay250;
        }

        public double getPriceDay250() {
            return priceDay250_;
        }

        public boolean hasPriceYear() {
            return hasPriceYear;
        }

        public double getPriceYear() {
            return priceYear_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasPriceDay5) {
                output.writeDouble(1, priceDay5_);
            }
            if (hasPriceDay10) {
                output.writeDouble(2, priceDay10_);
            }
            if (hasPriceDay20) {
                output.writeDouble(3, priceDay20_);
            }
            if (hasPriceDay60) {
                output.writeDouble(4, priceDay60_);
            }
            if (hasPriceDay120) {
                output.writeDouble(5, priceDay120_);
            }
            if (hasPriceDay250) {
                output.writeDouble(6, priceDay250_);
            }
            if (hasPriceYear) {
                output.writeDouble(7, priceYear_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasPriceDay5) {
                size += CodedOutputStream.computeDoubleSize(1, priceDay5_);
            }
            if (hasPriceDay10) {
                size += CodedOutputStream.computeDoubleSize(2, priceDay10_);
            }
            if (hasPriceDay20) {
                size += CodedOutputStream.computeDoubleSize(3, priceDay20_);
            }
            if (hasPriceDay60) {
                size += CodedOutputStream.computeDoubleSize(4, priceDay60_);
            }
            if (hasPriceDay120) {
                size += CodedOutputStream.computeDoubleSize(5, priceDay120_);
            }
            if (hasPriceDay250) {
                size += CodedOutputStream.computeDoubleSize(6, priceDay250_);
            }
            if (hasPriceYear) {
                size += CodedOutputStream.computeDoubleSize(7, priceYear_);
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

        public static BasePrice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static BasePrice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static BasePrice parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static BasePrice parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(BasePrice prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BasePrice{");
            String sep = "";
            if (hasPriceDay5) {
                sb.append(sep).append("PriceDay5=").append(priceDay5_);
                sep = ", ";
            }
            if (hasPriceDay10) {
                sb.append(sep).append("PriceDay10=").append(priceDay10_);
                sep = ", ";
            }
            if (hasPriceDay20) {
                sb.append(sep).append("PriceDay20=").append(priceDay20_);
                sep = ", ";
            }
            if (hasPriceDay60) {
                sb.append(sep).append("PriceDay60=").append(priceDay60_);
                sep = ", ";
            }
            if (hasPriceDay120) {
                sb.append(sep).append("PriceDay120=").append(priceDay120_);
                sep = ", ";
            }
            if (hasPriceDay250) {
                sb.append(sep).append("PriceDay250=").append(priceDay250_);
                sep = ", ";
            }
            if (hasPriceYear) {
                sb.append(sep).append("PriceYear=").append(priceYear_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private double priceDay5_ = 0D;
            private boolean hasPriceDay5;
            private double priceDay10_ = 0D;
            private boolean hasPriceDay10;
            private double priceDay20_ = 0D;
            private boolean hasPriceDay20;
            private double priceDay60_ = 0D;
            private boolean hasPriceDay60;
            private double priceDay120_ = 0D;
            private boolean hasPriceDay120;
            private double priceDay250_ = 0D;
            private boolean hasPriceDay250;
            private double priceYear_ = 0D;
            private boolean hasPriceYear;

            private Builder() {
            }

            public BasePrice build() {
                return new BasePrice(this);
            }

            public Builder mergeFrom(BasePrice other) {
                if (other == BasePrice.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPriceDay5) {
                    priceDay5_ = other.priceDay5_;
                    hasPriceDay5 = true;
                }
                if (other.hasPriceDay10) {
                    priceDay10_ = other.priceDay10_;
                    hasPriceDay10 = true;
                }
                if (other.hasPriceDay20) {
                    priceDay20_ = other.priceDay20_;
                    hasPriceDay20 = true;
                }
                if (other.hasPriceDay60) {
                    priceDay60_ = other.priceDay60_;
                    hasPriceDay60 = true;
                }
                if (other.hasPriceDay120) {
                    priceDay120_ = other.priceDay120_;
                    hasPriceDay120 = true;
                }
                if (other.hasPriceDay250) {
                    priceDay250_ = other.priceDay250_;
                    hasPriceDay250 = true;
                }
                if (other.hasPriceYear) {
                    priceYear_ = other.priceYear_;
                    hasPriceYear = true;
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
                        case 9: {
                            priceDay5_ = input.readDouble(); hasPriceDay5 = true;
                            break;
                        }
                        case 17: {
                            priceDay10_ = input.readDouble(); hasPriceDay10 = true;
                            break;
                        }
                        case 25: {
                            priceDay20_ = input.readDouble(); hasPriceDay20 = true;
                            break;
                        }
                        case 33: {
                            priceDay60_ = input.readDouble(); hasPriceDay60 = true;
                            break;
                        }
                        case 41: {
                            priceDay120_ = input.readDouble(); hasPriceDay120 = true;
                            break;
                        }
                        case 49: {
                            priceDay250_ = input.readDouble(); hasPriceDay250 = true;
                            break;
                        }
                        case 57: {
                            priceYear_ = input.readDouble(); hasPriceYear = true;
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

            public Builder setPriceDay5(double value) {
                priceDay5_ = value;
                hasPriceDay5 = true;
                return this;
            }

            public Builder setPriceDay10(double value) {
                priceDay10_ = value;
                hasPriceDay10 = true;
                return this;
            }

            public Builder setPriceDay20(double value) {
                priceDay20_ = value;
                hasPriceDay20 = true;
                return this;
            }

            public Builder setPriceDay60(double value) {
                priceDay60_ = value;
                hasPriceDay60 = true;
                return this;
            }

            public Builder setPriceDay120(double value) {
                priceDay120_ = value;
                hasPriceDay120 = true;
                return this;
            }

            public Builder setPriceDay250(double value) {
                priceDay250_ = value;
                hasPriceDay250 = true;
                return this;
            }

            public Builder setPriceYear(double value) {
                priceYear_ = value;
                hasPriceYear = true;
                return this;
            }
        }
    }
}
