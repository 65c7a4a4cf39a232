/*
 * Page-change listener for the creation viewer that forwards page selections to the activity.
 */
package photo.villa.editor.horse.activity;

import android.support.v4.view.ViewPager;

/**
 * Reacts to page changes in the viewer. Only onPageSelected does any work.
 */
class PagePositionListener implements ViewPager.OnPageChangeListener {

    final CreationViewActivity activity;

    PagePositionListener(CreationViewActivity creationviewactivity) {
        activity = creationviewactivity;
    }

    public void onPageScrolled(int i, float f, int j) {
    }

    public void onPageSelected(int i) {
        try {
            // Skips the activity callback once every file has been removed from the shared array.
            // Exceptions are printed rather than thrown.
            if (CreationViewActivity.files.length > 0) {
                activity.onPageChanged();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void onPageScrollStateChanged(int i) {
    }
}
