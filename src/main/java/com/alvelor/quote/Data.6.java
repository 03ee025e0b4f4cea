package com.alvelor.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;

public final class Data {
  public static final class QuoteData extends
      com.google.protobuf.GeneratedMessage implements
      QuoteDataOrBuilder {
    /**
     * The parser reads through the stream constructor and does not enforce required fields;
     * callers that need them must check isInitialized.
     */
    public static Parser<QuoteData> PARSER = new AbstractParser<QuoteData>() {
      @java.lang.Override
      public QuoteData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QuoteData(input, extensionRegistry);
      }
    };
    /**
     * These hold the message's own lists of Min, Kline and Dyna entries, which builders fill.
     */
    private List<MinOuterClass.Min> minData_;
    private List<KlineOuterClass.Kline> klineData_;
    private List<DynaOuterClass.Dyna> dynaData_;

    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        QuoteDataOrBuilder {

      /**
       * The builder counts as initialized only when every element of these repeated fields is
       * itself initialized. Empty lists pass, and the scan stops at the first failing element.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getStaticDataCount(); i++) {
          if (!getStaticData(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getInstStatusDataCount(); i++) {
          if (!getInstStatusData(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getIndicatDataCount(); i++) {
          if (!getIndicatData(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getSysAlarmDataCount(); i++) {
          if (!getSysAlarmData(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getAuthDataCount(); i++) {
          if (!getAuthData(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        QuoteData parsedMessage = null;
        try {
          // parsePartialFrom does not check required fields, so a message missing them still
          // merges.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error, whatever was read before the failure is still merged by the finally
          // block, and then the exception is rethrown. The builder therefore keeps partial data
          // after a failed read.
          parsedMessage = (QuoteData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Each bit marks a list this builder owns and may change in place: 0x1 for dynaData_, 0x2
       * for klineData_, 0x4 for minData_. For example, 0x3 means the Dyna and Kline lists are
       * owned but the Min list is not.
       */
      private int bitField0_;

      private List<DynaOuterClass.Dyna> dynaData_ =
        java.util.Collections.emptyList();
      private void ensureDynaDataIsMutable() {
        // Until bit 0x1 is set, dynaData_ may be the shared empty list or a list shared with
        // another message, so it is copied before the first write. Later writes skip the copy. For
        // example, bitField0_ 0x2 becomes 0x3 here.
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          dynaData_ = new ArrayList<DynaOuterClass.Dyna>(dynaData_);
          bitField0_ |= 0x00000001;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;

      public List<DynaOuterClass.Dyna> getDynaDataList() {
        if (dynaDataBuilder_ == null) {
          // The view is unmodifiable, so callers cannot change the list without going through
          // ensureDynaDataIsMutable and the ownership bit.
          return java.util.Collections.unmodifiableList(dynaData_);
        } else {
          return dynaDataBuilder_.getMessageList();
        }
      }
      public int getDynaDataCount() {
        if (dynaDataBuilder_ == null) {
          return dynaData_.size();
        } else {
          return dynaDataBuilder_.getCount();
        }
      }
      public DynaOuterClass.Dyna getDynaData(int index) {
        if (dynaDataBuilder_ == null) {
          return dynaData_.get(index);
        } else {
          return dynaDataBuilder_.getMessage(index);
        }
      }
      public Builder setDynaData(
          int index, DynaOuterClass.Dyna value) {
        if (dynaDataBuilder_ == null) {
          // A null is rejected before the list is copied or changed, so a failed call leaves the
          // builder untouched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDynaDataIsMutable();
          dynaData_.set(index, value);
          onChanged();
        } else {
          dynaDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setDynaData(
          int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          // build() on the nested builder throws if that element is missing required fields, and
          // in that case nothing is stored.
          dynaData_.set(index, builderForValue.build());
          onChanged();
        } else {
          dynaDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addDynaData(DynaOuterClass.Dyna value) {
        if (dynaDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDynaDataIsMutable();
          dynaData_.add(value);
          onChanged();
        } else {
          dynaDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addDynaData(
          int index, DynaOuterClass.Dyna value) {
        if (dynaDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDynaDataIsMutable();
          dynaData_.add(index, value);
          onChanged();
        } else {
          dynaDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addDynaData(
          DynaOuterClass.Dyna.Builder builderForValue) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          dynaData_.add(builderForValue.build());
          onChanged();
        } else {
          dynaDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addDynaData(
          int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          dynaData_.add(index, builderForValue.build());
          onChanged();
        } else {
          dynaDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllDynaData(
          Iterable<? extends DynaOuterClass.Dyna> values) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          // The list must already be owned before the inherited addAll appends into it in place.
          super.addAll(values, dynaData_);
          onChanged();
        } else {
          dynaDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * After the field has moved to builder mode, clearing goes through the field builder and the
       * list field stays null.
       */
      public Builder clearDynaData() {
        if (dynaDataBuilder_ == null) {
          dynaData_ = java.util.Collections.emptyList();
          // The ownership bit is dropped because the list is now the shared immutable empty list,
          // so the next write must copy again.
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          dynaDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeDynaData(int index) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          dynaData_.remove(index);
          onChanged();
        } else {
          dynaDataBuilder_.remove(index);
        }
        return this;
      }
      public DynaOuterClass.Dyna.Builder getDynaDataBuilder(
          int index) {
        // Asking for an element builder moves the whole field into builder mode for the rest of
        // this builder's life.
        return getDynaDataFieldBuilder().getBuilder(index);
      }
      public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(
          int index) {
        if (dynaDataBuilder_ == null) {
          // Without a field builder, the stored message itself serves as the read-only view.
          return dynaData_.get(index);  } else {
          return dynaDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DynaOuterClass.DynaOrBuilder> 
           getDynaDataOrBuilderList() {
        if (dynaDataBuilder_ != null) {
          return dynaDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(dynaData_);
        }
      }
      /**
       * Appends a builder seeded from the default Dyna instance. Edits made to it show up in this
       * list without a further set call.
       */
      public DynaOuterClass.Dyna.Builder addDynaDataBuilder() {
        return getDynaDataFieldBuilder().addBuilder(
            DynaOuterClass.Dyna.getDefaultInstance());
      }
      public DynaOuterClass.Dyna.Builder addDynaDataBuilder(
          int index) {
        return getDynaDataFieldBuilder().addBuilder(
            index, DynaOuterClass.Dyna.getDefaultInstance());
      }
      /**
       * The returned builders are live, so changing them changes this field.
       */
      public List<DynaOuterClass.Dyna.Builder> 
           getDynaDataBuilderList() {
        return getDynaDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> 
          getDynaDataFieldBuilder() {
        if (dynaDataBuilder_ == null) {
          dynaDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder>(
                  dynaData_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // From here on the RepeatedFieldBuilder owns the elements, and every accessor branches
          // on dynaDataBuilder_. The ownership bit passed above lets it decide whether it may
          // change that list or must copy it first.
          dynaData_ = null;
        }
        return dynaDataBuilder_;
      }

      private List<KlineOuterClass.Kline> klineData_ =
        java.util.Collections.emptyList();
      private void ensureKlineDataIsMutable() {
        // Same copy-on-first-write rule as the Dyna list, using bit 0x2.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          klineData_ = new ArrayList<KlineOuterClass.Kline>(klineData_);
          bitField0_ |= 0x00000002;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;

      public List<KlineOuterClass.Kline> getKlineDataList() {
        if (klineDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(klineData_);
        } else {
          return klineDataBuilder_.getMessageList();
        }
      }
      public int getKlineDataCount() {
        if (klineDataBuilder_ == null) {
          return klineData_.size();
        } else {
          return klineDataBuilder_.getCount();
        }
      }
      public KlineOuterClass.Kline getKlineData(int index) {
        if (klineDataBuilder_ == null) {
          return klineData_.get(index);
        } else {
          return klineDataBuilder_.getMessage(index);
        }
      }
      public Builder setKlineData(
          int index, KlineOuterClass.Kline value) {
        if (klineDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlineDataIsMutable();
          klineData_.set(index, value);
          onChanged();
        } else {
          klineDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setKlineData(
          int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.set(index, builderForValue.build());
          onChanged();
        } else {
          klineDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addKlineData(KlineOuterClass.Kline value) {
        if (klineDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlineDataIsMutable();
          klineData_.add(value);
          onChanged();
        } else {
          klineDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addKlineData(
          int index, KlineOuterClass.Kline value) {
        if (klineDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlineDataIsMutable();
          klineData_.add(index, value);
          onChanged();
        } else {
          klineDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addKlineData(
          KlineOuterClass.Kline.Builder builderForValue) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.add(builderForValue.build());
          onChanged();
        } else {
          klineDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addKlineData(
          int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.add(index, builderForValue.build());
          onChanged();
        } else {
          klineDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllKlineData(
          Iterable<? extends KlineOuterClass.Kline> values) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          super.addAll(values, klineData_);
          onChanged();
        } else {
          klineDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearKlineData() {
        if (klineDataBuilder_ == null) {
          klineData_ = java.util.Collections.emptyList();
          // Dropping bit 0x2 makes the next write copy the shared empty list again.
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          klineDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeKlineData(int index) {
        if (klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          klineData_.remove(index);
          onChanged();
        } else {
          klineDataBuilder_.remove(index);
        }
        return this;
      }
      public KlineOuterClass.Kline.Builder getKlineDataBuilder(
          int index) {
        return getKlineDataFieldBuilder().getBuilder(index);
      }
      public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(
          int index) {
        if (klineDataBuilder_ == null) {
          return klineData_.get(index);  } else {
          return klineDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends KlineOuterClass.KlineOrBuilder> 
           getKlineDataOrBuilderList() {
        if (klineDataBuilder_ != null) {
          return klineDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(klineData_);
        }
      }
      public KlineOuterClass.Kline.Builder addKlineDataBuilder() {
        return getKlineDataFieldBuilder().addBuilder(
            KlineOuterClass.Kline.getDefaultInstance());
      }
      public KlineOuterClass.Kline.Builder addKlineDataBuilder(
          int index) {
        return getKlineDataFieldBuilder().addBuilder(
            index, KlineOuterClass.Kline.getDefaultInstance());
      }
      public List<KlineOuterClass.Kline.Builder> 
           getKlineDataBuilderList() {
        return getKlineDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> 
          getKlineDataFieldBuilder() {
        if (klineDataBuilder_ == null) {
          klineDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder>(
                  klineData_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // The Kline elements now live only in klineDataBuilder_, and klineData_ stays null.
          klineData_ = null;
        }
        return klineDataBuilder_;
      }

      private List<MinOuterClass.Min> minData_ =
        java.util.Collections.emptyList();
      private void ensureMinDataIsMutable() {
        // Same copy-on-first-write rule, using bit 0x4 for the Min list.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          minData_ = new ArrayList<MinOuterClass.Min>(minData_);
          bitField0_ |= 0x00000004;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

      public List<MinOuterClass.Min> getMinDataList() {
        if (minDataBuilder_ == null) {
          // Read-only view, so writes must go through the builder methods that set bit 0x4.
          return java.util.Collections.unmodifiableList(minData_);
        } else {
          return minDataBuilder_.getMessageList();
        }
      }
      public int getMinDataCount() {
        if (minDataBuilder_ == null) {
          return minData_.size();
        } else {
          return minDataBuilder_.getCount();
        }
      }
    }
  }

}
