/*
 * Checks what the app keeps between runs: login details in shared preferences, a string cache that
 * a BaseCache subclass writes as a JSON file, and the two rules that decide when such a cache is
 * stale. NameCache is built fresh in each test but writes the same file under the app's files
 * directory, and the preference singletons carry state across calls within a test. The logout test
 * fills both stores first, so its assertions can show what logout clears and what it leaves.
 */
package com.common.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.app.base.BaseApplication;
import com.common.app.data.base.BaseCache;
import com.common.app.data.base.JsonCacheBean;
import com.common.app.data.sharedpreferences.SharedPrefsSetting;
import com.common.app.data.sharedpreferences.SharedPrefsUserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltarel.rmu.rfid.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000), the expected gap between a cache's save time
     * and its expiry time.
     */
    private static final long DAY = 86400000L;

    /** A caller's cache of one string. */
    static class NameCache extends BaseCache<String> {
        @Override
        protected String getCacheFileName() {
            // The file sits under the app's files directory; the JSON test reads it back from that
            // path.
            return "name_cache.json";
        }

        @Override
        public void initData() {
        }
    }

    @Test
    public void loginIsSavedAndLogoutKeepsOnlyTheAccount() {
        UserUtil.saveLoginInfo("reader01", "u1");
        // An empty account does not overwrite the stored one, but the user id is still replaced,
        // so after this call the account is reader01 and the user id is u2.
        UserUtil.saveLoginInfo("", "u2");
        SharedPrefsUserInfo user = SharedPrefsUserInfo.getInstance();
        assertEquals("reader01", user.getAccount());
        assertEquals("u2", user.getUserId());
        user.saveSessionId("s1");
        SharedPrefsSetting.getInstance().saveFixFileSync(false);
        NameCache cache = new NameCache();
        assertTrue(cache.saveCacheData("Gate-7"));

        // Logout deletes the cache file, keeps the account, empties the user id and session id,
        // and returns the file-sync setting to true after it was set false above.
        UserUtil.logoutClearCache(BaseApplication.getInstance());
        assertFalse(cache.isFileExist());
        assertEquals("reader01", user.getAccount());
        assertEquals("", user.getUserId());
        assertEquals("", user.getSessionId());
        assertTrue(SharedPrefsSetting.getInstance().getFixFileSync());
    }

    @Test
    public void savedCacheIsWrittenAsJson() throws Exception {
        NameCache cache = new NameCache();
        // A null value is refused, so no file is written for it.
        assertFalse(cache.saveCacheData(null));
        assertTrue(cache.saveCacheData("Reader"));
        assertTrue(cache.isFileExist());
        File file = new File(BaseApplication.getInstance().getFilesDir(), "name_cache.json");
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getAsJsonObject();
        assertEquals("Reader", json.get("result").getAsString());
        assertEquals("7.0", json.get("lVersion").getAsString());
        // By default a saved cache expires exactly one day after its save time.
        assertEquals(DAY, json.get("lExpiredTime").getAsLong() - json.get("lSaveTime").getAsLong());
        assertEquals("Reader", cache.getCacheData());
    }

    /**
     * Builds a cache bean saved savedAgo ms before now that expires expiresIn ms after now. A
     * negative savedAgo gives save time 0 and an expiresIn of 0 gives expiry time 0; for example,
     * saved(DAY, DAY, "7.0") was saved yesterday and expires tomorrow.
     */
    private static JsonCacheBean<String> saved(long savedAgo, long expiresIn, String version) {
        long now = System.currentTimeMillis();
        return new JsonCacheBean<>("Reader", savedAgo < 0 ? 0 : now - savedAgo, expiresIn == 0 ? 0 : now + expiresIn, version);
    }

    @Test
    public void naturalDayRuleExpiresOnANewDayOrVersion() {
        NameCache cache = new NameCache();
        assertFalse(cache.checkFileCacheExpiredByNaturalDay(saved(0, DAY, "7.0")));
        // Saved a day ago counts as a different calendar day, so the cache is stale even though
        // its expiry time is still in the future.
        assertTrue(cache.checkFileCacheExpiredByNaturalDay(saved(DAY, DAY, "7.0")));
        assertTrue(cache.checkFileCacheExpiredByNaturalDay(saved(-1, DAY, "7.0")));
        // A version other than the app's 7.0 makes the cache stale even when it was saved today.
        assertTrue(cache.checkFileCacheExpiredByNaturalDay(saved(0, DAY, "6.0")));
        assertTrue(cache.checkFileCacheExpiredByNaturalDay(null));
    }

    @Test
    public void expiredTimeRuleExpiresPastItsTimeOrVersion() {
        NameCache cache = new NameCache();
        // This rule ignores the save day: saved three days ago but expiring tomorrow, the cache is
        // still fresh.
        assertFalse(cache.checkFileCacheExpiredByExpiredTime(saved(DAY * 3, DAY, "7.0")));
        assertTrue(cache.checkFileCacheExpiredByExpiredTime(saved(0, -1, "7.0")));
        // An expiry time of 0 counts as already expired, and so does a null version below.
        assertTrue(cache.checkFileCacheExpiredByExpiredTime(saved(0, 0, "7.0")));
        assertTrue(cache.checkFileCacheExpiredByExpiredTime(saved(0, DAY, null)));
        assertTrue(cache.checkFileCacheExpiredByExpiredTime(null));
    }
}
