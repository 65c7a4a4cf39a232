/*
 * RecyclerView adapter for the saved-creations grid. FileScanTask fills the path list through
 * addPath after a clearPaths call and then refreshes the whole list. Each bind loads a thumbnail
 * with Glide and attaches click and long-click listeners that read the owning activity's selection
 * mode. Selection is a sparse set of adapter positions, changed by toggleSelection and cleared by
 * clearSelection, and each change refreshes the affected rows.
 */
package photo.villa.editor.horse.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photo.villa.editor.seaofflowers.R;

public class CreationGalleryAdapter extends RecyclerView.Adapter {

    final CreationActivity activity;

    List<String> paths;
    /**
     * Holds only selected positions mapped to true, because deselecting deletes the key, so size()
     * equals the selected count.
     */
    private SparseBooleanArray selected;

    public CreationGalleryAdapter(CreationActivity creationactivity) {
        paths = new ArrayList<>();
        selected = new SparseBooleanArray();
        activity = creationactivity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindHolder((GalleryViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return createHolder(viewgroup, i);
    }

    public GalleryViewHolder createHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.creation_row, viewgroup, false);
        return new GalleryViewHolder(this, view);
    }

    public void bindHolder(GalleryViewHolder galleryviewholder, int i) {
        // Activated state comes from the selection set, so a recycled row shows the selection of
        // its new position.
        galleryviewholder.itemView.setActivated(selected.get(i, false));
        String path = new File(paths.get(i)).getAbsolutePath();
        // Glide gets a file URI string made from the absolute path, and the placeholder shows
        // until the image decodes.
        com.bumptech.glide.Glide.with(activity.getApplicationContext()).load("file://" + path).centerCrop().crossFade().placeholder(R.drawable.preview_creation).into(galleryviewholder.thumbnail);
        // New listeners are attached on every bind, so a recycled row never keeps a listener from
        // its old position.
        galleryviewholder.itemView.setOnClickListener(new GalleryItemClickListener(this, galleryviewholder));
        galleryviewholder.itemView.setOnLongClickListener(new GalleryItemLongClickListener(this));
    }

    /**
     * Adds without notifying, so the caller must refresh the list afterwards, as FileScanTask does
     * once in onPostExecute.
     */
    void addPath(String s) {
        paths.add(s);
    }

    void clearPaths() {
        paths.clear();
    }

    /**
     * Only the path list shifts down, and selection keys stay on their old position numbers.
     */
    public void removeAt(int i) {
        paths.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Example: toggling position 3 twice puts 3 and then deletes it, so getSelectedCount goes from
     * 0 to 1 and back to 0.
     */
    public void toggleSelection(int i) {
        if (selected.get(i, false)) {
            selected.delete(i);
        } else {
            selected.put(i, true);
        }
        notifyItemChanged(i);
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Keys are read by index, so the list comes back in ascending position order, for example [1,
     * 4, 7].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> list = new ArrayList<>(selected.size());
        for (int i = 0; i < selected.size(); i++) {
            list.add(selected.keyAt(i));
        }

        return list;
    }
}
