/*
 * Maps each dialect to a string value kept in a mutable field; setValue changes it on the single
 * shared enum constant, so every user sees the change.
 */
package app.speech

/**
 * 方言
 */
enum class Dialect {
    Chinese("mandarin"), //普通话
    Henan("henanese"),//河南话
    Guangdong("cantonese"),//广东话
    Shanghai("shanghainese"),//上海话
    Sichuan("Imz"),//四川话
    Nanjing("nankinese"),//南京话
    MinNan("minnanese"),//闽南话
    Changsha("changshanese");//长沙话

    private var value = ""

    constructor(value: String) {
        this.value = value
    }

    fun getValue(): String {
        return value
    }

    fun setValue(value: String) {
        this.value = value
    }
}
