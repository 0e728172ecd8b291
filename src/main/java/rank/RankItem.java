package rank;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nortevio.ngt.quotation.data.RankResult;

/**
 * One stock row of a quote ranking (view type 2 of QuoteAdapter). title is the ranking's title,
 * which picks the value shown (change, amplitude or turnover); hidden hides the row's divider.
 */
public class RankItem implements MultiItemEntity {

    public String title;
    public RankResult rank;
    public boolean hidden;

    public RankItem(String title, RankResult rank) {
        this.title = title;
        this.rank = rank;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
