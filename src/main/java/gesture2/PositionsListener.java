/*
 * Single-method callback that receives an array of int positions when they change.
 */
package gesture2;

public interface PositionsListener {
    void onPositionsChanged(int[] positions);
}
