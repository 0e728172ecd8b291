/*
 * Offers an init method that does nothing when called.
 */
package app.security

/**
 * 无操作的初始化器。
 */
class EmptyInitializer {
    fun init() {
    }
}
