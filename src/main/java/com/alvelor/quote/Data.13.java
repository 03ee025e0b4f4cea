package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import quote.Fundflow;

public final class Data {

    /**
     * Message with three repeated fields: auth records, long-period kline data and fund-flow data.
     */
    public static final class QuoteData extends GeneratedMessage implements QuoteDataOrBuilder {
        private List<AuthOuterClass.Auth> authData_;
        private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_;
        private List<Fundflow.FundFlow> fundFlowData_;

        /**
         * Each repeated field lives in one of two modes. In list mode the *Builder_ field is null
         * and the plain list holds the elements. In builder mode a RepeatedFieldBuilder holds
         * them. Once a field enters builder mode, no method here takes it back to list mode.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements
                QuoteDataOrBuilder {
            /**
             * Ownership flags, one bit per repeated field: 0x00010000 for authData_, 0x00020000
             * for longPeriodKlineData_, 0x00040000 for fundFlowData_. A set bit means the list is
             * this builder's own ArrayList and can be written in place. A clear bit means it may
             * be an immutable or shared list and must be copied before any write.
             */
            private int bitField0_;

            private List<AuthOuterClass.Auth> authData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;
            private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder> longPeriodKlineDataBuilder_;
            private List<Fundflow.FundFlow> fundFlowData_ =
                    Collections.emptyList();
            private RepeatedFieldBuilder<
                    Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder> fundFlowDataBuilder_;

            /**
             * The builder is built at the time of the call, so later edits to builderForValue do
             * not reach the stored element.
             */
            public Builder addAuthData(AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(builderForValue.build());
                    // Only list mode calls onChanged here. In builder mode the change goes through
                    // the RepeatedFieldBuilder, which was created with this builder's
                    // getParentForChildren().
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Valid insert positions run from 0 to size inclusive; an index equal to size appends.
             */
            public Builder addAuthData(
                    int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Elements are appended in iteration order. In list mode protobuf's addAll rejects a
             * null element with NullPointerException.
             */
            public Builder addAllAuthData(
                    Iterable<? extends AuthOuterClass.Auth> values) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, authData_);
                    onChanged();
                } else {
                    authDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list mode this goes back to the shared empty list and clears the ownership bit,
             * so the next write copies again. In builder mode the field stays in builder mode and
             * only its contents are dropped.
             */
            public Builder clearAuthData() {
                if (authDataBuilder_ == null) {
                    authData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00010000);
                    onChanged();
                } else {
                    authDataBuilder_.clear();
                }
                return this;
            }

            /**
             * Even a removal copies first, because the current list may be immutable. An index
             * outside 0..size-1 throws IndexOutOfBoundsException, and in list mode that happens
             * after the copy has been made.
             */
            public Builder removeAuthData(int index) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.remove(index);
                    onChanged();
                } else {
                    authDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for a nested builder puts the field into builder mode permanently. Edits made
             * through the returned builder change the element in place.
             */
            public AuthOuterClass.Auth.Builder getAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().getBuilder(index);
            }

            /**
             * In builder mode this can return a live builder rather than a built message, so what
             * it reports can change after the call.
             */
            @Override
            public AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
                    int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);
                } else {
                    return authDataBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In list mode this is a read-only view of the current list, not a snapshot. A later
             * copy-on-write replaces the list, and an existing view then no longer follows it.
             */
            @Override
            public List<? extends AuthOuterClass.AuthOrBuilder>
            getAuthDataOrBuilderList() {
                if (authDataBuilder_ != null) {
                    return authDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(authData_);
                }
            }

            /**
             * Adds an element initialised from the default instance and returns its builder. The
             * element is in the field as soon as this returns, even if it is never edited.
             */
            public AuthOuterClass.Auth.Builder addAuthDataBuilder() {
                return getAuthDataFieldBuilder().addBuilder(
                        AuthOuterClass.Auth.getDefaultInstance());
            }

            public AuthOuterClass.Auth.Builder addAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().addBuilder(
                        index, AuthOuterClass.Auth.getDefaultInstance());
            }

            public List<AuthOuterClass.Auth.Builder>
            getAuthDataBuilderList() {
                return getAuthDataFieldBuilder().getBuilderList();
            }

            /**
             * Moves authData into builder mode for good. The current list is handed over together
             * with its ownership bit, so a list this builder already owns can be reused rather
             * than copied again.
             */
            private RepeatedFieldBuilder<
                    AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder>
            getAuthDataFieldBuilder() {
                if (authDataBuilder_ == null) {
                    authDataBuilder_ = new RepeatedFieldBuilder<
                            AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder>(
                            authData_,
                            ((bitField0_ & 0x00010000) != 0),
                            getParentForChildren(),
                            isClean());
                    // After the handover authData_ stays null. That is why every accessor tests
                    // authDataBuilder_ before touching the list, and any new accessor must do the
                    // same.
                    authData_ = null;
                }
                return authDataBuilder_;
            }

            /**
             * Copy-on-write. The first write after construction or a clear copies the list into a
             * fresh ArrayList and sets the bit, and later writes reuse that copy. Without it a
             * write would hit Collections.emptyList() and throw UnsupportedOperationException, or
             * change a list held elsewhere.
             */
            private void ensureLongPeriodKlineDataIsMutable() {
                if (!((bitField0_ & 0x00020000) != 0)) {
                    longPeriodKlineData_ = new ArrayList<KlineOuterClass.LongPeriodKline>(longPeriodKlineData_);
                    bitField0_ |= 0x00020000;
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public List<KlineOuterClass.LongPeriodKline> getLongPeriodKlineDataList() {
                // Callers get a read-only view, so they cannot bypass the ownership bit by writing
                // to the list directly.
                if (longPeriodKlineDataBuilder_ == null) {
                    return Collections.unmodifiableList(longPeriodKlineData_);
                } else {
                    return longPeriodKlineDataBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public int getLongPeriodKlineDataCount() {
                if (longPeriodKlineDataBuilder_ == null) {
                    return longPeriodKlineData_.size();
                } else {
                    return longPeriodKlineDataBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public KlineOuterClass.LongPeriodKline getLongPeriodKlineData(int index) {
                if (longPeriodKlineDataBuilder_ == null) {
                    return longPeriodKlineData_.get(index);
                } else {
                    return longPeriodKlineDataBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder setLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline value) {
                // The null check comes before the copy, so a null value throws without copying the
                // list or setting the ownership bit.
                if (longPeriodKlineDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.set(index, value);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder setLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline.Builder builderForValue) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(KlineOuterClass.LongPeriodKline value) {
                if (longPeriodKlineDataBuilder_ == null) {
                    // Null is rejected before the list is copied, leaving the field unchanged.
                    Objects.requireNonNull(value);
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(value);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline value) {
                if (longPeriodKlineDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(index, value);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(
                    KlineOuterClass.LongPeriodKline.Builder builderForValue) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(builderForValue.build());
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline.Builder builderForValue) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addAllLongPeriodKlineData(
                    Iterable<? extends KlineOuterClass.LongPeriodKline> values) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, longPeriodKlineData_);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder clearLongPeriodKlineData() {
                // Clearing the bit here is required: the empty list cannot be written, so the next
                // add must copy it first.
                if (longPeriodKlineDataBuilder_ == null) {
                    longPeriodKlineData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00020000);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder removeLongPeriodKlineData(int index) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.remove(index);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public KlineOuterClass.LongPeriodKline.Builder getLongPeriodKlineDataBuilder(
                    int index) {
                return getLongPeriodKlineDataFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public KlineOuterClass.LongPeriodKlineOrBuilder getLongPeriodKlineDataOrBuilder(
                    int index) {
                if (longPeriodKlineDataBuilder_ == null) {
                    return longPeriodKlineData_.get(index);
                } else {
                    return longPeriodKlineDataBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public List<? extends KlineOuterClass.LongPeriodKlineOrBuilder>
            getLongPeriodKlineDataOrBuilderList() {
                if (longPeriodKlineDataBuilder_ != null) {
                    return longPeriodKlineDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(longPeriodKlineData_);
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public KlineOuterClass.LongPeriodKline.Builder addLongPeriodKlineDataBuilder() {
                return getLongPeriodKlineDataFieldBuilder().addBuilder(
                        KlineOuterClass.LongPeriodKline.getDefaultInstance());
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public KlineOuterClass.LongPeriodKline.Builder addLongPeriodKlineDataBuilder(
                    int index) {
                return getLongPeriodKlineDataFieldBuilder().addBuilder(
                        index, KlineOuterClass.LongPeriodKline.getDefaultInstance());
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public List<KlineOuterClass.LongPeriodKline.Builder>
            getLongPeriodKlineDataBuilderList() {
                return getLongPeriodKlineDataFieldBuilder().getBuilderList();
            }

            /**
             * Same one-way switch to builder mode as for authData, keyed on bit 0x00020000.
             */
            private RepeatedFieldBuilder<
                    KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder>
            getLongPeriodKlineDataFieldBuilder() {
                if (longPeriodKlineDataBuilder_ == null) {
                    longPeriodKlineDataBuilder_ = new RepeatedFieldBuilder<
                            KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder>(
                            longPeriodKlineData_,
                            ((bitField0_ & 0x00020000) != 0),
                            getParentForChildren(),
                            isClean());
                    // From here on only longPeriodKlineDataBuilder_ holds the kline elements.
                    longPeriodKlineData_ = null;
                }
                return longPeriodKlineDataBuilder_;
            }

            /**
             * Same copy-on-write rule as the kline list, keyed on bit 0x00040000.
             */
            private void ensureFundFlowDataIsMutable() {
                if (!((bitField0_ & 0x00040000) != 0)) {
                    fundFlowData_ = new ArrayList<Fundflow.FundFlow>(fundFlowData_);
                    bitField0_ |= 0x00040000;
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            @Override
            public List<Fundflow.FundFlow> getFundFlowDataList() {
                if (fundFlowDataBuilder_ == null) {
                    return Collections.unmodifiableList(fundFlowData_);
                } else {
                    return fundFlowDataBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            @Override
            public int getFundFlowDataCount() {
                if (fundFlowDataBuilder_ == null) {
                    return fundFlowData_.size();
                } else {
                    return fundFlowDataBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            @Override
            public Fundflow.FundFlow getFundFlowData(int index) {
                if (fundFlowDataBuilder_ == null) {
                    return fundFlowData_.get(index);
                } else {
                    return fundFlowDataBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder setFundFlowData(
                    int index, Fundflow.FundFlow value) {
                if (fundFlowDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.set(index, value);
                    onChanged();
                } else {
                    fundFlowDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder setFundFlowData(
                    int index, Fundflow.FundFlow.Builder builderForValue) {
                if (fundFlowDataBuilder_ == null) {
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fundFlowDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder addFundFlowData(Fundflow.FundFlow value) {
                if (fundFlowDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.add(value);
                    onChanged();
                } else {
                    fundFlowDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder addFundFlowData(
                    int index, Fundflow.FundFlow value) {
                if (fundFlowDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.add(index, value);
                    onChanged();
                } else {
                    fundFlowDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder addFundFlowData(
                    Fundflow.FundFlow.Builder builderForValue) {
                if (fundFlowDataBuilder_ == null) {
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.add(builderForValue.build());
                    onChanged();
                } else {
                    fundFlowDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
        }
    }
}
