package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The file picker: a folder opens, a file is returned
public class FileActivity extends Activity {
    public File dir;
    public final List<File> items = new ArrayList<>();

    // Shows the folder's files, by name
    public void loadDir(File file) {
        dir = file;
        items.clear();
        items.addAll(Arrays.asList(file.listFiles()));
        items.sort(null);
    }
}
