package photo.villa.editor.horse.activity;

import android.content.Context;
import android.support.v7.widget.el;
import android.support.v7.widget.fu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.seaofflowers.R;

public class ShapeAdapter extends el {
    final EditActivity editActivity;
    private Context context;
    private Integer[] shapes;

    /**
     * The holder must be a ShapeViewHolder from createShapeHolder, or the cast throws.
     */
    @Override
    public void a(fu holder, int position) {
        bindShape((ShapeViewHolder) holder, position);
    }

    @Override
    public fu b(ViewGroup parent, int viewType) {
        return createShapeHolder(parent, viewType);
    }

    public ShapeAdapter(EditActivity activity, Context ctx, Integer[] shapeItems) {
        super();
            editActivity = activity;
        context = ctx;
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
        // The image comes from AppConstants.shapeThumbs but the count from shapes, so shapeThumbs
        // needs at least shapes.length entries.
        com.bumptech.glide.n.c(context)
                .a(AppConstants.shapeThumbs[position]).f()
                .a(viewHolder.imageView);

        // The listener keeps the holder, not the position.
        viewHolder.a.setOnClickListener(new ShapeClickListener(
                this, viewHolder));

    }

    @Override
    public int a() {
        return shapes.length;
    }
}
