/*
 * Robolectric tests of the two plugins that read shared app state, and of the action and argument
 * checks made by all nine plugins. AppDownloadStatus must join the three Define maps per key.
 * FindDownloadFileSize must total the files under myself/files on external storage, in megabytes
 * with two decimals. Each plugin must answer INVALID_ACTION with error for an unknown action, and
 * each wall must answer OK with error when it is given only a user id.
 */
package com.telmenia.app.manhua.plugins;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.telmenia.app.manhua.Host;
import com.telmenia.app.manhua.util.Define;

import java.io.File;
import java.io.RandomAccessFile;

import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private final Host host = new Host();

    @Test
    public void downloadStatusJoinsEveryDownload() throws Exception {
        // Define's maps are static and outlive a single test, so the status map is emptied first,
        // and with no keys the expected message is empty.
        Define.READ_ONLY_DOWNLOAD_MAP.clear();
        assertEquals("", host.execute(new AppDownloadStatus(), "downloadStatus", "[]").getMessage());
        for (String key : new String[] {"k1", "k2"}) {
            Define.READ_ONLY_DOWNLOAD_MAP.put(key, "s" + key);
            Define.READ_ONLY_DOWNLOAD_URL_MAP.put(key, "http://host/" + key);
            Define.READ_ONLY_DOWNLOAD_VERSION_MAP.put(key, "v" + key);
        }
        PluginResult result = host.execute(new AppDownloadStatus(), "downloadStatus", "[]");
        assertEquals(PluginResult.Status.OK, result.getStatus());
        // Each download becomes key=status=url=version, and downloads are joined by &, in the
        // order k1 then k2.
        assertEquals("k1=sk1=http://host/k1=vk1&k2=sk2=http://host/k2=vk2", result.getMessage());
        // Only the status map is cleared here, so the url and version entries stay in their static
        // maps.
        Define.READ_ONLY_DOWNLOAD_MAP.clear();
    }

    @Test
    public void downloadFileSizeCountsSubfoldersInMegabytes() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("0.00", host.execute(new FindDownloadFileSize(), "findDownloadFileSize", "[]").getMessage());
        File files = new File(Environment.getExternalStorageDirectory(), "myself/files");
        new File(files, "sub").mkdirs();
        // setLength sizes the files without writing data: 1048576 plus 524288 bytes, divided by
        // 1048576, gives 1.5, which is shown as 1.50.
        new RandomAccessFile(new File(files, "a.bin"), "rw").setLength(1024 * 1024);
        new RandomAccessFile(new File(files, "sub/b.bin"), "rw").setLength(512 * 1024);
        assertEquals("1.50", host.execute(new FindDownloadFileSize(), "findDownloadFileSize", "[]").getMessage());
        // Once storage is unmounted, the plugin must report 0.00 even though the files are still
        // there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals("0.00", host.execute(new FindDownloadFileSize(), "findDownloadFileSize", "[]").getMessage());
    }

    @Test
    public void everyPluginRejectsUnknownActionsAndMissingArguments() throws Exception {
        CordovaPlugin[] plugins = {new AppDownloadStatus(), new FindDownloadFileSize(), new Waps_ShowOffersWall(),
                new Coco_ShowOffersWall(), new LiMei_ShowOffersWall(), new Yjf_ShowOffersWall(),
                new WinAds_ShowOffersWall(), new Domob_ShowOffersWall(), new Qumi_ShowOffersWall()};
        // The wall prefixes follow the plugins array from index 2 on, so plugins[i + 2] matches
        // walls[i].
        String[] walls = {"waps", "coco", "limei", "yjf", "winads", "domob", "qumi"};
        for (CordovaPlugin plugin : plugins) {
            PluginResult result = host.execute(plugin, "noSuchAction", "[]");
            assertEquals(PluginResult.Status.INVALID_ACTION, result.getStatus());
            assertEquals("error", result.getMessage());
        }
        for (int i = 0; i < walls.length; i++) {
            // The walls take a user id and a URL, so a lone user id must be answered with OK
            // carrying error rather than with INVALID_ACTION.
            PluginResult result = host.execute(plugins[i + 2], walls[i] + "_showOffersWall", "[\"u1\"]");
            // The wall name is the assertion message, so a failure shows which plugin broke.
            assertEquals(walls[i], PluginResult.Status.OK, result.getStatus());
            assertEquals(walls[i], "error", result.getMessage());
        }
    }
}
