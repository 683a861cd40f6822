/*
 * Interface that reports whether a view can be pulled down or up right now.
 */
package com.sellavel.dd.ui.views;

public interface Pullable
{
  boolean canPullDown();

  boolean canPullUp();
}
