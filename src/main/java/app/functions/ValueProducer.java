package app.functions;

/**
 * Makes a value on each call.
 */
public interface ValueProducer {
    Object produce();
}
