package com.alvelor.quote;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;

/**
 * Outer holder for the Static message type defined below.
 */
public final class StaticOuterClass {

    /**
     * Quote metadata message. Each optional scalar or string field pairs with a presence bit, so
     * only the matching has method can tell an unset field from zero or empty. String fields cache
     * whichever form, String or ByteString, was last requested.
     */
    public static final class Static extends GeneratedMessage implements StaticOrBuilder {
        // Presence bits for the optional fields
        private int bitField0_;
        /**
         * Second presence word: bit 0 is fetishPaymentPerc and bit 12 is realInstId. sectorCode
         * has no bit, because a repeated field's presence is its size.
         */
        private int bitField1_;
        /**
         * The scalar fields below are stored apart from the presence bits. Getters return them
         * without checking the bits, so an unset field reads as whatever value it holds.
         */
        private int priceMoneyType_;
        private int weightType_;
        private int tradingUnit_;
        private double minPriceChange_;
        private double maxPriceLimitPerc_;
        private double minNumSingleForm_;
        private double maxNumSingleForm_;
        private double minTradingUnit_;
        private double maxTradingUnit_;
        private double tradingMargin_;
        private Object clearStytle_;
        private Object deliveryVariety_;
        private Object deliveryStytle_;
        private Object deliveryTime_;
        private Object deliveryMonth_;
        private Object deliveryPlace_;
        private Object deliveryPeriod_;
        private Object lastTradingDate_;
        private int deliveryDate_;
        private Object qualityStandard_;
        private double tradingFeeExtremelyRatio_;
        private double deliveryFee_;
        private Object foundTime_;
        private double marginPerc_;
        private Object billingInformation_;
        private double fetishPaymentPerc_;
        private Object contractPeriod_;
        private Object delayPaymentDate_;
        private double delayPaymentExtremelyRatio_;
        private int delayPaymentCalcStyle_;
        private int minDeliveryApplyNum_;
        private Object deliveryApplyTime_;
        private Object neutralPositionApplyTime_;
        private Object physicalDeliveryMode_;
        private int priceDecimalBitNum_;
        private double minDeliveryUnit_;
        private Object overnightStorageFee_;
        private LazyStringList sectorCode_;
        private Object realInstId_;
        private Object tradingStyle_;

        @Override
        public  boolean hasPriceMoneyType()
        {
            // The mask keeps only bit 7, so the result is 128 exactly when that bit is set and 0
            // otherwise. Every has method follows this pattern with its own bit, for example 0x400
            // == 1024 for minPriceChange.
            return (bitField0_ & 0x80) == 128;
        }

        @Override
        public  int getPriceMoneyType()
        {
            // Returned even when hasPriceMoneyType is false. Callers that must tell an unset field
            // from a zero value check presence first.
            return priceMoneyType_;
        }

        @Override
        public  boolean hasWeightType()
        {
            return (bitField0_ & 0x100) == 256;
        }

        @Override
        public  int getWeightType()
        {
            return weightType_;
        }

        @Override
        public  boolean hasTradingUnit()
        {
            return (bitField0_ & 0x200) == 512;
        }

        @Override
        public  int getTradingUnit()
        {
            return tradingUnit_;
        }

        @Override
        public  boolean hasMinPriceChange()
        {
            return (bitField0_ & 0x400) == 1024;
        }

        @Override
        public  double getMinPriceChange()
        {
            // Returned as stored. NaN, negative or out-of-range values are not rejected by this
            // accessor.
            return minPriceChange_;
        }

        @Override
        public  boolean hasMaxPriceLimitPerc()
        {
            return (bitField0_ & 0x800) == 2048;
        }

        @Override
        public  double getMaxPriceLimitPerc()
        {
            return maxPriceLimitPerc_;
        }

        @Override
        public  boolean hasMinNumSingleForm()
        {
            return (bitField0_ & 0x1000) == 4096;
        }

        @Override
        public  double getMinNumSingleForm()
        {
            return minNumSingleForm_;
        }

        @Override
        public  boolean hasMaxNumSingleForm()
        {
            return (bitField0_ & 0x2000) == 8192;
        }

        @Override
        public  double getMaxNumSingleForm()
        {
            return maxNumSingleForm_;
        }

        @Override
        public  boolean hasMinTradingUnit()
        {
            return (bitField0_ & 0x4000) == 16384;
        }

        @Override
        public  double getMinTradingUnit()
        {
            return minTradingUnit_;
        }

        @Override
        public  boolean hasMaxTradingUnit()
        {
            return (bitField0_ & 0x8000) == 32768;
        }

        @Override
        public  double getMaxTradingUnit()
        {
            return maxTradingUnit_;
        }

        @Override
        public  boolean hasTradingMargin()
        {
            return (bitField0_ & 0x10000) == 65536;
        }

        @Override
        public  double getTradingMargin()
        {
            return tradingMargin_;
        }

        @Override
        public  boolean hasClearStytle()
        {
            return (bitField0_ & 0x20000) == 131072;
        }

        @Override
        public  String getClearStytle()
        {
            // The field holds either a decoded String or a ByteString. It must never be null: a
            // null would pass the cast and then throw NullPointerException at toStringUtf8.
            Object obj = clearStytle_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            // Decoding happens before the validity check, so the caller gets text even when the
            // bytes are not valid UTF-8.
            String text = byteString.toStringUtf8();
            // Only valid UTF-8 is cached as text. Invalid bytes decode with replacement
            // characters, and caching that lossy String would change what getClearStytleBytes
            // later returns. So the original ByteString is kept, and decoding repeats on every
            // call.
            if (byteString.isValidUtf8())
                clearStytle_ = text;
            return text;
        }

        @Override
        public  ByteString getClearStytleBytes()
        {
            Object obj = clearStytle_;
            if (obj instanceof String) {
                // The encoded form replaces the cached String. Calls that alternate between text
                // and bytes therefore convert back and forth every time, with the field switching
                // type each time.
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                clearStytle_ = byteString;
                return byteString;
            }
            // The cast assumes the field holds nothing but a String or a ByteString. Any other
            // type would throw ClassCastException here.
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDeliveryVariety()
        {
            return (bitField0_ & 0x40000) == 262144;
        }

        @Override
        public  String getDeliveryVariety()
        {
            Object obj = deliveryVariety_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryVariety_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryVarietyBytes()
        {
            Object obj = deliveryVariety_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryVariety_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDeliveryStytle()
        {
            return (bitField0_ & 0x80000) == 524288;
        }

        @Override
        public  String getDeliveryStytle()
        {
            Object obj = deliveryStytle_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryStytle_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryStytleBytes()
        {
            Object obj = deliveryStytle_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryStytle_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDeliveryTime()
        {
            return (bitField0_ & 0x100000) == 1048576;
        }

        @Override
        public  String getDeliveryTime()
        {
            Object obj = deliveryTime_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryTime_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryTimeBytes()
        {
            Object obj = deliveryTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDeliveryMonth()
        {
            return (bitField0_ & 0x200000) == 2097152;
        }

        @Override
        public  String getDeliveryMonth()
        {
            Object obj = deliveryMonth_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryMonth_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryMonthBytes()
        {
            Object obj = deliveryMonth_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryMonth_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDeliveryPlace()
        {
            return (bitField0_ & 0x400000) == 4194304;
        }

        @Override
        public  String getDeliveryPlace()
        {
            Object obj = deliveryPlace_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryPlace_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryPlaceBytes()
        {
            Object obj = deliveryPlace_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryPlace_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDeliveryPeriod()
        {
            return (bitField0_ & 0x800000) == 8388608;
        }

        @Override
        public  String getDeliveryPeriod()
        {
            Object obj = deliveryPeriod_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryPeriod_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryPeriodBytes()
        {
            Object obj = deliveryPeriod_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryPeriod_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasLastTradingDate()
        {
            return (bitField0_ & 0x1000000) == 16777216;
        }

        @Override
        public  String getLastTradingDate()
        {
            Object obj = lastTradingDate_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                lastTradingDate_ = text;
            return text;
        }

        @Override
        public  ByteString getLastTradingDateBytes()
        {
            Object obj = lastTradingDate_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                lastTradingDate_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDeliveryDate()
        {
            return (bitField0_ & 0x2000000) == 33554432;
        }

        @Override
        public  int getDeliveryDate()
        {
            // Unlike the other date-like fields, which are strings, this one is an int and carries
            // no text form.
            return deliveryDate_;
        }

        @Override
        public  boolean hasQualityStandard()
        {
            return (bitField0_ & 0x4000000) == 67108864;
        }

        @Override
        public  String getQualityStandard()
        {
            Object obj = qualityStandard_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                qualityStandard_ = text;
            return text;
        }

        @Override
        public  ByteString getQualityStandardBytes()
        {
            Object obj = qualityStandard_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                qualityStandard_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasTradingFeeExtremelyRatio()
        {
            return (bitField0_ & 0x8000000) == 134217728;
        }

        @Override
        public  double getTradingFeeExtremelyRatio()
        {
            return tradingFeeExtremelyRatio_;
        }

        @Override
        public  boolean hasDeliveryFee()
        {
            return (bitField0_ & 0x10000000) == 268435456;
        }

        @Override
        public  double getDeliveryFee()
        {
            return deliveryFee_;
        }

        @Override
        public  boolean hasFoundTime()
        {
            return (bitField0_ & 0x20000000) == 536870912;
        }

        @Override
        public  String getFoundTime()
        {
            Object obj = foundTime_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                foundTime_ = text;
            return text;
        }

        @Override
        public  ByteString getFoundTimeBytes()
        {
            Object obj = foundTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                foundTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasMarginPerc()
        {
            return (bitField0_ & 0x40000000) == 1073741824;
        }

        @Override
        public  double getMarginPerc()
        {
            return marginPerc_;
        }

        @Override
        public  boolean hasBillingInformation()
        {
            // 0x80000000 is negative as an int, so the result is compared with Integer.MIN_VALUE.
            // The literal 2147483648 would not fit in an int, and comparing with a positive number
            // would never match.
            return (bitField0_ & 0x80000000) == Integer.MIN_VALUE;
        }

        @Override
        public  String getBillingInformation()
        {
            Object obj = billingInformation_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                billingInformation_ = text;
            return text;
        }

        @Override
        public  ByteString getBillingInformationBytes()
        {
            Object obj = billingInformation_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                billingInformation_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasFetishPaymentPerc()
        {
            // First bit of the second word. bitField0_ has no room left once billingInformation
            // takes its bit 31.
            return (bitField1_ & 1) == 1;
        }

        @Override
        public  double getFetishPaymentPerc()
        {
            return fetishPaymentPerc_;
        }

        @Override
        public  boolean hasContractPeriod()
        {
            return (bitField1_ & 2) == 2;
        }

        @Override
        public  String getContractPeriod()
        {
            Object obj = contractPeriod_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                contractPeriod_ = text;
            return text;
        }

        @Override
        public  ByteString getContractPeriodBytes()
        {
            Object obj = contractPeriod_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                contractPeriod_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDelayPaymentDate()
        {
            return (bitField1_ & 4) == 4;
        }

        @Override
        public  String getDelayPaymentDate()
        {
            Object obj = delayPaymentDate_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                delayPaymentDate_ = text;
            return text;
        }

        @Override
        public  ByteString getDelayPaymentDateBytes()
        {
            Object obj = delayPaymentDate_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                delayPaymentDate_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasDelayPaymentExtremelyRatio()
        {
            return (bitField1_ & 8) == 8;
        }

        @Override
        public  double getDelayPaymentExtremelyRatio()
        {
            return delayPaymentExtremelyRatio_;
        }

        @Override
        public  boolean hasDelayPaymentCalcStyle()
        {
            return (bitField1_ & 0x10) == 16;
        }

        @Override
        public  int getDelayPaymentCalcStyle()
        {
            return delayPaymentCalcStyle_;
        }

        @Override
        public  boolean hasMinDeliveryApplyNum()
        {
            return (bitField1_ & 0x20) == 32;
        }

        @Override
        public  int getMinDeliveryApplyNum()
        {
            return minDeliveryApplyNum_;
        }

        @Override
        public  boolean hasDeliveryApplyTime()
        {
            return (bitField1_ & 0x40) == 64;
        }

        @Override
        public  String getDeliveryApplyTime()
        {
            Object obj = deliveryApplyTime_;
            if (obj instanceof String)
                return (String)obj;

            var byteString = (ByteString)obj;
            var text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryApplyTime_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryApplyTimeBytes()
        {
            Object obj = deliveryApplyTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryApplyTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasNeutralPositionApplyTime()
        {
            return (bitField1_ & 0x80) == 128;
        }

        @Override
        public  String getNeutralPositionApplyTime()
        {
            Object obj = neutralPositionApplyTime_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                neutralPositionApplyTime_ = text;
            return text;
        }

        @Override
        public  ByteString getNeutralPositionApplyTimeBytes()
        {
            Object obj = neutralPositionApplyTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                neutralPositionApplyTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasPhysicalDeliveryMode()
        {
            return (bitField1_ & 0x100) == 256;
        }

        @Override
        public  String getPhysicalDeliveryMode()
        {
            Object obj = physicalDeliveryMode_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                physicalDeliveryMode_ = text;
            return text;
        }

        @Override
        public  ByteString getPhysicalDeliveryModeBytes()
        {
            Object obj = physicalDeliveryMode_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                physicalDeliveryMode_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  boolean hasPriceDecimalBitNum()
        {
            return (bitField1_ & 0x200) == 512;
        }

        @Override
        public  int getPriceDecimalBitNum()
        {
            return priceDecimalBitNum_;
        }

        @Override
        public  boolean hasMinDeliveryUnit()
        {
            return (bitField1_ & 0x400) == 1024;
        }

        @Override
        public  double getMinDeliveryUnit()
        {
            return minDeliveryUnit_;
        }

        @Override
        public  boolean hasOvernightStorageFee()
        {
            return (bitField1_ & 0x800) == 2048;
        }

        @Override
        public  String getOvernightStorageFee()
        {
            Object obj = overnightStorageFee_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                overnightStorageFee_ = text;
            return text;
        }

        @Override
        public  ByteString getOvernightStorageFeeBytes()
        {
            Object obj = overnightStorageFee_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                overnightStorageFee_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        @Override
        public  ProtocolStringList getSectorCodeList()
        {
            // Returns the stored list itself rather than a copy. Any protection against changes
            // depends on the list instance held in the field.
            return sectorCode_;
        }

        @Override
        public  int getSectorCodeCount()
        {
            // A repeated field has no presence bit, so 0 here is the only sign that no sector
            // codes were given.
            return sectorCode_.size();
        }

        @Override
        public  String getSectorCode(int index)
        {
            // The index must lie in 0 to count minus 1. Otherwise the list throws
            // IndexOutOfBoundsException under the List contract.
            return sectorCode_.get(index);
        }

        @Override
        public  ByteString getSectorCodeBytes(int index)
        {
            // Gives the element as UTF-8 bytes, so callers that only forward bytes need not go
            // through a String.
            return sectorCode_.getByteString(index);
        }

        @Override
        public  boolean hasRealInstId()
        {
            // Bit 12 is the highest presence bit read by the shown accessors.
            return (bitField1_ & 0x1000) == 4096;
        }

        @Override
        public  String getRealInstId()
        {
            Object obj = realInstId_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                realInstId_ = text;
            return text;
        }

        @Override
        public  String getTradingStyle()
        {
            Object obj = tradingStyle_;
            if (obj instanceof String)
                return (String)obj;

            var byteString = (ByteString)obj;
            var text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                tradingStyle_ = text;
            return text;
        }

        @Override
        public  ByteString getTradingStyleBytes()
        {
            Object obj = tradingStyle_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                tradingStyle_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

    }
}
