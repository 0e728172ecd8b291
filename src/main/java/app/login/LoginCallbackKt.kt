/*
 * Creates a ConfigurableLoginCallback and configures it with the given block.
 */
package app.login

fun build(block: ConfigurableLoginCallback.() -> Unit): ConfigurableLoginCallback {
    return ConfigurableLoginCallback().apply(block)
}
