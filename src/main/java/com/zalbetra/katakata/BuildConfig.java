package com.zalbetra.katakata;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
