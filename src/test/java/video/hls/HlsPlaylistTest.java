package video.hls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import m3u8.M3U8;
import m3u8.M3U8Segment;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class HlsPlaylistTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parseLocalM3U8FileReadsTagsIntoSegments() throws Exception {
        File file = tmp.newFile("local.m3u8");
        Files.write(file.toPath(), ("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:5\n"
                + "#EXT-X-MAP:URI=\"init.mp4\",BYTERANGE=\"720@0\"\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\",IV=0x1f\n"
                + "#EXTINF:9.5,\n#EXT-X-BYTERANGE:1000@720\nseg0.ts\n#EXT-X-DISCONTINUITY\n#EXTINF:4.25,\nseg1.ts\n").getBytes(StandardCharsets.UTF_8));
        M3U8 m3u8 = HlsUtils.parseLocalM3U8File(file);
        assertEquals(7, m3u8.version);
        assertEquals(10, m3u8.targetDuration);
        assertEquals(2, m3u8.segments.size());
        M3U8Segment first = (M3U8Segment) m3u8.segments.get(0);
        assertEquals("seg0.ts", first.url);
        assertEquals(9.5f, first.duration, 0f);
        assertEquals("1000@720", first.byteRange);
        assertTrue(first.hasKey);
        assertEquals("AES-128", first.method);
        assertEquals("key.bin", first.keyUri);
        assertEquals("0x1f", first.keyIv);
        assertTrue(first.hasInitSegment);
        assertEquals("init.mp4", first.initSegmentUri);
        assertEquals("720@0", first.initSegmentByteRange);
        assertFalse(first.hasDiscontinuity);
        M3U8Segment second = (M3U8Segment) m3u8.segments.get(1);
        assertEquals(1, second.index);
        assertEquals(4.25f, second.duration, 0f);
        assertTrue(second.hasDiscontinuity);
        assertFalse(second.hasKey);
        assertFalse(second.hasInitSegment);
    }

    @Test
    public void parseNetworkM3U8InfoFollowsMasterRetries503AndResolvesUrls() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setBody("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nlow/index.m3u8\n"));
        server.enqueue(new MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:3\n"
                + "#EXT-X-KEY:METHOD=AES-128,URI=\"/keys/k.bin\"\n#EXTINF:6.0,\na.ts\n#EXTINF:5.0,\nhttp://other.test/b.ts\n#EXT-X-ENDLIST\n"));
        server.start();
        try {
            String url = server.url("/live/master.m3u8").toString();
            M3U8 m3u8 = HlsUtils.parseNetworkM3U8Info(url, Collections.singletonMap("User-Agent", "tv"), 0);
            assertEquals(3, server.getRequestCount());
            assertEquals("tv", server.takeRequest().getHeader("User-Agent"));
            assertEquals("/live/master.m3u8", server.takeRequest().getPath());
            assertEquals("/live/low/index.m3u8", server.takeRequest().getPath());
            assertEquals(6, m3u8.targetDuration);
            assertEquals(3, m3u8.sequence);
            assertTrue(m3u8.hasEndList);
            M3U8Segment first = (M3U8Segment) m3u8.segments.get(0);
            assertEquals(server.url("/live/low/a.ts").toString(), first.url);
            assertEquals(server.url("/keys/k.bin").toString(), first.keyUri);
            assertEquals("http://other.test/b.ts", ((M3U8Segment) m3u8.segments.get(1)).url);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void createRemoteM3U8WritesPlaylistAndFetchesKeys() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[]{1, 2, 3, 4})));
        server.start();
        try {
            M3U8 m3u8 = new M3U8("");
            m3u8.version = 3;
            m3u8.targetDuration = 8;
            M3U8Segment segment = new M3U8Segment();
            segment.url = "http://media.test/s0.ts";
            segment.duration = 7.5f;
            segment.hasKey = true;
            segment.method = "AES-128";
            segment.keyUri = server.url("/k.bin").toString();
            segment.keyIv = "0x01";
            segment.hasInitSegment = true;
            segment.initSegmentUri = "init.mp4";
            segment.hasDiscontinuity = true;
            segment.byteRange = "100@0";
            m3u8.segments.add(segment);
            File dir = tmp.newFolder();
            HlsUtils.createRemoteM3U8(dir, m3u8);
            assertEquals("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-TARGETDURATION:8\n#EXT-X-MAP:URI=\"init.mp4\"\n"
                    + "#EXT-X-KEY:METHOD=AES-128,URI=\"" + segment.keyUri + "\",IV=0x01\n#EXT-X-DISCONTINUITY\n#EXTINF:7.5,\n"
                    + "#EXT-X-BYTERANGE:100@0\nhttp://media.test/s0.ts\n#EXT-X-ENDLIST", HlsUtils.readFileText(new File(dir, "remote.m3u8")));
            assertArrayEquals(new byte[]{1, 2, 3, 4}, HlsUtils.readFileBytes(new File(dir, "local_0.key")));
            // A playlist already written is kept
            HlsUtils.createRemoteM3U8(dir, new M3U8(""));
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }
}
