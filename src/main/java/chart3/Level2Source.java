/*
 * Contract for level-2 order sources: listener management, start, price-level fetching and
 * previous close.
 */
package chart3;

public interface Level2Source {
    void fetchEntrustPrice(boolean force, long delay);
    void clearListeners();
    void addListener(EntrustPresenter.EntrustListener l);
    void start();
    float getPreClose();
    void removeListener(EntrustPresenter.EntrustListener l);
}
