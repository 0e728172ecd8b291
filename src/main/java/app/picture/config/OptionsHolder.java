/*
 * Groups the picture selector's configuration objects on top of the library's style class. The
 * getters for basic, selection, style and camera settings return a fresh default object whenever
 * the field is null without storing it, so edits to that returned object are lost unless it is
 * assigned back to the field or passed to a setter; getAnimConfig instead creates the library
 * default once and keeps it.
 */
package app.picture.config;

/**
 * 全局选项持有者
 */
public class OptionsHolder extends com.luck.picture.lib.style.PictureSelectorStyle {
    public BasicConfig basicConfig;
    public CameraConfig cameraConfig;
    public StyleConfig styleConfig;
    public SelectionOptions selectionOptions;
    public AnimConfig animConfig;

    public BasicConfig getBasicConfig() {
        return basicConfig != null ? basicConfig : new BasicConfig();
    }

    public SelectionOptions getSelectionOptions() {
        return selectionOptions != null ? selectionOptions : new SelectionOptions();
    }

    public StyleConfig getStyleConfig() {
        return styleConfig != null ? styleConfig : new StyleConfig();
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig != null ? cameraConfig : new CameraConfig();
    }

    public AnimConfig getAnimConfig() {
        if (animConfig == null) {
            animConfig = AnimConfig.createDefault();
        }
        return animConfig;
    }

    public void setSelectionOptions(SelectionOptions selectionOptions) {
        this.selectionOptions = selectionOptions;
    }

    public void setStyleConfig(StyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }

    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public void setAnimConfig(AnimConfig animConfig) {
        this.animConfig = animConfig;
    }
}
