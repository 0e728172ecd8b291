/*
 * Plain mutable holder of camera, preview, capture and output settings with no logic of its own.
 * Every field is public, so a getter returns exactly what was last written, either through a
 * setter or straight to the field; fields without a setter can only be changed the second way.
 * Nothing is validated or derived, so sizes, ids and quality values keep whatever the caller
 * stores.
 */
package app.picture.config;

/**
 * 相机配置
 */
public class CameraConfig {
    /**
     * Booleans start false and the two String fields null until assigned; the explicit zero
     * initialisers on the int fields match Java's defaults.
     */
    public boolean flashEnabled;
    public int cameraId = 0;
    public int cameraWidth = 0;
    public String outputPath;
    public int previewWidth = 0;
    public int focusMode = 0;
    public int rotation = 0;
    public int previewHeight = 0;
    public int jpegQuality = 0;
    public int cameraHeight = 0;
    public int outputHeight = 0;
    public int flashMode = 0;
    public int outputFormat = 0;
    public boolean recording;
    public int audioQuality = 0;
    public String fileName;
    public int zoomLevel = 0;
    public int stillCaptureHeight = 0;
    public int bitrate = 0;
    public int stillCaptureWidth = 0;
    public boolean stabilization;
    /** Drawable of the title bar back icon. */
    public int iconBack = 0;

    /**
     * Stores the value as given, with no normalisation to a range of angles.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    public int getJpegQuality() {
        return jpegQuality;
    }

    public int getCameraWidth() {
        return cameraWidth;
    }

    public int getOutputHeight() { return outputHeight; }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public int getStillCaptureWidth() {
        return stillCaptureWidth;
    }

    public int getOutputFormat() { return outputFormat; }

    public String getFileName() {
        return fileName;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public int getStillCaptureHeight() {
        return stillCaptureHeight;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getRotation() {
        return rotation;
    }

    public int getFocusMode() {
        return focusMode;
    }

    public boolean isStabilization() {
        return stabilization;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /**
     * Width and height are set independently; nothing keeps the preview or camera sizes consistent
     * with each other.
     */
    public void setCameraWidth(int cameraWidth) { this.cameraWidth = cameraWidth; }
    public void setPreviewHeight(int previewHeight) { this.previewHeight = previewHeight; }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }
}
