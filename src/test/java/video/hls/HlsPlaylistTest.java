package video.hls;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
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

    private static String describe(Object item) {
        M3U8Segment s = (M3U8Segment) item;
        return s.index + " " + s.url + " " + s.duration + " " + s.byteRange + " " + s.hasDiscontinuity + " " + s.hasKey + " " + s.method
                + " " + s.keyUri + " " + s.keyIv + " " + s.hasInitSegment + " " + s.initSegmentUri + " " + s.initSegmentByteRange;
    }

    @Test
    public void parseLocalM3U8FileReadsTagsIntoSegments() throws Exception {
        File file = tmp.newFile();
        Files.writeString(file.toPath(), "#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:10\n#EXT-X-MAP:URI=\"init.mp4\",BYTERANGE=\"720@0\"\n"
                + "#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\",IV=0x1f\n#EXTINF:9.5,\n#EXT-X-BYTERANGE:1000@720\nseg0.ts\n"
                + "#EXT-X-DISCONTINUITY\n#EXTINF:4.25,\nseg1.ts\n");
        M3U8 m3u8 = HlsUtils.parseLocalM3U8File(file);
        assertEquals(7, m3u8.version);
        assertEquals(10, m3u8.targetDuration);
        assertEquals(2, m3u8.segments.size());
        assertEquals("0 seg0.ts 9.5 1000@720 false true AES-128 key.bin 0x1f true init.mp4 720@0", describe(m3u8.segments.get(0)));
        assertEquals("1 seg1.ts 4.25 1000@720 true false null null null false null null", describe(m3u8.segments.get(1)));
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
            M3U8 m3u8 = HlsUtils.parseNetworkM3U8Info(server.url("/live/master.m3u8").toString(), Collections.singletonMap("User-Agent", "tv"), 0);
            assertEquals("tv", server.takeRequest().getHeader("User-Agent"));
            assertEquals("/live/master.m3u8", server.takeRequest().getPath());
            assertEquals("/live/low/index.m3u8", server.takeRequest().getPath());
            assertEquals("6 3 true", m3u8.targetDuration + " " + m3u8.sequence + " " + m3u8.hasEndList);
            assertEquals("0 " + server.url("/live/low/a.ts") + " 6.0  false true AES-128 " + server.url("/keys/k.bin") + " null false null null",
                    describe(m3u8.segments.get(0)));
            assertEquals("1 http://other.test/b.ts 5.0  false false null null null false null null", describe(m3u8.segments.get(1)));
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
            segment.hasKey = segment.hasInitSegment = segment.hasDiscontinuity = true;
            segment.method = "AES-128";
            segment.keyUri = server.url("/k.bin").toString();
            segment.keyIv = "0x01";
            segment.initSegmentUri = "init.mp4";
            segment.byteRange = "100@0";
            m3u8.segments.add(segment);
            File dir = tmp.newFolder();
            HlsUtils.createRemoteM3U8(dir, m3u8);
            assertEquals("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-TARGETDURATION:8\n#EXT-X-MAP:URI=\"init.mp4\"\n"
                    + "#EXT-X-KEY:METHOD=AES-128,URI=\"" + segment.keyUri + "\",IV=0x01\n#EXT-X-DISCONTINUITY\n#EXTINF:7.5,\n"
                    + "#EXT-X-BYTERANGE:100@0\nhttp://media.test/s0.ts\n#EXT-X-ENDLIST", HlsUtils.readFileText(new File(dir, "remote.m3u8")));
            assertArrayEquals(new byte[]{1, 2, 3, 4}, HlsUtils.readFileBytes(new File(dir, "local_0.key")));
        } finally {
            server.shutdown();
        }
    }
}
