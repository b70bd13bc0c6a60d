/*
 * ValueProducer whose produce call returns a fresh, empty raw ArrayList.
 */
package app.collections;

import app.functions.ValueProducer;

import java.util.ArrayList;

public final class ArrayListSupplier implements ValueProducer {
    @Override
    public final Object produce() {
        return new ArrayList();
    }
}
