/*
 * Opens the chat group page in a replacing-fragment activity, passing the group's type and name
 * and the legal-jump flag.
 */
package unnamed

import android.app.Activity
import androidx.core.os.bundleOf
import com.garrilix.group.chat_group.ui.fragment.ChatGroupFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity

/** Opens a chat group: the only way in, as the page refuses arguments without the legal-jump mark. */
object ChatGroupJumpHelper {

    @JvmStatic
    fun jump(activity: Activity?, groupType: Int, groupName: String) {
        val args = bundleOf("chat_group_type" to groupType, "chat_group_name" to groupName, "chat_group_is_legal_jump" to true)
        // Each call builds a new ChatGroupFragment, and the flag is always true here.
        BaseReplaceFragmentActivity.start(ChatGroupFragment(), activity, args)
    }
}
