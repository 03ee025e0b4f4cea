package com.alvelor.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;

import quote.Baseprice;
import quote.Fundflow;

/**
 * Holder for the quote/data.proto schema; the private constructor keeps it from being
 * instantiated.
 */
public final class Data {
  private Data() {}
  /**
   * Adds nothing to the registry; the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  private static final Descriptors.Descriptor
      internal_static_quote_QuoteData_descriptor;
  private static GeneratedMessage.FieldAccessorTable
      internal_static_quote_QuoteData_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of this file's schema. Its field names, numbers and dependency list must
    // agree with fieldNames, the *_FIELD_NUMBER constants and the descriptor array below, so hand
    // edits here break building the schema at class load.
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
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the built root so getDescriptor(), used just below, returns it instead of
            // null.
            descriptor = root;
            // Returning null means there are no extensions to register.
            return null;
          }
        };
    // The dependency array must list every file the serialized schema imports, and in the same
    // order, or building the file descriptor fails.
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
    // QuoteData is the first message type declared in this file, hence index 0.
    internal_static_quote_QuoteData_descriptor =
        (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Paired with the descriptor's fields by position, so the order must follow the field
    // declaration order, not numeric tag order.
    String[] fieldNames = {
      "DynaData", "KlineData", "MinData", "TickData", "CapitalFlowData",
      "StatisticsData", "MmpData", "StaticData", "InstrumentData",
      "InstStatusData", "IndicatData", "Level2Data", "BrokerRowData",
      "SectorData", "PoolMemData", "SysAlarmData", "AuthData",
      "LongPeriodKlineData", "FundFlowData", "BasePriceData"
    };
    internal_static_quote_QuoteData_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
            internal_static_quote_QuoteData_descriptor, fieldNames);
    // Touching each dependency's descriptor forces its class to initialize before QuoteData is
    // used.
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
   * One quote payload made up of twenty repeated fields, each of which may be empty.
   */
  public static final class QuoteData extends
      GeneratedMessage
      implements QuoteDataOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Keeps the builder's unknown fields so that fields from a newer schema survive a round trip.
     */
    private QuoteData(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance, which starts with an empty unknown-field set.
     */
    private QuoteData(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final QuoteData defaultInstance = new QuoteData(true);
    static {
      // Field setup runs here, after construction, because the no-init constructor skips it.
      defaultInstance.initFields();
    }
    public static QuoteData getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public QuoteData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static Parser<QuoteData> PARSER =
        new AbstractParser<QuoteData>() {
      @Override
      public QuoteData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // A partial parse skips the initialization check; AbstractParser's parseFrom methods
        // perform that check afterward.
        return new QuoteData(input, extensionRegistry);
      }
    };

    /**
     * The value -1 means not yet computed; afterwards it holds 1 or 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The value -1 means the serialized size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;

    // repeated .quote.Dyna DynaData = 1;
    public static final int DYNADATA_FIELD_NUMBER = 1;
    private List<DynaOuterClass.Dyna> dynaData_;

    // repeated .quote.Kline KlineData = 2;
    public static final int KLINEDATA_FIELD_NUMBER = 2;
    private List<KlineOuterClass.Kline> klineData_;

    // repeated .quote.Min MinData = 3;
    public static final int MINDATA_FIELD_NUMBER = 3;
    private List<MinOuterClass.Min> minData_;

    // repeated .quote.Tick TickData = 4;
    public static final int TICKDATA_FIELD_NUMBER = 4;
    private List<TickOuterClass.Tick> tickData_;

    // repeated .quote.CapitalFlow CapitalFlowData = 5;
    public static final int CAPITALFLOWDATA_FIELD_NUMBER = 5;
    private List<Capitalflow.CapitalFlow> capitalFlowData_;

    // repeated .quote.Statistics StatisticsData = 100;
    public static final int STATISTICSDATA_FIELD_NUMBER = 100;
    /**
     * Numbering jumps from 5 to 100. These numbers are the wire tags and must not change, or
     * previously encoded data will decode into the wrong fields.
     */
    private List<StatisticsOuterClass.Statistics> statisticsData_;

    // repeated .quote.Mmp MmpData = 101;
    public static final int MMPDATA_FIELD_NUMBER = 101;
    private List<DynaOuterClass.Mmp> mmpData_;

    // repeated .quote.Static StaticData = 102;
    public static final int STATICDATA_FIELD_NUMBER = 102;
    private List<StaticOuterClass.Static> staticData_;

    // repeated string InstrumentData = 103;
    public static final int INSTRUMENTDATA_FIELD_NUMBER = 103;
    /**
     * Repeated strings held lazily, so raw bytes are decoded to text only when read.
     */
    private LazyStringList instrumentData_;

    // repeated .quote.InstStatus InstStatusData = 104;
    public static final int INSTSTATUSDATA_FIELD_NUMBER = 104;
    private List<Inststatus.InstStatus> instStatusData_;

    // repeated .quote.KlineIndicat IndicatData = 105;
    public static final int INDICATDATA_FIELD_NUMBER = 105;
    private List<Klineindicat.KlineIndicat> indicatData_;

    // repeated .quote.Level2 Level2Data = 106;
    public static final int LEVEL2DATA_FIELD_NUMBER = 106;
    private List<Level2OuterClass.Level2> level2Data_;

    // repeated .quote.BrokerRow BrokerRowData = 107;
    public static final int BROKERROWDATA_FIELD_NUMBER = 107;
    private List<Brokerrow.BrokerRow> brokerRowData_;

    // repeated .quote.CustomSectorListMem SectorData = 108;
    public static final int SECTORDATA_FIELD_NUMBER = 108;
    private List<Customsector.CustomSectorListMem> sectorData_;

    // repeated .quote.SectorPoolMem PoolMemData = 109;
    public static final int POOLMEMDATA_FIELD_NUMBER = 109;
    private List<Customsector.SectorPoolMem> poolMemData_;

    // repeated .quote.SysAlarm SysAlarmData = 110;
    public static final int SYSALARMDATA_FIELD_NUMBER = 110;
    private List<Sysalarm.SysAlarm> sysAlarmData_;

    // repeated .quote.Auth AuthData = 111;
    public static final int AUTHDATA_FIELD_NUMBER = 111;
    private List<AuthOuterClass.Auth> authData_;

    // repeated .quote.LongPeriodKline LongPeriodKlineData = 112;
    public static final int LONGPERIODKLINEDATA_FIELD_NUMBER = 112;
    private List<KlineOuterClass.LongPeriodKline> longPeriodKlineData_;

    // repeated .quote.FundFlow FundFlowData = 113;
    public static final int FUNDFLOWDATA_FIELD_NUMBER = 113;
    private List<Fundflow.FundFlow> fundFlowData_;

    // repeated .quote.BasePrice BasePriceData = 115;
    public static final int BASEPRICEDATA_FIELD_NUMBER = 115;
    /**
     * The tag is 115, not 114; it must match the serialized schema above.
     */
    private List<Baseprice.BasePrice> basePriceData_;

  }
}
