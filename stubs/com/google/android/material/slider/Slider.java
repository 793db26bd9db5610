// Stands in for Material Components' Slider: keeps a value (starting at its android:valueFrom) and tells its change listeners.
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    private final List<OnChangeListener> listeners = new ArrayList<>();
    private float value;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // it starts at android:valueFrom, as the real Slider does
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.valueFrom});
        value = a.getFloat(0, 0f);
        a.recycle();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        if (value == this.value) return;
        this.value = value;
        for (OnChangeListener listener : listeners) listener.onValueChange(this, value, false);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }
}
