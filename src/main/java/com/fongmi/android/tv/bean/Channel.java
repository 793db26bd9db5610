package com.fongmi.android.tv.bean;

// A channel of a live group
public class Channel {
}
