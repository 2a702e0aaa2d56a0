// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for view_shop_detail_bottom_pop_layout: its views by id.
package kotlinx.android.synthetic.main.view_shop_detail_bottom_pop_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.textView.MoneySmallBigText

val View.imgBtoDetailPop: ImageView get() = findViewById(R.id.imgBtoDetailPop)
val View.tvBtoDetailPrice: MoneySmallBigText get() = findViewById(R.id.tvBtoDetailPrice)
val View.tvBtoDetailStock: TextView get() = findViewById(R.id.tvBtoDetailStock)
val View.tvBtoDetailChoiceMsg: TextView get() = findViewById(R.id.tvBtoDetailChoiceMsg)
val View.imgPopCancel: ImageView get() = findViewById(R.id.imgPopCancel)
val View.rvBtoDetailColor: RecyclerView get() = findViewById(R.id.rvBtoDetailColor)
val View.tvBtoDetailSub: TextView get() = findViewById(R.id.tvBtoDetailSub)
val View.tvBtoDetailCount: TextView get() = findViewById(R.id.tvBtoDetailCount)
val View.tvBtoDetailAdd: TextView get() = findViewById(R.id.tvBtoDetailAdd)
val View.groupNum: Group get() = findViewById(R.id.groupNum)
val View.llBotDetailBtns: LinearLayout get() = findViewById(R.id.llBotDetailBtns)
val View.rbBotDetailToCar: TextView get() = findViewById(R.id.rbBotDetailToCar)
val View.rbBotDetailBuy: TextView get() = findViewById(R.id.rbBotDetailBuy)
val View.rbBotDetailConfirm: TextView get() = findViewById(R.id.rbBotDetailConfirm)
