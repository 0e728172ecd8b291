package com.soltetec.thirdlib;

public final class R$plurals {
  /**
   * This is a plurals resource, so resolve it with a quantity, for example through
   * Resources.getQuantityString.
   */
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
