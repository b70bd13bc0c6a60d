/*
 * A final class that declares no members and holds no behavior.
 */
package com.obrinex.ez.scanner.utils;

public final class EmptyUtils {}
