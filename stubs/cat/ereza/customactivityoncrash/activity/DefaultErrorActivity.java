// Stands in for CustomActivityOnCrash's DefaultErrorActivity: the screen shown after a crash, its button restarting the app.
package cat.ereza.customactivityoncrash.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class DefaultErrorActivity extends Activity {
    public static int oOoOoO0O0o0O0o0o;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button restart = new Button(this);
        restart.setText(com.fongmi.android.tv.R.string.restart);
        restart.setOnClickListener(new app.ui.click.ClickListener(this, new crashconfig.CrashConfig(com.fongmi.android.tv.ui.activity.HomeActivity.class), -1));
        setContentView(restart);
    }
}
