/*
 * Plain data holder for a title, a subtitle, a tag, a position index, a label array and one RGB
 * triple. All fields are public and are also reachable through getters and setters.
 */
package ui.style;

public class ColorLabelItem {
    public String title;
    public String subtitle;
    public String tag;
    public int index;
    public String[] labels;
    public int[] rgbValues;

    public ColorLabelItem() {}

    public String[] getLabels() {
        return labels;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int[] getRgbValues() {
        return rgbValues;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public int getIndex() {
        return index;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Builds a new three-element array in red, green, blue order. Values are stored as given, with
     * no check against the 0 to 255 range.
     */
    public void setRgbValues(int r, int g, int b) {
        this.rgbValues = new int[]{r, g, b};
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
