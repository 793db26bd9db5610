package app.ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.fongmi.android.tv.ui.activity.FileActivity;
import com.fongmi.android.tv.ui.adapter.ItemHolder;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileClickTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void folderOpensAndFileIsReturned() throws Exception {
        FileActivity activity = Robolectric.buildActivity(FileActivity.class).setup().get();
        ItemHolder row = new ItemHolder(new View(activity), activity);
        File dir = temp.newFolder("movies");
        File b = new File(dir, "b.mp4"), a = new File(dir, "a.mp4");
        b.createNewFile();
        a.createNewFile();

        new ClickListener(row, dir, 10).onClick(row.itemView);
        assertEquals(dir, activity.dir);
        assertEquals(Arrays.asList(a, b), activity.items);
        assertFalse(activity.isFinishing());

        new ClickListener(row, b, 10).onClick(row.itemView);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.fromFile(b), shadowOf(activity).getResultIntent().getData());
        assertTrue(activity.isFinishing());
    }
}
