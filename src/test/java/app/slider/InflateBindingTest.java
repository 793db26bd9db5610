package app.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InflateBindingTest {

    // Inflates the layouts as they are, less the view with the given id.
    static final class Inflater extends LayoutInflater {
        final int dropped;

        Inflater(Context context, int dropped) {
            super(context);
            this.dropped = dropped;
        }

        @Override
        public LayoutInflater cloneInContext(Context context) {
            return new Inflater(context, dropped);
        }

        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            return createView(name, "android.widget.", attrs);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            View view = super.inflate(resource, root, attachToRoot);
            View gone = view.findViewById(dropped);
            ((ViewGroup) gone.getParent()).removeView(gone);
            return view;
        }
    }

    @Test
    public void missingViewIsReportedByItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[][] cases = {{new DanmuStyleFragment(), R.id.speed_view}, {new DanmuTimerFragment(), R.id.tenths_view}};
        for (Object[] c : cases) {
            Inflater inflater = new Inflater(activity, (Integer) c[1]);
            NullPointerException e = assertThrows(NullPointerException.class,
                    () -> ((StoragePermissionListener) c[0]).inflateBinding(inflater, null));
            assertEquals("Missing required view with ID: " + activity.getResources().getResourceName((Integer) c[1]), e.getMessage());
        }
    }
}
