package config;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Parse;

import java.util.ArrayList;
import java.util.List;

// The video config now in use, and its parsers
public final class VodConfig {
    public static Config config;
    public static final List<Parse> parses = new ArrayList<>();

    public static int getCid() {
        return config.getId();
    }
}
