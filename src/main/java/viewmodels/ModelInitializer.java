package viewmodels;

import kotlin.jvm.functions.Function1;

// Creates the view models of one class from the creation extras.
public final class ModelInitializer {
    public final Class modelClass;
    public final Function1 OoOoO0O0o0oOoO0O;

    public ModelInitializer(Class modelClass, Function1 initializer) {
        this.modelClass = modelClass;
        this.OoOoO0O0o0oOoO0O = initializer;
    }
}
