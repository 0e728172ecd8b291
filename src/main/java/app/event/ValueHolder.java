/*
 * Carries an integer code with an optional map of string or integer parameters; each constructor
 * sets at most one map and leaves the other null.
 */
package app.event;

import java.util.HashMap;

public class ValueHolder {
    public int code;
    public HashMap<String, String> stringParams;
    public HashMap<String, Integer> integerParams;

    public ValueHolder(int code) {
        this.code = code;
    }
    public ValueHolder(int code, HashMap<String, Integer> params) {
        this.code = code;
        this.integerParams = params;
    }
    public ValueHolder(HashMap<String, String> params, int code) {
        this.stringParams = params;
        this.code = code;
    }
}
