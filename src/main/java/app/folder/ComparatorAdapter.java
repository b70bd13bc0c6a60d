/*
 * Adapts a ComparatorFactory to java.util.Comparator by calling it with both objects and reading
 * its Number result as an int; only the factory's mode 0 returns a Number.
 */
package app.folder;

import java.util.Comparator;

/**
 * Dùng ComparatorFactory làm Comparator.
 */
public final class ComparatorAdapter implements Comparator {
    public final ComparatorFactory comparator;

    public ComparatorAdapter(ComparatorFactory comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        return ((Number) comparator.invoke(obj1, obj2)).intValue();
    }
}
