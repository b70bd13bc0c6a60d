/*
 * A no-op callback that does nothing and returns Unit.
 */
package app.drive.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyTask implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
