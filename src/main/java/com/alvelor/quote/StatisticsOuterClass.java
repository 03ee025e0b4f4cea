/*
 * Holds a quote statistics record of eighteen optional fields (two int64, one int32, twelve double
 * and three string values) and converts it to and from the protocol buffer wire format. Bytes come
 * in through the static parseFrom methods, which pass through PARSER into a private constructor
 * that reads one tag at a time. Values go out through writeTo, which first calls
 * getSerializedSize. The immutable Statistics and its mutable Builder each keep one presence bit
 * per field in bitField0_, with field N at bit N-1, and only fields whose bit is set are written
 * or merged. The static block at the end must build the descriptor and accessor table before any
 * reflective access, because both classes reach them through getDescriptor and
 * internalGetFieldAccessorTable.
 */
package com.alvelor.quote;

/**
 * Holds the message type, its descriptor and its accessor table as statics; the private
 * constructor means the class is never instantiated.
 */
public final class StatisticsOuterClass {
  private StatisticsOuterClass() {}

  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by Statistics and its Builder, so callers can read either one through a
   * single type. Each field has a has method that reports its presence bit and a getter that
   * returns the stored value, which is the zero or empty default while the bit is clear.
   */
  public interface StatisticsOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int64 TradingDay = 1;</code>
     */
    boolean hasTradingDay();

    /**
     * <code>int64 TradingDay = 1;</code>
     */
    long getTradingDay();

    /**
     * <code>int64 PreTradingDay = 2;</code>
     */
    boolean hasPreTradingDay();

    /**
     * <code>int64 PreTradingDay = 2;</code>
     */
    long getPreTradingDay();

    /**
     * <code>double PreSettlementPrice = 3;</code>
     */
    boolean hasPreSettlementPrice();

    /**
     * <code>double PreSettlementPrice = 3;</code>
     */
    double getPreSettlementPrice();

    /**
     * <code>double PreClosePrice = 4;</code>
     */
    boolean hasPreClosePrice();

    /**
     * <code>double PreClosePrice = 4;</code>
     */
    double getPreClosePrice();

    /**
     * <code>double PreOpenInterest = 5;</code>
     */
    boolean hasPreOpenInterest();

    /**
     * <code>double PreOpenInterest = 5;</code>
     */
    double getPreOpenInterest();

    /**
     * <code>double PreDelta = 6;</code>
     */
    boolean hasPreDelta();

    /**
     * <code>double PreDelta = 6;</code>
     */
    double getPreDelta();

    /**
     * <code>double OpenPrice = 7;</code>
     */
    boolean hasOpenPrice();

    /**
     * <code>double OpenPrice = 7;</code>
     */
    double getOpenPrice();

    /**
     * <code>double ClosePrice = 8;</code>
     */
    boolean hasClosePrice();

    /**
     * <code>double ClosePrice = 8;</code>
     */
    double getClosePrice();

    /**
     * <code>double UpperLimitPrice = 9;</code>
     */
    boolean hasUpperLimitPrice();

    /**
     * <code>double UpperLimitPrice = 9;</code>
     */
    double getUpperLimitPrice();

    /**
     * <code>double LowerLimitPrice = 10;</code>
     */
    boolean hasLowerLimitPrice();

    /**
     * <code>double LowerLimitPrice = 10;</code>
     */
    double getLowerLimitPrice();

    /**
     * <code>double SettlementPrice = 11;</code>
     */
    boolean hasSettlementPrice();

    /**
     * <code>double SettlementPrice = 11;</code>
     */
    double getSettlementPrice();

    /**
     * <code>string SplitDate = 12;</code>
     */
    boolean hasSplitDate();

    /**
     * <code>string SplitDate = 12;</code>
     */
    java.lang.String getSplitDate();

    /**
     * <code>string SplitDate = 12;</code>
     */
    com.google.protobuf.ByteString
        getSplitDateBytes();

    /**
     * <code>double SplitFrom = 13;</code>
     */
    boolean hasSplitFrom();

    /**
     * <code>double SplitFrom = 13;</code>
     */
    double getSplitFrom();

    /**
     * <code>double SplitTo = 14;</code>
     */
    boolean hasSplitTo();

    /**
     * <code>double SplitTo = 14;</code>
     */
    double getSplitTo();

    /**
     * <code>int32 SplitDirection = 15;</code>
     */
    boolean hasSplitDirection();

    /**
     * <code>int32 SplitDirection = 15;</code>
     */
    int getSplitDirection();

    /**
     * <code>string ExDividendsDate = 16;</code>
     */
    boolean hasExDividendsDate();

    /**
     * <code>string ExDividendsDate = 16;</code>
     */
    java.lang.String getExDividendsDate();

    /**
     * <code>string ExDividendsDate = 16;</code>
     */
    com.google.protobuf.ByteString
        getExDividendsDateBytes();

    /**
     * <code>double ExDividendsValue = 17;</code>
     */
    boolean hasExDividendsValue();

    /**
     * <code>double ExDividendsValue = 17;</code>
     */
    double getExDividendsValue();

    /**
     * <code>string DominantInst = 18;</code>
     */
    boolean hasDominantInst();

    /**
     * <code>string DominantInst = 18;</code>
     */
    java.lang.String getDominantInst();

    /**
     * <code>string DominantInst = 18;</code>
     */
    com.google.protobuf.ByteString
        getDominantInstBytes();
  }

  /**
   * Protobuf type {@code quote.Statistics}
   */
  public static final class Statistics extends
      com.google.protobuf.GeneratedMessage implements
      StatisticsOrBuilder {

    /**
     * Version tag for Java serialization, which this class routes through writeReplace.
     */
    private static final long serialVersionUID = 0L;

    // Use Statistics.newBuilder() to construct.
    private Statistics(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Links the new message to the builder that produced it; buildPartial copies the known field
      // values right after this constructor returns.
      super(builder);
      // Takes the builder's unknown fields so that fields the schema does not name survive a
      // build.
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block to make DEFAULT_INSTANCE; its fields are filled in
     * afterward by initFields, and its unknown fields start as the shared empty set.
     */
    private Statistics(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Fields read from the wire whose tag matched no case below; they are kept so that writeTo and
     * getSerializedSize can emit them again.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Parses one message: each loop step reads a tag, which is the field number shifted left three
     * bits plus the wire type, and dispatches on it. For example, case 25 is 3<<3 | 1, field 3 as
     * a fixed 64-bit value, and case 98 is 12<<3 | 2, field 12 as length-delimited bytes. If a
     * field number appears twice, the later value overwrites the earlier one, so the last value
     * wins.
     */
    private Statistics(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the same defaults as the default instance, so fields absent from the input
      // read as zero or empty.
      initFields();
      // Collects unrecognised fields in a local builder, which is turned into the final field only
      // in the finally block.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, and case 0 turns that into a normal loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Field 1 as a varint, 1<<3 | 0 = 8. The bit marks the field present even when the
            // value read is 0.
            case 8: {
              bitField0_ |= 0x00000001;
              tradingDay_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              preTradingDay_ = input.readInt64();
              break;
            }
            // Doubles use wire type 1 (fixed 8 bytes), which is why every double case here ends in
            // 1 modulo 8.
            case 25: {
              bitField0_ |= 0x00000004;
              preSettlementPrice_ = input.readDouble();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              preClosePrice_ = input.readDouble();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              preOpenInterest_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000020;
              preDelta_ = input.readDouble();
              break;
            }
            case 57: {
              bitField0_ |= 0x00000040;
              openPrice_ = input.readDouble();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000080;
              closePrice_ = input.readDouble();
              break;
            }
            case 73: {
              bitField0_ |= 0x00000100;
              upperLimitPrice_ = input.readDouble();
              break;
            }
            case 81: {
              bitField0_ |= 0x00000200;
              lowerLimitPrice_ = input.readDouble();
              break;
            }
            case 89: {
              bitField0_ |= 0x00000400;
              settlementPrice_ = input.readDouble();
              break;
            }
            case 98: {
              // The string is kept as raw bytes and decoded only when getSplitDate is first
              // called, so invalid UTF-8 does not fail the parse.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              splitDate_ = bs;
              break;
            }
            case 105: {
              bitField0_ |= 0x00001000;
              splitFrom_ = input.readDouble();
              break;
            }
            case 113: {
              bitField0_ |= 0x00002000;
              splitTo_ = input.readDouble();
              break;
            }
            // Field 15 as a varint, 15<<3 | 0 = 120; readInt32 reads the varint into a 32-bit int.
            case 120: {
              bitField0_ |= 0x00004000;
              splitDirection_ = input.readInt32();
              break;
            }
            // From field 16 on, a tag no longer fits in seven bits: 16<<3 | 2 = 130, which is
            // written as a two-byte varint.
            case 130: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00008000;
              exDividendsDate_ = bs;
              break;
            }
            // 137 = 17<<3 | 1, field 17 as a fixed 64-bit double.
            case 137: {
              bitField0_ |= 0x00010000;
              exDividendsValue_ = input.readDouble();
              break;
            }
            // 146 = 18<<3 | 2, the last known field, stored as bytes like the other two strings.
            case 146: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00020000;
              dominantInst_ = bs;
              break;
            }
            // Any other tag lands here, including a known field number sent with a different wire
            // type. For example, field 3 sent as a varint gives tag 24, which is kept as an
            // unknown field and leaves preSettlementPrice_ unset.
            default: {
              // A false result ends the loop without raising an error.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
        // fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped into the protocol exception type, again with the
        // partial message attached, so callers deal with one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message ends up with a built
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the message descriptor that the outer class's static block resolved; reading that
     * static first triggers the block if it has not yet run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return StatisticsOuterClass.internal_static_quote_Statistics_descriptor;
    }

    /**
     * The table maps descriptor fields to this class's accessors for reflective use;
     * ensureFieldAccessorsInitialized binds it to Statistics and its Builder the first time it is
     * called.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return StatisticsOuterClass.internal_static_quote_Statistics_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Statistics.class, Statistics.Builder.class);
    }

    /**
     * Presence bits for the eighteen fields, with field N at bit N-1: 0x00000001 is TradingDay and
     * 0x00020000, bit 17, is DominantInst. In the message it is assigned only by the parsing
     * constructor and by buildPartial.
     */
    private int bitField0_;
    /**
     * The same number is used in the tag cases, the write calls and the size calls.
     */
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    private long tradingDay_;

    /**
     * <code>int64 TradingDay = 1;</code>
     */
    @java.lang.Override
    public boolean hasTradingDay() {
      // A set bit means the field was present on the wire or was set on the builder, even when its
      // value is 0.
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>int64 TradingDay = 1;</code>
     */
    @java.lang.Override
    public long getTradingDay() {
      // Returns 0 when the field is absent; use hasTradingDay to tell an absent field from a real
      // 0.
      return tradingDay_;
    }

    public static final int PRETRADINGDAY_FIELD_NUMBER = 2;
    private long preTradingDay_;

    /**
     * <code>int64 PreTradingDay = 2;</code>
     */
    @java.lang.Override
    public boolean hasPreTradingDay() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>int64 PreTradingDay = 2;</code>
     */
    @java.lang.Override
    public long getPreTradingDay() {
      return preTradingDay_;
    }

    /**
     * Each double field pairs a private value with one presence bit; the value alone cannot show
     * whether 0.0 was sent.
     */
    public static final int PRESETTLEMENTPRICE_FIELD_NUMBER = 3;
    private double preSettlementPrice_;

    /**
     * <code>double PreSettlementPrice = 3;</code>
     */
    @java.lang.Override
    public boolean hasPreSettlementPrice() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>double PreSettlementPrice = 3;</code>
     */
    @java.lang.Override
    public double getPreSettlementPrice() {
      return preSettlementPrice_;
    }

    public static final int PRECLOSEPRICE_FIELD_NUMBER = 4;
    private double preClosePrice_;

    /**
     * <code>double PreClosePrice = 4;</code>
     */
    @java.lang.Override
    public boolean hasPreClosePrice() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>double PreClosePrice = 4;</code>
     */
    @java.lang.Override
    public double getPreClosePrice() {
      return preClosePrice_;
    }

    /**
     * Stored as a double even though the name suggests a count; whatever the sender wrote is
     * returned unchanged.
     */
    public static final int PREOPENINTEREST_FIELD_NUMBER = 5;
    private double preOpenInterest_;

    /**
     * <code>double PreOpenInterest = 5;</code>
     */
    @java.lang.Override
    public boolean hasPreOpenInterest() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>double PreOpenInterest = 5;</code>
     */
    @java.lang.Override
    public double getPreOpenInterest() {
      return preOpenInterest_;
    }

    public static final int PREDELTA_FIELD_NUMBER = 6;
    private double preDelta_;

    /**
     * <code>double PreDelta = 6;</code>
     */
    @java.lang.Override
    public boolean hasPreDelta() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>double PreDelta = 6;</code>
     */
    @java.lang.Override
    public double getPreDelta() {
      return preDelta_;
    }

    public static final int OPENPRICE_FIELD_NUMBER = 7;
    private double openPrice_;

    /**
     * <code>double OpenPrice = 7;</code>
     */
    @java.lang.Override
    public boolean hasOpenPrice() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * <code>double OpenPrice = 7;</code>
     */
    @java.lang.Override
    public double getOpenPrice() {
      return openPrice_;
    }

    public static final int CLOSEPRICE_FIELD_NUMBER = 8;
    private double closePrice_;

    /**
     * <code>double ClosePrice = 8;</code>
     */
    @java.lang.Override
    public boolean hasClosePrice() {
      return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * <code>double ClosePrice = 8;</code>
     */
    @java.lang.Override
    public double getClosePrice() {
      return closePrice_;
    }

    /**
     * The upper and lower limit prices are independent fields; nothing in this class checks how
     * they relate to each other.
     */
    public static final int UPPERLIMITPRICE_FIELD_NUMBER = 9;
    private double upperLimitPrice_;

    /**
     * <code>double UpperLimitPrice = 9;</code>
     */
    @java.lang.Override
    public boolean hasUpperLimitPrice() {
      return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * <code>double UpperLimitPrice = 9;</code>
     */
    @java.lang.Override
    public double getUpperLimitPrice() {
      return upperLimitPrice_;
    }

    public static final int LOWERLIMITPRICE_FIELD_NUMBER = 10;
    private double lowerLimitPrice_;

    /**
     * <code>double LowerLimitPrice = 10;</code>
     */
    @java.lang.Override
    public boolean hasLowerLimitPrice() {
      return ((bitField0_ & 0x00000200) != 0);
    }

    /**
     * <code>double LowerLimitPrice = 10;</code>
     */
    @java.lang.Override
    public double getLowerLimitPrice() {
      return lowerLimitPrice_;
    }

    public static final int SETTLEMENTPRICE_FIELD_NUMBER = 11;
    private double settlementPrice_;

    /**
     * <code>double SettlementPrice = 11;</code>
     */
    @java.lang.Override
    public boolean hasSettlementPrice() {
      return ((bitField0_ & 0x00000400) != 0);
    }

    /**
     * <code>double SettlementPrice = 11;</code>
     */
    @java.lang.Override
    public double getSettlementPrice() {
      return settlementPrice_;
    }

    /**
     * The schema field number; it is also the mask position 0x00000800, bit 11.
     */
    public static final int SPLITDATE_FIELD_NUMBER = 12;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, and the two accessors below
     * switch the stored form to whichever one they produce.
     */
    private java.lang.Object splitDate_;

    /**
     * <code>string SplitDate = 12;</code>
     */
    @java.lang.Override
    public boolean hasSplitDate() {
      return ((bitField0_ & 0x00000800) != 0);
    }

    /**
     * <code>string SplitDate = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getSplitDate() {
      // Decodes on first request. The String replaces the bytes only when they are valid UTF-8, so
      // invalid input keeps its exact bytes for writeTo and is decoded again on every call.
      java.lang.Object ref = splitDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // For invalid sequences toStringUtf8 puts in replacement characters, which is why that
        // result is returned but not cached.
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          splitDate_ = s;
        }
        return s;
      }
    }

    /**
     * <code>string SplitDate = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSplitDateBytes() {
      // Encodes a cached String as UTF-8 and stores the ByteString in its place, so later
      // serialization reuses the bytes instead of encoding again.
      java.lang.Object ref = splitDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        splitDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * SplitFrom and SplitTo are separate doubles; no code here relates them to each other or to
     * SplitDirection.
     */
    public static final int SPLITFROM_FIELD_NUMBER = 13;
    private double splitFrom_;

    /**
     * <code>double SplitFrom = 13;</code>
     */
    @java.lang.Override
    public boolean hasSplitFrom() {
      return ((bitField0_ & 0x00001000) != 0);
    }

    /**
     * <code>double SplitFrom = 13;</code>
     */
    @java.lang.Override
    public double getSplitFrom() {
      return splitFrom_;
    }

    public static final int SPLITTO_FIELD_NUMBER = 14;
    private double splitTo_;

    /**
     * <code>double SplitTo = 14;</code>
     */
    @java.lang.Override
    public boolean hasSplitTo() {
      return ((bitField0_ & 0x00002000) != 0);
    }

    /**
     * <code>double SplitTo = 14;</code>
     */
    @java.lang.Override
    public double getSplitTo() {
      return splitTo_;
    }

    /**
     * A plain int32 with no enum mapping, so any value received is returned as it is.
     */
    public static final int SPLITDIRECTION_FIELD_NUMBER = 15;
    private int splitDirection_;

    /**
     * <code>int32 SplitDirection = 15;</code>
     */
    @java.lang.Override
    public boolean hasSplitDirection() {
      return ((bitField0_ & 0x00004000) != 0);
    }

    /**
     * <code>int32 SplitDirection = 15;</code>
     */
    @java.lang.Override
    public int getSplitDirection() {
      return splitDirection_;
    }

    public static final int EXDIVIDENDSDATE_FIELD_NUMBER = 16;
    /**
     * Uses the same String-or-ByteString storage and caching rules as splitDate_.
     */
    private java.lang.Object exDividendsDate_;

    /**
     * <code>string ExDividendsDate = 16;</code>
     */
    @java.lang.Override
    public boolean hasExDividendsDate() {
      return ((bitField0_ & 0x00008000) != 0);
    }

    /**
     * <code>string ExDividendsDate = 16;</code>
     */
    @java.lang.Override
    public java.lang.String getExDividendsDate() {
      // Example: bytes that form valid text are cached as a String here, and a later
      // getExDividendsDateBytes call converts them back into a ByteString.
      java.lang.Object ref = exDividendsDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          exDividendsDate_ = s;
        }
        return s;
      }
    }

    /**
     * <code>string ExDividendsDate = 16;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExDividendsDateBytes() {
      java.lang.Object ref = exDividendsDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        exDividendsDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Encoded on the wire with a two-byte tag, 137, because its field number is above 15.
     */
    public static final int EXDIVIDENDSVALUE_FIELD_NUMBER = 17;
    private double exDividendsValue_;

    /**
     * <code>double ExDividendsValue = 17;</code>
     */
    @java.lang.Override
    public boolean hasExDividendsValue() {
      return ((bitField0_ & 0x00010000) != 0);
    }

    /**
     * <code>double ExDividendsValue = 17;</code>
     */
    @java.lang.Override
    public double getExDividendsValue() {
      return exDividendsValue_;
    }

    public static final int DOMINANTINST_FIELD_NUMBER = 18;
    /**
     * Same dual storage as the other string fields; it starts as an empty String after initFields.
     */
    private java.lang.Object dominantInst_;

    /**
     * <code>string DominantInst = 18;</code>
     */
    @java.lang.Override
    public boolean hasDominantInst() {
      return ((bitField0_ & 0x00020000) != 0);
    }

    /**
     * <code>string DominantInst = 18;</code>
     */
    @java.lang.Override
    public java.lang.String getDominantInst() {
      java.lang.Object ref = dominantInst_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Only a valid decode is cached, so the original bytes of a malformed value are never
        // replaced by replacement characters.
        if (bs.isValidUtf8()) {
          dominantInst_ = s;
        }
        return s;
      }
    }

    /**
     * <code>string DominantInst = 18;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDominantInstBytes() {
      java.lang.Object ref = dominantInst_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        dominantInst_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets every field to its zero or empty default without touching presence bits, so every has
     * method stays false until a field is read or copied in.
     */
    private void initFields() {
      tradingDay_ = 0L;
      preTradingDay_ = 0L;
      preSettlementPrice_ = 0D;
      preClosePrice_ = 0D;
      preOpenInterest_ = 0D;
      preDelta_ = 0D;
      openPrice_ = 0D;
      closePrice_ = 0D;
      upperLimitPrice_ = 0D;
      lowerLimitPrice_ = 0D;
      settlementPrice_ = 0D;
      splitDate_ = "";
      splitFrom_ = 0D;
      splitTo_ = 0D;
      splitDirection_ = 0;
      exDividendsDate_ = "";
      exDividendsValue_ = 0D;
      dominantInst_ = "";
    }

    /**
     * Cache for isInitialized, where -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
      // No field check runs before 1 is stored, so every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effects: it fills memoizedSerializedSize and turns cached String
      // fields into ByteString, so the writes below reuse those bytes.
      getSerializedSize();
      // Fields are written in field-number order and only when their bit is set. A field
      // explicitly set to 0.0 is still written, while an unset field costs no bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, preTradingDay_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeDouble(3, preSettlementPrice_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeDouble(4, preClosePrice_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeDouble(5, preOpenInterest_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeDouble(6, preDelta_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeDouble(7, openPrice_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeDouble(8, closePrice_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeDouble(9, upperLimitPrice_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeDouble(10, lowerLimitPrice_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeDouble(11, settlementPrice_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        // Writes the UTF-8 bytes, reusing the ByteString that getSerializedSize already cached.
        output.writeBytes(12, getSplitDateBytes());
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeDouble(13, splitFrom_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeDouble(14, splitTo_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        // Writes the int32 as a varint; a negative value is sign-extended and takes ten payload
        // bytes.
        output.writeInt32(15, splitDirection_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeBytes(16, getExDividendsDateBytes());
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeDouble(17, exDividendsValue_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeBytes(18, getDominantInstBytes());
      }
      // Unknown fields are written after all the known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * Stays -1 until getSerializedSize first runs; the message's fields do not change after
     * construction, so the cached total stays valid.
     */
    private int memoizedSerializedSize = -1;

    @java.lang.Override
    public int getSerializedSize() {
      // A second call returns the stored total without recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Adds tag size plus payload size for each present field. A double costs its tag plus 8
      // bytes: 9 bytes for PreSettlementPrice, whose tag 25 fits in one byte, and 10 for
      // ExDividendsValue, whose tag 137 needs two.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // An int64 varint grows with magnitude: a TradingDay of 20 takes one payload byte, and a
        // negative value takes ten.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, preTradingDay_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, preSettlementPrice_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, preClosePrice_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, preOpenInterest_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, preDelta_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, openPrice_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, closePrice_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, upperLimitPrice_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, lowerLimitPrice_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, settlementPrice_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        // computeBytesSize counts the tag, the length prefix and the UTF-8 length; calling the
        // Bytes getter here also caches the encoded form for writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getSplitDateBytes());
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(13, splitFrom_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, splitTo_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, splitDirection_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(16, getExDividendsDateBytes());
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, exDividendsValue_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(18, getDominantInstBytes());
      }
      // Counts the preserved unknown fields, matching what writeTo appends at the end.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Hands Java serialization to the base class's serialized form instead of the default
      // field-by-field form.
      return super.writeReplace();
    }

    public static Statistics parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse entry point goes through PARSER, which builds the message with the private
      // parsing constructor and reads until the input ends.
      return PARSER.parseFrom(data);
    }
    public static Statistics parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed through to the parsing constructor, where parseUnknownField
      // receives it.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Statistics parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Statistics parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Statistics parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream to its end, so it suits a stream that holds one message; use
      // parseDelimitedFrom when several share a stream.
      return PARSER.parseFrom(input);
    }
    public static Statistics parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Statistics parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes, so messages can follow one
      // another in a stream; it returns null if the stream is already at its end.
      return PARSER.parseDelimitedFrom(input);
    }

    public static Statistics parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Statistics parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // Reads from a coded stream whose position and limits the caller controls.
      return PARSER.parseFrom(input);
    }
    public static Statistics parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from an empty builder with all presence bits clear.
      return Builder.create();
    }
    public static Builder newBuilder(Statistics prototype) {
      // Copies only the fields that are present in prototype; absent fields keep the builder's
      // defaults.
      return newBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Returns a new builder holding this message's present fields; changing it does not affect
      // this message.
      return newBuilder(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Used when this message sits inside another builder, so that changes here can reach the
      // parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code quote.Statistics}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        StatisticsOrBuilder {
      /**
       * The Builder mirrors the message with its own bitField0_ and field values. Setters set a
       * bit and call onChanged, clearers reset both the bit and the value, and buildPartial copies
       * everything into a new immutable Statistics.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return StatisticsOuterClass.internal_static_quote_Statistics_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // The same accessor table as the message, bound here so that reflection can also reach the
        // setters.
        return StatisticsOuterClass.internal_static_quote_Statistics_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Statistics.class, Builder.class);
      }

      // Construct using StatisticsOuterClass.Statistics.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        // The parent builder is told about later changes through onChanged.
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }

      private static Builder create() {
        // Creates a fresh builder with no parent; the newBuilder methods call it.
        return new Builder();
      }

      @java.lang.Override
      public Builder clear() {
        // super.clear() also drops any unknown fields that were merged in.
        super.clear();
        // Clears all eighteen presence bits at once before the values are reset, so after this
        // call the builder's fields match the default instance.
        bitField0_ = 0;
        tradingDay_ = 0L;
        preTradingDay_ = 0L;
        preSettlementPrice_ = 0D;
        preClosePrice_ = 0D;
        preOpenInterest_ = 0D;
        preDelta_ = 0D;
        openPrice_ = 0D;
        closePrice_ = 0D;
        upperLimitPrice_ = 0D;
        lowerLimitPrice_ = 0D;
        settlementPrice_ = 0D;
        splitDate_ = "";
        splitFrom_ = 0D;
        splitTo_ = 0D;
        splitDirection_ = 0;
        exDividendsDate_ = "";
        exDividendsValue_ = 0D;
        dominantInst_ = "";
        return this;
      }

      @java.lang.Override
      public Builder clone() {
        // Copies through a built snapshot: buildPartial captures the current values and bits, and
        // mergeFrom copies only the fields whose bit is set into a fresh builder.
        return create().mergeFrom(buildPartial());
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return StatisticsOuterClass.internal_static_quote_Statistics_descriptor;
      }

      @java.lang.Override
      public Statistics getDefaultInstanceForType() {
        // Returns the shared empty message, the same object that mergeFrom compares against.
        return Statistics.getDefaultInstance();
      }

      @java.lang.Override
      public Statistics build() {
        // isInitialized on Statistics always returns true, so build never throws for this type and
        // behaves like buildPartial.
        Statistics result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public Statistics buildPartial() {
        // The constructor takes the builder's unknown fields; the known fields are copied below.
        Statistics result = new Statistics(this);
        // Every value is copied, but only the bits that were set carry over, so a cleared field
        // reaches the message with its default value and a clear bit.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.tradingDay_ = tradingDay_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.preTradingDay_ = preTradingDay_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.preSettlementPrice_ = preSettlementPrice_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.preClosePrice_ = preClosePrice_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.preOpenInterest_ = preOpenInterest_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.preDelta_ = preDelta_;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          to_bitField0_ |= 0x00000040;
        }
        result.openPrice_ = openPrice_;
        if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000080;
        }
        result.closePrice_ = closePrice_;
        if (((from_bitField0_ & 0x00000100) != 0)) {
          to_bitField0_ |= 0x00000100;
        }
        result.upperLimitPrice_ = upperLimitPrice_;
        if (((from_bitField0_ & 0x00000200) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        result.lowerLimitPrice_ = lowerLimitPrice_;
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000400;
        }
        result.settlementPrice_ = settlementPrice_;
        if (((from_bitField0_ & 0x00000800) != 0)) {
          to_bitField0_ |= 0x00000800;
        }
        // The String-or-ByteString object is shared as it is; both types are immutable, so the
        // builder and the message can hold the same reference.
        result.splitDate_ = splitDate_;
        if (((from_bitField0_ & 0x00001000) != 0)) {
          to_bitField0_ |= 0x00001000;
        }
        result.splitFrom_ = splitFrom_;
        if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00002000;
        }
        result.splitTo_ = splitTo_;
        if (((from_bitField0_ & 0x00004000) != 0)) {
          to_bitField0_ |= 0x00004000;
        }
        result.splitDirection_ = splitDirection_;
        if (((from_bitField0_ & 0x00008000) != 0)) {
          to_bitField0_ |= 0x00008000;
        }
        result.exDividendsDate_ = exDividendsDate_;
        if (((from_bitField0_ & 0x00010000) != 0)) {
          to_bitField0_ |= 0x00010000;
        }
        result.exDividendsValue_ = exDividendsValue_;
        if (((from_bitField0_ & 0x00020000) != 0)) {
          to_bitField0_ |= 0x00020000;
        }
        result.dominantInst_ = dominantInst_;
        // The bits are assigned once, after all values have been copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Takes the typed path for Statistics; any other message type goes through the base
        // class's reflective merge.
        if (other instanceof Statistics) {
          return mergeFrom((Statistics)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Statistics other) {
        // Merging the shared default instance changes nothing, so this identity check returns at
        // once instead of walking eighteen empty fields.
        if (other == Statistics.getDefaultInstance()) return this;
        // Each field present in other overwrites the builder's value, and absent fields leave it
        // alone. For example, merging a message that holds only ClosePrice=12.5 changes just
        // ClosePrice and its bit.
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        if (other.hasPreTradingDay()) {
          setPreTradingDay(other.getPreTradingDay());
        }
        if (other.hasPreSettlementPrice()) {
          setPreSettlementPrice(other.getPreSettlementPrice());
        }
        if (other.hasPreClosePrice()) {
          setPreClosePrice(other.getPreClosePrice());
        }
        if (other.hasPreOpenInterest()) {
          setPreOpenInterest(other.getPreOpenInterest());
        }
        if (other.hasPreDelta()) {
          setPreDelta(other.getPreDelta());
        }
        if (other.hasOpenPrice()) {
          setOpenPrice(other.getOpenPrice());
        }
        if (other.hasClosePrice()) {
          setClosePrice(other.getClosePrice());
        }
        if (other.hasUpperLimitPrice()) {
          setUpperLimitPrice(other.getUpperLimitPrice());
        }
        if (other.hasLowerLimitPrice()) {
          setLowerLimitPrice(other.getLowerLimitPrice());
        }
        if (other.hasSettlementPrice()) {
          setSettlementPrice(other.getSettlementPrice());
        }
        if (other.hasSplitDate()) {
          // String fields copy the stored object directly instead of calling setSplitDate, so a
          // merge does no UTF-8 decoding or encoding.
          bitField0_ |= 0x00000800;
          splitDate_ = other.splitDate_;
          onChanged();
        }
        if (other.hasSplitFrom()) {
          setSplitFrom(other.getSplitFrom());
        }
        if (other.hasSplitTo()) {
          setSplitTo(other.getSplitTo());
        }
        if (other.hasSplitDirection()) {
          setSplitDirection(other.getSplitDirection());
        }
        if (other.hasExDividendsDate()) {
          bitField0_ |= 0x00008000;
          exDividendsDate_ = other.exDividendsDate_;
          onChanged();
        }
        if (other.hasExDividendsValue()) {
          setExDividendsValue(other.getExDividendsValue());
        }
        if (other.hasDominantInst()) {
          bitField0_ |= 0x00020000;
          dominantInst_ = other.dominantInst_;
          onChanged();
        }
        // Unknown fields from other are combined with the builder's own, not substituted for them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No field check is needed before building, so this always returns true.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Statistics parsedMessage = null;
        try {
          // Parses a full message from the stream and then merges it into this builder; the merge
          // sits in finally so it runs on both the normal and the failing path.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // keep whatever was read before the failure
          parsedMessage = (Statistics) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, with the same layout as the message: field N at bit N-1.
       */
      private int bitField0_;

      private long tradingDay_ ;
      /**
       * <code>int64 TradingDay = 1;</code>
       */
      @java.lang.Override
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>int64 TradingDay = 1;</code>
       */
      @java.lang.Override
      public long getTradingDay() {
        // Returns the stored value, which is 0 until it is set or merged.
        return tradingDay_;
      }
      /**
       * <code>int64 TradingDay = 1;</code>
       */
      public Builder setTradingDay(long value) {
        // Setting the bit marks the field present even for 0, so the built message will write it.
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        // onChanged tells any parent builder that this builder has changed.
        onChanged();
        return this;
      }
      /**
       * <code>int64 TradingDay = 1;</code>
       */
      public Builder clearTradingDay() {
        // Clears only this field's bit by AND-ing with its complement, for example 0x00000003
        // becomes 0x00000002. The value is then reset so that hasTradingDay and getTradingDay
        // agree.
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      private long preTradingDay_ ;
      /**
       * <code>int64 PreTradingDay = 2;</code>
       */
      @java.lang.Override
      public boolean hasPreTradingDay() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>int64 PreTradingDay = 2;</code>
       */
      @java.lang.Override
      public long getPreTradingDay() {
        return preTradingDay_;
      }
      /**
       * <code>int64 PreTradingDay = 2;</code>
       */
      public Builder setPreTradingDay(long value) {
        bitField0_ |= 0x00000002;
        preTradingDay_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 PreTradingDay = 2;</code>
       */
      public Builder clearPreTradingDay() {
        bitField0_ = (bitField0_ & ~0x00000002);
        preTradingDay_ = 0L;
        onChanged();
        return this;
      }

      private double preSettlementPrice_ ;
      /**
       * <code>double PreSettlementPrice = 3;</code>
       */
      @java.lang.Override
      public boolean hasPreSettlementPrice() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>double PreSettlementPrice = 3;</code>
       */
      @java.lang.Override
      public double getPreSettlementPrice() {
        return preSettlementPrice_;
      }
      /**
       * <code>double PreSettlementPrice = 3;</code>
       */
      public Builder setPreSettlementPrice(double value) {
        // Accepts any double, including NaN or a negative number; no range checks are made.
        bitField0_ |= 0x00000004;
        preSettlementPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double PreSettlementPrice = 3;</code>
       */
      public Builder clearPreSettlementPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        preSettlementPrice_ = 0D;
        onChanged();
        return this;
      }

      private double preClosePrice_ ;
      /**
       * <code>double PreClosePrice = 4;</code>
       */
      @java.lang.Override
      public boolean hasPreClosePrice() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>double PreClosePrice = 4;</code>
       */
      @java.lang.Override
      public double getPreClosePrice() {
        return preClosePrice_;
      }
      /**
       * <code>double PreClosePrice = 4;</code>
       */
      public Builder setPreClosePrice(double value) {
        bitField0_ |= 0x00000008;
        preClosePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double PreClosePrice = 4;</code>
       */
      public Builder clearPreClosePrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        preClosePrice_ = 0D;
        onChanged();
        return this;
      }

      private double preOpenInterest_ ;
      /**
       * <code>double PreOpenInterest = 5;</code>
       */
      @java.lang.Override
      public boolean hasPreOpenInterest() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>double PreOpenInterest = 5;</code>
       */
      @java.lang.Override
      public double getPreOpenInterest() {
        return preOpenInterest_;
      }
      /**
       * <code>double PreOpenInterest = 5;</code>
       */
      public Builder setPreOpenInterest(double value) {
        bitField0_ |= 0x00000010;
        preOpenInterest_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double PreOpenInterest = 5;</code>
       */
      public Builder clearPreOpenInterest() {
        bitField0_ = (bitField0_ & ~0x00000010);
        preOpenInterest_ = 0D;
        onChanged();
        return this;
      }

      private double preDelta_ ;
      /**
       * <code>double PreDelta = 6;</code>
       */
      @java.lang.Override
      public boolean hasPreDelta() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>double PreDelta = 6;</code>
       */
      @java.lang.Override
      public double getPreDelta() {
        return preDelta_;
      }
      /**
       * <code>double PreDelta = 6;</code>
       */
      public Builder setPreDelta(double value) {
        bitField0_ |= 0x00000020;
        preDelta_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double PreDelta = 6;</code>
       */
      public Builder clearPreDelta() {
        bitField0_ = (bitField0_ & ~0x00000020);
        preDelta_ = 0D;
        onChanged();
        return this;
      }

      private double openPrice_ ;
      /**
       * <code>double OpenPrice = 7;</code>
       */
      @java.lang.Override
      public boolean hasOpenPrice() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>double OpenPrice = 7;</code>
       */
      @java.lang.Override
      public double getOpenPrice() {
        return openPrice_;
      }
      /**
       * <code>double OpenPrice = 7;</code>
       */
      public Builder setOpenPrice(double value) {
        bitField0_ |= 0x00000040;
        openPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double OpenPrice = 7;</code>
       */
      public Builder clearOpenPrice() {
        bitField0_ = (bitField0_ & ~0x00000040);
        openPrice_ = 0D;
        onChanged();
        return this;
      }

      private double closePrice_ ;
      /**
       * <code>double ClosePrice = 8;</code>
       */
      @java.lang.Override
      public boolean hasClosePrice() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>double ClosePrice = 8;</code>
       */
      @java.lang.Override
      public double getClosePrice() {
        return closePrice_;
      }
      /**
       * <code>double ClosePrice = 8;</code>
       */
      public Builder setClosePrice(double value) {
        bitField0_ |= 0x00000080;
        closePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double ClosePrice = 8;</code>
       */
      public Builder clearClosePrice() {
        bitField0_ = (bitField0_ & ~0x00000080);
        closePrice_ = 0D;
        onChanged();
        return this;
      }

      private double upperLimitPrice_ ;
      /**
       * <code>double UpperLimitPrice = 9;</code>
       */
      @java.lang.Override
      public boolean hasUpperLimitPrice() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>double UpperLimitPrice = 9;</code>
       */
      @java.lang.Override
      public double getUpperLimitPrice() {
        return upperLimitPrice_;
      }
      /**
       * <code>double UpperLimitPrice = 9;</code>
       */
      public Builder setUpperLimitPrice(double value) {
        // Any double is stored, even one below LowerLimitPrice; nothing here compares the two
        // limits.
        bitField0_ |= 0x00000100;
        upperLimitPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double UpperLimitPrice = 9;</code>
       */
      public Builder clearUpperLimitPrice() {
        bitField0_ = (bitField0_ & ~0x00000100);
        upperLimitPrice_ = 0D;
        onChanged();
        return this;
      }

      private double lowerLimitPrice_ ;
      /**
       * <code>double LowerLimitPrice = 10;</code>
       */
      @java.lang.Override
      public boolean hasLowerLimitPrice() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>double LowerLimitPrice = 10;</code>
       */
      @java.lang.Override
      public double getLowerLimitPrice() {
        return lowerLimitPrice_;
      }
      /**
       * <code>double LowerLimitPrice = 10;</code>
       */
      public Builder setLowerLimitPrice(double value) {
        bitField0_ |= 0x00000200;
        lowerLimitPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double LowerLimitPrice = 10;</code>
       */
      public Builder clearLowerLimitPrice() {
        bitField0_ = (bitField0_ & ~0x00000200);
        lowerLimitPrice_ = 0D;
        onChanged();
        return this;
      }

      private double settlementPrice_ ;
      /**
       * <code>double SettlementPrice = 11;</code>
       */
      @java.lang.Override
      public boolean hasSettlementPrice() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>double SettlementPrice = 11;</code>
       */
      @java.lang.Override
      public double getSettlementPrice() {
        return settlementPrice_;
      }
      /**
       * <code>double SettlementPrice = 11;</code>
       */
      public Builder setSettlementPrice(double value) {
        bitField0_ |= 0x00000400;
        settlementPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double SettlementPrice = 11;</code>
       */
      public Builder clearSettlementPrice() {
        bitField0_ = (bitField0_ & ~0x00000400);
        settlementPrice_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Starts as an empty String and may later hold a ByteString from setSplitDateBytes or from a
       * merge.
       */
      private java.lang.Object splitDate_ = "";
      /**
       * <code>string SplitDate = 12;</code>
       */
      @java.lang.Override
      public boolean hasSplitDate() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>string SplitDate = 12;</code>
       */
      @java.lang.Override
      public java.lang.String getSplitDate() {
        java.lang.Object ref = splitDate_;
        // Uses the same rule as the message getter: bytes are replaced by the decoded String only
        // when they are valid UTF-8.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            splitDate_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string SplitDate = 12;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSplitDateBytes() {
        java.lang.Object ref = splitDate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          splitDate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string SplitDate = 12;</code>
       */
      public Builder setSplitDate(
          java.lang.String value) {
        // Null is rejected, so the field always holds a String or a ByteString, which the getters'
        // casts rely on.
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000800;
        splitDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string SplitDate = 12;</code>
       */
      public Builder clearSplitDate() {
        bitField0_ = (bitField0_ & ~0x00000800);
        // Takes its default from the default instance, whose initFields sets an empty String.
        splitDate_ = getDefaultInstance().getSplitDate();
        onChanged();
        return this;
      }
      /**
       * <code>string SplitDate = 12;</code>
       */
      public Builder setSplitDateBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are stored without UTF-8 validation; getSplitDate decodes them later, and only
        // a valid decode is cached.
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000800;
        splitDate_ = value;
        onChanged();
        return this;
      }

      private double splitFrom_ ;
      /**
       * <code>double SplitFrom = 13;</code>
       */
      @java.lang.Override
      public boolean hasSplitFrom() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>double SplitFrom = 13;</code>
       */
      @java.lang.Override
      public double getSplitFrom() {
        return splitFrom_;
      }
      /**
       * <code>double SplitFrom = 13;</code>
       */
      public Builder setSplitFrom(double value) {
        bitField0_ |= 0x00001000;
        splitFrom_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double SplitFrom = 13;</code>
       */
      public Builder clearSplitFrom() {
        bitField0_ = (bitField0_ & ~0x00001000);
        splitFrom_ = 0D;
        onChanged();
        return this;
      }

      private double splitTo_ ;
      /**
       * <code>double SplitTo = 14;</code>
       */
      @java.lang.Override
      public boolean hasSplitTo() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>double SplitTo = 14;</code>
       */
      @java.lang.Override
      public double getSplitTo() {
        return splitTo_;
      }
      /**
       * <code>double SplitTo = 14;</code>
       */
      public Builder setSplitTo(double value) {
        bitField0_ |= 0x00002000;
        splitTo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double SplitTo = 14;</code>
       */
      public Builder clearSplitTo() {
        bitField0_ = (bitField0_ & ~0x00002000);
        splitTo_ = 0D;
        onChanged();
        return this;
      }

      private int splitDirection_ ;
      /**
       * <code>int32 SplitDirection = 15;</code>
       */
      @java.lang.Override
      public boolean hasSplitDirection() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>int32 SplitDirection = 15;</code>
       */
      @java.lang.Override
      public int getSplitDirection() {
        return splitDirection_;
      }
      /**
       * <code>int32 SplitDirection = 15;</code>
       */
      public Builder setSplitDirection(int value) {
        bitField0_ |= 0x00004000;
        // Any int is accepted; no set of allowed direction values is enforced here.
        splitDirection_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 SplitDirection = 15;</code>
       */
      public Builder clearSplitDirection() {
        bitField0_ = (bitField0_ & ~0x00004000);
        splitDirection_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object exDividendsDate_ = "";
      /**
       * <code>string ExDividendsDate = 16;</code>
       */
      @java.lang.Override
      public boolean hasExDividendsDate() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>string ExDividendsDate = 16;</code>
       */
      @java.lang.Override
      public java.lang.String getExDividendsDate() {
        java.lang.Object ref = exDividendsDate_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exDividendsDate_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string ExDividendsDate = 16;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExDividendsDateBytes() {
        java.lang.Object ref = exDividendsDate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          exDividendsDate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string ExDividendsDate = 16;</code>
       */
      public Builder setExDividendsDate(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00008000;
        // Once a String is stored, the first getExDividendsDateBytes call encodes it and keeps the
        // bytes in its place.
        exDividendsDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string ExDividendsDate = 16;</code>
       */
      public Builder clearExDividendsDate() {
        bitField0_ = (bitField0_ & ~0x00008000);
        exDividendsDate_ = getDefaultInstance().getExDividendsDate();
        onChanged();
        return this;
      }
      /**
       * <code>string ExDividendsDate = 16;</code>
       */
      public Builder setExDividendsDateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00008000;
        exDividendsDate_ = value;
        onChanged();
        return this;
      }

      private double exDividendsValue_ ;
      /**
       * <code>double ExDividendsValue = 17;</code>
       */
      @java.lang.Override
      public boolean hasExDividendsValue() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>double ExDividendsValue = 17;</code>
       */
      @java.lang.Override
      public double getExDividendsValue() {
        return exDividendsValue_;
      }
      /**
       * <code>double ExDividendsValue = 17;</code>
       */
      public Builder setExDividendsValue(double value) {
        bitField0_ |= 0x00010000;
        exDividendsValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>double ExDividendsValue = 17;</code>
       */
      public Builder clearExDividendsValue() {
        bitField0_ = (bitField0_ & ~0x00010000);
        exDividendsValue_ = 0D;
        onChanged();
        return this;
      }

      private java.lang.Object dominantInst_ = "";
      /**
       * <code>string DominantInst = 18;</code>
       */
      @java.lang.Override
      public boolean hasDominantInst() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>string DominantInst = 18;</code>
       */
      @java.lang.Override
      public java.lang.String getDominantInst() {
        java.lang.Object ref = dominantInst_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            dominantInst_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string DominantInst = 18;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDominantInstBytes() {
        java.lang.Object ref = dominantInst_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          dominantInst_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string DominantInst = 18;</code>
       */
      public Builder setDominantInst(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00020000;
        // As with the other string setters, the bit is set even for an empty String, so the built
        // message writes a zero-length field 18.
        dominantInst_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string DominantInst = 18;</code>
       */
      public Builder clearDominantInst() {
        bitField0_ = (bitField0_ & ~0x00020000);
        // Resets to the default instance's value, an empty String, after clearing the bit so the
        // field will not be written.
        dominantInst_ = getDefaultInstance().getDominantInst();
        onChanged();
        return this;
      }
      /**
       * <code>string DominantInst = 18;</code>
       */
      public Builder setDominantInstBytes(
          com.google.protobuf.ByteString value) {
        // Stores the given bytes as they are; a later getDominantInst decodes them.
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00020000;
        dominantInst_ = value;
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty message: every bit is clear and every value is a default. mergeFrom compares
     * against it by identity.
     */
    private static final Statistics DEFAULT_INSTANCE;
    static {
      // Uses the no-init constructor and then fills in the defaults; this runs once, when
      // Statistics is first loaded.
      DEFAULT_INSTANCE = new Statistics(true);
      DEFAULT_INSTANCE.initFields();
    }

    public static Statistics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parsing entry point; parsePartialFrom builds through the parsing constructor, and the
     * AbstractParser helpers add input handling around it.
     */
    public static com.google.protobuf.Parser<Statistics>
        PARSER = new com.google.protobuf.AbstractParser<Statistics>() {
      @java.lang.Override
      public Statistics parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // A failure inside the constructor surfaces here with the partial message attached to the
        // exception.
        return new Statistics(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Statistics> getParserForType() {
      // Reflection and generic code use this to parse Statistics without naming the class.
      return PARSER;
    }

    @java.lang.Override
    public Statistics getDefaultInstanceForType() {
      // Returns the same instance as getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once in the static block below, from the first message type of the file descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_Statistics_descriptor;
  /**
   * Built in the static block; its accessors are bound lazily by ensureFieldAccessorsInitialized.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_Statistics_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file-level descriptor, which the assigner fills in while the static block runs.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for the file, held as escaped string chunks; it is passed to the
    // descriptor builder and not read directly by code here.
    java.lang.String[] descriptorData = {
      "\n\026quote/statistics.proto\022\005quote\"\237\003\n\nSta" +
      "tistics\022\022\n\nTradingDay\030\001 \001(\003\022\025\n\rPreTradin" +
      "gDay\030\002 \001(\003\022\032\n\022PreSettlementPrice\030\003 \001(\001\022\025" +
      "\n\rPreClosePrice\030\004 \001(\001\022\027\n\017PreOpenInteres" +
      "t\030\005 \001(\001\022\020\n\010PreDelta\030\006 \001(\001\022\021\n\tOpenPrice\030\007" +
      " \001(\001\022\022\n\nClosePrice\030\010 \001(\001\022\027\n\017UpperLimitP" +
      "rice\030\t \001(\001\022\027\n\017LowerLimitPrice\030\n \001(\001\022\027\n\017S" +
      "ettlementPrice\030\013 \001(\001\022\021\n\tSplitDate\030\014 \001(\t\022" +
      "\021\n\tSplitFrom\030\r \001(\001\022\017\n\007SplitTo\030\016 \001(\001\022\026\n\016S" +
      "plitDirection\030\017 \001(\005\022\027\n\017ExDividendsDate\030" +
      "\020 \001(\t\022\030\n\020ExDividendsValue\030\021 \001(\001\022\024\n\014Domin" +
      "antInst\030\022 \001(\tB\017\n\rcom.yry.quote"
    };
    // Receives the built FileDescriptor and stores it in descriptor; it returns null, so no
    // extension registry is handed back.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @java.lang.Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the data with an empty dependency array, so the schema imports no
    // other descriptors.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 picks the first message type in the file, the one the Statistics class binds to.
    internal_static_quote_Statistics_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must match the accessor stems, such as getTradingDay, hasTradingDay and
    // setTradingDay, and follow descriptor field order 1 to 18; a name that matches no method
    // makes table initialization fail when reflection first uses it.
    internal_static_quote_Statistics_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_Statistics_descriptor,
        new java.lang.String[] { "TradingDay", "PreTradingDay", "PreSettlementPrice", "PreClosePrice", "PreOpenInterest", "PreDelta", "OpenPrice", "ClosePrice", "UpperLimitPrice", "LowerLimitPrice", "SettlementPrice", "SplitDate", "SplitFrom", "SplitTo", "SplitDirection", "ExDividendsDate", "ExDividendsValue", "DominantInst", });
  }
}
