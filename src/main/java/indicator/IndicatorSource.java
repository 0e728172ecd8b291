package indicator;

import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.LineType;

import java.util.List;

/**
 * An indicator's data per symbol, line type and FQ type: the input data handed in with
 * {@link #update}, and the index lines computed from it (see {@link IndicatorBase}).
 */
public interface IndicatorSource<T> {

    List<T> getData(String symbol, LineType lineType, FQType fqType);

    List<IndexLineData> getLines(String symbol, LineType lineType, FQType fqType);

    void update(String symbol, LineType lineType, List<T> data, FQType fqType);
}
