package com.soltetec.widget;

/**
 * Holds XML resource IDs. Pass them only to XML lookups: as plain ints they also compile wherever
 * a string ID is expected.
 */
public final class R$xml {
  public static final int alifb_provider_paths = 2131951616;

  public static final int filepaths = 2131951620;

  public static final int standalone_badge = 2131951624;

  public static final int standalone_badge_gravity_bottom_end = 2131951625;

  public static final int standalone_badge_gravity_bottom_start = 2131951626;

  public static final int standalone_badge_gravity_top_start = 2131951627;

  public static final int standalone_badge_offset = 2131951628;

  public static final int stock_number_keyboard = 2131951629;

  public static final int stock_word_keyboard = 2131951630;

  private R$xml() {
  }
}
