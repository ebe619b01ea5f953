/*
 * Robolectric tests of the Domob and QuMi offer-wall plugins and of QuMiActivity, run against the
 * local VIP server of Host. Each test seeds the static point counters, then runs a plugin action
 * or builds the activity. It then checks the signed report that reached the server, giving the
 * user, the points and the signature.
 */
package com.telmenia.app.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import cn.domob.data.OManager;

import com.newqm.sdkoffer.QuMiConnect;
import com.telmenia.app.manhua.plugins.Domob_ShowOffersWall;
import com.telmenia.app.manhua.plugins.Qumi_ShowOffersWall;

import org.apache.cordova.api.PluginResult;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DomobQuMiTest {
    private final Host host = new Host();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void domobConsumesAndReportsThePoints() throws Exception {
        OManager.earned = 30;
        OManager.consumed = 0;
        // The arguments are a JSON array of user id and VIP URL; vipUrl starts the local server
        // the first time it is called.
        PluginResult result = host.execute(new Domob_ShowOffersWall(), "domob_showOffersWall", "[\"u1\",\"" + host.vipUrl() + "\"]");
        assertEquals("success", result.getMessage());
        // This report is checked against YOUR_VIP_KEY, while the QuMiActivity report below is
        // checked against YOUR_SIGN_SECRET.
        host.assertReport("u1", 30, "YOUR_VIP_KEY");
        // All 30 earned points must be consumed, which the stub records in its static consumed
        // counter.
        assertEquals(30, OManager.consumed);
    }

    @Test
    public void qumiReportsOnlyNewlyEarnedPoints() throws Exception {
        QuMiConnect.points = QuMiConnect.unreported = 30;
        String args = "[\"u1\",\"" + host.vipUrl() + "\"]";
        assertEquals("success", host.execute(new Qumi_ShowOffersWall(), "qumi_showOffersWall", args).getMessage());
        host.assertReport("u1", 30, "YOUR_VIP_KEY");
        // The stub's showOffers zeroes unreported after its first callback, so this second run
        // must post nothing, and nextReport waits half a second for a report that should not come.
        host.execute(new Qumi_ShowOffersWall(), "qumi_showOffersWall", args);
        assertNull(host.nextReport(500));
    }

    @Test
    public void quMiActivityReportsAndCloses() throws Exception {
        QuMiConnect.points = QuMiConnect.unreported = 30;
        Intent intent = new Intent(host.main, QuMiActivity.class).putExtra("nowUserId", "u1").putExtra("httpUrl", host.vipUrl());
        QuMiActivity wall = Robolectric.buildActivity(QuMiActivity.class, intent).setup().get();
        host.assertReport("u1", 30, "YOUR_SIGN_SECRET");
        // Clicking the view that has this id must finish the activity.
        wall.findViewById(635875539).performClick();
        assertTrue(wall.isFinishing());
        // A fresh activity checks that the back key alone also closes the wall and that onKeyDown
        // reports it as handled.
        wall = Robolectric.buildActivity(QuMiActivity.class, intent).setup().get();
        assertTrue(wall.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(wall.isFinishing());
    }
}
