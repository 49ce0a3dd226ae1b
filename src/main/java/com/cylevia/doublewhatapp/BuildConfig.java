package com.cylevia.doublewhatapp;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
