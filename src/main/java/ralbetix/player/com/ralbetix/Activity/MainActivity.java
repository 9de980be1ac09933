/*
 * Launcher screen that puts the movie-language fragment in the movies container and the
 * series-language fragment in the series container. They are added only on a fresh start, because
 * after recreation the fragment manager restores them and adding again would duplicate them.
 */
package ralbetix.player.com.ralbetix.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import ralbetix.player.com.ralbetix.Fragment.SeriesFragment;
import ralbetix.player.com.ralbetix.Fragment.VodFragment;
import ralbetix.player.com.ralbetix.R;

/**
 * The launcher: movie languages above, series languages below.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.movies, VodFragment.newInstance())
                    .add(R.id.series, SeriesFragment.newInstance())
                    .commit();
        }
    }
}
