/*
 * Shows which child blood types are possible and which are impossible for a given father and
 * mother type. The dialog takes the two types as plain strings, such as "A" or "AB". In onCreate
 * it binds the two result views, puts a placeholder entry in results and then calls
 * updateBloodResults. That method matches the pair against a fixed 4×4 table and writes the chosen
 * row into the views. The confirm button runs confirmCallback and then closes the dialog.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.model.walk.ToolBloodResultModel
import com.lxj.xpopup.core.CenterPopupView
import com.bramelix.jbtxj.R
import unnamed.UnitCallback

@SuppressLint("ViewConstructor")
class BloodTypeResultDialog(
    context: Context,
    private val fatherType: String,
    private val motherType: String,
    private val confirmCallback: UnitCallback<Unit>
) : CenterPopupView(context) {

    /**
     * Shows the child types that can appear, which is the appear field of the chosen row.
     */
    private lateinit var bloodType1View: ShapeTextView
    /**
     * Shows the child types that cannot appear, which is the impossible field of the chosen row.
     */
    private lateinit var bloodType2View: ShapeTextView

    /**
     * Always has at least one entry after onCreate, and index 0 is the row on display.
     */
    private val results = mutableListOf<ToolBloodResultModel>()


    /**
     * Must run only after onCreate has bound both views, because it writes to them. Matching is
     * exact and case-sensitive. For example, father "O" and mother "AB" select the row ("A型、B型",
     * "O型、AB型").
     */
    private fun updateBloodResults() {
        when (fatherType) {
            "A" -> {
                when (motherType) {
                    "A" -> {
                        results.add(0, ToolBloodResultModel("A型、O型", "B型，AB型"))
                    }

                    "B" -> {
                        results.add(0, ToolBloodResultModel("A型、B型、AB型、O型", "--"))
                    }

                    "O" -> {
                        results.add(0, ToolBloodResultModel("A型、O型", "B型、AB型"))
                    }

                    "AB" -> {
                        results.add(0, ToolBloodResultModel("A型、B型、AB型", "O型"))
                    }
                }
            }

            "B" -> {
                when (motherType) {
                    "A" -> {
                        results.add(0, ToolBloodResultModel("A型、B型、AB型、O型", "--"))
                    }

                    "B" -> {
                        results.add(0, ToolBloodResultModel("B型、O型", "A型、AB型"))
                    }

                    "O" -> {
                        results.add(0, ToolBloodResultModel("B型、O型", "A型、AB型"))
                    }

                    "AB" -> {
                        results.add(0, ToolBloodResultModel("A型、B型、AB型", "O型"))
                    }
                }
            }

            "O" -> {
                when (motherType) {
                    "A" -> {
                        results.add(0, ToolBloodResultModel("A型、O型", "B型、AB型"))
                    }

                    "B" -> {
                        results.add(0, ToolBloodResultModel("B型、O型", "A型、AB型"))
                    }

                    "O" -> {
                        results.add(0, ToolBloodResultModel("O型", "A型、B型、AB型"))
                    }

                    "AB" -> {
                        results.add(0, ToolBloodResultModel("A型、B型", "O型、AB型"))
                    }
                }
            }

            "AB" -> {
                when (motherType) {
                    "A" -> {
                        results.add(0, ToolBloodResultModel("A型、B型、AB型", "O型"))
                    }

                    "B" -> {
                        results.add(0, ToolBloodResultModel("A型、B型、AB型", "O型"))
                    }

                    "O" -> {
                        results.add(0, ToolBloodResultModel("A型、B型", "O型、AB型"))
                    }

                    "AB" -> {
                        results.add(0, ToolBloodResultModel("A型、B型、AB型", "O型"))
                    }
                }
            }
        }
        // Each match inserts at index 0, which pushes the placeholder to index 1, so this reads
        // the new row. If either type matches no branch, nothing is inserted and the placeholder
        // "A"/"A" is shown instead.
        bloodType1View.text = results[0].appear
        bloodType2View.text = results[0].impossible
    }

    /**
     * The view argument is not used; the callback runs before the popup is dismissed.
     */
    private fun onConfirmClick(view: View) {
        confirmCallback.invoke()
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_blood_type_result
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        bloodType1View = findViewById<ShapeTextView>(R.id.tvBloodType1)
        bloodType2View = findViewById<ShapeTextView>(R.id.tvBloodType2)

        // This placeholder keeps results[0] valid even when updateBloodResults finds no matching
        // row.
        results.add(ToolBloodResultModel("A", "A"))
        updateBloodResults()
    }
}
