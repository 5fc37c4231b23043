package app.buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.vungle.ads";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 70302;
  public static final String VERSION_NAME = "7.3.2";
  public static final String OMSDK_PARTNER_NAME = "Vungle";
}
