package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import app.ContextHolder;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import server.ServerTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {
    public static App instance;
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        ContextHolder.set(this);
        // a crash opens the crash screen
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            startActivity(new Intent(this, DefaultErrorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Process.killProcess(Process.myPid());
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) { activity = a; }
            public void onActivityPaused(Activity a) { if (activity == a) activity = null; }
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle state) {}
            public void onActivityDestroyed(Activity a) {}
        });
        server = ServerTask.start();
    }

    // the local server (null: its port was busy) stops when the app ends
    public ServerTask server;

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (server != null) new app.dispatch.TaskRunnable(server, 14).run();
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    // the screen in front, or null
    public Activity activity;

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void post(Runnable runnable) {
        instance.handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        instance.handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        instance.handler.removeCallbacks(runnable);
    }
}
