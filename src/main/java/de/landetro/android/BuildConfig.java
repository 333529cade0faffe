package de.landetro.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "envProduction";

  public static final String APPLICATION_ID = "de.landetro.android";

  public static final int VERSION_CODE = 11340;

  public static final String VERSION_NAME = "4.18.17";

  public static final String API_URL = "https://api.service.example/";
}
