/*
 * Contract for turning one stack trace array into another, possibly shorter, one.
 */
package stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr);
}
