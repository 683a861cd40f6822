/*
 * Interface for measuring the size of files by path and formatting sizes as text.
 */
package com.sellavel.dd.ui.utils.file;

import java.text.DecimalFormat;

public interface IFileSizeProvider
{
  String getCacheSize(Long... sizes);

  long getSize(String path);

  String getSizeByFormat(String path, DecimalFormat format);

  String getSizeStr(String path);
}
