/*
 * Callback interface that hands an implementer a list of IndexLabel objects.
 */
package chart.listener;

import com.nortevio.stock.chartmeta.model.IndexLabel;

import java.util.List;

public interface OnLabelsChangedListener {
    void onLabelsChanged(List<IndexLabel> labels);
}
