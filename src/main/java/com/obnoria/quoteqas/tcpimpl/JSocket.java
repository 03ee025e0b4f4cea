package com.obnoria.quoteqas.tcpimpl;

import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a QuoteAPI method for JRocket: the request's message id, its body class and sub type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSocket {

    YryMsgIDProto.EnumMsgID msgID();

    Class reqClass();

    Service.SubType subType();
}
