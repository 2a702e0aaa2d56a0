/*
 * Shows the signed-in member's profile as a list of rows and, when opened with jumpType "2", lets
 * the user edit the avatar, nickname, gender, signature and region. loadData asks the view model
 * for the profile, and the myInfoLiveData observer builds the rows at fixed positions. Clicking a
 * row opens an editor screen; its result goes to updateMember, and the updateMemberLiveData
 * observer patches the matching row by index. The avatar path first uploads the cropped image and
 * then sends the returned url to updateMember. Region changes arrive through an EventBus
 * MyRegionEvent instead of an activity result.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.lxj.xpopup.XPopup
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.DividerItem
import com.prirovex.adapter.MultiItem
import com.prirovex.adapter.SpaceItem
import com.prirovex.adapter.Style3Item
import com.prirovex.adapter.Style5Item
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.RequestCodeHolder
import com.prirovex.commodlue.bundle.ResultCallbackFragment
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.helper.PictureSelectPopup
import com.prirovex.viewmodlue.bean.ComMyInfoBean
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.MyRegionEvent
import com.ralvabex.chat.mymodule.databinding.ChatActivityMyInfoBinding
import com.ralvabex.chat.mymodule.viewmodels.MyPersonalSetViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmField

@Route(path = "/my/info")
class ChatMyInfoActivity : BaseMVActivity<MyPersonalSetViewModel, ChatActivityMyInfoBinding>() {

    /**
     * Filled by ARouter injection; "2" turns on editing and adds the region, signature, inviter
     * and service rows, while any other value gives a read-only list ending in a "我的地址" row.
     */
    @Autowired(name = "jumpType")
    @JvmField
    var jumpType: String = ""

    /**
     * Created in initView; the LiveData observers and click handler index into its data, so they
     * rely on initView having run first.
     */
    private lateinit var commonChatAdapter: CommonChatAdapter

    /**
     * Last loaded profile; its region codes are passed to MyRegionActivity and patched by
     * onEventRegion.
     */
    private var comMyInfoBean: ComMyInfoBean? = null


    // 更新的类型   0默认     1头像   2昵称  3性别 4签名
    private var updateType: Int = 0
    /**
     * Value sent in the pending updateMember call, kept so the success observer can show it: an
     * image url for the avatar, a gender code for gender, plain text otherwise.
     */
    private var updateContent: String = ""
    /**
     * Request code matched in onActivityResult; its branch records updateType 5 and the returned
     * "address" extra.
     */
    private val UPDATE_ADDRESS_CODE = 104

    override fun contentResId(): Int {
        return R.layout.chat_activity_my_info
    }

    override fun initData() {
        // Fires after any updateMember succeeds and reads updateType and updateContent as they are
        // now, so each caller sets both before the request, and a second update started before the
        // first succeeds overwrites them.
        mViewModel.updateMemberLiveData.observe(this) {
            //修改成功，刷新用户信息
            showToast("修改成功！")
            // Defaults to 1, so an updateType with no branch below still refreshes the avatar row.
            var index = 1
            when (updateType) {
                // Indices match the list built in the myInfoLiveData observer: avatar 1, nickname
                // 5, gender 7, signature 11.
                1 -> {//头像
                    index = 1
                    (commonChatAdapter.data[index] as Style5Item).endIconUrl = updateContent
                }
                2 -> {//昵称
                    index = 5
                    (commonChatAdapter.data[index] as Style3Item).setEndTextValue(updateContent)
                }
                3 -> {//性别
                    index = 7
                    // Turns the stored gender code into its label before display; "1" becomes 男
                    // and any other code becomes 女.
                    updateContent = if (updateContent == "1") "男" else "女"
                    (commonChatAdapter.data[index] as Style3Item).setEndTextValue(updateContent)
                }
                4 -> {//签名
                    index = 11
                    (commonChatAdapter.data[index] as Style3Item).setEndTextValue(updateContent)
                }
            }
            commonChatAdapter.notifyItemChanged(index)
        }
        //上传的文件的url
        mViewModel.uploadLiveData.observe(this) {
            // Only a non-blank "url" continues to the profile update; otherwise the upload result
            // is dropped with no message.
            if (!it["url"].isNullOrBlank()) {
                //上传成功，再修改用户信息
                updateContent = it["url"].toString()
                // Set before updateMember so the success observer patches row 1 with the new image
                // url.
                updateType = 1
                mViewModel.updateMember(
                    map = mapOf(
                        "id" to UserManager.getInstance().memberId,
                        "headImg" to updateContent
                    )
                )
            }
        }

        mViewModel.myInfoLiveData.observe(this) {
            if (it != null) {//有数据
                comMyInfoBean = it
                //展示个人信息
                val mutableListOf = mutableListOf<MultiItem>()

                // One SpaceItem of 15 is created and added as every gap row.
                val spaceItem = SpaceItem(15)
                // Row order fixes the indices used elsewhere: 0 divider, 1 avatar, 3 ID, 5
                // nickname, 7 gender, then in editing mode 9 region, 11 signature, 13 inviter;
                // gaps sit at 2, 4, 6, 8, 10 and 12.
                mutableListOf.add(DividerItem())
                mutableListOf.add(Style5Item("头像", it.headImg, jumpType == "2"))
                mutableListOf.add(spaceItem)
                mutableListOf.add(Style3Item(startText = "Gbei ID", endText = it.gbCode, showArrow = false))
                mutableListOf.add(spaceItem)
                mutableListOf.add(Style3Item(startText = "昵称", endText = it.nickName, showArrow = jumpType == "2"))
                mutableListOf.add(spaceItem)

                // Maps the stored code to a label: "1" gives 男, "2" gives 女, anything else
                // including null gives 未知.
                val genderValue = when (it.gender) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }

                mutableListOf.add(Style3Item(startText = "性别", endText = genderValue, showArrow = jumpType == "2"))
                if (jumpType == "2") {
                    mutableListOf.add(spaceItem)
                    // The !! on areaName and on signature below throws if the profile lacks either
                    // value.
                    mutableListOf.add(Style3Item(startText = "地区", endText = it.areaName!!))
                    mutableListOf.add(spaceItem)
                    mutableListOf.add(Style3Item(startText = "个性签名", endText = it.signature!!))
                    mutableListOf.add(spaceItem)
                    mutableListOf.add(Style3Item(startText = "我的邀请人"))
                    val agent = it.isAgent
                    // Service rows are added only when isAgent is "1". They come after the inviter
                    // row, so the fixed indices above stay the same.
                    if (agent != null && agent == "1") {//为服务商
                        mutableListOf.add(DividerItem())
                        mutableListOf.add(Style3Item(startText = "服务商"))
                        mutableListOf.add(spaceItem)
                        mutableListOf.add(Style3Item(startText = "等级说明"))
                    }

                } else {
                    mutableListOf.add(DividerItem())
                    mutableListOf.add(Style3Item(startText = "我的地址"))
                }

                // Replaces the whole list on every profile load.
                commonChatAdapter.setList(mutableListOf)

            } else {
                // A null profile shows the empty state instead of rows.
                showEmpty()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Fills jumpType from the launch extras; without this it stays "" and every editing check
        // fails.
        ARouter.getInstance().inject(this)

        initNorTop("个人信息")
        //设置adapter
        commonChatAdapter = CommonChatAdapter()
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(getThis())
            adapter = commonChatAdapter
        }

        //点击事件
        commonChatAdapter.clickItemDelay { position ->
            when (val item = commonChatAdapter.data[position]) {
                is Style3Item -> {
                    // Rows are dispatched by their start label, so the labels used when building
                    // the list must match the cases in dealStyle3Click exactly.
                    dealStyle3Click(item.startTextOrNull, item.endText, position)
                }
                is Style5Item -> {
                    //头像改变
                    if (jumpType == "2") {
                        // Only in editing mode. onActivityResult handles a
                        // PictureConfig.CHOOSE_REQUEST result by uploading the chosen image.
                        XPopup.Builder(getThis()).asCustom(PictureSelectPopup(getThis())).show()
                    }
                }
                else -> {}
            }
        }

    }


    /**
     * Routes a row click by its label. Nickname, gender and signature open an editor only in
     * editing mode and send the returned value to updateMember; the other rows open their screens
     * with no mode check.
     */
    private fun dealStyle3Click(startText: String?, endText: String?, position: Int) {
        when (startText) {
            "昵称" -> {
                if (jumpType == "2") {//设置昵称
                    // The current nickname is passed so the editor can start from it.
                    val intent = Intent(this, ChatNickNameActivity::class.java)
                        .putParams("nickName" to endText, "title" to "设置昵称")
                    ResultCallbackFragment().let { fragment ->
                        val requestCode = ++RequestCodeHolder.requestCode
                        fragment.launchForResult(requestCode, intent) {
                            //更新昵称之后，刷新用户信息
                            if (it != null) {
                                updateType = 2
                                // The !! throws if the editor returns data without a "nickName"
                                // extra.
                                val nickName = getExtra<String>(it, "nickName")!!
                                updateContent = nickName
                                mViewModel.updateMember(
                                    map = mapOf(
                                        "id" to UserManager.getInstance().memberId,
                                        "nickName" to nickName
                                    )
                                )
                            }
                            // Removes the helper fragment once its callback runs, whether or not
                            // data came back.
                            fragmentManager.beginTransaction().remove(fragment)
                                .commitAllowingStateLoss()
                        }
                        // Attaches the helper fragment with no view under its class-name tag;
                        // commitAllowingStateLoss lets the commit go through even after state has
                        // been saved.
                        fragmentManager.beginTransaction()
                            .add(fragment, ResultCallbackFragment::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
                }
            }
            "性别" -> {
                if (jumpType == "2") {//设置性别
                    // Passes the current gender label as shown in the row, not the stored code.
                    val intent = Intent(this, ChatGenderActivity::class.java)
                        .putParams("gender" to endText)
                    ResultCallbackFragment().let { fragment ->
                        val requestCode = ++RequestCodeHolder.requestCode
                        fragment.launchForResult(requestCode, intent) {
                            //更新性别之后，刷新用户信息
                            if (it != null) {
                                // This code is also what the success observer turns into 男 or 女.
                                val gender = getExtra<String>(it, "gender")!!
                                updateContent = gender
                                updateType = 3
                                mViewModel.updateMember(
                                    map = mapOf(
                                        "id" to UserManager.getInstance().memberId,
                                        "gender" to gender
                                    )
                                )
                            }
                            fragmentManager.beginTransaction().remove(fragment)
                                .commitAllowingStateLoss()
                        }
                        fragmentManager.beginTransaction()
                            .add(fragment, ResultCallbackFragment::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
                }
            }
            "个性签名" -> {
                if (jumpType == "2") {//设置签名
                    val intent = Intent(this, ChatSignatureActivity::class.java)
                        .putParams("signature" to endText)
                    ResultCallbackFragment().let { fragment ->
                        val requestCode = ++RequestCodeHolder.requestCode
                        fragment.launchForResult(requestCode, intent) {
                            //更新签名之后，刷新用户信息
                            if (it != null) {
                                // As with nickname and gender, updateType and updateContent are
                                // set before updateMember so the success observer patches row 11.
                                updateType = 4
                                val signature = getExtra<String>(it, "signature")!!
                                updateContent = signature
                                mViewModel.updateMember(
                                    map = mapOf(
                                        "id" to UserManager.getInstance().memberId,
                                        "signature" to signature
                                    )
                                )
                            }
                            fragmentManager.beginTransaction().remove(fragment)
                                .commitAllowingStateLoss()
                        }
                        fragmentManager.beginTransaction()
                            .add(fragment, ResultCallbackFragment::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
                }
            }
            "我的邀请人" -> {
                // putParams with no pairs builds the intent without extras.
                val intent = Intent(this, UpdateInvitePersonActivity::class.java).putParams()
                startActivity(intent)
            }
            "服务商" -> {
                val intent = Intent(this, MyBusinessAgentActivity::class.java).putParams()
                startActivity(intent)
            }
            "等级说明" -> {
                // Opens the routed page with ApiConfig.userLevelIconPath as its image and a fixed
                // title.
                ARouter.getInstance().build("/my/service")
                    .withString("imageUrl", ApiConfig.userLevelIconPath)
                    .withString("title", "等级说明")
                    .navigation()
            }
            "我的地址" -> {
                ARouter.getInstance().build("/user/addressManager").navigation()
            }
            "地区" -> {//地区
                // Started without a result; the chosen region comes back as a MyRegionEvent. The
                // codes are null if the profile has not loaded.
                startActivity(
                    Intent(this, MyRegionActivity::class.java).putParams(
                        "provinceCode" to comMyInfoBean?.provinceCode,
                        "cityCode" to comMyInfoBean?.cityCode
                    )
                )
            }
        }
    }


    /**
     * Asks for the current member's profile; the answer arrives at the myInfoLiveData observer.
     */
    override fun loadData() {
        mViewModel.getMyInfo(
            map = mapOf(
                "memberId" to UserManager.getInstance().memberId,
                "source" to "2"
            )
        )
    }

    /**
     * Returns the profile container view to the base class.
     */
    override fun showView(): View? {
        return mDataBinding.llMyInfo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRegion(event: MyRegionEvent) {
        // Updates the cached profile so a later region click passes the newly chosen codes.
        comMyInfoBean?.let {
            it.areaName = event.areaName
            it.provinceCode = event.provinceCode
            it.cityCode = event.cityCode
        }
        // Index 9 is the 地区 row in the editing layout built by the myInfoLiveData observer.
        val style3Item = commonChatAdapter.data[9] as Style3Item
        style3Item.setEndTextValue(comMyInfoBean?.areaName)
        commonChatAdapter.notifyItemChanged(9)
    }

    /**
     * Returning true opts this activity into EventBus, which onEventRegion relies on to receive
     * MyRegionEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored before the result code is checked.
        if (data == null) {
            return
        }
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // An empty or null selection returns without uploading.
                    if (selectList.isNullOrEmpty()) {
                        return
                    }
                    //开始上传
                    if (selectList[0].cutPath.isNullOrEmpty()) return
                    val file = File(selectList[0].cutPath)
                    // The part is labelled image/png whatever the file's real format.
                    val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                    val multipartBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.name, fileBody)
                        .addFormDataPart("fileType", "1")
                        .build()
                    // The server's reply reaches the uploadLiveData observer, which then calls
                    // updateMember with headImg.
                    mViewModel.uploadFile(multipartBody)

                }
                UPDATE_ADDRESS_CODE -> {
                    //更新地址
                    updateType = 5
                    updateContent = data.getStringExtra("address").toString()
                }
            }
        }
    }


}
