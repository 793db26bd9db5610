package components;

// A component on one source.
public final class SimpleComponent {
    public final sources.SourceHandle handle;
    public final android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 source;

    public SimpleComponent(sources.SourceHandle handle, android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 source) {
        this.handle = handle;
        this.source = source;
    }
}
