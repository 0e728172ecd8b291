/*
 * Holds two int parameters and builds the string keys used to look them up.
 */
package com.nortevio.stock.chartmeta.model;

public class TalsaNorParameterType {
    public int parameterOne;
    public int parameterTwo;

    public TalsaNorParameterType(int mParameterOne, int mParameterTwo) {
        this.parameterOne = mParameterOne;
        this.parameterTwo = mParameterTwo;
    }

    /**
     * Example: parameters 5 and 10 give "5:10"; the request key adds "AMBITION", giving
     * "5:10AMBITION".
     */
    public String getTalsaNorParameterTypeKey() {
        return parameterOne + ":" + parameterTwo;
    }

    public String getTalsaNorParameterTypeRequestKey() {
        return getTalsaNorParameterTypeKey() + "AMBITION";
    }

    /**
     * A null line type adds nothing, so the key equals the base key. Otherwise the line type's
     * value field is appended.
     */
    public String getTalsaNorParameterTypeHashMapKey(LineType mLineType) {
        return getTalsaNorParameterTypeKey() + (mLineType == null ? "" : mLineType.value);
    }
}
