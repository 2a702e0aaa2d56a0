// Stand-in for what the Kotlin Android Extensions (Gradle-only) generate for view_invited_posters_dialog: its views by id.
package kotlinx.android.synthetic.main.view_invited_posters_dialog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirovex.viewmodlue.R

val View.tvInvitedPostersFinish: TextView get() = findViewById(R.id.tvInvitedPostersFinish)
val View.layoutRoot: LinearLayout get() = findViewById(R.id.layoutRoot)
val View.tvPostersWx: TextView get() = findViewById(R.id.tvPostersWx)
val View.tvPostersWxCircle: TextView get() = findViewById(R.id.tvPostersWxCircle)
val View.tvPostersDownload: TextView get() = findViewById(R.id.tvPostersDownload)
val View.layoutInvitePostersRoot: FrameLayout get() = findViewById(R.id.layoutInvitePostersRoot)
val View.ivItemInviteBigBg: ImageView get() = findViewById(R.id.ivItemInviteBigBg)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.tvInviteName: TextView get() = findViewById(R.id.tvInviteName)
val View.ivInviteHead: ImageView get() = findViewById(R.id.ivInviteHead)
val View.ivInviteCode: ImageView get() = findViewById(R.id.ivInviteCode)
