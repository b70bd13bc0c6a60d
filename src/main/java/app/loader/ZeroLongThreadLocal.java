/*
 * A per-thread Long whose first get on each thread returns 0.
 */
package app.loader;

public final class ZeroLongThreadLocal extends ThreadLocal<Long> {

    public Long initialValue() {
        return 0L;
    }

}
