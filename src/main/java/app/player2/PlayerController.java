/*
 * Facade over the PlayerManager2 singleton, shared by the whole process. Creating it fetches that
 * player and applies the default play mode through PlayerConfig; after that, event listeners are
 * added or removed by direct delegation to the player.
 */
package app.player2;

import app.player3.PlayerEventListener;
import app.player3.PlayerManager2;

/**
 * 播放控制器（单例），管理播放器的事件监听和播放模式
 */
public class PlayerController {

    /**
     * 播放器
     */
    public PlayerManager2 player;
    public PlayerView view;

    public volatile static PlayerController instance;

    /**
     * Double-checked locking on the volatile field creates one shared instance.
     */
    public static PlayerController getInstance() {
        if (instance == null) {
            synchronized (PlayerController.class) {
                if (instance == null) {
                    instance = new PlayerController();
                }
            }
        }
        return instance;
    }

    /**
     * Construction runs initPlayer, so player is set before any listener call.
     */
    public PlayerController() {
        initPlayer();
    }

    public void addPlayerEventListener(PlayerEventListener listener) {
        player.addPlayerEventListener(listener);
    }

    public PlayerView getView() {
        return view;
    }

    public void initPlayer() {
        player = PlayerManager2.getInstance();
        setPlayMode(PlayerConstants.defaultMode);
    }

    public void setPlayMode(int mode) {
        PlayerConfig.getInstance().setPlayMode(mode);
    }

    public void removePlayerEventListener(PlayerEventListener listener) {
        player.removePlayerEventListener(listener);
    }

}
