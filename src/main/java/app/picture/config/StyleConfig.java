/*
 * Plain mutable holder of grid layout, thumbnail, crop, compression, camera, video and paging
 * settings for the picture selector, with no logic beyond reading and writing fields. Every field
 * is public, so getters and setters are a second route to the same values, and fields without a
 * setter are written directly. Nothing validates or links fields; selectionLimit, maxSelectable
 * and minCount, for example, are stored separately and no method keeps them in order.
 */
package app.picture.config;

/**
 * 样式配置
 */
public class StyleConfig {
    /**
     * Numeric fields start at zero, booleans at false and String and array fields at null, so a
     * caller reading them before they are set must handle those defaults.
     */
    public int itemWidth;
    public int itemHeight;
    public boolean animateEnabled;
    public int rotationAngle;
    public int itemSpacing;
    public int maxSelectable;
    /**
     * The four int arrays are held by reference; their getters hand back the same array, so
     * writing into a returned array changes this configuration.
     */
    public int[] cropArray;
    public int padding;
    public int thumbnailWidth;
    public int thumbnailSize;
    public int[] ratioArray;
    public int imageWidth;
    public int columnSpacing;
    public int minCount;
    public String imagePath;
    public int gridColumns;
    public int compressQuality;
    public int margin;
    /**
     * cropWidth, cropHeight, cropType and cropOffset are separate values; no ratio between width
     * and height is computed or enforced here.
     */
    public int cropWidth;
    public int lineSpacing;
    public int thumbnailHeight;
    public int[] sizeList;
    public int imageHeight;
    public int[] ratioList;
    public int pageCount;
    public int scrollPosition;
    public int currentPage;
    public int previewWidth;
    public int themeId;
    public boolean showOriginal;
    public boolean dragEnabled;
    public boolean multiSelect;
    public int spanCount;
    public int cropType;
    public String title;
    public int cropOffset;
    public int resultCode;
    public int requestCode;
    /**
     * minVideoCount and the video duration bounds are stored as given; nothing checks that
     * minVideoDuration is below maxVideoDuration or that either is positive.
     */
    public int minVideoCount;
    public int selectionLimit;
    public boolean compressEnabled;
    public boolean cameraEnabled;
    public int minVideoDuration;
    public String compressPath;
    public int lastPosition;
    public int sortType;
    public int pageOffset;
    public int maxVideoDuration;
    public String hint;
    public int cameraTitle;
    public int cropHeight;
    public int videoQuality;
    /**
     * Starts false, so preview stays off unless a caller sets it.
     */
    public boolean previewEnabled = false;

    public int getThemeId() {
        return themeId;
    }

    public int getCropType() {
        return cropType;
    }

    public int getSelectionLimit() {
        return selectionLimit;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public String getTitle() {
        return title;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getCropOffset() {
        return cropOffset;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getMinVideoCount() {
        return minVideoCount;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public int getSortType() {
        return sortType;
    }

    public String getHint() {
        return hint;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public int getCameraTitle() {
        return cameraTitle;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isAnimateEnabled() {
        return animateEnabled;
    }

    public boolean isShowOriginal() {
        return showOriginal;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public int getColumnSpacing() {
        return columnSpacing;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Setting the minimum leaves maxVideoDuration alone; that field has no setter and is assigned
     * through the field itself.
     */
    public void setMinVideoDuration(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }

    public int getCompressQuality() {
        return compressQuality;
    }

    /**
     * Changing selectionLimit leaves maxSelectable untouched; the two fields are kept separately.
     */
    public void setSelectionLimit(int selectionLimit) {
        this.selectionLimit = selectionLimit;
    }

    public int getGridColumns() {
        return gridColumns;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    public int getMargin() {
        return margin;
    }

    public void setMinVideoCount(int minVideoCount) {
        this.minVideoCount = minVideoCount;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * The path is stored as given, including null or an empty string.
     */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getPadding() {
        return padding;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    /**
     * Returns the array itself, or null if it was never assigned.
     */
    public int[] getRatioArray() {
        return ratioArray;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public void setCameraTitle(int cameraTitle) {
        this.cameraTitle = cameraTitle;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public int[] getRatioList() {
        return ratioList;
    }

    /**
     * currentPage, pageCount, pageOffset and scrollPosition are stored independently, so
     * currentPage is not clamped to pageCount.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int[] getCropArray() {
        return cropArray;
    }

    public int getMaxSelectable() {
        return maxSelectable;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int[] getSizeList() {
        return sizeList;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Returns whatever setMinVideoDuration or a direct field write stored, or zero if neither ran.
     */
    public int getMinVideoDuration() {
        return minVideoDuration;
    }
}
