package datasource;

import android.net.Uri;

import java.util.Map;

public class DataRequestBuilder {

    public Uri uri;
    public int httpMethod;
    public Map headers;
    public long position;
    public long length;
    public String key;
    public int flags;

    public DataRequest build() {
        return new DataRequest(uri, 0L, httpMethod, null, headers, position, length, key, flags);
    }
}
