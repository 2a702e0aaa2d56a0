/*
 * Shows a drop-down list of asset entries under three filter tabs and reports the picked entry to
 * callBack. The list starts from SelectOptions.getSelectAssetsForKey(true). Tapping any tab stores
 * that tab's code in tradingType, restyles the three tabs through setTextView and reloads the list
 * from getSelectAssetsForKey(false). Tapping an entry marks it as the only checked one, copies the
 * current tradingType into its tempText, closes the popup and passes the entry on.
 */
package com.prirovex.viewmodlue.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.PartShadowPopupView
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.getColor
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.adapter.AssetsTradingAdapter
import com.prirovex.viewmodlue.bean.ComSelectBean
import com.prirovex.viewmodlue.options.SelectOptions

@SuppressLint("ViewConstructor")
class AssetsTradingPop(val activity: Activity, var callBack: (ComSelectBean) -> Unit) : PartShadowPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.view_assets_trading_pop_layout
    }

    /**
     * Filter code of the last tapped tab: "1" for the in tab, "0" for the out tab, and set back to
     * its starting value by the all tab. It is read only when an entry is picked.
     */
    private var tradingType = ""

    /**
     * The first argument is the tapped tab and gets the highlight colors, while the other two get
     * the plain colors, so exactly one tab looks selected. The adapter's list is replaced on every
     * tab tap.
     */
    private fun setTextView(it: TextView, textView1: TextView, textView2: TextView, assetsTradingAdapter: AssetsTradingAdapter) {
        it.setBackgroundColor(getColor(R.color.color_F5F5F5))
        it.setTextColor(getColor(R.color.color_FC280C))
        textView1.setTextColor(getColor(R.color.color_404040))
        textView1.setBackgroundColor(getColor(R.color.color_FFFFFF))
        textView2.setTextColor(getColor(R.color.color_404040))
        textView2.setBackgroundColor(getColor(R.color.color_FFFFFF))
        assetsTradingAdapter.setList(SelectOptions.getSelectAssetsForKey(false))
    }

    override fun onCreate() {
        super.onCreate()
        val assetsTradingAdapter = AssetsTradingAdapter(SelectOptions.getSelectAssetsForKey(true))
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewTrading)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = assetsTradingAdapter

        assetsTradingAdapter.clickItem {
            // Clearing every flag first keeps a single checked entry. For example, picking index 2
            // after index 0 leaves only index 2 checked.
            assetsTradingAdapter.data.forEach {
                it.isCheck = false
            }
            assetsTradingAdapter.data[it].isCheck = true
            assetsTradingAdapter.notifyDataSetChanged()

            assetsTradingAdapter.data[it].apply {
                // tempText is written before dismiss and callBack run, so the receiver sees the
                // tab that was active at pick time.
                this.tempText = tradingType
                dismiss()
                callBack(this)
            }
        }

        findViewById<TextView>(R.id.tvAssetsTradingIn).click {
            tradingType = "1"
            val textAll = findViewById<TextView>(R.id.tvAssetsTradingAll)
            val textOut = findViewById<TextView>(R.id.tvAssetsTradingOut)
            setTextView(it, textAll, textOut, assetsTradingAdapter)
        }

        findViewById<TextView>(R.id.tvAssetsTradingOut).click {
            tradingType = "0"
            val textAll = findViewById<TextView>(R.id.tvAssetsTradingAll)
            val textIn = findViewById<TextView>(R.id.tvAssetsTradingIn)
            setTextView(it, textAll, textIn, assetsTradingAdapter)
        }


        findViewById<TextView>(R.id.tvAssetsTradingAll).click {
            tradingType = ""
            val textIn = findViewById<TextView>(R.id.tvAssetsTradingIn)
            val textOut = findViewById<TextView>(R.id.tvAssetsTradingOut)
            setTextView(it, textIn, textOut, assetsTradingAdapter)
        }
    }
}
