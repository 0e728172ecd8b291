/*
 * Parcelable message type whose status field holds a push switch, where 0 means on, 1 means off,
 * and null counts as off.
 */
package com.soltetec.user.data

import android.os.Parcel
import android.os.Parcelable

data class MessageTypeEntity(
    val code: String? = "",
    val name: String? = "",
    var status: Int? = 0,
    val iconUrl: String? = "",
    val msgInfo: MessageInfoEntity? = null
) : Parcelable {

  /**
   * 是否打开推送
   *
   * @return true为打开
   */
  fun isOpen(): Boolean {
    return status?.let {
      it == 0
    } ?: false
  }

  /**
   * 设置开关状态
   */
  fun setOpenStatus(status: Boolean) {
    this.status = if (status) 0 else 1
  }

  /**
   * 切换开关状态
   */
  fun switcher() {
    // When status is null, isOpen() returns false, so toggling sets status to 0 (on).
    status = if (isOpen()) 1 else 0
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(code)
    writeString(name)
    // Each nullable field gets a 0/1 presence marker before its value so that createFromParcel can
    // restore null; writeString handles null for code, name and iconUrl itself.
    if (status == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(status!!)
    }
    writeString(iconUrl)
    if (msgInfo == null) {
      writeInt(0)
    } else {
      writeInt(1)
      msgInfo.writeToParcel(this, flags)
    }
  }

  class Creator : Parcelable.Creator<MessageTypeEntity> {

    override fun createFromParcel(source: Parcel): MessageTypeEntity =
        MessageTypeEntity(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else MessageInfoEntity.CREATOR.createFromParcel(source)
        )

    override fun newArray(size: Int): Array<MessageTypeEntity?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageTypeEntity> = Creator()
  }
}
