/*
 * Grid adapter for the smiley picker. getView reuses or inflates a grid_smiley_row, highlights the
 * row whose position equals the activity's selectedPosition with the smiley selector and clears
 * the others, then sets the row image from EditState.decodeSampledBitmap with the smiley resource
 * at that position and a 160 by 160 request.
 */
package photo.villa.editor.horse.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import photo.villa.editor.horse.utils.EditState;
import photo.villa.editor.seaofflowers.R;

public class SmileyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    Integer[] smileys;
    /**
     * Holds the image view set last; each getView call overwrites it.
     */
    ImageView imageView;
    final SmileyActivity activity;

    SmileyAdapter(SmileyActivity sa, Context c, Integer[] t) {
        activity = sa;
        inflater = LayoutInflater.from(c);
        context = c;
        smileys = t;
    }

    @Override
    public int getCount() {
        return smileys.length;
    }

    /**
     * No item object or id is given for any position, so callers identify smileys by position
     * alone.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.grid_smiley_row, null);

        // Both branches set the background and the selected state, so a recycled row never keeps
        // the highlight from its earlier position.
        if (activity.selectedPosition != position) {
            convertView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setSelected(false);
        } else {
            convertView.setBackgroundResource(R.drawable.smiley_selector);
            convertView.setSelected(true);
        }


        imageView = (ImageView) convertView.findViewById(R.id.img_gridsmiley);
        // Decoded again on every bind, recycled rows included, since nothing here caches the
        // bitmap.
        Bitmap image = EditState.decodeSampledBitmap(activity.getResources(), smileys[position],
                160, 160);
        imageView.setImageBitmap(image);
        return convertView;
    }

}
