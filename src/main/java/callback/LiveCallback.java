package callback;

import com.fongmi.android.tv.bean.Live;

// Told the live source chosen in the live dialog
public interface LiveCallback {
    void setLive(Live item);
}
