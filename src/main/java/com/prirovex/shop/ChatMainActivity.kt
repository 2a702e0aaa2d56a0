/*
 * Hosts a four-tab chat home screen whose bottom bar swaps between message, contacts, found and my
 * fragments, each fetched by ARouter path. initView builds the fragment list and adds only the
 * first one; other tabs are added to layoutFrame the first time they are picked and then only
 * hidden or shown. curPos and currentFragment are shared by the tab click handlers,
 * switchFragment, back handling and the EventBus subscriber, which drives tabs by simulating
 * clicks. loadData requests version info, whose LiveData opens an update popup, and request code
 * 100 in onActivityResult installs the downloaded APK.
 */
package com.prirovex.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.chat.contactsmodule.view.ChatContactsFragment
import com.prirovex.chat.foundmodule.view.ChatFoundFragment
import com.prirovex.chat.messagemodule.view.ChatMessageFragment
import com.prirovex.commodlue.ActivityStackManager
import com.prirovex.commodlue.StorageUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.handleBackPressExit
import com.prirovex.shop.R
import com.prirovex.shop.databinding.ActivityChatMainBinding
import com.prirovex.viewmodlue.ApkInstaller
import com.prirovex.viewmodlue.bean.AppVersionInfoBean
import com.prirovex.viewmodlue.pop.UpdateCenterPop
import com.ralvabex.chat.mymodule.view.ChatMyFragment
import com.tencent.mmkv.MMKV
import app.net.http.HttpClientProvider
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/chatMain")
class ChatMainActivity :
    BaseMVActivity<MainViewModel, ActivityChatMainBinding>() {

    override fun contentResId(): Int {
        return R.layout.activity_chat_main
    }

    override fun showView(): View? {
        return null
    }

    /**
     * Fragment now visible in layoutFrame; switchFragment dereferences it with !!, so initView
     * must set it before any tab click runs.
     */
    private var currentFragment: Fragment? = null

    /**
     * Index of the selected tab, 0 to 3, matching the order of fragments; 0 is the message tab and
     * is the only position where back exits.
     */
    private var curPos = 0
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Order must stay message, contacts, found, my, because click handlers and ChatHomeBackEvent
     * index it by position.
     */
    private val fragments = mutableListOf<Fragment>()

    private fun showUpdateDialog(bean: AppVersionInfoBean?) {
        if (bean != null) {
            // Only the exact string "1" forces the update; any other value, including null, is
            // treated as optional.
            val isForceUpdate = bean.forceUpdating == "1"
            if (!isForceUpdate) {
                // The last-shown time is read as a millisecond string; 24*60*60*1000*3 is
                // 259,200,000 ms, which fits in an Int, so the product does not overflow before
                // the Long comparison.
                val timeStr = MMKV.defaultMMKV().getString("UPDATE_APP_TIME", "")
                // Optional updates are shown again only after three days
                if (timeStr.isNullOrEmpty() || System.currentTimeMillis() - timeStr.toLong()
                    >= 24 * 60 * 60 * 1000 * 3
                ) {
                    // The popup cannot be closed by tapping outside or pressing back, and is
                    // attached to whichever activity is on top of the stack.
                    XPopup.Builder(ActivityStackManager.topActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            UpdateCenterPop(
                                ActivityStackManager.topActivity,
                                bean,
                                HttpClientProvider.getInstance().clientBuilder
                            )
                        )
                        .show()
                }
            } else {
                // A forced update skips the stored-time check, so it is shown every time version
                // info is delivered.
                XPopup.Builder(ActivityStackManager.topActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        UpdateCenterPop(
                            ActivityStackManager.topActivity,
                            bean,
                            HttpClientProvider.getInstance().clientBuilder
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * Clears the selected flag on all eight tab views so that, after a handler selects its own
     * pair, exactly one tab looks active.
     */
    private fun resetState() {
        mDataBinding.messageTabIcon.isSelected = false
        mDataBinding.messageTabText.isSelected = false

        mDataBinding.contactsTabIcon.isSelected = false
        mDataBinding.contactsTabText.isSelected = false

        mDataBinding.foundTabIcon.isSelected = false
        mDataBinding.foundTabText.isSelected = false

        mDataBinding.myTabIcon.isSelected = false
        mDataBinding.myTabText.isSelected = false
    }

    /**
     * Re-selecting the current tab returns early; a first visit adds the fragment, later visits
     * only show it, so each tab keeps its view state while hidden. commitAllowingStateLoss lets a
     * switch triggered late, such as by an event, go through even after state is saved.
     */
    private fun switchFragment(targetFragment: Fragment) {
        if (currentFragment === targetFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) {
            transaction.hide(currentFragment!!)
                .add(R.id.layoutFrame, targetFragment).show(targetFragment)
        } else {
            transaction.hide(currentFragment!!).show(targetFragment)
        }
        currentFragment = targetFragment
        transaction.commitAllowingStateLoss()
    }


    override fun initData() {
        // Each handler sets curPos before switching so onBackPressed sees the newly chosen tab.
        mDataBinding.layoutMessage.click {
            curPos = 0
            resetState()
            mDataBinding.messageTabIcon.isSelected = true
            mDataBinding.messageTabText.isSelected = true
            switchFragment(fragments[curPos])
        }
        mDataBinding.layoutContacts.click {
            curPos = 1
            resetState()
            mDataBinding.contactsTabIcon.isSelected = true
            mDataBinding.contactsTabText.isSelected = true
            switchFragment(fragments[curPos])
        }
        mDataBinding.layoutFound.click {
            curPos = 2
            resetState()
            mDataBinding.foundTabIcon.isSelected = true
            mDataBinding.foundTabText.isSelected = true
            switchFragment(fragments[curPos])
        }

        mDataBinding.layoutMy.click {
            curPos = 3
            resetState()
            mDataBinding.myTabIcon.isSelected = true
            mDataBinding.myTabText.isSelected = true
            switchFragment(fragments[curPos])
        }

        // Observed with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        mViewModel.mAppVersionInfoLiveData.observe(this) {
            showUpdateDialog(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper()
        // navigation() returns the instance registered for the path; the cast throws
        // ClassCastException if that path yields another type.
        val messageFragment =
            (ARouter.getInstance().build("/message/main")
                .navigation() as ChatMessageFragment)
        val contactFragment =
            (ARouter.getInstance().build("/contacts/main")
                .navigation() as ChatContactsFragment)
        val findFragment = (ARouter.getInstance().build("/find/main")
            .navigation() as ChatFoundFragment)
        val userFragment = (ARouter.getInstance().build("/my/main")
            .navigation() as ChatMyFragment)
        fragments.add(messageFragment)
        fragments.add(contactFragment)
        fragments.add(findFragment)
        fragments.add(userFragment)

        currentFragment = messageFragment
        val transaction = supportFragmentManager.beginTransaction()
        mDataBinding.messageTabIcon.isSelected = true
        mDataBinding.messageTabText.isSelected = true
        // curPos is still 0 here, so this resolves to the message fragment, matching the message
        // tab selected just above.
        currentFragment = fragments[curPos]
        // After recreation the FragmentManager restores the old fragments into layoutFrame; they
        // are removed so they do not sit under the fresh ARouter instances.
        if (savedInstanceState != null) {
            supportFragmentManager.fragments.filter { it.id == R.id.layoutFrame }
                .forEach { transaction.remove(it) }
        }
        transaction.add(R.id.layoutFrame, currentFragment!!)
        transaction.commit()

    }

    override fun loadData() {
        // The result arrives through mAppVersionInfoLiveData, observed in initData, which calls
        // showUpdateDialog.
        mViewModel.getAppVersionInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only added and visible fragments get the result, so hidden tabs never see it.
        if (fragments.isNotEmpty()){
            for (f in fragments){
                if (f.isAdded && f.isVisible){
                    f.onActivityResult(requestCode, resultCode, data)
                }
            }

        }
        if (requestCode == 100) { //安装apk
            // The APK path is the app-package file directory, a separator, then the configured apk
            // file name.
            val location = StorageUtils.StorageLocation.APP_IN_PACKAGE
            val mediaType = StorageUtils.MediaType2.FILE
            val file =
                StorageUtils.getStorageDirectory(
                    location,
                    mediaType
                )
            ApkInstaller.install(this, File(file.absolutePath + File.separator + ShopConfig.accessor.apkFileName).absolutePath)
        }
    }

    override fun onBackPressed() {
        // Back on any other tab does not finish the activity; it posts ChatHomeBackEvent(0), which
        // the subscriber below turns into a click on the message tab.
        if (curPos == 0){
            handleBackPressExit(this)
        }else{
            EventBus.getDefault().post (EventMessage.ChatHomeBackEvent(0) )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mAppVersionInfoLiveData.removeObservers(this)
    }

    /**
     * Runs on the main thread because it touches views; performClick goes through the same
     * handlers, keeping curPos, selection and fragment in step, and any index outside 0 to 3 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChatHomeBack(event: EventMessage.ChatHomeBackEvent) {
        when(event.index){
            0 -> {
                mDataBinding.layoutMessage.performClick()
            }
            1 -> {
                mDataBinding.layoutContacts.performClick()
            }
            2 -> {
                mDataBinding.layoutFound.performClick()
            }
            3 -> {
                mDataBinding.layoutMy.performClick()
            }
        }
    }
}
