/*
 * Turns an inflated root view into the binding object for one of six login-module layouts. Each
 * root carries a string tag, and the static table ties each tag to its layout resource id.
 * getDataBinder builds the matching Impl only when the view's tag and the requested id agree, and
 * getLayoutId answers the same tag-to-id lookup. convertBrIdToString names only id 0.
 */
package com.prirovex.loginmodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.loginmodule.databinding.ActivityAgreementBindingImpl;
import com.prirovex.loginmodule.databinding.ActivityBindPhoneBindingImpl;
import com.prirovex.loginmodule.databinding.ActivityBindPhoneInputCodeBindingImpl;
import com.prirovex.loginmodule.databinding.ActivityFindPwdBindingImpl;
import com.prirovex.loginmodule.databinding.ActivityLoginBindingImpl;
import com.prirovex.loginmodule.databinding.ActivityRegisterFinshBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a tag string to a layout resource id. It is filled once in the static block and only read
   * afterwards, and each key also needs a case in the switch below for a view to get a binding.
   */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    layoutIdsByTag.put("layout/activity_agreement_0", R.layout.activity_agreement);
    layoutIdsByTag.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
    layoutIdsByTag.put("layout/activity_bind_phone_input_code_0", R.layout.activity_bind_phone_input_code);
    layoutIdsByTag.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
    layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
    layoutIdsByTag.put("layout/activity_register_finsh_0", R.layout.activity_register_finsh);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // This guards the String cast below. A tag missing from the table, or one that is not a
    // String, makes get return null, and Integer.equals(null) is false, so null comes back. A view
    // tagged "layout/activity_login_0" requested with R.layout.activity_find_pwd also gets null,
    // because the two ids differ.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    // A String switch compares with equals, so each case must repeat a table key exactly. A key
    // without a case falls through to the null below.
    switch ((String) tag) {
      case "layout/activity_agreement_0":
        return new ActivityAgreementBindingImpl(component, view);
      case "layout/activity_bind_phone_0":
        return new ActivityBindPhoneBindingImpl(component, view);
      case "layout/activity_bind_phone_input_code_0":
        return new ActivityBindPhoneInputCodeBindingImpl(component, view);
      case "layout/activity_find_pwd_0":
        return new ActivityFindPwdBindingImpl(component, view);
      case "layout/activity_login_0":
        return new ActivityLoginBindingImpl(component, view);
      case "layout/activity_register_finsh_0":
        return new ActivityRegisterFinshBindingImpl(component, view);
    }
    // Reached only when a tag passes the check above but has no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the array form for layouts with several root views. None of these layouts is handled
    // that way, so it returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup. A missing tag gives 0, which stands for not found.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the library's _all id, has a name. These bindings declare no variables, so every
    // other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
