/*
 * Drives the tool app from its start screen to check three rules. The weight page names the band
 * of a stored BMI. A finished sleep-music track starts again only while a timed play is set. A
 * finished background sound moves on to the next row, and the last row wraps to the first.
 */
package com.bramelix.jbtxj.tool

import androidx.recyclerview.widget.RecyclerView
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.tool.player.GlobalMusicPlayer
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.AppConfig
import unnamed.MmkvStore

/** Rules the part-1 tool jobs rest on, seen on their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ToolRulesTest {

    /**
     * Every data source reports a 1000 ms duration, so each track ends within the 1500 ms idles
     * below.
     */
    private fun tracksLastOneSecond() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    @Test
    fun weightPageNamesTheBmiBand() {
        val home = ToolApp.start()
        // Each value is stored, the weight page is opened again from home, and the text right
        // after the "BMI" label is read. 18.5 and 28 are the first values of their bands, while
        // 18.4 and 27.9 are the last of theirs.
        val bands = listOf(18.4f, 18.5f, 27.9f, 28f).map { bmi ->
            MmkvStore.putFloat("BMI_LEVEL_NUM", bmi)
            val shown = home.tap("记录体重").screen().texts()
            assertTrue(bmi.toString() in shown)
            shown[shown.indexOf("BMI") + 1]
        }
        assertEquals(listOf("偏瘦", "正常", "超重", "肥胖"), bands)
    }

    @Test
    fun finishedTrackPlaysAgainWhileATimerRunsButNotAfterPlayOnce() {
        tracksLastOneSecond()
        AppConfig.getInstance().setUser("u1", "t1")
        val player = ToolApp.start().tap("助眠音乐1")
        player.tap("定时播放").tap("30分钟").tap("确定")
        ToolApp.idle(1500)
        assertTrue(GlobalMusicPlayer.isPlaying())
        player.tap("定时播放").tap("播放一次").tap("确定")
        ToolApp.idle(1500)
        assertFalse(GlobalMusicPlayer.isPlaying())
    }

    @Test
    fun finishedSoundPlaysTheNextAndTheLastWrapsToTheFirst() {
        tracksLastOneSecond()
        val sounds = ToolApp.start().tap("运动").tap("背景音乐")
        val list = sounds.findViewById<RecyclerView>(R.id.rvSound)
        // Scrolling to position 11 lays that row out so it can be tapped. When its track ends,
        // playback wraps to index 0, which is then the only row marked as playing.
        list.scrollToPosition(11)
        ToolApp.idle()
        sounds.tap("声音315873-11")
        ToolApp.idle(1500)
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as BaseQuickAdapter<SoundTypeListBean.Result.Data.Data_2, *>).data
        assertEquals(0, PlaylistPlayer.currentIndex)
        assertTrue(PlaylistPlayer.isPlaying())
        assertEquals(listOf(0), rows.indices.filter { rows[it].isPlay })
    }
}
