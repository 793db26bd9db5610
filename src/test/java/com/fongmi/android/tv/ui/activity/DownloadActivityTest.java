package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.view.ViewGroup;

import app.videodownload.DownloadRecordManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.TestSites;


import java.io.File;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.*;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import video.hls.HlsUtils;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    private final TestSites sites = new TestSites();
    private final byte[] video = new byte[30000];

    // the video screen's download of each of its episodes, played
    private void download(String episodes) {
        VideoActivity screen = sites.video(episodes);
        for (int i = 0; i < screen.episodes.getChildCount(); i++) {
            screen.episodes.getChildAt(i).performClick();
            screen.findViewById(R.id.download).performClick();
        }
    }

    private File file(String path) {
        return new File(HlsUtils.getTvDir(), "download/" + path);
    }

    private String read(String path) {
        return HlsUtils.readFileText(file(path));
    }

    @Test
    public void downloadsListOpenFailAndDelete() {
        new Random(1).nextBytes(video);
        sites.server.setDispatcher(new Dispatcher() {
            public MockResponse dispatch(RecordedRequest request) {
                String[] range = (request.getHeader("Range") + "=").split("[=-]");
                if (request.getPath().equals("/go")) return new MockResponse().setResponseCode(302).setHeader("Location", "/hls/a.m3u8");
                if (!request.getPath().equals("/v.mp4")) return sites.dispatch(request);
                if (range.length < 3) return new MockResponse().setBody(new Buffer().write(video));
                int from = Integer.parseInt(range[1]);
                return new MockResponse().setResponseCode(206).setBody(new Buffer().write(video, from, Integer.parseInt(range[2]) + 1 - from));
            }
        });
        sites.bodies.put("/hls/a.m3u8", "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"k.key\"\n#EXTINF:4,\ns0.ts\n#EXTINF:4,\ns1.ts\n");
        sites.bodies.putAll(Map.of("/hls/k.key", "key", "/hls/s0.ts", "s0", "/hls/s1.ts", "s1"));
        shadowOf(App.instance).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download("v$" + sites.url("/v.mp4") + "#hls$" + sites.url("/go") + "#none$" + sites.url("/none"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.page_setting).findViewById(R.id.downloads).performClick();
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestSites.await(() -> screen.adapter.items.toString().equals("[v Done 100%, hls Done 100%, none Failed 0%]"));
        assertArrayEquals(video, HlsUtils.readFileBytes(file("v/v.mp4")));
        assertTrue(read("hls/local.m3u8").contains("local_0.key\"\n#EXTINF:4.0,\n0.ts\n#EXTINF:4.0,\n1.ts"));
        assertEquals("key s0 s1", read("hls/local_0.key") + " " + read("hls/0.ts") + " " + read("hls/1.ts"));

        ViewGroup rows = screen.findViewById(R.id.recycler);
        rows.getChildAt(0).performClick();
        assertTrue(shadowOf(App.instance).getNextStartedActivity().getData().getPath().endsWith("v/v.mp4"));
        rows.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSites.await(() -> rows.getChildCount() == 2);
        String records = DatabaseUtils.stringForQuery(new DownloadRecordManager(App.instance).dao.dbHelper.getReadableDatabase(),
                "SELECT group_concat(state||' '||percent) FROM video_download_info", null);
        assertEquals("[hls Done 100%, none Failed 0%] 1 100.0,2 0.0", screen.adapter.items + " " + records);
        assertFalse(file("v").exists());
    }
}
