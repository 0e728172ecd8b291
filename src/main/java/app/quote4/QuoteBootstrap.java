/*
 * Sets up the quote layer at app start: init stores the context, registers HTTP provider settings
 * and socket options, then opens the normal and "lv2" quote sockets and asks
 * QuoteConnectionManager to connect both modes. The stored appContext is read by
 * QuoteConnectionManager and QuoteSubscriber for their network checks, so init must run before
 * either is used. Later, startQuotes and stopQuotes resume or close the sessions. stopQuotes only
 * disconnects the two sockets and leaves the manager's active flags as they are.
 */
package app.quote4;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorneza.httpprovider.HttpProviderConfig;
import com.lorneza.socketprovider.LogLevel;
import com.soltetec.brilador.DomainSwitchInterceptor;
import com.soltetec.brilador.DomainSwitchInterceptor2;
import com.soltetec.brilador.data.NewDomainBean;

import app.brilador.DomainSwitcher;
import app.host.ApiHostConfig;
import app.host.ServiceType;
import app.quotation.dispatch.Cancellable;
import app.socket.QuoteSocketManager;
import app.socket.SocketLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class QuoteBootstrap {
    public static Context appContext;

    public static void startQuotes() {
        QuoteConnectionManager.getInstance().connectAll();
    }

    public static void stopQuotes() {
        QuoteSocketManager.getNormalInstance().disconnect();
        QuoteSocketManager.getInstance("lv2").disconnect();
    }

    /**
     * Order matters here. appContext is assigned before any setup because connectAll, at the end
     * of initSockets, passes it to the network check. initHttp attaches the message listener and
     * the logging options before initSockets opens any connection.
     */
    public static void init(Context context, boolean isDebugPackage) {
        appContext = context;
        initHttp(context, isDebugPackage);
        initSockets();
    }

    public static void initHttp(final Context context, final boolean isDebugPackage) {
        HttpProviderConfig.setProvider(new HttpProviderConfig.ProviderSettings() {

            @Override
            public String getServerId() {
                return "800";
            }

            @Override
            public String getAppId() {
                return "YOUR_APP_ID";
            }

            @Override
            public String getDeviceId() {
                return getDeviceUuid(context);
            }

            @Override
            public Interceptor getInterceptor() {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // Request and response bodies are logged only in debug builds. Release builds
                // still get a logging interceptor, set to NONE.
                loggingInterceptor.setLevel(isDebugPackage ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                return loggingInterceptor;
            }

            @Override
            public OkHttpClient configureBuilder(OkHttpClient.Builder builder) {
                return null;
            }

            @Override
            public Map<ServiceType, String> getHeaders() {
                // Maps each service type to a base URL. Several types share the same host, so
                // moving one host means editing every entry that uses it.
                Map<ServiceType, String> headerMap = new HashMap<>();
                headerMap.put(ServiceType.FDZQ_QUOTE, "https://quote-api.example/");
                headerMap.put(ServiceType.FDZQ_STOCK, "https://quote-api.example/");
                headerMap.put(ServiceType.HQ_FDZQ, "https://history-api.example");
                headerMap.put(ServiceType.FQ, "https://baseinfo-api.example");
                headerMap.put(ServiceType.RJHY_STOCK, "https://app-api.example/app/");
                headerMap.put(ServiceType.RJHY_BASE, "https://app-api.example/app/");
                headerMap.put(ServiceType.JQ, "https://app-api.example/app/");
                return headerMap;
            }

            @Override
            public List<Interceptor> getInterceptors() {
                List<Interceptor> list = new ArrayList<>();
                list.add(new DomainSwitchInterceptor2());
                list.add(new DomainSwitchInterceptor());
                return list;
            }
        });
        ApiHostConfig.useTestHosts = false;
        QuoteSocketManager quoteManager = QuoteSocketManager.getNormalInstance();
        quoteManager.addMessageListener(new QuoteEventBridge());
        // Both socket managers get the same one-element type list. It is copied into an ArrayList
        // because Collections.singletonList returns an immutable list.
        quoteManager.reconnectPolicy.updateTypes(new ArrayList<>(Collections.singletonList(0)));
        QuoteSocketManager.getInstance("lv2").reconnectPolicy.updateTypes(new ArrayList<>(Collections.singletonList(0)));
        // Socket logging follows the debug flag and, when it is on, uses the NO_BODY level.
        SocketLogger.INSTANCE.setEnabled(isDebugPackage);
        SocketLogger.INSTANCE.setLogType(LogLevel.NO_BODY);
    }

    public static void initSockets() {
        // Host and port go through DomainSwitcher first, so the socket connects to whatever
        // address resolveDomainBean returns rather than directly to the literal passed here.
        NewDomainBean stockBean = DomainSwitcher.resolveDomainBean("quote-socket.example", 9900);
        QuoteSocketManager.getNormalInstance().connectWithCallback(stockBean.getHost(), stockBean.getPort(), new Cancellable() {
            @Override
            public boolean isCancelled() {
                return true;
            }

            @Override
            public void cancel() {

            }
        });

        NewDomainBean hqBean = DomainSwitcher.resolveDomainBean("level2-socket.example", 6004);
        QuoteSocketManager.getInstance("lv2").connectWithCallback(hqBean.getHost(), hqBean.getPort(), new Cancellable() {
            @Override
            public boolean isCancelled() {
                return true;
            }

            @Override
            public void cancel() {

            }
        });
        // Both sockets are opened directly above. connectAll then runs QuoteConnectionManager's
        // per-mode connect for any mode not yet marked active.
        QuoteConnectionManager.getInstance().connectAll();

    }

    /**
     * Returns a per-install id kept in the "UUID" preferences file, generating one only when none
     * is stored. A new id is a random UUID with its four dashes removed, which leaves 32 hex
     * characters, followed by the decimal digits of System.nanoTime(). commit() writes
     * synchronously, so a call made right afterwards reads the same value.
     */
    public static String getDeviceUuid(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("UUID", Context.MODE_PRIVATE);
        String deviceUuid = sharedPreferences.getString("UUID", "");
        if (deviceUuid == null || deviceUuid.isEmpty()) {
            deviceUuid = UUID.randomUUID().toString().replace("-", "") + System.nanoTime();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("UUID", deviceUuid);
            editor.commit();
        }
        return deviceUuid;
    }
}
