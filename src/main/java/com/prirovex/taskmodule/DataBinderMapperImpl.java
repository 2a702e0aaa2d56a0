/*
 * Resolves the task module's four layouts to their binding classes. A layout id becomes a local
 * code from 1 to 4 through layoutCodes, the root view's tag is checked against "layout/<name>_0",
 * and the matching binding is built. getLayoutId maps a tag back to its layout id through
 * LayoutIds. collectDependencies names the four mappers this module relies on, and
 * convertBrIdToString knows only id 0.
 */
package com.prirovex.taskmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.taskmodule.databinding.TaskAdListItemBindingImpl;
import com.prirovex.taskmodule.databinding.TaskAdListLayoutBindingImpl;
import com.prirovex.taskmodule.databinding.TaskSjListItemBindingImpl;
import com.prirovex.taskmodule.databinding.TaskSjListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static class LayoutIds {
    /**
     * Read only by getLayoutId and filled the first time the holder class is accessed.
     */
    final static HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put("layout/task_ad_list_item_0", R.layout.task_ad_list_item);
      layoutIdsByTag.put("layout/task_ad_list_layout_0", R.layout.task_ad_list_layout);
      layoutIdsByTag.put("layout/task_sj_list_item_0", R.layout.task_sj_list_item);
      layoutIdsByTag.put("layout/task_sj_list_layout_0", R.layout.task_sj_list_layout);
    }
  }
  private static final int firstLayoutCode = 1;
  private static final int thirdLayoutCode = 3;
  private static final int secondLayoutCode = 2;
  private static final int fourthLayoutCode = 4;
  /**
   * Codes start at 1 because SparseIntArray.get yields 0 for an absent key, and the > 0 check in
   * getDataBinder treats 0 as a layout from elsewhere.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static{
    layoutCodes.put(R.layout.task_ad_list_item, firstLayoutCode);
    layoutCodes.put(R.layout.task_ad_list_layout, secondLayoutCode);
    layoutCodes.put(R.layout.task_sj_list_item, thirdLayoutCode);
    layoutCodes.put(R.layout.task_sj_list_layout, fourthLayoutCode);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 holds exactly the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.prirovex.basemodlue.DataBinderMapperImpl());
    result.add(new com.prirovex.sdkmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For instance, R.layout.task_sj_list_item gives 3, while an id from another module gives 0
    // and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // When the id belongs here, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  firstLayoutCode: {
          // A mismatched tag throws IllegalArgumentException that quotes the tag received, and no
          // binding is built.
          if("layout/task_ad_list_item_0".equals(tag)) {
            return new TaskAdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_ad_list_item is invalid. Received: " + tag);
        }
        case  secondLayoutCode: {
          if("layout/task_ad_list_layout_0".equals(tag)) {
            return new TaskAdListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_ad_list_layout is invalid. Received: " + tag);
        }
        case  thirdLayoutCode: {
          if("layout/task_sj_list_item_0".equals(tag)) {
            return new TaskSjListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_sj_list_item is invalid. Received: " + tag);
        }
        case  fourthLayoutCode: {
          if("layout/task_sj_list_layout_0".equals(tag)) {
            return new TaskSjListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_sj_list_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Nothing is read from a null or empty array. The switch has no cases, so a known layout still
    // returns null unless views[0] has no tag, which throws.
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
    // Null and unknown tags both come back as 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id, including TaskBr's 1 to 4, returns null.
    return BrNames.brNames.get(localId);
  }

  private static class BrNames {
    final static SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
