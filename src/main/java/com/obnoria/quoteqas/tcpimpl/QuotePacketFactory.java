/*
 * Builds outgoing quote packets and reads incoming ones from the QuoteSocket's connection.
 * Requests get a sequence number from a shared counter, and heartbeats carry a head-only BaseMsg.
 * Reading takes a 4-byte big-endian length and then exactly that many body bytes, up to 5 MB, and
 * decodes them as a BaseMsg into a QuotePacket carrying reqId, message id and body data. A decode
 * failure is logged, reported to the connection's read/write error handler, and yields null.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.nortevio.tools.YsLog;
import com.google.protobuf.ByteString;
import com.alvelor.base.protobuf.YryBaseProto;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.tcp.Packet;
import com.obnoria.quoteqas.tcp.PacketFactory;
import com.obnoria.quoteqas.tcp.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

public class QuotePacketFactory extends PacketFactory {

    private static final String TAG = "QAS_QuotePacketFactory";

    private QuoteSocket quoteSocket;

    /**
     * One buffer reused for every body and reset at the start of each read, so reads must not
     * overlap.
     */
    private ByteArrayOutputStream baos = new  ByteArrayOutputStream(48);

    public QuotePacketFactory(QuoteSocket quoteSocket){
        this.quoteSocket = quoteSocket;
    }
    /**
     * Static, so all factories share the counter, guarded by the synchronized nextSequence.
     */
    private static int sequence = 1;
    private static synchronized int nextSequence() {
        // Resets before passing MAX_VALUE: the value handed out after MAX_VALUE - 1 is 1, so
        // results stay positive.
        if (sequence == Integer.MAX_VALUE) {
            sequence = 1;
        }
        return sequence++;
    }

    @Override
    public Packet getRequestPacket(Packet packet, Request request) {
        QuotePacket quotePacket = new QuotePacket();
        // The header uses the counter value plus one, e.g. 1 gives sequence 2; the largest result,
        // MAX_VALUE - 1, gives MAX_VALUE without overflow.
        quotePacket.header_wSeq = nextSequence() + 1;
        quotePacket.header_cmd = request.command();
        quotePacket.setCommand(request.command());
        return quotePacket;
    }

    /**
     * Sets the message on the given packet and returns that same packet.
     */
    public Packet getProtoPacket(Packet packet, YryBaseProto.BaseHead head, YryBaseProto.BaseBody body) {
        YryBaseProto.BaseMsg baseMsg = YryBaseProto.BaseMsg.newBuilder().setHead(head).setBody(body).build();
        packet.setBaseMsg(baseMsg);
        return packet;
    }

    @Override
    public Packet getHeartBeatPacket(Packet packet) {
        Packet heartBeatPacket = getRequestPacket(packet, new Request.Builder().command(QuoteCmd.HEARTBEAT.getValue()).build());
        heartBeatPacket.setIsHeartBeat(true);
        // Heartbeats use the fixed reqID 0xC (12) instead of one from QuotePacketManager.
        YryBaseProto.BaseHead baseHead = ProtocolBufferUtils.getBaseHead(0xC, YryMsgIDProto.EnumMsgID.Msg_Heartbeat);
        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead);
        heartBeatPacket.setBaseMsg(baseMsg);
        return heartBeatPacket;
    }

    @Override
    public Packet getRemotePacket(Packet packet, BufferedSource bufferedSource) throws IOException {

        // Clears bytes left over from the previous packet.
        baos.reset();
        byte[] headLength = new byte[4];
        InputStream in = quoteSocket.getSocketConnection().getInputStream();
        // A read may return only part of the prefix, so it is read until all 4 bytes are in.
        for (int read = 0; read < headLength.length; ) {
            int readIn = in.read(headLength, read, headLength.length - read);
            if(readIn == -1) {
                throw new IOException("#getRemotePacket inputstream read return -1, reach end of the stream");
            }
            read += readIn;
        }
        int contentLength = ProtocolBufferUtils.bytesToInt(headLength);
        // A length of zero, a negative one (high bit set) or one over 5 MB returns null without
        // reading the body.
        if(contentLength > 0 && contentLength <= 5 * 1024 * 1024){//定义数据包最大5M
            int readTotal = 0;
            byte[] body = new byte[contentLength];
            while(readTotal < contentLength){
                int readIn = in.read(body, readTotal, contentLength - readTotal);
                // End of stream before the whole body arrived is reported as an error.
                if(readIn <= 0){
                    throw new IOException("#getRemotePacket inputstream read return -1, reach end of the stream");
                }
                readTotal += readIn;
                // Copies only the bytes just read, starting at readTotal - readIn; reading 100
                // then 50 of 150 copies 0-99, then 100-149.
                baos.write(body,readTotal-readIn,readIn);
            }
            baos.flush();
            baos.close();
            return parseBaseMsg(baos.toByteArray());
        }
        return null;
    }

    private QuotePacket parseBaseMsg(byte[] data){
        QuotePacket packet = null;
        try {
            YryBaseProto.BaseMsg baseMsg = YryBaseProto.BaseMsg.parseFrom(data);
            YryBaseProto.BaseHead baseHead = baseMsg.getHead();
            YryMsgIDProto.EnumMsgID msgID = baseHead.getMsgID();
            ByteString msgData = baseMsg.getBody().getMsgData();
            long reqId = baseHead.getReqID();
            packet = new QuotePacket();
            packet.setReqId(reqId);
            packet.setBaseMsg(baseMsg);
            packet.setEnumMsgID(msgID);
            packet.setMsgData(msgData);
        } catch (Exception ex) {
            String errorMsg = "parseBaseMsg Error!";
            YsLog.e.inFile("Quote")
                    .withThrowable(ex)
                    .log(TAG, errorMsg);
            // A bad body is reported to the connection as a read/write error, and the method still
            // returns null.
            quoteSocket.getSocketConnection().handleReadWriteError(ex);
        }
        return packet;
    }

}
