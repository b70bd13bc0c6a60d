/*
 * ValueProducer that returns a new, empty raw ArrayList on each call.
 */
package app.collections;

import app.functions.ValueProducer;

import java.util.ArrayList;

public final class ArrayListFactory implements ValueProducer {
    @Override
    public final Object produce() {
        return new ArrayList();
    }
}
