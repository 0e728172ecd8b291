/*
 * Holds a response envelope with a status code, error message, timestamp and a list of person
 * records. Each record has a name, duty, introduction, work and leave dates, held stock count and
 * reward.
 */
package com.sina.ggt.httpprovidermeta;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HsCompanyMasterResult {

  public int code;
  public String errorMessage;
  public long timestamp;
  public List<HsCompanyMaster> data;

  public static class HsCompanyMaster {

    public String name;
    public String duty;
    public String introduction;
    public String workDate;
    public String leaveDate;
    /**
     * Gson fills this field from the JSON key hold_stock_num, not from the field name.
     */
    @SerializedName("hold_stock_num")
    public double holdStockNum;
    public double reward;

    /**
     * Sets only name, duty and holdStockNum; the other fields stay null, and reward stays 0.
     */
    public HsCompanyMaster(String name, String duty, double holdStockNum) {
      this.name = name;
      this.duty = duty;
      this.holdStockNum = holdStockNum;
    }
  }
}
