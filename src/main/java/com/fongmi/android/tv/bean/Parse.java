package com.fongmi.android.tv.bean;

// A parser that turns a page URL into a playable one
public class Parse {
}
