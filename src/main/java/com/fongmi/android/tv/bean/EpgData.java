package com.fongmi.android.tv.bean;

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

// A programme of a channel's EPG: its title, start and end ("HH:mm") and its start time (ms) on the EPG's date
public class EpgData {
    private String title;
    private String start;
    private String end;
    private long time;

    // The programmes of an EPG answer ({"epg_data":[{"title","start","end"}]}) of the date (yyyy-MM-dd)
    public static List<EpgData> arrayFrom(String json, String date) {
        List<EpgData> items = new Gson().fromJson(json, Epg.class).epg_data;
        for (EpgData item : items) item.time = LocalDateTime.parse(date + "T" + item.start).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return items;
    }

    public boolean isFuture() {
        return time > System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return start + "-" + end + " " + title;
    }

    static final class Epg {
        List<EpgData> epg_data;
    }
}
