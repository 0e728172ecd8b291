/*
 * Keeps one quote connection manager per name and runs that connection's life cycle: connect and
 * reconnect build a SocketConnection, hand it to the PackageDispatcher transport as sender and
 * move state through the STATUS_ values, while the connecting flag keeps one attempt in flight.
 * Outgoing requests are registered by request id in pendingPackages and pendingCallbacks and
 * written only once connected and, apart from the auth request, authenticated; a successful auth
 * resends every registered package. Incoming packages enter through sendPackage and are handed on
 * the executor to each MessageHandler, including the built-in one that calls the matching callback
 * and drops non-subscribed entries.
 */
package app.socket;

import android.text.TextUtils;
import android.util.SparseArray;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.app.stock.protobuf.MsgIDProto;
import com.lorneza.data.Auth;
import com.lorneza.socketprovider.SocketConnection;

import app.cache.PackageHub;
import app.config.HeartbeatConfig;
import app.dispatch.PackageDispatcher;
import app.dispatch.PackageListener;
import app.json.AppLogger;
import app.quotation.dispatch.Cancellable;
import app.quotation.dispatch.ConnectionCallback;
import app.quotation.dispatch.MessageHandler;
import app.quotation.dispatch.QuotationResponseHandler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class QuoteSocketManager {

    public String name;
    /**
     * Registry shared by all threads, keyed by the name passed to getInstance.
     */
    public static final ConcurrentHashMap<String, QuoteSocketManager> clients = new ConcurrentHashMap<>(2);

    /**
     * Synchronized so concurrent first calls for one name create a single manager; later calls
     * return the stored one.
     */
    public synchronized static QuoteSocketManager getInstance(String type) {
        if (!clients.containsKey(type)) {
            QuoteSocketManager socketClient = new QuoteSocketManager();
            socketClient.name = type;
            clients.put(type, socketClient);
        }
        return clients.get(type);
    }

    public static QuoteSocketManager getNormalInstance() {
        return getInstance("normal");
    }

    public String host;
    public int port;

    /**
     * Counts auth retries after failed answers; reset on success and once the retry limit is
     * reached.
     */
    public int retryCount = 0;

    /**
     * Once set by doDisconnect(true) it stays set through later doDisconnect(false) calls until
     * connect clears it.
     */
    public boolean closing;

    /**
     * Gates sendMessage: while false, only the auth request is written.
     */
    public boolean authed = false;
    public final QuotePermission quotePermission = new QuotePermission();

    public final CopyOnWriteArraySet<ConnectionCallback> connectionListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<MessageHandler> messageListeners = new CopyOnWriteArraySet<>();

    /**
     * Registered requests and their callbacks keyed by the int-cast request id; each map has its
     * own lock, and the shown code never holds both locks at once.
     */
    public final SparseArray<StockRequest> pendingPackages = new SparseArray<>();
    public final SparseArray<QuoteCallback> pendingCallbacks = new SparseArray<>();

    public final Object packageLock = new Object();
    public final Object callbackLock = new Object();

    public Cancellable callback;

    public boolean cacheEnabled;

    /**
     * A ThreadPoolExecutor with an unbounded queue never grows past its core size, so dispatched
     * messages run on one thread in submission order.
     */
    public ExecutorService executor = new ThreadPoolExecutor(1, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public final TaskExecutor dispatcher = new TaskExecutor();

    /**
     * Volatile because connect, the background connect thread and listeners read it without
     * holding the instance lock.
     */
    public volatile int state = STATUS_INIT;

    static final int STATUS_INIT = 0;
    static final int STATUS_CONNECTING = 1;
    static final int STATUS_CONNECTED = 2;
    static final int STATUS_RETRYING = 3;
    static final int STATUS_DISCONNECTED = 4;
    static final int STATUS_LOGOUT = 5;
    static final int STATUS_CLOSED = 6;

    /**
     * Set by compare-and-set in connect and reconnect and cleared in onConnected,
     * notifyDisconnected and notifyClosed, so a second attempt is refused while one is in flight.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    public PackageDispatcher transport;

    public HeartbeatConfig heartbeatConfig = new HeartbeatConfig();

    public AtomicInteger requestIdSeed, authRequestIdSeed;

    /**
     * Reset to 0 by connect and onConnected; shouldReconnect compares it with
     * heartbeatConfig.maxReconnectCount.
     */
    public long reconnectAttempts = 0L;

    public StockTypeFilter reconnectPolicy = new StockTypeFilter();

    /**
     * Field initializers, including sendFailureCallback and messageHandler declared further down,
     * run before this body, so both are non-null when registered here.
     */
    public QuoteSocketManager() {
        this.transport = new PackageDispatcher();
        transport.setListener(sendFailureCallback);
        this.requestIdSeed = new AtomicInteger();
        this.authRequestIdSeed = new AtomicInteger();
        addConnectionListener(new ReconnectHandler(this));
        addMessageListener(messageHandler);
    }

    public void connectWithCallback(String host, int port, @NotNull Cancellable callback) {
        this.callback = callback;
        setEndpoint(host, port);
    }

    public boolean isConnected() {
        return state == STATUS_CONNECTED;
    }

    /**
     * True when no connect callback was given or that callback has been cancelled.
     */
    public boolean isReadyToConnect() {
        if (callback == null) {
            return true;
        } else {
            return callback.isCancelled();
        }

    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * INIT, DISCONNECTED, LOGOUT and CLOSED all count as disconnected, which is what connect
     * requires.
     */
    public final boolean isDisconnected() {
        return state != STATUS_CONNECTING && state != STATUS_CONNECTED && state != STATUS_RETRYING;
    }

    public void notifyDisconnected() {
        connecting.set(false);
        for (ConnectionCallback connectionListener : connectionListeners) {
            connectionListener.onDisconnected();
        }
    }

    /**
     * Resets the reconnect counter, clears connecting and starts the transport before any listener
     * hears of the connection.
     */
    public void onConnected() {
        this.reconnectAttempts = 0L;
        connecting.set(false);
        setState(STATUS_CONNECTED);
        transport.start();
        for (ConnectionCallback connectionListener : connectionListeners) {
            connectionListener.onConnected();
        }
    }

    public void notifyConnecting() {
        connecting.set(true);
        for (ConnectionCallback connectionListener : connectionListeners) {
            connectionListener.onReconnecting();
        }
    }

    /**
     * loginout is true when the close came from a closing disconnect; authed is cleared so the
     * next connection must authenticate again.
     */
    public void notifyClosed(boolean loginout) {
        connecting.set(false);
        authed = false;
        for (ConnectionCallback connectionListener : connectionListeners) {
            connectionListener.onLoginResult(loginout);
        }
    }

    /**
     * Handles a package received from the socket: after optional caching and transport.cancel, it
     * looks up the registered request with the same id, which may be null, and passes both to the
     * listeners on the executor.
     */
    public void sendPackage(StockRequest pack) {
        if (pack != null) {
            if (cacheEnabled) {
                PackageHub.INSTANCE.cachePackage(pack);
            }
            transport.cancel(pack);
            this.dispatchMessage(getPackage((int) pack.toBaseMsg().getHead().getReqID()), pack);
        }
    }

    /**
     * n is the count before this attempt, so the first retry reports 0.
     */
    public void notifyReconnectAttempt(long n) {
        for (ConnectionCallback connectionListener : connectionListeners) {
            connectionListener.onPing(n);
        }
    }

    public void stopCallback() {
        if (this.callback != null) {
            this.callback.cancel();
        }
    }

    /**
     * Example: state CONNECTED with a socket already on the same host and port returns false; a
     * different host or port returns true so connect replaces the socket.
     */
    public final boolean shouldConnect() {
        if (TextUtils.isEmpty(host) || port == 0) {
            Log2.event(name + " host is empty or port == 0");
            return false;
        } else if (state == STATUS_INIT || state == STATUS_DISCONNECTED || socket == null) {
            return true;
        } else {
            String oldHost = socket.getHost();
            int oldPort = socket.getPort();
            if (!TextUtils.isEmpty(oldHost) && oldHost.equals(host) && oldPort == port) {
                Log2.event(name + " host and port is same, and socketClient is enabled ");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Example: with reconnect enabled and a maximum of 3, a disconnected manager retries while
     * reconnectAttempts is 0, 1 or 2 and stops at 3; INIT and CONNECTING always allow it, CLOSED
     * never does.
     */
    public final boolean shouldReconnect() {
        if (TextUtils.isEmpty(host) || port == 0) {
            Log2.event(name + " reconnect host is empty or port == 0");
            return false;
        } else if (state == STATUS_DISCONNECTED || state == STATUS_LOGOUT
                || state == STATUS_RETRYING || state == STATUS_CONNECTED) {
            return heartbeatConfig.reconnectEnabled && reconnectAttempts < heartbeatConfig.maxReconnectCount;
        } else return state != STATUS_CLOSED;
    }

    /**
     * Recreates the executor if it is missing or shut down, so later dispatches still run.
     */
    public void executeTask(Runnable runnable) {
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(1, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(runnable);
    }

    public volatile SocketConnection socket;

    /**
     * The flag lets one caller in; shouldReconnect is checked again under the lock since state may
     * have changed, and if it now fails, disconnect closes the manager, which also clears
     * connecting.
     */
    public void reconnect() {
        if (shouldReconnect() && connecting.compareAndSet(false, true)) {
            synchronized (QuoteSocketManager.this) {
                if (shouldReconnect()) {
                    setState(STATUS_RETRYING);
                    Log2.event(name + " reconnecting host: " + host + ", port: " + port);
                    this.socket = new SocketConnection(QuoteSocketManager.this, host, port);
                    notifyReconnectAttempt(reconnectAttempts);
                    this.transport.setSender(this.socket);
                    this.socket.connect();
                    reconnectAttempts++;
                } else {
                    disconnect();
                }
            }
        }
    }

    /**
     * Called by the transport when a write fails: listeners get the registered request for that id
     * with the failed message, then that request's callback gets its error.
     */
    public final PackageListener<StockRequest> sendFailureCallback = new PackageListener<StockRequest>() {
        @Override
        public void accept(StockRequest request) {
            if (request != null) {
                Log2.event(name + " send_failed\n" + request.toBaseMsg());
                StockRequest pack = getPackage((int) request.toBaseMsg().getHead().getReqID());

                for (MessageHandler handler : messageListeners) {
                    handler.onErrorMessage(pack, request.toBaseMsg());
                }
                invokeErrorCallback(request);
            }
        }
    };

    public StockRequest getPackage(int xid) {
        synchronized (packageLock) {
            return pendingPackages.get(xid);
        }
    }

    /**
     * Drops both the request and its callback; the two locks are taken one after the other, never
     * nested.
     */
    public final void removePackage(int xid) {
        Log2.event(name + " remove FdzqPackage reqId:" + xid);
        synchronized (packageLock) {
            pendingPackages.remove(xid);
        }
        synchronized (callbackLock) {
            pendingCallbacks.remove(xid);
        }
    }

    public void removeMessageListener(MessageHandler handler) {
        if (handler != null) messageListeners.remove(handler);
    }

    public void postTask(Runnable runnable) {
        dispatcher.execute(runnable);
    }

    private void retrySend(StockRequest request) {
        sendMessage(request);
    }

    private void resendPackage(StockRequest request) {
        sendMessage(request);
    }

    public void notifySend(StockRequest pack) {
        for (MessageHandler handler : QuoteSocketManager.this.messageListeners) {
            handler.handleSendMessage(pack);
        }
    }

    /**
     * When connected but not authenticated, other packages are neither written nor reported; those
     * in pendingPackages go out when authenticate succeeds. When not connected, only
     * non-subscribed packages get the error callback.
     */
    public void sendMessage(StockRequest pack) {
        if (isConnected()) {
            // only the auth request may go out before authentication succeeded
            if (authed ||
                    (pack.getHead() != null
                            && pack.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_ReqAuth)) {
                // Every written package gets a fresh id from the auth counter just before the
                // transport takes it.
                pack.setId(nextAuthRequestId());
                this.transport.send(pack);
            }
        } else {
            if (!pack.isSubscribed()) {
                invokeErrorCallback(pack);
            }
            Log2.event(name + " send message no connected");
        }
    }

    /**
     * With caching on, the cache hub may return an existing handle for this package, and then
     * nothing is registered or sent; otherwise package and callback are registered before the send
     * task is posted, so a reply can find its callback.
     */
    public PendingRequest sendRequest(StockRequest pack, QuoteCallback callback) {
        if (cacheEnabled) {
            if (callback != null) {
                callback.setReqId((int) pack.getHead().getReqID());
            }
            PendingRequest pendingRequest = PackageHub.INSTANCE.findRequest(pack, callback);
            if (pendingRequest != null) {
                return pendingRequest;
            }
        }
        addPackage(pack, callback);
        return createSendTask(pack, name);
    }

    public PendingRequest createSendTask(final StockRequest pack, String name) {
        postTask(new Runnable() {
            @Override
            public void run() {
                retrySend(pack);
            }
        });
        return new PendingRequest(pack, this.name);
    }

    /**
     * If the cache hub does not absorb the unsubscribe, the old request is raised to level 2 and
     * deregistered, and the unsubscribe is sent later on the dispatcher; otherwise nothing else
     * happens here.
     */
    public void handleDuplicateRequest(final StockRequest oldPack, final StockRequest pack) {
        if (!PackageHub.INSTANCE.unsubscribe(pack)) {
            oldPack.setLevel(2);
            removePackage((int) oldPack.toBaseMsg().getHead().getReqID());
            postTask(new Runnable() {
                @Override
                public void run() {
                    resendPackage(pack);
                }
            });
        }
    }

    /**
     * State returns to INIT, which shouldConnect treats as needing a connection.
     */
    public void setEndpoint(String addr, int portNum) {
        host = addr;
        port = portNum;
        setState(STATUS_INIT);
    }

    public void setState(int state) {
        this.state = state;
    }

    public final void invokeErrorCallback(StockRequest pack) {
        QuoteCallback callback = getCallback((int) pack.toBaseMsg().getHead().getReqID());
        if (callback != null) {
            callback.socketCallbackOnError();
        }
    }

    public void authenticate() {
        String phone = AppLogger.getPhone();
        String password = AppLogger.getPassword();
        String token = AppLogger.getToken();
        String auth = name.equals("lv2") ? "l2" : "rhAuth";
        // Gives up without sending a request when a token is required but none is stored.
        if (AppLogger.tokenRequired && TextUtils.isEmpty(token)) return;
        QuoteRequests.requestAuth(phone, password, token, "rh", auth, name, new QuoteCallback<Auth>() {
            @Override
            public void onSuccess(final Auth auth) {
                if (auth.isAuthSuccess()) {
                    authed = true;
                    retryCount = 0;
                    // The copy is taken under packageLock so sends run without the lock, and each
                    // send has its own try so one failure does not stop the rest.
                    SparseArray<StockRequest> snapshot;
                    synchronized (packageLock) {
                        snapshot = pendingPackages.clone();
                    }
                    for (int index = 0; index < snapshot.size(); index++) {
                        StockRequest pack = snapshot.valueAt(index);
                        if (pack != null) {
                            try {
                                sendMessage(pack);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    }
                } else {
                    authed = false;
                    // Retries while retryCount is below 2, so the third failure in a row resets
                    // the count and reports to the auth listener for "lv2" or "normal".
                    if (retryCount < 2) {
                        authenticate();
                        retryCount++;
                    } else {
                        retryCount = 0;
                        if (name.equals("lv2") && AppLogger.getLevel2AuthListener() != null) {
                            AppLogger.getLevel2AuthListener().onAuthFailed(name, "鉴权失败");
                        } else if (name.equals("normal") && AppLogger.getNormalAuthListener() != null) {
                            AppLogger.getNormalAuthListener().onAuthFailed(name, "鉴权失败");
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates a socket only when none exists, so a socket prepared by connect or reconnect is
     * reused.
     */
    public final synchronized void startSocket() {
        if (socket == null) {
            socket = new SocketConnection(this, host, port);
        }
        socket.connect();
    }

    public final void addPackage(StockRequest pack, QuoteCallback callback) {
        if (pack != null) {
            int xid = (int) pack.toBaseMsg().getHead().getReqID();
            Log2.event(name + " add FdzqPackage reqId:" + xid);
            synchronized (packageLock) {
                pendingPackages.put(xid, pack);
            }
            if (callback != null) {
                callback.setReqId(xid);
                synchronized (callbackLock) {
                    pendingCallbacks.put(xid, callback);
                }
            }
        }
    }

    public void addConnectionListener(ConnectionCallback connectionListener) {
        if (connectionListener != null) {
            connectionListeners.add(connectionListener);
        }
    }

    public void addMessageListener(MessageHandler messageListener) {
        if (messageListener != null) {
            messageListeners.add(messageListener);
        }
    }

    /**
     * Like addPackage but with no callback, so the built-in handler finds nothing to call for this
     * id.
     */
    public final void addPendingPackage(StockRequest pack) {
        if (pack != null) {
            int xid = (int) pack.toBaseMsg().getHead().getReqID();
            Log2.event(name + " add FdzqPackage reqId:" + xid);
            synchronized (packageLock) {
                pendingPackages.put(xid, pack);
            }
        }
    }

    /**
     * Acts only when disconnected and no attempt is in flight. An existing socket is torn down
     * first and the socket connect runs on a new thread; a refused shouldConnect clears the flag
     * and any exception reports a disconnect.
     */
    public void connect() {
        if (isDisconnected() && connecting.compareAndSet(false, true)) {
            synchronized (QuoteSocketManager.this) {
                try {
                    if (shouldConnect()) {
                        if (this.socket != null) {
                            doDisconnect(false);
                        }
                        this.transport.setConfig(heartbeatConfig);
                        Log2.event(name + " connect host: " + host + ", port: " + port);
                        this.reconnectAttempts = 0;
                        this.closing = false;
                        setState(STATUS_CONNECTING);
                        this.socket = new SocketConnection(QuoteSocketManager.this, host, port);
                        this.transport.setSender(this.socket);
                        new Thread(QuoteSocketManager.this::connectInBackground).start();
                    } else {
                        connecting.set(false);
                    }
                } catch (Throwable e) {
                    notifyDisconnected();
                }
            }
        }
    }

    /**
     * Skips the connect when state has left CONNECTING in between, for example after a disconnect.
     */
    private void connectInBackground() {
        if (state == STATUS_CONNECTING) {
            this.startSocket();
        }
    }

    public void disconnect() {
        doDisconnect(true);
    }

    /**
     * A true argument, or an earlier one, ends in CLOSED with the transport cleared; otherwise
     * DISCONNECTED. With caching on, the cache hub is cleared too.
     */
    public synchronized void doDisconnect(boolean closing) {
        Log2.event(name + " disconnect");
        if (!this.closing) this.closing = closing;
        transport.stop();
        if (cacheEnabled) {
            PackageHub.INSTANCE.clear();
        }
        if (this.closing) {
            setState(STATUS_CLOSED);
            this.transport.clear();
        } else {
            setState(STATUS_DISCONNECTED);
        }
        if (this.socket != null) {
            this.socket.disconnect();
            this.socket = null;
        }

        notifyClosed(this.closing);
    }

    public void dispatchMessage(final StockRequest request, final StockRequest pack) {
        executeTask(new Runnable() {
            @Override
            public void run() {
                notifyReceived(request, pack);
            }
        });
    }

    private void notifyReceived(StockRequest request, StockRequest pack) {
        for (MessageHandler handler : messageListeners) {
            handler.onReceiveMessage(request, pack.toBaseMsg());
        }
    }

    public int nextAuthRequestId() {
        return authRequestIdSeed.incrementAndGet();
    }

    /**
     * Example: the first call returns 1000001, so these ids start above one million.
     */
    public int nextRequestId() {
        return requestIdSeed.incrementAndGet()
                + (int) 1e6;
    }

    public QuoteCallback getCallback(int xid) {
        synchronized (callbackLock) {
            return pendingCallbacks.get(xid);
        }
    }

    public HeartbeatConfig getHeartbeatConfig() {
        return heartbeatConfig;
    }

    public String getName() {
        return name;
    }

    public final MessageHandler messageHandler = new MessageHandler() {
        @Override
        public void handleSendMessage(StockRequest request) {

        }

        @Override
        public void onErrorMessage(final StockRequest request, final BaseProto.BaseMsg baseMsg) {
            int reqId = (int) baseMsg.getHead().getReqID();
            try {
                final QuoteCallback callback = getCallback(reqId);
                if (callback != null) {
                    callback.onErrorMessage(request, baseMsg);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // As for replies, a non-subscribed request is deregistered once its error callback has
            // run.
            StockRequest pack = getPackage(reqId);
            if (pack != null && !pack.isSubscribed()) {
                QuoteSocketManager.this.removePackage((int) baseMsg.getHead().getReqID());
            }
        }

        @Override
        public void onReceiveMessage(StockRequest request, BaseProto.BaseMsg baseMsg) {
            // The auth response deregisters its entry before the callback runs; afterwards any
            // non-subscribed entry for this id is dropped, while subscribed ones stay registered.
            int reqId = (int) baseMsg.getHead().getReqID();
            try {
                final QuotationResponseHandler handler = getCallback(reqId);
                if (handler != null) {
                    if (baseMsg.getHead().getMsgID() == MsgIDProto.EnumMsgID.Msg_Quotation_RspAuth) {
                        QuoteSocketManager.this.removePackage((int) baseMsg.getHead().getReqID());
                    }
                    handler.onReceiveMessage(request, baseMsg);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            StockRequest pack = getPackage(reqId);
            if (pack != null && !pack.isSubscribed()) {
                QuoteSocketManager.this.removePackage((int) baseMsg.getHead().getReqID());
            }
        }
    };

}
