// Stand-in for the app gateway's WebSocket server (the address that the register answers name: live rooms, home live state, AI chat), which is not to be had: built on Java-WebSocket's server.
package standin.ws;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Topic relay. A connection's command frames ({@code type} 5 subscribe / 6 unsubscribe with a {@code topic}, as
 * app.websocket.WebSocketManager and ai.kit.AIWebSocketKit send them) keep its set of topics; a heartbeat
 * ({@code type} 2) is answered with {@code {"type":2,"code":1}}, the reply the app's socket waits for. A frame with
 * a {@code topic} and no {@code type} is a message for that topic: it goes unchanged to every connection subscribed
 * to the topic, so it is written in the frame the receiving client parses ({@code topic} + {@code message}, and
 * {@code sendType} for the AI chat).
 * <p>
 * Listens on the host of the {@code jupiter.host} system property (127.0.0.1 when unset) and the port of
 * {@code jupiter.ws.port} (default 8887; 0 takes a free port).
 */
public final class TopicSocketServer {

    public static final int DEFAULT_PORT = 8887;

    private static Relay running;

    private TopicSocketServer() {
    }

    /** Starts the server once (later calls keep it) and returns the port it listens on. */
    public static synchronized int start() {
        if (running == null) {
            String host = System.getProperty("jupiter.host");
            host = host == null ? "127.0.0.1" : URI.create(host).getHost();
            Relay server = new Relay(
                    new InetSocketAddress(host, Integer.getInteger("jupiter.ws.port", DEFAULT_PORT)));
            server.start();
            try {
                if (!server.started.await(10, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("WebSocket server did not start");
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (server.failure != null) {
                throw new IllegalStateException("WebSocket server did not start", server.failure);
            }
            running = server;
        }
        return running.getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            try {
                running.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            running = null;
        }
    }

    private static final class Relay extends WebSocketServer {

        private final CountDownLatch started = new CountDownLatch(1);
        private volatile Exception failure;

        Relay(InetSocketAddress address) {
            super(address);
            setReuseAddr(true);
        }

        @SuppressWarnings("unchecked")
        private static Set<String> topicsOf(WebSocket conn) {
            return (Set<String>) conn.getAttachment();
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            conn.setAttachment(ConcurrentHashMap.newKeySet());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject frame;
            try {
                frame = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String topic = stringOf(frame.get("topic"));
            String type = stringOf(frame.get("type"));
            if (type == null) {
                if (topic != null) {
                    for (WebSocket subscriber : getConnections()) {
                        Set<String> topics = topicsOf(subscriber);
                        if (topics != null && topics.contains(topic) && subscriber.isOpen()) {
                            subscriber.send(text);
                        }
                    }
                }
            } else if ("2".equals(type)) {
                conn.send("{\"type\":2,\"code\":1}");
            } else if ("5".equals(type) && topic != null) {
                topicsOf(conn).add(topic);
            } else if ("6".equals(type) && topic != null) {
                topicsOf(conn).remove(topic);
            }
        }

        private static String stringOf(JsonElement element) {
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }
    }
}
