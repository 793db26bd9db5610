package androidx.lifecycle;

// Creates view models and other components.
public interface oOoO0oO0oO0O0o0o_2 {
    OoOo0OoOo0oO0O0O_2 OoOoO0oOoO0O0OoO(Class viewModelClass, viewmodels.CreationData extras);

    OoOo0OoOo0oO0O0O_2 oOo0oOo0Oo0oO0Oo(Class viewModelClass);

    Object create();
}
