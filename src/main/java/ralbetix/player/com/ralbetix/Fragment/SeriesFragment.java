/*
 * Fetches the series language list from the backend by passing "langue_series" to getAllLangages,
 * shows it in a grid, and opens CategorieSerieActivity for the tapped language. onCreateView
 * returns the inflated view at once, and the grid fills in later from the asynchronous callback.
 * The adapter field is assigned in onResponse, and the click listener attached in the same step
 * reads it.
 */
package ralbetix.player.com.ralbetix.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ralbetix.player.com.ralbetix.Activity.CategorieSerieActivity;
import ralbetix.player.com.ralbetix.Adapter.LangageAdapter;
import ralbetix.player.com.ralbetix.Api.ClientApi;
import ralbetix.player.com.ralbetix.Model.Langage;
import ralbetix.player.com.ralbetix.R;
import ralbetix.player.com.ralbetix.Utils.Constants;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SeriesFragment extends Fragment {


    @BindView(R.id.gridView)
    GridView grid;
    LangageAdapter adapter;

    /**
     * The factory takes no arguments because the request string is fixed inside onCreateView.
     */
    public static SeriesFragment newInstance() {
        return new SeriesFragment();
    }

    /**
     * Builds a new client on every call, using the base URL from Constants, Gson for decoding
     * JSON, and an interceptor that logs full request and response bodies.
     */
    public Retrofit prepareClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        return new Retrofit.Builder()
                .baseUrl(Constants.CATEGORIES_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vod, container, false);
        ButterKnife.bind(this, rootView);
        // setFocusableInTouchMode(true) also makes the view focusable, so the grid ends up
        // focusable and requestFocus can take focus.
        grid.setFocusable(false);
        grid.setFocusableInTouchMode(true);
        grid.requestFocus();
        final Call<List<Langage>> call = prepareClient().create(ClientApi.class).getAllLangages("langue_series");
        call.enqueue(new Callback<List<Langage>>() {
            @Override
            public void onResponse(Call<List<Langage>> call, Response<List<Langage>> response) {
                // The reply can arrive after the fragment has been detached, when getActivity
                // would give null, so both callbacks stop early in that case.
                if (!isAdded()) {
                    return;
                }
                // A 200 with a null body or an empty list is handled like a failure: a 200 whose
                // body is "[]" shows the same toast as a 500.
                if (response.code() == 200 && response.body() != null && !response.body().isEmpty()) {
                    adapter = new LangageAdapter(getActivity(), response.body());
                    grid.setAdapter(adapter);
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // position indexes the list handed to the adapter, so the tapped cell
                            // maps to its own Langage.
                            Langage langage = adapter.getItem(position);
                            Intent intent = new Intent(getActivity(), CategorieSerieActivity.class);
                            // The language id is passed under the "id" extra key.
                            intent.putExtra("id", langage.getId());
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "Please Verify your internet connexion", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<List<Langage>> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), "Please Verify your internet connexion", Toast.LENGTH_LONG).show();
            }
        });

        return rootView;
    }


}
