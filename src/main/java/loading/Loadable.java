package loading;

// A unit of work run by a loader.
public interface Loadable {
}
