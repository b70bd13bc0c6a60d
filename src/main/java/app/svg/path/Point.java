/*
 * Integer pixel point made by rounding a TimedPointF. It compares and hashes by both coordinates
 * and prints as x,y, the form PathBuilder places after M in SVG path data.
 */
package app.svg.path;

/**
 * Rounded point, corresponding to a pixel resolution.
 */
public final class Point
{
    public final Integer xCoord;
    public final Integer yCoord;

    public Point(TimedPointF point)
    {
        // Math.round on a float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
        this.xCoord = Math.round(point.xPos);
        this.yCoord = Math.round(point.yPos);
    }

    @Override
    public final boolean equals(Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        else if (rhs == null || getClass() != rhs.getClass())
        {
            return false;
        }
        else
        {
            Point other = (Point) rhs;
            return this.xCoord.equals(other.xCoord) && this.yCoord.equals(other.yCoord);
        }
    }

    @Override
    public final int hashCode()
    {
        int result = this.xCoord.hashCode();
        // Example: (1, 2) hashes to 31 * 1 + 2 = 33.
        result = 31 * result + this.yCoord.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return xCoord + "," + yCoord;
    }
}
