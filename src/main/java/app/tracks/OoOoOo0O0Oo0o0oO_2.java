package app.tracks;

import OoOo0OoOoO0oOo0o.oOo0oOoOoO0o0O0O_2;

// One track of a renderer's group, with its support and the languages it is chosen by.
public final class OoOoOo0O0Oo0o0oO_2 {
    public final int rendererIndex;
    public final oOo0oOoOoO0o0O0O_2 group;
    public final int trackIndex;
    public final oOoOoO0oOoO0OoOo_2 parameters;
    public final int support;
    public final String language;
    public final String preferredLanguage;

    public OoOoOo0O0Oo0o0oO_2(int rendererIndex, oOo0oOoOoO0o0O0O_2 group, int trackIndex, oOoOoO0oOoO0OoOo_2 parameters,
        int support, String language, String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
        this.preferredLanguage = preferredLanguage;
    }
}
