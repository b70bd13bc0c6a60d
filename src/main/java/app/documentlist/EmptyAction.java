/*
 * No-op action that returns Unit, for callbacks needing no behaviour.
 */
package app.documentlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
