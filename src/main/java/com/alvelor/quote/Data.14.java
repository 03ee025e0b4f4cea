package com.alvelor.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import java.util.List;

import quote.Baseprice;
import quote.Fundflow;

public final class Data {
  /**
   * Read-only accessors shared by QuoteData and its Builder. Each repeated field comes as
   * element-by-index, count, full list, and OrBuilder views, and valid indexes run from 0 to count
   * minus 1.
   */
  public interface QuoteDataOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    AuthOuterClass.Auth getAuthData(int index);

    int getAuthDataCount();

    List<AuthOuterClass.Auth> getAuthDataList();

    AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(int index);

    List<? extends AuthOuterClass.AuthOrBuilder> getAuthDataOrBuilderList();

    Baseprice.BasePrice getBasePriceData(int index);

    int getBasePriceDataCount();

    List<Baseprice.BasePrice> getBasePriceDataList();

    Baseprice.BasePriceOrBuilder getBasePriceDataOrBuilder(int index);

    List<? extends Baseprice.BasePriceOrBuilder> getBasePriceDataOrBuilderList();

    Brokerrow.BrokerRow getBrokerRowData(int index);

    int getBrokerRowDataCount();

    List<Brokerrow.BrokerRow> getBrokerRowDataList();

    Brokerrow.BrokerRowOrBuilder getBrokerRowDataOrBuilder(int index);

    List<? extends Brokerrow.BrokerRowOrBuilder> getBrokerRowDataOrBuilderList();

    Capitalflow.CapitalFlow getCapitalFlowData(int index);

    int getCapitalFlowDataCount();

    List<Capitalflow.CapitalFlow> getCapitalFlowDataList();

    Capitalflow.CapitalFlowOrBuilder getCapitalFlowDataOrBuilder(int index);

    List<? extends Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataOrBuilderList();

    DynaOuterClass.Dyna getDynaData(int index);

    int getDynaDataCount();

    List<DynaOuterClass.Dyna> getDynaDataList();

    DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int index);

    List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList();

    Fundflow.FundFlow getFundFlowData(int index);

    int getFundFlowDataCount();

    List<Fundflow.FundFlow> getFundFlowDataList();

    Fundflow.FundFlowOrBuilder getFundFlowDataOrBuilder(int index);

    List<? extends Fundflow.FundFlowOrBuilder> getFundFlowDataOrBuilderList();

    Klineindicat.KlineIndicat getIndicatData(int index);

    int getIndicatDataCount();

    List<Klineindicat.KlineIndicat> getIndicatDataList();

    Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(int index);

    List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList();

    Inststatus.InstStatus getInstStatusData(int index);

    int getInstStatusDataCount();

    List<Inststatus.InstStatus> getInstStatusDataList();

    Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(int index);

    List<? extends Inststatus.InstStatusOrBuilder> getInstStatusDataOrBuilderList();

    /**
     * Instrument codes are the only repeated string field here. The Bytes form returns the UTF-8
     * encoding of the same element.
     */
    String getInstrumentData(int index);

    ByteString getInstrumentDataBytes(int index);

    int getInstrumentDataCount();

    ProtocolStringList getInstrumentDataList();

    KlineOuterClass.Kline getKlineData(int index);

    int getKlineDataCount();

    List<KlineOuterClass.Kline> getKlineDataList();

    KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int index);

    List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList();

    Level2OuterClass.Level2 getLevel2Data(int index);

    int getLevel2DataCount();

    List<Level2OuterClass.Level2> getLevel2DataList();

    Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(int index);

    List<? extends Level2OuterClass.Level2OrBuilder> getLevel2DataOrBuilderList();

    KlineOuterClass.LongPeriodKline getLongPeriodKlineData(int index);

    int getLongPeriodKlineDataCount();

    List<KlineOuterClass.LongPeriodKline> getLongPeriodKlineDataList();

    KlineOuterClass.LongPeriodKlineOrBuilder getLongPeriodKlineDataOrBuilder(int index);

    List<? extends KlineOuterClass.LongPeriodKlineOrBuilder> getLongPeriodKlineDataOrBuilderList();

    MinOuterClass.Min getMinData(int index);

    int getMinDataCount();

    List<MinOuterClass.Min> getMinDataList();

    MinOuterClass.MinOrBuilder getMinDataOrBuilder(int index);

    List<? extends MinOuterClass.MinOrBuilder> getMinDataOrBuilderList();

    DynaOuterClass.Mmp getMmpData(int index);

    int getMmpDataCount();

    List<DynaOuterClass.Mmp> getMmpDataList();

    DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int index);

    List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList();

    Customsector.SectorPoolMem getPoolMemData(int index);

    int getPoolMemDataCount();

    List<Customsector.SectorPoolMem> getPoolMemDataList();

    Customsector.SectorPoolMemOrBuilder getPoolMemDataOrBuilder(int index);

    List<? extends Customsector.SectorPoolMemOrBuilder> getPoolMemDataOrBuilderList();

    Customsector.CustomSectorListMem getSectorData(int index);

    int getSectorDataCount();

    List<Customsector.CustomSectorListMem> getSectorDataList();

    Customsector.CustomSectorListMemOrBuilder getSectorDataOrBuilder(int index);

    List<? extends Customsector.CustomSectorListMemOrBuilder> getSectorDataOrBuilderList();

    StaticOuterClass.Static getStaticData(int index);

    int getStaticDataCount();

    List<StaticOuterClass.Static> getStaticDataList();

    StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int index);

    List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList();

    StatisticsOuterClass.Statistics getStatisticsData(int index);

    int getStatisticsDataCount();

    List<StatisticsOuterClass.Statistics> getStatisticsDataList();

    StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index);

    List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList();

    Sysalarm.SysAlarm getSysAlarmData(int index);

    int getSysAlarmDataCount();

    List<Sysalarm.SysAlarm> getSysAlarmDataList();

    Sysalarm.SysAlarmOrBuilder getSysAlarmDataOrBuilder(int index);

    List<? extends Sysalarm.SysAlarmOrBuilder> getSysAlarmDataOrBuilderList();

    TickOuterClass.Tick getTickData(int index);

    int getTickDataCount();

    List<TickOuterClass.Tick> getTickDataList();

    TickOuterClass.TickOrBuilder getTickDataOrBuilder(int index);

    List<? extends TickOuterClass.TickOrBuilder> getTickDataOrBuilderList();
  }
  /**
   * 
   * 封装整体报价
   * 
   */
  public  static final class QuoteData extends
      com.google.protobuf.GeneratedMessage implements
      QuoteDataOrBuilder {
    /**
     * Immutable element lists of the built message. A built QuoteData is not changed after build.
     */
    private java.util.List<Baseprice.BasePrice> basePriceData_;
    private java.util.List<Fundflow.FundFlow> fundFlowData_;

    /**
     * 
     * 封装整体报价
     * 
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        QuoteDataOrBuilder {

        /**
         * Ownership bits for the repeated lists: 0x00040000 marks fundFlowData_ and 0x00080000
         * marks basePriceData_ as this builder's own mutable copy.
         */
        private int bitField0_;

        private java.util.List<Fundflow.FundFlow> fundFlowData_ =
          java.util.Collections.emptyList();

        private com.google.protobuf.RepeatedFieldBuilder<
          Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder> fundFlowDataBuilder_;


        /**
         * Starts as the shared empty list with bit 0x00080000 off, so a builder that never adds
         * base prices never allocates a list.
         */
        private java.util.List<Baseprice.BasePrice> basePriceData_ =
          java.util.Collections.emptyList();

        private com.google.protobuf.RepeatedFieldBuilder<
          Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder> basePriceDataBuilder_;


        public Builder addFundFlowData(
            int index, Fundflow.FundFlow.Builder builderForValue) {
          if (fundFlowDataBuilder_ == null) {
            ensureFundFlowDataIsMutable();
            // build() takes a snapshot of the builder's current state. Changes made to
            // builderForValue afterwards do not reach the stored element.
            fundFlowData_.add(index, builderForValue.build());
            // onChanged() notifies any parent builder that this message has changed.
            onChanged();
          } else {
            fundFlowDataBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }
        public Builder addAllFundFlowData(
            Iterable<? extends Fundflow.FundFlow> values) {
          if (fundFlowDataBuilder_ == null) {
            ensureFundFlowDataIsMutable();
            // Elements are appended in the iterable's order after the private copy exists, so the
            // source iterable itself is never modified.
            com.google.protobuf.GeneratedMessage.Builder.addAll(
                values, fundFlowData_);
            onChanged();
          } else {
            fundFlowDataBuilder_.addAllMessages(values);
          }
          return this;
        }
        public Builder clearFundFlowData() {
          if (fundFlowDataBuilder_ == null) {
            fundFlowData_ = java.util.Collections.emptyList();
            // Clearing the bit matters because the empty list cannot be modified. With the bit
            // off, the next add makes a fresh copy instead of calling add on the immutable list,
            // which would throw UnsupportedOperationException.
            bitField0_ = (bitField0_ & ~0x00040000);
            onChanged();
          } else {
            fundFlowDataBuilder_.clear();
          }
          return this;
        }
        public Builder removeFundFlowData(int index) {
          if (fundFlowDataBuilder_ == null) {
            ensureFundFlowDataIsMutable();
            fundFlowData_.remove(index);
            onChanged();
          } else {
            fundFlowDataBuilder_.remove(index);
          }
          return this;
        }
        public Fundflow.FundFlow.Builder getFundFlowDataBuilder(
            int index) {
          // Asking for an element builder moves the whole field into field builder mode for good,
          // even for a read-only edit.
          return getFundFlowDataFieldBuilder().getBuilder(index);
        }
        public Fundflow.FundFlowOrBuilder getFundFlowDataOrBuilder(
            int index) {
          if (fundFlowDataBuilder_ == null) {
            return fundFlowData_.get(index);
          } else {
            return fundFlowDataBuilder_.getMessageOrBuilder(index);
          }
        }
        public java.util.List<? extends Fundflow.FundFlowOrBuilder>
             getFundFlowDataOrBuilderList() {
          if (fundFlowDataBuilder_ != null) {
            return fundFlowDataBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(fundFlowData_);
          }
        }
        public Fundflow.FundFlow.Builder addFundFlowDataBuilder() {
          // Appends a default FundFlow and returns its builder. Later edits through that builder
          // land in this list without another add call.
          return getFundFlowDataFieldBuilder().addBuilder(
              Fundflow.FundFlow.getDefaultInstance());
        }
        public Fundflow.FundFlow.Builder addFundFlowDataBuilder(
            int index) {
          return getFundFlowDataFieldBuilder().addBuilder(
              index, Fundflow.FundFlow.getDefaultInstance());
        }
        public java.util.List<Fundflow.FundFlow.Builder>
             getFundFlowDataBuilderList() {
          return getFundFlowDataFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
            Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder>
            getFundFlowDataFieldBuilder() {
          if (fundFlowDataBuilder_ == null) {
            fundFlowDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder>(
                    fundFlowData_,
                    ((bitField0_ & 0x00040000) == 0x00040000),
                    getParentForChildren(),
                    isClean());
            // Same handoff as for base prices: fundFlowData_ is null from here on, and
            // fundFlowDataBuilder_ is the only source of the elements.
            fundFlowData_ = null;
          }
          return fundFlowDataBuilder_;
        }
        /**
         * Copy-on-write guard for the base price list. Until bit 0x00080000 is set, basePriceData_
         * may be the shared empty list or a list taken from another message, so it is copied into
         * a private ArrayList first. For example, after clearBasePriceData() the list is the
         * immutable empty list with the bit off, and the first add copies it into a new ArrayList
         * of size 0.
         */
        private void ensureBasePriceDataIsMutable() {
          if (!((bitField0_ & 0x00080000) == 0x00080000)) {
            basePriceData_ = new java.util.ArrayList<Baseprice.BasePrice>(basePriceData_);
            bitField0_ |= 0x00080000;
           }
        }
        public java.util.List<Baseprice.BasePrice> getBasePriceDataList() {
          if (basePriceDataBuilder_ == null) {
            // The result is a read-only view of the current list, not a snapshot. If the bit is
            // already set, later adds show through it. If the next add has to copy first, the view
            // stays on the old list and misses the new element.
            return java.util.Collections.unmodifiableList(basePriceData_);
          } else {
            return basePriceDataBuilder_.getMessageList();
          }
        }
        public int getBasePriceDataCount() {
          if (basePriceDataBuilder_ == null) {
            return basePriceData_.size();
          } else {
            return basePriceDataBuilder_.getCount();
          }
        }
        public Baseprice.BasePrice getBasePriceData(int index) {
          if (basePriceDataBuilder_ == null) {
            return basePriceData_.get(index);
          } else {
            return basePriceDataBuilder_.getMessage(index);
          }
        }
        public Builder setBasePriceData(
            int index, Baseprice.BasePrice value) {
          if (basePriceDataBuilder_ == null) {
            // ArrayList would accept a null element, so null is rejected here before the list is
            // copied or changed.
            if (value == null) {
              throw new NullPointerException();
            }
            ensureBasePriceDataIsMutable();
            basePriceData_.set(index, value);
            onChanged();
          } else {
            basePriceDataBuilder_.setMessage(index, value);
          }
          return this;
        }
        public Builder setBasePriceData(
            int index, Baseprice.BasePrice.Builder builderForValue) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            // There is no explicit null check for builderForValue. A null argument fails on
            // build() before the list is touched, but only after the list has already been made
            // mutable.
            basePriceData_.set(index, builderForValue.build());
            onChanged();
          } else {
            basePriceDataBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }
        public Builder addBasePriceData(Baseprice.BasePrice value) {
          if (basePriceDataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureBasePriceDataIsMutable();
            basePriceData_.add(value);
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(value);
          }
          return this;
        }
        public Builder addBasePriceData(
            int index, Baseprice.BasePrice value) {
          if (basePriceDataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureBasePriceDataIsMutable();
            basePriceData_.add(index, value);
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(index, value);
          }
          return this;
        }
        public Builder addBasePriceData(
            Baseprice.BasePrice.Builder builderForValue) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            basePriceData_.add(builderForValue.build());
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public Builder addBasePriceData(
            int index, Baseprice.BasePrice.Builder builderForValue) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            basePriceData_.add(index, builderForValue.build());
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }
        public Builder addAllBasePriceData(
            Iterable<? extends Baseprice.BasePrice> values) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            com.google.protobuf.GeneratedMessage.Builder.addAll(
                values, basePriceData_);
            onChanged();
          } else {
            basePriceDataBuilder_.addAllMessages(values);
          }
          return this;
        }
        public Builder clearBasePriceData() {
          if (basePriceDataBuilder_ == null) {
            basePriceData_ = java.util.Collections.emptyList();
            // Same rule as clearFundFlowData(): the bit must drop together with the swap to the
            // empty list.
            bitField0_ = (bitField0_ & ~0x00080000);
            onChanged();
          } else {
            basePriceDataBuilder_.clear();
          }
          return this;
        }
        public Builder removeBasePriceData(int index) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            basePriceData_.remove(index);
            onChanged();
          } else {
            basePriceDataBuilder_.remove(index);
          }
          return this;
        }
        public Baseprice.BasePrice.Builder getBasePriceDataBuilder(
            int index) {
          return getBasePriceDataFieldBuilder().getBuilder(index);
        }
        public Baseprice.BasePriceOrBuilder getBasePriceDataOrBuilder(
            int index) {
          if (basePriceDataBuilder_ == null) {
            return basePriceData_.get(index);
          } else {
            return basePriceDataBuilder_.getMessageOrBuilder(index);
          }
        }
        public java.util.List<? extends Baseprice.BasePriceOrBuilder>
             getBasePriceDataOrBuilderList() {
          if (basePriceDataBuilder_ != null) {
            return basePriceDataBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(basePriceData_);
          }
        }
        public Baseprice.BasePrice.Builder addBasePriceDataBuilder() {
          return getBasePriceDataFieldBuilder().addBuilder(
              Baseprice.BasePrice.getDefaultInstance());
        }
        public Baseprice.BasePrice.Builder addBasePriceDataBuilder(
            int index) {
          return getBasePriceDataFieldBuilder().addBuilder(
              index, Baseprice.BasePrice.getDefaultInstance());
        }
        public java.util.List<Baseprice.BasePrice.Builder> 
             getBasePriceDataBuilderList() {
          return getBasePriceDataFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
            Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder>
            getBasePriceDataFieldBuilder() {
          if (basePriceDataBuilder_ == null) {
            // From here on the field builder owns the elements. The mutability bit tells it
            // whether the list passed in is already this builder's private copy or must be copied
            // before any write.
            basePriceDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder>(
                    basePriceData_,
                    ((bitField0_ & 0x00080000) == 0x00080000),
                    getParentForChildren(),
                    isClean());
            // The plain list is dropped once the field builder exists, so every accessor must test
            // basePriceDataBuilder_ first. Reading basePriceData_ directly after this point would
            // throw NullPointerException.
            basePriceData_ = null;
          }
          return basePriceDataBuilder_;
        }
    }

  }
}
