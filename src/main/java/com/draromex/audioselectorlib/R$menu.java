package com.draromex.audioselectorlib;

public final class R$menu {
  /**
   * Type byte 0x0d marks menu IDs. Inflate this one with a MenuInflater.
   */
  public static int audio_select = 0x7f0d0000;

  private R$menu() {}
}
