package com.fongmi.android.tv.bean;

// A channel group of a live source
public class Group {
}
