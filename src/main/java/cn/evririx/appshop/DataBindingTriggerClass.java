/*
 * Declares an empty public class with no fields, methods or state.
 */
package cn.evririx.appshop;

public class DataBindingTriggerClass {
}
