package ralbetix.player.com.ralbetix.player;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "ralbetix.player.com.ralbetix";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "RALBETIX-PRO";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
