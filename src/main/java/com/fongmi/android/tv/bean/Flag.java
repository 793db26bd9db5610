package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

// A flag (source) of a video: the episodes one site serves
public class Flag {
    private final String flag;
    private final List<Episode> episodes = new ArrayList<>();

    // its name and its episodes, "name$url" joined by #
    public Flag(String flag, String urls) {
        this.flag = flag;
        for (String item : urls.split("#")) {
            String[] episode = item.split("\\$");
            episodes.add(new Episode(episode[0], episode[1]));
        }
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    @Override
    public String toString() {
        return flag;
    }
}
