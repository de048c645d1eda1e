package com.pelvario.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stored self-update info ("self_update_info") that the update check reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateInfoTest {

    private static UpdateInfo.ServerInfo serverInfo(boolean forced) {
        UpdateInfo.ServerInfo info = new UpdateInfo.ServerInfo();
        info.versionCode = 20;
        info.versionName = "2.0";
        info.downloadUrl = "market://details?id=com.pelvario.live.chat";
        info.title = "New version";
        info.description = "Faster calls";
        info.isForceUpgrade = forced;
        info.migrateDescription = "";
        info.migrateDownUrl = "";
        info.scheme = "";
        info.pkgName = "";
        info.appName = "";
        return info;
    }

    private static JSONObject stored(JSONObject serverInfo) throws Exception {
        JSONObject json = new JSONObject();
        json.put("serverInfo", serverInfo);
        json.put("notifyUpdate", true);
        json.put("downloadId", 0L);
        json.put("downloadType", 0);
        json.put("jk_ismigrate", false);
        return json;
    }

    @Test
    public void aForcedUpdateIsReadBackAsForced() throws Exception {
        UpdateInfo info = UpdateInfo.parse(stored(UpdateInfo.ServerInfo.toJson(serverInfo(true))).toString());

        assertTrue(info.notifyUpdate);
        assertTrue(info.serverInfo.isForceUpgrade);
        assertEquals(20, info.serverInfo.versionCode);
        assertEquals("market://details?id=com.pelvario.live.chat", info.serverInfo.downloadUrl);
    }

    @Test
    public void serverInfoWithoutATitleIsDropped() throws Exception {
        JSONObject server = UpdateInfo.ServerInfo.toJson(serverInfo(false));
        server.remove("title");

        assertNull(UpdateInfo.parse(stored(server).toString()).serverInfo);
    }

    @Test
    public void nothingStoredOrBrokenJsonGivesNoInfo() {
        assertNull(UpdateInfo.parse(null));
        assertNull(UpdateInfo.parse(""));
        assertNull(UpdateInfo.parse("{\"notifyUpdate\":true}"));
    }
}
