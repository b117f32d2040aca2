/*
 * Null-tolerant emptiness checks for collections and arrays, plus a linear membership test for
 * arrays.
 */
package org.lorrilia.webase.utils;

import java.util.Collection;

public final class CollectionUtils{

	public static boolean isEmpty(Collection<?> value){
		if (value == null) return true;
		return value.isEmpty();
	}

	public static<T> boolean isEmpty(T[] value){
		if (value == null) return true;
		if (value.length == 0) return true;
		return false;
	}

	public static<T> boolean contains(T[] array, T value){
		if (isEmpty(array)) return false;

		// A null value is matched against null entries by identity, since calling equals on it
		// would throw.
		if (value == null){
			for(T item : array){
				if (item == null) return true;
			}
			return false;
		}

		// Here equals decides, so null elements never match a non-null value.
		for(T item : array){
			if(value.equals(item)) return true;
		}
		return false;
	}

}
