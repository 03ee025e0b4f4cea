package com.alvelor.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import java.util.List;

/*
 * Accessor interfaces for the trade-time and static instrument messages.
 */
public final class StaticOuterClass {

  /**
   * Read-only view shared by the TradeTime message and its builder, so code written against it
   * accepts either one.
   */
  public interface TradeTimeOrBuilder
      extends MessageOrBuilder {

    /**
     * Presence is tracked apart from the value. getPre returns 0 both when unset and when set to
     * 0, so check hasPre to tell them apart; tail and timezone work the same way.
     */
    boolean hasPre();
    long getPre();

    boolean hasTail();
    long getTail();

    /**
     * Repeated field with no has method. When nothing was added, the list is empty and the count
     * is 0.
     */
    List<Long> getDurationList();
    int getDurationCount();
    /**
     * Index must lie in [0, getDurationCount()); anything else throws IndexOutOfBoundsException.
     */
    long getDuration(int index);

    boolean hasTimezone();
    long getTimezone();
  }

  /**
   * Each singular field pairs a getter with a has method. An unset getter yields the type default
   * (0, 0.0 or an empty string), never null.
   */
  public interface StaticOrBuilder
      extends MessageOrBuilder {

    double getBasePrice();

    /**
     * The String and Bytes forms read the same field; the Bytes form gives the raw UTF-8 bytes
     * without decoding them.
     */
    String getBillingInformation();

    ByteString getBillingInformationBytes();

    /**
     * Index is bounded by getBourseStatusCount. Repeated string fields, sector codes included,
     * have no presence check.
     */
    String getBourseStatus(int index);

    ByteString getBourseStatusBytes(int index);

    int getBourseStatusCount();

    ProtocolStringList getBourseStatusList();

    String getClearStytle();

    ByteString getClearStytleBytes();

    int getCodeSecondType();

    int getCodeType();

    String getContractPeriod();

    ByteString getContractPeriodBytes();

    int getDelayPaymentCalcStyle();

    String getDelayPaymentDate();

    ByteString getDelayPaymentDateBytes();

    double getDelayPaymentExtremelyRatio();

    String getDeliveryApplyTime();

    ByteString getDeliveryApplyTimeBytes();

    int getDeliveryDate();

    double getDeliveryFee();

    String getDeliveryMonth();

    ByteString getDeliveryMonthBytes();

    String getDeliveryPeriod();

    ByteString getDeliveryPeriodBytes();

    String getDeliveryPlace();

    ByteString getDeliveryPlaceBytes();

    String getDeliveryStytle();

    ByteString getDeliveryStytleBytes();

    String getDeliveryTime();

    ByteString getDeliveryTimeBytes();

    String getDeliveryVariety();

    ByteString getDeliveryVarietyBytes();

    long getEndDelivDay();

    String getExchangeID();

    ByteString getExchangeIDBytes();

    String getExchangeName();

    ByteString getExchangeNameBytes();

    double getFetishPaymentPerc();

    double getFiveAverVolume();

    String getFoundTime();

    ByteString getFoundTimeBytes();

    String getInstrumentID();

    ByteString getInstrumentIDBytes();

    String getInstrumentName();

    ByteString getInstrumentNameBytes();

    int getIsCrdBuyUnderlying();

    int getIsCrdSellUnderlying();

    int getIsDelay();

    long getLastDay();

    String getLastDeliveryDate();

    ByteString getLastDeliveryDateBytes();

    String getLastTradingDate();

    ByteString getLastTradingDateBytes();

    long getListDay();

    double getMarginPerc();

    double getMaxNumSingleForm();

    double getMaxPriceLimitPerc();

    double getMaxTradingUnit();

    int getMinDeliveryApplyNum();

    double getMinDeliveryUnit();

    double getMinNumSingleForm();

    double getMinPriceChange();

    double getMinTradingUnit();

    String getNeutralPositionApplyTime();

    ByteString getNeutralPositionApplyTimeBytes();

    String getOvernightStorageFee();

    ByteString getOvernightStorageFeeBytes();

    String getPhysicalDeliveryMode();

    ByteString getPhysicalDeliveryModeBytes();

    /**
     * Index is bounded by getPostDurationCount; the pre-duration list follows the same rule.
     */
    long getPostDuration(int index);

    int getPostDurationCount();

    List<Long> getPostDurationList();

    long getPreDuration(int index);

    int getPreDurationCount();

    List<Long> getPreDurationList();

    int getPriceDecimalBitNum();

    int getPriceMoneyType();

    String getQualityStandard();

    ByteString getQualityStandardBytes();

    String getRealInstId();

    ByteString getRealInstIdBytes();

    String getSectorCode(int index);

    ByteString getSectorCodeBytes(int index);

    int getSectorCodeCount();

    ProtocolStringList getSectorCodeList();

    String getSecurityType();

    ByteString getSecurityTypeBytes();

    /**
     * Returns the default TradeTime instance, not null, when unset; use hasTradetime to detect
     * absence.
     */
    TradeTime getTradetime();

    /**
     * On a builder this may return the nested builder, so its values can still change after the
     * call.
     */
    TradeTimeOrBuilder getTradetimeOrBuilder();

    double getTradingFeeExtremelyRatio();

    double getTradingMargin();

    String getTradingStyle();

    ByteString getTradingStyleBytes();

    int getTradingUnit();

    String getTradingVariety();

    ByteString getTradingVarietyBytes();

    double getTransactionsMultiplier();

    int getWeightType();

    boolean hasBasePrice();

    boolean hasBillingInformation();

    boolean hasClearStytle();

    boolean hasCodeSecondType();

    boolean hasCodeType();

    boolean hasContractPeriod();

    boolean hasDelayPaymentCalcStyle();

    boolean hasDelayPaymentDate();

    boolean hasDelayPaymentExtremelyRatio();

    boolean hasDeliveryApplyTime();

    boolean hasDeliveryDate();

    boolean hasDeliveryFee();

    boolean hasDeliveryMonth();

    boolean hasDeliveryPeriod();

    boolean hasDeliveryPlace();

    boolean hasDeliveryStytle();

    boolean hasDeliveryTime();

    boolean hasDeliveryVariety();

    boolean hasEndDelivDay();

    boolean hasExchangeID();

    boolean hasExchangeName();

    boolean hasFetishPaymentPerc();

    boolean hasFiveAverVolume();

    boolean hasFoundTime();

    boolean hasInstrumentID();

    boolean hasInstrumentName();

    boolean hasIsCrdBuyUnderlying();

    boolean hasIsCrdSellUnderlying();

    boolean hasIsDelay();

    boolean hasLastDay();

    boolean hasLastDeliveryDate();

    boolean hasLastTradingDate();

    boolean hasListDay();

    boolean hasMarginPerc();

    boolean hasMaxNumSingleForm();

    boolean hasMaxPriceLimitPerc();

    boolean hasMaxTradingUnit();

    boolean hasMinDeliveryApplyNum();

    boolean hasMinDeliveryUnit();

    boolean hasMinNumSingleForm();

    boolean hasMinPriceChange();

    boolean hasMinTradingUnit();

    boolean hasNeutralPositionApplyTime();

    boolean hasOvernightStorageFee();

    boolean hasPhysicalDeliveryMode();

    boolean hasPriceDecimalBitNum();

    boolean hasPriceMoneyType();

    boolean hasQualityStandard();

    boolean hasRealInstId();

    boolean hasSecurityType();

    boolean hasTradetime();

    boolean hasTradingFeeExtremelyRatio();

    boolean hasTradingMargin();

    boolean hasTradingStyle();

    boolean hasTradingUnit();

    boolean hasTradingVariety();

    boolean hasTransactionsMultiplier();

    boolean hasWeightType();
  }
}
