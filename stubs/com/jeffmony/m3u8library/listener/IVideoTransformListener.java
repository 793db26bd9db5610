// Stands in for jeffmony m3u8library's IVideoTransformListener (M3U8 to MP4 transform progress).
package com.jeffmony.m3u8library.listener;

public interface IVideoTransformListener {

    void onTransformProgress(float progress);
}
