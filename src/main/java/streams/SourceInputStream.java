package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

// The loaded data of a source, read as a stream.
public class SourceInputStream extends FilterInputStream {

    public SourceInputStream(InputStream in) {
        super(in);
    }
}
