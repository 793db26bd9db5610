package androidx.emoji2.text;

// The emoji config: the loader of its metadata.
public class OoOoOo0O0o0oO0o0_2 {
    public final OoOoO0O0o0oOoO0O_2 oOo0oOo0Oo0oO0Oo;

    public OoOoOo0O0o0oO0o0_2(OoOoO0O0o0oOoO0O_2 metadataLoader) {
        this.oOo0oOo0Oo0oO0Oo = metadataLoader;
    }
}
