/*
 * The four directions a clear-screen container can be set to swipe toward.
 */
package clearscreen;

/**
 * 侧滑的方向
 */

public enum ClearSide {
    LEFT, RIGHT, TOP, BOTTOM
}
