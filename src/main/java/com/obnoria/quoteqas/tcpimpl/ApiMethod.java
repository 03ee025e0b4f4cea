/*
 * Turns one call on a proxied service method into an asynchronous quote request. invoke reads the
 * market and the log converter from JField-annotated arguments, gets a request id for a freshly
 * built key from QuotePacketManager, stamps that id into the request head, and returns an
 * Observable. On subscription the Observable registers a reply handle under the key, stores the
 * decoded request body and parsers by id, and then sends the packet through QuoteProxy. The handle
 * parses the reply with the return type's generic argument and completes the stream.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.google.common.base.Function;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.util.QuotePacketLogHelper;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Random;
import java.util.concurrent.TimeUnit;

class ApiMethod {

    /**
     * Defaults to empty, so the key simply has no market part when no argument is annotated with
     * market.
     */
    private String market = "";

    private YryMsgIDProto.EnumMsgID msgID;

    private Service.SubType subType;

    /**
     * Message class of the outgoing body, used to decode the body again so it can be stored under
     * the request id.
     */
    private Class realType;

    private Method method;

    /**
     * Raw return type of the service method; only an Observable return leads to a request being
     * sent.
     */
    private Type clazz;

    private Random random = new Random();

    /**
     * Set from an argument annotated logConverter and passed to QuotePacketLogHelper with the
     * parsers; stays null when no such argument is given.
     */
    private Function<GeneratedMessage, String> logConverter;

    ApiMethod(YryMsgIDProto.EnumMsgID msgID, Service.SubType subType, Class realType, Method method) {
        this.msgID = msgID;
        this.subType = subType;
        this.realType = realType;
        this.method = method;
        this.clazz = method.getReturnType();
    }

    Object invoke(Object[] args) {
        // Any other return type yields an empty Observable and nothing is sent.
        if (clazz == Observable.class) {

            YryBaseProto.BaseMsg request = null;

            // The request must be the first argument; anything else there returns an empty
            // Observable.
            if (args[0] instanceof YryBaseProto.BaseMsg) {
                request = (YryBaseProto.BaseMsg) args[0];
            }

            if (request == null) {
                return Observable.empty();
            } else {
                Annotation[][] parameterAnnotations = method.getParameterAnnotations();

                // parameterAnnotations[i] lines up with args[i], so each argument is matched with
                // its own annotations.
                for (int i = 0; i < args.length; i++) {
                    try {
                        for (Annotation annotation : parameterAnnotations[i]) {
                            if (annotation instanceof JField) {

                                if ("market".equals(((JField) annotation).value())) {
                                    // A null market argument throws here; the outer catch prints
                                    // it and market keeps its previous value.
                                    market = args[i].toString();
                                }

                                if ("logConverter".equals(((JField) annotation).value())) {
                                    try {
                                        // The cast checks only for Function, so a non-Function
                                        // argument throws ClassCastException, which is printed and
                                        // leaves logConverter unchanged.
                                        logConverter = (Function<GeneratedMessage, String>) args[i];
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The millisecond time and a random int make the key new for practically every
                // call, so getRequestId hands out a new id instead of finding an existing one.
                final String key = market + msgID.name() + subType.name() + System.currentTimeMillis() + random.nextInt();

                long requestId = QuotePacketManager.getInstance().getRequestId(key);

                // Copies the caller's head and replaces only reqID, so the reply can be matched
                // back to this request by id.
                YryBaseProto.BaseHead head = YryBaseProto.BaseHead.newBuilder(request.getHead()).setReqID(requestId).build();

                request = YryBaseProto.BaseMsg.newBuilder(request).setHead(head).build();

                final YryBaseProto.BaseMsg finalRequest = request;
                final long finalRequestId = requestId;
                // For a return type of Observable<ResponseX> this gives [ResponseX]; types[0] is
                // the class used to parse replies.
                Type[] types = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments();

                // The body runs once per subscription, so each subscribe registers and sends again
                // under the same key and id. If no reply arrives within 30 seconds, timeout errors
                // the stream and doOnError asks QuoteProxy to drop the pending message for this
                // id.
                return Observable.create(
                        emitter -> {
                            // The handle is registered before the packet is sent so that a fast
                            // reply already finds it.
                            QuotePacketManager.getInstance().putHandle(key, packet -> {
                                if (packet instanceof QuotePacket) {
                                    QuotePacketLogHelper logHelper = QuotePacketLogHelper.getInstance();
                                    QuotePacket quotePacket = (QuotePacket) packet;
                                    if (logHelper.shouldProcess(quotePacket)) {
                                        logHelper.processReceiverPacket(quotePacket);
                                    }
                                }

                                Parser parser = getParse(types[0]);
                                try {
                                    // Emits one parsed reply and then completes; a parse error
                                    // goes to onError instead.
                                    emitter.onNext(parser.parseFrom(packet.getMsgData()));
                                    emitter.onComplete();
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                    emitter.onError(e);
                                }
                            });
                            Parser requestParser = getParse(realType);
                            // Stores the decoded request under its id so listeners such as
                            // QuickQuotePacketListener can read its market, instrument and sub
                            // type when replies arrive.
                            QuotePacketManager.getInstance().putRequestInfo(finalRequestId, requestParser.parseFrom(finalRequest.getBody().getMsgData()));
                            QuotePacketLogHelper.getInstance().putPacketParser(
                                    finalRequestId,
                                    requestParser,
                                    getParse(types[0]), logConverter);
                            QuoteProxy.getInstance().sendPacket(finalRequest);
                        }
                ).timeout(30000, TimeUnit.MILLISECONDS)
                        .doOnError(e -> QuoteProxy.getInstance().removeMsg(finalRequestId));
            }
        } else {
            return Observable.empty();
        }
    }

    // 通过反射调用消息类的 (CodedInputStream, ExtensionRegistryLite) 构造方法进行解析
    private <T extends MessageLite> Parser<T> getParse(Object t) {
        // t must be a Class with that constructor. A parse error thrown by the constructor is
        // rethrown; any other reflection failure is printed, and the parser then yields null.
        return new AbstractParser<T>() {
            @Override
            public T parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                try {
                    // The constructor is looked up on every parse and made accessible because it
                    // need not be public.
                    Constructor constructor = ((Class) t).getDeclaredConstructor(CodedInputStream.class, ExtensionRegistryLite.class);
                    constructor.setAccessible(true);
                    return ((T) constructor.newInstance(codedInputStream, extensionRegistryLite));
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    e.printStackTrace();
                }
                return null;
            }
        };
    }

}
