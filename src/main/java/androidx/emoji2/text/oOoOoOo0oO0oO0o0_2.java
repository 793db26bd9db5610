package androidx.emoji2.text;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import loader.LoaderCallback;

// Loads the emoji font from its provider on the executor it is given; the metadata is the font's bytes.
public final class oOoOoOo0oO0oO0o0_2 implements OoOoO0O0o0oOoO0O_2 {
    public final Object oOoO0OoO0oOo0oOo = new Object();
    public Executor oOoOoOo0oO0oO0o0;
    private final Context context;
    private final String authority;

    public oOoOoOo0oO0oO0o0_2(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    @Override
    public void oOoOoOoOoOoOoO0o(LoaderCallback callback) {
        Executor executor;
        synchronized (oOoO0OoO0oOo0oOo) {
            executor = oOoOoOo0oO0oO0o0;
        }
        executor.execute(() -> {
            try {
                callback.onLoaded(ByteBuffer.wrap(fetch()));
            } catch (Throwable e) {
                callback.onFailed(e);
            }
        });
    }

    private byte[] fetch() throws Exception {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        long id;
        try (Cursor cursor = resolver.query(uri, new String[]{"_id"}, "query = ?", new String[]{"emojicompat-emoji-font"}, null)) {
            if (cursor == null || !cursor.moveToFirst()) throw new RuntimeException("fetchFonts failed");
            id = cursor.getLong(0);
        }
        try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(uri.buildUpon().appendPath("file").build(), id))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
            return out.toByteArray();
        }
    }
}
