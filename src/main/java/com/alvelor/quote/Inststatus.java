package com.alvelor.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class Inststatus {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_quote_InstStatus_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_InstStatus_fieldAccessorTable;

    private Inststatus() {
    }

    public static void registerAllExtensions(ExtensionRegistry lite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized FileDescriptorProto of quote/inststatus.proto
        String[] data = new String[]{"\n\u0016quote/inststatus.proto\u0012\u0005quote\"7\n\nInstStatus\u0012)\n\nS", "tatusType\u0018\u0001 \u0002(\u000e2\u0015.quote.TypeInstStatus*\u00e8\u0005\n\u000eTypeIns", "tStatus\u0012\u001a\n\u0016TypeInst_Trade_Invalid\u0010\u0001\u0012\u0018\n\u0014TypeInst_Trade_Start\u0010\u0002\u0012\u0016\n\u0012TypeInst_Trade_Ing\u0010\u0003\u0012\u0018\n\u0014TypeInst_Trade_Close\u0010\u0004\u0012\u0017\n\u0013TypeInst_Trade_Rest\u0010\u0005\u0012\u0019\n\u0015TypeInst_Trade_Halted\u0010\u0006\u0012\u001e\n\u001aTypeInst_Trade_OpenAuction\u0010\u0007\u0012$\n TypeInst_Trade_VolatilityAuction\u0010\b\u0012\"\n\u001eTypeInst_Trade_IntradayAuction\u0010\t\u0012!\n\u001dTypeInst_Trade_ClosingAucti", "on\u0010\n\u0012\"\n\u001eTypeInst_Trade_NoActiveSession\u0010\u000b\u0012\u001c\n\u0018TypeInst_Trade_PreMarket\u0010\f\u0012\u001d\n\u0019TypeInst_Trade_PostMarket\u0010\r\u0012 \n", "\u001cTypeInst_Trade_IntradayClose\u0010\u000e\u0012 \n\u001cTypeInst_Trade_QuotationOnly\u0010\u000f\u0012!\n\u001dTypeInst_Trade_Halted_OneHour\u0010\u0010\u0012 \n\u001cTypeInst_Trade_Halted_OneDay\u0010\u0011\u0012$\n TypeInst_Trade_Halted_Continuity\u0010\u0012\u0012 \n\u001cTypeInst_Trade_Halted_Middle\u0010\u0013\u0012!\n\u001dTypeInst_Trade_Halted_HalfDay\u0010\u0014\u0012\u0018\n\u0014TypeInst_Trade_Pause\u0010\u0015\u0012\u001d\n\u0019TypeInst_Trade_Initialize", "\u0010\u0016\u0012\u001f\n\u001bTypeInst_Trade_WaitForStart\u0010\u0017B\u000f\n\rcom.yry.quote"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Inststatus.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(data, new Descriptors.FileDescriptor[0], assigner);
        internal_static_quote_InstStatus_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_quote_InstStatus_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_quote_InstStatus_descriptor, new String[]{"StatusType"});
    }

    public static final class InstStatus extends GeneratedMessage implements Inststatus.InstStatusOrBuilder {
        private int bitField0_;
        public static final int STATUSTYPE_FIELD_NUMBER = 1;
        private Inststatus.TypeInstStatus statusType_;
        private final UnknownFieldSet unknownFields;
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        public static Parser<Inststatus.InstStatus> PARSER = new AbstractParser<Inststatus.InstStatus>() {
            public Inststatus.InstStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Inststatus.InstStatus(input, extensionRegistry);
            }
        };
        private static final Inststatus.InstStatus defaultInstance = new Inststatus.InstStatus(true);

        private InstStatus(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private InstStatus(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Inststatus.InstStatus getDefaultInstance() {
            return defaultInstance;
        }

        public Inststatus.InstStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private InstStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(true) {
                    while(!done) {
                        int tag;
                        try {
                            tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    }

                                    done = true;
                                    break;
                                case 8:
                                    int rawValue = input.readEnum();
                                    Inststatus.TypeInstStatus value = Inststatus.TypeInstStatus.valueOf(rawValue);
                                    if (value == null) {
                                        unknownFields.mergeVarintField(1, rawValue);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.statusType_ = value;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                        }
                    }

                    return;
                }
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Inststatus.internal_static_quote_InstStatus_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Inststatus.internal_static_quote_InstStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(Inststatus.InstStatus.class, Inststatus.InstStatus.Builder.class);
        }

        public Parser<Inststatus.InstStatus> getParserForType() {
            return PARSER;
        }

        public boolean hasStatusType() {
            return (this.bitField0_ & 1) == 1;
        }

        public Inststatus.TypeInstStatus getStatusType() {
            return this.statusType_;
        }

        private void initFields() {
            this.statusType_ = Inststatus.TypeInstStatus.TypeInst_Trade_Invalid;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasStatusType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.statusType_.getNumber());
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(1, this.statusType_.getNumber());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Inststatus.InstStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Inststatus.InstStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Inststatus.InstStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Inststatus.InstStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Inststatus.InstStatus parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Inststatus.InstStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Inststatus.InstStatus parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Inststatus.InstStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Inststatus.InstStatus parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Inststatus.InstStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Inststatus.InstStatus.Builder newBuilder() {
            return Inststatus.InstStatus.Builder.create();
        }

        public Inststatus.InstStatus.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Inststatus.InstStatus.Builder newBuilder(Inststatus.InstStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Inststatus.InstStatus.Builder toBuilder() {
            return newBuilder(this);
        }

        protected Inststatus.InstStatus.Builder newBuilderForType(BuilderParent parent) {
            Inststatus.InstStatus.Builder builder = new Inststatus.InstStatus.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Inststatus.InstStatus.Builder> implements Inststatus.InstStatusOrBuilder {
            private int bitField0_;
            private Inststatus.TypeInstStatus statusType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Inststatus.internal_static_quote_InstStatus_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Inststatus.internal_static_quote_InstStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(Inststatus.InstStatus.class, Inststatus.InstStatus.Builder.class);
            }

            private Builder() {
                this.statusType_ = Inststatus.TypeInstStatus.TypeInst_Trade_Invalid;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.statusType_ = Inststatus.TypeInstStatus.TypeInst_Trade_Invalid;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = Inststatus.InstStatus.alwaysUseFieldBuilders;
            }

            private static Inststatus.InstStatus.Builder create() {
                return new Inststatus.InstStatus.Builder();
            }

            public Inststatus.InstStatus.Builder clear() {
                super.clear();
                this.statusType_ = Inststatus.TypeInstStatus.TypeInst_Trade_Invalid;
                this.bitField0_ &= -2;
                return this;
            }

            public Inststatus.InstStatus.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Inststatus.internal_static_quote_InstStatus_descriptor;
            }

            public Inststatus.InstStatus getDefaultInstanceForType() {
                return Inststatus.InstStatus.getDefaultInstance();
            }

            public Inststatus.InstStatus build() {
                Inststatus.InstStatus result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Inststatus.InstStatus buildPartial() {
                Inststatus.InstStatus result = new Inststatus.InstStatus(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.statusType_ = this.statusType_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Inststatus.InstStatus.Builder mergeFrom(Message other) {
                if (other instanceof Inststatus.InstStatus) {
                    return this.mergeFrom((Inststatus.InstStatus)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Inststatus.InstStatus.Builder mergeFrom(Inststatus.InstStatus other) {
                if (other == Inststatus.InstStatus.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasStatusType()) {
                        this.setStatusType(other.getStatusType());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasStatusType();
            }

            public Inststatus.InstStatus.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Inststatus.InstStatus parsedMessage = null;

                try {
                    parsedMessage = Inststatus.InstStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Inststatus.InstStatus)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasStatusType() {
                return (this.bitField0_ & 1) == 1;
            }

            public Inststatus.TypeInstStatus getStatusType() {
                return this.statusType_;
            }

            public Inststatus.InstStatus.Builder setStatusType(Inststatus.TypeInstStatus value) {
				Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.statusType_ = value;
                this.onChanged();
                return this;
            }

            public Inststatus.InstStatus.Builder clearStatusType() {
                this.bitField0_ &= -2;
                this.statusType_ = Inststatus.TypeInstStatus.TypeInst_Trade_Invalid;
                this.onChanged();
                return this;
            }
        }
    }

    public interface InstStatusOrBuilder extends MessageOrBuilder {
        boolean hasStatusType();

        Inststatus.TypeInstStatus getStatusType();
    }

    public static enum TypeInstStatus implements ProtocolMessageEnum {
        TypeInst_Trade_Invalid(0, 1),
        TypeInst_Trade_Start(1, 2),
        TypeInst_Trade_Ing(2, 3),
        TypeInst_Trade_Close(3, 4),
        TypeInst_Trade_Rest(4, 5),
        TypeInst_Trade_Halted(5, 6),
        TypeInst_Trade_OpenAuction(6, 7),
        TypeInst_Trade_VolatilityAuction(7, 8),
        TypeInst_Trade_IntradayAuction(8, 9),
        TypeInst_Trade_ClosingAuction(9, 10),
        TypeInst_Trade_NoActiveSession(10, 11),
        TypeInst_Trade_PreMarket(11, 12),
        TypeInst_Trade_PostMarket(12, 13),
        TypeInst_Trade_IntradayClose(13, 14),
        TypeInst_Trade_QuotationOnly(14, 15),
        TypeInst_Trade_Halted_OneHour(15, 16),
        TypeInst_Trade_Halted_OneDay(16, 17),
        TypeInst_Trade_Halted_Continuity(17, 18),
        TypeInst_Trade_Halted_Middle(18, 19),
        TypeInst_Trade_Halted_HalfDay(19, 20),
        TypeInst_Trade_Pause(20, 21),
        TypeInst_Trade_Initialize(21, 22),
        TypeInst_Trade_WaitForStart(22, 23);

        public static final int TypeInst_Trade_Invalid_VALUE = 1;
        public static final int TypeInst_Trade_Start_VALUE = 2;
        public static final int TypeInst_Trade_Ing_VALUE = 3;
        public static final int TypeInst_Trade_Close_VALUE = 4;
        public static final int TypeInst_Trade_Rest_VALUE = 5;
        public static final int TypeInst_Trade_Halted_VALUE = 6;
        public static final int TypeInst_Trade_OpenAuction_VALUE = 7;
        public static final int TypeInst_Trade_VolatilityAuction_VALUE = 8;
        public static final int TypeInst_Trade_IntradayAuction_VALUE = 9;
        public static final int TypeInst_Trade_ClosingAuction_VALUE = 10;
        public static final int TypeInst_Trade_NoActiveSession_VALUE = 11;
        public static final int TypeInst_Trade_PreMarket_VALUE = 12;
        public static final int TypeInst_Trade_PostMarket_VALUE = 13;
        public static final int TypeInst_Trade_IntradayClose_VALUE = 14;
        public static final int TypeInst_Trade_QuotationOnly_VALUE = 15;
        public static final int TypeInst_Trade_Halted_OneHour_VALUE = 16;
        public static final int TypeInst_Trade_Halted_OneDay_VALUE = 17;
        public static final int TypeInst_Trade_Halted_Continuity_VALUE = 18;
        public static final int TypeInst_Trade_Halted_Middle_VALUE = 19;
        public static final int TypeInst_Trade_Halted_HalfDay_VALUE = 20;
        public static final int TypeInst_Trade_Pause_VALUE = 21;
        public static final int TypeInst_Trade_Initialize_VALUE = 22;
        public static final int TypeInst_Trade_WaitForStart_VALUE = 23;
        private static Internal.EnumLiteMap<Inststatus.TypeInstStatus> internalValueMap = new Internal.EnumLiteMap<Inststatus.TypeInstStatus>() {
            public Inststatus.TypeInstStatus findValueByNumber(int number) {
                return Inststatus.TypeInstStatus.valueOf(number);
            }
        };
        private static final Inststatus.TypeInstStatus[] VALUES = values();
        private final int index;
        private final int value;

        public final int getNumber() {
            return this.value;
        }

        public static Inststatus.TypeInstStatus valueOf(int value) {
            switch(value) {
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
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Inststatus.TypeInstStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor)Inststatus.getDescriptor().getEnumTypes().get(0);
        }

        public static Inststatus.TypeInstStatus valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        private TypeInstStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }
}
