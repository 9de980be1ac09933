/*
 * Lists the VOD items of a category, as image-only tiles by default or as image plus name in
 * series mode, with pictures loaded by Picasso from a fixed remote upload path. It keeps the
 * caller's list as the shown list and a snapshot of it in allChaines. filter rebuilds the shown
 * list from the snapshot by case-insensitive name match, then asks the view to refresh.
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

import ralbetix.player.com.ralbetix.Model.ChaineVOD;
import ralbetix.player.com.ralbetix.R;

public class VodAdapterDetails extends BaseAdapter {

    private Context mContext;
    /**
     * The initial empty list is replaced by the caller's list in each constructor, and filter then
     * clears and refills that caller list in place.
     */
    private List<ChaineVOD> listeDesChaine = new ArrayList<>();

    /**
     * Fixed at construction; the two-argument constructor keeps false.
     */
    private boolean isSerie = false;
    private ArrayList<ChaineVOD> allChaines;
    public VodAdapterDetails(Context mContext, List<ChaineVOD> chaines) {
        this.mContext = mContext;
        this.listeDesChaine = chaines ;
        allChaines = new ArrayList<ChaineVOD>();
        allChaines.addAll(listeDesChaine);

    }
    /**
     * Unboxing a null isSerie throws a NullPointerException.
     */
    public VodAdapterDetails(Context mContext, List<ChaineVOD> chaines,Boolean isSerie) {
        this.mContext = mContext;
        this.listeDesChaine = chaines ;
        allChaines = new ArrayList<ChaineVOD>();
        allChaines.addAll(listeDesChaine);
        this.isSerie = isSerie;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null)
        {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // The layouts are the reverse of CategorieVodAdapter: non-series rows use the
            // image-only layout, and series rows use the layout with a name field.
            if (!isSerie)
                view = layoutInflater.inflate(R.layout.item_categorie2, null);
            else
                view = layoutInflater.inflate(R.layout.item_categorie, null);
        }

        ChaineVOD chaine = listeDesChaine.get(position);
       ImageView img;
        if(!isSerie) {
           img = view.findViewById(R.id.imgCat111);

       }
       else {
          img = view.findViewById(R.id.imgCat1);
           TextView textView = view.findViewById(R.id.nameCat1);
           textView.setText(chaine.getNomChaine());

       }


            // Both modes share this load and placeholder; only the target ImageView differs.
            Picasso.with(mContext)
                    .load("http://www.media-files.example/assets/uploads/files/" + chaine.getImgUrl())
                    .placeholder(R.drawable.image_1)
                    .into(img);

        return view;
    }

    @Override
    public int getCount() {
        return listeDesChaine.size();
    }

    @Override
    public ChaineVOD getItem(int i) {
        return listeDesChaine.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;

    }
    // Filter Class
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        listeDesChaine.clear();
        // An empty query restores all items. Otherwise a name must contain the lowercased query,
        // so "ma" keeps "Matrix" and "Batman".
        if (charText.length() == 0) {
            listeDesChaine.addAll(allChaines);
        } else {
            for (ChaineVOD chaine : allChaines) {
                if (chaine.getNomChaine().toLowerCase(Locale.getDefault()).contains(charText)) {

                    listeDesChaine.add(chaine);


                }


            }
        }
        // Without this call the view would keep showing rows from the old contents.
        notifyDataSetChanged();
    }
}
