/*
 * RecyclerView adapter for the shape picker of the edit screen. Each row inflates
 * gallery_shape_row, loads its thumbnail from AppConstants.shapeThumbs at the same position
 * through Glide with a cross-fade, and gets a ShapeClickListener holding this adapter and the
 * row's view holder.
 */
package photo.villa.editor.horse.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.seaofflowers.R;

public class ShapeAdapter extends RecyclerView.Adapter {
    final EditActivity editActivity;
    private Context context;
    private Integer[] shapes;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShape((ShapeViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShapeHolder(parent, viewType);
    }

    public ShapeAdapter(EditActivity activity, Context ctx, Integer[] shapeItems) {
        super();
            editActivity = activity;
        context = ctx;
        // Only the length of this array is used: it sets the item count.
        shapes= shapeItems;
    }

    public ShapeViewHolder createShapeHolder(ViewGroup parent,
                                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.gallery_shape_row, parent, false);
        return new ShapeViewHolder(this, view);
    }


    public void bindShape(ShapeViewHolder viewHolder,
                                 int position) {
        // shapeThumbs is indexed by the same positions, so it needs at least shapes.length
        // entries.
        com.bumptech.glide.Glide.with(context)
                .load(AppConstants.shapeThumbs[position]).crossFade()
                .into(viewHolder.imageView);

        // The holder is passed rather than the position, so a click reads the holder's current
        // adapter position.
        viewHolder.itemView.setOnClickListener(new ShapeClickListener(
                this, viewHolder));

    }

    @Override
    public int getItemCount() {
        return shapes.length;
    }
}
