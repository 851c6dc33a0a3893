package com.draromex.audioselectorlib;

public final class R$mipmap {
  /**
   * Type byte 0x0e marks mipmap IDs. Entries skip from 0x14 to 0x1d, so don't derive IDs
   * arithmetically.
   */
  public static int all_image_error = 0x7f0e000e;

  public static int all_image_place = 0x7f0e000f;

  public static int audio_recorder_dialog_start = 0x7f0e0010;

  public static int audio_recorder_dialog_stop = 0x7f0e0011;

  public static int audio_select_item_icon = 0x7f0e0012;

  public static int audio_select_item_start = 0x7f0e0013;

  public static int audio_select_item_stop = 0x7f0e0014;

  public static int launcher = 0x7f0e001d;

  public static int live_loading = 0x7f0e001e;

  public static int live_loading_cancel = 0x7f0e001f;

  public static int native_ad_adapter_item_normal_menu = 0x7f0e003b;

  public static int native_ad_adapter_item_normal_view = 0x7f0e003c;

  private R$mipmap() {}
}
