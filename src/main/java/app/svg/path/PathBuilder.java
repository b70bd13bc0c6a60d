package app.svg.path;

/**
 * Builder used to represent a single path element in an SVG document.
 */
public final class PathBuilder
{
    public final Point start;
    public final Integer strokeWidth;
    public final StringBuilder path = new StringBuilder();
    public Point current;

    public PathBuilder(Point start, Integer strokeWidth)
    {
        this.strokeWidth = strokeWidth;
        this.start = start;
        // Relative segments appended later are measured from current, which starts at start.
        this.current = start;

        // The path is specified with a lowercase "c" which means that the coordinates are relative.
        path.append('c');
    }

    @Override
    public final String toString()
    {
        // Example: start (10,20) and width 3 give <path stroke-width="3" d="M10,20c"/> followed by
        // any appended segments inside d.
        return "<path stroke-width=\"" + strokeWidth + "\" d=\"" + "M" + start + path + "\"/>";
    }
}
