/*
 * Turns inflated Android layouts into their generated ViewDataBinding classes for the data binding
 * library, and answers the library's reverse lookups. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 17. The switch in getDataBinder then picks
 * the binding class for that number, and the view's tag must match that layout's "layout/<name>_0"
 * string. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup,
 * while convertBrIdToString names binding variables through InnerBrLookup. Each table is static
 * and is filled once, by a static initializer, when its class loads.
 */
package com.seltarel.rmu.rfid;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.common.app.databinding.ViewWebviewBindingImpl;
import com.seltarel.rmu.rfid.databinding.ActivityBaseWebViewBindingImpl;
import com.seltarel.rmu.rfid.databinding.ActivityBluetoothListBindingImpl;
import com.seltarel.rmu.rfid.databinding.ActivityBottomTabFragmentBindingImpl;
import com.seltarel.rmu.rfid.databinding.ActivityTabFragmentBindingImpl;
import com.seltarel.rmu.rfid.databinding.ActivityWelcomeBindingImpl;
import com.seltarel.rmu.rfid.databinding.AdapterSimpleListItemBindingImpl;
import com.seltarel.rmu.rfid.databinding.BaseViewBindingImpl;
import com.seltarel.rmu.rfid.databinding.BindingViewEmptyContentBindingImpl;
import com.seltarel.rmu.rfid.databinding.BindingViewNetworkErrorBindingImpl;
import com.seltarel.rmu.rfid.databinding.CommonRecyclerviewBindingImpl;
import com.seltarel.rmu.rfid.databinding.FragmentDeviceEntryBindingImpl;
import com.seltarel.rmu.rfid.databinding.FragmentSettingBindingImpl;
import com.seltarel.rmu.rfid.databinding.LoadingDialogBindingImpl;
import com.seltarel.rmu.rfid.databinding.ToolbarTopBindingImpl;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBindingImpl;
import com.seltarel.rmu.rfid.databinding.ViewTopbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an unknown
   * key and getDataBinder treats 0 as "not in the table"; each number must match exactly one case
   * in the switch.
   */
  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYBLUETOOTHLIST = 2;

  private static final int LAYOUT_ACTIVITYBOTTOMTABFRAGMENT = 3;

  private static final int LAYOUT_ACTIVITYTABFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  private static final int LAYOUT_ADAPTERSIMPLELISTITEM = 6;

  private static final int LAYOUT_BASEVIEW = 7;

  private static final int LAYOUT_BINDINGVIEWEMPTYCONTENT = 8;

  private static final int LAYOUT_BINDINGVIEWNETWORKERROR = 9;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 10;

  private static final int LAYOUT_FRAGMENTDEVICEENTRY = 11;

  private static final int LAYOUT_FRAGMENTSETTING = 12;

  private static final int LAYOUT_LOADINGDIALOG = 13;

  private static final int LAYOUT_TOOLBARTOP = 14;

  private static final int LAYOUT_VIEWTOOLBAR = 15;

  private static final int LAYOUT_VIEWTOPBAR = 16;

  private static final int LAYOUT_VIEWWEBVIEW = 17;

  /**
   * Maps each R.layout id bound here to its local number; the capacity of 17 matches the seventeen
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup, or the three tables fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_list, LAYOUT_ACTIVITYBLUETOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_tab_fragment, LAYOUT_ACTIVITYBOTTOMTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_fragment, LAYOUT_ACTIVITYTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_simple_list_item, LAYOUT_ADAPTERSIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view, LAYOUT_BASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_empty_content, LAYOUT_BINDINGVIEWEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_network_error, LAYOUT_BINDINGVIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_entry, LAYOUT_FRAGMENTDEVICEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_top, LAYOUT_TOOLBARTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_topbar, LAYOUT_VIEWTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview, LAYOUT_VIEWWEBVIEW);
  }

  /**
   * Builds the binding for one root view. An unknown layout id returns null; a known id whose view
   * carries no tag raises RuntimeException, and one with any other tag than expected raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 here means layoutId is not in the table, since SparseIntArray.get defaults to 0
    // for a missing key.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_setting maps to 12, case LAYOUT_FRAGMENTSETTING needs the tag
      // "layout/fragment_setting_0" and returns a FragmentSettingBindingImpl, while a tag such as
      // "layout/fragment_setting_1" throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          // equals is called on the literal, so the Object tag is compared without a cast; only a
          // String equal to the name with the _0 suffix passes.
          if ("layout/activity_base_web_view_0".equals(tag)) {
            return new ActivityBaseWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTHLIST: {
          if ("layout/activity_bluetooth_list_0".equals(tag)) {
            return new ActivityBluetoothListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMTABFRAGMENT: {
          if ("layout/activity_bottom_tab_fragment_0".equals(tag)) {
            return new ActivityBottomTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABFRAGMENT: {
          if ("layout/activity_tab_fragment_0".equals(tag)) {
            return new ActivityTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIMPLELISTITEM: {
          if ("layout/adapter_simple_list_item_0".equals(tag)) {
            return new AdapterSimpleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEW: {
          if ("layout/base_view_0".equals(tag)) {
            return new BaseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIEWEMPTYCONTENT: {
          if ("layout/binding_view_empty_content_0".equals(tag)) {
            return new BindingViewEmptyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_view_empty_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIEWNETWORKERROR: {
          if ("layout/binding_view_network_error_0".equals(tag)) {
            return new BindingViewNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_view_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if ("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEENTRY: {
          if ("layout/fragment_device_entry_0".equals(tag)) {
            return new FragmentDeviceEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTOP: {
          if ("layout/toolbar_top_0".equals(tag)) {
            return new ToolbarTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPBAR: {
          if ("layout/view_topbar_0".equals(tag)) {
            return new ViewTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBVIEW: {
          if ("layout/view_webview_0".equals(tag)) {
            // This binding class comes from the com.common.app package rather than this module's
            // databinding package, though its layout is listed in the same tables.
            return new ViewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local number, since every number in the table has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Overload for bindings whose root is several views. A null or empty array returns null; for a
   * known layout only views[0] is checked for a tag, and the result is null in every case that
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a "layout/<name>_0" tag into its R.layout id.
   * Null and unknown tags both give 0, the same value SparseIntArray uses for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the binding variable behind a numeric id from InnerBrLookup; for example 3 gives
   * "title". Any id outside 0 to 6 gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The single dependency is the base adapters mapper from the data binding library, and a new
   * instance of it is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids to their names, read only by convertBrIdToString; id 0 is "_all"
   * and ids 1 to 6 follow in order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isChosed");
      sKeys.put(2, "emptyTip");
      sKeys.put(3, "title");
      sKeys.put(4, "version");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "info");
    }
  }

  /**
   * Tag to layout id table read only by getLayoutId; its keys must equal the literals the switch
   * in getDataBinder compares against, or a tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 17 for the seventeen tags below. Each value is the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP maps to a local number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_base_web_view_0", R.layout.activity_base_web_view);
      sKeys.put("layout/activity_bluetooth_list_0", R.layout.activity_bluetooth_list);
      sKeys.put("layout/activity_bottom_tab_fragment_0", R.layout.activity_bottom_tab_fragment);
      sKeys.put("layout/activity_tab_fragment_0", R.layout.activity_tab_fragment);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/adapter_simple_list_item_0", R.layout.adapter_simple_list_item);
      sKeys.put("layout/base_view_0", R.layout.base_view);
      sKeys.put("layout/binding_view_empty_content_0", R.layout.binding_view_empty_content);
      sKeys.put("layout/binding_view_network_error_0", R.layout.binding_view_network_error);
      sKeys.put("layout/common_recyclerview_0", R.layout.common_recyclerview);
      sKeys.put("layout/fragment_device_entry_0", R.layout.fragment_device_entry);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/toolbar_top_0", R.layout.toolbar_top);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_topbar_0", R.layout.view_topbar);
      sKeys.put("layout/view_webview_0", R.layout.view_webview);
    }
  }
}
