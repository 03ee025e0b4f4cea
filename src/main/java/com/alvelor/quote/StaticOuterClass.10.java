package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StaticOuterClass {

	public interface TradeTimeOrBuilder extends
         MessageOrBuilder {

         /**
          * <code>required int64 timezone = 1;</code>
          */
         boolean hasTimezone();
         /**
          * <code>required int64 timezone = 1;</code>
          */
         long getTimezone();

         /**
          * <code>optional int64 pre = 2;</code>
          */
         boolean hasPre();
         /**
          * <code>optional int64 pre = 2;</code>
          */
         long getPre();

         /**
          * <code>repeated int64 duration = 3;</code>
          */
         List<Long> getDurationList();
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         int getDurationCount();
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         long getDuration(int index);

         /**
          * <code>optional int64 tail = 4;</code>
          */
         boolean hasTail();
         /**
          * <code>optional int64 tail = 4;</code>
          */
         long getTail();
     }
     /**
      * Protobuf type {@code quote.TradeTime}
      */
     public static final class TradeTime extends
         GeneratedMessage
         implements TradeTimeOrBuilder {
         // Use TradeTime.newBuilder() to construct.
         private TradeTime(GeneratedMessage.Builder<?> builder) {
             super(builder);
             // Unknown fields collected by the builder carry over, so they are written again by
             // writeTo.
             this.unknownFields = builder.getUnknownFields();
         }
         private TradeTime(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

         private static final TradeTime defaultInstance;
         public static TradeTime getDefaultInstance() {
             return defaultInstance;
         }

         public TradeTime getDefaultInstanceForType() {
             return defaultInstance;
         }

         private final UnknownFieldSet unknownFields;
         @java.lang.Override
         public final UnknownFieldSet getUnknownFields() {
             return this.unknownFields;
         }
         private TradeTime(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
             initFields();
             // Tracks only whether duration_ has been replaced by a fresh ArrayList; it is
             // separate from bitField0_, where 0x4 is the has-bit for tail.
             int mutable_bitField0_ = 0;
             UnknownFieldSet.Builder unknownFields =
                 UnknownFieldSet.newBuilder();
             try {
                 boolean done = false;
                 while (!done) {
                     int tag = input.readTag();
                     switch (tag) {
                         // Tag 0 means end of input.
                         case 0:
                             done = true;
                             break;
                         default: {
                             // parseUnknownField returns false on an end-group tag, which also
                             // ends this message.
                             if (!parseUnknownField(input, unknownFields,
                                                    extensionRegistry, tag)) {
                                 done = true;
                             }
                             break;
                         }
                         // Tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 16
                         // is field 2 and 32 is field 4.
                         case 8: {
                             bitField0_ |= 0x00000001;
                             timezone_ = input.readInt64();
                             break;
                         }
                         case 16: {
                             bitField0_ |= 0x00000002;
                             pre_ = input.readInt64();
                             break;
                         }
                         // Tag 24 is field 3 as a single varint; each occurrence appends one
                         // value.
                         case 24: {
                             if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                 duration_ = new ArrayList<Long>();
                                 mutable_bitField0_ |= 0x00000004;
                             }
                             duration_.add(input.readInt64());
                             break;
                         }
                         // Tag 26 is field 3 with wire type 2, a packed run. Both forms append to
                         // the same list, so mixing them keeps wire order.
                         case 26: {
                             int length = input.readRawVarint32();
                             // The limit stops the loop at the end of the run; popLimit restores
                             // the outer limit.
                             int oldLimit = input.pushLimit(length);
                             // An empty packed run leaves duration_ as the shared empty list.
                             if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                                 duration_ = new ArrayList<Long>();
                                 mutable_bitField0_ |= 0x00000004;
                             }
                             while (input.getBytesUntilLimit() > 0) {
                                 duration_.add(input.readInt64());
                             }
                             input.popLimit(oldLimit);
                             break;
                         }
                         case 32: {
                             bitField0_ |= 0x00000004;
                             tail_ = input.readInt64();
                             break;
                         }
                     }
                 }
             } catch (InvalidProtocolBufferException e) {
                 // The partially read message travels with the exception so callers can merge what
                 // was read.
                 throw e.setUnfinishedMessage(this);
             } catch (java.io.IOException e) {
                 throw new InvalidProtocolBufferException(
                         e.getMessage()).setUnfinishedMessage(this);
             } finally {
                 // Runs even when parsing fails, so the partial message attached to the exception
                 // also has a frozen list and its unknown fields.
                 if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                     duration_ = Collections.unmodifiableList(duration_);
                 }
                 this.unknownFields = unknownFields.build();
                 makeExtensionsImmutable();
             }
         }
         public static final Descriptors.Descriptor
             getDescriptor() {
             return internal_static_quote_TradeTime_descriptor;
         }

         protected FieldAccessorTable
             internalGetFieldAccessorTable() {
             return internal_static_quote_TradeTime_fieldAccessorTable
                     .ensureFieldAccessorsInitialized(
                         TradeTime.class, Builder.class);
         }

         /**
          * Every parseFrom and parseDelimitedFrom variant goes through this parser.
          */
         public static Parser<TradeTime> PARSER =
             new AbstractParser<TradeTime>() {
             public TradeTime parsePartialFrom(
                     CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
                     throws InvalidProtocolBufferException {
                 return new TradeTime(input, extensionRegistry);
             }
         };

         @java.lang.Override
         public Parser<TradeTime> getParserForType() {
             return PARSER;
         }

         private int bitField0_;
         // required int64 timezone = 1;
         public static final int TIMEZONE_FIELD_NUMBER = 1;
         private long timezone_;
         /**
          * <code>required int64 timezone = 1;</code>
          */
         public boolean hasTimezone() {
             return ((bitField0_ & 0x00000001) == 0x00000001);
         }
         /**
          * <code>required int64 timezone = 1;</code>
          */
         public long getTimezone() {
             return timezone_;
         }

         // optional int64 pre = 2;
         public static final int PRE_FIELD_NUMBER = 2;
         private long pre_;
         /**
          * <code>optional int64 pre = 2;</code>
          */
         public boolean hasPre() {
             return ((bitField0_ & 0x00000002) == 0x00000002);
         }
         /**
          * <code>optional int64 pre = 2;</code>
          */
         public long getPre() {
             return pre_;
         }

         // repeated int64 duration = 3;
         public static final int DURATION_FIELD_NUMBER = 3;
         private List<Long> duration_;
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         public List<Long>
             getDurationList() {
             // Returned without copying; after parsing or building, this list is either the shared
             // empty list or a list that was frozen first.
             return duration_;
         }
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         public int getDurationCount() {
             return duration_.size();
         }
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         public long getDuration(int index) {
             // Throws IndexOutOfBoundsException unless 0 <= index < getDurationCount().
             return duration_.get(index);
         }

         // optional int64 tail = 4;
         public static final int TAIL_FIELD_NUMBER = 4;
         private long tail_;
         /**
          * <code>optional int64 tail = 4;</code>
          */
         public boolean hasTail() {
             // In the message, bit 0x4 is tail's has-bit, because the message has no
             // list-ownership bit.
             return ((bitField0_ & 0x00000004) == 0x00000004);
         }
         /**
          * <code>optional int64 tail = 4;</code>
          */
         public long getTail() {
             return tail_;
         }

         /**
          * Defaults for unset fields: zero for the scalars and the shared immutable empty list for
          * duration.
          */
         private void initFields() {
             timezone_ = 0L;
             pre_ = 0L;
             duration_ = Collections.emptyList();
             tail_ = 0L;
         }
         /**
          * -1 means not yet checked, 0 means a required field is missing, 1 means complete. The
          * message is immutable, so the cached answer stays valid.
          */
         private byte memoizedIsInitialized = -1;
         public final boolean isInitialized() {
             byte isInitialized = memoizedIsInitialized;
             if (isInitialized == 1) return true;
             if (isInitialized == 0) return false;

             // timezone is the only required field; pre, duration and tail may be absent.
             if (!hasTimezone()) {
                 memoizedIsInitialized = 0;
                 return false;
             }
             memoizedIsInitialized = 1;
             return true;
         }

         public void writeTo(CodedOutputStream output)
                             throws java.io.IOException {
             // Computes and caches the size before any bytes are written.
             getSerializedSize();
             if (((bitField0_ & 0x00000001) == 0x00000001)) {
                 output.writeInt64(1, timezone_);
             }
             if (((bitField0_ & 0x00000002) == 0x00000002)) {
                 output.writeInt64(2, pre_);
             }
             // Durations are written unpacked, one tag per value, even if they arrived packed.
             for (int i = 0; i < duration_.size(); i++) {
                 output.writeInt64(3, duration_.get(i));
             }
             if (((bitField0_ & 0x00000004) == 0x00000004)) {
                 output.writeInt64(4, tail_);
             }
             getUnknownFields().writeTo(output);
         }

         /**
          * -1 means not yet computed; the immutable message lets the size be cached after the
          * first call.
          */
         private int memoizedSerializedSize = -1;
         public int getSerializedSize() {
             int size = memoizedSerializedSize;
             if (size != -1) return size;

             size = 0;
             if (((bitField0_ & 0x00000001) == 0x00000001)) {
                 size += CodedOutputStream
                   .computeInt64Size(1, timezone_);
             }
             if (((bitField0_ & 0x00000002) == 0x00000002)) {
                 size += CodedOutputStream
                   .computeInt64Size(2, pre_);
             }
             {
                 int dataSize = 0;
                 for (int i = 0; i < duration_.size(); i++) {
                   dataSize += CodedOutputStream
                     .computeInt64SizeNoTag(duration_.get(i));
                 }
                 size += dataSize;
                 // Tag 24 needs one byte, so each element adds one byte for its tag. Example:
                 // durations [5, 300] give dataSize 1 + 2 = 3, plus 2 tag bytes, for 5.
                 size += 1 * getDurationList().size();
             }
             if (((bitField0_ & 0x00000004) == 0x00000004)) {
                 size += CodedOutputStream
                   .computeInt64Size(4, tail_);
             }
             size += getUnknownFields().getSerializedSize();
             memoizedSerializedSize = size;
             return size;
         }

         private static final long serialVersionUID = 0L;
         /**
          * Java serialization of this message uses the replacement object from GeneratedMessage.
          */
         @java.lang.Override
         protected java.lang.Object writeReplace()
                 throws java.io.ObjectStreamException {
             return super.writeReplace();
         }

         public static TradeTime parseFrom(
                 ByteString data)
                 throws InvalidProtocolBufferException {
             return PARSER.parseFrom(data);
         }
         public static TradeTime parseFrom(
                 ByteString data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
             return PARSER.parseFrom(data, extensionRegistry);
         }
         public static TradeTime parseFrom(byte[] data)
                 throws InvalidProtocolBufferException {
             return PARSER.parseFrom(data);
         }
         public static TradeTime parseFrom(
                 byte[] data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
             return PARSER.parseFrom(data, extensionRegistry);
         }
         public static TradeTime parseFrom(InputStream input)
                 throws java.io.IOException {
             return PARSER.parseFrom(input);
         }
         public static TradeTime parseFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws java.io.IOException {
             return PARSER.parseFrom(input, extensionRegistry);
         }
         public static TradeTime parseDelimitedFrom(InputStream input)
                 throws java.io.IOException {
             return PARSER.parseDelimitedFrom(input);
         }
         public static TradeTime parseDelimitedFrom(
                 InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws java.io.IOException {
             return PARSER.parseDelimitedFrom(input, extensionRegistry);
         }
         public static TradeTime parseFrom(
                 CodedInputStream input)
                 throws java.io.IOException {
             return PARSER.parseFrom(input);
         }
         public static TradeTime parseFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws java.io.IOException {
             return PARSER.parseFrom(input, extensionRegistry);
         }

         /**
          * Builders start with no fields set and the shared empty duration list.
          */
         public static Builder newBuilder() { return Builder.create(); }
         public Builder newBuilderForType() { return newBuilder(); }
         /**
          * Copies only the fields that are set in prototype, plus its unknown fields.
          */
         public static Builder newBuilder(TradeTime prototype) {
             return newBuilder().mergeFrom(prototype);
         }
         public Builder toBuilder() { return newBuilder(this); }

         @java.lang.Override
         protected Builder newBuilderForType(
             BuilderParent parent) {
             Builder builder = new Builder(parent);
             return builder;
         }
         /**
          * Protobuf type {@code quote.TradeTime}
          */
         public static final class Builder extends
             GeneratedMessage.Builder<Builder>
            implements TradeTimeOrBuilder {
             public static final Descriptors.Descriptor
                 getDescriptor() {
                 return internal_static_quote_TradeTime_descriptor;
             }

             protected FieldAccessorTable
                 internalGetFieldAccessorTable() {
                 return internal_static_quote_TradeTime_fieldAccessorTable
                         .ensureFieldAccessorsInitialized(
                             TradeTime.class, Builder.class);
             }

             // Construct using TradeTime.newBuilder()
             private Builder() {
                 maybeForceBuilderInitialization();
             }

             private Builder(
                 BuilderParent parent) {
                 super(parent);
                 maybeForceBuilderInitialization();
             }
             /**
              * There are no nested message fields, so nothing needs forcing.
              */
             private void maybeForceBuilderInitialization() {
                 if (TradeTime.alwaysUseFieldBuilders) {
                 }
             }
             private static Builder create() {
                 return new Builder();
             }

             /**
              * Clears every has-bit and the duration ownership bit; tail uses bit 0x8 here.
              */
             public Builder clear() {
                 super.clear();
                 timezone_ = 0L;
                 bitField0_ = (bitField0_ & ~0x00000001);
                 pre_ = 0L;
                 bitField0_ = (bitField0_ & ~0x00000002);
                 duration_ = Collections.emptyList();
                 bitField0_ = (bitField0_ & ~0x00000004);
                 tail_ = 0L;
                 bitField0_ = (bitField0_ & ~0x00000008);
                 return this;
             }

             /**
              * Goes through buildPartial, which freezes this builder's list, so the next duration
              * edit here copies it.
              */
             public Builder clone() {
                 return create().mergeFrom(buildPartial());
             }

             public Descriptors.Descriptor
                 getDescriptorForType() {
                 return internal_static_quote_TradeTime_descriptor;
             }

             public TradeTime getDefaultInstanceForType() {
                 return TradeTime.getDefaultInstance();
             }

             /**
              * Throws when timezone was never set; use buildPartial to get an incomplete message.
              */
             public TradeTime build() {
                 TradeTime result = buildPartial();
                 if (!result.isInitialized()) {
                     throw newUninitializedMessageException(result);
                 }
                 return result;
             }

             public TradeTime buildPartial() {
                 // Builder bit 0x4 only means duration_ is a private ArrayList, so the result's
                 // has-bits are rebuilt: builder bit 0x8 (tail) becomes message bit 0x4, and the
                 // duration bit is never copied.
                 TradeTime result = new TradeTime(this);
                 int from_bitField0_ = bitField0_;
                 int to_bitField0_ = 0;
                 if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                     to_bitField0_ |= 0x00000001;
                 }
                 result.timezone_ = timezone_;
                 if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                     to_bitField0_ |= 0x00000002;
                 }
                 result.pre_ = pre_;
                 // Freeze the list and drop the ownership bit before sharing it with the result,
                 // so a later edit on this builder copies the list first instead of changing the
                 // built message.
                 if (((bitField0_ & 0x00000004) == 0x00000004)) {
                     duration_ = Collections.unmodifiableList(duration_);
                     bitField0_ = (bitField0_ & ~0x00000004);
                 }
                 result.duration_ = duration_;
                 if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                     to_bitField0_ |= 0x00000004;
                 }
                 result.tail_ = tail_;
                 result.bitField0_ = to_bitField0_;
                 onBuilt();
                 return result;
             }

             public Builder mergeFrom(Message other) {
                 // Other message types fall back to the generic field-by-field merge in
                 // GeneratedMessage.Builder.
                 if (other instanceof TradeTime) {
                     return mergeFrom((TradeTime)other);
                 } else {
                     super.mergeFrom(other);
                     return this;
                 }
             }

             public Builder mergeFrom(TradeTime other) {
                 // The default instance has nothing set, so merging it changes nothing.
                 if (other == TradeTime.getDefaultInstance()) return this;
                 if (other.hasTimezone()) {
                     setTimezone(other.getTimezone());
                 }
                 if (other.hasPre()) {
                     setPre(other.getPre());
                 }
                 // Repeated values are appended, while scalars that are set in other overwrite
                 // this builder's values.
                 if (!other.duration_.isEmpty()) {
                     // An empty builder list adopts other's list without copying; clearing the
                     // ownership bit makes the next edit copy it before changing it.
                     if (duration_.isEmpty()) {
                         duration_ = other.duration_;
                         bitField0_ = (bitField0_ & ~0x00000004);
                     } else {
                         ensureDurationIsMutable();
                         duration_.addAll(other.duration_);
                     }
                     onChanged();
                 }
                 if (other.hasTail()) {
                     setTail(other.getTail());
                 }
                 this.mergeUnknownFields(other.getUnknownFields());
                 return this;
             }

             /**
              * Mirrors the message check: only timezone is required.
              */
             public final boolean isInitialized() {
                 if (!hasTimezone()) {
                     return false;
                 }
                 return true;
             }

             public Builder mergeFrom(
                     CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
                     throws java.io.IOException {
                 TradeTime parsedMessage = null;
                 try {
                     parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                 } catch (InvalidProtocolBufferException e) {
                     // On a parse error, fields read before the failure are still merged into this
                     // builder before the exception is rethrown.
                     parsedMessage = (TradeTime) e.getUnfinishedMessage();
                     throw e;
                 } finally {
                     if (parsedMessage != null) {
                         mergeFrom(parsedMessage);
                     }
                 }
                 return this;
             }
             private int bitField0_;

             // required int64 timezone = 1;
             private long timezone_ ;
             /**
              * <code>required int64 timezone = 1;</code>
              */
             public boolean hasTimezone() {
                 return ((bitField0_ & 0x00000001) == 0x00000001);
             }
             /**
              * <code>required int64 timezone = 1;</code>
              */
             public long getTimezone() {
                 return timezone_;
             }
             /**
              * <code>required int64 timezone = 1;</code>
              */
             public Builder setTimezone(long value) {
                 bitField0_ |= 0x00000001;
                 timezone_ = value;
                 onChanged();
                 return this;
             }
             /**
              * <code>required int64 timezone = 1;</code>
              */
             public Builder clearTimezone() {
                 bitField0_ = (bitField0_ & ~0x00000001);
                 timezone_ = 0L;
                 onChanged();
                 return this;
             }

             // optional int64 pre = 2;
             private long pre_ ;
             /**
              * <code>optional int64 pre = 2;</code>
              */
             public boolean hasPre() {
                 return ((bitField0_ & 0x00000002) == 0x00000002);
             }
             /**
              * <code>optional int64 pre = 2;</code>
              */
             public long getPre() {
                 return pre_;
             }
             /**
              * <code>optional int64 pre = 2;</code>
              */
             public Builder setPre(long value) {
                 bitField0_ |= 0x00000002;
                 pre_ = value;
                 onChanged();
                 return this;
             }
             /**
              * <code>optional int64 pre = 2;</code>
              */
             public Builder clearPre() {
                 bitField0_ = (bitField0_ & ~0x00000002);
                 pre_ = 0L;
                 onChanged();
                 return this;
             }

             // repeated int64 duration = 3;
             private List<Long> duration_ = Collections.emptyList();
             /**
              * Copies the list on first write, because duration_ may be the shared empty list or a
              * list shared with a built or merged message.
              */
             private void ensureDurationIsMutable() {
                 if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                     duration_ = new ArrayList<Long>(duration_);
                     bitField0_ |= 0x00000004;
                  }
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public List<Long>
                 getDurationList() {
                 // Read-only view; edits go through setDuration, addDuration and addAllDuration.
                 return Collections.unmodifiableList(duration_);
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public int getDurationCount() {
                 return duration_.size();
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public long getDuration(int index) {
                 return duration_.get(index);
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public Builder setDuration(
                     int index, long value) {
                 ensureDurationIsMutable();
                 duration_.set(index, value);
                 onChanged();
                 return this;
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public Builder addDuration(long value) {
                 ensureDurationIsMutable();
                 duration_.add(value);
                 onChanged();
                 return this;
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public Builder addAllDuration(
                     Iterable<? extends Long> values) {
                 // The copy happens before adding, so a shared list is never changed.
                 ensureDurationIsMutable();
                 AbstractMessageLite.Builder.addAll(values, duration_);
                 onChanged();
                 return this;
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public Builder clearDuration() {
                 // Goes back to the shared empty list and gives up ownership instead of emptying
                 // the current list, which may be shared.
                 duration_ = Collections.emptyList();
                 bitField0_ = (bitField0_ & ~0x00000004);
                 onChanged();
                 return this;
             }

             // optional int64 tail = 4;
             private long tail_ ;
             /**
              * <code>optional int64 tail = 4;</code>
              */
             public boolean hasTail() {
                 // Builder bit 0x8 is tail; bit 0x4 is taken by duration list ownership.
                 return ((bitField0_ & 0x00000008) == 0x00000008);
             }
             /**
              * <code>optional int64 tail = 4;</code>
              */
             public long getTail() {
                 return tail_;
             }
             /**
              * <code>optional int64 tail = 4;</code>
              */
             public Builder setTail(long value) {
                 bitField0_ |= 0x00000008;
                 tail_ = value;
                 onChanged();
                 return this;
             }
             /**
              * <code>optional int64 tail = 4;</code>
              */
             public Builder clearTail() {
                 bitField0_ = (bitField0_ & ~0x00000008);
                 tail_ = 0L;
                 onChanged();
                 return this;
             }
         }

         static {
             // The noInit constructor leaves duration_ null, so initFields must run before
             // getDurationCount or writeTo is called on the default instance.
             defaultInstance = new TradeTime(true);
             defaultInstance.initFields();
         }
     }

	 private static final Descriptors.Descriptor internal_static_quote_TradeTime_descriptor;
     private static
       GeneratedMessage.FieldAccessorTable
         internal_static_quote_TradeTime_fieldAccessorTable;
}
