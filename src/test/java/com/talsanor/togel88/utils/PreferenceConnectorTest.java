/*
 * Writes one string, one int and one boolean through PreferenceConnector and reads each back.
 * Before that, it checks that an unwritten key reports absent and yields the caller's default.
 */
package com.talsanor.togel88.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceConnectorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void writtenValuesReadBackAndMissingKeysGiveDefaults() {
        // Relies on Robolectric giving each test empty preferences, so USERNAME is not stored yet.
        assertFalse(PreferenceConnector.isKeyAvailable(context, PreferenceConnector.USERNAME));
        assertEquals("none", PreferenceConnector.readString(context, PreferenceConnector.USERNAME, "none"));

        PreferenceConnector.writeString(context, PreferenceConnector.USERNAME, "user42");
        PreferenceConnector.writeInt(context, PreferenceConnector.CURRENT_PAGE, 3);
        PreferenceConnector.writeBoolean(context, PreferenceConnector.FIRST_OPEN, false);

        assertTrue(PreferenceConnector.isKeyAvailable(context, PreferenceConnector.USERNAME));
        assertEquals("user42", PreferenceConnector.readString(context, PreferenceConnector.USERNAME, "none"));
        assertEquals(3, PreferenceConnector.readInt(context, PreferenceConnector.CURRENT_PAGE, 0));
        // The default passed is the opposite of the written value, so a false result can only come
        // from the stored entry.
        assertFalse(PreferenceConnector.readBoolean(context, PreferenceConnector.FIRST_OPEN, true));
    }
}
