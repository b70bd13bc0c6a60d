/*
 * Plain holder for two strings, a stack trace array and a nested snapshot for the cause, all fixed
 * at construction; the array is shared, not copied.
 */
package stacktrace;

public final class ThrowableSnapshot {
    public final String className;
    public final StackTraceElement[] elements;
    public final String methodName;
    public final ThrowableSnapshot cause;

    public ThrowableSnapshot(String str, String str2, StackTraceElement[] stackTraceElementArr, ThrowableSnapshot throwableSnapshot) {
        this.className = str;
        this.methodName = str2;
        this.elements = stackTraceElementArr;
        this.cause = throwableSnapshot;
    }
}
