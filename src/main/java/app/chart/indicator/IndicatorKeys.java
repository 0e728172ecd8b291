/*
 * Holds one shared list of indicator keys, inherited by IndicatorConfig and IndicatorDataSource.
 */
package app.chart.indicator;

import java.util.ArrayList;
import java.util.List;

public interface IndicatorKeys {

	List<String> mainIndicatorKeys = new ArrayList<String>() {
		{
			add("MA");
			add("BULL_BEAR");
			add("RAINBOW");
			add("TJQ");
			add("NINE_TRANS");
			add("MOOD_PERIOD");
			add("BBI");
		}
	};
}
