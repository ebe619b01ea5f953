/*
 * Robolectric tests of five offer-wall plugins. Each action must answer OK with success and start
 * a wall activity. Where the stubbed SDK holds points, it must post one signed report to the VIP
 * server of Host and spend those points in the stub. The open helper runs an action with a user id
 * and the server URL and returns the activity that was started. The stubs keep their points in
 * static fields, so each test sets the counters it depends on first.
 */
package com.telmenia.app.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.immob.sdk.AdUtility;
import cn.immob.sdk.ImmobView;
import cn.waps.AppConnect;

import com.adver.wall.scorewall.ScoreWallSDK;
import com.punchbox.ads.OfferWallAd;
import com.telmenia.app.manhua.plugins.Coco_ShowOffersWall;
import com.telmenia.app.manhua.plugins.LiMei_ShowOffersWall;
import com.telmenia.app.manhua.plugins.Waps_ShowOffersWall;
import com.telmenia.app.manhua.plugins.WinAds_ShowOffersWall;
import com.telmenia.app.manhua.plugins.Yjf_ShowOffersWall;

import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferWallsTest {
    private final Host host = new Host();

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Fails the test unless the plugin answered OK with success, and returns null if no activity
     * was started.
     */
    private Activity open(CordovaPlugin plugin, String action) throws Exception {
        PluginResult result = host.execute(plugin, action, "[\"u1\",\"" + host.vipUrl() + "\"]");
        assertEquals(PluginResult.Status.OK, result.getStatus());
        assertEquals("success", result.getMessage());
        return host.startNext();
    }

    @Test
    public void wapsSpendsAndReportsThePoints() throws Exception {
        AppConnect.points = 30;
        Activity wall = open(new Waps_ShowOffersWall(), "waps_showOffersWall");
        // The wall must hold a view with this id, and closeButtonsAndBackFinishTheWalls clicks the
        // same id.
        assertNotNull(wall.findViewById(835345649));
        host.assertReport("u1", 30, "YOUR_SIGN_SECRET");
        // The stub's spendPoints subtracts the amount, so a balance of 0 means all 30 points were
        // spent.
        assertEquals(0, AppConnect.points);
    }

    @Test
    public void cocoReportsThePointsFromItsThread() throws Exception {
        // The OfferWallAd stub offers no way to spend points, so only the report is checked.
        OfferWallAd.points = 30;
        Activity wall = open(new Coco_ShowOffersWall(), "coco_showOffersWall");
        assertNotNull(wall.findViewById(835279598));
        // assertReport waits up to five seconds, which leaves time for a report posted from a
        // background thread.
        host.assertReport("u1", 30, "YOUR_SIGN_SECRET");
    }

    @Test
    public void liMeiReducesAndReportsTheScore() throws Exception {
        AdUtility.score = 30;
        Activity wall = open(new LiMei_ShowOffersWall(), "limei_showOffersWall");
        // No id is used here: the first child of the content root is the wall's layout, and that
        // layout's first child must be the ImmobView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof ImmobView);
        host.assertReport("u1", 30, "YOUR_SIGN_SECRET");
        // The stub's reducScore subtracts the amount, so 0 left means the whole score of 30 was
        // reduced.
        assertEquals(0, AdUtility.score);
    }

    @Test
    public void yjfConsumesAndReportsTheScore() throws Exception {
        ScoreWallSDK.score = 30;
        Activity wall = open(new Yjf_ShowOffersWall(), "yjf_showOffersWall");
        assertNotNull(wall.findViewById(835345849));
        host.assertReport("u1", 30, "YOUR_SIGN_SECRET");
        assertEquals(0, ScoreWallSDK.score);
    }

    @Test
    public void noPointsSendNoReport() throws Exception {
        // With every balance at 0, none of the four walls may post, and nextReport must give null
        // after a one-second wait.
        AppConnect.points = OfferWallAd.points = AdUtility.score = ScoreWallSDK.score = 0;
        open(new Waps_ShowOffersWall(), "waps_showOffersWall");
        open(new Coco_ShowOffersWall(), "coco_showOffersWall");
        open(new LiMei_ShowOffersWall(), "limei_showOffersWall");
        open(new Yjf_ShowOffersWall(), "yjf_showOffersWall");
        assertNull(host.nextReport(1000));
    }

    @Test
    public void closeButtonsAndBackFinishTheWalls() throws Exception {
        AppConnect.points = OfferWallAd.points = AdUtility.score = ScoreWallSDK.score = 0;
        // The cast requires the Coco plugin to start CocoActivity, whose ad field is read below.
        CocoActivity coco = (CocoActivity) open(new Coco_ShowOffersWall(), "coco_showOffersWall");
        coco.findViewById(835279598).performClick();
        assertTrue(coco.isFinishing());
        // The stub's destroy only sets a flag, which isDestroyed reads back.
        assertTrue(coco.ad.isDestroyed());
        // These three walls are closed through buttons whose ids are listed below in the same
        // order.
        Activity[] buttons = {open(new Waps_ShowOffersWall(), "waps_showOffersWall"),
                open(new WinAds_ShowOffersWall(), "winads_showOffersWall"), open(new Yjf_ShowOffersWall(), "yjf_showOffersWall")};
        int[] ids = {835345649, 835379549, 835345849};
        for (int i = 0; i < ids.length; i++) {
            buttons[i].findViewById(ids[i]).performClick();
            assertTrue(buttons[i].isFinishing());
        }
        Activity liMei = open(new LiMei_ShowOffersWall(), "limei_showOffersWall");
        // A full back-key press, down then up, is sent through dispatchKeyEvent so that the
        // activity's own key handling runs.
        liMei.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        liMei.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(liMei.isFinishing());
    }
}
