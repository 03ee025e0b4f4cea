package com.obnoria.quoteqas.tcp;

import com.alvelor.base.protobuf.YryBaseProto;
import com.google.protobuf.ByteString;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;

/**
 * One unit sent or received on a SocketConnection: the BaseMsg frame with its head's request id
 * and message id, and the body's bytes.
 */
public abstract class Packet {

    private YryBaseProto.BaseMsg baseMsg;
    private YryMsgIDProto.EnumMsgID enumMsgID;
    private long reqId;
    private ByteString msgData;
    private boolean heartBeat;
    /**
     * Whether the packet waits in the queue while the socket is down, instead of being dropped.
     */
    private boolean cacheable = true;
    /**
     * Higher values are written first.
     */
    private int priority;
    private int command;

    public abstract byte[] toBytes();

    public abstract String getContent();

    public abstract String getPacketID();

    public abstract void setPacketID(String packetID);

    public YryBaseProto.BaseMsg getBaseMsg() {
        return baseMsg;
    }

    public void setBaseMsg(YryBaseProto.BaseMsg baseMsg) {
        this.baseMsg = baseMsg;
    }

    public YryMsgIDProto.EnumMsgID getEnumMsgID() {
        return enumMsgID;
    }

    public void setEnumMsgID(YryMsgIDProto.EnumMsgID enumMsgID) {
        this.enumMsgID = enumMsgID;
    }

    public long getReqId() {
        return reqId;
    }

    public void setReqId(long reqId) {
        this.reqId = reqId;
    }

    public ByteString getMsgData() {
        return msgData;
    }

    public void setMsgData(ByteString msgData) {
        this.msgData = msgData;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }

    public void setIsHeartBeat(boolean heartBeat) {
        this.heartBeat = heartBeat;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{msgID=" + enumMsgID + ", reqId=" + reqId + ", heartBeat=" + heartBeat + "}";
    }
}
