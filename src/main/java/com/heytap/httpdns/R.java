package com.heytap.httpdns;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public final class R {

  private R() {}

  public static final class string {

    public static final int app_name = 2131886532;

    private string() {}
  }
}
