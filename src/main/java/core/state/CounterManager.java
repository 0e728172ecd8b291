/*
 * Lazily created, process-wide holder of one integer count.
 */
package core.state;

public class CounterManager {

  public int count = 0;

  public static volatile CounterManager instance;

  /**
   * Double-checked locking: the volatile field publishes the fully built instance, and the local
   * copy saves a second volatile read.
   */
  public static CounterManager getInstance() {
    CounterManager result = instance;
    if (result == null) {
      synchronized (CounterManager.class) {
        if (instance == null) {
          instance = new CounterManager();
        }
        result = instance;
      }
    }

    return result;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  /**
   * Drops the shared instance so the next getInstance builds a fresh one with count 0; callers
   * still holding the old object keep its count.
   */
  public void reset() {
    synchronized (CounterManager.class) {
      instance = null;
    }
  }
}
