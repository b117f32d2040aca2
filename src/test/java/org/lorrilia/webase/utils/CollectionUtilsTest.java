/*
 * Checks the null-safe helpers of CollectionUtils. isEmpty treats null and zero-length arrays or
 * collections as empty, and contains looks for a value, including null, among array elements.
 */
package org.lorrilia.webase.utils;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void isEmptyForCollectionsAndArrays(){
        // The casts select the array or the collection overload for a null argument.
        assertTrue(CollectionUtils.isEmpty((String[]) null));
        assertTrue(CollectionUtils.isEmpty(new String[0]));
        assertFalse(CollectionUtils.isEmpty(new String[]{"a"}));
        assertTrue(CollectionUtils.isEmpty((java.util.List<String>) null));
        assertTrue(CollectionUtils.isEmpty(Collections.emptyList()));
        assertFalse(CollectionUtils.isEmpty(Arrays.asList("a")));
    }

    @Test
    public void containsFindsValuesAndNull(){
        String[] array = {"a", null, "b"};
        assertTrue(CollectionUtils.contains(array, "b"));
        assertFalse(CollectionUtils.contains(array, "c"));
        // null counts as found only when some element is itself null.
        assertTrue(CollectionUtils.contains(array, null));
        assertFalse(CollectionUtils.contains(new String[]{"a"}, null));
    }
}
