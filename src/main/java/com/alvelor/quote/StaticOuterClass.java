package com.alvelor.quote;

/**
 * Static holder for the descriptor of quote/static.proto and its accessor tables. The private
 * constructor prevents instances.
 */
public final class StaticOuterClass {
  private StaticOuterClass() {}
  /**
   * The file declares no extensions, so this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_TradeTime_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_TradeTime_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_Static_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_Static_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_InstSortFieldValue_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_quote_InstSortFieldValue_fieldAccessorTable;
  
  /**
   * Class initialization runs the static block before this returns, so callers get the built
   * descriptor. If building fails, the class fails to initialize instead.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set only by the assigner callback in the static block.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  // Builds the descriptor of quote/static.proto and the field accessor tables of its messages.
  static {
    // These literals are one serialized descriptor, split into chunks and joined in order when
    // built. Editing or reordering a chunk by hand changes the parsed bytes and can make class
    // initialization fail.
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
    // The builder hands the finished root descriptor to this callback. It must be stored before
    // the lines below call getDescriptor(), or they would get null.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @java.lang.Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Returning null means no extension registry is needed, because the file declares no
          // extensions.
          return null;
        }
      };
    // The empty array means this file imports no other descriptor files. Any dependency would have
    // to be listed here, in import order.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // The index is the position of the message in the descriptor data: TradeTime 0, Static 1,
    // InstSortFieldValue 2. Adding or reordering messages shifts these lookups.
    internal_static_quote_TradeTime_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names pair one to one, in declaration order, with the message's fields. They are used to
    // find the accessor methods on the message classes.
    internal_static_quote_TradeTime_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_TradeTime_descriptor,
        new java.lang.String[] { "Timezone", "Pre", "Duration", "Tail", });
    internal_static_quote_Static_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Entries keep the fields' exact spelling, odd ones included. Renaming a field in only one
    // place breaks the lookup of its accessors.
    internal_static_quote_Static_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_Static_descriptor,
        new java.lang.String[] { "ExchangeID", "ExchangeName", "InstrumentID", "InstrumentName", "Tradetime", "TradingVariety", "TradingStyle", "PriceMoneyType", "WeightType", "TradingUnit", "MinPriceChange", "MaxPriceLimitPerc", "MinNumSingleForm", "MaxNumSingleForm", "MinTradingUnit", "MaxTradingUnit", "TradingMargin", "ClearStytle", "DeliveryVariety", "DeliveryStytle", "DeliveryTime", "DeliveryMonth", "DeliveryPlace", "DeliveryPeriod", "LastTradingDate", "DeliveryDate", "QualityStandard", "TradingFeeExtremelyRatio", "DeliveryFee", "FoundTime", "MarginPerc", "BillingInformation", "FetishPaymentPerc", "ContractPeriod", "DelayPaymentDate", "DelayPaymentExtremelyRatio", "DelayPaymentCalcStyle", "MinDeliveryApplyNum", "DeliveryApplyTime", "NeutralPositionApplyTime", "PhysicalDeliveryMode", "PriceDecimalBitNum", "MinDeliveryUnit", "OvernightStorageFee", "SectorCode", "RealInstId", "PreDuration", "PostDuration", "CodeType", "CodeSecondType", "BourseStatus", "IsCrdBuyUnderlying", "IsCrdSellUnderlying", "SecurityType", "IsDelay", "FiveAverVolume", "BasePrice", "LastDay", "EndDelivDay", "ListDay", "LastDeliveryDate", "TransactionsMultiplier", });
    internal_static_quote_InstSortFieldValue_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_quote_InstSortFieldValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_quote_InstSortFieldValue_descriptor,
        new java.lang.String[] { "Value", "TotalCount", });
  }
  
}
