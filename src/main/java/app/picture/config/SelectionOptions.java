/*
 * Plain mutable holder of selector options such as counts, paging, layout values and text, all
 * public fields read through getters and, for some, written through setters.
 */
package app.picture.config;

/**
 * 选择器选项
 */
public class SelectionOptions {

    /**
     * Every int field starts at zero and every String field at null; enabled is the one field that
     * starts true, so a fresh instance reports itself enabled.
     */
    public int count = 0;
    public int status = 0;
    public int limit = 0;
    public boolean enabled = true;
    public int version = 0;

    public int left = 0;
    public int right = 0;
    /**
     * pageIndex, pageSize, offset and totalCount are independent; nothing here derives a page
     * count or checks that pageIndex stays within totalCount.
     */
    public int pageIndex = 0;
    public int totalCount = 0;
    public String label;
    public String path;

    public int spacing = 0;
    public String title;
    public int unit = 0;
    public int order = 0;
    public int mode = 0;
    public String hint;
    public int offset = 0;
    public int sortOrder = 0;
    public int pageSize = 0;
    public int quality = 0;
    public int radius = 0;
    public int timeout = 0;

    public int getCount() {
        return count;
    }

    /**
     * Stores the count as given, with no check against limit or totalCount, so a negative or
     * oversized value is kept.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public int getLimit() {
        return limit;
    }

    public int getVersion() {
        return version;
    }

    public int getMode() {
        return mode;
    }

    public int getOffset() {
        return offset;
    }

    public String getHint() {
        return hint;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getOrder() {
        return order;
    }

    public int getRadius() {
        return radius;
    }

    public int getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getLabel() {
        return label;
    }

    public int getUnit() {
        return unit;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Like the other setters, the value is stored without conversion or range checks.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
