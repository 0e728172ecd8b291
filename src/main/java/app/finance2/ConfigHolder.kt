/*
 * A class whose single constructor takes an ignoreLoadingView flag.
 */
package app.finance2

class ConfigHolder {
    constructor(ignoreLoadingView: Boolean)
}
