/*
 * Keeps the number and the unit apart and rebuilds the whole text whenever either one changes, so
 * they can be set in any order. Example: "12" with the unit "步" shows "12步".
 */
package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A number with its unit after it (the number set by [setNumberString], the unit by [setPostfixString]). */
class NumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var number = ""
    private var postfix = ""

    fun setNumberString(value: String) {
        number = value
        text = number + postfix
    }

    fun setPostfixString(value: String) {
        postfix = value
        text = number + postfix
    }
}
