package config;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

// The sites of the configuration and the current one.
public class SiteConfig {
    public final List<Site> items = new ArrayList<>();
    public Site current;

    public List<Site> getItems() {
        return items;
    }

    public Site getCurrent() {
        return current;
    }
}
