package com.alvelor.quote;

public final class Data {

  public static final class QuoteData extends
      com.google.protobuf.GeneratedMessage implements QuoteDataOrBuilder {
    private java.util.List<Inststatus.InstStatus> instStatusData_;
    private com.google.protobuf.LazyStringList instrumentData_;
    private java.util.List<StaticOuterClass.Static> staticData_;
    private java.util.List<DynaOuterClass.Mmp> mmpData_;

    /**
     * Each repeated field is in one of two modes: a plain list while its *Builder_ field is null,
     * or a RepeatedFieldBuilder once a nested builder has been requested. Every accessor checks
     * the mode first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements QuoteDataOrBuilder {
      // Bits 0x40, 0x80, 0x100 and 0x200 mark the lists that are already private mutable copies.
      private int bitField0_;

      private com.google.protobuf.RepeatedFieldBuilder<
          DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;
      private java.util.List<DynaOuterClass.Mmp> mmpData_ =
        java.util.Collections.emptyList();

      /**
       * Resetting to the shared empty list also clears bit 0x40. The next write therefore copies
       * again rather than adding to the immutable empty list.
       */
      public Builder clearMmpData() {
        if (mmpDataBuilder_ == null) {
          mmpData_ = java.util.Collections.emptyList();
          // If this bit were left set, ensure-mutable would skip the copy and the next add would
          // throw UnsupportedOperationException.
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          mmpDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeMmpData(int index) {
        if (mmpDataBuilder_ == null) {
          ensureMmpDataIsMutable();
          mmpData_.remove(index);
          onChanged();
        } else {
          mmpDataBuilder_.remove(index);
        }
        return this;
      }
      public DynaOuterClass.Mmp.Builder getMmpDataBuilder(
          int index) {
        return getMmpDataFieldBuilder().getBuilder(index);
      }
      @Override
      public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(
          int index) {
        if (mmpDataBuilder_ == null) {
          return mmpData_.get(index);
        } else {
          return mmpDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends DynaOuterClass.MmpOrBuilder> 
           getMmpDataOrBuilderList() {
        if (mmpDataBuilder_ != null) {
          return mmpDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(mmpData_);
        }
      }
      public DynaOuterClass.Mmp.Builder addMmpDataBuilder() {
        return getMmpDataFieldBuilder().addBuilder(
            DynaOuterClass.Mmp.getDefaultInstance());
      }
      public DynaOuterClass.Mmp.Builder addMmpDataBuilder(
          int index) {
        return getMmpDataFieldBuilder().addBuilder(
            index, DynaOuterClass.Mmp.getDefaultInstance());
      }
      public java.util.List<DynaOuterClass.Mmp.Builder> 
           getMmpDataBuilderList() {
        return getMmpDataFieldBuilder().getBuilderList();
      }
      /**
       * Builds the field builder lazily and hands it the current list, with the 0x40 bit telling
       * it whether that list is already this builder's own copy. After this, mmpData_ is null and
       * every Mmp accessor must take the builder branch, because the plain-list branch would
       * dereference null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder>
          getMmpDataFieldBuilder() {
        if (mmpDataBuilder_ == null) {
          mmpDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder>(
                  mmpData_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          // Dropping the reference leaves the field builder as the only holder of the elements.
          // Nothing shown here switches back to the plain list, so the switch is permanent for
          // this Builder.
          mmpData_ = null;
        }
        return mmpDataBuilder_;
      }

      private java.util.List<StaticOuterClass.Static> staticData_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write. The list may still be the shared Collections.emptyList(), which throws on
       * add, so it is copied into an ArrayList before the first write. The bit is set only after
       * the copy, so later writes reuse it instead of copying again.
       */
      private void ensureStaticDataIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          staticData_ = new java.util.ArrayList<StaticOuterClass.Static>(staticData_);
          bitField0_ |= 0x00000080;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

      @Override
      public java.util.List<StaticOuterClass.Static> getStaticDataList() {
        if (staticDataBuilder_ == null) {
          // This is a read-only view of the current list object. It reflects later adds to the
          // same private copy, but not a list replaced by clear or by a first copy.
          return java.util.Collections.unmodifiableList(staticData_);
        } else {
          return staticDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getStaticDataCount() {
        if (staticDataBuilder_ == null) {
          return staticData_.size();
        } else {
          return staticDataBuilder_.getCount();
        }
      }
      @Override
      public StaticOuterClass.Static getStaticData(int index) {
        if (staticDataBuilder_ == null) {
          return staticData_.get(index);
        } else {
          return staticDataBuilder_.getMessage(index);
        }
      }
      public Builder setStaticData(
          int index, StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          // The null check runs before any copy. A rejected value leaves both the list and the
          // 0x40-0x200 bits untouched, and a null never reaches the ArrayList, which would accept
          // it.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          staticData_.set(index, value);
          onChanged();
        } else {
          staticDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores builderForValue.build(), a snapshot. Later edits to builderForValue do not change
       * the stored element. A null builder fails with NullPointerException at build().
       */
      public Builder setStaticData(
          int index, StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.set(index, builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addStaticData(StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          staticData_.add(value);
          onChanged();
        } else {
          staticDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addStaticData(int index, StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStaticDataIsMutable();
          staticData_.add(index, value);
          onChanged();
        } else {
          staticDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addStaticData(
          StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.add(builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addStaticData(
          int index, StaticOuterClass.Static.Builder builderForValue) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.add(index, builderForValue.build());
          onChanged();
        } else {
          staticDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the private copy first so the bulk add goes into an ArrayList rather than the shared
       * empty list.
       */
      public Builder addAllStaticData(
          Iterable<? extends StaticOuterClass.Static> values) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, staticData_);
          onChanged();
        } else {
          staticDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In field-builder mode, clearing goes through the field builder, because staticData_ is
       * null there.
       */
      public Builder clearStaticData() {
        if (staticDataBuilder_ == null) {
          staticData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          staticDataBuilder_.clear();
        }
        return this;
      }
      /**
       * The list is copied before removal. An out-of-range index throws IndexOutOfBoundsException
       * from the copy, so the visible contents stay the same.
       */
      public Builder removeStaticData(int index) {
        if (staticDataBuilder_ == null) {
          ensureStaticDataIsMutable();
          staticData_.remove(index);
          onChanged();
        } else {
          staticDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Asking for an element builder switches this field to field-builder mode for good (see
       * getStaticDataFieldBuilder).
       */
      public StaticOuterClass.Static.Builder getStaticDataBuilder(
          int index) {
        return getStaticDataFieldBuilder().getBuilder(index);
      }
      @Override
      public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(
          int index) {
        if (staticDataBuilder_ == null) {
          // Elements in plain-list mode are built messages, which are returned directly as the
          // OrBuilder view.
          return staticData_.get(index);  } else {
          return staticDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends StaticOuterClass.StaticOrBuilder> 
           getStaticDataOrBuilderList() {
        if (staticDataBuilder_ != null) {
          return staticDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(staticData_);
        }
      }
      public StaticOuterClass.Static.Builder addStaticDataBuilder() {
        return getStaticDataFieldBuilder().addBuilder(
            StaticOuterClass.Static.getDefaultInstance());
      }
      public StaticOuterClass.Static.Builder addStaticDataBuilder(
          int index) {
        return getStaticDataFieldBuilder().addBuilder(
            index, StaticOuterClass.Static.getDefaultInstance());
      }
      public java.util.List<StaticOuterClass.Static.Builder> 
           getStaticDataBuilderList() {
        return getStaticDataFieldBuilder().getBuilderList();
      }
      /**
       * Same handover as the Mmp field builder, keyed on bit 0x80.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> 
          getStaticDataFieldBuilder() {
        if (staticDataBuilder_ == null) {
          staticDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder>(
                  staticData_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          staticData_ = null;
        }
        return staticDataBuilder_;
      }

      /**
       * Starts as the shared LazyStringArrayList.EMPTY. It is never written to;
       * ensureInstrumentDataIsMutable replaces it with a private copy first.
       */
      private com.google.protobuf.LazyStringList instrumentData_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureInstrumentDataIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          instrumentData_ = new com.google.protobuf.LazyStringArrayList(instrumentData_);
          bitField0_ |= 0x00000100;
         }
      }
      @Override
      public com.google.protobuf.ProtocolStringList
          getInstrumentDataList() {
        // The instrument field has no field-builder mode, so every accessor reads the list
        // directly.
        return instrumentData_.getUnmodifiableView();
      }
      @Override
      public int getInstrumentDataCount() {
        return instrumentData_.size();
      }
      @Override
      public String getInstrumentData(int index) {
        return instrumentData_.get(index);
      }
      @Override
      public com.google.protobuf.ByteString
          getInstrumentDataBytes(int index) {
        // The list may hold an element added as a String or as a ByteString. The String and
        // ByteString getters both read the same element.
        return instrumentData_.getByteString(index);
      }
      public Builder setInstrumentData(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentDataIsMutable();
        instrumentData_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addInstrumentData(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentDataIsMutable();
        instrumentData_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllInstrumentData(
          Iterable<String> values) {
        // The copy happens before the bulk add, whatever the contents of values.
        ensureInstrumentDataIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(values, instrumentData_);
        onChanged();
        return this;
      }
      public Builder clearInstrumentData() {
        // This restores the shared empty instance and clears bit 0x100. Clearing the bit forces a
        // fresh copy before the next write.
        instrumentData_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      /**
       * Adds raw bytes without converting them to a String here. They are read back through
       * getInstrumentData or getInstrumentDataBytes.
       */
      public Builder addInstrumentDataBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentDataIsMutable();
        instrumentData_.add(value);
        onChanged();
        return this;
      }

      /**
       * Uses the same two-mode scheme as staticData_, with bit 0x200 marking a private copy.
       */
      private java.util.List<Inststatus.InstStatus> instStatusData_ =
        java.util.Collections.emptyList();
      private void ensureInstStatusDataIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          instStatusData_ = new java.util.ArrayList<Inststatus.InstStatus>(instStatusData_);
          bitField0_ |= 0x00000200;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;

      @Override
      public java.util.List<Inststatus.InstStatus> getInstStatusDataList() {
        if (instStatusDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(instStatusData_);
        } else {
          return instStatusDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getInstStatusDataCount() {
        if (instStatusDataBuilder_ == null) {
          return instStatusData_.size();
        } else {
          return instStatusDataBuilder_.getCount();
        }
      }
      @Override
      public Inststatus.InstStatus getInstStatusData(int index) {
        if (instStatusDataBuilder_ == null) {
          return instStatusData_.get(index);
        } else {
          return instStatusDataBuilder_.getMessage(index);
        }
      }
      /**
       * In plain-list mode the index must already exist. set does not grow the list, and an
       * out-of-range index throws after the copy is made.
       */
      public Builder setInstStatusData(
          int index, Inststatus.InstStatus value) {
        if (instStatusDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureInstStatusDataIsMutable();
          instStatusData_.set(index, value);
          onChanged();
        } else {
          instStatusDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setInstStatusData(
          int index, Inststatus.InstStatus.Builder builderForValue) {
        if (instStatusDataBuilder_ == null) {
          ensureInstStatusDataIsMutable();
          instStatusData_.set(index, builderForValue.build());
          onChanged();
        } else {
          instStatusDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addInstStatusData(Inststatus.InstStatus value) {
        if (instStatusDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureInstStatusDataIsMutable();
          instStatusData_.add(value);
          onChanged();
        } else {
          instStatusDataBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserting at index shifts later elements up. Valid indexes run from 0 to the current count
       * inclusive.
       */
      public Builder addInstStatusData(int index, Inststatus.InstStatus value) {
        if (instStatusDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureInstStatusDataIsMutable();
          instStatusData_.add(index, value);
          onChanged();
        } else {
          instStatusDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addInstStatusData(
          Inststatus.InstStatus.Builder builderForValue) {
        if (instStatusDataBuilder_ == null) {
          ensureInstStatusDataIsMutable();
          instStatusData_.add(builderForValue.build());
          onChanged();
        } else {
          instStatusDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addInstStatusData(
          int index, Inststatus.InstStatus.Builder builderForValue) {
        if (instStatusDataBuilder_ == null) {
          ensureInstStatusDataIsMutable();
          instStatusData_.add(index, builderForValue.build());
          onChanged();
        } else {
          instStatusDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllInstStatusData(
          Iterable<? extends Inststatus.InstStatus> values) {
        if (instStatusDataBuilder_ == null) {
          ensureInstStatusDataIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, instStatusData_);
          onChanged();
        } else {
          instStatusDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * The field-builder branch empties that builder. The plain list and the 0x200 bit are only
       * touched in list mode.
       */
      public Builder clearInstStatusData() {
        if (instStatusDataBuilder_ == null) {
          instStatusData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000200);
          onChanged();
        } else {
          instStatusDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeInstStatusData(int index) {
        if (instStatusDataBuilder_ == null) {
          ensureInstStatusDataIsMutable();
          instStatusData_.remove(index);
          onChanged();
        } else {
          instStatusDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * This switches instStatusData_ to field-builder mode permanently, like the other
       * getXxxBuilder methods.
       */
      public Inststatus.InstStatus.Builder getInstStatusDataBuilder(
          int index) {
        return getInstStatusDataFieldBuilder().getBuilder(index);
      }
    }
  }
}
