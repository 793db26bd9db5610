package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.ViewAnimator;

// Shows one page of the home screen at a time.
public class PageFlipper extends ViewAnimator {

    public PageFlipper(Context context) {
        super(context);
    }

    public void setPage(int page) {
        setDisplayedChild(page);
    }
}
