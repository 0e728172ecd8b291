/*
 * Reads and writes the saved keyboard status as an int in KvStore; reads return 1 when nothing is
 * stored.
 */
package keyboardpanel

import app.cache2.KvStore

fun getSaveStatus(): Int {
    return KvStore.getInt3("keyboard_file_name", "keyboard_save_status", 1)
}

fun setSaveStatus(status: Int) {
    KvStore.putInt3("keyboard_file_name", "keyboard_save_status", status)
}
