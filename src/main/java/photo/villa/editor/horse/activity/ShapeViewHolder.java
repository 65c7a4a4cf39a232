/*
 * Holds one shape row's view and its gallery_shape_imageview, which ShapeAdapter fills with the
 * thumbnail through Glide.
 */
package photo.villa.editor.horse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import photo.villa.editor.seaofflowers.R;

class ShapeViewHolder extends RecyclerView.ViewHolder {
    final ShapeAdapter adapter;
    ImageView imageView;

    ShapeViewHolder(ShapeAdapter shapeAdapter, View itemView) {
        super(itemView);
        adapter=shapeAdapter;
        imageView = (ImageView) itemView.findViewById(R.id.gallery_shape_imageview);
    }
}
