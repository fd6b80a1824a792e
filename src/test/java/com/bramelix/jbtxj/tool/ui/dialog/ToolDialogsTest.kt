/*
 * Shows tool dialogs on a bare activity. The blood-type result dialog lists the possible and the
 * ruled-out child types for a pair of parent types. The three weight pickers must keep the stored
 * weight when confirmed without scrolling.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.app.Activity
import android.widget.TextView
import com.bramelix.jbtxj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvStore

@RunWith(RobolectricTestRunner::class)
class ToolDialogsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun childTypes(father: String, mother: String): Pair<String, String> {
        val dialog = BloodTypeResultDialog(activity, father, mother) {}
        dialog.show()
        return dialog.findViewById<TextView>(R.id.tvBloodType1).text.toString() to
            dialog.findViewById<TextView>(R.id.tvBloodType2).text.toString()
    }

    @Test
    fun childBloodTypesFollowTheParents() {
        assertEquals("O型" to "A型、B型、AB型", childTypes("O", "O"))
        assertEquals("A型、B型" to "O型、AB型", childTypes("O", "AB"))
        // When every type is possible, the second line shows "--".
        assertEquals("A型、B型、AB型、O型" to "--", childTypes("B", "A"))
        assertEquals("A型、B型、AB型" to "O型", childTypes("AB", "AB"))
    }

    @Test
    fun confirmingAnUnmovedWeightPickerKeepsTheStoredWeight() {
        MmkvStore.putString("SELECT_NOW_WEIGHT", "150")
        MmkvStore.putString("SELECT_TARGET_WEIGHT", "130")
        MmkvStore.putString("SELECT_INIT_WEIGHT", "160")
        var confirmed = 0
        val dialogs = listOf(SelectNowWeightDialog(activity) { confirmed++ },
            SelectTargetWeightDialog(activity) { confirmed++ },
            SelectInitWeightDialog(activity) { confirmed++ })
        for (dialog in dialogs) {
            dialog.show()
            // Running the pending main-looper work lets each picker finish setting up from its
            // stored value before its confirm is clicked.
            ShadowLooper.idleMainLooper()
            dialog.findViewById<TextView>(R.id.tvConfirm).performClick()
        }
        // Each confirm calls its callback once, and every stored weight comes back unchanged.
        assertEquals(3, confirmed)
        assertEquals("150", MmkvStore.getString("SELECT_NOW_WEIGHT"))
        assertEquals("130", MmkvStore.getString("SELECT_TARGET_WEIGHT"))
        assertEquals("160", MmkvStore.getString("SELECT_INIT_WEIGHT"))
    }
}
