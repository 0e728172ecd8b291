/*
 * Supplies a LineType on request.
 */
package app.chart3;

import com.nortevio.stock.chartmeta.model.LineType;

public interface LineTypeProvider {

    LineType getLineType();
}
