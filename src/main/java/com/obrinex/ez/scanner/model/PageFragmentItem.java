package com.obrinex.ez.scanner.model;

import android.content.Context;

import com.obrinex.ez.scanner.helper.HawkHelper;

/**
 * One page of the filter screen: its original image, the file its cropped and filtered result is
 * written to (the page's result path, the original's name without "original_"), the filter mode
 * (-1 until one is picked) and how the preview is turned and scaled.
 */
public class PageFragmentItem {
    private final String originalPath;
    private final String filterPath;
    private int filterMode = -1;
    private int width;
    private int height;
    private float degress;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public PageFragmentItem(Context context, String originalPath) {
        this.originalPath = originalPath;
        this.filterPath = originalPath.replace("original_", "");
    }

    public String getOriginalPath() { return originalPath; }

    public String getFilterPath() { return filterPath; }

    public int getFilterMode() { return filterMode; }

    public void setFilterMode(int filterMode) { this.filterMode = filterMode; }

    /** The default filter of the settings. */
    public void setDefaultFilterMode() { this.filterMode = HawkHelper.getFilterMode(); }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public float getDegress() { return degress; }

    public void setDegress(float degress) { this.degress = degress; }

    public float getScaleX() { return scaleX; }

    public void setScaleX(float scaleX) { this.scaleX = scaleX; }

    public float getScaleY() { return scaleY; }

    public void setScaleY(float scaleY) { this.scaleY = scaleY; }
}
