package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import viewmodel.SiteViewModel;

// Searches all sites for a keyword.
public class CollectActivity extends Activity {
    public SiteViewModel mViewModel;
}
