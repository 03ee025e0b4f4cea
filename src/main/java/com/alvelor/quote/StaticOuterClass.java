/*
 * Defines protocol buffer message classes for a quote schema. Static is a large record keyed by
 * exchange and instrument identifiers, with a nested TradeTime; TradeTime holds a required
 * Timezone, optional Pre and Tail, and a repeated Duration. A static block builds the schema
 * descriptor from embedded serialized data, along with the reflection tables that each class reads
 * through getDescriptor and internalGetFieldAccessorTable. Messages are immutable and are filled
 * either by the reading constructor that PARSER calls or by a Builder whose buildPartial copies
 * values and presence bits into a new instance. Presence is one bit per singular field in
 * bitField0_ and bitField1_, and a Builder's bit layout differs from its message's because lists
 * also get bits there.
 */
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static descriptor state and the message classes. The private constructor below means
 * it is never instantiated and serves as a namespace.
 */
public final class StaticOuterClass {
  private StaticOuterClass() {}
  /**
   * Leaves the registry it receives unchanged, so passing that registry to the parsers below reads
   * these messages the same way as passing none.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * Descriptor of the first message type declared in the schema (index 0, TradeTime). It is
   * assigned once in the static block and returned by TradeTime.getDescriptor and its Builder's
   * getDescriptorForType.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_TradeTime_descriptor;
  /**
   * Reflection table for TradeTime. Its accessors are bound to TradeTime and TradeTime.Builder
   * only on the first call to ensureFieldAccessorsInitialized, which each class's
   * internalGetFieldAccessorTable makes.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_TradeTime_fieldAccessorTable;
  /**
   * Descriptor at index 1, used by Static and Static.Builder for reflection and by the base
   * classes for descriptor-driven operations such as merging from a foreign Message.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_Static_descriptor;
  /**
   * Reflection table for Static, built from 62 accessor names in field order and bound lazily to
   * Static and Static.Builder.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_Static_fieldAccessorTable;
  /**
   * Descriptor at index 2 of the schema, filled in alongside the other two so that lookups by
   * index stay aligned with declaration order.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_InstSortFieldValue_descriptor;
  /**
   * Reflection table built from the two names Value and TotalCount against the index-2 descriptor.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_InstSortFieldValue_fieldAccessorTable;
  
  /**
   * Returns the file descriptor that the assigner stored during class initialization. Any call
   * made after that initialization sees a non-null value.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written exactly once, from inside assignDescriptors, while the static block below runs.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  // Builds the descriptor of quote/static.proto and the field accessor tables of its messages.
  static {
    // Serialized schema split over several string literals, which the library concatenates back
    // into one byte sequence. Every byte matters: changing the content would alter field numbers,
    // types or names that the hand-written tag cases and accessor tables below depend on.
    java.lang.String[] descriptorData = {
      "\n\022quote/static.proto\022\005quote\"J\n\tTradeTime\022" +
      "\020\n\010Timezone\030\001 \002(\003\022\013\n\003Pre\030\002 \001(\003\022\020\n\010Durati" +
      "on\030\003 \003(\003\022\014\n\004Tail\030\004 \001(\003\"\357\013\n\006Static\022\022\n\nExc" +
      "hangeID\030\001 \002(\t\022\024\n\014ExchangeName\030\002 \002(\t\022\024\n\014I" +
      "nstrumentID\030\003 \002(\t\022\026\n\016InstrumentName\030\004 \002(" +
      "\t\022#\n\tTradetime\030\005 \002(\0132\020.quote.TradeTime\022\026" +
      "\n\016TradingVariety\030\006 \001(\t\022\024\n\014TradingStyle\030\007" +
      " \001(\t\022\026\n\016PriceMoneyType\030\010 \001(\005\022\022\n\nWeightTy" +
      "pe\030\t \001(\005\022\023\n\013TradingUnit\030\n \001(\005\022\026\n\016MinPric" +
      "eChange\030\013 \001(\001\022\031\n\021MaxPriceLimitPerc\030\014 \001(",
      "\001\022\030\n\020MinNumSingleForm\030\r \001(\001\022\030\n\020MaxNumSin" +
      "gleForm\030\016 \001(\001\022\026\n\016MinTradingUnit\030\017 \001(\001\022\026\n" +
      "\016MaxTradingUnit\030\020 \001(\001\022\025\n\rTradingMargin\030\021" +
      " \001(\001\022\023\n\013ClearStytle\030\022 \001(\t\022\027\n\017DeliveryVar" +
      "iety\030\023 \001(\t\022\026\n\016DeliveryStytle\030\024 \001(\t\022\024\n\014De" +
      "liveryTime\030\025 \001(\t\022\025\n\rDeliveryMonth\030\026 \001(\t\022" +
      "\025\n\rDeliveryPlace\030\027 \001(\t\022\026\n\016DeliveryPeriod" +
      "\030\030 \001(\t\022\027\n\017LastTradingDate\030\031 \001(\t\022\024\n\014Deliv" +
      "eryDate\030\032 \001(\005\022\027\n\017QualityStandard\030\033 \001(\t\022 " +
      "\n\030TradingFeeExtremelyRatio\030\034 \001(\001\022\023\n\013Deli",
      "veryFee\030\035 \001(\001\022\021\n\tFoundTime\030\036 \001(\t\022\022\n\nMarg" +
      "inPerc\030\037 \001(\001\022\032\n\022BillingInformation\030  \001(\t\022" +
      "\031\n\021FetishPaymentPerc\030! \001(\001\022\026\n\016ContractPer" +
      "iod\030\" \001(\t\022\030\n\020DelayPaymentDate\030# \001(\t\022\"\n\032De" +
      "layPaymentExtremelyRatio\030$ \001(\001\022\035\n\025DelayPa" +
      "ymentCalcStyle\030% \001(\005\022\033\n\023MinDeliveryApplyN" +
      "um\030& \001(\005\022\031\n\021DeliveryApplyTime\030\' \001(\t\022 \n\030Ne" +
      "utralPositionApplyTime\030( \001(\t\022\034\n\024PhysicalD" +
      "eliveryMode\030) \001(\t\022\032\n\022PriceDecimalBitNum\030*" +
      " \001(\005\022\027\n\017MinDeliveryUnit\030+ \001(\001\022\033\n\023Overnigh",
      "tStorageFee\030, \001(\t\022\022\n\nSectorCode\030- \003(\t\022\022\n\n" +
      "RealInstId\030. \001(\t\022\023\n\013PreDuration\030/ \003(\003\022\024\n\f" +
      "PostDuration\0300 \003(\003\022\020\n\010CodeType\0302 \001(\005\022\026\n\016" +
      "CodeSecondType\0303 \001(\005\022\024\n\014BourseStatus\0304 \003(" +
      "\t\022\032\n\022IsCrdBuyUnderlying\0305 \001(\005\022\033\n\023IsCrdSel" +
      "lUnderlying\0306 \001(\005\022\024\n\014SecurityType\0307 \001(\t\022\017" +
      "\n\007IsDelay\0308 \001(\005\022\026\n\016FiveAverVolume\0309 \001(\001\022" +
      "\021\n\tBasePrice\030: \001(\001\022\017\n\007LastDay\030; \001(\003\022\023\n\013En" +
      "dDelivDay\030< \001(\003\022\017\n\007ListDay\030= \001(\003\022\030\n\020LastD" +
      "eliveryDate\030> \001(\t\022\036\n\026TransactionsMultipli",
      "er\030? \001(\001\"7\n\022InstSortFieldValue\022\r\n\005Value\030\001 " +
      "\003(\t\022\022\n\nTotalCount\030\002 \001(\005B\017\n\rcom.yry.quote"
    };
    // Callback that the library invokes after it has built the file descriptor. It is the only
    // place where the static descriptor field gets its value.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @java.lang.Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Keeps the built root so that getDescriptor and the index lookups that follow can reach
          // it.
          descriptor = root;
          // Returning no extension registry means the library resolves nothing further after
          // building, which fits the empty registerAllExtensions above.
          return null;
        }
      };
    // Builds the descriptor from descriptorData with an empty dependency array, so the schema is
    // resolved without any other file, and then calls the assigner before this statement returns.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types come back in declaration order. Index 0 must therefore stay the TradeTime
    // type, and reordering the schema without changing these indices would bind the wrong
    // descriptor to a class.
    internal_static_quote_TradeTime_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is paired by the library with the methods getX, hasX and setX of the same suffix
    // (Timezone with getTimezone and so on). A misspelled entry breaks reflective access to
    // TradeTime.
    internal_static_quote_TradeTime_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_TradeTime_descriptor,
        new java.lang.String[] { "Timezone", "Pre", "Duration", "Tail", });
    // Index 1 must stay the Static type for the same ordering reason as index 0.
    internal_static_quote_Static_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // One name per Static field, 62 in all, listed in the same order as the field numbers 1 to 63
    // with 49 skipped. Each name needs matching accessors on Static and Static.Builder for
    // reflection to work.
    internal_static_quote_Static_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_Static_descriptor,
        new java.lang.String[] { "ExchangeID", "ExchangeName", "InstrumentID", "InstrumentName", "Tradetime", "TradingVariety", "TradingStyle", "PriceMoneyType", "WeightType", "TradingUnit", "MinPriceChange", "MaxPriceLimitPerc", "MinNumSingleForm", "MaxNumSingleForm", "MinTradingUnit", "MaxTradingUnit", "TradingMargin", "ClearStytle", "DeliveryVariety", "DeliveryStytle", "DeliveryTime", "DeliveryMonth", "DeliveryPlace", "DeliveryPeriod", "LastTradingDate", "DeliveryDate", "QualityStandard", "TradingFeeExtremelyRatio", "DeliveryFee", "FoundTime", "MarginPerc", "BillingInformation", "FetishPaymentPerc", "ContractPeriod", "DelayPaymentDate", "DelayPaymentExtremelyRatio", "DelayPaymentCalcStyle", "MinDeliveryApplyNum", "DeliveryApplyTime", "NeutralPositionApplyTime", "PhysicalDeliveryMode", "PriceDecimalBitNum", "MinDeliveryUnit", "OvernightStorageFee", "SectorCode", "RealInstId", "PreDuration", "PostDuration", "CodeType", "CodeSecondType", "BourseStatus", "IsCrdBuyUnderlying", "IsCrdSellUnderlying", "SecurityType", "IsDelay", "FiveAverVolume", "BasePrice", "LastDay", "EndDelivDay", "ListDay", "LastDeliveryDate", "TransactionsMultiplier", });
    // Index 2 follows the same declaration-order rule as the two lookups above.
    internal_static_quote_InstSortFieldValue_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Accessor names for the third message type, in the order of its two fields.
    internal_static_quote_InstSortFieldValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_InstSortFieldValue_descriptor,
        new java.lang.String[] { "Value", "TotalCount", });
  }

  /**
   * Immutable message whose four string identifiers and Tradetime are required: isInitialized
   * fails without them, and Tradetime must itself carry Timezone. The remaining fields are
   * optional scalars or strings with presence bits, plus four repeated lists (SectorCode,
   * PreDuration, PostDuration, BourseStatus) that have no presence bit and read as empty when
   * absent.
   */
  public static final class Static extends
      com.google.protobuf.GeneratedMessage
      implements StaticOrBuilder {
    // Use Static.newBuilder() to construct.
    private Static(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Lets GeneratedMessage take the state it keeps from the builder. Field values are not
      // copied here; buildPartial assigns them right after construction.
      super(builder);
      // Carries the builder's unknown fields over so that writeTo emits them again after the known
      // fields.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Its fields keep Java defaults until the static block
     * calls initFields, and its unknown-field set starts empty.
     */
    private Static(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared instance that getDefaultInstance returns. All its presence bits are zero, so every
     * has method answers false and every getter yields a zero, the default string or an empty
     * list.
     */
    private static final Static defaultInstance = new Static(true);
    static {
      // Without this call the default instance would keep null references in its string and list
      // fields, and calls such as getSectorCodeCount or getSerializedSize on it would throw.
      defaultInstance.initFields();
    }
    /**
     * Builder.mergeFrom compares its argument with this instance by identity to skip a merge that
     * cannot change anything.
     */
    public static Static getDefaultInstance() {
      return defaultInstance;
    }
    
    @java.lang.Override
    public Static getDefaultInstanceForType() {
      // The same shared empty instance that the static getter returns, reached through the message
      // interface.
      return defaultInstance;
    }
    
    /**
     * Fields whose tags the reading constructor did not recognize, kept with their raw values so
     * that a parse-and-write round trip preserves them.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      // Returns the set fixed at construction; a built message never adds to it.
      return this.unknownFields;
    }
    // Reads the message field by field; tags it does not know go to unknownFields.
    private Static(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the defaults, so any field absent from the input reads exactly as it does on
      // the default instance.
      initFields();
      // Local flags that record which repeated lists this parse has replaced with a fresh mutable
      // list. Their values match the Builder's bitField1_ positions: 0x1000 SectorCode, 0x4000
      // PreDuration, 0x8000 PostDuration and 0x40000 BourseStatus.
      int mutable_bitField0_ = 0;
      // Gathers fields with unrecognized tags; the finally block turns it into this message's
      // unknownFields.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Each pass reads one tag, which packs the field number and wire type as number << 3 |
        // type. For example, 10 = 1 << 3 | 2 is ExchangeID as a length-delimited value.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag signals the end of input, or the end of the current length limit, and
            // finishes the loop normally.
            case 0:
              done = true;
              break;
            // Although it is listed before the numbered cases, default runs only when no case
            // matches. parseUnknownField files the field in unknownFields and returns false on an
            // end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Strings are kept as raw bytes here and decoded only when a String getter is first
              // called, so invalid UTF-8 does not make the parse fail.
              com.google.protobuf.ByteString bs = input.readBytes();
              // Repeating a tag just overwrites the earlier value, so the last occurrence of a
              // singular field wins.
              bitField0_ |= 0x00000001;
              exchangeID_ = bs;
              break;
            }
            // Tag 18 = 2 << 3 | 2 is ExchangeName, stored under presence bit 0x2.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              exchangeName_ = bs;
              break;
            }
            // Tag 26 = 3 << 3 | 2 is InstrumentID, presence bit 0x4.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              instrumentID_ = bs;
              break;
            }
            // Tag 34 = 4 << 3 | 2 is InstrumentName, presence bit 0x8, the last of the four
            // required strings.
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              instrumentName_ = bs;
              break;
            }
            // Tag 42 = 5 << 3 | 2 carries the nested TradeTime as a length-prefixed message.
            case 42: {
              TradeTime.Builder subBuilder = null;
              // If Tradetime has already appeared in this stream, the new occurrence is merged
              // into it rather than replacing it. For example, a first TradeTime carrying Timezone
              // and a second carrying only Tail yield one value with both fields set.
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = tradetime_.toBuilder();
              }
              // readMessage runs TradeTime's own parser inside a length limit. A malformed nested
              // message therefore aborts the whole outer parse.
              tradetime_ = input.readMessage(TradeTime.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tradetime_);
                // Uses buildPartial rather than build because the merged value may still lack
                // Timezone at this point; completeness is checked later through isInitialized.
                tradetime_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 = 6 << 3 | 2 is TradingVariety, presence bit 0x20.
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              tradingVariety_ = bs;
              break;
            }
            // Tag 58 = 7 << 3 | 2 is TradingStyle, presence bit 0x40.
            case 58: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              tradingStyle_ = bs;
              break;
            }
            // Tag 64 = 8 << 3 | 0 is a varint, the first int32 field (PriceMoneyType, bit 0x80).
            case 64: {
              bitField0_ |= 0x00000080;
              // A negative int32 arrives sign-extended as a ten-byte varint, and readInt32
              // truncates it back to 32 bits.
              priceMoneyType_ = input.readInt32();
              break;
            }
            // Tag 72 = 9 << 3 | 0 is WeightType, presence bit 0x100.
            case 72: {
              bitField0_ |= 0x00000100;
              weightType_ = input.readInt32();
              break;
            }
            // Tag 80 = 10 << 3 | 0 is TradingUnit, presence bit 0x200.
            case 80: {
              bitField0_ |= 0x00000200;
              tradingUnit_ = input.readInt32();
              break;
            }
            // Tag 89 = 11 << 3 | 1 is a fixed eight-byte double. Throughout this switch, doubles
            // have odd tags, strings and messages end in binary 010, and varints are multiples of
            // 8.
            case 89: {
              bitField0_ |= 0x00000400;
              minPriceChange_ = input.readDouble();
              break;
            }
            // Tag 97 = 12 << 3 | 1 is MaxPriceLimitPerc, presence bit 0x800.
            case 97: {
              bitField0_ |= 0x00000800;
              maxPriceLimitPerc_ = input.readDouble();
              break;
            }
            // Tag 105 = 13 << 3 | 1 is MinNumSingleForm, presence bit 0x1000.
            case 105: {
              bitField0_ |= 0x00001000;
              minNumSingleForm_ = input.readDouble();
              break;
            }
            // Tag 113 = 14 << 3 | 1 is MaxNumSingleForm, presence bit 0x2000.
            case 113: {
              bitField0_ |= 0x00002000;
              maxNumSingleForm_ = input.readDouble();
              break;
            }
            // Tag 121 = 15 << 3 | 1 is MinTradingUnit, presence bit 0x4000. It is the last tag
            // that fits in a single varint byte.
            case 121: {
              bitField0_ |= 0x00004000;
              minTradingUnit_ = input.readDouble();
              break;
            }
            // From field 16 on, tags exceed 127 and take two varint bytes on the wire; 129 = 16 <<
            // 3 | 1.
            case 129: {
              bitField0_ |= 0x00008000;
              maxTradingUnit_ = input.readDouble();
              break;
            }
            // Tag 137 = 17 << 3 | 1 is TradingMargin, presence bit 0x10000.
            case 137: {
              bitField0_ |= 0x00010000;
              tradingMargin_ = input.readDouble();
              break;
            }
            // Tag 146 = 18 << 3 | 2 is the string ClearStytle, presence bit 0x20000.
            case 146: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00020000;
              clearStytle_ = bs;
              break;
            }
            // Tag 154 = 19 << 3 | 2 is DeliveryVariety, presence bit 0x40000.
            case 154: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00040000;
              deliveryVariety_ = bs;
              break;
            }
            // Tag 162 = 20 << 3 | 2 is DeliveryStytle, presence bit 0x80000.
            case 162: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00080000;
              deliveryStytle_ = bs;
              break;
            }
            // Tag 170 = 21 << 3 | 2 is DeliveryTime, presence bit 0x100000.
            case 170: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00100000;
              deliveryTime_ = bs;
              break;
            }
            // Tag 178 = 22 << 3 | 2 is DeliveryMonth, presence bit 0x200000.
            case 178: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00200000;
              deliveryMonth_ = bs;
              break;
            }
            // Tag 186 = 23 << 3 | 2 is DeliveryPlace, presence bit 0x400000.
            case 186: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00400000;
              deliveryPlace_ = bs;
              break;
            }
            // Tag 194 = 24 << 3 | 2 is DeliveryPeriod, presence bit 0x800000.
            case 194: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00800000;
              deliveryPeriod_ = bs;
              break;
            }
            // Tag 202 = 25 << 3 | 2 is LastTradingDate, presence bit 0x1000000.
            case 202: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x01000000;
              lastTradingDate_ = bs;
              break;
            }
            // Tag 208 = 26 << 3 | 0: DeliveryDate is an int32 varint here, unlike the string date
            // fields around it.
            case 208: {
              bitField0_ |= 0x02000000;
              deliveryDate_ = input.readInt32();
              break;
            }
            // Tag 218 = 27 << 3 | 2 is QualityStandard, presence bit 0x4000000.
            case 218: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x04000000;
              qualityStandard_ = bs;
              break;
            }
            // Tag 225 = 28 << 3 | 1 is TradingFeeExtremelyRatio, presence bit 0x8000000.
            case 225: {
              bitField0_ |= 0x08000000;
              tradingFeeExtremelyRatio_ = input.readDouble();
              break;
            }
            // Tag 233 = 29 << 3 | 1 is DeliveryFee, presence bit 0x10000000.
            case 233: {
              bitField0_ |= 0x10000000;
              deliveryFee_ = input.readDouble();
              break;
            }
            // Tag 242 = 30 << 3 | 2 is FoundTime, presence bit 0x20000000.
            case 242: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x20000000;
              foundTime_ = bs;
              break;
            }
            // Tag 249 = 31 << 3 | 1 is MarginPerc, presence bit 0x40000000.
            case 249: {
              bitField0_ |= 0x40000000;
              marginPerc_ = input.readDouble();
              break;
            }
            // BillingInformation is the 32nd singular field, so it takes bit 31 (0x80000000, the
            // sign bit) of bitField0_, and every later singular field moves to bitField1_.
            case 258: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x80000000;
              billingInformation_ = bs;
              break;
            }
            // First field kept in bitField1_, whose numbering restarts at 0x1; tag 265 = 33 << 3 |
            // 1.
            case 265: {
              bitField1_ |= 0x00000001;
              fetishPaymentPerc_ = input.readDouble();
              break;
            }
            // Tag 274 = 34 << 3 | 2 is ContractPeriod, bitField1_ 0x2.
            case 274: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000002;
              contractPeriod_ = bs;
              break;
            }
            // Tag 282 = 35 << 3 | 2 is DelayPaymentDate, bitField1_ 0x4.
            case 282: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000004;
              delayPaymentDate_ = bs;
              break;
            }
            // Tag 289 = 36 << 3 | 1 is DelayPaymentExtremelyRatio, bitField1_ 0x8.
            case 289: {
              bitField1_ |= 0x00000008;
              delayPaymentExtremelyRatio_ = input.readDouble();
              break;
            }
            // Tag 296 = 37 << 3 | 0 is DelayPaymentCalcStyle, bitField1_ 0x10.
            case 296: {
              bitField1_ |= 0x00000010;
              delayPaymentCalcStyle_ = input.readInt32();
              break;
            }
            // Tag 304 = 38 << 3 | 0 is MinDeliveryApplyNum, bitField1_ 0x20.
            case 304: {
              bitField1_ |= 0x00000020;
              minDeliveryApplyNum_ = input.readInt32();
              break;
            }
            // Tag 314 = 39 << 3 | 2 is DeliveryApplyTime, bitField1_ 0x40.
            case 314: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000040;
              deliveryApplyTime_ = bs;
              break;
            }
            // Tag 322 = 40 << 3 | 2 is NeutralPositionApplyTime, bitField1_ 0x80.
            case 322: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000080;
              neutralPositionApplyTime_ = bs;
              break;
            }
            // Tag 330 = 41 << 3 | 2 is PhysicalDeliveryMode, bitField1_ 0x100.
            case 330: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000100;
              physicalDeliveryMode_ = bs;
              break;
            }
            // Tag 336 = 42 << 3 | 0 is PriceDecimalBitNum, bitField1_ 0x200.
            case 336: {
              bitField1_ |= 0x00000200;
              priceDecimalBitNum_ = input.readInt32();
              break;
            }
            // Tag 345 = 43 << 3 | 1 is MinDeliveryUnit, bitField1_ 0x400.
            case 345: {
              bitField1_ |= 0x00000400;
              minDeliveryUnit_ = input.readDouble();
              break;
            }
            // Tag 354 = 44 << 3 | 2 is OvernightStorageFee, bitField1_ 0x800, the last field whose
            // bit is the same in the message and the Builder.
            case 354: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000800;
              overnightStorageFee_ = bs;
              break;
            }
            // Repeated strings (tag 362 = 45 << 3 | 2) have no presence bit; each occurrence
            // appends one element.
            case 362: {
              com.google.protobuf.ByteString bs = input.readBytes();
              // The first element replaces the shared immutable empty list set by initFields with
              // a new list. mutable_bitField0_ records this so that later elements append to that
              // list and the finally block can freeze it.
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                sectorCode_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00001000;
              }
              // Adds the raw bytes; the list decodes an element to String only when it is first
              // read.
              sectorCode_.add(bs);
              break;
            }
            // RealInstId takes bit 0x1000 of bitField1_ in the message. The Builder keeps it at
            // 0x2000 because the Builder spends 0x1000 on SectorCode's list.
            case 370: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00001000;
              realInstId_ = bs;
              break;
            }
            // Tag 376 = 47 << 3 | 0 is field 47 in unpacked form: one tag per varint value.
            case 376: {
              if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                preDuration_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00004000;
              }
              preDuration_.add(input.readInt64());
              break;
            }
            // Tag 378 = 47 << 3 | 2 is the same field in packed form: a byte length followed by
            // back-to-back varints. Both forms append to the same list, so a stream may even mix
            // them.
            case 378: {
              int length = input.readRawVarint32();
              // pushLimit makes getBytesUntilLimit count down within this field only, so the loop
              // stops at the field's end; popLimit then restores the outer limit.
              int limit = input.pushLimit(length);
              // A packed run of length 0 allocates nothing, so the list keeps the immutable empty
              // default.
              if (!((mutable_bitField0_ & 0x00004000) == 0x00004000) && input.getBytesUntilLimit() > 0) {
                preDuration_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00004000;
              }
              while (input.getBytesUntilLimit() > 0) {
                preDuration_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // Same unpacked and packed pair as PreDuration, here for field 48: tag 384 carries one
            // value and tag 386 a packed run.
            case 384: {
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                postDuration_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00008000;
              }
              postDuration_.add(input.readInt64());
              break;
            }
            case 386: {
              int length = input.readRawVarint32();
              // Bounds the packed run exactly as for PreDuration; popLimit below must always
              // follow this call.
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00008000) == 0x00008000) && input.getBytesUntilLimit() > 0) {
                postDuration_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00008000;
              }
              while (input.getBytesUntilLimit() > 0) {
                postDuration_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 400 = 50 << 3 | 0. No constant uses field number 49, so tags 392 to 399 fall
            // through to default and end up in unknownFields.
            case 400: {
              bitField1_ |= 0x00002000;
              codeType_ = input.readInt32();
              break;
            }
            // Tag 408 = 51 << 3 | 0 is CodeSecondType, message bit 0x4000.
            case 408: {
              bitField1_ |= 0x00004000;
              codeSecondType_ = input.readInt32();
              break;
            }
            // Tag 418 = 52 << 3 | 2 is one BourseStatus element, appended with the same lazy list
            // scheme as SectorCode.
            case 418: {
              com.google.protobuf.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
                bourseStatus_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00040000;
              }
              bourseStatus_.add(bs);
              break;
            }
            // Tag 424 = 53 << 3 | 0 is IsCrdBuyUnderlying, message bit 0x8000.
            case 424: {
              bitField1_ |= 0x00008000;
              isCrdBuyUnderlying_ = input.readInt32();
              break;
            }
            // Tag 432 = 54 << 3 | 0 is IsCrdSellUnderlying, message bit 0x10000.
            case 432: {
              bitField1_ |= 0x00010000;
              isCrdSellUnderlying_ = input.readInt32();
              break;
            }
            // Tag 442 = 55 << 3 | 2 is SecurityType, message bit 0x20000.
            case 442: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00020000;
              securityType_ = bs;
              break;
            }
            // Tag 448 = 56 << 3 | 0 is IsDelay, message bit 0x40000.
            case 448: {
              bitField1_ |= 0x00040000;
              isDelay_ = input.readInt32();
              break;
            }
            // Tag 457 = 57 << 3 | 1 is FiveAverVolume, message bit 0x80000.
            case 457: {
              bitField1_ |= 0x00080000;
              fiveAverVolume_ = input.readDouble();
              break;
            }
            // Tag 465 = 58 << 3 | 1 is BasePrice, message bit 0x100000.
            case 465: {
              bitField1_ |= 0x00100000;
              basePrice_ = input.readDouble();
              break;
            }
            // Tag 472 = 59 << 3 | 0 is a varint read as a full 64-bit long, with no truncation,
            // unlike the int32 fields.
            case 472: {
              bitField1_ |= 0x00200000;
              lastDay_ = input.readInt64();
              break;
            }
            // Tag 480 = 60 << 3 | 0 is EndDelivDay, message bit 0x400000.
            case 480: {
              bitField1_ |= 0x00400000;
              endDelivDay_ = input.readInt64();
              break;
            }
            // Tag 488 = 61 << 3 | 0 is ListDay, message bit 0x800000.
            case 488: {
              bitField1_ |= 0x00800000;
              listDay_ = input.readInt64();
              break;
            }
            // Tag 498 = 62 << 3 | 2 is LastDeliveryDate, message bit 0x1000000.
            case 498: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x01000000;
              lastDeliveryDate_ = bs;
              break;
            }
            // Tag 505 = 63 << 3 | 1 is TransactionsMultiplier, the highest field number, message
            // bit 0x2000000.
            case 505: {
              bitField1_ |= 0x02000000;
              transactionsMultiplier_ = input.readDouble();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // setUnfinishedMessage attaches this partly filled message so that a caller such as
        // Builder.mergeFrom can keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is converted to the protocol exception type so callers deal with
        // one exception class, and it still carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. Every list this parse created is wrapped
        // read-only, so even a partial message handed out through the exception cannot be
        // modified.
        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
          // The unmodifiable view still decodes elements lazily but rejects add and set calls.
          sectorCode_ = sectorCode_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
          // Wraps the list that the parse filled. Lists never touched remain the shared immutable
          // empty list and need no wrapping.
          preDuration_ = java.util.Collections.unmodifiableList(preDuration_);
        }
        if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
          postDuration_ = java.util.Collections.unmodifiableList(postDuration_);
        }
        if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
          bourseStatus_ = bourseStatus_.getUnmodifiableView();
        }
        // Unknown fields are built last, so those read before an error are kept as well.
        this.unknownFields = unknownFields.build();
        // For a message class with no extensions, as here, the base GeneratedMessage
        // implementation does nothing; the call completes the usual constructor sequence.
        makeExtensionsImmutable();
      }
    }
    /**
     * Static access to the index-1 descriptor taken from the outer class. It is valid only after
     * the outer static block has run, which class loading guarantees before any use.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_quote_Static_descriptor;
    }
    
    /**
     * Entry point for GeneratedMessage's reflective accessors. The first call binds the table's
     * accessors to Static and Static.Builder; later calls return the bound table.
     */
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_quote_Static_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Static.class, Static.Builder.class);
    }
    
    /**
     * Single reader that every parseFrom overload uses. parsePartialFrom runs the reading
     * constructor without checking required fields; AbstractParser's parseFrom methods add that
     * check afterwards.
     */
    public static com.google.protobuf.Parser<Static> PARSER =
        new com.google.protobuf.AbstractParser<Static>() {
      @java.lang.Override
      public Static parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each call creates a new message, so no parser state is shared between calls.
        return new Static(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<Static> getParserForType() {
      // Lets generic library code obtain the same PARSER from an instance.
      return PARSER;
    }
    
    /**
     * Presence bits for the first 32 singular fields in field order, from ExchangeID at 0x1 to
     * BillingInformation at 0x80000000; repeated fields get no bit.
     */
    private int bitField0_;
    /**
     * Presence bits for the remaining 26 singular fields, from FetishPaymentPerc at 0x1 to
     * TransactionsMultiplier at 0x2000000.
     */
    private int bitField1_;
    /**
     * Holds either the raw ByteString read from the wire or a decoded String. Each getter converts
     * on demand and caches the form it produced, so the field switches type over time without
     * changing value.
     */
    private java.lang.Object exchangeID_;
    @Override
    public boolean hasExchangeID() {
      // Presence comes only from the bit: an explicitly set empty value still reports true, and
      // the default instance reports false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns a cached String directly; otherwise it decodes the bytes. The decoded String
     * replaces the bytes only if they are valid UTF-8, so malformed input keeps its original bytes
     * for re-serialization while the caller still receives a string with replacement characters.
     */
    @Override
    public String getExchangeID() {
      java.lang.Object ref = exchangeID_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          exchangeID_ = s;
        }
        return s;
      }
    }
    /**
     * Inverse of getExchangeID: a cached String is encoded to UTF-8 once and the resulting
     * ByteString is stored, so writeTo and getSerializedSize reuse it.
     */
    @Override
    public com.google.protobuf.ByteString
        getExchangeIDBytes() {
      java.lang.Object ref = exchangeID_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        exchangeID_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * ExchangeName follows the same String-or-ByteString scheme as exchangeID_, under presence bit
     * 0x2.
     */
    private java.lang.Object exchangeName_;
    @Override
    public boolean hasExchangeName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes lazily and caches only valid UTF-8, leaving the original bytes in place otherwise.
     */
    @Override
    public String getExchangeName() {
      java.lang.Object ref = exchangeName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          exchangeName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once; calling this and then getExchangeName for valid text can flip the stored form
     * back and forth without losing data.
     */
    @Override
    public com.google.protobuf.ByteString
        getExchangeNameBytes() {
      java.lang.Object ref = exchangeName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        exchangeName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * InstrumentID follows the same dual-form storage, presence bit 0x4, and is required by
     * isInitialized.
     */
    private java.lang.Object instrumentID_;
    @Override
    public boolean hasInstrumentID() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Because the field is required, a message that passed build() always has a decoded or
     * decodable value here.
     */
    @Override
    public String getInstrumentID() {
      java.lang.Object ref = instrumentID_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          instrumentID_ = s;
        }
        return s;
      }
    }
    /**
     * The ByteString returned is the stored object itself, not a copy; ByteString is immutable, so
     * sharing it is harmless.
     */
    @Override
    public com.google.protobuf.ByteString
        getInstrumentIDBytes() {
      java.lang.Object ref = instrumentID_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        instrumentID_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * InstrumentName, presence bit 0x8, is the fourth required string.
     */
    private java.lang.Object instrumentName_;
    @Override
    public boolean hasInstrumentName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy decode as the other string getters, keyed to instrumentName_.
     */
    @Override
    public String getInstrumentName() {
      java.lang.Object ref = instrumentName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          instrumentName_ = s;
        }
        return s;
      }
    }
    /**
     * Returns the UTF-8 form that writeTo sends as field 4.
     */
    @Override
    public com.google.protobuf.ByteString
        getInstrumentNameBytes() {
      java.lang.Object ref = instrumentName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        instrumentName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Never null in a built or parsed message: initFields installs the TradeTime default instance,
     * and parsing or buildPartial replaces it with a real value.
     */
    private TradeTime tradetime_;
    @Override
    public boolean hasTradetime() {
      // Bit 0x10 may be set even if the stored value equals the TradeTime default, for example
      // after getTradetimeBuilder was called on a builder and nothing was changed.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public TradeTime getTradetime() {
      return tradetime_;
    }
    @Override
    public TradeTimeOrBuilder getTradetimeOrBuilder() {
      // A built message is its own read view, so the stored TradeTime is returned unchanged.
      return tradetime_;
    }
    
    /**
     * TradingVariety, presence bit 0x20, stored as String or ByteString.
     */
    private java.lang.Object tradingVariety_;
    @Override
    public boolean hasTradingVariety() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Decodes on first read and caches the String only for valid UTF-8.
     */
    @Override
    public String getTradingVariety() {
      java.lang.Object ref = tradingVariety_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tradingVariety_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes on first read and caches the bytes for writeTo.
     */
    @Override
    public com.google.protobuf.ByteString
        getTradingVarietyBytes() {
      java.lang.Object ref = tradingVariety_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        tradingVariety_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * TradingStyle, presence bit 0x40; its String and ByteString getters sit further down, after
     * getRealInstId.
     */
    private java.lang.Object tradingStyle_;
    @Override
    public boolean hasTradingStyle() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    /**
     * Scalars default to 0 or 0.0 through initFields. Only the has methods tell an explicit zero
     * apart from an absent value.
     */
    private int priceMoneyType_;
    private int weightType_;
    private int tradingUnit_;
    private double minPriceChange_;
    private double maxPriceLimitPerc_;
    private double minNumSingleForm_;
    private double maxNumSingleForm_;
    private double minTradingUnit_;
    private double maxTradingUnit_;
    private double tradingMargin_;
    /**
     * Each Object-typed field below follows the String-or-ByteString scheme of exchangeID_.
     */
    private java.lang.Object clearStytle_;
    private java.lang.Object deliveryVariety_;
    private java.lang.Object deliveryStytle_;
    private java.lang.Object deliveryTime_;
    private java.lang.Object deliveryMonth_;
    private java.lang.Object deliveryPlace_;
    private java.lang.Object deliveryPeriod_;
    private java.lang.Object lastTradingDate_;
    /**
     * DeliveryDate is an int, unlike the string-typed date fields around it.
     */
    private int deliveryDate_;
    private java.lang.Object qualityStandard_;
    private double tradingFeeExtremelyRatio_;
    private double deliveryFee_;
    private java.lang.Object foundTime_;
    private double marginPerc_;
    private java.lang.Object billingInformation_;
    private double fetishPaymentPerc_;
    private java.lang.Object contractPeriod_;
    private java.lang.Object delayPaymentDate_;
    private double delayPaymentExtremelyRatio_;
    private int delayPaymentCalcStyle_;
    private int minDeliveryApplyNum_;
    private java.lang.Object deliveryApplyTime_;
    private java.lang.Object neutralPositionApplyTime_;
    private java.lang.Object physicalDeliveryMode_;
    private int priceDecimalBitNum_;
    private double minDeliveryUnit_;
    private java.lang.Object overnightStorageFee_;
    /**
     * Shared LazyStringArrayList.EMPTY until parsing or buildPartial supplies a frozen list; in
     * this class it is never modified after construction.
     */
    private com.google.protobuf.LazyStringList sectorCode_;
    private java.lang.Object realInstId_;
    /**
     * PreDuration and PostDuration hold boxed Longs; elements are unboxed on each indexed read.
     */
    private java.util.List<java.lang.Long> preDuration_;
    private java.util.List<java.lang.Long> postDuration_;
    private int codeType_;
    private int codeSecondType_;
    /**
     * BourseStatus uses the same lazily decoding list type as SectorCode.
     */
    private com.google.protobuf.LazyStringList bourseStatus_;
    private int isCrdBuyUnderlying_;
    private int isCrdSellUnderlying_;
    private java.lang.Object securityType_;
    private int isDelay_;
    private double fiveAverVolume_;
    private double basePrice_;
    /**
     * The three day fields are 64-bit varints on the wire (field numbers 59 to 61).
     */
    private long lastDay_;
    private long endDelivDay_;
    private long listDay_;
    private java.lang.Object lastDeliveryDate_;
    private double transactionsMultiplier_;

        /**
         * Masks the presence bit and compares it with its decimal value; 0x80 is 128, bit 7 of
         * bitField0_.
         */
        @Override
        public  boolean hasPriceMoneyType()
        {
            return (bitField0_ & 0x80) == 128;
        }

        @Override
        public  int getPriceMoneyType()
        {
            return priceMoneyType_;
        }

        /**
         * 0x100 is 256, bit 8, the presence bit for WeightType.
         */
        @Override
        public  boolean hasWeightType()
        {
            return (bitField0_ & 0x100) == 256;
        }

        @Override
        public  int getWeightType()
        {
            return weightType_;
        }

        /**
         * 0x200 is 512, bit 9.
         */
        @Override
        public  boolean hasTradingUnit()
        {
            return (bitField0_ & 0x200) == 512;
        }

        @Override
        public  int getTradingUnit()
        {
            return tradingUnit_;
        }

        /**
         * 0x400 is 1024; the first double field uses bit 10.
         */
        @Override
        public  boolean hasMinPriceChange()
        {
            return (bitField0_ & 0x400) == 1024;
        }

        @Override
        public  double getMinPriceChange()
        {
            return minPriceChange_;
        }

        @Override
        public  boolean hasMaxPriceLimitPerc()
        {
            return (bitField0_ & 0x800) == 2048;
        }

        @Override
        public  double getMaxPriceLimitPerc()
        {
            return maxPriceLimitPerc_;
        }

        /**
         * 0x1000 is 4096, bit 12. The Builder uses the same position for this field because
         * bitField0_ has identical layouts on both sides.
         */
        @Override
        public  boolean hasMinNumSingleForm()
        {
            return (bitField0_ & 0x1000) == 4096;
        }

        @Override
        public  double getMinNumSingleForm()
        {
            return minNumSingleForm_;
        }

        @Override
        public  boolean hasMaxNumSingleForm()
        {
            return (bitField0_ & 0x2000) == 8192;
        }

        @Override
        public  double getMaxNumSingleForm()
        {
            return maxNumSingleForm_;
        }

        @Override
        public  boolean hasMinTradingUnit()
        {
            return (bitField0_ & 0x4000) == 16384;
        }

        @Override
        public  double getMinTradingUnit()
        {
            return minTradingUnit_;
        }

        /**
         * 0x8000 is 32768, bit 15.
         */
        @Override
        public  boolean hasMaxTradingUnit()
        {
            return (bitField0_ & 0x8000) == 32768;
        }

        @Override
        public  double getMaxTradingUnit()
        {
            return maxTradingUnit_;
        }

        /**
         * 0x10000 is 65536, bit 16.
         */
        @Override
        public  boolean hasTradingMargin()
        {
            return (bitField0_ & 0x10000) == 65536;
        }

        @Override
        public  double getTradingMargin()
        {
            return tradingMargin_;
        }

        /**
         * 0x20000 is 131072, bit 17.
         */
        @Override
        public  boolean hasClearStytle()
        {
            return (bitField0_ & 0x20000) == 131072;
        }

        /**
         * Same lazy decode as getExchangeID, written without braces. The if guards only the cache
         * assignment, so invalid UTF-8 still returns text but leaves the bytes in place.
         */
        @Override
        public  String getClearStytle()
        {
            Object obj = clearStytle_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                clearStytle_ = text;
            return text;
        }

        /**
         * A stored String is encoded and cached; a stored ByteString is returned as is.
         */
        @Override
        public  ByteString getClearStytleBytes()
        {
            Object obj = clearStytle_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                clearStytle_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x40000 is 262144, bit 18.
         */
        @Override
        public  boolean hasDeliveryVariety()
        {
            return (bitField0_ & 0x40000) == 262144;
        }

        /**
         * Decodes DeliveryVariety and caches it when the bytes are valid UTF-8.
         */
        @Override
        public  String getDeliveryVariety()
        {
            Object obj = deliveryVariety_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryVariety_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryVarietyBytes()
        {
            Object obj = deliveryVariety_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryVariety_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x80000 is 524288, bit 19.
         */
        @Override
        public  boolean hasDeliveryStytle()
        {
            return (bitField0_ & 0x80000) == 524288;
        }

        @Override
        public  String getDeliveryStytle()
        {
            Object obj = deliveryStytle_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryStytle_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryStytleBytes()
        {
            Object obj = deliveryStytle_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryStytle_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x100000 is 1048576, bit 20.
         */
        @Override
        public  boolean hasDeliveryTime()
        {
            return (bitField0_ & 0x100000) == 1048576;
        }

        @Override
        public  String getDeliveryTime()
        {
            Object obj = deliveryTime_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryTime_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryTimeBytes()
        {
            Object obj = deliveryTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x200000 is 2097152, bit 21.
         */
        @Override
        public  boolean hasDeliveryMonth()
        {
            return (bitField0_ & 0x200000) == 2097152;
        }

        @Override
        public  String getDeliveryMonth()
        {
            Object obj = deliveryMonth_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryMonth_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryMonthBytes()
        {
            Object obj = deliveryMonth_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryMonth_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x400000 is 4194304, bit 22.
         */
        @Override
        public  boolean hasDeliveryPlace()
        {
            return (bitField0_ & 0x400000) == 4194304;
        }

        @Override
        public  String getDeliveryPlace()
        {
            Object obj = deliveryPlace_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryPlace_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryPlaceBytes()
        {
            Object obj = deliveryPlace_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryPlace_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x800000 is 8388608, bit 23.
         */
        @Override
        public  boolean hasDeliveryPeriod()
        {
            return (bitField0_ & 0x800000) == 8388608;
        }

        @Override
        public  String getDeliveryPeriod()
        {
            Object obj = deliveryPeriod_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryPeriod_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryPeriodBytes()
        {
            Object obj = deliveryPeriod_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryPeriod_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x1000000 is 16777216, bit 24.
         */
        @Override
        public  boolean hasLastTradingDate()
        {
            return (bitField0_ & 0x1000000) == 16777216;
        }

        @Override
        public  String getLastTradingDate()
        {
            Object obj = lastTradingDate_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                lastTradingDate_ = text;
            return text;
        }

        @Override
        public  ByteString getLastTradingDateBytes()
        {
            Object obj = lastTradingDate_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                lastTradingDate_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x2000000 is 33554432, bit 25.
         */
        @Override
        public  boolean hasDeliveryDate()
        {
            return (bitField0_ & 0x2000000) == 33554432;
        }

        @Override
        public  int getDeliveryDate()
        {
            return deliveryDate_;
        }

        /**
         * 0x4000000 is 67108864, bit 26.
         */
        @Override
        public  boolean hasQualityStandard()
        {
            return (bitField0_ & 0x4000000) == 67108864;
        }

        @Override
        public  String getQualityStandard()
        {
            Object obj = qualityStandard_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                qualityStandard_ = text;
            return text;
        }

        @Override
        public  ByteString getQualityStandardBytes()
        {
            Object obj = qualityStandard_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                qualityStandard_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x8000000 is 134217728, bit 27.
         */
        @Override
        public  boolean hasTradingFeeExtremelyRatio()
        {
            return (bitField0_ & 0x8000000) == 134217728;
        }

        @Override
        public  double getTradingFeeExtremelyRatio()
        {
            return tradingFeeExtremelyRatio_;
        }

        /**
         * 0x10000000 is 268435456, bit 28.
         */
        @Override
        public  boolean hasDeliveryFee()
        {
            return (bitField0_ & 0x10000000) == 268435456;
        }

        @Override
        public  double getDeliveryFee()
        {
            return deliveryFee_;
        }

        /**
         * 0x20000000 is 536870912, bit 29.
         */
        @Override
        public  boolean hasFoundTime()
        {
            return (bitField0_ & 0x20000000) == 536870912;
        }

        @Override
        public  String getFoundTime()
        {
            Object obj = foundTime_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                foundTime_ = text;
            return text;
        }

        @Override
        public  ByteString getFoundTimeBytes()
        {
            Object obj = foundTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                foundTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x40000000 is 1073741824, bit 30, the highest positive single-bit int.
         */
        @Override
        public  boolean hasMarginPerc()
        {
            return (bitField0_ & 0x40000000) == 1073741824;
        }

        @Override
        public  double getMarginPerc()
        {
            return marginPerc_;
        }

        /**
         * Bit 31 is the sign bit, so when the field is present the masked value equals
         * Integer.MIN_VALUE (-2147483648), not a positive number.
         */
        @Override
        public  boolean hasBillingInformation()
        {
            return (bitField0_ & 0x80000000) == Integer.MIN_VALUE;
        }

        /**
         * Decodes BillingInformation lazily, caching only valid UTF-8.
         */
        @Override
        public  String getBillingInformation()
        {
            Object obj = billingInformation_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                billingInformation_ = text;
            return text;
        }

        @Override
        public  ByteString getBillingInformationBytes()
        {
            Object obj = billingInformation_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                billingInformation_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * First presence check on bitField1_, whose bits restart at 1 for FetishPaymentPerc.
         */
        @Override
        public  boolean hasFetishPaymentPerc()
        {
            return (bitField1_ & 1) == 1;
        }

        @Override
        public  double getFetishPaymentPerc()
        {
            return fetishPaymentPerc_;
        }

        /**
         * bitField1_ bit 0x2, the same position as in the Builder.
         */
        @Override
        public  boolean hasContractPeriod()
        {
            return (bitField1_ & 2) == 2;
        }

        @Override
        public  String getContractPeriod()
        {
            Object obj = contractPeriod_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                contractPeriod_ = text;
            return text;
        }

        @Override
        public  ByteString getContractPeriodBytes()
        {
            Object obj = contractPeriod_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                contractPeriod_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * bitField1_ bit 0x4.
         */
        @Override
        public  boolean hasDelayPaymentDate()
        {
            return (bitField1_ & 4) == 4;
        }

        @Override
        public  String getDelayPaymentDate()
        {
            Object obj = delayPaymentDate_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                delayPaymentDate_ = text;
            return text;
        }

        @Override
        public  ByteString getDelayPaymentDateBytes()
        {
            Object obj = delayPaymentDate_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                delayPaymentDate_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * bitField1_ bit 0x8.
         */
        @Override
        public  boolean hasDelayPaymentExtremelyRatio()
        {
            return (bitField1_ & 8) == 8;
        }

        @Override
        public  double getDelayPaymentExtremelyRatio()
        {
            return delayPaymentExtremelyRatio_;
        }

        /**
         * 0x10 is 16, bit 4 of bitField1_.
         */
        @Override
        public  boolean hasDelayPaymentCalcStyle()
        {
            return (bitField1_ & 0x10) == 16;
        }

        @Override
        public  int getDelayPaymentCalcStyle()
        {
            return delayPaymentCalcStyle_;
        }

        /**
         * 0x20 is 32, bit 5 of bitField1_.
         */
        @Override
        public  boolean hasMinDeliveryApplyNum()
        {
            return (bitField1_ & 0x20) == 32;
        }

        @Override
        public  int getMinDeliveryApplyNum()
        {
            return minDeliveryApplyNum_;
        }

        /**
         * 0x40 is 64, bit 6 of bitField1_.
         */
        @Override
        public  boolean hasDeliveryApplyTime()
        {
            return (bitField1_ & 0x40) == 64;
        }

        @Override
        public  String getDeliveryApplyTime()
        {
            Object obj = deliveryApplyTime_;
            if (obj instanceof String)
                return (String)obj;

            // var infers ByteString here and String on the next line, so this behaves exactly like
            // the explicitly typed getters.
            var byteString = (ByteString)obj;
            var text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                deliveryApplyTime_ = text;
            return text;
        }

        @Override
        public  ByteString getDeliveryApplyTimeBytes()
        {
            Object obj = deliveryApplyTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                deliveryApplyTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x80 is 128, bit 7 of bitField1_.
         */
        @Override
        public  boolean hasNeutralPositionApplyTime()
        {
            return (bitField1_ & 0x80) == 128;
        }

        @Override
        public  String getNeutralPositionApplyTime()
        {
            Object obj = neutralPositionApplyTime_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                neutralPositionApplyTime_ = text;
            return text;
        }

        @Override
        public  ByteString getNeutralPositionApplyTimeBytes()
        {
            Object obj = neutralPositionApplyTime_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                neutralPositionApplyTime_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x100 is 256, bit 8 of bitField1_.
         */
        @Override
        public  boolean hasPhysicalDeliveryMode()
        {
            return (bitField1_ & 0x100) == 256;
        }

        @Override
        public  String getPhysicalDeliveryMode()
        {
            Object obj = physicalDeliveryMode_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                physicalDeliveryMode_ = text;
            return text;
        }

        @Override
        public  ByteString getPhysicalDeliveryModeBytes()
        {
            Object obj = physicalDeliveryMode_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                physicalDeliveryMode_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * 0x200 is 512, bit 9 of bitField1_.
         */
        @Override
        public  boolean hasPriceDecimalBitNum()
        {
            return (bitField1_ & 0x200) == 512;
        }

        @Override
        public  int getPriceDecimalBitNum()
        {
            return priceDecimalBitNum_;
        }

        /**
         * 0x400 is 1024, bit 10 of bitField1_.
         */
        @Override
        public  boolean hasMinDeliveryUnit()
        {
            return (bitField1_ & 0x400) == 1024;
        }

        @Override
        public  double getMinDeliveryUnit()
        {
            return minDeliveryUnit_;
        }

        /**
         * 0x800 is 2048, bit 11, the last bitField1_ position shared by the message and Builder
         * layouts.
         */
        @Override
        public  boolean hasOvernightStorageFee()
        {
            return (bitField1_ & 0x800) == 2048;
        }

        @Override
        public  String getOvernightStorageFee()
        {
            Object obj = overnightStorageFee_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                overnightStorageFee_ = text;
            return text;
        }

        @Override
        public  ByteString getOvernightStorageFeeBytes()
        {
            Object obj = overnightStorageFee_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                overnightStorageFee_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * Returns the frozen list itself, not a copy. It is already read-only, because parsing
         * wraps it with getUnmodifiableView and buildPartial freezes it before sharing.
         */
        @Override
        public  ProtocolStringList getSectorCodeList()
        {
            return sectorCode_;
        }

        @Override
        public  int getSectorCodeCount()
        {
            // Zero when the field never appeared, since the shared empty list stays in place.
            return sectorCode_.size();
        }

        @Override
        public  String getSectorCode(int index)
        {
            // Decodes element index on first access; an out-of-range index throws
            // IndexOutOfBoundsException from the list.
            return sectorCode_.get(index);
        }

        @Override
        public  ByteString getSectorCodeBytes(int index)
        {
            // Returns the element as UTF-8 bytes, which is the form writeTo sends.
            return sectorCode_.getByteString(index);
        }

        /**
         * 0x1000 is 4096. The message puts RealInstId at bit 12 of bitField1_, while the Builder
         * uses 0x2000 for it.
         */
        @Override
        public  boolean hasRealInstId()
        {
            return (bitField1_ & 0x1000) == 4096;
        }

        /**
         * Same decode-and-cache path as the other string getters, for field 46.
         */
        @Override
        public  String getRealInstId()
        {
            Object obj = realInstId_;
            if (obj instanceof String)
                return (String)obj;

            ByteString byteString = (ByteString)obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                realInstId_ = text;
            return text;
        }

        /**
         * TradingStyle's String getter, kept apart from hasTradingStyle but using the same
         * tradingStyle_ storage.
         */
        @Override
        public  String getTradingStyle()
        {
            Object obj = tradingStyle_;
            if (obj instanceof String)
                return (String)obj;

            // var infers ByteString here, so this matches the other getters.
            var byteString = (ByteString)obj;
            var text = byteString.toStringUtf8();
            if (byteString.isValidUtf8())
                tradingStyle_ = text;
            return text;
        }

        /**
         * Encodes and caches TradingStyle for field 7 of writeTo.
         */
        @Override
        public  ByteString getTradingStyleBytes()
        {
            Object obj = tradingStyle_;
            if (obj instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)obj);
                tradingStyle_ = byteString;
                return byteString;
            }
            return (ByteString)obj;
        }

        /**
         * Mutable counterpart of Static. Setters mark presence bits and call onChanged, so a
         * parent builder holding this one is told about edits. Its bitField1_ layout differs from
         * the message's because the repeated lists also get bits meaning "private mutable copy",
         * and buildPartial translates between the two layouts.
         */
        public static final class Builder extends GeneratedMessage.Builder<Static.Builder> implements StaticOrBuilder {
            /**
             * Same bit-per-field layout as the message's bitField0_, so buildPartial copies these
             * bits one to one.
             */
            private int bitField0_;
            /**
             * Builder string fields start as the literal default and, like the message's, hold
             * String or ByteString.
             */
            private Object exchangeID_ = "";
            private Object exchangeName_ = "";
            private Object instrumentID_ = "";
            private Object instrumentName_ = "";
            /**
             * Null until a nested TradeTime.Builder is requested. Once created it owns the value
             * and tradetime_ is set to null, so every read must check this field first.
             */
            private SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_;
            /**
             * Holds the value while no nested builder exists; starts as the shared TradeTime
             * default instance.
             */
            private TradeTime tradetime_ = TradeTime.getDefaultInstance();
            private Object tradingVariety_ = "";
            private Object tradingStyle_ = "";
            private int priceMoneyType_;
            private int weightType_;
            private int tradingUnit_;
            private double minPriceChange_;
            private double maxPriceLimitPerc_;
            private double minNumSingleForm_;
            private double maxNumSingleForm_;
            private double minTradingUnit_;
            private double maxTradingUnit_;
            private double tradingMargin_;
            private Object clearStytle_ = "";
            private Object deliveryVariety_ = "";
            private Object deliveryStytle_ = "";
            private Object deliveryTime_ = "";
            private Object deliveryMonth_ = "";
            private Object deliveryPlace_ = "";
            private Object deliveryPeriod_ = "";
            private Object lastTradingDate_ = "";
            private int deliveryDate_;
            private Object qualityStandard_ = "";
            private double tradingFeeExtremelyRatio_;
            private double deliveryFee_;
            private Object foundTime_ = "";
            private double marginPerc_;
            private Object billingInformation_ = "";
            /**
             * Unlike the message, bit 0x1000 marks sectorCode_ as a private mutable copy, 0x4000
             * and 0x8000 do the same for the duration lists, and 0x40000 for bourseStatus_. The
             * singular fields after SectorCode therefore sit one, three or four bit positions
             * higher than in Static.
             */
            private int bitField1_;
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
            private Object overnightStorageFee_ = "";
            /**
             * Starts as the shared immutable empty list; ensureSectorCodeIsMutable copies it
             * before the first change.
             */
            private LazyStringList sectorCode_ = LazyStringArrayList.EMPTY;
            private Object realInstId_ = "";
            /**
             * Both duration lists start as the immutable empty list and are copied on first write
             * by their ensure methods.
             */
            private List<Long> preDuration_ = Collections.emptyList();
            private List<Long> postDuration_ = Collections.emptyList();
            private int codeType_;
            private int codeSecondType_;
            /**
             * Shared immutable empty list until ensureBourseStatusIsMutable replaces it.
             */
            private LazyStringList bourseStatus_ = LazyStringArrayList.EMPTY;
            private int isCrdBuyUnderlying_;
            private int isCrdSellUnderlying_;
            private Object securityType_ = "";
            private int isDelay_;
            private double fiveAverVolume_;
            private double basePrice_;
            private long lastDay_;
            private long endDelivDay_;
            private long listDay_;
            private Object lastDeliveryDate_ = "";
            private double transactionsMultiplier_;

            /**
             * Resets every field to its default and clears its bit. The negative masks are
             * complements, for example -2 == ~0x1 and -129 == ~0x80.
             */
            @Override
            public Builder clear() {
                // Lets the base builder drop its unknown fields before the fields of this class
                // are reset.
                super.clear();
                this.exchangeID_ =  "";
                this.bitField0_ &= -2;
                this.exchangeName_ =  "";
                this.bitField0_ &= -3;
                this.instrumentID_ =  "";
                this.bitField0_ &= -5;
                this.instrumentName_ =  "";
                this.bitField0_ &= -9;
                // An existing nested builder is cleared in place rather than replaced, so anyone
                // holding it stays attached to this builder.
                if (this.tradetimeBuilder_ == null) {
                    this.tradetime_ = TradeTime.getDefaultInstance();
                } else {
                    this.tradetimeBuilder_.clear();
                }
                // -17 is ~0x10; the Tradetime bit is cleared on both paths.
                this.bitField0_ &= -17;
                this.tradingVariety_ =  "";
                this.bitField0_ &= -33;
                this.tradingStyle_ =  "";
                this.bitField0_ &= -65;
                this.priceMoneyType_ = 0;
                this.bitField0_ &= -129;
                this.weightType_ = 0;
                this.bitField0_ &= -257;
                this.tradingUnit_ = 0;
                this.bitField0_ &= -513;
                this.minPriceChange_ = 0.0d;
                this.bitField0_ &= -1025;
                this.maxPriceLimitPerc_ = 0.0d;
                this.bitField0_ &= -2049;
                this.minNumSingleForm_ = 0.0d;
                this.bitField0_ &= -4097;
                this.maxNumSingleForm_ = 0.0d;
                this.bitField0_ &= -8193;
                this.minTradingUnit_ = 0.0d;
                this.bitField0_ &= -16385;
                this.maxTradingUnit_ = 0.0d;
                this.bitField0_ &= -32769;
                this.tradingMargin_ = 0.0d;
                this.bitField0_ &= -65537;
                this.clearStytle_ =  "";
                // -131073 is ~0x20000, clearing ClearStytle's bit 17.
                this.bitField0_ &= -131073;
                this.deliveryVariety_ =  "";
                this.bitField0_ &= -262145;
                this.deliveryStytle_ =  "";
                this.bitField0_ &= -524289;
                this.deliveryTime_ =  "";
                this.bitField0_ &= -1048577;
                this.deliveryMonth_ =  "";
                this.bitField0_ &= -2097153;
                this.deliveryPlace_ =  "";
                this.bitField0_ &= -4194305;
                this.deliveryPeriod_ =  "";
                this.bitField0_ &= -8388609;
                this.lastTradingDate_ =  "";
                this.bitField0_ &= -16777217;
                this.deliveryDate_ = 0;
                this.bitField0_ &= -33554433;
                this.qualityStandard_ =  "";
                this.bitField0_ &= -67108865;
                this.tradingFeeExtremelyRatio_ = 0.0d;
                this.bitField0_ &= -134217729;
                this.deliveryFee_ = 0.0d;
                this.bitField0_ &= -268435457;
                this.foundTime_ =  "";
                this.bitField0_ &= -536870913;
                this.marginPerc_ = 0.0d;
                this.bitField0_ &= -1073741825;
                this.billingInformation_ =  "";
                // Integer.MAX_VALUE is ~0x80000000, which clears bit 31 for BillingInformation.
                this.bitField0_ &= Integer.MAX_VALUE;
                this.fetishPaymentPerc_ = 0.0d;
                // From here the masks apply to bitField1_ in the Builder's layout.
                this.bitField1_ &= -2;
                this.contractPeriod_ =  "";
                this.bitField1_ &= -3;
                this.delayPaymentDate_ =  "";
                this.bitField1_ &= -5;
                this.delayPaymentExtremelyRatio_ = 0.0d;
                this.bitField1_ &= -9;
                this.delayPaymentCalcStyle_ = 0;
                this.bitField1_ &= -17;
                this.minDeliveryApplyNum_ = 0;
                this.bitField1_ &= -33;
                this.deliveryApplyTime_ =  "";
                this.bitField1_ &= -65;
                this.neutralPositionApplyTime_ =  "";
                this.bitField1_ &= -129;
                this.physicalDeliveryMode_ =  "";
                this.bitField1_ &= -257;
                this.priceDecimalBitNum_ = 0;
                this.bitField1_ &= -513;
                this.minDeliveryUnit_ = 0.0d;
                this.bitField1_ &= -1025;
                this.overnightStorageFee_ =  "";
                this.bitField1_ &= -2049;
                // Going back to the shared empty list is enough. Clearing bit 0x1000 next makes
                // the following add copy the list before changing it.
                this.sectorCode_ = LazyStringArrayList.EMPTY;
                this.bitField1_ &= -4097;
                this.realInstId_ =  "";
                // -8193 is ~0x2000, RealInstId's Builder bit.
                this.bitField1_ &= -8193;
                this.preDuration_ = Collections.emptyList();
                // Drops the private-copy flag so a later add copies the empty list again.
                this.bitField1_ &= -16385;
                this.postDuration_ = Collections.emptyList();
                this.bitField1_ &= -32769;
                this.codeType_ = 0;
                this.bitField1_ &= -65537;
                this.codeSecondType_ = 0;
                this.bitField1_ &= -131073;
                this.bourseStatus_ = LazyStringArrayList.EMPTY;
                // -262145 is ~0x40000, BourseStatus's private-copy flag.
                this.bitField1_ &= -262145;
                this.isCrdBuyUnderlying_ = 0;
                this.bitField1_ &= -524289;
                this.isCrdSellUnderlying_ = 0;
                this.bitField1_ &= -1048577;
                this.securityType_ =  "";
                this.bitField1_ &= -2097153;
                this.isDelay_ = 0;
                this.bitField1_ &= -4194305;
                this.fiveAverVolume_ = 0.0d;
                this.bitField1_ &= -8388609;
                this.basePrice_ = 0.0d;
                this.bitField1_ &= -16777217;
                this.lastDay_ = 0;
                this.bitField1_ &= -33554433;
                this.endDelivDay_ = 0;
                this.bitField1_ &= -67108865;
                this.listDay_ = 0;
                this.bitField1_ &= -134217729;
                this.lastDeliveryDate_ =  "";
                this.bitField1_ &= -268435457;
                this.transactionsMultiplier_ = 0.0d;
                // -536870913 is ~0x20000000, TransactionsMultiplier's Builder bit, the highest one
                // used.
                this.bitField1_ &= -536870913;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a snapshot. buildPartial freezes this builder's lists, and the
                // new builder adopts them, so both sides share them until either one writes; each
                // then copies on first change.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Same index-1 descriptor that Static.getDescriptor returns.
                return StaticOuterClass.internal_static_quote_Static_descriptor;
            }

            @Override
            public Static getDefaultInstanceForType() {
                // Lets base-class code reach the default instance without a static call.
                return Static.getDefaultInstance();
            }

            @Override
            public Static build() {
                // Builds first and checks afterwards, so the fields are copied even when the check
                // then fails.
                Static result = buildPartial();
                if (!result.isInitialized()) {
                    // Thrown when a required field is missing: one of the four identifiers,
                    // Tradetime, or Tradetime's Timezone. Use buildPartial to get an incomplete
                    // message instead.
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value unconditionally, defaults included, but sets presence bits in the
             * result only for fields marked in this builder.
             */
            @Override
            public Static buildPartial() {
                Static result = new Static(this);
                // Snapshot of both bit words, taken before the list-freezing steps below clear the
                // private-copy flags on this builder.
                int from_bitField0_ = this.bitField0_;
                int from_bitField1_ = this.bitField1_;
                // The result's bits are collected separately and stored only at the end.
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // 0 | 1 is simply 1, which starts the result's bitField0_.
                    to_bitField0_ = 0 | 1;
                }
                // Copies the stored object, String or ByteString, without converting it.
                result.exchangeID_ = this.exchangeID_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.exchangeName_ = this.exchangeName_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.instrumentID_ = this.instrumentID_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.instrumentName_ = this.instrumentName_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                // A live nested builder holds the current Tradetime, so it is built here;
                // otherwise the stored message is passed through.
                if (this.tradetimeBuilder_ == null) {
                    result.tradetime_ = this.tradetime_;
                } else {
                    // build() on the nested builder throws if Timezone is missing there, even
                    // though this method is otherwise partial.
                    result.tradetime_ = this.tradetimeBuilder_.build();
                }
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.tradingVariety_ = this.tradingVariety_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.tradingStyle_ = this.tradingStyle_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.priceMoneyType_ = this.priceMoneyType_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.weightType_ = this.weightType_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.tradingUnit_ = this.tradingUnit_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.minPriceChange_ = this.minPriceChange_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.maxPriceLimitPerc_ = this.maxPriceLimitPerc_;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }
                result.minNumSingleForm_ = this.minNumSingleForm_;
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }
                result.maxNumSingleForm_ = this.maxNumSingleForm_;
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }
                result.minTradingUnit_ = this.minTradingUnit_;
                if ((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 32768;
                }
                result.maxTradingUnit_ = this.maxTradingUnit_;
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 65536;
                }
                result.tradingMargin_ = this.tradingMargin_;
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 131072;
                }
                result.clearStytle_ = this.clearStytle_;
                if ((from_bitField0_ & 262144) == 262144) {
                    to_bitField0_ |= 262144;
                }
                result.deliveryVariety_ = this.deliveryVariety_;
                if ((from_bitField0_ & 524288) == 524288) {
                    to_bitField0_ |= 524288;
                }
                result.deliveryStytle_ = this.deliveryStytle_;
                if ((from_bitField0_ & 1048576) == 1048576) {
                    to_bitField0_ |= 1048576;
                }
                result.deliveryTime_ = this.deliveryTime_;
                if ((from_bitField0_ & 2097152) == 2097152) {
                    to_bitField0_ |= 2097152;
                }
                result.deliveryMonth_ = this.deliveryMonth_;
                if ((from_bitField0_ & 4194304) == 4194304) {
                    to_bitField0_ |= 4194304;
                }
                result.deliveryPlace_ = this.deliveryPlace_;
                if ((from_bitField0_ & 8388608) == 8388608) {
                    to_bitField0_ |= 8388608;
                }
                result.deliveryPeriod_ = this.deliveryPeriod_;
                if ((from_bitField0_ & 16777216) == 16777216) {
                    to_bitField0_ |= 16777216;
                }
                result.lastTradingDate_ = this.lastTradingDate_;
                if ((from_bitField0_ & 33554432) == 33554432) {
                    to_bitField0_ |= 33554432;
                }
                result.deliveryDate_ = this.deliveryDate_;
                if ((from_bitField0_ & 67108864) == 67108864) {
                    to_bitField0_ |= 67108864;
                }
                result.qualityStandard_ = this.qualityStandard_;
                if ((from_bitField0_ & 134217728) == 134217728) {
                    to_bitField0_ |= 134217728;
                }
                result.tradingFeeExtremelyRatio_ = this.tradingFeeExtremelyRatio_;
                if ((from_bitField0_ & 268435456) == 268435456) {
                    to_bitField0_ |= 268435456;
                }
                result.deliveryFee_ = this.deliveryFee_;
                if ((from_bitField0_ & 536870912) == 536870912) {
                    to_bitField0_ |= 536870912;
                }
                result.foundTime_ = this.foundTime_;
                if ((from_bitField0_ & 1073741824) == 1073741824) {
                    to_bitField0_ |= 1073741824;
                }
                result.marginPerc_ = this.marginPerc_;
                // Tests bit 31 with Integer.MIN_VALUE, the int holding only the sign bit.
                if ((from_bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                    to_bitField0_ |= Integer.MIN_VALUE;
                }
                result.billingInformation_ = this.billingInformation_;
                // The result's bitField1_ is rebuilt in the message's layout, field by field.
                int to_bitField1_ = 0;
                if ((from_bitField1_ & 1) == 1) {
                    // 0 | 1 is 1, FetishPaymentPerc, the same position in both layouts.
                    to_bitField1_ = 0 | 1;
                }
                result.fetishPaymentPerc_ = this.fetishPaymentPerc_;
                if ((from_bitField1_ & 2) == 2) {
                    to_bitField1_ |= 2;
                }
                result.contractPeriod_ = this.contractPeriod_;
                if ((from_bitField1_ & 4) == 4) {
                    to_bitField1_ |= 4;
                }
                result.delayPaymentDate_ = this.delayPaymentDate_;
                if ((from_bitField1_ & 8) == 8) {
                    to_bitField1_ |= 8;
                }
                result.delayPaymentExtremelyRatio_ = this.delayPaymentExtremelyRatio_;
                if ((from_bitField1_ & 16) == 16) {
                    to_bitField1_ |= 16;
                }
                result.delayPaymentCalcStyle_ = this.delayPaymentCalcStyle_;
                if ((from_bitField1_ & 32) == 32) {
                    to_bitField1_ |= 32;
                }
                result.minDeliveryApplyNum_ = this.minDeliveryApplyNum_;
                if ((from_bitField1_ & 64) == 64) {
                    to_bitField1_ |= 64;
                }
                result.deliveryApplyTime_ = this.deliveryApplyTime_;
                if ((from_bitField1_ & 128) == 128) {
                    to_bitField1_ |= 128;
                }
                result.neutralPositionApplyTime_ = this.neutralPositionApplyTime_;
                if ((from_bitField1_ & 256) == 256) {
                    to_bitField1_ |= 256;
                }
                result.physicalDeliveryMode_ = this.physicalDeliveryMode_;
                if ((from_bitField1_ & 512) == 512) {
                    to_bitField1_ |= 512;
                }
                result.priceDecimalBitNum_ = this.priceDecimalBitNum_;
                if ((from_bitField1_ & 1024) == 1024) {
                    to_bitField1_ |= 1024;
                }
                result.minDeliveryUnit_ = this.minDeliveryUnit_;
                if ((from_bitField1_ & 2048) == 2048) {
                    to_bitField1_ |= 2048;
                }
                result.overnightStorageFee_ = this.overnightStorageFee_;
                // Reads this.bitField1_, not the snapshot. If the list is a private copy it is
                // frozen and the flag dropped, so the message and builder can share it; a later
                // builder edit then copies it again instead of mutating the message.
                if ((this.bitField1_ & 4096) == 4096) {
                    this.sectorCode_ = this.sectorCode_.getUnmodifiableView();
                    this.bitField1_ &= -4097;
                }
                result.sectorCode_ = this.sectorCode_;
                // Builder bit 0x2000 (RealInstId) becomes message bit 0x1000, because the message
                // has no bit for SectorCode.
                if ((from_bitField1_ & 8192) == 8192) {
                    to_bitField1_ |= 4096;
                }
                result.realInstId_ = this.realInstId_;
                // Freezes PreDuration the same way. Its 0x4000 flag exists only in the Builder and
                // is never carried to the result.
                if ((this.bitField1_ & 16384) == 16384) {
                    this.preDuration_ = Collections.unmodifiableList(this.preDuration_);
                    this.bitField1_ &= -16385;
                }
                result.preDuration_ = this.preDuration_;
                // PostDuration's 0x8000 flag is likewise dropped here and not translated.
                if ((this.bitField1_ & 32768) == 32768) {
                    this.postDuration_ = Collections.unmodifiableList(this.postDuration_);
                    this.bitField1_ &= -32769;
                }
                result.postDuration_ = this.postDuration_;
                // Builder bit 0x10000 (CodeType) becomes message bit 0x2000, three positions lower
                // because the two duration flags are skipped.
                if ((from_bitField1_ & 65536) == 65536) {
                    to_bitField1_ |= 8192;
                }
                result.codeType_ = this.codeType_;
                // 0x20000 (CodeSecondType) becomes 0x4000.
                if ((from_bitField1_ & 131072) == 131072) {
                    to_bitField1_ |= 16384;
                }
                result.codeSecondType_ = this.codeSecondType_;
                // BourseStatus is frozen and shared like the other lists; its 0x40000 flag is also
                // skipped.
                if ((this.bitField1_ & 262144) == 262144) {
                    this.bourseStatus_ = this.bourseStatus_.getUnmodifiableView();
                    this.bitField1_ &= -262145;
                }
                result.bourseStatus_ = this.bourseStatus_;
                // IsCrdBuyUnderlying moves from 0x80000 to 0x8000, four positions lower now that
                // all four list flags are skipped.
                if ((from_bitField1_ & 524288) == 524288) {
                    to_bitField1_ |= 32768;
                }
                result.isCrdBuyUnderlying_ = this.isCrdBuyUnderlying_;
                // 0x100000 becomes 0x10000 for IsCrdSellUnderlying.
                if ((from_bitField1_ & 1048576) == 1048576) {
                    to_bitField1_ |= 65536;
                }
                result.isCrdSellUnderlying_ = this.isCrdSellUnderlying_;
                // 0x200000 becomes 0x20000 for SecurityType.
                if ((from_bitField1_ & 2097152) == 2097152) {
                    to_bitField1_ |= 131072;
                }
                result.securityType_ = this.securityType_;
                // 0x400000 becomes 0x40000 for IsDelay.
                if ((from_bitField1_ & 4194304) == 4194304) {
                    to_bitField1_ |= 262144;
                }
                result.isDelay_ = this.isDelay_;
                // 0x800000 becomes 0x80000 for FiveAverVolume.
                if ((from_bitField1_ & 8388608) == 8388608) {
                    to_bitField1_ |= 524288;
                }
                result.fiveAverVolume_ = this.fiveAverVolume_;
                // 0x1000000 becomes 0x100000 for BasePrice.
                if ((from_bitField1_ & 16777216) == 16777216) {
                    to_bitField1_ |= 1048576;
                }
                result.basePrice_ = this.basePrice_;
                // 0x2000000 becomes 0x200000 for LastDay.
                if ((from_bitField1_ & 33554432) == 33554432) {
                    to_bitField1_ |= 2097152;
                }
                result.lastDay_ = this.lastDay_;
                // 0x4000000 becomes 0x400000 for EndDelivDay.
                if ((from_bitField1_ & 67108864) == 67108864) {
                    to_bitField1_ |= 4194304;
                }
                result.endDelivDay_ = this.endDelivDay_;
                // 0x8000000 becomes 0x800000 for ListDay.
                if ((from_bitField1_ & 134217728) == 134217728) {
                    to_bitField1_ |= 8388608;
                }
                result.listDay_ = this.listDay_;
                // 0x10000000 becomes 0x1000000 for LastDeliveryDate.
                if ((from_bitField1_ & 268435456) == 268435456) {
                    to_bitField1_ |= 16777216;
                }
                result.lastDeliveryDate_ = this.lastDeliveryDate_;
                // 0x20000000 becomes 0x2000000 for TransactionsMultiplier, the last translation.
                if ((from_bitField1_ & 536870912) == 536870912) {
                    to_bitField1_ |= 33554432;
                }
                result.transactionsMultiplier_ = this.transactionsMultiplier_;
                // The translated bits are stored only now, after every value is in place.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                // Tells the base builder that a message was built, so that the next onChanged
                // reports to a parent again.
                onBuilt();
                return result;
            }

      /**
       * Builder-side presence check for ExchangeID, the same 0x1 position as in the message.
       */
      @Override
      public boolean hasExchangeID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * Same decode-and-cache logic as the message getter with the branches reversed; the
       * builder's stored value may come from a setter or from a merged message.
       */
      @Override
      public String getExchangeID() {
        Object ref = exchangeID_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchangeID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Encodes a String set through setExchangeID once and keeps the bytes for buildPartial to
       * hand on.
       */
      @Override
      public ByteString getExchangeIDBytes() {
        Object ref = exchangeID_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          exchangeID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null with NullPointerException before touching state, so a failed call leaves both
       * the bit and the value unchanged.
       */
      public Builder setExchangeID(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        exchangeID_ = value;
        onChanged();
        return this;
      }

      /**
       * Restores the default instance's value and drops the bit, so hasExchangeID returns false
       * and build() fails until the field is set again.
       */
      public Builder clearExchangeID() {
        bitField0_ = (bitField0_ & ~0x00000001);
        exchangeID_ = getDefaultInstance().getExchangeID();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes as given, without UTF-8 validation; getExchangeID decodes them later.
       */
      public Builder setExchangeIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        exchangeID_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder presence check for ExchangeName, bit 0x2.
       */
      @Override
      public boolean hasExchangeName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * Lazily decodes a ByteString stored by setExchangeNameBytes or copied in by a merge.
       */
      @Override
      public String getExchangeName() {
        Object ref = exchangeName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchangeName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Returns or creates the UTF-8 form of ExchangeName.
       */
      @Override
      public ByteString getExchangeNameBytes() {
        Object ref = exchangeName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          exchangeName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null is rejected; any other string, including an empty one, counts as present.
       */
      public Builder setExchangeName(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        exchangeName_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets ExchangeName to the default instance's value and clears bit 0x2.
       */
      public Builder clearExchangeName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        exchangeName_ = getDefaultInstance().getExchangeName();
        onChanged();
        return this;
      }

      /**
       * Accepts raw bytes without checking their encoding.
       */
      public Builder setExchangeNameBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        exchangeName_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder presence check for InstrumentID, bit 0x4.
       */
      @Override
      public boolean hasInstrumentID() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * Decodes the builder's InstrumentID on demand and caches valid UTF-8.
       */
      @Override
      public String getInstrumentID() {
        Object ref = instrumentID_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            instrumentID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Converts a stored String to bytes once.
       */
      @Override
      public ByteString getInstrumentIDBytes() {
        Object ref = instrumentID_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          instrumentID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Required by isInitialized; setting it is one of the steps build() needs.
       */
      public Builder setInstrumentID(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }

      /**
       * Clearing this required field makes build() throw until it is set again.
       */
      public Builder clearInstrumentID() {
        bitField0_ = (bitField0_ & ~0x00000004);
        instrumentID_ = getDefaultInstance().getInstrumentID();
        onChanged();
        return this;
      }

      /**
       * Stores bytes unchecked, like the other ...Bytes setters.
       */
      public Builder setInstrumentIDBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder presence check for InstrumentName, bit 0x8.
       */
      @Override
      public boolean hasInstrumentName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      /**
       * Same lazy decode for InstrumentName.
       */
      @Override
      public String getInstrumentName() {
        Object ref = instrumentName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            instrumentName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Same lazy encode for InstrumentName.
       */
      @Override
      public ByteString getInstrumentNameBytes() {
        Object ref = instrumentName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          instrumentName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Last of the four required strings; null is rejected.
       */
      public Builder setInstrumentName(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        instrumentName_ = value;
        onChanged();
        return this;
      }

      /**
       * Drops bit 0x8 and restores the default value.
       */
      public Builder clearInstrumentName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        instrumentName_ = getDefaultInstance().getInstrumentName();
        onChanged();
        return this;
      }

      /**
       * Bytes variant of setInstrumentName with the same presence effect.
       */
      public Builder setInstrumentNameBytes(ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        instrumentName_ = value;
        onChanged();
        return this;
      }

      /**
       * Bit 0x10 marks Tradetime, which is required.
       */
      @Override
      public boolean hasTradetime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * Reads through the nested builder when one exists, because tradetime_ is null then.
       */
      @Override
      public TradeTime getTradetime() {
        if (tradetimeBuilder_ == null) {
          return tradetime_;
        } else {
          return tradetimeBuilder_.getMessage();
        }
      }

      /**
       * With a nested builder active the value goes to setMessage; otherwise it is stored directly
       * after the null check.
       */
      public Builder setTradetime(TradeTime value) {
        if (tradetimeBuilder_ == null) {
          Objects.requireNonNull(value);
          tradetime_ = value;
          onChanged();
        } else {
          tradetimeBuilder_.setMessage(value);
        }
        // The bit is set on both paths, so hasTradetime turns true even when the value equals the
        // default.
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Builds the given builder immediately, so later changes to that builder do not reach this
       * one. build() throws if its Timezone is missing.
       */
      public Builder setTradetime(
          TradeTime.Builder builderForValue) {
        if (tradetimeBuilder_ == null) {
          tradetime_ = builderForValue.build();
          onChanged();
        } else {
          tradetimeBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Takes the typed merge for Static instances; any other message type goes through the base
       * class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Static) {
          return this.mergeFrom((Static)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies each field that is present in other. Singular values overwrite, Tradetime merges
       * recursively, lists append, and unknown fields are combined. Fields absent from other leave
       * this builder unchanged.
       */
      public Builder mergeFrom(Static other) {
        // Identity check: merging the default instance cannot change anything, so the walk is
        // skipped.
        if (other == getDefaultInstance()) return this;
        if (other.hasExchangeID()) {
          bitField0_ |= 0x00000001;
          // Copies the raw String-or-ByteString object, so no decoding or encoding happens during
          // a merge.
          exchangeID_ = other.exchangeID_;
          onChanged();
        }
        if (other.hasExchangeName()) {
          bitField0_ |= 0x00000002;
          exchangeName_ = other.exchangeName_;
          onChanged();
        }
        if (other.hasInstrumentID()) {
          bitField0_ |= 0x00000004;
          instrumentID_ = other.instrumentID_;
          onChanged();
        }
        if (other.hasInstrumentName()) {
          bitField0_ |= 0x00000008;
          instrumentName_ = other.instrumentName_;
          onChanged();
        }
        if (other.hasTradetime()) {
          // Merges the nested message field by field instead of replacing it; see mergeTradetime.
          mergeTradetime(other.getTradetime());
        }
        if (other.hasTradingVariety()) {
          bitField0_ |= 0x00000020;
          tradingVariety_ = other.tradingVariety_;
          onChanged();
        }
        if (other.hasTradingStyle()) {
          bitField0_ |= 0x00000040;
          tradingStyle_ = other.tradingStyle_;
          onChanged();
        }
        if (other.hasPriceMoneyType()) {
          // Scalar fields go through their setters, which also set the bit and call onChanged.
          setPriceMoneyType(other.getPriceMoneyType());
        }
        if (other.hasWeightType()) {
          setWeightType(other.getWeightType());
        }
        if (other.hasTradingUnit()) {
          setTradingUnit(other.getTradingUnit());
        }
        if (other.hasMinPriceChange()) {
          setMinPriceChange(other.getMinPriceChange());
        }
        if (other.hasMaxPriceLimitPerc()) {
          setMaxPriceLimitPerc(other.getMaxPriceLimitPerc());
        }
        if (other.hasMinNumSingleForm()) {
          setMinNumSingleForm(other.getMinNumSingleForm());
        }
        if (other.hasMaxNumSingleForm()) {
          setMaxNumSingleForm(other.getMaxNumSingleForm());
        }
        if (other.hasMinTradingUnit()) {
          setMinTradingUnit(other.getMinTradingUnit());
        }
        if (other.hasMaxTradingUnit()) {
          setMaxTradingUnit(other.getMaxTradingUnit());
        }
        if (other.hasTradingMargin()) {
          setTradingMargin(other.getTradingMargin());
        }
        if (other.hasClearStytle()) {
          // Strings are copied by reference and marked directly, unlike the scalars above, which
          // use their setters.
          bitField0_ |= 0x00020000;
          clearStytle_ = other.clearStytle_;
          onChanged();
        }
        if (other.hasDeliveryVariety()) {
          bitField0_ |= 0x00040000;
          deliveryVariety_ = other.deliveryVariety_;
          onChanged();
        }
        if (other.hasDeliveryStytle()) {
          bitField0_ |= 0x00080000;
          deliveryStytle_ = other.deliveryStytle_;
          onChanged();
        }
        if (other.hasDeliveryTime()) {
          bitField0_ |= 0x00100000;
          deliveryTime_ = other.deliveryTime_;
          onChanged();
        }
        if (other.hasDeliveryMonth()) {
          bitField0_ |= 0x00200000;
          deliveryMonth_ = other.deliveryMonth_;
          onChanged();
        }
        if (other.hasDeliveryPlace()) {
          bitField0_ |= 0x00400000;
          deliveryPlace_ = other.deliveryPlace_;
          onChanged();
        }
        if (other.hasDeliveryPeriod()) {
          bitField0_ |= 0x00800000;
          deliveryPeriod_ = other.deliveryPeriod_;
          onChanged();
        }
        if (other.hasLastTradingDate()) {
          bitField0_ |= 0x01000000;
          lastTradingDate_ = other.lastTradingDate_;
          onChanged();
        }
        if (other.hasDeliveryDate()) {
          // DeliveryDate is merged through its setter like the other scalars.
          setDeliveryDate(other.getDeliveryDate());
        }
        if (other.hasQualityStandard()) {
          bitField0_ |= 0x04000000;
          qualityStandard_ = other.qualityStandard_;
          onChanged();
        }
        if (other.hasTradingFeeExtremelyRatio()) {
          setTradingFeeExtremelyRatio(other.getTradingFeeExtremelyRatio());
        }
        if (other.hasDeliveryFee()) {
          setDeliveryFee(other.getDeliveryFee());
        }
        if (other.hasFoundTime()) {
          bitField0_ |= 0x20000000;
          foundTime_ = other.foundTime_;
          onChanged();
        }
        if (other.hasMarginPerc()) {
          setMarginPerc(other.getMarginPerc());
        }
        if (other.hasBillingInformation()) {
          // Sets bit 31 with an int literal, which is negative; the OR works the same as for any
          // other bit.
          bitField0_ |= 0x80000000;
          billingInformation_ = other.billingInformation_;
          onChanged();
        }
        if (other.hasFetishPaymentPerc()) {
          setFetishPaymentPerc(other.getFetishPaymentPerc());
        }
        if (other.hasContractPeriod()) {
          // From here the masks are Builder bitField1_ positions, identical to the message's until
          // SectorCode.
          bitField1_ |= 0x00000002;
          contractPeriod_ = other.contractPeriod_;
          onChanged();
        }
        if (other.hasDelayPaymentDate()) {
          bitField1_ |= 0x00000004;
          delayPaymentDate_ = other.delayPaymentDate_;
          onChanged();
        }
        if (other.hasDelayPaymentExtremelyRatio()) {
          setDelayPaymentExtremelyRatio(other.getDelayPaymentExtremelyRatio());
        }
        if (other.hasDelayPaymentCalcStyle()) {
          setDelayPaymentCalcStyle(other.getDelayPaymentCalcStyle());
        }
        if (other.hasMinDeliveryApplyNum()) {
          setMinDeliveryApplyNum(other.getMinDeliveryApplyNum());
        }
        if (other.hasDeliveryApplyTime()) {
          bitField1_ |= 0x00000040;
          deliveryApplyTime_ = other.deliveryApplyTime_;
          onChanged();
        }
        if (other.hasNeutralPositionApplyTime()) {
          bitField1_ |= 0x00000080;
          neutralPositionApplyTime_ = other.neutralPositionApplyTime_;
          onChanged();
        }
        if (other.hasPhysicalDeliveryMode()) {
          bitField1_ |= 0x00000100;
          physicalDeliveryMode_ = other.physicalDeliveryMode_;
          onChanged();
        }
        if (other.hasPriceDecimalBitNum()) {
          setPriceDecimalBitNum(other.getPriceDecimalBitNum());
        }
        if (other.hasMinDeliveryUnit()) {
          setMinDeliveryUnit(other.getMinDeliveryUnit());
        }
        if (other.hasOvernightStorageFee()) {
          bitField1_ |= 0x00000800;
          overnightStorageFee_ = other.overnightStorageFee_;
          onChanged();
        }
        // Repeated fields append. If this builder's list is empty, the other message's frozen list
        // is adopted directly and the private-copy flag cleared, so nothing is copied until the
        // next edit. Example: [] merged with [A, B] shares [A, B], while [X] merged with [A, B]
        // becomes [X, A, B].
        if (!other.sectorCode_.isEmpty()) {
          if (sectorCode_.isEmpty()) {
            sectorCode_ = other.sectorCode_;
            bitField1_ = (bitField1_ & ~0x00001000);
          } else {
            // A non-empty list of this builder must be its own copy before the append, since it
            // may be shared with an earlier built message.
            ensureSectorCodeIsMutable();
            sectorCode_.addAll(other.sectorCode_);
          }
          onChanged();
        }
        if (other.hasRealInstId()) {
          // Builder bit 0x2000, which buildPartial maps back to the message's 0x1000.
          bitField1_ |= 0x00002000;
          realInstId_ = other.realInstId_;
          onChanged();
        }
        // Same adopt-or-append rule for PreDuration.
        if (!other.preDuration_.isEmpty()) {
          if (preDuration_.isEmpty()) {
            preDuration_ = other.preDuration_;
            bitField1_ = (bitField1_ & ~0x00004000);
          } else {
            ensurePreDurationIsMutable();
            preDuration_.addAll(other.preDuration_);
          }
          onChanged();
        }
        // Same adopt-or-append rule for PostDuration.
        if (!other.postDuration_.isEmpty()) {
          if (postDuration_.isEmpty()) {
            postDuration_ = other.postDuration_;
            bitField1_ = (bitField1_ & ~0x00008000);
          } else {
            ensurePostDurationIsMutable();
            postDuration_.addAll(other.postDuration_);
          }
          onChanged();
        }
        if (other.hasCodeType()) {
          setCodeType(other.getCodeType());
        }
        if (other.hasCodeSecondType()) {
          setCodeSecondType(other.getCodeSecondType());
        }
        // Same adopt-or-append rule for BourseStatus.
        if (!other.bourseStatus_.isEmpty()) {
          if (bourseStatus_.isEmpty()) {
            bourseStatus_ = other.bourseStatus_;
            bitField1_ = (bitField1_ & ~0x00040000);
          } else {
            ensureBourseStatusIsMutable();
            bourseStatus_.addAll(other.bourseStatus_);
          }
          onChanged();
        }
        if (other.hasIsCrdBuyUnderlying()) {
          setIsCrdBuyUnderlying(other.getIsCrdBuyUnderlying());
        }
        if (other.hasIsCrdSellUnderlying()) {
          setIsCrdSellUnderlying(other.getIsCrdSellUnderlying());
        }
        if (other.hasSecurityType()) {
          // 0x00200000 is SecurityType's Builder position; the message stores it at 0x20000.
          bitField1_ |= 0x00200000;
          securityType_ = other.securityType_;
          onChanged();
        }
        if (other.hasIsDelay()) {
          setIsDelay(other.getIsDelay());
        }
        if (other.hasFiveAverVolume()) {
          setFiveAverVolume(other.getFiveAverVolume());
        }
        if (other.hasBasePrice()) {
          setBasePrice(other.getBasePrice());
        }
        if (other.hasLastDay()) {
          setLastDay(other.getLastDay());
        }
        if (other.hasEndDelivDay()) {
          setEndDelivDay(other.getEndDelivDay());
        }
        if (other.hasListDay()) {
          setListDay(other.getListDay());
        }
        if (other.hasLastDeliveryDate()) {
          // 0x10000000 is LastDeliveryDate's Builder position; the message uses 0x1000000.
          bitField1_ |= 0x10000000;
          lastDeliveryDate_ = other.lastDeliveryDate_;
          onChanged();
        }
        if (other.hasTransactionsMultiplier()) {
          setTransactionsMultiplier(other.getTransactionsMultiplier());
        }
        // Unknown fields from other are combined with this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required-field test as the message's, but recomputed on every call because the
       * builder can still change.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasExchangeID()) {

          return false;
        }
        if (!hasExchangeName()) {

          return false;
        }
        if (!hasInstrumentID()) {

          return false;
        }
        if (!hasInstrumentName()) {

          return false;
        }
        if (!hasTradetime()) {

          return false;
        }
        // Tradetime must itself be complete, which for TradeTime means Timezone is set;
        // getTradetime reads through a nested builder if one is active.
        if (!getTradetime().isInitialized()) {

          return false;
        }
        return true;
      }

      /**
       * Parses into a separate message and then merges it, so a read that fails before producing
       * anything leaves this builder untouched.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Static parsedMessage = null;
        try {
          // parsePartialFrom skips the required-field check; build() applies it later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure
          parsedMessage = (Static) e.getUnfinishedMessage();
          // Re-thrown after the finally block has merged the partial message, so the caller sees
          // the error but the builder still holds what was read.
          throw e;
        } finally {
          // parsedMessage stays null only when no partial message came back, and then nothing is
          // merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

            /**
             * Merges value into the current Tradetime. If the field is unset, or holds only the
             * shared default, value is stored as is; otherwise a new TradeTime is built from the
             * old one with value's set fields layered on top and its Duration list appended.
             */
            public Static.Builder mergeTradetime(TradeTime value) {
                // A local copy of the field; both branches below act on the same nested builder
                // object.
                SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_ = this.tradetimeBuilder_;
                if (tradetimeBuilder_ == null) {
                    if ((bitField0_ & 0x00000010) == 0x00000010 &&
                            tradetime_ != TradeTime.getDefaultInstance()) {
                        tradetime_ =
                                TradeTime.newBuilder(tradetime_).mergeFrom(value).buildPartial();
                    } else {
                        tradetime_ = value;
                    }
                    onChanged();
                } else {
                    // With a nested builder active, the merge goes into that builder.
                    tradetimeBuilder_.mergeFrom(value);
                }
                // Marks Tradetime present even if value was the default instance.
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Resets Tradetime to the default, or clears the nested builder in place so existing
             * holders stay attached.
             */
            public Static.Builder clearTradetime() {
                SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_ = this.tradetimeBuilder_;
                if (tradetimeBuilder_ == null) {
                    tradetime_ = TradeTime.getDefaultInstance();
                    onChanged();
                } else {
                    tradetimeBuilder_.clear();
                }
                // Dropping bit 0x10 makes build() fail until Tradetime is set again.
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Switches to nested-builder mode and marks the field present immediately, even if the
             * caller never sets anything on the returned builder.
             */
            public TradeTime.Builder getTradetimeBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getTradetimeFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder's view when one exists, otherwise the stored
             * message; either reflects the current value.
             */
            @Override
            public TradeTimeOrBuilder getTradetimeOrBuilder() {
                SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> tradetimeBuilder_ = this.tradetimeBuilder_;
                if (tradetimeBuilder_ != null) {
                    return tradetimeBuilder_.getMessageOrBuilder();
                } else {
                    return tradetime_;
                }
            }

            /**
             * Creates the nested builder on first use, seeded with the current value.
             * getParentForChildren lets it report edits back here, and isClean tells it whether
             * this builder has unbuilt changes.
             */
            private SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder> getTradetimeFieldBuilder() {
                if (tradetimeBuilder_ == null) {
                    // getTradetime() runs before tradetimeBuilder_ is assigned, so it still
                    // returns tradetime_.
                    tradetimeBuilder_ = new SingleFieldBuilder<TradeTime, TradeTime.Builder, TradeTimeOrBuilder>(getTradetime(),
                            getParentForChildren(),
                            isClean());
                    // From now on the nested builder is the only holder of the value, and every
                    // read goes through it.
                    tradetime_ = null;
                }
                return tradetimeBuilder_;
            }

            /**
             * Builder presence for TradingVariety, bit 0x20.
             */
            @Override
            public boolean hasTradingVariety() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * Decodes a ByteString stored by a merge or a bytes setter and caches valid UTF-8.
             */
            @Override
            public String getTradingVariety() {
                Object ref = tradingVariety_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradingVariety_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String set through setTradingVariety once.
             */
            @Override
            public ByteString getTradingVarietyBytes() {
                Object ref = tradingVariety_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradingVariety_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Explicit null check with the same effect as the Objects.requireNonNull used by
             * setExchangeID.
             */
            public Static.Builder setTradingVariety(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                tradingVariety_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default value and clears bit 0x20.
             */
            public Static.Builder clearTradingVariety() {
                bitField0_ = (bitField0_ & ~0x00000020);
                tradingVariety_ = getDefaultInstance().getTradingVariety();
                onChanged();
                return this;
            }

            /**
             * Bytes are stored unchecked.
             */
            public Static.Builder setTradingVarietyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                tradingVariety_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder presence for TradingStyle, bit 0x40.
             */
            @Override
            public boolean hasTradingStyle() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * Same decode-and-cache pattern for TradingStyle.
             */
            @Override
            public String getTradingStyle() {
                Object ref = tradingStyle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tradingStyle_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same encode-and-cache pattern for TradingStyle.
             */
            @Override
            public ByteString getTradingStyleBytes() {
                Object ref = tradingStyle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tradingStyle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null throws before any state changes.
             */
            public Static.Builder setTradingStyle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                tradingStyle_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores TradingStyle to the default and clears its bit.
             */
            public Static.Builder clearTradingStyle() {
                bitField0_ = (bitField0_ & ~0x00000040);
                tradingStyle_ = getDefaultInstance().getTradingStyle();
                onChanged();
                return this;
            }

            /**
             * Raw bytes for field 7 are accepted without validation.
             */
            public Static.Builder setTradingStyleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                tradingStyle_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder presence for PriceMoneyType, bit 0x80, the same position as in the message.
             */
            @Override
            public boolean hasPriceMoneyType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public int getPriceMoneyType() {
                return priceMoneyType_;
            }

            /**
             * Any int is accepted, including 0; the bit records that the value was set explicitly.
             */
            public Static.Builder setPriceMoneyType(int value) {
                bitField0_ |= 0x00000080;
                priceMoneyType_ = value;
                onChanged();
                return this;
            }

            /**
             * 0 is also the default instance's value, so only the bit distinguishes cleared from
             * explicitly zero.
             */
            public Static.Builder clearPriceMoneyType() {
                bitField0_ = (bitField0_ & ~0x00000080);
                priceMoneyType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasWeightType() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public int getWeightType() {
                return weightType_;
            }

            /**
             * Sets bit 0x100; negative values serialize as ten-byte varints.
             */
            public Static.Builder setWeightType(int value) {
                bitField0_ |= 0x00000100;
                weightType_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x100 and zeroes WeightType.
             */
            public Static.Builder clearWeightType() {
                bitField0_ = (bitField0_ & ~0x00000100);
                weightType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTradingUnit() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public int getTradingUnit() {
                return tradingUnit_;
            }

            /**
             * Sets TradingUnit and bit 0x200.
             */
            public Static.Builder setTradingUnit(int value) {
                bitField0_ |= 0x00000200;
                tradingUnit_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears TradingUnit back to 0.
             */
            public Static.Builder clearTradingUnit() {
                bitField0_ = (bitField0_ & ~0x00000200);
                tradingUnit_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinPriceChange() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public double getMinPriceChange() {
                return minPriceChange_;
            }

            /**
             * NaN and infinities are stored as given; writeDouble later encodes their raw bits.
             */
            public Static.Builder setMinPriceChange(double value) {
                bitField0_ |= 0x00000400;
                minPriceChange_ = value;
                onChanged();
                return this;
            }

            /**
             * 0D is the default; the cleared bit keeps it from being written.
             */
            public Static.Builder clearMinPriceChange() {
                bitField0_ = (bitField0_ & ~0x00000400);
                minPriceChange_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxPriceLimitPerc() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public double getMaxPriceLimitPerc() {
                return maxPriceLimitPerc_;
            }

            /**
             * Sets bit 0x800 with the value unchanged.
             */
            public Static.Builder setMaxPriceLimitPerc(double value) {
                bitField0_ |= 0x00000800;
                maxPriceLimitPerc_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears MaxPriceLimitPerc back to 0.0.
             */
            public Static.Builder clearMaxPriceLimitPerc() {
                bitField0_ = (bitField0_ & ~0x00000800);
                maxPriceLimitPerc_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinNumSingleForm() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public double getMinNumSingleForm() {
                return minNumSingleForm_;
            }

            /**
             * Sets MinNumSingleForm and bit 0x1000.
             */
            public Static.Builder setMinNumSingleForm(double value) {
                bitField0_ |= 0x00001000;
                minNumSingleForm_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets MinNumSingleForm.
             */
            public Static.Builder clearMinNumSingleForm() {
                bitField0_ = (bitField0_ & ~0x00001000);
                minNumSingleForm_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxNumSingleForm() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public double getMaxNumSingleForm() {
                return maxNumSingleForm_;
            }

            /**
             * Sets MaxNumSingleForm and bit 0x2000.
             */
            public Static.Builder setMaxNumSingleForm(double value) {
                bitField0_ |= 0x00002000;
                maxNumSingleForm_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets MaxNumSingleForm.
             */
            public Static.Builder clearMaxNumSingleForm() {
                bitField0_ = (bitField0_ & ~0x00002000);
                maxNumSingleForm_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMinTradingUnit() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public double getMinTradingUnit() {
                return minTradingUnit_;
            }

            /**
             * Sets MinTradingUnit and bit 0x4000.
             */
            public Static.Builder setMinTradingUnit(double value) {
                bitField0_ |= 0x00004000;
                minTradingUnit_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets MinTradingUnit.
             */
            public Static.Builder clearMinTradingUnit() {
                bitField0_ = (bitField0_ & ~0x00004000);
                minTradingUnit_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxTradingUnit() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public double getMaxTradingUnit() {
                return maxTradingUnit_;
            }

            /**
             * Sets MaxTradingUnit and bit 0x8000.
             */
            public Static.Builder setMaxTradingUnit(double value) {
                bitField0_ |= 0x00008000;
                maxTradingUnit_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets MaxTradingUnit.
             */
            public Static.Builder clearMaxTradingUnit() {
                bitField0_ = (bitField0_ & ~0x00008000);
                maxTradingUnit_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTradingMargin() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public double getTradingMargin() {
                return tradingMargin_;
            }

            /**
             * Sets TradingMargin and bit 0x10000.
             */
            public Static.Builder setTradingMargin(double value) {
                bitField0_ |= 0x00010000;
                tradingMargin_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets TradingMargin.
             */
            public Static.Builder clearTradingMargin() {
                bitField0_ = (bitField0_ & ~0x00010000);
                tradingMargin_ = 0D;
                onChanged();
                return this;
            }

            @Override
            public boolean hasClearStytle() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            /**
             * Decodes ClearStytle lazily, caching only valid UTF-8.
             */
            @Override
            public String getClearStytle() {
                Object ref = clearStytle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clearStytle_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes ClearStytle and caches the bytes.
             */
            @Override
            public ByteString getClearStytleBytes() {
                Object ref = clearStytle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    clearStytle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; the value becomes present under bit 0x20000.
             */
            public Static.Builder setClearStytle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                clearStytle_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores ClearStytle to the default and clears its bit.
             */
            public Static.Builder clearClearStytle() {
                bitField0_ = (bitField0_ & ~0x00020000);
                clearStytle_ = getDefaultInstance().getClearStytle();
                onChanged();
                return this;
            }

            /**
             * Bytes variant, stored without checking.
             */
            public Static.Builder setClearStytleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                clearStytle_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryVariety() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            /**
             * Same lazy decode for DeliveryVariety.
             */
            @Override
            public String getDeliveryVariety() {
                Object ref = deliveryVariety_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryVariety_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same lazy encode for DeliveryVariety.
             */
            @Override
            public ByteString getDeliveryVarietyBytes() {
                Object ref = deliveryVariety_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryVariety_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets DeliveryVariety under bit 0x40000 after the null check.
             */
            public Static.Builder setDeliveryVariety(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                deliveryVariety_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears DeliveryVariety back to the default.
             */
            public Static.Builder clearDeliveryVariety() {
                bitField0_ = (bitField0_ & ~0x00040000);
                deliveryVariety_ = getDefaultInstance().getDeliveryVariety();
                onChanged();
                return this;
            }

            /**
             * Stores DeliveryVariety bytes unchecked.
             */
            public Static.Builder setDeliveryVarietyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                deliveryVariety_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryStytle() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            /**
             * Same lazy decode for DeliveryStytle.
             */
            @Override
            public String getDeliveryStytle() {
                Object ref = deliveryStytle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryStytle_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same lazy encode for DeliveryStytle.
             */
            @Override
            public ByteString getDeliveryStytleBytes() {
                Object ref = deliveryStytle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryStytle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets DeliveryStytle under bit 0x80000.
             */
            public Static.Builder setDeliveryStytle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                deliveryStytle_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears DeliveryStytle.
             */
            public Static.Builder clearDeliveryStytle() {
                bitField0_ = (bitField0_ & ~0x00080000);
                deliveryStytle_ = getDefaultInstance().getDeliveryStytle();
                onChanged();
                return this;
            }

            /**
             * Stores DeliveryStytle bytes unchecked.
             */
            public Static.Builder setDeliveryStytleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                deliveryStytle_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryTime() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }

            /**
             * Same lazy decode for DeliveryTime.
             */
            @Override
            public String getDeliveryTime() {
                Object ref = deliveryTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same lazy encode for DeliveryTime.
             */
            @Override
            public ByteString getDeliveryTimeBytes() {
                Object ref = deliveryTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets DeliveryTime under bit 0x100000.
             */
            public Static.Builder setDeliveryTime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                deliveryTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears DeliveryTime.
             */
            public Static.Builder clearDeliveryTime() {
                bitField0_ = (bitField0_ & ~0x00100000);
                deliveryTime_ = getDefaultInstance().getDeliveryTime();
                onChanged();
                return this;
            }

            /**
             * Stores DeliveryTime bytes unchecked.
             */
            public Static.Builder setDeliveryTimeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                deliveryTime_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryMonth() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }

            /**
             * Same lazy decode for DeliveryMonth.
             */
            @Override
            public String getDeliveryMonth() {
                Object ref = deliveryMonth_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryMonth_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same lazy encode for DeliveryMonth.
             */
            @Override
            public ByteString getDeliveryMonthBytes() {
                Object ref = deliveryMonth_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryMonth_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets DeliveryMonth under bit 0x200000.
             */
            public Static.Builder setDeliveryMonth(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                deliveryMonth_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears DeliveryMonth.
             */
            public Static.Builder clearDeliveryMonth() {
                bitField0_ = (bitField0_ & ~0x00200000);
                deliveryMonth_ = getDefaultInstance().getDeliveryMonth();
                onChanged();
                return this;
            }

            /**
             * Stores DeliveryMonth bytes unchecked.
             */
            public Static.Builder setDeliveryMonthBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                deliveryMonth_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryPlace() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }

            /**
             * Same lazy decode for DeliveryPlace.
             */
            @Override
            public String getDeliveryPlace() {
                Object ref = deliveryPlace_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryPlace_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same lazy encode for DeliveryPlace.
             */
            @Override
            public ByteString getDeliveryPlaceBytes() {
                Object ref = deliveryPlace_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    deliveryPlace_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets DeliveryPlace under bit 0x400000.
             */
            public Static.Builder setDeliveryPlace(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                deliveryPlace_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears DeliveryPlace.
             */
            public Static.Builder clearDeliveryPlace() {
                bitField0_ = (bitField0_ & ~0x00400000);
                deliveryPlace_ = getDefaultInstance().getDeliveryPlace();
                onChanged();
                return this;
            }

            /**
             * Stores DeliveryPlace bytes unchecked.
             */
            public Static.Builder setDeliveryPlaceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                deliveryPlace_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeliveryPeriod() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }

            /**
             * Same lazy decode for DeliveryPeriod.
             */
            @Override
            public String getDeliveryPeriod() {
                Object ref = deliveryPeriod_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deliveryPeriod_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Same lazy encode for DeliveryPeriod.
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

            /**
             * Sets DeliveryPeriod under bit 0x800000.
             */
            public Builder setDeliveryPeriod(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00800000;
                deliveryPeriod_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears DeliveryPeriod.
             */
            public Builder clearDeliveryPeriod() {
                bitField0_ = (bitField0_ & ~0x00800000);
                deliveryPeriod_ = getDefaultInstance().getDeliveryPeriod();
                onChanged();
                return this;
            }

            /**
             * Stores DeliveryPeriod bytes unchecked.
             */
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

            /**
             * Same lazy decode for LastTradingDate.
             */
            @Override
            public String getLastTradingDate() {
                Object ref = lastTradingDate_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lastTradingDate_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same lazy encode for LastTradingDate.
             */
            @Override
            public ByteString getLastTradingDateBytes() {
                Object ref = lastTradingDate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    lastTradingDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Sets LastTradingDate under bit 0x1000000.
             */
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

            /**
             * Clears LastTradingDate.
             */
            public Builder clearLastTradingDate() {
                bitField0_ = (bitField0_ & ~0x01000000);
                lastTradingDate_ = getDefaultInstance().getLastTradingDate();
                onChanged();
                return this;
            }

            /**
             * Stores LastTradingDate bytes unchecked.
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
             * DeliveryDate is an int, so any value is accepted, bit 0x2000000.
             */
            public Builder setDeliveryDate(int value) {
                bitField0_ |= 0x02000000;
                deliveryDate_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears DeliveryDate to 0.
             */
            public Builder clearDeliveryDate() {
                bitField0_ = (bitField0_ & ~0x02000000);
                deliveryDate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasQualityStandard() {
                return ((bitField0_ & 0x04000000) == 0x04000000);
            }

            /**
             * Same lazy decode for QualityStandard.
             */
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

            /**
             * Same lazy encode for QualityStandard.
             */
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

            /**
             * Sets QualityStandard under bit 0x4000000.
             */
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

            /**
             * Clears QualityStandard.
             */
            public Builder clearQualityStandard() {
                bitField0_ = (bitField0_ & ~0x04000000);
                qualityStandard_ = getDefaultInstance().getQualityStandard();
                onChanged();
                return this;
            }

            /**
             * Stores QualityStandard bytes unchecked.
             */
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
             * Sets TradingFeeExtremelyRatio and bit 0x8000000.
             */
            public Builder setTradingFeeExtremelyRatio(double value) {
                bitField0_ |= 0x08000000;
                tradingFeeExtremelyRatio_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets TradingFeeExtremelyRatio to 0.0.
             */
            public Builder clearTradingFeeExtremelyRatio() {
                bitField0_ = (bitField0_ & ~0x08000000);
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

            /**
             * Sets DeliveryFee and bit 0x10000000.
             */
            public Builder setDeliveryFee(double value) {
                bitField0_ |= 0x10000000;
                deliveryFee_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets DeliveryFee.
             */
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

            /**
             * Same lazy decode for FoundTime.
             */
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

            /**
             * Same lazy encode for FoundTime.
             */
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

            /**
             * Sets FoundTime under bit 0x20000000.
             */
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

            /**
             * Clears FoundTime.
             */
            public Builder clearFoundTime() {
                bitField0_ = (bitField0_ & ~0x20000000);
                foundTime_ = getDefaultInstance().getFoundTime();
                onChanged();
                return this;
            }

            /**
             * Stores FoundTime bytes unchecked.
             */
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

            /**
             * Sets MarginPerc and bit 0x40000000.
             */
            public Builder setMarginPerc(double value) {
                bitField0_ |= 0x40000000;
                marginPerc_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets MarginPerc.
             */
            public Builder clearMarginPerc() {
                bitField0_ = (bitField0_ & ~0x40000000);
                marginPerc_ = 0D;
                onChanged();
                return this;
            }

            /**
             * 0x80000000 is an int literal equal to Integer.MIN_VALUE, so the comparison tests the
             * sign bit exactly.
             */
            @Override
            public boolean hasBillingInformation() {
                return ((bitField0_ & 0x80000000) == 0x80000000);
            }

            /**
             * Same lazy decode for BillingInformation.
             */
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

            /**
             * Same lazy encode for BillingInformation.
             */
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

            /**
             * Sets the sign bit of bitField0_, which makes that word negative; only the bit
             * pattern matters.
             */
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
                // ~0x80000000 is Integer.MAX_VALUE, the same mask that clear() uses.
                bitField0_ = (bitField0_ & ~0x80000000);
                billingInformation_ = getDefaultInstance().getBillingInformation();
                onChanged();
                return this;
            }

            /**
             * Stores BillingInformation bytes unchecked.
             */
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
             * First Builder field in bitField1_, at the same 0x1 position as in the message.
             */
            @Override
            public boolean hasFetishPaymentPerc() {
                return ((bitField1_ & 0x00000001) == 0x00000001);
            }

            @Override
            public double getFetishPaymentPerc() {
                return fetishPaymentPerc_;
            }

            /**
             * Sets FetishPaymentPerc and bitField1_ 0x1.
             */
            public Builder setFetishPaymentPerc(double value) {
                bitField1_ |= 0x00000001;
                fetishPaymentPerc_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets FetishPaymentPerc.
             */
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

            /**
             * Same lazy decode for ContractPeriod.
             */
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

            /**
             * Same lazy encode for ContractPeriod.
             */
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

            /**
             * Sets ContractPeriod under bitField1_ 0x2.
             */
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

            /**
             * Clears ContractPeriod.
             */
            public Builder clearContractPeriod() {
                bitField1_ = (bitField1_ & ~0x00000002);
                contractPeriod_ = getDefaultInstance().getContractPeriod();
                onChanged();
                return this;
            }

            /**
             * Stores ContractPeriod bytes unchecked.
             */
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

            /**
             * Same lazy decode for DelayPaymentDate.
             */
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

            /**
             * Same lazy encode for DelayPaymentDate.
             */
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

            /**
             * Sets DelayPaymentDate under bitField1_ 0x4.
             */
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

            /**
             * Clears DelayPaymentDate.
             */
            public Builder clearDelayPaymentDate() {
                bitField1_ = (bitField1_ & ~0x00000004);
                delayPaymentDate_ = getDefaultInstance().getDelayPaymentDate();
                onChanged();
                return this;
            }

            /**
             * Stores DelayPaymentDate bytes unchecked.
             */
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

            /**
             * Sets DelayPaymentExtremelyRatio and bitField1_ 0x8.
             */
            public Builder setDelayPaymentExtremelyRatio(double value) {
                bitField1_ |= 0x00000008;
                delayPaymentExtremelyRatio_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets DelayPaymentExtremelyRatio.
             */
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

            /**
             * Sets DelayPaymentCalcStyle and bitField1_ 0x10.
             */
            public Builder setDelayPaymentCalcStyle(int value) {
                bitField1_ |= 0x00000010;
                delayPaymentCalcStyle_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets DelayPaymentCalcStyle.
             */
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

            /**
             * Sets MinDeliveryApplyNum and bitField1_ 0x20.
             */
            public Builder setMinDeliveryApplyNum(int value) {
                bitField1_ |= 0x00000020;
                minDeliveryApplyNum_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets MinDeliveryApplyNum.
             */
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

            /**
             * Same lazy decode for DeliveryApplyTime.
             */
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

            /**
             * Same lazy encode for DeliveryApplyTime.
             */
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

            /**
             * Sets DeliveryApplyTime under bitField1_ 0x40.
             */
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

            /**
             * Clears DeliveryApplyTime.
             */
            public Builder clearDeliveryApplyTime() {
                bitField1_ = (bitField1_ & ~0x00000040);
                deliveryApplyTime_ = getDefaultInstance().getDeliveryApplyTime();
                onChanged();
                return this;
            }

            /**
             * Stores DeliveryApplyTime bytes unchecked.
             */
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

            /**
             * Same lazy decode for NeutralPositionApplyTime.
             */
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

            /**
             * Same lazy encode for NeutralPositionApplyTime.
             */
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

            /**
             * Sets NeutralPositionApplyTime under bitField1_ 0x80.
             */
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

            /**
             * Clears NeutralPositionApplyTime.
             */
            public Builder clearNeutralPositionApplyTime() {
                bitField1_ = (bitField1_ & ~0x00000080);
                neutralPositionApplyTime_ = getDefaultInstance().getNeutralPositionApplyTime();
                onChanged();
                return this;
            }

            /**
             * Stores NeutralPositionApplyTime bytes unchecked.
             */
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

            /**
             * Same lazy decode for PhysicalDeliveryMode.
             */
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

            /**
             * Same lazy encode for PhysicalDeliveryMode.
             */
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

            /**
             * Sets PhysicalDeliveryMode under bitField1_ 0x100.
             */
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

            /**
             * Clears PhysicalDeliveryMode.
             */
            public Builder clearPhysicalDeliveryMode() {
                bitField1_ = (bitField1_ & ~0x00000100);
                physicalDeliveryMode_ = getDefaultInstance().getPhysicalDeliveryMode();
                onChanged();
                return this;
            }

            /**
             * Stores PhysicalDeliveryMode bytes unchecked.
             */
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
                return ((bitField1_ & 0x00000200) == 0x00000200);
            }

            @Override
            public int getPriceDecimalBitNum() {
                return priceDecimalBitNum_;
            }

            /**
             * Sets PriceDecimalBitNum and bitField1_ 0x200.
             */
            public Builder setPriceDecimalBitNum(int value) {
                bitField1_ |= 0x00000200;
                priceDecimalBitNum_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets PriceDecimalBitNum.
             */
            public Builder clearPriceDecimalBitNum() {
                bitField1_ = (bitField1_ & ~0x00000200);
                priceDecimalBitNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder presence for MinDeliveryUnit, bitField1_ 0x400; its setter and clearer
             * appear further down.
             */
            @Override
            public boolean hasMinDeliveryUnit() {
                return ((bitField1_ & 0x00000400) == 0x00000400);
            }

            @Override
            public double getMinDeliveryUnit() {
                return minDeliveryUnit_;
            }

            /**
             * Builder position 0x1000000 for BasePrice, which buildPartial maps to 0x100000 in the
             * message.
             */
            @Override
            public boolean hasBasePrice() {
                return ((bitField1_ & 0x01000000) == 0x01000000);
            }

            @Override
            public double getBasePrice() {
                return basePrice_;
            }

            /**
             * Sets BasePrice under its Builder bit.
             */
            public Builder setBasePrice(double value) {
                bitField1_ |= 0x01000000;
                basePrice_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets BasePrice and clears its Builder bit.
             */
            public Builder clearBasePrice() {
                bitField1_ = (bitField1_ & ~0x01000000);
                basePrice_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x400000 for IsDelay; the message uses 0x40000.
             */
            @Override
            public boolean hasIsDelay() {
                return ((bitField1_ & 0x00400000) == 0x00400000);
            }

            @Override
            public int getIsDelay() {
                return isDelay_;
            }

            /**
             * Sets IsDelay under its Builder bit.
             */
            public Builder setIsDelay(int value) {
                bitField1_ |= 0x00400000;
                isDelay_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets IsDelay.
             */
            public Builder clearIsDelay() {
                bitField1_ = (bitField1_ & ~0x00400000);
                isDelay_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x10000 for CodeType; the message uses 0x2000.
             */
            @Override
            public boolean hasCodeType() {
                return ((bitField1_ & 0x00010000) == 0x00010000);
            }

            @Override
            public int getCodeType() {
                return codeType_;
            }

            /**
             * Sets CodeType under its Builder bit.
             */
            public Builder setCodeType(int value) {
                bitField1_ |= 0x00010000;
                codeType_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets CodeType.
             */
            public Builder clearCodeType() {
                bitField1_ = (bitField1_ & ~0x00010000);
                codeType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x20000 for CodeSecondType; the message uses 0x4000.
             */
            @Override
            public boolean hasCodeSecondType() {
                return ((bitField1_ & 0x00020000) == 0x00020000);
            }

            @Override
            public int getCodeSecondType() {
                return codeSecondType_;
            }

            /**
             * Sets CodeSecondType under its Builder bit.
             */
            public Builder setCodeSecondType(int value) {
                bitField1_ |= 0x00020000;
                codeSecondType_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets CodeSecondType.
             */
            public Builder clearCodeSecondType() {
                bitField1_ = (bitField1_ & ~0x00020000);
                codeSecondType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Wraps the list in a read-only view because the builder's own list may be a mutable
             * private copy; callers cannot add through the view.
             */
            @Override
            public ProtocolStringList getBourseStatusList() {
                return bourseStatus_.getUnmodifiableView();
            }

            @Override
            public int getBourseStatusCount() {
                // The count of elements in the builder's list, whether shared or copied.
                return bourseStatus_.size();
            }

            @Override
            public String getBourseStatus(
                int index) {
                // Decodes element index lazily; an out-of-range index throws.
                return bourseStatus_.get(index);
            }

            @Override
            public ByteString getBourseStatusBytes(
                int index) {
                // Returns element index as UTF-8 bytes.
                return bourseStatus_.getByteString(index);
            }

            /**
             * Copies the list first if it is still shared; index must already exist or the list
             * throws IndexOutOfBoundsException.
             */
            public Builder setBourseStatus(
                int index, String value) {
                Objects.requireNonNull(value);
                ensureBourseStatusIsMutable();
                bourseStatus_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Copies the list first if needed, then appends one element.
             */
            public Builder addBourseStatus(
                String value) {
                Objects.requireNonNull(value);
                ensureBourseStatusIsMutable();
                bourseStatus_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies the list first if needed, then the base builder's addAll appends every value
             * in iteration order.
             */
            public Builder addAllBourseStatus(
                Iterable<String> values) {
                ensureBourseStatusIsMutable();
                addAll(values, bourseStatus_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and drops the private-copy flag, so the next add
             * copies again.
             */
            public Builder clearBourseStatus() {
                bourseStatus_ = LazyStringArrayList.EMPTY;
                bitField1_ = (bitField1_ & ~0x00040000);
                onChanged();
                return this;
            }

            /**
             * Appends raw bytes, decoded only when the element is read.
             */
            public Builder addBourseStatusBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                ensureBourseStatusIsMutable();
                bourseStatus_.add(value);
                onChanged();
                return this;
            }

            /**
             * Builder position 0x80000 for IsCrdBuyUnderlying; the message uses 0x8000.
             */
            @Override
            public boolean hasIsCrdBuyUnderlying() {
                return ((bitField1_ & 0x00080000) == 0x00080000);
            }

            @Override
            public int getIsCrdBuyUnderlying() {
                return isCrdBuyUnderlying_;
            }

            /**
             * Sets IsCrdBuyUnderlying under its Builder bit.
             */
            public Builder setIsCrdBuyUnderlying(int value) {
                bitField1_ |= 0x00080000;
                isCrdBuyUnderlying_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets IsCrdBuyUnderlying.
             */
            public Builder clearIsCrdBuyUnderlying() {
                bitField1_ = (bitField1_ & ~0x00080000);
                isCrdBuyUnderlying_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x100000 for IsCrdSellUnderlying; the message uses 0x10000.
             */
            @Override
            public boolean hasIsCrdSellUnderlying() {
                return ((bitField1_ & 0x00100000) == 0x00100000);
            }

            @Override
            public int getIsCrdSellUnderlying() {
                return isCrdSellUnderlying_;
            }

            /**
             * Sets IsCrdSellUnderlying under its Builder bit.
             */
            public Builder setIsCrdSellUnderlying(int value) {
                bitField1_ |= 0x00100000;
                isCrdSellUnderlying_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets IsCrdSellUnderlying.
             */
            public Builder clearIsCrdSellUnderlying() {
                bitField1_ = (bitField1_ & ~0x00100000);
                isCrdSellUnderlying_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x200000 for SecurityType; the message uses 0x20000.
             */
            @Override
            public boolean hasSecurityType() {
                return ((bitField1_ & 0x00200000) == 0x00200000);
            }

            /**
             * Same decode-and-cache logic as the other string getters, with availableHKPOV as the
             * stored value and pdfWtd as the decoded text.
             */
            @Override
            public String getSecurityType() {
                Object availableHKPOV = securityType_;
                if (!(availableHKPOV instanceof String)) {
                    ByteString pdvFld = (ByteString) availableHKPOV;
                    String pdfWtd = pdvFld.toStringUtf8();
                    if (pdvFld.isValidUtf8()) {
                        securityType_ = pdfWtd;
                    }

                    return pdfWtd;
                } else {
                    return (String) availableHKPOV;
                }
            }

            /**
             * Same encode-and-cache logic; the ByteString is stored back into securityType_.
             */
            @Override
            public ByteString getSecurityTypeBytes() {
                Object availableHKPOV = securityType_;
                if (availableHKPOV instanceof String) {
                    ByteString pdfWtd = ByteString.copyFromUtf8(
                        (String) availableHKPOV);
                    securityType_ = pdfWtd;
                    return pdfWtd;
                } else {
                    return (ByteString) availableHKPOV;
                }
            }

            /**
             * Sets SecurityType under its Builder bit after the null check.
             */
            public Builder setSecurityType(
                String value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00200000;
                securityType_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's SecurityType and clears the bit.
             */
            public Builder clearSecurityType() {
                bitField1_ = (bitField1_ & ~0x00200000);
                securityType_ = Static.getDefaultInstance().getSecurityType();
                onChanged();
                return this;
            }

            /**
             * Stores SecurityType bytes unchecked.
             */
            public Builder setSecurityTypeBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00200000;
                securityType_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x800000 for FiveAverVolume; the message uses 0x80000.
             */
            @Override
            public boolean hasFiveAverVolume() {
                return ((bitField1_ & 0x00800000) == 0x00800000);
            }

            @Override
            public double getFiveAverVolume() {
                return fiveAverVolume_;
            }

            /**
             * Sets FiveAverVolume under its Builder bit.
             */
            public Builder setFiveAverVolume(double value) {
                bitField1_ |= 0x00800000;
                fiveAverVolume_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets FiveAverVolume.
             */
            public Builder clearFiveAverVolume() {
                bitField1_ = (bitField1_ & ~0x00800000);
                fiveAverVolume_ = 0D;
                onChanged();
                return this;
            }

            /**
             * A read-only view of the current list object. If the builder later copies the list
             * before editing it, the view keeps showing the old contents.
             */
            @Override
            public List<Long> getPreDurationList() {
                return Collections.unmodifiableList(preDuration_);
            }

            @Override
            public int getPreDurationCount() {
                return preDuration_.size();
            }

            @Override
            public long getPreDuration(
                int index) {
                // Unboxes the stored Long; an out-of-range index throws.
                return preDuration_.get(index);
            }

            /**
             * Copies the list if it is shared, then replaces the element at index, which must
             * already exist.
             */
            public Builder setPreDuration(
                int index, long value) {
                ensurePreDurationIsMutable();
                preDuration_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Copies the list if it is shared, then appends value boxed as a Long.
             */
            public Builder addPreDuration(
                long value) {
                ensurePreDurationIsMutable();
                preDuration_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies once, then appends every value from the iterable through the base builder's
             * addAll.
             */
            public Builder addAllPreDuration(
                Iterable<? extends Long> values) {
                ensurePreDurationIsMutable();
                addAll(values, preDuration_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears the private-copy flag 0x4000.
             */
            public Builder clearPreDuration() {
                preDuration_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00004000);
                onChanged();
                return this;
            }

            /**
             * Read-only view over PostDuration, subject to the same copy caveat as
             * getPreDurationList.
             */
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
                // Unboxes element index of PostDuration.
                return postDuration_.get(index);
            }

            /**
             * Copy-on-write replacement of element index.
             */
            public Builder setPostDuration(
                int index, long value) {
                ensurePostDurationIsMutable();
                postDuration_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write append of one value.
             */
            public Builder addPostDuration(
                long value) {
                ensurePostDurationIsMutable();
                postDuration_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write append of many values.
             */
            public Builder addAllPostDuration(
                Iterable<? extends Long> values) {
                ensurePostDurationIsMutable();
                addAll(values, postDuration_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears the flag 0x8000.
             */
            public Builder clearPostDuration() {
                postDuration_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00008000);
                onChanged();
                return this;
            }

            /**
             * Builder position 0x8000000 for ListDay; the message uses 0x800000.
             */
            @Override
            public boolean hasListDay() {
                return ((bitField1_ & 0x08000000) == 0x08000000);
            }

            @Override
            public long getListDay() {
                return listDay_;
            }

            /**
             * Sets ListDay under its Builder bit.
             */
            public Builder setListDay(long value) {
                bitField1_ |= 0x08000000;
                listDay_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets ListDay to 0L.
             */
            public Builder clearListDay() {
                bitField1_ = (bitField1_ & ~0x08000000);
                listDay_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x2000000 for LastDay; the message uses 0x200000.
             */
            @Override
            public boolean hasLastDay() {
                return ((bitField1_ & 0x02000000) == 0x02000000);
            }

            @Override
            public long getLastDay() {
                return lastDay_;
            }

            /**
             * Sets LastDay under its Builder bit.
             */
            public Builder setLastDay(long value) {
                bitField1_ |= 0x02000000;
                lastDay_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets LastDay.
             */
            public Builder clearLastDay() {
                bitField1_ = (bitField1_ & ~0x02000000);
                lastDay_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x4000000 for EndDelivDay; the message uses 0x400000.
             */
            @Override
            public boolean hasEndDelivDay() {
                return ((bitField1_ & 0x04000000) == 0x04000000);
            }

            @Override
            public long getEndDelivDay() {
                return endDelivDay_;
            }

            /**
             * Sets EndDelivDay under its Builder bit.
             */
            public Builder setEndDelivDay(long value) {
                bitField1_ |= 0x04000000;
                endDelivDay_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets EndDelivDay.
             */
            public Builder clearEndDelivDay() {
                bitField1_ = (bitField1_ & ~0x04000000);
                endDelivDay_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x10000000 for LastDeliveryDate; the message uses 0x1000000.
             */
            @Override
            public boolean hasLastDeliveryDate() {
                return ((bitField1_ & 0x10000000) == 0x10000000);
            }

            /**
             * Same decode-and-cache logic for LastDeliveryDate.
             */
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

            /**
             * Same encode-and-cache logic for LastDeliveryDate.
             */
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

            /**
             * Sets LastDeliveryDate under its Builder bit after the null check.
             */
            public Builder setLastDeliveryDate(
                String value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x10000000;
                lastDeliveryDate_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default LastDeliveryDate and clears its bit.
             */
            public Builder clearLastDeliveryDate() {
                bitField1_ = (bitField1_ & ~0x10000000);
                lastDeliveryDate_ = Static.getDefaultInstance()
                    .getLastDeliveryDate();
                onChanged();
                return this;
            }

            /**
             * Stores LastDeliveryDate bytes unchecked.
             */
            public Builder setLastDeliveryDateBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x10000000;
                lastDeliveryDate_ = value;
                onChanged();
                return this;
            }

            /**
             * OvernightStorageFee uses 0x800 in both layouts, because it precedes the first list
             * flag.
             */
            @Override
            public boolean hasOvernightStorageFee() {
                return ((bitField1_ & 0x00000800) == 0x00000800);
            }

            /**
             * Same decode-and-cache logic for OvernightStorageFee.
             */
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

            /**
             * Same encode-and-cache logic for OvernightStorageFee.
             */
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

            /**
             * Sets OvernightStorageFee after the null check.
             */
            public Builder setOvernightStorageFee(
                String value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00000800;
                overnightStorageFee_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default OvernightStorageFee and clears bit 0x800.
             */
            public Builder clearOvernightStorageFee() {
                bitField1_ = (bitField1_ & ~0x00000800);
                overnightStorageFee_ = Static.getDefaultInstance()
                    .getOvernightStorageFee();
                onChanged();
                return this;
            }

            /**
             * Stores OvernightStorageFee bytes unchecked.
             */
            public Builder setOvernightStorageFeeBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00000800;
                overnightStorageFee_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets MinDeliveryUnit and bitField1_ 0x400.
             */
            public Builder setMinDeliveryUnit(double value) {
                bitField1_ |= 0x00000400;
                minDeliveryUnit_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets MinDeliveryUnit.
             */
            public Builder clearMinDeliveryUnit() {
                bitField1_ = (bitField1_ & ~0x00000400);
                minDeliveryUnit_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Read-only view of the builder's SectorCode list; it cannot be used to bypass the
             * copy-on-write flag.
             */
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
                // Decodes element index lazily.
                return sectorCode_.get(index);
            }

            @Override
            public ByteString getSectorCodeBytes(
                int index) {
                return sectorCode_.getByteString(index);
            }

            /**
             * Copies the list if it is shared, then replaces element index, which must already
             * exist.
             */
            public Builder setSectorCode(
                int index, String value) {
                Objects.requireNonNull(value);
                ensureSectorCodeIsMutable();
                sectorCode_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Copies the list if it is shared, then appends value.
             */
            public Builder addSectorCode(
                String value) {
                Objects.requireNonNull(value);
                ensureSectorCodeIsMutable();
                sectorCode_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies once, then appends every value in order.
             */
            public Builder addAllSectorCode(
                Iterable<String> values) {
                ensureSectorCodeIsMutable();
                addAll(values, sectorCode_);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears flag 0x1000.
             */
            public Builder clearSectorCode() {
                sectorCode_ = LazyStringArrayList.EMPTY;
                bitField1_ = (bitField1_ & ~0x00001000);
                onChanged();
                return this;
            }

            /**
             * Appends raw bytes without validation.
             */
            public Builder addSectorCodeBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                ensureSectorCodeIsMutable();
                sectorCode_.add(value);
                onChanged();
                return this;
            }

            /**
             * Builder position 0x2000 for RealInstId; the message uses 0x1000.
             */
            @Override
            public boolean hasRealInstId() {
                return ((bitField1_ & 0x00002000) == 0x00002000);
            }

            /**
             * Same decode-and-cache logic for RealInstId.
             */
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

            /**
             * Same encode-and-cache logic for RealInstId.
             */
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

            /**
             * Sets RealInstId under its Builder bit.
             */
            public Builder setRealInstId(
                String value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00002000;
                realInstId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default RealInstId and clears its bit.
             */
            public Builder clearRealInstId() {
                bitField1_ = (bitField1_ & ~0x00002000);
                realInstId_ = Static.getDefaultInstance().getRealInstId();
                onChanged();
                return this;
            }

            /**
             * Stores RealInstId bytes unchecked.
             */
            public Builder setRealInstIdBytes(
                ByteString value) {
                Objects.requireNonNull(value);
                bitField1_ |= 0x00002000;
                realInstId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder position 0x20000000 for TransactionsMultiplier; the message uses 0x2000000.
             */
            @Override
            public boolean hasTransactionsMultiplier() {
                return ((bitField1_ & 0x20000000) == 0x20000000);
            }

            @Override
            public double getTransactionsMultiplier() {
                return transactionsMultiplier_;
            }

            /**
             * Sets TransactionsMultiplier under its Builder bit.
             */
            public Builder setTransactionsMultiplier(double value) {
                bitField1_ |= 0x20000000;
                transactionsMultiplier_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets TransactionsMultiplier.
             */
            public Builder clearTransactionsMultiplier() {
                bitField1_ = (bitField1_ & ~0x20000000);
                transactionsMultiplier_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard. While the flag is clear, sectorCode_ may be the shared empty
             * list or a list shared with a built message, so it is copied into a new list before
             * any change. The flag then stays set until buildPartial or clearSectorCode drops it.
             */
            private void ensureSectorCodeIsMutable() {
                if ((bitField1_ & 0x00001000) != 0x00001000) {
                    sectorCode_ = new LazyStringArrayList(sectorCode_);
                    bitField1_ |= 0x00001000;
                }
            }

            /**
             * Same guard for PreDuration; the copy is an ArrayList of the current elements.
             */
            private void ensurePreDurationIsMutable() {
                if ((bitField1_ & 0x00004000) != 0x00004000) {
                    preDuration_ = new ArrayList<>(
                        preDuration_);
                    bitField1_ |= 0x00004000;
                }
            }

            /**
             * Same guard for PostDuration, keyed on flag 0x8000.
             */
            private void ensurePostDurationIsMutable() {
                if ((bitField1_ & 0x00008000) != 0x00008000) {
                    postDuration_ = new ArrayList<>(
                        postDuration_);
                    bitField1_ |= 0x00008000;
                }
            }

            /**
             * Same guard for BourseStatus, keyed on flag 0x40000.
             */
            private void ensureBourseStatusIsMutable() {
                if ((bitField1_ & 0x00040000) != 0x00040000) {
                    bourseStatus_ = new LazyStringArrayList(bourseStatus_);
                    bitField1_ |= 0x00040000;
                }
            }
      /**
       * Builder-side access to the index-1 descriptor, identical to Static.getDescriptor.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.alvelor.quote.StaticOuterClass.internal_static_quote_Static_descriptor;
      }

      /**
       * Binds the reflection table to Static and its Builder on first use, as the message does.
       */
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.alvelor.quote.StaticOuterClass.internal_static_quote_Static_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.alvelor.quote.StaticOuterClass.Static.class, com.alvelor.quote.StaticOuterClass.Static.Builder.class);
      }

      // Construct using com.alvelor.quote.StaticOuterClass.Static.newBuilder()
      private Builder() {
        // Runs the optional eager creation of the nested Tradetime builder.
        maybeForceBuilderInitialization();
      }

      /**
       * Used by newBuilderForType(parent) when this builder sits inside another one, so edits are
       * reported to that parent.
       */
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is set, the nested Tradetime builder is
       * created up front instead of on first request.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTradetimeFieldBuilder();
        }
      }
      private static Builder create() {
        // Private factory used by newBuilder and clone.
        return new Builder();
      }
        }
    /**
     * Field numbers from the schema, from which the wire tags are derived. For example, ExchangeID
     * = 1 gives tag 10 for a length-delimited value, matching case 10 in the reading constructor.
     */
    public static final int EXCHANGEID_FIELD_NUMBER = 1;

    public static final int EXCHANGENAME_FIELD_NUMBER = 2;

    public static final int INSTRUMENTID_FIELD_NUMBER = 3;

    public static final int INSTRUMENTNAME_FIELD_NUMBER = 4;

    public static final int TRADETIME_FIELD_NUMBER = 5;

    /**
     * Field 6; strings use wire type 2, so the tag is 50.
     */
    public static final int TRADINGVARIETY_FIELD_NUMBER = 6;

    public static final int TRADINGSTYLE_FIELD_NUMBER = 7;

    /**
     * Field 8, the first varint field, with tag 64.
     */
    public static final int PRICEMONEYTYPE_FIELD_NUMBER = 8;

    public static final int WEIGHTTYPE_FIELD_NUMBER = 9;

    public static final int TRADINGUNIT_FIELD_NUMBER = 10;

    /**
     * Field 11, the first double, with tag 89.
     */
    public static final int MINPRICECHANGE_FIELD_NUMBER = 11;

    public static final int MAXPRICELIMITPERC_FIELD_NUMBER = 12;

    public static final int MINNUMSINGLEFORM_FIELD_NUMBER = 13;

    public static final int MAXNUMSINGLEFORM_FIELD_NUMBER = 14;

    public static final int MINTRADINGUNIT_FIELD_NUMBER = 15;

    public static final int MAXTRADINGUNIT_FIELD_NUMBER = 16;

    public static final int TRADINGMARGIN_FIELD_NUMBER = 17;

    public static final int CLEARSTYTLE_FIELD_NUMBER = 18;

    public static final int DELIVERYVARIETY_FIELD_NUMBER = 19;

    public static final int DELIVERYSTYTLE_FIELD_NUMBER = 20;

    public static final int DELIVERYTIME_FIELD_NUMBER = 21;

    public static final int DELIVERYMONTH_FIELD_NUMBER = 22;

    public static final int DELIVERYPLACE_FIELD_NUMBER = 23;

    public static final int DELIVERYPERIOD_FIELD_NUMBER = 24;

    /**
     * Field 25 is a string, while field 26 below is an int.
     */
    public static final int LASTTRADINGDATE_FIELD_NUMBER = 25;

    public static final int DELIVERYDATE_FIELD_NUMBER = 26;

    public static final int QUALITYSTANDARD_FIELD_NUMBER = 27;

    public static final int TRADINGFEEEXTREMELYRATIO_FIELD_NUMBER = 28;

    public static final int DELIVERYFEE_FIELD_NUMBER = 29;

    public static final int FOUNDTIME_FIELD_NUMBER = 30;

    public static final int MARGINPERC_FIELD_NUMBER = 31;

    /**
     * Field 32 is the last field tracked in bitField0_.
     */
    public static final int BILLINGINFORMATION_FIELD_NUMBER = 32;

    /**
     * Field 33 is the first field tracked in bitField1_.
     */
    public static final int FETISHPAYMENTPERC_FIELD_NUMBER = 33;

    public static final int CONTRACTPERIOD_FIELD_NUMBER = 34;

    public static final int DELAYPAYMENTDATE_FIELD_NUMBER = 35;

    public static final int DELAYPAYMENTEXTREMELYRATIO_FIELD_NUMBER = 36;

    public static final int DELAYPAYMENTCALCSTYLE_FIELD_NUMBER = 37;

    public static final int MINDELIVERYAPPLYNUM_FIELD_NUMBER = 38;

    public static final int DELIVERYAPPLYTIME_FIELD_NUMBER = 39;

    public static final int NEUTRALPOSITIONAPPLYTIME_FIELD_NUMBER = 40;

    public static final int PHYSICALDELIVERYMODE_FIELD_NUMBER = 41;

    public static final int PRICEDECIMALBITNUM_FIELD_NUMBER = 42;

    public static final int MINDELIVERYUNIT_FIELD_NUMBER = 43;

    public static final int OVERNIGHTSTORAGEFEE_FIELD_NUMBER = 44;

    /**
     * Field 45 is the first repeated string, with tag 362.
     */
    public static final int SECTORCODE_FIELD_NUMBER = 45;

    /**
     * Field 46 takes message bit 0x1000, the position SectorCode would have if lists had presence
     * bits.
     */
    public static final int REALINSTID_FIELD_NUMBER = 46;
    /**
     * <code>optional string RealInstId = 46;</code>
     */
    public com.google.protobuf.ByteString
        getRealInstIdBytes() {
      // Encodes and caches once, like the other ...Bytes getters; writeTo and getSerializedSize
      // call it for field 46.
      java.lang.Object ref = realInstId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        realInstId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 47 is repeated int64, read in both tag 376 and packed tag 378 form.
     */
    public static final int PREDURATION_FIELD_NUMBER = 47;
    /**
     * <code>repeated int64 PreDuration = 47;</code>
     */
    public java.util.List<java.lang.Long>
        getPreDurationList() {
      // Returns the stored list directly; in any built or parsed message it is read-only.
      return preDuration_;
    }
    /**
     * <code>repeated int64 PreDuration = 47;</code>
     */
    public int getPreDurationCount() {
      // Zero when the field never appeared.
      return preDuration_.size();
    }
    /**
     * <code>repeated int64 PreDuration = 47;</code>
     */
    public long getPreDuration(int index) {
      // Unboxes the Long at index; an out-of-range index throws IndexOutOfBoundsException.
      return preDuration_.get(index);
    }

    /**
     * Field 48 mirrors field 47 with tags 384 and 386.
     */
    public static final int POSTDURATION_FIELD_NUMBER = 48;
    /**
     * <code>repeated int64 PostDuration = 48;</code>
     */
    public java.util.List<java.lang.Long>
        getPostDurationList() {
      // Read-only for the same reasons as getPreDurationList.
      return postDuration_;
    }
    /**
     * <code>repeated int64 PostDuration = 48;</code>
     */
    public int getPostDurationCount() {
      return postDuration_.size();
    }
    /**
     * <code>repeated int64 PostDuration = 48;</code>
     */
    public long getPostDuration(int index) {
      // Unboxes the Long at index.
      return postDuration_.get(index);
    }

    /**
     * Field numbering jumps from 48 to 50 here.
     */
    public static final int CODETYPE_FIELD_NUMBER = 50;
    /**
     * <code>optional int32 CodeType = 50;</code>
     */
    public boolean hasCodeType() {
      // Message bit 0x2000 for CodeType; the Builder stores it at 0x10000.
      return ((bitField1_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 CodeType = 50;</code>
     */
    public int getCodeType() {
      return codeType_;
    }

    public static final int CODESECONDTYPE_FIELD_NUMBER = 51;
    /**
     * <code>optional int32 CodeSecondType = 51;</code>
     */
    public boolean hasCodeSecondType() {
      // Message bit 0x4000 for CodeSecondType; the Builder uses 0x20000.
      return ((bitField1_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional int32 CodeSecondType = 51;</code>
     */
    public int getCodeSecondType() {
      return codeSecondType_;
    }

    public static final int BOURSESTATUS_FIELD_NUMBER = 52;
    /**
     * <code>repeated string BourseStatus = 52;</code>
     */
    public com.google.protobuf.ProtocolStringList
        getBourseStatusList() {
      // Returns the frozen list directly, with no extra wrapper, because it cannot change.
      return bourseStatus_;
    }
    /**
     * <code>repeated string BourseStatus = 52;</code>
     */
    public int getBourseStatusCount() {
      return bourseStatus_.size();
    }
    /**
     * <code>repeated string BourseStatus = 52;</code>
     */
    public java.lang.String getBourseStatus(int index) {
      // Decodes element index lazily.
      return bourseStatus_.get(index);
    }
    /**
     * <code>repeated string BourseStatus = 52;</code>
     */
    public com.google.protobuf.ByteString
        getBourseStatusBytes(int index) {
      // Returns element index in its UTF-8 form.
      return bourseStatus_.getByteString(index);
    }

    public static final int ISCRDBUYUNDERLYING_FIELD_NUMBER = 53;
    /**
     * <code>optional int32 IsCrdBuyUnderlying = 53;</code>
     */
    public boolean hasIsCrdBuyUnderlying() {
      // Message bit 0x8000; the Builder uses 0x80000.
      return ((bitField1_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int32 IsCrdBuyUnderlying = 53;</code>
     */
    public int getIsCrdBuyUnderlying() {
      return isCrdBuyUnderlying_;
    }

    public static final int ISCRDSELLUNDERLYING_FIELD_NUMBER = 54;
    /**
     * <code>optional int32 IsCrdSellUnderlying = 54;</code>
     */
    public boolean hasIsCrdSellUnderlying() {
      // Message bit 0x10000; the Builder uses 0x100000.
      return ((bitField1_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional int32 IsCrdSellUnderlying = 54;</code>
     */
    public int getIsCrdSellUnderlying() {
      return isCrdSellUnderlying_;
    }

    public static final int SECURITYTYPE_FIELD_NUMBER = 55;
    /**
     * <code>optional string SecurityType = 55;</code>
     */
    public boolean hasSecurityType() {
      // Message bit 0x20000; the Builder uses 0x200000.
      return ((bitField1_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional string SecurityType = 55;</code>
     */
    public java.lang.String getSecurityType() {
      // Same lazy decode as the other message string getters, for field 55.
      java.lang.Object ref = securityType_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          securityType_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string SecurityType = 55;</code>
     */
    public com.google.protobuf.ByteString
        getSecurityTypeBytes() {
      // Same lazy encode, for field 55.
      java.lang.Object ref = securityType_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        securityType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ISDELAY_FIELD_NUMBER = 56;
    /**
     * <code>optional int32 IsDelay = 56;</code>
     */
    public boolean hasIsDelay() {
      // Message bit 0x40000; the Builder uses 0x400000.
      return ((bitField1_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int32 IsDelay = 56;</code>
     */
    public int getIsDelay() {
      return isDelay_;
    }

    public static final int FIVEAVERVOLUME_FIELD_NUMBER = 57;
    /**
     * <code>optional double FiveAverVolume = 57;</code>
     */
    public boolean hasFiveAverVolume() {
      // Message bit 0x80000; the Builder uses 0x800000.
      return ((bitField1_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional double FiveAverVolume = 57;</code>
     */
    public double getFiveAverVolume() {
      return fiveAverVolume_;
    }

    public static final int BASEPRICE_FIELD_NUMBER = 58;
    /**
     * <code>optional double BasePrice = 58;</code>
     */
    public boolean hasBasePrice() {
      // Message bit 0x100000; the Builder uses 0x1000000.
      return ((bitField1_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional double BasePrice = 58;</code>
     */
    public double getBasePrice() {
      return basePrice_;
    }

    public static final int LASTDAY_FIELD_NUMBER = 59;
    /**
     * <code>optional int64 LastDay = 59;</code>
     */
    public boolean hasLastDay() {
      // Message bit 0x200000; the Builder uses 0x2000000.
      return ((bitField1_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional int64 LastDay = 59;</code>
     */
    public long getLastDay() {
      return lastDay_;
    }

    public static final int ENDDELIVDAY_FIELD_NUMBER = 60;
    /**
     * <code>optional int64 EndDelivDay = 60;</code>
     */
    public boolean hasEndDelivDay() {
      // Message bit 0x400000; the Builder uses 0x4000000.
      return ((bitField1_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional int64 EndDelivDay = 60;</code>
     */
    public long getEndDelivDay() {
      return endDelivDay_;
    }

    public static final int LISTDAY_FIELD_NUMBER = 61;
    /**
     * <code>optional int64 ListDay = 61;</code>
     */
    public boolean hasListDay() {
      // Message bit 0x800000; the Builder uses 0x8000000.
      return ((bitField1_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional int64 ListDay = 61;</code>
     */
    public long getListDay() {
      return listDay_;
    }

    public static final int LASTDELIVERYDATE_FIELD_NUMBER = 62;
    /**
     * <code>optional string LastDeliveryDate = 62;</code>
     */
    public boolean hasLastDeliveryDate() {
      // Message bit 0x1000000; the Builder uses 0x10000000.
      return ((bitField1_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional string LastDeliveryDate = 62;</code>
     */
    public java.lang.String getLastDeliveryDate() {
      // Same lazy decode, for field 62.
      java.lang.Object ref = lastDeliveryDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          lastDeliveryDate_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string LastDeliveryDate = 62;</code>
     */
    public com.google.protobuf.ByteString
        getLastDeliveryDateBytes() {
      // Same lazy encode, for field 62.
      java.lang.Object ref = lastDeliveryDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        lastDeliveryDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TRANSACTIONSMULTIPLIER_FIELD_NUMBER = 63;
    /**
     * <code>optional double TransactionsMultiplier = 63;</code>
     */
    public boolean hasTransactionsMultiplier() {
      // Message bit 0x2000000, the highest used in bitField1_; the Builder uses 0x20000000.
      return ((bitField1_ & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional double TransactionsMultiplier = 63;</code>
     */
    public double getTransactionsMultiplier() {
      return transactionsMultiplier_;
    }

    /**
     * Sets every field to its default. It runs once on the default instance and at the start of
     * each parse. Lists get shared immutable empties, so nothing here allocates per message.
     */
    private void initFields() {
      exchangeID_ = "";
      exchangeName_ = "";
      instrumentID_ = "";
      instrumentName_ = "";
      // The TradeTime default rather than null, so getTradetime on an unset field still returns a
      // usable message.
      tradetime_ = com.alvelor.quote.StaticOuterClass.TradeTime.getDefaultInstance();
      tradingVariety_ = "";
      tradingStyle_ = "";
      priceMoneyType_ = 0;
      weightType_ = 0;
      tradingUnit_ = 0;
      minPriceChange_ = 0D;
      maxPriceLimitPerc_ = 0D;
      minNumSingleForm_ = 0D;
      maxNumSingleForm_ = 0D;
      minTradingUnit_ = 0D;
      maxTradingUnit_ = 0D;
      tradingMargin_ = 0D;
      clearStytle_ = "";
      deliveryVariety_ = "";
      deliveryStytle_ = "";
      deliveryTime_ = "";
      deliveryMonth_ = "";
      deliveryPlace_ = "";
      deliveryPeriod_ = "";
      lastTradingDate_ = "";
      deliveryDate_ = 0;
      qualityStandard_ = "";
      tradingFeeExtremelyRatio_ = 0D;
      deliveryFee_ = 0D;
      foundTime_ = "";
      marginPerc_ = 0D;
      billingInformation_ = "";
      fetishPaymentPerc_ = 0D;
      contractPeriod_ = "";
      delayPaymentDate_ = "";
      delayPaymentExtremelyRatio_ = 0D;
      delayPaymentCalcStyle_ = 0;
      minDeliveryApplyNum_ = 0;
      deliveryApplyTime_ = "";
      neutralPositionApplyTime_ = "";
      physicalDeliveryMode_ = "";
      priceDecimalBitNum_ = 0;
      minDeliveryUnit_ = 0D;
      overnightStorageFee_ = "";
      // Shared empty list; a parse replaces it only when an element actually arrives.
      sectorCode_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      realInstId_ = "";
      preDuration_ = java.util.Collections.emptyList();
      postDuration_ = java.util.Collections.emptyList();
      codeType_ = 0;
      codeSecondType_ = 0;
      bourseStatus_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      isCrdBuyUnderlying_ = 0;
      isCrdSellUnderlying_ = 0;
      securityType_ = "";
      isDelay_ = 0;
      fiveAverVolume_ = 0D;
      basePrice_ = 0D;
      lastDay_ = 0L;
      endDelivDay_ = 0L;
      listDay_ = 0L;
      lastDeliveryDate_ = "";
      transactionsMultiplier_ = 0D;
    }
    /**
     * -1 means not yet computed, 0 known incomplete, 1 known complete. Caching is valid because a
     * built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Each missing required field records 0 so later calls return at once.
      if (!hasExchangeID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasExchangeName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasInstrumentID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasInstrumentName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTradetime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Tradetime must be complete too, and its own check requires Timezone.
      if (!getTradetime().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Reached only when all four identifiers and a complete Tradetime are present.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field number, then the unknown fields. Repeated fields
     * are written one tag per element, never packed.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes first, including Tradetime's, which writeMessage needs for the
      // length prefix; the returned value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Uses the ByteString form so each string is encoded to UTF-8 once and then cached.
        output.writeBytes(1, getExchangeIDBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getExchangeNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getInstrumentIDBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getInstrumentNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Writes the nested message with a length prefix taken from its memoized size.
        output.writeMessage(5, tradetime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getTradingVarietyBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getTradingStyleBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Written as a varint; a negative value takes ten bytes.
        output.writeInt32(8, priceMoneyType_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, weightType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, tradingUnit_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        // Written as eight fixed bytes whatever its value.
        output.writeDouble(11, minPriceChange_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeDouble(12, maxPriceLimitPerc_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeDouble(13, minNumSingleForm_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(14, maxNumSingleForm_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(15, minTradingUnit_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeDouble(16, maxTradingUnit_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeDouble(17, tradingMargin_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBytes(18, getClearStytleBytes());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeBytes(19, getDeliveryVarietyBytes());
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBytes(20, getDeliveryStytleBytes());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeBytes(21, getDeliveryTimeBytes());
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeBytes(22, getDeliveryMonthBytes());
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeBytes(23, getDeliveryPlaceBytes());
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeBytes(24, getDeliveryPeriodBytes());
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeBytes(25, getLastTradingDateBytes());
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeInt32(26, deliveryDate_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeBytes(27, getQualityStandardBytes());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeDouble(28, tradingFeeExtremelyRatio_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeDouble(29, deliveryFee_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeBytes(30, getFoundTimeBytes());
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeDouble(31, marginPerc_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        output.writeBytes(32, getBillingInformationBytes());
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeDouble(33, fetishPaymentPerc_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(34, getContractPeriodBytes());
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(35, getDelayPaymentDateBytes());
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(36, delayPaymentExtremelyRatio_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(37, delayPaymentCalcStyle_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(38, minDeliveryApplyNum_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(39, getDeliveryApplyTimeBytes());
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(40, getNeutralPositionApplyTimeBytes());
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(41, getPhysicalDeliveryModeBytes());
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(42, priceDecimalBitNum_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        output.writeDouble(43, minDeliveryUnit_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(44, getOvernightStorageFeeBytes());
      }
      // Lists have no presence bit: an empty list writes nothing at all.
      for (int i = 0; i < sectorCode_.size(); i++) {
        output.writeBytes(45, sectorCode_.getByteString(i));
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(46, getRealInstIdBytes());
      }
      // Each Long is unboxed and written under its own tag, so readers see the unpacked form (tag
      // 376).
      for (int i = 0; i < preDuration_.size(); i++) {
        output.writeInt64(47, preDuration_.get(i));
      }
      for (int i = 0; i < postDuration_.size(); i++) {
        output.writeInt64(48, postDuration_.get(i));
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(50, codeType_);
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(51, codeSecondType_);
      }
      for (int i = 0; i < bourseStatus_.size(); i++) {
        output.writeBytes(52, bourseStatus_.getByteString(i));
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(53, isCrdBuyUnderlying_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        output.writeInt32(54, isCrdSellUnderlying_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        output.writeBytes(55, getSecurityTypeBytes());
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        output.writeInt32(56, isDelay_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        output.writeDouble(57, fiveAverVolume_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        output.writeDouble(58, basePrice_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        output.writeInt64(59, lastDay_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        output.writeInt64(60, endDelivDay_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        output.writeInt64(61, listDay_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        output.writeBytes(62, getLastDeliveryDateBytes());
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        output.writeDouble(63, transactionsMultiplier_);
      }
      // Unknown fields go last, after every known field.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 until the first getSerializedSize call; safe to cache because the message is immutable.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag plus payload sizes for exactly the fields writeTo writes, under the same
     * conditions. The two methods must change together, or a length prefix used for nested or
     * delimited writes will not match the bytes written.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached total after the first computation.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeBytesSize counts the tag, the length varint and the bytes. For example, field 1
        // holding three ASCII characters costs 1 + 1 + 3 = 5 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getExchangeIDBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getExchangeNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getInstrumentIDBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getInstrumentNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Counts the tag, the length varint and Tradetime's own serialized size, which is memoized
        // as a side effect.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, tradetime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getTradingVarietyBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getTradingStyleBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Counts a one-byte tag plus the varint; a value of 0 still costs 2 bytes because
        // presence, not value, decides whether it is written.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, priceMoneyType_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, weightType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, tradingUnit_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        // A double always costs a one-byte tag plus eight bytes here, 9 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, minPriceChange_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, maxPriceLimitPerc_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(13, minNumSingleForm_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, maxNumSingleForm_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, minTradingUnit_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, maxTradingUnit_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, tradingMargin_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        // From field 16 on the tag takes two bytes, so each present string costs 2 + length varint
        // + bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(18, getClearStytleBytes());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(19, getDeliveryVarietyBytes());
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, getDeliveryStytleBytes());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(21, getDeliveryTimeBytes());
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(22, getDeliveryMonthBytes());
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(23, getDeliveryPlaceBytes());
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(24, getDeliveryPeriodBytes());
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(25, getLastTradingDateBytes());
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(26, deliveryDate_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(27, getQualityStandardBytes());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(28, tradingFeeExtremelyRatio_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(29, deliveryFee_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(30, getFoundTimeBytes());
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(31, marginPerc_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(32, getBillingInformationBytes());
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(33, fetishPaymentPerc_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(34, getContractPeriodBytes());
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(35, getDelayPaymentDateBytes());
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(36, delayPaymentExtremelyRatio_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(37, delayPaymentCalcStyle_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(38, minDeliveryApplyNum_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(39, getDeliveryApplyTimeBytes());
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(40, getNeutralPositionApplyTimeBytes());
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(41, getPhysicalDeliveryModeBytes());
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(42, priceDecimalBitNum_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(43, minDeliveryUnit_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(44, getOvernightStorageFeeBytes());
      }
      {
        // List payloads are summed without tags first, then the tags are added in one step.
        int dataSize = 0;
        for (int i = 0; i < sectorCode_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(sectorCode_.getByteString(i));
        }
        size += dataSize;
        // Each SectorCode element carries a two-byte tag, because 362 = 45 << 3 | 2 needs two
        // varint bytes. Example: three one-character strings cost 3 * (1 + 1) + 2 * 3 = 12 bytes.
        size += 2 * getSectorCodeList().size();
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(46, getRealInstIdBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < preDuration_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(preDuration_.get(i));
        }
        size += dataSize;
        // Tag 376 for field 47 also takes two bytes. Each varint's own size depends on its value,
        // and a negative value takes ten bytes.
        size += 2 * getPreDurationList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < postDuration_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(postDuration_.get(i));
        }
        size += dataSize;
        // Same two-byte tag per element for field 48 (tag 384).
        size += 2 * getPostDurationList().size();
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(50, codeType_);
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(51, codeSecondType_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < bourseStatus_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(bourseStatus_.getByteString(i));
        }
        size += dataSize;
        // Same two-byte tag per element for BourseStatus (tag 418).
        size += 2 * getBourseStatusList().size();
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(53, isCrdBuyUnderlying_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(54, isCrdSellUnderlying_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(55, getSecurityTypeBytes());
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(56, isDelay_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(57, fiveAverVolume_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(58, basePrice_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(59, lastDay_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(60, endDelivDay_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(61, listDay_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(62, getLastDeliveryDateBytes());
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(63, transactionsMultiplier_);
      }
      // Adds the unknown fields exactly as writeTo will emit them.
      size += getUnknownFields().getSerializedSize();
      // Stored only once the total is complete.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serial version, since Java serialization of this class goes through writeReplace.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization uses the base class's replacement object, which stores the message in
      // its encoded form rather than these fields.
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
     * when a required field is missing after reading.
     */
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The extension registry is passed through; these messages declare no extensions, so it
     * changes nothing for them.
     */
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a whole byte array as one message.
     */
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so only one message can be read per stream this way.
     */
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream. Returns null when the stream is already at its end.
     */
    public static com.alvelor.quote.StaticOuterClass.Static parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.alvelor.quote.StaticOuterClass.Static parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an existing coded stream, stopping at its current limit or at its end.
     */
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.alvelor.quote.StaticOuterClass.Static parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a fresh empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from prototype's present fields; lists are shared with prototype until the new
     * builder edits them.
     */
    public static Builder newBuilder(com.alvelor.quote.StaticOuterClass.Static prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * A builder seeded with this message, used by the reading constructor when it merges repeated
     * Tradetime occurrences on the TradeTime side.
     */
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Creates a builder attached to parent so that its edits propagate upward.
      Builder builder = new Builder(parent);
      return builder;
    }
  }
  
  /**
   * Read view implemented by TradeTime and its Builder, so code that only reads can accept either.
   */
  public interface TradeTimeOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    /**
     * Values of the repeated field 3, in wire order.
     */
    java.util.List<java.lang.Long> getDurationList();
    int getDurationCount();
    long getDuration(int index);
    
    boolean hasPre();
    long getPre();
    
    boolean hasTail();
    long getTail();
    
    /**
     * Timezone is the only required field; build() fails without it.
     */
    boolean hasTimezone();
    long getTimezone();
  }

  /**
   * Read-only accessors implemented by both Static and Static.Builder. Has methods exist only for
   * singular fields, and each string field offers both a String getter and a ByteString getter.
   */
  public interface StaticOrBuilder
      extends MessageOrBuilder {

    double getBasePrice();

    String getBillingInformation();

    ByteString getBillingInformationBytes();

    /**
     * Indexed element access; an index outside the list throws.
     */
    String getBourseStatus(int index);

    ByteString getBourseStatusBytes(int index);

    int getBourseStatusCount();

    /**
     * Implementations return a list that callers cannot modify.
     */
    ProtocolStringList getBourseStatusList();

    String getClearStytle();

    ByteString getClearStytleBytes();

    int getCodeSecondType();

    int getCodeType();

    String getContractPeriod();

    ByteString getContractPeriodBytes();

    int getDelayPaymentCalcStyle();

    String getDelayPaymentDate();

    ByteString getDelayPaymentDateBytes();

    double getDelayPaymentExtremelyRatio();

    String getDeliveryApplyTime();

    ByteString getDeliveryApplyTimeBytes();

    int getDeliveryDate();

    double getDeliveryFee();

    String getDeliveryMonth();

    ByteString getDeliveryMonthBytes();

    String getDeliveryPeriod();

    ByteString getDeliveryPeriodBytes();

    String getDeliveryPlace();

    ByteString getDeliveryPlaceBytes();

    String getDeliveryStytle();

    ByteString getDeliveryStytleBytes();

    String getDeliveryTime();

    ByteString getDeliveryTimeBytes();

    String getDeliveryVariety();

    ByteString getDeliveryVarietyBytes();

    long getEndDelivDay();

    String getExchangeID();

    ByteString getExchangeIDBytes();

    String getExchangeName();

    ByteString getExchangeNameBytes();

    double getFetishPaymentPerc();

    double getFiveAverVolume();

    String getFoundTime();

    ByteString getFoundTimeBytes();

    String getInstrumentID();

    ByteString getInstrumentIDBytes();

    String getInstrumentName();

    ByteString getInstrumentNameBytes();

    int getIsCrdBuyUnderlying();

    int getIsCrdSellUnderlying();

    int getIsDelay();

    long getLastDay();

    String getLastDeliveryDate();

    ByteString getLastDeliveryDateBytes();

    String getLastTradingDate();

    ByteString getLastTradingDateBytes();

    long getListDay();

    double getMarginPerc();

    double getMaxNumSingleForm();

    double getMaxPriceLimitPerc();

    double getMaxTradingUnit();

    int getMinDeliveryApplyNum();

    double getMinDeliveryUnit();

    double getMinNumSingleForm();

    double getMinPriceChange();

    double getMinTradingUnit();

    String getNeutralPositionApplyTime();

    ByteString getNeutralPositionApplyTimeBytes();

    String getOvernightStorageFee();

    ByteString getOvernightStorageFeeBytes();

    String getPhysicalDeliveryMode();

    ByteString getPhysicalDeliveryModeBytes();

    long getPostDuration(int index);

    int getPostDurationCount();

    /**
     * Implementations return a read-only list of boxed Longs.
     */
    List<Long> getPostDurationList();

    long getPreDuration(int index);

    int getPreDurationCount();

    List<Long> getPreDurationList();

    int getPriceDecimalBitNum();

    int getPriceMoneyType();

    String getQualityStandard();

    ByteString getQualityStandardBytes();

    String getRealInstId();

    ByteString getRealInstIdBytes();

    String getSectorCode(int index);

    ByteString getSectorCodeBytes(int index);

    int getSectorCodeCount();

    ProtocolStringList getSectorCodeList();

    String getSecurityType();

    ByteString getSecurityTypeBytes();

    /**
     * Returns the TradeTime default instance, not null, when the field is unset.
     */
    TradeTime getTradetime();

    /**
     * On a builder this may be a live nested builder rather than a built message.
     */
    TradeTimeOrBuilder getTradetimeOrBuilder();

    double getTradingFeeExtremelyRatio();

    double getTradingMargin();

    String getTradingStyle();

    ByteString getTradingStyleBytes();

    int getTradingUnit();

    String getTradingVariety();

    ByteString getTradingVarietyBytes();

    double getTransactionsMultiplier();

    int getWeightType();

    boolean hasBasePrice();

    boolean hasBillingInformation();

    boolean hasClearStytle();

    boolean hasCodeSecondType();

    boolean hasCodeType();

    boolean hasContractPeriod();

    boolean hasDelayPaymentCalcStyle();

    boolean hasDelayPaymentDate();

    boolean hasDelayPaymentExtremelyRatio();

    boolean hasDeliveryApplyTime();

    boolean hasDeliveryDate();

    boolean hasDeliveryFee();

    boolean hasDeliveryMonth();

    boolean hasDeliveryPeriod();

    boolean hasDeliveryPlace();

    boolean hasDeliveryStytle();

    boolean hasDeliveryTime();

    boolean hasDeliveryVariety();

    boolean hasEndDelivDay();

    boolean hasExchangeID();

    boolean hasExchangeName();

    boolean hasFetishPaymentPerc();

    boolean hasFiveAverVolume();

    boolean hasFoundTime();

    boolean hasInstrumentID();

    boolean hasInstrumentName();

    boolean hasIsCrdBuyUnderlying();

    boolean hasIsCrdSellUnderlying();

    boolean hasIsDelay();

    boolean hasLastDay();

    boolean hasLastDeliveryDate();

    boolean hasLastTradingDate();

    boolean hasListDay();

    boolean hasMarginPerc();

    boolean hasMaxNumSingleForm();

    boolean hasMaxPriceLimitPerc();

    boolean hasMaxTradingUnit();

    boolean hasMinDeliveryApplyNum();

    boolean hasMinDeliveryUnit();

    boolean hasMinNumSingleForm();

    boolean hasMinPriceChange();

    boolean hasMinTradingUnit();

    boolean hasNeutralPositionApplyTime();

    boolean hasOvernightStorageFee();

    boolean hasPhysicalDeliveryMode();

    boolean hasPriceDecimalBitNum();

    boolean hasPriceMoneyType();

    boolean hasQualityStandard();

    boolean hasRealInstId();

    boolean hasSecurityType();

    boolean hasTradetime();

    boolean hasTradingFeeExtremelyRatio();

    boolean hasTradingMargin();

    boolean hasTradingStyle();

    boolean hasTradingUnit();

    boolean hasTradingVariety();

    boolean hasTransactionsMultiplier();

    boolean hasWeightType();
  }
     /**
      * Protobuf type {@code quote.TradeTime}
      */
     public static final class TradeTime extends
         GeneratedMessage
         implements TradeTimeOrBuilder {
         // Use TradeTime.newBuilder() to construct.
         private TradeTime(GeneratedMessage.Builder<?> builder) {
             // super(builder) lets the base class take the builder's state; field values are
             // assigned afterwards by buildPartial.
             super(builder);
             // Keeps the builder's unknown fields for writeTo.
             this.unknownFields = builder.getUnknownFields();
         }
         /**
          * Used only for the default instance, whose fields are filled by initFields in the static
          * block at the end of the class.
          */
         private TradeTime(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

         /**
          * Assigned in the static block at the end of the class, which runs after PARSER is
          * initialized.
          */
         private static final TradeTime defaultInstance;
         public static TradeTime getDefaultInstance() {
             return defaultInstance;
         }

         public TradeTime getDefaultInstanceForType() {
             return defaultInstance;
         }

         /**
          * Unrecognized tags kept so that a round trip preserves them.
          */
         private final UnknownFieldSet unknownFields;
         @java.lang.Override
         public final UnknownFieldSet getUnknownFields() {
             return this.unknownFields;
         }
         private TradeTime(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
             // Starts from the defaults, so absent fields read as zero or the empty list.
             initFields();
             // Bit 0x4 records that duration_ has been replaced with a mutable list during this
             // parse, matching the Builder's 0x4 flag.
             int mutable_bitField0_ = 0;
             UnknownFieldSet.Builder unknownFields =
                 UnknownFieldSet.newBuilder();
             try {
                 boolean done = false;
                 while (!done) {
                     // Tags here are 8, 16, 24, 26 and 32; anything else goes to unknownFields.
                     int tag = input.readTag();
                     switch (tag) {
                         case 0:
                             done = true;
                             break;
                         default: {
                             // Runs only when no case matches; an end-group tag returns false and
                             // ends the loop.
                             if (!parseUnknownField(input, unknownFields,
                                                    extensionRegistry, tag)) {
                                 done = true;
                             }
                             break;
                         }
                         // Tag 8 = 1 << 3 | 0 is Timezone as a varint, presence bit 0x1.
                         case 8: {
                             bitField0_ |= 0x00000001;
                             timezone_ = input.readInt64();
                             break;
                         }
                         // Tag 16 = 2 << 3 | 0 is Pre, presence bit 0x2.
                         case 16: {
                             bitField0_ |= 0x00000002;
                             pre_ = input.readInt64();
                             break;
                         }
                         // Tag 24 = 3 << 3 | 0 is one unpacked Duration value.
                         case 24: {
                             if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                 duration_ = new ArrayList<Long>();
                                 mutable_bitField0_ |= 0x00000004;
                             }
                             duration_.add(input.readInt64());
                             break;
                         }
                         // Tag 26 = 3 << 3 | 2 is a packed run of Duration values, appended to the
                         // same list.
                         case 26: {
                             int length = input.readRawVarint32();
                             // Limits reading to this packed run; popLimit restores the outer
                             // limit afterwards.
                             int oldLimit = input.pushLimit(length);
                             // An empty run allocates nothing, so the immutable empty default
                             // stays in place.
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
                         // Tag 32 = 4 << 3 | 0. Tail takes message bit 0x4, the third singular
                         // field, because the repeated Duration has no presence bit; the Builder
                         // puts Tail at 0x8.
                         case 32: {
                             bitField0_ |= 0x00000004;
                             tail_ = input.readInt64();
                             break;
                         }
                     }
                 }
             } catch (InvalidProtocolBufferException e) {
                 // Attaches the partly read message so TradeTime.Builder.mergeFrom can keep it.
                 throw e.setUnfinishedMessage(this);
             } catch (java.io.IOException e) {
                 // Other I/O failures become the protocol exception type, still carrying the
                 // partial message.
                 throw new InvalidProtocolBufferException(
                         e.getMessage()).setUnfinishedMessage(this);
             } finally {
                 if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                     // Freezes the list on success and on failure, so no TradeTime ever exposes a
                     // mutable list.
                     duration_ = Collections.unmodifiableList(duration_);
                 }
                 // Unknown fields read before an error are kept.
                 this.unknownFields = unknownFields.build();
                 makeExtensionsImmutable();
             }
         }
         /**
          * Returns the index-0 descriptor from the outer class.
          */
         public static final Descriptors.Descriptor
             getDescriptor() {
             return internal_static_quote_TradeTime_descriptor;
         }

         /**
          * Binds the reflection table to TradeTime and its Builder on first use.
          */
         protected FieldAccessorTable
             internalGetFieldAccessorTable() {
             return internal_static_quote_TradeTime_fieldAccessorTable
                     .ensureFieldAccessorsInitialized(
                         TradeTime.class, Builder.class);
         }

         /**
          * Reader used by every TradeTime parseFrom overload and by the Static reading constructor
          * through readMessage.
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

         /**
          * Message presence bits: 0x1 Timezone, 0x2 Pre, 0x4 Tail.
          */
         private int bitField0_;
         // required int64 timezone = 1;
         public static final int TIMEZONE_FIELD_NUMBER = 1;
         /**
          * 0 until set; hasTimezone, not this value, tells whether it was present.
          */
         private long timezone_;
         /**
          * <code>required int64 timezone = 1;</code>
          */
         public boolean hasTimezone() {
             // Required: isInitialized and build() both fail while this returns false.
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
             // Pre is optional and reports false when absent even if its value is 0.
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
         /**
          * Immutable once built or parsed; returned directly by getDurationList.
          */
         private List<Long> duration_;
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         public List<Long>
             getDurationList() {
             return duration_;
         }
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         public int getDurationCount() {
             // Zero when no Duration value was read.
             return duration_.size();
         }
         /**
          * <code>repeated int64 duration = 3;</code>
          */
         public long getDuration(int index) {
             // Unboxes the Long at index; an out-of-range index throws IndexOutOfBoundsException.
             return duration_.get(index);
         }

         // optional int64 tail = 4;
         public static final int TAIL_FIELD_NUMBER = 4;
         private long tail_;
         /**
          * <code>optional int64 tail = 4;</code>
          */
         public boolean hasTail() {
             // Tail is checked at 0x4 in the message, while the Builder uses 0x8.
             return ((bitField0_ & 0x00000004) == 0x00000004);
         }
         /**
          * <code>optional int64 tail = 4;</code>
          */
         public long getTail() {
             return tail_;
         }

         /**
          * Zero scalars and the shared empty list; called on the default instance and at the start
          * of each parse.
          */
         private void initFields() {
             timezone_ = 0L;
             pre_ = 0L;
             duration_ = Collections.emptyList();
             tail_ = 0L;
         }
         /**
          * -1 not computed, 0 incomplete, 1 complete; cached because the message is immutable.
          */
         private byte memoizedIsInitialized = -1;
         public final boolean isInitialized() {
             byte isInitialized = memoizedIsInitialized;
             if (isInitialized == 1) return true;
             if (isInitialized == 0) return false;

             // Timezone is TradeTime's only required field; Pre, Duration and Tail may all be
             // absent.
             if (!hasTimezone()) {
                 memoizedIsInitialized = 0;
                 return false;
             }
             memoizedIsInitialized = 1;
             return true;
         }

         /**
          * Writes Timezone, Pre, each Duration value and Tail in field order, then the unknown
          * fields.
          */
         public void writeTo(CodedOutputStream output)
                             throws java.io.IOException {
             // Fills the size cache first; the value is not used here.
             getSerializedSize();
             if (((bitField0_ & 0x00000001) == 0x00000001)) {
                 output.writeInt64(1, timezone_);
             }
             if (((bitField0_ & 0x00000002) == 0x00000002)) {
                 output.writeInt64(2, pre_);
             }
             // Duration is written unpacked, one tag-24 varint per element.
             for (int i = 0; i < duration_.size(); i++) {
                 output.writeInt64(3, duration_.get(i));
             }
             if (((bitField0_ & 0x00000004) == 0x00000004)) {
                 output.writeInt64(4, tail_);
             }
             // Unknown fields are appended last.
             getUnknownFields().writeTo(output);
         }

         private int memoizedSerializedSize = -1;
         /**
          * Mirrors writeTo field for field; the two must change together, because Static writes
          * this size as Tradetime's length prefix.
          */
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
                 // Tag 24 for field 3 fits in one byte, hence 1 per element against 2 for Static's
                 // lists. Example: durations [5, 300] cost 1 + 2 payload bytes plus 2 tag bytes =
                 // 5.
                 size += 1 * getDurationList().size();
             }
             if (((bitField0_ & 0x00000004) == 0x00000004)) {
                 size += CodedOutputStream
                   .computeInt64Size(4, tail_);
             }
             // Includes the unknown fields exactly as writeTo emits them.
             size += getUnknownFields().getSerializedSize();
             memoizedSerializedSize = size;
             return size;
         }

         private static final long serialVersionUID = 0L;
         @java.lang.Override
         protected java.lang.Object writeReplace()
                 throws java.io.ObjectStreamException {
             // Java serialization goes through the base class's encoded form.
             return super.writeReplace();
         }

         /**
          * Parses a whole ByteString; fails if Timezone is missing.
          */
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
         /**
          * Reads a length-prefixed TradeTime; returns null at a clean end of stream.
          */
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
          * Fresh empty builder; Timezone must be set before build().
          */
         public static Builder newBuilder() { return Builder.create(); }
         public Builder newBuilderForType() { return newBuilder(); }
         /**
          * Starts from prototype's present fields and shares its Duration list until an edit.
          */
         public static Builder newBuilder(TradeTime prototype) {
             return newBuilder().mergeFrom(prototype);
         }
         /**
          * Used by Static's reading constructor to merge a repeated Tradetime occurrence.
          */
         public Builder toBuilder() { return newBuilder(this); }

         @java.lang.Override
         protected Builder newBuilderForType(
             BuilderParent parent) {
             // Creates a builder attached to parent, as Static.Builder's nested field builder
             // requires.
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
                 // Builder-side access to the index-0 descriptor.
                 return internal_static_quote_TradeTime_descriptor;
             }

             protected FieldAccessorTable
                 internalGetFieldAccessorTable() {
                 // Same lazy binding of the reflection table as the message uses.
                 return internal_static_quote_TradeTime_fieldAccessorTable
                         .ensureFieldAccessorsInitialized(
                             TradeTime.class, Builder.class);
             }

             // Construct using TradeTime.newBuilder()
             private Builder() {
                 // Runs the optional eager initialization, which for this type has no nested
                 // builder to create.
                 maybeForceBuilderInitialization();
             }

             private Builder(
                 BuilderParent parent) {
                 // Attaches this builder to a parent so that edits are reported upward.
                 super(parent);
                 maybeForceBuilderInitialization();
             }
             /**
              * TradeTime has no message-typed fields, so the check has no nested builder to
              * initialize.
              */
             private void maybeForceBuilderInitialization() {
                 if (TradeTime.alwaysUseFieldBuilders) {
                 }
             }
             private static Builder create() {
                 // Private factory behind newBuilder and clone.
                 return new Builder();
             }

             /**
              * Resets all four fields. Clearing 0x4 also drops Duration's private-copy flag, so
              * the next add copies the shared empty list.
              */
             public Builder clear() {
                 // Lets the base builder drop its unknown fields first.
                 super.clear();
                 timezone_ = 0L;
                 bitField0_ = (bitField0_ & ~0x00000001);
                 pre_ = 0L;
                 bitField0_ = (bitField0_ & ~0x00000002);
                 duration_ = Collections.emptyList();
                 bitField0_ = (bitField0_ & ~0x00000004);
                 tail_ = 0L;
                 // Clears Tail's Builder bit, 0x8.
                 bitField0_ = (bitField0_ & ~0x00000008);
                 return this;
             }

             public Builder clone() {
                 // Snapshot copy: the two builders share the frozen Duration list until either
                 // side edits it.
                 return create().mergeFrom(buildPartial());
             }

             public Descriptors.Descriptor
                 getDescriptorForType() {
                 // Same descriptor that TradeTime.getDescriptor returns.
                 return internal_static_quote_TradeTime_descriptor;
             }

             public TradeTime getDefaultInstanceForType() {
                 // Shared empty TradeTime used for identity checks in mergeFrom.
                 return TradeTime.getDefaultInstance();
             }

             public TradeTime build() {
                 // Builds first and then checks only Timezone.
                 TradeTime result = buildPartial();
                 if (!result.isInitialized()) {
                     // Thrown when Timezone was never set.
                     throw newUninitializedMessageException(result);
                 }
                 return result;
             }

             /**
              * Copies all values and translates the Builder's presence bits to the message layout.
              */
             public TradeTime buildPartial() {
                 TradeTime result = new TradeTime(this);
                 // Snapshot of the bits, taken before the Duration flag is cleared below.
                 int from_bitField0_ = bitField0_;
                 int to_bitField0_ = 0;
                 // Timezone keeps bit 0x1 in both layouts.
                 if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                     to_bitField0_ |= 0x00000001;
                 }
                 result.timezone_ = timezone_;
                 // Pre keeps bit 0x2 in both layouts.
                 if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                     to_bitField0_ |= 0x00000002;
                 }
                 result.pre_ = pre_;
                 // Freezes the builder's list and clears its flag so the result and the builder
                 // share it; the next builder edit copies it.
                 if (((bitField0_ & 0x00000004) == 0x00000004)) {
                     duration_ = Collections.unmodifiableList(duration_);
                     bitField0_ = (bitField0_ & ~0x00000004);
                 }
                 result.duration_ = duration_;
                 // Builder bit 0x8 (Tail) becomes message bit 0x4.
                 if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                     to_bitField0_ |= 0x00000004;
                 }
                 result.tail_ = tail_;
                 // The result's bits are stored only once all values are in place.
                 result.bitField0_ = to_bitField0_;
                 // Marks the build so the next onChanged notifies a parent again.
                 onBuilt();
                 return result;
             }

             /**
              * Typed merge for TradeTime; other message types go through the base class's
              * reflective merge.
              */
             public Builder mergeFrom(Message other) {
                 if (other instanceof TradeTime) {
                     return mergeFrom((TradeTime)other);
                 } else {
                     super.mergeFrom(other);
                     return this;
                 }
             }

             /**
              * Set scalars overwrite through their setters, and Duration is appended, adopting
              * other's list directly when this builder's list is empty. Example: [1] merged with
              * [2, 3] gives [1, 2, 3].
              */
             public Builder mergeFrom(TradeTime other) {
                 // Merging the default instance changes nothing, so it returns at once.
                 if (other == TradeTime.getDefaultInstance()) return this;
                 if (other.hasTimezone()) {
                     setTimezone(other.getTimezone());
                 }
                 if (other.hasPre()) {
                     setPre(other.getPre());
                 }
                 // Lists have no presence bit, so only a non-empty list from other has any effect.
                 if (!other.duration_.isEmpty()) {
                     if (duration_.isEmpty()) {
                         // Adopts other's frozen list without copying; the cleared flag forces a
                         // copy before any later edit.
                         duration_ = other.duration_;
                         bitField0_ = (bitField0_ & ~0x00000004);
                     } else {
                         // This builder's non-empty list may be shared with a built message, so it
                         // is copied before appending.
                         ensureDurationIsMutable();
                         duration_.addAll(other.duration_);
                     }
                     onChanged();
                 }
                 if (other.hasTail()) {
                     setTail(other.getTail());
                 }
                 // Combines other's unknown fields with this builder's own.
                 this.mergeUnknownFields(other.getUnknownFields());
                 return this;
             }

             /**
              * Recomputed on every call because the builder is mutable; only Timezone is required.
              */
             public final boolean isInitialized() {
                 if (!hasTimezone()) {
                     return false;
                 }
                 return true;
             }

             /**
              * Parses into a separate message and merges it, so a read that fails before producing
              * anything leaves this builder unchanged.
              */
             public Builder mergeFrom(
                     CodedInputStream input,
                     ExtensionRegistryLite extensionRegistry)
                     throws java.io.IOException {
                 TradeTime parsedMessage = null;
                 try {
                     parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                 } catch (InvalidProtocolBufferException e) {
                     // Keeps whatever was read before the failure; the finally block merges it
                     // before the exception propagates.
                     parsedMessage = (TradeTime) e.getUnfinishedMessage();
                     throw e;
                 } finally {
                     if (parsedMessage != null) {
                         // Runs on both success and failure whenever a message, complete or
                         // partial, is available.
                         mergeFrom(parsedMessage);
                     }
                 }
                 return this;
             }
             /**
              * Builder presence bits: 0x1 Timezone, 0x2 Pre, 0x4 marks duration_ as a private
              * mutable copy, 0x8 Tail.
              */
             private int bitField0_;

             // required int64 timezone = 1;
             private long timezone_ ;
             /**
              * <code>required int64 timezone = 1;</code>
              */
             public boolean hasTimezone() {
                 // Builder-side check of the only required field.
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
                 // Any long is accepted; setting the bit is what lets build() succeed.
                 bitField0_ |= 0x00000001;
                 timezone_ = value;
                 onChanged();
                 return this;
             }
             /**
              * <code>required int64 timezone = 1;</code>
              */
             public Builder clearTimezone() {
                 // Makes the builder incomplete again until Timezone is set.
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
                 // Builder presence for Pre, bit 0x2 on both sides.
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
                 // Sets Pre and its bit.
                 bitField0_ |= 0x00000002;
                 pre_ = value;
                 onChanged();
                 return this;
             }
             /**
              * <code>optional int64 pre = 2;</code>
              */
             public Builder clearPre() {
                 // Resets Pre to 0L and clears its bit.
                 bitField0_ = (bitField0_ & ~0x00000002);
                 pre_ = 0L;
                 onChanged();
                 return this;
             }

             // repeated int64 duration = 3;
             private List<Long> duration_ = Collections.emptyList();
             /**
              * Copy-on-write guard: while the flag is clear, duration_ may be the shared empty
              * list or a list shared with a built message, so it is copied into a new ArrayList
              * first.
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
                 // Read-only view of the current list object. If the builder later copies the list
                 // before editing, the view keeps the old contents.
                 return Collections.unmodifiableList(duration_);
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public int getDurationCount() {
                 // Size of the builder's current list, shared or copied.
                 return duration_.size();
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public long getDuration(int index) {
                 // Unboxes the Long at index.
                 return duration_.get(index);
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public Builder setDuration(
                     int index, long value) {
                 // Copies if shared, then replaces element index, which must already exist.
                 ensureDurationIsMutable();
                 duration_.set(index, value);
                 onChanged();
                 return this;
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public Builder addDuration(long value) {
                 // Copies if shared, then appends value boxed as a Long.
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
                 // Copies first, then appends every value from the iterable through the base
                 // builder's addAll.
                 ensureDurationIsMutable();
                 AbstractMessageLite.Builder.addAll(values, duration_);
                 onChanged();
                 return this;
             }
             /**
              * <code>repeated int64 duration = 3;</code>
              */
             public Builder clearDuration() {
                 // Returns to the shared empty list and clears the private-copy flag.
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
                 // Builder bit 0x8 for Tail; buildPartial maps it to 0x4.
                 return ((bitField0_ & 0x00000008) == 0x00000008);
             }
             /**
              * <code>optional int64 tail = 4;</code>
              */
             public long getTail() {
                 // Returns 0 when Tail was never set.
                 return tail_;
             }
             /**
              * <code>optional int64 tail = 4;</code>
              */
             public Builder setTail(long value) {
                 // Sets Tail and its Builder bit.
                 bitField0_ |= 0x00000008;
                 tail_ = value;
                 onChanged();
                 return this;
             }
             /**
              * <code>optional int64 tail = 4;</code>
              */
             public Builder clearTail() {
                 // Resets Tail to 0L and clears bit 0x8.
                 bitField0_ = (bitField0_ & ~0x00000008);
                 tail_ = 0L;
                 onChanged();
                 return this;
             }
         }

         static {
             // Created during class initialization after PARSER; the noInit constructor leaves its
             // fields unset until the next line.
             defaultInstance = new TradeTime(true);
             // Gives the default instance its empty Duration list and zero scalars, so getters on
             // it never see null.
             defaultInstance.initFields();
         }
     }
  
}
