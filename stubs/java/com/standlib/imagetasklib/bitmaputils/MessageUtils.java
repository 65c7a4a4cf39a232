package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;
import android.widget.Toast;

// Stand-in for the image task library's message helper: a short Toast.
public class MessageUtils {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
