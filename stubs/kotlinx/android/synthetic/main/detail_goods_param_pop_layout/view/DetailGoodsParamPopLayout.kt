// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for detail_goods_param_pop_layout: its views by id.
package kotlinx.android.synthetic.main.detail_goods_param_pop_layout.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirovex.viewmodlue.R

val View.rvGoodsParamPop: RecyclerView get() = findViewById(R.id.rvGoodsParamPop)
val View.imgPopCancel: ImageView get() = findViewById(R.id.imgPopCancel)
