/*
 * This immutable named time span holds a start time and a duration. The constructor takes the
 * start time before the duration.
 */
package app.graphics;

public final class Marker {
    public final float duration;
    public final String name;
    public final float startTime;

    public Marker(String name, float startTime, float duration) {
        this.name = name;
        this.duration = duration;
        this.startTime = startTime;
    }
}
