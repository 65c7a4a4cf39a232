package photo.villa.editor.horse.activity;

import android.support.v7.widget.fu;
import android.view.View;
import android.widget.ImageView;

import photo.villa.editor.seaofflowers.R;

class ShapeViewHolder extends fu {
    final ShapeAdapter adapter;
    ImageView imageView;

    ShapeViewHolder(ShapeAdapter shapeAdapter, View itemView) {
        super(itemView);
        adapter=shapeAdapter;
        // Looked up once; gallery_shape_row must contain gallery_shape_imageview, which
        // ShapeAdapter loads into.
        imageView = (ImageView) itemView.findViewById(R.id.gallery_shape_imageview);
    }
}
