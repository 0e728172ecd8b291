/*
 * Maps each language to a locale-style code; the value is mutable, and setValue alters it for
 * every user of that constant.
 */
package app.speech

/**
 * 语种
 */
enum class Language {
    Chinese("zh_cn"), //中文
    English("en_us"),//英文
    Japanese("ja_jp"), //日语
    Korean("ko_kr"),//韩语
    Russian("ru-ru"),//俄语
    French("fr_fr"),//法语
    Spanish("es_es");//西班牙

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
