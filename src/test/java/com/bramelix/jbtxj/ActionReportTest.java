package com.bramelix.jbtxj;

import com.garrilix.common.event.ActionEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionReportTest {

    /** The app registers its report model at start: a tapped home entry's event reaches the server. */
    @Test
    public void aTappedEntryIsReportedToTheServer() {
        Server.start();
        EventBus.getDefault().post(new ActionEvent(11, 1));
        // Waits for the report model to log a 200 reply before checking which event id it sent.
        Server.await(() -> logged("onSuccess status = 200"));
        org.junit.Assert.assertTrue(logged("event_id = ali_hpfx_icon_click"));
    }

    private static boolean logged(String line) {
        // Matches whole log messages exactly under the ActionReportModel tag.
        return ShadowLog.getLogsForTag("ActionReportModel").stream().anyMatch(l -> l.msg.equals(line));
    }
}
