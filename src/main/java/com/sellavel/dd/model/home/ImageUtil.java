/*
 * Runs a two-step image capture for an Activity: the user picks camera or gallery, the chosen
 * image is sent to a crop screen, and the cropped file path comes back. showDialog records the
 * request code and target path and starts the first activity. The host's result handling then
 * calls getStringOnResult, which starts the crop on the first result and returns the path on the
 * second. currentType carries the step between these calls, and isMyTask lets the host check that
 * a result belongs here.
 */
package com.sellavel.dd.model.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

public class ImageUtil {

    private Activity activity;
    public OperaType currentType = OperaType.NONE;
    /**
     * Starts at -1 and is set only when a dialog choice is made, so before that isMyTask matches
     * nothing but -1.
     */
    public int currentCode = -1;
    /**
     * Crop output size is 200 by 200 unless the three-argument constructor sets it; both values go
     * to every crop intent.
     */
    private int width = 200;
    private int height = 200;
    private String currentPath;

    public ImageUtil(Activity activity) {
        this.activity = activity;
    }

    public ImageUtil(Activity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    //创建对话框，选择那种照片方式
    public void showDialog(final String filepath, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new CharSequence[]{"拍摄照片", "相册获取"}
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        currentCode = requestCode;
                        currentPath = filepath;
                        if (i == 0) {
                            currentType = OperaType.TAKE;
                            activity.startActivityForResult(IntentUtils.getImageCapture(filepath),requestCode);
                        } else {
                            currentType = OperaType.CLIP;
                            activity.startActivityForResult(IntentUtils.getImagePick(), requestCode);
                        }
                    }
                })
                .show();
    }

    public String getStringOnResult(int requestCode, Intent data) {
        switch (currentType) {
            case TAKE:
                currentType = OperaType.CROP;
                activity.startActivityForResult(IntentUtils.getImageCrop(currentPath,width,height), requestCode);
                break;
            case CLIP:
                currentType = OperaType.CROP;
                activity.startActivityForResult(IntentUtils.getImageCrop(data.getData(), currentPath,width,height), requestCode);
                break;
            case CROP:
                return currentPath;
        }
        return null;
    }

    public boolean isMyTask(int requestCode) {
        return currentCode == requestCode;
    }
}
