/*
 * Reads and writes typed values in the one private SharedPreferences file named by
 * Constants.PREFS_NAME, through a single shared instance. getInstance must run before any getter
 * or setter, because every method uses the static context it stores. Each method looks the
 * preferences file up again rather than keeping it between calls.
 */
package ralbetix.player.com.ralbetix.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManger {

    SharedPreferences sharedpreferences;

    private static Context ctx;
    private static PreferenceManger mInstance ;

    /**
     * Creates the instance only once, but replaces the stored context on every call, so all
     * methods then use the most recently passed context.
     */
    public static PreferenceManger getInstance(Context _ctx){
        ctx=_ctx;
        if(mInstance==null)
            mInstance=new PreferenceManger();
        return mInstance;
    }


    public String getStringPreference(String key)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        // A missing key reads as an empty string, not null.
        return sharedpreferences.getString(key, "");
    }
    public void putStringPreference(String key,String value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously before returning, so a read straight after sees the new
        // value.
        editor.commit();
    }

    public long getLongPreference(String key)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        // A missing key reads as 0, so an absent key and a stored 0 cannot be told apart.
        return sharedpreferences.getLong(key, 0);
    }
    public void putLongPreference(String key,long value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public int getIntPreference(String key)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        // As with longs, an absent key and a stored 0 give the same result.
        return sharedpreferences.getInt(key, 0);
    }
    public void putIntPreference(String key,int value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public boolean getBooleanPreference(String key)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        // A missing key reads as false.
        return sharedpreferences.getBoolean(key, false);
    }
    public void putBooleanPreference(String key,boolean value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


}
