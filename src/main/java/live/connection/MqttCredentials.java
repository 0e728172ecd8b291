/*
 * Supplies the MQTT user name and password for the connect options, choosing the debug pair when
 * AppConfigHelper.isDebugMode returns true.
 */
package live.connection;

import app.config.AppConfigHelper;

public class MqttCredentials {

    public static String getUsername() {
        if (AppConfigHelper.isDebugMode()) {
            return "YOUR_DEBUG_MQTT_USERNAME";
        }
        return "YOUR_MQTT_USERNAME";
    }

    public static String getPassword() {
        if (AppConfigHelper.isDebugMode()) {
            return "YOUR_DEBUG_MQTT_PASSWORD";
        }
        return "YOUR_MQTT_PASSWORD";
    }
}
