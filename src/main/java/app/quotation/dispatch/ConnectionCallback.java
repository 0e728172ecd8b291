/*
 * Callbacks for connection changes, login outcome and ping reports.
 */
package app.quotation.dispatch;

public interface ConnectionCallback {

    void onConnected();

    void onDisconnected();

    void onReconnecting();

    void onLoginResult(boolean isSuccess);

    void onPing(long mill);
}
