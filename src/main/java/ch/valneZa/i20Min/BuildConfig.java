package ch.valneZa.i20Min;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.valneZa.i20Min";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "de";
  public static final int VERSION_CODE = 35861;
  public static final String VERSION_NAME = "24.10.0";
  public static final boolean IS_DEV_ENV = false;
  public static final boolean IS_HMS = false;
}
