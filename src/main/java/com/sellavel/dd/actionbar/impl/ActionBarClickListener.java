/*
 * Callback contract for an action bar's two buttons, one method per side.
 */
package com.sellavel.dd.actionbar.impl;

/**
 * 事件点击监听器
 *
 */

public interface ActionBarClickListener {
	void onLeftClick();

	void onRightClick();
}
