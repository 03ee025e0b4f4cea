package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class for the QuoteData message. It only nests the message and its builder.
 */
public final class Data {

  /**
   * Message carrying three repeated fields: per-minute data, ticks and capital-flow records. Each
   * field keeps its element order.
   */
  public static final class QuoteData extends GeneratedMessage
      implements QuoteDataOrBuilder {
    private List<MinOuterClass.Min> minData_;

    private List<TickOuterClass.Tick> tickData_;

    private List<Capitalflow.CapitalFlow> capitalFlowData_;

    /**
     * Mutable builder for QuoteData. Each repeated field is stored either as a plain list or, once
     * nested builders are requested, as a RepeatedFieldBuilder. Every accessor checks which of the
     * two is active.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<QuoteData.Builder>
            implements QuoteDataOrBuilder {
      /**
       * One ownership bit per repeated field: 0x04 for minData_, 0x08 for tickData_, 0x10 for
       * capitalFlowData_. A set bit means the field's list is a private ArrayList this builder may
       * mutate.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list and is only copied when the field is first mutated.
       */
      private List<MinOuterClass.Min> minData_ = Collections.emptyList();
      private RepeatedFieldBuilder<
              MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

      @Override
      public MinOuterClass.Min getMinData(int index) {
        if (minDataBuilder_ == null) {
          return minData_.get(index);
        } else {
          return minDataBuilder_.getMessage(index);
        }
      }
      public Builder setMinData(
              int index, MinOuterClass.Min value) {
        if (minDataBuilder_ == null) {
          // This null check covers only the plain-list path. In builder mode the value is passed
          // straight to the field builder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMinDataIsMutable();
          minData_.set(index, value);
          onChanged();
        } else {
          minDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setMinData(
              int index, MinOuterClass.Min.Builder builderForValue) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          // The element is built here, so changes made to builderForValue after this call do not
          // reach the stored element.
          minData_.set(index, builderForValue.build());
          onChanged();
        } else {
          minDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addMinData(MinOuterClass.Min value) {
        if (minDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMinDataIsMutable();
          minData_.add(value);
          onChanged();
        } else {
          minDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addMinData(
              int index, MinOuterClass.Min value) {
        if (minDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMinDataIsMutable();
          minData_.add(index, value);
          onChanged();
        } else {
          minDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addMinData(
              MinOuterClass.Min.Builder builderForValue) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          minData_.add(builderForValue.build());
          onChanged();
        } else {
          minDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addMinData(
              int index, MinOuterClass.Min.Builder builderForValue) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          minData_.add(index, builderForValue.build());
          onChanged();
        } else {
          minDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllMinData(
              Iterable<? extends MinOuterClass.Min> values) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          // Appends every element of values in iteration order onto the private copy made just
          // above.
          AbstractMessageLite.Builder.addAll(values, minData_);
          onChanged();
        } else {
          minDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearMinData() {
        if (minDataBuilder_ == null) {
          // Clearing goes back to the shared immutable empty list. The ownership bit must be
          // cleared too, or the next add would try to mutate that empty list.
          minData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          minDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeMinData(int index) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          minData_.remove(index);
          onChanged();
        } else {
          minDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Calling this moves the field into builder mode for good. The index must already exist in
       * the list.
       */
      public MinOuterClass.Min.Builder getMinDataBuilder(
              int index) {
        // The field builder is created before the lookup, so even an index that fails still leaves
        // the field in builder mode.
        return getMinDataFieldBuilder().getBuilder(index);
      }
      @Override
      public MinOuterClass.MinOrBuilder getMinDataOrBuilder(
              int index) {
        if (minDataBuilder_ == null) {
          return minData_.get(index);
        } else {
          return minDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends MinOuterClass.MinOrBuilder>
      getMinDataOrBuilderList() {
        if (minDataBuilder_ != null) {
          return minDataBuilder_.getMessageOrBuilderList();
        } else {
          // This is a read-only view of the list object held at this moment. If a later mutation
          // copies the list, the view keeps showing the old contents.
          return Collections.unmodifiableList(minData_);
        }
      }
      /**
       * Appends a default-valued element and returns its live builder. Edits made through it show
       * up in this message when it is built.
       */
      public MinOuterClass.Min.Builder addMinDataBuilder() {
        return getMinDataFieldBuilder().addBuilder(
                MinOuterClass.Min.getDefaultInstance());
      }
      public MinOuterClass.Min.Builder addMinDataBuilder(
              int index) {
        return getMinDataFieldBuilder().addBuilder(
                index, MinOuterClass.Min.getDefaultInstance());
      }
      public List<MinOuterClass.Min.Builder>
      getMinDataBuilderList() {
        return getMinDataFieldBuilder().getBuilderList();
      }
      /**
       * Switches this field from the plain list to a RepeatedFieldBuilder the first time a nested
       * builder is requested. No method shown ever resets minDataBuilder_ to null, so once it is
       * created, every accessor for this field goes through it.
       */
      private RepeatedFieldBuilder<
              MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>
      getMinDataFieldBuilder() {
        if (minDataBuilder_ == null) {
          // The second argument tells the field builder whether the list is already a private
          // mutable copy (bit 0x04 set) or a shared list it must not modify in place.
          minDataBuilder_ = new RepeatedFieldBuilder<
                  MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>(
                  minData_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          // The list now belongs to the field builder. Nulling it makes any later direct use of
          // minData_ fail at once instead of silently reading a stale copy.
          minData_ = null;
        }
        return minDataBuilder_;
      }

      private List<TickOuterClass.Tick> tickData_ = Collections.emptyList();
      /**
       * Copy-on-write: the first mutation replaces the shared list with a private ArrayList and
       * sets bit 0x08. Later mutations reuse that copy until clearTickData drops it again.
       */
      private void ensureTickDataIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          tickData_ = new ArrayList<TickOuterClass.Tick>(tickData_);
          bitField0_ |= 0x00000008;
        }
      }

      private RepeatedFieldBuilder<
              TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;

      @Override
      public List<TickOuterClass.Tick> getTickDataList() {
        if (tickDataBuilder_ == null) {
          // Returns a read-only view, so callers cannot change the builder's list without going
          // through the methods below.
          return Collections.unmodifiableList(tickData_);
        } else {
          return tickDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getTickDataCount() {
        if (tickDataBuilder_ == null) {
          return tickData_.size();
        } else {
          return tickDataBuilder_.getCount();
        }
      }
      @Override
      public TickOuterClass.Tick getTickData(int index) {
        if (tickDataBuilder_ == null) {
          return tickData_.get(index);
        } else {
          return tickDataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing element. The index must be in range; this does not append.
       */
      public Builder setTickData(
              int index, TickOuterClass.Tick value) {
        if (tickDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTickDataIsMutable();
          tickData_.set(index, value);
          onChanged();
        } else {
          tickDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setTickData(
              int index, TickOuterClass.Tick.Builder builderForValue) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.set(index, builderForValue.build());
          onChanged();
        } else {
          tickDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addTickData(TickOuterClass.Tick value) {
        if (tickDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTickDataIsMutable();
          tickData_.add(value);
          onChanged();
        } else {
          tickDataBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later elements right. Index may equal the current size to
       * append.
       */
      public Builder addTickData(
              int index, TickOuterClass.Tick value) {
        if (tickDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTickDataIsMutable();
          tickData_.add(index, value);
          onChanged();
        } else {
          tickDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addTickData(
              TickOuterClass.Tick.Builder builderForValue) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.add(builderForValue.build());
          onChanged();
        } else {
          tickDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addTickData(
              int index, TickOuterClass.Tick.Builder builderForValue) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.add(index, builderForValue.build());
          onChanged();
        } else {
          tickDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllTickData(
              Iterable<? extends TickOuterClass.Tick> values) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, tickData_);
          onChanged();
        } else {
          tickDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearTickData() {
        if (tickDataBuilder_ == null) {
          // Resetting the list without clearing bit 0x08 would make ensureTickDataIsMutable skip
          // the copy and fail on the next add.
          tickData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          tickDataBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element at index and shifts later elements left.
       */
      public Builder removeTickData(int index) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.remove(index);
          onChanged();
        } else {
          tickDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Returns a live nested builder, so edits through it change this message without another set
       * call.
       */
      public TickOuterClass.Tick.Builder getTickDataBuilder(
              int index) {
        return getTickDataFieldBuilder().getBuilder(index);
      }
      @Override
      public TickOuterClass.TickOrBuilder getTickDataOrBuilder(
              int index) {
        if (tickDataBuilder_ == null) {
          return tickData_.get(index);
        } else {
          return tickDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends TickOuterClass.TickOrBuilder>
      getTickDataOrBuilderList() {
        if (tickDataBuilder_ != null) {
          return tickDataBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(tickData_);
        }
      }
      public TickOuterClass.Tick.Builder addTickDataBuilder() {
        return getTickDataFieldBuilder().addBuilder(
                TickOuterClass.Tick.getDefaultInstance());
      }
      public TickOuterClass.Tick.Builder addTickDataBuilder(
              int index) {
        return getTickDataFieldBuilder().addBuilder(
                index, TickOuterClass.Tick.getDefaultInstance());
      }
      public List<TickOuterClass.Tick.Builder>
      getTickDataBuilderList() {
        return getTickDataFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
              TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>
      getTickDataFieldBuilder() {
        if (tickDataBuilder_ == null) {
          tickDataBuilder_ = new RepeatedFieldBuilder<
                  TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>(
                  tickData_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          tickData_ = null;
        }
        return tickDataBuilder_;
      }

      /**
       * Starts as the shared empty list. ensureCapitalFlowDataIsMutable copies it before the first
       * write.
       */
      private List<Capitalflow.CapitalFlow> capitalFlowData_ =
              Collections.emptyList();
      /**
       * Same copy-on-write rule as the tick list, keyed on bit 0x10.
       */
      private void ensureCapitalFlowDataIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          capitalFlowData_ = new ArrayList<Capitalflow.CapitalFlow>(capitalFlowData_);
          bitField0_ |= 0x00000010;
        }
      }

      private RepeatedFieldBuilder<
              Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> capitalFlowDataBuilder_;

      @Override
      public List<Capitalflow.CapitalFlow> getCapitalFlowDataList() {
        if (capitalFlowDataBuilder_ == null) {
          return Collections.unmodifiableList(capitalFlowData_);
        } else {
          return capitalFlowDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getCapitalFlowDataCount() {
        if (capitalFlowDataBuilder_ == null) {
          return capitalFlowData_.size();
        } else {
          return capitalFlowDataBuilder_.getCount();
        }
      }
      @Override
      public Capitalflow.CapitalFlow getCapitalFlowData(int index) {
        if (capitalFlowDataBuilder_ == null) {
          return capitalFlowData_.get(index);
        } else {
          return capitalFlowDataBuilder_.getMessage(index);
        }
      }
      public Builder setCapitalFlowData(
              int index, Capitalflow.CapitalFlow value) {
        if (capitalFlowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.set(index, value);
          onChanged();
        } else {
          capitalFlowDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setCapitalFlowData(
              int index, Capitalflow.CapitalFlow.Builder builderForValue) {
        if (capitalFlowDataBuilder_ == null) {
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.set(index, builderForValue.build());
          onChanged();
        } else {
          capitalFlowDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addCapitalFlowData(Capitalflow.CapitalFlow value) {
        if (capitalFlowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.add(value);
          onChanged();
        } else {
          capitalFlowDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addCapitalFlowData(
              int index, Capitalflow.CapitalFlow value) {
        if (capitalFlowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.add(index, value);
          onChanged();
        } else {
          capitalFlowDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addCapitalFlowData(
              Capitalflow.CapitalFlow.Builder builderForValue) {
        if (capitalFlowDataBuilder_ == null) {
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.add(builderForValue.build());
          onChanged();
        } else {
          capitalFlowDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

    }
  }
}
