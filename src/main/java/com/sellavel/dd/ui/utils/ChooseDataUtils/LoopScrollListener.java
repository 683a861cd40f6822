/*
 * Callback interface that receives the index of the item being selected.
 */
package com.sellavel.dd.ui.utils.ChooseDataUtils;

public interface LoopScrollListener {
	void onItemSelect(int item);
}
