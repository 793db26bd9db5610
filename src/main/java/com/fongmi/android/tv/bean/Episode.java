package com.fongmi.android.tv.bean;

// An episode of a video, played from one flag
public class Episode {
}
