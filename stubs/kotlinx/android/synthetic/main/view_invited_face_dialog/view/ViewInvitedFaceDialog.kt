// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for view_invited_face_dialog: its views by id.
package kotlinx.android.synthetic.main.view_invited_face_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prirovex.viewmodlue.R

val View.ivInvitedFace: ImageView get() = findViewById(R.id.ivInvitedFace)
val View.tvInvitedFaceFinish: TextView get() = findViewById(R.id.tvInvitedFaceFinish)
