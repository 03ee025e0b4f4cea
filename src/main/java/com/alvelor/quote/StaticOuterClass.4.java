package com.alvelor.quote;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.SingleFieldBuilder;
import java.util.Collections;
import java.util.List;

public final class StaticOuterClass {
    /**
     * This is the descriptor for the quote Static type. It is returned by getDescriptorForType and
     * drives reflection over the fields above.
     */
    private static final Descriptors.Descriptor internal_static_quote_Static_descriptor;

    /**
     * This message has more than 32 optional singular fields, so presence is split over bitField0_
     * (32 fields) and bitField1_ (the remaining 26). Repeated fields carry no presence bit; an
     * empty list means unset.
     */
    public static final class Static extends GeneratedMessage implements StaticOrBuilder {
        private int bitField0_;
        private double transactionsMultiplier_;
        private Object lastDeliveryDate_;
        private LazyStringList sectorCode_;
        private double minDeliveryUnit_;
        private int priceDecimalBitNum_;
        private Object physicalDeliveryMode_;
        private Object neutralPositionApplyTime_;
        private Object deliveryApplyTime_;
        private Object instrumentName_;
        private int minDeliveryApplyNum_;
        private int delayPaymentCalcStyle_;
        private Object tradingVariety_;
        private double delayPaymentExtremelyRatio_;
        private Object delayPaymentDate_;
        private Object realInstId_;
        private List<Long> postDuration_;
        private Object deliveryTime_;
        private long lastDay_;
        private Object exchangeID_;
        private Object deliveryPlace_;
        private double fetishPaymentPerc_;
        private double tradingMargin_;
        private double maxNumSingleForm_;
        private Object billingInformation_;
        private double basePrice_;
        private LazyStringList bourseStatus_;
        private Object foundTime_;
        private Object deliveryStytle_;
        private double deliveryFee_;
        private int codeType_;
        private int isCrdSellUnderlying_;
        private Object tradingStyle_;
        private Object qualityStandard_;
        private double minTradingUnit_;
        private Object exchangeName_;
        private int isDelay_;
        private long listDay_;
        private Object deliveryPeriod_;
        private Object securityType_;
        private double minNumSingleForm_;
        private Object contractPeriod_;
        private long endDelivDay_;
        private int isCrdBuyUnderlying_;
        private Object lastTradingDate_;
        private Object overnightStorageFee_;
        private int codeSecondType_;
        private double fiveAverVolume_;
        private int bitField1_;
        private List<Long> preDuration_;
        private double marginPerc_;
        private double tradingFeeExtremelyRatio_;
        private int deliveryDate_;
        private Object deliveryMonth_;
        private Object deliveryVariety_;
        private Object clearStytle_;
        private double maxTradingUnit_;
        private double maxPriceLimitPerc_;
        private double minPriceChange_;
        private int tradingUnit_;
        private int weightType_;
        private int priceMoneyType_;
        private TradeTime tradetime_;
        private Object instrumentID_;

        public static final class Builder extends GeneratedMessage.Builder<Static.Builder> implements StaticOrBuilder {
            /**
             * Each bit marks one field as explicitly set, in declaration order across bitField0_
             * and then bitField1_. For the four repeated fields, the bitField1_ bit instead means
             * the builder holds its own mutable list.
             */
            private int bitField0_;
            /**
             * String fields are typed Object so they can hold either a String or a ByteString.
             * buildPartial copies whichever is present without converting it.
             */
            private Object exchangeID_ = "";
            private Object exchangeName_ = "";
            private Object instrumentID_ = "";
            private Object instrumentName_ = "";
            private SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_;
            private TradeTime tradetime_ = TradeTime.getDefaultInstance();
            private Object tradingVariety_ = "";
            private Object tradingStyle_ = "";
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
            private Object clearStytle_ = "";
            private Object deliveryVariety_ = "";
            private Object deliveryStytle_ = "";
            private Object deliveryTime_ = "";
            private Object deliveryMonth_ = "";
            private Object deliveryPlace_ = "";
            private Object deliveryPeriod_ = "";
            private Object lastTradingDate_ = "";
            private int deliveryDate_;
            private Object qualityStandard_ = "";
            private double tradingFeeExtremelyRatio_;
            private double deliveryFee_;
            private Object foundTime_ = "";
            private double marginPerc_;
            private Object billingInformation_ = "";
            private int bitField1_;
            private double fetishPaymentPerc_;
            private Object contractPeriod_ = "";
            private Object delayPaymentDate_ = "";
            private double delayPaymentExtremelyRatio_;
            private int delayPaymentCalcStyle_;
            private int minDeliveryApplyNum_;
            private Object deliveryApplyTime_ = "";
            private Object neutralPositionApplyTime_ = "";
            private Object physicalDeliveryMode_ = "";
            private int priceDecimalBitNum_;
            private double minDeliveryUnit_;
            private Object overnightStorageFee_ = "";
            /**
             * Repeated fields start on shared immutable empty lists with their ownership bit
             * cleared. The builder never writes into these shared instances.
             */
            private LazyStringList sectorCode_ = LazyStringArrayList.EMPTY;
            private Object realInstId_ = "";
            private List<Long> preDuration_ = Collections.emptyList();
            private List<Long> postDuration_ = Collections.emptyList();
            private int codeType_;
            private int codeSecondType_;
            private LazyStringList bourseStatus_ = LazyStringArrayList.EMPTY;
            private int isCrdBuyUnderlying_;
            private int isCrdSellUnderlying_;
            private Object securityType_ = "";
            private int isDelay_;
            private double fiveAverVolume_;
            private double basePrice_;
            private long lastDay_;
            private long endDelivDay_;
            private long listDay_;
            private Object lastDeliveryDate_ = "";
            private double transactionsMultiplier_;

            /**
             * This resets every field to its proto default and clears its bit. A default value
             * with its bit cleared reads as unset, which is not the same as a field explicitly set
             * to zero or "".
             */
            @Override
            public Builder clear() {
                super.clear();
                this.exchangeID_ =  "";
                // Each mask is the bit's complement. For example, -2 is ~1 and clears bit 0, and
                // -17 is ~16 and clears bit 4.
                this.bitField0_ &= -2;
                this.exchangeName_ =  "";
                this.bitField0_ &= -3;
                this.instrumentID_ =  "";
                this.bitField0_ &= -5;
                this.instrumentName_ =  "";
                this.bitField0_ &= -9;
                // When a nested builder exists, buildPartial reads from it and ignores tradetime_.
                // It must therefore be cleared itself, since resetting tradetime_ alone would have
                // no effect.
                if (this.tradetimeBuilder_ == null) {
                    this.tradetime_ = TradeTime.getDefaultInstance();
                } else {
                    this.tradetimeBuilder_.clear();
                }
                this.bitField0_ &= -17;
                this.tradingVariety_ =  "";
                this.bitField0_ &= -33;
                this.tradingStyle_ =  "";
                this.bitField0_ &= -65;
                this.priceMoneyType_ = 0;
                this.bitField0_ &= -129;
                this.weightType_ = 0;
                this.bitField0_ &= -257;
                this.tradingUnit_ = 0;
                this.bitField0_ &= -513;
                this.minPriceChange_ = 0.0d;
                this.bitField0_ &= -1025;
                this.maxPriceLimitPerc_ = 0.0d;
                this.bitField0_ &= -2049;
                this.minNumSingleForm_ = 0.0d;
                this.bitField0_ &= -4097;
                this.maxNumSingleForm_ = 0.0d;
                this.bitField0_ &= -8193;
                this.minTradingUnit_ = 0.0d;
                this.bitField0_ &= -16385;
                this.maxTradingUnit_ = 0.0d;
                this.bitField0_ &= -32769;
                this.tradingMargin_ = 0.0d;
                this.bitField0_ &= -65537;
                this.clearStytle_ =  "";
                this.bitField0_ &= -131073;
                this.deliveryVariety_ =  "";
                this.bitField0_ &= -262145;
                this.deliveryStytle_ =  "";
                this.bitField0_ &= -524289;
                this.deliveryTime_ =  "";
                this.bitField0_ &= -1048577;
                this.deliveryMonth_ =  "";
                this.bitField0_ &= -2097153;
                this.deliveryPlace_ =  "";
                this.bitField0_ &= -4194305;
                this.deliveryPeriod_ =  "";
                this.bitField0_ &= -8388609;
                this.lastTradingDate_ =  "";
                this.bitField0_ &= -16777217;
                this.deliveryDate_ = 0;
                this.bitField0_ &= -33554433;
                this.qualityStandard_ =  "";
                this.bitField0_ &= -67108865;
                this.tradingFeeExtremelyRatio_ = 0.0d;
                this.bitField0_ &= -134217729;
                this.deliveryFee_ = 0.0d;
                this.bitField0_ &= -268435457;
                this.foundTime_ =  "";
                this.bitField0_ &= -536870913;
                this.marginPerc_ = 0.0d;
                this.bitField0_ &= -1073741825;
                this.billingInformation_ =  "";
                // Integer.MAX_VALUE is ~Integer.MIN_VALUE, so this clears only bit 31, the sign
                // bit, where billingInformation_ lives.
                this.bitField0_ &= Integer.MAX_VALUE;
                this.fetishPaymentPerc_ = 0.0d;
                this.bitField1_ &= -2;
                this.contractPeriod_ =  "";
                this.bitField1_ &= -3;
                this.delayPaymentDate_ =  "";
                this.bitField1_ &= -5;
                this.delayPaymentExtremelyRatio_ = 0.0d;
                this.bitField1_ &= -9;
                this.delayPaymentCalcStyle_ = 0;
                this.bitField1_ &= -17;
                this.minDeliveryApplyNum_ = 0;
                this.bitField1_ &= -33;
                this.deliveryApplyTime_ =  "";
                this.bitField1_ &= -65;
                this.neutralPositionApplyTime_ =  "";
                this.bitField1_ &= -129;
                this.physicalDeliveryMode_ =  "";
                this.bitField1_ &= -257;
                this.priceDecimalBitNum_ = 0;
                this.bitField1_ &= -513;
                this.minDeliveryUnit_ = 0.0d;
                this.bitField1_ &= -1025;
                this.overnightStorageFee_ =  "";
                this.bitField1_ &= -2049;
                // Putting back the shared EMPTY list while clearing bit 4096 keeps the rule that a
                // set ownership bit always points at a list the builder may modify.
                this.sectorCode_ = LazyStringArrayList.EMPTY;
                this.bitField1_ &= -4097;
                this.realInstId_ =  "";
                this.bitField1_ &= -8193;
                this.preDuration_ = Collections.emptyList();
                this.bitField1_ &= -16385;
                this.postDuration_ = Collections.emptyList();
                this.bitField1_ &= -32769;
                this.codeType_ = 0;
                this.bitField1_ &= -65537;
                this.codeSecondType_ = 0;
                this.bitField1_ &= -131073;
                this.bourseStatus_ = LazyStringArrayList.EMPTY;
                this.bitField1_ &= -262145;
                this.isCrdBuyUnderlying_ = 0;
                this.bitField1_ &= -524289;
                this.isCrdSellUnderlying_ = 0;
                this.bitField1_ &= -1048577;
                this.securityType_ =  "";
                this.bitField1_ &= -2097153;
                this.isDelay_ = 0;
                this.bitField1_ &= -4194305;
                this.fiveAverVolume_ = 0.0d;
                this.bitField1_ &= -8388609;
                this.basePrice_ = 0.0d;
                this.bitField1_ &= -16777217;
                this.lastDay_ = 0;
                this.bitField1_ &= -33554433;
                this.endDelivDay_ = 0;
                this.bitField1_ &= -67108865;
                this.listDay_ = 0;
                this.bitField1_ &= -134217729;
                this.lastDeliveryDate_ =  "";
                this.bitField1_ &= -268435457;
                this.transactionsMultiplier_ = 0.0d;
                this.bitField1_ &= -536870913;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StaticOuterClass.internal_static_quote_Static_descriptor;
            }

            @Override
            public Static getDefaultInstanceForType() {
                return Static.getDefaultInstance();
            }

            /**
             * Only this path enforces isInitialized. A missing required field throws here, while
             * buildPartial returns the incomplete message.
             */
            @Override
            public Static build() {
                Static result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every value is copied whatever its bit says, so unset fields carry their defaults.
             * The bits alone decide what counts as present.
             */
            @Override
            public Static buildPartial() {
                Static result = new Static(this);
                // The bits are snapshotted first because the repeated-field steps below clear
                // ownership bits in this.bitField1_ while the copy is in progress.
                int from_bitField0_ = this.bitField0_;
                int from_bitField1_ = this.bitField1_;
                int to_bitField0_ = 0;
                // to_bitField0_ starts at zero, so plain assignment here is the same as OR.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.exchangeID_ = this.exchangeID_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.exchangeName_ = this.exchangeName_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.instrumentID_ = this.instrumentID_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.instrumentName_ = this.instrumentName_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                // The nested message is taken from its builder when one is active, so edits made
                // through that builder are included.
                if (this.tradetimeBuilder_ == null) {
                    result.tradetime_ = this.tradetime_;
                } else {
                    result.tradetime_ = this.tradetimeBuilder_.build();
                }
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.tradingVariety_ = this.tradingVariety_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.tradingStyle_ = this.tradingStyle_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.priceMoneyType_ = this.priceMoneyType_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.weightType_ = this.weightType_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.tradingUnit_ = this.tradingUnit_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.minPriceChange_ = this.minPriceChange_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.maxPriceLimitPerc_ = this.maxPriceLimitPerc_;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }
                result.minNumSingleForm_ = this.minNumSingleForm_;
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }
                result.maxNumSingleForm_ = this.maxNumSingleForm_;
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }
                result.minTradingUnit_ = this.minTradingUnit_;
                if ((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 32768;
                }
                result.maxTradingUnit_ = this.maxTradingUnit_;
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 65536;
                }
                result.tradingMargin_ = this.tradingMargin_;
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 131072;
                }
                result.clearStytle_ = this.clearStytle_;
                if ((from_bitField0_ & 262144) == 262144) {
                    to_bitField0_ |= 262144;
                }
                result.deliveryVariety_ = this.deliveryVariety_;
                if ((from_bitField0_ & 524288) == 524288) {
                    to_bitField0_ |= 524288;
                }
                result.deliveryStytle_ = this.deliveryStytle_;
                if ((from_bitField0_ & 1048576) == 1048576) {
                    to_bitField0_ |= 1048576;
                }
                result.deliveryTime_ = this.deliveryTime_;
                if ((from_bitField0_ & 2097152) == 2097152) {
                    to_bitField0_ |= 2097152;
                }
                result.deliveryMonth_ = this.deliveryMonth_;
                if ((from_bitField0_ & 4194304) == 4194304) {
                    to_bitField0_ |= 4194304;
                }
                result.deliveryPlace_ = this.deliveryPlace_;
                if ((from_bitField0_ & 8388608) == 8388608) {
                    to_bitField0_ |= 8388608;
                }
                result.deliveryPeriod_ = this.deliveryPeriod_;
                if ((from_bitField0_ & 16777216) == 16777216) {
                    to_bitField0_ |= 16777216;
                }
                result.lastTradingDate_ = this.lastTradingDate_;
                if ((from_bitField0_ & 33554432) == 33554432) {
                    to_bitField0_ |= 33554432;
                }
                result.deliveryDate_ = this.deliveryDate_;
                if ((from_bitField0_ & 67108864) == 67108864) {
                    to_bitField0_ |= 67108864;
                }
                result.qualityStandard_ = this.qualityStandard_;
                if ((from_bitField0_ & 134217728) == 134217728) {
                    to_bitField0_ |= 134217728;
                }
                result.tradingFeeExtremelyRatio_ = this.tradingFeeExtremelyRatio_;
                if ((from_bitField0_ & 268435456) == 268435456) {
                    to_bitField0_ |= 268435456;
                }
                result.deliveryFee_ = this.deliveryFee_;
                if ((from_bitField0_ & 536870912) == 536870912) {
                    to_bitField0_ |= 536870912;
                }
                result.foundTime_ = this.foundTime_;
                if ((from_bitField0_ & 1073741824) == 1073741824) {
                    to_bitField0_ |= 1073741824;
                }
                result.marginPerc_ = this.marginPerc_;
                // Bit 31 is written as Integer.MIN_VALUE because 1 << 31 is negative in a Java
                // int, so comparing against a positive literal would not work.
                if ((from_bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                    to_bitField0_ |= Integer.MIN_VALUE;
                }
                result.billingInformation_ = this.billingInformation_;
                // The second word is rebuilt from zero and, unlike bitField0_, is not a one-to-one
                // copy. See the bit remapping for the fields after the lists.
                int to_bitField1_ = 0;
                if ((from_bitField1_ & 1) == 1) {
                    to_bitField1_ = 0 | 1;
                }
                result.fetishPaymentPerc_ = this.fetishPaymentPerc_;
                if ((from_bitField1_ & 2) == 2) {
                    to_bitField1_ |= 2;
                }
                result.contractPeriod_ = this.contractPeriod_;
                if ((from_bitField1_ & 4) == 4) {
                    to_bitField1_ |= 4;
                }
                result.delayPaymentDate_ = this.delayPaymentDate_;
                if ((from_bitField1_ & 8) == 8) {
                    to_bitField1_ |= 8;
                }
                result.delayPaymentExtremelyRatio_ = this.delayPaymentExtremelyRatio_;
                if ((from_bitField1_ & 16) == 16) {
                    to_bitField1_ |= 16;
                }
                result.delayPaymentCalcStyle_ = this.delayPaymentCalcStyle_;
                if ((from_bitField1_ & 32) == 32) {
                    to_bitField1_ |= 32;
                }
                result.minDeliveryApplyNum_ = this.minDeliveryApplyNum_;
                if ((from_bitField1_ & 64) == 64) {
                    to_bitField1_ |= 64;
                }
                result.deliveryApplyTime_ = this.deliveryApplyTime_;
                if ((from_bitField1_ & 128) == 128) {
                    to_bitField1_ |= 128;
                }
                result.neutralPositionApplyTime_ = this.neutralPositionApplyTime_;
                if ((from_bitField1_ & 256) == 256) {
                    to_bitField1_ |= 256;
                }
                result.physicalDeliveryMode_ = this.physicalDeliveryMode_;
                if ((from_bitField1_ & 512) == 512) {
                    to_bitField1_ |= 512;
                }
                result.priceDecimalBitNum_ = this.priceDecimalBitNum_;
                if ((from_bitField1_ & 1024) == 1024) {
                    to_bitField1_ |= 1024;
                }
                result.minDeliveryUnit_ = this.minDeliveryUnit_;
                if ((from_bitField1_ & 2048) == 2048) {
                    to_bitField1_ |= 2048;
                }
                result.overnightStorageFee_ = this.overnightStorageFee_;
                // In the builder, bit 4096 of bitField1_ means sectorCode_ is a mutable list the
                // builder owns. The list is frozen and the bit cleared here, so the message and
                // builder now share one read-only list. A second buildPartial then skips the wrap.
                if ((this.bitField1_ & 4096) == 4096) {
                    this.sectorCode_ = this.sectorCode_.getUnmodifiableView();
                    this.bitField1_ &= -4097;
                }
                result.sectorCode_ = this.sectorCode_;
                // Message presence bits in bitField1_ are packed without the repeated fields.
                // realInstId_ moves from builder bit 8192 to message bit 4096 because sectorCode_
                // has no presence bit in the message.
                if ((from_bitField1_ & 8192) == 8192) {
                    to_bitField1_ |= 4096;
                }
                result.realInstId_ = this.realInstId_;
                // This is the same ownership step as for sectorCode_, but for plain lists: wrap
                // read-only, then clear the bit. Changing the message's list through the builder
                // after this would change a built message.
                if ((this.bitField1_ & 16384) == 16384) {
                    this.preDuration_ = Collections.unmodifiableList(this.preDuration_);
                    this.bitField1_ &= -16385;
                }
                result.preDuration_ = this.preDuration_;
                if ((this.bitField1_ & 32768) == 32768) {
                    this.postDuration_ = Collections.unmodifiableList(this.postDuration_);
                    this.bitField1_ &= -32769;
                }
                result.postDuration_ = this.postDuration_;
                // Three repeated fields (sectorCode_, preDuration_, postDuration_) now sit below
                // this field, so the shift is three places. Builder bit 65536 (bit 16) becomes
                // message bit 8192 (bit 13).
                if ((from_bitField1_ & 65536) == 65536) {
                    to_bitField1_ |= 8192;
                }
                result.codeType_ = this.codeType_;
                if ((from_bitField1_ & 131072) == 131072) {
                    to_bitField1_ |= 16384;
                }
                result.codeSecondType_ = this.codeSecondType_;
                // This is the same freeze-and-share step for bourseStatus_. It reads the live
                // bitField1_ rather than the snapshot, which holds the same value because only
                // lower ownership bits were cleared above.
                if ((this.bitField1_ & 262144) == 262144) {
                    this.bourseStatus_ = this.bourseStatus_.getUnmodifiableView();
                    this.bitField1_ &= -262145;
                }
                result.bourseStatus_ = this.bourseStatus_;
                // From here on bourseStatus_ is also skipped, so the shift is four places. For
                // example, builder bit 524288 (bit 19) becomes message bit 32768 (bit 15), and the
                // last field, 536870912 (bit 29), becomes 33554432 (bit 25).
                if ((from_bitField1_ & 524288) == 524288) {
                    to_bitField1_ |= 32768;
                }
                result.isCrdBuyUnderlying_ = this.isCrdBuyUnderlying_;
                if ((from_bitField1_ & 1048576) == 1048576) {
                    to_bitField1_ |= 65536;
                }
                result.isCrdSellUnderlying_ = this.isCrdSellUnderlying_;
                if ((from_bitField1_ & 2097152) == 2097152) {
                    to_bitField1_ |= 131072;
                }
                result.securityType_ = this.securityType_;
                if ((from_bitField1_ & 4194304) == 4194304) {
                    to_bitField1_ |= 262144;
                }
                result.isDelay_ = this.isDelay_;
                if ((from_bitField1_ & 8388608) == 8388608) {
                    to_bitField1_ |= 524288;
                }
                result.fiveAverVolume_ = this.fiveAverVolume_;
                if ((from_bitField1_ & 16777216) == 16777216) {
                    to_bitField1_ |= 1048576;
                }
                result.basePrice_ = this.basePrice_;
                if ((from_bitField1_ & 33554432) == 33554432) {
                    to_bitField1_ |= 2097152;
                }
                result.lastDay_ = this.lastDay_;
                if ((from_bitField1_ & 67108864) == 67108864) {
                    to_bitField1_ |= 4194304;
                }
                result.endDelivDay_ = this.endDelivDay_;
                if ((from_bitField1_ & 134217728) == 134217728) {
                    to_bitField1_ |= 8388608;
                }
                result.listDay_ = this.listDay_;
                if ((from_bitField1_ & 268435456) == 268435456) {
                    to_bitField1_ |= 16777216;
                }
                result.lastDeliveryDate_ = this.lastDeliveryDate_;
                if ((from_bitField1_ & 536870912) == 536870912) {
                    to_bitField1_ |= 33554432;
                }
                result.transactionsMultiplier_ = this.transactionsMultiplier_;
                // The presence words are assigned only after every field has been copied, so
                // result never carries a bit for a field still being filled.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                onBuilt();
                return result;
            }
        }
    }
}
