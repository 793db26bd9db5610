package fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.TestSites;
import com.fongmi.android.tv.ui.activity.*;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The video page and the search it opens, on a config of two loopback sites
@RunWith(RobolectricTestRunner.class)
public class VodFragmentTest {

    private final TestSites sites = new TestSites();

    private HomeActivity start() {
        sites.bodies.put("/tv.json", "{\"sites\":[{\"key\":\"a\",\"name\":\"A\",\"api\":\"" + sites.url("/a") + "\"},{\"key\":\"b\",\"name\":\"B\",\"api\":\"" + sites.url("/b") + "\"}]}");
        return TestSites.home(sites.url("/tv.json"));
    }

    // a row's text or the rows' texts, sorted
    private static String texts(View list) {
        if (list instanceof TextView) return ((TextView) list).getText().toString();
        ViewGroup rows = (ViewGroup) list;
        return IntStream.range(0, rows.getChildCount()).mapToObj(i -> texts(rows.getChildAt(i))).sorted().collect(Collectors.joining(" "));
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("key") + " " + intent.getStringExtra("id");
    }

    @Test
    public void videoPageShowsTheHomeSitesVideosAndFiltersAndReloadsWithAValueOrAnotherSite() {
        sites.bodies.put("/a?ac=list&pg=1", "{\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"One\"}],\"filters\":[{\"key\":\"year\",\"name\":\"Year\",\"value\":[{\"n\":\"2024\",\"v\":\"2024\"}]}]}");
        sites.bodies.put("/a?ac=list&pg=1&year=2024", "{\"list\":[{\"vod_id\":\"2\",\"vod_name\":\"Two\"}]}");
        sites.bodies.put("/b?ac=list&pg=1", "{\"list\":[{\"vod_id\":\"3\",\"vod_name\":\"Three\"}]}");
        HomeActivity home = start();
        View page = home.findViewById(R.id.page_vod), list = page.findViewById(R.id.recycler);
        ViewGroup filter = page.findViewById(R.id.filter);
        TestSites.await(() -> texts(list).equals("One"));
        assertEquals("Site: A Year 2024", texts(page.findViewById(R.id.site)) + " " + texts(filter.getChildAt(0)) + " " + texts(filter.getChildAt(1)));
        ViewGroup values = (ViewGroup) filter.getChildAt(1);
        values.getChildAt(0).performClick();
        TestSites.await(() -> texts(list).equals("Two"));
        assertTrue(values.getChildAt(0).isActivated());
        values.getChildAt(0).performClick();
        TestSites.await(() -> texts(list).equals("One"));
        ((ViewGroup) list).getChildAt(0).performClick();
        assertEquals(".ui.activity.VideoActivity a 1", opened(shadowOf(home).getNextStartedActivity()));

        page.findViewById(R.id.history).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.keep).performClick();
        assertEquals(KeepActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.site).performClick();
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        TestSites.await(() -> texts(list).equals("Three"));
        assertEquals("Site: B Site: B 0", texts(page.findViewById(R.id.site)) + " " + texts(home.findViewById(R.id.page_setting).findViewById(R.id.site)) + " " + filter.getChildCount());
    }

    @Test
    public void searchShowsEverySitesAnswerAFailedSiteLeavesTheOthersAndAWordRowSearchesAgain() {
        sites.bodies.put("/a?wd=news&quick=false", "{\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"A1\"}]}");
        sites.bodies.put("/b?wd=news&quick=false", "{\"list\":[{\"vod_id\":\"2\",\"vod_name\":\"B1\"}]}");
        sites.bodies.put("/b?wd=film&quick=false", "{\"list\":[{\"vod_id\":\"3\",\"vod_name\":\"B2\"}]}");
        HomeActivity home = start();
        home.findViewById(R.id.page_vod).findViewById(R.id.search).performClick();
        CollectActivity search = Robolectric.buildActivity(CollectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        search.binding.keyword.setText("news");
        search.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSites.await(() -> texts(search.binding.recycler).equals("A1 B1"));
        search.binding.recycler.getChildAt(texts(search.binding.recycler.getChildAt(0)).equals("B1") ? 0 : 1).performClick();
        assertEquals(".ui.activity.VideoActivity b 2", opened(shadowOf(search).getNextStartedActivity()));

        search.binding.keyword.setText("film");
        search.binding.search.performClick(); // site a fails
        TestSites.await(() -> texts(search.binding.recycler).equals("B2"));
        assertEquals("B2 film news", texts(search.binding.recycler) + " " + texts(search.binding.word));
        search.binding.word.getChildAt(1).performClick();
        TestSites.await(() -> texts(search.binding.recycler).equals("A1 B1"));
        assertEquals("A1 B1 news", texts(search.binding.recycler) + " " + search.keyword);
    }
}
