/*
 * Drives the sound-list view model against the server and records every state it posts. It checks
 * that loads move forward one page at a time with 12 sounds per page, and that a refresh starts
 * again at page 0. It also checks that a tab with nothing to load posts a single failed state.
 */
package com.bramelix.jbtxj.tool.viewmodel

import com.bramelix.jbtxj.Server
import com.garrilix.common.model.callshow.SoundTypeListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ListDataUiState

@RunWith(RobolectricTestRunner::class)
class SoundTypeListViewModelTest {

    private val states = ArrayList<ListDataUiState<SoundTypeListBean.Result.Data.Data_2>>()

    private fun load(vm: SoundTypeListViewModel, refresh: Boolean, id: String = "315873") {
        // Waits until a state arrives beyond those counted before the request.
        val before = states.size
        vm.getSoundTypeList(refresh, id, "12")
        Server.await { states.size > before }
    }

    @Test
    fun refreshStartsAgainAtTheFirstPage() {
        Server.start()
        val vm = SoundTypeListViewModel()
        // observeForever needs no lifecycle owner, so every posted state lands in the list.
        vm.soundTypeList.observeForever { states.add(it) }
        load(vm, true)
        load(vm, false)
        load(vm, false)
        assertEquals(listOf(0, 1, 2), states.map { it.currentPage })
        assertEquals("声音315873-12", states[1].listData!![0].title)
        load(vm, false)
        assertFalse(states.last().isSuccess)

        load(vm, true)
        assertTrue(states.last().isSuccess && states.last().isRefresh)
        assertEquals("声音315873-0", states.last().listData!![0].title)
        load(vm, false)
        assertEquals("声音315873-12", states.last().listData!![0].title)
    }

    @Test
    fun emptyTabIsAskedOnce() {
        Server.start()
        val vm = SoundTypeListViewModel()
        vm.soundTypeList.observeForever { states.add(it) }
        load(vm, true, id = "1")
        // The sleep and a final await give any second request time to post a state before the
        // count is checked.
        Thread.sleep(300)
        Server.await { true }
        assertEquals(1, states.size)
        assertFalse(states[0].isSuccess)
    }
}
