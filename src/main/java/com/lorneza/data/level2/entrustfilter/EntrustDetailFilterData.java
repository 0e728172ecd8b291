package com.lorneza.data.level2.entrustfilter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Filter the user picked for the Level-2 entrust detail list. A null list or bound means "no
 * filter". Prices are in thousandths (price x 1000), order sizes in shares. Passed in bundles as a
 * Serializable.
 */
public class EntrustDetailFilterData implements Serializable {
    public ArrayList<EntrustDetailPriceType> priceTypeList;
    public Long lowPriceNum;
    public Long highPriceNum;
    public ArrayList<EntrustDetailBillType> billTypeList;
    public Long lowBillNum;
    public Long highBillNum;
    public ArrayList<EntrustDetailDirectionType> directionTypeList;
    public ArrayList<EntrustDetailStatusType> statusTypeList;
}
