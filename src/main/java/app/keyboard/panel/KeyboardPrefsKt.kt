/*
 * Stores two integer keyboard settings under the "keyboard_file_name" MmkvStore file. Save status
 * defaults to 2, which makes the field tap open the key-record path, and input mode defaults to 1.
 */
@file:JvmName("KeyboardPrefsKt")

package app.keyboard.panel

import app.prefs2.MmkvStore

fun setKeyboardSaveStatus(data: Int) {
    MmkvStore.putInt2("keyboard_file_name", "keyboard_save_status", data)
}

fun getKeyboardSaveStatus(): Int {
    return MmkvStore.getInt2("keyboard_file_name", "keyboard_save_status", 2)
}

fun setKeyboardInputMode(data: Int) {
    MmkvStore.putInt2("keyboard_file_name", "keyboard_input_mode", data)
}

fun getKeyboardInputMode(): Int {
    return MmkvStore.getInt2("keyboard_file_name", "keyboard_input_mode", 1)
}
