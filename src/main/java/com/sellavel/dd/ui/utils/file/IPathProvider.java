/*
 * Interface that resolves the app's storage directories and file paths for audio, images,
 * temporary images, PPT uploads and cache, under a fixed root path constant.
 */
package com.sellavel.dd.ui.utils.file;

public interface IPathProvider
{
  public static final String rootPath = "/sdcard/guinuo.panshan";

  String getAudioFilePath(String fileName);

  String getAudioPath();

  String[] getCacheList();

  String getCacheRoot();

  String getImageCachePath();

  String getImagePath();

  String getImageTempFilePath(String fileName);

  String getImageTempPath();

  String getPPTUploadFilePath(String fileName);

  String getPPTUploadPath();

  String getRootPath();
}
