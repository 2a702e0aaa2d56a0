package com.prirovex.viewmodlue.recyclerView

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The lists' load-more footer.
 */
class ClassifyFooterView(context: Context) : ClassicsFooter(context)
