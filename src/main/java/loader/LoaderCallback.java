package loader;

// Told when the emoji metadata (the font's bytes) is loaded or could not be.
public abstract class LoaderCallback {

    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable throwable);
}
