/*
 * Robolectric tests for four list adapters, each fed rows that Gson parses from small JSON arrays
 * through rows(). They check which views a row inflates and what text it shows. They also check
 * that filter() keeps rows whose name contains the query in any letter case, and that an empty
 * query brings every row back. The channel test also reads the shared Constants.listOriginalIndex,
 * which filter() fills with each shown row's position in the full list.
 */
package ralbetix.player.com.ralbetix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import ralbetix.player.com.ralbetix.Adapter.CategorieVodAdapter;
import ralbetix.player.com.ralbetix.Adapter.CoverAdapter;
import ralbetix.player.com.ralbetix.Adapter.NavDrawerListAdapter;
import ralbetix.player.com.ralbetix.Adapter.VodAdapterDetails;
import ralbetix.player.com.ralbetix.Model.Categorie;
import ralbetix.player.com.ralbetix.Model.CategorieVOD;
import ralbetix.player.com.ralbetix.Model.Chaine;
import ralbetix.player.com.ralbetix.Model.ChaineVOD;
import ralbetix.player.com.ralbetix.Model.RealPosition;
import ralbetix.player.com.ralbetix.Utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 to 7: the adapters' rows and filters. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewGroup parent = new FrameLayout(context);

    @Test
    public void categoryFilterIgnoresCaseAndEmptyRestoresAll() {
        // Gson accepts the unquoted names and single quotes here, and any field left out stays
        // null.
        ArrayList<CategorieVOD> shown = rows("[{nomCategorie:'Action'},{nomCategorie:'Comédie'},{nomCategorie:'Interaction'}]", CategorieVOD[].class);
        CategorieVodAdapter adapter = new CategorieVodAdapter(context, shown);

        // "ACT" matches Action and Interaction but not Comédie, so 2 rows remain with Interaction
        // at index 1. The assertion reads shown itself, so the filter changes the list passed to
        // the constructor.
        adapter.filter("ACT");
        assertEquals(2, shown.size());
        assertEquals("Interaction", adapter.getItem(1).getNomCategorie());
        // All three rows return although shown held only two, so the adapter keeps its own full
        // copy made at construction.
        adapter.filter("");
        assertEquals(3, adapter.getCount());
        assertEquals("Comédie", text(adapter.getView(1, null, parent), R.id.nameCat1));
    }

    @Test
    public void vodEntriesShowInEitherLayoutAndFilterByName() {
        ArrayList<ChaineVOD> entries = rows("[{nomChaine:'Matrix',imgUrl:'m.png'},{nomChaine:'Amélie',imgUrl:'a.png'}]", ChaineVOD[].class);
        // The two-argument constructor builds image-only rows: imgCat111 gets a drawable and the
        // row has no nameCat1.
        View imageOnly = new VodAdapterDetails(context, entries).getView(0, null, parent);
        assertNotNull(((ImageView) imageOnly.findViewById(R.id.imgCat111)).getDrawable());
        assertNull(imageOnly.findViewById(R.id.nameCat1));

        VodAdapterDetails named = new VodAdapterDetails(context, entries, true);
        assertEquals("Matrix", text(named.getView(0, null, parent), R.id.nameCat1));
        // "AMÉ" must match "Amélie", so the case folding has to cover accented letters and not
        // only ASCII.
        named.filter("AMÉ");
        assertEquals(1, named.getCount());
        assertEquals("Amélie", named.getItem(0).getNomChaine());
        named.filter("");
        assertEquals(2, named.getCount());
    }

    @Test
    public void channelFilterRecordsEachShownRowsIndexInTheFullList() {
        ArrayList<Chaine> channels = rows("[{nomChaine:'Alpha',imgUrl:''},{nomChaine:'Beta',imgUrl:'b.png'},{nomChaine:'Bravo',imgUrl:'c.png'}]", Chaine[].class);
        NavDrawerListAdapter adapter = new NavDrawerListAdapter(context, channels);
        View row = adapter.getView(0, null, parent);
        assertEquals("Alpha", text(row, R.id.name_channel));
        // An empty imgUrl makes the row use the launcher icon resource, which the Robolectric
        // shadow of the drawable reports.
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) row.findViewById(R.id.img_channel)).getDrawable()).getCreatedFromResId());

        // Of Alpha, Beta and Bravo, the query "b" keeps Beta (full index 1) and Bravo (full index
        // 2). The index list therefore pairs filter positions 0 and 1 with full-list positions 1
        // and 2.
        adapter.filter("b");
        assertEquals(2, adapter.getCount());
        assertEquals("Beta", ((Chaine) adapter.getItem(0)).getNomChaine());
        assertEquals(2, Constants.listOriginalIndex.size());
        RealPosition second = Constants.listOriginalIndex.get(1);
        assertEquals(1, second.getPositionInFilter());
        assertEquals(2, second.getPositionInAllList());

        // Clearing the filter shows all three rows again but leaves the two entries of the last
        // non-empty filter in listOriginalIndex.
        adapter.filter("");
        assertEquals(3, adapter.getCount());
        assertEquals(2, Constants.listOriginalIndex.size());
    }

    @Test
    public void coverRowsShowNameAndImage() {
        CoverAdapter adapter = new CoverAdapter(context, rows("[{nomCategorie:'Sport',img:'s.png'}]", Categorie[].class));
        View row = adapter.getView(0, null, parent);

        assertEquals(1, adapter.getCount());
        assertEquals("Sport", text(row, R.id.nameCat1));
        assertNotNull(((ImageView) row.findViewById(R.id.imgCat1)).getDrawable());
    }

    /**
     * Wraps the array in a new ArrayList because the list from Arrays.asList is fixed-size, and
     * the category filter shrinks the list it is given.
     */
    static <T> ArrayList<T> rows(String json, Class<T[]> type) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
