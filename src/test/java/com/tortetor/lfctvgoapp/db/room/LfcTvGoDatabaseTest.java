/*
 * Checks that a user saved through the Room DAO comes back as the logged-in user, with its login
 * and fingerprint flags set.
 */
package com.tortetor.lfctvgoapp.db.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortetor.lfctvgoapp.db.entities.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import unnamed.InfoDao;

@RunWith(RobolectricTestRunner.class)
public class LfcTvGoDatabaseTest {

    @Test
    public void storedUserKeepsLoginAndFingerprintFlags() throws Exception {
        LfcTvGoDatabase db = LfcTvGoDatabase.getInstance(RuntimeEnvironment.getApplication());
        InfoDao dao = db.getDao();
        String email = "fan@example.com";

        // Room refuses queries on the main thread, as the app's disk executor knows.
        UserInfo stored = Executors.newSingleThreadExecutor().submit(() -> {
            // Clearing the tables first means no row left by another test can become the logged-in
            // user.
            db.clearAllTables();
            UserInfo user = new UserInfo();
            user.setEmailId(email);
            user.setFirstName("Sam");
            dao.insertUser(user);
            // Each update must change exactly one row, the user just inserted.
            assertEquals(1, dao.updateLoginStatus(email, 1));
            assertEquals(1, dao.updateFingerPrintEnabled(email, true));
            return dao.getLoggedInUser();
        }).get();

        assertEquals(email, stored.getEmailId());
        assertEquals("Sam", stored.getFirstName());
        assertTrue(stored.isLoggedIn());
        assertTrue(stored.isFingerPrintEnabled());
    }
}
