/*
 * Contract for dispatched items, supplying key, type, priority and retry limit.
 */
package app.dispatch;

public interface Dispatchable{
    int getMaxRetry();

    int getPriority();

    String getKey();

    int getType();

}
