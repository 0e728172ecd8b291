package app.miniprogram

/**
 * TEST uses the same value for pagePath and url.
 */
enum class MiniProgramPage(val originalID: String, val pagePath: String, val url: String) {
    TEST("MINI_PROGRAM_ORIGINAL_ID", "pages/topLine/index", "pages/topLine/index");
}
