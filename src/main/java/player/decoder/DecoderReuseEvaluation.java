package player.decoder;

// Whether a decoder can be kept for a new format.
public final class DecoderReuseEvaluation {
}
