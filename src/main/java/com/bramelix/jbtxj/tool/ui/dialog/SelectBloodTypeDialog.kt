/*
 * Lets the user choose one of four blood types for one parent. Each of the four views has its own
 * click handler. A handler first stores the type in MmkvStore, under the father key when
 * parentType is 1 and under the mother key for any other value. It then calls setCheckView, which
 * marks the choice, locks the views, notifies confirmCallback and closes the popup after 100 ms.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.bramelix.jbtxj.R
import unnamed.MmkvStore
import unnamed.UnitCallback

@SuppressLint("ViewConstructor")
class SelectBloodTypeDialog(
    context: Context,
    private val parentType: Int,
    private val confirmCallback: UnitCallback<Unit>
) : CenterPopupView(context) {
    private lateinit var bTypeView: ShapeTextView

    private lateinit var aTypeView: ShapeTextView

    private lateinit var abTypeView: ShapeTextView

    private lateinit var oTypeView: ShapeTextView

    /**
     * Highlights the chosen view and disables all four views, so only one choice is made per
     * popup. It then notifies the caller and calls delayDismiss(100).
     */
    private fun setCheckView(shapeTextView: ShapeTextView) {
        shapeTextView.shapeDrawableBuilder.run {
            setSolidColor(Color.parseColor("#1CC787"))
            intoBackground()
        }
        shapeTextView.setTextColor(Color.parseColor("#FFFFFF"))

        bTypeView.isEnabled = false
        abTypeView.isEnabled = false
        oTypeView.isEnabled = false
        aTypeView.isEnabled = false

        confirmCallback.invoke()
        delayDismiss(100)
    }

    private fun onOTypeClick(it: View?) {
        saveBloodType("O")
        setCheckView(oTypeView)
    }

    private fun onATypeClick(it: View?) {
        saveBloodType("A")
        setCheckView(aTypeView)
    }

    /**
     * The stored values are the exact strings "A", "B", "O" and "AB". BloodTypeResultDialog
     * matches parent types against these same strings.
     */
    private fun saveBloodType(bloodType: String) {
        if (parentType == 1) {
            MmkvStore.putString("FATHER_BLOOD_TYPE", bloodType)
        } else {
            MmkvStore.putString("MOTHER_BLOOD_TYPE", bloodType)
        }
    }

    private fun onBTypeClick(it: View) {
        saveBloodType("B")
        setCheckView(bTypeView)
    }

    private fun onAbTypeClick(it: View) {
        saveBloodType("AB")
        setCheckView(abTypeView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_blood_type
    }

    /**
     * The layout ids run in the order A, B, O, AB, which is not the order of the fields above. A
     * wrong pairing here would save one type while highlighting another.
     */
    override fun onCreate() {
        super.onCreate()
        aTypeView = findViewById<ShapeTextView>(R.id.tvBloodType1)
        bTypeView = findViewById<ShapeTextView>(R.id.tvBloodType2)
        oTypeView = findViewById<ShapeTextView>(R.id.tvBloodType3)
        abTypeView = findViewById<ShapeTextView>(R.id.tvBloodType4)
        aTypeView.setOnClickListener {
            onATypeClick(it)
        }

        bTypeView.setOnClickListener {
            onBTypeClick(it)
        }

        oTypeView.setOnClickListener {
            onOTypeClick(it)
        }

        abTypeView.setOnClickListener {
            onAbTypeClick(it)
        }
    }
}
