/*
 * Holds one frame row's view and its gallery_frame_imageview, whose background FrameAdapter sets
 * to the thumbnail for the bound position.
 */
package photo.villa.editor.horse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import photo.villa.editor.seaofflowers.R;

public class FrameViewHolder extends RecyclerView.ViewHolder {

    final FrameAdapter adapter;
    ImageView imageView;

    public FrameViewHolder(FrameAdapter frameAdapter, View im) {
        super(im);

        adapter = frameAdapter;
        imageView = (ImageView) im
                .findViewById(R.id.gallery_frame_imageview);
    }
}
