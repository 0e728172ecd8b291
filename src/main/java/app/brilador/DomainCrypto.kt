package app.brilador

import app.common.AesUtil

/**
 * Decrypts the `data` field of the gateway's domain-config answer (hex AES/CBC text) into the
 * V2 domain JSON that DomainSwitcher.parseV2Domains reads.
 *
 * The key and IV are not part of the source tree; they are placeholders here the same way
 * WechatHelper.toSecureParam carries them. With a key that is not 16 characters long
 * AesUtil.decryptAesCbc answers null, so the stored domains stay as they were.
 */
object DomainCrypto {
    private const val DOMAIN_AES_KEY = "YOUR_AES_KEY"
    private const val DOMAIN_AES_IV = "YOUR_AES_IV"

    @JvmStatic
    fun decrypt(data: String?): String? {
        if (data.isNullOrEmpty()) return null
        return AesUtil.decryptAes(data, DOMAIN_AES_KEY, DOMAIN_AES_IV)
    }
}
