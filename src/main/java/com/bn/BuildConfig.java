package com.bn;

/**
 * Automatic generated build configuration
 */
public final class BuildConfig {

	/**
	 * Base URL of web service
	 */
	public static final String webServiceBaseUrl = "https://scanner-app.example";

	/**
	 * Suffix of web service URL
	 * must contain '/' at the end
	 */
	public static final String webServiceUrlSuffix = "api/android/v6/";

	/**
	 * Support e-mail shown in about screen
	 */
	public static final String supportEmail = "support@scanner-app.example";
	
	/**
	 * Set to true if the user can change server URL
	 */
	public static final boolean allowChangeServer = false;

	/**
	 * If true "try demo" button is shown on the login screen
	 */
	public static final boolean showTryDemoButton = true;

	/**
	 * Supports signature showed in about screen
	 */
	public static final String supportEmailSignature = "John Sample";

	/**
	 * Application Id
	 */
	public static final String APPLICATION_ID = "com.belnovia.marduk";

	/**
	 * Application name
	 */
	public static final String AppName = "Barcodery";

	/**
	 * Build Type
	 */
	public static final String BUILD_TYPE = "release";

	/**
	 * Debug mode
	 */
	public static final boolean DEBUG = false;

	/**
	 * Flavor name
	 */
	public static final String FLAVOR = "production";

	/**
	 * Version Code
	 */
	public static final int VERSION_CODE = 644;

	/**
	 * Version Name
	 */
	public static final String VERSION_NAME = "6.4.4";

}
