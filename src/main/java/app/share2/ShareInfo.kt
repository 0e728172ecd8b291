/*
 * Supplies the signed-in user's token, identifiers and profile fields as nullable strings, plus an
 * integer share type.
 */
package app.share2

/**
 * The signed-in user's fields (see app.module.UserServiceImpl.UserInfoProvider).
 */
interface ShareInfo {
    fun getToken(): String?
    fun getUnionId(): String?
    fun getMd5Phone(): String?
    fun getUsername(): String?
    fun getHeadImage(): String?
    fun getPhone(): String?
    fun getShareType(): Int
}
