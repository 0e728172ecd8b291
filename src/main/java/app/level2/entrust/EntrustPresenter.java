/*
 * Keeps level-2 order-book state for one view: the latest buy and sell price levels and the order
 * list of one level. updateTransInfo replaces the stored price levels and pushes them to the view.
 * updateEntrustLists either replaces the stored order list when fullFlag is 0 or merges the
 * incoming orders into it by form number. Subscribing, data requests and unsubscribing go straight
 * to the Level2DataSubject source. release detaches from the source and drops the view, after
 * which the update methods return at once.
 */
package app.level2.entrust;

import androidx.annotation.NonNull;

import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTransInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import chart3.EntrustPresenter.EntrustListener;
import app.tick.Level2DataSubject;
import app.tick.Level2Presenter;
import app.tick.Level2View;

public class EntrustPresenter implements Level2Presenter {

    /**
     * Latest non-empty buy and sell level lists from updateTransInfo; both are null until one
     * arrives.
     */
    public List<EntrustPriceLevel> buyLevels;
    public List<EntrustPriceLevel> sellLevels;
    /**
     * Order list on display; set by a fullFlag 0 update and afterwards changed in place by
     * mergeEntrusts.
     */
    public List<EntrustPriceLevel.EntrustListBean> lastEntrusts;
    public Level2View view;

    public Level2DataSubject source;
    /**
     * Starts at 0.5; setRatio changes it and asks the view to redraw the buy/sell ratio.
     */
    public float ratio = 0.5f;

    public EntrustPresenter(Level2DataSubject source, Level2View view) {
        this.source = source;
        this.view = view;
    }

    /**
     * Builds ten placeholder levels with price and total volume -1 and an empty order list, so no
     * positive price matches them.
     */
    public List<EntrustPriceLevel> createEmptyLevels() {
        List<EntrustPriceLevel> levels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            EntrustPriceLevel level = new EntrustPriceLevel();
            level.setTotalVol(-1L);
            level.setPrice(-1L);
            level.setEntrustList(new ArrayList<>());
            levels.add(level);
        }
        return levels;
    }

    public EntrustPriceLevel findLevelByPrice(long price, List<EntrustPriceLevel> levels) {
        for (EntrustPriceLevel level : levels) {
            if (level.getPrice() != null && level.getPrice() == price) {
                return level;
            }
        }
        return null;
    }

    /**
     * Searches the buy levels before the sell levels, so a price present in both returns the buy
     * level; levels with a null price are skipped.
     */
    public EntrustPriceLevel findLevelInLists(long price, List<EntrustPriceLevel> buyLevels, List<EntrustPriceLevel> sellLevels) {
        if (buyLevels != null) {
            for (EntrustPriceLevel level : buyLevels) {
                if (level.getPrice() != null && level.getPrice() == price) {
                    return level;
                }
            }
        }

        if (sellLevels != null) {
            for (EntrustPriceLevel level : sellLevels) {
                if (level.getPrice() != null && level.getPrice() == price) {
                    return level;
                }
            }
        }
        return null;
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public float getPreClose() {
        return source.getPreClose();
    }

    /**
     * A missing list or an out-of-range level gives 0, and on the bid side a null price also
     * becomes 0.
     */
    public Long getPriceAt(boolean isBid, int level) {
        if (isBid) {
            if (buyLevels != null && buyLevels.size() > level) return buyLevels.get(level).getPrice() == null ? 0L
                    : buyLevels.get(level).getPrice();
        } else {
            if (sellLevels != null && sellLevels.size() > level) return sellLevels.get(level).getPrice();
        }
        return 0L;
    }


    public void updateTransInfo(List<EntrustTransInfo> list) {
        if (view == null || list == null) {
            return;
        }
        // Entries are applied in order, so the last one with a non-empty side wins; a null or
        // empty side keeps the previous levels.
        for (EntrustTransInfo transInfo : list) {
            if (transInfo.getSellPriceLevels() != null && transInfo.getSellPriceLevels().size() > 0) {
                sellLevels = transInfo.getSellPriceLevels();
                view.showPriceLevels(false, transInfo.getSellPriceLevels());
            }
            if (transInfo.getBuyPriceLevels() != null && transInfo.getBuyPriceLevels().size() > 0) {
                buyLevels = transInfo.getBuyPriceLevels();
                view.showPriceLevels(true, transInfo.getBuyPriceLevels());
            }
        }
        // Detail and ratio are refreshed once after the loop, even when no entry changed anything.
        view.refreshEntrustDetail();
        view.showBuySellRatio();
    }

    public void updateEntrustLists(List<EntrustPriceLevel> entrusts) {
        if (view == null) {
            return;
        }
        for (EntrustPriceLevel entrustPriceLevel : entrusts) {
            if (entrustPriceLevel.getEntrustList() == null || entrustPriceLevel.getEntrustList().size() <= 0) {
                continue;
            }
            // A fullFlag of 0 replaces the stored list and shows it whole; any other or missing
            // flag is treated as a change set and merged into lastEntrusts.
            if (entrustPriceLevel.getFullFlag() != null
                    && entrustPriceLevel.getFullFlag() == 0) {
                lastEntrusts = entrustPriceLevel.getEntrustList();
                view.showEntrustDetail(
                        false,
                        entrustPriceLevel.getEntrustList(),
                        entrustPriceLevel.getTotalVol() == null ? 0 : entrustPriceLevel.getTotalVol());
                continue;
            }
            // Until a fullFlag 0 list has arrived, lastEntrusts is null, so the merge returns
            // early and the view is updated with null.
            mergeEntrusts(entrustPriceLevel, lastEntrusts);
            view.updateEntrustDetail(
                    false,
                    lastEntrusts,
                    entrustPriceLevel.getTotalVol() == null ? 0 : entrustPriceLevel.getTotalVol());
        }
    }

    /**
     * Merges incoming orders into entrusts in place, matched by form number: leftVol 0 removes an
     * order, a known form number updates volumes, time and big flag, anything else is appended.
     * Example: stored [A, B] with incoming [A leftVol 0, B leftVol 5, C] gives [B with leftVol 5,
     * C].
     */
    public final void mergeEntrusts(EntrustPriceLevel entrustPriceLevel,
                                    List<EntrustPriceLevel.EntrustListBean> entrusts) {
        if (entrusts == null) {
            return;
        }
        List<EntrustPriceLevel.EntrustListBean> shouldAddReceipts = new ArrayList<>();
        List<EntrustPriceLevel.EntrustListBean> shouldRemoveReceipts = new ArrayList<>();

        for (EntrustPriceLevel.EntrustListBean ne : entrustPriceLevel.getEntrustList()) {
            // A removal with no matching stored order is simply dropped and never appended.
            if (ne.getLeftVol() != null && ne.getLeftVol() == 0) {
                //已经删除的
                shouldRemoveReceipts.add(ne);
                continue;
            }

            boolean shouldAdd = true;

            for (EntrustPriceLevel.EntrustListBean le : entrusts) {
                if (ne.getFormNo() != null && le.getFormNo() != null && ne.getFormNo().equals(le.getFormNo())) {
                    //更新
                    le.setLeftVol(ne.getLeftVol());
                    le.setDealVol(ne.getDealVol());
                    le.setCancelVol(ne.getCancelVol());
                    le.setFormTime(ne.getFormTime());
                    le.setBigFlag(ne.getBigFlag());

                    shouldAdd = false;
                    break;
                }
            }
            if (shouldAdd) {
                //新增
                shouldAddReceipts.add(ne);
            }
        }

        //删除
        for (Iterator<EntrustPriceLevel.EntrustListBean> iterator = entrusts.iterator(); iterator.hasNext(); ) {
            EntrustPriceLevel.EntrustListBean val = iterator.next();
            for (int i = 0; i < shouldRemoveReceipts.size(); i++) {
                if (val.getFormNo() != null
                        && val.getFormNo().equals(shouldRemoveReceipts.get(i).getFormNo())) {
                    iterator.remove();
                }
            }
        }

        entrusts.addAll(shouldAddReceipts);

    }

    public void setView(Level2View view) {
        this.view = view;
    }

    /**
     * Calls the view directly, so it must not be used after release, which sets the view to null.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        view.showBuySellRatio();
    }

    public void subscribe(@NonNull EntrustListener listener) {
        source.subject(listener);
    }

    public void requestData() {
        source.subjectData();
    }

    public void unsubscribe(@NonNull EntrustListener listener) {
        source.unSubject(listener);
    }

    /**
     * Detaches from the source and drops the view; later update calls then stop at their null-view
     * check.
     */
    public void release() {
        source.unSubject();
        view = null;
    }

}
