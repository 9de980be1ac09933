package ralbetix.player.com.ralbetix;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import ralbetix.player.com.ralbetix.Activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: builds the launcher activity in Robolectric, waits for its lists and prints what it
 * shows. Not a test: the README's start command runs it with the proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView movies = activity.findViewById(R.id.movies).findViewById(R.id.gridView);
        GridView series = activity.findViewById(R.id.series).findViewById(R.id.gridView);
        // Stops once each grid has either an adapter or a toast standing for it: two outcomes in
        // all, e.g. one list and one toast.
        idleUntil(() -> (movies.getAdapter() != null ? 1 : 0) + (series.getAdapter() != null ? 1 : 0)
                + ShadowToast.shownToastCount() >= 2);
        print("Movie languages", movies.getAdapter(), movies);
        print("Series languages", series.getAdapter(), series);
        // Only the latest toast is printed, even when both lists failed.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets the backend's answers reach the main thread, for ten seconds at most. */
    static void idleUntil(BooleanSupplier done) {
        // Returns silently on timeout, so callers check the outcome themselves. Sleeping first
        // lets the HTTP threads post their callbacks, which idle() then runs.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void print(String title, ListAdapter adapter, GridView grid) {
        System.out.println(title + ":");
        // A null adapter, left by a failed list, prints just the title.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView name = adapter.getView(i, null, grid).findViewById(R.id.nameCat1);
            System.out.println("  " + name.getText());
        }
    }
}
