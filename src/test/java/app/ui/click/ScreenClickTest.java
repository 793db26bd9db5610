package app.ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.*;

import fragment.VodFragment;

import java.io.File;
import java.util.*;

import live.LiveDialog;
import site.SiteDialog;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The file picker (10), search words (18, 21), filter values (20), the live (15) and site (19) dialogs
@RunWith(RobolectricTestRunner.class)
public class ScreenClickTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View view = new View(activity);

    @Test
    public void filePickerOpensFolderAndReturnsFile() throws Exception {
        FileActivity picker = Robolectric.buildActivity(FileActivity.class).setup().get();
        ItemHolder row = new ItemHolder(view, picker);
        File dir = temp.newFolder("movies"), b = new File(dir, "b.mp4"), a = new File(dir, "a.mp4");
        assertTrue(b.createNewFile() && a.createNewFile());
        new ClickListener(row, dir, 10).onClick(view);
        assertEquals(List.of(a, b), picker.items);
        assertFalse(picker.isFinishing());

        new ClickListener(row, b, 10).onClick(view);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Uri.fromFile(b), shadowOf(picker).getResultIntent().getData());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void searchWordFillsTheKeywordBoxAndSearches() {
        CollectActivity search = Robolectric.buildActivity(CollectActivity.class).setup().get();
        new ClickListener(new ItemHolder(view, search), "Hot word", 18).onClick(view);
        assertEquals("Hot word", search.binding.keyword.getText().toString());
        assertEquals(8, search.binding.keyword.getSelectionStart());
        assertEquals("Hot word", search.keyword);
        new ClickListener(new WordAdapter(search), " old ", 21).onClick(view);
        assertEquals(5, search.binding.keyword.getSelectionEnd());
        assertEquals("old", search.keyword);
    }

    @Test
    public void filterValueTogglesAloneAndRefreshesThePage() {
        VodFragment page = new VodFragment();
        RecyclerView recycler = new RecyclerView(activity, null);
        recycler.setAdapter(new ValueAdapter(() -> page, "year", List.of(new Value("2023"), new Value("2024"))));
        page.page = 3;
        recycler.getChildAt(0).performClick();
        assertEquals("2023", page.extend.get("year"));
        assertEquals(1, page.page);
        recycler.getChildAt(1).performClick();
        assertEquals("2024", page.extend.get("year"));
        assertTrue(!recycler.getChildAt(0).isActivated() && recycler.getChildAt(1).isActivated());
        recycler.getChildAt(1).performClick();
        assertFalse(page.extend.containsKey("year") || recycler.getChildAt(1).isActivated());
    }

    @Test
    public void liveOrSiteIsChosenAndTheDialogCloses() {
        List<Object> chosen = new ArrayList<>();
        LiveDialog live = new LiveDialog(activity, chosen::add);
        SiteDialog site = new SiteDialog(activity, chosen::add), none = new SiteDialog(activity, null);
        live.dialog.show();
        site.dialog.show();
        none.dialog.show();
        Live item = new Live();
        Site key = new Site("k", "K");
        new ClickListener(new LiveHolder(view, live), item, 15).onClick(view);
        new ClickListener(new SiteHolder(view, site), key, 19).onClick(view);
        new ClickListener(new SiteHolder(view, none), key, 19).onClick(view);
        assertEquals(List.of(item, key), chosen);
        assertFalse(live.dialog.isShowing() || site.dialog.isShowing());
        assertTrue(none.dialog.isShowing());
    }
}
