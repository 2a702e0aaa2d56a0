/*
 * Shows a centred consent popup with privacy text and inline links that both open the
 * "/login/agreement" route, then acts on the user's choice once the popup closes. The agree and
 * refuse buttons only set isNoAgree and call dismiss(), so onDismiss is where the outcome is
 * handled: agreement persists a flag and calls resultBack, while refusal opens AgreementNoAgreePop
 * and hands it the same callback.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickableText
import com.prirovex.viewmodlue.R
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.view_agreement_tip_pop_layout.view.*

@SuppressLint("ViewConstructor")
class AgreementTipPop(val activity: Activity, private val resultBack: () -> Unit) :
  CenterPopupView(activity) {

  override fun onCreate() {
    super.onCreate()

    tvAgreementContent.setMovementMethodDefault()
    tvAgreementContent.setNeedForceEventToParent(true)
    tvAgreementContent.append(
      "欢迎来到星悦！\n" +
              "XY商城App（以下简称“我们”）⾮常注重保护⽤户（“您”）的个⼈信息及隐私，我们深知个⼈信息对您的重要性，并将按照法律法规要求和业界成熟的安全标准，采取相应的安全保护措施来保护您的个⼈信息。我们希望通过本隐私政策向您清晰地介绍在使⽤我们的产品/服务时，我们如何处理您的个⼈信息，以及我们保护这些信息的⽅式。\n" +
              "【特别提示】请您在使⽤我们提供的各项产品/服务前，仔细阅读并充分理解本《隐私政策》，⼀旦您使⽤或继续使⽤我们的产品/服务时，即意味着您同意我们按照本隐私政策处理您的相关信息。\n" +
              "本隐私政策仅适⽤于我们所收集的您的个⼈信息，并不适⽤于任何第三⽅对您的个⼈信息的收集，以及任何第三⽅提供的服务或第三⽅的信息使⽤规则，我们对任何第三⽅收集、储存和使⽤的您个⼈信息的⾏为在法律允许的范围内亦不承担任何责任。个⼈信息是指以电⼦或者其他⽅式记录的能够单独或者与其他信息结合识别特定⾃然⼈身份或者反映特定⾃然⼈活动情况的各种信息。我们仅会出于本政策所述的以下⽬的，收集和使⽤您的个⼈信息：\n" +
              "1、当您使⽤我们的相关服务时，为了保障软件与服务的正常运⾏，我们会收集您的国际移动设备识别码（IMEI）、⽹络设备硬件地址（MAC）、个⼈位置信息（⼤概地理位置）、操作⽇志信息（如服务故障信息），这类信息是为提供服务必须收集的基础信息。\n" +
              "2、当您使⽤我们的互动对话功能时，我们会收集您IMEI、设备MAC地址内容，因为收集是实现上述功能所必须的。我们实时处理之后，向您返回处理结果，不会保存您的数据。\n" +
              "3、基于摄像头（相机）的附加功能：当您使⽤我们的“扫⼀扫”功能和“修改个⼈头像”时需要开启摄像头功能，关闭功能后将不再获取摄像头权限信息。\n" +
              "4、基于个⼈位置信息的附加功能：当您使⽤我们提供的商城服务时我们会问询收集您的位置信息，提⾼商品配送地点的匹配度。\n" +
              "5、基于存储附加功能：当您使⽤我们提供的保存商品卡片功能时需要开启存储权限，关闭功能后将不再获取存储权限。"
    )
    tvAgreementTip.setMovementMethodDefault()
    tvAgreementTip.setNeedForceEventToParent(true)
    tvAgreementTip.append("您可以阅读完整版")
    // The tip sentence is built by appending plain and clickable segments in order, so each link
    // sits inline in the text; the two links differ only in the agreementType string they pass.
    tvAgreementTip.append(
      clickableText("用户协议") {
        ARouter.getInstance().build("/login/agreement")
          .withString("agreementType", "4").navigation()
      }
    )
    tvAgreementTip.append("和")
    tvAgreementTip.append(
      clickableText("隐私政策") {
        ARouter.getInstance().build("/login/agreement")
          .withString("agreementType", "3").navigation()
      }
    )

    tvAgree.click {
      // The flag must be set before dismiss(), because onDismiss reads it to pick the outcome.
      isNoAgree = false
      dismiss()
    }

    tvNoAgree.click {
      isNoAgree = true
      dismiss()
    }
  }

  override fun getImplLayoutId(): Int {
    return R.layout.view_agreement_tip_pop_layout
  }

  // Stays false unless the refuse button was tapped.
  private var isNoAgree = false

  override fun onDismiss() {
    super.onDismiss()
    if (isNoAgree) {
      // Cleared so that a later dismissal of this same instance does not reopen the refusal popup.
      isNoAgree = false
      XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .asCustom(AgreementNoAgreePop(activity, resultBack)).show()
    } else {
      // The flag is written to default MMKV before resultBack runs.
      MMKV.defaultMMKV().putBoolean("IS_AGREE_AGREEMENT", true)
      resultBack()
    }
  }
}
