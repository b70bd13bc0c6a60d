/*
 * A final class with no members, holding neither state nor behavior.
 */
package com.obrinex.ez.scanner.utils;

public final class ReservedUtils {}
