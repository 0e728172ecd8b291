/*
 * Holds the play mode that PlayerController applies when it initializes.
 */
package app.player2;

public class PlayerConstants {

    public static int defaultMode = 1;
}
