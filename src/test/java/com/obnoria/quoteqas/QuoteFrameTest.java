/*
 * Checks the quote wire frame both ways. A BaseMsg written by ProtocolBufferUtils.writeTo must
 * start with its serialized size as four big-endian bytes. A PacketFactory fed those bytes must
 * rebuild the request id, the message id and the body. The factory comes from a QuoteSocket whose
 * connection is replaced by one reading an in-memory stream, so the socket's own reading path runs
 * without a network. Further cases feed the stream at most three bytes per read, and feed a length
 * prefix past the size limit.
 */
package com.obnoria.quoteqas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.Service;
import com.obnoria.quoteqas.tcp.Packet;
import com.obnoria.quoteqas.tcp.PacketFactory;
import com.obnoria.quoteqas.tcp.SocketConnection;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.tcpimpl.QuoteSocket;
import com.obnoria.quoteqas.tcpimpl.QuoteSocketConfig;
import com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/** The quote frame: a 4-byte big-endian length, then a BaseMsg, as QuotePacketFactory reads it from the socket. */
@RunWith(RobolectricTestRunner.class)
public class QuoteFrameTest {

    /**
     * Builds a dyna-quote message with the given request id, whose body is a serialized subscribe
     * request; the read side is checked against that id.
     */
    private static YryBaseProto.BaseMsg message(long reqId) {
        Service.RequestDyna body = Service.RequestDyna.newBuilder().setMarket("sh").setInstrument("600000")
                .setSub(Service.SubType.SubOn).build();
        return ProtocolBufferUtils.getBaseMsg(ProtocolBufferUtils.getBaseHead(reqId, EnumMsgID.Msg_Quotation_RspDyna),
                YryBaseProto.BaseBody.newBuilder().setMsgData(body.toByteString()).build());
    }

    /**
     * Writes one message through the same helper the app uses for sending, so the bytes include
     * the length prefix.
     */
    private static byte[] frame(YryBaseProto.BaseMsg msg) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtocolBufferUtils.writeTo(out, msg);
        return out.toByteArray();
    }

    /** A factory reading from the given stream, as the connection hands it its socket's stream. */
    private static PacketFactory factoryReading(InputStream in) {
        QuoteSocket socket = new QuoteSocket(new QuoteSocketConfig("127.0.0.1", 1)) {
            @Override
            public SocketConnection createSocketConnection(PacketFactory factory) {
                // The connection returns the factory the socket passes in, serves the given stream
                // as its input and sends nothing, so getPacketFactory yields the socket's factory
                // bound to the test's bytes.
                return new SocketConnection() {
                    @Override
                    protected PacketFactory createPacketFactory() {
                        return factory;
                    }

                    @Override
                    public void sendPbData(OutputStream outputStream, Packet packet) {
                    }

                    @Override
                    public InputStream getInputStream() {
                        return in;
                    }
                };
            }
        };
        return socket.getSocketConnection().getPacketFactory();
    }

    @Test
    public void frameIsLengthPrefixedAndReadBack() throws IOException {
        YryBaseProto.BaseMsg msg = message(1001);
        byte[] frame = frame(msg);
        int size = msg.getSerializedSize();
        // The prefix is the body length, high byte first; for a 300-byte message it would be 0x00,
        // 0x00, 0x01, 0x2C.
        assertArrayEquals(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size},
                Arrays.copyOf(frame, 4));

        // Reading the same bytes back through the factory must give the header's fields and the
        // unchanged message payload.
        Packet packet = factoryReading(new ByteArrayInputStream(frame)).getRemotePacket(null, null);
        assertEquals(1001, packet.getReqId());
        assertEquals(EnumMsgID.Msg_Quotation_RspDyna, packet.getEnumMsgID());
        assertEquals(msg.getBody().getMsgData(), packet.getMsgData());
    }

    @Test
    public void framesArrivingInPiecesAreJoined() throws IOException {
        ByteArrayOutputStream both = new ByteArrayOutputStream();
        both.write(frame(message(7)));
        both.write(frame(message(8)));
        // a socket hands over at most 3 bytes at a time, splitting the length and the body
        InputStream trickle = new ByteArrayInputStream(both.toByteArray()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                // Capping len at 3 makes the 4-byte prefix arrive as 3 bytes then 1, so a reader
                // that assumed one read fills its buffer would get a wrong length.
                return super.read(b, off, Math.min(len, 3));
            }
        };
        PacketFactory factory = factoryReading(trickle);
        // Two reads in a row also check that the first frame consumed exactly its own bytes and
        // left the second intact.
        assertEquals(7, factory.getRemotePacket(null, null).getReqId());
        assertEquals(8, factory.getRemotePacket(null, null).getReqId());
    }

    @Test
    public void overSizeFrameIsSkippedUnread() throws IOException {
        // One byte over 5 MiB: 5242881, or 0x00500001, which is written below as the prefix bytes
        // 0x00, 0x50, 0x00, 0x01.
        int tooLong = 5 * 1024 * 1024 + 1;
        byte[] data = new byte[4 + 16];
        data[0] = (byte) (tooLong >>> 24);
        data[1] = (byte) (tooLong >>> 16);
        data[2] = (byte) (tooLong >>> 8);
        data[3] = (byte) tooLong;
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        // No packet comes back, and 16 bytes still being available shows the factory took only the
        // four prefix bytes and did not read into the body.
        assertNull(factoryReading(in).getRemotePacket(null, null));
        assertEquals(16, in.available());
    }
}
