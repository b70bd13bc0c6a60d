package com.obrinex.ez.scanner.utils;

import java.util.Locale;

/**
 * Formats and intent extra names shared by several screens.
 */
public final class AppConstants {
    /** Date and time of a sync, as shown and stored. */
    public static final String FORMAT_DATE_DETAIL = "dd/MM/yyyy HH:mm:ss";
    public static final Locale LOCALE_FORMAT = Locale.US;

    /** Extra that carries the path of an extracted result. */
    public static final String RESULT_PATH = "RESULT_PATH";
    /** Extra that carries the uri of the image to read text from. */
    public static final String URI_PATH_IMAGE_EXTRACT = "URI_PATH_IMAGE_EXTRACT";
}
