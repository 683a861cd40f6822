/*
 * Decodes a photo shrunk by a power-of-two sample size so that neither side is over 1000 pixels,
 * reading the file twice.
 */
package com.sellavel.dd.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PhotoUtils {

    private static final int MAX_SIDE = 1000;

    /** Decodes the photo at path, halved until neither side exceeds 1000 pixels. */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options. For a file that is not an image
        // they stay -1, so the loop is skipped and the final decode returns null.
        options.inJustDecodeBounds = true;
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // For 4000 x 3000 the sample size doubles to 4, giving 1000 x 750.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // A new stream is opened because the first pass has used up the previous one.
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
