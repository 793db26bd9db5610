package network;

import java.io.IOException;

import okhttp3.Response;

// Gets the response of a call, or its failure.
public interface ResponseHandler {
    void onResponse(Response response);

    void onError(IOException e);
}
