/*
 * A packet connection over TCP or TLS. connectAndStartWatch opens a socket, lets the listeners
 * queue their first packets, then starts a writer thread, a reader thread and a heartbeat. Both
 * threads loop only while the socket field still holds their own socket, so closeSocket, which
 * nulls it, ends them. The writer drains a priority queue that outlives connections. The first
 * thread to fail closes the socket, tells the listeners and, when reconnect is bound, schedules a
 * reconnect with growing delay on the same single timer thread that runs the heartbeat.
 */
package com.obnoria.quoteqas.tcp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okio.BufferedSource;
import okio.Okio;

/**
 * A TCP connection that writes queued packets on one thread, reads packets on another, sends a
 * heartbeat while connected and, when a reconnection manager is bound, connects again after a
 * failure. Subclasses give the packet format.
 */
public abstract class SocketConnection {

    /**
     * Limits only the TCP connect, not the TLS handshake or reads.
     */
    private static final int CONNECT_TIMEOUT_MS = 10000;
    /**
     * Used both as the first delay and as the gap between heartbeats.
     */
    private static final int HEARTBEAT_SECONDS = 10;
    /**
     * The shift is capped at 5 and 2^5 = 32, so this cap sets the longest wait to 30 seconds.
     */
    private static final int MAX_RECONNECT_SECONDS = 30;

    private String host;
    private int port;
    private boolean ssl;

    /**
     * Whether the reader and writer go on depends on whether this field still holds the socket
     * they were started with.
     */
    private volatile Socket socket;
    private volatile InputStream inputStream;
    private volatile OutputStream outputStream;
    private PacketFactory packetFactory;

    /**
     * Copy-on-write lists, so the reader, writer and timer threads can loop over them while
     * listeners are added.
     */
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<PacketListener> packetListeners = new CopyOnWriteArrayList<>();

    /**
     * Higher priority first, then in the order sent.
     */
    private final PriorityBlockingQueue<QueuedPacket> writeQueue = new PriorityBlockingQueue<>();
    /**
     * Tie-breaker that keeps packets of equal priority in the order they were sent.
     */
    private final AtomicLong sequence = new AtomicLong();

    /**
     * One daemon thread runs both the heartbeat and the delayed reconnects, so the two never run
     * at the same time.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "quote-socket-timer");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> heartBeat;

    private boolean cachePacket;
    private volatile boolean isAuth;
    private volatile boolean reconnect;
    /**
     * Raised by each scheduled reconnect and set back to 0 on a successful connect.
     */
    private int reconnectAttempts;

    protected abstract PacketFactory createPacketFactory();

    /**
     * Writes one packet to the stream; errors go to handleReadWriteError.
     */
    public abstract void sendPbData(OutputStream outputStream, Packet packet);

    /**
     * Synchronized so the factory is created only once, even when the reader and timer threads ask
     * first.
     */
    public synchronized PacketFactory getPacketFactory() {
        if (packetFactory == null) {
            packetFactory = createPacketFactory();
        }
        return packetFactory;
    }

    public void setHostAddress(String host, int port, boolean ssl) {
        this.host = host;
        this.port = port;
        this.ssl = ssl;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setCachePacket(boolean cachePacket) {
        this.cachePacket = cachePacket;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    /**
     * Duplicates, judged by equals, are ignored, so a listener is never told twice.
     */
    public void addConnectionListener(ConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void addPacketListener(PacketListener listener) {
        if (!packetListeners.contains(listener)) {
            packetListeners.add(listener);
        }
    }

    /**
     * Read both when a reconnect is scheduled and again when it fires.
     */
    public void bindReconnectionManager() {
        reconnect = true;
    }

    public void unbindReconnectionManager() {
        reconnect = false;
    }

    public boolean isConnected() {
        // Read once, so closeSocket nulling the field cannot happen between the checks.
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    /**
     * Opens a new connection (closing the current one), tells the listeners, then starts writing,
     * reading and the heartbeat.
     */
    public synchronized void connectAndStartWatch() {
        // Nulling the old socket ends its reader and writer before new ones start.
        closeSocket();
        Socket s;
        try {
            // Created unconnected, so the timeout below applies to the connect.
            s = ssl ? SSLSocketFactory.getDefault().createSocket() : new Socket();
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            if (ssl) {
                SSLSocket sslSocket = (SSLSocket) s;
                sslSocket.startHandshake();
                // An SSLSocket checks the certificate chain but not the host name, so the default
                // HTTPS host-name verifier is applied after the handshake.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
                    s.close();
                    throw new SSLPeerUnverifiedException("Server certificate does not match " + host);
                }
            }
            // Small packets such as heartbeats are sent at once instead of being held back by
            // Nagle's algorithm.
            s.setTcpNoDelay(true);
            inputStream = s.getInputStream();
            outputStream = s.getOutputStream();
            // Set last, so isConnected stays false until both streams are ready.
            socket = s;
        } catch (IOException e) {
            for (ConnectionListener listener : connectionListeners) {
                listener.connectionClosedOnError(e);
            }
            scheduleReconnect();
            return;
        }
        reconnectAttempts = 0;
        // Listeners queue their first packets (auth) before the writer starts.
        for (ConnectionListener listener : connectionListeners) {
            listener.connected(this);
        }
        startThread("quote-socket-writer", () -> writeLoop(s));
        startThread("quote-socket-reader", () -> readLoop(s));
        // The heartbeat goes through sendPacket and the queue like any other packet; closeSocket
        // cancels it.
        heartBeat = scheduler.scheduleWithFixedDelay(
                () -> sendPacket(getPacketFactory().getHeartBeatPacket(null)),
                HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Calls connectionClosed only when a socket was open. It schedules no reconnect, but one
     * already scheduled still runs while reconnect is bound.
     */
    public void disconnect() {
        if (closeSocket()) {
            for (ConnectionListener listener : connectionListeners) {
                listener.connectionClosed();
            }
        }
    }

    /**
     * Queues a packet. While the socket is down only cacheable packets wait, and only when packet
     * caching is on; the others are dropped.
     */
    public void sendPacket(Packet packet) {
        // When connected, every packet is queued. When not, a packet is kept only if both caching
        // and the packet's cacheable flag are set.
        if (!isConnected() && !(cachePacket && packet.isCacheable())) {
            return;
        }
        writeQueue.offer(new QueuedPacket(packet, sequence.incrementAndGet()));
    }

    public void clearWriteQueue() {
        writeQueue.clear();
    }

    /**
     * Closes the broken connection once, tells the listeners and schedules a reconnect.
     */
    public void handleReadWriteError(Exception e) {
        // Only the caller that really closed the socket goes on, so a reader and writer failing
        // together report one error and schedule one reconnect.
        if (!closeSocket()) {
            return;
        }
        for (ConnectionListener listener : connectionListeners) {
            listener.connectionClosedOnError(e);
        }
        scheduleReconnect();
    }

    private void scheduleReconnect() {
        if (!reconnect) {
            return;
        }
        // Attempts 0, 1, 2, 3 and 4 wait 1, 2, 4, 8 and 16 seconds; from attempt 5 on the wait is
        // min(32, 30) = 30.
        int seconds = Math.min(1 << Math.min(reconnectAttempts++, 5), MAX_RECONNECT_SECONDS);
        for (ConnectionListener listener : connectionListeners) {
            listener.reconnectingIn(seconds);
        }
        scheduler.schedule(() -> {
            // Checked again when it fires: the manager may have been unbound, or a connection
            // made, in the meantime.
            if (reconnect && !isConnected()) {
                connectAndStartWatch();
            }
        }, seconds, TimeUnit.SECONDS);
    }

    /**
     * Returns whether a socket was open.
     */
    private synchronized boolean closeSocket() {
        Socket s = socket;
        if (s == null) {
            return false;
        }
        // Nulled before close, so the loops see the change even while close is still running.
        socket = null;
        if (heartBeat != null) {
            // false does not interrupt a heartbeat that is already running; that one only queues
            // its packet.
            heartBeat.cancel(false);
            heartBeat = null;
        }
        try {
            s.close();
        } catch (IOException ignored) {
        }
        return true;
    }

    private void writeLoop(Socket s) {
        OutputStream out = outputStream;
        try {
            while (socket == s) {
                // The timeout makes the loop check the socket at least once a second even when the
                // queue is empty.
                QueuedPacket queued = writeQueue.poll(1, TimeUnit.SECONDS);
                if (queued == null) {
                    continue;
                }
                if (socket != s) {
                    // A packet taken just as its connection closed is put back for the next
                    // connection.
                    writeQueue.offer(queued);
                    break;
                }
                sendPbData(out, queued.packet);
                // sendPbData reports its own errors, and an error closes the socket, so the flush
                // is skipped once that has happened.
                if (socket != s) {
                    break;
                }
                out.flush();
                for (PacketListener listener : packetListeners) {
                    listener.onSendSuccessful(queued.packet);
                }
            }
        } catch (InterruptedException ignored) {
        } catch (IOException e) {
            // An error from a socket that was already replaced is ignored, so it cannot close the
            // new connection.
            if (socket == s) {
                handleReadWriteError(e);
            }
        }
    }

    private void readLoop(Socket s) {
        BufferedSource source = Okio.buffer(Okio.source(inputStream));
        try {
            while (socket == s) {
                // Blocks until a whole frame is read; null means the factory skipped the frame.
                Packet packet = getPacketFactory().getRemotePacket(null, source);
                // A packet that arrives after the socket has changed is dropped, and the loop
                // condition then ends the thread.
                if (packet == null || socket != s) {
                    continue;
                }
                for (PacketListener listener : packetListeners) {
                    listener.processPacket(packet);
                }
            }
        } catch (IOException e) {
            if (socket == s) {
                handleReadWriteError(e);
            }
        }
    }

    /**
     * Daemon threads, so an open connection never keeps the process alive.
     */
    private static void startThread(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Priority-queue entry: a higher packet priority comes first, and within one priority the
     * lower sequence comes first.
     */
    private static class QueuedPacket implements Comparable<QueuedPacket> {
        final Packet packet;
        final long sequence;

        QueuedPacket(Packet packet, long sequence) {
            this.packet = packet;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(QueuedPacket other) {
            if (packet.getPriority() != other.packet.getPriority()) {
                // The arguments are reversed so the queue's head holds the highest priority: 5
                // comes out before 1.
                return Integer.compare(other.packet.getPriority(), packet.getPriority());
            }
            return Long.compare(sequence, other.sequence);
        }
    }
}
