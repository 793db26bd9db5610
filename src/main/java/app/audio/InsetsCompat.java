/*
 * Static wrappers that forward to single platform calls. They cover WindowInsets builder creation
 * and its inset setters, codec performance points, audio capture policy and offloaded AudioTrack
 * playback. None keeps state; each call either changes only the builder passed in or returns a new
 * object.
 */
package app.audio;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public abstract class InsetsCompat {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void noOp() {
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Fixed point of 1280x720 at 60 frames per second; createPerformancePoint below builds one
     * from any values.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720p60PerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * Always sets ALLOW_CAPTURE_BY_ALL, so any app may capture audio played with these attributes.
     */
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /**
     * Starts from empty insets, unlike newInsetsBuilder, which starts from an existing
     * WindowInsets.
     */
    public static WindowInsets.Builder newEmptyInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Passing true requests offloaded playback for the track being built; false requests normal
     * playback.
     */
    public static void applyOffloadedPlayback(AudioTrack.Builder builder, boolean flag) {
        builder.setOffloadedPlayback(flag);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
