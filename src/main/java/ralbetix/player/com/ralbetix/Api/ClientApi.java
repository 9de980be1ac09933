/*
 * Retrofit declarations for two GET requests whose path is a list name. One returns languages; the
 * other returns categories filtered by the langue query parameter, for example
 * categories_movies?langue=7.
 */
package ralbetix.player.com.ralbetix.Api;

import java.util.List;

import ralbetix.player.com.ralbetix.Model.CategorieVOD;
import ralbetix.player.com.ralbetix.Model.Langage;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's lists under Constants.CATEGORIES_BASE_URL.
 */
public interface ClientApi {

    @GET("{list}")
    Call<List<Langage>> getAllLangages(@Path("list") String list);

    @GET("{list}")
    Call<List<CategorieVOD>> getCategories(@Path("list") String list, @Query("langue") int langue);
}
