/*
 * Holds the one process-wide quote socket and routes traffic through it. initAndConnect reads host
 * and port from the domain config, builds a QuoteSocket with a fresh dispatcher, wires the
 * connection and packet listeners, and then connects on a background thread. Outgoing protobuf
 * messages are wrapped in packets from the socket's packet factory and queued on its connection,
 * while incoming packets and connection errors go to the dispatcher. A no-response guard records
 * when a non-heartbeat packet is sent while none is outstanding, clears that time on any received
 * packet, and forces a reconnect once the time is older than DEFENSE_INTERVAL. The send methods
 * dereference quoteSocket without a null check, so initAndConnect must have run before any of
 * them.
 */
package com.obnoria.quoteqas.tcpimpl;

import android.app.Activity;
import android.text.TextUtils;

import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.YsLog;
import com.alvelor.base.protobuf.YryBaseProto;
import com.obnoria.quoteqas.api.QuoteDomainConfig;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.quoteqas.tcp.ConnectionListener;
import com.obnoria.quoteqas.tcp.Packet;
import com.obnoria.quoteqas.tcp.PacketListener;
import com.obnoria.quoteqas.tcp.Request;
import com.obnoria.quoteqas.tcp.SocketConnection;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @note 行情socket连接的代理类
 */
public class QuoteProxy {
    private static final String TAG = "QAS_QuoteProxy";

    /**
     * Milliseconds a sent packet may go unanswered before a reconnect is forced; the check after
     * returning to the app waits this plus 200 ms.
     */
    private static final int DEFENSE_INTERVAL = 1500;

    private static volatile QuoteProxy instance;
    private boolean isDebug = true;
    /**
     * Makes initProxy a no-op once it has run; initAndConnect clears it when the address changes
     * so that a new socket and dispatcher get built.
     */
    private boolean isInit = false;
    private QuoteSocket quoteSocket;

    private QuotePacketDispatcher dispatcher;
    /**
     * A copy-on-write list, so iterating it never throws when listeners are added or removed at
     * the same time.
     */
    private List<QuotePacketListener> quotePacketListeners = new CopyOnWriteArrayList<>();

    public QuoteSocket getQuoteSocket() {
        return quoteSocket;
    }

    public List<QuotePacketListener> getQuotePacketListeners() {
        return quotePacketListeners;
    }

    /**
     * A listener that is already present (by equals) is ignored, so each listener is held once.
     */
    public void addListener(QuotePacketListener listener) {
        if (quotePacketListeners.contains(listener)) {
            return;
        }
        quotePacketListeners.add(listener);
    }

    public void removeListener(QuotePacketListener listener) {
        if (quotePacketListeners.contains(listener)) {
            quotePacketListeners.remove(listener);
        }
    }

    public static QuoteProxy getInstance() {
        if (instance == null) {
            synchronized (QuoteProxy.class) {
                if (instance == null) {
                    instance = new QuoteProxy();
                }
            }
        }
        return instance;
    }

    /**
     * The one packet listener added to each socket; exceptions thrown by the dispatcher are logged
     * and not rethrown.
     */
    private PacketListener packetListener = new PacketListener() {
        @Override
        public void onSendSuccessful(Packet packet) {
            if (packet instanceof QuotePacket) {
                try {
                    dispatcher.onSendSuccessful((QuotePacket) packet);
                } catch (Exception e) {
                    YsLog.e.withThrowable(e).log(TAG, "onSendSuccessful" + " Error!");
                }
            }
        }

        @Override
        public void processPacket(Packet packet) {
            // Any received packet counts as a response, so the no-response timer is cleared before
            // dispatch, even for packets that are not QuotePacket.
            firstOnPassagePacketTime = NO_EXISTED_TIME;
            if (packet instanceof QuotePacket) {
                try {
                    dispatcher.dispatch((QuotePacket) packet);
                } catch (Exception e) {
                    YsLog.e.withThrowable(e).log(TAG, "processPacket" + " Error!");
                }
            }
        }

    };
    private ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void connected(SocketConnection connection) {
            YsLog.d.log(TAG, "ConnectionListener: " + ("connected"));
            // Each successful connect or reconnect sends the auth request.
            QuoteRequestHelper.sendAuth();
        }

        @Override
        public void reconnectingIn(int seconds) {
        }

        @Override
        public void connectionClosed() {
            YsLog.w.log(TAG, "ConnectionListener: " + ("connectionClosed"));
            // Drops packets still queued for the closed connection.
            quoteSocket.getSocketConnection().clearWriteQueue();
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            YsLog.e.log(TAG, "ConnectionListener: " + ("connectionClosedOnError"));
            quoteSocket.getSocketConnection().clearWriteQueue();
            // Unlike a normal close, a close on error is also reported to the dispatcher.
            dispatcher.dispatchError(e);
        }
    };

    /**
     * Send time of the oldest unanswered non-heartbeat packet, or NO_EXISTED_TIME when none is
     * outstanding; volatile because it is written from sends, receives and the delayed check
     * posted on return to the app.
     */
    private volatile long firstOnPassagePacketTime;

    private QuoteProxy() {
        LifecycleCallBacks.getInstance().addAppStatusListener(new LifecycleCallBacks.AppStatusListener() {
            @Override
            public void onLeaveApp(Activity activity) {
            }

            @Override
            public void onBackToApp(Activity activity, Iterator<LifecycleCallBacks.AppStatusListener> it) {
                YsLog.v.log(TAG, "*** BackToApp");
                // After returning to the foreground, the no-response check runs 1700 ms later
                // (1500 + 200), so a packet sent earlier that is still unanswered triggers a
                // reconnect even if nothing new is sent.
                UIHandler.get().postDelayed(() -> forceReconnectIfNeed(), DEFENSE_INTERVAL + 200);
            }
        });
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void initAndConnect(boolean isDebug) {
        this.isDebug = isDebug;
        String host = getHost();
        int port = getPort();
        // A new socket is built only when none exists or the configured address differs from the
        // current socket's; otherwise the call changes nothing but isDebug.
        if (quoteSocket == null || !TextUtils.equals(quoteSocket.getHost(), host) ||
                port != quoteSocket.getPort()) {
            if (quoteSocket != null) {
                // another host: the old socket is closed and a new one built for the new address
                disconnect();
                isInit = false;
            }
            // initProxy replaces both the dispatcher and the socket, and the new socket connects
            // with auto-reconnect enabled.
            initProxy(new QuoteSocketConfig(host, port));
            connect(true);
        }
    }


    /**
     * The domain is split at its first colon: for "host:9000" this returns "host" and getPort
     * returns 9000. A domain with no colon makes substring throw, and a non-numeric port makes
     * parseInt throw.
     */
    public String getHost() {
        String domain = QuoteDomainConfig.getInstance().getDomain();
        return domain.substring(0, domain.indexOf(":"));
    }

    public int getPort() {
        String domain = QuoteDomainConfig.getInstance().getDomain();
        return Integer.parseInt(domain.substring(domain.indexOf(":") + 1));
    }

    private void initProxy(QuoteSocketConfig config) {
        if (isInit) {
            return;
        }

        dispatcher = new QuotePacketDispatcher();
        quoteSocket = new QuoteSocket(config);

        // Captured so the listener below can tell whether an event comes from a socket that has
        // since been replaced.
        final QuoteSocket socket = quoteSocket;
        quoteSocket.getSocketConnection().addConnectionListener(new ConnectionListener() {
            @Override
            public void connected(SocketConnection connection) {
                connectionListener.connected(connection);
            }

            @Override
            public void reconnectingIn(int seconds) {
                connectionListener.reconnectingIn(seconds);
            }

            @Override
            public void connectionClosed() {
                // A replaced socket closing late leaves the current socket's write queue alone.
                if (socket == quoteSocket) {
                    connectionListener.connectionClosed();
                }
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                // Errors from a replaced socket still reach the current dispatcher, because
                // dispatcher is read from the field at call time, but the current socket's write
                // queue is not cleared.
                if (socket == quoteSocket) {
                    connectionListener.connectionClosedOnError(e);
                } else {
                    dispatcher.dispatchError(e);
                }
            }
        });
        quoteSocket.getSocketConnection().addPacketListener(packetListener);

        isInit = true;
    }

    /**
     * 连接socket
     *
     * @param reconnect 是否开启自动重连
     */
    public void connect(final boolean reconnect) {
        YsLog.d.logArgs(TAG, "connect", "reconnect", reconnect);
        if (quoteSocket == null) {
            YsLog.e.log(TAG, "socketConnection is null");
            return;
        }
        // The reconnection manager is bound or unbound before connecting, off the caller's thread,
        // and failures are only logged; unlike disconnect, the thread reads quoteSocket when it
        // runs.
        new Thread(() -> {
            try {
                if (reconnect) {
                    quoteSocket.getSocketConnection().bindReconnectionManager();
                } else {
                    quoteSocket.getSocketConnection().unbindReconnectionManager();
                }
                quoteSocket.connect();
            } catch (Exception e) {
                YsLog.e.inFile("Quote").withThrowable(e).log(TAG, "connect error");
            }
        }).start();
    }

    /**
     * 断开socket
     */
    public void disconnect() {
        // Captured before the thread starts, so the socket closed is the one that is current at
        // call time, even when initAndConnect replaces the field right after, as it does on an
        // address change.
        final QuoteSocket socket = quoteSocket;
        if (socket != null) {
            new Thread(() -> {
                socket.getSocketConnection().unbindReconnectionManager();
                socket.disconnect();
            }).start();
        }
    }

    /**
     * 发送请求
     *
     * @param msg 行情的proto数据BaseMsg
     */
    public void sendPacket(YryBaseProto.BaseMsg msg) {
        Request request = new Request.Builder().build();
        Packet quotePacket = quoteSocket.getSocketConnection().
                getPacketFactory().
                getRequestPacket(request);
        quotePacket.setBaseMsg(msg);
        // A message without a head gets request id 0.
        quotePacket.setReqId(msg.hasHead() ? msg.getHead().getReqID() : 0L);
        quotePacket.setEnumMsgID(msg.getHead().getMsgID());

        sendPacket(quotePacket);
    }

    /**
     * 发送请求
     *
     * @param msg     行情的proto数据BaseMsg
     * @param isCache 是否需要存到缓存中
     */
    public void sendPacket(YryBaseProto.BaseMsg msg, boolean isCache) {
        Request request = new Request.Builder().build();
        Packet quotePacket = quoteSocket.getSocketConnection().
                getPacketFactory().
                getRequestPacket(request);
        quotePacket.setBaseMsg(msg);
        quotePacket.setReqId(msg.hasHead() ? msg.getHead().getReqID() : 0L);
        quotePacket.setEnumMsgID(msg.getHead().getMsgID());
        // Only this overload sets the cacheable flag; the others leave the factory's default.
        quotePacket.setCacheable(isCache);

        sendPacket(quotePacket);
    }

    /**
     * 发送auth包，优先级为1
     *
     * @param msg 行情的proto数据BaseMsg
     */
    public void sendAuthPacket(YryBaseProto.BaseMsg msg) {
        Request request = new Request.Builder().build();
        Packet quotePacket = quoteSocket.getSocketConnection().
                getPacketFactory().
                getRequestPacket(request);
        quotePacket.setBaseMsg(msg);
        quotePacket.setEnumMsgID(msg.getHead().getMsgID());
        // Auth packets carry priority 1 and no request id.
        quotePacket.setPriority(1);

        sendPacket(quotePacket);
    }

    public void sendHeartBeat() {
        Packet heartBeatPacket = quoteSocket.getSocketConnection().getPacketFactory().getHeartBeatPacket(null);
        QuotePacket quotePacket = (QuotePacket) heartBeatPacket;
        // sendPacket's isHeartBeat check keeps heartbeats from starting the no-response timer.
        sendPacket(quotePacket);
    }

    public void sendPacket(Packet quotePacket) {
        YsLog.d.logFormat(TAG, "sendPacket %s", quotePacket);
        quoteSocket.getSocketConnection().sendPacket(quotePacket);
        // Only the first unanswered non-heartbeat send starts the timer, and later sends keep the
        // earlier time: with sends at 10000 and 11000 ms and no reply, a send after 11500 ms
        // triggers a reconnect.
        if (firstOnPassagePacketTime <= NO_EXISTED_TIME && !quotePacket.isHeartBeat()) {
            firstOnPassagePacketTime = System.currentTimeMillis();
        }
        // Every send also checks whether a response is overdue.
        forceReconnectIfNeed();
    }

    private void forceReconnectIfNeed() {
        if (socketMaybeNoResponse()) {
            YsLog.w.log(TAG, "Socket maybe no response! Try to reconnect.");
            // Cleared before reconnecting so that the next sends start a fresh window instead of
            // reconnecting again at once.
            firstOnPassagePacketTime = NO_EXISTED_TIME;
            connect(true);
        }
    }

    private boolean socketMaybeNoResponse() {
        // True only when a pending send is older than DEFENSE_INTERVAL and the socket still
        // reports itself connected.
        return System.currentTimeMillis() - firstOnPassagePacketTime > DEFENSE_INTERVAL &&
                firstOnPassagePacketTime > NO_EXISTED_TIME &&
                quoteSocket != null && quoteSocket.isConnected();
    }

    /**
     * 未记录时间时的时间戳值
     */
    static final long NO_EXISTED_TIME = 0L;

    /**
     * 对缓存对象进行清除
     */
    public void removeMsg(long reqID) {
        // Removes the cached request stored for reqID from the packet manager.
        QuotePacketManager.getInstance().remove(reqID);
    }

    /**
     * 设置鉴权标志
     */
    public void setIsAuth(boolean isAuth) {
        // Passes the auth flag to the current connection; a socket must already exist.
        quoteSocket.getSocketConnection().setIsAuth(isAuth);
    }

}
