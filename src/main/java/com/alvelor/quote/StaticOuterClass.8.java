package com.alvelor.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

// The Static message and its nested Builder, which handle the field accessors
// and mutators for security and trading attributes.
public final class StaticOuterClass {

    public static final class Static extends
        GeneratedMessage
        implements StaticOrBuilder {

        /**
         * Packed flag word for this message's fields, read by bit mask.
         */
        private int bitField1_;
        private double transactionsMultiplier_;
        private Object lastDeliveryDate_;
        private long listDay_;
        private long endDelivDay_;
        private long lastDay_;
        private double basePrice_;
        private double fiveAverVolume_;
        private int isDelay_;
        private Object securityType_;
        private int isCrdSellUnderlying_;
        private int isCrdBuyUnderlying_;
        private LazyStringList bourseStatus_;
        private int codeSecondType_;
        private int codeType_;
        private List<Long> postDuration_;
        private List<Long> preDuration_;
        private Object realInstId_;
        private LazyStringList sectorCode_;
        private Object overnightStorageFee_;
        private double minDeliveryUnit_;

        /**
         * Mutable builder for Static. Setters return this so calls can be chained. Each scalar
         * setter marks its presence bit before storing the value.
         */
        public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements StaticOrBuilder {
            private double basePrice_;
            /**
             * One int holds two kinds of flags. For scalar and string fields, a set bit means the
             * field was explicitly set, so hasX() can tell an explicit zero or empty string from
             * an unset field. For the repeated fields (sectorCode 0x00001000, preDuration
             * 0x00004000, postDuration 0x00008000, bourseStatus 0x00040000), a set bit means the
             * builder already owns a private, mutable copy of the list. Each mask must stay unique
             * per field, or two fields would share presence or ownership.
             */
            private int bitField1_;
            private long endDelivDay_;
            private double fiveAverVolume_;
            private long lastDay_;
            private long listDay_;
            private double minDeliveryUnit_;
            private double transactionsMultiplier_;
            /**
             * String-valued fields start as "" and can later hold either a String or a ByteString.
             */
            private Object lastDeliveryDate_ = "";
            private Object overnightStorageFee_ = "";
            /**
             * Repeated fields start out pointing at shared empty lists. The ensure*IsMutable
             * methods replace them with private copies before any write.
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

            @Override
            public boolean hasBasePrice() {
                // True only if setBasePrice set the bit and it has not been cleared since. A value
                // explicitly set to 0.0 still reports true.
                return ((bitField1_ & 0x01000000) == 0x01000000);
            }

            @Override
            public double getBasePrice() {
                return basePrice_;
            }

            public Builder setBasePrice(double value) {
                bitField1_ |= 0x01000000;
                basePrice_ = value;
                // Every mutator ends with onChanged() so that observers of this builder learn of
                // the change. A new mutator that skipped it would leave them stale.
                onChanged();
                return this;
            }

            public Builder clearBasePrice() {
                // The complement mask removes only this field's bit. For example, with basePrice
                // and isDelay both set, bitField1_ is 0x01400000. Clearing gives 0x01400000 &
                // ~0x01000000 = 0x00400000, so isDelay stays present.
                bitField1_ = (bitField1_ & ~0x01000000);
                // The value is reset along with the bit, so getBasePrice() returns 0.0 after
                // clearing, the same as an unset field.
                basePrice_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsDelay() {
                return ((bitField1_ & 0x00400000) == 0x00400000);
            }

            @Override
            public int getIsDelay() {
                return isDelay_;
            }

            public Builder setIsDelay(int value) {
                bitField1_ |= 0x00400000;
                isDelay_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsDelay() {
                bitField1_ = (bitField1_ & ~0x00400000);
                isDelay_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCodeType() {
                return ((bitField1_ & 0x00010000) == 0x00010000);
            }

            @Override
            public int getCodeType() {
                return codeType_;
            }

            public Builder setCodeType(int value) {
                bitField1_ |= 0x00010000;
                codeType_ = value;
                onChanged();
                return this;
            }

            public Builder clearCodeType() {
                bitField1_ = (bitField1_ & ~0x00010000);
                codeType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCodeSecondType() {
                return ((bitField1_ & 0x00020000) == 0x00020000);
            }

            @Override
            public int getCodeSecondType() {
                return codeSecondType_;
            }

            public Builder setCodeSecondType(int value) {
                bitField1_ |= 0x00020000;
                codeSecondType_ = value;
                onChanged();
                return this;
            }

            public Builder clearCodeSecondType() {
                bitField1_ = (bitField1_ & ~0x00020000);
                codeSecondType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public ProtocolStringList getBourseStatusList() {
                // Returns a read-only view, not a snapshot. Callers cannot modify it. If a
                // copy-on-write swap later replaces the backing list, this view does not see
                // changes made after the swap.
                return bourseStatus_.getUnmodifiableView();
            }

            @Override
            public int getBourseStatusCount() {
                return bourseStatus_.size();
            }

            @Override
            public String getBourseStatus(
                int index) {
                return bourseStatus_.get(index);
            }

            @Override
            public ByteString getBourseStatusBytes(
                int index) {
                return bourseStatus_.getByteString(index);
            }

            public Builder setBourseStatus(
                int index, String value) {
                // Null is rejected before the list is copied or touched, so a failed call leaves
                // the builder unchanged.
                Objects.requireNonNull(value);
                ensureBourseStatusIsMutable();
                bourseStatus_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addBourseStatus(
                String value) {
                Objects.requireNonNull(value);
                ensureBourseStatusIsMutable();
                bourseStatus_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllBourseStatus(
                Iterable<String> values) {
                ensureBourseStatusIsMutable();
                // Elements are appended through the inherited addAll helper after ownership is
                // secured. This method itself does no per-element null check.
                addAll(values, bourseStatus_);
                onChanged();
                return this;
            }

            /**
             * Clearing points the field back at the shared empty list instead of emptying the
             * current one. It also drops the ownership bit, so the next add copies again instead
             * of writing into the shared EMPTY instance. Both steps are needed together.
             */
            public Builder clearBourseStatus() {
                bourseStatus_ = LazyStringArrayList.EMPTY;
                bitField1_ = (bitField1_ & ~0x00040000);
                onChanged();
                return this;
            }

            public Builder addBourseStatusBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                ensureBourseStatusIsMutable();
                bourseStatus_.add(value);
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsCrdBuyUnderlying() {
                return ((bitField1_ & 0x00080000) == 0x00080000);
            }

            @Override
            public int getIsCrdBuyUnderlying() {
                return isCrdBuyUnderlying_;
            }

            public Builder setIsCrdBuyUnderlying(int value) {
                bitField1_ |= 0x00080000;
                isCrdBuyUnderlying_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsCrdBuyUnderlying() {
                bitField1_ = (bitField1_ & ~0x00080000);
                isCrdBuyUnderlying_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsCrdSellUnderlying() {
                return ((bitField1_ & 0x00100000) == 0x00100000);
            }

            @Override
            public int getIsCrdSellUnderlying() {
                return isCrdSellUnderlying_;
            }

            public Builder setIsCrdSellUnderlying(int value) {
                bitField1_ |= 0x00100000;
                isCrdSellUnderlying_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsCrdSellUnderlying() {
                bitField1_ = (bitField1_ & ~0x00100000);
                isCrdSellUnderlying_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSecurityType() {
                return ((bitField1_ & 0x00200000) == 0x00200000);
            }

            @Override
            public String getSecurityType() {
                // The field holds either a String or a ByteString. A ByteString is decoded here on
                // demand, and any other type in the field would fail the cast.
                Object availableHKPOV = securityType_;
                if (!(availableHKPOV instanceof String)) {
                    ByteString pdvFld = (ByteString) availableHKPOV;
                    String pdfWtd = pdvFld.toStringUtf8();
                    // The decoded String replaces the bytes only when they are valid UTF-8.
                    // Invalid bytes decode lossily, so they stay stored as bytes and
                    // getSecurityTypeBytes still returns the exact original content. The lossy
                    // String is returned but not cached, so each call decodes again.
                    if (pdvFld.isValidUtf8()) {
                        securityType_ = pdfWtd;
                    }

                    return pdfWtd;
                } else {
                    return (String) availableHKPOV;
                }
            }

            @Override
            public ByteString getSecurityTypeBytes() {
                Object availableHKPOV = securityType_;
                // Mirror of the String getter: a String is encoded once and the ByteString is
                // cached in its place, so repeated byte reads don't re-encode. The field then
                // changes form, which both getters handle.
                if (availableHKPOV instanceof String) {
                    ByteString pdfWtd = ByteString.copyFromUtf8(
                        (String) availableHKPOV);
                    securityType_ = pdfWtd;
                    return pdfWtd;
                } else {
                    return (ByteString) availableHKPOV;
                }
            }

            public Builder setSecurityType(
                String value) {
                // The null check runs before the presence bit is set, so a null argument throws
                // without marking the field present.
                Objects.requireNonNull(value);
                bitField1_ |= 0x00200000;
                securityType_ = value;
                onChanged();
                return this;
            }

            public Builder clearSecurityType() {
                bitField1_ = (bitField1_ & ~0x00200000);
                // Resets to whatever the default message reports rather than to a literal, so the
                // cleared value matches the default instance.
                securityType_ = Static.getDefaultInstance().getSecurityType();
                onChanged();
                return this;
            }

            public Builder setSecurityTypeBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00200000;
                securityType_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasFiveAverVolume() {
                return ((bitField1_ & 0x00800000) == 0x00800000);
            }

            @Override
            public double getFiveAverVolume() {
                return fiveAverVolume_;
            }

            public Builder setFiveAverVolume(double value) {
                bitField1_ |= 0x00800000;
                fiveAverVolume_ = value;
                onChanged();
                return this;
            }

            public Builder clearFiveAverVolume() {
                bitField1_ = (bitField1_ & ~0x00800000);
                fiveAverVolume_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public List<Long> getPreDurationList() {
                // Read-only view of the current backing list. See getBourseStatusList for how
                // later mutations relate to it.
                return Collections.unmodifiableList(preDuration_);
            }

            @Override
            public int getPreDurationCount() {
                return preDuration_.size();
            }

            @Override
            public long getPreDuration(
                int index) {
                // Unboxes the stored Long. An index outside 0..count-1 throws
                // IndexOutOfBoundsException.
                return preDuration_.get(index);
            }

            public Builder setPreDuration(
                int index, long value) {
                ensurePreDurationIsMutable();
                preDuration_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addPreDuration(
                long value) {
                ensurePreDurationIsMutable();
                preDuration_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllPreDuration(
                Iterable<? extends Long> values) {
                ensurePreDurationIsMutable();
                addAll(values, preDuration_);
                onChanged();
                return this;
            }

            /**
             * As with the string lists, restore the shared empty list and clear the ownership bit
             * together, so the next mutation makes a fresh copy.
             */
            public Builder clearPreDuration() {
                preDuration_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00004000);
                onChanged();
                return this;
            }

            @Override
            public List<Long> getPostDurationList() {
                return Collections.unmodifiableList(postDuration_);
            }

            @Override
            public int getPostDurationCount() {
                return postDuration_.size();
            }

            @Override
            public long getPostDuration(
                int index) {
                return postDuration_.get(index);
            }

            public Builder setPostDuration(
                int index, long value) {
                ensurePostDurationIsMutable();
                postDuration_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addPostDuration(
                long value) {
                ensurePostDurationIsMutable();
                postDuration_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllPostDuration(
                Iterable<? extends Long> values) {
                ensurePostDurationIsMutable();
                addAll(values, postDuration_);
                onChanged();
                return this;
            }

            public Builder clearPostDuration() {
                postDuration_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00008000);
                onChanged();
                return this;
            }

            @Override
            public boolean hasListDay() {
                return ((bitField1_ & 0x08000000) == 0x08000000);
            }

            @Override
            public long getListDay() {
                return listDay_;
            }

            public Builder setListDay(long value) {
                bitField1_ |= 0x08000000;
                listDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearListDay() {
                bitField1_ = (bitField1_ & ~0x08000000);
                listDay_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLastDay() {
                return ((bitField1_ & 0x02000000) == 0x02000000);
            }

            @Override
            public long getLastDay() {
                return lastDay_;
            }

            public Builder setLastDay(long value) {
                bitField1_ |= 0x02000000;
                lastDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastDay() {
                bitField1_ = (bitField1_ & ~0x02000000);
                lastDay_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasEndDelivDay() {
                return ((bitField1_ & 0x04000000) == 0x04000000);
            }

            @Override
            public long getEndDelivDay() {
                return endDelivDay_;
            }

            public Builder setEndDelivDay(long value) {
                bitField1_ |= 0x04000000;
                endDelivDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearEndDelivDay() {
                bitField1_ = (bitField1_ & ~0x04000000);
                endDelivDay_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasLastDeliveryDate() {
                return ((bitField1_ & 0x10000000) == 0x10000000);
            }

            @Override
            public String getLastDeliveryDate() {
                Object availableHKPOV = lastDeliveryDate_;
                if (!(availableHKPOV instanceof String)) {
                    ByteString pdvFld = (ByteString) availableHKPOV;
                    String pdfWtd = pdvFld.toStringUtf8();
                    if (pdvFld.isValidUtf8()) {
                        lastDeliveryDate_ = pdfWtd;
                    }

                    return pdfWtd;
                } else {
                    return (String) availableHKPOV;
                }
            }

            @Override
            public ByteString getLastDeliveryDateBytes() {
                Object availableHKPOV = lastDeliveryDate_;
                if (availableHKPOV instanceof String) {
                    ByteString pdfWtd = ByteString.copyFromUtf8(
                        (String) availableHKPOV);
                    lastDeliveryDate_ = pdfWtd;
                    return pdfWtd;
                } else {
                    return (ByteString) availableHKPOV;
                }
            }

            public Builder setLastDeliveryDate(
                String value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x10000000;
                lastDeliveryDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastDeliveryDate() {
                bitField1_ = (bitField1_ & ~0x10000000);
                lastDeliveryDate_ = Static.getDefaultInstance()
                    .getLastDeliveryDate();
                onChanged();
                return this;
            }

            /**
             * The bytes are stored as given. UTF-8 validity is only checked when
             * getLastDeliveryDate decodes them.
             */
            public Builder setLastDeliveryDateBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x10000000;
                lastDeliveryDate_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOvernightStorageFee() {
                return ((bitField1_ & 0x00000800) == 0x00000800);
            }

            @Override
            public String getOvernightStorageFee() {
                Object availableHKPOV = overnightStorageFee_;
                if (!(availableHKPOV instanceof String)) {
                    ByteString pdvFld = (ByteString) availableHKPOV;
                    String pdfWtd = pdvFld.toStringUtf8();
                    if (pdvFld.isValidUtf8()) {
                        overnightStorageFee_ = pdfWtd;
                    }

                    return pdfWtd;
                } else {
                    return (String) availableHKPOV;
                }
            }

            @Override
            public ByteString getOvernightStorageFeeBytes() {
                Object availableHKPOV = overnightStorageFee_;
                if (availableHKPOV instanceof String) {
                    ByteString pdfWtd = ByteString.copyFromUtf8(
                        (String) availableHKPOV);
                    overnightStorageFee_ = pdfWtd;
                    return pdfWtd;
                } else {
                    return (ByteString) availableHKPOV;
                }
            }

            public Builder setOvernightStorageFee(
                String value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00000800;
                overnightStorageFee_ = value;
                onChanged();
                return this;
            }

            public Builder clearOvernightStorageFee() {
                bitField1_ = (bitField1_ & ~0x00000800);
                overnightStorageFee_ = Static.getDefaultInstance()
                    .getOvernightStorageFee();
                onChanged();
                return this;
            }

            public Builder setOvernightStorageFeeBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00000800;
                overnightStorageFee_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets presence bit 0x00000400 for minDeliveryUnit together with the value.
             */
            public Builder setMinDeliveryUnit(double value) {
                bitField1_ |= 0x00000400;
                minDeliveryUnit_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops the minDeliveryUnit bit and zeroes the value. Other bits are untouched.
             */
            public Builder clearMinDeliveryUnit() {
                bitField1_ = (bitField1_ & ~0x00000400);
                minDeliveryUnit_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public ProtocolStringList getSectorCodeList() {
                return sectorCode_.getUnmodifiableView();
            }

            @Override
            public int getSectorCodeCount() {
                return sectorCode_.size();
            }

            @Override
            public String getSectorCode(
                int index) {
                return sectorCode_.get(index);
            }

            @Override
            public ByteString getSectorCodeBytes(
                int index) {
                return sectorCode_.getByteString(index);
            }

            public Builder setSectorCode(
                int index, String value) {
                Objects.requireNonNull(value);
                ensureSectorCodeIsMutable();
                sectorCode_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addSectorCode(
                String value) {
                Objects.requireNonNull(value);
                ensureSectorCodeIsMutable();
                sectorCode_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllSectorCode(
                Iterable<String> values) {
                ensureSectorCodeIsMutable();
                addAll(values, sectorCode_);
                onChanged();
                return this;
            }

            public Builder clearSectorCode() {
                sectorCode_ = LazyStringArrayList.EMPTY;
                bitField1_ = (bitField1_ & ~0x00001000);
                onChanged();
                return this;
            }

            public Builder addSectorCodeBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                ensureSectorCodeIsMutable();
                sectorCode_.add(value);
                onChanged();
                return this;
            }

            @Override
            public boolean hasRealInstId() {
                return ((bitField1_ & 0x00002000) == 0x00002000);
            }

            @Override
            public String getRealInstId() {
                Object availableHKPOV = realInstId_;
                if (!(availableHKPOV instanceof String)) {
                    ByteString pdvFld = (ByteString) availableHKPOV;
                    String pdfWtd = pdvFld.toStringUtf8();
                    if (pdvFld.isValidUtf8()) {
                        realInstId_ = pdfWtd;
                    }

                    return pdfWtd;
                } else {
                    return (String) availableHKPOV;
                }
            }

            @Override
            public ByteString getRealInstIdBytes() {
                Object availableHKPOV = realInstId_;
                if (availableHKPOV instanceof String) {
                    ByteString pdfWtd = ByteString.copyFromUtf8(
                        (String) availableHKPOV);
                    realInstId_ = pdfWtd;
                    return pdfWtd;
                } else {
                    return (ByteString) availableHKPOV;
                }
            }

            public Builder setRealInstId(
                String value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00002000;
                realInstId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRealInstId() {
                bitField1_ = (bitField1_ & ~0x00002000);
                realInstId_ = Static.getDefaultInstance().getRealInstId();
                onChanged();
                return this;
            }

            public Builder setRealInstIdBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00002000;
                realInstId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTransactionsMultiplier() {
                return ((bitField1_ & 0x20000000) == 0x20000000);
            }

            @Override
            public double getTransactionsMultiplier() {
                return transactionsMultiplier_;
            }

            public Builder setTransactionsMultiplier(double value) {
                bitField1_ |= 0x20000000;
                transactionsMultiplier_ = value;
                onChanged();
                return this;
            }

            public Builder clearTransactionsMultiplier() {
                bitField1_ = (bitField1_ & ~0x20000000);
                transactionsMultiplier_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard for sectorCode_. Until the ownership bit is set, the list may be
             * the shared LazyStringArrayList.EMPTY, which must never be written to. The first
             * mutation copies it and sets the bit, and later calls reuse that copy. Every mutator
             * must call this before touching the list.
             */
            private void ensureSectorCodeIsMutable() {
                if ((bitField1_ & 0x00001000) != 0x00001000) {
                    sectorCode_ = new LazyStringArrayList(sectorCode_);
                    bitField1_ |= 0x00001000;
                }
            }

            /**
             * Same copy-on-write guard for preDuration_. The initial Collections.emptyList()
             * rejects add and set, so without this call the first addPreDuration would throw
             * UnsupportedOperationException.
             */
            private void ensurePreDurationIsMutable() {
                if ((bitField1_ & 0x00004000) != 0x00004000) {
                    preDuration_ = new ArrayList<>(
                        preDuration_);
                    bitField1_ |= 0x00004000;
                }
            }

            /**
             * Same guard for postDuration_. The copy is taken at most once, until
             * clearPostDuration drops the ownership bit again.
             */
            private void ensurePostDurationIsMutable() {
                if ((bitField1_ & 0x00008000) != 0x00008000) {
                    postDuration_ = new ArrayList<>(
                        postDuration_);
                    bitField1_ |= 0x00008000;
                }
            }

            /**
             * Same guard for bourseStatus_. Copying keeps writes away from whatever list the
             * builder started with.
             */
            private void ensureBourseStatusIsMutable() {
                if ((bitField1_ & 0x00040000) != 0x00040000) {
                    bourseStatus_ = new LazyStringArrayList(bourseStatus_);
                    bitField1_ |= 0x00040000;
                }
            }
        }
    }
}
