/*
 * Plain holder for one grid day, filled elsewhere and read by MonthView: solar drives the day
 * number, the today check and selection, while lunar, term and the two holidays only feed the
 * small text line.
 */
package com.belromex.stock.abnormal.data;

/**
 * 日历中的一天：公历年月日、农历月日、节日、节气，以及它属于上月（0）、本月（1）还是下月（2）。
 */
public class DateBean {

    /** {year, month (1-12), day}. */
    private int[] solar;
    /** {lunar month, lunar day}, or the texts a caller put there instead. */
    private String[] lunar;
    private String lunarHoliday;
    private String solarHoliday;
    private String term;
    /** 0 previous month, 1 shown month, 2 next month. */
    private int type;

    public int[] getSolar() {
        return solar;
    }

    /**
     * Builds a new array each call, so an array taken earlier from getSolar, such as
     * CalendarView's selection, is not changed.
     */
    public void setSolar(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    public String[] getLunar() {
        return lunar;
    }

    public void setLunar(String[] lunar) {
        this.lunar = lunar;
    }

    public String getLunarHoliday() {
        return lunarHoliday;
    }

    public void setLunarHoliday(String lunarHoliday) {
        this.lunarHoliday = lunarHoliday;
    }

    public String getSolarHoliday() {
        return solarHoliday;
    }

    public void setSolarHoliday(String solarHoliday) {
        this.solarHoliday = solarHoliday;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
