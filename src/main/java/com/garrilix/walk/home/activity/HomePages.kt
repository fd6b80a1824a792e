/*
 * Two home tabs as fragments. StepsPage has no view of its own: it reuses the step view that
 * HomeActivity holds. It calls onPageVisible on that view whenever the tab is resumed or shown
 * while not hidden. EarningsPage shows a one-row list of the user's info. Each resume or unhide
 * asks the server for that info again. The untyped answer becomes a HomeMeUserInfo through a Gson
 * round trip, and it replaces the row.
 */
package com.garrilix.walk.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramelix.jbtxj.tool.ui.fragment.ToolSettingFragment
import com.garrilix.common.bean.walk.HomeMeUserInfo
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.home.model.SimpleRequestModel
import com.google.gson.Gson
import me.drakeet.multitype.MultiTypeAdapter
import unnamed.AppConfig
import unnamed.GoldCallback2
import unnamed.HomeMeActionListener
import unnamed.HomeMeUserInfoViewBinder

/** The home steps page: the view [HomeActivity] builds. */
class StepsPage : Fragment() {
    /**
     * The same root view comes back each time, and a View can have only one parent, so it is first
     * taken out of the container it was last added to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (requireActivity() as HomeActivity).stepView.rootView.also { (it.parent as? ViewGroup)?.removeView(it) }

    /** Shown again (its tab, or back from a page it opened): the page's flows go on. */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) (requireActivity() as HomeActivity).stepView.onPageVisible()
    }

    override fun onResume() {
        super.onResume()
        // onResume alone would miss a tab that is shown again, and onHiddenChanged alone would
        // miss a return from another page. The isHidden check keeps a hidden tab from calling
        // onPageVisible.
        if (!isHidden) (requireActivity() as HomeActivity).stepView.onPageVisible()
    }
}

/** The user's earnings: gold, money and withdrawals, and the ways to spend them, from the server. */
class EarningsPage : Fragment(), HomeMeActionListener, GoldCallback2<Any> {
    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binder gets this page as its listener, so a settings tap in the row reaches
        // onSettingsClick.
        adapter.register(HomeMeUserInfo::class.java, HomeMeUserInfoViewBinder(this))
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EarningsPage.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    /** Its tab shown again: with the gold earned meanwhile. */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) load()
    }

    private fun load() = SimpleRequestModel(this).request("walk/me", "userInfo", AppConfig.getInstance().getUserId())

    override fun onSuccess(data: Any, code: Int) {
        val gson = Gson()
        // The answer arrives as an untyped object; writing it to JSON and reading it back gives
        // the typed bean. The whole list is replaced by that single row.
        adapter.items = listOf(gson.fromJson(gson.toJson(data), HomeMeUserInfo::class.java))
        adapter.notifyDataSetChanged()
    }

    /**
     * A failed load leaves the last shown row in place.
     */
    override fun onFail(msg: String?, code: Int) {}

    override fun onSettingsClick() = BaseReplaceFragmentActivity.start(ToolSettingFragment(), activity)
}
