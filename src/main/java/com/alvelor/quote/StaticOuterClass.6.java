package com.alvelor.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;
import java.util.List;

/**
 * Holder for the TradeTime and Static message types and their builders. It keeps no state of its
 * own.
 */
public final class StaticOuterClass {

    /**
     * Read view shared by the TradeTime message and its builder. duration is repeated, and
     * getDuration(index) accepts 0 to getDurationCount() - 1. pre, tail and timezone are optional,
     * and their has methods tell an explicit zero from an unset field.
     */
    public interface TradeTimeOrBuilder extends MessageOrBuilder {
        long getDuration(int index);

        int getDurationCount();

        List<Long> getDurationList();

        long getPre();

        long getTail();

        long getTimezone();

        boolean hasPre();

        boolean hasTail();

        boolean hasTimezone();
    }

    /**
     * Each optional field owns one bit in bitField0_. String fields are kept as Object so that
     * bytes read off the wire can stay undecoded until a caller first asks for the String.
     */
    public static final class Static extends GeneratedMessage implements StaticOrBuilder {
        private int bitField0_;
        private TradeTime tradetime_;
        /**
         * This field and the other Object fields hold either a String or a ByteString and nothing
         * else. Every string accessor casts on that assumption.
         */
        private Object tradingVariety_;
        private Object tradingStyle_;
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

        /**
         * Each mutator sets or clears the field's presence bit and then calls onChanged, so an
         * enclosing builder sees this one as modified. Bits run from 0x10 for tradetime and 0x20
         * for tradingVariety, doubling up to 0x800000 for deliveryPeriod. A setter, clearer and
         * has method for the same field must use the same mask.
         */
        public static final class Builder extends GeneratedMessage.Builder<Static.Builder> implements StaticOrBuilder {
            private int bitField0_;
            /**
             * This starts as the shared default instance, not null, because mergeTradetime tests
             * for it by identity.
             */
            private TradeTime tradetime_ = TradeTime.getDefaultInstance();
            /**
             * This stays null until a nested builder is requested. From then on it alone holds the
             * value, and tradetime_ is null.
             */
            private SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_;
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

            /**
             * Merges value into the current tradetime, or into the live nested builder if one
             * exists. The field counts as present afterwards in every case.
             */
            public Static.Builder mergeTradetime(TradeTime value) {
                SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_ = this.tradetimeBuilder_;
                if (tradetimeBuilder_ == null) {
                    // A field-by-field merge happens only when the field was set and holds
                    // something other than the default instance. Otherwise value is stored by
                    // reference, so merging into an empty field makes no copy.
                    if ((bitField0_ & 0x00000010) == 0x00000010 &&
                            tradetime_ != TradeTime.getDefaultInstance()) {
                        // The merge works through a fresh builder seeded from the current value.
                        // buildPartial does not reject a result with unset required fields.
                        tradetime_ =
                                TradeTime.newBuilder(tradetime_).mergeFrom(value).buildPartial();
                    } else {
                        tradetime_ = value;
                    }
                    onChanged();
                } else {
                    // While a nested builder is live, it receives the merge, so anyone holding the
                    // builder from getTradetimeBuilder sees the result.
                    tradetimeBuilder_.mergeFrom(value);
                }
                // The bit is set even when value is the default instance, so hasTradetime reports
                // true after any merge.
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Resets tradetime to empty and drops its presence bit. A live nested builder is
             * cleared in place rather than discarded, so references already handed out stay
             * attached to this builder.
             */
            public Static.Builder clearTradetime() {
                SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_ = this.tradetimeBuilder_;
                if (tradetimeBuilder_ == null) {
                    tradetime_ = TradeTime.getDefaultInstance();
                    onChanged();
                } else {
                    tradetimeBuilder_.clear();
                }
                // Only the tradetime bit is dropped, and presence of every other field is kept.
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * The field is marked present before the nested builder is handed out. Edits made
             * later through that builder therefore count, and the field reads as set even if the
             * caller changes nothing.
             */
            public TradeTime.Builder getTradetimeBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getTradetimeFieldBuilder().getBuilder();
            }

            @Override
            public TradeTimeOrBuilder getTradetimeOrBuilder() {
                SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_ = this.tradetimeBuilder_;
                if (tradetimeBuilder_ != null) {
                    return tradetimeBuilder_.getMessageOrBuilder();
                } else {
                    return tradetime_;
                }
            }

            /**
             * Moves tradetime storage into a nested builder on first use and returns that same
             * builder on later calls.
             */
            private SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> getTradetimeFieldBuilder() {
                if (tradetimeBuilder_ == null) {
                    // The current value is read through getTradetime() here, before tradetime_ is
                    // nulled. Reversing these steps would seed the builder with null.
                    tradetimeBuilder_ = new SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder>(getTradetime(),
                            getParentForChildren(),
                            isClean());
                    // From here on, every read and write of tradetime must go through
                    // tradetimeBuilder_.
                    tradetime_ = null;
                }
                return tradetimeBuilder_;
            }

            @Override
            public boolean hasTradingVariety() {
                // This bit separates an explicitly set value from an unset field, which reads the
                // same through the getter.
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getTradingVariety() {
                Object ref = tradingVariety_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // The decoded String replaces the bytes only when they are valid UTF-8.
                    // Invalid bytes stay stored, so getTradingVarietyBytes still returns them
                    // unchanged, and each call here decodes them again into a lossy String.
                    if (bs.isValidUtf8()) {
                        tradingVariety_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradingVarietyBytes() {
                Object ref = tradingVariety_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradingVariety_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null value is rejected before the bit or the value changes, so a failed call
             * leaves the builder as it was.
             */
            public Static.Builder setTradingVariety(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                tradingVariety_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops the presence bit and restores the default instance's value. Reads after a
             * clear then match a message where the field was never set.
             */
            public Static.Builder clearTradingVariety() {
                bitField0_ = (bitField0_ & ~0x00000020);
                tradingVariety_ = getDefaultInstance().getTradingVariety();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. Invalid bytes show up only as a lossy
             * result from getTradingVariety, which then declines to cache it.
             */
            public Static.Builder setTradingVarietyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                tradingVariety_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTradingStyle() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getTradingStyle() {
                Object ref = tradingStyle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradingStyle_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTradingStyleBytes() {
                Object ref = tradingStyle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradingStyle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Static.Builder setTradingStyle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                tradingStyle_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearTradingStyle() {
                bitField0_ = (bitField0_ & ~0x00000040);
                tradingStyle_ = getDefaultInstance().getTradingStyle();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check, as setTradingVarietyBytes does.
             */
            public Static.Builder setTradingStyleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                tradingStyle_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPriceMoneyType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public int getPriceMoneyType() {
                return priceMoneyType_;
            }

            /**
             * Setting 0 still marks the field present.
             */
            public Static.Builder setPriceMoneyType(int value) {
                bitField0_ |= 0x00000080;
                priceMoneyType_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, the same value an unset field reads, and drops the presence bit.
             */
            public Static.Builder clearPriceMoneyType() {
                bitField0_ = (bitField0_ & ~0x00000080);
                priceMoneyType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasWeightType() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public int getWeightType() {
                return weightType_;
            }

            public Static.Builder setWeightType(int value) {
                bitField0_ |= 0x00000100;
                weightType_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearWeightType() {
                bitField0_ = (bitField0_ & ~0x00000100);
                weightType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTradingUnit() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public int getTradingUnit() {
                return tradingUnit_;
            }

            public Static.Builder setTradingUnit(int value) {
                bitField0_ |= 0x00000200;
                tradingUnit_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearTradingUnit() {
                bitField0_ = (bitField0_ & ~0x00000200);
                tradingUnit_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinPriceChange() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public double getMinPriceChange() {
                return minPriceChange_;
            }

            /**
             * Any double is stored as given, including 0.0, negatives and NaN, and the field
             * counts as present.
             */
            public Static.Builder setMinPriceChange(double value) {
                bitField0_ |= 0x00000400;
                minPriceChange_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0.0 and drops the bit, so hasMinPriceChange reports false afterwards.
             */
            public Static.Builder clearMinPriceChange() {
                bitField0_ = (bitField0_ & ~0x00000400);
                minPriceChange_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxPriceLimitPerc() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public double getMaxPriceLimitPerc() {
                return maxPriceLimitPerc_;
            }

            public Static.Builder setMaxPriceLimitPerc(double value) {
                bitField0_ |= 0x00000800;
                maxPriceLimitPerc_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearMaxPriceLimitPerc() {
                bitField0_ = (bitField0_ & ~0x00000800);
                maxPriceLimitPerc_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinNumSingleForm() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public double getMinNumSingleForm() {
                return minNumSingleForm_;
            }

            public Static.Builder setMinNumSingleForm(double value) {
                bitField0_ |= 0x00001000;
                minNumSingleForm_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearMinNumSingleForm() {
                bitField0_ = (bitField0_ & ~0x00001000);
                minNumSingleForm_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxNumSingleForm() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public double getMaxNumSingleForm() {
                return maxNumSingleForm_;
            }

            public Static.Builder setMaxNumSingleForm(double value) {
                bitField0_ |= 0x00002000;
                maxNumSingleForm_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearMaxNumSingleForm() {
                bitField0_ = (bitField0_ & ~0x00002000);
                maxNumSingleForm_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinTradingUnit() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public double getMinTradingUnit() {
                return minTradingUnit_;
            }

            public Static.Builder setMinTradingUnit(double value) {
                bitField0_ |= 0x00004000;
                minTradingUnit_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearMinTradingUnit() {
                bitField0_ = (bitField0_ & ~0x00004000);
                minTradingUnit_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxTradingUnit() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public double getMaxTradingUnit() {
                return maxTradingUnit_;
            }

            public Static.Builder setMaxTradingUnit(double value) {
                bitField0_ |= 0x00008000;
                maxTradingUnit_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearMaxTradingUnit() {
                bitField0_ = (bitField0_ & ~0x00008000);
                maxTradingUnit_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTradingMargin() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public double getTradingMargin() {
                return tradingMargin_;
            }

            public Static.Builder setTradingMargin(double value) {
                bitField0_ |= 0x00010000;
                tradingMargin_ = value;
                onChanged();
                return this;
            }

            public Static.Builder clearTradingMargin() {
                // Drops bit 0x10000 only. The other double fields keep their presence.
                bitField0_ = (bitField0_ & ~0x00010000);
                tradingMargin_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasClearStytle() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public String getClearStytle() {
                Object ref = clearStytle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clearStytle_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getClearStytleBytes() {
                Object ref = clearStytle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    clearStytle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Static.Builder setClearStytle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                clearStytle_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and drops bit 0x20000.
             */
            public Static.Builder clearClearStytle() {
                bitField0_ = (bitField0_ & ~0x00020000);
                clearStytle_ = getDefaultInstance().getClearStytle();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check, as setTradingVarietyBytes does.
             */
            public Static.Builder setClearStytleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                clearStytle_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryVariety() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            @Override
            public String getDeliveryVariety() {
                Object ref = deliveryVariety_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryVariety_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeliveryVarietyBytes() {
                Object ref = deliveryVariety_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryVariety_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Static.Builder setDeliveryVariety(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                deliveryVariety_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and drops bit 0x40000.
             */
            public Static.Builder clearDeliveryVariety() {
                bitField0_ = (bitField0_ & ~0x00040000);
                deliveryVariety_ = getDefaultInstance().getDeliveryVariety();
                onChanged();
                return this;
            }

            public Static.Builder setDeliveryVarietyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                deliveryVariety_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryStytle() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public String getDeliveryStytle() {
                Object ref = deliveryStytle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryStytle_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeliveryStytleBytes() {
                Object ref = deliveryStytle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryStytle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Static.Builder setDeliveryStytle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                deliveryStytle_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and drops bit 0x80000.
             */
            public Static.Builder clearDeliveryStytle() {
                bitField0_ = (bitField0_ & ~0x00080000);
                deliveryStytle_ = getDefaultInstance().getDeliveryStytle();
                onChanged();
                return this;
            }

            public Static.Builder setDeliveryStytleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                deliveryStytle_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryTime() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            @Override
            public String getDeliveryTime() {
                Object ref = deliveryTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeliveryTimeBytes() {
                Object ref = deliveryTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Static.Builder setDeliveryTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                deliveryTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and drops bit 0x100000.
             */
            public Static.Builder clearDeliveryTime() {
                bitField0_ = (bitField0_ & ~0x00100000);
                deliveryTime_ = getDefaultInstance().getDeliveryTime();
                onChanged();
                return this;
            }

            public Static.Builder setDeliveryTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                deliveryTime_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryMonth() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            @Override
            public String getDeliveryMonth() {
                Object ref = deliveryMonth_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryMonth_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeliveryMonthBytes() {
                Object ref = deliveryMonth_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryMonth_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Static.Builder setDeliveryMonth(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                deliveryMonth_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and drops bit 0x200000.
             */
            public Static.Builder clearDeliveryMonth() {
                bitField0_ = (bitField0_ & ~0x00200000);
                deliveryMonth_ = getDefaultInstance().getDeliveryMonth();
                onChanged();
                return this;
            }

            public Static.Builder setDeliveryMonthBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                deliveryMonth_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryPlace() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }

            @Override
            public String getDeliveryPlace() {
                Object ref = deliveryPlace_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryPlace_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeliveryPlaceBytes() {
                Object ref = deliveryPlace_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryPlace_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Static.Builder setDeliveryPlace(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                deliveryPlace_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value and drops bit 0x400000.
             */
            public Static.Builder clearDeliveryPlace() {
                bitField0_ = (bitField0_ & ~0x00400000);
                deliveryPlace_ = getDefaultInstance().getDeliveryPlace();
                onChanged();
                return this;
            }

            public Static.Builder setDeliveryPlaceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                deliveryPlace_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryPeriod() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }

            @Override
            public String getDeliveryPeriod() {
                Object ref = deliveryPeriod_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryPeriod_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
        }
    }
}
