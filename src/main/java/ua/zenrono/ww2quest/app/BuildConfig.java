package ua.zenrono.ww2quest.app;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.rodmytro.basicquiz";
    public static final String STORE_ID = "ua.zenrono.ww2quest";
}
