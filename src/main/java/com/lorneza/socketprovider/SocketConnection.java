package com.lorneza.socketprovider;

import com.lorneza.app.stock.protobuf.BaseProto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.dispatch.Dispatchable;
import app.dispatch.PackageSender;
import app.socket.QuoteSocketManager;
import app.socket.StockRequest;

/**
 * TCP connection of one quote socket manager. Each message travels as a frame: a 4-byte big-endian
 * length, then the serialized BaseProto.BaseMsg. {@link #connect()} opens the socket on its own
 * thread and reports to the manager: onConnected() on success; on a failed connect or a lost
 * connection the manager is disconnected (doDisconnect(false)) and its listeners told
 * (notifyDisconnected()), unless {@link #disconnect()} was called first. Every received message is
 * handed to the manager as a StockRequest through sendPackage(), which pairs it with the pending
 * request of the same request id. The manager's dispatcher sends through {@link #send}.
 */
public class SocketConnection implements PackageSender {
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    /** Frames larger than this are treated as a broken stream. */
    private static final int MAX_FRAME_BYTES = 16 * 1024 * 1024;

    private final QuoteSocketManager manager;
    private final String host;
    private final int port;
    private final Object writeLock = new Object();
    private volatile Socket socket;
    private volatile DataOutputStream output;
    private volatile boolean closed;
    private volatile boolean started;

    public SocketConnection(QuoteSocketManager manager, String host, int port) {
        this.manager = manager;
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isConnected() {
        Socket s = socket;
        return !closed && s != null && s.isConnected() && !s.isClosed();
    }

    /** Opens the connection on a new thread; a second call, or a call after disconnect(), does nothing. */
    public synchronized void connect() {
        if (started || closed) {
            return;
        }
        started = true;
        Thread thread = new Thread(this::run, "quote-socket-" + manager.getName());
        thread.setDaemon(true);
        thread.start();
    }

    /** Closes the connection for good; the manager is not called back. */
    public void disconnect() {
        closed = true;
        closeQuietly();
    }

    @Override
    public void send(Dispatchable packet) throws Exception {
        if (!(packet instanceof StockRequest)) {
            throw new IllegalArgumentException("not a quote request: " + packet);
        }
        byte[] data = ((StockRequest) packet).toBaseMsg().toByteArray();
        DataOutputStream out = output;
        if (out == null || !isConnected()) {
            throw new IOException("quote socket " + host + ":" + port + " is not connected");
        }
        synchronized (writeLock) {
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        }
    }

    private void run() {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            s.setTcpNoDelay(true);
            s.setKeepAlive(true);
            socket = s;
            output = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            if (closed) {
                closeQuietly();
                return;
            }
            manager.onConnected();
            DataInputStream input = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (!closed) {
                int length = input.readInt();
                if (length < 0 || length > MAX_FRAME_BYTES) {
                    throw new IOException("bad frame length " + length);
                }
                byte[] frame = new byte[length];
                input.readFully(frame);
                BaseProto.BaseMsg msg = BaseProto.BaseMsg.parseFrom(frame);
                manager.sendPackage(new StockRequest(msg));
            }
        } catch (IOException | RuntimeException e) {
            if (socket == null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            if (!closed) {
                closed = true;
                closeQuietly();
                manager.doDisconnect(false);
                manager.notifyDisconnected();
            }
        }
    }

    private void closeQuietly() {
        Socket s = socket;
        output = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
