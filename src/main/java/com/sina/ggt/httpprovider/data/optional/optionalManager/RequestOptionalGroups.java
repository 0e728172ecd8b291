/*
 * Group payload with name and stock list; its id field is named groupId, unlike id in
 * OptionalGroupList.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

import java.util.List;

public class RequestOptionalGroups {

    public int groupId;
    public String groupName;
    public List<OptionalBean> stockList;
}
