/*
 * Holds a single integer date_type behind a getter and setter.
 */
package com.belromex.stock.finance.data;

public class LibHsFinancialBusinessYear {

    private int date_type ;

    public int getDate_type() {
        return date_type;
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }
}
