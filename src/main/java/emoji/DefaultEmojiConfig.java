package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

// The emoji config of the system's emoji font provider, or null when the device has none.
public final class DefaultEmojiConfig {

    public static androidx.emoji2.text.OoOoOo0O0o0oO0o0_2 create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new androidx.emoji2.text.OoOoOo0O0o0oO0o0_2(new androidx.emoji2.text.oOoOoOo0oO0oO0o0_2(context, info.providerInfo.authority));
            }
        }
        return null;
    }
}
