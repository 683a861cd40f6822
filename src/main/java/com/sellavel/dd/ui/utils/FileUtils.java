/*
 * Writes a bitmap as a JPEG at quality 90 into the application's cache directory and returns the
 * file's path.
 */
package com.sellavel.dd.ui.utils;

import android.graphics.Bitmap;

import com.sellavel.dd.DDApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /** Saves the bitmap as name.jpg in the app's cache folder and returns its path. */
    public static String saveBitmap(Bitmap bitmap, String name) throws IOException {
        // An existing file with the same name is overwritten, so reusing a name replaces the
        // earlier picture.
        File file = new File(DDApplication.getContext().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
