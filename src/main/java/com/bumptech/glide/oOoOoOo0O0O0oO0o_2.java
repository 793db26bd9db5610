package com.bumptech.glide;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;

import data.BaseDao;

import slide.SlideItem;

// Walks the items of a queue: reset, then accept each until it returns 1 (0 goes on)
public abstract class oOoOoOo0O0O0oO0o_2 {

    public abstract void oOoOoOo0O0O0oO0o();

    public abstract int oOoOoOoOoOoOoO0o(SlideItem item);

    // The saved danmaku size.
    public static float oOoOoOoOoO0oOo0o() {
        return BaseDao.getFloat("danmu_size", 1.0f);
    }

    // The app's permission request for a screen.
    public static Request OoOo0OoOo0oO0O0O(Fragment host) {
        return OoOo0OoOo0oO0O0O(host.getActivity(), host.getChildFragmentManager());
    }

    // The same for a screen without fragments: asked through the screen's own fragment manager.
    public static Request OoOo0OoOo0oO0O0O(Activity host) {
        return OoOo0OoOo0oO0O0O(host, host.getFragmentManager());
    }

    private static Request OoOo0OoOo0oO0O0O(Activity activity, FragmentManager manager) {
        Request request = new Request();
        request.activity = activity;
        request.manager = manager;
        return request;
    }

    public interface Callback {
        void onResult(boolean allGranted);
    }

    // Checks the permissions; asks for the missing ones through itself, a fragment without a view, then calls back.
    public static final class Request extends Fragment {
        public final ArrayList<String> permissions = new ArrayList<>();
        public Activity activity;
        public FragmentManager manager;
        public Callback callback;

        public Request oOo0oOo0O0oOoO0o(String permission) {
            permissions.add(permission);
            return this;
        }

        public void oOoO0o0oOo0oO0Oo(Callback callback) {
            this.callback = callback;
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    manager.beginTransaction().add(this, "permission").commitNow();
                    requestPermissions(permissions.toArray(new String[0]), 1);
                    return;
                }
            }
            callback.onResult(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
            getFragmentManager().beginTransaction().remove(this).commit();
            callback.onResult(granted);
        }
    }

    // Whether errors are logged.
    public static boolean OoOoOoO0O0o0O0Oo() {
        return Log.isLoggable("Throwable", Log.ERROR);
    }
}
