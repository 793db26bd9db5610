package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// A video of a site
public class Vod {
    private String siteKey;
    @SerializedName("vod_id")
    private final String vodId;
    @SerializedName("vod_name")
    private final String vodName;
    @SerializedName("vod_pic")
    private final String vodPic;
    // the detail's flags joined by $$$, and their episodes in the same places
    @SerializedName("vod_play_from")
    private String vodPlayFrom;
    @SerializedName("vod_play_url")
    private String vodPlayUrl;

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

    public List<Flag> getFlags() {
        String[] flags = vodPlayFrom.split("\\$\\$\\$"), urls = vodPlayUrl.split("\\$\\$\\$");
        List<Flag> items = new ArrayList<>();
        for (int i = 0; i < flags.length; i++) items.add(new Flag(flags[i], urls[i]));
        return items;
    }

    @Override
    public String toString() {
        return vodName;
    }
}
