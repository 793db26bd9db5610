package viewmodels;

// The extras a view model is created with.
public class CreationData {
}
