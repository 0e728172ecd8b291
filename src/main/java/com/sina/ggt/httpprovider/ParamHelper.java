/*
 * Exposes one static helper, getParams, that takes a ParameterGetter and gives back a raw Map. It
 * returns null for every input, so callers must handle a null map.
 */
package com.sina.ggt.httpprovider;

import java.util.Map;

public final class ParamHelper {

    public static Map getParams(ParameterGetter parameterGetter) {
        return null;
    }
}
