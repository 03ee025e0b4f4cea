/*
 * Defines the quote.Min message: an immutable value made of eighteen optional numeric fields,
 * together with the builder that creates and edits it and the schema that describes it. Data
 * enters in one of two ways. Min.Builder setters followed by build() produce a message, and PARSER
 * decodes wire-format tags straight into a message's private fields. Either way, each field's
 * presence is recorded as one bit in a mask. That mask, not the stored values, decides what hasX
 * reports and what writeTo and getSerializedSize emit, so a field set to zero still round-trips.
 * The static block at the end builds the descriptor and field accessor table that reflective
 * access needs, and fields this type does not recognise are kept as unknown fields.
 */
package com.alvelor.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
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

/**
 * Holder class with no instances; it groups the message type, its builder and the shared
 * descriptor state.
 */
public final class MinOuterClass {
  /**
   * Private so the holder cannot be created; every member is static.
   */
  private MinOuterClass() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Min and Min.Builder, so code that only reads can accept either a
   * built message or a builder in progress. For each field, hasX reports whether it was set and
   * getX returns its value, which is zero when the field is unset.
   */
  public interface MinOrBuilder extends
      MessageOrBuilder {

    // optional int64 TradingDay = 1;
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    boolean hasTradingDay();
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    long getTradingDay();

    // optional int64 Time = 2;
    /**
     * <code>optional int64 Time = 2;</code>
     */
    boolean hasTime();
    /**
     * <code>optional int64 Time = 2;</code>
     */
    long getTime();

    // optional double Price = 3;
    /**
     * <code>optional double Price = 3;</code>
     */
    boolean hasPrice();
    /**
     * <code>optional double Price = 3;</code>
     */
    double getPrice();

    // optional int64 Volume = 4;
    /**
     * <code>optional int64 Volume = 4;</code>
     */
    boolean hasVolume();
    /**
     * <code>optional int64 Volume = 4;</code>
     */
    long getVolume();

    // optional double Amount = 5;
    /**
     * <code>optional double Amount = 5;</code>
     */
    boolean hasAmount();
    /**
     * <code>optional double Amount = 5;</code>
     */
    double getAmount();

    // optional int64 TickCount = 6;
    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    boolean hasTickCount();
    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    long getTickCount();

    // optional int64 Inner = 7;
    /**
     * <code>optional int64 Inner = 7;</code>
     */
    boolean hasInner();
    /**
     * <code>optional int64 Inner = 7;</code>
     */
    long getInner();

    // optional int64 Outter = 8;
    /**
     * <code>optional int64 Outter = 8;</code>
     */
    boolean hasOutter();
    /**
     * <code>optional int64 Outter = 8;</code>
     */
    long getOutter();

    // optional int64 UnmismatchVolume = 9;
    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     */
    boolean hasUnmismatchVolume();
    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     */
    long getUnmismatchVolume();

    // optional int32 UnmismatchFlag = 10;
    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     */
    boolean hasUnmismatchFlag();
    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     */
    int getUnmismatchFlag();

    // optional double High = 11;
    /**
     * <code>optional double High = 11;</code>
     */
    boolean hasHigh();
    /**
     * <code>optional double High = 11;</code>
     */
    double getHigh();

    // optional double Low = 12;
    /**
     * <code>optional double Low = 12;</code>
     */
    boolean hasLow();
    /**
     * <code>optional double Low = 12;</code>
     */
    double getLow();

    // optional double FFast = 13;
    /**
     * <code>optional double FFast = 13;</code>
     */
    boolean hasFFast();
    /**
     * <code>optional double FFast = 13;</code>
     */
    double getFFast();

    // optional double FSlow = 14;
    /**
     * <code>optional double FSlow = 14;</code>
     */
    boolean hasFSlow();
    /**
     * <code>optional double FSlow = 14;</code>
     */
    double getFSlow();

    // optional double AvgPrice = 15;
    /**
     * <code>optional double AvgPrice = 15;</code>
     */
    boolean hasAvgPrice();
    /**
     * <code>optional double AvgPrice = 15;</code>
     */
    double getAvgPrice();

    // optional int64 AfterTradeVolume = 16;
    /**
     * <code>optional int64 AfterTradeVolume = 16;</code>
     */
    boolean hasAfterTradeVolume();
    /**
     * <code>optional int64 AfterTradeVolume = 16;</code>
     */
    long getAfterTradeVolume();

    // optional double AfterTradeAmount = 17;
    /**
     * <code>optional double AfterTradeAmount = 17;</code>
     */
    boolean hasAfterTradeAmount();
    /**
     * <code>optional double AfterTradeAmount = 17;</code>
     */
    double getAfterTradeAmount();

    // optional int64 OpenInterest = 18;
    /**
     * <code>optional int64 OpenInterest = 18;</code>
     */
    boolean hasOpenInterest();
    /**
     * <code>optional int64 OpenInterest = 18;</code>
     */
    long getOpenInterest();
  }
  /**
   * Protobuf type {@code quote.Min}
   */
  public static final class Min extends
      GeneratedMessage
      implements MinOrBuilder {
    // Use Min.newBuilder() to construct.
    private Min(GeneratedMessage.Builder<?> builder) {
      // Only the base state and the unknown fields come from the builder here; buildPartial
      // assigns the eighteen values and the presence mask on the new object right after this
      // returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used for the default instance only. The boolean is ignored, unknown fields start as the
     * shared empty set, and the field values are left for initFields in the static block.
     */
    private Min(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message, assigned once in the static block near the end of this class; its
     * presence mask is 0, so every hasX on it returns false.
     */
    private static final Min defaultInstance;
    public static Min getDefaultInstance() {
      // Returns the same object on every call, so comparing against it with == is meaningful, as
      // Builder.mergeFrom does.
      return defaultInstance;
    }

    public Min getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields this type does not declare, kept from parsing or merging so that writeTo can emit
     * them again after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER. It reads one tag at a time, stores known fields and sets
     * their presence bits, and sends everything else to the unknown set, until the input ends or
     * an end-group tag appears.
     */
    private Min(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Resets every value to zero before reading, so fields absent from the input report 0 from
      // their getters.
      initFields();
      // This local collects unrecognised fields and shadows the final field of the same name,
      // which is assigned exactly once, in the finally block.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; readTag returns 0
          // at the end of the input or at a length limit, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not listed below go to the unknown set, including a known field number sent
            // with an unexpected wire type; parseUnknownField returns false for an end-group tag,
            // which also stops reading. This label's position before the other cases does not
            // matter, since Java matches cases by value.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. Each case sets the
            // field's presence bit and stores the value, so if a field appears twice in the input,
            // the later value overwrites the earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              tradingDay_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            // Tag 25 is field 3 with wire type 1 (fixed 64-bit): 3 << 3 | 1 = 25. Every double
            // field here is tagged this way and read as eight little-endian bytes.
            case 25: {
              bitField0_ |= 0x00000004;
              price_ = input.readDouble();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              volume_ = input.readInt64();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              amount_ = input.readDouble();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              tickCount_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              inner_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              outter_ = input.readInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              unmismatchVolume_ = input.readInt64();
              break;
            }
            // Tag 80 = 10 << 3 is the only int32 field; readInt32 reads a varint and keeps its low
            // 32 bits.
            case 80: {
              bitField0_ |= 0x00000200;
              unmismatchFlag_ = input.readInt32();
              break;
            }
            case 89: {
              bitField0_ |= 0x00000400;
              high_ = input.readDouble();
              break;
            }
            case 97: {
              bitField0_ |= 0x00000800;
              low_ = input.readDouble();
              break;
            }
            case 105: {
              bitField0_ |= 0x00001000;
              fFast_ = input.readDouble();
              break;
            }
            case 113: {
              bitField0_ |= 0x00002000;
              fSlow_ = input.readDouble();
              break;
            }
            case 121: {
              bitField0_ |= 0x00004000;
              avgPrice_ = input.readDouble();
              break;
            }
            // Tag 128 = 16 << 3 is field 16 as a varint; from field 16 on, the tag itself takes
            // two bytes on the wire.
            case 128: {
              bitField0_ |= 0x00008000;
              afterTradeVolume_ = input.readInt64();
              break;
            }
            // Tag 137 = 17 << 3 | 1, a fixed 64-bit double.
            case 137: {
              bitField0_ |= 0x00010000;
              afterTradeAmount_ = input.readDouble();
              break;
            }
            // Tag 144 = 18 << 3, the highest known field number.
            case 144: {
              bitField0_ |= 0x00020000;
              openInterest_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so a caller such as
        // Builder.mergeFrom can keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped so callers see a single exception type, which again
        // carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message ends up with a built,
        // immutable unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the message descriptor from the outer class; touching that static field runs the outer
     * static initialiser if it has not run yet.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.alvelor.quote.MinOuterClass.internal_static_quote_Min_descriptor;
    }

    /**
     * Binds the shared accessor table to Min and Builder before returning it, so that reflective
     * getField and setField calls can find the accessor methods.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.alvelor.quote.MinOuterClass.internal_static_quote_Min_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Min.class, Builder.class);
    }

    /**
     * Shared parser. parsePartialFrom builds a Min directly through the parsing constructor
     * without checking isInitialized; the inherited parseFrom variants do check it, which always
     * passes here.
     */
    public static Parser<Min> PARSER =
        new AbstractParser<Min>() {
      public Min parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Min(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Min> getParserForType() {
      // Returns the same shared parser for every instance.
      return PARSER;
    }

    /**
     * Presence mask in which bit (1 << (n - 1)) marks field number n as set. For example,
     * TradingDay (1) is 0x00000001, UnmismatchFlag (10) is 0x00000200, and OpenInterest (18) is
     * 0x00020000.
     */
    private int bitField0_;
    // optional int64 TradingDay = 1;
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    /**
     * Holds 0 while the field is absent, so getTradingDay cannot tell "unset" from "set to 0"; use
     * hasTradingDay to distinguish them.
     */
    private long tradingDay_;
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    public boolean hasTradingDay() {
      // Tests bit 0x00000001 of the mask; every hasX below follows the same pattern with its own
      // bit.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    public long getTradingDay() {
      // Returns the stored value whether or not the presence bit is set.
      return tradingDay_;
    }

    // optional int64 Time = 2;
    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
    /**
     * <code>optional int64 Time = 2;</code>
     */
    public boolean hasTime() {
      // Bit 0x00000002 belongs to field 2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 Time = 2;</code>
     */
    public long getTime() {
      return time_;
    }

    // optional double Price = 3;
    public static final int PRICE_FIELD_NUMBER = 3;
    private double price_;
    /**
     * <code>optional double Price = 3;</code>
     */
    public boolean hasPrice() {
      // Bit 0x00000004 belongs to field 3; a price set to 0.0 still reports true here.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double Price = 3;</code>
     */
    public double getPrice() {
      return price_;
    }

    // optional int64 Volume = 4;
    public static final int VOLUME_FIELD_NUMBER = 4;
    private long volume_;
    /**
     * <code>optional int64 Volume = 4;</code>
     */
    public boolean hasVolume() {
      // Bit 0x00000008 belongs to field 4.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 Volume = 4;</code>
     */
    public long getVolume() {
      return volume_;
    }

    // optional double Amount = 5;
    public static final int AMOUNT_FIELD_NUMBER = 5;
    private double amount_;
    /**
     * <code>optional double Amount = 5;</code>
     */
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double Amount = 5;</code>
     */
    public double getAmount() {
      return amount_;
    }

    // optional int64 TickCount = 6;
    public static final int TICKCOUNT_FIELD_NUMBER = 6;
    private long tickCount_;
    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    public boolean hasTickCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    public long getTickCount() {
      return tickCount_;
    }

    // optional int64 Inner = 7;
    public static final int INNER_FIELD_NUMBER = 7;
    private long inner_;
    /**
     * <code>optional int64 Inner = 7;</code>
     */
    public boolean hasInner() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 Inner = 7;</code>
     */
    public long getInner() {
      return inner_;
    }

    // optional int64 Outter = 8;
    public static final int OUTTER_FIELD_NUMBER = 8;
    private long outter_;
    /**
     * <code>optional int64 Outter = 8;</code>
     */
    public boolean hasOutter() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int64 Outter = 8;</code>
     */
    public long getOutter() {
      return outter_;
    }

    // optional int64 UnmismatchVolume = 9;
    public static final int UNMISMATCHVOLUME_FIELD_NUMBER = 9;
    private long unmismatchVolume_;
    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     */
    public boolean hasUnmismatchVolume() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     */
    public long getUnmismatchVolume() {
      return unmismatchVolume_;
    }

    // optional int32 UnmismatchFlag = 10;
    public static final int UNMISMATCHFLAG_FIELD_NUMBER = 10;
    /**
     * The only field stored as int rather than long or double.
     */
    private int unmismatchFlag_;
    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     */
    public boolean hasUnmismatchFlag() {
      // Bit 0x00000200 is 1 << 9, for field 10.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     */
    public int getUnmismatchFlag() {
      return unmismatchFlag_;
    }

    // optional double High = 11;
    public static final int HIGH_FIELD_NUMBER = 11;
    private double high_;
    /**
     * <code>optional double High = 11;</code>
     */
    public boolean hasHigh() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional double High = 11;</code>
     */
    public double getHigh() {
      return high_;
    }

    // optional double Low = 12;
    public static final int LOW_FIELD_NUMBER = 12;
    private double low_;
    /**
     * <code>optional double Low = 12;</code>
     */
    public boolean hasLow() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional double Low = 12;</code>
     */
    public double getLow() {
      return low_;
    }

    // optional double FFast = 13;
    public static final int FFAST_FIELD_NUMBER = 13;
    private double fFast_;
    /**
     * <code>optional double FFast = 13;</code>
     */
    public boolean hasFFast() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional double FFast = 13;</code>
     */
    public double getFFast() {
      return fFast_;
    }

    // optional double FSlow = 14;
    public static final int FSLOW_FIELD_NUMBER = 14;
    private double fSlow_;
    /**
     * <code>optional double FSlow = 14;</code>
     */
    public boolean hasFSlow() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional double FSlow = 14;</code>
     */
    public double getFSlow() {
      return fSlow_;
    }

    // optional double AvgPrice = 15;
    public static final int AVGPRICE_FIELD_NUMBER = 15;
    private double avgPrice_;
    /**
     * <code>optional double AvgPrice = 15;</code>
     */
    public boolean hasAvgPrice() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional double AvgPrice = 15;</code>
     */
    public double getAvgPrice() {
      return avgPrice_;
    }

    // optional int64 AfterTradeVolume = 16;
    public static final int AFTERTRADEVOLUME_FIELD_NUMBER = 16;
    private long afterTradeVolume_;
    /**
     * <code>optional int64 AfterTradeVolume = 16;</code>
     */
    public boolean hasAfterTradeVolume() {
      // Bit 0x00008000 is 1 << 15, for field 16.
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int64 AfterTradeVolume = 16;</code>
     */
    public long getAfterTradeVolume() {
      return afterTradeVolume_;
    }

    // optional double AfterTradeAmount = 17;
    public static final int AFTERTRADEAMOUNT_FIELD_NUMBER = 17;
    private double afterTradeAmount_;
    /**
     * <code>optional double AfterTradeAmount = 17;</code>
     */
    public boolean hasAfterTradeAmount() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional double AfterTradeAmount = 17;</code>
     */
    public double getAfterTradeAmount() {
      return afterTradeAmount_;
    }

    // optional int64 OpenInterest = 18;
    public static final int OPENINTEREST_FIELD_NUMBER = 18;
    private long openInterest_;
    /**
     * <code>optional int64 OpenInterest = 18;</code>
     */
    public boolean hasOpenInterest() {
      // Bit 0x00020000 is 1 << 17, for field 18, the highest bit this mask uses.
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional int64 OpenInterest = 18;</code>
     */
    public long getOpenInterest() {
      return openInterest_;
    }

    /**
     * Sets all eighteen values to zero without touching bitField0_. It is used before parsing and
     * for the default instance, where the mask is already 0.
     */
    private void initFields() {
      tradingDay_ = 0L;
      time_ = 0L;
      price_ = 0D;
      volume_ = 0L;
      amount_ = 0D;
      tickCount_ = 0L;
      inner_ = 0L;
      outter_ = 0L;
      unmismatchVolume_ = 0L;
      unmismatchFlag_ = 0;
      high_ = 0D;
      low_ = 0D;
      fFast_ = 0D;
      fSlow_ = 0D;
      avgPrice_ = 0D;
      afterTradeVolume_ = 0L;
      afterTradeAmount_ = 0D;
      openInterest_ = 0L;
    }
    /**
     * Cached three-state result: -1 means not yet computed, 1 means true, and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so there is nothing to check before caching success; in practice the
      // value 0 is never reached.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set fields in ascending field-number order, then the unknown fields; unset fields
     * produce no bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing so that later size queries reuse it; the bytes
      // written below do not depend on the result.
      getSerializedSize();
      // Each block writes only when its presence bit is set, and a field set to 0 is still
      // written, because the test is on the bit, not on the value.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A double is always written as a one-byte tag plus eight bytes, whatever its value.
        output.writeDouble(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, volume_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, amount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, tickCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, inner_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, outter_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, unmismatchVolume_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        // writeInt32 sign-extends negative values, so a negative UnmismatchFlag takes a ten-byte
        // varint, the same as a negative int64.
        output.writeInt32(10, unmismatchFlag_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeDouble(11, high_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeDouble(12, low_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeDouble(13, fFast_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(14, fSlow_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(15, avgPrice_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // Field 16 onward needs a two-byte tag, which getSerializedSize accounts for.
        output.writeInt64(16, afterTradeVolume_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeDouble(17, afterTradeAmount_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeInt64(18, openInterest_);
      }
      // Unknown fields come last, after all known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Caching is sound because no shown method changes a Min after
     * buildPartial returns it.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each set field costs its tag bytes plus its value bytes. For example, TradingDay = 5 costs
      // 1 + 1 = 2 bytes, Price costs 1 + 8 = 9 bytes for any value, AfterTradeVolume = 5 costs 2 +
      // 1 = 3 bytes because tag 128 needs two varint bytes, and a negative int64 costs 1 + 10 = 11
      // bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeDoubleSize(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(4, volume_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeDoubleSize(5, amount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(6, tickCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, inner_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt64Size(8, outter_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt64Size(9, unmismatchVolume_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(10, unmismatchFlag_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeDoubleSize(11, high_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeDoubleSize(12, low_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeDoubleSize(13, fFast_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeDoubleSize(14, fSlow_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeDoubleSize(15, avgPrice_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeInt64Size(16, afterTradeVolume_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream
          .computeDoubleSize(17, afterTradeAmount_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream
          .computeInt64Size(18, openInterest_);
      }
      // Unknown fields are added so the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed Java serialization version for this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the base class, which substitutes an object holding the message's protobuf
     * bytes during Java serialization.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER. Malformed input raises
     * InvalidProtocolBufferException, and fields missing from the input simply report hasX as
     * false.
     */
    public static Min parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Min parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses the whole array as a single message.
     */
    public static Min parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Min parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the end of the stream, so the whole stream must hold exactly one message.
     */
    public static Min parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Min parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited variants first read a varint length and then exactly that many bytes, so several
     * messages can follow one another in a single stream; they return null if the stream is
     * already at its end.
     */
    public static Min parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Min parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * The caller's stream position advances past the message, so further reads on the same
     * CodedInputStream continue after it.
     */
    public static Min parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Min parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The new builder starts with every field unset and every value at zero.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The builder receives only the fields set in prototype, plus its unknown fields.
     */
    public static Builder newBuilder(Min prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder holds its own values, so editing it leaves this message unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used when this message is edited through a parent builder; changes made here are reported
      // to that parent via onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code quote.Min}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements MinOrBuilder {
      /**
       * Same descriptor as Min.getDescriptor, exposed on the builder type.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.alvelor.quote.MinOuterClass.internal_static_quote_Min_descriptor;
      }

      /**
       * Same shared accessor table as the message uses, bound to both classes.
       */
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.alvelor.quote.MinOuterClass.internal_static_quote_Min_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Min.class, Builder.class);
      }

      // Construct using com.alvelor.quote.MinOuterClass.Min.newBuilder()
      private Builder() {
        // The constructor leaves all fields at Java's defaults: zero values and an empty mask.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch body is empty, so this does nothing whatever the flag holds.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * After the base class clears the unknown fields, this resets each value to zero and clears
       * its presence bit, leaving the builder equal to a fresh one.
       */
      public Builder clear() {
        super.clear();
        tradingDay_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        price_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        volume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        amount_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        tickCount_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        inner_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        outter_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        unmismatchVolume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        unmismatchFlag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        high_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000400);
        low_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000800);
        fFast_ = 0D;
        bitField0_ = (bitField0_ & ~0x00001000);
        fSlow_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        avgPrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        afterTradeVolume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        afterTradeAmount_ = 0D;
        bitField0_ = (bitField0_ & ~0x00010000);
        openInterest_ = 0L;
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      /**
       * Makes an independent copy by building a partial message from this builder and merging it
       * into a new builder; set fields and unknown fields carry over, and unset values are zero on
       * both sides anyway.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.alvelor.quote.MinOuterClass.internal_static_quote_Min_descriptor;
      }

      public Min getDefaultInstanceForType() {
        return Min.getDefaultInstance();
      }

      /**
       * Checks that the result is initialized, but Min.isInitialized always returns true here, so
       * build never throws and behaves like buildPartial.
       */
      public Min build() {
        Min result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message and copies all eighteen values unconditionally, but copies a presence
       * bit only when it is set, keeping the same bit for each field. For example, a builder with
       * only Price and Volume set has mask 0x0000000C and produces a message whose mask is
       * 0x0000000C, with its other values zero.
       */
      public Min buildPartial() {
        Min result = new Min(this);
        // Snapshot of the builder's mask; to_bitField0_ collects the bits for the result, because
        // the message keeps a mask of its own.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.tradingDay_ = tradingDay_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.price_ = price_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.volume_ = volume_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.tickCount_ = tickCount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.inner_ = inner_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.outter_ = outter_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.unmismatchVolume_ = unmismatchVolume_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.unmismatchFlag_ = unmismatchFlag_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.high_ = high_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.low_ = low_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.fFast_ = fFast_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.fSlow_ = fSlow_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.avgPrice_ = avgPrice_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.afterTradeVolume_ = afterTradeVolume_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.afterTradeAmount_ = afterTradeAmount_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.openInterest_ = openInterest_;
        // The mask is stored after every value and before the result is returned, so the hasX and
        // getX calls on the result agree.
        result.bitField0_ = to_bitField0_;
        // Lets the base builder record that a message was produced from its current state.
        onBuilt();
        return result;
      }

      /**
       * Dispatches to the typed merge when other is a Min; any other message type goes to the base
       * class's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Min) {
          return mergeFrom((Min)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields that other has set; fields that other leaves unset keep this
       * builder's values. For example, a builder holding Price 10 merged with an other holding
       * only Volume 5 ends with Price 10 and Volume 5, while an other holding Price 7 would
       * replace the 10.
       */
      public Builder mergeFrom(Min other) {
        // Shortcut for the shared empty message, which has no set fields and no unknown fields, so
        // merging it would change nothing.
        if (other == Min.getDefaultInstance()) return this;
        if (other.hasTradingDay()) {
          // Goes through the public setter, so the presence bit is set and onChanged fires for
          // each copied field.
          setTradingDay(other.getTradingDay());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasPrice()) {
          setPrice(other.getPrice());
        }
        if (other.hasVolume()) {
          setVolume(other.getVolume());
        }
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasTickCount()) {
          setTickCount(other.getTickCount());
        }
        if (other.hasInner()) {
          setInner(other.getInner());
        }
        if (other.hasOutter()) {
          setOutter(other.getOutter());
        }
        if (other.hasUnmismatchVolume()) {
          setUnmismatchVolume(other.getUnmismatchVolume());
        }
        if (other.hasUnmismatchFlag()) {
          setUnmismatchFlag(other.getUnmismatchFlag());
        }
        if (other.hasHigh()) {
          setHigh(other.getHigh());
        }
        if (other.hasLow()) {
          setLow(other.getLow());
        }
        if (other.hasFFast()) {
          setFFast(other.getFFast());
        }
        if (other.hasFSlow()) {
          setFSlow(other.getFSlow());
        }
        if (other.hasAvgPrice()) {
          setAvgPrice(other.getAvgPrice());
        }
        if (other.hasAfterTradeVolume()) {
          setAfterTradeVolume(other.getAfterTradeVolume());
        }
        if (other.hasAfterTradeAmount()) {
          setAfterTradeAmount(other.getAfterTradeAmount());
        }
        if (other.hasOpenInterest()) {
          setOpenInterest(other.getOpenInterest());
        }
        // Unknown fields from both sides are combined rather than replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, because no field is required.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and merges it into this builder. On a parse error, the
       * partial message carried by the exception is still merged in the finally block before the
       * exception propagates, so fields read before the error remain in this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Min parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Min) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence mask, using the same bit layout as Min.bitField0_; buildPartial
       * copies it bit by bit.
       */
      private int bitField0_;

      // optional int64 TradingDay = 1;
      private long tradingDay_ ;
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public boolean hasTradingDay() {
        // Same bit test as the message, applied to the builder's own mask.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public long getTradingDay() {
        // Returns 0 when the field was never set or has been cleared.
        return tradingDay_;
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public Builder setTradingDay(long value) {
        // Setting marks the field present even when the value is 0, so it will appear on the wire
        // in the built message.
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        // Tells a parent builder, if there is one, that this builder's content changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public Builder clearTradingDay() {
        // Clearing drops the presence bit and restores the zero default, so the field is left out
        // of the next built message and its output.
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 Time = 2;
      private long time_ ;
      /**
       * <code>optional int64 Time = 2;</code>
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 Time = 2;</code>
       */
      public long getTime() {
        return time_;
      }
      /**
       * <code>optional int64 Time = 2;</code>
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Time = 2;</code>
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      // optional double Price = 3;
      private double price_ ;
      /**
       * <code>optional double Price = 3;</code>
       */
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double Price = 3;</code>
       */
      public double getPrice() {
        return price_;
      }
      /**
       * <code>optional double Price = 3;</code>
       */
      public Builder setPrice(double value) {
        // Any double is accepted, including NaN and infinities; there is no range check.
        bitField0_ |= 0x00000004;
        price_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Price = 3;</code>
       */
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 Volume = 4;
      private long volume_ ;
      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public long getVolume() {
        return volume_;
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public Builder setVolume(long value) {
        // Any long is accepted; negative values cost ten varint bytes when written.
        bitField0_ |= 0x00000008;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000008);
        volume_ = 0L;
        onChanged();
        return this;
      }

      // optional double Amount = 5;
      private double amount_ ;
      /**
       * <code>optional double Amount = 5;</code>
       */
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional double Amount = 5;</code>
       */
      public double getAmount() {
        return amount_;
      }
      /**
       * <code>optional double Amount = 5;</code>
       */
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000010;
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Amount = 5;</code>
       */
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        amount_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 TickCount = 6;
      private long tickCount_ ;
      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public boolean hasTickCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public long getTickCount() {
        return tickCount_;
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public Builder setTickCount(long value) {
        bitField0_ |= 0x00000020;
        tickCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        tickCount_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 Inner = 7;
      private long inner_ ;
      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public boolean hasInner() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public long getInner() {
        return inner_;
      }
      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public Builder setInner(long value) {
        // Like every setter here, this returns the same builder, so calls can be chained.
        bitField0_ |= 0x00000040;
        inner_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public Builder clearInner() {
        bitField0_ = (bitField0_ & ~0x00000040);
        inner_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 Outter = 8;
      private long outter_ ;
      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public boolean hasOutter() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public long getOutter() {
        return outter_;
      }
      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public Builder setOutter(long value) {
        bitField0_ |= 0x00000080;
        outter_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public Builder clearOutter() {
        bitField0_ = (bitField0_ & ~0x00000080);
        outter_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 UnmismatchVolume = 9;
      private long unmismatchVolume_ ;
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       */
      public boolean hasUnmismatchVolume() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       */
      public long getUnmismatchVolume() {
        return unmismatchVolume_;
      }
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       */
      public Builder setUnmismatchVolume(long value) {
        bitField0_ |= 0x00000100;
        unmismatchVolume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       */
      public Builder clearUnmismatchVolume() {
        bitField0_ = (bitField0_ & ~0x00000100);
        unmismatchVolume_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 UnmismatchFlag = 10;
      private int unmismatchFlag_ ;
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       */
      public boolean hasUnmismatchFlag() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       */
      public int getUnmismatchFlag() {
        return unmismatchFlag_;
      }
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       */
      public Builder setUnmismatchFlag(int value) {
        // Stores the int as given; a negative value is written as a ten-byte varint.
        bitField0_ |= 0x00000200;
        unmismatchFlag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       */
      public Builder clearUnmismatchFlag() {
        bitField0_ = (bitField0_ & ~0x00000200);
        unmismatchFlag_ = 0;
        onChanged();
        return this;
      }

      // optional double High = 11;
      private double high_ ;
      /**
       * <code>optional double High = 11;</code>
       */
      public boolean hasHigh() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional double High = 11;</code>
       */
      public double getHigh() {
        return high_;
      }
      /**
       * <code>optional double High = 11;</code>
       */
      public Builder setHigh(double value) {
        // There is no check against Low or Price; the setter stores whatever it is given.
        bitField0_ |= 0x00000400;
        high_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double High = 11;</code>
       */
      public Builder clearHigh() {
        bitField0_ = (bitField0_ & ~0x00000400);
        high_ = 0D;
        onChanged();
        return this;
      }

      // optional double Low = 12;
      private double low_ ;
      /**
       * <code>optional double Low = 12;</code>
       */
      public boolean hasLow() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional double Low = 12;</code>
       */
      public double getLow() {
        return low_;
      }
      /**
       * <code>optional double Low = 12;</code>
       */
      public Builder setLow(double value) {
        bitField0_ |= 0x00000800;
        low_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Low = 12;</code>
       */
      public Builder clearLow() {
        bitField0_ = (bitField0_ & ~0x00000800);
        low_ = 0D;
        onChanged();
        return this;
      }

      // optional double FFast = 13;
      private double fFast_ ;
      /**
       * <code>optional double FFast = 13;</code>
       */
      public boolean hasFFast() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional double FFast = 13;</code>
       */
      public double getFFast() {
        return fFast_;
      }
      /**
       * <code>optional double FFast = 13;</code>
       */
      public Builder setFFast(double value) {
        // Bit 0x00001000 is 1 << 12, for field 13.
        bitField0_ |= 0x00001000;
        fFast_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double FFast = 13;</code>
       */
      public Builder clearFFast() {
        bitField0_ = (bitField0_ & ~0x00001000);
        fFast_ = 0D;
        onChanged();
        return this;
      }

      // optional double FSlow = 14;
      private double fSlow_ ;
      /**
       * <code>optional double FSlow = 14;</code>
       */
      public boolean hasFSlow() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional double FSlow = 14;</code>
       */
      public double getFSlow() {
        return fSlow_;
      }
      /**
       * <code>optional double FSlow = 14;</code>
       */
      public Builder setFSlow(double value) {
        // Bit 0x00002000 is 1 << 13, for field 14.
        bitField0_ |= 0x00002000;
        fSlow_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double FSlow = 14;</code>
       */
      public Builder clearFSlow() {
        bitField0_ = (bitField0_ & ~0x00002000);
        fSlow_ = 0D;
        onChanged();
        return this;
      }

      // optional double AvgPrice = 15;
      private double avgPrice_ ;
      /**
       * <code>optional double AvgPrice = 15;</code>
       */
      public boolean hasAvgPrice() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional double AvgPrice = 15;</code>
       */
      public double getAvgPrice() {
        return avgPrice_;
      }
      /**
       * <code>optional double AvgPrice = 15;</code>
       */
      public Builder setAvgPrice(double value) {
        // Bit 0x00004000 is 1 << 14, for field 15.
        bitField0_ |= 0x00004000;
        avgPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double AvgPrice = 15;</code>
       */
      public Builder clearAvgPrice() {
        bitField0_ = (bitField0_ & ~0x00004000);
        avgPrice_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 AfterTradeVolume = 16;
      private long afterTradeVolume_ ;
      /**
       * <code>optional int64 AfterTradeVolume = 16;</code>
       */
      public boolean hasAfterTradeVolume() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional int64 AfterTradeVolume = 16;</code>
       */
      public long getAfterTradeVolume() {
        return afterTradeVolume_;
      }
      /**
       * <code>optional int64 AfterTradeVolume = 16;</code>
       */
      public Builder setAfterTradeVolume(long value) {
        // Bit 0x00008000 belongs to field 16, whose value costs two tag bytes when written.
        bitField0_ |= 0x00008000;
        afterTradeVolume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 AfterTradeVolume = 16;</code>
       */
      public Builder clearAfterTradeVolume() {
        bitField0_ = (bitField0_ & ~0x00008000);
        afterTradeVolume_ = 0L;
        onChanged();
        return this;
      }

      // optional double AfterTradeAmount = 17;
      private double afterTradeAmount_ ;
      /**
       * <code>optional double AfterTradeAmount = 17;</code>
       */
      public boolean hasAfterTradeAmount() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional double AfterTradeAmount = 17;</code>
       */
      public double getAfterTradeAmount() {
        return afterTradeAmount_;
      }
      /**
       * <code>optional double AfterTradeAmount = 17;</code>
       */
      public Builder setAfterTradeAmount(double value) {
        // Bit 0x00010000 is 1 << 16, for field 17.
        bitField0_ |= 0x00010000;
        afterTradeAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double AfterTradeAmount = 17;</code>
       */
      public Builder clearAfterTradeAmount() {
        bitField0_ = (bitField0_ & ~0x00010000);
        afterTradeAmount_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 OpenInterest = 18;
      private long openInterest_ ;
      /**
       * <code>optional int64 OpenInterest = 18;</code>
       */
      public boolean hasOpenInterest() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional int64 OpenInterest = 18;</code>
       */
      public long getOpenInterest() {
        return openInterest_;
      }
      /**
       * <code>optional int64 OpenInterest = 18;</code>
       */
      public Builder setOpenInterest(long value) {
        // Sets the highest presence bit used, 0x00020000, for field 18.
        bitField0_ |= 0x00020000;
        openInterest_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 OpenInterest = 18;</code>
       */
      public Builder clearOpenInterest() {
        // Clears bit 0x00020000 and restores the zero value, like the other clear methods.
        bitField0_ = (bitField0_ & ~0x00020000);
        openInterest_ = 0L;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:quote.Min)
    }

    static {
      // Creates the shared empty message through the no-init constructor; its mask starts at 0.
      defaultInstance = new Min(true);
      // Zeroes every value, so getX on the default instance returns 0.
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:quote.Min)
  }

  /**
   * Message descriptor filled in by the outer static block below; Min.getDescriptor and
   * Builder.getDescriptor both return it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_Min_descriptor;
  /**
   * Table mapping descriptor fields to accessor methods for reflective get and set; the static
   * block below creates it.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_Min_fieldAccessorTable;

  /**
   * Returns the file-level descriptor, which the assigner callback stores during static
   * initialisation.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for the file, split into string pieces. It is passed as-is to
    // internalBuildGeneratedFileFrom and must stay consistent with the field numbers and types
    // that Min reads and writes.
    String[] descriptorData = {
      "\n\017quote/min.proto\022\005quote\"\317\002\n\003Min\022\022\n\nTrad" +
      "ingDay\030\001 \001(\003\022\014\n\004Time\030\002 \001(\003\022\r\n\005Price\030\003 \001(" +
      "\001\022\016\n\006Volume\030\004 \001(\003\022\016\n\006Amount\030\005 \001(\001\022\021\n\tTick" +
      "Count\030\006 \001(\003\022\r\n\005Inner\030\007 \001(\003\022\016\n\006Outter\030\010 \001" +
      "(\003\022\030\n\020UnmismatchVolume\030\t \001(\003\022\026\n\016Unmismat" +
      "chFlag\030\n \001(\005\022\014\n\004High\030\013 \001(\001\022\013\n\003Low\030\014 \001(\001\022" +
      "\r\n\005FFast\030\r \001(\001\022\r\n\005FSlow\030\016 \001(\001\022\020\n\010AvgPric" +
      "e\030\017 \001(\001\022\030\n\020AfterTradeVolume\030\020 \001(\003\022\030\n\020Aft" +
      "erTradeAmount\030\021 \001(\001\022\024\n\014OpenInterest\030\022 \001(" +
      "\003B\017\n\rcom.yry.quote"
    };
    // Callback run once the file descriptor has been built. It stores the root descriptor and
    // returns null, so no extension registry is supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with no dependency files, as the empty array shows, and then
    // calls the assigner; this must happen before the lines below read getDescriptor().
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Min is the first message type in the file, at index 0.
    internal_static_quote_Min_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field-number order. When the table is first bound, it uses each name to
    // find methods such as getPrice, hasPrice and setPrice by reflection, so renaming an accessor
    // breaks reflective access.
    internal_static_quote_Min_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_Min_descriptor,
        new String[] { "TradingDay", "Time", "Price", "Volume", "Amount", "TickCount", "Inner", "Outter", "UnmismatchVolume", "UnmismatchFlag", "High", "Low", "FFast", "FSlow", "AvgPrice", "AfterTradeVolume", "AfterTradeAmount", "OpenInterest", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
