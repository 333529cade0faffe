package de.landetro.discover;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "de.landetro.discover";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "envProduction";
  public static final String API_URL = "https://api.service.example/";
}
