package com.nortevio.stock.chartmeta.util;

import android.text.TextUtils;

import org.nfunk.jep.JEP;

/**
 * Evaluates a JEP formula with the given value bound to the named variable.
 * Falls back to the value itself when the result is zero, infinite or cannot be computed.
 */
public class FormulaEvaluator {

    /**
     * An empty formula or parameter returns origin. Any exception falls back to origin.
     */
    public static double evaluateFormula(Float origin, String formula, String parameter) {
        try {
            if (!TextUtils.isEmpty(formula) && !TextUtils.isEmpty(parameter)) {
                JEP jepCal = new JEP();
                jepCal.addVariable(parameter, origin.floatValue());
                jepCal.parseExpression(formula);
                double result = jepCal.getValue();
                // A zero result counts as failure, so a formula that really yields 0 also returns
                // origin.
                if (result == 0 || Double.isInfinite(result) || Double.isNaN(result)) {
                    return origin.floatValue();
                }
                return result;
            }
        }
        catch (Exception e) {
            return origin.floatValue();
        }
        return origin;
    }
}
