package com.sellavel.dd.ui.views;

/**
 * Lets a container ask whether this view can currently be pulled down or up.
 */
public abstract interface Pullable
{
  public abstract boolean canPullDown();

  public abstract boolean canPullUp();
}
