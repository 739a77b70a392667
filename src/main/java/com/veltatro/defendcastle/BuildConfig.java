package com.veltatro.defendcastle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
