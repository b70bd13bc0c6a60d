/*
 * A Kotlin function object that capitalizes a string's first character only when it is lowercase.
 * Empty strings, and strings starting with any other character, come back unchanged.
 */
package com.obrinex.ez.scanner.utils;

import java.util.Locale;

public final class CapitalizeFirstLetter implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Locale locale = Locale.getDefault();
        if (it.length() > 0) {
            char first = it.charAt(0);
            if (Character.isLowerCase(first)) {
                StringBuilder sb = new StringBuilder();
                char titleChar = Character.toTitleCase(first);
                // Title case is used only where it differs from upper case, as for the digraph
                // 'ǆ', which becomes 'ǅ'. Otherwise the first character is upper-cased with the
                // default locale, so a Turkish locale turns 'i' into 'İ'.
                if (titleChar != Character.toUpperCase(first)) {
                    sb.append(titleChar);
                } else {
                    String substring = it.substring(0, 1);
                    String upperFirst = substring.toUpperCase(locale);
                    sb.append(upperFirst);
                }
                String rest = it.substring(1);
                sb.append(rest);
                it = sb.toString();
            }
        }
        return it;
    }
}
