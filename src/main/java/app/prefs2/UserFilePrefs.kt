/*
 * Keeps one virtual person setting as an integer in its own store named user_file_name. Reads
 * return 0 when nothing was saved.
 */
package app.prefs2

import app.kvstore.PrefsStore

class UserFilePrefs {

    companion object {

        private const val USER_FILE_NAME = "user_file_name"
        private const val USER_FILE_VIRTUAL_PERSONAL = "user_file_virtual_personal"

        /**
         * 获取虚拟人相关配置值
         */
        fun getVirtualPersonal(): Int {
            return PrefsStore(USER_FILE_NAME).getInt(USER_FILE_VIRTUAL_PERSONAL, 0)
        }

        /**
         * 保存虚拟人相关配置值
         */
        fun setVirtualPersonal(settingVersion: Int) {
            // The settingVersion value is stored as is, under the same key that getVirtualPersonal
            // reads.
            PrefsStore(USER_FILE_NAME).putInt(USER_FILE_VIRTUAL_PERSONAL, settingVersion)
        }
    }
}
