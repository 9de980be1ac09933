package ralbetix.player.com.ralbetix.Activity;

import java.util.List;

import ralbetix.player.com.ralbetix.Adapter.CategorieVodAdapter;
import ralbetix.player.com.ralbetix.Model.CategorieVOD;

/**
 * The series categories of the language given as extra "id", shown by their images.
 */
public class CategorieSerieActivity extends CategorieVodActivity {

    @Override
    protected String list() {
        // Only the list name differs from movies: the same screen requests
        // categories_series?langue=<id> instead.
        return "categories_series";
    }

    @Override
    protected CategorieVodAdapter adapter(List<CategorieVOD> categories) {
        // The true flag gives image-only rows with no nameCat1, which the series test checks.
        return new CategorieVodAdapter(this, categories, true);
    }
}
