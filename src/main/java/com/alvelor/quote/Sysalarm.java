package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Sysalarm {
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_SysAlarm_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_quote_SysAlarm_descriptor;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0014quote/sysalarm.proto\u0012\u0005quote\"\u00b2\u0003\n\bSysAl" +
                "arm\u0012\n\n\u0002ID\u0018\u0001 \u0001(\u0004\u0012\u0011\n\tAlarmTime\u0018\u0002 \u0002(" +
                "\u0003\u0012\u0011\n\tQuoteTime\u0018\u0003 \u0001(\u0003\u0012\u0012\n\nTradingDay\u0018" +
                "\u0004 \u0002(\u0003\u0012\u0012\n\nExchangeID\u0018\u0005 \u0002(\t\u0012\u0014\n\fExchangeN" +
                "ame\u0018\u0006 \u0001(\t\u0012\u0013\n\u000bCommodityID\u0018\u0007 \u0001(\t\u0012\u0015\n\rC" +
                "ommodityName\u0018\b \u0001(\t\u0012\u0015\n\rCommodityType\u0018\t \u0001(\t\u0012\u0014\n\f" +
                "InstrumentID\u0018\n \u0001(\t\u0012\u0016\n\u000eInstrumentName\u0018\u000b \u0001(\t\u0012" +
                "\u000e\n\u0006RuleId\u0018\f \u0001(\t\u0012%\n\bRuleType\u0018\r \u0001(\u000e2\u0013.quot" +
                "e.EnumRuleType\u0012\u0013\n\u000bRuleSubType\u0018\u000e \u0001(\t\u0012\u0017\n\u000fRu" +
                "leSubTypeName\u0018\u000f \u0001(\t\u0012\u0012\n\nDisplayKey\u0018\u0010 \u0001(\t\u0012\u0014\n\f" +
                "AlarmContent\u0018\u0011 \u0001(\t\u0012\u0011\n\tLastPrice\u0018\u0012 \u0001(\u0001\u0012\u0012\n\nLas" +
                "tUpDown\u0018\u0013 \u0001(\u0001\u0012\u000f\n\u0007ExtInfo\u0018\u0014 \u0003(\t*\u00b9\u0001\n\fEnumR" +
                "uleType\u0012\u001d\n\u0019FullMarketIndividualStock\u0010\u0001\u0012\u0018\n\u0014Ful" +
                "lMarketBlockStock\u0010\u0002\u0012\u0018\n\u0014FullMarketBlockXiGua\u0010\u0003\u0012\u0014\n\u0010Fu" +
                "llMarketBlock4\u0010\u0004\u0012\u0014\n\u0010FullMarketBlock5\u0010\u0005\u0012\u0014\n\u0010Full" +
                "MarketBlock6\u0010\u0006\u0012\u0014\n\u0010FullMarketBlock7\u0010\u0007B\u000f\n\rcom.yry.quo" +
                "te"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        internal_static_quote_SysAlarm_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_quote_SysAlarm_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_quote_SysAlarm_descriptor,
                new String[]{"ID", "AlarmTime", "QuoteTime", "TradingDay", "ExchangeID", "ExchangeName", "CommodityID", "CommodityName", "CommodityType", "InstrumentID", "InstrumentName", "RuleId", "RuleType", "RuleSubType", "RuleSubTypeName", "DisplayKey", "AlarmContent", "LastPrice", "LastUpDown", "ExtInfo",});
    }

    private Sysalarm() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum EnumRuleType implements ProtocolMessageEnum {

        FullMarketIndividualStock(0, 1),

        FullMarketBlockStock(1, 2),

        FullMarketBlockXiGua(2, 3),

        FullMarketBlock4(3, 4),

        FullMarketBlock5(4, 5),

        FullMarketBlock6(5, 6),

        FullMarketBlock7(6, 7);

        public static final int FullMarketIndividualStock_VALUE = 1;

        public static final int FullMarketBlockStock_VALUE = 2;

        public static final int FullMarketBlockXiGua_VALUE = 3;

        public static final int FullMarketBlock4_VALUE = 4;

        public static final int FullMarketBlock5_VALUE = 5;

        public static final int FullMarketBlock6_VALUE = 6;

        public static final int FullMarketBlock7_VALUE = 7;

        private static Internal.EnumLiteMap<EnumRuleType> internalValueMap = new Internal.EnumLiteMap<EnumRuleType>() {
            @Override
            public EnumRuleType findValueByNumber(int number) {
                return EnumRuleType.valueOf(number);
            }
        };
        private static final EnumRuleType[] VALUES = values();
        private final int index;
        private final int value;

        EnumRuleType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public static EnumRuleType valueOf(int value) {
            switch (value) {
                case 1:
                    return FullMarketIndividualStock;
                case 2:
                    return FullMarketBlockStock;
                case 3:
                    return FullMarketBlockXiGua;
                case 4:
                    return FullMarketBlock4;
                case 5:
                    return FullMarketBlock5;
                case 6:
                    return FullMarketBlock6;
                case 7:
                    return FullMarketBlock7;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EnumRuleType> internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumRuleType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return Sysalarm.getDescriptor().getEnumTypes().get(0);
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final int getNumber() {
            return value;
        }
    }

    public interface SysAlarmOrBuilder extends MessageOrBuilder {

        boolean hasID();

        long getID();

        boolean hasAlarmTime();

        long getAlarmTime();

        boolean hasQuoteTime();

        long getQuoteTime();

        boolean hasTradingDay();

        long getTradingDay();

        boolean hasExchangeID();

        String getExchangeID();

        ByteString
        getExchangeIDBytes();

        boolean hasExchangeName();

        String getExchangeName();

        ByteString
        getExchangeNameBytes();

        boolean hasCommodityID();

        String getCommodityID();

        ByteString
        getCommodityIDBytes();

        boolean hasCommodityName();

        String getCommodityName();

        ByteString
        getCommodityNameBytes();

        boolean hasCommodityType();

        String getCommodityType();

        ByteString
        getCommodityTypeBytes();

        boolean hasInstrumentID();

        String getInstrumentID();

        ByteString
        getInstrumentIDBytes();

        boolean hasInstrumentName();

        String getInstrumentName();

        ByteString
        getInstrumentNameBytes();

        boolean hasRuleId();

        String getRuleId();

        ByteString
        getRuleIdBytes();

        boolean hasRuleType();

        EnumRuleType getRuleType();

        boolean hasRuleSubType();

        String getRuleSubType();

        ByteString
        getRuleSubTypeBytes();

        boolean hasRuleSubTypeName();

        String getRuleSubTypeName();

        ByteString
        getRuleSubTypeNameBytes();

        boolean hasDisplayKey();

        String getDisplayKey();

        ByteString
        getDisplayKeyBytes();

        boolean hasAlarmContent();

        String getAlarmContent();

        ByteString
        getAlarmContentBytes();

        boolean hasLastPrice();

        double getLastPrice();

        boolean hasLastUpDown();

        double getLastUpDown();

        ProtocolStringList
        getExtInfoList();

        int getExtInfoCount();

        String getExtInfo(int index);

        ByteString
        getExtInfoBytes(int index);
    }

    public static final class SysAlarm extends GeneratedMessage
            implements SysAlarmOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ALARMTIME_FIELD_NUMBER = 2;
        public static final int QUOTETIME_FIELD_NUMBER = 3;
        public static final int TRADINGDAY_FIELD_NUMBER = 4;
        public static final int EXCHANGEID_FIELD_NUMBER = 5;
        public static final int EXCHANGENAME_FIELD_NUMBER = 6;
        public static final int COMMODITYID_FIELD_NUMBER = 7;
        public static final int COMMODITYNAME_FIELD_NUMBER = 8;
        public static final int COMMODITYTYPE_FIELD_NUMBER = 9;
        public static final int INSTRUMENTID_FIELD_NUMBER = 10;
        public static final int INSTRUMENTNAME_FIELD_NUMBER = 11;
        public static final int RULEID_FIELD_NUMBER = 12;
        public static final int RULETYPE_FIELD_NUMBER = 13;
        public static final int RULESUBTYPE_FIELD_NUMBER = 14;
        public static final int RULESUBTYPENAME_FIELD_NUMBER = 15;
        public static final int DISPLAYKEY_FIELD_NUMBER = 16;
        public static final int ALARMCONTENT_FIELD_NUMBER = 17;
        public static final int LASTPRICE_FIELD_NUMBER = 18;
        public static final int LASTUPDOWN_FIELD_NUMBER = 19;
        public static final int EXTINFO_FIELD_NUMBER = 20;
        public static Parser<SysAlarm> PARSER = new AbstractParser<SysAlarm>() {
            @Override
            public SysAlarm parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SysAlarm(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final SysAlarm defaultInstance;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private long iD_;
        private long alarmTime_;
        private long quoteTime_;
        private long tradingDay_;
        private Object exchangeID_;
        private Object exchangeName_;
        private Object commodityID_;
        private Object commodityName_;
        private Object commodityType_;
        private Object instrumentID_;
        private Object instrumentName_;
        private Object ruleId_;
        private EnumRuleType ruleType_;
        private Object ruleSubType_;
        private Object ruleSubTypeName_;
        private Object displayKey_;
        private Object alarmContent_;
        private double lastPrice_;
        private double lastUpDown_;
        private LazyStringList extInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private SysAlarm(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SysAlarm(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SysAlarm getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Sysalarm.internal_static_quote_SysAlarm_descriptor;
        }

        public static SysAlarm parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SysAlarm parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SysAlarm parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SysAlarm parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SysAlarm parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SysAlarm parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static SysAlarm parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SysAlarm parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SysAlarm parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SysAlarm parseFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(SysAlarm prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public SysAlarm getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SysAlarm(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.iD_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 0x00000002;
                            this.alarmTime_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 0x00000004;
                            this.quoteTime_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            this.bitField0_ |= 0x00000008;
                            this.tradingDay_ = input.readInt64();
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000010;
                            this.exchangeID_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000020;
                            this.exchangeName_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000040;
                            this.commodityID_ = bs;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000080;
                            this.commodityName_ = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000100;
                            this.commodityType_ = bs;
                            break;
                        }
                        case 82: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000200;
                            this.instrumentID_ = bs;
                            break;
                        }
                        case 90: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000400;
                            this.instrumentName_ = bs;
                            break;
                        }
                        case 98: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000800;
                            this.ruleId_ = bs;
                            break;
                        }
                        case 104: {
                            int rawValue = input.readEnum();
                            EnumRuleType value = EnumRuleType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(13, rawValue);
                            } else {
                                this.bitField0_ |= 0x00001000;
                                this.ruleType_ = value;
                            }
                            break;
                        }
                        case 114: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00002000;
                            this.ruleSubType_ = bs;
                            break;
                        }
                        case 122: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00004000;
                            this.ruleSubTypeName_ = bs;
                            break;
                        }
                        case 130: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00008000;
                            this.displayKey_ = bs;
                            break;
                        }
                        case 138: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00010000;
                            this.alarmContent_ = bs;
                            break;
                        }
                        case 145: {
                            this.bitField0_ |= 0x00020000;
                            this.lastPrice_ = input.readDouble();
                            break;
                        }
                        case 153: {
                            this.bitField0_ |= 0x00040000;
                            this.lastUpDown_ = input.readDouble();
                            break;
                        }
                        case 162: {
                            ByteString bs = input.readBytes();
                            if ((mutable_bitField0_ & 0x00080000) != 0x00080000) {
                                this.extInfo_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00080000;
                            }
                            this.extInfo_.add(bs);
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00080000) == 0x00080000) {
                    this.extInfo_ = this.extInfo_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Sysalarm.internal_static_quote_SysAlarm_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SysAlarm.class, Builder.class);
        }

        @Override
        public Parser<SysAlarm> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasID() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getID() {
            return this.iD_;
        }

        @Override
        public boolean hasAlarmTime() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public long getAlarmTime() {
            return this.alarmTime_;
        }

        @Override
        public boolean hasQuoteTime() {
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public long getQuoteTime() {
            return this.quoteTime_;
        }

        @Override
        public boolean hasTradingDay() {
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public long getTradingDay() {
            return this.tradingDay_;
        }

        @Override
        public boolean hasExchangeID() {
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getExchangeID() {
            Object ref = this.exchangeID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.exchangeID_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getExchangeIDBytes() {
            Object ref = this.exchangeID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.exchangeID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasExchangeName() {
            return ((this.bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getExchangeName() {
            Object ref = this.exchangeName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.exchangeName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getExchangeNameBytes() {
            Object ref = this.exchangeName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.exchangeName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCommodityID() {
            return ((this.bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getCommodityID() {
            Object ref = this.commodityID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.commodityID_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCommodityIDBytes() {
            Object ref = this.commodityID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.commodityID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCommodityName() {
            return ((this.bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getCommodityName() {
            Object ref = this.commodityName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.commodityName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCommodityNameBytes() {
            Object ref = this.commodityName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.commodityName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCommodityType() {
            return ((this.bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public String getCommodityType() {
            Object ref = this.commodityType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.commodityType_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCommodityTypeBytes() {
            Object ref = this.commodityType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.commodityType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasInstrumentID() {
            return ((this.bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public String getInstrumentID() {
            Object ref = this.instrumentID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.instrumentID_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getInstrumentIDBytes() {
            Object ref = this.instrumentID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.instrumentID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasInstrumentName() {
            return ((this.bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public String getInstrumentName() {
            Object ref = this.instrumentName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.instrumentName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getInstrumentNameBytes() {
            Object ref = this.instrumentName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.instrumentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasRuleId() {
            return ((this.bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public String getRuleId() {
            Object ref = this.ruleId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.ruleId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getRuleIdBytes() {
            Object ref = this.ruleId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.ruleId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasRuleType() {
            return ((this.bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public EnumRuleType getRuleType() {
            return this.ruleType_;
        }

        @Override
        public boolean hasRuleSubType() {
            return ((this.bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public String getRuleSubType() {
            Object ref = this.ruleSubType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.ruleSubType_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getRuleSubTypeBytes() {
            Object ref = this.ruleSubType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.ruleSubType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasRuleSubTypeName() {
            return ((this.bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public String getRuleSubTypeName() {
            Object ref = this.ruleSubTypeName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.ruleSubTypeName_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getRuleSubTypeNameBytes() {
            Object ref = this.ruleSubTypeName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.ruleSubTypeName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDisplayKey() {
            return ((this.bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public String getDisplayKey() {
            Object ref = this.displayKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.displayKey_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDisplayKeyBytes() {
            Object ref = this.displayKey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.displayKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAlarmContent() {
            return ((this.bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public String getAlarmContent() {
            Object ref = this.alarmContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.alarmContent_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getAlarmContentBytes() {
            Object ref = this.alarmContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.alarmContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasLastPrice() {
            return ((this.bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public double getLastPrice() {
            return this.lastPrice_;
        }

        @Override
        public boolean hasLastUpDown() {
            return ((this.bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public double getLastUpDown() {
            return this.lastUpDown_;
        }

        @Override
        public ProtocolStringList
        getExtInfoList() {
            return this.extInfo_;
        }

        @Override
        public int getExtInfoCount() {
            return this.extInfo_.size();
        }

        @Override
        public String getExtInfo(int index) {
            return this.extInfo_.get(index);
        }

        @Override
        public ByteString getExtInfoBytes(int index) {
            return this.extInfo_.getByteString(index);
        }

        private void initFields() {
            this.iD_ = 0L;
            this.alarmTime_ = 0L;
            this.quoteTime_ = 0L;
            this.tradingDay_ = 0L;
            this.exchangeID_ = "";
            this.exchangeName_ = "";
            this.commodityID_ = "";
            this.commodityName_ = "";
            this.commodityType_ = "";
            this.instrumentID_ = "";
            this.instrumentName_ = "";
            this.ruleId_ = "";
            this.ruleType_ = EnumRuleType.FullMarketIndividualStock;
            this.ruleSubType_ = "";
            this.ruleSubTypeName_ = "";
            this.displayKey_ = "";
            this.alarmContent_ = "";
            this.lastPrice_ = 0D;
            this.lastUpDown_ = 0D;
            this.extInfo_ = LazyStringArrayList.EMPTY;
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

            if (!hasAlarmTime()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTradingDay()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasExchangeID()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, this.iD_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt64(2, this.alarmTime_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                output.writeInt64(3, this.quoteTime_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                output.writeInt64(4, this.tradingDay_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                output.writeBytes(5, getExchangeIDBytes());
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                output.writeBytes(6, getExchangeNameBytes());
            }
            if ((this.bitField0_ & 0x00000040) == 0x00000040) {
                output.writeBytes(7, getCommodityIDBytes());
            }
            if ((this.bitField0_ & 0x00000080) == 0x00000080) {
                output.writeBytes(8, getCommodityNameBytes());
            }
            if ((this.bitField0_ & 0x00000100) == 0x00000100) {
                output.writeBytes(9, getCommodityTypeBytes());
            }
            if ((this.bitField0_ & 0x00000200) == 0x00000200) {
                output.writeBytes(10, getInstrumentIDBytes());
            }
            if ((this.bitField0_ & 0x00000400) == 0x00000400) {
                output.writeBytes(11, getInstrumentNameBytes());
            }
            if ((this.bitField0_ & 0x00000800) == 0x00000800) {
                output.writeBytes(12, getRuleIdBytes());
            }
            if ((this.bitField0_ & 0x00001000) == 0x00001000) {
                output.writeEnum(13, this.ruleType_.getNumber());
            }
            if ((this.bitField0_ & 0x00002000) == 0x00002000) {
                output.writeBytes(14, getRuleSubTypeBytes());
            }
            if ((this.bitField0_ & 0x00004000) == 0x00004000) {
                output.writeBytes(15, getRuleSubTypeNameBytes());
            }
            if ((this.bitField0_ & 0x00008000) == 0x00008000) {
                output.writeBytes(16, getDisplayKeyBytes());
            }
            if ((this.bitField0_ & 0x00010000) == 0x00010000) {
                output.writeBytes(17, getAlarmContentBytes());
            }
            if ((this.bitField0_ & 0x00020000) == 0x00020000) {
                output.writeDouble(18, this.lastPrice_);
            }
            if ((this.bitField0_ & 0x00040000) == 0x00040000) {
                output.writeDouble(19, this.lastUpDown_);
            }
            for (int i = 0; i < this.extInfo_.size(); i++) {
                output.writeBytes(20, this.extInfo_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeUInt64Size(1, this.iD_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt64Size(2, this.alarmTime_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt64Size(3, this.quoteTime_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt64Size(4, this.tradingDay_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBytesSize(5, getExchangeIDBytes());
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBytesSize(6, getExchangeNameBytes());
            }
            if ((this.bitField0_ & 0x00000040) == 0x00000040) {
                size += CodedOutputStream.computeBytesSize(7, getCommodityIDBytes());
            }
            if ((this.bitField0_ & 0x00000080) == 0x00000080) {
                size += CodedOutputStream.computeBytesSize(8, getCommodityNameBytes());
            }
            if ((this.bitField0_ & 0x00000100) == 0x00000100) {
                size += CodedOutputStream.computeBytesSize(9, getCommodityTypeBytes());
            }
            if ((this.bitField0_ & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeBytesSize(10, getInstrumentIDBytes());
            }
            if ((this.bitField0_ & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBytesSize(11, getInstrumentNameBytes());
            }
            if ((this.bitField0_ & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeBytesSize(12, getRuleIdBytes());
            }
            if ((this.bitField0_ & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeEnumSize(13, this.ruleType_.getNumber());
            }
            if ((this.bitField0_ & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeBytesSize(14, getRuleSubTypeBytes());
            }
            if ((this.bitField0_ & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeBytesSize(15, getRuleSubTypeNameBytes());
            }
            if ((this.bitField0_ & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeBytesSize(16, getDisplayKeyBytes());
            }
            if ((this.bitField0_ & 0x00010000) == 0x00010000) {
                size += CodedOutputStream.computeBytesSize(17, getAlarmContentBytes());
            }
            if ((this.bitField0_ & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeDoubleSize(18, this.lastPrice_);
            }
            if ((this.bitField0_ & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeDoubleSize(19, this.lastUpDown_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < this.extInfo_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(this.extInfo_.getByteString(i));
                }
                size += dataSize;
                size += 2 * getExtInfoList().size();
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object
        writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements SysAlarmOrBuilder {
            private int bitField0_;
            private long iD_;
            private long alarmTime_;
            private long quoteTime_;
            private long tradingDay_;
            private Object exchangeID_ = "";
            private Object exchangeName_ = "";
            private Object commodityID_ = "";
            private Object commodityName_ = "";
            private Object commodityType_ = "";
            private Object instrumentID_ = "";
            private Object instrumentName_ = "";
            private Object ruleId_ = "";
            private EnumRuleType ruleType_ = EnumRuleType.FullMarketIndividualStock;
            private Object ruleSubType_ = "";
            private Object ruleSubTypeName_ = "";
            private Object displayKey_ = "";
            private Object alarmContent_ = "";
            private double lastPrice_;
            private double lastUpDown_;
            private LazyStringList extInfo_ = LazyStringArrayList.EMPTY;

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Sysalarm.internal_static_quote_SysAlarm_descriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Sysalarm.internal_static_quote_SysAlarm_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SysAlarm.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.iD_ = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.alarmTime_ = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.quoteTime_ = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.tradingDay_ = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.exchangeID_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.exchangeName_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                this.commodityID_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000040);
                this.commodityName_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000080);
                this.commodityType_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000100);
                this.instrumentID_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000200);
                this.instrumentName_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000400);
                this.ruleId_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000800);
                this.ruleType_ = EnumRuleType.FullMarketIndividualStock;
                this.bitField0_ = (this.bitField0_ & ~0x00001000);
                this.ruleSubType_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00002000);
                this.ruleSubTypeName_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00004000);
                this.displayKey_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00008000);
                this.alarmContent_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00010000);
                this.lastPrice_ = 0D;
                this.bitField0_ = (this.bitField0_ & ~0x00020000);
                this.lastUpDown_ = 0D;
                this.bitField0_ = (this.bitField0_ & ~0x00040000);
                this.extInfo_ = LazyStringArrayList.EMPTY;
                this.bitField0_ = (this.bitField0_ & ~0x00080000);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Sysalarm.internal_static_quote_SysAlarm_descriptor;
            }

            @Override
            public SysAlarm getDefaultInstanceForType() {
                return SysAlarm.getDefaultInstance();
            }

            @Override
            public SysAlarm build() {
                SysAlarm result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SysAlarm buildPartial() {
                SysAlarm result = new SysAlarm(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.iD_ = this.iD_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.alarmTime_ = this.alarmTime_;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.quoteTime_ = this.quoteTime_;
                if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.tradingDay_ = this.tradingDay_;
                if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.exchangeID_ = this.exchangeID_;
                if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.exchangeName_ = this.exchangeName_;
                if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.commodityID_ = this.commodityID_;
                if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                    to_bitField0_ |= 0x00000080;
                }
                result.commodityName_ = this.commodityName_;
                if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                    to_bitField0_ |= 0x00000100;
                }
                result.commodityType_ = this.commodityType_;
                if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                    to_bitField0_ |= 0x00000200;
                }
                result.instrumentID_ = this.instrumentID_;
                if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000400;
                }
                result.instrumentName_ = this.instrumentName_;
                if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                    to_bitField0_ |= 0x00000800;
                }
                result.ruleId_ = this.ruleId_;
                if ((from_bitField0_ & 0x00001000) == 0x00001000) {
                    to_bitField0_ |= 0x00001000;
                }
                result.ruleType_ = this.ruleType_;
                if ((from_bitField0_ & 0x00002000) == 0x00002000) {
                    to_bitField0_ |= 0x00002000;
                }
                result.ruleSubType_ = this.ruleSubType_;
                if ((from_bitField0_ & 0x00004000) == 0x00004000) {
                    to_bitField0_ |= 0x00004000;
                }
                result.ruleSubTypeName_ = this.ruleSubTypeName_;
                if ((from_bitField0_ & 0x00008000) == 0x00008000) {
                    to_bitField0_ |= 0x00008000;
                }
                result.displayKey_ = this.displayKey_;
                if ((from_bitField0_ & 0x00010000) == 0x00010000) {
                    to_bitField0_ |= 0x00010000;
                }
                result.alarmContent_ = this.alarmContent_;
                if ((from_bitField0_ & 0x00020000) == 0x00020000) {
                    to_bitField0_ |= 0x00020000;
                }
                result.lastPrice_ = this.lastPrice_;
                if ((from_bitField0_ & 0x00040000) == 0x00040000) {
                    to_bitField0_ |= 0x00040000;
                }
                result.lastUpDown_ = this.lastUpDown_;
                if ((this.bitField0_ & 0x00080000) == 0x00080000) {
                    this.extInfo_ = this.extInfo_.getUnmodifiableView();
                    this.bitField0_ = (this.bitField0_ & ~0x00080000);
                }
                result.extInfo_ = this.extInfo_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SysAlarm) {
                    return mergeFrom((SysAlarm) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SysAlarm other) {
                if (other == SysAlarm.getDefaultInstance()) {
                    return this;
                }
                if (other.hasID()) {
                    setID(other.getID());
                }
                if (other.hasAlarmTime()) {
                    setAlarmTime(other.getAlarmTime());
                }
                if (other.hasQuoteTime()) {
                    setQuoteTime(other.getQuoteTime());
                }
                if (other.hasTradingDay()) {
                    setTradingDay(other.getTradingDay());
                }
                if (other.hasExchangeID()) {
                    this.bitField0_ |= 0x00000010;
                    this.exchangeID_ = other.exchangeID_;
                    onChanged();
                }
                if (other.hasExchangeName()) {
                    this.bitField0_ |= 0x00000020;
                    this.exchangeName_ = other.exchangeName_;
                    onChanged();
                }
                if (other.hasCommodityID()) {
                    this.bitField0_ |= 0x00000040;
                    this.commodityID_ = other.commodityID_;
                    onChanged();
                }
                if (other.hasCommodityName()) {
                    this.bitField0_ |= 0x00000080;
                    this.commodityName_ = other.commodityName_;
                    onChanged();
                }
                if (other.hasCommodityType()) {
                    this.bitField0_ |= 0x00000100;
                    this.commodityType_ = other.commodityType_;
                    onChanged();
                }
                if (other.hasInstrumentID()) {
                    this.bitField0_ |= 0x00000200;
                    this.instrumentID_ = other.instrumentID_;
                    onChanged();
                }
                if (other.hasInstrumentName()) {
                    this.bitField0_ |= 0x00000400;
                    this.instrumentName_ = other.instrumentName_;
                    onChanged();
                }
                if (other.hasRuleId()) {
                    this.bitField0_ |= 0x00000800;
                    this.ruleId_ = other.ruleId_;
                    onChanged();
                }
                if (other.hasRuleType()) {
                    setRuleType(other.getRuleType());
                }
                if (other.hasRuleSubType()) {
                    this.bitField0_ |= 0x00002000;
                    this.ruleSubType_ = other.ruleSubType_;
                    onChanged();
                }
                if (other.hasRuleSubTypeName()) {
                    this.bitField0_ |= 0x00004000;
                    this.ruleSubTypeName_ = other.ruleSubTypeName_;
                    onChanged();
                }
                if (other.hasDisplayKey()) {
                    this.bitField0_ |= 0x00008000;
                    this.displayKey_ = other.displayKey_;
                    onChanged();
                }
                if (other.hasAlarmContent()) {
                    this.bitField0_ |= 0x00010000;
                    this.alarmContent_ = other.alarmContent_;
                    onChanged();
                }
                if (other.hasLastPrice()) {
                    setLastPrice(other.getLastPrice());
                }
                if (other.hasLastUpDown()) {
                    setLastUpDown(other.getLastUpDown());
                }
                if (!other.extInfo_.isEmpty()) {
                    if (this.extInfo_.isEmpty()) {
                        this.extInfo_ = other.extInfo_;
                        this.bitField0_ = (this.bitField0_ & ~0x00080000);
                    } else {
                        ensureExtInfoIsMutable();
                        this.extInfo_.addAll(other.extInfo_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasAlarmTime()) {
                    return false;
                }
                if (!hasTradingDay()) {
                    return false;
                }
                if (!hasExchangeID()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SysAlarm parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SysAlarm) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasID() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getID() {
                return this.iD_;
            }

            public Builder setID(long value) {
                this.bitField0_ |= 0x00000001;
                this.iD_ = value;
                onChanged();
                return this;
            }

            public Builder clearID() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.iD_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAlarmTime() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public long getAlarmTime() {
                return this.alarmTime_;
            }

            public Builder setAlarmTime(long value) {
                this.bitField0_ |= 0x00000002;
                this.alarmTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearAlarmTime() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.alarmTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasQuoteTime() {
                return ((this.bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public long getQuoteTime() {
                return this.quoteTime_;
            }

            public Builder setQuoteTime(long value) {
                this.bitField0_ |= 0x00000004;
                this.quoteTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearQuoteTime() {
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                this.quoteTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTradingDay() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public long getTradingDay() {
                return this.tradingDay_;
            }

            public Builder setTradingDay(long value) {
                this.bitField0_ |= 0x00000008;
                this.tradingDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradingDay() {
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.tradingDay_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasExchangeID() {
                return ((this.bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getExchangeID() {
                Object ref = this.exchangeID_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.exchangeID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getExchangeIDBytes() {
                Object ref = this.exchangeID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.exchangeID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setExchangeID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000010;
                this.exchangeID_ = value;
                onChanged();
                return this;
            }

            public Builder clearExchangeID() {
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.exchangeID_ = getDefaultInstance().getExchangeID();
                onChanged();
                return this;
            }

            public Builder setExchangeIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000010;
                this.exchangeID_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasExchangeName() {
                return ((this.bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getExchangeName() {
                Object ref = this.exchangeName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.exchangeName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getExchangeNameBytes() {
                Object ref = this.exchangeName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.exchangeName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setExchangeName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000020;
                this.exchangeName_ = value;
                onChanged();
                return this;
            }

            public Builder clearExchangeName() {
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                this.exchangeName_ = getDefaultInstance().getExchangeName();
                onChanged();
                return this;
            }

            public Builder setExchangeNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000020;
                this.exchangeName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCommodityID() {
                return ((this.bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getCommodityID() {
                Object ref = this.commodityID_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.commodityID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getCommodityIDBytes() {
                Object ref = this.commodityID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.commodityID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCommodityID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000040;
                this.commodityID_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommodityID() {
                this.bitField0_ = (this.bitField0_ & ~0x00000040);
                this.commodityID_ = getDefaultInstance().getCommodityID();
                onChanged();
                return this;
            }

            public Builder setCommodityIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000040;
                this.commodityID_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCommodityName() {
                return ((this.bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public String getCommodityName() {
                Object ref = this.commodityName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.commodityName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getCommodityNameBytes() {
                Object ref = this.commodityName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.commodityName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCommodityName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000080;
                this.commodityName_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommodityName() {
                this.bitField0_ = (this.bitField0_ & ~0x00000080);
                this.commodityName_ = getDefaultInstance().getCommodityName();
                onChanged();
                return this;
            }

            public Builder setCommodityNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000080;
                this.commodityName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCommodityType() {
                return ((this.bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public String getCommodityType() {
                Object ref = this.commodityType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.commodityType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getCommodityTypeBytes() {
                Object ref = this.commodityType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.commodityType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCommodityType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000100;
                this.commodityType_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommodityType() {
                this.bitField0_ = (this.bitField0_ & ~0x00000100);
                this.commodityType_ = getDefaultInstance().getCommodityType();
                onChanged();
                return this;
            }

            public Builder setCommodityTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000100;
                this.commodityType_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasInstrumentID() {
                return ((this.bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getInstrumentID() {
                Object ref = this.instrumentID_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.instrumentID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getInstrumentIDBytes() {
                Object ref = this.instrumentID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.instrumentID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setInstrumentID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000200;
                this.instrumentID_ = value;
                onChanged();
                return this;
            }

            public Builder clearInstrumentID() {
                this.bitField0_ = (this.bitField0_ & ~0x00000200);
                this.instrumentID_ = getDefaultInstance().getInstrumentID();
                onChanged();
                return this;
            }

            public Builder setInstrumentIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000200;
                this.instrumentID_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasInstrumentName() {
                return ((this.bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public String getInstrumentName() {
                Object ref = this.instrumentName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.instrumentName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getInstrumentNameBytes() {
                Object ref = this.instrumentName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.instrumentName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setInstrumentName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000400;
                this.instrumentName_ = value;
                onChanged();
                return this;
            }

            public Builder clearInstrumentName() {
                this.bitField0_ = (this.bitField0_ & ~0x00000400);
                this.instrumentName_ = getDefaultInstance().getInstrumentName();
                onChanged();
                return this;
            }

            public Builder setInstrumentNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000400;
                this.instrumentName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRuleId() {
                return ((this.bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public String getRuleId() {
                Object ref = this.ruleId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ruleId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getRuleIdBytes() {
                Object ref = this.ruleId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.ruleId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRuleId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000800;
                this.ruleId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRuleId() {
                this.bitField0_ = (this.bitField0_ & ~0x00000800);
                this.ruleId_ = getDefaultInstance().getRuleId();
                onChanged();
                return this;
            }

            public Builder setRuleIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000800;
                this.ruleId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRuleType() {
                return ((this.bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public EnumRuleType getRuleType() {
                return this.ruleType_;
            }

            public Builder setRuleType(EnumRuleType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00001000;
                this.ruleType_ = value;
                onChanged();
                return this;
            }

            public Builder clearRuleType() {
                this.bitField0_ = (this.bitField0_ & ~0x00001000);
                this.ruleType_ = EnumRuleType.FullMarketIndividualStock;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRuleSubType() {
                return ((this.bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public String getRuleSubType() {
                Object ref = this.ruleSubType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ruleSubType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getRuleSubTypeBytes() {
                Object ref = this.ruleSubType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.ruleSubType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRuleSubType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00002000;
                this.ruleSubType_ = value;
                onChanged();
                return this;
            }

            public Builder clearRuleSubType() {
                this.bitField0_ = (this.bitField0_ & ~0x00002000);
                this.ruleSubType_ = getDefaultInstance().getRuleSubType();
                onChanged();
                return this;
            }

            public Builder setRuleSubTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00002000;
                this.ruleSubType_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRuleSubTypeName() {
                return ((this.bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public String getRuleSubTypeName() {
                Object ref = this.ruleSubTypeName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ruleSubTypeName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getRuleSubTypeNameBytes() {
                Object ref = this.ruleSubTypeName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.ruleSubTypeName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRuleSubTypeName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00004000;
                this.ruleSubTypeName_ = value;
                onChanged();
                return this;
            }

            public Builder clearRuleSubTypeName() {
                this.bitField0_ = (this.bitField0_ & ~0x00004000);
                this.ruleSubTypeName_ = getDefaultInstance().getRuleSubTypeName();
                onChanged();
                return this;
            }

            public Builder setRuleSubTypeNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00004000;
                this.ruleSubTypeName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDisplayKey() {
                return ((this.bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public String getDisplayKey() {
                Object ref = this.displayKey_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.displayKey_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDisplayKeyBytes() {
                Object ref = this.displayKey_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.displayKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDisplayKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00008000;
                this.displayKey_ = value;
                onChanged();
                return this;
            }

            public Builder clearDisplayKey() {
                this.bitField0_ = (this.bitField0_ & ~0x00008000);
                this.displayKey_ = getDefaultInstance().getDisplayKey();
                onChanged();
                return this;
            }

            public Builder setDisplayKeyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00008000;
                this.displayKey_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAlarmContent() {
                return ((this.bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public String getAlarmContent() {
                Object ref = this.alarmContent_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.alarmContent_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getAlarmContentBytes() {
                Object ref = this.alarmContent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    this.alarmContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAlarmContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00010000;
                this.alarmContent_ = value;
                onChanged();
                return this;
            }

            public Builder clearAlarmContent() {
                this.bitField0_ = (this.bitField0_ & ~0x00010000);
                this.alarmContent_ = getDefaultInstance().getAlarmContent();
                onChanged();
                return this;
            }

            public Builder setAlarmContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00010000;
                this.alarmContent_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLastPrice() {
                return ((this.bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public double getLastPrice() {
                return this.lastPrice_;
            }

            public Builder setLastPrice(double value) {
                this.bitField0_ |= 0x00020000;
                this.lastPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastPrice() {
                this.bitField0_ = (this.bitField0_ & ~0x00020000);
                this.lastPrice_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLastUpDown() {
                return ((this.bitField0_ & 0x00040000) == 0x00040000);
            }

            @Override
            public double getLastUpDown() {
                return this.lastUpDown_;
            }

            public Builder setLastUpDown(double value) {
                this.bitField0_ |= 0x00040000;
                this.lastUpDown_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastUpDown() {
                this.bitField0_ = (this.bitField0_ & ~0x00040000);
                this.lastUpDown_ = 0D;
                onChanged();
                return this;
            }

            private void ensureExtInfoIsMutable() {
                if ((this.bitField0_ & 0x00080000) != 0x00080000) {
                    this.extInfo_ = new LazyStringArrayList(this.extInfo_);
                    this.bitField0_ |= 0x00080000;
                }
            }

            @Override
            public ProtocolStringList
            getExtInfoList() {
                return this.extInfo_.getUnmodifiableView();
            }

            @Override
            public int getExtInfoCount() {
                return this.extInfo_.size();
            }

            @Override
            public String getExtInfo(int index) {
                return this.extInfo_.get(index);
            }

            @Override
            public ByteString
            getExtInfoBytes(int index) {
                return this.extInfo_.getByteString(index);
            }

            public Builder setExtInfo(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtInfoIsMutable();
                this.extInfo_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addExtInfo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtInfoIsMutable();
                this.extInfo_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllExtInfo(
                    Iterable<String> values) {
                ensureExtInfoIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.extInfo_);
                onChanged();
                return this;
            }

            public Builder clearExtInfo() {
                this.extInfo_ = LazyStringArrayList.EMPTY;
                this.bitField0_ = (this.bitField0_ & ~0x00080000);
                onChanged();
                return this;
            }

            public Builder addExtInfoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureExtInfoIsMutable();
                this.extInfo_.add(value);
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new SysAlarm(true);
            defaultInstance.initFields();
        }
    }
}
