package config;

import com.fongmi.android.tv.bean.Config;

// The video config now in use
public final class VodConfig {
    public static Config config;

    public static int getCid() {
        return config.getId();
    }
}
