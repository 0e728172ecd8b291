/*
 * Stores one instrument's descriptive info as an ActiveAndroid row in tab_va_kline_info and serves
 * as the parent of its bars in the HK, HS and US K-line tables. It converts to and from
 * CategoryInfo, keeping lineType as its string value. Its three query methods load the bars whose
 * _info column points at this row.
 */
package com.nortevio.stock.vachart.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;

import java.util.List;

@Table(name = "tab_va_kline_info")
public class VAKLineInfo extends Model {

    @Column(name = "_info_id")
    public String id;

    @Column(name = "_category_id")
    public String categoryId;

    @Column(name = "_nickname")
    public String nickName;

    @Column(name = "_name")
    public String name;

    @Column(name = "_pre_close")
    public float preClose;

    @Column(name = "_type")
    public int type;

    @Column(name = "_ei")
    public int ei;

    /**
     * Holds LineType.value; toCategoryInfo converts it back with LineType.fromValue.
     */
    @Column(name = "_line_type")
    public String lineType;

    /**
     * Null gives null. A non-null argument must have a non-null lineType, because its value is
     * read.
     */
    public static VAKLineInfo fromCategoryInfo(CategoryInfo categoryInfo){
        if(categoryInfo != null){
            VAKLineInfo lineInfo = new VAKLineInfo();
            lineInfo.id = categoryInfo.id;
            lineInfo.name = categoryInfo.name;
            lineInfo.nickName = categoryInfo.nickname;
            lineInfo.preClose = categoryInfo.preClose;
            lineInfo.type = categoryInfo.type;
            lineInfo.ei = categoryInfo.ei;
            lineInfo.lineType = categoryInfo.lineType.value;
            return lineInfo;
        }else{
            return null;
        }
    }

    /**
     * getId() is ActiveAndroid's row id, not the string id field, and it is what each bar's _info
     * column refers to. It is null until the row has been saved, so call this on a saved row. Only
     * bars with the given fqType are returned, ordered by ascending _trade_date, oldest first.
     */
    public List<VAHKKLineData> getHKDatas(int fqType){
        return new Select()
                .from(VAHKKLineData.class)
                .where("_info=?", getId())
                .and("_fq_type=?", fqType)
                .orderBy("_trade_date asc")
                .execute();
    }

    /**
     * The same query against the HS bar table.
     */
    public List<VAHSKLineData> getHSDatas(int fqType){
        return new Select()
                .from(VAHSKLineData.class)
                .where("_info=?", getId())
                .and("_fq_type=?", fqType)
                .orderBy("_trade_date asc")
                .execute();
    }

    /**
     * The same query against the US bar table.
     */
    public List<VAUSKLineData> getUSDatas(int fqType){
        return new Select()
                .from(VAUSKLineData.class)
                .where("_info=?", getId())
                .and("_fq_type=?", fqType)
                .orderBy("_trade_date asc")
                .execute();
    }

    public CategoryInfo toCategoryInfo(){
        CategoryInfo categoryInfo = new CategoryInfo();
        categoryInfo.id = this.id;
        categoryInfo.name = this.name;
        categoryInfo.nickname = this.nickName;
        categoryInfo.preClose = this.preClose;
        categoryInfo.type = this.type;
        categoryInfo.ei = this.ei;
        categoryInfo.lineType = LineType.fromValue(this.lineType);
        return categoryInfo;
    }

    /**
     * Overwrites every column except the row link. Nothing is saved here.
     */
    public void updateData(CategoryInfo categoryInfo){
        if(categoryInfo == null){
            // A null argument is replaced by a new CategoryInfo, so each field takes that object's
            // defaults rather than keeping its old value.
            categoryInfo = new CategoryInfo();
        }
        this.id = categoryInfo.id;
        this.nickName = categoryInfo.nickname;
        this.name = categoryInfo.name;
        this.preClose = categoryInfo.preClose;
        this.type = categoryInfo.type;
        this.ei = categoryInfo.ei;
        this.lineType = categoryInfo.lineType.value;
    }
}
