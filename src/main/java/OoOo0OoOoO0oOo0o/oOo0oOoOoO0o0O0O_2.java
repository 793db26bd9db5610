package OoOo0OoOoO0oOo0o;

// A group of tracks of one kind; oOoOoOoOoOoOoO0o is its track count.
public final class oOo0oOoOoO0o0O0O_2 {
    public final int oOoOoOoOoOoOoO0o;

    public oOo0oOoOoO0o0O0O_2(oOoOo0O0Oo0O0o0o_2... formats) {
        this.oOoOoOoOoOoOoO0o = formats.length;
    }
}
