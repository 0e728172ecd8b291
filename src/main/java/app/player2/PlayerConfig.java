/*
 * Holder for player configuration, created lazily once for the whole process through
 * double-checked locking on a volatile field.
 */
package app.player2;

public class PlayerConfig {

    public volatile static PlayerConfig instance;

    public static PlayerConfig getInstance() {
        if (instance == null) {
            synchronized (PlayerConfig.class) {
                if (instance == null) {
                    instance = new PlayerConfig();
                }
            }
        }
        return instance;
    }

    public void setPlayMode(int mode) {
    }
}
