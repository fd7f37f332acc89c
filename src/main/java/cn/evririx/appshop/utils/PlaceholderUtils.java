/*
 * Declares an empty final utility class with no members or behavior.
 */
package cn.evririx.appshop.utils;

public final class PlaceholderUtils {
}
