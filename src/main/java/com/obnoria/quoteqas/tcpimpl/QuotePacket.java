/*
 * Packet with a fixed header of length, command, sequence, crypt flag, key sequence and seven
 * reserved bytes, followed by UTF-8 text content. toBytes writes the fields in that order, each
 * int as four big-endian bytes, and the packet ID is the sequence number as a decimal string.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.obnoria.quoteqas.tcp.Packet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

public class QuotePacket extends Packet {

    /**
     * Static, so one array is shared by every packet and its seven bytes are written as is into
     * each header.
     */
    public static byte[] header_sReserved = new byte[7];

    public int header_length;
    public int header_cmd;
    public int header_wSeq;
    public byte header_isCrypt;
    public int header_wKeySeq;

    public String content;

    public QuoteCmd wpbCmd;



    @Override
    @Deprecated
    public byte[] toBytes() {
        ByteArrayOutputStream contentBos = new ByteArrayOutputStream();
        BufferedSink contentSink = Okio.buffer(Okio.sink(contentBos));
        try {
            contentSink.writeInt(header_length);
            contentSink.writeInt(header_cmd);
            contentSink.writeInt(header_wSeq);
            contentSink.writeByte(header_isCrypt);
            contentSink.writeInt(header_wKeySeq);
            contentSink.write(header_sReserved,0,7);
            if (content != null) {
                contentSink.write(ByteString.encodeUtf8(content));
            }
            contentSink.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return contentBos.toByteArray();
    }

    @Override
    public String getContent() {
        return content;
    }

    @Deprecated
    public void setContent(String content) {
        // header_length covers the whole packet: the 24-byte header (three ints, one byte, one
        // int, seven reserved bytes) plus the content bytes, so "ab" gives 26.
        this.content = content;
        //24为包头长度
        this.header_length = ByteString.encodeUtf8(content).size() + 24;
    }

    @Override
    public String getPacketID() {
        return header_wSeq + "";
    }

    @Override
    public void setPacketID(String packetID) {
        // A non-numeric ID throws NumberFormatException.
        this.header_wSeq = Integer.parseInt(packetID);
    }
}
