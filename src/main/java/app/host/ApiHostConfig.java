/*
 * Maps each ServiceType to a base URL. getHost picks between a production table and a test table
 * by reading the static useTestHosts flag on every call. The production table is filled when the
 * class first loads. Built-in URLs go in first, then any non-empty entries from the
 * HttpClients.provider header map replace them. The provider therefore has to be set before this
 * class is first used for its values to count.
 */
package app.host;

import android.text.TextUtils;

import com.lorneza.httpprovider.HttpClients;

import java.util.HashMap;
import java.util.Map;

public class ApiHostConfig {
    public static boolean useTestHosts = false;

    public static Map<ServiceType, String> prodHosts = new HashMap<ServiceType, String>() {
        {
            put(ServiceType.HQ_FDZQ, "https://records.example/");
            put(ServiceType.FDZQ_QUOTE, "https://quotes.example/");
            put(ServiceType.FDZQ_STOCK, "https://quotes.example/");
            put(ServiceType.FQ, "https://basics.example/");
            put(ServiceType.RJHY_BASE, "https://entry.example/");
            put(ServiceType.RJHY_STOCK, "https://market.example/");
            put(ServiceType.JQ, "https://market.example/");

            // Hosts supplied by the http provider override the defaults above.
            if (HttpClients.provider != null && HttpClients.provider.getHeaders() != null) {
                Map<ServiceType, String> headers = HttpClients.provider.getHeaders();
                copyIfPresent(headers, ServiceType.HQ_FDZQ);
                copyIfPresent(headers, ServiceType.FDZQ_QUOTE);
                copyIfPresent(headers, ServiceType.FDZQ_STOCK);
                copyIfPresent(headers, ServiceType.FQ);
                copyIfPresent(headers, ServiceType.RJHY_BASE);
                copyIfPresent(headers, ServiceType.RJHY_STOCK);
                copyIfPresent(headers, ServiceType.JQ);
            }
        }

        // Missing or empty entries are skipped, so a blank provider value never replaces a
        // built-in URL.
        public final void copyIfPresent(Map<ServiceType, String> headers, ServiceType serviceType) {
            if (!TextUtils.isEmpty(headers.get(serviceType))) {
                put(serviceType, headers.get(serviceType));
            }
        }
    };


    /**
     * Holds fixed URLs only; no provider values are applied to this table.
     */
    public static Map<ServiceType, String> testHosts = new HashMap<ServiceType, String>() {
        {
            put(ServiceType.HQ_FDZQ, "https://records-test.example");
            put(ServiceType.FDZQ_QUOTE, "https://quotes-dev.example/");
            put(ServiceType.FDZQ_STOCK, "https://quotes-dev.example/");
            put(ServiceType.RJHY_STOCK, "https://app-test.example/api/");
            put(ServiceType.RJHY_BASE, "https://app-test.example/api/");
            put(ServiceType.JQ, "https://app-test.example/api/");
            put(ServiceType.FQ, "https://basics-test.example/");
        }
    };


    /**
     * Returns null for a type that is absent from the chosen table. Setting useTestHosts at
     * runtime affects every later call.
     */
    public static String getHost(ServiceType serviceType) {
        if (useTestHosts) {
            return testHosts.get(serviceType);
        }
        return prodHosts.get(serviceType);
    }

}
