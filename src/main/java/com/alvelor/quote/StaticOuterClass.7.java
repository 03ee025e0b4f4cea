package com.alvelor.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

/**
 * Holder for the Static message type and its builder.
 */
public final class StaticOuterClass {


    /**
     * Immutable message whose scalar fields each carry a presence bit, so "set to the default" and
     * "never set" stay distinguishable.
     */
    public static final class Static
            extends GeneratedMessage
            implements StaticOrBuilder {
        /**
         * Presence bits for the message are split over two int words with the same bit layout as
         * the builder.
         */
        private int bitField0_;
        private int bitField1_;

        /**
         * Text fields are typed Object because they hold either a String or its UTF-8 ByteString,
         * converted on demand.
         */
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

        /**
         * Mutable builder for Static. Setters and clear methods return this so calls can be
         * chained. The getters also write, because the lazy String/ByteString conversion replaces
         * the stored field. Sharing one builder across threads therefore needs outside locking
         * even when it is only read.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder>
                implements StaticOrBuilder {
            /**
             * These presence bits belong to this builder alone. bitField0_ uses bits 23 to 31 for
             * deliveryPeriod (0x00800000) through billingInformation (0x80000000). bitField1_ uses
             * bits 0 to 10 for fetishPaymentPerc (0x00000001) through minDeliveryUnit
             * (0x00000400).
             */
            private int bitField0_;
            private int bitField1_;
            /**
             * String fields start as "" so the getters' String branch serves a fresh builder and
             * the ByteString cast is never given null. Numeric fields start at Java's 0 and 0.0,
             * and every presence bit starts off.
             */
            private Object deliveryPeriod_ = "";
            private Object lastTradingDate_ = "";
            private int deliveryDate_;
            private Object qualityStandard_ = "";
            private double tradingFeeExtremelyRatio_;
            private double deliveryFee_;
            private Object foundTime_ = "";
            private double marginPerc_;
            private Object billingInformation_ = "";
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
            /**
             * The bytes form is built lazily from the stored String and then cached in its place,
             * so repeated calls reuse one ByteString until the field is set again.
             */
            @Override
            public ByteString getDeliveryPeriodBytes() {
                Object ref = deliveryPeriod_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    deliveryPeriod_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDeliveryPeriod(
                    String value) {
                // Null has no wire form in a protobuf string field; absence is expressed through
                // clear and the presence bit instead. The check runs before anything is written,
                // so a rejected call leaves the bit and the value unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bit marks the field as present even for "", so hasLastTradingDate-style
                // checks can tell an explicit empty string from a cleared field.
                bitField0_ |= 0x00800000;
                deliveryPeriod_ = value;
                // onChanged runs only after both the bit and the value are updated, so a parent
                // builder it notifies never sees a half-applied change. Every setter and clear
                // method keeps this order.
                onChanged();
                return this;
            }

            public Builder clearDeliveryPeriod() {
                // Example: with deliveryPeriod and lastTradingDate both set, bitField0_ is
                // 0x01800000. ANDing with ~0x00800000 (0xFF7FFFFF) leaves 0x01000000, so only
                // lastTradingDate still reports present.
                bitField0_ = (bitField0_ & ~0x00800000);
                deliveryPeriod_ = getDefaultInstance().getDeliveryPeriod();
                onChanged();
                return this;
            }

            public Builder setDeliveryPeriodBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00800000;
                deliveryPeriod_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLastTradingDate() {
                return ((bitField0_ & 0x01000000) == 0x01000000);
            }

            @Override
            public String getLastTradingDate() {
                Object ref = lastTradingDate_;
                // The field holds either a String or a ByteString, never null. It starts as "",
                // both setters reject null, and clear stores the default instance's String. Any
                // other type would fail this cast with ClassCastException.
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    // The decoded String replaces the bytes only when they are valid UTF-8.
                    // Invalid bytes decode with replacement characters, so caching that String
                    // would lose the original bytes. Keeping the ByteString lets
                    // getLastTradingDateBytes still return them exactly, at the cost of decoding
                    // again on every call.
                    if (bs.isValidUtf8()) {
                        lastTradingDate_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same lazy caching as getDeliveryPeriodBytes: the first call replaces the stored
             * String with its encoded bytes.
             */
            @Override
            public ByteString getLastTradingDateBytes() {
                Object ref = lastTradingDate_;
                // Encoding a String to UTF-8 cannot fail, so the ByteString is cached without a
                // check and replaces the String. A later getLastTradingDate decodes it and, since
                // it is valid, swaps the String back in. Alternating calls swap the stored type
                // each time but always return equal values.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lastTradingDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLastTradingDate(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                lastTradingDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastTradingDate() {
                bitField0_ = (bitField0_ & ~0x01000000);
                // Clearing stores the default instance's value rather than a literal, so an unset
                // field reads exactly as it does on a fresh message. Only the cleared presence bit
                // tells it apart from an explicit set to the same text.
                lastTradingDate_ = getDefaultInstance().getLastTradingDate();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given and UTF-8 is not checked here. Invalid input is only
             * met later, when getLastTradingDate decodes with replacement characters and keeps the
             * original ByteString.
             */
            public Builder setLastTradingDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                lastTradingDate_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryDate() {
                return ((bitField0_ & 0x02000000) == 0x02000000);
            }

            @Override
            public int getDeliveryDate() {
                return deliveryDate_;
            }

            /**
             * A plain int needs no null check. Any value, including 0 and negatives, sets the
             * presence bit, so hasDeliveryDate tells an explicit 0 apart from unset.
             */
            public Builder setDeliveryDate(int value) {
                bitField0_ |= 0x02000000;
                deliveryDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeliveryDate() {
                bitField0_ = (bitField0_ & ~0x02000000);
                // After clearing, getDeliveryDate returns 0, the same as a field never set; only
                // hasDeliveryDate distinguishes the two.
                deliveryDate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasQualityStandard() {
                return ((bitField0_ & 0x04000000) == 0x04000000);
            }

            @Override
            public String getQualityStandard() {
                Object ref = qualityStandard_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        qualityStandard_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getQualityStandardBytes() {
                Object ref = qualityStandard_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    qualityStandard_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setQualityStandard(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                qualityStandard_ = value;
                onChanged();
                return this;
            }

            public Builder clearQualityStandard() {
                bitField0_ = (bitField0_ & ~0x04000000);
                qualityStandard_ = getDefaultInstance().getQualityStandard();
                onChanged();
                return this;
            }

            public Builder setQualityStandardBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                qualityStandard_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTradingFeeExtremelyRatio() {
                return ((bitField0_ & 0x08000000) == 0x08000000);
            }

            @Override
            public double getTradingFeeExtremelyRatio() {
                return tradingFeeExtremelyRatio_;
            }

            /**
             * The double is stored unchanged, including NaN, infinities and -0.0, and any of them
             * marks the field present.
             */
            public Builder setTradingFeeExtremelyRatio(double value) {
                bitField0_ |= 0x08000000;
                tradingFeeExtremelyRatio_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradingFeeExtremelyRatio() {
                bitField0_ = (bitField0_ & ~0x08000000);
                // 0D is positive zero, so a cleared field reads 0.0 rather than any -0.0 that was
                // set earlier.
                tradingFeeExtremelyRatio_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryFee() {
                return ((bitField0_ & 0x10000000) == 0x10000000);
            }

            @Override
            public double getDeliveryFee() {
                return deliveryFee_;
            }

            public Builder setDeliveryFee(double value) {
                bitField0_ |= 0x10000000;
                deliveryFee_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeliveryFee() {
                bitField0_ = (bitField0_ & ~0x10000000);
                deliveryFee_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFoundTime() {
                return ((bitField0_ & 0x20000000) == 0x20000000);
            }

            @Override
            public String getFoundTime() {
                Object ref = foundTime_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        foundTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getFoundTimeBytes() {
                Object ref = foundTime_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    foundTime_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setFoundTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                foundTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearFoundTime() {
                bitField0_ = (bitField0_ & ~0x20000000);
                foundTime_ = getDefaultInstance().getFoundTime();
                onChanged();
                return this;
            }

            public Builder setFoundTimeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                foundTime_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMarginPerc() {
                return ((bitField0_ & 0x40000000) == 0x40000000);
            }

            @Override
            public double getMarginPerc() {
                return marginPerc_;
            }

            public Builder setMarginPerc(double value) {
                bitField0_ |= 0x40000000;
                marginPerc_ = value;
                onChanged();
                return this;
            }

            public Builder clearMarginPerc() {
                bitField0_ = (bitField0_ & ~0x40000000);
                marginPerc_ = 0D;
                onChanged();
                return this;
            }

            /**
             * The bit tested here is the last free one in bitField0_, so any field added after
             * billingInformation has to go in bitField1_.
             */
            @Override
            public boolean hasBillingInformation() {
                // The mask 0x80000000 is the int sign bit, so bitField0_ turns negative whenever
                // billingInformation is present. The equality test still works because both sides
                // are the int -2147483648. A test such as "> 0" on the masked value would report
                // the field as absent.
                return ((bitField0_ & 0x80000000) == 0x80000000);
            }

            @Override
            public String getBillingInformation() {
                Object ref = billingInformation_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        billingInformation_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getBillingInformationBytes() {
                Object ref = billingInformation_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    billingInformation_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setBillingInformation(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80000000;
                billingInformation_ = value;
                onChanged();
                return this;
            }

            public Builder clearBillingInformation() {
                // ~0x80000000 is 0x7FFFFFFF, so only the sign bit is dropped and every other
                // presence bit in bitField0_ is kept.
                bitField0_ = (bitField0_ & ~0x80000000);
                billingInformation_ = getDefaultInstance().getBillingInformation();
                onChanged();
                return this;
            }

            public Builder setBillingInformationBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x80000000;
                billingInformation_ = value;
                onChanged();
                return this;
            }

            /**
             * bitField0_ has no bit left once billingInformation takes bit 31. Presence for
             * fetishPaymentPerc and every later field therefore lives in bitField1_, counting
             * again from bit 0. If a field moves between the two words, its has, set and clear
             * methods must move together, or has would read a bit that set never writes.
             */
            @Override
            public boolean hasFetishPaymentPerc() {
                return ((bitField1_ & 0x00000001) == 0x00000001);
            }

            @Override
            public double getFetishPaymentPerc() {
                return fetishPaymentPerc_;
            }

            public Builder setFetishPaymentPerc(double value) {
                bitField1_ |= 0x00000001;
                fetishPaymentPerc_ = value;
                onChanged();
                return this;
            }

            public Builder clearFetishPaymentPerc() {
                bitField1_ = (bitField1_ & ~0x00000001);
                fetishPaymentPerc_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasContractPeriod() {
                return ((bitField1_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getContractPeriod() {
                Object ref = contractPeriod_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        contractPeriod_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getContractPeriodBytes() {
                Object ref = contractPeriod_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    contractPeriod_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setContractPeriod(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000002;
                contractPeriod_ = value;
                onChanged();
                return this;
            }

            public Builder clearContractPeriod() {
                bitField1_ = (bitField1_ & ~0x00000002);
                contractPeriod_ = getDefaultInstance().getContractPeriod();
                onChanged();
                return this;
            }

            public Builder setContractPeriodBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000002;
                contractPeriod_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDelayPaymentDate() {
                return ((bitField1_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getDelayPaymentDate() {
                Object ref = delayPaymentDate_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        delayPaymentDate_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getDelayPaymentDateBytes() {
                Object ref = delayPaymentDate_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    delayPaymentDate_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setDelayPaymentDate(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000004;
                delayPaymentDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearDelayPaymentDate() {
                bitField1_ = (bitField1_ & ~0x00000004);
                delayPaymentDate_ = getDefaultInstance().getDelayPaymentDate();
                onChanged();
                return this;
            }

            public Builder setDelayPaymentDateBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000004;
                delayPaymentDate_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDelayPaymentExtremelyRatio() {
                return ((bitField1_ & 0x00000008) == 0x00000008);
            }

            @Override
            public double getDelayPaymentExtremelyRatio() {
                return delayPaymentExtremelyRatio_;
            }

            public Builder setDelayPaymentExtremelyRatio(double value) {
                bitField1_ |= 0x00000008;
                delayPaymentExtremelyRatio_ = value;
                onChanged();
                return this;
            }

            public Builder clearDelayPaymentExtremelyRatio() {
                bitField1_ = (bitField1_ & ~0x00000008);
                delayPaymentExtremelyRatio_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDelayPaymentCalcStyle() {
                return ((bitField1_ & 0x00000010) == 0x00000010);
            }

            @Override
            public int getDelayPaymentCalcStyle() {
                return delayPaymentCalcStyle_;
            }

            public Builder setDelayPaymentCalcStyle(int value) {
                bitField1_ |= 0x00000010;
                delayPaymentCalcStyle_ = value;
                onChanged();
                return this;
            }

            public Builder clearDelayPaymentCalcStyle() {
                bitField1_ = (bitField1_ & ~0x00000010);
                delayPaymentCalcStyle_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinDeliveryApplyNum() {
                return ((bitField1_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getMinDeliveryApplyNum() {
                return minDeliveryApplyNum_;
            }

            public Builder setMinDeliveryApplyNum(int value) {
                bitField1_ |= 0x00000020;
                minDeliveryApplyNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearMinDeliveryApplyNum() {
                bitField1_ = (bitField1_ & ~0x00000020);
                minDeliveryApplyNum_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryApplyTime() {
                return ((bitField1_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getDeliveryApplyTime() {
                Object ref = deliveryApplyTime_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryApplyTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getDeliveryApplyTimeBytes() {
                Object ref = deliveryApplyTime_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    deliveryApplyTime_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setDeliveryApplyTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000040;
                deliveryApplyTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeliveryApplyTime() {
                bitField1_ = (bitField1_ & ~0x00000040);
                deliveryApplyTime_ = getDefaultInstance().getDeliveryApplyTime();
                onChanged();
                return this;
            }

            public Builder setDeliveryApplyTimeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000040;
                deliveryApplyTime_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasNeutralPositionApplyTime() {
                return ((bitField1_ & 0x00000080) == 0x00000080);
            }

            @Override
            public String getNeutralPositionApplyTime() {
                Object ref = neutralPositionApplyTime_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        neutralPositionApplyTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getNeutralPositionApplyTimeBytes() {
                Object ref = neutralPositionApplyTime_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    neutralPositionApplyTime_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setNeutralPositionApplyTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000080;
                neutralPositionApplyTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearNeutralPositionApplyTime() {
                bitField1_ = (bitField1_ & ~0x00000080);
                neutralPositionApplyTime_ = getDefaultInstance().getNeutralPositionApplyTime();
                onChanged();
                return this;
            }

            public Builder setNeutralPositionApplyTimeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000080;
                neutralPositionApplyTime_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPhysicalDeliveryMode() {
                return ((bitField1_ & 0x00000100) == 0x00000100);
            }

            @Override
            public String getPhysicalDeliveryMode() {
                Object ref = physicalDeliveryMode_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        physicalDeliveryMode_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getPhysicalDeliveryModeBytes() {
                Object ref = physicalDeliveryMode_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    physicalDeliveryMode_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setPhysicalDeliveryMode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000100;
                physicalDeliveryMode_ = value;
                onChanged();
                return this;
            }

            public Builder clearPhysicalDeliveryMode() {
                bitField1_ = (bitField1_ & ~0x00000100);
                physicalDeliveryMode_ = getDefaultInstance().getPhysicalDeliveryMode();
                onChanged();
                return this;
            }

            public Builder setPhysicalDeliveryModeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000100;
                physicalDeliveryMode_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPriceDecimalBitNum() {
                // Same presence rule as the other int fields: an explicit 0 still reports true
                // here.
                return ((bitField1_ & 0x00000200) == 0x00000200);
            }

            @Override
            public int getPriceDecimalBitNum() {
                return priceDecimalBitNum_;
            }

            public Builder setPriceDecimalBitNum(int value) {
                bitField1_ |= 0x00000200;
                priceDecimalBitNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearPriceDecimalBitNum() {
                bitField1_ = (bitField1_ & ~0x00000200);
                priceDecimalBitNum_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinDeliveryUnit() {
                // 0x00000400 is bit 10 of bitField1_, the eleventh field kept in that word.
                return ((bitField1_ & 0x00000400) == 0x00000400);
            }

            /**
             * Returns 0.0 when the field is unset; check hasMinDeliveryUnit to tell that apart
             * from an explicit 0.0.
             */
            @Override
            public double getMinDeliveryUnit() {
                return minDeliveryUnit_;
            }

        }

    }

}
