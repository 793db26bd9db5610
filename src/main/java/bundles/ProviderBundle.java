package bundles;

// The parts a full component is created from.
public class ProviderBundle {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object firstPart;
    public Object secondPart;
    public Object extra;
}
