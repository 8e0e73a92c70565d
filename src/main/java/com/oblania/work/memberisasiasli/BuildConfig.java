package com.oblania.work.memberisasiasli;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.oblania.work.memberisasiasli";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.1.17";
  public static final String BASE_URL = "https://backend-host.example/api/";
  public static final String IMAGE_URL = "https://backend-host.example/storage/";
}
