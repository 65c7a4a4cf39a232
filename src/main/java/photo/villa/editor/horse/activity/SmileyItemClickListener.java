/*
 * Marks the tapped smiley as chosen: it sets the activity's selection flag and position,
 * highlights the tapped view at once and checks the grid item.
 */
package photo.villa.editor.horse.activity;

import android.view.View;
import android.widget.AdapterView;

import photo.villa.editor.seaofflowers.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener {

    final SmileyActivity activity;

    SmileyItemClickListener(SmileyActivity sa) {

        this.activity = sa;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        activity.hasSelection = true;
        activity.selectedPosition = position;
        // Only the tapped view is highlighted here; the previous one loses its highlight when the
        // adapter next binds it.
        view.setBackgroundResource(R.drawable.smiley_selector);
        activity.gridView.setItemChecked(position, true);
    }
}
