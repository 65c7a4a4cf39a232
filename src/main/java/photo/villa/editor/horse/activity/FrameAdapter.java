/*
 * RecyclerView adapter for the frame picker of the edit screen. Each row inflates
 * gallery_frame_row, takes its thumbnail from the thumbs resource id at its position as the image
 * background, and gets a FrameClickListener that holds this adapter and that position. The
 * listener reads lockFlags and editActivity from here to choose between showing the frame and
 * offering a rewarded video.
 */
package photo.villa.editor.horse.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.seaofflowers.R;

public class FrameAdapter extends RecyclerView.Adapter {
    final EditActivity editActivity;
    Context context;

    // A flag of 1 marks an unlocked frame
    Integer[] lockFlags;
    /**
     * Drawable resource ids for the row thumbnails, indexed by adapter position.
     */
    Integer[] thumbs;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFrame((FrameViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFrameHolder(parent, viewType);
    }

    public FrameAdapter(EditActivity activity, Context ctx,
                        Integer[] flags, Integer[] thumbImages) {
        super();
            editActivity = activity;
        context = ctx;

            lockFlags = flags;
            thumbs = thumbImages;
    }



    public FrameViewHolder createFrameHolder(ViewGroup parent,
                                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.gallery_frame_row, parent, false);
        return new FrameViewHolder(this, view);
    }



    public void bindFrame(FrameViewHolder holder,
                                 int position) {
        // thumbs needs at least AppConstants.frameImages.length entries, since that length sets the
        // item count.
        holder.imageView.setBackgroundResource(thumbs[position]);

        // The listener keeps the position from bind time, and lockFlags must also have an entry
        // for every position, since the listener indexes it.
        holder.itemView.setOnClickListener(new FrameClickListener(this,
                position));
    }



    @Override
    public int getItemCount() {
        // The count comes from AppConstants.frameImages, not from either array passed to the
        // constructor.
        return AppConstants.frameImages.length;
    }
}
