/*
 * Resolves this module's data-binding layouts from the tag their root view carries. A static
 * table, filled once when the class loads, maps each tag string to its R.layout id. getLayoutId
 * reads that table directly. getDataBinder first checks the view's tag and the requested layout id
 * against the table, then switches on the same tag to construct the matching binding class. The
 * table and the switch must list the same tags: a tag only in the table passes the check but
 * yields null, and a tag only in the switch is never reached because the check fails first.
 */
package com.ralvabex.chat.mymodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvabex.chat.mymodule.databinding.ActivityBusinessAgentBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyHelpCenterBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyHelpCenterInfoBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyInviteBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyInvitePersonBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyIssueBackBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyRegionSecondBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyServiceBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMySetNotificationBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMySignBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityUpdateInviteInputBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityUpdateInvitePersonBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ChatActivityGenderBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ChatActivityMyInfoBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ChatActivityNickNameBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ChatActivitySignatureBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ChatFragmentMyBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityJtbExchangeBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyAssetsBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyAssetsDetailBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyAssetsInfoBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyGatheringInfoBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyGatheringWayAddBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyLoginPwdBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyPayPhonePwdBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyPayPwdBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyTbDetailBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyUpdatePhoneBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyUpdatePhoneCodeBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyVbToChangeBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityMyWithdrawalBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityTbConfirmOrderBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityTbOrderBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityVbtransferBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityWithdrawalDetailBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityWithdrawalRecordBindingImpl;
import com.ralvabex.chat.mymodule.databinding.ActivityYtbToCashBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, by the tag on their root view, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static and shared by every instance, and written only in the static block below, so all
   * lookups see the same 37 entries. Keys are exact tag strings matched with String.equals.
   */
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    // Each key has the form layout/<layout name>_0 and is compared with the root view's tag. The
    // value is that layout's resource id, so this key maps to R.layout.activity_business_agent.
    layoutIdsByTag.put("layout/activity_business_agent_0", R.layout.activity_business_agent);
    layoutIdsByTag.put("layout/activity_my_help_center_0", R.layout.activity_my_help_center);
    layoutIdsByTag.put("layout/activity_my_help_center_info_0", R.layout.activity_my_help_center_info);
    layoutIdsByTag.put("layout/activity_my_invite_0", R.layout.activity_my_invite);
    layoutIdsByTag.put("layout/activity_my_invite_person_0", R.layout.activity_my_invite_person);
    layoutIdsByTag.put("layout/activity_my_issue_back_0", R.layout.activity_my_issue_back);
    layoutIdsByTag.put("layout/activity_my_region_second_0", R.layout.activity_my_region_second);
    layoutIdsByTag.put("layout/activity_my_service_0", R.layout.activity_my_service);
    layoutIdsByTag.put("layout/activity_my_set_notification_0", R.layout.activity_my_set_notification);
    layoutIdsByTag.put("layout/activity_my_sign_0", R.layout.activity_my_sign);
    layoutIdsByTag.put("layout/activity_update_invite_input_0", R.layout.activity_update_invite_input);
    layoutIdsByTag.put("layout/activity_update_invite_person_0", R.layout.activity_update_invite_person);
    layoutIdsByTag.put("layout/chat_activity_gender_0", R.layout.chat_activity_gender);
    layoutIdsByTag.put("layout/chat_activity_my_info_0", R.layout.chat_activity_my_info);
    layoutIdsByTag.put("layout/chat_activity_nick_name_0", R.layout.chat_activity_nick_name);
    layoutIdsByTag.put("layout/chat_activity_signature_0", R.layout.chat_activity_signature);
    layoutIdsByTag.put("layout/chat_fragment_my_0", R.layout.chat_fragment_my);
    // Entry order has no effect, because a HashMap neither keeps nor uses insertion order for
    // lookups.
    layoutIdsByTag.put("layout/activity_jtb_exchange_0", R.layout.activity_jtb_exchange);
    layoutIdsByTag.put("layout/activity_my_assets_0", R.layout.activity_my_assets);
    layoutIdsByTag.put("layout/activity_my_assets_detail_0", R.layout.activity_my_assets_detail);
    layoutIdsByTag.put("layout/activity_my_assets_info_0", R.layout.activity_my_assets_info);
    layoutIdsByTag.put("layout/activity_my_gathering_info_0", R.layout.activity_my_gathering_info);
    layoutIdsByTag.put("layout/activity_my_gathering_way_add_0", R.layout.activity_my_gathering_way_add);
    layoutIdsByTag.put("layout/activity_my_login_pwd_0", R.layout.activity_my_login_pwd);
    layoutIdsByTag.put("layout/activity_my_pay_phone_pwd_0", R.layout.activity_my_pay_phone_pwd);
    layoutIdsByTag.put("layout/activity_my_pay_pwd_0", R.layout.activity_my_pay_pwd);
    layoutIdsByTag.put("layout/activity_my_tb_detail_0", R.layout.activity_my_tb_detail);
    layoutIdsByTag.put("layout/activity_my_update_phone_0", R.layout.activity_my_update_phone);
    layoutIdsByTag.put("layout/activity_my_update_phone_code_0", R.layout.activity_my_update_phone_code);
    layoutIdsByTag.put("layout/activity_my_vb_to_change_0", R.layout.activity_my_vb_to_change);
    layoutIdsByTag.put("layout/activity_my_withdrawal_0", R.layout.activity_my_withdrawal);
    layoutIdsByTag.put("layout/activity_tb_confirm_order_0", R.layout.activity_tb_confirm_order);
    layoutIdsByTag.put("layout/activity_tb_order_0", R.layout.activity_tb_order);
    layoutIdsByTag.put("layout/activity_vbtransfer_0", R.layout.activity_vbtransfer);
    layoutIdsByTag.put("layout/activity_withdrawal_detail_0", R.layout.activity_withdrawal_detail);
    layoutIdsByTag.put("layout/activity_withdrawal_record_0", R.layout.activity_withdrawal_record);
    layoutIdsByTag.put("layout/activity_ytb_to_cash_0", R.layout.activity_ytb_to_cash);
  }

  /**
   * Returns a binding only when the root view's tag is a table key whose id equals layoutId. Every
   * other input yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Read as Object because a View tag can hold any value; a null or foreign tag is filtered out
    // on the next line.
    Object tag = view.getTag();
    // The map returns null for an unknown or non-String tag, and
    // Integer.valueOf(layoutId).equals(null) is false, so both cases return null. equals compares
    // the boxed values, where == would compare identity and fail for large resource ids outside
    // the Integer cache. For example, tag layout/activity_my_sign_0 with layoutId
    // R.layout.activity_my_invite looks up R.layout.activity_my_sign; the ids differ, so null is
    // returned.
    if (tag == null || !Integer.valueOf(layoutId).equals(layoutIdsByTag.get(tag))) {
      return null;
    }
    // The cast to String comes after the check above has matched the tag to one of the table's
    // String keys. A switch on a String compares with equals, so each case label must match its
    // table key character for character.
    switch ((String) tag) {
      // Each case passes the component and the root view straight to the binding class generated
      // for that one layout.
      case "layout/activity_business_agent_0":
        return new ActivityBusinessAgentBindingImpl(component, view);
      case "layout/activity_my_help_center_0":
        return new ActivityMyHelpCenterBindingImpl(component, view);
      case "layout/activity_my_help_center_info_0":
        return new ActivityMyHelpCenterInfoBindingImpl(component, view);
      case "layout/activity_my_invite_0":
        return new ActivityMyInviteBindingImpl(component, view);
      case "layout/activity_my_invite_person_0":
        return new ActivityMyInvitePersonBindingImpl(component, view);
      case "layout/activity_my_issue_back_0":
        return new ActivityMyIssueBackBindingImpl(component, view);
      case "layout/activity_my_region_second_0":
        return new ActivityMyRegionSecondBindingImpl(component, view);
      case "layout/activity_my_service_0":
        return new ActivityMyServiceBindingImpl(component, view);
      case "layout/activity_my_set_notification_0":
        return new ActivityMySetNotificationBindingImpl(component, view);
      case "layout/activity_my_sign_0":
        return new ActivityMySignBindingImpl(component, view);
      case "layout/activity_update_invite_input_0":
        return new ActivityUpdateInviteInputBindingImpl(component, view);
      case "layout/activity_update_invite_person_0":
        return new ActivityUpdateInvitePersonBindingImpl(component, view);
      case "layout/chat_activity_gender_0":
        return new ChatActivityGenderBindingImpl(component, view);
      case "layout/chat_activity_my_info_0":
        return new ChatActivityMyInfoBindingImpl(component, view);
      case "layout/chat_activity_nick_name_0":
        return new ChatActivityNickNameBindingImpl(component, view);
      case "layout/chat_activity_signature_0":
        return new ChatActivitySignatureBindingImpl(component, view);
      case "layout/chat_fragment_my_0":
        return new ChatFragmentMyBindingImpl(component, view);
      case "layout/activity_jtb_exchange_0":
        return new ActivityJtbExchangeBindingImpl(component, view);
      case "layout/activity_my_assets_0":
        return new ActivityMyAssetsBindingImpl(component, view);
      case "layout/activity_my_assets_detail_0":
        return new ActivityMyAssetsDetailBindingImpl(component, view);
      case "layout/activity_my_assets_info_0":
        return new ActivityMyAssetsInfoBindingImpl(component, view);
      case "layout/activity_my_gathering_info_0":
        return new ActivityMyGatheringInfoBindingImpl(component, view);
      case "layout/activity_my_gathering_way_add_0":
        return new ActivityMyGatheringWayAddBindingImpl(component, view);
      case "layout/activity_my_login_pwd_0":
        return new ActivityMyLoginPwdBindingImpl(component, view);
      case "layout/activity_my_pay_phone_pwd_0":
        return new ActivityMyPayPhonePwdBindingImpl(component, view);
      case "layout/activity_my_pay_pwd_0":
        return new ActivityMyPayPwdBindingImpl(component, view);
      case "layout/activity_my_tb_detail_0":
        return new ActivityMyTbDetailBindingImpl(component, view);
      case "layout/activity_my_update_phone_0":
        return new ActivityMyUpdatePhoneBindingImpl(component, view);
      case "layout/activity_my_update_phone_code_0":
        return new ActivityMyUpdatePhoneCodeBindingImpl(component, view);
      case "layout/activity_my_vb_to_change_0":
        return new ActivityMyVbToChangeBindingImpl(component, view);
      case "layout/activity_my_withdrawal_0":
        return new ActivityMyWithdrawalBindingImpl(component, view);
      case "layout/activity_tb_confirm_order_0":
        return new ActivityTbConfirmOrderBindingImpl(component, view);
      case "layout/activity_tb_order_0":
        return new ActivityTbOrderBindingImpl(component, view);
      case "layout/activity_vbtransfer_0":
        return new ActivityVbtransferBindingImpl(component, view);
      case "layout/activity_withdrawal_detail_0":
        return new ActivityWithdrawalDetailBindingImpl(component, view);
      case "layout/activity_withdrawal_record_0":
        return new ActivityWithdrawalRecordBindingImpl(component, view);
      // This is the last of 37 cases, one for each table entry.
      case "layout/activity_ytb_to_cash_0":
        return new ActivityYtbToCashBindingImpl(component, view);
    }
    // Reached when a tag is in the table but has no case above, so any new table entry also needs
    // a matching case before it can produce a binding.
    return null;
  }

  /**
   * Returns null for every input, so this mapper builds no binding on the multi-root-view path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup, and an unknown tag also gets null back from the map.
    Integer layoutId = tag == null ? null : layoutIdsByTag.get(tag);
    // A missing id becomes 0, and unboxing happens only for a found id. For example,
    // layout/activity_my_sign_0 gives R.layout.activity_my_sign, while layout/other_0 gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 gets a name, _all, which is the name data binding gives BR id 0; every other id
    // returns null.
    return localId == 0 ? "_all" : null;
  }
}
