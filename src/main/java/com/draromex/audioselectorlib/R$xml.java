package com.draromex.audioselectorlib;

public final class R$xml {
  /**
   * Type byte 0x14 marks XML resources. Resources.getXml returns an XmlResourceParser for them.
   */
  public static int pangle_file_paths = 0x7f140000;

  public static int provide_file_path = 0x7f140001;

  private R$xml() {}
}
