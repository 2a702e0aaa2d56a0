/*
 * Shows the detail page for one goods item. loadData asks for the goods detail using the routed
 * goodsId, the member id and a stored or fallback city code, and the observers set up in initData
 * turn each ViewModel LiveData result into UI changes. setView fills the image banner, sale state,
 * title, stock, freight, first-SKU prices and the parameter and HTML sections, and it triggers the
 * cart-count and favorite checks. Clicks go through xPopBuild to the coupon, address, parameter
 * and SKU popups, and the SKU popup's callbacks either add to the cart or open order confirmation.
 * goodsDetailBeen, goodsSkuId, freightTemplateId and isCollect are set by loading and selecting,
 * then read by later clicks; a scroll listener keeps the two tabs and the title bar in step with
 * the scroll position.
 */
package com.prirovex.detailmodule.view

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickViewsById
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getColor as getResColor
import com.prirovex.commodlue.getLocation
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.setStrokeBadgeNumber
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.user.UserManager
import com.prirovex.detailmodule.R
import com.prirovex.detailmodule.adapters.DetailGoodsImageAdapter
import com.prirovex.detailmodule.databinding.ActivityDetailBinding
import com.prirovex.detailmodule.viewmodels.DetailViewModel
import com.prirovex.sdkmodule.umeng.AnalyticsHelper
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.CarOrderConfirmGoods
import com.prirovex.viewmodlue.bean.GoodsDetailBeen
import com.prirovex.viewmodlue.bean.GoodsSkuModel
import com.prirovex.viewmodlue.bean.ProvinceCityListBean
import com.prirovex.viewmodlue.picker.CityPickCallback
import com.prirovex.viewmodlue.picker.CityPicker
import com.prirovex.viewmodlue.pop.DiscountCouponPop
import com.prirovex.viewmodlue.pop.GoodsParamPop
import com.prirovex.viewmodlue.pop.ShipAddressChoicePop
import com.prirovex.viewmodlue.pop.ShopDetailBottomPop
import com.prirovex.viewmodlue.pop.ShopDetailShareCenterPop
import com.prirovex.viewmodlue.recyclerView.SnapOnScrollListener
import com.prirovex.viewmodlue.tablayout.CoralTabAdapter
import com.tencent.mmkv.MMKV
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path; goodsId is filled from the route extras when initView
 * calls inject.
 */
@Route(path = "/detail/main")
class DetailActivity : BaseMVActivity<DetailViewModel, ActivityDetailBinding>() {

    @JvmField
    @Autowired(name = "goodsId")
    var goodsId: String = ""
    /**
     * Six placeholder strings, "0" to "5". They are passed as showData to the coupon popup and to
     * xPopBuild type 0, whose SKU branch ignores them.
     */
    private val data = List(6) { it.toString() }
    /**
     * Shared by the tab click listener and the scroll listener, so both drive the same indicator
     * selection.
     */
    final val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Scroll distance in pixels over which the transparent and solid title bars cross-fade; past
     * it, the solid bar is fully shown.
     */
    private var layoutGoodsDetailTop = dpToPx(100F) //到顶部消失文字的高度

    /**
     * Whether the current SKU is favorited. existFavorite results set it and each setFavorite
     * result flips it. The favorite click sends delStatus 1 while it is true, so it has to match
     * the server state.
     */
    private var isCollect = true

    /**
     * Assigned only when goodsDetailLiveData delivers a non-null bean. Share, collect,
     * checkIsNormal and the SKU popup all read it.
     */
    private lateinit var goodsDetailBeen: GoodsDetailBeen
    /**
     * Each entry is a one-pair map taken from the goodsParams JSON, kept in parse order. It feeds
     * the parameter popup and the two-key summary.
     */
    private val paramsList = ArrayList<Map<String, String>>() //参数列表

    //图片适配器
    private val topBannerAdapter = DetailGoodsImageAdapter(null)
    /**
     * Full image URLs built in setView. Index 0 is the share popup's image, and the list size is
     * the denominator of the banner counter.
     */
    private val imageList = ArrayList<String>() //图片url
    /**
     * Created on the first SKU selection and reused after that, so later openings show the same
     * popup instance.
     */
    private var skuPop: ShopDetailBottomPop? = null

    //当前选择的SkuId
    private var goodsSkuId: String = ""

    //运费模板Id
    private var freightTemplateId: String = ""

    /**
     * Cached province and city data. It stays null until the first fetch, which lets onConfirm
     * skip repeat requests.
     */
    private var provinceCityListBean: ProvinceCityListBean? = null

    /**
     * Scroll offset where the detail section begins. A value of 0 or less means it has not been
     * measured yet; the scroll listener measures it lazily.
     */
    private var canScrollHeight = 0

    /**
     * Set to true after a city is picked in the picker and false after a saved address is picked.
     * It is only written in this class.
     */
    private var isNewAddress = false


    override fun initData() {
        // A null result is ignored and the page stays as it is. A valid result stores the bean
        // first, then refreshes the cart badge, then renders through setView.
        mViewModel.goodsDetailLiveData.observe(this, {
            if (it != null) {
                goodsDetailBeen = it
                mViewModel.getCartItemCount(
                    mapOf("affiliationType" to "0", "memberId" to UserManager.getInstance().memberId)
                )
                setView(it)
            }
        })

        mViewModel.cartItemCountLiveData.observe(this@DetailActivity, {
            setStrokeBadgeNumber(mDataBinding.tvMyCarCount, it)
        })

        // The response is a Base64 image string; an empty string shows no popup. The decoded
        // bitmap, the first image and the current price texts build the share popup, so imageList
        // must not be empty, which the share click checks.
        mViewModel.getShopStoreQrCodeLiveData.observe(this@DetailActivity, {
            if (it.isNotEmpty()) {
                val decode = Base64.decode(it, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                XPopup.Builder(this@DetailActivity)
                    .asCustom(
                        ShopDetailShareCenterPop(
                            getThis(),
                            imageList[0],
                            goodsDetailBeen,
                            bitmap,
                            mDataBinding.tvSellingPrice.text.toString(),
                            mDataBinding.tvMarketPrice.text.toString()
                        )
                    ).show()
            }
        })

        // A null or empty address list shows a tip instead of opening the address popup.
        mViewModel.adrListLiveData.observe(this@DetailActivity, {
            if (it.isNullOrEmpty()) {
                showTipDialog("暂无收货地址")
            } else {
                xPopBuild(it, 2)
            }
        })

        // After a cart save, posts cart events. This activity subscribes to ShopCarNumEvent
        // itself, so onEventCarNum also refetches its own badge.
        mViewModel.saveToCarLiveData.observe(this@DetailActivity, {
            showTipDialog("商品成功加入购物车!", 2)
            EventBus.getDefault().post(EventMessage.ShopCarNumEvent())
            EventBus.getDefault().post(EventMessage.ShopCarListEvent())
        })

        // Caches the data so later picker openings skip the request, then opens the picker.
        mViewModel.mProvinceCityLiveData.observe(this@DetailActivity, {
            provinceCityListBean = it
            showRealPickerView()
        })

        // Writes a fixed marker string into default MMKV. A freePrice above 0 is shown as the bare
        // number, without the unit that setView appends; zero or below shows free shipping.
        mViewModel.getFreightPriceLiveData.observe(this@DetailActivity, {
            MMKV.defaultMMKV().putString("CONFIRM_ORDER_ADDRESS_NOTICE", "setAddress")
            if (it.freePrice > 0) {
                mDataBinding.tvFreightPrice.text = it.freePrice.toString()
            } else {
                mDataBinding.tvFreightPrice.text = "免运费"
            }

        })



        // Any value other than "0" counts as favorited.
        mViewModel.existFavoriteLiveData.observe(this@DetailActivity, {
            if (it != "0") {
                isCollect = true
                mDataBinding.imgCollect.setImageResource(R.mipmap.collect_icon)
            } else {
                isCollect = false
                mDataBinding.imgCollect.setImageResource(R.mipmap.ic_detail_collect_nor)
            }
        })

        // The result value is not inspected. After posting CollectEvent, the UI flips based on the
        // previous isCollect: true shows removal, false shows success.
        mViewModel.setFavoriteLiveData.observe(this@DetailActivity, {
            EventBus.getDefault().post(EventMessage.CollectEvent())
            if (isCollect) {
                showTipDialog("取消收藏")
                mDataBinding.imgCollect.setImageResource(R.mipmap.ic_detail_collect_nor)
                isCollect = false
            } else {
                showTipDialog("收藏成功", 2)
                mDataBinding.imgCollect.setImageResource(R.mipmap.collect_icon)
                isCollect = true
            }
        })


    }

    @SuppressLint("SetTextI18n")
    private fun setView(been: GoodsDetailBeen?) {
        if (been == null) return
        //最新的浏览记录
        EventBus.getDefault().post(EventMessage.BrowseHistoryEvent())

        // The limited-time group is always hidden here.
        hide(mDataBinding.gpLimitedTimeView)
        // Each goods file becomes one banner URL prefixed with the resource base URL. With no
        // files, the single surface image is used, so the list has at least one entry after this.
        if (been.goodsFiles.isNotEmpty()) {
            for (file in been.goodsFiles) {
                imageList.add(ApiConfig.resourceUrl + file.fileUrl)
            }
        } else {
            imageList.add(ApiConfig.resourceUrl + been.surfaceImg)
        }
        // The counter starts at "1/N"; the snap listener in initImageRecycler updates the first
        // number as the user pages.
        mDataBinding.tvImageIndex.text = "1/" + imageList.size
        topBannerAdapter.setList(imageList)

        //shelvesStatus 0 下架，sumQty 库存
        if (been.shelvesStatus == 0 || been.sumQty.toInt() <= 0) {
            // An item that is off-shelf, or has stock of zero or less, hides the purchase group
            // and shows a single status banner. Off-shelf wins: shelvesStatus 0 with stock 5 shows
            // the off-shelf text. sumQty is a String, so toInt throws on a non-integer value.
            hide(mDataBinding.gpShopSaleState)

            show(mDataBinding.tvShopSaleState)
            if (been.shelvesStatus == 0) {
                mDataBinding.tvShopSaleState.text = "商品已经下架啦~去看看别的吧"
                mDataBinding.tvShopSaleState.setBackgroundColor(getResColor(R.color.color_717171))
                mDataBinding.tvShopSaleState.setTextColor(getResColor(R.color.color_FFFFFF))
            } else {
                mDataBinding.tvShopSaleState.text = "商品暂时无货，请耐心等待"
                mDataBinding.tvShopSaleState.setBackgroundColor(getResColor(R.color.color_FFFCD3))
                mDataBinding.tvShopSaleState.setTextColor(getResColor(R.color.color_FF8703))
            }
        } else {

            // For an item on sale, the button texts turn white and the group and banner visibility
            // is swapped the other way.
            mDataBinding.tvAddCar.setTextColor(getResColor(R.color.color_FFFFFF))
            mDataBinding.tvBuyNow.setTextColor(getResColor(R.color.color_FFFFFF))
            show(mDataBinding.gpShopSaleState)
            hide(mDataBinding.tvShopSaleState)
        }


        // With no template, the id stays empty, and both address paths then skip the freight
        // request.
        freightTemplateId = been.freightTemplate?.id?.toString() ?: ""


        mDataBinding.tvGoodsTitle.text = been.title


        // One row is inflated per support string. The container is only shown when there is at
        // least one.
        for (support in been.afterSalesSupportList) {
            val tv = View.inflate(getThis(), R.layout.item_detail_sale_sup_layout, null)
            tv.findViewById<TextView>(R.id.tvAfterSalesSupport).text = support
            show(mDataBinding.afterSalesSupportLayout)
            mDataBinding.afterSalesSupportLayout.addView(tv)
        }
        mDataBinding.tvGoodsStock.text = been.sumQty
        if (been.freightPrice.isNullOrEmpty()) {
            mDataBinding.tvFreightPrice.text = "免运费"
        } else if (been.freightPrice!!.toDouble() > 0) {
            mDataBinding.tvFreightPrice.text = been.freightPrice + "元"
        } else {
            mDataBinding.tvFreightPrice.text = "免运费"
        }

        // Shows the stored location address, or a fixed city name when nothing is stored.
        mDataBinding.tvShipAddress.text =
            MMKV.defaultMMKV().getString("LOCATION_ADDRESS", "青岛市")

        // The first SKU supplies the initial prices, award display, selected id and favorite
        // check. The SKU popup replaces these later through onSkuChanged.
        if (!been.goodsSkuModels.isNullOrEmpty()) {
            //默认取第一个规格
            val mustBuyGoodsSkuModel = been.goodsSkuModels
            if (mustBuyGoodsSkuModel != null) {
                mDataBinding.tvSellingPrice.setSelfText(mustBuyGoodsSkuModel[0].sellingPrice)
                mDataBinding.tvMarketPrice.setSelfText(mustBuyGoodsSkuModel[0].marketPrice)
                TextHelper.setPriceVisibility(
                    mDataBinding.tvGoodsVb,
                    mustBuyGoodsSkuModel[0].awardVb,
                    mDataBinding.llGoodsVb
                )
                goodsSkuId = mustBuyGoodsSkuModel[0].id
                mViewModel.existFavorite(
                    mapOf(
                        "goodsSkuId" to goodsSkuId,
                        "memberId" to UserManager.getInstance().memberId,
                        "source" to "2"
                    )
                )
                // Appends each property value followed by a full-width comma, trims the trailing
                // one and adds a quantity of one. For example, values Red and XL give "Red，XL，1件".
                val sb = StringBuilder()
                val propertyRelations = mustBuyGoodsSkuModel[0].propertyRelations
                if (!propertyRelations.isNullOrEmpty()) {
                    for (i in 0 until propertyRelations.size) {
                        sb.append(propertyRelations[i].propertyValue)
                            .append("，")
                    }
                    mDataBinding.tvSelectedSku.text =
                        TextHelper.trimTrailingComma(sb) + "，1件"
                }
            }
        }

        if (!been.goodsParams.isNullOrBlank()) {
            val type = object : TypeToken<Map<String?, String?>?>() {}.type
            // goodsParams is a JSON object string parsed into a string map; each entry becomes its
            // own single-pair map in paramsList.
            val map: Map<String, String> = Gson().fromJson(been.goodsParams, type)

            for (entry in map.entries) {
                paramsList.add(mapOf(entry.key to entry.value))
            }
            //json 中不一定包含两项信息
            if (paramsList.size > 0) {
                // The summary shows at most the first two keys, with the brackets of each key
                // set's toString stripped. For example, keys Brand and Origin give "Brand Origin".
                mDataBinding.tvGoodsParams.text = TextHelper.stripBrackets(paramsList[0].keys.toString())
                if (paramsList.size > 1) {
                    mDataBinding.tvGoodsParams.text =
                        TextHelper.stripBrackets(paramsList[0].keys.toString()) + " " +
                                TextHelper.stripBrackets(paramsList[1].keys.toString())

                }
            }

        }



        // Enables JavaScript, and turns on wide viewport with overview mode so the introduction
        // HTML is scaled to the screen width.
        mDataBinding.wbDetail.settings.javaScriptEnabled = true
        mDataBinding.wbDetail.settings.useWideViewPort = true
        mDataBinding.wbDetail.settings.loadWithOverviewMode = true
        mDataBinding.wbDetail.settings.loadsImagesAutomatically = true


        // The introduction is wrapped by TextHelper and loaded with no base URL. A plain
        // WebViewClient makes link loads stay inside this WebView.
        val html = TextHelper.wrapHtml(been.introduction, true)
        mDataBinding.wbDetail.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        mDataBinding.wbDetail.webViewClient = WebViewClient()
    }

    /**
     * Records which entry opened the SKU popup: 0 for select, 1 for add to cart, 2 for buy now.
     * showSkuSelect reads it when building or reusing the popup.
     */
    private var detailPopType = 0
    /**
     * Hides the base top bar, injects the route fields so goodsId is set, applies status bar mode
     * 1 and puts a skeleton over layoutDetail. It then wires the indicator, clicks, banner and
     * scroll listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        ARouter.getInstance().inject(this)
        setStatusBarHelper(1)
        setSkeletonView(mDataBinding.layoutDetail, R.layout.detail_skeleton_layout)

        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.detailTop, 5, 0)


        initIndicator()

        initClick()

        initImageRecycler()


        topWithNsScroll()
    }

    /**
     * 校验商品是否在售且有库存
     */
    private fun checkIsNormal(): Boolean {
        // Checks off-shelf before stock, the same priority as setView's banner. Either failure
        // shows a toast and returns false, which keeps the SKU popup closed.
        if (goodsDetailBeen.shelvesStatus == 0) {
            showToast("商品已经下架啦~去看看别的吧")
            return false
        }
        if (goodsDetailBeen.sumQty.toInt() <= 0) {
            showToast("商品暂时无货，请耐心等待")
            return false
        }
        return true
    }

    private fun initClick() {
        // Requests up to 100 addresses from page one. The result arrives in adrListLiveData, which
        // opens the address popup or shows a tip.
        clickDelay(mDataBinding.llShipAddress) {
            mViewModel.getAdrList(
                mapOf(
                    "memberId" to UserManager.getInstance().memberId,
                    "pageNum" to "1",
                    "pageSize" to "100"
                )
            )
        }
        clickViewsById(mDataBinding.imgDetailTopBack, mDataBinding.ivDetailBack) {
            finish()
        }
        // Ignored until images exist. The QR request's scene embeds the goods id and member id,
        // and the response opens the share popup in initData.
        clickViewsById(mDataBinding.imgDetailTopShare, mDataBinding.ivDetailShare) {
            if (imageList.isNotEmpty()) {
                AnalyticsHelper.trackGoodsShare()
                mViewModel.getShopStoreQrCode(
                    mapOf(
                        "accountType" to "mall",
                        "scene" to "productId=" + goodsDetailBeen.id + "&fromUrl=share&memberId=" +
                                UserManager.getInstance().memberId,
                        "width" to "110",
                        "page" to "pagesGoods/goodsDetails/details"
                    )
                )
            }
        }
        clickDelay(mDataBinding.llCoupon) {
            xPopBuild(data, 1)
        }
        // The three purchase entries all use xPopBuild type 0 and differ only in detailPopType.
        clickDelay(mDataBinding.llSelectSku) {
            if (checkIsNormal()) {
                detailPopType = 0
                xPopBuild(data, 0)
            }
        }
        clickDelay(mDataBinding.llGoodsParams) {
            xPopBuild(paramsList, 3)
        }
        clickDelay(mDataBinding.tvAddCar) {
            if (checkIsNormal()) {
                detailPopType = 1
                xPopBuild(data, 0)
            }
        }
        clickDelay(mDataBinding.tvService) {
            ARouter.getInstance().build("/my/service")
                .withString("imageUrl", ApiConfig.kefuIconPath)
                .navigation()
        }
        clickDelay(mDataBinding.tvBuyNow) {
            if (checkIsNormal()) {
                detailPopType = 2
                xPopBuild(data, 0)
            }
        }
        clickDelay(mDataBinding.tvShopCar) {
            ARouter.getInstance().build("/car/detail").navigation()
        }
        // delStatus is 1 while the item is collected, asking for removal, and 0 otherwise. The
        // setFavorite observer then flips the icon and isCollect.
        clickDelay(mDataBinding.imgCollect) {
            AnalyticsHelper.trackGoodsCollect()
            mViewModel.setFavorite(
                mapOf(
                    "goodsSkuIdList" to mutableListOf(goodsSkuId),
                    "goodsId" to goodsDetailBeen.id,
                    "memberId" to UserManager.getInstance().memberId,
                    "source" to "2",
                    "type" to "20",
                    "delStatus" to if (isCollect) 1 else 0
                )
            )
        }
    }

    /**
     * Dispatches by type: 0 opens the SKU popup, 1 the coupon popup, 2 the address popup and 3 the
     * parameter popup; any other value does nothing. showData is cast unchecked to the list type
     * each popup expects.
     */
    private fun xPopBuild(showData: List<*>, type: Int) {
        when (type) {
            1 ->
                XPopup.Builder(this)
                    .asCustom(
                        DiscountCouponPop(this,
                            showData as MutableList<*>,
                            object : DiscountCouponPop.ResultCallback {
                                override fun onResult(result: String) {

                                }

                            })
                    )
                    .show()
            2 ->
                //收货地址预览
                showSendAddress(showData)
            3 ->

                XPopup.Builder(this)
                    .asCustom(GoodsParamPop(this, showData as MutableList<Map<String, String>>))
                    .show()


            0 -> {
                //显示sku选择
                showSkuSelect()

            }
        }
    }


    /**
     * Two tabs, matched by name. The first scrolls to the top; the second scrolls to
     * canScrollHeight, which is still 0 until the first scroll event measures it.
     */
    private fun initIndicator() {
        val arrays =
            arrayOf(
                "商品",
                "详情"

            )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = CoralTabAdapter(
            this,
            arrays,
            listener = object : CoralTabAdapter.TabSelectListener {
                override fun doSomeThing(index: Int, tabName: String) {
                    if (tabName == "商品") {
                        mDataBinding.nsvDetail.smoothScrollTo(0, 0)
                        fragmentContainerHelper.handlePageSelected(0)
                    } else if (tabName == "详情") {
                        mDataBinding.nsvDetail.smoothScrollTo(0, canScrollHeight)
                        fragmentContainerHelper.handlePageSelected(1)
                    }
                }
            })
        mDataBinding.magicIndicator.setNavigator(commonNavigator)
        fragmentContainerHelper.attachMagicIndicator(mDataBinding.magicIndicator)
    }


    /**
     * The city code comes from the stored location; a null or blank value uses the fixed fallback
     * code.
     */
    override fun loadData() {
        val param: MutableMap<String, String> = mutableMapOf()
        param["goodsId"] = goodsId
        val memberId = UserManager.getInstance().memberId
        param["memberId"] = memberId
        val cityCode = MMKV.defaultMMKV().getString("LOCATION_AD_CODE", "")
        if (!cityCode.isNullOrBlank()) {
            param["cityCode"] = cityCode
        } else
            param["cityCode"] = "370200000000"


        mViewModel.getGoodsDetail(param)
    }

    override fun contentResId() = R.layout.activity_detail

    override fun useEventBus() = true

    /**
     * Runs on the main thread whenever a cart-number event is posted, including this activity's
     * own post after saving to the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCarNum(event: EventMessage.ShopCarNumEvent) {
        mViewModel.getCartItemCount(
            mapOf("affiliationType" to "0", "memberId" to UserManager.getInstance().memberId)
        )
    }


    /**
     * Rechecks the favorite status of the current goodsSkuId, which may be a SKU picked in the
     * popup rather than the first one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventExistFavorite(event: EventMessage.ShopExistFavoriteEvent) {
        mViewModel.existFavorite(
            mapOf(
                "goodsSkuId" to goodsSkuId,
                "memberId" to UserManager.getInstance().memberId,
                "source" to "2"
            )
        )
    }


    override fun onPause() {
        super.onPause()
        // Closes the city picker whenever the page pauses.
        CityPicker.dismiss()
    }

    override fun showView(): View? = mDataBinding.layoutDetail


    /**
     * PagerSnapHelper makes the horizontal list page one image at a time. The snap listener
     * reports the snapped position, shown 1-based: position 2 of 5 shows "3/5".
     */
    @SuppressLint("SetTextI18n")
    private fun initImageRecycler() {
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mDataBinding.rvGoodsImage)
        mDataBinding.rvGoodsImage.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.NOTIFY_ON_SCROLL
            ) { position: Int ->
                mDataBinding.tvImageIndex.text = "${position + 1}/${imageList.size}"
            })
        mDataBinding.rvGoodsImage.layoutManager =
            LinearLayoutManager(
                getThis(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        mDataBinding.rvGoodsImage.adapter = topBannerAdapter


    }

    /**
     * 收货地址选择弹窗
     */
    private fun showSendAddress(showData: List<*>) {
        val p: XPopup.Builder = XPopup.Builder(this)
        p
            .asCustom(
                ShipAddressChoicePop(
                    this,
                    showData as MutableList<AdrPopBeen>,
                    object : ShipAddressChoicePop.ShipAdrCallBack {
                        //修改具体省市显示在父类
                        override fun onCitySelected(
                            cityName: String,
                            cityCode: String,
                            isZxs: Boolean
                        ) {

                            // Picking a saved address clears isNewAddress and shows the city name.
                            // Freight is requested only when a template id exists.
                            isNewAddress = false

                            mDataBinding.tvShipAddress.text = cityName
                            if (freightTemplateId.isEmpty()) return
                            mViewModel.getFreightPrice(
                                mapOf(
                                    "cityCode" to cityCode,
                                    "id" to freightTemplateId
                                )
                            )

                        }

                        // Confirm opens the full picker. Province data is fetched once, and its
                        // observer opens the picker; later openings use the cache.
                        override fun onConfirm() {
                            if (provinceCityListBean == null) {
                                mViewModel.getProvinceCity()
                            } else {
                                showRealPickerView()
                            }

                        }

                    })
            ).show()
    }

    /**
     * 省市区选择器
     */
    private fun showRealPickerView() {
        // Does nothing until the data is loaded. Unlike the saved-address path, the picked city
        // name is shown only when a freight template exists.
        val bean = provinceCityListBean
        if (bean != null) {
            CityPicker.show(
                bean.options1Items,
                bean.options2Items,
                bean.options3Items,
                getThis(),
                callback = object : CityPickCallback {
                    override fun onCityPicked(cityName: String, cityCode: String) {
                        if (freightTemplateId.isNotEmpty()) {
                            mDataBinding.tvShipAddress.text = cityName
                            isNewAddress = true
                            mViewModel.getFreightPrice(
                                mapOf(
                                    "cityCode" to cityCode,
                                    "id" to freightTemplateId
                                )
                            )
                        }
                    }
                })
        }
    }


    /**
     * Builds the popup on first use with the current detailPopType. Later calls reuse it and only
     * update its confirm mode through setIsShowConfirm, so the goods bean passed at creation stays
     * the same.
     */
    private fun showSkuSelect() {
        val pop: ShopDetailBottomPop?
        if (skuPop == null) {
            val callback = object : ShopDetailBottomPop.GoodsSkuSelectedPopCallBack {
                @SuppressLint("SetTextI18n")
                override fun onSkuChanged(
                    selectedSkuText: String,
                    goodsNum: Int,
                    checkedSkuModel: GoodsSkuModel
                ) {
                    // Each SKU change updates the shared goodsSkuId used by the favorite calls,
                    // and refreshes the prices and selection summary. For example, "Red，XL" with 2
                    // gives "Red，XL，2件".
                    goodsSkuId = checkedSkuModel.id
                    TextHelper.setPriceVisibility(
                        mDataBinding.tvGoodsVb,
                        checkedSkuModel.awardVb,
                        mDataBinding.llGoodsVb
                    )
                    mDataBinding.tvSellingPrice.setSelfText(checkedSkuModel.sellingPrice)
                    mDataBinding.tvMarketPrice.setSelfText(checkedSkuModel.marketPrice)
                    mDataBinding.tvSelectedSku.text = selectedSkuText + "，" + goodsNum + "件"
                }


                override fun onBuyRequested(
                    selectedSkuJsonText: String,
                    goodsSkuModel: GoodsSkuModel,
                    fromAdd: Boolean,
                    goodsNum: Int
                ) {
                    // When fromAdd is true, the selection is saved to the cart; otherwise it goes
                    // to order confirmation with this SKU and count.
                    if (fromAdd) {
                        addCar(selectedSkuJsonText, goodsSkuModel, goodsNum)
                    } else {
                        //确认订单
                        jumpOrderSure(
                            goodsSkuModel,
                            goodsNum
                        )

                    }
                }


            }
            pop = ShopDetailBottomPop(
                this,
                true,
                detailPopType,
                goodsDetailBeen,
                callback
            )
            skuPop = pop
        } else {
            skuPop!!.setIsShowConfirm(detailPopType)
            pop = skuPop
        }
        XPopup.Builder(this)
            .asCustom(
                pop
            ).show()
    }

    /**
     * goodsId comes from the route field rather than the SKU, and selectedSkuJsonText is sent
     * unchanged. The saveToCarLiveData observer handles the response.
     */
    private fun addCar(
        selectedSkuJsonText: String,
        goodsSkuModel: GoodsSkuModel,
        buyCount: Int
    ) {
        AnalyticsHelper.trackGoodsBuy()
        mViewModel.saveToCar(
            mapOf(
                "creatorId" to goodsSkuModel.creatorId,
                "affiliationType" to goodsSkuModel.affiliationType,
                "goodsId" to goodsId,
                "goodsQty" to buyCount,
                "goodsSkuId" to goodsSkuModel.id,
                "goodsSkuParmas" to selectedSkuJsonText,
                "merchantId" to goodsDetailBeen.merchantId,
                "userId" to UserManager.getInstance().memberId,

                )
        )

    }

    /**
     * 确认订单
     */
    private fun jumpOrderSure(
        been: GoodsSkuModel,
        buyCount: Int
    ) {
        // Builds a one-item list, sends the quantity as a string, serializes the list to JSON and
        // passes it as a route string to the order confirmation page.
        val data: ArrayList<CarOrderConfirmGoods> = ArrayList()
        val carOrderConfirmGoods = CarOrderConfirmGoods()
        carOrderConfirmGoods.goodsId = been.goodsId
        carOrderConfirmGoods.goodsQty = buyCount.toString()
        carOrderConfirmGoods.goodsSkuId = been.id
        carOrderConfirmGoods.merchantId = goodsDetailBeen.merchantId
        data.add(carOrderConfirmGoods)

        AnalyticsHelper.trackGoodsBuy()

        ARouter.getInstance().build("/car/confirmOrder").withString(
            "confirmOrderParam",
            Gson().toJson(data)
        ).navigation()
    }

    /**
     * canScrollHeight is measured as the detail header's screen Y minus the top bar's bottom. It
     * is re-measured on each scroll event only while it is 0 or less.
     */
    private fun topWithNsScroll() {
        mDataBinding.nsvDetail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (canScrollHeight <= 0)
                canScrollHeight =
                    mDataBinding.tvMsgDetail.getLocation()[1] - mDataBinding.detailTop.bottom

            // Selects tab 0 above the detail section, and tab 1 at or past it.
            if (scrollY < canScrollHeight) {
                fragmentContainerHelper.handlePageSelected(0)
            } else {
                fragmentContainerHelper.handlePageSelected(1)
            }

            // At scrollY 0 or less, the transparent bar is fully shown, the solid bar is hidden
            // and the status bar uses mode 1.
            if (scrollY <= 0) {   //设置标题的背景颜色
                show(mDataBinding.rlDetailTraTopView)
                mDataBinding.rlDetailTraTopView.alpha = 1F
                hide(mDataBinding.rlDetailTopView)
                mDataBinding.rlDetailTopView.alpha = 0F
                mDataBinding.detailTop.setBackgroundColor(getResColor(R.color.transparent))
                setStatusBarHelper(1)
            } else if (scrollY in 1..layoutGoodsDetailTop) {   //渐变
                val f = scrollY.div(layoutGoodsDetailTop.toDouble()).toFloat()
                mDataBinding.rlDetailTraTopView.alpha = 1 - f
                mDataBinding.rlDetailTopView.alpha = f
            } else {    //滚动到顶部
                // The fade branch never changes visibility, so the solid bar stays GONE until this
                // point. The check switches bars and status bar mode once, not on every scroll
                // event.
                if (mDataBinding.rlDetailTopView.visibility == View.GONE) {
                    //标题展示
                    mDataBinding.detailTop.setBackgroundColor(getResColor(R.color.color_FFFFFF))
                    show(mDataBinding.rlDetailTopView)
                    hide(mDataBinding.rlDetailTraTopView)

                    mDataBinding.rlDetailTraTopView.alpha = 0F
                    setStatusBarHelper(0)
                }
            }
        })
    }
}
