package com.fongmi.android.tv.bean;

// A live source: its groups and channels
public class Live {
}
