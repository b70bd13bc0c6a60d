/*
 * Index constants naming positions 0 to 4 in the SignaturePad attribute array, so each constant
 * selects the matching entry of that five-element array.
 */
package ui.style;

public final class SignaturePadStyle {
    public static int SignaturePad_clearOnDoubleClick = 0;
    public static int SignaturePad_penColor = 1;
    public static int SignaturePad_penMaxWidth = 2;
    public static int SignaturePad_penMinWidth = 3;
    public static int SignaturePad_velocityFilterWeight = 4;
    public static int[] SignaturePad = {2130968835, 2130969674, 2130969675, 2130969676, 2130970175};
}
