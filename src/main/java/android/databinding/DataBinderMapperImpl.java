/*
 * Registers this app's layout-to-binding mapper with the merged mapper, so data binding can find
 * this app's binding classes.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seltarel.rmu.rfid.DataBinderMapperImpl());
  }
}
