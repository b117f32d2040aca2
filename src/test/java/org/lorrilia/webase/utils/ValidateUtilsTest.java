/*
 * A phone fails with a leading 2 or with only ten digits. An email fails when its domain has no
 * dot, while dotted local parts and subdomains pass.
 */
package org.lorrilia.webase.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidateUtilsTest {

    @Test
    public void checksPhone(){
        assertTrue(ValidateUtils.checkPhone("13800138000"));
        assertFalse(ValidateUtils.checkPhone("23800138000"));
        assertFalse(ValidateUtils.checkPhone("1380013800"));
    }

    @Test
    public void checksEmail(){
        assertTrue(ValidateUtils.checkEmail("ann@example.com"));
        assertTrue(ValidateUtils.checkEmail("ann.lee@mail.example.com"));
        assertFalse(ValidateUtils.checkEmail("ann@example"));
    }
}
