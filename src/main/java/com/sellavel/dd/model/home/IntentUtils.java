package com.sellavel.dd.model.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Intents handed to other apps: the browser, the camera, the gallery and the crop screen.
 */
public class IntentUtils {

    public static void openBrowser(Context context, String url) {
        // Throws ActivityNotFoundException if no app can open the Uri.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Takes a photo into the file at path. */
    public static Intent getImageCapture(String path) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
        return intent;
    }

    /** Picks a picture from the gallery; the result's data is its Uri. */
    public static Intent getImagePick() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /** Crops the picture at path to width x height, in place. */
    public static Intent getImageCrop(String path, int width, int height) {
        // Source and output are the same file, so the original picture is overwritten.
        return getImageCrop(Uri.fromFile(new File(path)), path, width, height);
    }

    /** Crops the picture at source to width x height into the file at path. */
    public static Intent getImageCrop(Uri source, String path, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        // The aspect equals the output size, so 300 by 200 gives a 3:2 crop saved at exactly
        // 300x200 pixels.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // false makes the crop app write to EXTRA_OUTPUT rather than put a bitmap in the result.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
        // toString of the enum gives JPEG.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }
}
