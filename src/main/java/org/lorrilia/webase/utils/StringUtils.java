/*
 * Reports whether a string is null or has zero length.
 */
package org.lorrilia.webase.utils;

public final class StringUtils {

    public static boolean isEmpty(String value){
        if (value == null) return true;
        return value.isEmpty();
    }
}
