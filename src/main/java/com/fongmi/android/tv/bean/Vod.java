package com.fongmi.android.tv.bean;

// A video of a site
public class Vod {
    private final String siteKey;
    private final String vodId;
    private final String vodName;
    private final String vodPic;

    public Vod(String siteKey, String vodId, String vodName, String vodPic) {
        this.siteKey = siteKey;
        this.vodId = vodId;
        this.vodName = vodName;
        this.vodPic = vodPic;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }
}
