package com.fongmi.android.tv;

import android.app.Application;
import android.content.Context;

import app.ContextHolder;

public class App extends Application {
    public static App instance;
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        ContextHolder.set(this);
    }
}
