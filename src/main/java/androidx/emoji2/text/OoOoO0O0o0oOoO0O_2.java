package androidx.emoji2.text;

import loader.LoaderCallback;

// Loads the emoji metadata and tells the callback.
public interface OoOoO0O0o0oOoO0O_2 {
    void oOoOoOoOoOoOoO0o(LoaderCallback callback);
}
