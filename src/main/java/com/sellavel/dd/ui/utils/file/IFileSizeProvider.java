package com.sellavel.dd.ui.utils.file;

import java.text.DecimalFormat;

/**
 * Reports file and cache sizes, either as raw long values or as formatted strings.
 */
public abstract interface IFileSizeProvider
{
  public abstract String getCacheSize(Long... paramVarArgs);

  public abstract long getSize(String paramString);

  public abstract String getSizeByFormat(String paramString, DecimalFormat paramDecimalFormat);

  public abstract String getSizeStr(String paramString);
}
