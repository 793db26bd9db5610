package OoOoO0o0OoOo0oOo;

public interface oOoOo0O0Oo0o0OoO_2 {
    void accept(Object listener);
}
