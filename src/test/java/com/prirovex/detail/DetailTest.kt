/*
 * Drives the goods detail screen for goods id 1 with a signed-in user, and checks both what it
 * shows and what its actions change on the server. open() signs in, routes to the detail and waits
 * for the title, so every test starts from a loaded page. text(), click() and rows() read and act
 * on that page's views. Server effects are read through CartRoutes and AddressRoutes for the first
 * user in ShopServer.users, and outgoing routes through Navigations.record().
 */
package com.prirovex.detail

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.Navigations
import com.prirovex.ShopTest
import com.prirovex.detailmodule.R
import com.prirovex.detailmodule.view.DetailActivity
import com.prirovex.tap
import com.prirovex.tapView
import com.prirovex.views
import com.prirovex.view.BasePicViewerActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import server.AddressRoutes
import server.CartRoutes
import server.ShopServer

/** The goods detail, signed in: SKU choice, favourite, freight to an address, share, add to cart, buy now. */
class DetailTest : ShopTest() {
    private lateinit var detail: DetailActivity
    /**
     * A getter, so the users list is read at each use rather than once when the test object is
     * built.
     */
    private val user get() = ShopServer.users[0]

    private fun open() {
        signIn()
        ARouter.getInstance().build("/detail/main").withString("goodsId", "1").navigation(RuntimeEnvironment.getApplication())
        detail = started(DetailActivity::class.java)
        // A non-empty title marks the end of loading, since text() returns "" while the state page
        // replaces the content.
        waitUntil { text(R.id.tvGoodsTitle).isNotEmpty() }
    }

    /** The view's text; "" while the state page stands in for the content. */
    private fun text(id: Int) = detail.findViewById<TextView>(id)?.text?.toString().orEmpty()

    private fun click(id: Int) = detail.findViewById<View>(id).tapView()

    /** The adapter of the list [id] once it shows rows. */
    private fun rows(id: Int, inside: View = detail.window.decorView): BaseQuickAdapter<*, *> {
        // Uses childCount, not the adapter's count, so the wait ends only once rows are laid out
        // as child views. A missing list counts as 0.
        waitUntil { inside.findViewById<RecyclerView>(id)?.childCount ?: 0 > 0 }
        return inside.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>
    }

    @Test
    fun detailShowsTheGoodsItsSkusPicturesFavouriteAndShare() {
        open()
        assertEquals("每日坚果混合装 750g 30袋", text(R.id.tvGoodsTitle))
        assertEquals(listOf("1/2", "750g 30袋，1件", "200", "免运费", "产地 保质期"),
            listOf(R.id.tvImageIndex, R.id.tvSelectedSku, R.id.tvGoodsStock, R.id.tvFreightPrice, R.id.tvGoodsParams).map { text(it) })

        click(R.id.llSelectSku)
        // The SKU pop's list is awaited through rows(). Its first laid-out child is a spec group
        // that holds its own inner list of options.
        val skuRow = detail.findViewById<RecyclerView>(R.id.rvBtoDetailColor).let { rows(R.id.rvBtoDetailColor); it.getChildAt(0) }
        assertEquals("规格", skuRow.findViewById<TextView>(R.id.tvGoodsPopFirstTitle).text)
        // Option 1 of the first spec group changes the chosen SKU, and the summary and the stock
        // line follow it.
        rows(R.id.rvGoodsPopFirst, skuRow).tap(1)
        assertEquals("375g 15袋，1件", text(R.id.tvSelectedSku))
        assertEquals("库存80", text(R.id.tvBtoDetailStock))

        // The favourite is the chosen SKU's.
        waitUntil { detail.mViewModel.existFavoriteLiveData.value == "0" }
        click(R.id.imgCollect)
        // Favourites are keyed by SKU id, so after option 1 is chosen the set holds "1-2", not the
        // goods id.
        waitUntil { CartRoutes.favorites(user) == setOf("1-2") }
        click(R.id.imgCollect)
        waitUntil { CartRoutes.favorites(user).isEmpty() }

        detail.findViewById<RecyclerView>(R.id.rvGoodsImage).getChildAt(0).performClick()
        val viewer = started(BasePicViewerActivity::class.java)
        assertEquals(2, viewer.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        // A long press saves the served picture to the album (the device's storage is mounted).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val album = ByteArrayOutputStream()
        // The resolver's insert ids are reset, and an output stream is registered for the image
        // URI ending in /1. The bytes the viewer writes for the saved picture then land in album.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).apply { setNextDatabaseIdForInserts(0) }
            .registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), album)
        val pager = viewer.findViewById<ViewPager>(R.id.viewPager)
        waitUntil { pager.childCount > 0 }
        pager.getChildAt(0).performLongClick()
        // The save option comes from another module's resources, so its id is taken from that
        // module's R.
        views(viewer.window.decorView).first { it.id == com.prirovex.viewmodlue.R.id.rbSaveImage }.tapView()
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功!" }
        assertTrue(album.size() > 0)

        // No WeChat here: the share pop's QR code shows and sharing reports it.
        click(R.id.ivDetailShare)
        waitUntil { detail.findViewById<View>(R.id.ivDetailShareGoodQR)?.visibility == View.VISIBLE }
        click(R.id.tvPostersWx)
        waitUntil { ShadowToast.getTextOfLatestToast() == "未安装微信" }
    }

    @Test
    fun savedAddressInAnotherProvincePricesTheFreight() {
        // Added before open(), so the address list already holds this address when the detail
        // loads.
        AddressRoutes.addresses(user).add(mutableMapOf("id" to "a1", "realname" to "小禾", "telphone" to "13800000000",
            "provinceName" to "浙江省", "city" to "330100", "cityName" to "杭州市", "street" to "文三路1号", "defaultAddress" to "1"))
        open()
        click(R.id.llShipAddress)
        rows(R.id.rvShipAdr).tap(0)
        assertEquals("杭州市", text(R.id.tvShipAddress))
        // Choosing this address replaces the free-shipping text with a freight price of 8.0.
        waitUntil { text(R.id.tvFreightPrice) == "8.0" }
    }

    @Test
    fun addToCartCountsInTheBadgeAndBuyNowOpensTheConfirmationWithTheSku() {
        open()
        click(R.id.tvAddCar)
        click(R.id.tvBtoDetailAdd)
        click(R.id.rbBotDetailConfirm)
        // One tap of add in the pop raises the quantity from 1 to 2. The badge and the server's
        // single cart line both read 2.
        waitUntil { text(R.id.tvMyCarCount) == "2" }
        assertEquals(listOf("1-1" to 2), CartRoutes.cart(user).map { it.skuId to it.qty })

        // Recording starts here, so only the buy-now route is captured and single() can succeed.
        val navigations = Navigations.record()
        click(R.id.tvBuyNow)
        click(R.id.rbBotDetailConfirm)
        assertEquals("/car/confirmOrder", navigations.single().path)
        // The confirm-order route carries a JSON list of lines in the confirmOrderParam extra. It
        // holds SKU 1-1 and quantity 2, which is still set from the add-to-cart pop.
        assertEquals("""[{"goodsId":"1","goodsSkuId":"1-1","goodsQty":"2","merchantId":"m1"}]""",
            navigations[0].extras.getString("confirmOrderParam"))
    }
}
