/*
 * Holds one process-wide Referer value in companion state, set either directly or from a
 * RefererProvider, and hands it out as a header name and value or as a single-entry map.
 */
package glide.headers

class RefererConfig {
    companion object {
        const val REFERER_HEADER = "Referer";

        /**
         * Stays empty until a setter runs, so any header built before then carries an empty
         * Referer.
         */
        private var referer: String = ""

        fun getRefererKey() = REFERER_HEADER

        fun getRefererValue() = referer

        fun setRefererFromOss(oss: RefererProvider) {
            setRefererValue(oss.getReferer())
        }

        /**
         * 设置referer
         */
        fun setRefererValue(value: String) {
            referer = value
        }

        /**
         * 获取请求头
         */
        fun getRefererHeaders(): HashMap<String, String> = hashMapOf(getRefererKey() to referer)

        /**
         * 获取请求头
         */
        fun getRefererMap(): HashMap<String, String> = hashMapOf(getRefererKey() to referer)
    }
}
