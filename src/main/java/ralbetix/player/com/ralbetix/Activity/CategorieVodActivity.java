/*
 * Loads the category list of one language from the backend and shows it in a grid. onCreate builds
 * a Retrofit call from list() and the intent's int extra "id" (0 when absent), then enqueues it. A
 * 200 answer with a non-empty body is handed to adapter(), and any other answer or a transport
 * failure shows the same long toast. Subclasses change only list() and adapter(), which onCreate
 * calls in that order.
 */
package ralbetix.player.com.ralbetix.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ralbetix.player.com.ralbetix.Adapter.CategorieVodAdapter;
import ralbetix.player.com.ralbetix.Api.ClientApi;
import ralbetix.player.com.ralbetix.Fragment.VodFragment;
import ralbetix.player.com.ralbetix.Model.CategorieVOD;
import ralbetix.player.com.ralbetix.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The movie categories of the language given as extra "id".
 */
public class CategorieVodActivity extends FragmentActivity {

    @BindView(R.id.gridView)
    GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_vod);
        // Must follow setContentView, so that the gridView id can be found when the grid field is
        // bound.
        ButterKnife.bind(this);
        final Call<List<CategorieVOD>> call = VodFragment.newInstance().prepareClient().create(ClientApi.class)
                .getCategories(list(), getIntent().getIntExtra("id", 0));
        call.enqueue(new Callback<List<CategorieVOD>>() {
            @Override
            public void onResponse(Call<List<CategorieVOD>> call, Response<List<CategorieVOD>> response) {
                // A 200 with an empty list also counts as failure: the grid keeps no adapter and
                // the toast shows, as for a 404 or a null body.
                if (response.code() == 200 && response.body() != null && !response.body().isEmpty()) {
                    grid.setAdapter(adapter(response.body()));
                } else {
                    Toast.makeText(CategorieVodActivity.this, "Please Verify your internet connexion", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<CategorieVOD>> call, Throwable t) {
                Toast.makeText(CategorieVodActivity.this, "Please Verify your internet connexion", Toast.LENGTH_LONG).show();
            }
        });
    }

    protected String list() {
        return "categories_movies";
    }

    protected CategorieVodAdapter adapter(List<CategorieVOD> categories) {
        return new CategorieVodAdapter(this, categories);
    }
}
