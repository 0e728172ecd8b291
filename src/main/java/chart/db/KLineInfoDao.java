/*
 * Keeps one KLineInfo row per category id and line type using ActiveAndroid. saveOrInsert first
 * looks up the row for that pair. If it exists, the row is refreshed from the CategoryInfo and
 * saved. Otherwise a new row is built from the CategoryInfo, stamped with the category id and the
 * line type value, and saved.
 */
package chart.db;

import com.activeandroid.query.Select;
import com.nortevio.stock.chartmeta.db.model.KLineInfo;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;

public class KLineInfoDao {

    public KLineInfo findByCategory(String categoryId, LineType lineType) {
        return new Select().from(KLineInfo.class)
                .where(" _category_id=?", categoryId)
                .and(" _line_type=?", lineType.value)
                .executeSingle();
    }

    /**
     * Returns null without saving anything when categoryInfo is null.
     */
    public KLineInfo insertFromCategory(CategoryInfo categoryInfo, String categoryId, LineType lineType) {
        if (categoryInfo != null) {
            KLineInfo o = KLineInfo.fromCategoryInfo(categoryInfo);
            o.categoryId = categoryId;
            o.lineType = lineType.value;
            o.save();
            return o;
        }
        return null;
    }


    public KLineInfo saveOrInsert(CategoryInfo category, String categoryId, LineType lineType) {
        KLineInfo updateExisting = updateExisting(category, categoryId, lineType);
        if (updateExisting == null) {
            return insertFromCategory(category, categoryId, lineType);
        }
        return updateExisting;
    }

    public KLineInfo updateExisting(CategoryInfo newInfo, String categoryId, LineType lineType) {
        KLineInfo existing = findByCategory(categoryId, lineType);
        if (existing != null) {
            existing.updateData(newInfo);
            existing.save();
        }
        return existing;
    }
}
