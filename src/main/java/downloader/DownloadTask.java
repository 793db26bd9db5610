package downloader;

import android.content.Context;
import android.net.Uri;

import app.dispatch.TaskRunnable;
import app.ui.motion.ActionRunnable;
import app.videodownload.DownloadRecordManager;
import app.videodownload.StoragePermissionListener;
import app.videodownload.model.DownloadItem;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.jeffmony.m3u8library.listener.IVideoTransformListener;

import core.AppResources;

import download.DownloadUtils;
import download.MultiRangeDownload;
import download.RangeTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import m3u8.M3U8Segment;
import model.VideoTaskItem;
import parser.ParseListener;
import video.hls.HlsUtils;

// One download of the task manager, in its folder under TV/download: once app.task case 14 has read the video, a file
// comes in ranges, an m3u8 as its segments and key beside a local playlist; state and percent go to its record
// (state 0 downloading, 1 done, 2 failed).
public final class DownloadTask extends MultiRangeDownload implements ParseListener, IVideoTransformListener {
    public final VideoTaskItem item;
    public final Map headers;
    public final DownloadItem record;
    public final DownloadRecordManager records;
    public final File dir;
    public final AtomicLong done = new AtomicLong();
    public File file;

    public DownloadTask(Context context, String url, String name, Map headers) {
        this.item = new VideoTaskItem(url);
        this.item.fileName = name;
        this.headers = headers;
        this.record = new DownloadItem(url);
        this.records = new DownloadRecordManager(context);
        this.dir = new File(HlsUtils.getTvDir(), "download/" + name);
    }

    @Override
    public void onParsed(VideoTaskItem item, Map headers) {
        dir.mkdirs();
        try {
            if (item.m3u8 == null) ranges();
            else segments();
        } catch (IOException e) {
            onFailed(e);
        }
    }

    @Override
    public void onFailed(Exception e) {
        update(2, record.percent);
    }

    // Each range is asked with an HTTP Range on its own thread.
    private void ranges() {
        totalSize = item.totalLength;
        file = new File(dir, Uri.parse(item.finalUrl).getLastPathSegment());
        List<RangeTask> ranges = new ArrayList<>();
        for (long from = 0, size = totalSize / 4 + 1; from < totalSize; from += size) {
            ranges.add(new RangeTask(this, ranges.size(), from + "-" + (Math.min(from + size, totalSize) - 1)));
        }
        for (RangeTask range : ranges) App.execute(() -> fetch(range));
    }

    // Writes one range at its place in the file; dispatch 12 then marks it complete.
    private void fetch(RangeTask range) {
        Map request = new HashMap(headers);
        request.put("Range", "bytes=" + range.range);
        String[] ends = range.range.split("-");
        try (InputStream in = DownloadUtils.openConnection(item.finalUrl, request, true).getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.seek(Long.parseLong(ends[0]));
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
            update(0, 100f * done.addAndGet(Long.parseLong(ends[1]) - Long.parseLong(ends[0]) + 1) / totalSize);
            App.post(new TaskRunnable(range, 12));
        } catch (IOException e) {
            onFailed(e);
        }
    }

    // The segments and, through HlsUtils' copy of the playlist, the key; the local playlist names the local files.
    private void segments() throws IOException {
        ArrayList<M3U8Segment> segments = item.m3u8.segments;
        for (M3U8Segment segment : segments) {
            HlsUtils.writeStreamToFile(new File(dir, segment.index + ".ts"), DownloadUtils.openConnection(segment.url, headers, true).getInputStream());
            update(0, 100f * (segment.index + 1) / segments.size());
        }
        HlsUtils.createRemoteM3U8(dir, item.m3u8);
        String text = HlsUtils.readFileText(new File(dir, "remote.m3u8"));
        for (M3U8Segment segment : segments) {
            text = text.replace(segment.url, segment.index + ".ts");
            if (segment.keyUri != null) text = text.replace(segment.keyUri, "local_" + segment.index + ".key");
        }
        HlsUtils.writeBytes(file = new File(dir, "local.m3u8"), text.getBytes());
        new ActionRunnable(this, 100, 5).run();
    }

    // The transform to mp4 (the m3u8 library's stand-in) reports its progress; dispatch 27 stops it.
    @Override
    public void onTransformProgress(float progress) {
        if (progress >= 100) finish();
    }

    // Every range is complete (dispatch 12) or the transform ended.
    @Override
    public void finish() {
        super.finish();
        update(1, 100);
    }

    // On the main thread: the record takes the state and percent, the screens refresh.
    private void update(int state, float percent) {
        App.post(() -> {
            record.state = state;
            record.percent = percent;
            new StoragePermissionListener(records, record, 1).run();
            TaskManager.getInstance().handler.sendEmptyMessage(100);
        });
    }

    @Override
    public String toString() {
        return item.fileName + " " + AppResources.getStringArray(R.array.download_state)[record.state] + " " + (int) record.percent + "%";
    }
}
