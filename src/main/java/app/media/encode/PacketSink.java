/*
 * Receives each sample or end-of-stream marker a decoder produces, one packet per call.
 */
package app.media.encode;

public interface PacketSink {

  void onSample(EncodedPacket packet);
}
