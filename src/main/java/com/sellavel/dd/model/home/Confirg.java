/*
 * Every value is computed once, when the class first loads, from the external storage directory;
 * nothing here creates the directory.
 */
package com.sellavel.dd.model.home;

import android.os.Environment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 图片压缩的目录和文件命名
 */
public class Confirg {
    public static String FilesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DD/Compress/";
    public static File compressFile = new File(FilesPath);
    /**
     * Gives 17 digits down to milliseconds; SimpleDateFormat keeps internal state, so this shared
     * instance needs one thread at a time.
     */
    public static DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
}
