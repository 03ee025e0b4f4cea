/*
 * Helpers for the quote socket's wire framing: big-endian int encoding for the length prefix, and
 * builders for BaseHead and BaseMsg. writeTo frames a message as a 4-byte length followed by its
 * protobuf bytes, and bytesToInt turns the prefix back into a length on read.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.alvelor.base.protobuf.YryBaseProto;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;

import java.io.IOException;
import java.io.OutputStream;

public class ProtocolBufferUtils {

    /**
     * 将int转为byte数组
     *
     * @param length   转化的长度
     * @param byteSize 取多少位byte(1 或者 4)
     */
    public static byte[] intToByte(int length, int byteSize) {
        byte[] b = new byte[byteSize];
        // Only 1 and 4 are meant; any other size takes the 4-byte branch.
        if (byteSize == 1) {
            // Keeps only the low byte, e.g. 300 (0x12C) becomes 0x2C.
            b[0] = (byte) (length & 0xFF);
        } else {
            // Most significant byte first: 300 gives 00 00 01 2C.
            b[0] = (byte) (length >>> 24 & 0xFF);
            b[1] = (byte) (length >>> 16 & 0xFF);
            b[2] = (byte) (length >>> 8 & 0xFF);
            b[3] = (byte) (length & 0xFF);
        }
        return b;
    }

    /**
     * 从byte数组中取Int （byte 有 1 或者 4位）
     */
    public static int bytesToInt(byte[] b) {
        if (b.length == 1) {
            return b[0] & 0xFF;
        } else {
            // Reads four bytes most significant first, so 00 00 01 2C gives 300; a first byte of
            // 0x80 or more gives a negative int.
            return (((b[0] & 0xFF) << 8 | b[1] & 0xFF) << 8 | b[2] & 0xFF) << 8 | b[3] & 0xFF;
        }
    }

    public static YryBaseProto.BaseHead getBaseHead(long reqID, YryMsgIDProto.EnumMsgID msgID) {
        return YryBaseProto.BaseHead.newBuilder().setReqID(reqID)
                .setMsgID(msgID)
                .build();
    }

    public static YryBaseProto.BaseMsg getBaseMsg(YryBaseProto.BaseHead head, YryBaseProto.BaseBody body) {
        return YryBaseProto.BaseMsg.newBuilder().setHead(head)
                .setBody(body)
                .build();
    }

    /**
     * Head-only message, as used for heartbeats.
     */
    public static YryBaseProto.BaseMsg getBaseMsg(YryBaseProto.BaseHead head) {
        return YryBaseProto.BaseMsg.newBuilder().setHead(head)
                .build();
    }

    /**
     * 以4字节长度头加消息体的形式写入输出流
     */
    public static void writeTo(OutputStream outputStream, YryBaseProto.BaseMsg baseMsg) throws IOException {
        // A null stream or message writes nothing and raises no error.
        if (outputStream != null && baseMsg != null) {
            // Pending data is flushed before the frame; nothing is flushed after the body, so a
            // buffering stream needs a flush from the caller.
            outputStream.flush();
            // The prefix counts only the serialized message, not its own 4 bytes, which matches
            // getRemotePacket reading exactly that many body bytes.
            byte[] length = intToByte(baseMsg.getSerializedSize(), 4);
            outputStream.write(length);
            baseMsg.writeTo(outputStream);
        }
    }

}
