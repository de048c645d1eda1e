package app.encoder;

/** One Data Matrix encodation mode: writes codewords for the context's message from its position. */
public interface Encoder {
    void encode(GiftInfo context);
}
