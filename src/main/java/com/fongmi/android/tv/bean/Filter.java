package com.fongmi.android.tv.bean;

import java.util.List;

// A filter of a site's video list: the query key, its name and its values
public class Filter {
    public String key;
    public String name;
    public List<Value> value;
}
