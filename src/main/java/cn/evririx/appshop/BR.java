package cn.evririx.appshop;

/**
 * A generated class to hold constant values for all BR that
 * are used within a variable value.
 */
public class BR {
    /**
     * Id 0 is the catch-all id that means every property changed.
     */
    public static final int _all = 0;
}
