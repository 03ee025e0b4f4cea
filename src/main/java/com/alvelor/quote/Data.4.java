package com.alvelor.quote;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.Collections;
import java.util.List;

import quote.Baseprice;
import quote.Fundflow;

/**
 * Outer holder for the quote.QuoteData message type, its builder, and the descriptor and field
 * accessor table they share.
 */
public final class Data {
    private static final Descriptors.Descriptor internal_static_quote_QuoteData_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_QuoteData_fieldAccessorTable;

    /**
     * One message carries any mix of twenty repeated payload kinds; an empty list means that kind
     * is absent, not an error.
     */
    public static final class QuoteData extends GeneratedMessage implements QuoteDataOrBuilder {
        private List<Baseprice.BasePrice> basePriceData_;
        private List<Fundflow.FundFlow> fundFlowData_;
        private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_;
        private List<AuthOuterClass.Auth> authData_;
        private List<Sysalarm.SysAlarm> sysAlarmData_;
        private List<Customsector.SectorPoolMem> poolMemData_;
        private List<Customsector.CustomSectorListMem> sectorData_;
        private List<Brokerrow.BrokerRow> brokerRowData_;
        private List<Level2OuterClass.Level2> level2Data_;
        private List<Klineindicat.KlineIndicat> indicatData_;
        private List<Inststatus.InstStatus> instStatusData_;
        private LazyStringList instrumentData_;
        private List<StaticOuterClass.Static> staticData_;
        private List<DynaOuterClass.Mmp> mmpData_;
        private List<StatisticsOuterClass.Statistics> statisticsData_;
        private List<Capitalflow.CapitalFlow> capitalFlowData_;
        private List<TickOuterClass.Tick> tickData_;
        private List<MinOuterClass.Min> minData_;
        private List<KlineOuterClass.Kline> klineData_;
        private List<DynaOuterClass.Dyna> dynaData_;

        public static final class Builder extends GeneratedMessage.Builder<QuoteData.Builder>
                implements QuoteDataOrBuilder {
            /**
             * Each repeated message field lives either in its plain list or in its
             * RepeatedFieldBuilder, never both; a non-null builder means the list below is no
             * longer used.
             */
            private RepeatedFieldBuilder<AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;
            private RepeatedFieldBuilder<Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder> basePriceDataBuilder_;
            /**
             * One ownership bit per repeated field: dyna is 0x1, kline 0x2, and so on, doubling in
             * the order clear() walks, up to basePrice at 0x80000 (twenty bits). Instrument holds
             * 0x100.
             */
            private int bitField0_;
            private RepeatedFieldBuilder<Brokerrow.BrokerRow, Brokerrow.BrokerRow.Builder, Brokerrow.BrokerRowOrBuilder> brokerRowDataBuilder_;
            private RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> capitalFlowDataBuilder_;
            private RepeatedFieldBuilder<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;
            private RepeatedFieldBuilder<Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder> fundFlowDataBuilder_;
            private RepeatedFieldBuilder<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;
            private RepeatedFieldBuilder<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;
            private RepeatedFieldBuilder<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;
            private RepeatedFieldBuilder<Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;
            private RepeatedFieldBuilder<KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder> longPeriodKlineDataBuilder_;
            private RepeatedFieldBuilder<MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
            private RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;
            private RepeatedFieldBuilder<Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder> poolMemDataBuilder_;
            private RepeatedFieldBuilder<Customsector.CustomSectorListMem, Customsector.CustomSectorListMem.Builder, Customsector.CustomSectorListMemOrBuilder> sectorDataBuilder_;
            private RepeatedFieldBuilder<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;
            private RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
            private RepeatedFieldBuilder<Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder> sysAlarmDataBuilder_;
            private RepeatedFieldBuilder<TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;
            /**
             * These start as the shared immutable empty list, so writing into one directly would
             * throw UnsupportedOperationException; it has to be replaced with a private list
             * first.
             */
            private List<DynaOuterClass.Dyna> dynaData_ = Collections.emptyList();
            private List<KlineOuterClass.Kline> klineData_ = Collections.emptyList();
            private List<MinOuterClass.Min> minData_ = Collections.emptyList();
            private List<TickOuterClass.Tick> tickData_ = Collections.emptyList();
            private List<Capitalflow.CapitalFlow> capitalFlowData_ = Collections.emptyList();
            private List<StatisticsOuterClass.Statistics> statisticsData_ = Collections.emptyList();
            private List<DynaOuterClass.Mmp> mmpData_ = Collections.emptyList();
            private List<StaticOuterClass.Static> staticData_ = Collections.emptyList();
            /**
             * Strings have no field builder, so instrument data is only ever held in this list.
             */
            private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;
            private List<Inststatus.InstStatus> instStatusData_ = Collections.emptyList();
            private List<Klineindicat.KlineIndicat> indicatData_ = Collections.emptyList();
            private List<Level2OuterClass.Level2> level2Data_ = Collections.emptyList();
            private List<Brokerrow.BrokerRow> brokerRowData_ = Collections.emptyList();
            private List<Customsector.CustomSectorListMem> sectorData_ = Collections.emptyList();
            private List<Customsector.SectorPoolMem> poolMemData_ = Collections.emptyList();
            private List<Sysalarm.SysAlarm> sysAlarmData_ = Collections.emptyList();
            private List<AuthOuterClass.Auth> authData_ = Collections.emptyList();
            private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_ = Collections.emptyList();
            private List<Fundflow.FundFlow> fundFlowData_ = Collections.emptyList();
            private List<Baseprice.BasePrice> basePriceData_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return Data.internal_static_quote_QuoteData_descriptor;
            }

            /**
             * Accessors are bound to QuoteData and its Builder on first use; reflection-based
             * access before this returns would find none.
             */
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Data.internal_static_quote_QuoteData_fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteData.class, QuoteData.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * A builder made with a parent reports its changes upward, so an enclosing builder
             * knows its cached message is stale.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders set, every repeated message field is moved onto its
             * field builder at construction, so the plain-list path is never taken. Instrument
             * data has no builder and stays on its list.
             */
            private void maybeForceBuilderInitialization() {
                if (QuoteData.alwaysUseFieldBuilders) {
                    getDynaDataFieldBuilder();
                    getKlineDataFieldBuilder();
                    getMinDataFieldBuilder();
                    getTickDataFieldBuilder();
                    getCapitalFlowDataFieldBuilder();
                    getStatisticsDataFieldBuilder();
                    getMmpDataFieldBuilder();
                    getStaticDataFieldBuilder();
                    getInstStatusDataFieldBuilder();
                    getIndicatDataFieldBuilder();
                    getLevel2DataFieldBuilder();
                    getBrokerRowDataFieldBuilder();
                    getSectorDataFieldBuilder();
                    getPoolMemDataFieldBuilder();
                    getSysAlarmDataFieldBuilder();
                    getAuthDataFieldBuilder();
                    getLongPeriodKlineDataFieldBuilder();
                    getFundFlowDataFieldBuilder();
                    getBasePriceDataFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                // The same pattern repeats for every field. With no field builder, the list goes
                // back to the shared empty list and its ownership bit is dropped, so the bit never
                // claims a list this builder may not write into. With a field builder, that
                // builder is cleared in place instead of being discarded.
                if (dynaDataBuilder_ == null) {
                    dynaData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    dynaDataBuilder_.clear();
                }
                if (klineDataBuilder_ == null) {
                    klineData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    klineDataBuilder_.clear();
                }
                if (minDataBuilder_ == null) {
                    minData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    minDataBuilder_.clear();
                }
                if (tickDataBuilder_ == null) {
                    tickData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    tickDataBuilder_.clear();
                }
                if (capitalFlowDataBuilder_ == null) {
                    capitalFlowData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    capitalFlowDataBuilder_.clear();
                }
                if (statisticsDataBuilder_ == null) {
                    statisticsData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    statisticsDataBuilder_.clear();
                }
                if (mmpDataBuilder_ == null) {
                    mmpData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    mmpDataBuilder_.clear();
                }
                if (staticDataBuilder_ == null) {
                    staticData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    staticDataBuilder_.clear();
                }
                // No builder check here; the list is always reset, with bit 0x100.
                instrumentData_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                if (instStatusDataBuilder_ == null) {
                    instStatusData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    instStatusDataBuilder_.clear();
                }
                if (indicatDataBuilder_ == null) {
                    indicatData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                } else {
                    indicatDataBuilder_.clear();
                }
                if (level2DataBuilder_ == null) {
                    level2Data_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                } else {
                    level2DataBuilder_.clear();
                }
                if (brokerRowDataBuilder_ == null) {
                    brokerRowData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                } else {
                    brokerRowDataBuilder_.clear();
                }
                if (sectorDataBuilder_ == null) {
                    sectorData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00002000);
                } else {
                    sectorDataBuilder_.clear();
                }
                if (poolMemDataBuilder_ == null) {
                    poolMemData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00004000);
                } else {
                    poolMemDataBuilder_.clear();
                }
                if (sysAlarmDataBuilder_ == null) {
                    sysAlarmData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00008000);
                } else {
                    sysAlarmDataBuilder_.clear();
                }
                if (authDataBuilder_ == null) {
                    authData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00010000);
                } else {
                    authDataBuilder_.clear();
                }
                if (longPeriodKlineDataBuilder_ == null) {
                    longPeriodKlineData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00020000);
                } else {
                    longPeriodKlineDataBuilder_.clear();
                }
                if (fundFlowDataBuilder_ == null) {
                    fundFlowData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00040000);
                } else {
                    fundFlowDataBuilder_.clear();
                }
                if (basePriceDataBuilder_ == null) {
                    basePriceData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00080000);
                } else {
                    basePriceDataBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial skips the required-field check, so cloning a builder that is not
                // yet complete does not throw. Merging into a fresh builder leaves the clone with
                // its own lists, so later edits to either builder do not reach the other.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Data.internal_static_quote_QuoteData_descriptor;
            }

            @Override
            public QuoteData getDefaultInstanceForType() {
                return QuoteData.getDefaultInstance();
            }

            @Override
            public QuoteData build() {
                // buildPartial does not validate; the check below throws an
                // UninitializedMessageException if any required field, here or in a nested
                // message, is unset.
                QuoteData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

        }
    }

}
