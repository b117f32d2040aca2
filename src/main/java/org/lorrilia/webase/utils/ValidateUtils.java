/*
 * Checks phone and email formats with regular expressions that must match the whole string.
 */
package org.lorrilia.webase.utils;

import java.util.regex.Pattern;

public final class ValidateUtils {

    

    /**
     * Exactly 11 digits beginning with 1, with no separators; for example, 13800000000 matches.
     */
    private static final Pattern pattern_phone = Pattern.compile("^[1][0-9]{10}$");

    private static final Pattern pattern_email = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+$");

    

    public static boolean matches(Pattern pattern, String value){
        // The value must be non-null, since Pattern.matcher throws on null.
        return pattern.matcher(value).matches();
    }

    


    public static boolean checkPhone(String phone){
        return matches(pattern_phone, phone);
    }

    


    public static boolean checkEmail(String email){
        return matches(pattern_email, email);
    }
}
