package com.fongmi.android.tv.bean;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

// A site's answer: its items, or the message of what went wrong.
public class Result {
    public List list = Collections.emptyList();
    public String msg;

    public static Result objectFrom(String json) {
        return new Gson().fromJson(json, Result.class);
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
