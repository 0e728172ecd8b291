package listener;

import com.github.mikephil.chartingmeta.data.Entry;
import com.nortevio.stock.chartmeta.model.IndexLabel;

import java.util.List;

/**
 * Receives the indicator labels (name and value spans) a chart view computed for the highlighted
 * entry, or for the latest one when entry is null, so the page can show them above the chart.
 * The chart views report through any of the three names; they all reach
 * {@link #onIndexLabels}.
 */
public interface IndexLabelCallback {

    void onIndexLabels(Entry entry, List<IndexLabel> labels);

    default void onLabelsUpdated(Entry entry, List<IndexLabel> labels) {
        onIndexLabels(entry, labels);
    }

    default void onDrawLabels(Entry entry, List<IndexLabel> labels) {
        onIndexLabels(entry, labels);
    }
}
