/*
 * Feeds a list or grid of VOD categories, each shown as name plus image or, in series mode, as
 * image only, with pictures fetched by Picasso from a fixed remote upload path. The constructor
 * snapshots the given list into allCategories. filter rebuilds the shown list from that snapshot.
 * getCount, getItem and getView all read the shown list, while the snapshot keeps the full set.
 */
package ralbetix.player.com.ralbetix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ralbetix.player.com.ralbetix.Model.CategorieVOD;
import ralbetix.player.com.ralbetix.R;

public class CategorieVodAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's own list, not a copy: filter clears and refills it in place, so it must be
     * mutable and the caller sees the filtered contents.
     */
    private List<CategorieVOD> categories;
    /**
     * Set only in a constructor and never changed, so a recycled view always has the layout this
     * adapter inflated for it.
     */
    private boolean isSerie ;
    /**
     * Full snapshot taken at construction; changes made to the caller's list outside filter do not
     * reach it.
     */
    private ArrayList<CategorieVOD> allCategories = new ArrayList<CategorieVOD>();

    public CategorieVodAdapter(Context mContext, List<CategorieVOD> cat) {
        this.mContext = mContext;
        this.categories = cat;
        allCategories.addAll(categories);

    }

    /**
     * The Boolean is unboxed into isSerie, so passing null throws a NullPointerException.
     */
    public CategorieVodAdapter(Context mContext, List<CategorieVOD> cat, Boolean isSerie) {
        this.mContext = mContext;
        this.categories = cat;
        allCategories.addAll(categories);

        this.isSerie = isSerie;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            if (!isSerie)
                view = layoutInflater.inflate(R.layout.item_categorie, null);
            else
                view = layoutInflater.inflate(R.layout.item_categorie2, null);

        }

        CategorieVOD cat = categories.get(position);
        ImageView img;
        if(!isSerie) {

            TextView txtName = view.findViewById(R.id.nameCat1);
             img = view.findViewById(R.id.imgCat1);
            txtName.setText(cat.getNomCategorie());
            // The stored image name is appended to the base path, and the launcher icon shows
            // until the load finishes.
            Picasso.with(mContext)
                    .load("http://www.media-files.example/assets/uploads/files/" + cat.getImg())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(img);
        }
        else
        {
             // The series layout has only an image, so no name is set and a different placeholder
             // is used.
             img = view.findViewById(R.id.imgCat111);

            Picasso.with(mContext)
                    .load("http://www.media-files.example/assets/uploads/files/" + cat.getImg())
                    .placeholder(R.drawable.image_1)
                    .into(img);

        }

        return view;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CategorieVOD getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {

        // Ids are positions in the current filtered list, so the same category gets a different id
        // after filtering.
        return i;

    }
    // Filter Class
    public void filter(String charText) {
        // The query and each name are lowercased with the default locale, making the match
        // case-insensitive: query "AC" becomes "ac" and keeps both "Action" and "Dracula".
        charText = charText.toLowerCase(Locale.getDefault());
        categories.clear();
        // An empty query restores every category in its original order.
        if (charText.length() == 0) {
            categories.addAll(allCategories);
        } else {
            for (CategorieVOD categorie : allCategories) {
                if (categorie.getNomCategorie().toLowerCase(Locale.getDefault()).contains(charText)) {

                    categories.add(categorie);


                }


            }
        }
        // Makes the attached view redraw from the refilled list.
        notifyDataSetChanged();
    }

}
