package com.draromex.audioselectorlib;

public final class R$plurals {
  /**
   * Type byte 0x0f marks plurals. Resolve with getQuantityString, which needs a count to pick a
   * form.
   */
  public static int hiad_dismiss_dilaog = 0x7f0f0000;

  public static int hiad_no_prompt_in_days = 0x7f0f0001;

  public static int hiad_reward_countdown = 0x7f0f0002;

  public static int mtrl_badge_content_description = 0x7f0f0003;

  private R$plurals() {}
}
