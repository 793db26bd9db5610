package dash;

public class BaseUrlEntry {

    public final String url;

    public BaseUrlEntry(String url) {
        this.url = url;
    }
}
