/*
 * Exposes one shared ObjectEncoder for zzlc messages; a static block passes property tags 1 to 3
 * through FieldProperties and TagSequence when the class loads.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlc;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import fields.FieldProperties;
import tags.TagSequence;
import tags.TagSequenceEnd;

import java.io.IOException;

public final class ThreeStepFourthEncoder implements ObjectEncoder {

	// Chains the property tags 1..3 in order.
	static {
		zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
		zzbc tag2 = TagSequence.next(FieldProperties.withProperty(tag1, zzbc.class, tag1), 2);
		zzbc tag3 = TagSequence.next(FieldProperties.withProperty(tag2, zzbc.class, tag2), 3);
		// The third tag goes to TagSequenceEnd.finish, not TagSequence.next.
		TagSequenceEnd.finish(FieldProperties.withProperty(tag3, zzbc.class, tag3));
	}

	/**
	 * Built after the static block above, since static initializers run in textual order.
	 */
	public static final ThreeStepFourthEncoder INSTANCE = new ThreeStepFourthEncoder();

	@Override
	public final void encode(Object obj, Object target) throws IOException {
		// message is cast before target, so an obj of the wrong type fails with ClassCastException
		// first.
		zzlc message = (zzlc) obj;
		EncoderContext context = (EncoderContext) target;
		throw null;
	}
}
