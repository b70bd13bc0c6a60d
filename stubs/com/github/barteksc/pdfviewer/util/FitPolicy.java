// Stand-in for android-pdf-viewer's FitPolicy: how a page is fitted into the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
