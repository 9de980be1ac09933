/*
 * Shows a list of Langage items in the shared category row layout. Each row's name field gets the
 * language name, and its image gets a Picasso-loaded picture from a fixed remote upload path. It
 * reads the caller's list directly and keeps no other state.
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

import java.util.List;

import ralbetix.player.com.ralbetix.Model.Langage;
import ralbetix.player.com.ralbetix.R;

public class LangageAdapter extends BaseAdapter {

    private Context mContext;
    private List<Langage> langages;

    public LangageAdapter(Context mContext, List<Langage> langages) {
        this.mContext = mContext;
        this.langages = langages;

    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A view is inflated only when no recycled one is offered, because all rows share one
        // layout.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(R.layout.item_categorie, null);
        }
        Langage langage = langages.get(position);
        // Logging dereferences langage before the null check, so a null item throws here.
        Log.d("debug.....",langage.getNom());

        if (langage != null) {
            TextView txtName = view.findViewById(R.id.nameCat1);
            ImageView img = view.findViewById(R.id.imgCat1);
            txtName.setText(langage.getNom());
            // Uses getImage, not getImg as the category adapters do, with the launcher icon as
            // placeholder.
            Picasso.with(mContext)
                    .load("http://www.media-files.example/assets/uploads/files/" + langage.getImage())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(img);
        }

        return view;
    }

    @Override
    public int getCount() {
        return langages.size();
    }

    @Override
    public Langage getItem(int i) {
        return langages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions.
        return i;
    }

}
