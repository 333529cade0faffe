package de.landetro.settings;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "de.landetro.settings";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "envProduction";
  public static final String API_URL = "https://api.sample-app.example/";
}
