/*
 * Holds three untyped values set once at construction; callers must cast each value when they read
 * it.
 */
package app.binding;

public final class Triple {
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public Triple(Object firstValue, Object secondValue, Object thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
