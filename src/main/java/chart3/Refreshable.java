/*
 * Single-method contract for objects whose content can be refreshed on demand.
 */
package chart3;

public interface Refreshable {
    void refresh();
}
