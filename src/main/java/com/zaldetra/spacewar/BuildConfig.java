package com.zaldetra.spacewar;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
