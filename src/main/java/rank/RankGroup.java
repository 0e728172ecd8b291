package rank;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Header row of one quote ranking (view type 1 of QuoteAdapter): its title, and the ranking's rows,
 * which the adapter inserts below it on expand and takes out on collapse.
 */
public class RankGroup implements MultiItemEntity, IExpandable<RankItem> {

    public String title;
    public List<RankItem> items = new ArrayList<>();
    private boolean expanded;

    public RankGroup(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<RankItem> getSubItems() {
        return items;
    }
}
