/*
 * Caps stack traces at 1024 elements: shorter traces pass through unchanged, while longer ones go
 * through the first filter and then, if still too long, through the trimmer.
 */
package stacktrace;

import app.camera.FolderViewUtils;

public final class StackTraceFilterChain implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final FolderViewUtils trimmer;

    public StackTraceFilterChain(StackTraceFilter... filterArr) {
        this.filters = filterArr;
        trimmer = new FolderViewUtils();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] trimmed = stackTraceElementArr;
        // Only the first filter is tried, and it always gets the untrimmed trace.
        for (int i = 0; i < 1; i++) {
            // Needs at least one filter whenever a trace exceeds 1024 elements, or this array
            // access throws.
            StackTraceFilter stackTraceFilter = this.filters[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = stackTraceFilter.filter(stackTraceElementArr);
        }
        return trimmed.length > 1024 ? this.trimmer.trim(trimmed) : trimmed;
    }
}
