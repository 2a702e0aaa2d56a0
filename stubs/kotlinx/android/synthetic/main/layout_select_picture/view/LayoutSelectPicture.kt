// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for layout_select_picture: its views by id.
package kotlinx.android.synthetic.main.layout_select_picture.view

import android.view.View
import android.widget.TextView
import com.prirovex.basemodlue.R

val View.tv_take_photo: TextView get() = findViewById(R.id.tv_take_photo)
val View.tv_select_photo: TextView get() = findViewById(R.id.tv_select_photo)
val View.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
