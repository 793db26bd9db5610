package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// A channel group of a live source: its name and channels
public class Group {
    private static final Pattern TITLE = Pattern.compile("group-title=\"([^\"]*)\"");
    public final String name;
    public final List<Channel> channels = new ArrayList<>();

    public Group(String name) {
        this.name = name;
    }

    // The groups of an M3U list (#EXTM3U, then #EXTINF:-1 group-title="News",Channel One and the channel's URL on the
    // next line), in their order; a text without #EXTM3U has none
    public static List<Group> arrayFrom(String m3u) {
        Map<String, Group> groups = new LinkedHashMap<>();
        String[] lines = m3u.split("\\R");
        for (int i = 0; m3u.startsWith("#EXTM3U") && i + 1 < lines.length; i++) {
            if (!lines[i].startsWith("#EXTINF")) continue;
            Matcher title = TITLE.matcher(lines[i]);
            String name = lines[i].substring(lines[i].lastIndexOf(',') + 1).trim();
            groups.computeIfAbsent(title.find() ? title.group(1) : "", Group::new).channels.add(new Channel(name, lines[i + 1].trim()));
        }
        return new ArrayList<>(groups.values());
    }

    @Override
    public String toString() {
        return name;
    }
}
