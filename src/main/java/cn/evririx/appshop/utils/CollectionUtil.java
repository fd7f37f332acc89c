/*
 * Small null-tolerant helpers for arrays and collections.
 */
package cn.evririx.appshop.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtil {
    public static <T> List<T> convertArrayToList(T... array) {
        // Null or empty input is rejected with IllegalArgumentException rather than returning an
        // empty list.
        if (array == null || array.length <= 0)
            throw new IllegalArgumentException("输入的参数错误！");
        List<T> ret = new ArrayList<>(array.length);
        if (array.length > 0) {
            for (T t : array) {
                ret.add(t);
            }
        }
        return ret;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * True when both hold the same distinct elements by equals and hashCode, ignoring order and
     * duplicates. For example, [a, a, b] and [b, a] give true, and a null or empty input gives
     * false.
     */
    public static boolean isContainEachOther(Collection a, Collection b) {
        if (isEmpty(a) || isEmpty(b))
            return false;
        Set mapA = new HashSet(a);
        Set mapB = new HashSet(b);
        return mapA.size() == mapB.size() && mapA.containsAll(mapB) && mapB.containsAll(mapA);
    }

}
