package com.alvelor.quote;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.Collections;
import java.util.List;
import quote.Baseprice;
import quote.Fundflow;

public final class Data {
  /**
   * Message with nineteen repeated message fields and one repeated string field. Any of them may
   * be empty.
   */
  public static final class QuoteData extends
      GeneratedMessage implements
      QuoteDataOrBuilder {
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
    /**
     * Holds strings rather than messages, so the builder merges this field without a field
     * builder.
     */
    private LazyStringList instrumentData_;
    private List<StaticOuterClass.Static> staticData_;
    private List<DynaOuterClass.Mmp> mmpData_;
    private List<StatisticsOuterClass.Statistics> statisticsData_;
    private List<Capitalflow.CapitalFlow> capitalFlowData_;
    private List<TickOuterClass.Tick> tickData_;
    private List<MinOuterClass.Min> minData_;
    private List<KlineOuterClass.Kline> klineData_;
    private List<DynaOuterClass.Dyna> dynaData_;

    /**
     * Accumulates repeated entries. mergeFrom appends to existing entries and never replaces them.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        QuoteDataOrBuilder {
      /**
       * One bit per repeated field, in merge order: dyna 0x1, kline 0x2, min 0x4, tick 0x8,
       * capitalFlow 0x10, statistics 0x20, mmp 0x40, static 0x80, instrument 0x100, instStatus
       * 0x200, indicat 0x400, level2 0x800, brokerRow 0x1000, sector 0x2000, poolMem 0x4000,
       * sysAlarm 0x8000, auth 0x10000, longPeriodKline 0x20000, fundFlow 0x40000, basePrice
       * 0x80000. That is twenty bits, the highest being 1 << 19. A cleared bit marks a list that
       * may be shared with another message.
       */
      private int bitField0_;

      public Builder mergeFrom(QuoteData other) {
        // Merging the default instance changes nothing, so the method returns before touching any
        // field or calling onChanged.
        if (other == QuoteData.getDefaultInstance()) return this;
        // Each repeated field lives either in its plain list (field builder null) or in its field
        // builder. Which branch runs depends on this builder's state, not on other.
        if (dynaDataBuilder_ == null) {
          if (!other.dynaData_.isEmpty()) {
            // When this builder's list is empty, other's list is taken by reference instead of
            // copied. Both messages then share one list until this side writes to it.
            if (dynaData_.isEmpty()) {
              dynaData_ = other.dynaData_;
              // Clearing bit 0x1 records that dynaData_ may be shared with other. Any in-place
              // change has to go through ensureDynaDataIsMutable first, so other's list is never
              // modified.
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // The list already holds elements here, so other's entries are appended after them
              // in their own order. Duplicates are kept, not merged.
              ensureDynaDataIsMutable();
              dynaData_.addAll(other.dynaData_);
            }
            // Fires only when other contributed elements, so merging an empty field reports no
            // change.
            onChanged();
          }
        } else {
          if (!other.dynaData_.isEmpty()) {
            // An empty field builder is dropped in favour of other's list, which avoids wrapping
            // each of other's messages one by one.
            if (dynaDataBuilder_.isEmpty()) {
              // Disposing detaches the old field builder from this builder before it is discarded.
              dynaDataBuilder_.dispose();
              dynaDataBuilder_ = null;
              dynaData_ = other.dynaData_;
              bitField0_ = (bitField0_ & ~0x00000001);
              // A field builder is rebuilt over the new list only when alwaysUseFieldBuilders is
              // set. Otherwise it stays null, and the plain-list branch above handles later
              // merges.
              dynaDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getDynaDataFieldBuilder() : null;
            } else {
              // There is no onChanged call in this branch because the field builder reports the
              // change to its parent itself.
              dynaDataBuilder_.addAllMessages(other.dynaData_);
            }
          }
        }
        // klineData_ follows the same scheme with bit 0x2, and the later blocks use the bits
        // listed on bitField0_. Each block touches only its own field and bit, so the order of the
        // blocks does not change the result.
        if (klineDataBuilder_ == null) {
          if (!other.klineData_.isEmpty()) {
            if (klineData_.isEmpty()) {
              klineData_ = other.klineData_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureKlineDataIsMutable();
              klineData_.addAll(other.klineData_);
            }
            onChanged();
          }
        } else {
          if (!other.klineData_.isEmpty()) {
            if (klineDataBuilder_.isEmpty()) {
              klineDataBuilder_.dispose();
              klineDataBuilder_ = null;
              klineData_ = other.klineData_;
              bitField0_ = (bitField0_ & ~0x00000002);
              klineDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getKlineDataFieldBuilder() : null;
            } else {
              klineDataBuilder_.addAllMessages(other.klineData_);
            }
          }
        }
        if (minDataBuilder_ == null) {
          if (!other.minData_.isEmpty()) {
            if (minData_.isEmpty()) {
              minData_ = other.minData_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMinDataIsMutable();
              minData_.addAll(other.minData_);
            }
            onChanged();
          }
        } else {
          if (!other.minData_.isEmpty()) {
            if (minDataBuilder_.isEmpty()) {
              minDataBuilder_.dispose();
              minDataBuilder_ = null;
              minData_ = other.minData_;
              bitField0_ = (bitField0_ & ~0x00000004);
              minDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getMinDataFieldBuilder() : null;
            } else {
              minDataBuilder_.addAllMessages(other.minData_);
            }
          }
        }
        if (tickDataBuilder_ == null) {
          if (!other.tickData_.isEmpty()) {
            if (tickData_.isEmpty()) {
              tickData_ = other.tickData_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureTickDataIsMutable();
              tickData_.addAll(other.tickData_);
            }
            onChanged();
          }
        } else {
          if (!other.tickData_.isEmpty()) {
            if (tickDataBuilder_.isEmpty()) {
              tickDataBuilder_.dispose();
              tickDataBuilder_ = null;
              tickData_ = other.tickData_;
              bitField0_ = (bitField0_ & ~0x00000008);
              tickDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getTickDataFieldBuilder() : null;
            } else {
              tickDataBuilder_.addAllMessages(other.tickData_);
            }
          }
        }
        if (capitalFlowDataBuilder_ == null) {
          if (!other.capitalFlowData_.isEmpty()) {
            if (capitalFlowData_.isEmpty()) {
              capitalFlowData_ = other.capitalFlowData_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureCapitalFlowDataIsMutable();
              capitalFlowData_.addAll(other.capitalFlowData_);
            }
            onChanged();
          }
        } else {
          if (!other.capitalFlowData_.isEmpty()) {
            if (capitalFlowDataBuilder_.isEmpty()) {
              capitalFlowDataBuilder_.dispose();
              capitalFlowDataBuilder_ = null;
              capitalFlowData_ = other.capitalFlowData_;
              bitField0_ = (bitField0_ & ~0x00000010);
              capitalFlowDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getCapitalFlowDataFieldBuilder() : null;
            } else {
              capitalFlowDataBuilder_.addAllMessages(other.capitalFlowData_);
            }
          }
        }
        if (statisticsDataBuilder_ == null) {
          if (!other.statisticsData_.isEmpty()) {
            if (statisticsData_.isEmpty()) {
              statisticsData_ = other.statisticsData_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensureStatisticsDataIsMutable();
              statisticsData_.addAll(other.statisticsData_);
            }
            onChanged();
          }
        } else {
          if (!other.statisticsData_.isEmpty()) {
            if (statisticsDataBuilder_.isEmpty()) {
              statisticsDataBuilder_.dispose();
              statisticsDataBuilder_ = null;
              statisticsData_ = other.statisticsData_;
              bitField0_ = (bitField0_ & ~0x00000020);
              statisticsDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getStatisticsDataFieldBuilder() : null;
            } else {
              statisticsDataBuilder_.addAllMessages(other.statisticsData_);
            }
          }
        }
        if (mmpDataBuilder_ == null) {
          if (!other.mmpData_.isEmpty()) {
            if (mmpData_.isEmpty()) {
              mmpData_ = other.mmpData_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureMmpDataIsMutable();
              mmpData_.addAll(other.mmpData_);
            }
            onChanged();
          }
        } else {
          if (!other.mmpData_.isEmpty()) {
            if (mmpDataBuilder_.isEmpty()) {
              mmpDataBuilder_.dispose();
              mmpDataBuilder_ = null;
              mmpData_ = other.mmpData_;
              bitField0_ = (bitField0_ & ~0x00000040);
              mmpDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getMmpDataFieldBuilder() : null;
            } else {
              mmpDataBuilder_.addAllMessages(other.mmpData_);
            }
          }
        }
        if (staticDataBuilder_ == null) {
          if (!other.staticData_.isEmpty()) {
            if (staticData_.isEmpty()) {
              staticData_ = other.staticData_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureStaticDataIsMutable();
              staticData_.addAll(other.staticData_);
            }
            onChanged();
          }
        } else {
          if (!other.staticData_.isEmpty()) {
            if (staticDataBuilder_.isEmpty()) {
              staticDataBuilder_.dispose();
              staticDataBuilder_ = null;
              staticData_ = other.staticData_;
              bitField0_ = (bitField0_ & ~0x00000080);
              staticDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getStaticDataFieldBuilder() : null;
            } else {
              staticDataBuilder_.addAllMessages(other.staticData_);
            }
          }
        }
        // instrumentData_ holds strings and has no field builder, so only the list branch exists.
        // Bit 0x100 (1 << 8) plays the same sharing role as above.
        if (!other.instrumentData_.isEmpty()) {
          if (instrumentData_.isEmpty()) {
            instrumentData_ = other.instrumentData_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureInstrumentDataIsMutable();
            instrumentData_.addAll(other.instrumentData_);
          }
          onChanged();
        }
        if (instStatusDataBuilder_ == null) {
          if (!other.instStatusData_.isEmpty()) {
            if (instStatusData_.isEmpty()) {
              instStatusData_ = other.instStatusData_;
              bitField0_ = (bitField0_ & ~0x00000200);
            } else {
              ensureInstStatusDataIsMutable();
              instStatusData_.addAll(other.instStatusData_);
            }
            onChanged();
          }
        } else {
          if (!other.instStatusData_.isEmpty()) {
            if (instStatusDataBuilder_.isEmpty()) {
              instStatusDataBuilder_.dispose();
              instStatusDataBuilder_ = null;
              instStatusData_ = other.instStatusData_;
              bitField0_ = (bitField0_ & ~0x00000200);
              instStatusDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getInstStatusDataFieldBuilder() : null;
            } else {
              instStatusDataBuilder_.addAllMessages(other.instStatusData_);
            }
          }
        }
        if (indicatDataBuilder_ == null) {
          if (!other.indicatData_.isEmpty()) {
            if (indicatData_.isEmpty()) {
              indicatData_ = other.indicatData_;
              bitField0_ = (bitField0_ & ~0x00000400);
            } else {
              ensureIndicatDataIsMutable();
              indicatData_.addAll(other.indicatData_);
            }
            onChanged();
          }
        } else {
          if (!other.indicatData_.isEmpty()) {
            if (indicatDataBuilder_.isEmpty()) {
              indicatDataBuilder_.dispose();
              indicatDataBuilder_ = null;
              indicatData_ = other.indicatData_;
              bitField0_ = (bitField0_ & ~0x00000400);
              indicatDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getIndicatDataFieldBuilder() : null;
            } else {
              indicatDataBuilder_.addAllMessages(other.indicatData_);
            }
          }
        }
        if (level2DataBuilder_ == null) {
          if (!other.level2Data_.isEmpty()) {
            if (level2Data_.isEmpty()) {
              level2Data_ = other.level2Data_;
              bitField0_ = (bitField0_ & ~0x00000800);
            } else {
              ensureLevel2DataIsMutable();
              level2Data_.addAll(other.level2Data_);
            }
            onChanged();
          }
        } else {
          if (!other.level2Data_.isEmpty()) {
            if (level2DataBuilder_.isEmpty()) {
              level2DataBuilder_.dispose();
              level2DataBuilder_ = null;
              level2Data_ = other.level2Data_;
              bitField0_ = (bitField0_ & ~0x00000800);
              level2DataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getLevel2DataFieldBuilder() : null;
            } else {
              level2DataBuilder_.addAllMessages(other.level2Data_);
            }
          }
        }
        if (brokerRowDataBuilder_ == null) {
          if (!other.brokerRowData_.isEmpty()) {
            if (brokerRowData_.isEmpty()) {
              brokerRowData_ = other.brokerRowData_;
              bitField0_ = (bitField0_ & ~0x00001000);
            } else {
              ensureBrokerRowDataIsMutable();
              brokerRowData_.addAll(other.brokerRowData_);
            }
            onChanged();
          }
        } else {
          if (!other.brokerRowData_.isEmpty()) {
            if (brokerRowDataBuilder_.isEmpty()) {
              brokerRowDataBuilder_.dispose();
              brokerRowDataBuilder_ = null;
              brokerRowData_ = other.brokerRowData_;
              bitField0_ = (bitField0_ & ~0x00001000);
              brokerRowDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getBrokerRowDataFieldBuilder() : null;
            } else {
              brokerRowDataBuilder_.addAllMessages(other.brokerRowData_);
            }
          }
        }
        if (sectorDataBuilder_ == null) {
          if (!other.sectorData_.isEmpty()) {
            if (sectorData_.isEmpty()) {
              sectorData_ = other.sectorData_;
              bitField0_ = (bitField0_ & ~0x00002000);
            } else {
              ensureSectorDataIsMutable();
              sectorData_.addAll(other.sectorData_);
            }
            onChanged();
          }
        } else {
          if (!other.sectorData_.isEmpty()) {
            if (sectorDataBuilder_.isEmpty()) {
              sectorDataBuilder_.dispose();
              sectorDataBuilder_ = null;
              sectorData_ = other.sectorData_;
              bitField0_ = (bitField0_ & ~0x00002000);
              sectorDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getSectorDataFieldBuilder() : null;
            } else {
              sectorDataBuilder_.addAllMessages(other.sectorData_);
            }
          }
        }
        if (poolMemDataBuilder_ == null) {
          if (!other.poolMemData_.isEmpty()) {
            if (poolMemData_.isEmpty()) {
              poolMemData_ = other.poolMemData_;
              bitField0_ = (bitField0_ & ~0x00004000);
            } else {
              ensurePoolMemDataIsMutable();
              poolMemData_.addAll(other.poolMemData_);
            }
            onChanged();
          }
        } else {
          if (!other.poolMemData_.isEmpty()) {
            if (poolMemDataBuilder_.isEmpty()) {
              poolMemDataBuilder_.dispose();
              poolMemDataBuilder_ = null;
              poolMemData_ = other.poolMemData_;
              bitField0_ = (bitField0_ & ~0x00004000);
              poolMemDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getPoolMemDataFieldBuilder() : null;
            } else {
              poolMemDataBuilder_.addAllMessages(other.poolMemData_);
            }
          }
        }
        if (sysAlarmDataBuilder_ == null) {
          if (!other.sysAlarmData_.isEmpty()) {
            if (sysAlarmData_.isEmpty()) {
              sysAlarmData_ = other.sysAlarmData_;
              bitField0_ = (bitField0_ & ~0x00008000);
            } else {
              ensureSysAlarmDataIsMutable();
              sysAlarmData_.addAll(other.sysAlarmData_);
            }
            onChanged();
          }
        } else {
          if (!other.sysAlarmData_.isEmpty()) {
            if (sysAlarmDataBuilder_.isEmpty()) {
              sysAlarmDataBuilder_.dispose();
              sysAlarmDataBuilder_ = null;
              sysAlarmData_ = other.sysAlarmData_;
              bitField0_ = (bitField0_ & ~0x00008000);
              sysAlarmDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getSysAlarmDataFieldBuilder() : null;
            } else {
              sysAlarmDataBuilder_.addAllMessages(other.sysAlarmData_);
            }
          }
        }
        if (authDataBuilder_ == null) {
          if (!other.authData_.isEmpty()) {
            if (authData_.isEmpty()) {
              authData_ = other.authData_;
              bitField0_ = (bitField0_ & ~0x00010000);
            } else {
              ensureAuthDataIsMutable();
              authData_.addAll(other.authData_);
            }
            onChanged();
          }
        } else {
          if (!other.authData_.isEmpty()) {
            if (authDataBuilder_.isEmpty()) {
              authDataBuilder_.dispose();
              authDataBuilder_ = null;
              authData_ = other.authData_;
              bitField0_ = (bitField0_ & ~0x00010000);
              authDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getAuthDataFieldBuilder() : null;
            } else {
              authDataBuilder_.addAllMessages(other.authData_);
            }
          }
        }
        if (longPeriodKlineDataBuilder_ == null) {
          if (!other.longPeriodKlineData_.isEmpty()) {
            if (longPeriodKlineData_.isEmpty()) {
              longPeriodKlineData_ = other.longPeriodKlineData_;
              bitField0_ = (bitField0_ & ~0x00020000);
            } else {
              ensureLongPeriodKlineDataIsMutable();
              longPeriodKlineData_.addAll(other.longPeriodKlineData_);
            }
            onChanged();
          }
        } else {
          if (!other.longPeriodKlineData_.isEmpty()) {
            if (longPeriodKlineDataBuilder_.isEmpty()) {
              longPeriodKlineDataBuilder_.dispose();
              longPeriodKlineDataBuilder_ = null;
              longPeriodKlineData_ = other.longPeriodKlineData_;
              bitField0_ = (bitField0_ & ~0x00020000);
              longPeriodKlineDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getLongPeriodKlineDataFieldBuilder() : null;
            } else {
              longPeriodKlineDataBuilder_.addAllMessages(other.longPeriodKlineData_);
            }
          }
        }
        if (fundFlowDataBuilder_ == null) {
          if (!other.fundFlowData_.isEmpty()) {
            if (fundFlowData_.isEmpty()) {
              fundFlowData_ = other.fundFlowData_;
              bitField0_ = (bitField0_ & ~0x00040000);
            } else {
              ensureFundFlowDataIsMutable();
              fundFlowData_.addAll(other.fundFlowData_);
            }
            onChanged();
          }
        } else {
          if (!other.fundFlowData_.isEmpty()) {
            if (fundFlowDataBuilder_.isEmpty()) {
              fundFlowDataBuilder_.dispose();
              fundFlowDataBuilder_ = null;
              fundFlowData_ = other.fundFlowData_;
              bitField0_ = (bitField0_ & ~0x00040000);
              fundFlowDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getFundFlowDataFieldBuilder() : null;
            } else {
              fundFlowDataBuilder_.addAllMessages(other.fundFlowData_);
            }
          }
        }
        if (basePriceDataBuilder_ == null) {
          if (!other.basePriceData_.isEmpty()) {
            if (basePriceData_.isEmpty()) {
              basePriceData_ = other.basePriceData_;
              bitField0_ = (bitField0_ & ~0x00080000);
            } else {
              ensureBasePriceDataIsMutable();
              basePriceData_.addAll(other.basePriceData_);
            }
            onChanged();
          }
        } else {
          if (!other.basePriceData_.isEmpty()) {
            if (basePriceDataBuilder_.isEmpty()) {
              basePriceDataBuilder_.dispose();
              basePriceDataBuilder_ = null;
              basePriceData_ = other.basePriceData_;
              bitField0_ = (bitField0_ & ~0x00080000);
              basePriceDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getBasePriceDataFieldBuilder() : null;
            } else {
              basePriceDataBuilder_.addAllMessages(other.basePriceData_);
            }
          }
        }
        // Unknown fields from other are merged after all known fields, so they are carried over
        // rather than dropped.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Starts as the immutable empty list from Collections, so a write needs a fresh list first.
       * Because it is empty, a merge can simply replace it with other's list.
       */
      private List<DynaOuterClass.Dyna> dynaData_ =
        Collections.emptyList();

      /**
       * Null until a field builder is requested. While it is set, the repeated elements live here
       * instead of in dynaData_.
       */
      private RepeatedFieldBuilder<
          DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;

      private List<KlineOuterClass.Kline> klineData_ =
        Collections.emptyList();

      private RepeatedFieldBuilder<
          KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;

      private RepeatedFieldBuilder<
          MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

      private RepeatedFieldBuilder<
          Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> capitalFlowDataBuilder_;

      private RepeatedFieldBuilder<
          StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;

      private RepeatedFieldBuilder<
          DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;

      private RepeatedFieldBuilder<
          StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

      private RepeatedFieldBuilder<
          Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;

      private RepeatedFieldBuilder<
          Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;

      private RepeatedFieldBuilder<
          Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;

      private RepeatedFieldBuilder<
          Brokerrow.BrokerRow, Brokerrow.BrokerRow.Builder, Brokerrow.BrokerRowOrBuilder> brokerRowDataBuilder_;

      private RepeatedFieldBuilder<
          Customsector.CustomSectorListMem, Customsector.CustomSectorListMem.Builder, Customsector.CustomSectorListMemOrBuilder> sectorDataBuilder_;

      private RepeatedFieldBuilder<
          Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder> poolMemDataBuilder_;

      private RepeatedFieldBuilder<
          Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder> sysAlarmDataBuilder_;

      private RepeatedFieldBuilder<
          AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;

      private RepeatedFieldBuilder<
          KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder> longPeriodKlineDataBuilder_;

      private RepeatedFieldBuilder<
          Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder> fundFlowDataBuilder_;

      private RepeatedFieldBuilder<
          Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder> basePriceDataBuilder_;

    }
  }


}
