package subtitle;

public class CueBuilder {

    public CharSequence text;
    public float textSize;
    public int textSizeType;
}
