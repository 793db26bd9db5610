package app.slider;

import com.google.android.material.slider.Slider;

import data.BaseDao;

// Saves a moved style slider: 0 speed (and its label), 1 size, 2 lines, 3 opacity.
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final DanmuStyleFragment fragment;
    public final int kind;

    public SliderChangeListener(DanmuStyleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (kind) {
            case 0:
                BaseDao.putInt("danmu_speed", fragment.speedIndex = (int) value);
                fragment.binding.speedLabel.setText(fragment.speedLabels[fragment.speedIndex]);
                return;
            case 1:
                BaseDao.putFloat("danmu_size", value);
                return;
            case 2:
                BaseDao.putInt("danmu_line", (int) value);
                return;
            default:
                BaseDao.putInt("danmu_alpha", (int) value);
        }
    }
}
