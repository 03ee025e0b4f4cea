/*
 * Defines the Protocol Buffers types for a quote tick: four enums keyed by wire number, a Tick
 * message with eleven optional fields, its mutable Builder, and the TickOrBuilder read interface
 * that both implement. A Tick comes from one of two places. The parsing constructor reads it,
 * reached through PARSER and the static parseFrom methods, or Builder.buildPartial copies builder
 * values and presence bits into a new message. Each field's presence is one bit in bitField0_, and
 * serialization writes only fields whose bit is set, then any unknown fields kept from parsing.
 * Every descriptor lookup, including each enum's getDescriptor, needs the outer static initializer
 * to have built the file descriptor from its embedded serialized form first.
 */
package com.alvelor.quote;

/**
 * Holder for the schema's nested types and its file descriptor; the private constructor means only
 * its static members and nested types are used.
 */
public final class TickOuterClass {
  private TickOuterClass() {}
  /**
   * The body is empty, so the given registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code quote.TypeOrderDirection}
   */
  public enum TypeOrderDirection
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>Order_In = 1;</code>
     */
    Order_In(0, 1),
    /**
     * <code>Order_Out = 2;</code>
     */
    Order_Out(1, 2),
    /**
     * <code>Order_Neutral = 3;</code>
     */
    Order_Neutral(2, 3),
    ;

    /**
     * <code>Order_In = 1;</code>
     */
    public static final int Order_In_VALUE = 1;
    /**
     * <code>Order_Out = 2;</code>
     */
    public static final int Order_Out_VALUE = 2;
    /**
     * <code>Order_Neutral = 3;</code>
     */
    public static final int Order_Neutral_VALUE = 3;


    /**
     * Returns the wire number, not the declaration position. For example, Order_Out returns 2
     * while its index is 1.
     */
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TypeOrderDirection valueOf(int value) {
      // Maps a wire number back to a constant and returns null for any number outside 1 to 3, such
      // as 0 or 4, so callers decoding untrusted numbers must check for null.
      switch (value) {
        case 1: return Order_In;
        case 2: return Order_Out;
        case 3: return Order_Neutral;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup that the protobuf runtime uses when it resolves this
     * enum by wire number.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TypeOrderDirection>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf(int), so unknown numbers resolve to null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<
        TypeOrderDirection> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TypeOrderDirection>() {
            public TypeOrderDirection findValueByNumber(int number) {
              return TypeOrderDirection.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up the value descriptor by index, the position in declaration order, because
      // descriptor value lists are ordered by position and not by number.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 0 among the file's enum types; this must match where this enum sits in the
      // serialized file descriptor, or the wrong descriptor is returned.
      return TickOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a fresh array copy on every call.
     */
    private static final TypeOrderDirection[] VALUES = values();

    public static TypeOrderDirection valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors from any other enum type by identity, since an index from another enum
      // would silently pick an unrelated constant here.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Indexes by descriptor position, which relies on the constants being declared in the same
      // order as in the descriptor.
      return VALUES[desc.getIndex()];
    }

    /**
     * Position of the constant in declaration and descriptor order; used only for descriptor
     * lookups.
     */
    private final int index;
    /**
     * Wire number written to and read from the encoded form.
     */
    private final int value;

    /**
     * Each constant passes its position and then its wire number; for this enum the number is
     * always the position plus one.
     */
    private TypeOrderDirection(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code quote.TypeFuturesProperty}
   */
  public enum TypeFuturesProperty
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>OpenDouble = 1;</code>
     */
    OpenDouble(0, 1),
    /**
     * <code>Open = 2;</code>
     */
    Open(1, 2),
    /**
     * <code>Change = 3;</code>
     */
    Change(2, 3),
    /**
     * <code>Close = 4;</code>
     */
    Close(3, 4),
    /**
     * <code>CloseDouble = 5;</code>
     */
    CloseDouble(4, 5),
    /**
     * <code>None = 6;</code>
     */
    None(5, 6),
    ;

    /**
     * <code>OpenDouble = 1;</code>
     */
    public static final int OpenDouble_VALUE = 1;
    /**
     * <code>Open = 2;</code>
     */
    public static final int Open_VALUE = 2;
    /**
     * <code>Change = 3;</code>
     */
    public static final int Change_VALUE = 3;
    /**
     * <code>Close = 4;</code>
     */
    public static final int Close_VALUE = 4;
    /**
     * <code>CloseDouble = 5;</code>
     */
    public static final int CloseDouble_VALUE = 5;
    /**
     * <code>None = 6;</code>
     */
    public static final int None_VALUE = 6;


    /**
     * Wire number of the constant. For example, Close returns 4 while its index is 3.
     */
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TypeFuturesProperty valueOf(int value) {
      // Unknown numbers, such as 0 or 7, return null rather than throwing.
      switch (value) {
        case 1: return OpenDouble;
        case 2: return Open;
        case 3: return Change;
        case 4: return Close;
        case 5: return CloseDouble;
        case 6: return None;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TypeFuturesProperty>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the runtime. It shares valueOf's null result for numbers it does not
     * know.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<
        TypeFuturesProperty> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TypeFuturesProperty>() {
            public TypeFuturesProperty findValueByNumber(int number) {
              return TypeFuturesProperty.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses the declaration index, not the wire number, to select the value descriptor.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Position 1 among the file's enum types, so it depends on this enum being the second one
      // declared in the file descriptor.
      return TickOuterClass.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values() so descriptor-based lookup avoids allocating an array per call.
     */
    private static final TypeFuturesProperty[] VALUES = values();

    public static TypeFuturesProperty valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Valid only while the declaration order here matches the descriptor's value order.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    /**
     * Stores the declaration position and the wire number. They differ by one for every constant
     * of this enum.
     */
    private TypeFuturesProperty(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code quote.TypeFuturesDirection}
   */
  public enum TypeFuturesDirection
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>Up = 1;</code>
     */
    Up(0, 1),
    /**
     * <code>Down = 2;</code>
     */
    Down(1, 2),
    /**
     * <code>NoChange = 3;</code>
     */
    NoChange(2, 3),
    ;

    /**
     * <code>Up = 1;</code>
     */
    public static final int Up_VALUE = 1;
    /**
     * <code>Down = 2;</code>
     */
    public static final int Down_VALUE = 2;
    /**
     * <code>NoChange = 3;</code>
     */
    public static final int NoChange_VALUE = 3;


    /**
     * Wire number, e.g. NoChange gives 3 although its index is 2.
     */
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TypeFuturesDirection valueOf(int value) {
      // Numbers other than 1, 2 or 3 yield null.
      switch (value) {
        case 1: return Up;
        case 2: return Down;
        case 3: return NoChange;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TypeFuturesDirection>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<
        TypeFuturesDirection> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TypeFuturesDirection>() {
            public TypeFuturesDirection findValueByNumber(int number) {
              return TypeFuturesDirection.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Third enum type in the file descriptor; a reordering there would make this return another
      // enum's descriptor.
      return TickOuterClass.getDescriptor().getEnumTypes().get(2);
    }

    private static final TypeFuturesDirection[] VALUES = values();

    public static TypeFuturesDirection valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The type check above ensures the index belongs to this enum before it is used as an array
      // position.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private TypeFuturesDirection(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code quote.TypeFuturesPropertyOut}
   */
  public enum TypeFuturesPropertyOut
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>Unknown = 0;</code>
     */
    Unknown(0, 0),
    /**
     * <code>OutChange = 1;</code>
     */
    OutChange(1, 1),
    /**
     * <code>MoreChange = 5;</code>
     */
    MoreChange(2, 5),
    /**
     * <code>EmptyChange = 9;</code>
     */
    EmptyChange(3, 9),
    /**
     * <code>DoubleOpenWhite = 10;</code>
     */
    DoubleOpenWhite(4, 10),
    /**
     * <code>DoubleOpenRed = 11;</code>
     */
    DoubleOpenRed(5, 11),
    /**
     * <code>DoubleOpenGreen = 12;</code>
     */
    DoubleOpenGreen(6, 12),
    /**
     * <code>MoreOpen = 14;</code>
     */
    MoreOpen(7, 14),
    /**
     * <code>OutOpen = 15;</code>
     */
    OutOpen(8, 15),
    /**
     * <code>EmptyOpen = 18;</code>
     */
    EmptyOpen(9, 18),
    /**
     * <code>DoubleCloseWhite = 20;</code>
     */
    DoubleCloseWhite(10, 20),
    /**
     * <code>DoubleCloseRed = 21;</code>
     */
    DoubleCloseRed(11, 21),
    /**
     * <code>DoubleCloseGreen = 22;</code>
     */
    DoubleCloseGreen(12, 22),
    /**
     * <code>MoreCloseGreen = 25;</code>
     */
    MoreCloseGreen(13, 25),
    /**
     * <code>OutClose = 26;</code>
     */
    OutClose(14, 26),
    /**
     * <code>EmptyCloseRed = 27;</code>
     */
    EmptyCloseRed(15, 27),
    ;

    /**
     * <code>Unknown = 0;</code>
     */
    public static final int Unknown_VALUE = 0;
    /**
     * <code>OutChange = 1;</code>
     */
    public static final int OutChange_VALUE = 1;
    /**
     * <code>MoreChange = 5;</code>
     */
    public static final int MoreChange_VALUE = 5;
    /**
     * <code>EmptyChange = 9;</code>
     */
    public static final int EmptyChange_VALUE = 9;
    /**
     * <code>DoubleOpenWhite = 10;</code>
     */
    public static final int DoubleOpenWhite_VALUE = 10;
    /**
     * <code>DoubleOpenRed = 11;</code>
     */
    public static final int DoubleOpenRed_VALUE = 11;
    /**
     * <code>DoubleOpenGreen = 12;</code>
     */
    public static final int DoubleOpenGreen_VALUE = 12;
    /**
     * <code>MoreOpen = 14;</code>
     */
    public static final int MoreOpen_VALUE = 14;
    /**
     * <code>OutOpen = 15;</code>
     */
    public static final int OutOpen_VALUE = 15;
    /**
     * <code>EmptyOpen = 18;</code>
     */
    public static final int EmptyOpen_VALUE = 18;
    /**
     * <code>DoubleCloseWhite = 20;</code>
     */
    public static final int DoubleCloseWhite_VALUE = 20;
    /**
     * <code>DoubleCloseRed = 21;</code>
     */
    public static final int DoubleCloseRed_VALUE = 21;
    /**
     * <code>DoubleCloseGreen = 22;</code>
     */
    public static final int DoubleCloseGreen_VALUE = 22;
    /**
     * <code>MoreCloseGreen = 25;</code>
     */
    public static final int MoreCloseGreen_VALUE = 25;
    /**
     * <code>OutClose = 26;</code>
     */
    public static final int OutClose_VALUE = 26;
    /**
     * <code>EmptyCloseRed = 27;</code>
     */
    public static final int EmptyCloseRed_VALUE = 27;


    /**
     * Wire number; unlike the other enums, the numbers here are not consecutive, so it must not be
     * confused with ordinal().
     */
    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TypeFuturesPropertyOut valueOf(int value) {
      // Numbers that fall in the gaps between declared values, such as 2, 13 or 19, and anything
      // above 27, return null, even though they lie inside the declared range.
      switch (value) {
        case 0: return Unknown;
        case 1: return OutChange;
        case 5: return MoreChange;
        case 9: return EmptyChange;
        case 10: return DoubleOpenWhite;
        case 11: return DoubleOpenRed;
        case 12: return DoubleOpenGreen;
        case 14: return MoreOpen;
        case 15: return OutOpen;
        case 18: return EmptyOpen;
        case 20: return DoubleCloseWhite;
        case 21: return DoubleCloseRed;
        case 22: return DoubleCloseGreen;
        case 25: return MoreCloseGreen;
        case 26: return OutClose;
        case 27: return EmptyCloseRed;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TypeFuturesPropertyOut>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<
        TypeFuturesPropertyOut> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TypeFuturesPropertyOut>() {
            public TypeFuturesPropertyOut findValueByNumber(int number) {
              return TypeFuturesPropertyOut.valueOf(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Selects by index, so MoreChange with number 5 maps to the value descriptor at position 2,
      // not position 5.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Fourth and last enum type in the file descriptor.
      return TickOuterClass.getDescriptor().getEnumTypes().get(3);
    }

    private static final TypeFuturesPropertyOut[] VALUES = values();

    public static TypeFuturesPropertyOut valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The descriptor index is the declaration position. For example, index 8 gives OutOpen,
      // whose wire number is 15.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    /**
     * The first argument counts 0 to 15 without gaps; the second is the sparse wire number.
     */
    private TypeFuturesPropertyOut(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code quote.Tick}
   */
  public  static final class Tick extends
      com.google.protobuf.GeneratedMessage
      implements TickOrBuilder {
    // Use Tick.newBuilder() to construct.
    private Tick(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // The superclass constructor receives the builder. The builder's unknown fields are carried
      // over so they are written back out on serialization.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create defaultInstance. Field values stay at Java defaults, with tradeType_
     * null, until the static block calls initFields.
     */
    private Tick(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no fields set; mergeFrom compares against it by identity to skip work.
     */
    private static final Tick defaultInstance = new Tick(true);
    public static Tick getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Returns the same shared default as getDefaultInstance.
     */
    public Tick getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire that this message has no case for, kept so they survive a parse
     * and reserialize round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses a Tick from a stream one tag at a time until end of input or an end-group tag. A tag
     * is the field number shifted left three bits, ORed with the wire type. Each known tag sets
     * its presence bit and stores the value. If a field appears more than once, the later value
     * overwrites the earlier one; Price 1.5 followed by Price 2.0 leaves 2.0.
     */
    private Tick(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Puts every field at its default first, so fields absent from the input read as 0, 0.0 or
      // the empty string.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which the 0 case below uses to stop the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java picks default only when no case label matches, so its position ahead of the
            // numbered cases does not change which tags reach it.
            default: {
              // Unrecognized tags are copied into unknownFields. A false return means an end-group
              // tag was read, which also ends the message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
            case 8: {
              bitField0_ |= 0x00000001;
              tradingDay_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              iD_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              time_ = input.readInt64();
              break;
            }
            // Tag 33 is field 4 with wire type 1, a fixed 64-bit double: 4 << 3 | 1.
            case 33: {
              bitField0_ |= 0x00000008;
              price_ = input.readDouble();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              volume_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              property_ = input.readInt64();
              break;
            }
            // Tag 58 is field 7 with wire type 2, length-delimited. The raw bytes are stored
            // undecoded, and getTradeType converts them to a String lazily.
            case 58: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              tradeType_ = bs;
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              virtual_ = input.readInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              futuresProperty_ = input.readInt64();
              break;
            }
            // Tag 81 is field 10 as a fixed 64-bit double: 10 << 3 | 1.
            case 81: {
              bitField0_ |= 0x00000200;
              openInterestDiff_ = input.readDouble();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              futuresDirection_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partially filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException with the same
        // message, and also carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message has its unknown fields
        // collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads the static descriptor field that the outer class's static initializer fills.
      return TickOuterClass.internal_static_quote_Tick_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective field accessors to the Tick and Builder classes the first time they
      // are needed.
      return TickOuterClass.internal_static_quote_Tick_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Tick.class, Tick.Builder.class);
    }

    /**
     * The entry point for every static parse method; each parse builds a new Tick through the
     * stream constructor.
     */
    public static com.google.protobuf.Parser<Tick> PARSER =
        new com.google.protobuf.AbstractParser<Tick>() {
      public Tick parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Returns the message without an initialization check. The runtime's parseFrom checks it
        // afterwards, and isInitialized never fails for this type.
        return new Tick(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Tick> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits, one per field: bit 0 (0x1) for TradingDay through bit 10 (0x400) for
     * FuturesDirection. A Tick with only Price and Volume set holds 0x8 | 0x10 = 0x18.
     */
    private int bitField0_;
    // optional int64 TradingDay = 1;
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    private long tradingDay_;
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    public boolean hasTradingDay() {
      // True only if TradingDay was read or set. A value of 0 with the bit clear means absent, not
      // zero.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    public long getTradingDay() {
      return tradingDay_;
    }

    // optional int64 ID = 2;
    public static final int ID_FIELD_NUMBER = 2;
    private long iD_;
    /**
     * <code>optional int64 ID = 2;</code>
     */
    public boolean hasID() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 ID = 2;</code>
     */
    public long getID() {
      return iD_;
    }

    // optional int64 Time = 3;
    public static final int TIME_FIELD_NUMBER = 3;
    private long time_;
    /**
     * <code>optional int64 Time = 3;</code>
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 Time = 3;</code>
     */
    public long getTime() {
      return time_;
    }

    // optional double Price = 4;
    public static final int PRICE_FIELD_NUMBER = 4;
    private double price_;
    /**
     * <code>optional double Price = 4;</code>
     */
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional double Price = 4;</code>
     */
    public double getPrice() {
      return price_;
    }

    // optional int64 Volume = 5;
    public static final int VOLUME_FIELD_NUMBER = 5;
    private long volume_;
    /**
     * <code>optional int64 Volume = 5;</code>
     */
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 Volume = 5;</code>
     */
    public long getVolume() {
      return volume_;
    }

    // optional int64 Property = 6;
    public static final int PROPERTY_FIELD_NUMBER = 6;
    private long property_;
    /**
     * <code>optional int64 Property = 6;</code>
     */
    public boolean hasProperty() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 Property = 6;</code>
     */
    public long getProperty() {
      return property_;
    }

    // optional string TradeType = 7;
    public static final int TRADETYPE_FIELD_NUMBER = 7;
    private java.lang.Object tradeType_;
    /**
     * <code>optional string TradeType = 7;</code>
     */
    public boolean hasTradeType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string TradeType = 7;</code>
     */
    public java.lang.String getTradeType() {
      // tradeType_ holds either a String or the raw ByteString from parsing, and this getter
      // returns the String form.
      java.lang.Object ref = tradeType_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. For invalid input, the
        // raw bytes are kept for reserialization and each call decodes them again.
        if (bs.isValidUtf8()) {
          tradeType_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string TradeType = 7;</code>
     */
    public com.google.protobuf.ByteString
        getTradeTypeBytes() {
      // Encodes a cached String to UTF-8 and stores the bytes in its place. The size computation
      // and writeTo both call this, so they see the same bytes.
      java.lang.Object ref = tradeType_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tradeType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 virtual = 8;
    public static final int VIRTUAL_FIELD_NUMBER = 8;
    private long virtual_;
    /**
     * <code>optional int64 virtual = 8;</code>
     */
    public boolean hasVirtual() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int64 virtual = 8;</code>
     */
    public long getVirtual() {
      return virtual_;
    }

    // optional int64 FuturesProperty = 9;
    public static final int FUTURESPROPERTY_FIELD_NUMBER = 9;
    private long futuresProperty_;
    /**
     * <code>optional int64 FuturesProperty = 9;</code>
     */
    public boolean hasFuturesProperty() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 FuturesProperty = 9;</code>
     */
    public long getFuturesProperty() {
      return futuresProperty_;
    }

    // optional double OpenInterestDiff = 10;
    public static final int OPENINTERESTDIFF_FIELD_NUMBER = 10;
    private double openInterestDiff_;
    /**
     * <code>optional double OpenInterestDiff = 10;</code>
     */
    public boolean hasOpenInterestDiff() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional double OpenInterestDiff = 10;</code>
     */
    public double getOpenInterestDiff() {
      return openInterestDiff_;
    }

    // optional int64 FuturesDirection = 11;
    public static final int FUTURESDIRECTION_FIELD_NUMBER = 11;
    private long futuresDirection_;
    /**
     * <code>optional int64 FuturesDirection = 11;</code>
     */
    public boolean hasFuturesDirection() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int64 FuturesDirection = 11;</code>
     */
    public long getFuturesDirection() {
      return futuresDirection_;
    }

    /**
     * Sets the defaults used by the parsing constructor and the default instance; TradeType starts
     * as the empty String rather than bytes.
     */
    private void initFields() {
      tradingDay_ = 0L;
      iD_ = 0L;
      time_ = 0L;
      price_ = 0D;
      volume_ = 0L;
      property_ = 0L;
      tradeType_ = "";
      virtual_ = 0L;
      futuresProperty_ = 0L;
      openInterestDiff_ = 0D;
      futuresDirection_ = 0L;
    }
    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means initialized. Nothing here ever
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Tick declares no required fields, so the check has nothing to test and returns true on every
     * call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the serialized size before writing; the bytes written below do not use
      // the result.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, iD_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, time_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(4, price_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, volume_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, property_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Writes the UTF-8 byte form. If the field held a String, that form is converted once and
        // cached by getTradeTypeBytes.
        output.writeBytes(7, getTradeTypeBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, virtual_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, futuresProperty_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(10, openInterestDiff_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(11, futuresDirection_);
      }
      // Unknown fields kept from parsing are appended after the known fields, so they are not lost
      // when a parsed Tick is written out again.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed. Nothing in the shown code changes the fields a size
     * depends on after construction, so the cached value is reused.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size after the first call, so repeated writeTo calls do not recount.
      if (size != -1) return size;

      size = 0;
      // Only fields whose presence bit is set add bytes. A Tick with no fields set and no unknown
      // fields has size 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, iD_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, time_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A double always takes a one-byte tag plus eight bytes, so Price adds 9 bytes whatever
        // its value. An int64 instead uses a varint: Volume 300 adds 1 + 2 = 3 bytes, while a
        // negative int64 such as ID -1 adds 1 + 10 = 11 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, price_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, volume_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, property_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Counts the UTF-8 length prefix and bytes, computed from the same cached ByteString that
        // writeTo later writes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getTradeTypeBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, virtual_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, futuresProperty_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, openInterestDiff_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, futuresDirection_);
      }
      // Adds the bytes of preserved unknown fields so the total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization goes through the replacement object supplied by the protobuf
      // superclass.
      return super.writeReplace();
    }

    /**
     * Each static parse method delegates to PARSER. The overloads with an ExtensionRegistryLite
     * pass it through to unknown-field handling.
     */
    public static Tick parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Tick parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Tick parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Tick parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Tick parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Tick parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Ticks can be read
     * one after another from one stream.
     */
    public static Tick parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Tick parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Tick parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Tick parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each new Builder starts with all presence bits clear and all values at their defaults.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set in the prototype, plus its unknown fields, into a fresh builder.
     */
    public static Builder newBuilder(Tick prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder that edits a copy of this message; this message is not changed.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when a Tick builder is nested under a parent builder. The parent
     * receives the change notifications that onChanged sends.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code quote.Tick}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements TickOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return TickOuterClass.internal_static_quote_Tick_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the accessor table to the Builder class, so reflective setters are found on
        // Builder rather than on Tick.
        return TickOuterClass.internal_static_quote_Tick_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Tick.class, Builder.class);
      }

      // Construct using TickOuterClass.Tick.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Tick has no message-typed fields, so there are no nested field builders to create whatever
       * the flag is.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its presence bit, so afterwards buildPartial
       * produces a Tick equal in content to the default instance.
       */
      public Builder clear() {
        // Resets the library-level builder state, such as unknown fields, before the Tick fields
        // are reset.
        super.clear();
        tradingDay_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        iD_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        volume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        property_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        // TradeType goes back to the empty String, matching initFields on the message side.
        tradeType_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        virtual_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        futuresProperty_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        openInterestDiff_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000200);
        futuresDirection_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      /**
       * Snapshots the current state into a message and merges it into a new builder, so later
       * edits to either builder do not affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return TickOuterClass.internal_static_quote_Tick_descriptor;
      }

      public Tick getDefaultInstanceForType() {
        return Tick.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus an initialization check. For Tick the check never fails, so no
       * exception is thrown here in practice.
       */
      public Tick build() {
        Tick result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into a new Tick whether set or not. Any path that clears a bit also
       * resets its value, so fields copied without a bit hold defaults.
       */
      public Tick buildPartial() {
        Tick result = new Tick(this);
        int from_bitField0_ = bitField0_;
        // Starts from zero and adds only bits set in the builder, so the new message never reports
        // a field as present unless the builder set it.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.tradingDay_ = tradingDay_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.iD_ = iD_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.price_ = price_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.volume_ = volume_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.property_ = property_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        // The reference is shared between builder and message. Both a String and a ByteString are
        // immutable, so later builder setters replace the reference instead of changing the shared
        // object.
        result.tradeType_ = tradeType_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.virtual_ = virtual_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.futuresProperty_ = futuresProperty_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.openInterestDiff_ = openInterestDiff_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.futuresDirection_ = futuresDirection_;
        // Presence bits are assigned last, after all values, so the message's has-methods reflect
        // the builder's state at the time of the call.
        result.bitField0_ = to_bitField0_;
        // Lets the library note that a message was built from this builder's current state.
        onBuilt();
        return result;
      }

      /**
       * A Tick takes the typed merge path below. Any other message type falls back to the
       * superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Tick) {
          return mergeFrom((Tick)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge rule: each field present in other overwrites this builder's value, and absent fields
       * leave it untouched. With Price 10 here and other holding Price 12 and no Volume, the
       * result has Price 12 and the old Volume.
       */
      public Builder mergeFrom(Tick other) {
        // Identity check against the shared default instance; merging it would change nothing, so
        // it returns at once.
        if (other == Tick.getDefaultInstance()) return this;
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        if (other.hasID()) {
          setID(other.getID());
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
        if (other.hasProperty()) {
          setProperty(other.getProperty());
        }
        if (other.hasTradeType()) {
          bitField0_ |= 0x00000040;
          // Copies the raw reference, String or ByteString, so no UTF-8 decoding or encoding
          // happens during a merge.
          tradeType_ = other.tradeType_;
          onChanged();
        }
        if (other.hasVirtual()) {
          setVirtual(other.getVirtual());
        }
        if (other.hasFuturesProperty()) {
          setFuturesProperty(other.getFuturesProperty());
        }
        if (other.hasOpenInterestDiff()) {
          setOpenInterestDiff(other.getOpenInterestDiff());
        }
        if (other.hasFuturesDirection()) {
          setFuturesDirection(other.getFuturesDirection());
        }
        // Unknown fields from other are combined with this builder's, not substituted for them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No required fields, so a builder in any state counts as initialized.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Tick and then merges it, so the values read follow the same overwrite rule
       * as mergeFrom(Tick).
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Tick parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error, the fields decoded before the failure are taken from the exception
          // so they can still be merged.
          parsedMessage = (Tick) e.getUnfinishedMessage();
          // Rethrown after the finally block below merges the partial result, so the caller sees
          // the error and the builder keeps what was read.
          throw e;
        } finally {
          // Null only if parsing failed without attaching a partial message; in that case nothing
          // is merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial copies these bits across one for
       * one.
       */
      private int bitField0_;

      // optional int64 TradingDay = 1;
      private long tradingDay_ ;
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public long getTradingDay() {
        return tradingDay_;
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public Builder setTradingDay(long value) {
        // Setting a value always sets the presence bit, even for 0, so a field explicitly set to 0
        // is still written on serialization.
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        // Notifies a parent builder, if any, that this builder changed.
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public Builder clearTradingDay() {
        // Clears the bit and also resets the value, so buildPartial can copy values without
        // checking bits.
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 ID = 2;
      private long iD_ ;
      /**
       * <code>optional int64 ID = 2;</code>
       */
      public boolean hasID() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 ID = 2;</code>
       */
      public long getID() {
        return iD_;
      }
      /**
       * <code>optional int64 ID = 2;</code>
       */
      public Builder setID(long value) {
        bitField0_ |= 0x00000002;
        iD_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 ID = 2;</code>
       */
      public Builder clearID() {
        bitField0_ = (bitField0_ & ~0x00000002);
        iD_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 Time = 3;
      private long time_ ;
      /**
       * <code>optional int64 Time = 3;</code>
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int64 Time = 3;</code>
       */
      public long getTime() {
        return time_;
      }
      /**
       * <code>optional int64 Time = 3;</code>
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000004;
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Time = 3;</code>
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        time_ = 0L;
        onChanged();
        return this;
      }

      // optional double Price = 4;
      private double price_ ;
      /**
       * <code>optional double Price = 4;</code>
       */
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional double Price = 4;</code>
       */
      public double getPrice() {
        return price_;
      }
      /**
       * <code>optional double Price = 4;</code>
       */
      public Builder setPrice(double value) {
        bitField0_ |= 0x00000008;
        price_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Price = 4;</code>
       */
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        price_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 Volume = 5;
      private long volume_ ;
      /**
       * <code>optional int64 Volume = 5;</code>
       */
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 Volume = 5;</code>
       */
      public long getVolume() {
        return volume_;
      }
      /**
       * <code>optional int64 Volume = 5;</code>
       */
      public Builder setVolume(long value) {
        bitField0_ |= 0x00000010;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Volume = 5;</code>
       */
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000010);
        volume_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 Property = 6;
      private long property_ ;
      /**
       * <code>optional int64 Property = 6;</code>
       */
      public boolean hasProperty() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 Property = 6;</code>
       */
      public long getProperty() {
        return property_;
      }
      /**
       * <code>optional int64 Property = 6;</code>
       */
      public Builder setProperty(long value) {
        bitField0_ |= 0x00000020;
        property_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Property = 6;</code>
       */
      public Builder clearProperty() {
        bitField0_ = (bitField0_ & ~0x00000020);
        property_ = 0L;
        onChanged();
        return this;
      }

      // optional string TradeType = 7;
      private java.lang.Object tradeType_ = "";
      /**
       * <code>optional string TradeType = 7;</code>
       */
      public boolean hasTradeType() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string TradeType = 7;</code>
       */
      public java.lang.String getTradeType() {
        // Same String-or-ByteString handling as the message getter. A decoded String is cached in
        // the builder only if the bytes are valid UTF-8.
        java.lang.Object ref = tradeType_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            tradeType_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string TradeType = 7;</code>
       */
      public com.google.protobuf.ByteString
          getTradeTypeBytes() {
        // Caches the UTF-8 encoding in place of the String so later byte-form reads reuse it.
        java.lang.Object ref = tradeType_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tradeType_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string TradeType = 7;</code>
       */
      public Builder setTradeType(
          java.lang.String value) {
        // A null value is rejected with NullPointerException before any state changes, so the bit
        // and the old value stay as they were.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        tradeType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string TradeType = 7;</code>
       */
      public Builder clearTradeType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Resets to the default instance's TradeType, the empty String, which is set by the static
        // block that runs initFields on that instance.
        tradeType_ = getDefaultInstance().getTradeType();
        onChanged();
        return this;
      }
      /**
       * <code>optional string TradeType = 7;</code>
       */
      public Builder setTradeTypeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        // Stores the bytes unchecked; whether they are valid UTF-8 only matters when getTradeType
        // later decodes them.
        tradeType_ = value;
        onChanged();
        return this;
      }

      // optional int64 virtual = 8;
      private long virtual_ ;
      /**
       * <code>optional int64 virtual = 8;</code>
       */
      public boolean hasVirtual() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int64 virtual = 8;</code>
       */
      public long getVirtual() {
        return virtual_;
      }
      /**
       * <code>optional int64 virtual = 8;</code>
       */
      public Builder setVirtual(long value) {
        bitField0_ |= 0x00000080;
        virtual_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 virtual = 8;</code>
       */
      public Builder clearVirtual() {
        bitField0_ = (bitField0_ & ~0x00000080);
        virtual_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 FuturesProperty = 9;
      private long futuresProperty_ ;
      /**
       * <code>optional int64 FuturesProperty = 9;</code>
       */
      public boolean hasFuturesProperty() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 FuturesProperty = 9;</code>
       */
      public long getFuturesProperty() {
        return futuresProperty_;
      }
      /**
       * <code>optional int64 FuturesProperty = 9;</code>
       */
      public Builder setFuturesProperty(long value) {
        bitField0_ |= 0x00000100;
        futuresProperty_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 FuturesProperty = 9;</code>
       */
      public Builder clearFuturesProperty() {
        bitField0_ = (bitField0_ & ~0x00000100);
        futuresProperty_ = 0L;
        onChanged();
        return this;
      }

      // optional double OpenInterestDiff = 10;
      private double openInterestDiff_ ;
      /**
       * <code>optional double OpenInterestDiff = 10;</code>
       */
      public boolean hasOpenInterestDiff() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional double OpenInterestDiff = 10;</code>
       */
      public double getOpenInterestDiff() {
        return openInterestDiff_;
      }
      /**
       * <code>optional double OpenInterestDiff = 10;</code>
       */
      public Builder setOpenInterestDiff(double value) {
        bitField0_ |= 0x00000200;
        openInterestDiff_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double OpenInterestDiff = 10;</code>
       */
      public Builder clearOpenInterestDiff() {
        bitField0_ = (bitField0_ & ~0x00000200);
        openInterestDiff_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 FuturesDirection = 11;
      private long futuresDirection_ ;
      /**
       * <code>optional int64 FuturesDirection = 11;</code>
       */
      public boolean hasFuturesDirection() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int64 FuturesDirection = 11;</code>
       */
      public long getFuturesDirection() {
        return futuresDirection_;
      }
      /**
       * <code>optional int64 FuturesDirection = 11;</code>
       */
      public Builder setFuturesDirection(long value) {
        bitField0_ |= 0x00000400;
        futuresDirection_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 FuturesDirection = 11;</code>
       */
      public Builder clearFuturesDirection() {
        // Same clear pattern as the other fields: drop the presence bit, restore 0 and notify any
        // parent builder.
        bitField0_ = (bitField0_ & ~0x00000400);
        futuresDirection_ = 0L;
        onChanged();
        return this;
      }
    }

    static {
      // Gives the default instance its default field values. Without this call, tradeType_ on the
      // default instance would be null and getTradeType would fail on it; clearTradeType depends
      // on it too.
      defaultInstance.initFields();
    }
  }

  /**
   * The read API shared by Tick and Tick.Builder, so code that only inspects fields can take
   * either a built message or a builder in progress.
   */
  public interface TickOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int64 TradingDay = 1;
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    boolean hasTradingDay();
    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    long getTradingDay();

    // optional int64 ID = 2;
    /**
     * <code>optional int64 ID = 2;</code>
     */
    boolean hasID();
    /**
     * <code>optional int64 ID = 2;</code>
     */
    long getID();

    // optional int64 Time = 3;
    /**
     * <code>optional int64 Time = 3;</code>
     */
    boolean hasTime();
    /**
     * <code>optional int64 Time = 3;</code>
     */
    long getTime();

    // optional double Price = 4;
    /**
     * <code>optional double Price = 4;</code>
     */
    boolean hasPrice();
    /**
     * <code>optional double Price = 4;</code>
     */
    double getPrice();

    // optional int64 Volume = 5;
    /**
     * <code>optional int64 Volume = 5;</code>
     */
    boolean hasVolume();
    /**
     * <code>optional int64 Volume = 5;</code>
     */
    long getVolume();

    // optional int64 Property = 6;
    /**
     * <code>optional int64 Property = 6;</code>
     */
    boolean hasProperty();
    /**
     * <code>optional int64 Property = 6;</code>
     */
    long getProperty();

    // optional string TradeType = 7;
    /**
     * <code>optional string TradeType = 7;</code>
     */
    boolean hasTradeType();
    /**
     * <code>optional string TradeType = 7;</code>
     */
    java.lang.String getTradeType();
    /**
     * <code>optional string TradeType = 7;</code>
     */
    com.google.protobuf.ByteString
        getTradeTypeBytes();

    // optional int64 virtual = 8;
    /**
     * <code>optional int64 virtual = 8;</code>
     */
    boolean hasVirtual();
    /**
     * <code>optional int64 virtual = 8;</code>
     */
    long getVirtual();

    // optional int64 FuturesProperty = 9;
    /**
     * <code>optional int64 FuturesProperty = 9;</code>
     */
    boolean hasFuturesProperty();
    /**
     * <code>optional int64 FuturesProperty = 9;</code>
     */
    long getFuturesProperty();

    // optional double OpenInterestDiff = 10;
    /**
     * <code>optional double OpenInterestDiff = 10;</code>
     */
    boolean hasOpenInterestDiff();
    /**
     * <code>optional double OpenInterestDiff = 10;</code>
     */
    double getOpenInterestDiff();

    // optional int64 FuturesDirection = 11;
    /**
     * <code>optional int64 FuturesDirection = 11;</code>
     */
    boolean hasFuturesDirection();
    /**
     * <code>optional int64 FuturesDirection = 11;</code>
     */
    long getFuturesDirection();
  }
  /**
   * Descriptor of the Tick message, set by the static block below and read by Tick and Builder.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_Tick_descriptor;
  /**
   * Reflective accessor table for Tick, built in the static block below and bound to its classes
   * on first use.
   */
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_Tick_fieldAccessorTable;

  /**
   * Returns the file descriptor from which the enum and message descriptors above are all looked
   * up. It is valid once this class's static initialization has run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor for this schema, split across string literals. It is passed
    // unchanged to the protobuf runtime, which rebuilds the descriptors for the Tick message and
    // the four enums from it.
    java.lang.String[] descriptorData = {
      "\n\020quote/tick.proto\022\005quote\"\326\001\n\004Tick\022\022\n\nTr" +
      "adingDay\030\001 \001(\003\022\n\n\002ID\030\002 \001(\003\022\014\n\004Time\030\003 \001(\003" +
      "\022\r\n\005Price\030\004 \001(\001\022\016\n\006Volume\030\005 \001(\003\022\020\n\010Prope" +
      "rty\030\006 \001(\003\022\021\n\tTradeType\030\007 \001(\t\022\017\n\007virtual\030" +
      "\010 \001(\003\022\027\n\017FuturesProperty\030\t \001(\003\022\030\n\020OpenI" +
      "nterestDiff\030\n \001(\001\022\030\n\020FuturesDirection\030\013 " +
      "\001(\003*D\n\022TypeOrderDirection\022\014\n\010Order_In\020\001\022\r" +
      "\n\tOrder_Out\020\002\022\021\n\rOrder_Neutral\020\003*a\n\023Type" +
      "FuturesProperty\022\016\n\nOpenDouble\020\001\022\010\n\004Open\020" +
      "\002\022\n\n\006Change\020\003\022\t\n\005Close\020\004\022\017\n\013CloseDouble" +
      "\020",
      "\005\022\010\n\004None\020\006*6\n\024TypeFuturesDirection\022\006\n\002Up" +
      "\020\001\022\010\n\004Down\020\002\022\014\n\010NoChange\020\003*\261\002\n\026TypeFutu" +
      "resPropertyOut\022\013\n\007Unknown\020\000\022\r\n\tOutChange\020" +
      "\001\022\016\n\nMoreChange\020\005\022\017\n\013EmptyChange\020\t\022\023\n\017Do" +
      "ubleOpenWhite\020\n\022\021\n\rDoubleOpenRed\020\013\022\023\n\017Do" +
      "ubleOpenGreen\020\014\022\014\n\010MoreOpen\020\016\022\013\n\007OutOpen" +
      "\020\017\022\r\n\tEmptyOpen\020\022\022\024\n\020DoubleCloseWhite\020\024" +
      "\022\022\n\016DoubleCloseRed\020\025\022\024\n\020DoubleCloseGreen" +
      "\020\026\022\022\n\016MoreCloseGreen\020\031\022\014\n\010OutClose\020\032\022\021\n\r" +
      "EmptyCloseRed\020\033B\017\n\rcom.yry.quote"
    };
    // Callback the runtime invokes with the built file descriptor; it only stores the root and
    // returns no extension registry.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // Stores the root so that getDescriptor, and every lookup that goes through it, can
            // reach the built descriptors.
            descriptor = root;
            return null;
          }
        };
    // The empty array means the schema depends on no other files' descriptors. The assigner runs
    // before this call returns, so the getDescriptor calls below see a non-null descriptor.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Tick is the first and only message type, so it is read at position 0.
    internal_static_quote_Tick_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names in field order, one per field. Reflection builds accessor names from them,
    // which is why the field declared as virtual appears as Virtual, matching getVirtual and
    // setVirtual.
    internal_static_quote_Tick_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_Tick_descriptor,
        new java.lang.String[] { "TradingDay", "ID", "Time", "Price", "Volume", "Property", "TradeType", "Virtual", "FuturesProperty", "OpenInterestDiff", "FuturesDirection", });
  }
}
