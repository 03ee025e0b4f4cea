package com.alvelor.quote;

import com.google.protobuf.GeneratedMessage;
import java.util.List;

public final class Data {

  /**
   * Message holding three repeated fields: broker rows, custom sector list members and sector pool
   * members.
   */
  public static final class QuoteData extends
      GeneratedMessage
      implements QuoteDataOrBuilder {

    private List<com.alvelor.quote.Customsector.SectorPoolMem> poolMemData_;
    private List<com.alvelor.quote.Customsector.CustomSectorListMem> sectorData_;
    private List<com.alvelor.quote.Brokerrow.BrokerRow> brokerRowData_;
    /**
     * Mutable builder for QuoteData. Each repeated field is kept either as a plain list or as a
     * RepeatedFieldBuilder, never both at once.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<QuoteData.Builder>
        implements com.alvelor.quote.Data.QuoteDataOrBuilder {

      /**
       * Each bit marks a repeated field whose list is a private ArrayList owned by this builder.
       * 0x00001000 is brokerRowData_, 0x00002000 is sectorData_ and 0x00004000 is poolMemData_. A
       * clear bit means the list may be shared or immutable and must be copied before any write.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list with bit 0x00001000 clear, so the first write will copy
       * it.
       */
      private java.util.List<com.alvelor.quote.Brokerrow.BrokerRow> brokerRowData_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilder<
          com.alvelor.quote.Brokerrow.BrokerRow, com.alvelor.quote.Brokerrow.BrokerRow.Builder, com.alvelor.quote.Brokerrow.BrokerRowOrBuilder> brokerRowDataBuilder_;

      @Override
      public java.util.List<com.alvelor.quote.Brokerrow.BrokerRow> getBrokerRowDataList() {
        // Every list accessor has two modes. Until a nested builder is requested the plain list is
        // the storage, and afterwards the RepeatedFieldBuilder is. Both branches must stay in step
        // for each operation.
        if (brokerRowDataBuilder_ == null) {
          // This is a read-only view of the current list. If a later write has to make the first
          // private copy, an earlier view keeps showing the old contents.
          return java.util.Collections.unmodifiableList(brokerRowData_);
        } else {
          return brokerRowDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getBrokerRowDataCount() {
        if (brokerRowDataBuilder_ == null) {
          return brokerRowData_.size();
        } else {
          return brokerRowDataBuilder_.getCount();
        }
      }
      @Override
      public com.alvelor.quote.Brokerrow.BrokerRow getBrokerRowData(int index) {
        if (brokerRowDataBuilder_ == null) {
          return brokerRowData_.get(index);
        } else {
          return brokerRowDataBuilder_.getMessage(index);
        }
      }
      public Builder setBrokerRowData(
          int index, com.alvelor.quote.Brokerrow.BrokerRow value) {
        if (brokerRowDataBuilder_ == null) {
          // On the plain-list path this check is what rejects null. ArrayList would accept it, and
          // the null would end up in the message.
          if (value == null) {
            throw new NullPointerException();
          }
          // The list must be owned before set(). Writing into the shared empty list or a borrowed
          // list would throw or change data outside this builder.
          ensureBrokerRowDataIsMutable();
          brokerRowData_.set(index, value);
          onChanged();
        } else {
          brokerRowDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setBrokerRowData(
          int index, com.alvelor.quote.Brokerrow.BrokerRow.Builder builderForValue) {
        if (brokerRowDataBuilder_ == null) {
          ensureBrokerRowDataIsMutable();
          // The builder is built here, so the row stored is a snapshot. Later edits to
          // builderForValue do not reach this list, and a null builderForValue fails on the
          // build() call.
          brokerRowData_.set(index, builderForValue.build());
          onChanged();
        } else {
          brokerRowDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addBrokerRowData(com.alvelor.quote.Brokerrow.BrokerRow value) {
        if (brokerRowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBrokerRowDataIsMutable();
          brokerRowData_.add(value);
          onChanged();
        } else {
          brokerRowDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addBrokerRowData(
          int index, com.alvelor.quote.Brokerrow.BrokerRow value) {
        if (brokerRowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBrokerRowDataIsMutable();
          brokerRowData_.add(index, value);
          onChanged();
        } else {
          brokerRowDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addBrokerRowData(
          com.alvelor.quote.Brokerrow.BrokerRow.Builder builderForValue) {
        if (brokerRowDataBuilder_ == null) {
          ensureBrokerRowDataIsMutable();
          brokerRowData_.add(builderForValue.build());
          onChanged();
        } else {
          brokerRowDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addBrokerRowData(
          int index, com.alvelor.quote.Brokerrow.BrokerRow.Builder builderForValue) {
        if (brokerRowDataBuilder_ == null) {
          ensureBrokerRowDataIsMutable();
          brokerRowData_.add(index, builderForValue.build());
          onChanged();
        } else {
          brokerRowDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllBrokerRowData(
          java.lang.Iterable<? extends com.alvelor.quote.Brokerrow.BrokerRow> values) {
        if (brokerRowDataBuilder_ == null) {
          ensureBrokerRowDataIsMutable();
          // The list is made mutable before the bulk append, so the values are copied into this
          // builder's own list.
          super.addAll(values, brokerRowData_);
          onChanged();
        } else {
          brokerRowDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearBrokerRowData() {
        if (brokerRowDataBuilder_ == null) {
          brokerRowData_ = java.util.Collections.emptyList();
          // Dropping back to the shared empty list also clears the ownership bit. The next write
          // must copy again rather than write into Collections.emptyList(), which would throw.
          bitField0_ = (bitField0_ & ~0x00001000);
          onChanged();
        } else {
          brokerRowDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeBrokerRowData(int index) {
        if (brokerRowDataBuilder_ == null) {
          ensureBrokerRowDataIsMutable();
          brokerRowData_.remove(index);
          onChanged();
        } else {
          brokerRowDataBuilder_.remove(index);
        }
        return this;
      }
      public com.alvelor.quote.Brokerrow.BrokerRow.Builder getBrokerRowDataBuilder(
          int index) {
        // Asking for a nested builder, even just to read it, switches the whole field into builder
        // mode for good.
        return getBrokerRowDataFieldBuilder().getBuilder(index);
      }
      @Override
      public com.alvelor.quote.Brokerrow.BrokerRowOrBuilder getBrokerRowDataOrBuilder(
          int index) {
        if (brokerRowDataBuilder_ == null) {
          return brokerRowData_.get(index);  } else {
          return brokerRowDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public java.util.List<? extends com.alvelor.quote.Brokerrow.BrokerRowOrBuilder>
           getBrokerRowDataOrBuilderList() {
        if (brokerRowDataBuilder_ != null) {
          return brokerRowDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(brokerRowData_);
        }
      }
      public com.alvelor.quote.Brokerrow.BrokerRow.Builder addBrokerRowDataBuilder() {
        // This appends a default BrokerRow and returns its builder. Edits made through that
        // builder show up in this field's list.
        return getBrokerRowDataFieldBuilder().addBuilder(
            com.alvelor.quote.Brokerrow.BrokerRow.getDefaultInstance());
      }
      public com.alvelor.quote.Brokerrow.BrokerRow.Builder addBrokerRowDataBuilder(
          int index) {
        return getBrokerRowDataFieldBuilder().addBuilder(
            index, com.alvelor.quote.Brokerrow.BrokerRow.getDefaultInstance());
      }
      public java.util.List<com.alvelor.quote.Brokerrow.BrokerRow.Builder>
           getBrokerRowDataBuilderList() {
        return getBrokerRowDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.alvelor.quote.Brokerrow.BrokerRow, com.alvelor.quote.Brokerrow.BrokerRow.Builder, com.alvelor.quote.Brokerrow.BrokerRowOrBuilder>
          getBrokerRowDataFieldBuilder() {
        // The first call moves this field into builder mode, and there is no way back. The plain
        // list is handed over, and the boolean tells the field builder whether it may take
        // ownership of that list without copying it. That is true only when bit 0x00001000 says
        // this builder already made its own copy.
        if (brokerRowDataBuilder_ == null) {
          brokerRowDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.alvelor.quote.Brokerrow.BrokerRow, com.alvelor.quote.Brokerrow.BrokerRow.Builder, com.alvelor.quote.Brokerrow.BrokerRowOrBuilder>(
                  brokerRowData_,
                  ((bitField0_ & 0x00001000) == 0x00001000),
                  getParentForChildren(),
                  isClean());
          // After the handoff the plain list must not be used again. Every accessor checks
          // brokerRowDataBuilder_ first, so nulling the list here makes any path that skips that
          // check fail fast instead of reading stale rows.
          brokerRowData_ = null;
        }
        return brokerRowDataBuilder_;
      }




      private List<com.alvelor.quote.Customsector.CustomSectorListMem> sectorData_ =
              java.util.Collections.emptyList();
      private void ensureSectorDataIsMutable() {
        // Copy on first write only. While the bit is clear, sectorData_ may be the shared empty
        // list or another list that must not be changed, so it is copied into a new ArrayList and
        // the bit is set. Later writes then reuse that copy.
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          sectorData_ = new java.util.ArrayList<com.alvelor.quote.Customsector.CustomSectorListMem>(sectorData_);
          bitField0_ |= 0x00002000;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.alvelor.quote.Customsector.CustomSectorListMem, com.alvelor.quote.Customsector.CustomSectorListMem.Builder, com.alvelor.quote.Customsector.CustomSectorListMemOrBuilder> sectorDataBuilder_;

      @Override
      public List<com.alvelor.quote.Customsector.CustomSectorListMem> getSectorDataList() {
        if (sectorDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(sectorData_);
        } else {
          return sectorDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getSectorDataCount() {
        if (sectorDataBuilder_ == null) {
          return sectorData_.size();
        } else {
          return sectorDataBuilder_.getCount();
        }
      }
      @Override
      public com.alvelor.quote.Customsector.CustomSectorListMem getSectorData(int index) {
        if (sectorDataBuilder_ == null) {
          return sectorData_.get(index);
        } else {
          return sectorDataBuilder_.getMessage(index);
        }
      }
      public QuoteData.Builder setSectorData(
          int index, com.alvelor.quote.Customsector.CustomSectorListMem value) {
        if (sectorDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSectorDataIsMutable();
          sectorData_.set(index, value);
          onChanged();
        } else {
          sectorDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public QuoteData.Builder setSectorData(
          int index, com.alvelor.quote.Customsector.CustomSectorListMem.Builder builderForValue) {
        if (sectorDataBuilder_ == null) {
          ensureSectorDataIsMutable();
          sectorData_.set(index, builderForValue.build());
          onChanged();
        } else {
          sectorDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public QuoteData.Builder addSectorData(com.alvelor.quote.Customsector.CustomSectorListMem value) {
        if (sectorDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSectorDataIsMutable();
          sectorData_.add(value);
          onChanged();
        } else {
          sectorDataBuilder_.addMessage(value);
        }
        return this;
      }
      public QuoteData.Builder addSectorData(
          int index, com.alvelor.quote.Customsector.CustomSectorListMem value) {
        if (sectorDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSectorDataIsMutable();
          sectorData_.add(index, value);
          onChanged();
        } else {
          sectorDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public QuoteData.Builder addSectorData(
          com.alvelor.quote.Customsector.CustomSectorListMem.Builder builderForValue) {
        if (sectorDataBuilder_ == null) {
          ensureSectorDataIsMutable();
          sectorData_.add(builderForValue.build());
          onChanged();
        } else {
          sectorDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public QuoteData.Builder addSectorData(
          int index, com.alvelor.quote.Customsector.CustomSectorListMem.Builder builderForValue) {
        if (sectorDataBuilder_ == null) {
          ensureSectorDataIsMutable();
          sectorData_.add(index, builderForValue.build());
          onChanged();
        } else {
          sectorDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public QuoteData.Builder addAllSectorData(
          Iterable<? extends com.alvelor.quote.Customsector.CustomSectorListMem> values) {
        if (sectorDataBuilder_ == null) {
          ensureSectorDataIsMutable();
          super.addAll(values, sectorData_);
          onChanged();
        } else {
          sectorDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      public QuoteData.Builder clearSectorData() {
        if (sectorDataBuilder_ == null) {
          sectorData_ = java.util.Collections.emptyList();
          // The mask keeps the other fields' bits. For example, 0x00003000 & ~0x00002000 gives
          // 0x00001000, so brokerRowData_ is still marked as owned.
          bitField0_ = (bitField0_ & ~0x00002000);
          onChanged();
        } else {
          sectorDataBuilder_.clear();
        }
        return this;
      }
      public QuoteData.Builder removeSectorData(int index) {
        if (sectorDataBuilder_ == null) {
          ensureSectorDataIsMutable();
          sectorData_.remove(index);
          onChanged();
        } else {
          sectorDataBuilder_.remove(index);
        }
        return this;
      }
      public com.alvelor.quote.Customsector.CustomSectorListMem.Builder getSectorDataBuilder(
          int index) {
        return getSectorDataFieldBuilder().getBuilder(index);
      }
      @Override
      public com.alvelor.quote.Customsector.CustomSectorListMemOrBuilder getSectorDataOrBuilder(
          int index) {
        if (sectorDataBuilder_ == null) {
          return sectorData_.get(index);  } else {
          return sectorDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends com.alvelor.quote.Customsector.CustomSectorListMemOrBuilder>
           getSectorDataOrBuilderList() {
        if (sectorDataBuilder_ != null) {
          return sectorDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(sectorData_);
        }
      }
      public com.alvelor.quote.Customsector.CustomSectorListMem.Builder addSectorDataBuilder() {
        return getSectorDataFieldBuilder().addBuilder(
            com.alvelor.quote.Customsector.CustomSectorListMem.getDefaultInstance());
      }
      public com.alvelor.quote.Customsector.CustomSectorListMem.Builder addSectorDataBuilder(
          int index) {
        return getSectorDataFieldBuilder().addBuilder(
            index, com.alvelor.quote.Customsector.CustomSectorListMem.getDefaultInstance());
      }
      public List<com.alvelor.quote.Customsector.CustomSectorListMem.Builder>
           getSectorDataBuilderList() {
        return getSectorDataFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.alvelor.quote.Customsector.CustomSectorListMem, com.alvelor.quote.Customsector.CustomSectorListMem.Builder, com.alvelor.quote.Customsector.CustomSectorListMemOrBuilder>
          getSectorDataFieldBuilder() {
        if (sectorDataBuilder_ == null) {
          sectorDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.alvelor.quote.Customsector.CustomSectorListMem, com.alvelor.quote.Customsector.CustomSectorListMem.Builder, com.alvelor.quote.Customsector.CustomSectorListMemOrBuilder>(
                  sectorData_,
                  ((bitField0_ & 0x00002000) == 0x00002000),
                  getParentForChildren(),
                  isClean());
          sectorData_ = null;
        }
        return sectorDataBuilder_;
      }

      private java.util.List<com.alvelor.quote.Customsector.SectorPoolMem> poolMemData_ =
          java.util.Collections.emptyList();
      private void ensurePoolMemDataIsMutable() {
        // This uses the same copy-on-first-write rule as sectorData_, tracked by bit 0x00004000.
        if (!((bitField0_ & 0x00004000) == 0x00004000)) {
          poolMemData_ = new java.util.ArrayList<com.alvelor.quote.Customsector.SectorPoolMem>(poolMemData_);
          bitField0_ |= 0x00004000;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.alvelor.quote.Customsector.SectorPoolMem, com.alvelor.quote.Customsector.SectorPoolMem.Builder, com.alvelor.quote.Customsector.SectorPoolMemOrBuilder> poolMemDataBuilder_;

      @Override
      public java.util.List<com.alvelor.quote.Customsector.SectorPoolMem> getPoolMemDataList() {
        if (poolMemDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(poolMemData_);
        } else {
          return poolMemDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getPoolMemDataCount() {
        if (poolMemDataBuilder_ == null) {
          return poolMemData_.size();
        } else {
          return poolMemDataBuilder_.getCount();
        }
      }
      @Override
      public com.alvelor.quote.Customsector.SectorPoolMem getPoolMemData(int index) {
        if (poolMemDataBuilder_ == null) {
          return poolMemData_.get(index);
        } else {
          return poolMemDataBuilder_.getMessage(index);
        }
      }
      public QuoteData.Builder setPoolMemData(
          int index, com.alvelor.quote.Customsector.SectorPoolMem value) {
        if (poolMemDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePoolMemDataIsMutable();
          poolMemData_.set(index, value);
          onChanged();
        } else {
          poolMemDataBuilder_.setMessage(index, value);
        }
        return this;
      }
    }
  }
}
