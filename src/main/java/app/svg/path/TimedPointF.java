package app.svg.path;

/**
 * A point with a timestamp
 */
public final class TimedPointF
{
    /**
     * Mutable raw sample. Point rounds these to whole pixels.
     */
    public float xPos;
    public float yPos;
    public long timeMillis;
}
