/*
 * Exposes one shared ObjectEncoder for zznq messages; a static block hands property tag 1 to
 * FieldProperties when the class loads.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznq;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import fields.FieldProperties;
import tags.TagSequenceEnd;

import java.io.IOException;

public final class OneStepOtherEncoder implements ObjectEncoder {

	// Registers the single property tag 1.
	static {
		zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
		// With a single tag, no TagSequence.next call is made; the withProperty result goes
		// straight to TagSequenceEnd.finish.
		TagSequenceEnd.finish(FieldProperties.withProperty(tag1, zzbc.class, tag1));
	}

	public static final OneStepOtherEncoder INSTANCE = new OneStepOtherEncoder();

	@Override
	public final void encode(Object obj, Object target) throws IOException {
		// An obj that is not a zznq fails here with ClassCastException.
		zznq message = (zznq) obj;
		EncoderContext context = (EncoderContext) target;
		throw null;
	}
}
