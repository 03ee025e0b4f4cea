/*
 * Converts one message with twenty repeated fields (nineteen lists of nested messages and one list
 * of strings) between its wire bytes, an immutable QuoteData object and a mutable Builder. A
 * static block in Data builds the file descriptor and the reflection table that QuoteData and
 * Builder both read. Bytes go through PARSER into a private constructor that fills unmodifiable
 * lists, and writeTo with getSerializedSize turns those lists back into bytes. The Builder holds
 * each message list either as a plain list guarded by a copy-on-write bit or as a library field
 * builder. buildPartial freezes whichever form is live into a new QuoteData without copying the
 * elements.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import quote.Baseprice;
import quote.Fundflow;

/**
 * Holder class with no instances, since the constructor below is private. Its static members keep
 * the descriptor state that QuoteData and Builder read, through
 * internal_static_quote_QuoteData_descriptor and the accessor table. Both are set up once, in the
 * static block, when this class is first initialized.
 */
public final class Data {
  private Data() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Message descriptor for QuoteData, taken in the static block from the first message type of the
   * built file descriptor. QuoteData.getDescriptor, Builder.getDescriptor and
   * Builder.getDescriptorForType all return this one object. It is final, so it is written exactly
   * once, after the file descriptor exists.
   */
  private static final Descriptors.Descriptor
      internal_static_quote_QuoteData_descriptor;
  /**
   * Pairs each field of the message descriptor with reflective accessors. It is created in the
   * static block, but it is bound to the QuoteData and Builder classes only on the first call to
   * internalGetFieldAccessorTable. That call runs ensureFieldAccessorsInitialized, which returns
   * the same table on every later call.
   */
  private static GeneratedMessage.FieldAccessorTable
      internal_static_quote_QuoteData_fieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner callback stored while the static block ran.
   * Nothing is built here, so every call after class initialization returns the same object.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This field is not final because it is assigned from inside the anonymous assigner class. Java
   * only lets a static final field be assigned directly in a static initializer of its own class.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for this file, passed as literal text to the library, which parses it.
    // Its field numbers, names and types must match the constants, tags, fieldNames entries and
    // accessor methods used throughout this class. Nothing here checks the two against each other.
    String[] descriptorData = {
      "\n\020quote/data.proto\022\005quote\032\020quote/dyna.p" +
      "roto\032\021quote/kline.proto\032\017quote/min.proto" +
      "\032\026quote/statistics.proto\032\020quote/tick.pro" +
      "to\032\022quote/static.proto\032\026quote/inststatus" +
      ".proto\032\030quote/klineindicat.proto\032\022quote/" +
      "level2.proto\032\025quote/brokerrow.proto\032\030quo" +
      "te/customsector.proto\032\027quote/capitalflow" +
      ".proto\032\024quote/sysalarm.proto\032\020quote/auth" +
      ".proto\032\024quote/fundflow.proto\032\025quote/base" +
      "price.proto\"\376\005\n\tQuoteData\022\035\n\010DynaData\030\001" +
      " \003(\0132\013.quote.Dyna\022\037\n\tKlineData\030\002 \003(\0132\014." +
      "quote.Kline\022\033\n\007MinData\030\003 \003(\0132\n.quote.Min" +
      "\022\035\n\010TickData\030\004 \003(\0132\013.quote.Tick\022+\n\017Capit" +
      "alFlowData\030\005 \003(\0132\022.quote.CapitalFlow\022)\n\016" +
      "StatisticsData\030d \003(\0132\021.quote.Statistics\022" +
      "\033\n\007MmpData\030e \003(\0132\n.quote.Mmp\022!\n\nStaticDa" +
      "ta\030f \003(\0132\r.quote.Static\022\026\n\016InstrumentDat" +
      "a\030g \003(\t\022)\n\016InstStatusData\030h \003(\0132\021.quote." +
      "InstStatus\022(\n\013IndicatData\030i \003(\0132\023.quote.K" +
      "lineIndicat\022!\n\nLevel2Data\030j \003(\0132\r.quote." +
      "Level2\022\'\n\rBrokerRowData\030k \003(\0132\020.quote.Br" +
      "okerRow\022.\n\nSectorData\030l \003(\0132\032.quote.Cust" +
      "omSectorListMem\022)\n\013PoolMemData\030m \003(\0132\024.q" +
      "uote.SectorPoolMem\022%\n\014SysAlarmData\030n \003(\0132" +
      "\017.quote.SysAlarm\022\035\n\010AuthData\030o \003(\0132\013.quot" +
      "e.Auth\0223\n\023LongPeriodKlineData\030p \003(\0132\026.qu" +
      "ote.LongPeriodKline\022%\n\014FundFlowData\030q \003(\013" +
      "2\017.quote.FundFlow\022\'\n\rBasePriceData\030s \003(\013" +
      "2\020.quote.BasePriceB\017\n\rcom.yry.quote"
    };
    // Receives the finished FileDescriptor from the library. This callback is the only place that
    // writes descriptor, so every getDescriptor() call in the rest of the static block depends on
    // it having run inside internalBuildGeneratedFileFrom.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Hands no extension registry back to the library, so nothing further is done about
            // extensions for this file.
            return null;
          }
        };
    // Builds this file's descriptor from the serialized data and the sixteen dependency
    // descriptors in the array. Each getDescriptor call in the array forces that dependency's
    // class to initialize first, so the type references inside the data can be resolved against
    // finished descriptors. When the build succeeds, the library passes the result to the
    // assigner.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DynaOuterClass.getDescriptor(),
          KlineOuterClass.getDescriptor(),
          MinOuterClass.getDescriptor(),
          StatisticsOuterClass.getDescriptor(),
          TickOuterClass.getDescriptor(),
          StaticOuterClass.getDescriptor(),
          Inststatus.getDescriptor(),
          Klineindicat.getDescriptor(),
          Level2OuterClass.getDescriptor(),
          Brokerrow.getDescriptor(),
          Customsector.getDescriptor(),
          Capitalflow.getDescriptor(),
          Sysalarm.getDescriptor(),
          AuthOuterClass.getDescriptor(),
          Fundflow.getDescriptor(),
          Baseprice.getDescriptor(),
        }, assigner);
    // Must come after the build call above, because getDescriptor() returns only what the assigner
    // stored. The message type at index 0 is the one every QuoteData and Builder method treats as
    // its own descriptor.
    internal_static_quote_QuoteData_descriptor =
        (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Entries are paired by position with the descriptor's fields. When the table is bound, each
    // name is used to look up accessor methods on QuoteData and Builder, such as getDynaDataList
    // or getDynaDataCount. If a field is added, removed or renamed without updating this array and
    // those methods to match, reflective access fails when the table is first bound.
    String[] fieldNames = {
      "DynaData", "KlineData", "MinData", "TickData", "CapitalFlowData",
      "StatisticsData", "MmpData", "StaticData", "InstrumentData",
      "InstStatusData", "IndicatData", "Level2Data", "BrokerRowData",
      "SectorData", "PoolMemData", "SysAlarmData", "AuthData",
      "LongPeriodKlineData", "FundFlowData", "BasePriceData"
    };
    // The table is built from only the descriptor and the names here. The QuoteData and Builder
    // classes are bound later, in internalGetFieldAccessorTable, by
    // ensureFieldAccessorsInitialized.
    internal_static_quote_QuoteData_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
            internal_static_quote_QuoteData_descriptor, fieldNames);
    DynaOuterClass.getDescriptor();
    KlineOuterClass.getDescriptor();
    MinOuterClass.getDescriptor();
    StatisticsOuterClass.getDescriptor();
    TickOuterClass.getDescriptor();
    StaticOuterClass.getDescriptor();
    Inststatus.getDescriptor();
    Klineindicat.getDescriptor();
    Level2OuterClass.getDescriptor();
    Brokerrow.getDescriptor();
    Customsector.getDescriptor();
    Capitalflow.getDescriptor();
    Sysalarm.getDescriptor();
    AuthOuterClass.getDescriptor();
    Fundflow.getDescriptor();
    Baseprice.getDescriptor();
  }

  /**
   * Immutable message. Once the parsing constructor or Builder.buildPartial returns an instance,
   * its twenty lists are never replaced and each is unmodifiable. For that reason isInitialized
   * and getSerializedSize can cache their answers in memoizedIsInitialized and
   * memoizedSerializedSize. Instances come from PARSER, from buildPartial through the builder
   * constructor, or are the shared default instance.
   */
  public static final class QuoteData extends
      GeneratedMessage
      implements QuoteDataOrBuilder {
    /**
     * Fixed version number for Java serialization of this class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns all twenty lists right after this returns.
     * The constructor itself copies nothing but the builder's unknown-field set.
     */
    private QuoteData(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. The lists stay null until the static block below calls
     * initFields, and the unknown-field set is the library's shared empty one.
     */
    private QuoteData(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message returned by getDefaultInstance. Builder.mergeFrom compares against it
     * by reference to skip merging. It is created before its lists exist, so the static block that
     * follows must call initFields before anything reads it.
     */
    private static final QuoteData defaultInstance = new QuoteData(true);
    static {
      defaultInstance.initFields();
    }
    /**
     * Every call returns the same object. Comparing a message with this by reference is how
     * mergeFrom detects that there is nothing to merge.
     */
    public static QuoteData getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public QuoteData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds the tags this class does not handle, as collected by the parsing constructor through
     * parseUnknownField. writeTo emits them after all known fields, and getSerializedSize counts
     * them, so they survive a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Used by every parseFrom overload and by Builder.mergeFrom. parsePartialFrom builds a message
     * without checking isInitialized. The inherited AbstractParser parseFrom methods run that
     * check afterwards and throw when it fails.
     */
    public static Parser<QuoteData> PARSER =
        new AbstractParser<QuoteData>() {
      @Override
      public QuoteData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Delegates the whole read to the parsing constructor. A parse failure reaches the caller
        // as an InvalidProtocolBufferException that carries the partly filled message.
        return new QuoteData(input, extensionRegistry);
      }
    };

    /**
     * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true. The
     * cached answer stays correct because the lists cannot change after the message is created.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not computed. A real size is never negative, so
     * an empty message caches 0 without colliding with the sentinel.
     */
    private int memoizedSerializedSize = -1;

    // repeated .quote.Dyna DynaData = 1;
    public static final int DYNADATA_FIELD_NUMBER = 1;
    /**
     * Entries of field 1 in the order they were read. initFields sets this to the shared immutable
     * empty list. The parser replaces it with a new ArrayList at the first tag 10 (1 << 3 | 2) and
     * wraps that list as unmodifiable in its finally block.
     */
    private List<DynaOuterClass.Dyna> dynaData_;

    // repeated .quote.Kline KlineData = 2;
    public static final int KLINEDATA_FIELD_NUMBER = 2;
    /**
     * Field 2, read under tag 18 (2 × 8 + 2). It stays the shared empty list when the input has no
     * such tag.
     */
    private List<KlineOuterClass.Kline> klineData_;

    // repeated .quote.Min MinData = 3;
    public static final int MINDATA_FIELD_NUMBER = 3;
    /**
     * Field 3, read under tag 26. Later occurrences of the tag append to the list rather than
     * replace it, so repeated tags in the input accumulate in their original order.
     */
    private List<MinOuterClass.Min> minData_;

    // repeated .quote.Tick TickData = 4;
    public static final int TICKDATA_FIELD_NUMBER = 4;
    /**
     * Field 4, read under tag 34. writeTo emits the entries in the same order the parser collected
     * them.
     */
    private List<TickOuterClass.Tick> tickData_;

    // repeated .quote.CapitalFlow CapitalFlowData = 5;
    public static final int CAPITALFLOWDATA_FIELD_NUMBER = 5;
    /**
     * Field 5, read under tag 42. It is the last field whose tag fits in one varint byte; every
     * field numbered 100 or more gives a tag of at least 802, which takes two bytes.
     */
    private List<Capitalflow.CapitalFlow> capitalFlowData_;

    // repeated .quote.Statistics StatisticsData = 100;
    public static final int STATISTICSDATA_FIELD_NUMBER = 100;
    /**
     * Field 100, read under tag 802 (100 × 8 + 2). The tag takes two bytes on the wire, and
     * getSerializedSize counts that through computeMessageSize.
     */
    private List<StatisticsOuterClass.Statistics> statisticsData_;

    // repeated .quote.Mmp MmpData = 101;
    public static final int MMPDATA_FIELD_NUMBER = 101;
    /**
     * Field 101, read under tag 810. Its element type Mmp comes from the same outer class as the
     * element type of field 1.
     */
    private List<DynaOuterClass.Mmp> mmpData_;

    // repeated .quote.Static StaticData = 102;
    public static final int STATICDATA_FIELD_NUMBER = 102;
    /**
     * Field 102, read under tag 818. It is one of the five lists whose elements isInitialized
     * checks one by one.
     */
    private List<StaticOuterClass.Static> staticData_;

    // repeated string InstrumentData = 103;
    public static final int INSTRUMENTDATA_FIELD_NUMBER = 103;
    /**
     * Field 103 holds strings as a lazy list. The parser stores the raw ByteString of each entry,
     * and get(i) converts an entry to a String only when it is read. In Builder this is the only
     * field with no field-builder form.
     */
    private LazyStringList instrumentData_;

    // repeated .quote.InstStatus InstStatusData = 104;
    public static final int INSTSTATUSDATA_FIELD_NUMBER = 104;
    /**
     * Field 104, read under tag 834. Each of its elements must pass its own isInitialized for this
     * message to pass.
     */
    private List<Inststatus.InstStatus> instStatusData_;

    // repeated .quote.KlineIndicat IndicatData = 105;
    public static final int INDICATDATA_FIELD_NUMBER = 105;
    /**
     * Field 105, read under tag 842, with KlineIndicat elements. isInitialized checks these
     * elements as well.
     */
    private List<Klineindicat.KlineIndicat> indicatData_;

    // repeated .quote.Level2 Level2Data = 106;
    public static final int LEVEL2DATA_FIELD_NUMBER = 106;
    /**
     * Field 106, read under tag 850. The parser tests its bit as 0x800, which is the same value as
     * 2048.
     */
    private List<Level2OuterClass.Level2> level2Data_;

    // repeated .quote.BrokerRow BrokerRowData = 107;
    public static final int BROKERROWDATA_FIELD_NUMBER = 107;
    /**
     * Field 107, read under tag 858. It is tracked by bit 0x1000 in both the parser and Builder.
     */
    private List<Brokerrow.BrokerRow> brokerRowData_;

    // repeated .quote.CustomSectorListMem SectorData = 108;
    public static final int SECTORDATA_FIELD_NUMBER = 108;
    /**
     * Field 108, read under tag 866, with CustomSectorListMem elements.
     */
    private List<Customsector.CustomSectorListMem> sectorData_;

    // repeated .quote.SectorPoolMem PoolMemData = 109;
    public static final int POOLMEMDATA_FIELD_NUMBER = 109;
    /**
     * Field 109, read under tag 874. Its element type SectorPoolMem comes from the same outer
     * class as the element type of field 108.
     */
    private List<Customsector.SectorPoolMem> poolMemData_;

    // repeated .quote.SysAlarm SysAlarmData = 110;
    public static final int SYSALARMDATA_FIELD_NUMBER = 110;
    /**
     * Field 110, read under tag 882. It is one of the lists that isInitialized walks.
     */
    private List<Sysalarm.SysAlarm> sysAlarmData_;

    // repeated .quote.Auth AuthData = 111;
    public static final int AUTHDATA_FIELD_NUMBER = 111;
    /**
     * Field 111, read under tag 890. It is the last list that isInitialized walks.
     */
    private List<AuthOuterClass.Auth> authData_;

    // repeated .quote.LongPeriodKline LongPeriodKlineData = 112;
    public static final int LONGPERIODKLINEDATA_FIELD_NUMBER = 112;
    /**
     * Field 112, read under tag 898. Its element type LongPeriodKline comes from the same outer
     * class as Kline in field 2.
     */
    private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_;

    // repeated .quote.FundFlow FundFlowData = 113;
    public static final int FUNDFLOWDATA_FIELD_NUMBER = 113;
    /**
     * Field 113, read under tag 906. The parser and Builder track it with bit 0x40000 (262144).
     */
    private List<Fundflow.FundFlow> fundFlowData_;

    // repeated .quote.BasePrice BasePriceData = 115;
    public static final int BASEPRICEDATA_FIELD_NUMBER = 115;
    /**
     * Field 115, read under tag 922 (115 × 8 + 2). There is no field 114 here, so a tag of 914 in
     * the input takes the default branch of the parser and is kept among the unknown fields.
     */
    private List<Baseprice.BasePrice> basePriceData_;

        /**
         * Reads fields until the input ends or an end-group tag appears. Each tag is the field
         * number shifted left three bits, ORed with wire type 2 (length-delimited), so field 1
         * arrives as 10 and field 115 as 922. All lists start as shared empty lists; the first
         * occurrence of a field gives it a new ArrayList, and later occurrences append to it. The
         * finally block freezes whatever was read, even when an exception leaves the message
         * partial for setUnfinishedMessage.
         */
        private QuoteData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            boolean done = false;
            // one bit per repeated field that has been given its own list
            int mutableBitField = 0;
            // Sets every list to a non-null shared empty list before the loop. Fields that never
            // appear in the input keep that list, and the getters can then return it without any
            // null check.
            initFields();
            // Collects every tag the switch does not handle. The set is built into unknownFields
            // in the finally block.
            com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try
            {
                while (!done) {
                    // readTag returns 0 when the input is exhausted, and case 0 turns that into a
                    // normal exit from the loop.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;

                    // Field 1, tag 10. Bit 1 of mutableBitField records that dynaData_ is now this
                    // constructor's own ArrayList. Without the swap, the first add would hit the
                    // immutable empty list set by initFields and throw
                    // UnsupportedOperationException.
                    case 10:
                        if ((mutableBitField & 1) != 1)
                        {
                            dynaData_ = new ArrayList<>();
                            mutableBitField |= 1;
                        }
                        // readMessage reads a varint length and parses exactly that many bytes
                        // with the element type's PARSER, passing the extension registry down to
                        // it. A three-byte body, for example, costs one length byte plus those
                        // three bytes.
                        dynaData_.add(input.readMessage(DynaOuterClass.Dyna.PARSER, extensionRegistry));
                        break;

                    // Field 2, tag 18 (2 × 8 + 2), tracked by bit 2.
                    case 18:
                        if ((mutableBitField & 2) != 2)
                        {
                            klineData_ = new ArrayList<>();
                            mutableBitField |= 2;
                        }
                        klineData_.add(input.readMessage(KlineOuterClass.Kline.PARSER, extensionRegistry));
                        break;

                    // Field 3, tag 26 (3 × 8 + 2), tracked by bit 4.
                    case 26:
                        if ((mutableBitField & 4) != 4)
                        {
                            minData_ = new ArrayList<>();
                            mutableBitField |= 4;
                        }
                        minData_.add(input.readMessage(MinOuterClass.Min.PARSER, extensionRegistry));
                        break;

                    // Field 4, tag 34 (4 × 8 + 2), tracked by bit 8.
                    case 34:
                        if ((mutableBitField & 8) != 8)
                        {
                            tickData_ = new ArrayList<>();
                            mutableBitField |= 8;
                        }
                        tickData_.add(input.readMessage(TickOuterClass.Tick.PARSER, extensionRegistry));
                        break;

                    // Field 5, tag 42 (5 × 8 + 2), tracked by bit 16.
                    case 42:
                        if ((mutableBitField & 16) != 16)
                        {
                            capitalFlowData_ = new ArrayList<>();
                            mutableBitField |= 16;
                        }
                        capitalFlowData_.add(input.readMessage(Capitalflow.CapitalFlow.PARSER, extensionRegistry));
                        break;

                    // Field 100, tag 802 (100 × 8 + 2), tracked by bit 32. The field numbers jump
                    // from 5 to 100, but the bits stay consecutive because they count fields, not
                    // field numbers.
                    case 802:
                        if ((mutableBitField & 32) != 32)
                        {
                            statisticsData_ = new ArrayList<>();
                            mutableBitField |= 32;
                        }
                        statisticsData_.add(input.readMessage(StatisticsOuterClass.Statistics.PARSER, extensionRegistry));
                        break;

                    // Field 101, tag 810, tracked by bit 64.
                    case 810:
                        if ((mutableBitField & 64) != 64)
                        {
                            mmpData_ = new ArrayList<>();
                            mutableBitField |= 64;
                        }
                        mmpData_.add(input.readMessage(DynaOuterClass.Mmp.PARSER, extensionRegistry));
                        break;

                    // Field 102, tag 818, tracked by bit 128.
                    case 818:
                        if ((mutableBitField & 128) != 128)
                        {
                            staticData_ = new ArrayList<>();
                            mutableBitField |= 128;
                        }
                        staticData_.add(input.readMessage(StaticOuterClass.Static.PARSER, extensionRegistry));
                        break;

                    // Field 103, tag 826, tracked by bit 256. The raw bytes are read before the
                    // list is created and are added undecoded. Conversion to a String waits until
                    // getInstrumentData(i) is called.
                    case 826:
                        ByteString bytes = input.readBytes();
                        if ((mutableBitField & 256) != 256)
                        {
                            instrumentData_ = new LazyStringArrayList();
                            mutableBitField |= 256;
                        }
                        instrumentData_.add(bytes);
                        break;

                    // Field 104, tag 834, tracked by bit 512.
                    case 834:
                        if ((mutableBitField & 512) != 512)
                        {
                            instStatusData_ = new ArrayList<>();
                            mutableBitField |= 512;
                        }
                        instStatusData_.add(input.readMessage(Inststatus.InstStatus.PARSER, extensionRegistry));
                        break;

                    // Field 105, tag 842, tracked by bit 1024.
                    case 842:
                        if ((mutableBitField & 1024) != 1024)
                        {
                            indicatData_ = new ArrayList<>();
                            mutableBitField |= 1024;
                        }
                        indicatData_.add(input.readMessage(Klineindicat.KlineIndicat.PARSER, extensionRegistry));
                        break;

                    // Field 106, tag 850, tracked by bit 11. The mask is written as 0x800 and the
                    // comparison as 2048, which are the same value.
                    case 850:
                        if ((mutableBitField & 0x800) != 2048)
                        {
                            level2Data_ = new ArrayList<>();
                            mutableBitField |= 2048;
                        }
                        level2Data_.add(input.readMessage(Level2OuterClass.Level2.PARSER, extensionRegistry));
                        break;

                    // Field 107, tag 858, tracked by bit 0x1000 = 4096.
                    case 858:
                        if ((mutableBitField & 0x1000) != 4096)
                        {
                            brokerRowData_ = new ArrayList<>();
                            mutableBitField |= 4096;
                        }
                        brokerRowData_.add(input.readMessage(Brokerrow.BrokerRow.PARSER, extensionRegistry));
                        break;

                    // Field 108, tag 866, tracked by bit 0x2000 = 8192.
                    case 866:
                        if ((mutableBitField & 0x2000) != 8192)
                        {
                            sectorData_ = new ArrayList<>();
                            mutableBitField |= 8192;
                        }
                        sectorData_.add(input.readMessage(Customsector.CustomSectorListMem.PARSER, extensionRegistry));
                        break;

                    // Field 109, tag 874, tracked by bit 0x4000 = 16384.
                    case 874:
                        if ((mutableBitField & 0x4000) != 16384)
                        {
                            poolMemData_ = new ArrayList<>();
                            mutableBitField |= 16384;
                        }
                        poolMemData_.add(input.readMessage(Customsector.SectorPoolMem.PARSER, extensionRegistry));
                        break;

                    // Field 110, tag 882, tracked by bit 0x8000 = 32768.
                    case 882:
                        if ((mutableBitField & 0x8000) != 32768)
                        {
                            sysAlarmData_ = new ArrayList<>();
                            mutableBitField |= 32768;
                        }
                        sysAlarmData_.add(input.readMessage(Sysalarm.SysAlarm.PARSER, extensionRegistry));
                        break;

                    // Field 111, tag 890, tracked by bit 0x10000 = 65536.
                    case 890:
                        if ((mutableBitField & 0x10000) != 65536)
                        {
                            authData_ = new ArrayList<>();
                            mutableBitField |= 65536;
                        }
                        authData_.add(input.readMessage(AuthOuterClass.Auth.PARSER, extensionRegistry));
                        break;

                    // Field 112, tag 898, tracked by bit 0x20000 = 131072.
                    case 898:
                        if ((mutableBitField & 0x20000) != 131072)
                        {
                            longPeriodKlineData_ = new ArrayList<>();
                            mutableBitField |= 131072;
                        }
                        longPeriodKlineData_.add(input.readMessage(KlineOuterClass.LongPeriodKline.PARSER, extensionRegistry));
                        break;

                    // Field 113, tag 906, tracked by bit 0x40000 = 262144.
                    case 906:
                        if ((mutableBitField & 0x40000) != 262144)
                        {
                            fundFlowData_ = new ArrayList<>();
                            mutableBitField |= 262144;
                        }
                        fundFlowData_.add(input.readMessage(Fundflow.FundFlow.PARSER, extensionRegistry));
                        break;

                    // Field 115, tag 922, tracked by bit 512 × 1024 = 524288 = 0x80000, the bit
                    // right after 0x40000. A field 114 tag (914) has no case here and lands in
                    // default.
                    case 922:
                        if ((mutableBitField & 512 * 1024) != 512 * 1024)
                        {
                            basePriceData_ = new ArrayList<>();
                            mutableBitField |= 512 * 1024;
                        }
                        basePriceData_.add(input.readMessage(Baseprice.BasePrice.PARSER, extensionRegistry));
                        break;

                    // Any other tag lands here, including a known field number sent with a
                    // different wire type. For example, field 1 sent as a varint gives tag 8,
                    // which no case matches, so it is stored as an unknown field.
                    default:
                        // parseUnknownField returns false for an end-group tag, which ends this
                        // message the same way tag 0 does.
                        if (!parseUnknownField(input, builder,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches this partly filled message to the exception. The finally block has
                // frozen its lists and set unknownFields before a caller such as Builder.mergeFrom
                // can read it.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                // Any other I/O failure is rewrapped, so callers of this constructor only ever see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
            finally
            {
                // Only lists whose bit is set were replaced by an ArrayList. The others still hold
                // the immutable shared empty list, so only the set bits need wrapping.
                if ((mutableBitField & 1) == 1)
                    dynaData_ = Collections.unmodifiableList(dynaData_);

                if ((mutableBitField & 2) == 2)
                    klineData_ = Collections.unmodifiableList(klineData_);

                if ((mutableBitField & 4) == 4)
                    minData_ = Collections.unmodifiableList(minData_);

                if ((mutableBitField & 8) == 8)
                    tickData_ = Collections.unmodifiableList(tickData_);

                if ((mutableBitField & 16) == 16)
                    capitalFlowData_ = Collections.unmodifiableList(capitalFlowData_);

                if ((mutableBitField & 32) == 32)
                    statisticsData_ = Collections.unmodifiableList(statisticsData_);

                if ((mutableBitField & 64) == 64)
                    mmpData_ = Collections.unmodifiableList(mmpData_);

                if ((mutableBitField & 128) == 128)
                    staticData_ = Collections.unmodifiableList(staticData_);

                // The string list is frozen with its own unmodifiable view instead of
                // Collections.unmodifiableList. This keeps the LazyStringList type, whose
                // getByteString the bytes getter and writeTo call.
                if ((mutableBitField & 256) == 256)
                    instrumentData_ = instrumentData_.getUnmodifiableView();

                if ((mutableBitField & 512) == 512)
                    instStatusData_ = Collections.unmodifiableList(instStatusData_);

                if ((mutableBitField & 1024) == 1024)
                    indicatData_ = Collections.unmodifiableList(indicatData_);

                if ((mutableBitField & 2048) == 2048)
                    level2Data_ = Collections.unmodifiableList(level2Data_);

                if ((mutableBitField & 4096) == 4096)
                    brokerRowData_ = Collections.unmodifiableList(brokerRowData_);

                if ((mutableBitField & 8192) == 8192)
                    sectorData_ = Collections.unmodifiableList(sectorData_);

                if ((mutableBitField & 16384) == 16384)
                    poolMemData_ = Collections.unmodifiableList(poolMemData_);

                if ((mutableBitField & 32768) == 32768)
                    sysAlarmData_ = Collections.unmodifiableList(sysAlarmData_);

                if ((mutableBitField & 0x10000) == 0x10000)
                    authData_ = Collections.unmodifiableList(authData_);

                if ((mutableBitField & 0x20000) == 0x20000)
                    longPeriodKlineData_ = Collections.unmodifiableList(longPeriodKlineData_);

                if ((mutableBitField & 0x40000) == 0x40000)
                    fundFlowData_ = Collections.unmodifiableList(fundFlowData_);

                if ((mutableBitField & 512 * 1024) == 512 * 1024)
                    basePriceData_ = Collections.unmodifiableList(basePriceData_);

                // Assigned in finally, so even a failed parse leaves unknownFields non-null on the
                // unfinished message.
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the message descriptor extracted by the Data static block. Builder.getDescriptor
         * returns the same object.
         */
        public static final Descriptors.Descriptor getDescriptor()
        {
            return Data.internal_static_quote_QuoteData_descriptor;
        }

        /**
         * Binds the shared accessor table to QuoteData and Builder on first use; later calls
         * return the same table. Reflective field access through the library goes through this
         * table.
         */
        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return Data.internal_static_quote_QuoteData_fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteData.class, QuoteData.Builder.class);
        }

        /**
         * Returns the shared PARSER, so library code that holds only an instance can read another
         * message of the same type.
         */
        @Override
        public Parser<QuoteData> getParserForType()
        {
            return PARSER;
        }

        /**
         * Returns the stored list itself, not a copy. It is unmodifiable, so callers cannot change
         * this message through it.
         */
        @Override
        public List<DynaOuterClass.Dyna> getDynaDataList()
        {
            return dynaData_;
        }

        /**
         * Returns the same list object as getDynaDataList, typed for OrBuilder. A built message
         * holds no nested builders, so every element is a plain message.
         */
        @Override
        public List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList()
        {
            return dynaData_;
        }

        @Override
        public int getDynaDataCount()
        {
            return dynaData_.size();
        }

        /**
         * The index must be between 0 and getDynaDataCount() - 1; any other value throws
         * IndexOutOfBoundsException from the list.
         */
        @Override
        public DynaOuterClass.Dyna getDynaData(int i)
        {
            return dynaData_.get(i);
        }

        @Override
        public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int i)
        {
            return dynaData_.get(i);
        }

        /**
         * Field 2 entries, unmodifiable and in the order they were read or added.
         */
        @Override
        public List<KlineOuterClass.Kline> getKlineDataList()
        {
            return klineData_;
        }

        @Override
        public List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList()
        {
            return klineData_;
        }

        @Override
        public int getKlineDataCount()
        {
            return klineData_.size();
        }

        @Override
        public KlineOuterClass.Kline getKlineData(int i)
        {
            return klineData_.get(i);
        }

        @Override
        public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int i)
        {
            return klineData_.get(i);
        }

        /**
         * Field 3 list. It is empty rather than null when the input had no tag 26, so callers can
         * iterate it without a check.
         */
        @Override
        public List<MinOuterClass.Min> getMinDataList()
        {
            return minData_;
        }

        @Override
        public List<? extends MinOuterClass.MinOrBuilder> getMinDataOrBuilderList()
        {
            return minData_;
        }

        @Override
        public int getMinDataCount()
        {
            return minData_.size();
        }

        @Override
        public MinOuterClass.Min getMinData(int i)
        {
            return minData_.get(i);
        }

        @Override
        public MinOuterClass.MinOrBuilder getMinDataOrBuilder(int i)
        {
            return minData_.get(i);
        }

        /**
         * Field 4 list. It is never null, because the parsing constructor calls initFields before
         * reading and buildPartial assigns every list.
         */
        @Override
        public List<TickOuterClass.Tick> getTickDataList()
        {
            return tickData_;
        }

        @Override
        public List<? extends TickOuterClass.TickOrBuilder> getTickDataOrBuilderList()
        {
            return tickData_;
        }

        @Override
        public int getTickDataCount()
        {
            return tickData_.size();
        }

        @Override
        public TickOuterClass.Tick getTickData(int i)
        {
            return tickData_.get(i);
        }

        @Override
        public TickOuterClass.TickOrBuilder getTickDataOrBuilder(int i)
        {
            return tickData_.get(i);
        }

        /**
         * Field 5 list. getCapitalFlowDataCount is just its size, so a count of 0 means the input
         * had no tag 42 or the builder added nothing.
         */
        @Override
        public List<Capitalflow.CapitalFlow> getCapitalFlowDataList()
        {
            return capitalFlowData_;
        }

        @Override
        public List<? extends Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataOrBuilderList()
        {
            return capitalFlowData_;
        }

        @Override
        public int getCapitalFlowDataCount()
        {
            return capitalFlowData_.size();
        }

        @Override
        public Capitalflow.CapitalFlow getCapitalFlowData(int i)
        {
            return capitalFlowData_.get(i);
        }

        @Override
        public Capitalflow.CapitalFlowOrBuilder getCapitalFlowDataOrBuilder(int i)
        {
            return capitalFlowData_.get(i);
        }

        /**
         * Field 100 list. On the default instance this is the shared empty list set by initFields.
         */
        @Override
        public List<StatisticsOuterClass.Statistics> getStatisticsDataList()
        {
            return statisticsData_;
        }

        @Override
        public List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList()
        {
            return statisticsData_;
        }

        @Override
        public int getStatisticsDataCount()
        {
            return statisticsData_.size();
        }

        @Override
        public StatisticsOuterClass.Statistics getStatisticsData(int i)
        {
            return statisticsData_.get(i);
        }

        @Override
        public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int i)
        {
            return statisticsData_.get(i);
        }

        /**
         * Field 101 list of Mmp elements, unmodifiable like the other lists.
         */
        @Override
        public java.util.List<DynaOuterClass.Mmp> getMmpDataList()
        {
            return mmpData_;
        }

        @Override
        public java.util.List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList()
        {
            return mmpData_;
        }

        @Override
        public int getMmpDataCount()
        {
            return mmpData_.size();
        }

        @Override
        public DynaOuterClass.Mmp getMmpData(int i)
        {
            return mmpData_.get(i);
        }

        @Override
        public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int i)
        {
            return mmpData_.get(i);
        }

        /**
         * Field 102 list. isInitialized walks it through getStaticDataCount and getStaticData.
         */
        @Override
        public java.util.List<StaticOuterClass.Static> getStaticDataList()
        {
            return staticData_;
        }

        @Override
        public java.util.List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList()
        {
            return staticData_;
        }

        @Override
        public int getStaticDataCount()
        {
            return staticData_.size();
        }

        @Override
        public StaticOuterClass.Static getStaticData(int i)
        {
            return staticData_.get(i);
        }

        @Override
        public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int i)
        {
            return staticData_.get(i);
        }

        /**
         * Returns the lazy string list directly. The parser or buildPartial has already replaced
         * it with an unmodifiable view, so adding through it throws.
         */
        @Override
        public ProtocolStringList getInstrumentDataList()
        {
            return instrumentData_;
        }

        @Override
        public int getInstrumentDataCount()
        {
            return instrumentData_.size();
        }

        /**
         * Returns entry i as a String, converting it from the stored bytes if the parser left it
         * undecoded.
         */
        @Override
        public String getInstrumentData(int i)
        {
            return instrumentData_.get(i);
        }

        /**
         * Returns entry i as raw bytes without decoding. writeTo and getSerializedSize use this
         * same form.
         */
        @Override
        public ByteString getInstrumentDataBytes(int i)
        {
            return instrumentData_.getByteString(i);
        }

        /**
         * Field 104 list. Each element must pass its own isInitialized for this message to pass.
         */
        @Override
        public List<Inststatus.InstStatus> getInstStatusDataList()
        {
            return instStatusData_;
        }

        @Override
        public List<? extends Inststatus.InstStatusOrBuilder> getInstStatusDataOrBuilderList()
        {
            return instStatusData_;
        }

        @Override
        public int getInstStatusDataCount()
        {
            return instStatusData_.size();
        }

        @Override
        public Inststatus.InstStatus getInstStatusData(int i)
        {
            return instStatusData_.get(i);
        }

        @Override
        public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(int i)
        {
            return instStatusData_.get(i);
        }

        /**
         * Field 105 list of KlineIndicat elements, also checked by isInitialized.
         */
        @Override
        public List<Klineindicat.KlineIndicat> getIndicatDataList()
        {
            return indicatData_;
        }

        @Override
        public List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList()
        {
            return indicatData_;
        }

        @Override
        public int getIndicatDataCount()
        {
            return indicatData_.size();
        }

        @Override
        public Klineindicat.KlineIndicat getIndicatData(int i)
        {
            return indicatData_.get(i);
        }

        @Override
        public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(int i)
        {
            return indicatData_.get(i);
        }

        /**
         * Field 106 list of Level2 elements.
         */
        @Override
        public List<Level2OuterClass.Level2> getLevel2DataList()
        {
            return level2Data_;
        }

        @Override
        public List<? extends Level2OuterClass.Level2OrBuilder> getLevel2DataOrBuilderList()
        {
            return level2Data_;
        }

        @Override
        public int getLevel2DataCount()
        {
            return level2Data_.size();
        }

        @Override
        public Level2OuterClass.Level2 getLevel2Data(int i)
        {
            return level2Data_.get(i);
        }

		/**
		 * Returns element index through its OrBuilder view; in a built message that view is the
		 * message itself.
		 */
		@Override
		public Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
				int index) {
			return level2Data_.get(index);
		}

		/**
		 * Field 107 list, unmodifiable.
		 */
		@Override
		public List<Brokerrow.BrokerRow> getBrokerRowDataList() {
			return brokerRowData_;
		}

		@Override
		public List<? extends Brokerrow.BrokerRowOrBuilder>
				getBrokerRowDataOrBuilderList() {
			return brokerRowData_;
		}

		@Override
		public int getBrokerRowDataCount() {
			return brokerRowData_.size();
		}

		@Override
		public Brokerrow.BrokerRow getBrokerRowData(int index) {
			return brokerRowData_.get(index);
		}

		@Override
		public Brokerrow.BrokerRowOrBuilder getBrokerRowDataOrBuilder(
				int index) {
			return brokerRowData_.get(index);
		}

		/**
		 * Field 108 list of CustomSectorListMem elements.
		 */
		@Override
		public List<Customsector.CustomSectorListMem> getSectorDataList() {
			return sectorData_;
		}

		@Override
		public List<? extends Customsector.CustomSectorListMemOrBuilder>
				getSectorDataOrBuilderList() {
			return sectorData_;
		}

		@Override
		public int getSectorDataCount() {
			return sectorData_.size();
		}

		@Override
		public Customsector.CustomSectorListMem getSectorData(int index) {
			return sectorData_.get(index);
		}

		@Override
		public Customsector.CustomSectorListMemOrBuilder getSectorDataOrBuilder(
				int index) {
			return sectorData_.get(index);
		}

		/**
		 * Field 109 list of SectorPoolMem elements.
		 */
		@Override
		public List<Customsector.SectorPoolMem> getPoolMemDataList() {
			return poolMemData_;
		}

		@Override
		public List<? extends Customsector.SectorPoolMemOrBuilder>
				getPoolMemDataOrBuilderList() {
			return poolMemData_;
		}

		@Override
		public int getPoolMemDataCount() {
			return poolMemData_.size();
		}

		@Override
		public Customsector.SectorPoolMem getPoolMemData(int index) {
			return poolMemData_.get(index);
		}

		@Override
		public Customsector.SectorPoolMemOrBuilder getPoolMemDataOrBuilder(
				int index) {
			return poolMemData_.get(index);
		}

		/**
		 * Field 110 list. isInitialized checks each element.
		 */
		@Override
		public List<Sysalarm.SysAlarm> getSysAlarmDataList() {
			return sysAlarmData_;
		}

		@Override
		public List<? extends Sysalarm.SysAlarmOrBuilder>
				getSysAlarmDataOrBuilderList() {
			return sysAlarmData_;
		}

		@Override
		public int getSysAlarmDataCount() {
			return sysAlarmData_.size();
		}

		@Override
		public Sysalarm.SysAlarm getSysAlarmData(int index) {
			return sysAlarmData_.get(index);
		}

		@Override
		public Sysalarm.SysAlarmOrBuilder getSysAlarmDataOrBuilder(
				int index) {
			return sysAlarmData_.get(index);
		}

		/**
		 * Field 111 list, the last one isInitialized walks.
		 */
		@Override
		public List<AuthOuterClass.Auth> getAuthDataList() {
			return authData_;
		}

		@Override
		public List<? extends AuthOuterClass.AuthOrBuilder>
				getAuthDataOrBuilderList() {
			return authData_;
		}

		@Override
		public int getAuthDataCount() {
			return authData_.size();
		}

		@Override
		public AuthOuterClass.Auth getAuthData(int index) {
			return authData_.get(index);
		}

		@Override
		public AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
				int index) {
			return authData_.get(index);
		}

		/**
		 * Field 112 list of LongPeriodKline elements.
		 */
		@Override
		public List<KlineOuterClass.LongPeriodKline> getLongPeriodKlineDataList() {
			return longPeriodKlineData_;
		}

		@Override
		public List<? extends KlineOuterClass.LongPeriodKlineOrBuilder>
				getLongPeriodKlineDataOrBuilderList() {
			return longPeriodKlineData_;
		}

		@Override
		public int getLongPeriodKlineDataCount() {
			return longPeriodKlineData_.size();
		}

		@Override
		public KlineOuterClass.LongPeriodKline getLongPeriodKlineData(int index) {
			return longPeriodKlineData_.get(index);
		}

		@Override
		public KlineOuterClass.LongPeriodKlineOrBuilder getLongPeriodKlineDataOrBuilder(
				int index) {
			return longPeriodKlineData_.get(index);
		}

		/**
		 * Field 113 list.
		 */
		@Override
		public List<Fundflow.FundFlow> getFundFlowDataList() {
			return fundFlowData_;
		}

		@Override
		public List<? extends Fundflow.FundFlowOrBuilder> getFundFlowDataOrBuilderList() {
			return fundFlowData_;
		}

		@Override
		public int getFundFlowDataCount() {
			return fundFlowData_.size();
		}

		@Override
		public Fundflow.FundFlow getFundFlowData(int index) {
			return fundFlowData_.get(index);
		}

		@Override
		public Fundflow.FundFlowOrBuilder getFundFlowDataOrBuilder(
				int index) {
			return fundFlowData_.get(index);
		}

		/**
		 * Field 115 list, which has the highest field number in this message.
		 */
		@Override
		public List<Baseprice.BasePrice> getBasePriceDataList() {
			return basePriceData_;
		}

		@Override
		public List<? extends Baseprice.BasePriceOrBuilder> getBasePriceDataOrBuilderList() {
			return basePriceData_;
		}

		@Override
		public int getBasePriceDataCount() {
			return basePriceData_.size();
		}

		@Override
		public Baseprice.BasePrice getBasePriceData(int index) {
			return basePriceData_.get(index);
		}

		@Override
		public Baseprice.BasePriceOrBuilder getBasePriceDataOrBuilder(
				int index) {
			return basePriceData_.get(index);
		}

		/**
		 * Points every list at a shared immutable empty list. It is called in two places only: at
		 * the start of the parsing constructor and once for the default instance. Neither call
		 * reaches an instance that has already been handed out.
		 */
		private void initFields() {
			dynaData_ = Collections.emptyList();
			klineData_ = Collections.emptyList();
			minData_ = Collections.emptyList();
			tickData_ = Collections.emptyList();
			capitalFlowData_ = Collections.emptyList();
			statisticsData_ = Collections.emptyList();
			mmpData_ = Collections.emptyList();
			staticData_ = Collections.emptyList();
			// The string field takes LazyStringArrayList.EMPTY instead of Collections.emptyList
			// because its declared type is LazyStringList. Builder starts from the same shared
			// constant.
			instrumentData_ = LazyStringArrayList.EMPTY;
			instStatusData_ = Collections.emptyList();
			indicatData_ = Collections.emptyList();
			level2Data_ = Collections.emptyList();
			brokerRowData_ = Collections.emptyList();
			sectorData_ = Collections.emptyList();
			poolMemData_ = Collections.emptyList();
			sysAlarmData_ = Collections.emptyList();
			authData_ = Collections.emptyList();
			longPeriodKlineData_ = Collections.emptyList();
			fundFlowData_ = Collections.emptyList();
			basePriceData_ = Collections.emptyList();
		}
		/**
		 * Returns false if any element of the five checked lists (fields 102, 104, 105, 110 and
		 * 111) fails its own isInitialized. The other fourteen message lists and the strings are
		 * not consulted. The answer is cached in memoizedIsInitialized.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			// A cached 1 or 0 returns at once; only -1 goes on to the scan.
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			// Stops at the first failing element and caches 0, so later calls skip the scan.
			for (int i = 0; i < getStaticDataCount(); i++) {
				if (!getStaticData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getInstStatusDataCount(); i++) {
				if (!getInstStatusData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getIndicatDataCount(); i++) {
				if (!getIndicatData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getSysAlarmDataCount(); i++) {
				if (!getSysAlarmData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			for (int i = 0; i < getAuthDataCount(); i++) {
				if (!getAuthData(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}

			// Reached only when all five lists pass. An empty message passes trivially and caches
			// 1.
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the fields in ascending field number, each element as tag, length and body, then
		 * writes the unknown fields. The length prefixes come from the cached sizes, which stay
		 * correct because the message never changes between getSerializedSize and the writes.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Called for its side effect. Computing the total size here makes each nested message
			// cache its own size, which writeMessage then reads for that element's length prefix.
			getSerializedSize();
			// Field 1 elements are written in list order, each prefixed by tag 10 and its byte
			// length.
			for (int i = 0; i < dynaData_.size(); i++) {
				output.writeMessage(1, dynaData_.get(i));
			}
			for (int i = 0; i < klineData_.size(); i++) {
				output.writeMessage(2, klineData_.get(i));
			}
			for (int i = 0; i < minData_.size(); i++) {
				output.writeMessage(3, minData_.get(i));
			}
			for (int i = 0; i < tickData_.size(); i++) {
				output.writeMessage(4, tickData_.get(i));
			}
			for (int i = 0; i < capitalFlowData_.size(); i++) {
				output.writeMessage(5, capitalFlowData_.get(i));
			}
			// Fields 100 to 115 use two-byte tags. The loops follow the number order 1–5, 100–113,
			// 115, which matches the cases in the parser's switch.
			for (int i = 0; i < statisticsData_.size(); i++) {
				output.writeMessage(100, statisticsData_.get(i));
			}
			for (int i = 0; i < mmpData_.size(); i++) {
				output.writeMessage(101, mmpData_.get(i));
			}
			for (int i = 0; i < staticData_.size(); i++) {
				output.writeMessage(102, staticData_.get(i));
			}
			// Strings are written from their stored bytes, so an entry that get(i) never decoded
			// is copied out unchanged.
			for (int i = 0; i < instrumentData_.size(); i++) {
				output.writeBytes(103, instrumentData_.getByteString(i));
			}
			for (int i = 0; i < instStatusData_.size(); i++) {
				output.writeMessage(104, instStatusData_.get(i));
			}
			for (int i = 0; i < indicatData_.size(); i++) {
				output.writeMessage(105, indicatData_.get(i));
			}
			for (int i = 0; i < level2Data_.size(); i++) {
				output.writeMessage(106, level2Data_.get(i));
			}
			for (int i = 0; i < brokerRowData_.size(); i++) {
				output.writeMessage(107, brokerRowData_.get(i));
			}
			for (int i = 0; i < sectorData_.size(); i++) {
				output.writeMessage(108, sectorData_.get(i));
			}
			for (int i = 0; i < poolMemData_.size(); i++) {
				output.writeMessage(109, poolMemData_.get(i));
			}
			for (int i = 0; i < sysAlarmData_.size(); i++) {
				output.writeMessage(110, sysAlarmData_.get(i));
			}
			for (int i = 0; i < authData_.size(); i++) {
				output.writeMessage(111, authData_.get(i));
			}
			for (int i = 0; i < longPeriodKlineData_.size(); i++) {
				output.writeMessage(112, longPeriodKlineData_.get(i));
			}
			for (int i = 0; i < fundFlowData_.size(); i++) {
				output.writeMessage(113, fundFlowData_.get(i));
			}
			// Field 115 is the last known field written, right after 113; there is no field 114.
			for (int i = 0; i < basePriceData_.size(); i++) {
				output.writeMessage(115, basePriceData_.get(i));
			}
			// Unknown fields keep their original tags and follow all known fields. Parsing the
			// output again puts them back into the unknown set.
			getUnknownFields().writeTo(output);
		}
		/**
		 * Sums the encoded length of every element plus the unknown fields and caches the result.
		 * Example: a field 1 element with a 5-byte body costs 1 byte for tag 10, 1 for the length
		 * and 5 for the body, 7 in all; the same element in field 100 costs 2 + 1 + 5 = 8.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			// Any cached value other than -1 is final, because the lists cannot change after the
			// message is created.
			if (size != -1) return size;

			size = 0;
			// computeMessageSize counts the tag, the varint length prefix and the body of each
			// element, calling the element's own getSerializedSize.
			for (int i = 0; i < dynaData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1, dynaData_.get(i));
			}
			for (int i = 0; i < klineData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(2, klineData_.get(i));
			}
			for (int i = 0; i < minData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(3, minData_.get(i));
			}
			for (int i = 0; i < tickData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(4, tickData_.get(i));
			}
			for (int i = 0; i < capitalFlowData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(5, capitalFlowData_.get(i));
			}
			for (int i = 0; i < statisticsData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(100, statisticsData_.get(i));
			}
			for (int i = 0; i < mmpData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(101, mmpData_.get(i));
			}
			for (int i = 0; i < staticData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(102, staticData_.get(i));
			}
			{
				// field 103: payload sizes plus a two-byte tag per entry
				int dataSize = 0;
				// computeBytesSizeNoTag counts the length prefix and the payload; a 3-byte entry
				// gives 1 + 3 = 4.
				for (int i = 0; i < instrumentData_.size(); i++) {
					dataSize += CodedOutputStream
							.computeBytesSizeNoTag(instrumentData_.getByteString(i));
				}
				size += dataSize;
				// Tag 826 is between 128 and 16383, so its varint takes exactly 2 bytes per entry.
				// A one-entry list holding 3 bytes therefore adds 4 + 2 = 6.
				size += 2 * getInstrumentDataList().size();
			}
			for (int i = 0; i < instStatusData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(104, instStatusData_.get(i));
			}
			for (int i = 0; i < indicatData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(105, indicatData_.get(i));
			}
			for (int i = 0; i < level2Data_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(106, level2Data_.get(i));
			}
			for (int i = 0; i < brokerRowData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(107, brokerRowData_.get(i));
			}
			for (int i = 0; i < sectorData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(108, sectorData_.get(i));
			}
			for (int i = 0; i < poolMemData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(109, poolMemData_.get(i));
			}
			for (int i = 0; i < sysAlarmData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(110, sysAlarmData_.get(i));
			}
			for (int i = 0; i < authData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(111, authData_.get(i));
			}
			for (int i = 0; i < longPeriodKlineData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(112, longPeriodKlineData_.get(i));
			}
			for (int i = 0; i < fundFlowData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(113, fundFlowData_.get(i));
			}
			for (int i = 0; i < basePriceData_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(115, basePriceData_.get(i));
			}
			// The unknown fields are included so that the cached size matches exactly what writeTo
			// emits.
			size += getUnknownFields().getSerializedSize();
			// Stored before returning, so the call at the start of writeTo, and any later call,
			// returns this value without recomputing it.
			memoizedSerializedSize = size;
			return size;
		}

		@java.lang.Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Parses a complete message from a ByteString. The inherited parseFrom also throws when
		 * the result fails isInitialized.
		 */
		public static QuoteData parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		/**
		 * The registry is passed down to every nested readMessage call in the parsing constructor.
		 */
		public static QuoteData parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		/**
		 * Same checks as the ByteString overload, reading from an array.
		 */
		public static QuoteData parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static QuoteData parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		/**
		 * Reads the stream to its end. Bytes that follow this message on the same stream would be
		 * parsed into it rather than left unread.
		 */
		public static QuoteData parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static QuoteData parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Reads a varint length first and parses only that many bytes, so several messages can
		 * follow one another on one stream. It returns null when the stream is already at its end.
		 */
		public static QuoteData parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static QuoteData parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		/**
		 * Reads from an existing CodedInputStream that the caller owns and positions.
		 */
		public static QuoteData parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static QuoteData parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Each new builder starts empty, with every list set to the shared immutable empty list.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		@Override
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * Copies a message by merging it into a fresh builder. The lists are shared with the
		 * prototype until a change makes the builder copy them.
		 */
		public static Builder newBuilder(QuoteData prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		@Override
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * Creates a builder attached to a parent builder, so changes made through it are reported
		 * upward through onChanged.
		 */
		@java.lang.Override
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Mutable counterpart of QuoteData. Each message list lives in one of two forms: a plain
		 * list with its bit in bitField0_, or a RepeatedFieldBuilder once its get...FieldBuilder
		 * method has run, after which the plain list is null. mergeFrom can drop an empty field
		 * builder and return the field to plain form. buildPartial hands the live lists to a new
		 * QuoteData and clears the bits, so the next change copies rather than altering the built
		 * message.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<QuoteData.Builder>
				implements QuoteDataOrBuilder {

			/**
			 * One bit per list in field order, from 0x1 (field 1) to 0x80000 (field 115), with
			 * 0x100 for the strings. A set bit means the list is a private ArrayList that this
			 * builder may change in place. A clear bit means the list may be shared with a built
			 * message, with another message or with other builders, so it must be copied before
			 * any change.
			 */
			private int bitField0_;

			/**
			 * Every field builder starts null. Each is created when its get...FieldBuilder method
			 * first runs, or up front when alwaysUseFieldBuilders is set.
			 */
			private RepeatedFieldBuilder<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;

			private RepeatedFieldBuilder<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;

			private RepeatedFieldBuilder<MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

			private RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> capitalFlowDataBuilder_;

			private RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;

			private RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;

			private RepeatedFieldBuilder<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

			private RepeatedFieldBuilder<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;

			private RepeatedFieldBuilder<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;

			private RepeatedFieldBuilder<Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;

			private RepeatedFieldBuilder<Brokerrow.BrokerRow, Brokerrow.BrokerRow.Builder, Brokerrow.BrokerRowOrBuilder> brokerRowDataBuilder_;

			private RepeatedFieldBuilder<Customsector.CustomSectorListMem, Customsector.CustomSectorListMem.Builder, Customsector.CustomSectorListMemOrBuilder> sectorDataBuilder_;

			private RepeatedFieldBuilder<Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder> poolMemDataBuilder_;

			private RepeatedFieldBuilder<AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;

			private RepeatedFieldBuilder<KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder> longPeriodKlineDataBuilder_;

			private RepeatedFieldBuilder<Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder> fundFlowDataBuilder_;

			private RepeatedFieldBuilder<Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder> basePriceDataBuilder_;
            /**
             * Field builders for fields 110 and 4. They work like the others despite being
             * declared later.
             */
            private RepeatedFieldBuilder<Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder> sysAlarmDataBuilder_;
            private RepeatedFieldBuilder<TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;
            /**
             * Plain-list forms. Each starts as the shared immutable empty list with its bit clear,
             * so the first change copies it into a new ArrayList.
             */
            private List<DynaOuterClass.Dyna> dynaData_ = Collections.emptyList();
            private List<KlineOuterClass.Kline> klineData_ = Collections.emptyList();
            private List<MinOuterClass.Min> minData_ = Collections.emptyList();
            private List<TickOuterClass.Tick> tickData_ = Collections.emptyList();
            private List<Capitalflow.CapitalFlow> capitalFlowData_ = Collections.emptyList();
            private List<StatisticsOuterClass.Statistics> statisticsData_ = Collections.emptyList();
            private List<DynaOuterClass.Mmp> mmpData_ = Collections.emptyList();
            private List<StaticOuterClass.Static> staticData_ = Collections.emptyList();
            /**
             * Strings have only this plain form; no field builder exists for field 103.
             */
            private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;
            private List<Inststatus.InstStatus> instStatusData_ = Collections.emptyList();
            private List<Klineindicat.KlineIndicat> indicatData_ = Collections.emptyList();
            private List<Level2OuterClass.Level2> level2Data_ = Collections.emptyList();
            private List<Brokerrow.BrokerRow> brokerRowData_ = Collections.emptyList();
            private List<Customsector.CustomSectorListMem> sectorData_ = Collections.emptyList();
            private List<Customsector.SectorPoolMem> poolMemData_ = Collections.emptyList();
            private List<Sysalarm.SysAlarm> sysAlarmData_ = Collections.emptyList();
            private List<AuthOuterClass.Auth> authData_ = Collections.emptyList();
            private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_ = Collections.emptyList();
            private List<Fundflow.FundFlow> fundFlowData_ = Collections.emptyList();
            private List<Baseprice.BasePrice> basePriceData_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return Data.internal_static_quote_QuoteData_descriptor;
            }

            /**
             * Uses the same table as the message, bound to both classes on the first call.
             */
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Data.internal_static_quote_QuoteData_fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteData.class, QuoteData.Builder.class);
            }

            /**
             * Private; reached through QuoteData.newBuilder via create.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used by newBuilderForType(parent), so edits made here report upward to the parent
             * builder.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, creates all nineteen message
             * field builders at once, so every message list starts in field-builder form. The
             * string list has no builder. When the flag is clear, a field builder appears only
             * when a builder-returning method is called.
             */
            private void maybeForceBuilderInitialization() {
                if (QuoteData.alwaysUseFieldBuilders) {
                    getDynaDataFieldBuilder();
                    getKlineDataFieldBuilder();
                    getMinDataFieldBuilder();
                    getTickDataFieldBuilder();
                    getCapitalFlowDataFieldBuilder();
                    getStatisticsDataFieldBuilder();
                    getMmpDataFieldBuilder();
                    getStaticDataFieldBuilder();
                    getInstStatusDataFieldBuilder();
                    getIndicatDataFieldBuilder();
                    getLevel2DataFieldBuilder();
                    getBrokerRowDataFieldBuilder();
                    getSectorDataFieldBuilder();
                    getPoolMemDataFieldBuilder();
                    getSysAlarmDataFieldBuilder();
                    getAuthDataFieldBuilder();
                    getLongPeriodKlineDataFieldBuilder();
                    getFundFlowDataFieldBuilder();
                    getBasePriceDataFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empties every field but keeps each list in its current form. A plain list goes back
             * to the shared empty list with its bit cleared, and an existing field builder is
             * cleared in place. super.clear resets the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                // Field 1 shows the pattern repeated below. Clearing the bit matters: the shared
                // empty list cannot be added to, so the next change must copy it first.
                if (dynaDataBuilder_ == null) {
                    dynaData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    dynaDataBuilder_.clear();
                }
                if (klineDataBuilder_ == null) {
                    klineData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    klineDataBuilder_.clear();
                }
                if (minDataBuilder_ == null) {
                    minData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    minDataBuilder_.clear();
                }
                if (tickDataBuilder_ == null) {
                    tickData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    tickDataBuilder_.clear();
                }
                if (capitalFlowDataBuilder_ == null) {
                    capitalFlowData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    capitalFlowDataBuilder_.clear();
                }
                if (statisticsDataBuilder_ == null) {
                    statisticsData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    statisticsDataBuilder_.clear();
                }
                if (mmpDataBuilder_ == null) {
                    mmpData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    mmpDataBuilder_.clear();
                }
                if (staticDataBuilder_ == null) {
                    staticData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    staticDataBuilder_.clear();
                }
                // The strings have no field builder, so they are always reset in the plain way,
                // with bit 0x100 cleared.
                instrumentData_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                if (instStatusDataBuilder_ == null) {
                    instStatusData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                } else {
                    instStatusDataBuilder_.clear();
                }
                if (indicatDataBuilder_ == null) {
                    indicatData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                } else {
                    indicatDataBuilder_.clear();
                }
                if (level2DataBuilder_ == null) {
                    level2Data_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                } else {
                    level2DataBuilder_.clear();
                }
                if (brokerRowDataBuilder_ == null) {
                    brokerRowData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00001000);
                } else {
                    brokerRowDataBuilder_.clear();
                }
                if (sectorDataBuilder_ == null) {
                    sectorData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00002000);
                } else {
                    sectorDataBuilder_.clear();
                }
                if (poolMemDataBuilder_ == null) {
                    poolMemData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00004000);
                } else {
                    poolMemDataBuilder_.clear();
                }
                if (sysAlarmDataBuilder_ == null) {
                    sysAlarmData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00008000);
                } else {
                    sysAlarmDataBuilder_.clear();
                }
                if (authDataBuilder_ == null) {
                    authData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00010000);
                } else {
                    authDataBuilder_.clear();
                }
                if (longPeriodKlineDataBuilder_ == null) {
                    longPeriodKlineData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00020000);
                } else {
                    longPeriodKlineDataBuilder_.clear();
                }
                if (fundFlowDataBuilder_ == null) {
                    fundFlowData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00040000);
                } else {
                    fundFlowDataBuilder_.clear();
                }
                if (basePriceDataBuilder_ == null) {
                    basePriceData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00080000);
                } else {
                    basePriceDataBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies by building a partial snapshot and merging it into a new builder. The two
             * builders then share lists, but buildPartial has cleared this builder's bits, so
             * whichever builder changes a list first makes its own copy.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Data.internal_static_quote_QuoteData_descriptor;
            }

            @Override
            public QuoteData getDefaultInstanceForType() {
                return QuoteData.getDefaultInstance();
            }

            /**
             * Builds the message, then enforces initialization. It throws the library's
             * UninitializedMessageException when an element of a checked list is incomplete;
             * buildPartial skips that check.
             */
            @Override
            public QuoteData build() {
                // buildPartial has already frozen the lists, so this builder stays consistent even
                // if the check below throws.
                QuoteData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

      /**
       * Appends each list of other after this builder's entries and merges other's unknown fields.
       * Nothing is replaced, so merging the same message twice doubles every list. For each field,
       * an empty plain list simply takes other's list by reference, and a non-empty one is copied
       * and then extended.
       */
      public Builder mergeFrom(QuoteData other) {
        // The default instance has only empty lists and no unknown fields, so merging it would
        // change nothing; the method returns at once.
        if (other == QuoteData.getDefaultInstance()) return this;
        // Plain-list path for field 1. The shared list taken from other is unmodifiable, so the
        // bit is cleared and a later add copies the list instead of throwing.
        if (dynaDataBuilder_ == null) {
          if (!other.dynaData_.isEmpty()) {
            if (dynaData_.isEmpty()) {
              dynaData_ = other.dynaData_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // This builder already has entries, so the list is made private first and other's
              // elements are appended after the existing ones.
              ensureDynaDataIsMutable();
              dynaData_.addAll(other.dynaData_);
            }
            // Tells a parent builder, if any, that this builder changed.
            onChanged();
          }
        } else {
          // Field-builder path. An empty field builder is dropped and replaced by other's list,
          // and a new builder is created only when alwaysUseFieldBuilders requires one. A
          // non-empty field builder gets other's elements appended.
          if (!other.dynaData_.isEmpty()) {
            if (dynaDataBuilder_.isEmpty()) {
              // dispose detaches the old field builder from this builder before the reference is
              // dropped.
              dynaDataBuilder_.dispose();
              dynaDataBuilder_ = null;
              dynaData_ = other.dynaData_;
              bitField0_ = (bitField0_ & ~0x00000001);
              dynaDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getDynaDataFieldBuilder() : null;
            } else {
              dynaDataBuilder_.addAllMessages(other.dynaData_);
            }
          }
        }
        // Field 2 goes through the same two-path merge, using bit 0x2.
        if (klineDataBuilder_ == null) {
          if (!other.klineData_.isEmpty()) {
            if (klineData_.isEmpty()) {
              klineData_ = other.klineData_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureKlineDataIsMutable();
              klineData_.addAll(other.klineData_);
            }
            onChanged();
          }
        } else {
          if (!other.klineData_.isEmpty()) {
            if (klineDataBuilder_.isEmpty()) {
              klineDataBuilder_.dispose();
              klineDataBuilder_ = null;
              klineData_ = other.klineData_;
              bitField0_ = (bitField0_ & ~0x00000002);
              klineDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getKlineDataFieldBuilder() : null;
            } else {
              klineDataBuilder_.addAllMessages(other.klineData_);
            }
          }
        }
        if (minDataBuilder_ == null) {
          if (!other.minData_.isEmpty()) {
            if (minData_.isEmpty()) {
              minData_ = other.minData_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMinDataIsMutable();
              minData_.addAll(other.minData_);
            }
            onChanged();
          }
        } else {
          if (!other.minData_.isEmpty()) {
            if (minDataBuilder_.isEmpty()) {
              minDataBuilder_.dispose();
              minDataBuilder_ = null;
              minData_ = other.minData_;
              bitField0_ = (bitField0_ & ~0x00000004);
              minDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getMinDataFieldBuilder() : null;
            } else {
              minDataBuilder_.addAllMessages(other.minData_);
            }
          }
        }
        // Field 4 goes through the same merge, using bit 0x8.
        if (tickDataBuilder_ == null) {
          if (!other.tickData_.isEmpty()) {
            if (tickData_.isEmpty()) {
              tickData_ = other.tickData_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureTickDataIsMutable();
              tickData_.addAll(other.tickData_);
            }
            onChanged();
          }
        } else {
          if (!other.tickData_.isEmpty()) {
            if (tickDataBuilder_.isEmpty()) {
              tickDataBuilder_.dispose();
              tickDataBuilder_ = null;
              tickData_ = other.tickData_;
              bitField0_ = (bitField0_ & ~0x00000008);
              tickDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getTickDataFieldBuilder() : null;
            } else {
              tickDataBuilder_.addAllMessages(other.tickData_);
            }
          }
        }
        if (capitalFlowDataBuilder_ == null) {
          if (!other.capitalFlowData_.isEmpty()) {
            if (capitalFlowData_.isEmpty()) {
              capitalFlowData_ = other.capitalFlowData_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureCapitalFlowDataIsMutable();
              capitalFlowData_.addAll(other.capitalFlowData_);
            }
            onChanged();
          }
        } else {
          if (!other.capitalFlowData_.isEmpty()) {
            if (capitalFlowDataBuilder_.isEmpty()) {
              capitalFlowDataBuilder_.dispose();
              capitalFlowDataBuilder_ = null;
              capitalFlowData_ = other.capitalFlowData_;
              bitField0_ = (bitField0_ & ~0x00000010);
              capitalFlowDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getCapitalFlowDataFieldBuilder() : null;
            } else {
              capitalFlowDataBuilder_.addAllMessages(other.capitalFlowData_);
            }
          }
        }
        // Field 100 uses bit 0x20. Its field number is large, but its bit follows directly after
        // field 5's bit 0x10.
        if (statisticsDataBuilder_ == null) {
          if (!other.statisticsData_.isEmpty()) {
            if (statisticsData_.isEmpty()) {
              statisticsData_ = other.statisticsData_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensureStatisticsDataIsMutable();
              statisticsData_.addAll(other.statisticsData_);
            }
            onChanged();
          }
        } else {
          if (!other.statisticsData_.isEmpty()) {
            if (statisticsDataBuilder_.isEmpty()) {
              statisticsDataBuilder_.dispose();
              statisticsDataBuilder_ = null;
              statisticsData_ = other.statisticsData_;
              bitField0_ = (bitField0_ & ~0x00000020);
              statisticsDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getStatisticsDataFieldBuilder() : null;
            } else {
              statisticsDataBuilder_.addAllMessages(other.statisticsData_);
            }
          }
        }
        if (mmpDataBuilder_ == null) {
          if (!other.mmpData_.isEmpty()) {
            if (mmpData_.isEmpty()) {
              mmpData_ = other.mmpData_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureMmpDataIsMutable();
              mmpData_.addAll(other.mmpData_);
            }
            onChanged();
          }
        } else {
          if (!other.mmpData_.isEmpty()) {
            if (mmpDataBuilder_.isEmpty()) {
              mmpDataBuilder_.dispose();
              mmpDataBuilder_ = null;
              mmpData_ = other.mmpData_;
              bitField0_ = (bitField0_ & ~0x00000040);
              mmpDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getMmpDataFieldBuilder() : null;
            } else {
              mmpDataBuilder_.addAllMessages(other.mmpData_);
            }
          }
        }
        if (staticDataBuilder_ == null) {
          if (!other.staticData_.isEmpty()) {
            if (staticData_.isEmpty()) {
              staticData_ = other.staticData_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureStaticDataIsMutable();
              staticData_.addAll(other.staticData_);
            }
            onChanged();
          }
        } else {
          if (!other.staticData_.isEmpty()) {
            if (staticDataBuilder_.isEmpty()) {
              staticDataBuilder_.dispose();
              staticDataBuilder_ = null;
              staticData_ = other.staticData_;
              bitField0_ = (bitField0_ & ~0x00000080);
              staticDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getStaticDataFieldBuilder() : null;
            } else {
              staticDataBuilder_.addAllMessages(other.staticData_);
            }
          }
        }
        // Strings take only the plain path: share other's list when this one is empty, otherwise
        // copy and append, with bit 0x100.
        if (!other.instrumentData_.isEmpty()) {
          if (instrumentData_.isEmpty()) {
            instrumentData_ = other.instrumentData_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureInstrumentDataIsMutable();
            instrumentData_.addAll(other.instrumentData_);
          }
          onChanged();
        }
        if (instStatusDataBuilder_ == null) {
          if (!other.instStatusData_.isEmpty()) {
            if (instStatusData_.isEmpty()) {
              instStatusData_ = other.instStatusData_;
              bitField0_ = (bitField0_ & ~0x00000200);
            } else {
              ensureInstStatusDataIsMutable();
              instStatusData_.addAll(other.instStatusData_);
            }
            onChanged();
          }
        } else {
          if (!other.instStatusData_.isEmpty()) {
            if (instStatusDataBuilder_.isEmpty()) {
              instStatusDataBuilder_.dispose();
              instStatusDataBuilder_ = null;
              instStatusData_ = other.instStatusData_;
              bitField0_ = (bitField0_ & ~0x00000200);
              instStatusDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getInstStatusDataFieldBuilder() : null;
            } else {
              instStatusDataBuilder_.addAllMessages(other.instStatusData_);
            }
          }
        }
        if (indicatDataBuilder_ == null) {
          if (!other.indicatData_.isEmpty()) {
            if (indicatData_.isEmpty()) {
              indicatData_ = other.indicatData_;
              bitField0_ = (bitField0_ & ~0x00000400);
            } else {
              ensureIndicatDataIsMutable();
              indicatData_.addAll(other.indicatData_);
            }
            onChanged();
          }
        } else {
          if (!other.indicatData_.isEmpty()) {
            if (indicatDataBuilder_.isEmpty()) {
              indicatDataBuilder_.dispose();
              indicatDataBuilder_ = null;
              indicatData_ = other.indicatData_;
              bitField0_ = (bitField0_ & ~0x00000400);
              indicatDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getIndicatDataFieldBuilder() : null;
            } else {
              indicatDataBuilder_.addAllMessages(other.indicatData_);
            }
          }
        }
        // Field 106 uses bit 0x800, the twelfth list.
        if (level2DataBuilder_ == null) {
          if (!other.level2Data_.isEmpty()) {
            if (level2Data_.isEmpty()) {
              level2Data_ = other.level2Data_;
              bitField0_ = (bitField0_ & ~0x00000800);
            } else {
              ensureLevel2DataIsMutable();
              level2Data_.addAll(other.level2Data_);
            }
            onChanged();
          }
        } else {
          if (!other.level2Data_.isEmpty()) {
            if (level2DataBuilder_.isEmpty()) {
              level2DataBuilder_.dispose();
              level2DataBuilder_ = null;
              level2Data_ = other.level2Data_;
              bitField0_ = (bitField0_ & ~0x00000800);
              level2DataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getLevel2DataFieldBuilder() : null;
            } else {
              level2DataBuilder_.addAllMessages(other.level2Data_);
            }
          }
        }
        if (brokerRowDataBuilder_ == null) {
          if (!other.brokerRowData_.isEmpty()) {
            if (brokerRowData_.isEmpty()) {
              brokerRowData_ = other.brokerRowData_;
              bitField0_ = (bitField0_ & ~0x00001000);
            } else {
              ensureBrokerRowDataIsMutable();
              brokerRowData_.addAll(other.brokerRowData_);
            }
            onChanged();
          }
        } else {
          if (!other.brokerRowData_.isEmpty()) {
            if (brokerRowDataBuilder_.isEmpty()) {
              brokerRowDataBuilder_.dispose();
              brokerRowDataBuilder_ = null;
              brokerRowData_ = other.brokerRowData_;
              bitField0_ = (bitField0_ & ~0x00001000);
              brokerRowDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getBrokerRowDataFieldBuilder() : null;
            } else {
              brokerRowDataBuilder_.addAllMessages(other.brokerRowData_);
            }
          }
        }
        if (sectorDataBuilder_ == null) {
          if (!other.sectorData_.isEmpty()) {
            if (sectorData_.isEmpty()) {
              sectorData_ = other.sectorData_;
              bitField0_ = (bitField0_ & ~0x00002000);
            } else {
              ensureSectorDataIsMutable();
              sectorData_.addAll(other.sectorData_);
            }
            onChanged();
          }
        } else {
          if (!other.sectorData_.isEmpty()) {
            if (sectorDataBuilder_.isEmpty()) {
              sectorDataBuilder_.dispose();
              sectorDataBuilder_ = null;
              sectorData_ = other.sectorData_;
              bitField0_ = (bitField0_ & ~0x00002000);
              sectorDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getSectorDataFieldBuilder() : null;
            } else {
              sectorDataBuilder_.addAllMessages(other.sectorData_);
            }
          }
        }
        if (poolMemDataBuilder_ == null) {
          if (!other.poolMemData_.isEmpty()) {
            if (poolMemData_.isEmpty()) {
              poolMemData_ = other.poolMemData_;
              bitField0_ = (bitField0_ & ~0x00004000);
            } else {
              ensurePoolMemDataIsMutable();
              poolMemData_.addAll(other.poolMemData_);
            }
            onChanged();
          }
        } else {
          if (!other.poolMemData_.isEmpty()) {
            if (poolMemDataBuilder_.isEmpty()) {
              poolMemDataBuilder_.dispose();
              poolMemDataBuilder_ = null;
              poolMemData_ = other.poolMemData_;
              bitField0_ = (bitField0_ & ~0x00004000);
              poolMemDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getPoolMemDataFieldBuilder() : null;
            } else {
              poolMemDataBuilder_.addAllMessages(other.poolMemData_);
            }
          }
        }
        if (sysAlarmDataBuilder_ == null) {
          if (!other.sysAlarmData_.isEmpty()) {
            if (sysAlarmData_.isEmpty()) {
              sysAlarmData_ = other.sysAlarmData_;
              bitField0_ = (bitField0_ & ~0x00008000);
            } else {
              ensureSysAlarmDataIsMutable();
              sysAlarmData_.addAll(other.sysAlarmData_);
            }
            onChanged();
          }
        } else {
          if (!other.sysAlarmData_.isEmpty()) {
            if (sysAlarmDataBuilder_.isEmpty()) {
              sysAlarmDataBuilder_.dispose();
              sysAlarmDataBuilder_ = null;
              sysAlarmData_ = other.sysAlarmData_;
              bitField0_ = (bitField0_ & ~0x00008000);
              sysAlarmDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getSysAlarmDataFieldBuilder() : null;
            } else {
              sysAlarmDataBuilder_.addAllMessages(other.sysAlarmData_);
            }
          }
        }
        // Field 111 uses bit 0x10000.
        if (authDataBuilder_ == null) {
          if (!other.authData_.isEmpty()) {
            if (authData_.isEmpty()) {
              authData_ = other.authData_;
              bitField0_ = (bitField0_ & ~0x00010000);
            } else {
              ensureAuthDataIsMutable();
              authData_.addAll(other.authData_);
            }
            onChanged();
          }
        } else {
          if (!other.authData_.isEmpty()) {
            if (authDataBuilder_.isEmpty()) {
              authDataBuilder_.dispose();
              authDataBuilder_ = null;
              authData_ = other.authData_;
              bitField0_ = (bitField0_ & ~0x00010000);
              authDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getAuthDataFieldBuilder() : null;
            } else {
              authDataBuilder_.addAllMessages(other.authData_);
            }
          }
        }
        if (longPeriodKlineDataBuilder_ == null) {
          if (!other.longPeriodKlineData_.isEmpty()) {
            if (longPeriodKlineData_.isEmpty()) {
              longPeriodKlineData_ = other.longPeriodKlineData_;
              bitField0_ = (bitField0_ & ~0x00020000);
            } else {
              ensureLongPeriodKlineDataIsMutable();
              longPeriodKlineData_.addAll(other.longPeriodKlineData_);
            }
            onChanged();
          }
        } else {
          if (!other.longPeriodKlineData_.isEmpty()) {
            if (longPeriodKlineDataBuilder_.isEmpty()) {
              longPeriodKlineDataBuilder_.dispose();
              longPeriodKlineDataBuilder_ = null;
              longPeriodKlineData_ = other.longPeriodKlineData_;
              bitField0_ = (bitField0_ & ~0x00020000);
              longPeriodKlineDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getLongPeriodKlineDataFieldBuilder() : null;
            } else {
              longPeriodKlineDataBuilder_.addAllMessages(other.longPeriodKlineData_);
            }
          }
        }
        if (fundFlowDataBuilder_ == null) {
          if (!other.fundFlowData_.isEmpty()) {
            if (fundFlowData_.isEmpty()) {
              fundFlowData_ = other.fundFlowData_;
              bitField0_ = (bitField0_ & ~0x00040000);
            } else {
              ensureFundFlowDataIsMutable();
              fundFlowData_.addAll(other.fundFlowData_);
            }
            onChanged();
          }
        } else {
          if (!other.fundFlowData_.isEmpty()) {
            if (fundFlowDataBuilder_.isEmpty()) {
              fundFlowDataBuilder_.dispose();
              fundFlowDataBuilder_ = null;
              fundFlowData_ = other.fundFlowData_;
              bitField0_ = (bitField0_ & ~0x00040000);
              fundFlowDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getFundFlowDataFieldBuilder() : null;
            } else {
              fundFlowDataBuilder_.addAllMessages(other.fundFlowData_);
            }
          }
        }
        // Field 115 uses bit 0x80000 and is the last list merged.
        if (basePriceDataBuilder_ == null) {
          if (!other.basePriceData_.isEmpty()) {
            if (basePriceData_.isEmpty()) {
              basePriceData_ = other.basePriceData_;
              bitField0_ = (bitField0_ & ~0x00080000);
            } else {
              ensureBasePriceDataIsMutable();
              basePriceData_.addAll(other.basePriceData_);
            }
            onChanged();
          }
        } else {
          if (!other.basePriceData_.isEmpty()) {
            if (basePriceDataBuilder_.isEmpty()) {
              basePriceDataBuilder_.dispose();
              basePriceDataBuilder_ = null;
              basePriceData_ = other.basePriceData_;
              bitField0_ = (bitField0_ & ~0x00080000);
              basePriceDataBuilder_ = 
                QuoteData.alwaysUseFieldBuilders ?
                   getBasePriceDataFieldBuilder() : null;
            } else {
              basePriceDataBuilder_.addAllMessages(other.basePriceData_);
            }
          }
        }
        // Unknown fields are merged after all the known lists.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Runs the same five-list check as QuoteData.isInitialized but without caching, because the
       * builder's lists can change between calls. It reads through the Builder getters, so either
       * list form works.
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

      /**
       * Parses from the stream into a temporary message, then merges it. On a parse error, the
       * partial message attached to the exception is still merged in finally before the exception
       * propagates, so this builder keeps every field read before the failure.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        QuoteData parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check; build() applies it later.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parsing constructor attaches itself as the unfinished message, so what it attaches
          // is a QuoteData.
          parsedMessage = (QuoteData) e.getUnfinishedMessage();
          throw e;
        } finally {
          // The reference is null only if no message was attached to the exception; in that case
          // nothing is merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Copy-on-write guard for field 1. While bit 0x1 is clear, the list may be the shared empty
       * list, other's list or a list handed to a built message, so it is copied into a new
       * ArrayList and the bit is set. With the bit already set, the list is private and nothing is
       * copied.
       */
      private void ensureDynaDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          dynaData_ = new ArrayList<DynaOuterClass.Dyna>(dynaData_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * The plain form is wrapped as unmodifiable, so callers cannot change it without going
       * through ensureDynaDataIsMutable. The field-builder form returns the builder's own message
       * list.
       */
      public List<DynaOuterClass.Dyna> getDynaDataList() {
        if (dynaDataBuilder_ == null) {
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
      /**
       * In field-builder form, getMessage builds element index from its nested builder if one was
       * opened for it.
       */
      public DynaOuterClass.Dyna getDynaData(int index) {
        if (dynaDataBuilder_ == null) {
          return dynaData_.get(index);
        } else {
          return dynaDataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces element index, which must already exist; otherwise ArrayList.set throws
       * IndexOutOfBoundsException. On the plain path, null is refused before the copy, so a
       * rejected call leaves the list unchanged.
       */
      public Builder setDynaData(
          int index, DynaOuterClass.Dyna value) {
        if (dynaDataBuilder_ == null) {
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
      /**
       * Stores builderForValue.build() at index as a snapshot; later edits to builderForValue do
       * not reach this list.
       */
      public Builder setDynaData(
          int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          dynaData_.set(index, builderForValue.build());
          onChanged();
        } else {
          dynaDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one element; onChanged then notifies a parent builder, if there is one.
       */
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
      /**
       * Inserts at index and shifts later elements right. An index equal to the current count
       * appends.
       */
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
      /**
       * Appends a snapshot of the nested builder taken at call time.
       */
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
      /**
       * Makes the list private, then appends the values in iteration order. The inherited addAll
       * helper rejects null elements.
       */
      public Builder addAllDynaData(
          Iterable<? extends DynaOuterClass.Dyna> values) {
        if (dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          super.addAll(values, dynaData_);
          onChanged();
        } else {
          dynaDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * The plain path drops the list for the shared empty one and clears bit 0x1. The
       * field-builder path empties the builder but keeps it, so field 1 stays in builder form.
       */
      public Builder clearDynaData() {
        if (dynaDataBuilder_ == null) {
          dynaData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          dynaDataBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes element index after making the list private. An index out of range throws from
       * ArrayList.remove.
       */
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
      /**
       * Returns a live nested builder for element index. This moves field 1 into field-builder
       * form first, so dynaData_ becomes null and later calls take the builder path.
       */
      public DynaOuterClass.Dyna.Builder getDynaDataBuilder(
          int index) {
        return getDynaDataFieldBuilder().getBuilder(index);
      }
      /**
       * The plain form returns the stored message. The builder form returns the nested builder if
       * one was opened for index, otherwise the message.
       */
      public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(
          int index) {
        if (dynaDataBuilder_ == null) {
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
       * Appends an element as a builder seeded from the default Dyna and returns it. Edits made on
       * it show up in the next build; this also forces field-builder form.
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
       * Returns builders for all elements, creating any that are missing, and forces field-builder
       * form.
       */
      public List<DynaOuterClass.Dyna.Builder> 
           getDynaDataBuilderList() {
        return getDynaDataFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder once from the current plain list. The flag from bit 0x1 tells
       * the builder whether it may change that list in place or must copy it first.
       * getParentForChildren links nested builders back to this one, and isClean() passes on the
       * current change state.
       */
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
          // The plain list is dropped, so the accessors must now use the builder; this is why each
          // accessor tests dynaDataBuilder_ before touching dynaData_.
          dynaData_ = null;
        }
        return dynaDataBuilder_;
      }
      /**
       * Copy-on-write guard for field 2, bit 0x2. The first change after a build, merge-share or
       * clear copies the list into a private ArrayList.
       */
      private void ensureKlineDataIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          klineData_ = new ArrayList<KlineOuterClass.Kline>(klineData_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Read-only in either form: the plain list comes back wrapped, and the builder form returns
       * the builder's own message list.
       */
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
      /**
       * Null is refused before the copy. The replaced element must exist, so index must be below
       * getKlineDataCount().
       */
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
      /**
       * Stores a snapshot of builderForValue taken at call time.
       */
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
      /**
       * Plain path: copies the list if it is shared, then appends every value. The inherited
       * helper rejects null elements.
       */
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
      /**
       * Resets field 2 to the shared empty list with bit 0x2 cleared, or empties the existing
       * field builder.
       */
      public Builder clearKlineData() {
        if (klineDataBuilder_ == null) {
          klineData_ = java.util.Collections.emptyList();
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
      /**
       * Opens a nested builder for element index and leaves field 2 in builder form from then on.
       */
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
      /**
       * Appends a builder seeded from the default Kline and returns it for editing.
       */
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
      /**
       * Built once, from klineData_ and bit 0x2; klineData_ is then set to null.
       */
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
          klineData_ = null;
        }
        return klineDataBuilder_;
      }
      /**
       * Copy-on-write guard for field 3, bit 0x4.
       */
      private void ensureMinDataIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          minData_ = new ArrayList<MinOuterClass.Min>(minData_);
          bitField0_ |= 0x00000004;
         }
      }

      public List<MinOuterClass.Min> getMinDataList() {
        if (minDataBuilder_ == null) {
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

      /**
       * Element index of field 3, read through whichever form is live.
       */
      @Override
      public MinOuterClass.Min getMinData(int index) {
        if (minDataBuilder_ == null) {
          return minData_.get(index);
        } else {
          return minDataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing field 3 element. On the plain path null is refused first; otherwise
       * the field builder takes the value.
       */
      public Builder setMinData(
              int index, MinOuterClass.Min value) {
        if (minDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMinDataIsMutable();
          minData_.set(index, value);
          onChanged();
        } else {
          minDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setMinData(
              int index, MinOuterClass.Min.Builder builderForValue) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          minData_.set(index, builderForValue.build());
          onChanged();
        } else {
          minDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends to field 3, or hands the value to the field builder if one exists.
       */
      public Builder addMinData(MinOuterClass.Min value) {
        if (minDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMinDataIsMutable();
          minData_.add(value);
          onChanged();
        } else {
          minDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addMinData(
              int index, MinOuterClass.Min value) {
        if (minDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMinDataIsMutable();
          minData_.add(index, value);
          onChanged();
        } else {
          minDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addMinData(
              MinOuterClass.Min.Builder builderForValue) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          minData_.add(builderForValue.build());
          onChanged();
        } else {
          minDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addMinData(
              int index, MinOuterClass.Min.Builder builderForValue) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          minData_.add(index, builderForValue.build());
          onChanged();
        } else {
          minDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Calls AbstractMessageLite's static addAll helper directly, which has the same effect as
       * the super.addAll form used for field 1.
       */
      public Builder addAllMinData(
              Iterable<? extends MinOuterClass.Min> values) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, minData_);
          onChanged();
        } else {
          minDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets field 3 in the same way as field 1, using bit 0x4.
       */
      public Builder clearMinData() {
        if (minDataBuilder_ == null) {
          minData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          minDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeMinData(int index) {
        if (minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          minData_.remove(index);
          onChanged();
        } else {
          minDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Moves field 3 into builder form and returns the nested builder at index.
       */
      public MinOuterClass.Min.Builder getMinDataBuilder(
              int index) {
        return getMinDataFieldBuilder().getBuilder(index);
      }
      @Override
      public MinOuterClass.MinOrBuilder getMinDataOrBuilder(
              int index) {
        if (minDataBuilder_ == null) {
          return minData_.get(index);
        } else {
          return minDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends MinOuterClass.MinOrBuilder>
      getMinDataOrBuilderList() {
        if (minDataBuilder_ != null) {
          return minDataBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(minData_);
        }
      }
      public MinOuterClass.Min.Builder addMinDataBuilder() {
        return getMinDataFieldBuilder().addBuilder(
                MinOuterClass.Min.getDefaultInstance());
      }
      public MinOuterClass.Min.Builder addMinDataBuilder(
              int index) {
        return getMinDataFieldBuilder().addBuilder(
                index, MinOuterClass.Min.getDefaultInstance());
      }
      public List<MinOuterClass.Min.Builder>
      getMinDataBuilderList() {
        return getMinDataFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field 3 builder lazily, using bit 0x4 as the flag for whether minData_ may be
       * changed in place.
       */
      private RepeatedFieldBuilder<
              MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>
      getMinDataFieldBuilder() {
        if (minDataBuilder_ == null) {
          minDataBuilder_ = new RepeatedFieldBuilder<
                  MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>(
                  minData_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          minData_ = null;
        }
        return minDataBuilder_;
      }
      /**
       * Copy-on-write guard for field 4, bit 0x8.
       */
      private void ensureTickDataIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          tickData_ = new ArrayList<TickOuterClass.Tick>(tickData_);
          bitField0_ |= 0x00000008;
        }
      }

      /**
       * Read-only view of field 4.
       */
      @Override
      public List<TickOuterClass.Tick> getTickDataList() {
        if (tickDataBuilder_ == null) {
          return Collections.unmodifiableList(tickData_);
        } else {
          return tickDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getTickDataCount() {
        if (tickDataBuilder_ == null) {
          return tickData_.size();
        } else {
          return tickDataBuilder_.getCount();
        }
      }
      @Override
      public TickOuterClass.Tick getTickData(int index) {
        if (tickDataBuilder_ == null) {
          return tickData_.get(index);
        } else {
          return tickDataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces a field 4 element; null is refused before any copy is made.
       */
      public Builder setTickData(
              int index, TickOuterClass.Tick value) {
        if (tickDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTickDataIsMutable();
          tickData_.set(index, value);
          onChanged();
        } else {
          tickDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setTickData(
              int index, TickOuterClass.Tick.Builder builderForValue) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.set(index, builderForValue.build());
          onChanged();
        } else {
          tickDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addTickData(TickOuterClass.Tick value) {
        if (tickDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTickDataIsMutable();
          tickData_.add(value);
          onChanged();
        } else {
          tickDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addTickData(
              int index, TickOuterClass.Tick value) {
        if (tickDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTickDataIsMutable();
          tickData_.add(index, value);
          onChanged();
        } else {
          tickDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addTickData(
              TickOuterClass.Tick.Builder builderForValue) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.add(builderForValue.build());
          onChanged();
        } else {
          tickDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * Inserts a snapshot of builderForValue at index in field 4.
       */
      public Builder addTickData(
              int index, TickOuterClass.Tick.Builder builderForValue) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.add(index, builderForValue.build());
          onChanged();
        } else {
          tickDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllTickData(
              Iterable<? extends TickOuterClass.Tick> values) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, tickData_);
          onChanged();
        } else {
          tickDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Clears field 4 and bit 0x8, or empties its field builder.
       */
      public Builder clearTickData() {
        if (tickDataBuilder_ == null) {
          tickData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          tickDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeTickData(int index) {
        if (tickDataBuilder_ == null) {
          ensureTickDataIsMutable();
          tickData_.remove(index);
          onChanged();
        } else {
          tickDataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Returns a nested builder for field 4 element index; from then on tickData_ stays null.
       */
      public TickOuterClass.Tick.Builder getTickDataBuilder(
              int index) {
        return getTickDataFieldBuilder().getBuilder(index);
      }
      @Override
      public TickOuterClass.TickOrBuilder getTickDataOrBuilder(
              int index) {
        if (tickDataBuilder_ == null) {
          return tickData_.get(index);
        } else {
          return tickDataBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends TickOuterClass.TickOrBuilder>
      getTickDataOrBuilderList() {
        if (tickDataBuilder_ != null) {
          return tickDataBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(tickData_);
        }
      }
      public TickOuterClass.Tick.Builder addTickDataBuilder() {
        return getTickDataFieldBuilder().addBuilder(
                TickOuterClass.Tick.getDefaultInstance());
      }
      public TickOuterClass.Tick.Builder addTickDataBuilder(
              int index) {
        return getTickDataFieldBuilder().addBuilder(
                index, TickOuterClass.Tick.getDefaultInstance());
      }
      public List<TickOuterClass.Tick.Builder>
      getTickDataBuilderList() {
        return getTickDataFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field 4 builder lazily, using bit 0x8 as its mutable flag.
       */
      private RepeatedFieldBuilder<
              TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>
      getTickDataFieldBuilder() {
        if (tickDataBuilder_ == null) {
          tickDataBuilder_ = new RepeatedFieldBuilder<
                  TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>(
                  tickData_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          tickData_ = null;
        }
        return tickDataBuilder_;
      }
      /**
       * Copy-on-write guard for field 5, bit 0x10 = 16.
       */
      private void ensureCapitalFlowDataIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          capitalFlowData_ = new ArrayList<Capitalflow.CapitalFlow>(capitalFlowData_);
          bitField0_ |= 0x00000010;
        }
      }

      @Override
      public List<Capitalflow.CapitalFlow> getCapitalFlowDataList() {
        if (capitalFlowDataBuilder_ == null) {
          return Collections.unmodifiableList(capitalFlowData_);
        } else {
          return capitalFlowDataBuilder_.getMessageList();
        }
      }
      @Override
      public int getCapitalFlowDataCount() {
        if (capitalFlowDataBuilder_ == null) {
          return capitalFlowData_.size();
        } else {
          return capitalFlowDataBuilder_.getCount();
        }
      }
      @Override
      public Capitalflow.CapitalFlow getCapitalFlowData(int index) {
        if (capitalFlowDataBuilder_ == null) {
          return capitalFlowData_.get(index);
        } else {
          return capitalFlowDataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces a field 5 element after a null check.
       */
      public Builder setCapitalFlowData(
              int index, Capitalflow.CapitalFlow value) {
        if (capitalFlowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.set(index, value);
          onChanged();
        } else {
          capitalFlowDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setCapitalFlowData(
              int index, Capitalflow.CapitalFlow.Builder builderForValue) {
        if (capitalFlowDataBuilder_ == null) {
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.set(index, builderForValue.build());
          onChanged();
        } else {
          capitalFlowDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addCapitalFlowData(Capitalflow.CapitalFlow value) {
        if (capitalFlowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.add(value);
          onChanged();
        } else {
          capitalFlowDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addCapitalFlowData(
              int index, Capitalflow.CapitalFlow value) {
        if (capitalFlowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.add(index, value);
          onChanged();
        } else {
          capitalFlowDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addCapitalFlowData(
              Capitalflow.CapitalFlow.Builder builderForValue) {
        if (capitalFlowDataBuilder_ == null) {
          ensureCapitalFlowDataIsMutable();
          capitalFlowData_.add(builderForValue.build());
          onChanged();
        } else {
          capitalFlowDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

            /**
             * Inserts a snapshot of value.build() at index in field 5. The field builder is read
             * once into a local, which behaves the same as testing the field directly.
             */
            public Builder addCapitalFlowData(int index, Capitalflow.CapitalFlow.Builder value) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    ensureCapitalFlowDataIsMutable();
                    this.capitalFlowData_.add(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value.build());
                }
                return this;
            }

            /**
             * Appends all values to field 5. The inherited helper rejects null elements.
             */
            public Builder addAllCapitalFlowData(Iterable<? extends Capitalflow.CapitalFlow> values) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    ensureCapitalFlowDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.capitalFlowData_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearCapitalFlowData() {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    this.capitalFlowData_ = Collections.emptyList();
                    // In two's complement, -17 is ~16 (…11101111), so this clears only bit 0x10,
                    // the same as & ~0x00000010 elsewhere.
                    this.bitField0_ &= -17;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            /**
             * Removes index from field 5 after making the list private.
             */
            public Builder removeCapitalFlowData(int index) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    ensureCapitalFlowDataIsMutable();
                    this.capitalFlowData_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Asking for a nested builder moves field 5 into builder form.
             */
            public Capitalflow.CapitalFlow.Builder getCapitalFlowDataBuilder(int index) {
                return (Capitalflow.CapitalFlow.Builder) getCapitalFlowDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Capitalflow.CapitalFlowOrBuilder getCapitalFlowDataOrBuilder(int index) {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder == null) {
                    return this.capitalFlowData_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataOrBuilderList() {
                RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> fieldBuilder = this.capitalFlowDataBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.capitalFlowData_);
            }

            /**
             * Appends a builder seeded from the default CapitalFlow and returns it.
             */
            public Capitalflow.CapitalFlow.Builder addCapitalFlowDataBuilder() {
                return (Capitalflow.CapitalFlow.Builder) getCapitalFlowDataFieldBuilder().addBuilder(Capitalflow.CapitalFlow.getDefaultInstance());
            }

            public Capitalflow.CapitalFlow.Builder addCapitalFlowDataBuilder(int index) {
                return (Capitalflow.CapitalFlow.Builder) getCapitalFlowDataFieldBuilder().addBuilder(index, Capitalflow.CapitalFlow.getDefaultInstance());
            }

            public List<Capitalflow.CapitalFlow.Builder> getCapitalFlowDataBuilderList() {
                return getCapitalFlowDataFieldBuilder().getBuilderList();
            }

            // Hands the plain list over to a lazily created field builder; the list is dropped afterwards.
            private RepeatedFieldBuilder<Capitalflow.CapitalFlow, Capitalflow.CapitalFlow.Builder, Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataFieldBuilder() {
                // Bit 16 tells the new field builder whether capitalFlowData_ is private and may
                // be changed in place.
                if (this.capitalFlowDataBuilder_ == null) {
                    this.capitalFlowDataBuilder_ = new RepeatedFieldBuilder<>(this.capitalFlowData_, (this.bitField0_ & 16) == 16, getParentForChildren(), isClean());
                    this.capitalFlowData_ = null;
                }
                return this.capitalFlowDataBuilder_;
            }

            // Bit 32 marks statisticsData_ as a private, mutable copy.
            private void ensureStatisticsDataIsMutable() {
                // When bit 32 is clear, the list is copied so that set, add and remove can change
                // it. The copy leaves the shared or built list untouched.
                if ((this.bitField0_ & 32) != 32) {
                    this.statisticsData_ = new ArrayList<>(this.statisticsData_);
                    this.bitField0_ |= 32;
                }
            }

            /**
             * Field 100 as a read-only view in plain form.
             */
            @Override
            public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.statisticsData_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getStatisticsDataCount() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    return this.statisticsData_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public StatisticsOuterClass.Statistics getStatisticsData(int index) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    return this.statisticsData_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            public Builder setStatisticsData(int index, StatisticsOuterClass.Statistics value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    // Objects.requireNonNull throws NullPointerException, as the explicit checks
                    // for other fields do, and it runs before the copy.
                    Objects.requireNonNull(value);
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.set(index, value);
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Stores a snapshot of value.build() for field 100, taken at call time.
             */
            public Builder setStatisticsData(int index, StatisticsOuterClass.Statistics.Builder value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.set(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value.build());
                }
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.add(value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addStatisticsData(int index, StatisticsOuterClass.Statistics value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.add(index, value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics.Builder value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.add(value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value.build());
                }
                return this;
            }

            public Builder addStatisticsData(int index, StatisticsOuterClass.Statistics.Builder value) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.add(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value.build());
                }
                return this;
            }

            /**
             * Appends all values to field 100.
             */
            public Builder addAllStatisticsData(Iterable<? extends StatisticsOuterClass.Statistics> values) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.statisticsData_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearStatisticsData() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    this.statisticsData_ = Collections.emptyList();
                    // -33 is ~32, so this clears only bit 0x20, the bit for field 100.
                    this.bitField0_ &= -33;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            public Builder removeStatisticsData(int index) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    ensureStatisticsDataIsMutable();
                    this.statisticsData_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Opens a nested builder for field 100 element index; the plain list is gone
             * afterwards.
             */
            public StatisticsOuterClass.Statistics.Builder getStatisticsDataBuilder(int index) {
                return (StatisticsOuterClass.Statistics.Builder) getStatisticsDataFieldBuilder().getBuilder(index);
            }

            @Override
            public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index) {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder == null) {
                    return this.statisticsData_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList() {
                RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> fieldBuilder = this.statisticsDataBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.statisticsData_);
            }

            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder() {
                return (StatisticsOuterClass.Statistics.Builder) getStatisticsDataFieldBuilder().addBuilder(StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder(int index) {
                return (StatisticsOuterClass.Statistics.Builder) getStatisticsDataFieldBuilder().addBuilder(index, StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public List<StatisticsOuterClass.Statistics.Builder> getStatisticsDataBuilderList() {
                return getStatisticsDataFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field 100 builder lazily, using bit 32 as its mutable flag, then drops
             * statisticsData_.
             */
            private RepeatedFieldBuilder<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataFieldBuilder() {
                if (this.statisticsDataBuilder_ == null) {
                    this.statisticsDataBuilder_ = new RepeatedFieldBuilder<>(this.statisticsData_, (this.bitField0_ & 32) == 32, getParentForChildren(), isClean());
                    this.statisticsData_ = null;
                }
                return this.statisticsDataBuilder_;
            }

            // Bit 64 marks mmpData_ as a private, mutable copy.
            private void ensureMmpDataIsMutable() {
                // Copies mmpData_ only on the first change after a build, a shared merge or a
                // clear; otherwise the list is already private.
                if ((this.bitField0_ & 64) != 64) {
                    this.mmpData_ = new ArrayList<>(this.mmpData_);
                    this.bitField0_ |= 64;
                }
            }

            @Override
            public List<DynaOuterClass.Mmp> getMmpDataList() {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.mmpData_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public int getMmpDataCount() {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    return this.mmpData_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public DynaOuterClass.Mmp getMmpData(int index) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    return this.mmpData_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            /**
             * Replaces a field 101 element; value must not be null.
             */
            public Builder setMmpData(int index, DynaOuterClass.Mmp value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    this.mmpData_.set(index, value);
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setMmpData(int index, DynaOuterClass.Mmp.Builder value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    this.mmpData_.set(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, value.build());
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(index, value);
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp.Builder value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(value.build());
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp.Builder value) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    this.mmpData_.add(index, value.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, value.build());
                }
                return this;
            }

            /**
             * Appends all values to field 101.
             */
            public Builder addAllMmpData(Iterable<? extends DynaOuterClass.Mmp> values) {
                RepeatedFieldBuilder<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> fieldBuilder = this.mmpDataBuilder_;
                if (fieldBuilder == null) {
                    ensureMmpDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.mmpData_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

      /**
       * Clears field 101 and bit 0x40, or empties its field builder.
       */
      public Builder clearMmpData() {
        if (mmpDataBuilder_ == null) {
          mmpData_ = java.util.Collections.emptyList();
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
      /**
       * Nested builder for field 101 element index; this forces builder form.
       */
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
       * Creates the field 101 builder once, then sets mmpData_ to null.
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
          mmpData_ = null;
        }
        return mmpDataBuilder_;
      }
      /**
       * Copy-on-write guard for field 102, bit 0x80.
       */
      private void ensureStaticDataIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          staticData_ = new java.util.ArrayList<StaticOuterClass.Static>(staticData_);
          bitField0_ |= 0x00000080;
         }
      }

      @Override
      public java.util.List<StaticOuterClass.Static> getStaticDataList() {
        if (staticDataBuilder_ == null) {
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
      /**
       * Replaces a field 102 element. isInitialized checks these elements, so an incomplete Static
       * stored here makes build() throw later.
       */
      public Builder setStaticData(
          int index, StaticOuterClass.Static value) {
        if (staticDataBuilder_ == null) {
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
      /**
       * Appends to field 102. The element is not checked here, only at build or isInitialized.
       */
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
       * Clears field 102 and bit 0x80.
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
       * Nested builder for field 102. The edits made on it are what isInitialized sees later.
       */
      public StaticOuterClass.Static.Builder getStaticDataBuilder(
          int index) {
        return getStaticDataFieldBuilder().getBuilder(index);
      }
      @Override
      public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(
          int index) {
        if (staticDataBuilder_ == null) {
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
       * Creates the field 102 builder lazily, with bit 0x80 as its mutable flag.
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
       * Copy-on-write guard for field 103, bit 0x100. It copies into a new LazyStringArrayList,
       * keeping each entry in whatever form it was stored, String or ByteString.
       */
      private void ensureInstrumentDataIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          instrumentData_ = new com.google.protobuf.LazyStringArrayList(instrumentData_);
          bitField0_ |= 0x00000100;
         }
      }
      /**
       * Returned as an unmodifiable view, so changes must go through the setters below, which copy
       * first.
       */
      @Override
      public com.google.protobuf.ProtocolStringList
          getInstrumentDataList() {
        return instrumentData_.getUnmodifiableView();
      }
      @Override
      public int getInstrumentDataCount() {
        return instrumentData_.size();
      }
      /**
       * Returns entry index as a String, converting it if it was stored as bytes.
       */
      @Override
      public String getInstrumentData(int index) {
        return instrumentData_.get(index);
      }
      @Override
      public com.google.protobuf.ByteString
          getInstrumentDataBytes(int index) {
        return instrumentData_.getByteString(index);
      }
      /**
       * Replaces entry index; null is refused before the copy.
       */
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
      /**
       * Appends one String entry after a null check.
       */
      public Builder addInstrumentData(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentDataIsMutable();
        instrumentData_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends every string after making the list private. The inherited helper rejects null
       * elements.
       */
      public Builder addAllInstrumentData(
          Iterable<String> values) {
        ensureInstrumentDataIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(values, instrumentData_);
        onChanged();
        return this;
      }
      /**
       * Resets field 103 to the shared empty lazy list and clears bit 0x100.
       */
      public Builder clearInstrumentData() {
        instrumentData_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      /**
       * Appends raw bytes; they are converted to a String only when read with getInstrumentData.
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
       * Copy-on-write guard for field 104, bit 0x200.
       */
      private void ensureInstStatusDataIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          instStatusData_ = new java.util.ArrayList<Inststatus.InstStatus>(instStatusData_);
          bitField0_ |= 0x00000200;
         }
      }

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
       * Replaces a field 104 element. build() later checks each of these elements.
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
      /**
       * Appends all values to field 104.
       */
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
       * Clears field 104 and bit 0x200.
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
       * Nested builder for field 104; this forces builder form.
       */
      public Inststatus.InstStatus.Builder getInstStatusDataBuilder(
          int index) {
        return getInstStatusDataFieldBuilder().getBuilder(index);
      }

            @Override
            public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
                    int index) {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.get(index);
                } else {
                    return instStatusDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Inststatus.InstStatusOrBuilder>
            getInstStatusDataOrBuilderList() {
                if (instStatusDataBuilder_ != null) {
                    return instStatusDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(instStatusData_);
                }
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder() {
                return getInstStatusDataFieldBuilder().addBuilder(
                        Inststatus.InstStatus.getDefaultInstance());
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder(
                    int index) {
                return getInstStatusDataFieldBuilder().addBuilder(
                        index, Inststatus.InstStatus.getDefaultInstance());
            }

            public List<Inststatus.InstStatus.Builder>
            getInstStatusDataBuilderList() {
                return getInstStatusDataFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field 104 builder lazily, with bit 0x200 as its mutable flag.
             */
            private RepeatedFieldBuilder<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder>
            getInstStatusDataFieldBuilder() {
                if (instStatusDataBuilder_ == null) {
                    instStatusDataBuilder_ = new RepeatedFieldBuilder<>(
                            instStatusData_, ((bitField0_ & 0x00000200) == 0x00000200),
                            getParentForChildren(),
                            isClean());
                    instStatusData_ = null;
                }
                return instStatusDataBuilder_;
            }

            /**
             * Copy-on-write guard for field 105, bit 0x400 = 1024.
             */
            private void ensureIndicatDataIsMutable() {
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    indicatData_ = new ArrayList<>(indicatData_);
                    bitField0_ |= 0x00000400;
                }
            }

            @Override
            public List<Klineindicat.KlineIndicat> getIndicatDataList() {
                if (indicatDataBuilder_ == null) {
                    return Collections.unmodifiableList(indicatData_);
                } else {
                    return indicatDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getIndicatDataCount() {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.size();
                } else {
                    return indicatDataBuilder_.getCount();
                }
            }

            @Override
            public Klineindicat.KlineIndicat getIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces a field 105 element; null is refused first.
             */
            public Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.set(index, value);
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addIndicatData(Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.add(value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.add(index, value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addIndicatData(
                    Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values to field 105.
             */
            public Builder addAllIndicatData(
                    Iterable<? extends Klineindicat.KlineIndicat> values) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, indicatData_);
                    onChanged();
                } else {
                    indicatDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Clears field 105 and bit 0x400.
             */
            public Builder clearIndicatData() {
                if (indicatDataBuilder_ == null) {
                    indicatData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                } else {
                    indicatDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.remove(index);
                    onChanged();
                } else {
                    indicatDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Nested builder for field 105 element index.
             */
            public Klineindicat.KlineIndicat.Builder getIndicatDataBuilder(
                    int index) {
                return getIndicatDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
                    int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataOrBuilderList() {
                if (indicatDataBuilder_ != null) {
                    return indicatDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(indicatData_);
                }
            }

            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder() {
                return getIndicatDataFieldBuilder().addBuilder(
                        Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder(
                    int index) {
                return getIndicatDataFieldBuilder().addBuilder(
                        index, Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public List<Klineindicat.KlineIndicat.Builder>
            getIndicatDataBuilderList() {
                return getIndicatDataFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field 105 builder lazily, then sets indicatData_ to null.
             */
            private RepeatedFieldBuilder<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataFieldBuilder() {
                if (indicatDataBuilder_ == null) {
                    indicatDataBuilder_ = new RepeatedFieldBuilder<>(
                            indicatData_, ((bitField0_ & 0x00000400) == 0x00000400),
                            getParentForChildren(),
                            isClean());
                    indicatData_ = null;
                }
                return indicatDataBuilder_;
            }

            /**
             * Copy-on-write guard for field 106, bit 0x800.
             */
            private void ensureLevel2DataIsMutable() {
                if ((bitField0_ & 0x00000800) != 0x00000800) {
                    level2Data_ = new ArrayList<>(level2Data_);
                    bitField0_ |= 0x00000800;
                }
            }

            @Override
            public List<Level2OuterClass.Level2> getLevel2DataList() {
                if (level2DataBuilder_ == null) {
                    return Collections.unmodifiableList(level2Data_);
                } else {
                    return level2DataBuilder_.getMessageList();
                }
            }

            @Override
            public int getLevel2DataCount() {
                if (level2DataBuilder_ == null) {
                    return level2Data_.size();
                } else {
                    return level2DataBuilder_.getCount();
                }
            }

            @Override
            public Level2OuterClass.Level2 getLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    return level2Data_.get(index);
                } else {
                    return level2DataBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces a field 106 element; null is refused first.
             */
            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.set(index, value);
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.add(value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.add(index, value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addLevel2Data(
                    Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values to field 106.
             */
            public Builder addAllLevel2Data(
                    Iterable<? extends Level2OuterClass.Level2> values) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, level2Data_);
                    onChanged();
                } else {
                    level2DataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Clears field 106 and bit 0x800.
             */
            public Builder clearLevel2Data() {
                if (level2DataBuilder_ == null) {
                    level2Data_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000800);
                    onChanged();
                } else {
                    level2DataBuilder_.clear();
                }
                return this;
            }

            public Builder removeLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.remove(index);
                    onChanged();
                } else {
                    level2DataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Nested builder for field 106 element index.
             */
            public Level2OuterClass.Level2.Builder getLevel2DataBuilder(
                    int index) {
                return getLevel2DataFieldBuilder().getBuilder(index);
            }

            @Override
            public Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
                    int index) {
                if (level2DataBuilder_ == null) {
                    return level2Data_.get(index);
                } else {
                    return level2DataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Level2OuterClass.Level2OrBuilder>
            getLevel2DataOrBuilderList() {
                if (level2DataBuilder_ != null) {
                    return level2DataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(level2Data_);
                }
            }

            public Level2OuterClass.Level2.Builder addLevel2DataBuilder() {
                return getLevel2DataFieldBuilder().addBuilder(
                        Level2OuterClass.Level2.getDefaultInstance());
            }

            public Level2OuterClass.Level2.Builder addLevel2DataBuilder(
                    int index) {
                return getLevel2DataFieldBuilder().addBuilder(
                        index, Level2OuterClass.Level2.getDefaultInstance());
            }

            public List<Level2OuterClass.Level2.Builder>
            getLevel2DataBuilderList() {
                return getLevel2DataFieldBuilder().getBuilderList();
            }
            /**
             * Creates the field 106 builder lazily; level2Data_ is null afterwards.
             */
            private RepeatedFieldBuilder<Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder>
            getLevel2DataFieldBuilder() {
                if (level2DataBuilder_ == null) {
                    level2DataBuilder_ = new RepeatedFieldBuilder<>(
                            level2Data_, ((bitField0_ & 0x00000800) == 0x00000800),
                            getParentForChildren(),
                            isClean());
                    level2Data_ = null;
                }
                return level2DataBuilder_;
            }

            /**
             * Copy-on-write guard for field 107, bit 0x1000.
             */
            private void ensureBrokerRowDataIsMutable() {
                if ((bitField0_ & 0x00001000) != 0x00001000) {
                    brokerRowData_ = new ArrayList<>(brokerRowData_);
                    bitField0_ |= 0x00001000;
                }
            }

      @Override
      public java.util.List<com.alvelor.quote.Brokerrow.BrokerRow> getBrokerRowDataList() {
        if (brokerRowDataBuilder_ == null) {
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
      /**
       * Replaces a field 107 element; null is refused first.
       */
      public Builder setBrokerRowData(
          int index, com.alvelor.quote.Brokerrow.BrokerRow value) {
        if (brokerRowDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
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
      /**
       * Appends all values to field 107 through the superclass's addAll helper.
       */
      public Builder addAllBrokerRowData(
          java.lang.Iterable<? extends com.alvelor.quote.Brokerrow.BrokerRow> values) {
        if (brokerRowDataBuilder_ == null) {
          ensureBrokerRowDataIsMutable();
          super.addAll(values, brokerRowData_);
          onChanged();
        } else {
          brokerRowDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Clears field 107 and bit 0x1000.
       */
      public Builder clearBrokerRowData() {
        if (brokerRowDataBuilder_ == null) {
          brokerRowData_ = java.util.Collections.emptyList();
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
      /**
       * Nested builder for field 107 element index.
       */
      public com.alvelor.quote.Brokerrow.BrokerRow.Builder getBrokerRowDataBuilder(
          int index) {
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
      /**
       * Creates the field 107 builder lazily, with bit 0x1000 as its mutable flag.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.alvelor.quote.Brokerrow.BrokerRow, com.alvelor.quote.Brokerrow.BrokerRow.Builder, com.alvelor.quote.Brokerrow.BrokerRowOrBuilder>
          getBrokerRowDataFieldBuilder() {
        if (brokerRowDataBuilder_ == null) {
          brokerRowDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.alvelor.quote.Brokerrow.BrokerRow, com.alvelor.quote.Brokerrow.BrokerRow.Builder, com.alvelor.quote.Brokerrow.BrokerRowOrBuilder>(
                  brokerRowData_,
                  ((bitField0_ & 0x00001000) == 0x00001000),
                  getParentForChildren(),
                  isClean());
          brokerRowData_ = null;
        }
        return brokerRowDataBuilder_;
      }
      /**
       * Copy-on-write guard for field 108, bit 0x2000.
       */
      private void ensureSectorDataIsMutable() {
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          sectorData_ = new java.util.ArrayList<com.alvelor.quote.Customsector.CustomSectorListMem>(sectorData_);
          bitField0_ |= 0x00002000;
         }
      }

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
      /**
       * Replaces a field 108 element. The return type QuoteData.Builder is the same class as
       * Builder.
       */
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
      /**
       * Appends all values to field 108.
       */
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
      /**
       * Clears field 108 and bit 0x2000.
       */
      public QuoteData.Builder clearSectorData() {
        if (sectorDataBuilder_ == null) {
          sectorData_ = java.util.Collections.emptyList();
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
      /**
       * Nested builder for field 108 element index.
       */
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
      /**
       * Creates the field 108 builder lazily, then sets sectorData_ to null.
       */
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
      /**
       * Copy-on-write guard for field 109, bit 0x4000.
       */
      private void ensurePoolMemDataIsMutable() {
        if (!((bitField0_ & 0x00004000) == 0x00004000)) {
          poolMemData_ = new java.util.ArrayList<com.alvelor.quote.Customsector.SectorPoolMem>(poolMemData_);
          bitField0_ |= 0x00004000;
         }
      }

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
      /**
       * Replaces a field 109 element; null is refused first.
       */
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

            public Builder setPoolMemData(int index, Customsector.SectorPoolMem.Builder builderForValue) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    poolMemData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    poolMemDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addPoolMemData(Customsector.SectorPoolMem value) {
                if (poolMemDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(value);
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addPoolMemData(
                int index, Customsector.SectorPoolMem value) {
                if (poolMemDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(index, value);
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addPoolMemData(
                Customsector.SectorPoolMem.Builder builderForValue) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(builderForValue.build());
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPoolMemData(
                int index, Customsector.SectorPoolMem.Builder builderForValue) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    poolMemData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    poolMemDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values to field 109.
             */
            public Builder addAllPoolMemData(
                Iterable<? extends Customsector.SectorPoolMem> values) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                        values, poolMemData_);
                    onChanged();
                } else {
                    poolMemDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Clears field 109 and bit 0x4000.
             */
            public Builder clearPoolMemData() {
                if (poolMemDataBuilder_ == null) {
                    poolMemData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00004000);
                    onChanged();
                } else {
                    poolMemDataBuilder_.clear();
                }
                return this;
            }

            public Builder removePoolMemData(int index) {
                if (poolMemDataBuilder_ == null) {
                    ensurePoolMemDataIsMutable();
                    poolMemData_.remove(index);
                    onChanged();
                } else {
                    poolMemDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Nested builder for field 109 element index.
             */
            public Customsector.SectorPoolMem.Builder getPoolMemDataBuilder(
                int index) {
                return getPoolMemDataFieldBuilder().getBuilder(index);
            }

            public Customsector.SectorPoolMemOrBuilder getPoolMemDataOrBuilder(
                int index) {
                if (poolMemDataBuilder_ == null) {
                    return poolMemData_.get(index);                  } else {
                    return poolMemDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends Customsector.SectorPoolMemOrBuilder>
            getPoolMemDataOrBuilderList() {
                if (poolMemDataBuilder_ != null) {
                    return poolMemDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(poolMemData_);
                }
            }

            public Customsector.SectorPoolMem.Builder addPoolMemDataBuilder() {
                return getPoolMemDataFieldBuilder().addBuilder(
                    Customsector.SectorPoolMem.getDefaultInstance());
            }

            public Customsector.SectorPoolMem.Builder addPoolMemDataBuilder(
                int index) {
                return getPoolMemDataFieldBuilder().addBuilder(
                    index, Customsector.SectorPoolMem.getDefaultInstance());
            }

            public List<Customsector.SectorPoolMem.Builder>
            getPoolMemDataBuilderList() {
                return getPoolMemDataFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field 109 builder lazily, with bit 0x4000 as its mutable flag.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder>
            getPoolMemDataFieldBuilder() {
                if (poolMemDataBuilder_ == null) {
                    poolMemDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                        Customsector.SectorPoolMem, Customsector.SectorPoolMem.Builder, Customsector.SectorPoolMemOrBuilder>(
                        poolMemData_,
                        ((bitField0_ & 0x00004000) == 0x00004000),
                        getParentForChildren(),
                        isClean());
                    poolMemData_ = null;
                }
                return poolMemDataBuilder_;
            }
            /**
             * Copy-on-write guard for field 110, bit 0x8000.
             */
            private void ensureSysAlarmDataIsMutable() {
                if (!((bitField0_ & 0x00008000) == 0x00008000)) {
                    sysAlarmData_ = new ArrayList<Sysalarm.SysAlarm>(sysAlarmData_);
                    bitField0_ |= 0x00008000;
                }
            }

            public List<Sysalarm.SysAlarm> getSysAlarmDataList() {
                if (sysAlarmDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(sysAlarmData_);
                } else {
                    return sysAlarmDataBuilder_.getMessageList();
                }
            }

            public int getSysAlarmDataCount() {
                if (sysAlarmDataBuilder_ == null) {
                    return sysAlarmData_.size();
                } else {
                    return sysAlarmDataBuilder_.getCount();
                }
            }

            public Sysalarm.SysAlarm getSysAlarmData(int index) {
                if (sysAlarmDataBuilder_ == null) {
                    return sysAlarmData_.get(index);
                } else {
                    return sysAlarmDataBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces a field 110 element. build() later checks these elements.
             */
            public Builder setSysAlarmData(
                int index, Sysalarm.SysAlarm value) {
                if (sysAlarmDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.set(index, value);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setSysAlarmData(
                int index, Sysalarm.SysAlarm.Builder builderForValue) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSysAlarmData(Sysalarm.SysAlarm value) {
                if (sysAlarmDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(value);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addSysAlarmData(
                int index, Sysalarm.SysAlarm value) {
                if (sysAlarmDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(index, value);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSysAlarmData(
                Sysalarm.SysAlarm.Builder builderForValue) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(builderForValue.build());
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSysAlarmData(
                int index, Sysalarm.SysAlarm.Builder builderForValue) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values to field 110.
             */
            public Builder addAllSysAlarmData(
                Iterable<? extends Sysalarm.SysAlarm> values) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                        values, sysAlarmData_);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Clears field 110 and bit 0x8000.
             */
            public Builder clearSysAlarmData() {
                if (sysAlarmDataBuilder_ == null) {
                    sysAlarmData_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00008000);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeSysAlarmData(int index) {
                if (sysAlarmDataBuilder_ == null) {
                    ensureSysAlarmDataIsMutable();
                    sysAlarmData_.remove(index);
                    onChanged();
                } else {
                    sysAlarmDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Nested builder for field 110 element index.
             */
            public Sysalarm.SysAlarm.Builder getSysAlarmDataBuilder(
                int index) {
                return getSysAlarmDataFieldBuilder().getBuilder(index);
            }

            public Sysalarm.SysAlarmOrBuilder getSysAlarmDataOrBuilder(
                int index) {
                if (sysAlarmDataBuilder_ == null) {
                    return sysAlarmData_.get(index);                  } else {
                    return sysAlarmDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends Sysalarm.SysAlarmOrBuilder>
            getSysAlarmDataOrBuilderList() {
                if (sysAlarmDataBuilder_ != null) {
                    return sysAlarmDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(sysAlarmData_);
                }
            }

            public Sysalarm.SysAlarm.Builder addSysAlarmDataBuilder() {
                return getSysAlarmDataFieldBuilder().addBuilder(
                    Sysalarm.SysAlarm.getDefaultInstance());
            }

            public Sysalarm.SysAlarm.Builder addSysAlarmDataBuilder(
                int index) {
                return getSysAlarmDataFieldBuilder().addBuilder(
                    index, Sysalarm.SysAlarm.getDefaultInstance());
            }

            public List<Sysalarm.SysAlarm.Builder>
            getSysAlarmDataBuilderList() {
                return getSysAlarmDataFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field 110 builder lazily, then sets sysAlarmData_ to null.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder>
            getSysAlarmDataFieldBuilder() {
                if (sysAlarmDataBuilder_ == null) {
                    sysAlarmDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                        Sysalarm.SysAlarm, Sysalarm.SysAlarm.Builder, Sysalarm.SysAlarmOrBuilder>(
                        sysAlarmData_,
                        ((bitField0_ & 0x00008000) == 0x00008000),
                        getParentForChildren(),
                        isClean());
                    sysAlarmData_ = null;
                }
                return sysAlarmDataBuilder_;
            }
            /**
             * Copy-on-write guard for field 111, bit 0x10000.
             */
            private void ensureAuthDataIsMutable() {
                if (!((bitField0_ & 0x00010000) == 0x00010000)) {
                    authData_ = new ArrayList<AuthOuterClass.Auth>(authData_);
                    bitField0_ |= 0x00010000;
                }
            }

            public List<AuthOuterClass.Auth> getAuthDataList() {
                if (authDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(authData_);
                } else {
                    return authDataBuilder_.getMessageList();
                }
            }

            public int getAuthDataCount() {
                if (authDataBuilder_ == null) {
                    return authData_.size();
                } else {
                    return authDataBuilder_.getCount();
                }
            }

            public AuthOuterClass.Auth getAuthData(int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);
                } else {
                    return authDataBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces a field 111 element. These are the last elements isInitialized checks.
             */
            public Builder setAuthData(
                int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.set(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAuthData(
                int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAuthData(AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.add(value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAuthData(
                int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.add(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAuthData(AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAuthData(
                    int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values to field 111.
             */
            public Builder addAllAuthData(
                    Iterable<? extends AuthOuterClass.Auth> values) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, authData_);
                    onChanged();
                } else {
                    authDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Clears field 111 and bit 0x10000.
             */
            public Builder clearAuthData() {
                if (authDataBuilder_ == null) {
                    authData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00010000);
                    onChanged();
                } else {
                    authDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeAuthData(int index) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.remove(index);
                    onChanged();
                } else {
                    authDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Nested builder for field 111 element index.
             */
            public AuthOuterClass.Auth.Builder getAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().getBuilder(index);
            }

            @Override
            public AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
                    int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);
                } else {
                    return authDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends AuthOuterClass.AuthOrBuilder>
            getAuthDataOrBuilderList() {
                if (authDataBuilder_ != null) {
                    return authDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(authData_);
                }
            }

            public AuthOuterClass.Auth.Builder addAuthDataBuilder() {
                return getAuthDataFieldBuilder().addBuilder(
                        AuthOuterClass.Auth.getDefaultInstance());
            }

            public AuthOuterClass.Auth.Builder addAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().addBuilder(
                        index, AuthOuterClass.Auth.getDefaultInstance());
            }

            public List<AuthOuterClass.Auth.Builder>
            getAuthDataBuilderList() {
                return getAuthDataFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field 111 builder lazily. It tests the bit with != 0, which for a
             * single-bit mask gives the same result as comparing with 0x10000.
             */
            private RepeatedFieldBuilder<
                    AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder>
            getAuthDataFieldBuilder() {
                if (authDataBuilder_ == null) {
                    authDataBuilder_ = new RepeatedFieldBuilder<
                            AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder>(
                            authData_,
                            ((bitField0_ & 0x00010000) != 0),
                            getParentForChildren(),
                            isClean());
                    authData_ = null;
                }
                return authDataBuilder_;
            }

            /**
             * Copy-on-write guard for field 112. !((x & 0x20000) != 0) is true exactly when bit
             * 0x20000 is clear, the same test the other guards write with ==.
             */
            private void ensureLongPeriodKlineDataIsMutable() {
                if (!((bitField0_ & 0x00020000) != 0)) {
                    longPeriodKlineData_ = new ArrayList<KlineOuterClass.LongPeriodKline>(longPeriodKlineData_);
                    bitField0_ |= 0x00020000;
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public List<KlineOuterClass.LongPeriodKline> getLongPeriodKlineDataList() {
                // Read-only view of field 112 in either form.
                if (longPeriodKlineDataBuilder_ == null) {
                    return Collections.unmodifiableList(longPeriodKlineData_);
                } else {
                    return longPeriodKlineDataBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public int getLongPeriodKlineDataCount() {
                if (longPeriodKlineDataBuilder_ == null) {
                    return longPeriodKlineData_.size();
                } else {
                    return longPeriodKlineDataBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public KlineOuterClass.LongPeriodKline getLongPeriodKlineData(int index) {
                if (longPeriodKlineDataBuilder_ == null) {
                    return longPeriodKlineData_.get(index);
                } else {
                    return longPeriodKlineDataBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder setLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline value) {
                // requireNonNull refuses null before the copy on the plain path.
                if (longPeriodKlineDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.set(index, value);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder setLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline.Builder builderForValue) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(KlineOuterClass.LongPeriodKline value) {
                if (longPeriodKlineDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(value);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline value) {
                if (longPeriodKlineDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(index, value);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(
                    KlineOuterClass.LongPeriodKline.Builder builderForValue) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(builderForValue.build());
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addLongPeriodKlineData(
                    int index, KlineOuterClass.LongPeriodKline.Builder builderForValue) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder addAllLongPeriodKlineData(
                    Iterable<? extends KlineOuterClass.LongPeriodKline> values) {
                // Appends all values to field 112.
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, longPeriodKlineData_);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder clearLongPeriodKlineData() {
                // Clears field 112 and bit 0x20000.
                if (longPeriodKlineDataBuilder_ == null) {
                    longPeriodKlineData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00020000);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public Builder removeLongPeriodKlineData(int index) {
                if (longPeriodKlineDataBuilder_ == null) {
                    ensureLongPeriodKlineDataIsMutable();
                    longPeriodKlineData_.remove(index);
                    onChanged();
                } else {
                    longPeriodKlineDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public KlineOuterClass.LongPeriodKline.Builder getLongPeriodKlineDataBuilder(
                    int index) {
                // Opens a nested builder and moves field 112 into builder form.
                return getLongPeriodKlineDataFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public KlineOuterClass.LongPeriodKlineOrBuilder getLongPeriodKlineDataOrBuilder(
                    int index) {
                if (longPeriodKlineDataBuilder_ == null) {
                    return longPeriodKlineData_.get(index);
                } else {
                    return longPeriodKlineDataBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            @Override
            public List<? extends KlineOuterClass.LongPeriodKlineOrBuilder>
            getLongPeriodKlineDataOrBuilderList() {
                if (longPeriodKlineDataBuilder_ != null) {
                    return longPeriodKlineDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(longPeriodKlineData_);
                }
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public KlineOuterClass.LongPeriodKline.Builder addLongPeriodKlineDataBuilder() {
                return getLongPeriodKlineDataFieldBuilder().addBuilder(
                        KlineOuterClass.LongPeriodKline.getDefaultInstance());
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public KlineOuterClass.LongPeriodKline.Builder addLongPeriodKlineDataBuilder(
                    int index) {
                return getLongPeriodKlineDataFieldBuilder().addBuilder(
                        index, KlineOuterClass.LongPeriodKline.getDefaultInstance());
            }

            /**
             * <pre>
             *长周期k线数据
             * </pre>
             */
            public List<KlineOuterClass.LongPeriodKline.Builder>
            getLongPeriodKlineDataBuilderList() {
                return getLongPeriodKlineDataFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field 112 builder lazily, then sets longPeriodKlineData_ to null.
             */
            private RepeatedFieldBuilder<
                    KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder>
            getLongPeriodKlineDataFieldBuilder() {
                if (longPeriodKlineDataBuilder_ == null) {
                    longPeriodKlineDataBuilder_ = new RepeatedFieldBuilder<
                            KlineOuterClass.LongPeriodKline, KlineOuterClass.LongPeriodKline.Builder, KlineOuterClass.LongPeriodKlineOrBuilder>(
                            longPeriodKlineData_,
                            ((bitField0_ & 0x00020000) != 0),
                            getParentForChildren(),
                            isClean());
                    longPeriodKlineData_ = null;
                }
                return longPeriodKlineDataBuilder_;
            }

            /**
             * Copy-on-write guard for field 113, bit 0x40000.
             */
            private void ensureFundFlowDataIsMutable() {
                if (!((bitField0_ & 0x00040000) != 0)) {
                    fundFlowData_ = new ArrayList<Fundflow.FundFlow>(fundFlowData_);
                    bitField0_ |= 0x00040000;
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            @Override
            public List<Fundflow.FundFlow> getFundFlowDataList() {
                if (fundFlowDataBuilder_ == null) {
                    return Collections.unmodifiableList(fundFlowData_);
                } else {
                    return fundFlowDataBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            @Override
            public int getFundFlowDataCount() {
                if (fundFlowDataBuilder_ == null) {
                    return fundFlowData_.size();
                } else {
                    return fundFlowDataBuilder_.getCount();
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            @Override
            public Fundflow.FundFlow getFundFlowData(int index) {
                if (fundFlowDataBuilder_ == null) {
                    return fundFlowData_.get(index);
                } else {
                    return fundFlowDataBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder setFundFlowData(
                    int index, Fundflow.FundFlow value) {
                // requireNonNull refuses null before the list is copied.
                if (fundFlowDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.set(index, value);
                    onChanged();
                } else {
                    fundFlowDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder setFundFlowData(
                    int index, Fundflow.FundFlow.Builder builderForValue) {
                if (fundFlowDataBuilder_ == null) {
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fundFlowDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder addFundFlowData(Fundflow.FundFlow value) {
                if (fundFlowDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.add(value);
                    onChanged();
                } else {
                    fundFlowDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder addFundFlowData(
                    int index, Fundflow.FundFlow value) {
                if (fundFlowDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.add(index, value);
                    onChanged();
                } else {
                    fundFlowDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             *资金流向数据
             * </pre>
             */
            public Builder addFundFlowData(
                    Fundflow.FundFlow.Builder builderForValue) {
                if (fundFlowDataBuilder_ == null) {
                    ensureFundFlowDataIsMutable();
                    fundFlowData_.add(builderForValue.build());
                    onChanged();
                } else {
                    fundFlowDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }


        /**
         * Inserts a snapshot of builderForValue at index in field 113.
         */
        public Builder addFundFlowData(
            int index, Fundflow.FundFlow.Builder builderForValue) {
          if (fundFlowDataBuilder_ == null) {
            ensureFundFlowDataIsMutable();
            fundFlowData_.add(index, builderForValue.build());
            onChanged();
          } else {
            fundFlowDataBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }
        /**
         * Appends all values to field 113 through the addAll helper that GeneratedMessage.Builder
         * inherits.
         */
        public Builder addAllFundFlowData(
            Iterable<? extends Fundflow.FundFlow> values) {
          if (fundFlowDataBuilder_ == null) {
            ensureFundFlowDataIsMutable();
            com.google.protobuf.GeneratedMessage.Builder.addAll(
                values, fundFlowData_);
            onChanged();
          } else {
            fundFlowDataBuilder_.addAllMessages(values);
          }
          return this;
        }
        /**
         * Clears field 113 and bit 0x40000.
         */
        public Builder clearFundFlowData() {
          if (fundFlowDataBuilder_ == null) {
            fundFlowData_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00040000);
            onChanged();
          } else {
            fundFlowDataBuilder_.clear();
          }
          return this;
        }
        public Builder removeFundFlowData(int index) {
          if (fundFlowDataBuilder_ == null) {
            ensureFundFlowDataIsMutable();
            fundFlowData_.remove(index);
            onChanged();
          } else {
            fundFlowDataBuilder_.remove(index);
          }
          return this;
        }
        /**
         * Nested builder for field 113 element index.
         */
        public Fundflow.FundFlow.Builder getFundFlowDataBuilder(
            int index) {
          return getFundFlowDataFieldBuilder().getBuilder(index);
        }
        public Fundflow.FundFlowOrBuilder getFundFlowDataOrBuilder(
            int index) {
          if (fundFlowDataBuilder_ == null) {
            return fundFlowData_.get(index);
          } else {
            return fundFlowDataBuilder_.getMessageOrBuilder(index);
          }
        }
        public java.util.List<? extends Fundflow.FundFlowOrBuilder>
             getFundFlowDataOrBuilderList() {
          if (fundFlowDataBuilder_ != null) {
            return fundFlowDataBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(fundFlowData_);
          }
        }
        public Fundflow.FundFlow.Builder addFundFlowDataBuilder() {
          return getFundFlowDataFieldBuilder().addBuilder(
              Fundflow.FundFlow.getDefaultInstance());
        }
        public Fundflow.FundFlow.Builder addFundFlowDataBuilder(
            int index) {
          return getFundFlowDataFieldBuilder().addBuilder(
              index, Fundflow.FundFlow.getDefaultInstance());
        }
        public java.util.List<Fundflow.FundFlow.Builder>
             getFundFlowDataBuilderList() {
          return getFundFlowDataFieldBuilder().getBuilderList();
        }
        /**
         * Creates the field 113 builder lazily, with bit 0x40000 as its mutable flag.
         */
        private com.google.protobuf.RepeatedFieldBuilder<
            Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder>
            getFundFlowDataFieldBuilder() {
          if (fundFlowDataBuilder_ == null) {
            fundFlowDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                Fundflow.FundFlow, Fundflow.FundFlow.Builder, Fundflow.FundFlowOrBuilder>(
                    fundFlowData_,
                    ((bitField0_ & 0x00040000) == 0x00040000),
                    getParentForChildren(),
                    isClean());
            fundFlowData_ = null;
          }
          return fundFlowDataBuilder_;
        }
        /**
         * Copy-on-write guard for field 115, bit 0x80000.
         */
        private void ensureBasePriceDataIsMutable() {
          if (!((bitField0_ & 0x00080000) == 0x00080000)) {
            basePriceData_ = new java.util.ArrayList<Baseprice.BasePrice>(basePriceData_);
            bitField0_ |= 0x00080000;
           }
        }
        public java.util.List<Baseprice.BasePrice> getBasePriceDataList() {
          if (basePriceDataBuilder_ == null) {
            return java.util.Collections.unmodifiableList(basePriceData_);
          } else {
            return basePriceDataBuilder_.getMessageList();
          }
        }
        public int getBasePriceDataCount() {
          if (basePriceDataBuilder_ == null) {
            return basePriceData_.size();
          } else {
            return basePriceDataBuilder_.getCount();
          }
        }
        public Baseprice.BasePrice getBasePriceData(int index) {
          if (basePriceDataBuilder_ == null) {
            return basePriceData_.get(index);
          } else {
            return basePriceDataBuilder_.getMessage(index);
          }
        }
        /**
         * Replaces a field 115 element; null is refused first.
         */
        public Builder setBasePriceData(
            int index, Baseprice.BasePrice value) {
          if (basePriceDataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureBasePriceDataIsMutable();
            basePriceData_.set(index, value);
            onChanged();
          } else {
            basePriceDataBuilder_.setMessage(index, value);
          }
          return this;
        }
        public Builder setBasePriceData(
            int index, Baseprice.BasePrice.Builder builderForValue) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            basePriceData_.set(index, builderForValue.build());
            onChanged();
          } else {
            basePriceDataBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }
        public Builder addBasePriceData(Baseprice.BasePrice value) {
          if (basePriceDataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureBasePriceDataIsMutable();
            basePriceData_.add(value);
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(value);
          }
          return this;
        }
        public Builder addBasePriceData(
            int index, Baseprice.BasePrice value) {
          if (basePriceDataBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureBasePriceDataIsMutable();
            basePriceData_.add(index, value);
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(index, value);
          }
          return this;
        }
        public Builder addBasePriceData(
            Baseprice.BasePrice.Builder builderForValue) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            basePriceData_.add(builderForValue.build());
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public Builder addBasePriceData(
            int index, Baseprice.BasePrice.Builder builderForValue) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            basePriceData_.add(index, builderForValue.build());
            onChanged();
          } else {
            basePriceDataBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }
        /**
         * Appends all values to field 115.
         */
        public Builder addAllBasePriceData(
            Iterable<? extends Baseprice.BasePrice> values) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            com.google.protobuf.GeneratedMessage.Builder.addAll(
                values, basePriceData_);
            onChanged();
          } else {
            basePriceDataBuilder_.addAllMessages(values);
          }
          return this;
        }
        /**
         * Clears field 115 and bit 0x80000.
         */
        public Builder clearBasePriceData() {
          if (basePriceDataBuilder_ == null) {
            basePriceData_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00080000);
            onChanged();
          } else {
            basePriceDataBuilder_.clear();
          }
          return this;
        }
        public Builder removeBasePriceData(int index) {
          if (basePriceDataBuilder_ == null) {
            ensureBasePriceDataIsMutable();
            basePriceData_.remove(index);
            onChanged();
          } else {
            basePriceDataBuilder_.remove(index);
          }
          return this;
        }
        /**
         * Nested builder for field 115 element index.
         */
        public Baseprice.BasePrice.Builder getBasePriceDataBuilder(
            int index) {
          return getBasePriceDataFieldBuilder().getBuilder(index);
        }
        public Baseprice.BasePriceOrBuilder getBasePriceDataOrBuilder(
            int index) {
          if (basePriceDataBuilder_ == null) {
            return basePriceData_.get(index);
          } else {
            return basePriceDataBuilder_.getMessageOrBuilder(index);
          }
        }
        public java.util.List<? extends Baseprice.BasePriceOrBuilder>
             getBasePriceDataOrBuilderList() {
          if (basePriceDataBuilder_ != null) {
            return basePriceDataBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(basePriceData_);
          }
        }
        public Baseprice.BasePrice.Builder addBasePriceDataBuilder() {
          return getBasePriceDataFieldBuilder().addBuilder(
              Baseprice.BasePrice.getDefaultInstance());
        }
        public Baseprice.BasePrice.Builder addBasePriceDataBuilder(
            int index) {
          return getBasePriceDataFieldBuilder().addBuilder(
              index, Baseprice.BasePrice.getDefaultInstance());
        }
        public java.util.List<Baseprice.BasePrice.Builder> 
             getBasePriceDataBuilderList() {
          return getBasePriceDataFieldBuilder().getBuilderList();
        }
        /**
         * Creates the field 115 builder lazily, then sets basePriceData_ to null.
         */
        private com.google.protobuf.RepeatedFieldBuilder<
            Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder>
            getBasePriceDataFieldBuilder() {
          if (basePriceDataBuilder_ == null) {
            basePriceDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                Baseprice.BasePrice, Baseprice.BasePrice.Builder, Baseprice.BasePriceOrBuilder>(
                    basePriceData_,
                    ((bitField0_ & 0x00080000) == 0x00080000),
                    getParentForChildren(),
                    isClean());
            basePriceData_ = null;
          }
          return basePriceDataBuilder_;
        }

      /**
       * Creates the message and gives it each list without copying the elements. A plain list with
       * its bit set is wrapped as unmodifiable and its bit is cleared, so the message and this
       * builder share one frozen list and the builder's next change copies it. A plain list with
       * its bit clear is already immutable and is shared as it is. A field builder supplies an
       * immutable list through build(). No initialization check is made here.
       */
      public com.alvelor.quote.Data.QuoteData buildPartial() {
        // The builder constructor copies only the unknown fields; every list is assigned below.
        com.alvelor.quote.Data.QuoteData result = new com.alvelor.quote.Data.QuoteData(this);
        int from_bitField0_ = bitField0_;
        // Field 1 shows the pattern repeated for each message list that follows.
        if (dynaDataBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            dynaData_ = java.util.Collections.unmodifiableList(dynaData_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.dynaData_ = dynaData_;
        } else {
          result.dynaData_ = dynaDataBuilder_.build();
        }
        if (klineDataBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            klineData_ = java.util.Collections.unmodifiableList(klineData_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.klineData_ = klineData_;
        } else {
          result.klineData_ = klineDataBuilder_.build();
        }
        if (minDataBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            minData_ = java.util.Collections.unmodifiableList(minData_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.minData_ = minData_;
        } else {
          result.minData_ = minDataBuilder_.build();
        }
        if (tickDataBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            tickData_ = java.util.Collections.unmodifiableList(tickData_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.tickData_ = tickData_;
        } else {
          result.tickData_ = tickDataBuilder_.build();
        }
        if (capitalFlowDataBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            capitalFlowData_ = java.util.Collections.unmodifiableList(capitalFlowData_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.capitalFlowData_ = capitalFlowData_;
        } else {
          result.capitalFlowData_ = capitalFlowDataBuilder_.build();
        }
        if (statisticsDataBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            statisticsData_ = java.util.Collections.unmodifiableList(statisticsData_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.statisticsData_ = statisticsData_;
        } else {
          result.statisticsData_ = statisticsDataBuilder_.build();
        }
        if (mmpDataBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            mmpData_ = java.util.Collections.unmodifiableList(mmpData_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.mmpData_ = mmpData_;
        } else {
          result.mmpData_ = mmpDataBuilder_.build();
        }
        if (staticDataBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            staticData_ = java.util.Collections.unmodifiableList(staticData_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.staticData_ = staticData_;
        } else {
          result.staticData_ = staticDataBuilder_.build();
        }
        // Strings use getUnmodifiableView and bit 0x100 and have no field-builder branch.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          instrumentData_ = instrumentData_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.instrumentData_ = instrumentData_;
        if (instStatusDataBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200)) {
            instStatusData_ = java.util.Collections.unmodifiableList(instStatusData_);
            bitField0_ = (bitField0_ & ~0x00000200);
          }
          result.instStatusData_ = instStatusData_;
        } else {
          result.instStatusData_ = instStatusDataBuilder_.build();
        }
        if (indicatDataBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400)) {
            indicatData_ = java.util.Collections.unmodifiableList(indicatData_);
            bitField0_ = (bitField0_ & ~0x00000400);
          }
          result.indicatData_ = indicatData_;
        } else {
          result.indicatData_ = indicatDataBuilder_.build();
        }
        if (level2DataBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800)) {
            level2Data_ = java.util.Collections.unmodifiableList(level2Data_);
            bitField0_ = (bitField0_ & ~0x00000800);
          }
          result.level2Data_ = level2Data_;
        } else {
          result.level2Data_ = level2DataBuilder_.build();
        }
        if (brokerRowDataBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000)) {
            brokerRowData_ = java.util.Collections.unmodifiableList(brokerRowData_);
            bitField0_ = (bitField0_ & ~0x00001000);
          }
          result.brokerRowData_ = brokerRowData_;
        } else {
          result.brokerRowData_ = brokerRowDataBuilder_.build();
        }
        if (sectorDataBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000)) {
            sectorData_ = java.util.Collections.unmodifiableList(sectorData_);
            bitField0_ = (bitField0_ & ~0x00002000);
          }
          result.sectorData_ = sectorData_;
        } else {
          result.sectorData_ = sectorDataBuilder_.build();
        }
        if (poolMemDataBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000)) {
            poolMemData_ = java.util.Collections.unmodifiableList(poolMemData_);
            bitField0_ = (bitField0_ & ~0x00004000);
          }
          result.poolMemData_ = poolMemData_;
        } else {
          result.poolMemData_ = poolMemDataBuilder_.build();
        }
        if (sysAlarmDataBuilder_ == null) {
          if (((bitField0_ & 0x00008000) == 0x00008000)) {
            sysAlarmData_ = java.util.Collections.unmodifiableList(sysAlarmData_);
            bitField0_ = (bitField0_ & ~0x00008000);
          }
          result.sysAlarmData_ = sysAlarmData_;
        } else {
          result.sysAlarmData_ = sysAlarmDataBuilder_.build();
        }
        if (authDataBuilder_ == null) {
          if (((bitField0_ & 0x00010000) == 0x00010000)) {
            authData_ = java.util.Collections.unmodifiableList(authData_);
            bitField0_ = (bitField0_ & ~0x00010000);
          }
          result.authData_ = authData_;
        } else {
          result.authData_ = authDataBuilder_.build();
        }
        if (longPeriodKlineDataBuilder_ == null) {
          if (((bitField0_ & 0x00020000) == 0x00020000)) {
            longPeriodKlineData_ = java.util.Collections.unmodifiableList(longPeriodKlineData_);
            bitField0_ = (bitField0_ & ~0x00020000);
          }
          result.longPeriodKlineData_ = longPeriodKlineData_;
        } else {
          result.longPeriodKlineData_ = longPeriodKlineDataBuilder_.build();
        }
        if (fundFlowDataBuilder_ == null) {
          if (((bitField0_ & 0x00040000) == 0x00040000)) {
            fundFlowData_ = java.util.Collections.unmodifiableList(fundFlowData_);
            bitField0_ = (bitField0_ & ~0x00040000);
          }
          result.fundFlowData_ = fundFlowData_;
        } else {
          result.fundFlowData_ = fundFlowDataBuilder_.build();
        }
        if (basePriceDataBuilder_ == null) {
          if (((bitField0_ & 0x00080000) == 0x00080000)) {
            basePriceData_ = java.util.Collections.unmodifiableList(basePriceData_);
            bitField0_ = (bitField0_ & ~0x00080000);
          }
          result.basePriceData_ = basePriceData_;
        } else {
          result.basePriceData_ = basePriceDataBuilder_.build();
        }
        // Library hook run after each build. It resets the change tracking, so the next change
        // made through this builder notifies its parent again.
        onBuilt();
        return result;
      }

      /**
       * Merges any Message. A QuoteData takes the typed path above; anything else goes through the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.alvelor.quote.Data.QuoteData) {
          return mergeFrom((com.alvelor.quote.Data.QuoteData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

		}

  }
  /**
   * Read methods shared by QuoteData and Builder, so code can inspect either one without building.
   * Each message field has five methods: element, count, list, OrBuilder element and OrBuilder
   * list. The string field has element, bytes, count and list. They are declared in alphabetical
   * order of field name, not by field number.
   */
  public interface QuoteDataOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    /**
     * On a QuoteData every OrBuilder result is a plain message; on a Builder it may be a live
     * nested builder.
     */
    AuthOuterClass.Auth getAuthData(int index);

    int getAuthDataCount();

    List<AuthOuterClass.Auth> getAuthDataList();

    AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(int index);

    List<? extends AuthOuterClass.AuthOrBuilder> getAuthDataOrBuilderList();

    Baseprice.BasePrice getBasePriceData(int index);

    int getBasePriceDataCount();

    List<Baseprice.BasePrice> getBasePriceDataList();

    Baseprice.BasePriceOrBuilder getBasePriceDataOrBuilder(int index);

    List<? extends Baseprice.BasePriceOrBuilder> getBasePriceDataOrBuilderList();

    Brokerrow.BrokerRow getBrokerRowData(int index);

    int getBrokerRowDataCount();

    List<Brokerrow.BrokerRow> getBrokerRowDataList();

    Brokerrow.BrokerRowOrBuilder getBrokerRowDataOrBuilder(int index);

    List<? extends Brokerrow.BrokerRowOrBuilder> getBrokerRowDataOrBuilderList();

    Capitalflow.CapitalFlow getCapitalFlowData(int index);

    int getCapitalFlowDataCount();

    List<Capitalflow.CapitalFlow> getCapitalFlowDataList();

    Capitalflow.CapitalFlowOrBuilder getCapitalFlowDataOrBuilder(int index);

    List<? extends Capitalflow.CapitalFlowOrBuilder> getCapitalFlowDataOrBuilderList();

    DynaOuterClass.Dyna getDynaData(int index);

    int getDynaDataCount();

    List<DynaOuterClass.Dyna> getDynaDataList();

    DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int index);

    List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList();

    Fundflow.FundFlow getFundFlowData(int index);

    int getFundFlowDataCount();

    List<Fundflow.FundFlow> getFundFlowDataList();

    Fundflow.FundFlowOrBuilder getFundFlowDataOrBuilder(int index);

    List<? extends Fundflow.FundFlowOrBuilder> getFundFlowDataOrBuilderList();

    Klineindicat.KlineIndicat getIndicatData(int index);

    int getIndicatDataCount();

    List<Klineindicat.KlineIndicat> getIndicatDataList();

    Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(int index);

    List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList();

    Inststatus.InstStatus getInstStatusData(int index);

    int getInstStatusDataCount();

    List<Inststatus.InstStatus> getInstStatusDataList();

    Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(int index);

    List<? extends Inststatus.InstStatusOrBuilder> getInstStatusDataOrBuilderList();

    /**
     * Returns the entry as a String converted from its stored bytes; getInstrumentDataBytes
     * returns the bytes without conversion.
     */
    String getInstrumentData(int index);

    ByteString getInstrumentDataBytes(int index);

    int getInstrumentDataCount();

    ProtocolStringList getInstrumentDataList();

    KlineOuterClass.Kline getKlineData(int index);

    int getKlineDataCount();

    List<KlineOuterClass.Kline> getKlineDataList();

    KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int index);

    List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList();

    Level2OuterClass.Level2 getLevel2Data(int index);

    int getLevel2DataCount();

    List<Level2OuterClass.Level2> getLevel2DataList();

    Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(int index);

    List<? extends Level2OuterClass.Level2OrBuilder> getLevel2DataOrBuilderList();

    KlineOuterClass.LongPeriodKline getLongPeriodKlineData(int index);

    int getLongPeriodKlineDataCount();

    List<KlineOuterClass.LongPeriodKline> getLongPeriodKlineDataList();

    KlineOuterClass.LongPeriodKlineOrBuilder getLongPeriodKlineDataOrBuilder(int index);

    List<? extends KlineOuterClass.LongPeriodKlineOrBuilder> getLongPeriodKlineDataOrBuilderList();

    MinOuterClass.Min getMinData(int index);

    int getMinDataCount();

    List<MinOuterClass.Min> getMinDataList();

    MinOuterClass.MinOrBuilder getMinDataOrBuilder(int index);

    List<? extends MinOuterClass.MinOrBuilder> getMinDataOrBuilderList();

    DynaOuterClass.Mmp getMmpData(int index);

    int getMmpDataCount();

    List<DynaOuterClass.Mmp> getMmpDataList();

    DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int index);

    List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList();

    Customsector.SectorPoolMem getPoolMemData(int index);

    int getPoolMemDataCount();

    List<Customsector.SectorPoolMem> getPoolMemDataList();

    Customsector.SectorPoolMemOrBuilder getPoolMemDataOrBuilder(int index);

    List<? extends Customsector.SectorPoolMemOrBuilder> getPoolMemDataOrBuilderList();

    Customsector.CustomSectorListMem getSectorData(int index);

    int getSectorDataCount();

    List<Customsector.CustomSectorListMem> getSectorDataList();

    Customsector.CustomSectorListMemOrBuilder getSectorDataOrBuilder(int index);

    List<? extends Customsector.CustomSectorListMemOrBuilder> getSectorDataOrBuilderList();

    StaticOuterClass.Static getStaticData(int index);

    int getStaticDataCount();

    List<StaticOuterClass.Static> getStaticDataList();

    StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int index);

    List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList();

    StatisticsOuterClass.Statistics getStatisticsData(int index);

    int getStatisticsDataCount();

    List<StatisticsOuterClass.Statistics> getStatisticsDataList();

    StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index);

    List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList();

    Sysalarm.SysAlarm getSysAlarmData(int index);

    int getSysAlarmDataCount();

    List<Sysalarm.SysAlarm> getSysAlarmDataList();

    Sysalarm.SysAlarmOrBuilder getSysAlarmDataOrBuilder(int index);

    List<? extends Sysalarm.SysAlarmOrBuilder> getSysAlarmDataOrBuilderList();

    TickOuterClass.Tick getTickData(int index);

    int getTickDataCount();

    List<TickOuterClass.Tick> getTickDataList();

    TickOuterClass.TickOrBuilder getTickDataOrBuilder(int index);

    List<? extends TickOuterClass.TickOrBuilder> getTickDataOrBuilderList();
  }
}
