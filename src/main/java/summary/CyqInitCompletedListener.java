package summary;

import com.soltetec.newstar.module.quote.detail.individual.IndividualFragment;

/**
 * The individual-stock screen's listener for the chart's CYQ (chip distribution) set-up, passed to
 * ChartFragment.setOnCyqInitCompletedListener. It is bound to the fragment that created it; the
 * chart's listener type (chartcore.CyqInitCompletedListener) declares no callback yet.
 */
public class CyqInitCompletedListener implements chartcore.CyqInitCompletedListener {

    public final IndividualFragment fragment;

    public CyqInitCompletedListener(IndividualFragment fragment) {
        this.fragment = fragment;
    }
}
