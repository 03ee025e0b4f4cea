package com.alvelor.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StaticOuterClass {
  /**
   * Read access to trade time fields. Each has method reports whether the field was set,
   * separately from its value.
   */
  public interface TradeTimeOrBuilder extends MessageOrBuilder {
    boolean hasPre();
    long getPre();

    boolean hasTail();
    long getTail();

    List<Long> getDurationList();

    long getDuration(int index);

    int getDurationCount();

    boolean hasTimezone();
    long getTimezone();
  }

  /**
   * Message for one instrument's static data. Its string fields are stored lazily as String or
   * ByteString.
   */
  public static final class Static extends GeneratedMessage implements StaticOrBuilder {
    /**
     * The parser reads a full Static from the stream without checking required fields.
     */
    public static Parser<Static> PARSER = new AbstractParser<Static>() {
      @Override
      public Static parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new Static(input, extensionRegistry);
      }
    };

    /**
     * Same presence layout as in Builder: bitField0_ covers the first fields and bitField1_ the
     * rest.
     */
    private int bitField1_;
    private Object lastDeliveryDate_;
    private Object securityType_;
    private LazyStringList bourseStatus_;
    private List<Long> postDuration_;
    private List<Long> preDuration_;
    private Object realInstId_;
    private LazyStringList sectorCode_;
    private Object overnightStorageFee_;
    private Object physicalDeliveryMode_;
    private Object neutralPositionApplyTime_;
    private Object deliveryApplyTime_;
    private Object delayPaymentDate_;
    private Object contractPeriod_;
    private int bitField0_;
    private Object billingInformation_;
    private Object foundTime_;
    private Object qualityStandard_;
    private Object lastTradingDate_;
    private Object deliveryPeriod_;
    private Object deliveryPlace_;
    private Object deliveryMonth_;
    private Object deliveryTime_;
    private Object deliveryStytle_;
    private Object deliveryVariety_;
    private Object clearStytle_;
    private Object tradingStyle_;
    private Object tradingVariety_;
    private TradeTime tradetime_;
    private Object instrumentName_;
    private Object instrumentID_;
    private Object exchangeName_;
    private Object exchangeID_;

    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements StaticOrBuilder {
      // Presence bits of the fields, spread over two words
      private int bitField0_;
      /**
       * bitField1_ holds presence bits for the later fields. For the repeated fields, it also
       * holds the bits that mark a list as owned by this builder.
       */
      private int bitField1_;

      private Object exchangeID_ = "";

      @Override
      public boolean hasExchangeID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public String getExchangeID() {
        // Each string field holds either a String or the ByteString it was parsed from. It is
        // decoded on first read.
        Object ref = exchangeID_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String is cached only for valid UTF-8. For invalid bytes, the original
          // ByteString stays in place so getExchangeIDBytes still returns the exact bytes. Every
          // read then decodes again.
          if (bs.isValidUtf8()) {
            exchangeID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getExchangeIDBytes() {
        Object ref = exchangeID_;
        if (ref instanceof String) {
          // The encoded form replaces the cached String. The next getExchangeID decodes again and
          // swaps it back, so alternating calls convert each time.
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          exchangeID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setExchangeID(String value) {
        // Null is rejected with NullPointerException. Use clearExchangeID to unset the field.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        exchangeID_ = value;
        // onChanged lets an enclosing builder know this one was modified.
        onChanged();
        return this;
      }

      public Builder clearExchangeID() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clearing drops the presence bit and restores the default instance's value, so
        // hasExchangeID is false afterwards.
        exchangeID_ = getDefaultInstance().getExchangeID();
        onChanged();
        return this;
      }

      public Builder setExchangeIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        exchangeID_ = value;
        onChanged();
        return this;
      }

      private Object exchangeName_ = "";

      @Override
      public boolean hasExchangeName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public String getExchangeName() {
        Object ref = exchangeName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchangeName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getExchangeNameBytes() {
        Object ref = exchangeName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          exchangeName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setExchangeName(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        exchangeName_ = value;
        onChanged();
        return this;
      }

      public Builder clearExchangeName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        exchangeName_ = getDefaultInstance().getExchangeName();
        onChanged();
        return this;
      }

      public Builder setExchangeNameBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        exchangeName_ = value;
        onChanged();
        return this;
      }

      private Object instrumentID_ = "";

      @Override
      public boolean hasInstrumentID() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public String getInstrumentID() {
        Object ref = instrumentID_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            instrumentID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getInstrumentIDBytes() {
        Object ref = instrumentID_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          instrumentID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setInstrumentID(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }

      public Builder clearInstrumentID() {
        bitField0_ = (bitField0_ & ~0x00000004);
        instrumentID_ = getDefaultInstance().getInstrumentID();
        onChanged();
        return this;
      }

      public Builder setInstrumentIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }

      private Object instrumentName_ = "";

      @Override
      public boolean hasInstrumentName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public String getInstrumentName() {
        Object ref = instrumentName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            instrumentName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getInstrumentNameBytes() {
        Object ref = instrumentName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          instrumentName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setInstrumentName(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        instrumentName_ = value;
        onChanged();
        return this;
      }

      public Builder clearInstrumentName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        instrumentName_ = getDefaultInstance().getInstrumentName();
        onChanged();
        return this;
      }

      public Builder setInstrumentNameBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        instrumentName_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at the default instance, so getTradetime never returns null before a value is set.
       */
      private TradeTime tradetime_ = TradeTime.getDefaultInstance();
      private SingleFieldBuilder<
          TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_;

      @Override
      public boolean hasTradetime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      @Override
      public TradeTime getTradetime() {
        // Once tradetimeBuilder_ exists it owns the value, and tradetime_ is no longer read.
        if (tradetimeBuilder_ == null) {
          return tradetime_;
        } else {
          return tradetimeBuilder_.getMessage();
        }
      }

      public Builder setTradetime(TradeTime value) {
        if (tradetimeBuilder_ == null) {
          Objects.requireNonNull(value);
          tradetime_ = value;
          onChanged();
        } else {
          tradetimeBuilder_.setMessage(value);
        }
        // The presence bit is set on both paths, including when a nested builder holds the value.
        bitField0_ |= 0x00000010;
        return this;
      }

      public Builder setTradetime(
          TradeTime.Builder builderForValue) {
        if (tradetimeBuilder_ == null) {
          // Stores the message built at this call. Later changes to builderForValue do not reach
          // this field.
          tradetime_ = builderForValue.build();
          onChanged();
        } else {
          tradetimeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      private Object tradingVariety_ = "";

      private Object tradingStyle_ = "";

      private Object clearStytle_ = "";
      private Object deliveryVariety_ = "";
      private Object deliveryStytle_ = "";
      private Object deliveryTime_ = "";
      private Object deliveryMonth_ = "";
      private Object deliveryPlace_ = "";
      private Object deliveryPeriod_ = "";
      private Object lastTradingDate_ = "";
      private Object qualityStandard_ = "";
      private Object foundTime_ = "";
      private Object billingInformation_ = "";
      private Object contractPeriod_ = "";
      private Object delayPaymentDate_ = "";
      private Object deliveryApplyTime_ = "";
      private Object neutralPositionApplyTime_ = "";
      private Object physicalDeliveryMode_ = "";
      private Object overnightStorageFee_ = "";
      /**
       * LazyStringArrayList.EMPTY is a shared empty list. Nothing may be added to it directly; a
       * builder-owned list has to replace it first.
       */
      private LazyStringList sectorCode_ = LazyStringArrayList.EMPTY;
      private Object realInstId_ = "";
      /**
       * Collections.emptyList() cannot be added to. It has to be replaced by a builder-owned list
       * before any append.
       */
      private List<Long> preDuration_ = Collections.emptyList();
      private List<Long> postDuration_ = Collections.emptyList();
      private LazyStringList bourseStatus_ = LazyStringArrayList.EMPTY;
      private Object securityType_ = "";
      private Object lastDeliveryDate_ = "";

      @Override
      public Builder mergeFrom(Message other) {
        // Only a Static takes the typed field-by-field merge. Any other message falls back to the
        // superclass merge.
        if (other instanceof Static) {
          return this.mergeFrom((Static)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Static other) {
        // Merging the shared default instance changes nothing, so it returns early. The test is by
        // identity; an equal but separate empty message goes through the full merge.
        if (other == getDefaultInstance()) return this;
        // A singular field set in other overwrites ours, and one unset in other leaves ours
        // untouched. The stored String or ByteString is copied as is, with no conversion.
        if (other.hasExchangeID()) {
          bitField0_ |= 0x00000001;
          exchangeID_ = other.exchangeID_;
          onChanged();
        }
        if (other.hasExchangeName()) {
          bitField0_ |= 0x00000002;
          exchangeName_ = other.exchangeName_;
          onChanged();
        }
        if (other.hasInstrumentID()) {
          bitField0_ |= 0x00000004;
          instrumentID_ = other.instrumentID_;
          onChanged();
        }
        if (other.hasInstrumentName()) {
          bitField0_ |= 0x00000008;
          instrumentName_ = other.instrumentName_;
          onChanged();
        }
        if (other.hasTradetime()) {
          // A message field is merged field by field into the current tradetime, not replaced.
          mergeTradetime(other.getTradetime());
        }
        if (other.hasTradingVariety()) {
          bitField0_ |= 0x00000020;
          tradingVariety_ = other.tradingVariety_;
          onChanged();
        }
        if (other.hasTradingStyle()) {
          bitField0_ |= 0x00000040;
          tradingStyle_ = other.tradingStyle_;
          onChanged();
        }
        if (other.hasPriceMoneyType()) {
          // Scalar fields go through their setters, which set the presence bit and call onChanged
          // themselves.
          setPriceMoneyType(other.getPriceMoneyType());
        }
        if (other.hasWeightType()) {
          setWeightType(other.getWeightType());
        }
        if (other.hasTradingUnit()) {
          setTradingUnit(other.getTradingUnit());
        }
        if (other.hasMinPriceChange()) {
          setMinPriceChange(other.getMinPriceChange());
        }
        if (other.hasMaxPriceLimitPerc()) {
          setMaxPriceLimitPerc(other.getMaxPriceLimitPerc());
        }
        if (other.hasMinNumSingleForm()) {
          setMinNumSingleForm(other.getMinNumSingleForm());
        }
        if (other.hasMaxNumSingleForm()) {
          setMaxNumSingleForm(other.getMaxNumSingleForm());
        }
        if (other.hasMinTradingUnit()) {
          setMinTradingUnit(other.getMinTradingUnit());
        }
        if (other.hasMaxTradingUnit()) {
          setMaxTradingUnit(other.getMaxTradingUnit());
        }
        if (other.hasTradingMargin()) {
          setTradingMargin(other.getTradingMargin());
        }
        if (other.hasClearStytle()) {
          bitField0_ |= 0x00020000;
          clearStytle_ = other.clearStytle_;
          onChanged();
        }
        if (other.hasDeliveryVariety()) {
          bitField0_ |= 0x00040000;
          deliveryVariety_ = other.deliveryVariety_;
          onChanged();
        }
        if (other.hasDeliveryStytle()) {
          bitField0_ |= 0x00080000;
          deliveryStytle_ = other.deliveryStytle_;
          onChanged();
        }
        if (other.hasDeliveryTime()) {
          bitField0_ |= 0x00100000;
          deliveryTime_ = other.deliveryTime_;
          onChanged();
        }
        if (other.hasDeliveryMonth()) {
          bitField0_ |= 0x00200000;
          deliveryMonth_ = other.deliveryMonth_;
          onChanged();
        }
        if (other.hasDeliveryPlace()) {
          bitField0_ |= 0x00400000;
          deliveryPlace_ = other.deliveryPlace_;
          onChanged();
        }
        if (other.hasDeliveryPeriod()) {
          bitField0_ |= 0x00800000;
          deliveryPeriod_ = other.deliveryPeriod_;
          onChanged();
        }
        if (other.hasLastTradingDate()) {
          bitField0_ |= 0x01000000;
          lastTradingDate_ = other.lastTradingDate_;
          onChanged();
        }
        if (other.hasDeliveryDate()) {
          setDeliveryDate(other.getDeliveryDate());
        }
        if (other.hasQualityStandard()) {
          bitField0_ |= 0x04000000;
          qualityStandard_ = other.qualityStandard_;
          onChanged();
        }
        if (other.hasTradingFeeExtremelyRatio()) {
          setTradingFeeExtremelyRatio(other.getTradingFeeExtremelyRatio());
        }
        if (other.hasDeliveryFee()) {
          setDeliveryFee(other.getDeliveryFee());
        }
        if (other.hasFoundTime()) {
          bitField0_ |= 0x20000000;
          foundTime_ = other.foundTime_;
          onChanged();
        }
        if (other.hasMarginPerc()) {
          setMarginPerc(other.getMarginPerc());
        }
        if (other.hasBillingInformation()) {
          // 0x80000000 is the last bit of bitField0_. Fields after billingInformation keep their
          // presence bits in bitField1_.
          bitField0_ |= 0x80000000;
          billingInformation_ = other.billingInformation_;
          onChanged();
        }
        if (other.hasFetishPaymentPerc()) {
          setFetishPaymentPerc(other.getFetishPaymentPerc());
        }
        if (other.hasContractPeriod()) {
          bitField1_ |= 0x00000002;
          contractPeriod_ = other.contractPeriod_;
          onChanged();
        }
        if (other.hasDelayPaymentDate()) {
          bitField1_ |= 0x00000004;
          delayPaymentDate_ = other.delayPaymentDate_;
          onChanged();
        }
        if (other.hasDelayPaymentExtremelyRatio()) {
          setDelayPaymentExtremelyRatio(other.getDelayPaymentExtremelyRatio());
        }
        if (other.hasDelayPaymentCalcStyle()) {
          setDelayPaymentCalcStyle(other.getDelayPaymentCalcStyle());
        }
        if (other.hasMinDeliveryApplyNum()) {
          setMinDeliveryApplyNum(other.getMinDeliveryApplyNum());
        }
        if (other.hasDeliveryApplyTime()) {
          bitField1_ |= 0x00000040;
          deliveryApplyTime_ = other.deliveryApplyTime_;
          onChanged();
        }
        if (other.hasNeutralPositionApplyTime()) {
          bitField1_ |= 0x00000080;
          neutralPositionApplyTime_ = other.neutralPositionApplyTime_;
          onChanged();
        }
        if (other.hasPhysicalDeliveryMode()) {
          bitField1_ |= 0x00000100;
          physicalDeliveryMode_ = other.physicalDeliveryMode_;
          onChanged();
        }
        if (other.hasPriceDecimalBitNum()) {
          setPriceDecimalBitNum(other.getPriceDecimalBitNum());
        }
        if (other.hasMinDeliveryUnit()) {
          setMinDeliveryUnit(other.getMinDeliveryUnit());
        }
        if (other.hasOvernightStorageFee()) {
          bitField1_ |= 0x00000800;
          overnightStorageFee_ = other.overnightStorageFee_;
          onChanged();
        }
        // Repeated fields are appended, not replaced. If our list is empty, the other message's
        // list is taken by reference and the 0x00001000 bit in bitField1_ is cleared to mark it
        // shared. A later append must then go through ensureSectorCodeIsMutable before changing
        // it.
        if (!other.sectorCode_.isEmpty()) {
          if (sectorCode_.isEmpty()) {
            sectorCode_ = other.sectorCode_;
            bitField1_ = (bitField1_ & ~0x00001000);
          } else {
            ensureSectorCodeIsMutable();
            sectorCode_.addAll(other.sectorCode_);
          }
          onChanged();
        }
        if (other.hasRealInstId()) {
          bitField1_ |= 0x00002000;
          realInstId_ = other.realInstId_;
          onChanged();
        }
        // Same sharing rule as sectorCode_, using the 0x00004000 bit. Merging {5} into {1, 2}
        // gives {1, 2, 5}.
        if (!other.preDuration_.isEmpty()) {
          if (preDuration_.isEmpty()) {
            preDuration_ = other.preDuration_;
            bitField1_ = (bitField1_ & ~0x00004000);
          } else {
            ensurePreDurationIsMutable();
            preDuration_.addAll(other.preDuration_);
          }
          onChanged();
        }
        // Same sharing rule, using the 0x00008000 bit of bitField1_.
        if (!other.postDuration_.isEmpty()) {
          if (postDuration_.isEmpty()) {
            postDuration_ = other.postDuration_;
            bitField1_ = (bitField1_ & ~0x00008000);
          } else {
            ensurePostDurationIsMutable();
            postDuration_.addAll(other.postDuration_);
          }
          onChanged();
        }
        if (other.hasCodeType()) {
          setCodeType(other.getCodeType());
        }
        if (other.hasCodeSecondType()) {
          setCodeSecondType(other.getCodeSecondType());
        }
        // Same sharing rule, using the 0x00040000 bit of bitField1_.
        if (!other.bourseStatus_.isEmpty()) {
          if (bourseStatus_.isEmpty()) {
            bourseStatus_ = other.bourseStatus_;
            bitField1_ = (bitField1_ & ~0x00040000);
          } else {
            ensureBourseStatusIsMutable();
            bourseStatus_.addAll(other.bourseStatus_);
          }
          onChanged();
        }
        if (other.hasIsCrdBuyUnderlying()) {
          setIsCrdBuyUnderlying(other.getIsCrdBuyUnderlying());
        }
        if (other.hasIsCrdSellUnderlying()) {
          setIsCrdSellUnderlying(other.getIsCrdSellUnderlying());
        }
        if (other.hasSecurityType()) {
          bitField1_ |= 0x00200000;
          securityType_ = other.securityType_;
          onChanged();
        }
        if (other.hasIsDelay()) {
          setIsDelay(other.getIsDelay());
        }
        if (other.hasFiveAverVolume()) {
          setFiveAverVolume(other.getFiveAverVolume());
        }
        if (other.hasBasePrice()) {
          setBasePrice(other.getBasePrice());
        }
        if (other.hasLastDay()) {
          setLastDay(other.getLastDay());
        }
        if (other.hasEndDelivDay()) {
          setEndDelivDay(other.getEndDelivDay());
        }
        if (other.hasListDay()) {
          setListDay(other.getListDay());
        }
        if (other.hasLastDeliveryDate()) {
          bitField1_ |= 0x10000000;
          lastDeliveryDate_ = other.lastDeliveryDate_;
          onChanged();
        }
        if (other.hasTransactionsMultiplier()) {
          setTransactionsMultiplier(other.getTransactionsMultiplier());
        }
        // Unknown fields from other are kept, after all known fields are merged.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // The required fields are exchangeID, exchangeName, instrumentID, instrumentName and
        // tradetime. A field set to an empty string still counts as present.
        if (!hasExchangeID()) {

          return false;
        }
        if (!hasExchangeName()) {

          return false;
        }
        if (!hasInstrumentID()) {

          return false;
        }
        if (!hasInstrumentName()) {

          return false;
        }
        if (!hasTradetime()) {

          return false;
        }
        // tradetime also has to pass its own isInitialized, so missing required fields inside it
        // fail this check too.
        if (!getTradetime().isInitialized()) {

          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Static parsedMessage = null;
        try {
          // parsePartialFrom does not check the required fields. A message missing exchangeID or
          // tradetime still merges here, and isInitialized reports the gap later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure
          parsedMessage = (Static) e.getUnfinishedMessage();
          // The exception is rethrown only after the finally block has merged the partial message.
          // A caller that catches it still finds this builder changed by the fields that were read
          // before the error.
          throw e;
        } finally {
          if (parsedMessage != null) {
            // This runs on success and on failure alike. On success it merges the whole message;
            // on failure it merges whatever the exception carried. It is skipped only when nothing
            // came back.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }
}
