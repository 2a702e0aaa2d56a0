/*
 * Maps the shop module's layout resource ids and root-view tags to its four binding classes for
 * the data binding library. layoutCodes turns a layout id into a local code from 1 to 4.
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag to layout id, through LayoutIds. collectDependencies lists the mappers of the other modules,
 * and BrNames turns binding variable ids back into names.
 */
package com.prirovex.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.shop.databinding.ActivityChatMainBindingImpl;
import com.prirovex.shop.databinding.ActivityShopMainBindingImpl;
import com.prirovex.shop.databinding.ActivitySplashAdBindingImpl;
import com.prirovex.shop.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static class LayoutIds {
    /**
     * Keyed by the tag string that each layout's root view carries and read only by getLayoutId;
     * the holder class means the map is filled the first time getLayoutId touches it.
     */
    final static HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put("layout/activity_chat_main_0", R.layout.activity_chat_main);
      layoutIdsByTag.put("layout/activity_shop_main_0", R.layout.activity_shop_main);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
    }
  }
  private static final int firstLayoutCode = 1;
  private static final int thirdLayoutCode = 3;
  private static final int secondLayoutCode = 2;
  private static final int fourthLayoutCode = 4;
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout that is not in this module.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static{
    layoutCodes.put(R.layout.activity_chat_main, firstLayoutCode);
    layoutCodes.put(R.layout.activity_shop_main, secondLayoutCode);
    layoutCodes.put(R.layout.activity_splash, thirdLayoutCode);
    layoutCodes.put(R.layout.activity_splash_ad, fourthLayoutCode);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, which matches the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.prirovex.basemodlue.DataBinderMapperImpl());
    result.add(new com.prirovex.carmodule.DataBinderMapperImpl());
    result.add(new com.prirovex.chat.contactsmodule.DataBinderMapperImpl());
    result.add(new com.prirovex.chat.foundmodule.DataBinderMapperImpl());
    result.add(new com.prirovex.chat.messagemodule.DataBinderMapperImpl());
    result.add(new com.prirovex.classifymodule.DataBinderMapperImpl());
    result.add(new com.prirovex.detailmodule.DataBinderMapperImpl());
    result.add(new com.prirovex.homemodule.DataBinderMapperImpl());
    result.add(new com.prirovex.loginmodule.DataBinderMapperImpl());
    result.add(new com.prirovex.mymodule.DataBinderMapperImpl());
    result.add(new com.prirovex.ordermodule.DataBinderMapperImpl());
    result.add(new com.prirovex.sdkmodule.DataBinderMapperImpl());
    result.add(new com.prirovex.taskmodule.DataBinderMapperImpl());
    result.add(new com.ralvabex.chat.mymodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_splash gives 3, while a layout id from another module gives 0
    // and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id has matched, a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  firstLayoutCode: {
          // Any other tag, even under the right layout id, ends in IllegalArgumentException rather
          // than a binding of the wrong type.
          if("layout/activity_chat_main_0".equals(tag)) {
            return new ActivityChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
        }
        case  secondLayoutCode: {
          if("layout/activity_shop_main_0".equals(tag)) {
            return new ActivityShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_main is invalid. Received: " + tag);
        }
        case  thirdLayoutCode: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  fourthLayoutCode: {
          if("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant, and a null or empty array returns null before views[0] is
    // read. The switch has no cases, so a known layout still returns null unless the first view's
    // tag is missing, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 return null.
    return BrNames.brNames.get(localId);
  }

  private static class BrNames {
    /**
     * Indexes match the ShopBr constants; for example, 1 gives "clickListener".
     */
    final static SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "clickListener");
      brNames.put(2, "detailBeen");
      brNames.put(3, "orderBeen");
      brNames.put(4, "orderRefundBeen");
    }
  }
}
