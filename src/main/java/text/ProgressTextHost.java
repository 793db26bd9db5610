package text;

import android.widget.TextView;

public interface ProgressTextHost {

    TextView getTextView(int index);
}
