/*
 * Each to... method walks its input list once, builds one app object per message and copies its
 * fields through setters or public fields. Nested repeated fields go through the sibling methods:
 * toEntrustTransInfos and toEntrustTransInfoTop1s call toEntrustPriceLevels, which calls
 * toEntrustListBeans, and toPriceLevelTenInfos calls toPriceLevelsBeans. The class declares no
 * instance fields, so the one shared converter can serve every caller and keeps nothing between
 * calls.
 */
package converter;

import com.lorneza.app.stock.protobuf.quote.Level2OuterClass;
import com.lorneza.data.Tick;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTransInfo;
import com.lorneza.data.level2.EntrustTransInfoTop1;
import com.lorneza.data.level2.PriceLevelTenInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of Level-2 protobuf quote messages into the app's data objects, field by field
 * and without scaling (as QuotationMessageMapper does). Lists keep the server's order; a null
 * input gives an empty list, never null.
 */
public class ProtoListConverter {
    /**
     * Callers reach the conversions through this one instance; a new instance would behave the
     * same, since nothing is stored.
     */
    public static final ProtoListConverter converter = new ProtoListConverter();

    /** Level-2 deal ticks, delivered as the same Tick type as the ordinary tick list. */
    public List<Tick> toTicks(List<Level2OuterClass.DealTick> list) {
        // Created before the null check and returned as is, so a null input gives an empty list,
        // and a two-tick list gives two Ticks in the same order.
        List<Tick> ticks = new ArrayList<>();
        if (list != null) {
            for (Level2OuterClass.DealTick t : list) {
                Tick tick = new Tick();
                tick.id = t.getID();
                tick.time = t.getTime();
                tick.price = t.getPrice();
                tick.volume = t.getVolume();
                tick.property = t.getProperty();
                ticks.add(tick);
            }
        }
        return ticks;
    }

    public List<PriceLevelTenInfo> toPriceLevelTenInfos(List<Level2OuterClass.PriceLevelTenInfo> list) {
        List<PriceLevelTenInfo> infos = new ArrayList<>();
        if (list != null) {
            for (Level2OuterClass.PriceLevelTenInfo p : list) {
                PriceLevelTenInfo info = new PriceLevelTenInfo();
                // Protobuf repeated-field getters return an empty list rather than null, so a side
                // with no levels turns into an empty bean list here.
                info.setBuyPriceLevels(toPriceLevelsBeans(p.getBuyPriceLevelsList()));
                info.setSellPriceLevels(toPriceLevelsBeans(p.getSellPriceLevelsList()));
                infos.add(info);
            }
        }
        return infos;
    }

    public List<PriceLevelTenInfo.PriceLevelsBean> toPriceLevelsBeans(List<Level2OuterClass.PriceLevelsBean> list) {
        List<PriceLevelTenInfo.PriceLevelsBean> beans = new ArrayList<>();
        if (list != null) {
            for (Level2OuterClass.PriceLevelsBean b : list) {
                // Only the price and the left volume of each level are copied.
                PriceLevelTenInfo.PriceLevelsBean bean = new PriceLevelTenInfo.PriceLevelsBean();
                bean.setPrice(b.getPrice());
                bean.setLeftVol(b.getLeftVol());
                beans.add(bean);
            }
        }
        return beans;
    }

    public List<EntrustPriceLevel> toEntrustPriceLevels(List<Level2OuterClass.EntrustPriceLevel> list) {
        List<EntrustPriceLevel> levels = new ArrayList<>();
        if (list != null) {
            for (Level2OuterClass.EntrustPriceLevel l : list) {
                EntrustPriceLevel level = new EntrustPriceLevel();
                level.setPrice(l.getPrice());
                level.setTotalVol(l.getTotalVol());
                level.setFullFlag(l.getFullFlag());
                // Each price level carries its own order queue, so a level with three orders
                // becomes one EntrustPriceLevel holding three EntrustListBeans in server order.
                level.setEntrustList(toEntrustListBeans(l.getEntrustListList()));
                levels.add(level);
            }
        }
        return levels;
    }

    public List<EntrustPriceLevel.EntrustListBean> toEntrustListBeans(List<Level2OuterClass.EntrustListBean> list) {
        List<EntrustPriceLevel.EntrustListBean> beans = new ArrayList<>();
        if (list != null) {
            for (Level2OuterClass.EntrustListBean e : list) {
                EntrustPriceLevel.EntrustListBean bean = new EntrustPriceLevel.EntrustListBean();
                // For each order, the form number, its time, the left, dealt and cancelled volumes
                // and bigFlag are copied unchanged.
                bean.setFormNo(e.getFormNo());
                bean.setFormTime(e.getFormTime());
                bean.setLeftVol(e.getLeftVol());
                bean.setDealVol(e.getDealVol());
                bean.setCancelVol(e.getCancelVol());
                bean.setBigFlag(e.getBigFlag());
                beans.add(bean);
            }
        }
        return beans;
    }

    public List<EntrustTransInfo> toEntrustTransInfos(List<Level2OuterClass.EntrustTransInfo> list) {
        List<EntrustTransInfo> infos = new ArrayList<>();
        if (list != null) {
            for (Level2OuterClass.EntrustTransInfo t : list) {
                EntrustTransInfo info = new EntrustTransInfo();
                // fullFlag is kept for this message type; the Top1 conversion below does not copy
                // it.
                info.setFullFlag(t.getFullFlag());
                info.setBuyPriceLevels(toEntrustPriceLevels(t.getBuyPriceLevelsList()));
                info.setSellPriceLevels(toEntrustPriceLevels(t.getSellPriceLevelsList()));
                infos.add(info);
            }
        }
        return infos;
    }

    /** The Top1 push arrives as the same EntrustTransInfo message; only its two sides are kept. */
    public List<EntrustTransInfoTop1> toEntrustTransInfoTop1s(List<Level2OuterClass.EntrustTransInfo> list) {
        // Two messages in give two Top1 objects, each with its buy and sell levels converted
        // exactly as in toEntrustTransInfos.
        List<EntrustTransInfoTop1> infos = new ArrayList<>();
        if (list != null) {
            for (Level2OuterClass.EntrustTransInfo t : list) {
                EntrustTransInfoTop1 info = new EntrustTransInfoTop1();
                info.setBuyPriceLevels(toEntrustPriceLevels(t.getBuyPriceLevelsList()));
                info.setSellPriceLevels(toEntrustPriceLevels(t.getSellPriceLevelsList()));
                infos.add(info);
            }
        }
        return infos;
    }
}
