package app.chart.indicator;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.LineType;
import com.github.mikephil.chartingmeta.data.CandleDataSet;

import java.util.List;

/**
 * T is the element type of the lists stored, updated and rendered by one indicator.
 */
public interface IndicatorDataSource<T> extends IndicatorKeys {

	/**
	 * @param tag      标记
	 * @param lineType 刷新的数据周期
	 * @param fqType   复权
	 */
	void refresh(String tag, LineType lineType, FQType fqType);
	/**
	 * @param tag      标记
	 * @param lineType 数据周期
	 * @param fqType   复权
	 */
	List<T> getData(String tag, LineType lineType, FQType fqType);

	/**
	 * @param tag      标记
	 * @param lineType 数据周期
	 * @param dataList 保存的数据
	 * @param fqType   复权
	 */
	void saveData(String tag, LineType lineType, List<T> dataList, FQType fqType);

	/**
	 * @param tag      标记
	 * @param lineType 更新的数据周期
	 * @param dataList 更新的数据
	 * @param fqType   复权
	 */
	void updateData(String tag, LineType lineType, List<T> dataList, FQType fqType);

	/**
	 * @param dataIndex             开始index
	 * @param prepareDataSize       准备数据长度
	 * @param lineType                数据周期
	 * @param fqType                  复权
	 */
	List<CandleDataSet> getCandleDataSets(int dataIndex, int prepareDataSize, CategoryInfo categoryInfo,
	                                      LineType lineType, FQType fqType);

	/**
	 * @param dataIndex             开始index
	 * @param prepareDataSize       准备数据长度
	 */
	List<CandleDataSet> buildCandleDataSets(int dataIndex, int prepareDataSize, CategoryInfo categoryInfo,
											LineType lineType, FQType fqType, List<T> dataList);

	/**
	 * Parameter is named tab, not tag.
	 */
	List<IndexLineData> getIndexLines(String tab, LineType lineType, FQType fqType);

}
