/*
 * Holds one dimension resource id, default_gap, as a non-final static int.
 */
package app.res.dimens;

public final class Dimens {

    public static int default_gap = 0x7f0702f4;
}
