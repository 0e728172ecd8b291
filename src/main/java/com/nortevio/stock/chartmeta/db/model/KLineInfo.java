/*
 * Stores the header of one chart series, such as its name and previous close, as an ActiveAndroid
 * row, and converts it to and from CategoryInfo. The get methods for the HK, HS and US tables each
 * load the bars whose info column points at this row, one bar table per market class. They filter
 * by adjustment type and sort by trade date.
 */
package com.nortevio.stock.chartmeta.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;

import java.util.List;

@Table(name = "tab_kline_info_meta")
public class KLineInfo extends Model {
    @Column(name = "_info_id")
    public String id;
    @Column(name = "_category_id")
    public String categoryId;
    @Column(name = "_name")
    public String name;
    @Column(name = "_nickname")
    public String nickName;
    @Column(name = "_type")
    public int type;
    @Column(name = "_pre_close")
    public float preClose;
    @Column(name = "_ei")
    public int ei;
    @Column(name = "_line_type")
    public String lineType;


    /**
     * Null in gives null out; lineType is kept as the enum's value string, which toCategoryInfo
     * turns back into a LineType.
     */
    public static KLineInfo fromCategoryInfo(CategoryInfo info) {
        if (info != null) {
            KLineInfo lineInfo = new KLineInfo();
            lineInfo.id = info.id;
            lineInfo.name = info.name;
            lineInfo.nickName = info.nickname;
            lineInfo.preClose = info.preClose;
            lineInfo.type = info.type;
            lineInfo.ei = info.ei;
            lineInfo.lineType = info.lineType.value;
            return lineInfo;
        }
        return null;
    }

    public List<HKKLineData> getHKDatas(int fqType){
        // Matches rows whose _info column holds this row's id and whose _fq_type equals fqType,
        // ordered by _trade_date ascending, so the list runs from oldest to newest and bars stored
        // with date 0 come first. Example: with fqType 1 only bars saved with fqType 1 are
        // returned.
        return new Select().from(HKKLineData.class).where("_info=?",getId()).and("_fq_type=?", fqType).orderBy("_trade_date asc").execute();
    }
    /**
     * Same filter and ordering as getHKDatas, over the HS bar table.
     */
    public List<HSKLineData> getHSDatas(int fqType){
        return new Select().from(HSKLineData.class).where("_info=?",getId()).and("_fq_type=?", fqType).orderBy("_trade_date asc").execute();
    }
    /**
     * Same filter and ordering as getHKDatas, over the US bar table.
     */
    public List<USKLineData> getUSDatas(int fqType){
        return new Select().from(USKLineData.class).where("_info=?",getId()).and("_fq_type=?", fqType).orderBy("_trade_date asc").execute();
    }

    public CategoryInfo toCategoryInfo(){
        CategoryInfo categoryInfo = new CategoryInfo();
        categoryInfo.id = id;
        categoryInfo.name = name;
        categoryInfo.nickname = nickName;
        categoryInfo.preClose = preClose;
        categoryInfo.type = type;
        categoryInfo.ei = ei;
        categoryInfo.lineType = LineType.fromValue(lineType);
        return categoryInfo;
    }

    public KLineInfo(){}

    /**
     * A null argument is replaced by a fresh CategoryInfo, so its default values overwrite the
     * fields copied here instead of leaving the row unchanged, unlike the bar classes' updateData.
     */
    public void updateData(CategoryInfo categoryInfo){
        if (categoryInfo == null){
            categoryInfo = new CategoryInfo();
        }
        id = categoryInfo.id;
        nickName = categoryInfo.nickname;
        name = categoryInfo.name;
        preClose = categoryInfo.preClose;
        type = categoryInfo.type;
        ei = categoryInfo.ei;
        lineType = categoryInfo.lineType.value;
    }
}
