/*
 * Abstract base for the matchers here, each of which overrides zza(char).
 */
package app.util.collect;

import com.google.android.gms.internal.common.zzr;

public abstract class CharMatcher extends zzr {}
