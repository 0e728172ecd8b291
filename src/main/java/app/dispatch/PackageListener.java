/*
 * Callback that receives each item handed back by deliver, including timed-out ones.
 */
package app.dispatch;

public interface PackageListener<T extends Dispatchable> {
    void accept(T Dispatchable);
}
