/*
 * A plain mutable holder for a media item's cover, width, height, duration and orientation. Its
 * getters and setters read and write the public fields directly. videoThumbnail has no accessor
 * and orientation has only a setter, so those two are reached through the fields. toString prints
 * all five fields.
 */
package media.info;

/**
 * 媒体额外信息，包含短视频封面，宽、高、时长、旋转方向等
 */

public class MediaExtraInfo {

    public String videoThumbnail; // 视频封面
    public int width; // 视频宽
    public int height; // 视频高
    public long duration; // 时长
    public String orientation;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "MediaExtraInfo{" +
                "videoThumbnail='" + videoThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
