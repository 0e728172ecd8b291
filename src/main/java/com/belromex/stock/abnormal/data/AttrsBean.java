package com.belromex.stock.abnormal.data;

import java.util.Map;
import java.util.Set;

/**
 * 日历的配置：可显示的起止年月、可选日期范围、初始选中日期、可选日期集合和日期角标文字。
 */
public class AttrsBean {

    /** First shown month, {year, month}. */
    private int[] startDate = {1900, 1};
    /** Last shown month, {year, month}. */
    private int[] endDate = {2049, 12};
    /** First and last selectable day, {year, month, day}; null means unbounded. */
    private int[] disableStartDate;
    private int[] disableEndDate;
    /** Day selected at start, {year, month, day}; null selects nothing. */
    private int[] singleDate;
    /** Selectable days as "yyyy.MM.dd"; null means every day in range. */
    private Set<String> specifyDates;
    /** Text shown under a day instead of its lunar date, keyed "y.m.d" without padding. */
    private Map<String, String> specifyMap;

    public int[] getStartDate() {
        return startDate;
    }

    public void setStartDate(int[] startDate) {
        this.startDate = startDate;
    }

    public int[] getEndDate() {
        return endDate;
    }

    public void setEndDate(int[] endDate) {
        this.endDate = endDate;
    }

    public int[] getDisableStartDate() {
        return disableStartDate;
    }

    public void setDisableStartDate(int[] disableStartDate) {
        this.disableStartDate = disableStartDate;
    }

    public int[] getDisableEndDate() {
        return disableEndDate;
    }

    public void setDisableEndDate(int[] disableEndDate) {
        this.disableEndDate = disableEndDate;
    }

    public int[] getSingleDate() {
        return singleDate;
    }

    public void setSingleDate(int[] singleDate) {
        this.singleDate = singleDate;
    }

    public Set<String> getSpecifyDates() {
        return specifyDates;
    }

    public void setSpecifyDates(Set<String> specifyDates) {
        this.specifyDates = specifyDates;
    }

    public Map<String, String> getSpecifyMap() {
        return specifyMap;
    }

    public void setSpecifyMap(Map<String, String> specifyMap) {
        this.specifyMap = specifyMap;
    }
}
