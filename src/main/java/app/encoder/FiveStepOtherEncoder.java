/*
 * Exposes one shared ObjectEncoder for zzqk messages. When the class loads, a static block passes
 * property tags 1 to 5 through FieldProperties and TagSequence before INSTANCE exists.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqk;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import fields.FieldProperties;
import tags.TagSequence;
import tags.TagSequenceEnd;

import java.io.IOException;

public final class FiveStepOtherEncoder implements ObjectEncoder {

	// Chains the property tags 1..5 in order.
	static {
		zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
		zzbc tag2 = TagSequence.next(FieldProperties.withProperty(tag1, zzbc.class, tag1), 2);
		zzbc tag3 = TagSequence.next(FieldProperties.withProperty(tag2, zzbc.class, tag2), 3);
		zzbc tag4 = TagSequence.next(FieldProperties.withProperty(tag3, zzbc.class, tag3), 4);
		zzbc tag5 = TagSequence.next(FieldProperties.withProperty(tag4, zzbc.class, tag4), 5);
		// The fifth tag goes to TagSequenceEnd.finish, not TagSequence.next.
		TagSequenceEnd.finish(FieldProperties.withProperty(tag5, zzbc.class, tag5));
	}

	/**
	 * Static initializers run in textual order, so this instance is built only after the tag chain
	 * above completes.
	 */
	public static final FiveStepOtherEncoder INSTANCE = new FiveStepOtherEncoder();

	@Override
	public final void encode(Object obj, Object target) throws IOException {
		// message is cast before target, so an obj of the wrong type fails with ClassCastException
		// first.
		zzqk message = (zzqk) obj;
		EncoderContext context = (EncoderContext) target;
		throw null;
	}
}
