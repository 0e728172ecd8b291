package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Inststatus {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    public static final Descriptors.Descriptor messageDescriptor;

    public interface InstStatusOrBuilder extends MessageOrBuilder {
        TypeInstStatus getStatusType();

        boolean hasStatusType();
    }

    public enum TypeInstStatus implements ProtocolMessageEnum {
        TypeInst_Trade_Invalid(1),
        TypeInst_Trade_Start(2),
        TypeInst_Trade_Ing(3),
        TypeInst_Trade_Close(4),
        TypeInst_Trade_Rest(5),
        TypeInst_Trade_Halted(6),
        TypeInst_Trade_OpenAuction(7),
        TypeInst_Trade_VolatilityAuction(8),
        TypeInst_Trade_IntradayAuction(9),
        TypeInst_Trade_ClosingAuction(10),
        TypeInst_Trade_NoActiveSession(11),
        TypeInst_Trade_PreMarket(12),
        TypeInst_Trade_PostMarket(13),
        TypeInst_Trade_IntradayClose(14),
        TypeInst_Trade_QuotationOnly(15),
        TypeInst_Trade_Halted_OneHour(16),
        TypeInst_Trade_Halted_OneDay(17),
        TypeInst_Trade_Halted_Continuity(18),
        TypeInst_Trade_Halted_Middle(19),
        TypeInst_Trade_Halted_HalfDay(20),
        TypeInst_Trade_Pause(21),
        TypeInst_Trade_Initialize(22),
        TypeInst_Trade_WaitForStart(23),
        TypeInst_Trade_DelistStart(24);

        public static final int TypeInst_Trade_Close_VALUE = 4;
        public static final int TypeInst_Trade_ClosingAuction_VALUE = 10;
        public static final int TypeInst_Trade_DelistStart_VALUE = 24;
        public static final int TypeInst_Trade_Halted_Continuity_VALUE = 18;
        public static final int TypeInst_Trade_Halted_HalfDay_VALUE = 20;
        public static final int TypeInst_Trade_Halted_Middle_VALUE = 19;
        public static final int TypeInst_Trade_Halted_OneDay_VALUE = 17;
        public static final int TypeInst_Trade_Halted_OneHour_VALUE = 16;
        public static final int TypeInst_Trade_Halted_VALUE = 6;
        public static final int TypeInst_Trade_Ing_VALUE = 3;
        public static final int TypeInst_Trade_Initialize_VALUE = 22;
        public static final int TypeInst_Trade_IntradayAuction_VALUE = 9;
        public static final int TypeInst_Trade_IntradayClose_VALUE = 14;
        public static final int TypeInst_Trade_Invalid_VALUE = 1;
        public static final int TypeInst_Trade_NoActiveSession_VALUE = 11;
        public static final int TypeInst_Trade_OpenAuction_VALUE = 7;
        public static final int TypeInst_Trade_Pause_VALUE = 21;
        public static final int TypeInst_Trade_PostMarket_VALUE = 13;
        public static final int TypeInst_Trade_PreMarket_VALUE = 12;
        public static final int TypeInst_Trade_QuotationOnly_VALUE = 15;
        public static final int TypeInst_Trade_Rest_VALUE = 5;
        public static final int TypeInst_Trade_Start_VALUE = 2;
        public static final int TypeInst_Trade_VolatilityAuction_VALUE = 8;
        public static final int TypeInst_Trade_WaitForStart_VALUE = 23;
        private static final Internal.EnumLiteMap<TypeInstStatus> internalValueMap = new Internal.EnumLiteMap<TypeInstStatus>() {
            public TypeInstStatus findValueByNumber(int i) {
                return TypeInstStatus.forNumber(i);
            }
        };
        private static final TypeInstStatus[] VALUES = values();
        private final int value;

        public static Internal.EnumLiteMap<TypeInstStatus> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static TypeInstStatus valueOf(int i) {
            return forNumber(i);
        }

        private TypeInstStatus(int i) {
            this.value = i;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public final int getNumber() {
            return this.value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public static TypeInstStatus forNumber(int i) {
            switch (i) {
                case 1:
                    return TypeInst_Trade_Invalid;
                case 2:
                    return TypeInst_Trade_Start;
                case 3:
                    return TypeInst_Trade_Ing;
                case 4:
                    return TypeInst_Trade_Close;
                case 5:
                    return TypeInst_Trade_Rest;
                case 6:
                    return TypeInst_Trade_Halted;
                case 7:
                    return TypeInst_Trade_OpenAuction;
                case 8:
                    return TypeInst_Trade_VolatilityAuction;
                case 9:
                    return TypeInst_Trade_IntradayAuction;
                case 10:
                    return TypeInst_Trade_ClosingAuction;
                case 11:
                    return TypeInst_Trade_NoActiveSession;
                case 12:
                    return TypeInst_Trade_PreMarket;
                case 13:
                    return TypeInst_Trade_PostMarket;
                case 14:
                    return TypeInst_Trade_IntradayClose;
                case 15:
                    return TypeInst_Trade_QuotationOnly;
                case 16:
                    return TypeInst_Trade_Halted_OneHour;
                case 17:
                    return TypeInst_Trade_Halted_OneDay;
                case 18:
                    return TypeInst_Trade_Halted_Continuity;
                case 19:
                    return TypeInst_Trade_Halted_Middle;
                case 20:
                    return TypeInst_Trade_Halted_HalfDay;
                case 21:
                    return TypeInst_Trade_Pause;
                case 22:
                    return TypeInst_Trade_Initialize;
                case 23:
                    return TypeInst_Trade_WaitForStart;
                case 24:
                    return TypeInst_Trade_DelistStart;
                default:
                    return null;
            }
        }

        public static TypeInstStatus valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() == getDescriptor()) {
                return VALUES[enumValueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Inststatus.getFileDescriptor().getEnumTypes().get(0);
        }
    }

    public static final class InstStatus extends GeneratedMessageV3 implements InstStatusOrBuilder {
        private static final InstStatus DEFAULT_INSTANCE = new InstStatus();
        @Deprecated
        public static final Parser<InstStatus> PARSER = new AbstractParser<InstStatus>() {
            public InstStatus parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InstStatus(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int STATUSTYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int statusType_;

        public static InstStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Inststatus.getMessageDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InstStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static InstStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Parser<InstStatus> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            boolean z;
            boolean z2;
            boolean z3;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InstStatus)) {
                return super.equals(obj);
            }
            InstStatus instStatus = (InstStatus) obj;
            boolean hasStatusType = hasStatusType();
            if (hasStatusType() == instStatus.hasStatusType()) {
                z = true;
            } else {
                z = false;
            }
            if (hasStatusType) {
                if (!z || this.statusType_ != instStatus.statusType_) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                z = z3;
            }
            if (!z || !this.unknownFields.equals(instStatus.unknownFields)) {
                z2 = false;
            } else {
                z2 = true;
            }
            return z2;
        }

        public Parser<InstStatus> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int i;
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeEnumSize(1, this.statusType_);
            } else {
                i = 0;
            }
            int serializedSize = i + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public TypeInstStatus getStatusType() {
            TypeInstStatus valueOf = TypeInstStatus.valueOf(this.statusType_);
            return valueOf == null ? TypeInstStatus.TypeInst_Trade_Invalid : valueOf;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasStatusType() {
            return (this.bitField0_ & 1) == 1;
        }

        public int hashCode() {
            int i;
            int i2 = this.memoizedHashCode;
            if (i2 != 0) {
                return i2;
            }
            int hashCode = 779 + getDescriptorForType().hashCode();
            if (hasStatusType()) {
                i = (((hashCode * 37) + 1) * 53) + this.statusType_;
            } else {
                i = hashCode;
            }
            int hashCode2 = (i * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Inststatus.getFieldAccessorTable().ensureFieldAccessorsInitialized(InstStatus.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (hasStatusType()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(1, this.statusType_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        private InstStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public static Builder newBuilder(InstStatus instStatus) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(instStatus);
        }

        public static InstStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        private InstStatus() {
            this.memoizedIsInitialized = -1;
            this.statusType_ = 1;
        }

        public static InstStatus parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static InstStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        private InstStatus(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                int readEnum = codedInputStream.readEnum();
                                // Unknown enum numbers are kept as unknown varint fields
                                if (TypeInstStatus.valueOf(readEnum) == null) {
                                    newBuilder.mergeVarintField(1, readEnum);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.statusType_ = readEnum;
                                }
                            } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static InstStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static InstStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static InstStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static InstStatus parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public InstStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static InstStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InstStatusOrBuilder {
            private int bitField0_;
            private int statusType_ = 1;

            public static final Descriptors.Descriptor getDescriptor() {
                return Inststatus.getMessageDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Inststatus.getFieldAccessorTable().ensureFieldAccessorsInitialized(InstStatus.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = InstStatus.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.statusType_ = 1;
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Inststatus.getMessageDescriptor();
            }

            public InstStatus getDefaultInstanceForType() {
                return InstStatus.getDefaultInstance();
            }

            public InstStatus build() {
                InstStatus buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            public InstStatus buildPartial() {
                InstStatus instStatus = new InstStatus(this);
                int i = this.bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                instStatus.statusType_ = this.statusType_;
                instStatus.bitField0_ = i2;
                onBuilt();
                return instStatus;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof InstStatus) {
                    return mergeFrom((InstStatus) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(InstStatus instStatus) {
                if (instStatus == InstStatus.getDefaultInstance()) {
                    return this;
                }
                if (instStatus.hasStatusType()) {
                    setStatusType(instStatus.getStatusType());
                }
                mergeUnknownFields(instStatus.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return hasStatusType();
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                InstStatus instStatus2 = null;
                try {
                    instStatus2 = InstStatus.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the failure
                    instStatus2 = (InstStatus) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (instStatus2 != null) {
                        mergeFrom(instStatus2);
                    }
                }
                return this;
            }

            public boolean hasStatusType() {
                return (this.bitField0_ & 1) == 1;
            }

            public TypeInstStatus getStatusType() {
                TypeInstStatus valueOf = TypeInstStatus.valueOf(this.statusType_);
                return valueOf == null ? TypeInstStatus.TypeInst_Trade_Invalid : valueOf;
            }

            public Builder setStatusType(TypeInstStatus typeInstStatus) {
                Objects.requireNonNull(typeInstStatus);
                this.bitField0_ |= 1;
                this.statusType_ = typeInstStatus.getNumber();
                onChanged();
                return this;
            }

            public Builder clearStatusType() {
                this.bitField0_ &= -2;
                this.statusType_ = 1;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public static Descriptors.FileDescriptor assignFileDescriptor(Descriptors.FileDescriptor fileDescriptor2) {
        fileDescriptor = fileDescriptor2;
        return fileDescriptor2;
    }

    public static Descriptors.Descriptor getMessageDescriptor() {
        return messageDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // Builds the file descriptor from the serialized proto definition
    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016quote/inststatus.proto\u0012\u0005quote\"7\n\nInstStatus\u0012)\n\nStatusType\u0018\u0001 \u0002(\u000e2\u0015.quote.TypeInstStatus*\u0088\u0006\n\u000eTypeInstStatus\u0012\u001a\n\u0016TypeInst_Trade_Invalid\u0010\u0001\u0012\u0018\n\u0014TypeInst_Trade_Start\u0010\u0002\u0012\u0016\n\u0012TypeInst_Trade_Ing\u0010\u0003\u0012\u0018\n\u0014TypeInst_Trade_Close\u0010\u0004\u0012\u0017\n\u0013TypeInst_Trade_Rest\u0010\u0005\u0012\u0019\n\u0015TypeInst_Trade_Halted\u0010\u0006\u0012\u001e\n\u001aTypeInst_Trade_OpenAuction\u0010\u0007\u0012$\n TypeInst_Trade_VolatilityAuction\u0010\b\u0012\"\n\u001eTypeInst_Trade_IntradayAuction\u0010\t\u0012!\n\u001dTypeInst_Trade_ClosingAuction\u0010\n\u0012\"\n\u001eTypeInst_Trade_NoActiveSession\u0010\u000b\u0012\u001c\n\u0018TypeInst_Trade_PreMarket\u0010\f\u0012\u001d\n\u0019TypeInst_Trade_PostMarket\u0010\r\u0012 \n\u001cTypeInst_Trade_IntradayClose\u0010\u000e\u0012 \n\u001cTypeInst_Trade_QuotationOnly\u0010\u000f\u0012!\n\u001dTypeInst_Trade_Halted_OneHour\u0010\u0010\u0012 \n\u001cTypeInst_Trade_Halted_OneDay\u0010\u0011\u0012$\n TypeInst_Trade_Halted_Continuity\u0010\u0012\u0012 \n\u001cTypeInst_Trade_Halted_Middle\u0010\u0013\u0012!\n\u001dTypeInst_Trade_Halted_HalfDay\u0010\u0014\u0012\u0018\n\u0014TypeInst_Trade_Pause\u0010\u0015\u0012\u001d\n\u0019TypeInst_Trade_Initialize\u0010\u0016\u0012\u001f\n\u001bTypeInst_Trade_WaitForStart\u0010\u0017\u0012\u001e\n\u001aTypeInst_Trade_DelistStart\u0010\u0018B#\n!com.fdzq.app.stock.protobuf.quote"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                Inststatus.assignFileDescriptor(fileDescriptor);
                return null;
            }
        });
        messageDescriptor = getFileDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"StatusType"});
    }
}
