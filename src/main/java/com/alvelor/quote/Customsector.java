/*
 * Defines four protocol buffer message types of the quote package (CustomSectorListMem,
 * SectorPoolMem, ConstituentStock and SectorInfo) together with the descriptor state they share.
 * The outer class's static initializer builds the file descriptor from its serialized form. From
 * it, the initializer derives one descriptor and one reflective accessor table per type, which the
 * nested classes read back. Bytes enter a message through its static PARSER and leave through
 * writeTo, after getSerializedSize has cached sizes. Messages do not change once built; edits go
 * through a nested Builder, whose buildPartial copies fields and presence bits into a new message.
 * SectorInfo also carries a repeated list of ConstituentStock entries.
 */
package com.alvelor.quote;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Not meant to be instantiated: the private constructor below is its only constructor, and
 * everything the class offers is static. That means the descriptor accessors plus the nested
 * message, builder and read-only view types.
 */
public final class Customsector {
    private Customsector() {
    }

    /**
     * The body is empty, so a registry passed here comes back exactly as it went in; nothing in
     * this class depends on calling it.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Assigned exactly once, inside the assigner callback that runs during the static initializer
     * below. Every per-type descriptor and accessor table is read from it, so nothing may call
     * getDescriptor() before that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of CustomSectorListMem, taken as message type 0 of the file descriptor. The
     * nested class's static getDescriptor and its Builder's getDescriptorForType both hand out
     * this same object.
     */
    private static final Descriptors.Descriptor internal_static_quote_CustomSectorListMem_descriptor;
    /**
     * Reflection table for CustomSectorListMem. It is created in the static block with field names
     * only; method lookup happens later, on first use, through ensureFieldAccessorsInitialized in
     * the nested class.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_CustomSectorListMem_fieldAccessorTable;
    /**
     * Descriptor of SectorPoolMem, message type 1 of the file descriptor, shared by the message
     * class and its Builder.
     */
    private static final Descriptors.Descriptor internal_static_quote_SectorPoolMem_descriptor;
    /**
     * Reflection table for SectorPoolMem's seven fields, completed lazily the first time the
     * nested class asks for it.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_SectorPoolMem_fieldAccessorTable;
    /**
     * Descriptor of ConstituentStock, message type 2; SectorInfo's repeated StockData field refers
     * to this type.
     */
    private static final Descriptors.Descriptor internal_static_quote_ConstituentStock_descriptor;
    /**
     * Reflection table for ConstituentStock's two string fields, completed lazily like the others.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_ConstituentStock_fieldAccessorTable;
    /**
     * Descriptor of SectorInfo, message type 3, the only type here with a repeated message field.
     */
    private static final Descriptors.Descriptor internal_static_quote_SectorInfo_descriptor;
    /**
     * Reflection table for SectorInfo; for its repeated field it binds list-style methods rather
     * than has methods.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_quote_SectorInfo_fieldAccessorTable;

    /**
     * Reading this from a nested class triggers this class's static initializer first if it has
     * not yet run, so callers always see the descriptor already assigned.
     */
    public static Descriptors.FileDescriptor
        getDescriptor() {
      return descriptor;
    }
    static {
      // Serialized file descriptor, split into string pieces that the compiler joins into one
      // constant; the octal escapes stand for raw bytes. The field numbers, wire handling and
      // accessor names in the classes below must agree with it, so it can only change together
      // with them.
      String[] descriptorData = {
        "\n\030quote/customsector.proto\022\005quote\"=\n\023Cus" +
        "tomSectorListMem\022\022\n\nSectorCode\030\001 \001(\t\022\022\n" +
        "\nSectorName\030\002 \001(\t\"\222\001\n\rSectorPoolMem\022\020\n\bI" +
        "nstruId\030\001 \001(\t\022\022\n\nExchangeId\030\002 \001(\t\022\020\n\bIns" +
        "tName\030\003 \001(\t\022\022\n\nEnterPrice\030\004 \001(\001\022\021\n\tEnter" +
        "Time\030\005 \001(\003\022\020\n\bPreClose\030\006 \001(\001\022\020\n\bTradeDay" +
        "\030\007 \001(\t\"<\n\020ConstituentStock\022\022\n\nExchangeID" +
        "\030\001 \001(\t\022\024\n\014InstrumentID\030\002 \001(\t\"t\n\nSectorIn" +
        "fo\022\022\n\nSectorCode\030\001 \001(\t\022\022\n\nSectorName\030\002 \001" +
        "(\t\022\022\n\nSectorType\030\003 \001(\005\022*\n\tStockData\030\004 \003(" +
        "\0132\027.quote.ConstituentStockB\017\n\rcom.yry.qu" +
        "ote"
      };
      // The library calls back here with the finished FileDescriptor, which is how the static
      // descriptor field gets its value. Returning null supplies no extension registry to the
      // library.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // root is the descriptor just built from descriptorData; it is stored before any of the
          // lookups that follow.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
      // Builds the descriptor from descriptorData with no dependency files (the empty array) and
      // then calls the assigner. If the data does not describe a valid file, this call throws, and
      // the whole class fails to initialize.
      Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          }, assigner);
      // Index 0 picks the first message type in declaration order. The indices 0 to 3 used in this
      // block must follow that order, or a class would be handed another type's descriptor and its
      // reflection would break.
      internal_static_quote_CustomSectorListMem_descriptor =
        getDescriptor().getMessageTypes().get(0);
      // The names listed here must match the accessor methods on the message and its Builder
      // (getSectorCode, hasSectorCode, setSectorCode and so on), because the table finds those
      // methods by reflection when first used.
      internal_static_quote_CustomSectorListMem_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          internal_static_quote_CustomSectorListMem_descriptor,
          new String[] { "SectorCode", "SectorName", });
      // Index 1, the second message type, is SectorPoolMem.
      internal_static_quote_SectorPoolMem_descriptor =
        getDescriptor().getMessageTypes().get(1);
      // Seven names in field-number order, 1 for InstruId through 7 for TradeDay. Each must match
      // methods such as getEnterPrice, hasEnterTime or setTradeDay on the message and Builder.
      internal_static_quote_SectorPoolMem_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          internal_static_quote_SectorPoolMem_descriptor,
          new String[] { "InstruId", "ExchangeId", "InstName", "EnterPrice", "EnterTime", "PreClose", "TradeDay", });
      // Index 2 is ConstituentStock.
      internal_static_quote_ConstituentStock_descriptor =
        getDescriptor().getMessageTypes().get(2);
      // Note the capitalised ID: the methods are getExchangeID and getInstrumentID. SectorPoolMem
      // instead uses getExchangeId, so the names differ between the two tables.
      internal_static_quote_ConstituentStock_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          internal_static_quote_ConstituentStock_descriptor,
          new String[] { "ExchangeID", "InstrumentID", });
      // Index 3, the last type, is SectorInfo.
      internal_static_quote_SectorInfo_descriptor =
        getDescriptor().getMessageTypes().get(3);
      // StockData is repeated, so for it the table looks up getStockDataList, getStockDataCount,
      // getStockData(int), addStockData and clearStockData instead of has and set methods.
      internal_static_quote_SectorInfo_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          internal_static_quote_SectorInfo_descriptor,
          new String[] { "SectorCode", "SectorName", "SectorType", "StockData", });
    }
  /**
   * Immutable message holding a sector code, a name, an int32 type and a repeated list of
   * ConstituentStock entries. Instances come from PARSER, from Builder.buildPartial, or are the
   * single defaultInstance. The first three fields have presence bits; the list counts as present
   * exactly when it is non-empty.
   */
  public static final class SectorInfo extends
                  GeneratedMessage 
                  implements SectorInfoOrBuilder {

    /**
     * A fixed serialization ID; Java serialization of messages goes through writeReplace below
     * rather than through these fields.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial. The superclass takes what it needs from the builder and the
     * builder's unknown fields are carried over; buildPartial then fills in the field values and
     * presence bits itself.
     */
    private SectorInfo(GeneratedMessage.Builder<?> builder) {
                  super(builder);
                  this.unknownFields = builder.getUnknownFields();
                }
              /**
               * Used only by the static block that creates defaultInstance. The flag is ignored,
               * and the fields stay null until initFields runs right after.
               */
              private SectorInfo(boolean noInit) {
                  this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
              /**
               * One shared instance with every field at its default and no presence bits set, so
               * all hasX methods return false and the list is empty.
               */
              public static SectorInfo getDefaultInstance() {
                  return defaultInstance;
                }

              /**
               * Same object as getDefaultInstance; it lets code that only holds an instance reach
               * the type's default.
               */
              public SectorInfo getDefaultInstanceForType() {
                  return defaultInstance;
                }

              /**
               * Fields read from the wire whose tags this class does not recognise. writeTo emits
               * them again unchanged, so a parse-then-write round trip keeps them.
               */
              private final UnknownFieldSet unknownFields;

              public final UnknownFieldSet getUnknownFields() {
                  return unknownFields; }
              private SectorInfo(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                  // Must run before any tag is read: the field declarations have no initialisers,
                  // so a string field absent from the input would otherwise stay null.
                  // getSectorCode would then fail when it treats that null as a ByteString.
                  initFields();
                  // Records whether this parse has already replaced stockData_ with its own
                  // ArrayList. It is kept apart from bitField0_ because the list has no presence
                  // bit.
                  int mutable_bitField0_ = 0;
                  // Collects unrecognised fields during the loop; it becomes the message's
                  // unknownFields in the finally block whether or not parsing succeeds.
                  UnknownFieldSet.Builder unknownFields =
                      UnknownFieldSet.newBuilder();
                  try {
                    boolean done = false;
                    // Each pass reads one tag, computed as field number times 8 plus wire type. A
                    // tag of 0 means the input has no more bytes and ends the loop normally.
                    while (!done) {
                      int tag = input.readTag();
                      switch (tag) {
                        case 0:
                          done = true;
                          break;
                        // default applies only when no case label matches, whatever its position
                        // in the switch. parseUnknownField stores the field in unknownFields, and
                        // it returns false on an end-group tag, which also ends the loop.
                        default: {
                          if (!parseUnknownField(input, unknownFields,
                                                 extensionRegistry, tag)) {
                            done = true;
                          }
                          break;
                        }
                        // Tag 10 = 1*8+2: field 1, length-delimited. The raw bytes are kept as a
                        // ByteString and decoded only when getSectorCode is called. If the field
                        // occurs twice, the later value replaces the earlier one.
                        case 10: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000001;
                          sectorCode_ = bs;
                          break;
                        }
                        // Tag 18 = 2*8+2: field 2, SectorName, kept as raw bytes like SectorCode.
                        case 18: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000002;
                          sectorName_ = bs;
                          break;
                        }
                        // Tag 24 = 3*8+0: field 3 as a varint, decoded as int32. A repeated
                        // occurrence overwrites the previous value.
                        case 24: {
                          bitField0_ |= 0x00000004;
                          sectorType_ = input.readInt32();
                          break;
                        }
                        // Tag 34 = 4*8+2: one length-delimited ConstituentStock. Each occurrence
                        // appends, so three such tags give a three-element list in wire order. The
                        // ArrayList is created on the first occurrence, replacing the shared empty
                        // list from initFields.
                        case 34: {
                          if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                            stockData_ = new ArrayList<ConstituentStock>();
                            mutable_bitField0_ |= 0x00000008;
                          }
                          // The entry is parsed by ConstituentStock's own PARSER within the length
                          // the tag announced, with the same extension registry passed down.
                          stockData_.add(input.readMessage(ConstituentStock.PARSER, extensionRegistry));
                          break;
                        }
                      }
                    }
                  } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message to the exception, so Builder.mergeFrom
                    // can still merge whatever fields were read before the error.
                    throw e.setUnfinishedMessage(this);
                  } catch (java.io.IOException e) {
                    // Other I/O errors are rewrapped as InvalidProtocolBufferException, so callers
                    // see a single exception type that also carries the partial message.
                    throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
                  } finally {
                    // Runs after success and failure alike. The list is wrapped read-only only if
                    // this parse created it; otherwise it is still the immutable empty list. The
                    // message, even a partial one attached to an exception, therefore never
                    // exposes a mutable list.
                    if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                        stockData_ = Collections.unmodifiableList(stockData_); }
                    // Done in finally so that a partial message handed out through an exception
                    // still has a non-null unknown-field set.
                    this.unknownFields = unknownFields.build();
                    // Lets the superclass freeze any state it holds before the message is handed
                    // out.
                    makeExtensionsImmutable();
                  }
                }
                public static final Descriptors.Descriptor
                    getDescriptor() {
                    // Returns the descriptor that the outer class stored during its static
                    // initialisation.
                    return Customsector.internal_static_quote_SectorInfo_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    // On first use this binds the table's field names to methods on SectorInfo and
                    // Builder by reflection; later calls return the same table without repeating
                    // the lookup.
                    return Customsector.internal_static_quote_SectorInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            SectorInfo.class, Builder.class);
                  }

                /**
                 * Every static parseFrom and parseDelimitedFrom below goes through this object.
                 * AbstractParser supplies those overloads and ends in parsePartialFrom, which runs
                 * the wire-reading constructor above.
                 */
                public static Parser<SectorInfo> PARSER =
                new AbstractParser<SectorInfo>() {
                  public SectorInfo parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                    // A new instance per call; the parsing constructor does all the work,
                    // including attaching partial results to errors.
                    return new SectorInfo(input, extensionRegistry);
                  }
                };

                @java.lang.Override
                public Parser<SectorInfo> getParserForType() {
                  // Lets code that only has a Message reference parse further messages of the same
                  // type.
                  return PARSER;
                }

                /**
                 * Presence bits: 0x01 SectorCode, 0x02 SectorName, 0x04 SectorType. A field read
                 * or set to its default value still has its bit set, so hasSectorType can be true
                 * while getSectorType returns 0.
                 */
                private int bitField0_;
              public static final int SECTORCODE_FIELD_NUMBER = 1;
              /**
               * Holds either a String or a ByteString. The two getters below switch it between
               * these forms, keeping whichever was produced last; the value itself does not
               * change.
               */
              private Object sectorCode_;
              /**
               * <code>optional string SectorCode = 1;</code>
               */
              public boolean hasSectorCode() {
                  // True only if the field came from the wire or was set on the builder; an
                  // explicitly set empty string counts as present.
                  return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                /**
                 * <code>optional string SectorCode = 1;</code>
                 */
                public String getSectorCode() {
                  Object ref = sectorCode_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Decodes the bytes as UTF-8. The String replaces the bytes only if they are
                    // valid UTF-8; otherwise the bytes stay, writeTo still emits exactly what was
                    // received, and each call decodes again.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      sectorCode_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string SectorCode = 1;</code>
                 */
                public ByteString
                    getSectorCodeBytes() {
                  Object ref = sectorCode_;
                  if (ref instanceof String) {
                    // Encodes the stored String once and keeps the bytes, so getSerializedSize
                    // followed by writeTo reuse one ByteString. If getSectorCode later caches a
                    // String again, the next call here re-encodes it.
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    sectorCode_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                public static final int SECTORNAME_FIELD_NUMBER = 2;
              /**
               * Same dual String/ByteString storage as sectorCode_, with the same conversion rules
               * in the getters below.
               */
              private Object sectorName_;
              /**
               * <code>optional string SectorName = 2;</code>
               */
              public boolean hasSectorName() {
                  return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * <code>optional string SectorName = 2;</code>
                 */
                public String getSectorName() {
                  Object ref = sectorName_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Invalid UTF-8 leaves the field as bytes; each call then returns a freshly
                    // decoded String.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      sectorName_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string SectorName = 2;</code>
                 */
                public ByteString
                    getSectorNameBytes() {
                  Object ref = sectorName_;
                  if (ref instanceof String) {
                    // Replaces the cached String with its UTF-8 bytes so sizing and writing share
                    // one encoding.
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    sectorName_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                public static final int SECTORTYPE_FIELD_NUMBER = 3;
              /**
               * 0 both when absent and when explicitly set to 0; only hasSectorType tells the two
               * apart.
               */
              private int sectorType_;
              /**
               * <code>optional int32 SectorType = 3;</code>
               */
              public boolean hasSectorType() {
                  // Set by the parser on tag 24 or copied from the builder's bit 0x04.
                  return ((bitField0_ & 0x00000004) == 0x00000004);
                }
                /**
                 * <code>optional int32 SectorType = 3;</code>
                 */
                public int getSectorType() {
                  return sectorType_;
                }

                public static final int STOCKDATA_FIELD_NUMBER = 4;
              /**
               * Always unmodifiable on a finished message. It is the empty list from initFields, a
               * list wrapped at the end of parsing, or one wrapped or built by
               * Builder.buildPartial. The getters below therefore return it directly without
               * copying.
               */
              private List<ConstituentStock> stockData_;
              /**
               * <code>repeated .quote.ConstituentStock StockData = 4;</code>
               */
              public List<ConstituentStock> getStockDataList() {
                  // Callers get the message's own list; any attempt to change it throws
                  // UnsupportedOperationException because it is read-only.
                  return stockData_;
                }
                /**
                 * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                 */
                public List<? extends ConstituentStockOrBuilder>
                    getStockDataOrBuilderList() {
                  // Same list object as getStockDataList; each ConstituentStock already implements
                  // ConstituentStockOrBuilder, so no conversion is needed.
                  return stockData_;
                }
                /**
                 * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                 */
                public int getStockDataCount() {
                  // 0 when StockData never appeared on the wire and no entry was added through a
                  // builder.
                  return stockData_.size();
                }
                /**
                 * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                 */
                public ConstituentStock getStockData(int index) {
                  // index must lie in 0 to getStockDataCount()-1; other values make the list throw
                  // IndexOutOfBoundsException.
                  return stockData_.get(index);
                }
                /**
                 * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                 */
                public ConstituentStockOrBuilder getStockDataOrBuilder(
                    int index) {
                  return stockData_.get(index);
                }

                /**
                 * Sets every field to its default and is called by the parsing constructor and
                 * once for defaultInstance. Presence bits are not touched, so defaults never count
                 * as set.
                 */
                private void initFields() {
                  sectorCode_ = "";
                  sectorName_ = "";
                  sectorType_ = 0;
                  stockData_ = Collections.emptyList();
                }
                /**
                 * -1 means not checked yet and 1 means checked. The only assignment stores 1, so
                 * isInitialized returns true on every call.
                 */
                private byte memoizedIsInitialized = -1;
              public final boolean isInitialized() {
                  byte isInitialized = memoizedIsInitialized;
                  if (isInitialized == 1) return true;
                  if (isInitialized == 0) return false;

                  memoizedIsInitialized = 1;
                  return true;
                }

                public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                  // Computes and caches the size of this message and of each StockData entry
                  // before writing. writeMessage needs each entry's size for its length prefix,
                  // and by then those sizes are already cached.
                  getSerializedSize();
                  // Fields are written in field-number order and only when their bit is set, so an
                  // unset field costs no bytes. An explicitly set empty string still writes its
                  // tag and a zero length.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getSectorCodeBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, getSectorNameBytes());
                  }
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    // Written as a varint; 0 is written too when bit 0x04 is set.
                    output.writeInt32(3, sectorType_);
                  }
                  // Each entry becomes its own field-4 record, in list order; an empty list writes
                  // nothing.
                  for (int i = 0; i < stockData_.size(); i++) {
                    output.writeMessage(4, stockData_.get(i));
                  }
                  // Unknown fields go last, so bytes this class did not understand survive a
                  // parse-and-write round trip.
                  getUnknownFields().writeTo(output);
                }

                /**
                 * -1 marks the size as not computed yet. Caching holds because field values never
                 * change after construction; a string switching between String and ByteString
                 * keeps the same encoded length.
                 */
                private int memoizedSerializedSize = -1;
              public int getSerializedSize() {
                  int size = memoizedSerializedSize;
                  if (size != -1) return size;

                  size = 0;
                  // Each term counts the tag, the length prefix and the payload. For example, a
                  // 4-character ASCII SectorCode costs 1 tag byte + 1 length byte + 4 = 6 bytes.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                      .computeBytesSize(1, getSectorCodeBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                      .computeBytesSize(2, getSectorNameBytes());
                  }
                  // Sized as a varint. A negative SectorType is sign-extended to 64 bits and takes
                  // 10 bytes plus the tag, 11 in total; small positive values such as 5 take 2.
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                      .computeInt32Size(3, sectorType_);
                  }
                  // Each entry adds its tag, a varint of its length and its own serialized size,
                  // which the entry computes and caches in the process.
                  for (int i = 0; i < stockData_.size(); i++) {
                    size += CodedOutputStream
                      .computeMessageSize(4, stockData_.get(i));
                  }
                  // Unknown fields count toward the size exactly as writeTo will emit them.
                  size += getUnknownFields().getSerializedSize();
                  memoizedSerializedSize = size;
                  return size;
                }

              @java.lang.Override
                  protected Object writeReplace()
                      throws ObjectStreamException {
                  // Java object serialization of this message goes through the replacement object
                  // that the superclass returns, not through these private fields.
                  return super.writeReplace();
                }

              public static SectorInfo parseFrom(
                  ByteString data)
                  throws InvalidProtocolBufferException {
                  // Malformed data raises InvalidProtocolBufferException. A successful result is
                  // checked with isInitialized, which always passes for this type.
                  return PARSER.parseFrom(data);
                }

                public static SectorInfo parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static SectorInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                  // Same as the ByteString form, reading from the whole array.
                  return PARSER.parseFrom(data);
                }

                public static SectorInfo parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static SectorInfo parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  // Reads the stream to its end and treats everything as one message, so it cannot
                  // pull several messages from one stream; parseDelimitedFrom is for that case.
                  return PARSER.parseFrom(input);
                }

                public static SectorInfo parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                public static SectorInfo parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  // Expects a varint length before the message and reads exactly that many bytes,
                  // so messages written back to back can be read one at a time. Returns null if
                  // the stream is already at its end.
                  return PARSER.parseDelimitedFrom(input);
                }

                public static SectorInfo parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static SectorInfo parseFrom(
                    CodedInputStream input)
                    throws java.io.IOException {
                  // Reads until the coded stream reports end of input; the caller keeps ownership
                  // of the stream and any limits set on it.
                  return PARSER.parseFrom(input);
                }

                public static SectorInfo parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                /**
                 * A fresh builder with every field at its default and no bits set.
                 */
                public static Builder newBuilder() { return Builder.create(); }

                public Builder newBuilderForType() { return newBuilder(); }

                public static Builder newBuilder(SectorInfo prototype) {
                  // Copies the prototype's set fields through mergeFrom; for the default instance
                  // that merge returns at once.
                  return newBuilder().mergeFrom(prototype);
                }
                /**
                 * The builder starts out sharing this message's immutable strings and list;
                 * nothing is copied until one of them is changed.
                 */
                public Builder toBuilder() { return newBuilder(this); }

                @java.lang.Override
                  protected Builder newBuilderForType(
                      BuilderParent parent) {
                    // Used when a SectorInfo is edited as a nested field of another builder;
                    // changes made through this builder are reported to that parent.
                    Builder builder = new Builder(parent);
                    return builder;
                  }
              /**
               * Protobuf type {@code quote.SectorInfo}
               */
              public static final class Builder extends
                      GeneratedMessage.Builder<Builder> 
                      implements SectorInfoOrBuilder {

                /**
                 * Builder state. Bits 0x01 to 0x04 mirror the message's presence bits. Bit 0x08
                 * means something else: stockData_ is an ArrayList this builder owns and may
                 * change in place. When it is clear, the list may be shared with a message or be
                 * the immutable empty list and must be copied before any change.
                 */
                private int bitField0_;
                /**
                 * Starts as an empty String; setSectorCodeBytes or a merge may later store a
                 * ByteString here.
                 */
                private Object sectorCode_ = "";

                private Object sectorName_ = "";

                /**
                 * Java default 0 matches the message default, so no initialiser is needed.
                 */
                private int sectorType_ ;

                /**
                 * At any time either this list or stockDataBuilder_ holds the entries, never both:
                 * once the field builder is created, this is set to null.
                 */
                private List<ConstituentStock> stockData_ =
                      Collections.emptyList();

                public static final Descriptors.Descriptor
                    getDescriptor() {
                    // Same descriptor object the message class returns.
                    return Customsector.internal_static_quote_SectorInfo_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    return Customsector.internal_static_quote_SectorInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            SectorInfo.class, Builder.class);
                  }

                // Construct using SectorInfo.newBuilder()
                  private Builder() {
                    maybeForceBuilderInitialization();
                  }

                  private Builder(
                      BuilderParent parent) {
                    // With a parent, onChanged here marks the enclosing builder as changed too.
                    super(parent);
                    maybeForceBuilderInitialization();
                  }

                  private void maybeForceBuilderInitialization() {
                    // alwaysUseFieldBuilders is a superclass flag; when it is set, the list moves
                    // into a RepeatedFieldBuilder right away instead of on the first builder-style
                    // access.
                    if (SectorInfo.alwaysUseFieldBuilders) {
                      getStockDataFieldBuilder();
                    }
                  }

                  private static Builder create() {
                    return new Builder();
                  }

                  public Builder clear() {
                    // The superclass resets unknown fields; then each field goes back to its
                    // default and its bit is cleared. With a field builder present, the entries
                    // are cleared inside it and stockData_ stays null.
                    super.clear();
                    sectorCode_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    sectorName_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    sectorType_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    if (stockDataBuilder_ == null) {
                        stockData_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                      } else {
                        stockDataBuilder_.clear();
                      }
                    return this;
                  }

                  public Builder clone() {
                    // buildPartial wraps the list read-only and clears bit 0x08, so the clone and
                    // this builder share that list. Whichever changes it first makes a private
                    // copy, and neither sees the other's later edits.
                    return create().mergeFrom(buildPartial());
                  }

                  public Descriptors.Descriptor
                      getDescriptorForType() {
                      return Customsector.internal_static_quote_SectorInfo_descriptor;
                    }

                  public SectorInfo getDefaultInstanceForType() {
                    return SectorInfo.getDefaultInstance();
                  }

                  public SectorInfo build() {
                    // isInitialized never fails for this type, so build returns the same result as
                    // buildPartial and never throws for missing fields.
                    SectorInfo result = buildPartial();
                    if (!result.isInitialized()) {
                      throw newUninitializedMessageException(result);
                    }
                    return result;
                  }

                  public SectorInfo buildPartial() {
                    SectorInfo result = new SectorInfo(this);
                    // Only bits 0x01 to 0x04 are carried over; the list-ownership bit 0x08 has no
                    // meaning on a message.
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                      to_bitField0_ |= 0x00000001;
                    }
                    // The stored form, String or ByteString, is passed as is; both are immutable,
                    // so the message and this builder can share it.
                    result.sectorCode_ = sectorCode_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                      to_bitField0_ |= 0x00000002;
                    }
                    result.sectorName_ = sectorName_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                      to_bitField0_ |= 0x00000004;
                    }
                    result.sectorType_ = sectorType_;
                    // Without a field builder, an owned ArrayList is wrapped read-only and
                    // ownership is dropped. For example: add A and build, and the message holds
                    // [A]; add B, and the builder copies first to [A, B] while the message keeps
                    // [A].
                    if (stockDataBuilder_ == null) {
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                          stockData_ = Collections.unmodifiableList(stockData_);
                          bitField0_ = (bitField0_ & ~0x00000008);
                        }
                        result.stockData_ = stockData_;
                      } else {
                        // With a field builder, the entries are built into an immutable list of
                        // messages.
                        result.stockData_ = stockDataBuilder_.build();
                      }
                    result.bitField0_ = to_bitField0_;
                    // Marks the builder clean again, so the next change notifies the parent once
                    // more.
                    onBuilt();
                    return result;
                  }

                  public Builder mergeFrom(Message other) {
                    // Fast path for a real SectorInfo. Any other Message goes to the superclass's
                    // reflective merge, which works field by field through the descriptor and
                    // needs a matching message type.
                    if (other instanceof SectorInfo) {
                      return mergeFrom((SectorInfo)other);
                    } else {
                      super.mergeFrom(other);
                      return this;
                    }
                  }

                  public Builder mergeFrom(SectorInfo other) {
                    // Identity check against the single default instance: merging it would change
                    // nothing, so the work is skipped.
                    if (other == SectorInfo.getDefaultInstance())
                      return this;
                    // Fields set in other overwrite this builder's values, and unset ones leave
                    // them alone. Strings are copied in their stored form without being decoded.
                    if (other.hasSectorCode()) {
                        bitField0_ |= 0x00000001;
                        sectorCode_ = other.sectorCode_;
                        onChanged();
                      }
                    if (other.hasSectorName()) {
                        bitField0_ |= 0x00000002;
                        sectorName_ = other.sectorName_;
                        onChanged();
                      }
                    if (other.hasSectorType()) {
                        // Goes through the setter, which sets bit 0x04 and calls onChanged.
                        setSectorType(other.getSectorType());
                      }
                    // Entries are appended, never replaced: this [A] merged with other [B, C]
                    // gives [A, B, C]. If this list is empty, other's immutable list is adopted as
                    // is and bit 0x08 is cleared, so a copy happens only on a later change.
                    if (stockDataBuilder_ == null) {
                        if (!other.stockData_.isEmpty()) {
                            if (stockData_.isEmpty()) {
                                stockData_ = other.stockData_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                              } else {
                                ensureStockDataIsMutable();
                                stockData_.addAll(other.stockData_);
                              }
                            onChanged();
                          }
                      } else {
                        // With a field builder that holds nothing, it is discarded and other's
                        // list is adopted directly. A new field builder is created only when
                        // alwaysUseFieldBuilders is set; otherwise other's entries are appended
                        // through the existing field builder.
                        if (!other.stockData_.isEmpty()) {
                            if (stockDataBuilder_.isEmpty()) {
                                stockDataBuilder_.dispose();
                                stockDataBuilder_ = null;
                                stockData_ = other.stockData_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                                stockDataBuilder_ =
                                  SectorInfo.alwaysUseFieldBuilders ?
                                     getStockDataFieldBuilder() : null;
                              } else {
                                stockDataBuilder_.addAllMessages(other.stockData_);
                              }
                          }
                      }
                    // Unknown fields of other are merged too, so they are kept in whatever this
                    // builder builds next.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                  }

                  public final boolean isInitialized() {
                    // Nothing is checked here, so no field is ever reported missing.
                    return true;
                  }

                  public Builder mergeFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws java.io.IOException {
                    // Parses one complete SectorInfo and merges it. On a parse error, the partial
                    // message attached by the parsing constructor is still merged in finally
                    // before the exception propagates, so fields read up to the error remain in
                    // this builder.
                    SectorInfo parsedMessage = null;
                    try {
                      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                      parsedMessage = (SectorInfo) e.getUnfinishedMessage();
                      throw e;
                    } finally {
                          if (parsedMessage != null) {
                              mergeFrom(parsedMessage);
                            }
                        }
                    return this;
                  }

                /**
                 * <code>optional string SectorCode = 1;</code>
                 */
                public boolean hasSectorCode() {
                    // Reflects the builder's current state: set by setters and merges, cleared by
                    // clear and clearSectorCode.
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public String getSectorCode() {
                    Object ref = sectorCode_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      // Same lazy decoding as the message getter: the String replaces the bytes
                      // only when they are valid UTF-8.
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        sectorCode_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public ByteString
                      getSectorCodeBytes() {
                    // Caches the encoded form in place of the String; a later getSectorCode
                    // decodes and caches the String again.
                    Object ref = sectorCode_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      sectorCode_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public Builder setSectorCode(
                      String value) {
                    // null is rejected before anything changes, so a failed call leaves the
                    // builder as it was.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    sectorCode_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public Builder clearSectorCode() {
                    // Clears the bit and restores the default instance's value, an empty string;
                    // hasSectorCode then returns false.
                    bitField0_ = (bitField0_ & ~0x00000001);
                    sectorCode_ = getDefaultInstance().getSectorCode();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public Builder setSectorCodeBytes(
                      ByteString value) {
                    // Stores the bytes without checking UTF-8; they are written out as given and
                    // only decoded when getSectorCode is called.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    sectorCode_ = value;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional string SectorName = 2;</code>
                 */
                public boolean hasSectorName() {
                    // Bit 0x02 is set by setSectorName, setSectorNameBytes and merges.
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public String getSectorName() {
                    Object ref = sectorName_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      // Invalid UTF-8 keeps the bytes stored, so the builder still builds them
                      // unchanged.
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        sectorName_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public ByteString
                      getSectorNameBytes() {
                    Object ref = sectorName_;
                    // After this call the field holds bytes, which buildPartial passes on as they
                    // are.
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      sectorName_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public Builder setSectorName(
                      String value) {
                    // Same null rule as setSectorCode, but for bit 0x02.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    sectorName_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public Builder clearSectorName() {
                    // Restores the default empty name and clears bit 0x02.
                    bitField0_ = (bitField0_ & ~0x00000002);
                    sectorName_ = getDefaultInstance().getSectorName();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public Builder setSectorNameBytes(
                      ByteString value) {
                    // Raw bytes are taken as given, so a name with invalid UTF-8 passes through
                    // unchanged.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    sectorName_ = value;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional int32 SectorType = 3;</code>
                 */
                public boolean hasSectorType() {
                    // The only way to tell an unset type from one explicitly set to 0.
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                  }
                  /**
                   * <code>optional int32 SectorType = 3;</code>
                   */
                  public int getSectorType() {
                    return sectorType_;
                  }
                  /**
                   * <code>optional int32 SectorType = 3;</code>
                   */
                  public Builder setSectorType(int value) {
                    // Any int is accepted, 0 and negatives included; setting 0 still marks the
                    // field present, so it will be written.
                    bitField0_ |= 0x00000004;
                    sectorType_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional int32 SectorType = 3;</code>
                   */
                  public Builder clearSectorType() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    // Resets to 0 and clears bit 0x04, so the field is no longer written.
                    sectorType_ = 0;
                    onChanged();
                    return this;
                  }

                /**
                 * Copy-on-write step: with bit 0x08 clear, stockData_ may be shared with a built
                 * message or be the immutable empty list, so a private ArrayList copy is made and
                 * the bit is set. Every caller checks stockDataBuilder_ first, because stockData_
                 * is null once the field builder exists.
                 */
                private void ensureStockDataIsMutable() {
                    if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                        stockData_ = new ArrayList<ConstituentStock>(stockData_);
                        bitField0_ |= 0x00000008;
                       }
                  }

                /**
                 * Created on demand by getStockDataFieldBuilder and null until then; once it
                 * exists it owns the entries, and every list method below delegates to it.
                 */
                private RepeatedFieldBuilder<
                      ConstituentStock, ConstituentStock.Builder, ConstituentStockOrBuilder> stockDataBuilder_;

                /**
                 * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                 */
                public List<ConstituentStock> getStockDataList() {
                    // Without a field builder this returns a read-only view of the current list,
                    // not a copy, so later edits through this builder may or may not show through,
                    // depending on whether ensureStockDataIsMutable had to copy.
                    if (stockDataBuilder_ == null) {
                        return Collections.unmodifiableList(stockData_);
                      } else {
                        return stockDataBuilder_.getMessageList();
                      }
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public int getStockDataCount() {
                    // Counts whichever store currently holds the entries.
                    if (stockDataBuilder_ == null) {
                        return stockData_.size();
                      } else {
                        return stockDataBuilder_.getCount();
                      }
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public ConstituentStock getStockData(int index) {
                    // index must lie in 0 to count-1 on either path.
                    if (stockDataBuilder_ == null) {
                        return stockData_.get(index);
                      } else {
                        return stockDataBuilder_.getMessage(index);
                      }
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder setStockData(
                      int index, ConstituentStock value) {
                    // The index must already exist. On the plain-list path, null is rejected
                    // before the list is copied or changed.
                    if (stockDataBuilder_ == null) {
                        if (value == null) {
                          throw new NullPointerException();
                        }
                        ensureStockDataIsMutable();
                        stockData_.set(index, value);
                        onChanged();
                      } else {
                        stockDataBuilder_.setMessage(index, value);
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder setStockData(
                      int index, ConstituentStock.Builder builderForValue) {
                    // builderForValue is built at call time; later edits to that builder do not
                    // reach this list.
                    if (stockDataBuilder_ == null) {
                        ensureStockDataIsMutable();
                        stockData_.set(index, builderForValue.build());
                        onChanged();
                      } else {
                        stockDataBuilder_.setMessage(index, builderForValue.build());
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder addStockData(ConstituentStock value) {
                    // Appends at the end; on the plain-list path, null is rejected before
                    // ownership of the list is taken.
                    if (stockDataBuilder_ == null) {
                        if (value == null) {
                          throw new NullPointerException();
                        }
                        ensureStockDataIsMutable();
                        stockData_.add(value);
                        onChanged();
                      } else {
                        stockDataBuilder_.addMessage(value);
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder addStockData(
                      int index, ConstituentStock value) {
                    // index may be 0 through the current count; entries at and after it shift one
                    // place right.
                    if (stockDataBuilder_ == null) {
                        if (value == null) {
                          throw new NullPointerException();
                        }
                        ensureStockDataIsMutable();
                        stockData_.add(index, value);
                        onChanged();
                      } else {
                        stockDataBuilder_.addMessage(index, value);
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder addStockData(
                      ConstituentStock.Builder builderForValue) {
                    // Stores a snapshot built from builderForValue, not the builder itself.
                    if (stockDataBuilder_ == null) {
                        ensureStockDataIsMutable();
                        stockData_.add(builderForValue.build());
                        onChanged();
                      } else {
                        stockDataBuilder_.addMessage(builderForValue.build());
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder addStockData(
                      int index, ConstituentStock.Builder builderForValue) {
                    // Same shifting as the indexed add, with the value built from builderForValue
                    // first.
                    if (stockDataBuilder_ == null) {
                        ensureStockDataIsMutable();
                        stockData_.add(index, builderForValue.build());
                        onChanged();
                      } else {
                        stockDataBuilder_.addMessage(index, builderForValue.build());
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder addAllStockData(
                      Iterable<? extends ConstituentStock> values) {
                    if (stockDataBuilder_ == null) {
                        ensureStockDataIsMutable();
                        // AbstractMessageLite.Builder.addAll copies the values into the owned list
                        // and throws NullPointerException if any element is null.
                        AbstractMessageLite.Builder.addAll(
                            values, stockData_);
                        onChanged();
                      } else {
                        stockDataBuilder_.addAllMessages(values);
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder clearStockData() {
                    // Returns to the shared immutable empty list and drops ownership, so the next
                    // add allocates a fresh ArrayList.
                    if (stockDataBuilder_ == null) {
                        stockData_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                        onChanged();
                      } else {
                        stockDataBuilder_.clear();
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public Builder removeStockData(int index) {
                    // Copies first if the list is shared, so a message built earlier keeps its
                    // entries; the index must exist.
                    if (stockDataBuilder_ == null) {
                        ensureStockDataIsMutable();
                        stockData_.remove(index);
                        onChanged();
                      } else {
                        stockDataBuilder_.remove(index);
                      }
                    return this;
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public ConstituentStock.Builder getStockDataBuilder(
                      int index) {
                    // Forces the switch to a RepeatedFieldBuilder, after which stockData_ is null.
                    // The returned entry builder edits the entry in place, and its changes appear
                    // in the next build.
                    return getStockDataFieldBuilder().getBuilder(index);
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public ConstituentStockOrBuilder getStockDataOrBuilder(
                      int index) {
                    // Without a field builder the stored message itself is returned; with one, the
                    // entry's builder may be returned if one was opened.
                    if (stockDataBuilder_ == null) {
                        return stockData_.get(index);  } else {
                        return stockDataBuilder_.getMessageOrBuilder(index);
                      }
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public List<? extends ConstituentStockOrBuilder>
                       getStockDataOrBuilderList() {
                    // Read-only in both branches; the field-builder branch may contain entry
                    // builders instead of messages.
                    if (stockDataBuilder_ != null) {
                        return stockDataBuilder_.getMessageOrBuilderList();
                      } else {
                        return Collections.unmodifiableList(stockData_);
                      }
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public ConstituentStock.Builder addStockDataBuilder() {
                    // Appends an entry that starts from ConstituentStock defaults and returns its
                    // builder; the entry exists even if that builder is never touched.
                    return getStockDataFieldBuilder().addBuilder(
                        ConstituentStock.getDefaultInstance());
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public ConstituentStock.Builder addStockDataBuilder(
                      int index) {
                    // Inserts a default entry at index, shifting later ones right, and returns its
                    // builder.
                    return getStockDataFieldBuilder().addBuilder(
                        index, ConstituentStock.getDefaultInstance());
                  }
                  /**
                   * <code>repeated .quote.ConstituentStock StockData = 4;</code>
                   */
                  public List<ConstituentStock.Builder>
                       getStockDataBuilderList() {
                    // Forces the field builder and returns a builder for every entry, creating
                    // them as needed.
                    return getStockDataFieldBuilder().getBuilderList();
                  }
                  private RepeatedFieldBuilder<
                          ConstituentStock, ConstituentStock.Builder, ConstituentStockOrBuilder>
                       getStockDataFieldBuilder() {
                    // Runs only on the first call. The second argument says whether the list is
                    // privately owned (bit 0x08) or must be copied before changes, and isClean()
                    // says whether the parent still needs to hear of changes. stockData_ is then
                    // nulled so that only the field builder holds the entries.
                    if (stockDataBuilder_ == null) {
                        stockDataBuilder_ = new RepeatedFieldBuilder<
                            ConstituentStock, ConstituentStock.Builder, ConstituentStockOrBuilder>(
                                stockData_,
                                ((bitField0_ & 0x00000008) == 0x00000008),
                                getParentForChildren(),
                                isClean());
                        stockData_ = null;
                      }
                    return stockDataBuilder_;
                  }
                }

              /**
               * Built once in the static block below. getDefaultInstance, the clear methods and
               * mergeFrom's identity check all rely on this single object.
               */
              private static final SectorInfo defaultInstance;
                static {
                      // The no-init constructor leaves the fields null, so initFields has to
                      // follow at once; bitField0_ stays 0, so nothing counts as set.
                      defaultInstance = new SectorInfo(true);
                      defaultInstance.initFields();
                    }
    }

  /**
   * Read-only view implemented by both SectorInfo and its Builder, so code can accept either. On a
   * Builder the values reflect its current, still changeable, state.
   */
  public interface SectorInfoOrBuilder extends
              MessageOrBuilder {

      // optional string SectorCode = 1;
              /**
               * <code>optional string SectorCode = 1;</code>
               */
              boolean hasSectorCode();
          /**
           * <code>optional string SectorCode = 1;</code>
           */
          String getSectorCode();
          /**
           * <code>optional string SectorCode = 1;</code>
           */
          ByteString
              getSectorCodeBytes();

      // optional string SectorName = 2;
              /**
               * <code>optional string SectorName = 2;</code>
               */
              boolean hasSectorName();
          /**
           * <code>optional string SectorName = 2;</code>
           */
          String getSectorName();
          /**
           * <code>optional string SectorName = 2;</code>
           */
          ByteString
              getSectorNameBytes();

      // optional int32 SectorType = 3;
              /**
               * <code>optional int32 SectorType = 3;</code>
               */
              boolean hasSectorType();
          /**
           * <code>optional int32 SectorType = 3;</code>
           */
          int getSectorType();

      // repeated .quote.ConstituentStock StockData = 4;
              /**
               * <code>repeated .quote.ConstituentStock StockData = 4;</code>
               */
              List<ConstituentStock> 
                  getStockDataList();
          /**
           * <code>repeated .quote.ConstituentStock StockData = 4;</code>
           */
          ConstituentStock getStockData(int index);
          /**
           * <code>repeated .quote.ConstituentStock StockData = 4;</code>
           */
          int getStockDataCount();
          /**
           * <code>repeated .quote.ConstituentStock StockData = 4;</code>
           */
          List<? extends ConstituentStockOrBuilder> 
              getStockDataOrBuilderList();
          /**
           * <code>repeated .quote.ConstituentStock StockData = 4;</code>
           */
          ConstituentStockOrBuilder getStockDataOrBuilder(
              int index);

          }
  /**
   * Immutable message with two optional strings, ExchangeID and InstrumentID; SectorInfo holds a
   * list of these as field 4. It follows SectorInfo's parse, size, write and builder flow, but
   * with no repeated field there is no list-ownership bit.
   */
  public static final class ConstituentStock extends
                  GeneratedMessage 
                  implements ConstituentStockOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Called from Builder.buildPartial, which then copies the two strings and their presence bits.
     */
    private ConstituentStock(GeneratedMessage.Builder<?> builder) {
                  super(builder);
                  this.unknownFields = builder.getUnknownFields();
                }
              private ConstituentStock(boolean noInit) {
                  this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
              /**
               * The empty instance: both strings empty and neither marked present.
               */
              public static ConstituentStock getDefaultInstance() {
                  return defaultInstance;
                }

              public ConstituentStock getDefaultInstanceForType() {
                  return defaultInstance;
                }

              private final UnknownFieldSet unknownFields;

              public final UnknownFieldSet getUnknownFields() {
                  return unknownFields; }
              private ConstituentStock(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                  // Defaults first, then tags overwrite them. Empty input therefore yields a
                  // message with empty strings and no presence bits.
                  initFields();
                  UnknownFieldSet.Builder unknownFields =
                      UnknownFieldSet.newBuilder();
                  try {
                    boolean done = false;
                    while (!done) {
                      int tag = input.readTag();
                      switch (tag) {
                        case 0:
                          done = true;
                          break;
                        default: {
                          // Tags for fields this type does not declare are kept in unknownFields
                          // for writing back out.
                          if (!parseUnknownField(input, unknownFields,
                                                 extensionRegistry, tag)) {
                            done = true;
                          }
                          break;
                        }
                        // Tag 10 = (1 << 3) | 2: ExchangeID as raw bytes, decoded on first
                        // getExchangeID.
                        case 10: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000001;
                          exchangeID_ = bs;
                          break;
                        }
                        // Tag 18 = (2 << 3) | 2: InstrumentID as raw bytes.
                        case 18: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000002;
                          instrumentID_ = bs;
                          break;
                        }
                      }
                    }
                  } catch (InvalidProtocolBufferException e) {
                    // The partial ConstituentStock travels with the exception, so a builder merge
                    // can still keep what was read.
                    throw e.setUnfinishedMessage(this);
                  } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
                  } finally {
                    // There is no list to wrap here, so finishing only installs the unknown
                    // fields.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                  }
                }
                public static final Descriptors.Descriptor
                    getDescriptor() {
                    return Customsector.internal_static_quote_ConstituentStock_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    // Binds names such as ExchangeID to getExchangeID and setExchangeID by
                    // reflection on first use.
                    return Customsector.internal_static_quote_ConstituentStock_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            ConstituentStock.class, Builder.class);
                  }

                /**
                 * Also used by SectorInfo's parser to read each StockData entry from its
                 * length-delimited slice of the input.
                 */
                public static Parser<ConstituentStock> PARSER =
                new AbstractParser<ConstituentStock>() {
                  public ConstituentStock parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                    return new ConstituentStock(input, extensionRegistry);
                  }
                };

                @java.lang.Override
                public Parser<ConstituentStock> getParserForType() {
                  return PARSER;
                }

                /**
                 * 0x01 ExchangeID and 0x02 InstrumentID; no other bits are used.
                 */
                private int bitField0_;
              public static final int EXCHANGEID_FIELD_NUMBER = 1;
              /**
               * String or ByteString, switched by the two getters below.
               */
              private Object exchangeID_;
              /**
               * <code>optional string ExchangeID = 1;</code>
               */
              public boolean hasExchangeID() {
                  return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                /**
                 * <code>optional string ExchangeID = 1;</code>
                 */
                public String getExchangeID() {
                  Object ref = exchangeID_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Invalid UTF-8 is decoded with replacement characters but not cached, so
                    // getExchangeIDBytes keeps returning the original bytes.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      exchangeID_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string ExchangeID = 1;</code>
                 */
                public ByteString
                    getExchangeIDBytes() {
                  Object ref = exchangeID_;
                  if (ref instanceof String) {
                    // For example, an ExchangeID set as the String "AB" becomes a 2-byte
                    // ByteString here, which getSerializedSize and writeTo then reuse.
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    exchangeID_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                public static final int INSTRUMENTID_FIELD_NUMBER = 2;
              /**
               * Stored and converted exactly like exchangeID_.
               */
              private Object instrumentID_;
              /**
               * <code>optional string InstrumentID = 2;</code>
               */
              public boolean hasInstrumentID() {
                  return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * <code>optional string InstrumentID = 2;</code>
                 */
                public String getInstrumentID() {
                  Object ref = instrumentID_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Decoded string is cached only for valid UTF-8, so unusual bytes round-trip
                    // unchanged.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      instrumentID_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string InstrumentID = 2;</code>
                 */
                public ByteString
                    getInstrumentIDBytes() {
                  Object ref = instrumentID_;
                  if (ref instanceof String) {
                    // Encoding is cached so sizing and writing do not encode twice.
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    instrumentID_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                /**
                 * Both strings start empty; bitField0_ is not touched, so neither counts as
                 * present.
                 */
                private void initFields() {
                  exchangeID_ = "";
                  instrumentID_ = "";
                }
                /**
                 * Only ever set to 1, so isInitialized always returns true.
                 */
                private byte memoizedIsInitialized = -1;
              public final boolean isInitialized() {
                  byte isInitialized = memoizedIsInitialized;
                  if (isInitialized == 1) return true;
                  if (isInitialized == 0) return false;

                  memoizedIsInitialized = 1;
                  return true;
                }

                public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                  // Fills memoizedSerializedSize before writing. When this message sits inside
                  // SectorInfo, the parent's sizing pass has usually computed it already.
                  getSerializedSize();
                  // Only present fields are written, ExchangeID before InstrumentID.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getExchangeIDBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, getInstrumentIDBytes());
                  }
                  // Unrecognised fields are appended unchanged after the known ones.
                  getUnknownFields().writeTo(output);
                }

                /**
                 * -1 until first computed, then fixed for the life of the message.
                 */
                private int memoizedSerializedSize = -1;
              public int getSerializedSize() {
                  int size = memoizedSerializedSize;
                  if (size != -1) return size;

                  size = 0;
                  // Example: a 2-byte ExchangeID and a 6-byte InstrumentID give (1+1+2) + (1+1+6)
                  // = 12 bytes, plus any unknown fields.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                      .computeBytesSize(1, getExchangeIDBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                      .computeBytesSize(2, getInstrumentIDBytes());
                  }
                  size += getUnknownFields().getSerializedSize();
                  memoizedSerializedSize = size;
                  return size;
                }

              @java.lang.Override
                  protected Object writeReplace()
                      throws ObjectStreamException {
                  return super.writeReplace();
                }

              public static ConstituentStock parseFrom(
                  ByteString data)
                  throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data);
                }

                public static ConstituentStock parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static ConstituentStock parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                  // Parses the whole array as one ConstituentStock.
                  return PARSER.parseFrom(data);
                }

                public static ConstituentStock parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static ConstituentStock parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input);
                }

                public static ConstituentStock parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                public static ConstituentStock parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  // Length-prefixed form; returns null at end of stream.
                  return PARSER.parseDelimitedFrom(input);
                }

                public static ConstituentStock parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static ConstituentStock parseFrom(
                    CodedInputStream input)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input);
                }

                public static ConstituentStock parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                public static Builder newBuilder() { return Builder.create(); }

                public Builder newBuilderForType() { return newBuilder(); }

                public static Builder newBuilder(ConstituentStock prototype) {
                  // Copies the prototype's present fields; the default instance is skipped at once
                  // by mergeFrom.
                  return newBuilder().mergeFrom(prototype);
                }
                public Builder toBuilder() { return newBuilder(this); }

                @java.lang.Override
                  protected Builder newBuilderForType(
                      BuilderParent parent) {
                    // Builder for use as a nested field; changes are reported to the parent.
                    Builder builder = new Builder(parent);
                    return builder;
                  }
              /**
               * Protobuf type {@code quote.ConstituentStock}
               */
              public static final class Builder extends
                      GeneratedMessage.Builder<Builder> 
                      implements ConstituentStockOrBuilder {

                /**
                 * Presence bits 0x01 and 0x02 only; with no list there is no ownership bit.
                 */
                private int bitField0_;
                /**
                 * Starts as an empty String and may later hold a ByteString.
                 */
                private Object exchangeID_ = "";

                private Object instrumentID_ = "";

                public static final Descriptors.Descriptor
                    getDescriptor() {
                    return Customsector.internal_static_quote_ConstituentStock_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    return Customsector.internal_static_quote_ConstituentStock_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            ConstituentStock.class, Builder.class);
                  }

                // Construct using ConstituentStock.newBuilder()
                  private Builder() {
                    maybeForceBuilderInitialization();
                  }

                  private Builder(
                      BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                  }

                  private void maybeForceBuilderInitialization() {
                    // ConstituentStock has no message-typed fields, so there is nothing to create
                    // here.
                    if (ConstituentStock.alwaysUseFieldBuilders) {
                    }
                  }

                  private static Builder create() {
                    return new Builder();
                  }

                  public Builder clear() {
                    // Clears unknown fields through the superclass, then both strings and their
                    // bits.
                    super.clear();
                    exchangeID_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    instrumentID_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                  }

                  public Builder clone() {
                    // Strings are immutable, so the clone can share them with this builder.
                    return create().mergeFrom(buildPartial());
                  }

                  public Descriptors.Descriptor
                      getDescriptorForType() {
                      return Customsector.internal_static_quote_ConstituentStock_descriptor;
                    }

                  public ConstituentStock getDefaultInstanceForType() {
                    return ConstituentStock.getDefaultInstance();
                  }

                  public ConstituentStock build() {
                    // Never throws for this type, because isInitialized always returns true.
                    ConstituentStock result = buildPartial();
                    if (!result.isInitialized()) {
                      throw newUninitializedMessageException(result);
                    }
                    return result;
                  }

                  public ConstituentStock buildPartial() {
                    ConstituentStock result = new ConstituentStock(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    // Each presence bit is copied one to one; the string values are passed in
                    // their stored form.
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                      to_bitField0_ |= 0x00000001;
                    }
                    result.exchangeID_ = exchangeID_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                      to_bitField0_ |= 0x00000002;
                    }
                    result.instrumentID_ = instrumentID_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                  }

                  public Builder mergeFrom(Message other) {
                    // Real ConstituentStock instances take the fast path; other Message types go
                    // through the superclass's reflective merge.
                    if (other instanceof ConstituentStock) {
                      return mergeFrom((ConstituentStock)other);
                    } else {
                      super.mergeFrom(other);
                      return this;
                    }
                  }

                  public Builder mergeFrom(ConstituentStock other) {
                    // Merging the default instance changes nothing, so it returns at once.
                    if (other == ConstituentStock.getDefaultInstance())
                      return this;
                    // A set field in other overwrites this builder's value, even when other's
                    // value is an empty string.
                    if (other.hasExchangeID()) {
                        bitField0_ |= 0x00000001;
                        exchangeID_ = other.exchangeID_;
                        onChanged();
                      }
                    if (other.hasInstrumentID()) {
                        bitField0_ |= 0x00000002;
                        instrumentID_ = other.instrumentID_;
                        onChanged();
                      }
                    // Unknown fields of other are kept alongside this builder's own.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                  }

                  public final boolean isInitialized() {
                    return true;
                  }

                  public Builder mergeFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws java.io.IOException {
                    // Parses one message and merges it. On error, the partial result is still
                    // merged in finally before the exception is rethrown.
                    ConstituentStock parsedMessage = null;
                    try {
                      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                      parsedMessage = (ConstituentStock) e.getUnfinishedMessage();
                      throw e;
                    } finally {
                          if (parsedMessage != null) {
                              mergeFrom(parsedMessage);
                            }
                        }
                    return this;
                  }

                /**
                 * <code>optional string ExchangeID = 1;</code>
                 */
                public boolean hasExchangeID() {
                    // Reflects setters, merges and clears applied so far.
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                  }
                  /**
                   * <code>optional string ExchangeID = 1;</code>
                   */
                  public String getExchangeID() {
                    Object ref = exchangeID_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      // Caches the String only for valid UTF-8; otherwise the bytes stay stored.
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
                   * <code>optional string ExchangeID = 1;</code>
                   */
                  public ByteString
                      getExchangeIDBytes() {
                    // Stores the UTF-8 encoding in place of the String.
                    Object ref = exchangeID_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      exchangeID_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string ExchangeID = 1;</code>
                   */
                  public Builder setExchangeID(
                      String value) {
                    // null is rejected before the bit or value changes.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    exchangeID_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string ExchangeID = 1;</code>
                   */
                  public Builder clearExchangeID() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // Back to the default empty string with bit 0x01 cleared.
                    exchangeID_ = getDefaultInstance().getExchangeID();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string ExchangeID = 1;</code>
                   */
                  public Builder setExchangeIDBytes(
                      ByteString value) {
                    // Bytes are stored without UTF-8 validation and written out as given.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    exchangeID_ = value;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional string InstrumentID = 2;</code>
                 */
                public boolean hasInstrumentID() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                  }
                  /**
                   * <code>optional string InstrumentID = 2;</code>
                   */
                  public String getInstrumentID() {
                    // Same decode-and-cache rule as getExchangeID.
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
                   * <code>optional string InstrumentID = 2;</code>
                   */
                  public ByteString
                      getInstrumentIDBytes() {
                    Object ref = instrumentID_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      instrumentID_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string InstrumentID = 2;</code>
                   */
                  public Builder setInstrumentID(
                      String value) {
                    // null is rejected before bit 0x02 is set.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    instrumentID_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string InstrumentID = 2;</code>
                   */
                  public Builder clearInstrumentID() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    // Restores the empty default and clears bit 0x02.
                    instrumentID_ = getDefaultInstance().getInstrumentID();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string InstrumentID = 2;</code>
                   */
                  public Builder setInstrumentIDBytes(
                      ByteString value) {
                    // Accepts any bytes, valid UTF-8 or not.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    instrumentID_ = value;
                    onChanged();
                    return this;
                  }
                }

              private static final ConstituentStock defaultInstance;
                static {
                      defaultInstance = new ConstituentStock(true);
                      defaultInstance.initFields();
                    }
    }

  /**
   * Read-only view implemented by ConstituentStock and its Builder, so readers can take either.
   */
  public interface ConstituentStockOrBuilder extends
              MessageOrBuilder {

      // optional string ExchangeID = 1;
              /**
               * <code>optional string ExchangeID = 1;</code>
               */
              boolean hasExchangeID();
          /**
           * <code>optional string ExchangeID = 1;</code>
           */
          String getExchangeID();
          /**
           * <code>optional string ExchangeID = 1;</code>
           */
          ByteString
              getExchangeIDBytes();

      // optional string InstrumentID = 2;
              /**
               * <code>optional string InstrumentID = 2;</code>
               */
              boolean hasInstrumentID();
          /**
           * <code>optional string InstrumentID = 2;</code>
           */
          String getInstrumentID();
          /**
           * <code>optional string InstrumentID = 2;</code>
           */
          ByteString
              getInstrumentIDBytes();

          }
  /**
   * Immutable message with seven optional fields: three strings (InstruId, ExchangeId, InstName),
   * the doubles EnterPrice and PreClose, the int64 EnterTime, and the string TradeDay. Each field
   * has its own presence bit, 0x01 through 0x40 in field order, and a Builder that sets them.
   */
  public static final class SectorPoolMem extends
                  GeneratedMessage 
                  implements SectorPoolMemOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Called from Builder.buildPartial, which then copies all seven values and their bits.
     */
    private SectorPoolMem(GeneratedMessage.Builder<?> builder) {
                  super(builder);
                  this.unknownFields = builder.getUnknownFields();
                }
              private SectorPoolMem(boolean noInit) {
                  this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
              /**
               * Every field at its default (empty strings, 0.0, 0) and none marked present.
               */
              public static SectorPoolMem getDefaultInstance() {
                  return defaultInstance;
                }

              public SectorPoolMem getDefaultInstanceForType() {
                  return defaultInstance;
                }

              private final UnknownFieldSet unknownFields;

              public final UnknownFieldSet getUnknownFields() {
                  return unknownFields; }
              private SectorPoolMem(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                  // Defaults are set before the loop, so absent fields keep them and empty input
                  // yields an all-default message with no bits.
                  initFields();
                  UnknownFieldSet.Builder unknownFields =
                      UnknownFieldSet.newBuilder();
                  try {
                    boolean done = false;
                    while (!done) {
                      int tag = input.readTag();
                      switch (tag) {
                        case 0:
                          done = true;
                          break;
                        default: {
                          // A known field sent with an unexpected wire type does not match any
                          // case and ends up here, in unknownFields. For example, EnterPrice sent
                          // as a varint arrives with tag 32 instead of 33.
                          if (!parseUnknownField(input, unknownFields,
                                                 extensionRegistry, tag)) {
                            done = true;
                          }
                          break;
                        }
                        // Tag 10 = (1 << 3) | 2: InstruId bytes, decoded lazily.
                        case 10: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000001;
                          instruId_ = bs;
                          break;
                        }
                        // Tag 18 = (2 << 3) | 2: ExchangeId bytes.
                        case 18: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000002;
                          exchangeId_ = bs;
                          break;
                        }
                        // Tag 26 = (3 << 3) | 2: InstName bytes.
                        case 26: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000004;
                          instName_ = bs;
                          break;
                        }
                        // Tag 33 = (4 << 3) | 1: wire type 1 is a fixed 8-byte little-endian
                        // value, read here as an IEEE double.
                        case 33: {
                          bitField0_ |= 0x00000008;
                          enterPrice_ = input.readDouble();
                          break;
                        }
                        // Tag 40 = (5 << 3) | 0: a varint read as a signed 64-bit value.
                        case 40: {
                          bitField0_ |= 0x00000010;
                          enterTime_ = input.readInt64();
                          break;
                        }
                        // Tag 49 = (6 << 3) | 1: another fixed 8-byte double, PreClose.
                        case 49: {
                          bitField0_ |= 0x00000020;
                          preClose_ = input.readDouble();
                          break;
                        }
                        // Tag 58 = (7 << 3) | 2: TradeDay bytes, decoded lazily like the other
                        // strings.
                        case 58: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000040;
                          tradeDay_ = bs;
                          break;
                        }
                      }
                    }
                  } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                  } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
                  } finally {
                    // No list to wrap here; finishing only installs the unknown fields, even after
                    // an error.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                  }
                }
                public static final Descriptors.Descriptor
                    getDescriptor() {
                    return Customsector.internal_static_quote_SectorPoolMem_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    // Binds the seven field names to the accessor methods on SectorPoolMem and its
                    // Builder on first use.
                    return Customsector.internal_static_quote_SectorPoolMem_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            SectorPoolMem.class, Builder.class);
                  }

                /**
                 * All static parse methods below go through this parser and the wire-reading
                 * constructor.
                 */
                public static Parser<SectorPoolMem> PARSER =
                new AbstractParser<SectorPoolMem>() {
                  public SectorPoolMem parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                    return new SectorPoolMem(input, extensionRegistry);
                  }
                };

                @java.lang.Override
                public Parser<SectorPoolMem> getParserForType() {
                  return PARSER;
                }

                /**
                 * Seven presence bits: 0x01 InstruId, 0x02 ExchangeId, 0x04 InstName, 0x08
                 * EnterPrice, 0x10 EnterTime, 0x20 PreClose, 0x40 TradeDay.
                 */
                private int bitField0_;
              public static final int INSTRUID_FIELD_NUMBER = 1;
              private Object instruId_;
              /**
               * <code>optional string InstruId = 1;</code>
               */
              public boolean hasInstruId() {
                  return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                /**
                 * <code>optional string InstruId = 1;</code>
                 */
                public String getInstruId() {
                  Object ref = instruId_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Cached as a String only when the bytes are valid UTF-8.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      instruId_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string InstruId = 1;</code>
                 */
                public ByteString
                    getInstruIdBytes() {
                  Object ref = instruId_;
                  if (ref instanceof String) {
                    // Encoding is cached so getSerializedSize and writeTo share one ByteString.
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    instruId_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                public static final int EXCHANGEID_FIELD_NUMBER = 2;
              private Object exchangeId_;
              /**
               * <code>optional string ExchangeId = 2;</code>
               */
              public boolean hasExchangeId() {
                  return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * <code>optional string ExchangeId = 2;</code>
                 */
                public String getExchangeId() {
                  Object ref = exchangeId_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Invalid UTF-8 leaves the bytes in place for an unchanged round trip.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      exchangeId_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string ExchangeId = 2;</code>
                 */
                public ByteString
                    getExchangeIdBytes() {
                  Object ref = exchangeId_;
                  if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    exchangeId_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                public static final int INSTNAME_FIELD_NUMBER = 3;
              private Object instName_;
              /**
               * <code>optional string InstName = 3;</code>
               */
              public boolean hasInstName() {
                  return ((bitField0_ & 0x00000004) == 0x00000004);
                }
                /**
                 * <code>optional string InstName = 3;</code>
                 */
                public String getInstName() {
                  Object ref = instName_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Same lazy decoding as InstruId.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      instName_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string InstName = 3;</code>
                 */
                public ByteString
                    getInstNameBytes() {
                  Object ref = instName_;
                  if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    instName_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                public static final int ENTERPRICE_FIELD_NUMBER = 4;
              /**
               * 0.0 when absent, so only hasEnterPrice tells absence from an explicit 0.0. NaN and
               * infinities are stored and written as given.
               */
              private double enterPrice_;
              /**
               * <code>optional double EnterPrice = 4;</code>
               */
              public boolean hasEnterPrice() {
                  return ((bitField0_ & 0x00000008) == 0x00000008);
                }
                /**
                 * <code>optional double EnterPrice = 4;</code>
                 */
                public double getEnterPrice() {
                  return enterPrice_;
                }

                public static final int ENTERTIME_FIELD_NUMBER = 5;
              /**
               * 0 when absent; any long is kept, negative values included.
               */
              private long enterTime_;
              /**
               * <code>optional int64 EnterTime = 5;</code>
               */
              public boolean hasEnterTime() {
                  return ((bitField0_ & 0x00000010) == 0x00000010);
                }
                /**
                 * <code>optional int64 EnterTime = 5;</code>
                 */
                public long getEnterTime() {
                  return enterTime_;
                }

                public static final int PRECLOSE_FIELD_NUMBER = 6;
              /**
               * Same rules as enterPrice_: default 0.0, with presence shown only by bit 0x20.
               */
              private double preClose_;
              /**
               * <code>optional double PreClose = 6;</code>
               */
              public boolean hasPreClose() {
                  return ((bitField0_ & 0x00000020) == 0x00000020);
                }
                /**
                 * <code>optional double PreClose = 6;</code>
                 */
                public double getPreClose() {
                  return preClose_;
                }

                public static final int TRADEDAY_FIELD_NUMBER = 7;
              /**
               * String or ByteString, switched by the getters below like the other string fields.
               */
              private Object tradeDay_;
              /**
               * <code>optional string TradeDay = 7;</code>
               */
              public boolean hasTradeDay() {
                  return ((bitField0_ & 0x00000040) == 0x00000040);
                }
                /**
                 * <code>optional string TradeDay = 7;</code>
                 */
                public String getTradeDay() {
                  Object ref = tradeDay_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      tradeDay_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string TradeDay = 7;</code>
                 */
                public ByteString
                    getTradeDayBytes() {
                  Object ref = tradeDay_;
                  if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    tradeDay_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                /**
                 * Resets all seven values; presence bits are not touched.
                 */
                private void initFields() {
                  instruId_ = "";
                  exchangeId_ = "";
                  instName_ = "";
                  enterPrice_ = 0D;
                  enterTime_ = 0L;
                  preClose_ = 0D;
                  tradeDay_ = "";
                }
                private byte memoizedIsInitialized = -1;
              public final boolean isInitialized() {
                  byte isInitialized = memoizedIsInitialized;
                  if (isInitialized == 1) return true;
                  if (isInitialized == 0) return false;

                  memoizedIsInitialized = 1;
                  return true;
                }

                public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                  // Caches the total size before writing, as the other types do.
                  getSerializedSize();
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getInstruIdBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, getExchangeIdBytes());
                  }
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeBytes(3, getInstNameBytes());
                  }
                  // Doubles are written as fixed 8-byte values, so EnterPrice costs 9 bytes with
                  // its tag, whatever its value.
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeDouble(4, enterPrice_);
                  }
                  // EnterTime is a varint: 1 takes 1 byte plus the tag, while any negative value
                  // takes 10 bytes plus the tag.
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    output.writeInt64(5, enterTime_);
                  }
                  // PreClose, like EnterPrice, always takes 9 bytes when present.
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    output.writeDouble(6, preClose_);
                  }
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    output.writeBytes(7, getTradeDayBytes());
                  }
                  // Unknown fields follow the seven known ones.
                  getUnknownFields().writeTo(output);
                }

                private int memoizedSerializedSize = -1;
              public int getSerializedSize() {
                  int size = memoizedSerializedSize;
                  if (size != -1) return size;

                  size = 0;
                  // Only fields with their bit set add to the size; an absent field adds nothing.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                      .computeBytesSize(1, getInstruIdBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                      .computeBytesSize(2, getExchangeIdBytes());
                  }
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                      .computeBytesSize(3, getInstNameBytes());
                  }
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    // Always 1 tag byte + 8 = 9 bytes.
                    size += CodedOutputStream
                      .computeDoubleSize(4, enterPrice_);
                  }
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    // Varint size grows with magnitude: 300 needs 2 bytes, so the field costs 3; a
                    // negative time costs 11.
                    size += CodedOutputStream
                      .computeInt64Size(5, enterTime_);
                  }
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    size += CodedOutputStream
                      .computeDoubleSize(6, preClose_);
                  }
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    // Tag, length prefix and the UTF-8 bytes of TradeDay.
                    size += CodedOutputStream
                      .computeBytesSize(7, getTradeDayBytes());
                  }
                  size += getUnknownFields().getSerializedSize();
                  memoizedSerializedSize = size;
                  return size;
                }

              @java.lang.Override
                  protected Object writeReplace()
                      throws ObjectStreamException {
                  return super.writeReplace();
                }

              public static SectorPoolMem parseFrom(
                  ByteString data)
                  throws InvalidProtocolBufferException {
                  // Parses a complete buffer; malformed input raises
                  // InvalidProtocolBufferException.
                  return PARSER.parseFrom(data);
                }

                public static SectorPoolMem parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static SectorPoolMem parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data);
                }

                public static SectorPoolMem parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static SectorPoolMem parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input);
                }

                public static SectorPoolMem parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                public static SectorPoolMem parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  // Length-prefixed form; returns null at end of stream.
                  return PARSER.parseDelimitedFrom(input);
                }

                public static SectorPoolMem parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static SectorPoolMem parseFrom(
                    CodedInputStream input)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input);
                }

                public static SectorPoolMem parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                public static Builder newBuilder() { return Builder.create(); }

                public Builder newBuilderForType() { return newBuilder(); }

                public static Builder newBuilder(SectorPoolMem prototype) {
                  // Copies only the prototype's present fields.
                  return newBuilder().mergeFrom(prototype);
                }
                public Builder toBuilder() { return newBuilder(this); }

                @java.lang.Override
                  protected Builder newBuilderForType(
                      BuilderParent parent) {
                    // Builder for use as a nested field, reporting changes to the parent.
                    Builder builder = new Builder(parent);
                    return builder;
                  }
              /**
               * Protobuf type {@code quote.SectorPoolMem}
               */
              public static final class Builder extends
                      GeneratedMessage.Builder<Builder> 
                      implements SectorPoolMemOrBuilder {

                /**
                 * Mirrors the message's seven presence bits one to one; no bit has another meaning
                 * here.
                 */
                private int bitField0_;
                private Object instruId_ = "";

                private Object exchangeId_ = "";

                private Object instName_ = "";

                /**
                 * Java defaults 0.0 and 0 match the message defaults, so no initialisers are
                 * needed for the numeric fields.
                 */
                private double enterPrice_ ;

                private long enterTime_ ;

                private double preClose_ ;

                private Object tradeDay_ = "";

                public static final Descriptors.Descriptor
                    getDescriptor() {
                    return Customsector.internal_static_quote_SectorPoolMem_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    return Customsector.internal_static_quote_SectorPoolMem_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            SectorPoolMem.class, Builder.class);
                  }

                // Construct using SectorPoolMem.newBuilder()
                  private Builder() {
                    maybeForceBuilderInitialization();
                  }

                  private Builder(
                      BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                  }

                  private void maybeForceBuilderInitialization() {
                    if (SectorPoolMem.alwaysUseFieldBuilders) {
                    }
                  }

                  private static Builder create() {
                    return new Builder();
                  }

                  public Builder clear() {
                    // Clears unknown fields through the superclass, then each of the seven fields
                    // and its bit.
                    super.clear();
                    instruId_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    exchangeId_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    instName_ = "";
                    bitField0_ = (bitField0_ & ~0x00000004);
                    enterPrice_ = 0D;
                    bitField0_ = (bitField0_ & ~0x00000008);
                    enterTime_ = 0L;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    preClose_ = 0D;
                    bitField0_ = (bitField0_ & ~0x00000020);
                    tradeDay_ = "";
                    bitField0_ = (bitField0_ & ~0x00000040);
                    return this;
                  }

                  public Builder clone() {
                    // All fields are immutable values or strings, so the clone can share them with
                    // this builder.
                    return create().mergeFrom(buildPartial());
                  }

                  public Descriptors.Descriptor
                      getDescriptorForType() {
                      return Customsector.internal_static_quote_SectorPoolMem_descriptor;
                    }

                  public SectorPoolMem getDefaultInstanceForType() {
                    return SectorPoolMem.getDefaultInstance();
                  }

                  public SectorPoolMem build() {
                    // Never throws for this type, since isInitialized always returns true.
                    SectorPoolMem result = buildPartial();
                    if (!result.isInitialized()) {
                      throw newUninitializedMessageException(result);
                    }
                    return result;
                  }

                  public SectorPoolMem buildPartial() {
                    SectorPoolMem result = new SectorPoolMem(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    // Each of the seven bits is copied only if set, so unset fields stay absent in
                    // the message.
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                      to_bitField0_ |= 0x00000001;
                    }
                    result.instruId_ = instruId_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                      to_bitField0_ |= 0x00000002;
                    }
                    result.exchangeId_ = exchangeId_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                      to_bitField0_ |= 0x00000004;
                    }
                    result.instName_ = instName_;
                    // A builder value of 0.0 with bit 0x08 clear gives a message where
                    // hasEnterPrice is false, even though getEnterPrice returns 0.0 either way.
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                      to_bitField0_ |= 0x00000008;
                    }
                    result.enterPrice_ = enterPrice_;
                    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                      to_bitField0_ |= 0x00000010;
                    }
                    result.enterTime_ = enterTime_;
                    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                      to_bitField0_ |= 0x00000020;
                    }
                    result.preClose_ = preClose_;
                    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                      to_bitField0_ |= 0x00000040;
                    }
                    result.tradeDay_ = tradeDay_;
                    // The message keeps exactly the builder's presence bits.
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                  }

                  public Builder mergeFrom(Message other) {
                    // Real SectorPoolMem instances take the fast path; other Message types fall
                    // back to reflection.
                    if (other instanceof SectorPoolMem) {
                      return mergeFrom((SectorPoolMem)other);
                    } else {
                      super.mergeFrom(other);
                      return this;
                    }
                  }

                  public Builder mergeFrom(SectorPoolMem other) {
                    // The default instance has nothing set, so merging it is skipped.
                    if (other == SectorPoolMem.getDefaultInstance())
                      return this;
                    // Present string fields overwrite this builder's values in their stored form,
                    // without decoding.
                    if (other.hasInstruId()) {
                        bitField0_ |= 0x00000001;
                        instruId_ = other.instruId_;
                        onChanged();
                      }
                    if (other.hasExchangeId()) {
                        bitField0_ |= 0x00000002;
                        exchangeId_ = other.exchangeId_;
                        onChanged();
                      }
                    if (other.hasInstName()) {
                        bitField0_ |= 0x00000004;
                        instName_ = other.instName_;
                        onChanged();
                      }
                    // Numeric fields go through their setters, which set the bit and call
                    // onChanged.
                    if (other.hasEnterPrice()) {
                        setEnterPrice(other.getEnterPrice());
                      }
                    if (other.hasEnterTime()) {
                        setEnterTime(other.getEnterTime());
                      }
                    if (other.hasPreClose()) {
                        setPreClose(other.getPreClose());
                      }
                    if (other.hasTradeDay()) {
                        bitField0_ |= 0x00000040;
                        tradeDay_ = other.tradeDay_;
                        onChanged();
                      }
                    // Unknown fields of other are merged in as well.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                  }

                  public final boolean isInitialized() {
                    return true;
                  }

                  public Builder mergeFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws java.io.IOException {
                    // Parses one message and merges it; on failure the partial message is merged
                    // before the exception is rethrown.
                    SectorPoolMem parsedMessage = null;
                    try {
                      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                      parsedMessage = (SectorPoolMem) e.getUnfinishedMessage();
                      throw e;
                    } finally {
                          if (parsedMessage != null) {
                              mergeFrom(parsedMessage);
                            }
                        }
                    return this;
                  }

                /**
                 * <code>optional string InstruId = 1;</code>
                 */
                public boolean hasInstruId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                  }
                  /**
                   * <code>optional string InstruId = 1;</code>
                   */
                  public String getInstruId() {
                    Object ref = instruId_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      // Caches the decoded String only for valid UTF-8.
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        instruId_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string InstruId = 1;</code>
                   */
                  public ByteString
                      getInstruIdBytes() {
                    Object ref = instruId_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      instruId_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string InstruId = 1;</code>
                   */
                  public Builder setInstruId(
                      String value) {
                    // null is rejected before bit 0x01 or the value changes.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    instruId_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string InstruId = 1;</code>
                   */
                  public Builder clearInstruId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // Restores the default empty string and clears bit 0x01.
                    instruId_ = getDefaultInstance().getInstruId();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string InstruId = 1;</code>
                   */
                  public Builder setInstruIdBytes(
                      ByteString value) {
                    // Stored as given, without UTF-8 validation.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    instruId_ = value;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional string ExchangeId = 2;</code>
                 */
                public boolean hasExchangeId() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                  }
                  /**
                   * <code>optional string ExchangeId = 2;</code>
                   */
                  public String getExchangeId() {
                    Object ref = exchangeId_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        exchangeId_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string ExchangeId = 2;</code>
                   */
                  public ByteString
                      getExchangeIdBytes() {
                    Object ref = exchangeId_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      exchangeId_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string ExchangeId = 2;</code>
                   */
                  public Builder setExchangeId(
                      String value) {
                    // null is rejected before bit 0x02 is set.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    exchangeId_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string ExchangeId = 2;</code>
                   */
                  public Builder clearExchangeId() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    // Default empty string, bit 0x02 cleared.
                    exchangeId_ = getDefaultInstance().getExchangeId();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string ExchangeId = 2;</code>
                   */
                  public Builder setExchangeIdBytes(
                      ByteString value) {
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    exchangeId_ = value;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional string InstName = 3;</code>
                 */
                public boolean hasInstName() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                  }
                  /**
                   * <code>optional string InstName = 3;</code>
                   */
                  public String getInstName() {
                    Object ref = instName_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        instName_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string InstName = 3;</code>
                   */
                  public ByteString
                      getInstNameBytes() {
                    Object ref = instName_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      instName_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string InstName = 3;</code>
                   */
                  public Builder setInstName(
                      String value) {
                    // null is rejected before bit 0x04 is set.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000004;
                    instName_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string InstName = 3;</code>
                   */
                  public Builder clearInstName() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    // Default empty string, bit 0x04 cleared.
                    instName_ = getDefaultInstance().getInstName();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string InstName = 3;</code>
                   */
                  public Builder setInstNameBytes(
                      ByteString value) {
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000004;
                    instName_ = value;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional double EnterPrice = 4;</code>
                 */
                public boolean hasEnterPrice() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                  }
                  /**
                   * <code>optional double EnterPrice = 4;</code>
                   */
                  public double getEnterPrice() {
                    return enterPrice_;
                  }
                  /**
                   * <code>optional double EnterPrice = 4;</code>
                   */
                  public Builder setEnterPrice(double value) {
                    // Accepts any double, NaN included; bit 0x08 is set even for 0.0, so the value
                    // will be written.
                    bitField0_ |= 0x00000008;
                    enterPrice_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional double EnterPrice = 4;</code>
                   */
                  public Builder clearEnterPrice() {
                    bitField0_ = (bitField0_ & ~0x00000008);
                    // Back to 0.0 with bit 0x08 cleared, so the field is no longer written.
                    enterPrice_ = 0D;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional int64 EnterTime = 5;</code>
                 */
                public boolean hasEnterTime() {
                    return ((bitField0_ & 0x00000010) == 0x00000010);
                  }
                  /**
                   * <code>optional int64 EnterTime = 5;</code>
                   */
                  public long getEnterTime() {
                    return enterTime_;
                  }
                  /**
                   * <code>optional int64 EnterTime = 5;</code>
                   */
                  public Builder setEnterTime(long value) {
                    // Any long is accepted; a negative value costs 10 varint bytes when written.
                    bitField0_ |= 0x00000010;
                    enterTime_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional int64 EnterTime = 5;</code>
                   */
                  public Builder clearEnterTime() {
                    bitField0_ = (bitField0_ & ~0x00000010);
                    // Back to 0 with bit 0x10 cleared.
                    enterTime_ = 0L;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional double PreClose = 6;</code>
                 */
                public boolean hasPreClose() {
                    return ((bitField0_ & 0x00000020) == 0x00000020);
                  }
                  /**
                   * <code>optional double PreClose = 6;</code>
                   */
                  public double getPreClose() {
                    return preClose_;
                  }
                  /**
                   * <code>optional double PreClose = 6;</code>
                   */
                  public Builder setPreClose(double value) {
                    // Any double is accepted; bit 0x20 marks it present even for 0.0.
                    bitField0_ |= 0x00000020;
                    preClose_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional double PreClose = 6;</code>
                   */
                  public Builder clearPreClose() {
                    bitField0_ = (bitField0_ & ~0x00000020);
                    // Back to 0.0 with bit 0x20 cleared.
                    preClose_ = 0D;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional string TradeDay = 7;</code>
                 */
                public boolean hasTradeDay() {
                    return ((bitField0_ & 0x00000040) == 0x00000040);
                  }
                  /**
                   * <code>optional string TradeDay = 7;</code>
                   */
                  public String getTradeDay() {
                    Object ref = tradeDay_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      // Same decode-and-cache rule as the other string getters.
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        tradeDay_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string TradeDay = 7;</code>
                   */
                  public ByteString
                      getTradeDayBytes() {
                    Object ref = tradeDay_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      tradeDay_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string TradeDay = 7;</code>
                   */
                  public Builder setTradeDay(
                      String value) {
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    // Bit 0x40 is set only after the null check passes.
                    bitField0_ |= 0x00000040;
                    tradeDay_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string TradeDay = 7;</code>
                   */
                  public Builder clearTradeDay() {
                    bitField0_ = (bitField0_ & ~0x00000040);
                    // Default empty string, bit 0x40 cleared.
                    tradeDay_ = getDefaultInstance().getTradeDay();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string TradeDay = 7;</code>
                   */
                  public Builder setTradeDayBytes(
                      ByteString value) {
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    // Raw bytes are stored and written out unchanged.
                    bitField0_ |= 0x00000040;
                    tradeDay_ = value;
                    onChanged();
                    return this;
                  }
                }

              /**
               * The single default instance, built in the static block below.
               */
              private static final SectorPoolMem defaultInstance;
                static {
                      // The no-init constructor leaves the fields null, so initFields must follow
                      // immediately.
                      defaultInstance = new SectorPoolMem(true);
                      defaultInstance.initFields();
                    }
    }

  /**
   * Read-only view implemented by SectorPoolMem and its Builder.
   */
  public interface SectorPoolMemOrBuilder extends
              MessageOrBuilder {

      // optional string InstruId = 1;
              /**
               * <code>optional string InstruId = 1;</code>
               */
              boolean hasInstruId();
          /**
           * <code>optional string InstruId = 1;</code>
           */
          String getInstruId();
          /**
           * <code>optional string InstruId = 1;</code>
           */
          ByteString
              getInstruIdBytes();

      // optional string ExchangeId = 2;
              /**
               * <code>optional string ExchangeId = 2;</code>
               */
              boolean hasExchangeId();
          /**
           * <code>optional string ExchangeId = 2;</code>
           */
          String getExchangeId();
          /**
           * <code>optional string ExchangeId = 2;</code>
           */
          ByteString
              getExchangeIdBytes();

      // optional string InstName = 3;
              /**
               * <code>optional string InstName = 3;</code>
               */
              boolean hasInstName();
          /**
           * <code>optional string InstName = 3;</code>
           */
          String getInstName();
          /**
           * <code>optional string InstName = 3;</code>
           */
          ByteString
              getInstNameBytes();

      // optional double EnterPrice = 4;
              /**
               * <code>optional double EnterPrice = 4;</code>
               */
              boolean hasEnterPrice();
          /**
           * <code>optional double EnterPrice = 4;</code>
           */
          double getEnterPrice();

      // optional int64 EnterTime = 5;
              /**
               * <code>optional int64 EnterTime = 5;</code>
               */
              boolean hasEnterTime();
          /**
           * <code>optional int64 EnterTime = 5;</code>
           */
          long getEnterTime();

      // optional double PreClose = 6;
              /**
               * <code>optional double PreClose = 6;</code>
               */
              boolean hasPreClose();
          /**
           * <code>optional double PreClose = 6;</code>
           */
          double getPreClose();

      // optional string TradeDay = 7;
              /**
               * <code>optional string TradeDay = 7;</code>
               */
              boolean hasTradeDay();
          /**
           * <code>optional string TradeDay = 7;</code>
           */
          String getTradeDay();
          /**
           * <code>optional string TradeDay = 7;</code>
           */
          ByteString
              getTradeDayBytes();

          }
  /**
   * Immutable message with two optional strings, SectorCode as field 1 and SectorName as field 2.
   * These are the same numbers and types as SectorInfo's first two fields, so SectorInfo bytes
   * parsed here keep fields 3 and 4 in unknownFields, and this type's bytes parse as a SectorInfo
   * with no type and no stocks.
   */
  public static final class CustomSectorListMem extends
                  GeneratedMessage 
                  implements CustomSectorListMemOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Called by Builder.buildPartial, which copies both strings and their bits.
     */
    private CustomSectorListMem(GeneratedMessage.Builder<?> builder) {
                  super(builder);
                  this.unknownFields = builder.getUnknownFields();
                }
              private CustomSectorListMem(boolean noInit) {
                  this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
              /**
               * Both strings empty and neither marked present.
               */
              public static CustomSectorListMem getDefaultInstance() {
                  return defaultInstance;
                }

              public CustomSectorListMem getDefaultInstanceForType() {
                  return defaultInstance;
                }

              private final UnknownFieldSet unknownFields;

              public final UnknownFieldSet getUnknownFields() {
                  return unknownFields; }
              private CustomSectorListMem(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                  // Defaults first; empty input yields an all-default message with no bits.
                  initFields();
                  UnknownFieldSet.Builder unknownFields =
                      UnknownFieldSet.newBuilder();
                  try {
                    boolean done = false;
                    while (!done) {
                      int tag = input.readTag();
                      switch (tag) {
                        case 0:
                          done = true;
                          break;
                        default: {
                          // Anything other than tags 10 and 18, such as SectorInfo's fields 3 and
                          // 4, is kept here for writing back out.
                          if (!parseUnknownField(input, unknownFields,
                                                 extensionRegistry, tag)) {
                            done = true;
                          }
                          break;
                        }
                        // Tag 10 = (1 << 3) | 2: SectorCode bytes, decoded lazily.
                        case 10: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000001;
                          sectorCode_ = bs;
                          break;
                        }
                        // Tag 18 = (2 << 3) | 2: SectorName bytes.
                        case 18: {
                          ByteString bs = input.readBytes();
                          bitField0_ |= 0x00000002;
                          sectorName_ = bs;
                          break;
                        }
                      }
                    }
                  } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                  } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
                  } finally {
                    // Installs the unknown fields even when parsing fails partway.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                  }
                }
                public static final Descriptors.Descriptor
                    getDescriptor() {
                    return Customsector.internal_static_quote_CustomSectorListMem_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    // Binds SectorCode and SectorName to their accessor methods on first use.
                    return Customsector.internal_static_quote_CustomSectorListMem_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            CustomSectorListMem.class, Builder.class);
                  }

                /**
                 * Used by all static parse methods of this type.
                 */
                public static Parser<CustomSectorListMem> PARSER =
                new AbstractParser<CustomSectorListMem>() {
                  public CustomSectorListMem parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                    return new CustomSectorListMem(input, extensionRegistry);
                  }
                };

                @java.lang.Override
                public Parser<CustomSectorListMem> getParserForType() {
                  return PARSER;
                }

                /**
                 * 0x01 SectorCode, 0x02 SectorName.
                 */
                private int bitField0_;
              public static final int SECTORCODE_FIELD_NUMBER = 1;
              private Object sectorCode_;
              /**
               * <code>optional string SectorCode = 1;</code>
               */
              public boolean hasSectorCode() {
                  return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                /**
                 * <code>optional string SectorCode = 1;</code>
                 */
                public String getSectorCode() {
                  Object ref = sectorCode_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // The decoded String is cached only for valid UTF-8.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      sectorCode_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string SectorCode = 1;</code>
                 */
                public ByteString
                    getSectorCodeBytes() {
                  Object ref = sectorCode_;
                  if (ref instanceof String) {
                    // Encoding is cached so sizing and writing share one ByteString.
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    sectorCode_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                public static final int SECTORNAME_FIELD_NUMBER = 2;
              private Object sectorName_;
              /**
               * <code>optional string SectorName = 2;</code>
               */
              public boolean hasSectorName() {
                  return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * <code>optional string SectorName = 2;</code>
                 */
                public String getSectorName() {
                  Object ref = sectorName_;
                  if (ref instanceof String) {
                    return (String) ref;
                  } else {
                    ByteString bs =
                        (ByteString) ref;
                    // Same lazy decoding as SectorCode.
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                      sectorName_ = s;
                    }
                    return s;
                  }
                }
                /**
                 * <code>optional string SectorName = 2;</code>
                 */
                public ByteString
                    getSectorNameBytes() {
                  Object ref = sectorName_;
                  if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    sectorName_ = b;
                    return b;
                  } else {
                    return (ByteString) ref;
                  }
                }

                /**
                 * Both strings start empty and unmarked.
                 */
                private void initFields() {
                  sectorCode_ = "";
                  sectorName_ = "";
                }
                /**
                 * Only ever set to 1, so isInitialized always returns true.
                 */
                private byte memoizedIsInitialized = -1;
              public final boolean isInitialized() {
                  byte isInitialized = memoizedIsInitialized;
                  if (isInitialized == 1) return true;
                  if (isInitialized == 0) return false;

                  memoizedIsInitialized = 1;
                  return true;
                }

                public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                  // Caches the size before writing, as the other types do.
                  getSerializedSize();
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, getSectorCodeBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, getSectorNameBytes());
                  }
                  // Unknown fields, for example SectorInfo fields kept from a cross-type parse,
                  // are written back after the known ones.
                  getUnknownFields().writeTo(output);
                }

                private int memoizedSerializedSize = -1;
              public int getSerializedSize() {
                  int size = memoizedSerializedSize;
                  if (size != -1) return size;

                  size = 0;
                  // Example: code "S1" and name "Tech" give (1+1+2) + (1+1+4) = 10 bytes.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                      .computeBytesSize(1, getSectorCodeBytes());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                      .computeBytesSize(2, getSectorNameBytes());
                  }
                  size += getUnknownFields().getSerializedSize();
                  memoizedSerializedSize = size;
                  return size;
                }

              @java.lang.Override
                  protected Object writeReplace()
                      throws ObjectStreamException {
                  return super.writeReplace();
                }

              public static CustomSectorListMem parseFrom(
                  ByteString data)
                  throws InvalidProtocolBufferException {
                  // Malformed input raises InvalidProtocolBufferException.
                  return PARSER.parseFrom(data);
                }

                public static CustomSectorListMem parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static CustomSectorListMem parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data);
                }

                public static CustomSectorListMem parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return PARSER.parseFrom(data, extensionRegistry);
                }

                public static CustomSectorListMem parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input);
                }

                public static CustomSectorListMem parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                public static CustomSectorListMem parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                  // Length-prefixed form; returns null at end of stream.
                  return PARSER.parseDelimitedFrom(input);
                }

                public static CustomSectorListMem parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static CustomSectorListMem parseFrom(
                    CodedInputStream input)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input);
                }

                public static CustomSectorListMem parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                  return PARSER.parseFrom(input, extensionRegistry);
                }

                public static Builder newBuilder() { return Builder.create(); }

                public Builder newBuilderForType() { return newBuilder(); }

                public static Builder newBuilder(CustomSectorListMem prototype) {
                  // Copies only the prototype's present fields.
                  return newBuilder().mergeFrom(prototype);
                }
                public Builder toBuilder() { return newBuilder(this); }

                @java.lang.Override
                  protected Builder newBuilderForType(
                      BuilderParent parent) {
                    // Builder for use as a nested field, reporting changes to the parent.
                    Builder builder = new Builder(parent);
                    return builder;
                  }
              /**
               * Protobuf type {@code quote.CustomSectorListMem}
               */
              public static final class Builder extends
                      GeneratedMessage.Builder<Builder> 
                      implements CustomSectorListMemOrBuilder {

                /**
                 * Presence bits 0x01 and 0x02, mirroring the message.
                 */
                private int bitField0_;
                private Object sectorCode_ = "";

                private Object sectorName_ = "";

                public static final Descriptors.Descriptor
                    getDescriptor() {
                    return Customsector.internal_static_quote_CustomSectorListMem_descriptor;
                  }

                protected FieldAccessorTable
                    internalGetFieldAccessorTable() {
                    return Customsector.internal_static_quote_CustomSectorListMem_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                            CustomSectorListMem.class, Builder.class);
                  }

                // Construct using CustomSectorListMem.newBuilder()
                  private Builder() {
                    maybeForceBuilderInitialization();
                  }

                  private Builder(
                      BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                  }

                  private void maybeForceBuilderInitialization() {
                    if (CustomSectorListMem.alwaysUseFieldBuilders) {
                    }
                  }

                  private static Builder create() {
                    return new Builder();
                  }

                  public Builder clear() {
                    // Unknown fields cleared by the superclass, then both strings and their bits.
                    super.clear();
                    sectorCode_ = "";
                    bitField0_ = (bitField0_ & ~0x00000001);
                    sectorName_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                  }

                  public Builder clone() {
                    // Shares the immutable strings between the clone and this builder.
                    return create().mergeFrom(buildPartial());
                  }

                  public Descriptors.Descriptor
                      getDescriptorForType() {
                      return Customsector.internal_static_quote_CustomSectorListMem_descriptor;
                    }

                  public CustomSectorListMem getDefaultInstanceForType() {
                    return CustomSectorListMem.getDefaultInstance();
                  }

                  public CustomSectorListMem build() {
                    // Never throws, since isInitialized always returns true.
                    CustomSectorListMem result = buildPartial();
                    if (!result.isInitialized()) {
                      throw newUninitializedMessageException(result);
                    }
                    return result;
                  }

                  public CustomSectorListMem buildPartial() {
                    CustomSectorListMem result = new CustomSectorListMem(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    // Each bit is copied only when set.
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                      to_bitField0_ |= 0x00000001;
                    }
                    result.sectorCode_ = sectorCode_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                      to_bitField0_ |= 0x00000002;
                    }
                    result.sectorName_ = sectorName_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                  }

                  public Builder mergeFrom(Message other) {
                    // Fast path for CustomSectorListMem; anything else uses the reflective merge.
                    if (other instanceof CustomSectorListMem) {
                      return mergeFrom((CustomSectorListMem)other);
                    } else {
                      super.mergeFrom(other);
                      return this;
                    }
                  }

                  public Builder mergeFrom(CustomSectorListMem other) {
                    // Merging the default instance changes nothing.
                    if (other == CustomSectorListMem.getDefaultInstance())
                      return this;
                    // A present field in other overwrites this builder's value in its stored form.
                    if (other.hasSectorCode()) {
                        bitField0_ |= 0x00000001;
                        sectorCode_ = other.sectorCode_;
                        onChanged();
                      }
                    if (other.hasSectorName()) {
                        bitField0_ |= 0x00000002;
                        sectorName_ = other.sectorName_;
                        onChanged();
                      }
                    // Unknown fields from other are kept as well.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                  }

                  public final boolean isInitialized() {
                    return true;
                  }

                  public Builder mergeFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws java.io.IOException {
                    // Parses one message and merges it; on failure the partial message is merged
                    // before the rethrow.
                    CustomSectorListMem parsedMessage = null;
                    try {
                      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                      parsedMessage = (CustomSectorListMem) e.getUnfinishedMessage();
                      throw e;
                    } finally {
                          if (parsedMessage != null) {
                              mergeFrom(parsedMessage);
                            }
                        }
                    return this;
                  }

                /**
                 * <code>optional string SectorCode = 1;</code>
                 */
                public boolean hasSectorCode() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public String getSectorCode() {
                    Object ref = sectorCode_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      // Caches the decoded String only for valid UTF-8.
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        sectorCode_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public ByteString
                      getSectorCodeBytes() {
                    Object ref = sectorCode_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      sectorCode_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public Builder setSectorCode(
                      String value) {
                    // null is rejected before bit 0x01 is set.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    sectorCode_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public Builder clearSectorCode() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    // Default empty string, bit 0x01 cleared.
                    sectorCode_ = getDefaultInstance().getSectorCode();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorCode = 1;</code>
                   */
                  public Builder setSectorCodeBytes(
                      ByteString value) {
                    // Bytes are stored without UTF-8 validation.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000001;
                    sectorCode_ = value;
                    onChanged();
                    return this;
                  }

                /**
                 * <code>optional string SectorName = 2;</code>
                 */
                public boolean hasSectorName() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public String getSectorName() {
                    Object ref = sectorName_;
                    if (!(ref instanceof String)) {
                      ByteString bs = (ByteString) ref;
                      String s = bs.toStringUtf8();
                      if (bs.isValidUtf8()) {
                        sectorName_ = s;
                      }
                      return s;
                    } else {
                      return (String) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public ByteString
                      getSectorNameBytes() {
                    Object ref = sectorName_;
                    if (ref instanceof String) {
                      ByteString b = 
                          ByteString.copyFromUtf8(
                              (String) ref);
                      sectorName_ = b;
                      return b;
                    } else {
                      return (ByteString) ref;
                    }
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public Builder setSectorName(
                      String value) {
                    // null is rejected before bit 0x02 is set.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    sectorName_ = value;
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public Builder clearSectorName() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    // Default empty string, bit 0x02 cleared.
                    sectorName_ = getDefaultInstance().getSectorName();
                    onChanged();
                    return this;
                  }
                  /**
                   * <code>optional string SectorName = 2;</code>
                   */
                  public Builder setSectorNameBytes(
                      ByteString value) {
                    // Raw bytes are taken as given and written out unchanged.
                    if (value == null) {
                            throw new NullPointerException();
                          }
                    bitField0_ |= 0x00000002;
                    sectorName_ = value;
                    onChanged();
                    return this;
                  }
                }

              /**
               * The single default instance, built in the static block below.
               */
              private static final CustomSectorListMem defaultInstance;
                static {
                      // Fields stay null after the no-init constructor, so initFields must run
                      // next.
                      defaultInstance = new CustomSectorListMem(true);
                      defaultInstance.initFields();
                    }
    }

  /**
   * Read-only view implemented by CustomSectorListMem and its Builder.
   */
  public interface CustomSectorListMemOrBuilder extends
              MessageOrBuilder {

      // optional string SectorCode = 1;
              /**
               * <code>optional string SectorCode = 1;</code>
               */
              boolean hasSectorCode();
          /**
           * <code>optional string SectorCode = 1;</code>
           */
          String getSectorCode();
          /**
           * <code>optional string SectorCode = 1;</code>
           */
          ByteString
              getSectorCodeBytes();

      // optional string SectorName = 2;
              /**
               * <code>optional string SectorName = 2;</code>
               */
              boolean hasSectorName();
          /**
           * <code>optional string SectorName = 2;</code>
           */
          String getSectorName();
          /**
           * <code>optional string SectorName = 2;</code>
           */
          ByteString
              getSectorNameBytes();

          }
}
