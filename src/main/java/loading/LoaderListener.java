package loading;

import android.net.Uri;

import parsing.ParsingException;

// Turns the loaded stream of a uri into its object.
public interface LoaderListener {
    Object parse(Uri uri, streams.SourceInputStream inputStream) throws ParsingException;
}
