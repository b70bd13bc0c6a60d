package com.obrinex.ez.scanner;

/** Ids of the data-binding variables: item_signature's "signature" is the only one. */
public class BR {
    public static final int _all = 0;
    public static final int signature = 1;
}
