/*
 * Interface for creating, deleting and checking files by path; createFile, deleteFile and isExists
 * each have a variant that takes an extra boolean flag.
 */
package com.sellavel.dd.ui.utils.file;

import java.io.File;

public interface IPathManager
{
  File createFile(String path);

  File createFile(String path, boolean flag);

  void createFiles(String... paths);

  boolean deleteFile(String path);

  boolean deleteFile(String path, boolean flag);

  boolean isExists(String path);

  boolean isExists(String path, boolean flag);
}
