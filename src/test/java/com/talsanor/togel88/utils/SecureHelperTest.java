/*
 * Tests SecureHelper's saved credentials and remember-me settings. Credentials go to the file
 * named by Constant.CREDIT_DATA in the app files directory. Remember-me values land in
 * PreferenceConnector keys, which the tests read directly. Each test starts from empty storage, so
 * test order does not matter.
 */
package com.talsanor.togel88.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SecureHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test object for each test method, so each test gets its own helper.
     */
    private final SecureHelper helper = new SecureHelper(context);

    @Test
    public void savedUserIdComesBackWithItsPasswordOnly() throws Exception {
        helper.secureCredentials("user42", "s3cret");

        assertTrue(helper.isDataAvailable());
        // Decoding as ISO-8859-1 maps every byte to one char, so the password text would show up
        // if it were written to the file unchanged.
        byte[] saved = Files.readAllBytes(new File(context.getFilesDir(), Constant.CREDIT_DATA).toPath());
        assertFalse(new String(saved, StandardCharsets.ISO_8859_1).contains("s3cret"));
        // A second SecureHelper can only answer from what was saved to the file, not from state
        // held in the first helper.
        assertEquals("user42", new SecureHelper(context).getCredentials("s3cret"));
        assertNull(helper.getCredentials("wrong"));
    }

    @Test
    public void missingFileGivesNull() {
        assertFalse(helper.isDataAvailable());
        assertNull(helper.getCredentials("s3cret"));
    }

    @Test
    public void rememberMeLastsTheGivenDaysCountingToday() {
        Calendar expected = Calendar.getInstance();
        // Six, not seven: today counts as day one, so a seven-day period ends on the sixth day
        // after today.
        expected.add(Calendar.DAY_OF_MONTH, 6);

        String dueDate = helper.setDueDate(7);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(expected.getTime()), dueDate);

        helper.updateRememberPref(true, dueDate, 7);
        assertTrue(PreferenceConnector.readBoolean(context, PreferenceConnector.REMEMBER_ME, false));
        assertEquals(dueDate, PreferenceConnector.readString(context, PreferenceConnector.REMEMBER_DUE_DATE, null));
        assertEquals(7, PreferenceConnector.readInt(context, PreferenceConnector.REMEMBER_DURATION, 0));
    }

    @Test
    public void deleteDataAlsoClearsRememberMe() {
        helper.secureCredentials("user42", "s3cret");
        helper.updateRememberPref(true, helper.setDueDate(7), 7);

        helper.deleteData();

        assertFalse(helper.isDataAvailable());
        assertNull(helper.getCredentials("s3cret"));
        assertFalse(PreferenceConnector.readBoolean(context, PreferenceConnector.REMEMBER_ME, true));
        // The cleared values are expected to be false, an empty string and 0. Each default passed
        // differs from these, which proves the keys were rewritten rather than removed.
        assertEquals("", PreferenceConnector.readString(context, PreferenceConnector.REMEMBER_DUE_DATE, null));
        assertEquals(0, PreferenceConnector.readInt(context, PreferenceConnector.REMEMBER_DURATION, -1));
    }
}
