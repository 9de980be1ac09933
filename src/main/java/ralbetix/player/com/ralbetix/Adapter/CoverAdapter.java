/*
 * Binds a list of Categorie items to rows that show each category's name and an image loaded by
 * Picasso from a fixed remote upload path. The adapter holds the caller's list directly and has no
 * filtering, so counts and items follow whatever that list contains.
 */
package ralbetix.player.com.ralbetix.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ralbetix.player.com.ralbetix.Model.Categorie;
import ralbetix.player.com.ralbetix.Model.Chaine;
import ralbetix.player.com.ralbetix.R;

public class CoverAdapter extends BaseAdapter {

    private Context mContext;
    private List<Categorie> categories;
    private List<Chaine> listeDesChaine = new ArrayList<>();
    public CoverAdapter(Context mContext, List<Categorie> cat) {
        this.mContext = mContext;
        this.categories = cat ;

    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A recycled view is reused as is, since every row uses the same layout.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(R.layout.item_categorie, null);
        }
        Categorie cat = categories.get(position);
        Log.d("debug.....",cat.getNomCategorie());
        if (cat != null) {
            TextView txtName = view.findViewById(R.id.nameCat1);

            ImageView img = view.findViewById(R.id.imgCat1);

            txtName.setText(cat.getNomCategorie());

            // Picasso cancels any earlier request bound to the same ImageView, so a recycled row
            // does not end up showing the previous category's image.
            Picasso.with(mContext)
                    .load("http://www.media-files.example/assets/uploads/files/" + cat.getImg())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(img);

        }



        return view;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Categorie getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {

        // Ids are simply positions in the list.
        return i;

    }

}
