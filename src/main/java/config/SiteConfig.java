package config;

import com.fongmi.android.tv.bean.Site;

// The video sites of the current config and the home site among them
public final class SiteConfig {
    public static final SiteConfig instance = new SiteConfig();
    public Site home;

    public Site getHome() {
        return home;
    }
}
