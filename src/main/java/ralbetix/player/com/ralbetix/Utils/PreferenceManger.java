package ralbetix.player.com.ralbetix.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManger {

    SharedPreferences sharedpreferences;

    private static Context ctx;
    private static PreferenceManger mInstancse ;

    public static PreferenceManger getInstance(Context _ctx){
        ctx=_ctx;
        if(mInstancse==null)
            mInstancse=new PreferenceManger();
        return mInstancse;
    }


    public String getStringPreference(String value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        return sharedpreferences.getString(value, "");
    }
    public void putStringPreference(String key,String value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public long getLongPreference(String value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        return sharedpreferences.getLong(value, 0);
    }
    public void putLongPreference(String key,long value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public int getIntPreference(String value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        return sharedpreferences.getInt(value, 0);
    }
    public void putIntPreference(String key,int value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public boolean getBooleanPreference(String value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        return sharedpreferences.getBoolean(value, false);
    }
    public void putBooleanPreference(String key,boolean value)
    {
        sharedpreferences = ctx.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


}
