package app.player2;

/**
 * 播放回调
 */
public interface PlayerCallback {

    /**
     * 获取时长
     */
    int getDuration();

    /**
     * 获取播放位置
     */
    int getPosition();

    /**
     * 宽高
     */
    void setSize(int width, int height);
}
