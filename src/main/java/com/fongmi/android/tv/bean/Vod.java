package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

// A video of a site
public class Vod {
    private String siteKey;
    @SerializedName("vod_id")
    private final String vodId;
    @SerializedName("vod_name")
    private final String vodName;
    @SerializedName("vod_pic")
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

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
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
