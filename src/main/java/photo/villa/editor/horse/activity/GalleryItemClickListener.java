/*
 * Tap handler for a creations-grid row. Outside selection mode it opens the full-screen viewer,
 * passing the folder path, the number of creations and the tapped position as extras. In selection
 * mode it toggles the row through the activity's selectItem. Any exception is printed and the tap
 * is ignored.
 */
package photo.villa.editor.horse.activity;

import android.content.Intent;
import android.view.View;

class GalleryItemClickListener implements android.view.View.OnClickListener {

    final CreationGalleryAdapter adapter;
    final GalleryViewHolder holder;

    GalleryItemClickListener(CreationGalleryAdapter creationgalleryadapter, GalleryViewHolder galleryviewholder) {
        adapter = creationgalleryadapter;
        holder = galleryviewholder;
    }

    public void onClick(View view) {
        try {
            if (!adapter.activity.selectionMode) {
                Intent intent = new Intent(adapter.activity.getApplicationContext(), CreationViewActivity.class);
                intent.putExtra("filepath", adapter.activity.filePath);
                intent.putExtra("size", adapter.paths.size());
                // Position comes from the holder, which supplies the viewer's starting page.
                intent.putExtra("position", holder.getAdapterPosition());
                adapter.activity.startActivity(intent);
            } else {
                // In selection mode the position is taken from the RecyclerView for the tapped
                // item view.
                int i = adapter.activity.creationList.getChildAdapterPosition(view);
                adapter.activity.selectItem(i);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
