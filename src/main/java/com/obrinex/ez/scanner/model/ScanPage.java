package com.obrinex.ez.scanner.model;

/**
 * A page on the older filter screen: its original (cropped) image, the image the pager shows, the
 * file its filtered copy is written to, and how it is shown.
 */
public class ScanPage {
    public String filePath;
    public String imagePath;
    public String filteredPath;
    /** The filter it is shown with; -1 until it has been filtered. */
    public int filterType = -1;
    public float scaleX = 1f;
    public float scaleY = 1f;
    /** Quarter turns clockwise, in degrees. */
    public int rotation = 0;
}
