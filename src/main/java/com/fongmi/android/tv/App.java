package com.fongmi.android.tv;

import android.app.Application;

import app.ContextHolder;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.set(this);
    }
}
