// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for view_notice_new_address_pop_layout: its views by id.
package kotlinx.android.synthetic.main.view_notice_new_address_pop_layout.view

import android.view.View
import android.widget.TextView
import com.prirovex.viewmodlue.R

val View.tvConfirmOrderNewAddress: TextView get() = findViewById(R.id.tvConfirmOrderNewAddress)
val View.tvConfirmOrderAddressCancel: TextView get() = findViewById(R.id.tvConfirmOrderAddressCancel)
