// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for view_pay_pwd_pop_layout: its views by id.
package kotlinx.android.synthetic.main.view_pay_pwd_pop_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirovex.viewmodlue.R
import com.prirovex.viewmodlue.textView.PayPwdEditText

val View.imgPopCancel: ImageView get() = findViewById(R.id.imgPopCancel)
val View.tvPayPwd: TextView get() = findViewById(R.id.tvPayPwd)
val View.etPayPwd: PayPwdEditText get() = findViewById(R.id.etPayPwd)
