package com.fongmi.android.tv.bean;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

// A site's answer: its videos and filters (a detail's: its danmaku sources), or the message of what went wrong.
public class Result {
    public List<Vod> list = Collections.emptyList();
    public List<Filter> filters = Collections.emptyList();
    public List<Danmaku> danmaku = Collections.emptyList();
    public String msg;

    // A site's JSON answer; its videos keep the site's key
    public static Result objectFrom(String key, String json) {
        Result result = new Gson().fromJson(json, Result.class);
        for (Vod vod : result.list) vod.setSiteKey(key);
        return result;
    }

    public static Result error(String msg) {
        Result result = new Result();
        result.msg = msg;
        return result;
    }

    public static Result empty() {
        return new Result();
    }
}
