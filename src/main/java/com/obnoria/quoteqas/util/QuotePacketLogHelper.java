/*
 * Logs quote request and response packets as readable protobuf text at verbose level, but only for
 * request ids registered with a parser pair. The singleton adds its own listener to QuoteProxy
 * when it is built, so sent packets reach onSendSuccessful and received ones reach
 * processReceiverPacket. Registration is ignored while logging is disabled, so setEnable(true)
 * must come before putPacketParser. Registration and both log paths share the map keyed by request
 * id. A response whose text shows an unsubscribe or no-subscription type removes its entry, which
 * ends logging for that id.
 */
package com.obnoria.quoteqas.util;

import com.nortevio.tools.YsLog;
import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.TextFormat;
import com.alvelor.quote.Service;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

public class QuotePacketLogHelper {

    private static final String TAG = "QuotePacketLog";

    /**
     * Stays null until the first registration made while enabled; both log paths check for null
     * before looking up.
     */
    private Map<Long, PacketParser> packetParsers;

    /**
     * This gate is read both when registering and in shouldProcess, and it is false until
     * setEnable(true).
     */
    private boolean isEnable = false;

    public static QuotePacketLogHelper getInstance() {
        return InstanceHolder.instance;
    }

    public QuotePacketLogHelper setEnable(boolean enable) {
        isEnable = enable;
        return this;
    }

    /**
     * Holder idiom: the instance, and with it the listener registration, is created on the first
     * getInstance call, and class initialisation runs that only once.
     */
    private static class InstanceHolder {
        private static final QuotePacketLogHelper instance = new QuotePacketLogHelper();
    }

    /**
     * Because the listener is added here, QuoteProxy keeps feeding packets to this helper for as
     * long as the instance lives.
     */
    private QuotePacketLogHelper() {
        QuoteProxy.getInstance().addListener(generatePacketListener());
    }

    public void putPacketParser(long reqId, Parser reqParser, Parser rspParser) {
        putPacketParser(reqId, reqParser, rspParser, false);
    }

    public void putPacketParser(long reqId, Parser reqParser, Parser rspParser, boolean singleLine) {
        putPacketParser(reqId, reqParser, rspParser, singleLine, null);
    }

    public void putPacketParser(long reqId, Parser reqParser, Parser rspParser, Function<GeneratedMessage, String> converter) {
        putPacketParser(reqId, reqParser, rspParser, false, converter);
    }

    /**
     * A second registration for the same reqId replaces the first. A null converter logs the
     * formatted text, and singleLine folds newlines into spaces.
     */
    public void putPacketParser(long reqId, Parser reqParser, Parser rspParser, boolean singleLine, Function<GeneratedMessage, String> converter) {
        if (!isEnable) {
            return;
        }

        if (packetParsers == null) {
            packetParsers = new ConcurrentHashMap<>();
        }
        packetParsers.put(reqId, new PacketParser(reqParser, rspParser, singleLine, converter));
    }

    /**
     * The packet itself is not inspected; every packet is wanted only while the helper is enabled
     * and verbose logging is on.
     */
    public boolean shouldProcess(QuotePacket packet) {
        return isEnable && YsLog.isLoggable(YsLog.LogLevel.VERBOSE);
    }

    private void onSendSuccessful(QuotePacket packet) {
        final long reqId = packet.getReqId();

        // Packets with unregistered ids, or ids registered without a request parser, are passed
        // over without logging.
        if (packetParsers != null && packetParsers.containsKey(reqId)) {
            try {
                final PacketParser parser = packetParsers.get(reqId);
                if (parser.reqParser != null) {
                    // Request bytes come from the body of the base message, whereas responses are
                    // parsed from packet.getMsgData().
                    final GeneratedMessage req = (GeneratedMessage) parser.reqParser.parseFrom(packet.getBaseMsg().getBody().getMsgData().toByteArray());
                    YsLog.v.logFormat(TAG, "---> %s reqId = %s: %s", req.getClass().getSimpleName(), reqId, formatMessage(req, parser.singleLine));
                }
            } catch (InvalidProtocolBufferException e) {
                // A body that fails to parse is logged as a warning, with ERROR! in place of the
                // message type name.
                YsLog.w.logFormat(TAG, "---> %s reqId = %s: %s", "ERROR!", reqId, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public void processReceiverPacket(QuotePacket packet) {
        final long reqId = packet.getReqId();

        if (packetParsers != null && packetParsers.containsKey(reqId)) {
            try {
                PacketParser parser = packetParsers.get(reqId);
                if (parser.rspParser != null) {
                    final GeneratedMessage rsp = (GeneratedMessage) parser.rspParser.parseFrom(packet.getMsgData());
                    final String rspMsg = formatMessage(rsp, parser.singleLine);
                    // The converter changes only what is logged; the unsubscribe check below still
                    // reads the formatted text.
                    final String logMsg = parser.logConverter != null ? parser.logConverter.apply(rsp) : rspMsg;

                    YsLog.v.logFormat(TAG, "<--- %s reqId = %s: %s", rsp.getClass().getSimpleName(), reqId, logMsg);

                    // This matches the enum constant's name anywhere in the text. For example, a
                    // response printed with sub_type: SubOff removes reqId, so later packets for
                    // that id go unlogged.
                    if (rspMsg.contains(Service.SubType.SubOff.toString()) || rspMsg.contains(Service.SubType.SubNone.toString())) {
                        packetParsers.remove(reqId);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                YsLog.w.logFormat(TAG, "<--- %s reqId = %s: %s", "ERROR!", reqId, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private String formatMessage(GeneratedMessage rsp, boolean singleLine) {
        // printToUnicodeString keeps non-ASCII text readable instead of escaping it into byte
        // sequences.
        String content = TextFormat.printToUnicodeString(rsp);
        return singleLine ? content.replace("\n", " ") : content;
    }

    /**
     * Only send success, receive and shouldProcess are forwarded. Send failures and reconnection
     * are ignored, and this listener never asks for a reconnection.
     */
    private QuotePacketListener generatePacketListener() {
        return new QuotePacketListener() {
            @Override
            public void onSendSuccessful(QuotePacket packet) {
                QuotePacketLogHelper.this.onSendSuccessful(packet);
            }

            @Override
            public void processSendFailPacket(@Nullable QuotePacket packet, @Nullable Exception e) {

            }

            @Override
            public boolean needReConnection(QuotePacket packet) {
                return false;
            }

            @Override
            public void reConnection() {

            }

            @Override
            public boolean shouldProcess(QuotePacket packet) {
                return QuotePacketLogHelper.this.shouldProcess(packet);
            }

            @Override
            public void processReceiverPacket(QuotePacket packet) {
                QuotePacketLogHelper.this.processReceiverPacket(packet);
            }
        };
    }

    /**
     * Settings for one reqId; either parser may be null to skip logging in that direction.
     */
    private static class PacketParser {
        private Parser reqParser;
        private Parser rspParser;
        private boolean singleLine;
        private Function<GeneratedMessage, String> logConverter;

        public PacketParser(Parser reqParser, Parser rspParser, boolean singleLine, Function<GeneratedMessage, String> logConverter) {
            this.reqParser = reqParser;
            this.rspParser = rspParser;
            this.singleLine = singleLine;
            this.logConverter = logConverter;
        }
    }
}
