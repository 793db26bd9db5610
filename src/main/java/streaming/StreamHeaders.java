package streaming;

import collections.CompactMap;

// The headers of a streaming request: each name with its values in order.
public final class StreamHeaders {
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize",
            "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length",
            "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate",
            "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed",
            "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    public final CompactMap values;

    public StreamHeaders(app.core.MultiPurposeHolder builder) {
        values = (CompactMap) ((builders.EntryBuilder) builder.payload).entries;
    }

    // The standard spelling of a known header name, any other name as given.
    public static String normalizeName(String name) {
        for (String standard : NAMES) {
            if (standard.equalsIgnoreCase(name)) return standard;
        }
        return name;
    }
}
