/*
 * Binds AdItem entries to grid cells, each showing an icon loaded over the network and an app
 * name. A new cell is inflated only when no recycled view is given, and its views are looked up
 * once and cached in an AdGridViewHolder set as the row's tag. A recycled cell reuses that holder,
 * and every bind sets both the icon URL and the title again, so no value from the previous item
 * stays.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import photo.villa.editor.seaofflowers.R;

public class AppGridAdapter extends ArrayAdapter<AdItem> {
    private int layoutResId;
    ArrayList<AdItem> items = new ArrayList<AdItem>();
    Context context;

    /**
     * data becomes both the ArrayAdapter's list and items, so getView reads the same list the
     * adapter counts. mContext must be an Activity, because getView casts it whenever it inflates
     * a row.
     */
    public AppGridAdapter(Context mContext, int layoutResourceId, ArrayList<AdItem> data) {
        super(mContext, layoutResourceId, data);
        layoutResId = layoutResourceId;
        context = mContext;
        items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AdGridViewHolder holder = null;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            holder = new AdGridViewHolder(this);
            holder.icon = (NetworkImageView) row.findViewById(R.id.appicon);
            holder.title = (TextView) row.findViewById(R.id.txt_grid_appname);
            row.setTag(holder);
        } else
            holder = (AdGridViewHolder) row.getTag();
        AdItem item = items.get(position);
        ImageLoader loader = AppController.getInstance().getImageLoader();
        holder.icon.setImageUrl(item.getAppIcon(), loader);
        holder.title.setText(item.getAppName());

        return row;
    }
}
