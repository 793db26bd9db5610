package player.decoder;

public final class DecoderCounters {

  public int decoderInits;
  public int decoderReleases;
  /** The number of times an input buffer has been queued. */
  public int queuedInputBuffers;
  /** The number of times an input buffer has been skipped. */
  public int skippedInputBuffers;
  /** The number of times an input buffer has been dropped. */
  public int droppedInputBuffers;
  /** The number of times an output buffer has been rendered. */
  public int renderedOutputBuffers;
  /** The number of times an output buffer has been skipped. */
  public int skippedOutputBuffers;
  /** The number of times an output buffer has been dropped. */
  public int droppedBuffers;
  /** The maximum number of dropped buffers without an interleaving rendered output buffer. */
  public int maxConsecutiveDroppedBuffers;
  /** The number of times buffers have been dropped to get to the next keyframe. */
  public int droppedToKeyframeEvents;
  public long totalVideoFrameProcessingOffsetUs;
  public int videoFrameProcessingOffsetCount;

  @Override
  public String toString() {
    return "DecoderCounters {\n"
        + " decoderInits="
        + (decoderInits)
        + ",\n decoderReleases="
        + (decoderReleases)
        + "\n queuedInputBuffers="
        + (queuedInputBuffers)
       + "\n skippedInputBuffers="
        + (skippedInputBuffers)
        + "\n renderedOutputBuffers="
        + (renderedOutputBuffers)
        + "\n skippedOutputBuffers="
        + (skippedOutputBuffers)
        + "\n droppedBuffers="
        + (droppedBuffers)
        + "\n droppedInputBuffers="
        + (droppedInputBuffers)
        + "\n maxConsecutiveDroppedBuffers="
        + (maxConsecutiveDroppedBuffers)
        + "\n droppedToKeyframeEvents="
        + (droppedToKeyframeEvents)
        + "\n totalVideoFrameProcessingOffsetUs="
        + (totalVideoFrameProcessingOffsetUs)
        + "\n videoFrameProcessingOffsetCount="
        + (videoFrameProcessingOffsetCount)
        + "\n}";
  }
}
