package com.sellavel.dd.ui.utils.file;

import java.io.File;

/**
 * Creates, deletes and checks files by path. The boolean overloads take an extra flag whose
 * meaning is defined by implementations.
 */
public abstract interface IPathManager
{
  public abstract File createFile(String paramString);

  public abstract File createFile(String paramString, boolean paramBoolean);

  public abstract void createFiles(String... paramArrayOfString);

  public abstract boolean deleteFile(String paramString);

  public abstract boolean deleteFile(String paramString, boolean paramBoolean);

  public abstract boolean isExists(String paramString);

  public abstract boolean isExists(String paramString, boolean paramBoolean);
}
