package config;

import com.fongmi.android.tv.bean.Site;

import data.BaseDao;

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

    // The site of a key, or null
    public Site getSite(String key) {
        for (Site site : items) if (site.getKey().equals(key)) return site;
        return null;
    }

    // The sites of a loaded config: home is the saved home key's site, else the first
    public void setItems(List<Site> sites) {
        items.clear();
        items.addAll(sites);
        Site saved = getSite(BaseDao.getString("home", null));
        current = home = saved != null || sites.isEmpty() ? saved : sites.get(0);
    }

    // The chosen home site, saved by its key
    public void setHome(Site site) {
        current = home = site;
        BaseDao.putString("home", site.getKey());
    }
}
