/*
 * End-to-end Robolectric tests of the launcher and both category screens, run against an
 * HttpServer started for each test on a free local port. serve() makes that server the JVM's HTTP
 * proxy, so the app's plain-HTTP requests reach it. Its handler answers by the last path segment:
 * 200 with the body stored in lists, or 404 with no body, and it records each request in asked.
 * The held latch lets a test delay every answer. Tests call Launch.idleUntil to run the main
 * looper until the async callbacks have landed.
 */
package ralbetix.player.com.ralbetix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;

import ralbetix.player.com.ralbetix.Activity.CategorieSerieActivity;
import ralbetix.player.com.ralbetix.Activity.CategorieVodActivity;
import ralbetix.player.com.ralbetix.Activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 3, against a backend that this test serves on 127.0.0.1 through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Body to serve for each list name; a name missing here gets 404. A concurrent map, because
     * the server's thread reads what the test thread writes.
     */
    private final Map<String, String> lists = new ConcurrentHashMap<>();
    /**
     * Each request as "list?query", in arrival order; the category tests read the last entry.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Every answer waits on this latch: a count of 0 lets answers through at once, and a test sets
     * 1 to hold them. It is volatile so the handler thread sees the replaced latch.
     */
    private volatile CountDownLatch held = new CountDownLatch(0);
    private HttpServer backend;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.createContext("/webservice/player/", exchange -> {
            // Keeps only the last path segment, so /webservice/player/categories_movies gives
            // categories_movies.
            String list = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Recorded only after the latch opens, so asked.size() counts the requests that have
            // been let through.
            asked.add(list + "?" + exchange.getRequestURI().getQuery());
            byte[] body = lists.getOrDefault(list, "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body, while 0 would mean a chunked body of unknown size, so
            // an empty body must use -1.
            exchange.sendResponseHeaders(lists.containsKey(list) ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backend.start();
        // Set after start so the chosen port is known; stop() clears both properties again.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.getAddress().getPort()));
    }

    @After
    public void stop() {
        backend.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void startShowsMovieAndSeriesLanguages() {
        lists.put("langue_movies", "[{\"id\":1,\"nom\":\"Français\",\"image\":\"fr.png\"},{\"id\":2,\"nom\":\"English\",\"image\":\"en.png\"}]");
        lists.put("langue_series", "[{\"id\":3,\"nom\":\"Español\",\"image\":\"es.png\"}]");
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        GridView movies = grid(activity, R.id.movies), series = grid(activity, R.id.series);
        Launch.idleUntil(() -> movies.getAdapter() != null && series.getAdapter() != null);

        assertEquals(2, movies.getAdapter().getCount());
        assertEquals("English", name(movies, 1));
        assertEquals(1, series.getAdapter().getCount());
        assertEquals("Español", name(series, 0));
        // No toast means neither language request took the failure path.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void startToastsWhenTheBackendSendsNothingFailsOrIsGone() {
        // An empty movie list counts as failure, and langue_series is absent and so gets 404,
        // which makes two toasts from one launch.
        lists.put("langue_movies", "[]");
        Robolectric.setupActivity(MainActivity.class);
        Launch.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        // With the server stopped but the proxy properties still set, the second launch's two
        // requests fail to connect and add toasts 3 and 4.
        backend.stop(0);
        Activity offline = Robolectric.setupActivity(MainActivity.class);
        Launch.idleUntil(() -> ShadowToast.shownToastCount() == 4);

        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Please Verify your internet connexion", ShadowToast.getTextOfLatestToast());
        // After a failure the movie grid is left without an adapter.
        assertNull(grid(offline, R.id.movies).getAdapter());
    }

    @Test
    public void leavingTheStartBeforeTheBackendAnswersIsSafe() throws InterruptedException {
        // Both lists are unset, so each held answer is a 404 that would toast on a live screen;
        // the activity is destroyed before the answers are released, and the test expects no
        // toast.
        held = new CountDownLatch(1);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        held.countDown();
        // Waits until both requests have passed the latch, then sleeps so their answers can arrive
        // before the final looper idle.
        Launch.idleUntil(() -> asked.size() == 2);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tappingAMovieLanguageShowsItsCategories() {
        GridView categories = openCategories(R.id.movies, "categories_movies", CategorieVodActivity.class);

        // The language id 7 travels through the intent extra into the langue query parameter.
        assertEquals("categories_movies?langue=7", asked.get(asked.size() - 1));
        assertEquals(2, categories.getAdapter().getCount());
        assertEquals("Drame", name(categories, 1));
    }

    @Test
    public void tappingASeriesLanguageShowsItsCategoriesAsImages() {
        GridView categories = openCategories(R.id.series, "categories_series", CategorieSerieActivity.class);

        assertEquals("categories_series?langue=7", asked.get(asked.size() - 1));
        // Series category rows show only an image: the row has imgCat111 and no nameCat1, unlike
        // movie category rows, which name() reads.
        View row = categories.getAdapter().getView(1, null, categories);
        assertNotNull(row.findViewById(R.id.imgCat111));
        assertNull(row.findViewById(R.id.nameCat1));
    }

    /**
     * Serves one language with id 7 for both the movie and series lists, launches MainActivity and
     * taps the first language in the given container. It checks which activity was started and its
     * "id" extra, then builds that activity from the same intent and waits until its grid is
     * filled from the two-row list.
     */
    private GridView openCategories(int languages, String list, Class<? extends Activity> expected) {
        lists.put("langue_movies", "[{\"id\":7,\"nom\":\"Français\",\"image\":\"fr.png\"}]");
        lists.put("langue_series", lists.get("langue_movies"));
        lists.put(list, "[{\"nomCategorie\":\"Action\",\"img\":\"a.png\"},{\"nomCategorie\":\"Drame\",\"img\":\"d.png\"}]");
        Activity main = Robolectric.setupActivity(MainActivity.class);
        GridView grid = grid(main, languages);
        Launch.idleUntil(() -> grid.getAdapter() != null);
        // Fires the grid's click listener for position 0; Robolectric records the started activity
        // instead of running it.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("id", 0));
        // Started activities are not run automatically, so the test builds this one from the
        // recorded intent.
        GridView categories = Robolectric.buildActivity(expected, intent).setup().get().findViewById(R.id.gridView);
        Launch.idleUntil(() -> categories.getAdapter() != null);
        return categories;
    }

    private static GridView grid(Activity activity, int container) {
        return activity.findViewById(container).findViewById(R.id.gridView);
    }

    /**
     * Reads the name a row would show by inflating a fresh view for that position.
     */
    private static String name(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.nameCat1)).getText().toString();
    }
}
