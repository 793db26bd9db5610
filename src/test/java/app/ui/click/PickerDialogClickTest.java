package app.ui.click;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.adapter.LiveHolder;
import com.fongmi.android.tv.ui.adapter.SiteHolder;

import java.util.ArrayList;
import java.util.List;

import live.LiveDialog;
import site.SiteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerDialogClickTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View view = new View(activity);
    private final List<Object> chosen = new ArrayList<>();

    @Test
    public void liveIsChosenAndTheDialogCloses() {
        LiveDialog dialog = new LiveDialog(activity, chosen::add);
        dialog.dialog.show();
        Live live = new Live();
        new ClickListener(new LiveHolder(view, dialog), live, 15).onClick(view);
        assertEquals(List.of(live), chosen);
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    public void siteIsChosenAndTheDialogCloses() {
        SiteDialog dialog = new SiteDialog(activity, chosen::add);
        dialog.dialog.show();
        Site site = new Site("k", "K");
        new ClickListener(new SiteHolder(view, dialog), site, 19).onClick(view);
        assertEquals(List.of(site), chosen);
        assertFalse(dialog.dialog.isShowing());

        SiteDialog none = new SiteDialog(activity, null);
        none.dialog.show();
        new ClickListener(new SiteHolder(view, none), site, 19).onClick(view);
        assertTrue(none.dialog.isShowing());
    }
}
