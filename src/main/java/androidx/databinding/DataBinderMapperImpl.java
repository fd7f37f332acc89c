/*
 * Registers the app module's generated binding mapper, so DataBindingUtil can resolve the app's
 * layouts.
 */
package androidx.databinding;

/** Normally generated into the app by the databinding compiler; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.evririx.appshop.DataBinderMapperImpl());
  }
}
