/*
 * Long-press handler that switches the creations grid into selection mode, swaps the default bar
 * for the selection bar, and selects the pressed row.
 */
package photo.villa.editor.horse.activity;

import android.view.View;

class GalleryItemLongClickListener implements android.view.View.OnLongClickListener {

    final CreationGalleryAdapter adapter;

    GalleryItemLongClickListener(CreationGalleryAdapter creationgalleryadapter) {
        adapter = creationgalleryadapter;
    }

    public boolean onLongClick(View view) {
        adapter.activity.selectionMode = true;
        adapter.activity.defaultBar.setVisibility(View.GONE);
        adapter.activity.selectionBar.setVisibility(View.VISIBLE);
        int i = adapter.activity.creationList.getChildAdapterPosition(view);
        adapter.activity.selectItem(i);
        // Returning true consumes the long press, so no click is also delivered for the same
        // gesture.
        return true;
    }
}
