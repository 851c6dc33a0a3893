package com.draromex.audioselectorlib;

public final class R$raw {
  /**
   * Type byte 0x10 marks raw resources. Read the file through Resources.openRawResource with this
   * ID.
   */
  public static int zeus_keep_res_live = 0x7f100000;

  private R$raw() {}
}
