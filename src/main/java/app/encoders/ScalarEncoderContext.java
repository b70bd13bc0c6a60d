/*
 * Lets a value encoder write a single scalar. The value is forwarded to the ProtobufEncoder under
 * the current fieldName and inline setting, and a second write throws EncodingException while
 * valueWritten stays true.
 */
package app.encoders;

import com.google.firebase.encoders.EncodingException;

import encoding.FieldSpec;
import encoding.SingleValueContext;

import java.io.IOException;

public final class ScalarEncoderContext implements SingleValueContext {
    /**
     * The write methods read fieldName and inline each time they are called, so the caller must
     * set both before writing.
     */
    public FieldSpec fieldName;
    public boolean valueWritten = false;
    public boolean inline = false;
    public final ProtobufEncoder writer;

    public ScalarEncoderContext(ProtobufEncoder writer) {
        this.writer = writer;
    }

    @Override
    public final SingleValueContext writeString(String str) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the writer call, so even if the writer throws, a later write on
        // this context is still refused.
        this.valueWritten = true;
        this.writer.encodeObject(this.fieldName, str, this.inline);
        return this;
    }

    @Override
    public final SingleValueContext writeBoolean(boolean z) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        // Booleans are written as ints through encodeInt: true becomes 1 and false becomes 0.
        this.writer.encodeInt(this.fieldName, z ? 1 : 0, this.inline);
        return this;
    }
}
