package com.alvelor.quote;

public final class StaticOuterClass {
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_Static_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_Static_fieldAccessorTable;

  public static final class Static extends
      com.google.protobuf.GeneratedMessage
      implements StaticOrBuilder {
    // Use Static.newBuilder() to construct.
    private Static(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // The unknown fields are taken from the builder, so tags the builder kept but did not
      // recognize are written out again on serialization.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * This constructor needs no builder, and its unknown-field set is the shared empty set.
     */
    private Static(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * The default instance is built without a builder and gets its field values from initFields in
     * the static block below. Code that reads it before that block finishes sees those fields
     * unset.
     */
    private static final Static defaultInstance = new Static(true);
    static {
      defaultInstance.initFields();
    }
    public static Static getDefaultInstance() {
      return defaultInstance;
    }
    
    @java.lang.Override
    public Static getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    // Reads the message field by field; tags it does not know go to unknownFields.
    private Static(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // initFields runs before any tag is read, so every field absent from the input keeps the
      // value it sets.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type. For example, 10 is field 1
          // length-delimited, 89 is field 11 as a 64-bit double, and 129 is field 16 as a double.
          // A scalar that repeats keeps the last value read.
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Where default sits in the switch does not affect matching. parseUnknownField returns
            // false on an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // String fields are stored as raw bytes here. Decoding to String is deferred to the
              // getter.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              exchangeID_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              exchangeName_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              instrumentID_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              instrumentName_ = bs;
              break;
            }
            case 42: {
              TradeTime.Builder subBuilder = null;
              // A singular message field may appear more than once on the wire. When the has-bit
              // is already set, the new occurrence is merged into the earlier value instead of
              // replacing it, so sub-fields present only in the first copy survive.
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = tradetime_.toBuilder();
              }
              // The tag is already consumed, so readMessage reads the length prefix and then the
              // sub-message.
              tradetime_ = input.readMessage(TradeTime.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tradetime_);
                tradetime_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              tradingVariety_ = bs;
              break;
            }
            case 58: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              tradingStyle_ = bs;
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              priceMoneyType_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              weightType_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              tradingUnit_ = input.readInt32();
              break;
            }
            case 89: {
              bitField0_ |= 0x00000400;
              minPriceChange_ = input.readDouble();
              break;
            }
            case 97: {
              bitField0_ |= 0x00000800;
              maxPriceLimitPerc_ = input.readDouble();
              break;
            }
            case 105: {
              bitField0_ |= 0x00001000;
              minNumSingleForm_ = input.readDouble();
              break;
            }
            case 113: {
              bitField0_ |= 0x00002000;
              maxNumSingleForm_ = input.readDouble();
              break;
            }
            case 121: {
              bitField0_ |= 0x00004000;
              minTradingUnit_ = input.readDouble();
              break;
            }
            case 129: {
              bitField0_ |= 0x00008000;
              maxTradingUnit_ = input.readDouble();
              break;
            }
            case 137: {
              bitField0_ |= 0x00010000;
              tradingMargin_ = input.readDouble();
              break;
            }
            case 146: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00020000;
              clearStytle_ = bs;
              break;
            }
            case 154: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00040000;
              deliveryVariety_ = bs;
              break;
            }
            case 162: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00080000;
              deliveryStytle_ = bs;
              break;
            }
            case 170: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00100000;
              deliveryTime_ = bs;
              break;
            }
            case 178: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00200000;
              deliveryMonth_ = bs;
              break;
            }
            case 186: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00400000;
              deliveryPlace_ = bs;
              break;
            }
            case 194: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00800000;
              deliveryPeriod_ = bs;
              break;
            }
            case 202: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x01000000;
              lastTradingDate_ = bs;
              break;
            }
            case 208: {
              bitField0_ |= 0x02000000;
              deliveryDate_ = input.readInt32();
              break;
            }
            case 218: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x04000000;
              qualityStandard_ = bs;
              break;
            }
            case 225: {
              bitField0_ |= 0x08000000;
              tradingFeeExtremelyRatio_ = input.readDouble();
              break;
            }
            case 233: {
              bitField0_ |= 0x10000000;
              deliveryFee_ = input.readDouble();
              break;
            }
            case 242: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x20000000;
              foundTime_ = bs;
              break;
            }
            case 249: {
              bitField0_ |= 0x40000000;
              marginPerc_ = input.readDouble();
              break;
            }
            case 258: {
              com.google.protobuf.ByteString bs = input.readBytes();
              // Field 32 takes the top bit of bitField0_. The int is then negative, but the (x &
              // mask) == mask test still works. Field 33 starts over at bit 0 of bitField1_.
              bitField0_ |= 0x80000000;
              billingInformation_ = bs;
              break;
            }
            case 265: {
              bitField1_ |= 0x00000001;
              fetishPaymentPerc_ = input.readDouble();
              break;
            }
            case 274: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000002;
              contractPeriod_ = bs;
              break;
            }
            case 282: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000004;
              delayPaymentDate_ = bs;
              break;
            }
            case 289: {
              bitField1_ |= 0x00000008;
              delayPaymentExtremelyRatio_ = input.readDouble();
              break;
            }
            case 296: {
              bitField1_ |= 0x00000010;
              delayPaymentCalcStyle_ = input.readInt32();
              break;
            }
            case 304: {
              bitField1_ |= 0x00000020;
              minDeliveryApplyNum_ = input.readInt32();
              break;
            }
            case 314: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000040;
              deliveryApplyTime_ = bs;
              break;
            }
            case 322: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000080;
              neutralPositionApplyTime_ = bs;
              break;
            }
            case 330: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000100;
              physicalDeliveryMode_ = bs;
              break;
            }
            case 336: {
              bitField1_ |= 0x00000200;
              priceDecimalBitNum_ = input.readInt32();
              break;
            }
            case 345: {
              bitField1_ |= 0x00000400;
              minDeliveryUnit_ = input.readDouble();
              break;
            }
            case 354: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00000800;
              overnightStorageFee_ = bs;
              break;
            }
            case 362: {
              com.google.protobuf.ByteString bs = input.readBytes();
              // The mutable_bitField0_ bits are local to this parse. They record which repeated
              // lists were created here and are separate from the has-bits in bitField0_ and
              // bitField1_. Repeated fields get no has-bit.
              if (!((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
                sectorCode_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00001000;
              }
              sectorCode_.add(bs);
              break;
            }
            case 370: {
              com.google.protobuf.ByteString bs = input.readBytes();
              // Repeated fields use no has-bit. That is why field 46 takes 0x00001000, directly
              // after field 44 at 0x00000800, even though field 45 lies between them.
              bitField1_ |= 0x00001000;
              realInstId_ = bs;
              break;
            }
            case 376: {
              if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                preDuration_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00004000;
              }
              preDuration_.add(input.readInt64());
              break;
            }
            case 378: {
              int length = input.readRawVarint32();
              // The limit keeps readInt64 inside this field's declared byte length. For example,
              // with length 16 the loop stops after those 16 bytes even if more of the message
              // follows.
              int limit = input.pushLimit(length);
              // A list is created only if this packed run has at least one byte. An empty run
              // leaves the field as it was, and the finally block does not wrap a list that was
              // never made mutable here.
              if (!((mutable_bitField0_ & 0x00004000) == 0x00004000) && input.getBytesUntilLimit() > 0) {
                preDuration_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00004000;
              }
              while (input.getBytesUntilLimit() > 0) {
                preDuration_.add(input.readInt64());
              }
              // This restores the outer limit. Without it, every field after this packed run would
              // be cut off.
              input.popLimit(limit);
              break;
            }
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
            case 400: {
              bitField1_ |= 0x00002000;
              codeType_ = input.readInt32();
              break;
            }
            case 408: {
              bitField1_ |= 0x00004000;
              codeSecondType_ = input.readInt32();
              break;
            }
            case 418: {
              com.google.protobuf.ByteString bs = input.readBytes();
              // This is the same pattern for field 48: 384 holds a single element and 386 holds a
              // packed run. Both must use the same mutable bit, 0x00008000.
              if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
                bourseStatus_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00040000;
              }
              bourseStatus_.add(bs);
              break;
            }
            case 424: {
              bitField1_ |= 0x00008000;
              isCrdBuyUnderlying_ = input.readInt32();
              break;
            }
            case 432: {
              bitField1_ |= 0x00010000;
              isCrdSellUnderlying_ = input.readInt32();
              break;
            }
            case 442: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x00020000;
              securityType_ = bs;
              break;
            }
            case 448: {
              bitField1_ |= 0x00040000;
              isDelay_ = input.readInt32();
              break;
            }
            case 457: {
              bitField1_ |= 0x00080000;
              fiveAverVolume_ = input.readDouble();
              break;
            }
            case 465: {
              bitField1_ |= 0x00100000;
              basePrice_ = input.readDouble();
              break;
            }
            case 472: {
              bitField1_ |= 0x00200000;
              lastDay_ = input.readInt64();
              break;
            }
            case 480: {
              bitField1_ |= 0x00400000;
              endDelivDay_ = input.readInt64();
              break;
            }
            case 488: {
              bitField1_ |= 0x00800000;
              listDay_ = input.readInt64();
              break;
            }
            case 498: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField1_ |= 0x01000000;
              lastDeliveryDate_ = bs;
              break;
            }
            case 505: {
              bitField1_ |= 0x02000000;
              transactionsMultiplier_ = input.readDouble();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read message travels with the exception, so callers can inspect the fields
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException, so callers deal
        // with only one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00001000) == 0x00001000)) {
          sectorCode_ = sectorCode_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
          preDuration_ = java.util.Collections.unmodifiableList(preDuration_);
        }
        if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
          postDuration_ = java.util.Collections.unmodifiableList(postDuration_);
        }
        if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
          bourseStatus_ = bourseStatus_.getUnmodifiableView();
        }
        // unknownFields is built and makeExtensionsImmutable is called last, after every tag has
        // been handled or the parse has failed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return internal_static_quote_Static_descriptor;
    }
    
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflection accessors are bound on first use, not when the class is loaded.
      return internal_static_quote_Static_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Static.class, Static.Builder.class);
    }
    
    public static com.google.protobuf.Parser<Static> PARSER =
        new com.google.protobuf.AbstractParser<Static>() {
      @java.lang.Override
      public Static parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // No required-field check is made here, so a message with unset fields is still returned.
        return new Static(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<Static> getParserForType() {
      return PARSER;
    }
    
    /**
     * These are the has-bits. A set bit means the field was read from the input, which tells an
     * explicit zero or empty value apart from one that was never sent.
     */
    private int bitField0_;
    private int bitField1_;
    private java.lang.Object exchangeID_;
    @Override
    public boolean hasExchangeID() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public String getExchangeID() {
      // The field holds either a String or a ByteString, whichever form was asked for last. It
      // starts as the bytes read from the input.
      java.lang.Object ref = exchangeID_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
        // bytes are kept, so getExchangeIDBytes still returns exactly what was received.
        if (bs.isValidUtf8()) {
          exchangeID_ = s;
        }
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getExchangeIDBytes() {
      java.lang.Object ref = exchangeID_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // The field now holds bytes instead of the String. Later calls to either getter convert
        // again, and the has-bit is not affected.
        exchangeID_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    private java.lang.Object exchangeName_;
    @Override
    public boolean hasExchangeName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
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
    
    private java.lang.Object instrumentID_;
    @Override
    public boolean hasInstrumentID() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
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
    
    private java.lang.Object instrumentName_;
    @Override
    public boolean hasInstrumentName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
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
    
    private TradeTime tradetime_;
    @Override
    public boolean hasTradetime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public TradeTime getTradetime() {
      // The built message is its own read-only view, so this and getTradetimeOrBuilder return the
      // same object.
      return tradetime_;
    }
    @Override
    public TradeTimeOrBuilder getTradetimeOrBuilder() {
      return tradetime_;
    }
    
    private java.lang.Object tradingVariety_;
    @Override
    public boolean hasTradingVariety() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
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
    
    private java.lang.Object tradingStyle_;
    @Override
    public boolean hasTradingStyle() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    /**
     * Scalars hold the last value read. Use the matching has-bit to tell an unsent field from a
     * zero.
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
    private java.lang.Object clearStytle_;
    private java.lang.Object deliveryVariety_;
    private java.lang.Object deliveryStytle_;
    private java.lang.Object deliveryTime_;
    private java.lang.Object deliveryMonth_;
    private java.lang.Object deliveryPlace_;
    private java.lang.Object deliveryPeriod_;
    private java.lang.Object lastTradingDate_;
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
     * After parsing, these lists are read-only views. Adding to them directly fails.
     */
    private com.google.protobuf.LazyStringList sectorCode_;
    private java.lang.Object realInstId_;
    private java.util.List<java.lang.Long> preDuration_;
    private java.util.List<java.lang.Long> postDuration_;
    private int codeType_;
    private int codeSecondType_;
    private com.google.protobuf.LazyStringList bourseStatus_;
    private int isCrdBuyUnderlying_;
    private int isCrdSellUnderlying_;
    private java.lang.Object securityType_;
    private int isDelay_;
    private double fiveAverVolume_;
    private double basePrice_;
    private long lastDay_;
    private long endDelivDay_;
    private long listDay_;
    private java.lang.Object lastDeliveryDate_;
    private double transactionsMultiplier_;
  }
  
  /**
   * This is the read-only view shared by a TradeTime message and its builder. Duration is a
   * repeated int64, and pre, tail and timezone are optional int64 with presence checks.
   */
  public interface TradeTimeOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    java.util.List<java.lang.Long> getDurationList();
    int getDurationCount();
    long getDuration(int index);
    
    boolean hasPre();
    long getPre();
    
    boolean hasTail();
    long getTail();
    
    boolean hasTimezone();
    long getTimezone();
  }
}
