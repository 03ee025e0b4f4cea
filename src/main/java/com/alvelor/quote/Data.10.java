package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Data {

  /**
   * Message carrying repeated InstStatus, KlineIndicat, Level2 and BrokerRow entries. Its builder
   * below fills them.
   */
  public static final class QuoteData extends
          GeneratedMessage implements QuoteDataOrBuilder {
      private List<Inststatus.InstStatus> instStatusData_;

    private List<Klineindicat.KlineIndicat> indicatData_;
      private List<Level2OuterClass.Level2> level2Data_;


        private List<Brokerrow.BrokerRow> brokerRowData_;
        /**
         * Each repeated field lives in one of two forms: a plain list, or a RepeatedFieldBuilder
         * once an element builder has been asked for. The other form is null or unused, and every
         * accessor branches on which one is active.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements QuoteDataOrBuilder {

            private RepeatedFieldBuilder<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;

            /**
             * Starts as the shared immutable empty list. It is not owned by this builder until bit
             * 0x200 is set.
             */
            private List<Inststatus.InstStatus> instStatusData_ =
                    Collections.emptyList();

            @Override
            public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
                    int index) {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.get(index);
                } else {
                    return instStatusDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Inststatus.InstStatusOrBuilder>
            getInstStatusDataOrBuilderList() {
                if (instStatusDataBuilder_ != null) {
                    return instStatusDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(instStatusData_);
                }
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder() {
                return getInstStatusDataFieldBuilder().addBuilder(
                        Inststatus.InstStatus.getDefaultInstance());
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder(
                    int index) {
                return getInstStatusDataFieldBuilder().addBuilder(
                        index, Inststatus.InstStatus.getDefaultInstance());
            }

            public List<Inststatus.InstStatus.Builder>
            getInstStatusDataBuilderList() {
                return getInstStatusDataFieldBuilder().getBuilderList();
            }

            /**
             * Switches this field to builder mode on first use. The current list is handed over
             * with its ownership bit. While bit 0x200 is clear, the list may still be the shared
             * immutable empty list, so the field builder must not write into it. The plain list is
             * then set to null, so every accessor for this field has to test
             * instStatusDataBuilder_ first. Nothing here switches back to list mode.
             */
            private RepeatedFieldBuilder<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder>
            getInstStatusDataFieldBuilder() {
                if (instStatusDataBuilder_ == null) {
                    instStatusDataBuilder_ = new RepeatedFieldBuilder<>(
                            instStatusData_, ((bitField0_ & 0x00000200) == 0x00000200),
                            getParentForChildren(),
                            isClean());
                    instStatusData_ = null;
                }
                return instStatusDataBuilder_;
            }

            /**
             * One bit per repeated field marks its list as a private mutable copy: 0x200 for
             * instStatus, 0x400 for indicat, 0x800 for level2 and 0x1000 for brokerRow.
             */
            private int bitField0_;
            private List<Klineindicat.KlineIndicat> indicatData_ =
                    Collections.emptyList();

            /**
             * Copy-on-write. The list starts as the shared Collections.emptyList(), or as a list
             * this builder does not own, so it is copied into a fresh ArrayList before the first
             * write. Bit 0x400 records the copy, so later writes go straight to it.
             */
            private void ensureIndicatDataIsMutable() {
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    indicatData_ = new ArrayList<>(indicatData_);
                    bitField0_ |= 0x00000400;
                }
            }

            private RepeatedFieldBuilder<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;

            /**
             * In list mode this returns a read-only view of the current list object. A view taken
             * before the first write, or before a clear, keeps showing the old list, because those
             * steps replace the object.
             */
            @Override
            public List<Klineindicat.KlineIndicat> getIndicatDataList() {
                if (indicatDataBuilder_ == null) {
                    return Collections.unmodifiableList(indicatData_);
                } else {
                    return indicatDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getIndicatDataCount() {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.size();
                } else {
                    return indicatDataBuilder_.getCount();
                }
            }

            @Override
            public Klineindicat.KlineIndicat getIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessage(index);
                }
            }

            /**
             * In list mode a null value throws NullPointerException before anything changes. A bad
             * index is only caught by List.set after the copy is made. The copy and its bit then
             * remain, but the contents are unchanged and onChanged is not called.
             */
            public Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.set(index, value);
                    // Tells any parent builder that this one changed. Every list-mode mutator
                    // calls it once after the write.
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The builder is built at call time, so later edits to builderForValue do not reach
             * the stored element. A null builderForValue fails on build() with
             * NullPointerException.
             */
            public Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addIndicatData(Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.add(value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * The index may equal the current count, which appends. With 3 elements, 0..3 is valid
             * and 4 throws IndexOutOfBoundsException from List.add.
             */
            public Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.add(index, value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addIndicatData(
                    Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * The ownership copy is made before any element is added, so the shared empty list is
             * never written to.
             */
            public Builder addAllIndicatData(
                    Iterable<? extends Klineindicat.KlineIndicat> values) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, indicatData_);
                    onChanged();
                } else {
                    indicatDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Goes back to the shared empty list and clears bit 0x400. The next write then copies
             * again instead of writing into the shared instance.
             */
            public Builder clearIndicatData() {
                if (indicatDataBuilder_ == null) {
                    indicatData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                } else {
                    indicatDataBuilder_.clear();
                }
                return this;
            }

            /**
             * Later elements shift down by one. An index outside 0..count-1 throws
             * IndexOutOfBoundsException.
             */
            public Builder removeIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.remove(index);
                    onChanged();
                } else {
                    indicatDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * This call moves the field to builder mode for good. The returned builder edits the
             * element in place.
             */
            public Klineindicat.KlineIndicat.Builder getIndicatDataBuilder(
                    int index) {
                return getIndicatDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
                    int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataOrBuilderList() {
                if (indicatDataBuilder_ != null) {
                    return indicatDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(indicatData_);
                }
            }

            /**
             * Appends an element that starts as the default instance and returns its builder for
             * filling in. This also forces builder mode.
             */
            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder() {
                return getIndicatDataFieldBuilder().addBuilder(
                        Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder(
                    int index) {
                return getIndicatDataFieldBuilder().addBuilder(
                        index, Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public List<Klineindicat.KlineIndicat.Builder>
            getIndicatDataBuilderList() {
                return getIndicatDataFieldBuilder().getBuilderList();
            }
            /**
             * Same handover as for instStatus, using bit 0x400. getParentForChildren() lets edits
             * made through element builders mark this builder as changed.
             */
            private RepeatedFieldBuilder<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataFieldBuilder() {
                if (indicatDataBuilder_ == null) {
                    indicatDataBuilder_ = new RepeatedFieldBuilder<>(
                            indicatData_, ((bitField0_ & 0x00000400) == 0x00000400),
                            getParentForChildren(),
                            isClean());
                    indicatData_ = null;
                }
                return indicatDataBuilder_;
            }

            private List<Level2OuterClass.Level2> level2Data_ =
                    Collections.emptyList();

            /**
             * Same copy-on-write rule as indicat, tracked by bit 0x800.
             */
            private void ensureLevel2DataIsMutable() {
                if ((bitField0_ & 0x00000800) != 0x00000800) {
                    level2Data_ = new ArrayList<>(level2Data_);
                    bitField0_ |= 0x00000800;
                }
            }

            private RepeatedFieldBuilder<Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;

            @Override
            public List<Level2OuterClass.Level2> getLevel2DataList() {
                if (level2DataBuilder_ == null) {
                    return Collections.unmodifiableList(level2Data_);
                } else {
                    return level2DataBuilder_.getMessageList();
                }
            }

            @Override
            public int getLevel2DataCount() {
                if (level2DataBuilder_ == null) {
                    return level2Data_.size();
                } else {
                    return level2DataBuilder_.getCount();
                }
            }

            @Override
            public Level2OuterClass.Level2 getLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    return level2Data_.get(index);
                } else {
                    return level2DataBuilder_.getMessage(index);
                }
            }

            /**
             * Null and index rules match setIndicatData: null fails before the copy, a bad index
             * fails after it.
             */
            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.set(index, value);
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.add(value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * The index may be anything from 0 to count inclusive. count appends.
             */
            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.add(index, value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addLevel2Data(
                    Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllLevel2Data(
                    Iterable<? extends Level2OuterClass.Level2> values) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, level2Data_);
                    onChanged();
                } else {
                    level2DataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Back to the shared empty list with bit 0x800 cleared, so the next write copies
             * first.
             */
            public Builder clearLevel2Data() {
                if (level2DataBuilder_ == null) {
                    level2Data_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                    onChanged();
                } else {
                    level2DataBuilder_.clear();
                }
                return this;
            }

            public Builder removeLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.remove(index);
                    onChanged();
                } else {
                    level2DataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Forces builder mode for level2. The returned builder edits the stored element in
             * place.
             */
            public Level2OuterClass.Level2.Builder getLevel2DataBuilder(
                    int index) {
                return getLevel2DataFieldBuilder().getBuilder(index);
            }

            @Override
            public Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
                    int index) {
                if (level2DataBuilder_ == null) {
                    return level2Data_.get(index);
                } else {
                    return level2DataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Level2OuterClass.Level2OrBuilder>
            getLevel2DataOrBuilderList() {
                if (level2DataBuilder_ != null) {
                    return level2DataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(level2Data_);
                }
            }

            public Level2OuterClass.Level2.Builder addLevel2DataBuilder() {
                return getLevel2DataFieldBuilder().addBuilder(
                        Level2OuterClass.Level2.getDefaultInstance());
            }

            public Level2OuterClass.Level2.Builder addLevel2DataBuilder(
                    int index) {
                return getLevel2DataFieldBuilder().addBuilder(
                        index, Level2OuterClass.Level2.getDefaultInstance());
            }

            public List<Level2OuterClass.Level2.Builder>
            getLevel2DataBuilderList() {
                return getLevel2DataFieldBuilder().getBuilderList();
            }
            /**
             * Hands the level2 list and its 0x800 bit to the field builder, then nulls the plain
             * list. From then on only level2DataBuilder_ is used.
             */
            private RepeatedFieldBuilder<Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder>
            getLevel2DataFieldBuilder() {
                if (level2DataBuilder_ == null) {
                    level2DataBuilder_ = new RepeatedFieldBuilder<>(
                            level2Data_, ((bitField0_ & 0x00000800) == 0x00000800),
                            getParentForChildren(),
                            isClean());
                    level2Data_ = null;
                }
                return level2DataBuilder_;
            }

            private List<Brokerrow.BrokerRow> brokerRowData_ =
                    Collections.emptyList();

            /**
             * Same copy-on-write rule, tracked by bit 0x1000.
             */
            private void ensureBrokerRowDataIsMutable() {
                if ((bitField0_ & 0x00001000) != 0x00001000) {
                    brokerRowData_ = new ArrayList<>(brokerRowData_);
                    bitField0_ |= 0x00001000;
                }
            }
        }

    }

}
