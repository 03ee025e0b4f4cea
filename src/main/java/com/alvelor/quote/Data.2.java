package com.alvelor.quote;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quote.Baseprice;
import quote.Fundflow;

/**
 * Outer holder for the QuoteData message, with its descriptor and the accessor table used for
 * reflective access.
 */
public final class Data {
    private static final Descriptors.Descriptor internal_static_quote_QuoteData_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_QuoteData_fieldAccessorTable;

    /**
     * Message holding 20 repeated fields, 19 of nested message lists and one of strings, each
     * reached by a group of list, count and index getters.
     */
    public static final class QuoteData extends GeneratedMessage implements QuoteDataOrBuilder
    {
        /**
         * Shared parser for this type. parsePartialFrom builds through the wire constructor below
         * and does not check that the result is complete.
         */
        public static Parser<QuoteData> PARSER;

        /**
         * The anonymous parser only overrides parsePartialFrom; the other parse entry points of
         * AbstractParser go through it.
         */
        static
        {
            PARSER = new AbstractParser<QuoteData>()
            {
                @Override
                public QuoteData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
                {
                    return new QuoteData(input, extensionRegistry);
                }
            };
        }

        /**
         * Parses one QuoteData straight from the wire. Each repeated field gets its own list the
         * first time its tag appears, and every element after that is appended to it. Tags not
         * matched below go to the unknown-field set rather than being dropped.
         */
        private QuoteData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            boolean done = false;
            // one bit per repeated field that has been given its own list
            int mutableBitField = 0;
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try
            {
                // Stops when the input ends (tag 0) or when parseUnknownField rejects a tag.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    // readTag returns 0 once the input is used up, which ends the loop normally.
                    case 0:
                        done = true;
                        break;

                    // A tag packs the field number and wire type as (field << 3) | type. 10 is (1
                    // << 3) | 2: field 1, length-delimited. Cases 18 to 42 are fields 2 to 5 in
                    // the same way.
                    case 10:
                        // Only the first element of a field allocates a list. A second allocation
                        // would throw away the elements already read.
                        if ((mutableBitField & 1) != 1)
                        {
                            dynaData_ = new ArrayList<>();
                            mutableBitField |= 1;
                        }
                        dynaData_.add(input.readMessage(DynaOuterClass.Dyna.PARSER, extensionRegistry));
                        break;

                    case 18:
                        if ((mutableBitField & 2) != 2)
                        {
                            klineData_ = new ArrayList<>();
                            mutableBitField |= 2;
                        }
                        klineData_.add(input.readMessage(KlineOuterClass.Kline.PARSER, extensionRegistry));
                        break;

                    case 26:
                        if ((mutableBitField & 4) != 4)
                        {
                            minData_ = new ArrayList<>();
                            mutableBitField |= 4;
                        }
                        minData_.add(input.readMessage(MinOuterClass.Min.PARSER, extensionRegistry));
                        break;

                    case 34:
                        if ((mutableBitField & 8) != 8)
                        {
                            tickData_ = new ArrayList<>();
                            mutableBitField |= 8;
                        }
                        tickData_.add(input.readMessage(TickOuterClass.Tick.PARSER, extensionRegistry));
                        break;

                    case 42:
                        if ((mutableBitField & 16) != 16)
                        {
                            capitalFlowData_ = new ArrayList<>();
                            mutableBitField |= 16;
                        }
                        capitalFlowData_.add(input.readMessage(Capitalflow.CapitalFlow.PARSER, extensionRegistry));
                        break;

                    // 802 is (100 << 3) | 2, so this and the cases after it are fields 100 upward,
                    // each step of 8 in the tag being the next field number.
                    case 802:
                        if ((mutableBitField & 32) != 32)
                        {
                            statisticsData_ = new ArrayList<>();
                            mutableBitField |= 32;
                        }
                        statisticsData_.add(input.readMessage(StatisticsOuterClass.Statistics.PARSER, extensionRegistry));
                        break;

                    case 810:
                        if ((mutableBitField & 64) != 64)
                        {
                            mmpData_ = new ArrayList<>();
                            mutableBitField |= 64;
                        }
                        mmpData_.add(input.readMessage(DynaOuterClass.Mmp.PARSER, extensionRegistry));
                        break;

                    case 818:
                        if ((mutableBitField & 128) != 128)
                        {
                            staticData_ = new ArrayList<>();
                            mutableBitField |= 128;
                        }
                        staticData_.add(input.readMessage(StaticOuterClass.Static.PARSER, extensionRegistry));
                        break;

                    case 826:
                        // The bytes are read before the bit check, so the string is taken from the
                        // stream even when the list already exists. They are stored undecoded, and
                        // LazyStringList turns them into a String only when read.
                        ByteString bytes = input.readBytes();
                        if ((mutableBitField & 256) != 256)
                        {
                            instrumentData_ = new LazyStringArrayList();
                            mutableBitField |= 256;
                        }
                        instrumentData_.add(bytes);
                        break;

                    case 834:
                        if ((mutableBitField & 512) != 512)
                        {
                            instStatusData_ = new ArrayList<>();
                            mutableBitField |= 512;
                        }
                        instStatusData_.add(input.readMessage(Inststatus.InstStatus.PARSER, extensionRegistry));
                        break;

                    case 842:
                        if ((mutableBitField & 1024) != 1024)
                        {
                            indicatData_ = new ArrayList<>();
                            mutableBitField |= 1024;
                        }
                        indicatData_.add(input.readMessage(Klineindicat.KlineIndicat.PARSER, extensionRegistry));
                        break;

                    case 850:
                        // 0x800 and 2048 are the same bit (bit 11). From here on the mask is
                        // written in hex and the compared value in decimal.
                        if ((mutableBitField & 0x800) != 2048)
                        {
                            level2Data_ = new ArrayList<>();
                            mutableBitField |= 2048;
                        }
                        level2Data_.add(input.readMessage(Level2OuterClass.Level2.PARSER, extensionRegistry));
                        break;

                    case 858:
                        if ((mutableBitField & 0x1000) != 4096)
                        {
                            brokerRowData_ = new ArrayList<>();
                            mutableBitField |= 4096;
                        }
                        brokerRowData_.add(input.readMessage(Brokerrow.BrokerRow.PARSER, extensionRegistry));
                        break;

                    case 866:
                        if ((mutableBitField & 0x2000) != 8192)
                        {
                            sectorData_ = new ArrayList<>();
                            mutableBitField |= 8192;
                        }
                        sectorData_.add(input.readMessage(Customsector.CustomSectorListMem.PARSER, extensionRegistry));
                        break;

                    case 874:
                        if ((mutableBitField & 0x4000) != 16384)
                        {
                            poolMemData_ = new ArrayList<>();
                            mutableBitField |= 16384;
                        }
                        poolMemData_.add(input.readMessage(Customsector.SectorPoolMem.PARSER, extensionRegistry));
                        break;

                    case 882:
                        if ((mutableBitField & 0x8000) != 32768)
                        {
                            sysAlarmData_ = new ArrayList<>();
                            mutableBitField |= 32768;
                        }
                        sysAlarmData_.add(input.readMessage(Sysalarm.SysAlarm.PARSER, extensionRegistry));
                        break;

                    case 890:
                        if ((mutableBitField & 0x10000) != 65536)
                        {
                            authData_ = new ArrayList<>();
                            mutableBitField |= 65536;
                        }
                        authData_.add(input.readMessage(AuthOuterClass.Auth.PARSER, extensionRegistry));
                        break;

                    case 898:
                        if ((mutableBitField & 0x20000) != 131072)
                        {
                            longPeriodKlineData_ = new ArrayList<>();
                            mutableBitField |= 131072;
                        }
                        longPeriodKlineData_.add(input.readMessage(KlineOuterClass.LongPeriodKline.PARSER, extensionRegistry));
                        break;

                    case 906:
                        if ((mutableBitField & 0x40000) != 262144)
                        {
                            fundFlowData_ = new ArrayList<>();
                            mutableBitField |= 262144;
                        }
                        fundFlowData_.add(input.readMessage(Fundflow.FundFlow.PARSER, extensionRegistry));
                        break;

                    // 922 is (115 << 3) | 2, field 115. 512 * 1024 is 0x80000, bit 19, the highest
                    // bit used.
                    case 922:
                        if ((mutableBitField & 512 * 1024) != 512 * 1024)
                        {
                            basePriceData_ = new ArrayList<>();
                            mutableBitField |= 512 * 1024;
                        }
                        basePriceData_.add(input.readMessage(Baseprice.BasePrice.PARSER, extensionRegistry));
                        break;

                    // Unrecognised tags are kept in builder and end up in unknownFields, so they
                    // survive a later re-serialisation.
                    default:
                        if (!parseUnknownField(input, builder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches the partly filled message so a caller can inspect what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                // Wraps any other read error as InvalidProtocolBufferException, keeping only its
                // message, with the partial message attached as above.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
            finally
            {
                // Only lists created in this parse are wrapped. The others are left as they were
                // before the loop.
                if ((mutableBitField & 1) == 1)
                    dynaData_ = Collections.unmodifiableList(dynaData_);

                if ((mutableBitField & 2) == 2)
                    klineData_ = Collections.unmodifiableList(klineData_);

                if ((mutableBitField & 4) == 4)
                    minData_ = Collections.unmodifiableList(minData_);

                if ((mutableBitField & 8) == 8)
                    tickData_ = Collections.unmodifiableList(tickData_);

                if ((mutableBitField & 16) == 16)
                    capitalFlowData_ = Collections.unmodifiableList(capitalFlowData_);

                if ((mutableBitField & 32) == 32)
                    statisticsData_ = Collections.unmodifiableList(statisticsData_);

                if ((mutableBitField & 64) == 64)
                    mmpData_ = Collections.unmodifiableList(mmpData_);

                if ((mutableBitField & 128) == 128)
                    staticData_ = Collections.unmodifiableList(staticData_);

                // A LazyStringList is frozen through its own unmodifiable view, which keeps the
                // lazy decoding and the byte access of getInstrumentDataBytes.
                if ((mutableBitField & 256) == 256)
                    instrumentData_ = instrumentData_.getUnmodifiableView();

                if ((mutableBitField & 512) == 512)
                    instStatusData_ = Collections.unmodifiableList(instStatusData_);

                if ((mutableBitField & 1024) == 1024)
                    indicatData_ = Collections.unmodifiableList(indicatData_);

                if ((mutableBitField & 2048) == 2048)
                    level2Data_ = Collections.unmodifiableList(level2Data_);

                if ((mutableBitField & 4096) == 4096)
                    brokerRowData_ = Collections.unmodifiableList(brokerRowData_);

                if ((mutableBitField & 8192) == 8192)
                    sectorData_ = Collections.unmodifiableList(sectorData_);

                if ((mutableBitField & 16384) == 16384)
                    poolMemData_ = Collections.unmodifiableList(poolMemData_);

                if ((mutableBitField & 32768) == 32768)
                    sysAlarmData_ = Collections.unmodifiableList(sysAlarmData_);

                if ((mutableBitField & 0x10000) == 0x10000)
                    authData_ = Collections.unmodifiableList(authData_);

                if ((mutableBitField & 0x20000) == 0x20000)
                    longPeriodKlineData_ = Collections.unmodifiableList(longPeriodKlineData_);

                if ((mutableBitField & 0x40000) == 0x40000)
                    fundFlowData_ = Collections.unmodifiableList(fundFlowData_);

                if ((mutableBitField & 512 * 1024) == 512 * 1024)
                    basePriceData_ = Collections.unmodifiableList(basePriceData_);

                // unknownFields is final, so it must be assigned on every path out of the
                // constructor. Doing it in finally covers the exception paths too.
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Descriptor of this message type, shared by all instances.
         */
        public static final Descriptors.Descriptor getDescriptor()
        {
            return Data.internal_static_quote_QuoteData_descriptor;
        }

        /**
         * Backs reflective field access. ensureFieldAccessorsInitialized fills the table against
         * this class and its Builder.
         */
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return Data.internal_static_quote_QuoteData_fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteData.class, QuoteData.Builder.class);
        }

        @Override
        public Parser<QuoteData> getParserForType()
        {
            return PARSER;
        }

        /**
         * Returns the stored list itself, not a copy. After parsing it is unmodifiable for any
         * field that appeared on the wire.
         */
        @Override
        public List<DynaOuterClass.Dyna> getDynaDataList()
        {
            return dynaData_;
        }

        /**
         * The same list as getDynaDataList, seen through the OrBuilder interface. The other
         * OrBuilder getters follow this pattern.
         */
        @Override
        public List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList()
        {
            return dynaData_;
        }

        @Override
        public int getDynaDataCount()
        {
            return dynaData_.size();
        }

        /**
         * Throws IndexOutOfBoundsException unless 0 <= i < getDynaDataCount(). The same holds for
         * every index getter below.
         */
        @Override
        public DynaOuterClass.Dyna getDynaData(int i)
        {
            return dynaData_.get(i);
        }

        @Override
        public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int i)
        {
            return dynaData_.get(i);
        }

        @Override
        public List<KlineOuterClass.Kline> getKlineDataList()
        {
            return klineData_;
        }

        @Override
        public List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList()
        {
            return klineData_;
        }

        @Override
        public int getKlineDataCount()
        {
            return klineData_.size();
        }

        @Override
        public KlineOuterClass.Kline getKlineData(int i)
        {
            return klineData_.get(i);
        }

        @Override
        public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int i)
        {
            return klineData_.get(i);
        }

        @Override
        public List<MinOuterClass.Min> getMinDataList()
        {
            return minData_;
        }

        @Override
        public List<? extends MinOuterClass.MinOrBuilder> getMinDataOrBuilderList()
        {
            return minData_;
        }

        @Override
        public int getMinDataCount()
        {
            return minData_.size();
        }

        @Override
        public MinOuterClass.Min getMinData(int i)
        {
            return minData_.get(i);
        }

        @Override
        public MinOuterClass.MinOrBuilder getMinDataOrBuilder(int i)
        {
            return minData_.get(i);
        }

        @Override
        public List<TickOuterClass.Tick> getTickDataList()
        {
            return tickData_;
        }

        @Override
        public List<? extends TickOuterClass.TickOrBuilder> getTickDataOrBuilderList()
        {
            return tickData_;
        }

        @Override
        public int getTickDataCount()
        {
            return tickData_.size();
        }

        @Override
        public TickOuterClass.Tick getTickData(int i)
        {
            return tickData_.get(i);
        }

        @Override
        public TickOuterClass.TickOrBuilder getTickDataOrBuilder(int i)
        {
            return tickData_.get(i);
        }

        @Override
        public List<Capitalflow.CapitalFlow> getCapitalFlowDataList()
        {
            return capitalFlowData_;
        }

        @Override
        public List<? extends Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataOrBuilderList()
        {
            return capitalFlowData_;
        }

        @Override
        public int getCapitalFlowDataCount()
        {
            return capitalFlowData_.size();
        }

        @Override
        public Capitalflow.CapitalFlow getCapitalFlowData(int i)
        {
            return capitalFlowData_.get(i);
        }

        @Override
        public Capitalflow.CapitalFlowOrBuilder getCapitalFlowDataOrBuilder(int i)
        {
            return capitalFlowData_.get(i);
        }

        @Override
        public List<StatisticsOuterClass.Statistics> getStatisticsDataList()
        {
            return statisticsData_;
        }

        @Override
        public List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList()
        {
            return statisticsData_;
        }

        @Override
        public int getStatisticsDataCount()
        {
            return statisticsData_.size();
        }

        @Override
        public StatisticsOuterClass.Statistics getStatisticsData(int i)
        {
            return statisticsData_.get(i);
        }

        @Override
        public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int i)
        {
            return statisticsData_.get(i);
        }

        @Override
        public java.util.List<DynaOuterClass.Mmp> getMmpDataList()
        {
            return mmpData_;
        }

        @Override
        public java.util.List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList()
        {
            return mmpData_;
        }

        @Override
        public int getMmpDataCount()
        {
            return mmpData_.size();
        }

        @Override
        public DynaOuterClass.Mmp getMmpData(int i)
        {
            return mmpData_.get(i);
        }

        @Override
        public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int i)
        {
            return mmpData_.get(i);
        }

        @Override
        public java.util.List<StaticOuterClass.Static> getStaticDataList()
        {
            return staticData_;
        }

        @Override
        public java.util.List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList()
        {
            return staticData_;
        }

        @Override
        public int getStaticDataCount()
        {
            return staticData_.size();
        }

        @Override
        public StaticOuterClass.Static getStaticData(int i)
        {
            return staticData_.get(i);
        }

        @Override
        public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int i)
        {
            return staticData_.get(i);
        }

        /**
         * The list of strings is returned as the list itself. Its elements may still be undecoded
         * bytes until they are read.
         */
        @Override
        public ProtocolStringList getInstrumentDataList()
        {
            return instrumentData_;
        }

        @Override
        public int getInstrumentDataCount()
        {
            return instrumentData_.size();
        }

        /**
         * Decodes element i to a String on access.
         */
        @Override
        public String getInstrumentData(int i)
        {
            return instrumentData_.get(i);
        }

        /**
         * Returns the raw bytes of element i without decoding them.
         */
        @Override
        public ByteString getInstrumentDataBytes(int i)
        {
            return instrumentData_.getByteString(i);
        }

        @Override
        public List<Inststatus.InstStatus> getInstStatusDataList()
        {
            return instStatusData_;
        }

        @Override
        public List<? extends Inststatus.InstStatusOrBuilder> getInstStatusDataOrBuilderList()
        {
            return instStatusData_;
        }

        @Override
        public int getInstStatusDataCount()
        {
            return instStatusData_.size();
        }

        @Override
        public Inststatus.InstStatus getInstStatusData(int i)
        {
            return instStatusData_.get(i);
        }

        @Override
        public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(int i)
        {
            return instStatusData_.get(i);
        }

        @Override
        public List<Klineindicat.KlineIndicat> getIndicatDataList()
        {
            return indicatData_;
        }

        @Override
        public List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList()
        {
            return indicatData_;
        }

        @Override
        public int getIndicatDataCount()
        {
            return indicatData_.size();
        }

        @Override
        public Klineindicat.KlineIndicat getIndicatData(int i)
        {
            return indicatData_.get(i);
        }

        @Override
        public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(int i)
        {
            return indicatData_.get(i);
        }

        @Override
        public List<Level2OuterClass.Level2> getLevel2DataList()
        {
            return level2Data_;
        }

        @Override
        public List<? extends Level2OuterClass.Level2OrBuilder> getLevel2DataOrBuilderList()
        {
            return level2Data_;
        }

        @Override
        public int getLevel2DataCount()
        {
            return level2Data_.size();
        }

        @Override
        public Level2OuterClass.Level2 getLevel2Data(int i)
        {
            return level2Data_.get(i);
        }

        /**
         * One list per repeated field, in the order of the cases above. Bit n of the parse bit
         * field belongs to the n-th of these, from dynaData_ as bit 0 to basePriceData_ as bit 19.
         */
        private List<DynaOuterClass.Dyna> dynaData_;
        private List<KlineOuterClass.Kline> klineData_;
        private List<MinOuterClass.Min> minData_;
        private List<TickOuterClass.Tick> tickData_;
        private List<Capitalflow.CapitalFlow> capitalFlowData_;
        private List<StatisticsOuterClass.Statistics> statisticsData_;
        private List<DynaOuterClass.Mmp> mmpData_;
        private List<StaticOuterClass.Static> staticData_;
        /**
         * Holds strings that may still be in byte form, so text and raw bytes can both be served.
         */
        private LazyStringList instrumentData_;
        private List<Inststatus.InstStatus> instStatusData_;
        private List<Klineindicat.KlineIndicat> indicatData_;
        private List<Level2OuterClass.Level2> level2Data_;
        private List<Brokerrow.BrokerRow> brokerRowData_;
        private List<Customsector.CustomSectorListMem> sectorData_;
        private List<Customsector.SectorPoolMem> poolMemData_;
        private List<Sysalarm.SysAlarm> sysAlarmData_;
        private List<AuthOuterClass.Auth> authData_;
        private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_;
        private List<Fundflow.FundFlow> fundFlowData_;
        private List<Baseprice.BasePrice> basePriceData_;
        /**
         * Fields the parser did not recognise, kept as read.
         */
        private final UnknownFieldSet unknownFields;
    }
}
