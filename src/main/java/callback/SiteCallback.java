package callback;

import com.fongmi.android.tv.bean.Site;

// Told the site chosen in the site dialog
public interface SiteCallback {
    void setSite(Site item);
}
