/*
 * Keeps app-wide values in static fields: fixed server addresses, the preferences file name, and
 * mutable fields shared by any code that reads or writes them.
 */
package ralbetix.player.com.ralbetix.Utils;

import java.util.ArrayList;
import java.util.List;

import ralbetix.player.com.ralbetix.Model.Categorie;
import ralbetix.player.com.ralbetix.Model.RealPosition;

public class Constants {

    public static final String CATEGORIES_BASE_URL = "http://backend.example/webservice/player/";
    public static final String IMAGEBASE="http://media.example/assets/uploads/files/";
    public static final String PREFS_NAME="prefrences";
    public static String add="";
    public static String fin="";
    public static String info="";

    /**
     * Starts as null, so readers must check it until something assigns a list.
     */
    public static List<Categorie> CONSTCATEGORIES=null;
    /**
     * One shared list for the whole process, created empty at class load.
     */
    public static ArrayList<RealPosition> listOriginalIndex=new ArrayList<>();

}
