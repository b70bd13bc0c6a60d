/*
 * Exposes one shared ObjectEncoder for zzbj messages. When the class loads, a static block passes
 * property tags 1 to 7 through FieldProperties and TagSequence, each step's result feeding the
 * next, before INSTANCE exists.
 */
package app.encoder;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbj;

import encoding.EncoderContext;
import encoding.ObjectEncoder;
import fields.FieldProperties;
import tags.TagSequence;
import tags.TagSequenceEnd;

import java.io.IOException;

public final class SevenStepTopEncoder implements ObjectEncoder {

	// Chains the property tags 1..7 in order.
	static {
		zzbc tag1 = com.google.android.gms.internal.clearcut.n_2.a(1);
		zzbc tag2 = TagSequence.next(FieldProperties.withProperty(tag1, zzbc.class, tag1), 2);
		zzbc tag3 = TagSequence.next(FieldProperties.withProperty(tag2, zzbc.class, tag2), 3);
		zzbc tag4 = TagSequence.next(FieldProperties.withProperty(tag3, zzbc.class, tag3), 4);
		zzbc tag5 = TagSequence.next(FieldProperties.withProperty(tag4, zzbc.class, tag4), 5);
		zzbc tag6 = TagSequence.next(FieldProperties.withProperty(tag5, zzbc.class, tag5), 6);
		zzbc tag7 = TagSequence.next(FieldProperties.withProperty(tag6, zzbc.class, tag6), 7);
		// The seventh tag goes to TagSequenceEnd.finish, not TagSequence.next.
		TagSequenceEnd.finish(FieldProperties.withProperty(tag7, zzbc.class, tag7));
	}

	/**
	 * Static initializers run in textual order, so this instance is built only after the tag chain
	 * above completes.
	 */
	public static final SevenStepTopEncoder INSTANCE = new SevenStepTopEncoder();

	@Override
	public final void encode(Object obj, Object target) throws IOException {
		// message is cast before target, so an obj of the wrong type fails with ClassCastException
		// first.
		zzbj message = (zzbj) obj;
		EncoderContext context = (EncoderContext) target;
		throw null;
	}
}
