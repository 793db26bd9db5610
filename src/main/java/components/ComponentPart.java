package components;

// A part a full component is made of.
public interface ComponentPart {
}
