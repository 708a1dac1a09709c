package com.i3020.merchant.socket;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class PushMsg {
    private static final Descriptors.Descriptor connectReqDescriptor;
    private static GeneratedMessage.FieldAccessorTable connectReqTable;
    private static final Descriptors.Descriptor connectRspDescriptor;
    private static GeneratedMessage.FieldAccessorTable connectRspTable;
    private static final Descriptors.Descriptor launchPushReqDescriptor;
    private static GeneratedMessage.FieldAccessorTable launchPushReqTable;
    private static final Descriptors.Descriptor launchPushRspDescriptor;
    private static GeneratedMessage.FieldAccessorTable launchPushRspTable;
    private static final Descriptors.Descriptor pushMsgReqDescriptor;
    private static GeneratedMessage.FieldAccessorTable pushMsgReqTable;
    private static final Descriptors.Descriptor pushMsgRspDescriptor;
    private static GeneratedMessage.FieldAccessorTable pushMsgRspTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\rpushmsg.proto\"=\n\nConnectReq\u0012\u000f\n\u0007channel\u0018\u0001 \u0002(\t\u0012\u0011\n\tsecretKey\u0018\u0002 \u0002(\f\u0012\u000b\n\u0003uid\u0018\u0003 \u0002(\u0005\"[\n\nConnectRsp\u0012\u000e\n\u0006result\u0018\u0001 \u0002(\b\u0012\u000f\n\u0007errCode\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004hint\u0018\u0003 \u0001(\t\u0012\u0011\n\tsessionID\u0018\u0004 \u0001(\u0003\u0012\u000b\n\u0003key\u0018\u0005 \u0001(\f\"\u009c\u0001\n\rLaunchPushReq\u0012\r\n\u0005msgId\u0018\u0001 \u0002(\u0005\u0012\r\n\u0005token\u0018\u0002 \u0002(\t\u0012\u0010\n\btimeline\u0018\u0003 \u0002(\u0005\u0012\u0011\n\ttoChannel\u0018\u0004 \u0002(\t\u0012\r\n\u0005toUid\u0018\u0005 \u0002(\u0005\u0012\f\n\u0004type\u0018\u0006 \u0002(\u0005\u0012\u000b\n\u0003opt\u0018\u0007 \u0001(\u0005\u0012\r\n\u0005title\u0018\b \u0001(\t\u0012\u000f\n\u0007content\u0018\t \u0001(\t\"Q\n\rLaunchPushRsp\u0012\u000e\n\u0006result\u0018\u0001 \u0002(\b\u0012\u000f\n\u0007errCode\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004hint\u0018\u0003 \u0001(\t\u0012\u0011\n\tpushMsgId\u0018\u0004 \u0001(\u0005\"i\n\nPushMsgReq\u0012\u0011\n\tpushMsgId\u0018\u0001 \u0002(\u0005\u0012\r\n\u0005msgId\u0018\u0002 \u0002(\u0005\u0012\f\n\u0004type\u0018\u0003 \u0002(\u0005\u0012\u000b\n\u0003opt\u0018\u0004 \u0001(\u0005\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0006 \u0001(\t\"/\n\nPushMsgRsp\u0012\u0011\n\tpushMsgId\u0018\u0001 \u0002(\u0005\u0012\u000e\n\u0006result\u0018\u0002 \u0002(\bB*\n\u001fcom.i3020.mainboardutils.socketB\u0007PushMsg"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PushMsg.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        connectReqDescriptor = getFileDescriptor().getMessageTypes().get(0);
        connectReqTable = new GeneratedMessage.FieldAccessorTable(connectReqDescriptor, new String[]{"Channel", "SecretKey", "Uid"});
        connectRspDescriptor = getFileDescriptor().getMessageTypes().get(1);
        connectRspTable = new GeneratedMessage.FieldAccessorTable(connectRspDescriptor, new String[]{"Result", "ErrCode", "Hint", "SessionID", "Key"});
        launchPushReqDescriptor = getFileDescriptor().getMessageTypes().get(2);
        launchPushReqTable = new GeneratedMessage.FieldAccessorTable(launchPushReqDescriptor, new String[]{"MsgId", "Token", "Timeline", "ToChannel", "ToUid", "Type", "Opt", "Title", "Content"});
        launchPushRspDescriptor = getFileDescriptor().getMessageTypes().get(3);
        launchPushRspTable = new GeneratedMessage.FieldAccessorTable(launchPushRspDescriptor, new String[]{"Result", "ErrCode", "Hint", "PushMsgId"});
        pushMsgReqDescriptor = getFileDescriptor().getMessageTypes().get(4);
        pushMsgReqTable = new GeneratedMessage.FieldAccessorTable(pushMsgReqDescriptor, new String[]{"PushMsgId", "MsgId", "Type", "Opt", "Title", "Content"});
        pushMsgRspDescriptor = getFileDescriptor().getMessageTypes().get(5);
        pushMsgRspTable = new GeneratedMessage.FieldAccessorTable(pushMsgRspDescriptor, new String[]{"PushMsgId", "Result"});
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static final class ConnectReq extends GeneratedMessage implements MessageOrBuilder {
        public static final int CHANNEL_FIELD_NUMBER = 1;
        public static final int SECRETKEY_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 3;
        public static Parser<ConnectReq> PARSER = new AbstractParser<ConnectReq>() {
            @Override
            public ConnectReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new ConnectReq(input, extensionRegistry);
            }
        };
        private static final ConnectReq defaultInstance = new ConnectReq(true);
        private static final long serialVersionUID = 0;
        private Object channel_;
        private int bitField0_;
        private int uid_;
        private ByteString secretKey_;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private ConnectReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ConnectReq(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ConnectReq getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PushMsg.connectReqDescriptor;
        }

        private void initFields() {
            this.channel_ = "";
            this.secretKey_ = ByteString.EMPTY;
            this.uid_ = 0;
        }

        public static ConnectReqBuilder newBuilder() {
            return ConnectReqBuilder.create();
        }

        public static ConnectReqBuilder newBuilder(ConnectReq prototype) {
            return newBuilder().mergeFromReq(prototype);
        }

        public static ConnectReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ConnectReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ConnectReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConnectReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConnectReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConnectReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConnectReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static ConnectReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ConnectReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static ConnectReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ConnectReq> getParserForType() {
            return PARSER;
        }

        public boolean hasChannel() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getChannel() {
            Object ref = this.channel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.channel_ = s;
            }
            return s;
        }

        public ByteString getChannelBytes() {
            Object ref = this.channel_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.channel_ = b;
            return b;
        }

        public boolean hasSecretKey() {
            return (this.bitField0_ & 2) == 2;
        }

        public ByteString getSecretKey() {
            return this.secretKey_;
        }

        public boolean hasUid() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getUid() {
            return this.uid_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasChannel()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasSecretKey()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasUid()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getChannelBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.secretKey_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.uid_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getChannelBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, this.secretKey_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.uid_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public ConnectReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public ConnectReqBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ConnectReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new ConnectReqBuilder(parent);
        }

        private ConnectReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.channel_ = bs;
                            } else if (tag == 18) {
                                this.bitField0_ |= 2;
                                this.secretKey_ = input.readBytes();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.uid_ = input.readInt32();
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public ConnectReqBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushMsg.connectReqTable.ensureFieldAccessorsInitialized(ConnectReq.class, ConnectReqBuilder.class);
        }

        public static final class ConnectReqBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
            private Object channel_ = "";
            private int bitField0_;
            private ByteString secretKey_ = ByteString.EMPTY;
            private int uid_;

            private ConnectReqBuilder() {
                maybeForceBuilderInitialization();
            }

            private ConnectReqBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static ConnectReqBuilder create() {
                return new ConnectReqBuilder();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public ConnectReqBuilder clearFields() {
                super.clear();
                this.channel_ = "";
                this.bitField0_ &= -2;
                this.secretKey_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                this.uid_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public GeneratedMessage.Builder clear() {
                clearFields();
                return this;
            }

            @Override
            public ConnectReqBuilder clone() {
                return create().mergeFromReq(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PushMsg.connectReqDescriptor;
            }

            @Override
            public ConnectReq getDefaultInstanceForType() {
                return ConnectReq.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushMsg.connectReqTable.ensureFieldAccessorsInitialized(ConnectReq.class, ConnectReqBuilder.class);
            }

            @Override
            public ConnectReq build() {
                ConnectReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ConnectReq buildPartial() {
                ConnectReq result = new ConnectReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.channel_ = this.channel_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.secretKey_ = this.secretKey_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.uid_ = this.uid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public ConnectReqBuilder mergeFromMessage(Message other) {
                if (other instanceof ConnectReq) {
                    return mergeFromReq((ConnectReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }

            public ConnectReqBuilder mergeFromReq(ConnectReq other) {
                if (other == ConnectReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasChannel()) {
                    this.bitField0_ |= 1;
                    this.channel_ = other.channel_;
                    onChanged();
                }
                if (other.hasSecretKey()) {
                    setSecretKey(other.getSecretKey());
                }
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public ConnectReqBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    ConnectReq unfinishedMessage = null;
                    ConnectReq parsedMessage;
                    try {
                        try {
                            parsedMessage = ConnectReq.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinishedMessage = (ConnectReq) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (unfinishedMessage != null) {
                            mergeFromReq(unfinishedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFromReq(parsedMessage);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasChannel()) {
                    return false;
                }
                if (!hasSecretKey()) {
                    return false;
                }
                if (!hasUid()) {
                    return false;
                }
                return true;
            }

            public boolean hasChannel() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getChannel() {
                Object ref = this.channel_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.channel_ = s;
                }
                return s;
            }

            public boolean hasSecretKey() {
                return (this.bitField0_ & 2) == 2;
            }

            public ByteString getSecretKey() {
                return this.secretKey_;
            }

            public boolean hasUid() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getUid() {
                return this.uid_;
            }

            public ConnectReqBuilder setUid(int value) {
                this.bitField0_ |= 4;
                this.uid_ = value;
                onChanged();
                return this;
            }

            public ConnectReqBuilder clearUid() {
                this.bitField0_ &= -5;
                this.uid_ = 0;
                onChanged();
                return this;
            }

            public ConnectReqBuilder setChannel(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.channel_ = value;
                onChanged();
                return this;
            }

            public ConnectReqBuilder clearChannel() {
                this.bitField0_ &= -2;
                this.channel_ = ConnectReq.getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public ConnectReqBuilder setSecretKey(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.secretKey_ = value;
                onChanged();
                return this;
            }

            public ConnectReqBuilder clearSecretKey() {
                this.bitField0_ &= -3;
                this.secretKey_ = ByteString.EMPTY;
                onChanged();
                return this;
            }

            // Rethrows any throwable, checked or not, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class ConnectRsp extends GeneratedMessage implements MessageOrBuilder {
        public static final int ERRCODE_FIELD_NUMBER = 2;
        public static final int HINT_FIELD_NUMBER = 3;
        public static final int KEY_FIELD_NUMBER = 5;
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int SESSIONID_FIELD_NUMBER = 4;
        public static Parser<ConnectRsp> PARSER = new AbstractParser<ConnectRsp>() {
            @Override
            public ConnectRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new ConnectRsp(input, extensionRegistry);
            }
        };
        private static final ConnectRsp defaultInstance = new ConnectRsp(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private ByteString key_;
        private long sessionID_;
        private Object hint_;
        private int errCode_;
        private boolean result_;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private ConnectRsp(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ConnectRsp(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ConnectRsp getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PushMsg.connectRspDescriptor;
        }

        private void initFields() {
            this.result_ = false;
            this.errCode_ = 0;
            this.hint_ = "";
            this.sessionID_ = 0;
            this.key_ = ByteString.EMPTY;
        }

        public static ConnectRspBuilder newBuilder() {
            return ConnectRspBuilder.create();
        }

        public static ConnectRspBuilder newBuilder(ConnectRsp prototype) {
            return newBuilder().mergeFromRsp(prototype);
        }

        public static ConnectRsp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ConnectRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ConnectRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConnectRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConnectRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConnectRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ConnectRsp parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static ConnectRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ConnectRsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static ConnectRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ConnectRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasResult() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean getResult() {
            return this.result_;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public boolean hasHint() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getHint() {
            Object ref = this.hint_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.hint_ = s;
            }
            return s;
        }

        public ByteString getHintBytes() {
            Object ref = this.hint_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.hint_ = b;
            return b;
        }

        public boolean hasSessionID() {
            return (this.bitField0_ & 8) == 8;
        }

        public long getSessionID() {
            return this.sessionID_;
        }

        public boolean hasKey() {
            return (this.bitField0_ & 16) == 16;
        }

        public ByteString getKey() {
            return this.key_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasResult()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBool(1, this.result_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.errCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getHintBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt64(4, this.sessionID_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.key_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, this.result_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.errCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getHintBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt64Size(4, this.sessionID_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, this.key_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public ConnectRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public ConnectRspBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ConnectRspBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new ConnectRspBuilder(parent);
        }

        private ConnectRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.result_ = input.readBool();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.errCode_ = input.readInt32();
                            } else if (tag == 26) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 4;
                                this.hint_ = bs;
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.sessionID_ = input.readInt64();
                            } else if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.key_ = input.readBytes();
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public ConnectRspBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushMsg.connectRspTable.ensureFieldAccessorsInitialized(ConnectRsp.class, ConnectRspBuilder.class);
        }

        public static final class ConnectRspBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
            private int bitField0_;
            private boolean result_;
            private int errCode_;
            private Object hint_ = "";
            private long sessionID_;
            private ByteString key_ = ByteString.EMPTY;

            private ConnectRspBuilder() {
                maybeForceBuilderInitialization();
            }

            private ConnectRspBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static ConnectRspBuilder create() {
                return new ConnectRspBuilder();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public ConnectRspBuilder clearFields() {
                super.clear();
                this.result_ = false;
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                this.bitField0_ &= -3;
                this.hint_ = "";
                this.bitField0_ &= -5;
                this.sessionID_ = 0;
                this.bitField0_ &= -9;
                this.key_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public GeneratedMessage.Builder clear() {
                clearFields();
                return this;
            }

            @Override
            public ConnectRspBuilder clone() {
                return create().mergeFromRsp(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PushMsg.connectRspDescriptor;
            }

            @Override
            public ConnectRsp getDefaultInstanceForType() {
                return ConnectRsp.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushMsg.connectRspTable.ensureFieldAccessorsInitialized(ConnectRsp.class, ConnectRspBuilder.class);
            }

            @Override
            public ConnectRsp build() {
                ConnectRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ConnectRsp buildPartial() {
                ConnectRsp result = new ConnectRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.result_ = this.result_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.errCode_ = this.errCode_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.hint_ = this.hint_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.sessionID_ = this.sessionID_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.key_ = this.key_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public ConnectRspBuilder mergeFromMessage(Message other) {
                if (other instanceof ConnectRsp) {
                    return mergeFromRsp((ConnectRsp) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }

            public ConnectRspBuilder mergeFromRsp(ConnectRsp other) {
                if (other == ConnectRsp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasHint()) {
                    this.bitField0_ |= 4;
                    this.hint_ = other.hint_;
                    onChanged();
                }
                if (other.hasSessionID()) {
                    setSessionID(other.getSessionID());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public ConnectRspBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    ConnectRsp unfinishedMessage = null;
                    ConnectRsp parsedMessage;
                    try {
                        try {
                            parsedMessage = ConnectRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinishedMessage = (ConnectRsp) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (unfinishedMessage != null) {
                            mergeFromRsp(unfinishedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFromRsp(parsedMessage);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasResult();
            }

            public boolean hasResult() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean getResult() {
                return this.result_;
            }

            public ConnectRspBuilder setResult(boolean value) {
                this.bitField0_ |= 1;
                this.result_ = value;
                onChanged();
                return this;
            }

            public ConnectRspBuilder clearResult() {
                this.bitField0_ &= -2;
                this.result_ = false;
                onChanged();
                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getErrCode() {
                return this.errCode_;
            }

            public ConnectRspBuilder setErrCode(int value) {
                this.bitField0_ |= 2;
                this.errCode_ = value;
                onChanged();
                return this;
            }

            public ConnectRspBuilder clearErrCode() {
                this.bitField0_ &= -3;
                this.errCode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasHint() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getHint() {
                Object ref = this.hint_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.hint_ = s;
                }
                return s;
            }

            public ConnectRspBuilder setHint(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.hint_ = value;
                onChanged();
                return this;
            }

            public ConnectRspBuilder clearHint() {
                this.bitField0_ &= -5;
                this.hint_ = ConnectRsp.getDefaultInstance().getHint();
                onChanged();
                return this;
            }

            public boolean hasKey() {
                return (this.bitField0_ & 16) == 16;
            }

            public ByteString getKey() {
                return this.key_;
            }

            public ConnectRspBuilder setKey(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.key_ = value;
                onChanged();
                return this;
            }

            public ConnectRspBuilder clearKey() {
                this.bitField0_ &= -17;
                this.key_ = ByteString.EMPTY;
                onChanged();
                return this;
            }

            public boolean hasSessionID() {
                return (this.bitField0_ & 8) == 8;
            }

            public long getSessionID() {
                return this.sessionID_;
            }

            public ConnectRspBuilder setSessionID(long value) {
                this.bitField0_ |= 8;
                this.sessionID_ = value;
                onChanged();
                return this;
            }

            public ConnectRspBuilder clearSessionID() {
                this.bitField0_ &= -9;
                this.sessionID_ = 0;
                onChanged();
                return this;
            }

            // Rethrows any throwable, checked or not, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class LaunchPushReq extends GeneratedMessage implements MessageOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 9;
        public static final int MSGID_FIELD_NUMBER = 1;
        public static final int OPT_FIELD_NUMBER = 7;
        public static final int TIMELINE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 8;
        public static final int TOCHANNEL_FIELD_NUMBER = 4;
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int TOUID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 6;
        public static Parser<LaunchPushReq> PARSER = new AbstractParser<LaunchPushReq>() {
            @Override
            public LaunchPushReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new LaunchPushReq(input, extensionRegistry);
            }
        };
        private static final LaunchPushReq defaultInstance = new LaunchPushReq(true);
        private static final long serialVersionUID = 0;
        private Object content_;
        private Object title_;
        private int bitField0_;
        private int opt_;
        private int type_;
        private int toUid_;
        private Object toChannel_;
        private int timeline_;
        private Object token_;
        private int msgId_;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private LaunchPushReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private LaunchPushReq(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LaunchPushReq getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PushMsg.launchPushReqDescriptor;
        }

        private void initFields() {
            this.msgId_ = 0;
            this.token_ = "";
            this.timeline_ = 0;
            this.toChannel_ = "";
            this.toUid_ = 0;
            this.type_ = 0;
            this.opt_ = 0;
            this.title_ = "";
            this.content_ = "";
        }

        public static LaunchPushReqBuilder newBuilder() {
            return LaunchPushReqBuilder.create();
        }

        public static LaunchPushReqBuilder newBuilder(LaunchPushReq prototype) {
            return newBuilder().mergeFromReq(prototype);
        }

        public static LaunchPushReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LaunchPushReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LaunchPushReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LaunchPushReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LaunchPushReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LaunchPushReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LaunchPushReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static LaunchPushReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LaunchPushReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static LaunchPushReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<LaunchPushReq> getParserForType() {
            return PARSER;
        }

        public boolean hasMsgId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getMsgId() {
            return this.msgId_;
        }

        public boolean hasToken() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.token_ = s;
            }
            return s;
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token_ = b;
            return b;
        }

        public boolean hasTimeline() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getTimeline() {
            return this.timeline_;
        }

        public boolean hasToChannel() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getToChannel() {
            Object ref = this.toChannel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.toChannel_ = s;
            }
            return s;
        }

        public ByteString getToChannelBytes() {
            Object ref = this.toChannel_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.toChannel_ = b;
            return b;
        }

        public boolean hasToUid() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getToUid() {
            return this.toUid_;
        }

        public boolean hasType() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getType() {
            return this.type_;
        }

        public boolean hasOpt() {
            return (this.bitField0_ & 64) == 64;
        }

        public int getOpt() {
            return this.opt_;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 128) == 128;
        }

        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public boolean hasContent() {
            return (this.bitField0_ & 256) == 256;
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.content_ = s;
            }
            return s;
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.content_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasMsgId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasTimeline()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasToChannel()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasToUid()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.msgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getTokenBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.timeline_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getToChannelBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.toUid_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.type_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.opt_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, getTitleBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, getContentBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.msgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getTokenBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.timeline_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getToChannelBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeInt32Size(5, this.toUid_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeInt32Size(6, this.type_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeInt32Size(7, this.opt_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeBytesSize(8, getTitleBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeBytesSize(9, getContentBytes());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public LaunchPushReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public LaunchPushReqBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected LaunchPushReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new LaunchPushReqBuilder(parent);
        }

        private LaunchPushReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.msgId_ = input.readInt32();
                            } else if (tag == 18) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.token_ = bs;
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.timeline_ = input.readInt32();
                            } else if (tag == 34) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 8;
                                this.toChannel_ = bs;
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.toUid_ = input.readInt32();
                            } else if (tag == 48) {
                                this.bitField0_ |= 32;
                                this.type_ = input.readInt32();
                            } else if (tag == 56) {
                                this.bitField0_ |= 64;
                                this.opt_ = input.readInt32();
                            } else if (tag == 66) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 128;
                                this.title_ = bs;
                            } else if (tag == 74) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 256;
                                this.content_ = bs;
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public LaunchPushReqBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushMsg.launchPushReqTable.ensureFieldAccessorsInitialized(LaunchPushReq.class, LaunchPushReqBuilder.class);
        }

        public static final class LaunchPushReqBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
            private int bitField0_;
            private int msgId_;
            private Object token_ = "";
            private int timeline_;
            private Object toChannel_ = "";
            private int toUid_;
            private int type_;
            private int opt_;
            private Object title_ = "";
            private Object content_ = "";

            private LaunchPushReqBuilder() {
                maybeForceBuilderInitialization();
            }

            private LaunchPushReqBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static LaunchPushReqBuilder create() {
                return new LaunchPushReqBuilder();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public LaunchPushReqBuilder clearFields() {
                super.clear();
                this.msgId_ = 0;
                this.bitField0_ &= -2;
                this.token_ = "";
                this.bitField0_ &= -3;
                this.timeline_ = 0;
                this.bitField0_ &= -5;
                this.toChannel_ = "";
                this.bitField0_ &= -9;
                this.toUid_ = 0;
                this.bitField0_ &= -17;
                this.type_ = 0;
                this.bitField0_ &= -33;
                this.opt_ = 0;
                this.bitField0_ &= -65;
                this.title_ = "";
                this.bitField0_ &= -129;
                this.content_ = "";
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public GeneratedMessage.Builder clear() {
                clearFields();
                return this;
            }

            @Override
            public LaunchPushReqBuilder clone() {
                return create().mergeFromReq(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PushMsg.launchPushReqDescriptor;
            }

            @Override
            public LaunchPushReq getDefaultInstanceForType() {
                return LaunchPushReq.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushMsg.launchPushReqTable.ensureFieldAccessorsInitialized(LaunchPushReq.class, LaunchPushReqBuilder.class);
            }

            @Override
            public LaunchPushReq build() {
                LaunchPushReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public LaunchPushReq buildPartial() {
                LaunchPushReq result = new LaunchPushReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.msgId_ = this.msgId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.token_ = this.token_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.timeline_ = this.timeline_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.toChannel_ = this.toChannel_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.toUid_ = this.toUid_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.type_ = this.type_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.opt_ = this.opt_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.title_ = this.title_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.content_ = this.content_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public LaunchPushReqBuilder mergeFromMessage(Message other) {
                if (other instanceof LaunchPushReq) {
                    return mergeFromReq((LaunchPushReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }

            public LaunchPushReqBuilder mergeFromReq(LaunchPushReq other) {
                if (other == LaunchPushReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasToken()) {
                    this.bitField0_ |= 2;
                    this.token_ = other.token_;
                    onChanged();
                }
                if (other.hasTimeline()) {
                    setTimeline(other.getTimeline());
                }
                if (other.hasToChannel()) {
                    this.bitField0_ |= 8;
                    this.toChannel_ = other.toChannel_;
                    onChanged();
                }
                if (other.hasToUid()) {
                    setToUid(other.getToUid());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasTitle()) {
                    this.bitField0_ |= 128;
                    this.title_ = other.title_;
                    onChanged();
                }
                if (other.hasContent()) {
                    this.bitField0_ |= 256;
                    this.content_ = other.content_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public LaunchPushReqBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    LaunchPushReq unfinishedMessage = null;
                    LaunchPushReq parsedMessage;
                    try {
                        try {
                            parsedMessage = LaunchPushReq.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinishedMessage = (LaunchPushReq) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (unfinishedMessage != null) {
                            mergeFromReq(unfinishedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFromReq(parsedMessage);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasMsgId()) {
                    return false;
                }
                if (!hasToken()) {
                    return false;
                }
                if (!hasTimeline()) {
                    return false;
                }
                if (!hasToChannel()) {
                    return false;
                }
                if (!hasToUid()) {
                    return false;
                }
                if (!hasType()) {
                    return false;
                }
                return true;
            }

            public boolean hasMsgId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getMsgId() {
                return this.msgId_;
            }

            public LaunchPushReqBuilder setMsgId(int value) {
                this.bitField0_ |= 1;
                this.msgId_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearMsgId() {
                this.bitField0_ &= -2;
                this.msgId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasToken() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getToken() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.token_ = s;
                }
                return s;
            }

            public LaunchPushReqBuilder setToken(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.token_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearToken() {
                this.bitField0_ &= -3;
                this.token_ = LaunchPushReq.getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public boolean hasTimeline() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getTimeline() {
                return this.timeline_;
            }

            public LaunchPushReqBuilder setTimeline(int value) {
                this.bitField0_ |= 4;
                this.timeline_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearTimeline() {
                this.bitField0_ &= -5;
                this.timeline_ = 0;
                onChanged();
                return this;
            }

            public boolean hasToChannel() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getToChannel() {
                Object ref = this.toChannel_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.toChannel_ = s;
                }
                return s;
            }

            public LaunchPushReqBuilder setToChannel(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.toChannel_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearToChannel() {
                this.bitField0_ &= -9;
                this.toChannel_ = LaunchPushReq.getDefaultInstance().getToChannel();
                onChanged();
                return this;
            }

            public boolean hasToUid() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getToUid() {
                return this.toUid_;
            }

            public LaunchPushReqBuilder setToUid(int value) {
                this.bitField0_ |= 16;
                this.toUid_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearToUid() {
                this.bitField0_ &= -17;
                this.toUid_ = 0;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getType() {
                return this.type_;
            }

            public LaunchPushReqBuilder setType(int value) {
                this.bitField0_ |= 32;
                this.type_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearType() {
                this.bitField0_ &= -33;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasOpt() {
                return (this.bitField0_ & 64) == 64;
            }

            public int getOpt() {
                return this.opt_;
            }

            public LaunchPushReqBuilder setOpt(int value) {
                this.bitField0_ |= 64;
                this.opt_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearOpt() {
                this.bitField0_ &= -65;
                this.opt_ = 0;
                onChanged();
                return this;
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 128) == 128;
            }

            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }
                return s;
            }

            public LaunchPushReqBuilder setTitle(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 128;
                this.title_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearTitle() {
                this.bitField0_ &= -129;
                this.title_ = LaunchPushReq.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public boolean hasContent() {
                return (this.bitField0_ & 256) == 256;
            }

            public String getContent() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.content_ = s;
                }
                return s;
            }

            public LaunchPushReqBuilder setContent(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 256;
                this.content_ = value;
                onChanged();
                return this;
            }

            public LaunchPushReqBuilder clearContent() {
                this.bitField0_ &= -257;
                this.content_ = LaunchPushReq.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            // Rethrows any throwable, checked or not, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class LaunchPushRsp extends GeneratedMessage implements MessageOrBuilder {
        public static final int ERRCODE_FIELD_NUMBER = 2;
        public static final int HINT_FIELD_NUMBER = 3;
        public static final int PUSHMSGID_FIELD_NUMBER = 4;
        public static final int RESULT_FIELD_NUMBER = 1;
        public static Parser<LaunchPushRsp> PARSER = new AbstractParser<LaunchPushRsp>() {
            @Override
            public LaunchPushRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new LaunchPushRsp(input, extensionRegistry);
            }
        };
        private static final LaunchPushRsp defaultInstance = new LaunchPushRsp(true);
        private static final long serialVersionUID = 0;
        private int pushMsgId_;
        private Object hint_;
        private int bitField0_;
        private int errCode_;
        private boolean result_;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private LaunchPushRsp(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private LaunchPushRsp(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LaunchPushRsp getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PushMsg.launchPushRspDescriptor;
        }

        private void initFields() {
            this.result_ = false;
            this.errCode_ = 0;
            this.hint_ = "";
            this.pushMsgId_ = 0;
        }

        public static LaunchPushRspBuilder newBuilder() {
            return LaunchPushRspBuilder.create();
        }

        public static LaunchPushRspBuilder newBuilder(LaunchPushRsp prototype) {
            return newBuilder().mergeFromRsp(prototype);
        }

        public static LaunchPushRsp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LaunchPushRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LaunchPushRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LaunchPushRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LaunchPushRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LaunchPushRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LaunchPushRsp parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static LaunchPushRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LaunchPushRsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static LaunchPushRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<LaunchPushRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasResult() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean getResult() {
            return this.result_;
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public boolean hasHint() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getHint() {
            Object ref = this.hint_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.hint_ = s;
            }
            return s;
        }

        public ByteString getHintBytes() {
            Object ref = this.hint_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.hint_ = b;
            return b;
        }

        public boolean hasPushMsgId() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getPushMsgId() {
            return this.pushMsgId_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasResult()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBool(1, this.result_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.errCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getHintBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.pushMsgId_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, this.result_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.errCode_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getHintBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(4, this.pushMsgId_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public LaunchPushRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public LaunchPushRspBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected LaunchPushRspBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new LaunchPushRspBuilder(parent);
        }

        private LaunchPushRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.result_ = input.readBool();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.errCode_ = input.readInt32();
                            } else if (tag == 26) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 4;
                                this.hint_ = bs;
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.pushMsgId_ = input.readInt32();
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public LaunchPushRspBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushMsg.launchPushRspTable.ensureFieldAccessorsInitialized(LaunchPushRsp.class, LaunchPushRspBuilder.class);
        }

        public static final class LaunchPushRspBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
            private int bitField0_;
            private boolean result_;
            private int errCode_;
            private Object hint_ = "";
            private int pushMsgId_;

            private LaunchPushRspBuilder() {
                maybeForceBuilderInitialization();
            }

            private LaunchPushRspBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static LaunchPushRspBuilder create() {
                return new LaunchPushRspBuilder();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public LaunchPushRspBuilder clearFields() {
                super.clear();
                this.result_ = false;
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                this.bitField0_ &= -3;
                this.hint_ = "";
                this.bitField0_ &= -5;
                this.pushMsgId_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public GeneratedMessage.Builder clear() {
                clearFields();
                return this;
            }

            @Override
            public LaunchPushRspBuilder clone() {
                return create().mergeFromRsp(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PushMsg.launchPushRspDescriptor;
            }

            @Override
            public LaunchPushRsp getDefaultInstanceForType() {
                return LaunchPushRsp.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushMsg.launchPushRspTable.ensureFieldAccessorsInitialized(LaunchPushRsp.class, LaunchPushRspBuilder.class);
            }

            @Override
            public LaunchPushRsp build() {
                LaunchPushRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public LaunchPushRsp buildPartial() {
                LaunchPushRsp result = new LaunchPushRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.result_ = this.result_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.errCode_ = this.errCode_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.hint_ = this.hint_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.pushMsgId_ = this.pushMsgId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public LaunchPushRspBuilder mergeFromMessage(Message other) {
                if (other instanceof LaunchPushRsp) {
                    return mergeFromRsp((LaunchPushRsp) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }

            public LaunchPushRspBuilder mergeFromRsp(LaunchPushRsp other) {
                if (other == LaunchPushRsp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasHint()) {
                    this.bitField0_ |= 4;
                    this.hint_ = other.hint_;
                    onChanged();
                }
                if (other.hasPushMsgId()) {
                    setPushMsgId(other.getPushMsgId());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public LaunchPushRspBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    LaunchPushRsp unfinishedMessage = null;
                    LaunchPushRsp parsedMessage;
                    try {
                        try {
                            parsedMessage = LaunchPushRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinishedMessage = (LaunchPushRsp) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (unfinishedMessage != null) {
                            mergeFromRsp(unfinishedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFromRsp(parsedMessage);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasResult();
            }

            public boolean hasResult() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean getResult() {
                return this.result_;
            }

            public LaunchPushRspBuilder setResult(boolean value) {
                this.bitField0_ |= 1;
                this.result_ = value;
                onChanged();
                return this;
            }

            public LaunchPushRspBuilder clearResult() {
                this.bitField0_ &= -2;
                this.result_ = false;
                onChanged();
                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getErrCode() {
                return this.errCode_;
            }

            public LaunchPushRspBuilder setErrCode(int value) {
                this.bitField0_ |= 2;
                this.errCode_ = value;
                onChanged();
                return this;
            }

            public LaunchPushRspBuilder clearErrCode() {
                this.bitField0_ &= -3;
                this.errCode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasHint() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getHint() {
                Object ref = this.hint_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.hint_ = s;
                }
                return s;
            }

            public LaunchPushRspBuilder setHint(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.hint_ = value;
                onChanged();
                return this;
            }

            public LaunchPushRspBuilder clearHint() {
                this.bitField0_ &= -5;
                this.hint_ = LaunchPushRsp.getDefaultInstance().getHint();
                onChanged();
                return this;
            }

            public boolean hasPushMsgId() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getPushMsgId() {
                return this.pushMsgId_;
            }

            public LaunchPushRspBuilder setPushMsgId(int value) {
                this.bitField0_ |= 8;
                this.pushMsgId_ = value;
                onChanged();
                return this;
            }

            public LaunchPushRspBuilder clearPushMsgId() {
                this.bitField0_ &= -9;
                this.pushMsgId_ = 0;
                onChanged();
                return this;
            }

            // Rethrows any throwable, checked or not, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class PushMsgReq extends GeneratedMessage implements MessageOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 6;
        public static final int MSGID_FIELD_NUMBER = 2;
        public static final int OPT_FIELD_NUMBER = 4;
        public static final int PUSHMSGID_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static Parser<PushMsgReq> PARSER = new AbstractParser<PushMsgReq>() {
            @Override
            public PushMsgReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PushMsgReq(input, extensionRegistry);
            }
        };
        private static final PushMsgReq defaultInstance = new PushMsgReq(true);
        private static final long serialVersionUID = 0;
        private Object content_;
        private Object title_;
        private int bitField0_;
        private int opt_;
        private int type_;
        private int msgId_;
        private int pushMsgId_;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private PushMsgReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PushMsgReq(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PushMsgReq getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PushMsg.pushMsgReqDescriptor;
        }

        private void initFields() {
            this.pushMsgId_ = 0;
            this.msgId_ = 0;
            this.type_ = 0;
            this.opt_ = 0;
            this.title_ = "";
            this.content_ = "";
        }

        public static PushMsgReqBuilder newBuilder() {
            return PushMsgReqBuilder.create();
        }

        public static PushMsgReqBuilder newBuilder(PushMsgReq prototype) {
            return newBuilder().mergeFromReq(prototype);
        }

        public static PushMsgReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PushMsgReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PushMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushMsgReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static PushMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PushMsgReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static PushMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<PushMsgReq> getParserForType() {
            return PARSER;
        }

        public boolean hasPushMsgId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getPushMsgId() {
            return this.pushMsgId_;
        }

        public boolean hasMsgId() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getMsgId() {
            return this.msgId_;
        }

        public boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getType() {
            return this.type_;
        }

        public boolean hasOpt() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getOpt() {
            return this.opt_;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public boolean hasContent() {
            return (this.bitField0_ & 32) == 32;
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.content_ = s;
            }
            return s;
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.content_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasPushMsgId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasMsgId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.pushMsgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.msgId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.type_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.opt_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, getTitleBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getContentBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.pushMsgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.msgId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.type_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(4, this.opt_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, getTitleBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeBytesSize(6, getContentBytes());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public PushMsgReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PushMsgReqBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected PushMsgReqBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new PushMsgReqBuilder(parent);
        }

        private PushMsgReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.pushMsgId_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.msgId_ = input.readInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.type_ = input.readInt32();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.opt_ = input.readInt32();
                            } else if (tag == 42) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 16;
                                this.title_ = bs;
                            } else if (tag == 50) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 32;
                                this.content_ = bs;
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public PushMsgReqBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushMsg.pushMsgReqTable.ensureFieldAccessorsInitialized(PushMsgReq.class, PushMsgReqBuilder.class);
        }

        public static final class PushMsgReqBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
            private int bitField0_;
            private int pushMsgId_;
            private int msgId_;
            private int type_;
            private int opt_;
            private Object title_ = "";
            private Object content_ = "";

            private PushMsgReqBuilder() {
                maybeForceBuilderInitialization();
            }

            private PushMsgReqBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static PushMsgReqBuilder create() {
                return new PushMsgReqBuilder();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public PushMsgReqBuilder clearFields() {
                super.clear();
                this.pushMsgId_ = 0;
                this.bitField0_ &= -2;
                this.msgId_ = 0;
                this.bitField0_ &= -3;
                this.type_ = 0;
                this.bitField0_ &= -5;
                this.opt_ = 0;
                this.bitField0_ &= -9;
                this.title_ = "";
                this.bitField0_ &= -17;
                this.content_ = "";
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public GeneratedMessage.Builder clear() {
                clearFields();
                return this;
            }

            @Override
            public PushMsgReqBuilder clone() {
                return create().mergeFromReq(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PushMsg.pushMsgReqDescriptor;
            }

            @Override
            public PushMsgReq getDefaultInstanceForType() {
                return PushMsgReq.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushMsg.pushMsgReqTable.ensureFieldAccessorsInitialized(PushMsgReq.class, PushMsgReqBuilder.class);
            }

            @Override
            public PushMsgReq build() {
                PushMsgReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public PushMsgReq buildPartial() {
                PushMsgReq result = new PushMsgReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.pushMsgId_ = this.pushMsgId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.msgId_ = this.msgId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.type_ = this.type_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.opt_ = this.opt_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.title_ = this.title_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.content_ = this.content_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public PushMsgReqBuilder mergeFromMessage(Message other) {
                if (other instanceof PushMsgReq) {
                    return mergeFromReq((PushMsgReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }

            public PushMsgReqBuilder mergeFromReq(PushMsgReq other) {
                if (other == PushMsgReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPushMsgId()) {
                    setPushMsgId(other.getPushMsgId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasOpt()) {
                    setOpt(other.getOpt());
                }
                if (other.hasTitle()) {
                    this.bitField0_ |= 16;
                    this.title_ = other.title_;
                    onChanged();
                }
                if (other.hasContent()) {
                    this.bitField0_ |= 32;
                    this.content_ = other.content_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public PushMsgReqBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PushMsgReq unfinishedMessage = null;
                    PushMsgReq parsedMessage;
                    try {
                        try {
                            parsedMessage = PushMsgReq.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinishedMessage = (PushMsgReq) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (unfinishedMessage != null) {
                            mergeFromReq(unfinishedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFromReq(parsedMessage);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasPushMsgId()) {
                    return false;
                }
                if (!hasMsgId()) {
                    return false;
                }
                if (!hasType()) {
                    return false;
                }
                return true;
            }

            public boolean hasPushMsgId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getPushMsgId() {
                return this.pushMsgId_;
            }

            public PushMsgReqBuilder setPushMsgId(int value) {
                this.bitField0_ |= 1;
                this.pushMsgId_ = value;
                onChanged();
                return this;
            }

            public PushMsgReqBuilder clearPushMsgId() {
                this.bitField0_ &= -2;
                this.pushMsgId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMsgId() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getMsgId() {
                return this.msgId_;
            }

            public PushMsgReqBuilder setMsgId(int value) {
                this.bitField0_ |= 2;
                this.msgId_ = value;
                onChanged();
                return this;
            }

            public PushMsgReqBuilder clearMsgId() {
                this.bitField0_ &= -3;
                this.msgId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getType() {
                return this.type_;
            }

            public PushMsgReqBuilder setType(int value) {
                this.bitField0_ |= 4;
                this.type_ = value;
                onChanged();
                return this;
            }

            public PushMsgReqBuilder clearType() {
                this.bitField0_ &= -5;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasOpt() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getOpt() {
                return this.opt_;
            }

            public PushMsgReqBuilder setOpt(int value) {
                this.bitField0_ |= 8;
                this.opt_ = value;
                onChanged();
                return this;
            }

            public PushMsgReqBuilder clearOpt() {
                this.bitField0_ &= -9;
                this.opt_ = 0;
                onChanged();
                return this;
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }
                return s;
            }

            public PushMsgReqBuilder setTitle(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.title_ = value;
                onChanged();
                return this;
            }

            public PushMsgReqBuilder clearTitle() {
                this.bitField0_ &= -17;
                this.title_ = PushMsgReq.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public boolean hasContent() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getContent() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.content_ = s;
                }
                return s;
            }

            public PushMsgReqBuilder setContent(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.content_ = value;
                onChanged();
                return this;
            }

            public PushMsgReqBuilder clearContent() {
                this.bitField0_ &= -33;
                this.content_ = PushMsgReq.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            // Rethrows any throwable, checked or not, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class PushMsgRsp extends GeneratedMessage implements MessageOrBuilder {
        public static final int PUSHMSGID_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        public static Parser<PushMsgRsp> PARSER = new AbstractParser<PushMsgRsp>() {
            @Override
            public PushMsgRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new PushMsgRsp(input, extensionRegistry);
            }
        };
        private static final PushMsgRsp defaultInstance = new PushMsgRsp(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int pushMsgId_;
        private boolean result_;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private PushMsgRsp(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PushMsgRsp(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PushMsgRsp getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PushMsg.pushMsgRspDescriptor;
        }

        private void initFields() {
            this.pushMsgId_ = 0;
            this.result_ = false;
        }

        public static PushMsgRspBuilder newBuilder() {
            return PushMsgRspBuilder.create();
        }

        public static PushMsgRspBuilder newBuilder(PushMsgRsp prototype) {
            return newBuilder().mergeFromRsp(prototype);
        }

        public static PushMsgRsp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PushMsgRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PushMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushMsgRsp parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static PushMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PushMsgRsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static PushMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<PushMsgRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasPushMsgId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getPushMsgId() {
            return this.pushMsgId_;
        }

        public boolean hasResult() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean getResult() {
            return this.result_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasPushMsgId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasResult()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.pushMsgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBool(2, this.result_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.pushMsgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBoolSize(2, this.result_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public PushMsgRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public PushMsgRspBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected PushMsgRspBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new PushMsgRspBuilder(parent);
        }

        private PushMsgRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                initFields();
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.pushMsgId_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.result_ = input.readBool();
                            } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public PushMsgRspBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PushMsg.pushMsgRspTable.ensureFieldAccessorsInitialized(PushMsgRsp.class, PushMsgRspBuilder.class);
        }

        public static final class PushMsgRspBuilder extends GeneratedMessage.Builder implements MessageOrBuilder {
            private int bitField0_;
            private int pushMsgId_;
            private boolean result_;

            private PushMsgRspBuilder() {
                maybeForceBuilderInitialization();
            }

            private PushMsgRspBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static PushMsgRspBuilder create() {
                return new PushMsgRspBuilder();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public PushMsgRspBuilder clearFields() {
                super.clear();
                this.pushMsgId_ = 0;
                this.bitField0_ &= -2;
                this.result_ = false;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public GeneratedMessage.Builder clear() {
                clearFields();
                return this;
            }

            @Override
            public PushMsgRspBuilder clone() {
                return create().mergeFromRsp(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PushMsg.pushMsgRspDescriptor;
            }

            @Override
            public PushMsgRsp getDefaultInstanceForType() {
                return PushMsgRsp.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PushMsg.pushMsgRspTable.ensureFieldAccessorsInitialized(PushMsgRsp.class, PushMsgRspBuilder.class);
            }

            @Override
            public PushMsgRsp build() {
                PushMsgRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public PushMsgRsp buildPartial() {
                PushMsgRsp result = new PushMsgRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.pushMsgId_ = this.pushMsgId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.result_ = this.result_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public PushMsgRspBuilder mergeFromMessage(Message other) {
                if (other instanceof PushMsgRsp) {
                    return mergeFromRsp((PushMsgRsp) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }

            public PushMsgRspBuilder mergeFromRsp(PushMsgRsp other) {
                if (other == PushMsgRsp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPushMsgId()) {
                    setPushMsgId(other.getPushMsgId());
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public PushMsgRspBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    PushMsgRsp unfinishedMessage = null;
                    PushMsgRsp parsedMessage;
                    try {
                        try {
                            parsedMessage = PushMsgRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinishedMessage = (PushMsgRsp) e.getUnfinishedMessage();
                            throw e;
                        }
                    } catch (Throwable th) {
                        if (unfinishedMessage != null) {
                            mergeFromRsp(unfinishedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFromRsp(parsedMessage);
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasPushMsgId()) {
                    return false;
                }
                if (!hasResult()) {
                    return false;
                }
                return true;
            }

            public boolean hasPushMsgId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getPushMsgId() {
                return this.pushMsgId_;
            }

            public PushMsgRspBuilder setPushMsgId(int value) {
                this.bitField0_ |= 1;
                this.pushMsgId_ = value;
                onChanged();
                return this;
            }

            public PushMsgRspBuilder clearPushMsgId() {
                this.bitField0_ &= -2;
                this.pushMsgId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasResult() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean getResult() {
                return this.result_;
            }

            public PushMsgRspBuilder setResult(boolean value) {
                this.bitField0_ |= 2;
                this.result_ = value;
                onChanged();
                return this;
            }

            public PushMsgRspBuilder clearResult() {
                this.bitField0_ &= -3;
                this.result_ = false;
                onChanged();
                return this;
            }

            // Rethrows any throwable, checked or not, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
