package photo.villa.editor.horse.activity;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Base screen that asks for runtime permissions and reports the outcome by request code.
 */
public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    /**
     * Calls onPermissionGranted at once when every permission is already held; otherwise asks
     * for them and the answer arrives in onRequestPermissionsResult.
     */
    public void requestAppPermissions(String[] permissions, int requestCode) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, which counts as denied.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied(requestCode);
        }
    }

    public abstract void requestStoragePermission();

    public abstract void onPermissionGranted(int requestCode);

    public abstract void onPermissionDenied(int requestCode);
}
