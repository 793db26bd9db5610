package dash;

import java.util.List;

public class StreamRepresentation {

    public final List baseUrls;
    public final String key;

    public StreamRepresentation(List baseUrls, String key) {
        this.baseUrls = baseUrls;
        this.key = key;
    }

    public String cacheKey() {
        return key;
    }
}
