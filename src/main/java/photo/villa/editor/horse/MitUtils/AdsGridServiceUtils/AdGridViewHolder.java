/*
 * Caches one grid cell's title and icon views. They are found once, when the row is inflated, and
 * kept as the row's tag.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class AdGridViewHolder {
    final AppGridAdapter adapter;
    TextView title;
    NetworkImageView icon;
    AdGridViewHolder(final AppGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
