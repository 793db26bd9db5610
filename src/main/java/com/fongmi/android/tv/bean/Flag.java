package com.fongmi.android.tv.bean;

// A flag (source) of a video: the episodes one site serves
public class Flag {
}
