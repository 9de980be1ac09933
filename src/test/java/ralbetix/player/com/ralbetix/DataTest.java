/*
 * Robolectric tests for PreferenceManger's typed put and get pairs, and for Gson reading the User
 * and VerifServer models from backend-style JSON. The first test writes one value of each type and
 * reads each back. It checks one value directly in the shared preferences file named
 * Constants.PREFS_NAME, then checks the defaults for a missing key. The second test shows which
 * JSON names fill which getters.
 */
package ralbetix.player.com.ralbetix;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralbetix.player.com.ralbetix.Model.User;
import ralbetix.player.com.ralbetix.Model.VerifServer;
import ralbetix.player.com.ralbetix.Utils.Constants;
import ralbetix.player.com.ralbetix.Utils.PreferenceManger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 8 and 9: preferences, and the models read from the backend's JSON. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void preferencesKeepEachTypeUnderPrefsNameWithDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManger preferences = PreferenceManger.getInstance(context);
        preferences.putStringPreference("code", "1234");
        // 1L << 40 does not fit in an int, so reading it back shows that the long pair keeps more
        // than 32 bits.
        preferences.putLongPreference("debut", 1L << 40);
        preferences.putIntPreference("position", 7);
        preferences.putBooleanPreference("actif", true);

        assertEquals("1234", preferences.getStringPreference("code"));
        assertEquals(1L << 40, preferences.getLongPreference("debut"));
        // Reads the preferences file directly, to show that the manager stores under
        // Constants.PREFS_NAME with the key unchanged.
        assertEquals(7, context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).getInt("position", 0));
        assertTrue(preferences.getBooleanPreference("actif"));
        // A missing key gives "", 0 or false rather than null or an exception.
        assertEquals("", preferences.getStringPreference("absent"));
        assertEquals(0, preferences.getIntPreference("absent"));
        assertFalse(preferences.getBooleanPreference("absent"));
    }

    @Test
    public void modelsReadTheBackendsFieldNames() {
        Gson gson = new Gson();
        // The JSON field client fills the value that getMesssage returns, so the JSON name differs
        // from the getter's name.
        assertEquals("ok", gson.fromJson("{client:'ok'}", VerifServer.class).getMesssage());
        // The field names follow the backend's spelling, underscores included; etat is parsed but
        // no getter for it is checked.
        User user = gson.fromJson("{mac_wifi:'22:33',date_fin:'2027-01-01',fileM3u:'list.m3u',etat:'1'}", User.class);
        assertEquals("22:33", user.getMac_wifi());
        assertEquals("2027-01-01", user.getDate_fin());
        assertEquals("list.m3u", user.getFileM3u());
    }
}
