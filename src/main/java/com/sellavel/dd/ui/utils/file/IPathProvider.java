package com.sellavel.dd.ui.utils.file;

/**
 * Supplies directory and file paths for cache, image, audio and PPT upload storage.
 */
public abstract interface IPathProvider
{
  /**
   * Hard-coded absolute root, shared as a constant by every implementation.
   */
  public static final String rootPath = "/sdcard/guinuo.panshan";

  public abstract String getAudioFilePath(String paramString);

  public abstract String getAudioPath();

  public abstract String[] getCacheList();

  public abstract String getCacheRoot();

  public abstract String getImageCachePath();

  public abstract String getImagePath();

  public abstract String getImageTempFilePath(String paramString);

  public abstract String getImageTempPath();

  public abstract String getPPTUploadFilePath(String paramString);

  public abstract String getPPTUploadPath();

  public abstract String getRootPath();
}
