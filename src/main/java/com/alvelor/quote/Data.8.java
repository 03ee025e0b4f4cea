package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Data {
    /**
     * Message holding three repeated fields: statisticsData, mmpData and capitalFlowData. Both the
     * message and its Builder keep one list per field.
     */
    public static final class QuoteData extends GeneratedMessage implements QuoteDataOrBuilder {
        private List<StatisticsOuterClass.Statistics> statisticsData_;
        private List<DynaOuterClass.Mmp> mmpData_;
        private List<Capitalflow.CapitalFlow> capitalFlowData_;

        /**
         * Each repeated field is held in one of two modes. It is either a plain list guarded by an
         * ownership bit, or a RepeatedFieldBuilder once element builders have been requested.
         * Every accessor checks which mode is active before touching the field.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements QuoteDataOrBuilder {
            /**
             * Ownership bits for the plain lists: 16 for capitalFlowData_, 32 for statisticsData_,
             * 64 for mmpData_. A set bit means the list is this builder's own ArrayList and may be
             * written in place. A clear bit means it may still be the shared immutable empty list
             * and must be copied before any write.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list, and bit 16 starts clear, so the first
             * write makes a private copy.
             */
            private List<Capitalflow.CapitalFlow> capitalFlowData_ = Collections.emptyList();
            private RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> capitalFlowDataBuilder_;
            private List<StatisticsOuterClass.Statistics> statisticsData_ = Collections.emptyList();
            private RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
            private List<DynaOuterClass.Mmp> mmpData_ = Collections.emptyList();
            private RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;

            public Builder addCapitalFlowData(int index, Capitalflow.CapitalFlow.Builder value) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    ensureCapitalFlowDataIsMutable();
                    this.capitalFlowData_.add(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value.build());
                }
                return this;
            }

            public Builder addAllCapitalFlowData(Iterable<? extends Capitalflow.CapitalFlow> values) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    ensureCapitalFlowDataIsMutable();
                    // The copy is taken before appending, so values always lands in this builder's
                    // own list and never in the shared empty one.
                    AbstractMessageLite.Builder.addAll(values, this.capitalFlowData_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearCapitalFlowData() {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    this.capitalFlowData_ = Collections.emptyList();
                    // -17 is ~16, so this clears only the capitalFlowData_ ownership bit. The
                    // reset needs it, because Collections.emptyList() throws
                    // UnsupportedOperationException on add. With the bit clear, the next write
                    // copies the empty list into a fresh ArrayList instead of writing into it.
                    this.bitField0_ &= -17;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            public Builder removeCapitalFlowData(int index) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    ensureCapitalFlowDataIsMutable();
                    // remove runs against the private copy. An index outside 0..size-1 throws
                    // IndexOutOfBoundsException.
                    this.capitalFlowData_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            public Capitalflow.CapitalFlow.Builder getCapitalFlowDataBuilder(int index) {
                // Asking for an element builder switches capitalFlowData permanently to
                // field-builder mode.
                return (Capitalflow.CapitalFlow.Builder) getCapitalFlowDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Capitalflow.CapitalFlowOrBuilder getCapitalFlowDataOrBuilder(int index) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    // In list mode the stored message itself is returned. Messages are immutable,
                    // so no copy is needed.
                    return this.capitalFlowData_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataOrBuilderList() {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                // In list mode callers get a read-only view of capitalFlowData_, so the list
                // cannot be changed without passing the ownership check.
                return Collections.unmodifiableList(this.capitalFlowData_);
            }

            public Capitalflow.CapitalFlow.Builder addCapitalFlowDataBuilder() {
                // Appends a default instance and returns its builder. Edits made through that
                // builder change the appended element.
                return (Capitalflow.CapitalFlow.Builder) getCapitalFlowDataFieldBuilder().addBuilder(Capitalflow.CapitalFlow.getDefaultInstance());
            }

            public Capitalflow.CapitalFlow.Builder addCapitalFlowDataBuilder(int index) {
                return (Capitalflow.CapitalFlow.Builder) getCapitalFlowDataFieldBuilder().addBuilder(index, Capitalflow.CapitalFlow.getDefaultInstance());
            }

            public List<Capitalflow.CapitalFlow.Builder> getCapitalFlowDataBuilderList() {
                return getCapitalFlowDataFieldBuilder().getBuilderList();
            }

            // Hands the plain list over to a lazily created field builder; the list is dropped afterwards.
            private RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataFieldBuilder() {
                if (this.capitalFlowDataBuilder_ == null) {
                    // Bit 16 is passed as the ownership flag, so the field builder only writes
                    // into capitalFlowData_ in place if this builder already owns a private copy.
                    this.capitalFlowDataBuilder_ = new RepeatedFieldBuilder<>(this.capitalFlowData_, (this.bitField0_ & 16) == 16, getParentForChildren(), isClean());
                    // From here on only capitalFlowDataBuilder_ holds the elements. Reading
                    // capitalFlowData_ directly after this point would hit a null.
                    this.capitalFlowData_ = null;
                }
                return this.capitalFlowDataBuilder_;
            }

            // Bit 32 marks statisticsData_ as a private, mutable copy.
            private void ensureStatisticsDataIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    // Example: on a fresh builder, the first addStatisticsData copies the empty
                    // list into a new ArrayList and sets bit 32. Later writes skip the copy until
                    // clearStatisticsData drops the bit again.
                    this.statisticsData_ = new ArrayList<>(this.statisticsData_);
                    this.bitField0_ |= 32;
                }
            }

            @Override
            public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    // This is a read-only view, not a copy. While bit 32 stays set, later in-place
                    // writes show through it. A copy made by ensureStatisticsDataIsMutable, or the
                    // new list installed by clearStatisticsData, is not followed by the view.
                    return Collections.unmodifiableList(this.statisticsData_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getStatisticsDataCount() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    return this.statisticsData_.size();
                }
                // In field-builder mode the count comes from the field builder, since
                // statisticsData_ is null by then.
                return fieldBuilder.getCount();
            }

            @Override
            public StatisticsOuterClass.Statistics getStatisticsData(int index) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    return this.statisticsData_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            public Builder setStatisticsData(int index, StatisticsOuterClass.Statistics value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    // The null check runs before the copy and the write, so a null value leaves
                    // both the list and the ownership bit unchanged.
                    Objects.requireNonNull(value);
                    ensureStatisticsDataIsMutable();
                    // set accepts indexes 0..size-1. Any other index throws
                    // IndexOutOfBoundsException after the copy has already been made, so the bit
                    // stays set.
                    this.statisticsData_.set(index, value);
                    // onChanged reports the edit so that a parent builder holding this one learns
                    // that it changed.
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setStatisticsData(int index, StatisticsOuterClass.Statistics.Builder value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    // value.build() takes a snapshot here. Later edits to the passed builder do
                    // not reach this list.
                    this.statisticsData_.set(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value.build());
                }
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.add(value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addStatisticsData(int index, StatisticsOuterClass.Statistics value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureStatisticsDataIsMutable();
                    // add(index, ...) accepts 0..size, where size appends at the end. An index
                    // past that throws IndexOutOfBoundsException.
                    this.statisticsData_.add(index, value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics.Builder value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.add(value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value.build());
                }
                return this;
            }

            public Builder addStatisticsData(int index, StatisticsOuterClass.Statistics.Builder value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.add(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value.build());
                }
                return this;
            }

            public Builder addAllStatisticsData(Iterable<? extends StatisticsOuterClass.Statistics> values) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    // An empty iterable still triggers the copy and onChanged, even though no
                    // element is added.
                    AbstractMessageLite.Builder.addAll(values, this.statisticsData_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearStatisticsData() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    this.statisticsData_ = Collections.emptyList();
                    // -33 is ~32, so this clears only the statisticsData_ ownership bit. The next
                    // write then copies the immutable empty list rather than trying to modify it.
                    this.bitField0_ &= -33;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            public Builder removeStatisticsData(int index) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            public StatisticsOuterClass.Statistics.Builder getStatisticsDataBuilder(int index) {
                // Handing out an element builder forces field-builder mode. The plain list is
                // given up, and every later call on this field goes through
                // statisticsDataBuilder_.
                return (StatisticsOuterClass.Statistics.Builder) getStatisticsDataFieldBuilder().getBuilder(index);
            }

            @Override
            public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    return this.statisticsData_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.statisticsData_);
            }

            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder() {
                // Appends a default Statistics and returns its builder. This also forces
                // field-builder mode for the field.
                return (StatisticsOuterClass.Statistics.Builder) getStatisticsDataFieldBuilder().addBuilder(StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder(int index) {
                return (StatisticsOuterClass.Statistics.Builder) getStatisticsDataFieldBuilder().addBuilder(index, StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public List<StatisticsOuterClass.Statistics.Builder> getStatisticsDataBuilderList() {
                return getStatisticsDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataFieldBuilder() {
                if (this.statisticsDataBuilder_ == null) {
                    // The ownership bit tells the field builder whether it may keep writing into
                    // this list or must copy it first. After this, statisticsData_ is null. Every
                    // accessor therefore tests statisticsDataBuilder_ first, and this field stays
                    // in field-builder mode for the rest of the builder's life.
                    this.statisticsDataBuilder_ = new RepeatedFieldBuilder<>(this.statisticsData_, (this.bitField0_ & 32) == 32, getParentForChildren(), isClean());
                    this.statisticsData_ = null;
                }
                return this.statisticsDataBuilder_;
            }

            // Bit 64 marks mmpData_ as a private, mutable copy.
            private void ensureMmpDataIsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    // As with statistics, the first write after construction or after a clear pays
                    // for one copy; every later write goes straight into the owned list.
                    this.mmpData_ = new ArrayList<>(this.mmpData_);
                    this.bitField0_ |= 64;
                }
            }

            @Override
            public List<DynaOuterClass.Mmp> getMmpDataList() {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.mmpData_);
                }
                // In field-builder mode the list comes from mmpDataBuilder_, because mmpData_ has
                // already been set to null.
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getMmpDataCount() {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    return this.mmpData_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public DynaOuterClass.Mmp getMmpData(int index) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    return this.mmpData_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            public Builder setMmpData(int index, DynaOuterClass.Mmp value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    this.mmpData_.set(index, value);
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setMmpData(int index, DynaOuterClass.Mmp.Builder value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    this.mmpData_.set(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value.build());
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(index, value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp.Builder value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value.build());
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp.Builder value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value.build());
                }
                return this;
            }

            public Builder addAllMmpData(Iterable<? extends DynaOuterClass.Mmp> values) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.mmpData_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }
        }
    }
}
