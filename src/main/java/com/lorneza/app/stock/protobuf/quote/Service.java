// Written for this project: quote-socket protobuf messages, hand-written on protobuf-java 3.21
// (CodedInputStream/CodedOutputStream) from what the app's code builds and reads. proto2 semantics:
// every singular field tracks presence (hasX); unknown fields are skipped when parsing.
// Field numbers are this project's own choice: the server's schema is not in the tree.
package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import com.lorneza.app.stock.protobuf.quote.Inststatus;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Service {
    private Service() {
    }

    public enum SubType {
        SubNone(0),
        SubOn(1),
        SubOff(2);

        public static final int SubNone_VALUE = 0;
        public static final int SubOn_VALUE = 1;
        public static final int SubOff_VALUE = 2;

        private final int value;

        SubType(int value) {
            this.value = value;
        }

        /** The number this value has on the wire. */
        public final int getNumber() {
            return value;
        }

        /** The value with the given wire number, or null when there is none. */
        public static SubType forNumber(int value) {
            switch (value) {
                case 0:
                    return SubNone;
                case 1:
                    return SubOn;
                case 2:
                    return SubOff;
                default:
                    return null;
            }
        }

        /** Same as {@link #forNumber(int)}. */
        public static SubType valueOf(int value) {
            return forNumber(value);
        }
    }

    public enum FrequencyType {
        OnceIn1Second(1);

        public static final int OnceIn1Second_VALUE = 1;

        private final int value;

        FrequencyType(int value) {
            this.value = value;
        }

        /** The number this value has on the wire. */
        public final int getNumber() {
            return value;
        }

        /** The value with the given wire number, or null when there is none. */
        public static FrequencyType forNumber(int value) {
            switch (value) {
                case 1:
                    return OnceIn1Second;
                default:
                    return null;
            }
        }

        /** Same as {@link #forNumber(int)}. */
        public static FrequencyType valueOf(int value) {
            return forNumber(value);
        }
    }

    public enum PeriodType {
        Min1(1),
        Min5(3),
        Min15(4),
        Min30(5),
        Min60(6),
        Min120(7),
        Min180(8),
        Min240(9),
        Day(10),
        Week(11),
        Month(12),
        Season(13),
        HalfYear(14),
        Year(15);

        public static final int Min1_VALUE = 1;
        public static final int Min5_VALUE = 3;
        public static final int Min15_VALUE = 4;
        public static final int Min30_VALUE = 5;
        public static final int Min60_VALUE = 6;
        public static final int Min120_VALUE = 7;
        public static final int Min180_VALUE = 8;
        public static final int Min240_VALUE = 9;
        public static final int Day_VALUE = 10;
        public static final int Week_VALUE = 11;
        public static final int Month_VALUE = 12;
        public static final int Season_VALUE = 13;
        public static final int HalfYear_VALUE = 14;
        public static final int Year_VALUE = 15;

        private final int value;

        PeriodType(int value) {
            this.value = value;
        }

        /** The number this value has on the wire. */
        public final int getNumber() {
            return value;
        }

        /** The value with the given wire number, or null when there is none. */
        public static PeriodType forNumber(int value) {
            switch (value) {
                case 1:
                    return Min1;
                case 3:
                    return Min5;
                case 4:
                    return Min15;
                case 5:
                    return Min30;
                case 6:
                    return Min60;
                case 7:
                    return Min120;
                case 8:
                    return Min180;
                case 9:
                    return Min240;
                case 10:
                    return Day;
                case 11:
                    return Week;
                case 12:
                    return Month;
                case 13:
                    return Season;
                case 14:
                    return HalfYear;
                case 15:
                    return Year;
                default:
                    return null;
            }
        }

        /** Same as {@link #forNumber(int)}. */
        public static PeriodType valueOf(int value) {
            return forNumber(value);
        }
    }

    public enum ServiceError {
        ErrServiceOK(0),
        ErrServiceAlreadySubscribe(1),
        ErrServiceSubOnUpperBound(2);

        public static final int ErrServiceOK_VALUE = 0;
        public static final int ErrServiceAlreadySubscribe_VALUE = 1;
        public static final int ErrServiceSubOnUpperBound_VALUE = 2;

        private final int value;

        ServiceError(int value) {
            this.value = value;
        }

        /** The number this value has on the wire. */
        public final int getNumber() {
            return value;
        }

        /** The value with the given wire number, or null when there is none. */
        public static ServiceError forNumber(int value) {
            switch (value) {
                case 0:
                    return ErrServiceOK;
                case 1:
                    return ErrServiceAlreadySubscribe;
                case 2:
                    return ErrServiceSubOnUpperBound;
                default:
                    return null;
            }
        }

        /** Same as {@link #forNumber(int)}. */
        public static ServiceError valueOf(int value) {
            return forNumber(value);
        }
    }

    public static final class PriceCondition {
        private static final PriceCondition DEFAULT_INSTANCE = new Builder().build();

        private final List<Integer> priceOption_;
        private final long maxPrice_;
        private final boolean hasMaxPrice;
        private final long minPrice_;
        private final boolean hasMinPrice;
        private int memoizedSize = -1;

        private PriceCondition(Builder builder) {
            this.priceOption_ = Collections.unmodifiableList(new ArrayList<>(builder.priceOption_));
            this.maxPrice_ = builder.maxPrice_;
            this.hasMaxPrice = builder.hasMaxPrice;
            this.minPrice_ = builder.minPrice_;
            this.hasMinPrice = builder.hasMinPrice;
        }

        public static PriceCondition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public List<Integer> getPriceOptionList() {
            return priceOption_;
        }

        public int getPriceOptionCount() {
            return priceOption_.size();
        }

        public int getPriceOption(int index) {
            return priceOption_.get(index);
        }

        public boolean hasMaxPrice() {
            return hasMaxPrice;
        }

        public long getMaxPrice() {
            return maxPrice_;
        }

        public boolean hasMinPrice() {
            return hasMinPrice;
        }

        public long getMinPrice() {
            return minPrice_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int value : priceOption_) {
                output.writeInt32(1, value);
            }
            if (hasMaxPrice) {
                output.writeInt64(2, maxPrice_);
            }
            if (hasMinPrice) {
                output.writeInt64(3, minPrice_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int value : priceOption_) {
                size += CodedOutputStream.computeInt32Size(1, value);
            }
            if (hasMaxPrice) {
                size += CodedOutputStream.computeInt64Size(2, maxPrice_);
            }
            if (hasMinPrice) {
                size += CodedOutputStream.computeInt64Size(3, minPrice_);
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

        public static PriceCondition parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static PriceCondition parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static PriceCondition parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static PriceCondition parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(PriceCondition prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PriceCondition{");
            String sep = "";
            if (!priceOption_.isEmpty()) {
                sb.append(sep).append("PriceOption=").append(priceOption_);
                sep = ", ";
            }
            if (hasMaxPrice) {
                sb.append(sep).append("MaxPrice=").append(maxPrice_);
                sep = ", ";
            }
            if (hasMinPrice) {
                sb.append(sep).append("MinPrice=").append(minPrice_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private List<Integer> priceOption_ = new ArrayList<>();
            private long maxPrice_ = 0L;
            private boolean hasMaxPrice;
            private long minPrice_ = 0L;
            private boolean hasMinPrice;

            private Builder() {
            }

            public PriceCondition build() {
                return new PriceCondition(this);
            }

            public Builder mergeFrom(PriceCondition other) {
                if (other == PriceCondition.getDefaultInstance()) {
                    return this;
                }
                priceOption_.addAll(other.priceOption_);
                if (other.hasMaxPrice) {
                    maxPrice_ = other.maxPrice_;
                    hasMaxPrice = true;
                }
                if (other.hasMinPrice) {
                    minPrice_ = other.minPrice_;
                    hasMinPrice = true;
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
                            priceOption_.add(input.readInt32());
                            break;
                        }
                        case 10: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                priceOption_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 16: {
                            maxPrice_ = input.readInt64(); hasMaxPrice = true;
                            break;
                        }
                        case 24: {
                            minPrice_ = input.readInt64(); hasMinPrice = true;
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

            public Builder addPriceOption(int value) {
                priceOption_.add(value);
                return this;
            }

            public Builder addAllPriceOption(Iterable<? extends Integer> values) {
                for (Integer value : values) {
                    Objects.requireNonNull(value);
                    priceOption_.add(value);
                }
                return this;
            }

            public Builder setMaxPrice(long value) {
                maxPrice_ = value;
                hasMaxPrice = true;
                return this;
            }

            public Builder setMinPrice(long value) {
                minPrice_ = value;
                hasMinPrice = true;
                return this;
            }
        }
    }

    public static final class FormSizeCondition {
        private static final FormSizeCondition DEFAULT_INSTANCE = new Builder().build();

        private final List<Integer> formSizeType_;
        private final long maxVol_;
        private final boolean hasMaxVol;
        private final long minVol_;
        private final boolean hasMinVol;
        private int memoizedSize = -1;

        private FormSizeCondition(Builder builder) {
            this.formSizeType_ = Collections.unmodifiableList(new ArrayList<>(builder.formSizeType_));
            this.maxVol_ = builder.maxVol_;
            this.hasMaxVol = builder.hasMaxVol;
            this.minVol_ = builder.minVol_;
            this.hasMinVol = builder.hasMinVol;
        }

        public static FormSizeCondition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public List<Integer> getFormSizeTypeList() {
            return formSizeType_;
        }

        public int getFormSizeTypeCount() {
            return formSizeType_.size();
        }

        public int getFormSizeType(int index) {
            return formSizeType_.get(index);
        }

        public boolean hasMaxVol() {
            return hasMaxVol;
        }

        public long getMaxVol() {
            return maxVol_;
        }

        public boolean hasMinVol() {
            return hasMinVol;
        }

        public long getMinVol() {
            return minVol_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int value : formSizeType_) {
                output.writeInt32(1, value);
            }
            if (hasMaxVol) {
                output.writeInt64(2, maxVol_);
            }
            if (hasMinVol) {
                output.writeInt64(3, minVol_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int value : formSizeType_) {
                size += CodedOutputStream.computeInt32Size(1, value);
            }
            if (hasMaxVol) {
                size += CodedOutputStream.computeInt64Size(2, maxVol_);
            }
            if (hasMinVol) {
                size += CodedOutputStream.computeInt64Size(3, minVol_);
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

        public static FormSizeCondition parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static FormSizeCondition parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static FormSizeCondition parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static FormSizeCondition parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(FormSizeCondition prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("FormSizeCondition{");
            String sep = "";
            if (!formSizeType_.isEmpty()) {
                sb.append(sep).append("FormSizeType=").append(formSizeType_);
                sep = ", ";
            }
            if (hasMaxVol) {
                sb.append(sep).append("MaxVol=").append(maxVol_);
                sep = ", ";
            }
            if (hasMinVol) {
                sb.append(sep).append("MinVol=").append(minVol_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private List<Integer> formSizeType_ = new ArrayList<>();
            private long maxVol_ = 0L;
            private boolean hasMaxVol;
            private long minVol_ = 0L;
            private boolean hasMinVol;

            private Builder() {
            }

            public FormSizeCondition build() {
                return new FormSizeCondition(this);
            }

            public Builder mergeFrom(FormSizeCondition other) {
                if (other == FormSizeCondition.getDefaultInstance()) {
                    return this;
                }
                formSizeType_.addAll(other.formSizeType_);
                if (other.hasMaxVol) {
                    maxVol_ = other.maxVol_;
                    hasMaxVol = true;
                }
                if (other.hasMinVol) {
                    minVol_ = other.minVol_;
                    hasMinVol = true;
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
                            formSizeType_.add(input.readInt32());
                            break;
                        }
                        case 10: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                formSizeType_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 16: {
                            maxVol_ = input.readInt64(); hasMaxVol = true;
                            break;
                        }
                        case 24: {
                            minVol_ = input.readInt64(); hasMinVol = true;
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

            public Builder addFormSizeType(int value) {
                formSizeType_.add(value);
                return this;
            }

            public Builder addAllFormSizeType(Iterable<? extends Integer> values) {
                for (Integer value : values) {
                    Objects.requireNonNull(value);
                    formSizeType_.add(value);
                }
                return this;
            }

            public Builder setMaxVol(long value) {
                maxVol_ = value;
                hasMaxVol = true;
                return this;
            }

            public Builder setMinVol(long value) {
                minVol_ = value;
                hasMinVol = true;
                return this;
            }
        }
    }

    public static final class RequestAuth {
        private static final RequestAuth DEFAULT_INSTANCE = new Builder().build();

        private final String appName_;
        private final boolean hasAppName;
        private final String appVer_;
        private final boolean hasAppVer;
        private final String orgCode_;
        private final boolean hasOrgCode;
        private final String appType_;
        private final boolean hasAppType;
        private final String token_;
        private final boolean hasToken;
        private final String tag_;
        private final boolean hasTag;
        private int memoizedSize = -1;

        private RequestAuth(Builder builder) {
            this.appName_ = builder.appName_;
            this.hasAppName = builder.hasAppName;
            this.appVer_ = builder.appVer_;
            this.hasAppVer = builder.hasAppVer;
            this.orgCode_ = builder.orgCode_;
            this.hasOrgCode = builder.hasOrgCode;
            this.appType_ = builder.appType_;
            this.hasAppType = builder.hasAppType;
            this.token_ = builder.token_;
            this.hasToken = builder.hasToken;
            this.tag_ = builder.tag_;
            this.hasTag = builder.hasTag;
        }

        public static RequestAuth getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasAppName() {
            return hasAppName;
        }

        public String getAppName() {
            return appName_;
        }

        public boolean hasAppVer() {
            return hasAppVer;
        }

        public String getAppVer() {
            return appVer_;
        }

        public boolean hasOrgCode() {
            return hasOrgCode;
        }

        public String getOrgCode() {
            return orgCode_;
        }

        public boolean hasAppType() {
            return hasAppType;
        }

        public String getAppType() {
            return appType_;
        }

        public boolean hasToken() {
            return hasToken;
        }

        public String getToken() {
            return token_;
        }

        public boolean hasTag() {
            return hasTag;
        }

        public String getTag() {
            return tag_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasAppName) {
                output.writeString(5, appName_);
            }
            if (hasAppVer) {
                output.writeString(6, appVer_);
            }
            if (hasOrgCode) {
                output.writeString(7, orgCode_);
            }
            if (hasAppType) {
                output.writeString(8, appType_);
            }
            if (hasToken) {
                output.writeString(9, token_);
            }
            if (hasTag) {
                output.writeString(10, tag_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasAppName) {
                size += CodedOutputStream.computeStringSize(5, appName_);
            }
            if (hasAppVer) {
                size += CodedOutputStream.computeStringSize(6, appVer_);
            }
            if (hasOrgCode) {
                size += CodedOutputStream.computeStringSize(7, orgCode_);
            }
            if (hasAppType) {
                size += CodedOutputStream.computeStringSize(8, appType_);
            }
            if (hasToken) {
                size += CodedOutputStream.computeStringSize(9, token_);
            }
            if (hasTag) {
                size += CodedOutputStream.computeStringSize(10, tag_);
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

        public static RequestAuth parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestAuth parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestAuth parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestAuth parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestAuth prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestAuth{");
            String sep = "";
            if (hasAppName) {
                sb.append(sep).append("AppName=").append(appName_);
                sep = ", ";
            }
            if (hasAppVer) {
                sb.append(sep).append("AppVer=").append(appVer_);
                sep = ", ";
            }
            if (hasOrgCode) {
                sb.append(sep).append("OrgCode=").append(orgCode_);
                sep = ", ";
            }
            if (hasAppType) {
                sb.append(sep).append("AppType=").append(appType_);
                sep = ", ";
            }
            if (hasToken) {
                sb.append(sep).append("Token=").append(token_);
                sep = ", ";
            }
            if (hasTag) {
                sb.append(sep).append("Tag=").append(tag_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String appName_ = "";
            private boolean hasAppName;
            private String appVer_ = "";
            private boolean hasAppVer;
            private String orgCode_ = "";
            private boolean hasOrgCode;
            private String appType_ = "";
            private boolean hasAppType;
            private String token_ = "";
            private boolean hasToken;
            private String tag_ = "";
            private boolean hasTag;

            private Builder() {
            }

            public RequestAuth build() {
                return new RequestAuth(this);
            }

            public Builder mergeFrom(RequestAuth other) {
                if (other == RequestAuth.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppName) {
                    appName_ = other.appName_;
                    hasAppName = true;
                }
                if (other.hasAppVer) {
                    appVer_ = other.appVer_;
                    hasAppVer = true;
                }
                if (other.hasOrgCode) {
                    orgCode_ = other.orgCode_;
                    hasOrgCode = true;
                }
                if (other.hasAppType) {
                    appType_ = other.appType_;
                    hasAppType = true;
                }
                if (other.hasToken) {
                    token_ = other.token_;
                    hasToken = true;
                }
                if (other.hasTag) {
                    tag_ = other.tag_;
                    hasTag = true;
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
                        case 42: {
                            appName_ = input.readString(); hasAppName = true;
                            break;
                        }
                        case 50: {
                            appVer_ = input.readString(); hasAppVer = true;
                            break;
                        }
                        case 58: {
                            orgCode_ = input.readString(); hasOrgCode = true;
                            break;
                        }
                        case 66: {
                            appType_ = input.readString(); hasAppType = true;
                            break;
                        }
                        case 74: {
                            token_ = input.readString(); hasToken = true;
                            break;
                        }
                        case 82: {
                            tag_ = input.readString(); hasTag = true;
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

            public Builder setAppName(String value) {
                Objects.requireNonNull(value);
                appName_ = value;
                hasAppName = true;
                return this;
            }

            public Builder setAppVer(String value) {
                Objects.requireNonNull(value);
                appVer_ = value;
                hasAppVer = true;
                return this;
            }

            public Builder setOrgCode(String value) {
                Objects.requireNonNull(value);
                orgCode_ = value;
                hasOrgCode = true;
                return this;
            }

            public Builder setAppType(String value) {
                Objects.requireNonNull(value);
                appType_ = value;
                hasAppType = true;
                return this;
            }

            public Builder setToken(String value) {
                Objects.requireNonNull(value);
                token_ = value;
                hasToken = true;
                return this;
            }

            public Builder setTag(String value) {
                Objects.requireNonNull(value);
                tag_ = value;
                hasTag = true;
                return this;
            }
        }
    }

    public static final class RequestInstrumentList {
        private static final RequestInstrumentList DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final SubType sub_;
        private final boolean hasSub;
        private final long startID_;
        private final boolean hasStartID;
        private final long endID_;
        private final boolean hasEndID;
        private final String sortField_;
        private final boolean hasSortField;
        private final int orderBy_;
        private final boolean hasOrderBy;
        private final String industry_;
        private final boolean hasIndustry;
        private int memoizedSize = -1;

        private RequestInstrumentList(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.startID_ = builder.startID_;
            this.hasStartID = builder.hasStartID;
            this.endID_ = builder.endID_;
            this.hasEndID = builder.hasEndID;
            this.sortField_ = builder.sortField_;
            this.hasSortField = builder.hasSortField;
            this.orderBy_ = builder.orderBy_;
            this.hasOrderBy = builder.hasOrderBy;
            this.industry_ = builder.industry_;
            this.hasIndustry = builder.hasIndustry;
        }

        public static RequestInstrumentList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasStartID() {
            return hasStartID;
        }

        public long getStartID() {
            return startID_;
        }

        public boolean hasEndID() {
            return hasEndID;
        }

        public long getEndID() {
            return endID_;
        }

        public boolean hasSortField() {
            return hasSortField;
        }

        public String getSortField() {
            return sortField_;
        }

        public boolean hasOrderBy() {
            return hasOrderBy;
        }

        public int getOrderBy() {
            return orderBy_;
        }

        public boolean hasIndustry() {
            return hasIndustry;
        }

        public String getIndustry() {
            return industry_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasStartID) {
                output.writeInt64(5, startID_);
            }
            if (hasEndID) {
                output.writeInt64(6, endID_);
            }
            if (hasSortField) {
                output.writeString(7, sortField_);
            }
            if (hasOrderBy) {
                output.writeInt32(8, orderBy_);
            }
            if (hasIndustry) {
                output.writeString(9, industry_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasStartID) {
                size += CodedOutputStream.computeInt64Size(5, startID_);
            }
            if (hasEndID) {
                size += CodedOutputStream.computeInt64Size(6, endID_);
            }
            if (hasSortField) {
                size += CodedOutputStream.computeStringSize(7, sortField_);
            }
            if (hasOrderBy) {
                size += CodedOutputStream.computeInt32Size(8, orderBy_);
            }
            if (hasIndustry) {
                size += CodedOutputStream.computeStringSize(9, industry_);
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

        public static RequestInstrumentList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestInstrumentList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestInstrumentList parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestInstrumentList parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestInstrumentList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestInstrumentList{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasStartID) {
                sb.append(sep).append("StartID=").append(startID_);
                sep = ", ";
            }
            if (hasEndID) {
                sb.append(sep).append("EndID=").append(endID_);
                sep = ", ";
            }
            if (hasSortField) {
                sb.append(sep).append("SortField=").append(sortField_);
                sep = ", ";
            }
            if (hasOrderBy) {
                sb.append(sep).append("OrderBy=").append(orderBy_);
                sep = ", ";
            }
            if (hasIndustry) {
                sb.append(sep).append("Industry=").append(industry_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private long startID_ = 0L;
            private boolean hasStartID;
            private long endID_ = 0L;
            private boolean hasEndID;
            private String sortField_ = "";
            private boolean hasSortField;
            private int orderBy_ = 0;
            private boolean hasOrderBy;
            private String industry_ = "";
            private boolean hasIndustry;

            private Builder() {
            }

            public RequestInstrumentList build() {
                return new RequestInstrumentList(this);
            }

            public Builder mergeFrom(RequestInstrumentList other) {
                if (other == RequestInstrumentList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasStartID) {
                    startID_ = other.startID_;
                    hasStartID = true;
                }
                if (other.hasEndID) {
                    endID_ = other.endID_;
                    hasEndID = true;
                }
                if (other.hasSortField) {
                    sortField_ = other.sortField_;
                    hasSortField = true;
                }
                if (other.hasOrderBy) {
                    orderBy_ = other.orderBy_;
                    hasOrderBy = true;
                }
                if (other.hasIndustry) {
                    industry_ = other.industry_;
                    hasIndustry = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 40: {
                            startID_ = input.readInt64(); hasStartID = true;
                            break;
                        }
                        case 48: {
                            endID_ = input.readInt64(); hasEndID = true;
                            break;
                        }
                        case 58: {
                            sortField_ = input.readString(); hasSortField = true;
                            break;
                        }
                        case 64: {
                            orderBy_ = input.readInt32(); hasOrderBy = true;
                            break;
                        }
                        case 74: {
                            industry_ = input.readString(); hasIndustry = true;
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setStartID(long value) {
                startID_ = value;
                hasStartID = true;
                return this;
            }

            public Builder setEndID(long value) {
                endID_ = value;
                hasEndID = true;
                return this;
            }

            public Builder setSortField(String value) {
                Objects.requireNonNull(value);
                sortField_ = value;
                hasSortField = true;
                return this;
            }

            public Builder setOrderBy(int value) {
                orderBy_ = value;
                hasOrderBy = true;
                return this;
            }

            public Builder setIndustry(String value) {
                Objects.requireNonNull(value);
                industry_ = value;
                hasIndustry = true;
                return this;
            }
        }
    }

    public static final class RequestInstStatus {
        private static final RequestInstStatus DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private int memoizedSize = -1;

        private RequestInstStatus(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
        }

        public static RequestInstStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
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

        public static RequestInstStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestInstStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestInstStatus parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestInstStatus parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestInstStatus prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestInstStatus{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;

            private Builder() {
            }

            public RequestInstStatus build() {
                return new RequestInstStatus(this);
            }

            public Builder mergeFrom(RequestInstStatus other) {
                if (other == RequestInstStatus.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }
        }
    }

    public static final class RequestStatic {
        private static final RequestStatic DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private int memoizedSize = -1;

        private RequestStatic(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
        }

        public static RequestStatic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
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

        public static RequestStatic parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestStatic parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestStatic parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestStatic parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestStatic prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestStatic{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;

            private Builder() {
            }

            public RequestStatic build() {
                return new RequestStatic(this);
            }

            public Builder mergeFrom(RequestStatic other) {
                if (other == RequestStatic.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }
        }
    }

    public static final class RequestStatistics {
        private static final RequestStatistics DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private int memoizedSize = -1;

        private RequestStatistics(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
        }

        public static RequestStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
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

        public static RequestStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestStatistics parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestStatistics parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestStatistics prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestStatistics{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;

            private Builder() {
            }

            public RequestStatistics build() {
                return new RequestStatistics(this);
            }

            public Builder mergeFrom(RequestStatistics other) {
                if (other == RequestStatistics.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }
        }
    }

    public static final class RequestDyna {
        private static final RequestDyna DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestDyna(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestDyna parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestDyna parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestDyna parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestDyna parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestDyna prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestDyna{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestDyna build() {
                return new RequestDyna(this);
            }

            public Builder mergeFrom(RequestDyna other) {
                if (other == RequestDyna.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestTick {
        private static final RequestTick DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private final long startID_;
        private final boolean hasStartID;
        private final long endID_;
        private final boolean hasEndID;
        private final int limits_;
        private final boolean hasLimits;
        private int memoizedSize = -1;

        private RequestTick(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
            this.startID_ = builder.startID_;
            this.hasStartID = builder.hasStartID;
            this.endID_ = builder.endID_;
            this.hasEndID = builder.hasEndID;
            this.limits_ = builder.limits_;
            this.hasLimits = builder.hasLimits;
        }

        public static RequestTick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public boolean hasStartID() {
            return hasStartID;
        }

        public long getStartID() {
            return startID_;
        }

        public boolean hasEndID() {
            return hasEndID;
        }

        public long getEndID() {
            return endID_;
        }

        public boolean hasLimits() {
            return hasLimits;
        }

        public int getLimits() {
            return limits_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
            if (hasStartID) {
                output.writeInt64(5, startID_);
            }
            if (hasEndID) {
                output.writeInt64(6, endID_);
            }
            if (hasLimits) {
                output.writeInt32(7, limits_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
            }
            if (hasStartID) {
                size += CodedOutputStream.computeInt64Size(5, startID_);
            }
            if (hasEndID) {
                size += CodedOutputStream.computeInt64Size(6, endID_);
            }
            if (hasLimits) {
                size += CodedOutputStream.computeInt32Size(7, limits_);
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

        public static RequestTick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestTick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestTick parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestTick parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestTick prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestTick{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            if (hasStartID) {
                sb.append(sep).append("StartID=").append(startID_);
                sep = ", ";
            }
            if (hasEndID) {
                sb.append(sep).append("EndID=").append(endID_);
                sep = ", ";
            }
            if (hasLimits) {
                sb.append(sep).append("Limits=").append(limits_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;
            private long startID_ = 0L;
            private boolean hasStartID;
            private long endID_ = 0L;
            private boolean hasEndID;
            private int limits_ = 0;
            private boolean hasLimits;

            private Builder() {
            }

            public RequestTick build() {
                return new RequestTick(this);
            }

            public Builder mergeFrom(RequestTick other) {
                if (other == RequestTick.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
                }
                if (other.hasStartID) {
                    startID_ = other.startID_;
                    hasStartID = true;
                }
                if (other.hasEndID) {
                    endID_ = other.endID_;
                    hasEndID = true;
                }
                if (other.hasLimits) {
                    limits_ = other.limits_;
                    hasLimits = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
                            break;
                        }
                        case 40: {
                            startID_ = input.readInt64(); hasStartID = true;
                            break;
                        }
                        case 48: {
                            endID_ = input.readInt64(); hasEndID = true;
                            break;
                        }
                        case 56: {
                            limits_ = input.readInt32(); hasLimits = true;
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }

            public Builder setStartID(long value) {
                startID_ = value;
                hasStartID = true;
                return this;
            }

            public Builder setEndID(long value) {
                endID_ = value;
                hasEndID = true;
                return this;
            }

            public Builder setLimits(int value) {
                limits_ = value;
                hasLimits = true;
                return this;
            }
        }
    }

    public static final class RequestMmp {
        private static final RequestMmp DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestMmp(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestMmp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestMmp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestMmp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestMmp parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestMmp parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestMmp prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestMmp{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestMmp build() {
                return new RequestMmp(this);
            }

            public Builder mergeFrom(RequestMmp other) {
                if (other == RequestMmp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestLevel2 {
        private static final RequestLevel2 DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestLevel2(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestLevel2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestLevel2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestLevel2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestLevel2 parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestLevel2 parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestLevel2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestLevel2{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestLevel2 build() {
                return new RequestLevel2(this);
            }

            public Builder mergeFrom(RequestLevel2 other) {
                if (other == RequestLevel2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestBrokerRow {
        private static final RequestBrokerRow DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestBrokerRow(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestBrokerRow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestBrokerRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestBrokerRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestBrokerRow parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestBrokerRow parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestBrokerRow prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestBrokerRow{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestBrokerRow build() {
                return new RequestBrokerRow(this);
            }

            public Builder mergeFrom(RequestBrokerRow other) {
                if (other == RequestBrokerRow.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestKline {
        private static final RequestKline DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private final PeriodType period_;
        private final boolean hasPeriod;
        private final long begintime_;
        private final boolean hasBegintime;
        private int memoizedSize = -1;

        private RequestKline(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
            this.period_ = builder.period_;
            this.hasPeriod = builder.hasPeriod;
            this.begintime_ = builder.begintime_;
            this.hasBegintime = builder.hasBegintime;
        }

        public static RequestKline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public boolean hasPeriod() {
            return hasPeriod;
        }

        public PeriodType getPeriod() {
            return period_;
        }

        public boolean hasBegintime() {
            return hasBegintime;
        }

        public long getBegintime() {
            return begintime_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
            if (hasPeriod) {
                output.writeEnum(5, period_.getNumber());
            }
            if (hasBegintime) {
                output.writeInt64(6, begintime_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
            }
            if (hasPeriod) {
                size += CodedOutputStream.computeEnumSize(5, period_.getNumber());
            }
            if (hasBegintime) {
                size += CodedOutputStream.computeInt64Size(6, begintime_);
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

        public static RequestKline parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestKline parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestKline parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestKline parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestKline prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestKline{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            if (hasPeriod) {
                sb.append(sep).append("Period=").append(period_);
                sep = ", ";
            }
            if (hasBegintime) {
                sb.append(sep).append("Begintime=").append(begintime_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;
            private PeriodType period_ = PeriodType.Min1;
            private boolean hasPeriod;
            private long begintime_ = 0L;
            private boolean hasBegintime;

            private Builder() {
            }

            public RequestKline build() {
                return new RequestKline(this);
            }

            public Builder mergeFrom(RequestKline other) {
                if (other == RequestKline.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
                }
                if (other.hasPeriod) {
                    period_ = other.period_;
                    hasPeriod = true;
                }
                if (other.hasBegintime) {
                    begintime_ = other.begintime_;
                    hasBegintime = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
                            break;
                        }
                        case 40: {
                            { PeriodType value = PeriodType.forNumber(input.readEnum()); if (value != null) { period_ = value; hasPeriod = true; } }
                            break;
                        }
                        case 48: {
                            begintime_ = input.readInt64(); hasBegintime = true;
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }

            public Builder setPeriod(PeriodType value) {
                Objects.requireNonNull(value);
                period_ = value;
                hasPeriod = true;
                return this;
            }

            public Builder setBegintime(long value) {
                begintime_ = value;
                hasBegintime = true;
                return this;
            }
        }
    }

    public static final class RequestMin {
        private static final RequestMin DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestMin(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestMin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestMin parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestMin parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestMin parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestMin parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestMin prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestMin{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestMin build() {
                return new RequestMin(this);
            }

            public Builder mergeFrom(RequestMin other) {
                if (other == RequestMin.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestKlineIndicat {
        private static final RequestKlineIndicat DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private final PeriodType period_;
        private final boolean hasPeriod;
        private int memoizedSize = -1;

        private RequestKlineIndicat(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
            this.period_ = builder.period_;
            this.hasPeriod = builder.hasPeriod;
        }

        public static RequestKlineIndicat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public boolean hasPeriod() {
            return hasPeriod;
        }

        public PeriodType getPeriod() {
            return period_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
            if (hasPeriod) {
                output.writeEnum(5, period_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
            }
            if (hasPeriod) {
                size += CodedOutputStream.computeEnumSize(5, period_.getNumber());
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

        public static RequestKlineIndicat parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestKlineIndicat parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestKlineIndicat parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestKlineIndicat parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestKlineIndicat prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestKlineIndicat{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            if (hasPeriod) {
                sb.append(sep).append("Period=").append(period_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;
            private PeriodType period_ = PeriodType.Min1;
            private boolean hasPeriod;

            private Builder() {
            }

            public RequestKlineIndicat build() {
                return new RequestKlineIndicat(this);
            }

            public Builder mergeFrom(RequestKlineIndicat other) {
                if (other == RequestKlineIndicat.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
                }
                if (other.hasPeriod) {
                    period_ = other.period_;
                    hasPeriod = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
                            break;
                        }
                        case 40: {
                            { PeriodType value = PeriodType.forNumber(input.readEnum()); if (value != null) { period_ = value; hasPeriod = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }

            public Builder setPeriod(PeriodType value) {
                Objects.requireNonNull(value);
                period_ = value;
                hasPeriod = true;
                return this;
            }
        }
    }

    public static final class RequestBasePrice {
        private static final RequestBasePrice DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private int memoizedSize = -1;

        private RequestBasePrice(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
        }

        public static RequestBasePrice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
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

        public static RequestBasePrice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestBasePrice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestBasePrice parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestBasePrice parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestBasePrice prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestBasePrice{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;

            private Builder() {
            }

            public RequestBasePrice build() {
                return new RequestBasePrice(this);
            }

            public Builder mergeFrom(RequestBasePrice other) {
                if (other == RequestBasePrice.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }
        }
    }

    public static final class RequestEntrustTransInfo {
        private static final RequestEntrustTransInfo DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestEntrustTransInfo(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestEntrustTransInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestEntrustTransInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestEntrustTransInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestEntrustTransInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestEntrustTransInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestEntrustTransInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestEntrustTransInfo{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestEntrustTransInfo build() {
                return new RequestEntrustTransInfo(this);
            }

            public Builder mergeFrom(RequestEntrustTransInfo other) {
                if (other == RequestEntrustTransInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestEntrustPriceLevel {
        private static final RequestEntrustPriceLevel DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private final int isBuyLevel_;
        private final boolean hasIsBuyLevel;
        private final long price_;
        private final boolean hasPrice;
        private int memoizedSize = -1;

        private RequestEntrustPriceLevel(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
            this.isBuyLevel_ = builder.isBuyLevel_;
            this.hasIsBuyLevel = builder.hasIsBuyLevel;
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
        }

        public static RequestEntrustPriceLevel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public boolean hasIsBuyLevel() {
            return hasIsBuyLevel;
        }

        public int getIsBuyLevel() {
            return isBuyLevel_;
        }

        public boolean hasPrice() {
            return hasPrice;
        }

        public long getPrice() {
            return price_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
            if (hasIsBuyLevel) {
                output.writeInt32(5, isBuyLevel_);
            }
            if (hasPrice) {
                output.writeInt64(6, price_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
            }
            if (hasIsBuyLevel) {
                size += CodedOutputStream.computeInt32Size(5, isBuyLevel_);
            }
            if (hasPrice) {
                size += CodedOutputStream.computeInt64Size(6, price_);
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

        public static RequestEntrustPriceLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestEntrustPriceLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestEntrustPriceLevel parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestEntrustPriceLevel parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestEntrustPriceLevel prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestEntrustPriceLevel{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            if (hasIsBuyLevel) {
                sb.append(sep).append("IsBuyLevel=").append(isBuyLevel_);
                sep = ", ";
            }
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;
            private int isBuyLevel_ = 0;
            private boolean hasIsBuyLevel;
            private long price_ = 0L;
            private boolean hasPrice;

            private Builder() {
            }

            public RequestEntrustPriceLevel build() {
                return new RequestEntrustPriceLevel(this);
            }

            public Builder mergeFrom(RequestEntrustPriceLevel other) {
                if (other == RequestEntrustPriceLevel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
                }
                if (other.hasIsBuyLevel) {
                    isBuyLevel_ = other.isBuyLevel_;
                    hasIsBuyLevel = true;
                }
                if (other.hasPrice) {
                    price_ = other.price_;
                    hasPrice = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
                            break;
                        }
                        case 40: {
                            isBuyLevel_ = input.readInt32(); hasIsBuyLevel = true;
                            break;
                        }
                        case 48: {
                            price_ = input.readInt64(); hasPrice = true;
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }

            public Builder setIsBuyLevel(int value) {
                isBuyLevel_ = value;
                hasIsBuyLevel = true;
                return this;
            }

            public Builder setPrice(long value) {
                price_ = value;
                hasPrice = true;
                return this;
            }
        }
    }

    public static final class RequestEntrustTransInfoTop1 {
        private static final RequestEntrustTransInfoTop1 DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestEntrustTransInfoTop1(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestEntrustTransInfoTop1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestEntrustTransInfoTop1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestEntrustTransInfoTop1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestEntrustTransInfoTop1 parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestEntrustTransInfoTop1 parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestEntrustTransInfoTop1 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestEntrustTransInfoTop1{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestEntrustTransInfoTop1 build() {
                return new RequestEntrustTransInfoTop1(this);
            }

            public Builder mergeFrom(RequestEntrustTransInfoTop1 other) {
                if (other == RequestEntrustTransInfoTop1.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestDealTick {
        private static final RequestDealTick DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private final long startID_;
        private final boolean hasStartID;
        private final long endID_;
        private final boolean hasEndID;
        private final int limits_;
        private final boolean hasLimits;
        private int memoizedSize = -1;

        private RequestDealTick(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
            this.startID_ = builder.startID_;
            this.hasStartID = builder.hasStartID;
            this.endID_ = builder.endID_;
            this.hasEndID = builder.hasEndID;
            this.limits_ = builder.limits_;
            this.hasLimits = builder.hasLimits;
        }

        public static RequestDealTick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public boolean hasStartID() {
            return hasStartID;
        }

        public long getStartID() {
            return startID_;
        }

        public boolean hasEndID() {
            return hasEndID;
        }

        public long getEndID() {
            return endID_;
        }

        public boolean hasLimits() {
            return hasLimits;
        }

        public int getLimits() {
            return limits_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
            if (hasStartID) {
                output.writeInt64(5, startID_);
            }
            if (hasEndID) {
                output.writeInt64(6, endID_);
            }
            if (hasLimits) {
                output.writeInt32(7, limits_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
            }
            if (hasStartID) {
                size += CodedOutputStream.computeInt64Size(5, startID_);
            }
            if (hasEndID) {
                size += CodedOutputStream.computeInt64Size(6, endID_);
            }
            if (hasLimits) {
                size += CodedOutputStream.computeInt32Size(7, limits_);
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

        public static RequestDealTick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestDealTick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestDealTick parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestDealTick parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestDealTick prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestDealTick{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            if (hasStartID) {
                sb.append(sep).append("StartID=").append(startID_);
                sep = ", ";
            }
            if (hasEndID) {
                sb.append(sep).append("EndID=").append(endID_);
                sep = ", ";
            }
            if (hasLimits) {
                sb.append(sep).append("Limits=").append(limits_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;
            private long startID_ = 0L;
            private boolean hasStartID;
            private long endID_ = 0L;
            private boolean hasEndID;
            private int limits_ = 0;
            private boolean hasLimits;

            private Builder() {
            }

            public RequestDealTick build() {
                return new RequestDealTick(this);
            }

            public Builder mergeFrom(RequestDealTick other) {
                if (other == RequestDealTick.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
                }
                if (other.hasStartID) {
                    startID_ = other.startID_;
                    hasStartID = true;
                }
                if (other.hasEndID) {
                    endID_ = other.endID_;
                    hasEndID = true;
                }
                if (other.hasLimits) {
                    limits_ = other.limits_;
                    hasLimits = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
                            break;
                        }
                        case 40: {
                            startID_ = input.readInt64(); hasStartID = true;
                            break;
                        }
                        case 48: {
                            endID_ = input.readInt64(); hasEndID = true;
                            break;
                        }
                        case 56: {
                            limits_ = input.readInt32(); hasLimits = true;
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }

            public Builder setStartID(long value) {
                startID_ = value;
                hasStartID = true;
                return this;
            }

            public Builder setEndID(long value) {
                endID_ = value;
                hasEndID = true;
                return this;
            }

            public Builder setLimits(int value) {
                limits_ = value;
                hasLimits = true;
                return this;
            }
        }
    }

    public static final class RequestPriceLevelTenInfo {
        private static final RequestPriceLevelTenInfo DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final FrequencyType frequency_;
        private final boolean hasFrequency;
        private int memoizedSize = -1;

        private RequestPriceLevelTenInfo(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.frequency_ = builder.frequency_;
            this.hasFrequency = builder.hasFrequency;
        }

        public static RequestPriceLevelTenInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFrequency() {
            return hasFrequency;
        }

        public FrequencyType getFrequency() {
            return frequency_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFrequency) {
                output.writeEnum(4, frequency_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFrequency) {
                size += CodedOutputStream.computeEnumSize(4, frequency_.getNumber());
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

        public static RequestPriceLevelTenInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestPriceLevelTenInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestPriceLevelTenInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestPriceLevelTenInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestPriceLevelTenInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestPriceLevelTenInfo{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFrequency) {
                sb.append(sep).append("Frequency=").append(frequency_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private FrequencyType frequency_ = FrequencyType.OnceIn1Second;
            private boolean hasFrequency;

            private Builder() {
            }

            public RequestPriceLevelTenInfo build() {
                return new RequestPriceLevelTenInfo(this);
            }

            public Builder mergeFrom(RequestPriceLevelTenInfo other) {
                if (other == RequestPriceLevelTenInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFrequency) {
                    frequency_ = other.frequency_;
                    hasFrequency = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 32: {
                            { FrequencyType value = FrequencyType.forNumber(input.readEnum()); if (value != null) { frequency_ = value; hasFrequency = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFrequency(FrequencyType value) {
                Objects.requireNonNull(value);
                frequency_ = value;
                hasFrequency = true;
                return this;
            }
        }
    }

    public static final class RequestEntrustTotalInfo {
        private static final RequestEntrustTotalInfo DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private int memoizedSize = -1;

        private RequestEntrustTotalInfo(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
        }

        public static RequestEntrustTotalInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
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

        public static RequestEntrustTotalInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestEntrustTotalInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestEntrustTotalInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestEntrustTotalInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestEntrustTotalInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestEntrustTotalInfo{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;

            private Builder() {
            }

            public RequestEntrustTotalInfo build() {
                return new RequestEntrustTotalInfo(this);
            }

            public Builder mergeFrom(RequestEntrustTotalInfo other) {
                if (other == RequestEntrustTotalInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }
        }
    }

    public static final class RequestEntrustDetailList {
        private static final RequestEntrustDetailList DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final long endID_;
        private final boolean hasEndID;
        private final int limits_;
        private final boolean hasLimits;
        private final PriceCondition price_;
        private final boolean hasPrice;
        private final FormSizeCondition formSize_;
        private final boolean hasFormSize;
        private final List<Integer> driectionCondition_;
        private final List<Integer> statusCondition_;
        private int memoizedSize = -1;

        private RequestEntrustDetailList(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.endID_ = builder.endID_;
            this.hasEndID = builder.hasEndID;
            this.limits_ = builder.limits_;
            this.hasLimits = builder.hasLimits;
            this.price_ = builder.price_;
            this.hasPrice = builder.hasPrice;
            this.formSize_ = builder.formSize_;
            this.hasFormSize = builder.hasFormSize;
            this.driectionCondition_ = Collections.unmodifiableList(new ArrayList<>(builder.driectionCondition_));
            this.statusCondition_ = Collections.unmodifiableList(new ArrayList<>(builder.statusCondition_));
        }

        public static RequestEntrustDetailList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasEndID() {
            return hasEndID;
        }

        public long getEndID() {
            return endID_;
        }

        public boolean hasLimits() {
            return hasLimits;
        }

        public int getLimits() {
            return limits_;
        }

        public boolean hasPrice() {
            return hasPrice;
        }

        public PriceCondition getPrice() {
            return price_;
        }

        public boolean hasFormSize() {
            return hasFormSize;
        }

        public FormSizeCondition getFormSize() {
            return formSize_;
        }

        public List<Integer> getDriectionConditionList() {
            return driectionCondition_;
        }

        public int getDriectionConditionCount() {
            return driectionCondition_.size();
        }

        public int getDriectionCondition(int index) {
            return driectionCondition_.get(index);
        }

        public List<Integer> getStatusConditionList() {
            return statusCondition_;
        }

        public int getStatusConditionCount() {
            return statusCondition_.size();
        }

        public int getStatusCondition(int index) {
            return statusCondition_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasEndID) {
                output.writeInt64(6, endID_);
            }
            if (hasLimits) {
                output.writeInt32(7, limits_);
            }
            if (hasPrice) {
                output.writeTag(8, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(price_.getSerializedSize()); price_.writeTo(output);
            }
            if (hasFormSize) {
                output.writeTag(9, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(formSize_.getSerializedSize()); formSize_.writeTo(output);
            }
            for (int value : driectionCondition_) {
                output.writeInt32(10, value);
            }
            for (int value : statusCondition_) {
                output.writeInt32(11, value);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasEndID) {
                size += CodedOutputStream.computeInt64Size(6, endID_);
            }
            if (hasLimits) {
                size += CodedOutputStream.computeInt32Size(7, limits_);
            }
            if (hasPrice) {
                size += CodedOutputStream.computeTagSize(8) + CodedOutputStream.computeUInt32SizeNoTag(price_.getSerializedSize()) + price_.getSerializedSize();
            }
            if (hasFormSize) {
                size += CodedOutputStream.computeTagSize(9) + CodedOutputStream.computeUInt32SizeNoTag(formSize_.getSerializedSize()) + formSize_.getSerializedSize();
            }
            for (int value : driectionCondition_) {
                size += CodedOutputStream.computeInt32Size(10, value);
            }
            for (int value : statusCondition_) {
                size += CodedOutputStream.computeInt32Size(11, value);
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

        public static RequestEntrustDetailList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestEntrustDetailList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestEntrustDetailList parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestEntrustDetailList parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestEntrustDetailList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestEntrustDetailList{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasEndID) {
                sb.append(sep).append("EndID=").append(endID_);
                sep = ", ";
            }
            if (hasLimits) {
                sb.append(sep).append("Limits=").append(limits_);
                sep = ", ";
            }
            if (hasPrice) {
                sb.append(sep).append("Price=").append(price_);
                sep = ", ";
            }
            if (hasFormSize) {
                sb.append(sep).append("FormSize=").append(formSize_);
                sep = ", ";
            }
            if (!driectionCondition_.isEmpty()) {
                sb.append(sep).append("DriectionCondition=").append(driectionCondition_);
                sep = ", ";
            }
            if (!statusCondition_.isEmpty()) {
                sb.append(sep).append("StatusCondition=").append(statusCondition_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private long endID_ = 0L;
            private boolean hasEndID;
            private int limits_ = 0;
            private boolean hasLimits;
            private PriceCondition price_ = PriceCondition.getDefaultInstance();
            private boolean hasPrice;
            private FormSizeCondition formSize_ = FormSizeCondition.getDefaultInstance();
            private boolean hasFormSize;
            private List<Integer> driectionCondition_ = new ArrayList<>();
            private List<Integer> statusCondition_ = new ArrayList<>();

            private Builder() {
            }

            public RequestEntrustDetailList build() {
                return new RequestEntrustDetailList(this);
            }

            public Builder mergeFrom(RequestEntrustDetailList other) {
                if (other == RequestEntrustDetailList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasEndID) {
                    endID_ = other.endID_;
                    hasEndID = true;
                }
                if (other.hasLimits) {
                    limits_ = other.limits_;
                    hasLimits = true;
                }
                if (other.hasPrice) {
                    price_ = hasPrice ? PriceCondition.newBuilder(price_).mergeFrom(other.price_).build() : other.price_;
                    hasPrice = true;
                }
                if (other.hasFormSize) {
                    formSize_ = hasFormSize ? FormSizeCondition.newBuilder(formSize_).mergeFrom(other.formSize_).build() : other.formSize_;
                    hasFormSize = true;
                }
                driectionCondition_.addAll(other.driectionCondition_);
                statusCondition_.addAll(other.statusCondition_);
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 48: {
                            endID_ = input.readInt64(); hasEndID = true;
                            break;
                        }
                        case 56: {
                            limits_ = input.readInt32(); hasLimits = true;
                            break;
                        }
                        case 66: {
                            { int limit = input.pushLimit(input.readRawVarint32()); PriceCondition.Builder b = hasPrice ? PriceCondition.newBuilder(price_) : PriceCondition.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); price_ = b.build(); hasPrice = true; }
                            break;
                        }
                        case 74: {
                            { int limit = input.pushLimit(input.readRawVarint32()); FormSizeCondition.Builder b = hasFormSize ? FormSizeCondition.newBuilder(formSize_) : FormSizeCondition.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); formSize_ = b.build(); hasFormSize = true; }
                            break;
                        }
                        case 80: {
                            driectionCondition_.add(input.readInt32());
                            break;
                        }
                        case 82: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                driectionCondition_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 88: {
                            statusCondition_.add(input.readInt32());
                            break;
                        }
                        case 90: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                statusCondition_.add(input.readInt32());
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setEndID(long value) {
                endID_ = value;
                hasEndID = true;
                return this;
            }

            public Builder setLimits(int value) {
                limits_ = value;
                hasLimits = true;
                return this;
            }

            public Builder setPrice(PriceCondition value) {
                Objects.requireNonNull(value);
                price_ = value;
                hasPrice = true;
                return this;
            }

            public Builder setFormSize(FormSizeCondition value) {
                Objects.requireNonNull(value);
                formSize_ = value;
                hasFormSize = true;
                return this;
            }

            public Builder addDriectionCondition(int value) {
                driectionCondition_.add(value);
                return this;
            }

            public Builder addAllDriectionCondition(Iterable<? extends Integer> values) {
                for (Integer value : values) {
                    Objects.requireNonNull(value);
                    driectionCondition_.add(value);
                }
                return this;
            }

            public Builder addStatusCondition(int value) {
                statusCondition_.add(value);
                return this;
            }

            public Builder addAllStatusCondition(Iterable<? extends Integer> values) {
                for (Integer value : values) {
                    Objects.requireNonNull(value);
                    statusCondition_.add(value);
                }
                return this;
            }
        }
    }

    public static final class RequestDealTickRel {
        private static final RequestDealTickRel DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final long endID_;
        private final boolean hasEndID;
        private final long limits_;
        private final boolean hasLimits;
        private int memoizedSize = -1;

        private RequestDealTickRel(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.endID_ = builder.endID_;
            this.hasEndID = builder.hasEndID;
            this.limits_ = builder.limits_;
            this.hasLimits = builder.hasLimits;
        }

        public static RequestDealTickRel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasEndID() {
            return hasEndID;
        }

        public long getEndID() {
            return endID_;
        }

        public boolean hasLimits() {
            return hasLimits;
        }

        public long getLimits() {
            return limits_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasEndID) {
                output.writeInt64(6, endID_);
            }
            if (hasLimits) {
                output.writeInt64(7, limits_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasEndID) {
                size += CodedOutputStream.computeInt64Size(6, endID_);
            }
            if (hasLimits) {
                size += CodedOutputStream.computeInt64Size(7, limits_);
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

        public static RequestDealTickRel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestDealTickRel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestDealTickRel parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestDealTickRel parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestDealTickRel prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestDealTickRel{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasEndID) {
                sb.append(sep).append("EndID=").append(endID_);
                sep = ", ";
            }
            if (hasLimits) {
                sb.append(sep).append("Limits=").append(limits_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private long endID_ = 0L;
            private boolean hasEndID;
            private long limits_ = 0L;
            private boolean hasLimits;

            private Builder() {
            }

            public RequestDealTickRel build() {
                return new RequestDealTickRel(this);
            }

            public Builder mergeFrom(RequestDealTickRel other) {
                if (other == RequestDealTickRel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasEndID) {
                    endID_ = other.endID_;
                    hasEndID = true;
                }
                if (other.hasLimits) {
                    limits_ = other.limits_;
                    hasLimits = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 48: {
                            endID_ = input.readInt64(); hasEndID = true;
                            break;
                        }
                        case 56: {
                            limits_ = input.readInt64(); hasLimits = true;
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setEndID(long value) {
                endID_ = value;
                hasEndID = true;
                return this;
            }

            public Builder setLimits(long value) {
                limits_ = value;
                hasLimits = true;
                return this;
            }
        }
    }

    public static final class RequestFormDetailInfo {
        private static final RequestFormDetailInfo DEFAULT_INSTANCE = new Builder().build();

        private final String market_;
        private final boolean hasMarket;
        private final String instrument_;
        private final boolean hasInstrument;
        private final SubType sub_;
        private final boolean hasSub;
        private final long formID_;
        private final boolean hasFormID;
        private int memoizedSize = -1;

        private RequestFormDetailInfo(Builder builder) {
            this.market_ = builder.market_;
            this.hasMarket = builder.hasMarket;
            this.instrument_ = builder.instrument_;
            this.hasInstrument = builder.hasInstrument;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.formID_ = builder.formID_;
            this.hasFormID = builder.hasFormID;
        }

        public static RequestFormDetailInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMarket() {
            return hasMarket;
        }

        public String getMarket() {
            return market_;
        }

        public boolean hasInstrument() {
            return hasInstrument;
        }

        public String getInstrument() {
            return instrument_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public boolean hasFormID() {
            return hasFormID;
        }

        public long getFormID() {
            return formID_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMarket) {
                output.writeString(1, market_);
            }
            if (hasInstrument) {
                output.writeString(2, instrument_);
            }
            if (hasSub) {
                output.writeEnum(3, sub_.getNumber());
            }
            if (hasFormID) {
                output.writeInt64(5, formID_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMarket) {
                size += CodedOutputStream.computeStringSize(1, market_);
            }
            if (hasInstrument) {
                size += CodedOutputStream.computeStringSize(2, instrument_);
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(3, sub_.getNumber());
            }
            if (hasFormID) {
                size += CodedOutputStream.computeInt64Size(5, formID_);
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

        public static RequestFormDetailInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static RequestFormDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static RequestFormDetailInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static RequestFormDetailInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(RequestFormDetailInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RequestFormDetailInfo{");
            String sep = "";
            if (hasMarket) {
                sb.append(sep).append("Market=").append(market_);
                sep = ", ";
            }
            if (hasInstrument) {
                sb.append(sep).append("Instrument=").append(instrument_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (hasFormID) {
                sb.append(sep).append("FormID=").append(formID_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private String market_ = "";
            private boolean hasMarket;
            private String instrument_ = "";
            private boolean hasInstrument;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private long formID_ = 0L;
            private boolean hasFormID;

            private Builder() {
            }

            public RequestFormDetailInfo build() {
                return new RequestFormDetailInfo(this);
            }

            public Builder mergeFrom(RequestFormDetailInfo other) {
                if (other == RequestFormDetailInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarket) {
                    market_ = other.market_;
                    hasMarket = true;
                }
                if (other.hasInstrument) {
                    instrument_ = other.instrument_;
                    hasInstrument = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                if (other.hasFormID) {
                    formID_ = other.formID_;
                    hasFormID = true;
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
                            market_ = input.readString(); hasMarket = true;
                            break;
                        }
                        case 18: {
                            instrument_ = input.readString(); hasInstrument = true;
                            break;
                        }
                        case 24: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 40: {
                            formID_ = input.readInt64(); hasFormID = true;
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

            public Builder setMarket(String value) {
                Objects.requireNonNull(value);
                market_ = value;
                hasMarket = true;
                return this;
            }

            public Builder setInstrument(String value) {
                Objects.requireNonNull(value);
                instrument_ = value;
                hasInstrument = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder setFormID(long value) {
                formID_ = value;
                hasFormID = true;
                return this;
            }
        }
    }

    public static final class ResponseError {
        private static final ResponseError DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private int memoizedSize = -1;

        private ResponseError(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
        }

        public static ResponseError getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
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

        public static ResponseError parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseError parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseError parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseError parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseError prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseError{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;

            private Builder() {
            }

            public ResponseError build() {
                return new ResponseError(this);
            }

            public Builder mergeFrom(ResponseError other) {
                if (other == ResponseError.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }
        }
    }

    public static final class ResponseAuth {
        private static final ResponseAuth DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final String tag_;
        private final boolean hasTag;
        private int memoizedSize = -1;

        private ResponseAuth(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.tag_ = builder.tag_;
            this.hasTag = builder.hasTag;
        }

        public static ResponseAuth getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasTag() {
            return hasTag;
        }

        public String getTag() {
            return tag_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasTag) {
                output.writeString(3, tag_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasTag) {
                size += CodedOutputStream.computeStringSize(3, tag_);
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

        public static ResponseAuth parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseAuth parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseAuth parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseAuth parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseAuth prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseAuth{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasTag) {
                sb.append(sep).append("Tag=").append(tag_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private String tag_ = "";
            private boolean hasTag;

            private Builder() {
            }

            public ResponseAuth build() {
                return new ResponseAuth(this);
            }

            public Builder mergeFrom(ResponseAuth other) {
                if (other == ResponseAuth.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasTag) {
                    tag_ = other.tag_;
                    hasTag = true;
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 26: {
                            tag_ = input.readString(); hasTag = true;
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setTag(String value) {
                Objects.requireNonNull(value);
                tag_ = value;
                hasTag = true;
                return this;
            }
        }
    }

    public static final class ResponseInstrumentList {
        private static final ResponseInstrumentList DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<String> instrumentData_;
        private int memoizedSize = -1;

        private ResponseInstrumentList(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.instrumentData_ = Collections.unmodifiableList(new ArrayList<>(builder.instrumentData_));
        }

        public static ResponseInstrumentList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<String> getInstrumentDataList() {
            return instrumentData_;
        }

        public int getInstrumentDataCount() {
            return instrumentData_.size();
        }

        public String getInstrumentData(int index) {
            return instrumentData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (String value : instrumentData_) {
                output.writeString(3, value);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (String value : instrumentData_) {
                size += CodedOutputStream.computeStringSize(3, value);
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

        public static ResponseInstrumentList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseInstrumentList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseInstrumentList parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseInstrumentList parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseInstrumentList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseInstrumentList{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!instrumentData_.isEmpty()) {
                sb.append(sep).append("InstrumentData=").append(instrumentData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<String> instrumentData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseInstrumentList build() {
                return new ResponseInstrumentList(this);
            }

            public Builder mergeFrom(ResponseInstrumentList other) {
                if (other == ResponseInstrumentList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                instrumentData_.addAll(other.instrumentData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            instrumentData_.add(input.readString());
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addInstrumentData(String value) {
                Objects.requireNonNull(value);
                instrumentData_.add(value);
                return this;
            }

            public Builder addAllInstrumentData(Iterable<? extends String> values) {
                for (String value : values) {
                    Objects.requireNonNull(value);
                    instrumentData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseInstStatus {
        private static final ResponseInstStatus DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Inststatus.InstStatus> instStatusData_;
        private int memoizedSize = -1;

        private ResponseInstStatus(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.instStatusData_ = Collections.unmodifiableList(new ArrayList<>(builder.instStatusData_));
        }

        public static ResponseInstStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Inststatus.InstStatus> getInstStatusDataList() {
            return instStatusData_;
        }

        public int getInstStatusDataCount() {
            return instStatusData_.size();
        }

        public Inststatus.InstStatus getInstStatusData(int index) {
            return instStatusData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Inststatus.InstStatus value : instStatusData_) {
                output.writeMessage(3, value);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Inststatus.InstStatus value : instStatusData_) {
                size += CodedOutputStream.computeMessageSize(3, value);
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

        public static ResponseInstStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseInstStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseInstStatus parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseInstStatus parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseInstStatus prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseInstStatus{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!instStatusData_.isEmpty()) {
                sb.append(sep).append("InstStatusData=").append(instStatusData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Inststatus.InstStatus> instStatusData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseInstStatus build() {
                return new ResponseInstStatus(this);
            }

            public Builder mergeFrom(ResponseInstStatus other) {
                if (other == ResponseInstStatus.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                instStatusData_.addAll(other.instStatusData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            instStatusData_.add(input.readMessage(Inststatus.InstStatus.parser(), ExtensionRegistryLite.getEmptyRegistry()));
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addInstStatusData(Inststatus.InstStatus value) {
                Objects.requireNonNull(value);
                instStatusData_.add(value);
                return this;
            }

            public Builder addAllInstStatusData(Iterable<? extends Inststatus.InstStatus> values) {
                for (Inststatus.InstStatus value : values) {
                    Objects.requireNonNull(value);
                    instStatusData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseStatic {
        private static final ResponseStatic DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<StaticOuterClass.Static> staticData_;
        private int memoizedSize = -1;

        private ResponseStatic(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.staticData_ = Collections.unmodifiableList(new ArrayList<>(builder.staticData_));
        }

        public static ResponseStatic getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<StaticOuterClass.Static> getStaticDataList() {
            return staticData_;
        }

        public int getStaticDataCount() {
            return staticData_.size();
        }

        public StaticOuterClass.Static getStaticData(int index) {
            return staticData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (StaticOuterClass.Static value : staticData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (StaticOuterClass.Static value : staticData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseStatic parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseStatic parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseStatic parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseStatic parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseStatic prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseStatic{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!staticData_.isEmpty()) {
                sb.append(sep).append("StaticData=").append(staticData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<StaticOuterClass.Static> staticData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseStatic build() {
                return new ResponseStatic(this);
            }

            public Builder mergeFrom(ResponseStatic other) {
                if (other == ResponseStatic.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                staticData_.addAll(other.staticData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); StaticOuterClass.Static.Builder b = StaticOuterClass.Static.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); staticData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addStaticData(StaticOuterClass.Static value) {
                Objects.requireNonNull(value);
                staticData_.add(value);
                return this;
            }

            public Builder addAllStaticData(Iterable<? extends StaticOuterClass.Static> values) {
                for (StaticOuterClass.Static value : values) {
                    Objects.requireNonNull(value);
                    staticData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseStatistics {
        private static final ResponseStatistics DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<StatisticsOuterClass.Statistics> statisticsData_;
        private int memoizedSize = -1;

        private ResponseStatistics(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.statisticsData_ = Collections.unmodifiableList(new ArrayList<>(builder.statisticsData_));
        }

        public static ResponseStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
            return statisticsData_;
        }

        public int getStatisticsDataCount() {
            return statisticsData_.size();
        }

        public StatisticsOuterClass.Statistics getStatisticsData(int index) {
            return statisticsData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (StatisticsOuterClass.Statistics value : statisticsData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (StatisticsOuterClass.Statistics value : statisticsData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseStatistics parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseStatistics parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseStatistics prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseStatistics{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!statisticsData_.isEmpty()) {
                sb.append(sep).append("StatisticsData=").append(statisticsData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<StatisticsOuterClass.Statistics> statisticsData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseStatistics build() {
                return new ResponseStatistics(this);
            }

            public Builder mergeFrom(ResponseStatistics other) {
                if (other == ResponseStatistics.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                statisticsData_.addAll(other.statisticsData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); StatisticsOuterClass.Statistics.Builder b = StatisticsOuterClass.Statistics.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); statisticsData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics value) {
                Objects.requireNonNull(value);
                statisticsData_.add(value);
                return this;
            }

            public Builder addAllStatisticsData(Iterable<? extends StatisticsOuterClass.Statistics> values) {
                for (StatisticsOuterClass.Statistics value : values) {
                    Objects.requireNonNull(value);
                    statisticsData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseDyna {
        private static final ResponseDyna DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<DynaOuterClass.Dyna> dynaData_;
        private int memoizedSize = -1;

        private ResponseDyna(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.dynaData_ = Collections.unmodifiableList(new ArrayList<>(builder.dynaData_));
        }

        public static ResponseDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<DynaOuterClass.Dyna> getDynaDataList() {
            return dynaData_;
        }

        public int getDynaDataCount() {
            return dynaData_.size();
        }

        public DynaOuterClass.Dyna getDynaData(int index) {
            return dynaData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (DynaOuterClass.Dyna value : dynaData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (DynaOuterClass.Dyna value : dynaData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseDyna parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseDyna parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseDyna parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseDyna parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseDyna prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseDyna{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!dynaData_.isEmpty()) {
                sb.append(sep).append("DynaData=").append(dynaData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<DynaOuterClass.Dyna> dynaData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseDyna build() {
                return new ResponseDyna(this);
            }

            public Builder mergeFrom(ResponseDyna other) {
                if (other == ResponseDyna.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                dynaData_.addAll(other.dynaData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); DynaOuterClass.Dyna.Builder b = DynaOuterClass.Dyna.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); dynaData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addDynaData(DynaOuterClass.Dyna value) {
                Objects.requireNonNull(value);
                dynaData_.add(value);
                return this;
            }

            public Builder addAllDynaData(Iterable<? extends DynaOuterClass.Dyna> values) {
                for (DynaOuterClass.Dyna value : values) {
                    Objects.requireNonNull(value);
                    dynaData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseTick {
        private static final ResponseTick DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<TickOuterClass.Tick> tickData_;
        private int memoizedSize = -1;

        private ResponseTick(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.tickData_ = Collections.unmodifiableList(new ArrayList<>(builder.tickData_));
        }

        public static ResponseTick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<TickOuterClass.Tick> getTickDataList() {
            return tickData_;
        }

        public int getTickDataCount() {
            return tickData_.size();
        }

        public TickOuterClass.Tick getTickData(int index) {
            return tickData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (TickOuterClass.Tick value : tickData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (TickOuterClass.Tick value : tickData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseTick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseTick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseTick parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseTick parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseTick prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseTick{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!tickData_.isEmpty()) {
                sb.append(sep).append("TickData=").append(tickData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<TickOuterClass.Tick> tickData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseTick build() {
                return new ResponseTick(this);
            }

            public Builder mergeFrom(ResponseTick other) {
                if (other == ResponseTick.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                tickData_.addAll(other.tickData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); TickOuterClass.Tick.Builder b = TickOuterClass.Tick.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); tickData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addTickData(TickOuterClass.Tick value) {
                Objects.requireNonNull(value);
                tickData_.add(value);
                return this;
            }

            public Builder addAllTickData(Iterable<? extends TickOuterClass.Tick> values) {
                for (TickOuterClass.Tick value : values) {
                    Objects.requireNonNull(value);
                    tickData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseMmp {
        private static final ResponseMmp DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<DynaOuterClass.Mmp> mmpData_;
        private int memoizedSize = -1;

        private ResponseMmp(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.mmpData_ = Collections.unmodifiableList(new ArrayList<>(builder.mmpData_));
        }

        public static ResponseMmp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<DynaOuterClass.Mmp> getMmpDataList() {
            return mmpData_;
        }

        public int getMmpDataCount() {
            return mmpData_.size();
        }

        public DynaOuterClass.Mmp getMmpData(int index) {
            return mmpData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (DynaOuterClass.Mmp value : mmpData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (DynaOuterClass.Mmp value : mmpData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseMmp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseMmp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseMmp parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseMmp parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseMmp prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseMmp{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!mmpData_.isEmpty()) {
                sb.append(sep).append("MmpData=").append(mmpData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<DynaOuterClass.Mmp> mmpData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseMmp build() {
                return new ResponseMmp(this);
            }

            public Builder mergeFrom(ResponseMmp other) {
                if (other == ResponseMmp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                mmpData_.addAll(other.mmpData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); DynaOuterClass.Mmp.Builder b = DynaOuterClass.Mmp.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); mmpData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp value) {
                Objects.requireNonNull(value);
                mmpData_.add(value);
                return this;
            }

            public Builder addAllMmpData(Iterable<? extends DynaOuterClass.Mmp> values) {
                for (DynaOuterClass.Mmp value : values) {
                    Objects.requireNonNull(value);
                    mmpData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseLevel2 {
        private static final ResponseLevel2 DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.Level2> level2Data_;
        private int memoizedSize = -1;

        private ResponseLevel2(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.level2Data_ = Collections.unmodifiableList(new ArrayList<>(builder.level2Data_));
        }

        public static ResponseLevel2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.Level2> getLevel2DataList() {
            return level2Data_;
        }

        public int getLevel2DataCount() {
            return level2Data_.size();
        }

        public Level2OuterClass.Level2 getLevel2Data(int index) {
            return level2Data_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.Level2 value : level2Data_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.Level2 value : level2Data_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseLevel2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseLevel2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseLevel2 parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseLevel2 parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseLevel2 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseLevel2{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!level2Data_.isEmpty()) {
                sb.append(sep).append("Level2Data=").append(level2Data_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.Level2> level2Data_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseLevel2 build() {
                return new ResponseLevel2(this);
            }

            public Builder mergeFrom(ResponseLevel2 other) {
                if (other == ResponseLevel2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                level2Data_.addAll(other.level2Data_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.Level2.Builder b = Level2OuterClass.Level2.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); level2Data_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addLevel2Data(Level2OuterClass.Level2 value) {
                Objects.requireNonNull(value);
                level2Data_.add(value);
                return this;
            }

            public Builder addAllLevel2Data(Iterable<? extends Level2OuterClass.Level2> values) {
                for (Level2OuterClass.Level2 value : values) {
                    Objects.requireNonNull(value);
                    level2Data_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseBrokerRow {
        private static final ResponseBrokerRow DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Brokerrow.BrokerRow> brokerRowData_;
        private int memoizedSize = -1;

        private ResponseBrokerRow(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.brokerRowData_ = Collections.unmodifiableList(new ArrayList<>(builder.brokerRowData_));
        }

        public static ResponseBrokerRow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Brokerrow.BrokerRow> getBrokerRowDataList() {
            return brokerRowData_;
        }

        public int getBrokerRowDataCount() {
            return brokerRowData_.size();
        }

        public Brokerrow.BrokerRow getBrokerRowData(int index) {
            return brokerRowData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Brokerrow.BrokerRow value : brokerRowData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Brokerrow.BrokerRow value : brokerRowData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseBrokerRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseBrokerRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseBrokerRow parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseBrokerRow parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseBrokerRow prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseBrokerRow{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!brokerRowData_.isEmpty()) {
                sb.append(sep).append("BrokerRowData=").append(brokerRowData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Brokerrow.BrokerRow> brokerRowData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseBrokerRow build() {
                return new ResponseBrokerRow(this);
            }

            public Builder mergeFrom(ResponseBrokerRow other) {
                if (other == ResponseBrokerRow.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                brokerRowData_.addAll(other.brokerRowData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Brokerrow.BrokerRow.Builder b = Brokerrow.BrokerRow.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); brokerRowData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addBrokerRowData(Brokerrow.BrokerRow value) {
                Objects.requireNonNull(value);
                brokerRowData_.add(value);
                return this;
            }

            public Builder addAllBrokerRowData(Iterable<? extends Brokerrow.BrokerRow> values) {
                for (Brokerrow.BrokerRow value : values) {
                    Objects.requireNonNull(value);
                    brokerRowData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseKline {
        private static final ResponseKline DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<KlineOuterClass.Kline> klineData_;
        private int memoizedSize = -1;

        private ResponseKline(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.klineData_ = Collections.unmodifiableList(new ArrayList<>(builder.klineData_));
        }

        public static ResponseKline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<KlineOuterClass.Kline> getKlineDataList() {
            return klineData_;
        }

        public int getKlineDataCount() {
            return klineData_.size();
        }

        public KlineOuterClass.Kline getKlineData(int index) {
            return klineData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (KlineOuterClass.Kline value : klineData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (KlineOuterClass.Kline value : klineData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseKline parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseKline parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseKline parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseKline parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseKline prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseKline{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!klineData_.isEmpty()) {
                sb.append(sep).append("KlineData=").append(klineData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<KlineOuterClass.Kline> klineData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseKline build() {
                return new ResponseKline(this);
            }

            public Builder mergeFrom(ResponseKline other) {
                if (other == ResponseKline.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                klineData_.addAll(other.klineData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); KlineOuterClass.Kline.Builder b = KlineOuterClass.Kline.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); klineData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addKlineData(KlineOuterClass.Kline value) {
                Objects.requireNonNull(value);
                klineData_.add(value);
                return this;
            }

            public Builder addAllKlineData(Iterable<? extends KlineOuterClass.Kline> values) {
                for (KlineOuterClass.Kline value : values) {
                    Objects.requireNonNull(value);
                    klineData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseMin {
        private static final ResponseMin DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<MinOuterClass.Min> minData_;
        private int memoizedSize = -1;

        private ResponseMin(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.minData_ = Collections.unmodifiableList(new ArrayList<>(builder.minData_));
        }

        public static ResponseMin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<MinOuterClass.Min> getMinDataList() {
            return minData_;
        }

        public int getMinDataCount() {
            return minData_.size();
        }

        public MinOuterClass.Min getMinData(int index) {
            return minData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (MinOuterClass.Min value : minData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (MinOuterClass.Min value : minData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseMin parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseMin parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseMin parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseMin parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseMin prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseMin{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!minData_.isEmpty()) {
                sb.append(sep).append("MinData=").append(minData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<MinOuterClass.Min> minData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseMin build() {
                return new ResponseMin(this);
            }

            public Builder mergeFrom(ResponseMin other) {
                if (other == ResponseMin.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                minData_.addAll(other.minData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); MinOuterClass.Min.Builder b = MinOuterClass.Min.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); minData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addMinData(MinOuterClass.Min value) {
                Objects.requireNonNull(value);
                minData_.add(value);
                return this;
            }

            public Builder addAllMinData(Iterable<? extends MinOuterClass.Min> values) {
                for (MinOuterClass.Min value : values) {
                    Objects.requireNonNull(value);
                    minData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseMinWithStatistics {
        private static final ResponseMinWithStatistics DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<MinOuterClass.Min> minData_;
        private final List<StatisticsOuterClass.Statistics> statisticsData_;
        private int memoizedSize = -1;

        private ResponseMinWithStatistics(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.minData_ = Collections.unmodifiableList(new ArrayList<>(builder.minData_));
            this.statisticsData_ = Collections.unmodifiableList(new ArrayList<>(builder.statisticsData_));
        }

        public static ResponseMinWithStatistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<MinOuterClass.Min> getMinDataList() {
            return minData_;
        }

        public int getMinDataCount() {
            return minData_.size();
        }

        public MinOuterClass.Min getMinData(int index) {
            return minData_.get(index);
        }

        public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
            return statisticsData_;
        }

        public int getStatisticsDataCount() {
            return statisticsData_.size();
        }

        public StatisticsOuterClass.Statistics getStatisticsData(int index) {
            return statisticsData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (MinOuterClass.Min value : minData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
            for (StatisticsOuterClass.Statistics value : statisticsData_) {
                output.writeTag(4, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (MinOuterClass.Min value : minData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
            }
            for (StatisticsOuterClass.Statistics value : statisticsData_) {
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

        public static ResponseMinWithStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseMinWithStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseMinWithStatistics parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseMinWithStatistics parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseMinWithStatistics prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseMinWithStatistics{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!minData_.isEmpty()) {
                sb.append(sep).append("MinData=").append(minData_);
                sep = ", ";
            }
            if (!statisticsData_.isEmpty()) {
                sb.append(sep).append("StatisticsData=").append(statisticsData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<MinOuterClass.Min> minData_ = new ArrayList<>();
            private List<StatisticsOuterClass.Statistics> statisticsData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseMinWithStatistics build() {
                return new ResponseMinWithStatistics(this);
            }

            public Builder mergeFrom(ResponseMinWithStatistics other) {
                if (other == ResponseMinWithStatistics.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                minData_.addAll(other.minData_);
                statisticsData_.addAll(other.statisticsData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); MinOuterClass.Min.Builder b = MinOuterClass.Min.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); minData_.add(b.build()); }
                            break;
                        }
                        case 34: {
                            { int limit = input.pushLimit(input.readRawVarint32()); StatisticsOuterClass.Statistics.Builder b = StatisticsOuterClass.Statistics.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); statisticsData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addMinData(MinOuterClass.Min value) {
                Objects.requireNonNull(value);
                minData_.add(value);
                return this;
            }

            public Builder addAllMinData(Iterable<? extends MinOuterClass.Min> values) {
                for (MinOuterClass.Min value : values) {
                    Objects.requireNonNull(value);
                    minData_.add(value);
                }
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics value) {
                Objects.requireNonNull(value);
                statisticsData_.add(value);
                return this;
            }

            public Builder addAllStatisticsData(Iterable<? extends StatisticsOuterClass.Statistics> values) {
                for (StatisticsOuterClass.Statistics value : values) {
                    Objects.requireNonNull(value);
                    statisticsData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseBasePrice {
        private static final ResponseBasePrice DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Baseprice.BasePrice> basePriceData_;
        private int memoizedSize = -1;

        private ResponseBasePrice(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.basePriceData_ = Collections.unmodifiableList(new ArrayList<>(builder.basePriceData_));
        }

        public static ResponseBasePrice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Baseprice.BasePrice> getBasePriceDataList() {
            return basePriceData_;
        }

        public int getBasePriceDataCount() {
            return basePriceData_.size();
        }

        public Baseprice.BasePrice getBasePriceData(int index) {
            return basePriceData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Baseprice.BasePrice value : basePriceData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Baseprice.BasePrice value : basePriceData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseBasePrice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseBasePrice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseBasePrice parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseBasePrice parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseBasePrice prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseBasePrice{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!basePriceData_.isEmpty()) {
                sb.append(sep).append("BasePriceData=").append(basePriceData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Baseprice.BasePrice> basePriceData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseBasePrice build() {
                return new ResponseBasePrice(this);
            }

            public Builder mergeFrom(ResponseBasePrice other) {
                if (other == ResponseBasePrice.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                basePriceData_.addAll(other.basePriceData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Baseprice.BasePrice.Builder b = Baseprice.BasePrice.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); basePriceData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addBasePriceData(Baseprice.BasePrice value) {
                Objects.requireNonNull(value);
                basePriceData_.add(value);
                return this;
            }

            public Builder addAllBasePriceData(Iterable<? extends Baseprice.BasePrice> values) {
                for (Baseprice.BasePrice value : values) {
                    Objects.requireNonNull(value);
                    basePriceData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseEntrustTotalInfo {
        private static final ResponseEntrustTotalInfo DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.EntrustTotalInfo> totalInfoData_;
        private int memoizedSize = -1;

        private ResponseEntrustTotalInfo(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.totalInfoData_ = Collections.unmodifiableList(new ArrayList<>(builder.totalInfoData_));
        }

        public static ResponseEntrustTotalInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.EntrustTotalInfo> getTotalInfoDataList() {
            return totalInfoData_;
        }

        public int getTotalInfoDataCount() {
            return totalInfoData_.size();
        }

        public Level2OuterClass.EntrustTotalInfo getTotalInfoData(int index) {
            return totalInfoData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustTotalInfo value : totalInfoData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustTotalInfo value : totalInfoData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseEntrustTotalInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseEntrustTotalInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseEntrustTotalInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseEntrustTotalInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseEntrustTotalInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseEntrustTotalInfo{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!totalInfoData_.isEmpty()) {
                sb.append(sep).append("TotalInfoData=").append(totalInfoData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.EntrustTotalInfo> totalInfoData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseEntrustTotalInfo build() {
                return new ResponseEntrustTotalInfo(this);
            }

            public Builder mergeFrom(ResponseEntrustTotalInfo other) {
                if (other == ResponseEntrustTotalInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                totalInfoData_.addAll(other.totalInfoData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.EntrustTotalInfo.Builder b = Level2OuterClass.EntrustTotalInfo.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); totalInfoData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addTotalInfoData(Level2OuterClass.EntrustTotalInfo value) {
                Objects.requireNonNull(value);
                totalInfoData_.add(value);
                return this;
            }

            public Builder addAllTotalInfoData(Iterable<? extends Level2OuterClass.EntrustTotalInfo> values) {
                for (Level2OuterClass.EntrustTotalInfo value : values) {
                    Objects.requireNonNull(value);
                    totalInfoData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseEntrustDetalList {
        private static final ResponseEntrustDetalList DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.EntrustDetail> detailData_;
        private int memoizedSize = -1;

        private ResponseEntrustDetalList(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.detailData_ = Collections.unmodifiableList(new ArrayList<>(builder.detailData_));
        }

        public static ResponseEntrustDetalList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.EntrustDetail> getDetailDataList() {
            return detailData_;
        }

        public int getDetailDataCount() {
            return detailData_.size();
        }

        public Level2OuterClass.EntrustDetail getDetailData(int index) {
            return detailData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustDetail value : detailData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustDetail value : detailData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseEntrustDetalList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseEntrustDetalList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseEntrustDetalList parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseEntrustDetalList parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseEntrustDetalList prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseEntrustDetalList{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!detailData_.isEmpty()) {
                sb.append(sep).append("DetailData=").append(detailData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.EntrustDetail> detailData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseEntrustDetalList build() {
                return new ResponseEntrustDetalList(this);
            }

            public Builder mergeFrom(ResponseEntrustDetalList other) {
                if (other == ResponseEntrustDetalList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                detailData_.addAll(other.detailData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.EntrustDetail.Builder b = Level2OuterClass.EntrustDetail.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); detailData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addDetailData(Level2OuterClass.EntrustDetail value) {
                Objects.requireNonNull(value);
                detailData_.add(value);
                return this;
            }

            public Builder addAllDetailData(Iterable<? extends Level2OuterClass.EntrustDetail> values) {
                for (Level2OuterClass.EntrustDetail value : values) {
                    Objects.requireNonNull(value);
                    detailData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseDealTickRel {
        private static final ResponseDealTickRel DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.DealTickRel> tickData_;
        private int memoizedSize = -1;

        private ResponseDealTickRel(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.tickData_ = Collections.unmodifiableList(new ArrayList<>(builder.tickData_));
        }

        public static ResponseDealTickRel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.DealTickRel> getTickDataList() {
            return tickData_;
        }

        public int getTickDataCount() {
            return tickData_.size();
        }

        public Level2OuterClass.DealTickRel getTickData(int index) {
            return tickData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.DealTickRel value : tickData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.DealTickRel value : tickData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseDealTickRel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseDealTickRel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseDealTickRel parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseDealTickRel parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseDealTickRel prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseDealTickRel{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!tickData_.isEmpty()) {
                sb.append(sep).append("TickData=").append(tickData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.DealTickRel> tickData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseDealTickRel build() {
                return new ResponseDealTickRel(this);
            }

            public Builder mergeFrom(ResponseDealTickRel other) {
                if (other == ResponseDealTickRel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                tickData_.addAll(other.tickData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.DealTickRel.Builder b = Level2OuterClass.DealTickRel.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); tickData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addTickData(Level2OuterClass.DealTickRel value) {
                Objects.requireNonNull(value);
                tickData_.add(value);
                return this;
            }

            public Builder addAllTickData(Iterable<? extends Level2OuterClass.DealTickRel> values) {
                for (Level2OuterClass.DealTickRel value : values) {
                    Objects.requireNonNull(value);
                    tickData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseFormDetailInfo {
        private static final ResponseFormDetailInfo DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.FormDetailInfo> formInfoData_;
        private int memoizedSize = -1;

        private ResponseFormDetailInfo(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.formInfoData_ = Collections.unmodifiableList(new ArrayList<>(builder.formInfoData_));
        }

        public static ResponseFormDetailInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.FormDetailInfo> getFormInfoDataList() {
            return formInfoData_;
        }

        public int getFormInfoDataCount() {
            return formInfoData_.size();
        }

        public Level2OuterClass.FormDetailInfo getFormInfoData(int index) {
            return formInfoData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.FormDetailInfo value : formInfoData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.FormDetailInfo value : formInfoData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseFormDetailInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseFormDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseFormDetailInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseFormDetailInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseFormDetailInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseFormDetailInfo{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!formInfoData_.isEmpty()) {
                sb.append(sep).append("FormInfoData=").append(formInfoData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.FormDetailInfo> formInfoData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseFormDetailInfo build() {
                return new ResponseFormDetailInfo(this);
            }

            public Builder mergeFrom(ResponseFormDetailInfo other) {
                if (other == ResponseFormDetailInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                formInfoData_.addAll(other.formInfoData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.FormDetailInfo.Builder b = Level2OuterClass.FormDetailInfo.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); formInfoData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addFormInfoData(Level2OuterClass.FormDetailInfo value) {
                Objects.requireNonNull(value);
                formInfoData_.add(value);
                return this;
            }

            public Builder addAllFormInfoData(Iterable<? extends Level2OuterClass.FormDetailInfo> values) {
                for (Level2OuterClass.FormDetailInfo value : values) {
                    Objects.requireNonNull(value);
                    formInfoData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseDealTick {
        private static final ResponseDealTick DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.DealTick> dealTickData_;
        private int memoizedSize = -1;

        private ResponseDealTick(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.dealTickData_ = Collections.unmodifiableList(new ArrayList<>(builder.dealTickData_));
        }

        public static ResponseDealTick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.DealTick> getDealTickDataList() {
            return dealTickData_;
        }

        public int getDealTickDataCount() {
            return dealTickData_.size();
        }

        public Level2OuterClass.DealTick getDealTickData(int index) {
            return dealTickData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.DealTick value : dealTickData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.DealTick value : dealTickData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseDealTick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseDealTick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseDealTick parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseDealTick parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseDealTick prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseDealTick{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!dealTickData_.isEmpty()) {
                sb.append(sep).append("DealTickData=").append(dealTickData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.DealTick> dealTickData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseDealTick build() {
                return new ResponseDealTick(this);
            }

            public Builder mergeFrom(ResponseDealTick other) {
                if (other == ResponseDealTick.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                dealTickData_.addAll(other.dealTickData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.DealTick.Builder b = Level2OuterClass.DealTick.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); dealTickData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addDealTickData(Level2OuterClass.DealTick value) {
                Objects.requireNonNull(value);
                dealTickData_.add(value);
                return this;
            }

            public Builder addAllDealTickData(Iterable<? extends Level2OuterClass.DealTick> values) {
                for (Level2OuterClass.DealTick value : values) {
                    Objects.requireNonNull(value);
                    dealTickData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponsePriceLevelTenInfo {
        private static final ResponsePriceLevelTenInfo DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.PriceLevelTenInfo> priceLevelTenInfoData_;
        private int memoizedSize = -1;

        private ResponsePriceLevelTenInfo(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.priceLevelTenInfoData_ = Collections.unmodifiableList(new ArrayList<>(builder.priceLevelTenInfoData_));
        }

        public static ResponsePriceLevelTenInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.PriceLevelTenInfo> getPriceLevelTenInfoDataList() {
            return priceLevelTenInfoData_;
        }

        public int getPriceLevelTenInfoDataCount() {
            return priceLevelTenInfoData_.size();
        }

        public Level2OuterClass.PriceLevelTenInfo getPriceLevelTenInfoData(int index) {
            return priceLevelTenInfoData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.PriceLevelTenInfo value : priceLevelTenInfoData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.PriceLevelTenInfo value : priceLevelTenInfoData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponsePriceLevelTenInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponsePriceLevelTenInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponsePriceLevelTenInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponsePriceLevelTenInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponsePriceLevelTenInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponsePriceLevelTenInfo{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!priceLevelTenInfoData_.isEmpty()) {
                sb.append(sep).append("PriceLevelTenInfoData=").append(priceLevelTenInfoData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.PriceLevelTenInfo> priceLevelTenInfoData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponsePriceLevelTenInfo build() {
                return new ResponsePriceLevelTenInfo(this);
            }

            public Builder mergeFrom(ResponsePriceLevelTenInfo other) {
                if (other == ResponsePriceLevelTenInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                priceLevelTenInfoData_.addAll(other.priceLevelTenInfoData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.PriceLevelTenInfo.Builder b = Level2OuterClass.PriceLevelTenInfo.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); priceLevelTenInfoData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addPriceLevelTenInfoData(Level2OuterClass.PriceLevelTenInfo value) {
                Objects.requireNonNull(value);
                priceLevelTenInfoData_.add(value);
                return this;
            }

            public Builder addAllPriceLevelTenInfoData(Iterable<? extends Level2OuterClass.PriceLevelTenInfo> values) {
                for (Level2OuterClass.PriceLevelTenInfo value : values) {
                    Objects.requireNonNull(value);
                    priceLevelTenInfoData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseEntrustPriceLevel {
        private static final ResponseEntrustPriceLevel DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.EntrustPriceLevel> entrustPriceLevelData_;
        private int memoizedSize = -1;

        private ResponseEntrustPriceLevel(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.entrustPriceLevelData_ = Collections.unmodifiableList(new ArrayList<>(builder.entrustPriceLevelData_));
        }

        public static ResponseEntrustPriceLevel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.EntrustPriceLevel> getEntrustPriceLevelDataList() {
            return entrustPriceLevelData_;
        }

        public int getEntrustPriceLevelDataCount() {
            return entrustPriceLevelData_.size();
        }

        public Level2OuterClass.EntrustPriceLevel getEntrustPriceLevelData(int index) {
            return entrustPriceLevelData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustPriceLevel value : entrustPriceLevelData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustPriceLevel value : entrustPriceLevelData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseEntrustPriceLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseEntrustPriceLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseEntrustPriceLevel parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseEntrustPriceLevel parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseEntrustPriceLevel prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseEntrustPriceLevel{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!entrustPriceLevelData_.isEmpty()) {
                sb.append(sep).append("EntrustPriceLevelData=").append(entrustPriceLevelData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.EntrustPriceLevel> entrustPriceLevelData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseEntrustPriceLevel build() {
                return new ResponseEntrustPriceLevel(this);
            }

            public Builder mergeFrom(ResponseEntrustPriceLevel other) {
                if (other == ResponseEntrustPriceLevel.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                entrustPriceLevelData_.addAll(other.entrustPriceLevelData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.EntrustPriceLevel.Builder b = Level2OuterClass.EntrustPriceLevel.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); entrustPriceLevelData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addEntrustPriceLevelData(Level2OuterClass.EntrustPriceLevel value) {
                Objects.requireNonNull(value);
                entrustPriceLevelData_.add(value);
                return this;
            }

            public Builder addAllEntrustPriceLevelData(Iterable<? extends Level2OuterClass.EntrustPriceLevel> values) {
                for (Level2OuterClass.EntrustPriceLevel value : values) {
                    Objects.requireNonNull(value);
                    entrustPriceLevelData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseEntrustTransInfo {
        private static final ResponseEntrustTransInfo DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.EntrustTransInfo> entrustTransInfoData_;
        private int memoizedSize = -1;

        private ResponseEntrustTransInfo(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.entrustTransInfoData_ = Collections.unmodifiableList(new ArrayList<>(builder.entrustTransInfoData_));
        }

        public static ResponseEntrustTransInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.EntrustTransInfo> getEntrustTransInfoDataList() {
            return entrustTransInfoData_;
        }

        public int getEntrustTransInfoDataCount() {
            return entrustTransInfoData_.size();
        }

        public Level2OuterClass.EntrustTransInfo getEntrustTransInfoData(int index) {
            return entrustTransInfoData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustTransInfo value : entrustTransInfoData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustTransInfo value : entrustTransInfoData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseEntrustTransInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseEntrustTransInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseEntrustTransInfo parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseEntrustTransInfo parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseEntrustTransInfo prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseEntrustTransInfo{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!entrustTransInfoData_.isEmpty()) {
                sb.append(sep).append("EntrustTransInfoData=").append(entrustTransInfoData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.EntrustTransInfo> entrustTransInfoData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseEntrustTransInfo build() {
                return new ResponseEntrustTransInfo(this);
            }

            public Builder mergeFrom(ResponseEntrustTransInfo other) {
                if (other == ResponseEntrustTransInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                entrustTransInfoData_.addAll(other.entrustTransInfoData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.EntrustTransInfo.Builder b = Level2OuterClass.EntrustTransInfo.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); entrustTransInfoData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addEntrustTransInfoData(Level2OuterClass.EntrustTransInfo value) {
                Objects.requireNonNull(value);
                entrustTransInfoData_.add(value);
                return this;
            }

            public Builder addAllEntrustTransInfoData(Iterable<? extends Level2OuterClass.EntrustTransInfo> values) {
                for (Level2OuterClass.EntrustTransInfo value : values) {
                    Objects.requireNonNull(value);
                    entrustTransInfoData_.add(value);
                }
                return this;
            }
        }
    }

    public static final class ResponseEntrustTransInfoTop1 {
        private static final ResponseEntrustTransInfoTop1 DEFAULT_INSTANCE = new Builder().build();

        private final ServiceError result_;
        private final boolean hasResult;
        private final SubType sub_;
        private final boolean hasSub;
        private final List<Level2OuterClass.EntrustTransInfo> entrustTransInfoData_;
        private int memoizedSize = -1;

        private ResponseEntrustTransInfoTop1(Builder builder) {
            this.result_ = builder.result_;
            this.hasResult = builder.hasResult;
            this.sub_ = builder.sub_;
            this.hasSub = builder.hasSub;
            this.entrustTransInfoData_ = Collections.unmodifiableList(new ArrayList<>(builder.entrustTransInfoData_));
        }

        public static ResponseEntrustTransInfoTop1 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasResult() {
            return hasResult;
        }

        public ServiceError getResult() {
            return result_;
        }

        public boolean hasSub() {
            return hasSub;
        }

        public SubType getSub() {
            return sub_;
        }

        public List<Level2OuterClass.EntrustTransInfo> getEntrustTransInfoDataList() {
            return entrustTransInfoData_;
        }

        public int getEntrustTransInfoDataCount() {
            return entrustTransInfoData_.size();
        }

        public Level2OuterClass.EntrustTransInfo getEntrustTransInfoData(int index) {
            return entrustTransInfoData_.get(index);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasResult) {
                output.writeEnum(1, result_.getNumber());
            }
            if (hasSub) {
                output.writeEnum(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustTransInfo value : entrustTransInfoData_) {
                output.writeTag(3, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(value.getSerializedSize()); value.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasResult) {
                size += CodedOutputStream.computeEnumSize(1, result_.getNumber());
            }
            if (hasSub) {
                size += CodedOutputStream.computeEnumSize(2, sub_.getNumber());
            }
            for (Level2OuterClass.EntrustTransInfo value : entrustTransInfoData_) {
                size += CodedOutputStream.computeTagSize(3) + CodedOutputStream.computeUInt32SizeNoTag(value.getSerializedSize()) + value.getSerializedSize();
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

        public static ResponseEntrustTransInfoTop1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static ResponseEntrustTransInfoTop1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static ResponseEntrustTransInfoTop1 parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static ResponseEntrustTransInfoTop1 parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(ResponseEntrustTransInfoTop1 prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResponseEntrustTransInfoTop1{");
            String sep = "";
            if (hasResult) {
                sb.append(sep).append("Result=").append(result_);
                sep = ", ";
            }
            if (hasSub) {
                sb.append(sep).append("Sub=").append(sub_);
                sep = ", ";
            }
            if (!entrustTransInfoData_.isEmpty()) {
                sb.append(sep).append("EntrustTransInfoData=").append(entrustTransInfoData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ServiceError result_ = ServiceError.ErrServiceOK;
            private boolean hasResult;
            private SubType sub_ = SubType.SubNone;
            private boolean hasSub;
            private List<Level2OuterClass.EntrustTransInfo> entrustTransInfoData_ = new ArrayList<>();

            private Builder() {
            }

            public ResponseEntrustTransInfoTop1 build() {
                return new ResponseEntrustTransInfoTop1(this);
            }

            public Builder mergeFrom(ResponseEntrustTransInfoTop1 other) {
                if (other == ResponseEntrustTransInfoTop1.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult) {
                    result_ = other.result_;
                    hasResult = true;
                }
                if (other.hasSub) {
                    sub_ = other.sub_;
                    hasSub = true;
                }
                entrustTransInfoData_.addAll(other.entrustTransInfoData_);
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
                            { ServiceError value = ServiceError.forNumber(input.readEnum()); if (value != null) { result_ = value; hasResult = true; } }
                            break;
                        }
                        case 16: {
                            { SubType value = SubType.forNumber(input.readEnum()); if (value != null) { sub_ = value; hasSub = true; } }
                            break;
                        }
                        case 26: {
                            { int limit = input.pushLimit(input.readRawVarint32()); Level2OuterClass.EntrustTransInfo.Builder b = Level2OuterClass.EntrustTransInfo.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); entrustTransInfoData_.add(b.build()); }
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

            public Builder setResult(ServiceError value) {
                Objects.requireNonNull(value);
                result_ = value;
                hasResult = true;
                return this;
            }

            public Builder setSub(SubType value) {
                Objects.requireNonNull(value);
                sub_ = value;
                hasSub = true;
                return this;
            }

            public Builder addEntrustTransInfoData(Level2OuterClass.EntrustTransInfo value) {
                Objects.requireNonNull(value);
                entrustTransInfoData_.add(value);
                return this;
            }

            public Builder addAllEntrustTransInfoData(Iterable<? extends Level2OuterClass.EntrustTransInfo> values) {
                for (Level2OuterClass.EntrustTransInfo value : values) {
                    Objects.requireNonNull(value);
                    entrustTransInfoData_.add(value);
                }
                return this;
            }
        }
    }
}
