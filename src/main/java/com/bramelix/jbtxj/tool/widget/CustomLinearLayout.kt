package com.bramelix.jbtxj.tool.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The vertical root of the web tool pages. */
class CustomLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
