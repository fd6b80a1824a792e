package com.bramelix.jbtxj.tool.viewmodel

import com.bramelix.jbtxj.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig
import unnamed.MmkvStore

/** The tool pages' requests, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ToolRequestsTest {

    @Test
    fun workoutUploadReachesTheServerAndAMissingFieldFails() {
        Server.start()
        val sent = ToolSportResultViewModel()
        var sentDone = false
        sent.submitResult.observeForever { sentDone = true }
        sent.requestToolRecordTargetWalk("2", "2024-05-01 08:00:00", "2024-05-01 08:30:00", "169", "2.78", "00:30:00", "1000")
        val incomplete = ToolSportResultViewModel()
        var incompleteDone = false
        incomplete.submitResult.observeForever { incompleteDone = true }
        incomplete.requestToolRecordTargetWalk("2", "2024-05-01 08:00:00", "2024-05-01 08:30:00", "169", "2.78", "00:30:00", "")
        Server.await { sentDone && incompleteDone }
        assertNotNull(sent.submitResult.value)
        assertNull(incomplete.submitResult.value)
    }

    @Test
    fun userCentreKeepsTheShownEntriesAndStoresTheirAddresses() {
        Server.start()
        val vm = ToolUserViewModel()
        vm.requestToolUser()
        Server.await { vm.headerList.value != null }
        assertEquals(listOf("关于我们", "设置", "常见问题", "用户协议", "隐私政策"), vm.aboutList.value!!.map { it.text })
        assertEquals(3, vm.headerList.value!!.size)
        assertNotNull(vm.nickname.value)
        val stored = listOf("常见问题", "在线客服", "用户协议", "隐私政策", "注销").map { MmkvStore.getString(it) }
        assertEquals(5, stored.distinct().filter { it.startsWith(System.getProperty("app.server.url")) }.size)
    }

    @Test
    fun accountCancellationAndRankingComeFromTheServer() {
        Server.start()
        AppConfig.getInstance().setUser("u1", "t1")
        val logOut = LogOutViewModel()
        logOut.requestClearUser()
        val rank = ToolSportRankViewModel()
        rank.requestToolWalkTop()
        Server.await { logOut.clearResult.value != null && rank.sportRank.value != null }
        assertEquals(5, rank.sportRank.value!!.rank.size)
    }
}
