package com.belnovia.marduk;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.belnovia.marduk";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 141;

  public static final String VERSION_NAME = "8.4.1";

  public static final boolean showSignUpButton = true;

  public static final boolean showTryDemoButton = true;

  public static final String webServiceBaseUrl = "https://webservice.example";

  public static final String webServiceUrlSuffix = "api/android/v4/";

  public static final boolean useUserCustomWebServiceUrl = false;
}
