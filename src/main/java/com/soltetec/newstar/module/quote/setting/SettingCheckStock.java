/*
 * Carries one stock's code, name, selected flag and pinned flag between Android components as a
 * Parcelable, and CREATOR hands each incoming parcel to the Parcel constructor.
 */
package com.soltetec.newstar.module.quote.setting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 股票
 */
public class SettingCheckStock implements Parcelable {
  public String code;//股票code
  public boolean selected;

  public String name;
  public boolean pinned;

  /**
   * Fields must be read in the same order writeToParcel writes them: code, selected, name, pinned.
   * Each boolean travels as one byte, and any nonzero byte means true.
   */
  public SettingCheckStock(Parcel in) {
    code = in.readString();
    selected = in.readByte() != 0;
    name = in.readString();
    pinned = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code);
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeString(name);
    dest.writeByte((byte) (pinned ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SettingCheckStock> CREATOR = new Creator<SettingCheckStock>() {
    @Override
    public SettingCheckStock createFromParcel(Parcel in) {
      return new SettingCheckStock(in);
    }

    @Override
    public SettingCheckStock[] newArray(int size) {
      return new SettingCheckStock[size];
    }
  };
}
