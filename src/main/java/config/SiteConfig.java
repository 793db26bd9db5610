package config;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

// The video sites of the current config, the current one and the home site among them
public final class SiteConfig {
    public static final SiteConfig instance = new SiteConfig();
    public final List<Site> items = new ArrayList<>();
    public Site current;
    public Site home;

    public List<Site> getItems() {
        return items;
    }

    public Site getCurrent() {
        return current;
    }

    public Site getHome() {
        return home;
    }
}
