package config;

import live.LiveConfig;

// The app's live and site configurations.
public final class ConfigHolder {
    public static final LiveConfig live = new LiveConfig();
    public static final SiteConfig site = SiteConfig.instance;
}
