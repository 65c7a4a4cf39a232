/*
 * Pager adapter for the full-screen creation viewer, backed by the static files and filePaths
 * arrays on CreationViewActivity. Those two arrays run in parallel, so index i names the same
 * creation in both. The page count comes from files. Each page is a fragment built from its index
 * and the path array.
 */
package photo.villa.editor.horse.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationPagerAdapter extends FragmentStatePagerAdapter {

    final CreationViewActivity activity;

    public CreationPagerAdapter(CreationViewActivity creationviewactivity, FragmentManager fragmentmanager) {
        super(fragmentmanager);
        activity = creationviewactivity;
    }

    public int getCount() {
        return CreationViewActivity.files.length;
    }

    public Fragment getItem(int i) {
        return CreationViewActivity.Fragment_comman.newInstance(i, CreationViewActivity.filePaths);
    }

    // Every page is rebuilt on notifyDataSetChanged
    public int getItemPosition(Object obj) {
        return POSITION_NONE;
    }

    /**
     * Rebuilds both arrays without index i. For example, three files with i = 1 leave entries 0
     * and 2, and the count becomes 2.
     */
    public void removeItem(int i) {
        try {
            List<File> keptFiles = new ArrayList<>();
            List<String> keptPaths = new ArrayList<>();
            for (int j = 0; j < CreationViewActivity.files.length; j++) {
                if (i != j) {
                    keptFiles.add(CreationViewActivity.files[j]);
                    keptPaths.add(CreationViewActivity.filePaths[j]);
                }
            }

            // Both arrays are replaced only after the loop completes, so an exception in the loop
            // leaves them as they were.
            CreationViewActivity.files = keptFiles.toArray(new File[keptFiles.size()]);
            CreationViewActivity.filePaths = keptPaths.toArray(new String[keptPaths.size()]);
            // Because getItemPosition returns POSITION_NONE, this recreates every page, and later
            // pages move down one index.
            notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
