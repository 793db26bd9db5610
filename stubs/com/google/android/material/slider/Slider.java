// Stands in for Material Components' Slider: keeps a value in a range (from its attributes) and tells its change listeners.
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
    private float valueFrom;
    private float valueTo = 1f;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the range comes from android:valueFrom and android:valueTo, as in the real Slider
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.valueFrom, android.R.attr.valueTo});
        value = valueFrom = a.getFloat(0, 0f);
        valueTo = a.getFloat(1, 1f);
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

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }
}
