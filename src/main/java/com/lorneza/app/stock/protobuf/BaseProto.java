// Written for this project: quote-socket protobuf messages, hand-written on protobuf-java 3.21
// (CodedInputStream/CodedOutputStream) from what the app's code builds and reads. proto2 semantics:
// every singular field tracks presence (hasX); unknown fields are skipped when parsing.
// Field numbers are this project's own choice: the server's schema is not in the tree.
package com.lorneza.app.stock.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.Objects;

public final class BaseProto {
    private BaseProto() {
    }

    public static final class BaseHead {
        private static final BaseHead DEFAULT_INSTANCE = new Builder().build();

        private final long reqID_;
        private final boolean hasReqID;
        private final MsgIDProto.EnumMsgID msgID_;
        private final boolean hasMsgID;
        private final int sysOption_;
        private final boolean hasSysOption;
        private int memoizedSize = -1;

        private BaseHead(Builder builder) {
            this.reqID_ = builder.reqID_;
            this.hasReqID = builder.hasReqID;
            this.msgID_ = builder.msgID_;
            this.hasMsgID = builder.hasMsgID;
            this.sysOption_ = builder.sysOption_;
            this.hasSysOption = builder.hasSysOption;
        }

        public static BaseHead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasReqID() {
            return hasReqID;
        }

        public long getReqID() {
            return reqID_;
        }

        public boolean hasMsgID() {
            return hasMsgID;
        }

        public MsgIDProto.EnumMsgID getMsgID() {
            return msgID_;
        }

        public boolean hasSysOption() {
            return hasSysOption;
        }

        public int getSysOption() {
            return sysOption_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasReqID) {
                output.writeInt64(1, reqID_);
            }
            if (hasMsgID) {
                output.writeEnum(2, msgID_.getNumber());
            }
            if (hasSysOption) {
                output.writeInt32(3, sysOption_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasReqID) {
                size += CodedOutputStream.computeInt64Size(1, reqID_);
            }
            if (hasMsgID) {
                size += CodedOutputStream.computeEnumSize(2, msgID_.getNumber());
            }
            if (hasSysOption) {
                size += CodedOutputStream.computeInt32Size(3, sysOption_);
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

        public static BaseHead parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static BaseHead parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static BaseHead parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static BaseHead parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(BaseHead prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BaseHead{");
            String sep = "";
            if (hasReqID) {
                sb.append(sep).append("ReqID=").append(reqID_);
                sep = ", ";
            }
            if (hasMsgID) {
                sb.append(sep).append("MsgID=").append(msgID_);
                sep = ", ";
            }
            if (hasSysOption) {
                sb.append(sep).append("SysOption=").append(sysOption_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private long reqID_ = 0L;
            private boolean hasReqID;
            private MsgIDProto.EnumMsgID msgID_ = MsgIDProto.EnumMsgID.Msg_Heartbeat;
            private boolean hasMsgID;
            private int sysOption_ = 0;
            private boolean hasSysOption;

            private Builder() {
            }

            public BaseHead build() {
                return new BaseHead(this);
            }

            public Builder mergeFrom(BaseHead other) {
                if (other == BaseHead.getDefaultInstance()) {
                    return this;
                }
                if (other.hasReqID) {
                    reqID_ = other.reqID_;
                    hasReqID = true;
                }
                if (other.hasMsgID) {
                    msgID_ = other.msgID_;
                    hasMsgID = true;
                }
                if (other.hasSysOption) {
                    sysOption_ = other.sysOption_;
                    hasSysOption = true;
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
                            reqID_ = input.readInt64(); hasReqID = true;
                            break;
                        }
                        case 16: {
                            { MsgIDProto.EnumMsgID value = MsgIDProto.EnumMsgID.forNumber(input.readEnum()); if (value != null) { msgID_ = value; hasMsgID = true; } }
                            break;
                        }
                        case 24: {
                            sysOption_ = input.readInt32(); hasSysOption = true;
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

            public Builder setReqID(long value) {
                reqID_ = value;
                hasReqID = true;
                return this;
            }

            public Builder setMsgID(MsgIDProto.EnumMsgID value) {
                Objects.requireNonNull(value);
                msgID_ = value;
                hasMsgID = true;
                return this;
            }

            public Builder setSysOption(int value) {
                sysOption_ = value;
                hasSysOption = true;
                return this;
            }
        }
    }

    public static final class BaseBody {
        private static final BaseBody DEFAULT_INSTANCE = new Builder().build();

        private final ByteString msgData_;
        private final boolean hasMsgData;
        private int memoizedSize = -1;

        private BaseBody(Builder builder) {
            this.msgData_ = builder.msgData_;
            this.hasMsgData = builder.hasMsgData;
        }

        public static BaseBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasMsgData() {
            return hasMsgData;
        }

        public ByteString getMsgData() {
            return msgData_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasMsgData) {
                output.writeBytes(1, msgData_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasMsgData) {
                size += CodedOutputStream.computeBytesSize(1, msgData_);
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

        public static BaseBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static BaseBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static BaseBody parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static BaseBody parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(BaseBody prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BaseBody{");
            String sep = "";
            if (hasMsgData) {
                sb.append(sep).append("MsgData=").append(msgData_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private ByteString msgData_ = ByteString.EMPTY;
            private boolean hasMsgData;

            private Builder() {
            }

            public BaseBody build() {
                return new BaseBody(this);
            }

            public Builder mergeFrom(BaseBody other) {
                if (other == BaseBody.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgData) {
                    msgData_ = other.msgData_;
                    hasMsgData = true;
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
                            msgData_ = input.readBytes(); hasMsgData = true;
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

            public Builder setMsgData(ByteString value) {
                Objects.requireNonNull(value);
                msgData_ = value;
                hasMsgData = true;
                return this;
            }
        }
    }

    public static final class BaseMsg {
        private static final BaseMsg DEFAULT_INSTANCE = new Builder().build();

        private final BaseHead head_;
        private final boolean hasHead;
        private final BaseBody body_;
        private final boolean hasBody;
        private int memoizedSize = -1;

        private BaseMsg(Builder builder) {
            this.head_ = builder.head_;
            this.hasHead = builder.hasHead;
            this.body_ = builder.body_;
            this.hasBody = builder.hasBody;
        }

        public static BaseMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public boolean hasHead() {
            return hasHead;
        }

        public BaseHead getHead() {
            return head_;
        }

        public boolean hasBody() {
            return hasBody;
        }

        public BaseBody getBody() {
            return body_;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasHead) {
                output.writeTag(1, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(head_.getSerializedSize()); head_.writeTo(output);
            }
            if (hasBody) {
                output.writeTag(2, WireFormat.WIRETYPE_LENGTH_DELIMITED); output.writeUInt32NoTag(body_.getSerializedSize()); body_.writeTo(output);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasHead) {
                size += CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(head_.getSerializedSize()) + head_.getSerializedSize();
            }
            if (hasBody) {
                size += CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeUInt32SizeNoTag(body_.getSerializedSize()) + body_.getSerializedSize();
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

        public static BaseMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(data.newCodedInput(), true);
        }

        public static BaseMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(CodedInputStream.newInstance(data), true);
        }

        public static BaseMsg parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
        }

        private static BaseMsg parseFrom(CodedInputStream input, boolean strict) throws InvalidProtocolBufferException {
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

        public static Builder newBuilder(BaseMsg prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("BaseMsg{");
            String sep = "";
            if (hasHead) {
                sb.append(sep).append("Head=").append(head_);
                sep = ", ";
            }
            if (hasBody) {
                sb.append(sep).append("Body=").append(body_);
                sep = ", ";
            }
            return sb.append("}").toString();
        }

        public static final class Builder {
            private BaseHead head_ = BaseHead.getDefaultInstance();
            private boolean hasHead;
            private BaseBody body_ = BaseBody.getDefaultInstance();
            private boolean hasBody;

            private Builder() {
            }

            public BaseMsg build() {
                return new BaseMsg(this);
            }

            public Builder mergeFrom(BaseMsg other) {
                if (other == BaseMsg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead) {
                    head_ = hasHead ? BaseHead.newBuilder(head_).mergeFrom(other.head_).build() : other.head_;
                    hasHead = true;
                }
                if (other.hasBody) {
                    body_ = hasBody ? BaseBody.newBuilder(body_).mergeFrom(other.body_).build() : other.body_;
                    hasBody = true;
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
                            { int limit = input.pushLimit(input.readRawVarint32()); BaseHead.Builder b = hasHead ? BaseHead.newBuilder(head_) : BaseHead.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); head_ = b.build(); hasHead = true; }
                            break;
                        }
                        case 18: {
                            { int limit = input.pushLimit(input.readRawVarint32()); BaseBody.Builder b = hasBody ? BaseBody.newBuilder(body_) : BaseBody.newBuilder(); b.mergeFrom(input); input.checkLastTagWas(0); input.popLimit(limit); body_ = b.build(); hasBody = true; }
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

            public Builder setHead(BaseHead value) {
                Objects.requireNonNull(value);
                head_ = value;
                hasHead = true;
                return this;
            }

            public Builder setBody(BaseBody value) {
                Objects.requireNonNull(value);
                body_ = value;
                hasBody = true;
                return this;
            }
        }
    }
}
