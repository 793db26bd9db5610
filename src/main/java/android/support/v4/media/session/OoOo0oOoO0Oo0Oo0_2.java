package android.support.v4.media.session;

public class OoOo0oOoO0Oo0Oo0_2 {

    public Object oOoO0OoO0oOo0oOo;
}
