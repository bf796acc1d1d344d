/*
 * Maps this module's data-binding layouts to their generated binding classes, view tags back to
 * layout ids, and variable ids to names. getDataBinder turns an R.layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the
 * binding. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.
 * Each layout needs a constant, an entry in both lookups, a switch case and a matching tag string,
 * so adding one means touching all four together.
 */
package com.common.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.common.app.databinding.AdapterSimpleListItemBindingImpl;
import com.common.app.databinding.BaseViewBindingImpl;
import com.common.app.databinding.BindingViewEmptyContentBindingImpl;
import com.common.app.databinding.BindingViewNetworkErrorBindingImpl;
import com.common.app.databinding.CommonRecyclerviewBindingImpl;
import com.common.app.databinding.CommonXrecyclerviewBindingImpl;
import com.common.app.databinding.LoadingDialogBindingImpl;
import com.common.app.databinding.PopupWindowRecyclerViewBindingImpl;
import com.common.app.databinding.ToolbarTopBindingImpl;
import com.common.app.databinding.ViewToolbarBindingImpl;
import com.common.app.databinding.ViewWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must keep
   * meaning "not a layout of this module".
   */
  private static final int LAYOUT_ADAPTERSIMPLELISTITEM = 1;

  private static final int LAYOUT_BASEVIEW = 2;

  private static final int LAYOUT_BINDINGVIEWEMPTYCONTENT = 3;

  private static final int LAYOUT_BINDINGVIEWNETWORKERROR = 4;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 5;

  private static final int LAYOUT_COMMONXRECYCLERVIEW = 6;

  private static final int LAYOUT_LOADINGDIALOG = 7;

  private static final int LAYOUT_POPUPWINDOWRECYCLERVIEW = 8;

  private static final int LAYOUT_TOOLBARTOP = 9;

  private static final int LAYOUT_VIEWTOOLBAR = 10;

  private static final int LAYOUT_VIEWWEBVIEW = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_simple_list_item, LAYOUT_ADAPTERSIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view, LAYOUT_BASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_empty_content, LAYOUT_BINDINGVIEWEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_network_error, LAYOUT_BINDINGVIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_xrecyclerview, LAYOUT_COMMONXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_recycler_view, LAYOUT_POPUPWINDOWRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_top, LAYOUT_TOOLBARTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview, LAYOUT_VIEWWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.base_view gives 2, while a layout id from another module gives 0 and
    // falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout that is known but whose root has no tag fails here with an exception instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERSIMPLELISTITEM: {
          // The tag must equal the exact string also used as a key in InnerLayoutIdLookup. For a
          // known layout, any other tag throws an exception naming the layout and the tag
          // received.
          if("layout/adapter_simple_list_item_0".equals(tag)) {
            return new AdapterSimpleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEW: {
          if("layout/base_view_0".equals(tag)) {
            return new BaseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIEWEMPTYCONTENT: {
          if("layout/binding_view_empty_content_0".equals(tag)) {
            return new BindingViewEmptyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_view_empty_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIEWNETWORKERROR: {
          if("layout/binding_view_network_error_0".equals(tag)) {
            return new BindingViewNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_view_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONXRECYCLERVIEW: {
          if("layout/common_xrecyclerview_0".equals(tag)) {
            return new CommonXrecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_xrecyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWRECYCLERVIEW: {
          if("layout/popup_window_recycler_view_0".equals(tag)) {
            return new PopupWindowRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTOP: {
          if("layout/toolbar_top_0".equals(tag)) {
            return new ToolbarTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBAR: {
          if("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBVIEW: {
          if("layout/view_webview_0".equals(tag)) {
            return new ViewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from INTERNAL_LAYOUT_ID_LOOKUP reach this null; every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout this overload still returns null
      // after the check, so no binding here is built from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers of this mapper treat as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed in InnerBrLookup. Id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base-adapter mapper is listed as a dependency so that layouts and ids outside
    // this module can still be resolved.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids mapped to their names for convertBrIdToString. "emptyTip" is the variable
   * that the list screens set through setEmptyTip.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isChosed");
      sKeys.put(2, "emptyTip");
      sKeys.put(3, "title");
      sKeys.put(4, "info");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key must match the tag string compared
   * there, or getLayoutId returns 0 for a valid view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/adapter_simple_list_item_0", R.layout.adapter_simple_list_item);
      sKeys.put("layout/base_view_0", R.layout.base_view);
      sKeys.put("layout/binding_view_empty_content_0", R.layout.binding_view_empty_content);
      sKeys.put("layout/binding_view_network_error_0", R.layout.binding_view_network_error);
      sKeys.put("layout/common_recyclerview_0", R.layout.common_recyclerview);
      sKeys.put("layout/common_xrecyclerview_0", R.layout.common_xrecyclerview);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/popup_window_recycler_view_0", R.layout.popup_window_recycler_view);
      sKeys.put("layout/toolbar_top_0", R.layout.toolbar_top);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_webview_0", R.layout.view_webview);
    }
  }
}
