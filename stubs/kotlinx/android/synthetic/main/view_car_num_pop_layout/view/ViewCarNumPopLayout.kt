// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for view_car_num_pop_layout: its views by id.
package kotlinx.android.synthetic.main.view_car_num_pop_layout.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.prirovex.viewmodlue.R

val View.tvCarNumBack: TextView get() = findViewById(R.id.tvCarNumBack)
val View.tvCarNumSure: TextView get() = findViewById(R.id.tvCarNumSure)
val View.etCarNum: AppCompatEditText get() = findViewById(R.id.etCarNum)
val View.tvCarSub: TextView get() = findViewById(R.id.tvCarSub)
val View.tvCarAdd: TextView get() = findViewById(R.id.tvCarAdd)
