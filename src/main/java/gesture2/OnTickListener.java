/*
 * Single-method callback that receives an elapsed-time delta as a long.
 */
package gesture2;

public interface OnTickListener {
    void onTick(long deltaTime);
}
