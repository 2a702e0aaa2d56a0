/*
 * Builds the home screen: a colour-blending banner, a category grid, promotional module cards, a
 * seckill countdown, a rotating search hint and up to five product tabs under a collapsing app
 * bar. initView wires every widget once, loadData requests the module tree and hot words, and
 * three LiveData observers in initData fill the views whenever the view model emits. Module data
 * is routed by its code string, and card codes also go into image view tags that homeModuleJump
 * reads to pick a target screen. The shared lists tab, subTab, fragments, bannerImgList and
 * colorBg are refilled in place because adapters hold references to them. App bar offset drives
 * the floating tab, the search bar background, the arc view and the tab title animation.
 */
package com.prirovex.homemodule.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.prirovex.adapter.FragmentAdapter
import com.prirovex.base.BaseMVFragment
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.DateUtils
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.HomeBannerAdapter
import com.prirovex.homemodule.adapters.HomeShopTypeRvAdapter
import com.prirovex.homemodule.bean.HomeModelBeen
import com.prirovex.homemodule.bean.HomeModelResource
import com.prirovex.homemodule.databinding.HomeFragmentLayoutBinding
import com.prirovex.homemodule.e.HomeTabAnimator
import com.prirovex.homemodule.viewmodels.HomeViewModel
import com.prirovex.sdkmodule.umeng.AnalyticsHelper
import com.prirovex.viewmodlue.PopupViewUtil
import com.prirovex.viewmodlue.bean.ColorShades
import com.prirovex.viewmodlue.tablayout.HomeNavigator
import com.prirovex.viewmodlue.textView.AutoVerticalScrollView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.abs
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 首页 Fragment
 */
@Route(path = "/home/main")
class HomeFragment : BaseMVFragment<HomeViewModel, HomeFragmentLayoutBinding>() {

    /**
     * True once the app bar has moved more than 10dp; set by the offset listener and read by the
     * banner listener so a scroll-driven search bar background is not cleared while collapsed.
     */
    private var isScrolling = false

    private var ttzUserName: String? = null
    private lateinit var commonNavigator: HomeNavigator
    /**
     * True while the app bar is more than 10dp away from fully collapsed; passed to
     * HomeTabAnimator on every offset change.
     */
    private var mIsShowTabSubTitle: Boolean = false
    private lateinit var rvShopTypeAdapter: HomeShopTypeRvAdapter

    /**
     * Holds at most five tab pages; being empty is how the module observer tells a first load from
     * a refresh.
     */
    private val fragments = mutableListOf<HomeTabFragment>()
    private var bannerImgList = mutableListOf<String>()
    /**
     * The adapter is built on this exact list instance, so the observer clears and refills it
     * instead of assigning a new list.
     */
    private val bannerAdapter = HomeBannerAdapter(bannerImgList)

    //ColorShades 变色器
    private val shades = ColorShades()

    //Banner 背景色数据
    private val colorBg = mutableListOf<String>()

    //指示器Title数据
    private val tab = mutableListOf<String>()

    //指示器二级Title数据
    private val subTab = mutableListOf<String>()

    //限时抢购title
    private var homeTimeTitleString: String = ""

    //低价title
    private var homeLowPriceTitleString = ""

    /**
     * Drives the hint rotation: every SCROLL_MSG_WHAT message it handles first schedules the next
     * one SCROLL_INTERVAL later and then advances the view, so the loop runs until its messages
     * are removed in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    private var mHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == AutoVerticalScrollView.SCROLL_MSG_WHAT) {
                this.sendEmptyMessageDelayed(
                    AutoVerticalScrollView.SCROLL_MSG_WHAT,
                    AutoVerticalScrollView.SCROLL_INTERVAL
                )
                mDataBinding.autoVerticalScrollView.scrollNext()
            }
        }
    }

    private var fragmentAdapter: FragmentAdapter? = null

    /**
     * Reads tab and subTab by the same index, which holds because the module observer always adds
     * to both lists together.
     */
    private val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tab.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(hostActivity)
            titleView.setContentView(R.layout.home_tab_item_layout)
            titleView.setOnPagerTitleChangeListener(
                HomeTabTitleHolder(titleView, tab[index], subTab[index])
            )
            // Tapping a title pages the ViewPager; ViewPagerHelper.bind keeps the indicator in
            // step with swipes in the other direction.
            titleView.clickDelay { mDataBinding.vpHome.currentItem = index }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return PopupViewUtil.createRedIndicator(context)
        }
    }

    override fun getLayoutId(): Int = R.layout.home_fragment_layout

    /**
     * Sets up static images and click handlers, then registers the observers that react to
     * getHomeModules, getHotSetList and getSeckillGoods results.
     */
    @SuppressLint("SimpleDateFormat")
    override fun initData() {
        // The current hint text is read at tap time and sent to search, so it matches whichever
        // word is showing.
        mDataBinding.autoVerticalScrollView.clickDelay {
            ARouter.getInstance().build("/classify/search")
                .withString(
                    "hintText", (mDataBinding.autoVerticalScrollView.currentView as TextView)
                        .text.toString()
                ).navigation()
        }
        mDataBinding.floatTab.click {
            scrollToTop()
        }
        ImageLoader.loadWithErrorPlaceholder(
            ApiConfig.resourceUrl() + "/gbei/sys/welfare.png",
            mDataBinding.ivHomeSpecialTT
        )
        ImageLoader.loadWithErrorPlaceholder(
            ApiConfig.resourceUrl() + "/gbei/sys/gbTG.png",
            mDataBinding.ivHomeSpecialGB
        )
        ImageLoader.loadWithErrorPlaceholder(
            ApiConfig.resourceUrl() + "/gbei/sys/lx.png",
            mDataBinding.idGreen
        )
        mDataBinding.homeThirdSpecial.show()

        // Each module in the emitted list is matched against every code independently, so a list
        // can update several areas in one pass and unknown codes are ignored.
        mViewModel.homeModulesLiveData.observe(this) { models ->
            models?.forEach { model ->
                if (model.code == "SC-SY-HF") {
                    // Both lists are cleared together so a colour index always lines up with its
                    // banner image.
                    bannerImgList.clear()
                    colorBg.clear()
                    model.resourceList.forEach { item ->
                        bannerImgList.add(ApiConfig.resourceUrl() + item.imageUrl)
                        // Items without their own colour fall back to a fixed red so colorBg keeps
                        // one entry per image.
                        if (item.imgColor.isNullOrEmpty()){
                            colorBg.add("#FC280C")
                        }else{
                            colorBg.add("#${item.imgColor}")
                        }
                    }
                    bannerAdapter.notifyDataSetChanged()
                }

                // Only the first resource is shown; an empty list hides the image rather than
                // leaving an old one.
                if (model.code == "SC-SY-XRHF") {
                    if (model.resourceList.isNotEmpty()) {
                        val img =
                            ApiConfig.resourceUrl() + model.resourceList[0].imageUrl
                        ImageLoader.loadWithErrorPlaceholder(img, mDataBinding.ivHomeSpecial)
                        mDataBinding.ivHomeSpecial.show()
                    } else {
                        mDataBinding.ivHomeSpecial.hide()
                    }
                }

                // Takes the first resource of each child; children without resources are skipped,
                // so the grid can have fewer cells than children.
                if (model.code == "SC-SY-TSZQ") {
                    val rvData = mutableListOf<HomeModelResource>()
                    if (model.children.isNotEmpty()) {
                        val itemResource = model.children.toList()
                        itemResource.forEach { item ->
                            if (item.resourceList.isNotEmpty()) {
                                rvData.add(item.resourceList[0])
                            }
                        }
                    }
                    rvShopTypeAdapter.setList(rvData)
                }

                if (model.code == "SC-SY-SPFQ") {
                    //绑定首页模块信息
                    setHomeModuleData(model)
                }

                // Tabs and pages are created only on the first emission; later emissions, such as
                // after pull-to-refresh, only ask already attached pages to reload. Example: seven
                // children give five tabs, indexes 0 to 4.
                if (model.code == "SC-SY-SPLB") {
                    val isEmpty = fragments.isEmpty()
                    if (isEmpty) {
                        tab.clear()
                        subTab.clear()
                        model.children.forEachIndexed { index, item ->
                            if (index < 5) {
                                tab.add(item.title)
                                subTab.add(item.subTitle)
                                fragments.add(HomeTabFragment.newInstance(item))
                            }
                        }

                        // Both adapters read the shared lists, so both must be told the lists
                        // changed.
                        commonNavigatorAdapter.notifyDataSetChanged()
                        fragmentAdapter?.notifyDataSetChanged()
                    } else {
                        fragments.forEach { fragment ->
                            if (fragment.isAdded) {
                                fragment.refreshShops()
                            }
                        }
                    }
                }

            }

        }

        mViewModel.searchHotLiveData.observe(this) { shopHot ->
            shopHot?.let { data ->
                if (!data.list.isNullOrEmpty()) {
                    mDataBinding.autoVerticalScrollView.clearAnimation()
                    mDataBinding.autoVerticalScrollView.start(
                        data.list,
                        mHandler,
                        AutoVerticalScrollView.SCROLL_MSG_WHAT
                    )
                }
            }
        }

        // Decides between the countdown card and the low-price card using the end time from the
        // seckill request made in setHomeModuleData.
        mViewModel.seckillGoodsLiveData.observe(this) { data ->
            data?.let {
                val formatter =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // An unparseable end time yields null, and then nothing in this block changes.
                val endAt = try { formatter.parse(data.endTime) } catch (e: ParseException) { null }
                endAt?.let { time ->
                    val startTime = time.time - System.currentTimeMillis()
                    if (startTime > 0) {
                        mDataBinding.tvHomeTimeTitle.text = homeTimeTitleString
                        mDataBinding.layoutHomeTime.show()
                        mDataBinding.ivHomeTime.hide()
                        mDataBinding.tvHomeTimeLimit.text = data.timeName
                        DateUtils.startCountdown(
                            startTime,
                            mDataBinding.tvHomeTimeLimitHour,
                            object : DateUtils.CountdownListener {
                                override fun onCountdownFinished() {
                                    mDataBinding.layoutHomeTime.hide()
                                    mDataBinding.ivHomeTime.show()
                                }
                            })
                    } else {
                        // An end time that has already passed shows the stored low-price title
                        // with the plain image instead of the timer.
                        mDataBinding.tvHomeTimeTitle.text = homeLowPriceTitleString
                        mDataBinding.layoutHomeTime.hide()
                        mDataBinding.ivHomeTime.show()
                    }
                }
            }
        }
    }

    /**
     * Maps each child's code to a group of views; codes matching no group leave every view null,
     * so the safe calls below do nothing for them except possibly the seckill request.
     */
    private fun setHomeModuleData(item: HomeModelBeen) {
        item.children.forEach { itemModel ->
            var sTitle: TextView? = null
            var moreImg: ImageView? = null
            var iv1: ImageView? = null
            var iv2: ImageView? = null
            // These two codes share one set of views, so whichever of them comes later in children
            // overwrites the other.
            if (itemModel.code == "SC-SY-SPFQ-PTZC" || itemModel.code == "SC-SY-SPFQ-FXHH") {
                moreImg = mDataBinding.ivHomeGroupShop
                sTitle = mDataBinding.tvHomeGroupShopTitle
                iv1 = mDataBinding.ivHomeGroupShop1
                iv2 = mDataBinding.ivHomeGroupShop2
            }

            if (itemModel.code == "SC-SY-SPFQ-WZWB") {
                moreImg = mDataBinding.ivHomeWb
                sTitle = mDataBinding.tvHomeWbTitle
                iv1 = mDataBinding.ivHomeWbShop1
                iv2 = mDataBinding.ivHomeWbShop2
            }

            if (itemModel.code == "SC-SY-SPFQ-XPSF") {
                moreImg = mDataBinding.ivHomeNewShop
                sTitle = mDataBinding.tvHomeNewShopTitle
                iv1 = mDataBinding.ivHomeNewShop1
                iv2 = mDataBinding.ivHomeNewShop2
            }

            // Seckill and low-price modules share the time-limit views; each stores its title for
            // the seckill observer, which picks one by end time.
            if (itemModel.code == "SC-SY-SPFQ-XSMS" || itemModel.code == "SC-SY-SPFQ-TTDJ") {
                if (itemModel.code == "SC-SY-SPFQ-XSMS"){
                    homeTimeTitleString = itemModel.title
                }else{
                    homeLowPriceTitleString = itemModel.title
                }
                iv1 = mDataBinding.ivHomeTimeLimitShop1
                iv2 = mDataBinding.ivHomeTimeLimitShop2
                moreImg = mDataBinding.ivHomeTime
            }

            // 限时抢购请求
            if (itemModel.code == "SC-SY-SPFQ-XSMS") {
                // The answer arrives asynchronously in seckillGoodsLiveData, by which point
                // homeTimeTitleString has been set just above.
                mViewModel.getSeckillGoods()
            }

            sTitle?.text = itemModel.title

            if (itemModel.resourceList.isNotEmpty()) {
                moreImg?.let {
                    val moreImgUrl =
                        ApiConfig.resourceUrl() + itemModel.resourceList[0].imageUrl
                    ImageLoader.loadWithErrorPlaceholder(moreImgUrl, it)
                }
            }

            if (itemModel.goodsModels.isNotEmpty()) {
                val item1 = itemModel.goodsModels[0]
                iv1?.let {
                    // The tag must be set before homeModuleJump, which casts it to String to
                    // choose a destination.
                    it.tag=itemModel.code
                    homeModuleJump(it)
                    ImageLoader.loadWithErrorPlaceholder(
                        ApiConfig.resourceUrl() + item1.surfaceImg, it
                    )
                }
                if (itemModel.code == "SC-SY-SPFQ-XSMS") {
                    mDataBinding.tvHomeTimeLimit1NewMoney.setSelfText(item1.sellingPrice)
                    // Old price is shown only for short selling prices. Example: "9.90" has four
                    // characters and shows it, "19.90" has five and hides it.
                    if (item1.sellingPrice.length < 5){
                        mDataBinding.tvHomeTimeLimit1OldMoney.show()
                        mDataBinding.tvHomeTimeLimit1OldMoney.setSelfText(item1.marketPrice)
                    }else {
                        mDataBinding.tvHomeTimeLimit1OldMoney.hide()
                    }
                }
                if (itemModel.goodsModels.size > 1) {
                    val item2 = itemModel.goodsModels[1]
                    iv2?.let {
                        it.tag=itemModel.code
                        homeModuleJump(it)
                        ImageLoader.loadWithErrorPlaceholder(
                            ApiConfig.resourceUrl() + item2.surfaceImg, it
                        )
                    }

                    if (itemModel.code == "SC-SY-SPFQ-XSMS") {
                        mDataBinding.tvHomeTimeLimit2NewMoney.setSelfText(item2.sellingPrice )
                        if (item2.sellingPrice.length < 5) {
                            mDataBinding.tvHomeTimeLimit2OldMoney.show()
                            mDataBinding.tvHomeTimeLimit2OldMoney.setSelfText(item2.marketPrice )
                        } else {
                            mDataBinding.tvHomeTimeLimit2OldMoney.hide()
                        }
                    }
                }
            }

        }
    }

    // 按商品图所属模块设置点击跳转
    private fun homeModuleJump(shopIconView: ImageView) {
        val code = shopIconView.tag as String
        when (shopIconView) {
            mDataBinding.ivHomeGroupShop1, mDataBinding.ivHomeGroupShop2 -> {
                shopIconView.clickDelay {
                    // Group-buy cards (PTZC) get a handler that does nothing; only the other code
                    // sharing these views opens the find-good screen.
                    if (code != "SC-SY-SPFQ-PTZC") {
                        AnalyticsHelper.trackFindGood()
                        val cxt = activity ?: return@clickDelay
                        cxt.startActivity(Intent(cxt, HomeFindGoodActivity::class.java).putParams())
                    }
                }
            }

            mDataBinding.ivHomeWbShop1, mDataBinding.ivHomeWbShop2 -> {
                shopIconView.clickDelay {
                    AnalyticsHelper.trackLookWb()
                    val cxt = activity ?: return@clickDelay
                    cxt.startActivity(Intent(cxt, HomePlayWbActivity::class.java).putParams())
                }
            }

            mDataBinding.ivHomeNewShop1, mDataBinding.ivHomeNewShop2 -> {
                shopIconView.clickDelay {
                    AnalyticsHelper.trackNewStart()
                    val cxt = activity ?: return@clickDelay
                    cxt.startActivity(Intent(cxt, HomeNewStartActivity::class.java).putParams())
                }
            }

            mDataBinding.ivHomeTimeLimitShop1, mDataBinding.ivHomeTimeLimitShop2 -> {
                shopIconView.clickDelay {
                    // Both time-limit codes share these views, so the tag decides between
                    // limited-time and low-price screens.
                    if (code == "SC-SY-SPFQ-XSMS") {
                        AnalyticsHelper.trackLimitedTime()
                        val cxt = activity ?: return@clickDelay
                        cxt.startActivity(Intent(cxt, HomeLimitedTimeActivity::class.java).putParams())
                    } else {
                        AnalyticsHelper.trackLowPrices()
                        val cxt = activity ?: return@clickDelay
                        cxt.startActivity(Intent(cxt, HomeLowPricesActivity::class.java).putParams())
                    }
                }
            }
        }
    }

    /**
     * Passes the refresh flag only to attached pages; pages not yet added keep their own state.
     */
    private fun setParentRefreshState(isRefresh: Boolean) {
        if (fragments.isNotEmpty()) {
            fragments.forEach { fragment ->
                if (fragment.isAdded) {
                    fragment.setFirstLoad(isRefresh)
                }
            }
        }
    }

    /**
     * initMagicInd assigns commonNavigator, which the offset listener from initOffsetChanged uses
     * whenever it fires.
     */
    override fun initView(mRootView: View?, savedInstanceState: Bundle?) {
        super.initView(mRootView, savedInstanceState)
        setSkeletonView(mDataBinding.rootLayout, R.layout.home_skeleton_layout)
        initHeight()
        initBanner()
        initRvFirst()
        initMagicInd()
        initClick()
        initOffsetChanged()
    }

    private fun initOffsetChanged() {
        mDataBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                // The floating tab appears only when the app bar is fully collapsed, where offset
                // equals minus totalScrollRange.
                if (abs(verticalOffset) == totalScrollRange) {
                    mDataBinding.floatTab.show()
                } else {
                    mDataBinding.floatTab.hide()
                }
                // Example: with a 300px range and 10dp equal to 30px, subtitles show while the
                // absolute offset is below 270px.
                mIsShowTabSubTitle = abs(verticalOffset) < totalScrollRange - dpToPx(10f)
                isScrolling = abs(verticalOffset) > dpToPx(10f)
                if (isScrolling){
                    mDataBinding.homeSearchLayout.setBackgroundResource(R.mipmap.ic_car_top_bg)
                }else {
                    mDataBinding.homeSearchLayout.background = null
                }
                // Moves the arc view up with the collapsing bar so it stays aligned with the
                // header content.
                mDataBinding.arcView.translationY = verticalOffset.toFloat()
                HomeTabAnimator.animateTitles(
                    mIsShowTabSubTitle,
                    commonNavigator, mDataBinding.magicHome
                )
            })
    }

    private fun scrollToTop() {
        val layoutParams = mDataBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Expanding is only attempted when the app bar uses the standard behaviour; otherwise
        // nothing, including child scroll, happens.
        if (layoutParams.behavior is AppBarLayout.Behavior) {
            mDataBinding.appBarLayout.setExpanded(true, true)
            fragments.forEach { fragment ->
                if (fragment.isAdded){
                    fragment.scrollToTop()
                }
            }
            mDataBinding.floatTab.hide()
        }
    }

    //指示器
    private fun initMagicInd() {
        commonNavigator = HomeNavigator(hostActivity)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = commonNavigatorAdapter
        mDataBinding.magicHome.navigator = commonNavigator
        // tab.toTypedArray copies the titles present now, so later tab entries reach the indicator
        // through commonNavigatorAdapter, not through this array.
        fragmentAdapter = FragmentAdapter(
            childFragmentManager, fragments, tab.toTypedArray()
        )
        mDataBinding.vpHome.adapter = fragmentAdapter
        // A limit of five keeps all of the at most five pages alive, so refreshShops and
        // scrollToTop reach each added one.
        mDataBinding.vpHome.offscreenPageLimit = 5
        ViewPagerHelper.bind(mDataBinding.magicHome, mDataBinding.vpHome)
    }

    //事件回调
    private fun initClick() {
        mDataBinding.vpHome.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Gives the selected page its index as a string.
                fragments[position].mPosition = position.toString()
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }
        })

        // Marks pages as refreshing and reloads modules without the loading dialog;
        // requestComplete then ends the refresh animation.
        mDataBinding.smartRefreshLayout.setOnRefreshListener {
            setParentRefreshState(isRefresh = true)
            mViewModel.getHomeModules(mapOf("code" to "SC-SY"), isShowLoading = false)
        }

        mDataBinding.ivShopHomeBack.click {
            hostActivity.onBackPressed()
        }

        mDataBinding.ivHomeSpecialGB.clickDelay {
            //跳转首页-供应链
            AnalyticsHelper.trackGbSupply()
            val cxt = activity ?: return@clickDelay
            cxt.startActivity(Intent(cxt, HomeGbSupplyActivity::class.java).putParams())
        }

        mDataBinding.idGreen.clickDelay {
            //跳转首页-绿色产品
            val cxt = activity ?: return@clickDelay
            cxt.startActivity(Intent(cxt, GreenActivity::class.java).putParams())
        }

        mDataBinding.ivHomeSpecialTT.clickDelay {
            val cxt = activity ?: return@clickDelay
            cxt.startActivity(Intent(cxt, BenifitsActivity::class.java).putParams())
        }
    }

    private fun initRvFirst() {
        rvShopTypeAdapter = HomeShopTypeRvAdapter(R.layout.home_shop_type_rv_item_layout, null)
        mDataBinding.rvHomeShopType.apply {
            isNestedScrollingEnabled = false
            // Five columns, one row per five category items.
            layoutManager = GridLayoutManager(hostActivity, 5)
            adapter = rvShopTypeAdapter
        }

        // Dispatches on the tapped item's code; codes not listed are ignored.
        rvShopTypeAdapter.clickItemDelay { position ->
            when (rvShopTypeAdapter.data[position].code) {
                "KJG" -> {
                    //跳转首页-跨境购
                    AnalyticsHelper.trackCrossBorder()
                    val cxt = activity ?: return@clickItemDelay
                    cxt.startActivity(Intent(cxt, HomeCrossBorderActivity::class.java).putParams())
                }

                "GBTG" -> {
                    //跳转首页-供应链
                    AnalyticsHelper.trackGbSupply()
                    val cxt = activity ?: return@clickItemDelay
                    cxt.startActivity(Intent(cxt, HomeGbSupplyActivity::class.java).putParams())
                }

                "XQT" -> {
                    //跳转首页-新奇特
                    AnalyticsHelper.trackNewStrange()
                    val cxt = activity ?: return@clickItemDelay
                    cxt.startActivity(Intent(cxt, HomeNewStrangeActivity::class.java).putParams())
                }

                "TTC" -> {
                    //跳转首页-土特产
                    AnalyticsHelper.trackSpecialty()
                    val cxt = activity ?: return@clickItemDelay
                    // Specialty and old-brand items open the same screen, told apart by the "type"
                    // extra.
                    cxt.startActivity(
                        Intent(cxt, HomeOldOrSpecialtyActivity::class.java).putParams(
                            "type" to "specialty"
                        )
                    )
                }

                "LZH" -> {
                    AnalyticsHelper.trackOldOrSpecialty()
                    val cxt = activity ?: return@clickItemDelay
                    cxt.startActivity(
                        Intent(cxt, HomeOldOrSpecialtyActivity::class.java).putParams("type" to "old")
                    )
                }

            }
        }

    }

    private fun initHeight() {
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.homeSearchLayout, 10, 7)
        // Pushes the refresh layout below the status bar plus 45dp, the search bar area.
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.smartRefreshLayout, dpToPx(45f))
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun initBanner() {

        mDataBinding.bannerHome.apply {
            setAdapter(bannerAdapter)
            // The listener is empty, so tapping a banner slide does nothing.
            adapter.setOnBannerListener { _, _ -> }
            setIndicator(RectangleIndicator(hostActivity))
            addBannerLifecycleObserver(hostActivity)
            setIndicatorGravity(1)
            setIndicatorWidth(dpToPx(9f), dpToPx(16f))
            setIndicatorMargins(IndicatorConfig.Margins(dpToPx(8f)))
            setIndicatorHeight(dpToPx(5f))
            setIndicatorRadius(dpToPx(2.5f))
            setIndicatorSelectedColorRes(R.color.color_FFFFFF)
            setIndicatorNormalColorRes(R.color.color_FFFFFF)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, shade: Float, offsetPixels: Int) {
                    // Blends from the current slide's colour to the next one by the scroll
                    // fraction; the modulo wraps the last slide to the first. Example: three
                    // colours at position 2 blend colorBg[2] into colorBg[0].
                    shades.setFromColor(colorBg[position % colorBg.size])
                        .setToColor(colorBg[(position + 1) % colorBg.size]).setShade(shade)
                    val generate = shades.generate()
                    // While the app bar is not scrolled, the search bar background is kept clear
                    // so the blended arc colour shows behind it.
                    if (!isScrolling) {
                        mDataBinding.homeSearchLayout.background = null
                    }
                    mDataBinding.arcView.setPaintColor(generate)
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun loadData() {
        // Initial module load shows the loading indicator, unlike pull-to-refresh.
        mViewModel.getHomeModules(mapOf("code" to "SC-SY"), isShowLoading = true)
        // Hot words feed the rotating search hint through searchHotLiveData.
        mViewModel.getHotSetList(
            mapOf("pageNum" to "1", "pageSize" to "1000", "status" to "0", "type" to "1")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and removes pending scroll messages so the self-rescheduling handler
        // loop ends; nulling the handler ends its use here.
        DateUtils.cancelCountdown()
        mDataBinding.autoVerticalScrollView.clearAnimation()
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
        }
        mDataBinding.bannerHome.destroy()
    }

    override fun onStart() {
        super.onStart()
        // Banner autoplay follows the fragment's start and stop.
        mDataBinding.bannerHome.start()
    }

    override fun onStop() {
        super.onStop()
        mDataBinding.bannerHome.stop()
    }

    override fun requestComplete() {
        // Called when a request finishes, ending any pull-to-refresh animation.
        mDataBinding.smartRefreshLayout.finishRefresh()
    }

    override fun showView(): View {
        // The root layout is the view returned from showView, the same layout given to
        // setSkeletonView in initView.
        return mDataBinding.rootLayout
    }
}
