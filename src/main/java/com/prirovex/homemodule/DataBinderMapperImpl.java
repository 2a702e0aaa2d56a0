/*
 * Maps layout resource ids to generated binding classes for the Android data binding library. A
 * layout id is first turned into a small local index through layoutIndexById. getDataBinder then
 * switches on that index, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup. collectDependencies lists the mappers of other modules,
 * and convertBrIdToString resolves variable ids through BrIdLookup. All static tables are filled
 * once when their class loads and are only read afterwards.
 */
package com.prirovex.homemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.homemodule.databinding.ActivityAgentLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityBecomeAgentLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityBenifixsLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityCrossBorderLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityFindGoodLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbAgentAddressBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbAgentAreaLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbAgentIntroduceLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbAgentLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbReservationDetailLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbReservationLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbSupplyDetailLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityGbSupplyLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityHomeLimitedTimeLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityLowPriceLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityNewStartLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityNewStrangeLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityOldOrSpecialtyLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ActivityPlayWbLayoutBindingImpl;
import com.prirovex.homemodule.databinding.BenifitsGoodCommentLayoutBindingImpl;
import com.prirovex.homemodule.databinding.HomeFragmentLayoutBindingImpl;
import com.prirovex.homemodule.databinding.HomeTabFragmentLayoutBindingImpl;
import com.prirovex.homemodule.databinding.ItemAgentImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding framework can ask this module for bindings. Each
 * local index constant below is unique, and together they cover 1 to 23; 0 is left unused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indexes follow the alphabetical order of the layout names, from
   * activity_agent_layout as 1 to item_agent_image as 23. No index is 0, so a missing entry, which
   * SparseIntArray.get reports as 0, can never be confused with a real layout.
   */
  private static final int ACTIVITY_GB_RESERVATION_DETAIL_LAYOUT_ID = 10;

  private static final int ACTIVITY_GB_AGENT_ADDRESS_ID = 6;

  private static final int ACTIVITY_GB_RESERVATION_LAYOUT_ID = 11;

  private static final int ACTIVITY_GB_SUPPLY_DETAIL_LAYOUT_ID = 12;

  private static final int ACTIVITY_GB_SUPPLY_LAYOUT_ID = 13;

  private static final int ACTIVITY_AGENT_LAYOUT_ID = 1;

  private static final int ACTIVITY_GB_AGENT_AREA_LAYOUT_ID = 7;

  private static final int ACTIVITY_HOME_LIMITED_TIME_LAYOUT_ID = 14;

  private static final int ACTIVITY_BENIFIXS_LAYOUT_ID = 3;

  private static final int ACTIVITY_GB_AGENT_INTRODUCE_LAYOUT_ID = 8;

  private static final int ACTIVITY_BECOME_AGENT_LAYOUT_ID = 2;

  private static final int ACTIVITY_OLD_OR_SPECIALTY_LAYOUT_ID = 18;

  private static final int ACTIVITY_PLAY_WB_LAYOUT_ID = 19;

  private static final int ACTIVITY_CROSS_BORDER_LAYOUT_ID = 4;

  private static final int BENIFITS_GOOD_COMMENT_LAYOUT_ID = 20;

  private static final int HOME_FRAGMENT_LAYOUT_ID = 21;

  private static final int HOME_TAB_FRAGMENT_LAYOUT_ID = 22;

  private static final int ACTIVITY_LOW_PRICE_LAYOUT_ID = 15;

  private static final int ITEM_AGENT_IMAGE_ID = 23;

  private static final int ACTIVITY_GB_AGENT_LAYOUT_ID = 9;

  private static final int ACTIVITY_NEW_START_LAYOUT_ID = 16;

  private static final int ACTIVITY_FIND_GOOD_LAYOUT_ID = 5;

  private static final int ACTIVITY_NEW_STRANGE_LAYOUT_ID = 17;

  /**
   * Capacity 23 matches the 23 entries put below. Any layout id not put here, such as one from a
   * dependency module, reads back as 0, and getDataBinder then returns null for it.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(23);

  static {
    // Each R.layout id is paired with its local index. A layout that has a switch case and a tag
    // entry but no pairing here would still get null from getDataBinder, because the lookup would
    // yield 0 before the switch is reached.
    layoutIndexById.put(R.layout.activity_agent_layout, ACTIVITY_AGENT_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_become_agent_layout, ACTIVITY_BECOME_AGENT_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_benifixs_layout, ACTIVITY_BENIFIXS_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_cross_border_layout, ACTIVITY_CROSS_BORDER_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_find_good_layout, ACTIVITY_FIND_GOOD_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_gb_agent_address, ACTIVITY_GB_AGENT_ADDRESS_ID);
    layoutIndexById.put(R.layout.activity_gb_agent_area_layout, ACTIVITY_GB_AGENT_AREA_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_gb_agent_introduce_layout, ACTIVITY_GB_AGENT_INTRODUCE_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_gb_agent_layout, ACTIVITY_GB_AGENT_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_gb_reservation_detail_layout, ACTIVITY_GB_RESERVATION_DETAIL_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_gb_reservation_layout, ACTIVITY_GB_RESERVATION_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_gb_supply_detail_layout, ACTIVITY_GB_SUPPLY_DETAIL_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_gb_supply_layout, ACTIVITY_GB_SUPPLY_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_home_limited_time_layout, ACTIVITY_HOME_LIMITED_TIME_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_low_price_layout, ACTIVITY_LOW_PRICE_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_new_start_layout, ACTIVITY_NEW_START_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_new_strange_layout, ACTIVITY_NEW_STRANGE_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_old_or_specialty_layout, ACTIVITY_OLD_OR_SPECIALTY_LAYOUT_ID);
    layoutIndexById.put(R.layout.activity_play_wb_layout, ACTIVITY_PLAY_WB_LAYOUT_ID);
    layoutIndexById.put(R.layout.benifits_good_comment_layout, BENIFITS_GOOD_COMMENT_LAYOUT_ID);
    layoutIndexById.put(R.layout.home_fragment_layout, HOME_FRAGMENT_LAYOUT_ID);
    layoutIndexById.put(R.layout.home_tab_fragment_layout, HOME_TAB_FRAGMENT_LAYOUT_ID);
    layoutIndexById.put(R.layout.item_agent_image, ITEM_AGENT_IMAGE_ID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, one each for the base adapters library, the
    // com.chad.library package and two sibling modules. A new list and new mapper objects are
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.prirovex.basemodlue.DataBinderMapperImpl());
    result.add(new com.prirovex.sdkmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Only id 0 is present, so it yields "_all". Any other id yields null, because SparseArray.get
    // returns null for a missing key.
    return BrIdLookup.idToName.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the framework layout id into the local index. For example,
    // R.layout.home_fragment_layout becomes 21, while an unknown id becomes 0 and skips straight
    // to the null return.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts never hit the tag checks below.
      final Object tag = view.getTag();
      // A local layout whose root view has no tag throws RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Every case accepts only the exact "_0" tag of its own layout. A different tag throws
      // IllegalArgumentException that includes the received value; for example,
      // "layout/home_fragment_layout_1" under index 21 fails the equals check.
      switch(localizedLayoutId) {
        // Tag comparison is written as constant.equals(tag), so it never dereferences the tag. The
        // tag can be any Object, and a non-String tag simply fails the match.
        case  ACTIVITY_AGENT_LAYOUT_ID: {
          if ("layout/activity_agent_layout_0".equals(tag)) {
            return new ActivityAgentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_BECOME_AGENT_LAYOUT_ID: {
          if ("layout/activity_become_agent_layout_0".equals(tag)) {
            return new ActivityBecomeAgentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_agent_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_BENIFIXS_LAYOUT_ID: {
          if ("layout/activity_benifixs_layout_0".equals(tag)) {
            return new ActivityBenifixsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benifixs_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_CROSS_BORDER_LAYOUT_ID: {
          if ("layout/activity_cross_border_layout_0".equals(tag)) {
            return new ActivityCrossBorderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cross_border_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_FIND_GOOD_LAYOUT_ID: {
          if ("layout/activity_find_good_layout_0".equals(tag)) {
            return new ActivityFindGoodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_good_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_AGENT_ADDRESS_ID: {
          if ("layout/activity_gb_agent_address_0".equals(tag)) {
            return new ActivityGbAgentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_agent_address is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_AGENT_AREA_LAYOUT_ID: {
          if ("layout/activity_gb_agent_area_layout_0".equals(tag)) {
            return new ActivityGbAgentAreaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_agent_area_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_AGENT_INTRODUCE_LAYOUT_ID: {
          if ("layout/activity_gb_agent_introduce_layout_0".equals(tag)) {
            return new ActivityGbAgentIntroduceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_agent_introduce_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_AGENT_LAYOUT_ID: {
          if ("layout/activity_gb_agent_layout_0".equals(tag)) {
            return new ActivityGbAgentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_agent_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_RESERVATION_DETAIL_LAYOUT_ID: {
          if ("layout/activity_gb_reservation_detail_layout_0".equals(tag)) {
            return new ActivityGbReservationDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_reservation_detail_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_RESERVATION_LAYOUT_ID: {
          if ("layout/activity_gb_reservation_layout_0".equals(tag)) {
            return new ActivityGbReservationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_reservation_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_SUPPLY_DETAIL_LAYOUT_ID: {
          if ("layout/activity_gb_supply_detail_layout_0".equals(tag)) {
            return new ActivityGbSupplyDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_supply_detail_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_GB_SUPPLY_LAYOUT_ID: {
          if ("layout/activity_gb_supply_layout_0".equals(tag)) {
            return new ActivityGbSupplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gb_supply_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_HOME_LIMITED_TIME_LAYOUT_ID: {
          if ("layout/activity_home_limited_time_layout_0".equals(tag)) {
            return new ActivityHomeLimitedTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_limited_time_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_LOW_PRICE_LAYOUT_ID: {
          if ("layout/activity_low_price_layout_0".equals(tag)) {
            return new ActivityLowPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_low_price_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_NEW_START_LAYOUT_ID: {
          if ("layout/activity_new_start_layout_0".equals(tag)) {
            return new ActivityNewStartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_start_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_NEW_STRANGE_LAYOUT_ID: {
          if ("layout/activity_new_strange_layout_0".equals(tag)) {
            return new ActivityNewStrangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_strange_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_OLD_OR_SPECIALTY_LAYOUT_ID: {
          if ("layout/activity_old_or_specialty_layout_0".equals(tag)) {
            return new ActivityOldOrSpecialtyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_or_specialty_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_PLAY_WB_LAYOUT_ID: {
          if ("layout/activity_play_wb_layout_0".equals(tag)) {
            return new ActivityPlayWbLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_wb_layout is invalid. Received: " + tag);
        }
        case  BENIFITS_GOOD_COMMENT_LAYOUT_ID: {
          if ("layout/benifits_good_comment_layout_0".equals(tag)) {
            return new BenifitsGoodCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benifits_good_comment_layout is invalid. Received: " + tag);
        }
        // Traced case: a view inflated from home_fragment_layout has its id mapped to 21 and
        // carries the tag "layout/home_fragment_layout_0". That view lands here and gets a new
        // HomeFragmentLayoutBindingImpl built from the given component and view.
        case  HOME_FRAGMENT_LAYOUT_ID: {
          if ("layout/home_fragment_layout_0".equals(tag)) {
            return new HomeFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
        }
        case  HOME_TAB_FRAGMENT_LAYOUT_ID: {
          if ("layout/home_tab_fragment_layout_0".equals(tag)) {
            return new HomeTabFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_fragment_layout is invalid. Received: " + tag);
        }
        // Last case, index 23. It follows the same pattern of an exact tag match or an
        // IllegalArgumentException.
        case  ITEM_AGENT_IMAGE_ID: {
          if ("layout/item_agent_image_0".equals(tag)) {
            return new ItemAgentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agent_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local index. Every case in the switch either returns
    // a binding or throws, so a local layout never falls through to here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly. For example, "layout/item_agent_image_0" yields
    // R.layout.item_agent_image, while any unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and for a local layout it must be non-null or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload reaches the null
      // return for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A nested holder class whose table is built the first time getLayoutId reads sKeys, not when
   * DataBinderMapperImpl itself loads. Its 23 keys pair each "_0" tag with the same layout id that
   * layoutIndexById maps, so both directions cover the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys use the "layout/<name>_0" form, the same strings getDataBinder compares against. A
      // tag accepted there therefore maps back here to the layout id that selected its case.
      sKeys.put("layout/activity_agent_layout_0", R.layout.activity_agent_layout);
      sKeys.put("layout/activity_become_agent_layout_0", R.layout.activity_become_agent_layout);
      sKeys.put("layout/activity_benifixs_layout_0", R.layout.activity_benifixs_layout);
      sKeys.put("layout/activity_cross_border_layout_0", R.layout.activity_cross_border_layout);
      sKeys.put("layout/activity_find_good_layout_0", R.layout.activity_find_good_layout);
      sKeys.put("layout/activity_gb_agent_address_0", R.layout.activity_gb_agent_address);
      sKeys.put("layout/activity_gb_agent_area_layout_0", R.layout.activity_gb_agent_area_layout);
      sKeys.put("layout/activity_gb_agent_introduce_layout_0", R.layout.activity_gb_agent_introduce_layout);
      sKeys.put("layout/activity_gb_agent_layout_0", R.layout.activity_gb_agent_layout);
      sKeys.put("layout/activity_gb_reservation_detail_layout_0", R.layout.activity_gb_reservation_detail_layout);
      sKeys.put("layout/activity_gb_reservation_layout_0", R.layout.activity_gb_reservation_layout);
      sKeys.put("layout/activity_gb_supply_detail_layout_0", R.layout.activity_gb_supply_detail_layout);
      sKeys.put("layout/activity_gb_supply_layout_0", R.layout.activity_gb_supply_layout);
      sKeys.put("layout/activity_home_limited_time_layout_0", R.layout.activity_home_limited_time_layout);
      sKeys.put("layout/activity_low_price_layout_0", R.layout.activity_low_price_layout);
      sKeys.put("layout/activity_new_start_layout_0", R.layout.activity_new_start_layout);
      sKeys.put("layout/activity_new_strange_layout_0", R.layout.activity_new_strange_layout);
      sKeys.put("layout/activity_old_or_specialty_layout_0", R.layout.activity_old_or_specialty_layout);
      sKeys.put("layout/activity_play_wb_layout_0", R.layout.activity_play_wb_layout);
      sKeys.put("layout/benifits_good_comment_layout_0", R.layout.benifits_good_comment_layout);
      sKeys.put("layout/home_fragment_layout_0", R.layout.home_fragment_layout);
      sKeys.put("layout/home_tab_fragment_layout_0", R.layout.home_tab_fragment_layout);
      sKeys.put("layout/item_agent_image_0", R.layout.item_agent_image);
    }
  }

  /**
   * A holder class for the variable-id names read by convertBrIdToString. It has capacity 1 and
   * one entry, so only id 0 is known.
   */
  private static class BrIdLookup {
    static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all".
      idToName.put(0, "_all");
    }
  }
}
