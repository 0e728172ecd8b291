/*
 * Lists the search result categories, each pairing a numeric index with a comma-separated type
 * string; for example, SUMMARY covers stock and plate.
 */
package com.soltetec.newstar.module.search;

public enum SearchResultType {
    SUMMARY(0, "stock,plate"),
    STOCK(1, "stock"),
    BK(2, "plate"),
    NEWS(3, "news"),
    DEPARTMENT(5, "department"),
    DRAGON_TIGER(6, "stock,department"),
    ANALYST(7, "analyst");

    public int index;
    public String type;

    SearchResultType(int index, String type) {
        this.index = index;
        this.type = type;
    }
}
