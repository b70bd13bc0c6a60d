/*
 * Exposes one shared ObjectEncoder for zzop messages; a static block passes property tags 1 and 2
 * through FieldProperties and TagSequence when the class loads.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzop;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import fields.FieldProperties;
import tags.TagSequence;
import tags.TagSequenceEnd;

import java.io.IOException;

public final class TwoStepSchemaEncoder implements ObjectEncoder {

	// Chains the property tags 1..2 in order.
	static {
		zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
		zzbc tag2 = TagSequence.next(FieldProperties.withProperty(tag1, zzbc.class, tag1), 2);
		// The second tag goes to TagSequenceEnd.finish, not TagSequence.next.
		TagSequenceEnd.finish(FieldProperties.withProperty(tag2, zzbc.class, tag2));
	}

	/**
	 * Built after the static block above, since static initializers run in textual order.
	 */
	public static final TwoStepSchemaEncoder INSTANCE = new TwoStepSchemaEncoder();

	@Override
	public final void encode(Object obj, Object target) throws IOException {
		// An obj that is not a zzop fails here with ClassCastException, before target is cast.
		zzop message = (zzop) obj;
		EncoderContext context = (EncoderContext) target;
		throw null;
	}
}
