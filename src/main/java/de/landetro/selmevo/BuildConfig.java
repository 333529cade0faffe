package de.landetro.selmevo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "de.landetro.selmevo";
  public static final String BUILD_TYPE = "release";
  public static final String API_URL = "https://api.service.example/";
  public static final String FLAVOR = "envProduction";
}
