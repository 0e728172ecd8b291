package com.nortevio.logutil;

public final class R$string {
  /**
   * Integer id of the app_name string resource. Code refers to it by name.
   */
  public static final int app_name = 2131755126;

  private R$string() {}
}
