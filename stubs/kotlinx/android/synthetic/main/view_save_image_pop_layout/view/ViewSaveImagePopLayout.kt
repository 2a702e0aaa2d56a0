// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for view_save_image_pop_layout: its views by id.
package kotlinx.android.synthetic.main.view_save_image_pop_layout.view

import android.view.View
import android.widget.TextView
import com.prirovex.viewmodlue.R

val View.rbSaveImage: TextView get() = findViewById(R.id.rbSaveImage)
