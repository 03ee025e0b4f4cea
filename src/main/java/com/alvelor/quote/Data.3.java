package com.alvelor.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import quote.Baseprice;
import quote.Fundflow;

public final class Data {

	public static final class QuoteData extends GeneratedMessage implements QuoteDataOrBuilder {
		/**
		 * Shared parser used by every static parseFrom overload. parsePartialFrom skips the
		 * required-field check, while AbstractParser's parseFrom variants run isInitialized
		 * afterwards and throw if it fails.
		 */
		public static Parser<QuoteData> PARSER = new AbstractParser<QuoteData>() {
			@Override
			public QuoteData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// The stream is consumed inside the constructor, so the parsed message is complete
				// when it is returned.
				return new QuoteData(input, extensionRegistry);
			}
		};

		private List<DynaOuterClass.Dyna> dynaData_;
		private List<KlineOuterClass.Kline> klineData_;
		private List<MinOuterClass.Min> minData_;
		private List<TickOuterClass.Tick> tickData_;
		private List<Capitalflow.CapitalFlow> capitalFlowData_;
		private List<StatisticsOuterClass.Statistics> statisticsData_;
		private List<DynaOuterClass.Mmp> mmpData_;
		private List<StaticOuterClass.Static> staticData_;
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
		 * The element is returned as stored; a message already satisfies its OrBuilder interface,
		 * so no conversion is needed.
		 */
		@Override
		public Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
				int index) {
			return level2Data_.get(index);
		}

		@Override
		public List<Brokerrow.BrokerRow> getBrokerRowDataList() {
			// The backing list is returned directly. Callers must not modify it: it may be the
			// shared immutable empty list, and the cached serialized size assumes the contents
			// never change.
			return brokerRowData_;
		}

		@Override
		public List<? extends Brokerrow.BrokerRowOrBuilder>
				getBrokerRowDataOrBuilderList() {
			return brokerRowData_;
		}

		@Override
		public int getBrokerRowDataCount() {
			return brokerRowData_.size();
		}

		@Override
		public Brokerrow.BrokerRow getBrokerRowData(int index) {
			return brokerRowData_.get(index);
		}

		@Override
		public Brokerrow.BrokerRowOrBuilder getBrokerRowDataOrBuilder(
				int index) {
			return brokerRowData_.get(index);
		}

		@Override
		public List<Customsector.CustomSectorListMem> getSectorDataList() {
			return sectorData_;
		}

		@Override
		public List<? extends Customsector.CustomSectorListMemOrBuilder>
				getSectorDataOrBuilderList() {
			return sectorData_;
		}

		@Override
		public int getSectorDataCount() {
			return sectorData_.size();
		}

		@Override
		public Customsector.CustomSectorListMem getSectorData(int index) {
			return sectorData_.get(index);
		}

		@Override
		public Customsector.CustomSectorListMemOrBuilder getSectorDataOrBuilder(
				int index) {
			return sectorData_.get(index);
		}

		@Override
		public List<Customsector.SectorPoolMem> getPoolMemDataList() {
			return poolMemData_;
		}

		@Override
		public List<? extends Customsector.SectorPoolMemOrBuilder>
				getPoolMemDataOrBuilderList() {
			return poolMemData_;
		}

		@Override
		public int getPoolMemDataCount() {
			return poolMemData_.size();
		}

		@Override
		public Customsector.SectorPoolMem getPoolMemData(int index) {
			return poolMemData_.get(index);
		}

		@Override
		public Customsector.SectorPoolMemOrBuilder getPoolMemDataOrBuilder(
				int index) {
			return poolMemData_.get(index);
		}

		@Override
		public List<Sysalarm.SysAlarm> getSysAlarmDataList() {
			return sysAlarmData_;
		}

		@Override
		public List<? extends Sysalarm.SysAlarmOrBuilder>
				getSysAlarmDataOrBuilderList() {
			return sysAlarmData_;
		}

		@Override
		public int getSysAlarmDataCount() {
			return sysAlarmData_.size();
		}

		@Override
		public Sysalarm.SysAlarm getSysAlarmData(int index) {
			return sysAlarmData_.get(index);
		}

		@Override
		public Sysalarm.SysAlarmOrBuilder getSysAlarmDataOrBuilder(
				int index) {
			return sysAlarmData_.get(index);
		}

		@Override
		public List<AuthOuterClass.Auth> getAuthDataList() {
			return authData_;
		}

		@Override
		public List<? extends AuthOuterClass.AuthOrBuilder>
				getAuthDataOrBuilderList() {
			return authData_;
		}

		@Override
		public int getAuthDataCount() {
			return authData_.size();
		}

		@Override
		public AuthOuterClass.Auth getAuthData(int index) {
			return authData_.get(index);
		}

		@Override
		public AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
				int index) {
			return authData_.get(index);
		}

		@Override
		public List<KlineOuterClass.LongPeriodKline> getLongPeriodKlineDataList() {
			return longPeriodKlineData_;
		}

		@Override
		public List<? extends KlineOuterClass.LongPeriodKlineOrBuilder>
				getLongPeriodKlineDataOrBuilderList() {
			return longPeriodKlineData_;
		}

		@Override
		public int getLongPeriodKlineDataCount() {
			return longPeriodKlineData_.size();
		}

		@Override
		public KlineOuterClass.LongPeriodKline getLongPeriodKlineData(int index) {
			return longPeriodKlineData_.get(index);
		}

		@Override
		public KlineOuterClass.LongPeriodKlineOrBuilder getLongPeriodKlineDataOrBuilder(
				int index) {
			return longPeriodKlineData_.get(index);
		}

		@Override
		public List<Fundflow.FundFlow> getFundFlowDataList() {
			return fundFlowData_;
		}

		@Override
		public List<? extends Fundflow.FundFlowOrBuilder> getFundFlowDataOrBuilderList() {
			return fundFlowData_;
		}

		@Override
		public int getFundFlowDataCount() {
			return fundFlowData_.size();
		}

		@Override
		public Fundflow.FundFlow getFundFlowData(int index) {
			return fundFlowData_.get(index);
		}

		@Override
		public Fundflow.FundFlowOrBuilder getFundFlowDataOrBuilder(
				int index) {
			return fundFlowData_.get(index);
		}

		@Override
		public List<Baseprice.BasePrice> getBasePriceDataList() {
			return basePriceData_;
		}

		@Override
		public List<? extends Baseprice.BasePriceOrBuilder> getBasePriceDataOrBuilderList() {
			return basePriceData_;
		}

		@Override
		public int getBasePriceDataCount() {
			return basePriceData_.size();
		}

		@Override
		public Baseprice.BasePrice getBasePriceData(int index) {
			return basePriceData_.get(index);
		}

		@Override
		public Baseprice.BasePriceOrBuilder getBasePriceDataOrBuilder(
				int index) {
			return basePriceData_.get(index);
		}

		/**
		 * Every repeated field starts as a shared immutable empty list, never null. Counts are
		 * then 0 and get(i) throws IndexOutOfBoundsException. instrumentData_ uses the lazy string
		 * list because field 103 is kept as raw bytes.
		 */
		private void initFields() {
			dynaData_ = Collections.emptyList();
			klineData_ = Collections.emptyList();
			minData_ = Collections.emptyList();
			tickData_ = Collections.emptyList();
			capitalFlowData_ = Collections.emptyList();
			statisticsData_ = Collections.emptyList();
			mmpData_ = Collections.emptyList();
			staticData_ = Collections.emptyList();
			instrumentData_ = LazyStringArrayList.EMPTY;
			instStatusData_ = Collections.emptyList();
			indicatData_ = Collections.emptyList();
			level2Data_ = Collections.emptyList();
			brokerRowData_ = Collections.emptyList();
			sectorData_ = Collections.emptyList();
			poolMemData_ = Collections.emptyList();
			sysAlarmData_ = Collections.emptyList();
			authData_ = Collections.emptyList();
			longPeriodKlineData_ = Collections.emptyList();
			fundFlowData_ = Collections.emptyList();
			basePriceData_ = Collections.emptyList();
		}
		/**
		 * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true. Once set it is
		 * never reset, which relies on the message being immutable.
		 */
		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			// Only the static, inst-status, indicat, sys-alarm and auth lists are checked here.
			// Elements of the other lists are not inspected, so adding a required field to one of
			// those element types needs a new loop.
			for (int i = 0; i < getStaticDataCount(); i++) {
				if (!getStaticData(i).isInitialized()) {
					// The first failing element caches false and stops the check, so later
					// elements are never visited.
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getInstStatusDataCount(); i++) {
				if (!getInstStatusData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getIndicatDataCount(); i++) {
				if (!getIndicatData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getSysAlarmDataCount(); i++) {
				if (!getSysAlarmData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getAuthDataCount(); i++) {
				if (!getAuthData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computing the total size first fills in the cached sizes, so the length prefix of
			// each nested message is taken from its cache rather than recomputed during the write.
			getSerializedSize();
			// Fields are written in ascending field-number order. This loop list and the one in
			// getSerializedSize must name the same fields with the same numbers; otherwise the
			// cached size disagrees with the bytes actually written.
			for (int i = 0; i < dynaData_.size(); i++) {
				output.writeMessage(1, dynaData_.get(i));
			}
			for (int i = 0; i < klineData_.size(); i++) {
				output.writeMessage(2, klineData_.get(i));
			}
			for (int i = 0; i < minData_.size(); i++) {
				output.writeMessage(3, minData_.get(i));
			}
			for (int i = 0; i < tickData_.size(); i++) {
				output.writeMessage(4, tickData_.get(i));
			}
			for (int i = 0; i < capitalFlowData_.size(); i++) {
				output.writeMessage(5, capitalFlowData_.get(i));
			}
			for (int i = 0; i < statisticsData_.size(); i++) {
				// Field numbers from 100 up need a two-byte tag, while numbers 1 to 5 fit in one
				// byte. computeMessageSize accounts for this.
				output.writeMessage(100, statisticsData_.get(i));
			}
			for (int i = 0; i < mmpData_.size(); i++) {
				output.writeMessage(101, mmpData_.get(i));
			}
			for (int i = 0; i < staticData_.size(); i++) {
				output.writeMessage(102, staticData_.get(i));
			}
			for (int i = 0; i < instrumentData_.size(); i++) {
				// The stored bytes are written unchanged, so entries held as ByteString are never
				// decoded and re-encoded.
				output.writeBytes(103, instrumentData_.getByteString(i));
			}
			for (int i = 0; i < instStatusData_.size(); i++) {
				output.writeMessage(104, instStatusData_.get(i));
			}
			for (int i = 0; i < indicatData_.size(); i++) {
				output.writeMessage(105, indicatData_.get(i));
			}
			for (int i = 0; i < level2Data_.size(); i++) {
				output.writeMessage(106, level2Data_.get(i));
			}
			for (int i = 0; i < brokerRowData_.size(); i++) {
				output.writeMessage(107, brokerRowData_.get(i));
			}
			for (int i = 0; i < sectorData_.size(); i++) {
				output.writeMessage(108, sectorData_.get(i));
			}
			for (int i = 0; i < poolMemData_.size(); i++) {
				output.writeMessage(109, poolMemData_.get(i));
			}
			for (int i = 0; i < sysAlarmData_.size(); i++) {
				output.writeMessage(110, sysAlarmData_.get(i));
			}
			for (int i = 0; i < authData_.size(); i++) {
				output.writeMessage(111, authData_.get(i));
			}
			for (int i = 0; i < longPeriodKlineData_.size(); i++) {
				output.writeMessage(112, longPeriodKlineData_.get(i));
			}
			for (int i = 0; i < fundFlowData_.size(); i++) {
				output.writeMessage(113, fundFlowData_.get(i));
			}
			for (int i = 0; i < basePriceData_.size(); i++) {
				output.writeMessage(115, basePriceData_.get(i));
			}
			// Unknown fields kept from parsing go out last, so data from newer senders survives a
			// parse-and-reserialize round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed. The total is computed once and reused by every later writeTo.
		 */
		private int memoizedSerializedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			for (int i = 0; i < dynaData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1, dynaData_.get(i));
			}
			for (int i = 0; i < klineData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(2, klineData_.get(i));
			}
			for (int i = 0; i < minData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(3, minData_.get(i));
			}
			for (int i = 0; i < tickData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(4, tickData_.get(i));
			}
			for (int i = 0; i < capitalFlowData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(5, capitalFlowData_.get(i));
			}
			for (int i = 0; i < statisticsData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(100, statisticsData_.get(i));
			}
			for (int i = 0; i < mmpData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(101, mmpData_.get(i));
			}
			for (int i = 0; i < staticData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(102, staticData_.get(i));
			}
			{
				// field 103: payload sizes plus a two-byte tag per entry
				int dataSize = 0;
				for (int i = 0; i < instrumentData_.size(); i++) {
					dataSize += CodedOutputStream
							.computeBytesSizeNoTag(instrumentData_.getByteString(i));
				}
				size += dataSize;
				// Tag for field 103 is (103 << 3) | 2 = 826, which lies between 128 and 16383 and
				// so takes exactly two varint bytes. Five entries add 10 bytes here.
				size += 2 * getInstrumentDataList().size();
			}
			for (int i = 0; i < instStatusData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(104, instStatusData_.get(i));
			}
			for (int i = 0; i < indicatData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(105, indicatData_.get(i));
			}
			for (int i = 0; i < level2Data_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(106, level2Data_.get(i));
			}
			for (int i = 0; i < brokerRowData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(107, brokerRowData_.get(i));
			}
			for (int i = 0; i < sectorData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(108, sectorData_.get(i));
			}
			for (int i = 0; i < poolMemData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(109, poolMemData_.get(i));
			}
			for (int i = 0; i < sysAlarmData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(110, sysAlarmData_.get(i));
			}
			for (int i = 0; i < authData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(111, authData_.get(i));
			}
			for (int i = 0; i < longPeriodKlineData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(112, longPeriodKlineData_.get(i));
			}
			for (int i = 0; i < fundFlowData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(113, fundFlowData_.get(i));
			}
			for (int i = 0; i < basePriceData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(115, basePriceData_.get(i));
			}
			// Unknown fields count toward the size because writeTo emits them too.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialization replaces this object with the form produced by the superclass, so the
		 * private fields above are never written directly by ObjectOutputStream.
		 */
		@java.lang.Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static QuoteData parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static QuoteData parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static QuoteData parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static QuoteData parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static QuoteData parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static QuoteData parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Reads a varint length prefix first, so several messages can share one stream. At end of
		 * stream it returns null instead of throwing.
		 */
		public static QuoteData parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static QuoteData parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static QuoteData parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static QuoteData parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }
		@Override
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(QuoteData prototype) {
			// Copies every field of the prototype into a fresh builder; the prototype itself is
			// not changed.
			return newBuilder().mergeFrom(prototype);
		}
		@Override
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * A builder created with a parent reports its changes to that parent, so an enclosing
		 * builder sees edits made through this nested one.
		 */
		@java.lang.Override
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		public static final class Builder extends
				GeneratedMessage.Builder<QuoteData.Builder>
				implements QuoteDataOrBuilder {

			private int bitField0_;

			/**
			 * One RepeatedFieldBuilder per repeated message field. Each holds that field's
			 * elements while the builder is in use and is typed on the element, its builder and
			 * its OrBuilder view.
			 */
			private RepeatedFieldBuilder<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;

			private RepeatedFieldBuilder<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;

			private RepeatedFieldBuilder<MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

			private RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> capitalFlowDataBuilder_;

			private RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;

			private RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;

			private RepeatedFieldBuilder<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

			private RepeatedFieldBuilder<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;

			private RepeatedFieldBuilder<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;

			private RepeatedFieldBuilder<Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;

			private RepeatedFieldBuilder<Brokerrow.BrokerRow, Brokerrow.BrokerRow.Builder, Brokerrow.BrokerRowOrBuilder> brokerRowDataBuilder_;

			private RepeatedFieldBuilder<Customsector.CustomSectorListMem, Customsector.CustomSectorListMem.Builder, Customsector.CustomSectorListMemOrBuilder> sectorDataBuilder_;

			private RepeatedFieldBuilder<Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder> poolMemDataBuilder_;

			private RepeatedFieldBuilder<AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;

			private RepeatedFieldBuilder<KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder> longPeriodKlineDataBuilder_;

			private RepeatedFieldBuilder<Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder> fundFlowDataBuilder_;

			private RepeatedFieldBuilder<Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder> basePriceDataBuilder_;

		}
	}
}
