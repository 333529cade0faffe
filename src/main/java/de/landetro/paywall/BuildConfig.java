package de.landetro.paywall;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "envProduction";

  public static final String API_URL = "https://api.backend.example/";

  public static final String trialProducts = "de.minddoc.premium.12.trial,de.minddoc.premium.6.trial,de.minddoc.premium.3.trial";

  public static final String trialProductsStaging = "de.minddoc.premium.12.devtrial,de.minddoc.premium.6.devtrial,de.minddoc.premium.3.devtrial";

  public static final String products = "de.minddoc.premium.12,de.minddoc.premium.6,de.minddoc.premium.3";

  public static final String LIBRARY_PACKAGE_NAME = "de.landetro.paywall";
}
