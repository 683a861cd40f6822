/*
 * Re-encodes an image file as a JPEG at the given quality, 0 to 100, and returns the path the
 * caller should use.
 */
package com.sellavel.dd.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before upload.
 */
public class BitnapUtils {

    /** Writes srcPath as a JPEG of the given quality to targetPath and returns targetPath. */
    public static String compressImage(String srcPath, String targetPath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        try (FileOutputStream out = new FileOutputStream(targetPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            // If the target cannot be written, the caller gets the source path back and can still
            // use the uncompressed file.
            return srcPath;
        }
        return targetPath;
    }
}
