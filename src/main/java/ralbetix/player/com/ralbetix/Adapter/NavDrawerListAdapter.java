/*
 * Drives a drawer list of channels, showing each Chaine's name and logo, and supports name search.
 * The constructor snapshots the channels into allChaines. filter clears and refills the caller's
 * list from that snapshot. For a non-empty query it also publishes into the shared static
 * Constants.listOriginalIndex the mapping from each shown row to its index in the full list, so a
 * shown position can be translated back to the unfiltered one.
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
import java.util.Locale;

import ralbetix.player.com.ralbetix.Model.Chaine;
import ralbetix.player.com.ralbetix.Model.RealPosition;
import ralbetix.player.com.ralbetix.R;
import ralbetix.player.com.ralbetix.Utils.Constants;

public class NavDrawerListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's own list; filter mutates it in place.
     */
    private ArrayList<Chaine> listChaines;
    private ArrayList<Chaine> allChaines = new ArrayList<Chaine>();

    public NavDrawerListAdapter(Context context, ArrayList<Chaine> navDrawerItems) {
        this.context = context;
        this.listChaines = navDrawerItems;
        allChaines.addAll(listChaines);
    }

    // Filter Class
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        listChaines.clear();
        // An empty query restores the full list but leaves Constants.listOriginalIndex as the last
        // non-empty search set it.
        if (charText.length() == 0) {
            listChaines.addAll(allChaines);
        } else {int k=-1;
            Constants.listOriginalIndex = new ArrayList<>();

            for (int i=0; i< allChaines.size();i++) {
                if (allChaines.get(i).getNomChaine().toLowerCase(Locale.getDefault()).contains(charText)) {

                    listChaines.add(allChaines.get(i));
                    k++;
                    // Pairs filtered position k with full-list index i: for channels News, Sport,
                    // Sports+ and query "sport", the list becomes Sport, Sports+ and the mapping
                    // holds (0,1) and (1,2).
                    Constants.listOriginalIndex.add(new RealPosition(k, i));
                }


            }

        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listChaines.size();
    }

    @Override
    public Object getItem(int position) {
        return listChaines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.channel_list_item_drawer, null);
        }
        Chaine chaine = listChaines.get(position);
        TextView txtTitle = convertView.findViewById(R.id.name_channel);
        ImageView imgChannel = convertView.findViewById(R.id.img_channel);
        txtTitle.setText(chaine.getNomChaine());

        try
        {
            // Channels with an empty image name get the launcher icon directly, instead of a
            // request to the bare base path.
            if (!chaine.getImgUrl().equals("")) {

                // fit() scales the logo to the ImageView's measured size and centerInside keeps
                // the whole picture visible; a failed load also falls back to the launcher icon.
                Picasso.with(context)
                        .load("http://www.media-files.example/assets/uploads/files/" + chaine.getImgUrl()).fit().centerInside()
                        .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                        .into(imgChannel);
            } else {

                imgChannel.setImageResource(R.mipmap.ic_launcher);
            }
        }catch (Exception e)
        {
            // Any exception while binding the image, such as a null image name reaching equals,
            // leaves the launcher icon in place of the logo.
            imgChannel.setImageResource(R.mipmap.ic_launcher);
        }

        return convertView;
    }





}
