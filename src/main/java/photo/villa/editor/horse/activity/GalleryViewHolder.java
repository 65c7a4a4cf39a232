/*
 * View holder for one row of the creations grid. It keeps the thumbnail image view that the
 * adapter fills with Glide.
 */
package photo.villa.editor.horse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import photo.villa.editor.seaofflowers.R;

public class GalleryViewHolder extends RecyclerView.ViewHolder {

    final CreationGalleryAdapter adapter;
    public ImageView thumbnail;

    public GalleryViewHolder(CreationGalleryAdapter creationgalleryadapter, View v) {
        super(v);
        adapter = creationgalleryadapter;
        thumbnail = (ImageView) v.findViewById(R.id.img_rowgallery);
    }
}
