package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.ClickListener;

import com.fongmi.android.tv.ui.adapter.ItemHolder;

import compat.CompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The file picker: a folder opens, a file is returned
public class FileActivity extends CompatActivity {
    public final List<File> items = new ArrayList<>();
    public LinearLayout list;

    // opens the storage's top folder
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        loadDir(Environment.getExternalStorageDirectory());
    }

    // Shows the folder's files, by name
    public void loadDir(File file) {
        items.clear();
        items.addAll(Arrays.asList(file.listFiles()));
        items.sort(null);
        list.removeAllViews();
        for (File item : items) {
            TextView row = new TextView(this);
            row.setText(item.getName());
            row.setOnClickListener(new ClickListener(new ItemHolder(row, this), item, 10));
            list.addView(row);
        }
    }
}
