/*
 * One group as returned in a list: numeric id, display name and the stocks it holds.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

import java.util.List;

public class OptionalGroupList {

    public int id;
    public String groupName;
    public List<OptionalBean> stockList;
}
