package parser;

import java.util.Map;

import model.VideoTaskItem;

// Told what parsing a video found, or that it failed.
public interface ParseListener {
    void onParsed(VideoTaskItem item, Map headers);

    void onFailed(Exception e);
}
