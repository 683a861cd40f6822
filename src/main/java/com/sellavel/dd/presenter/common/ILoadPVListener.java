/*
 * Receives a presenter's parsed result or error, with optional request codes.
 */
package com.sellavel.dd.presenter.common;

public interface ILoadPVListener {
	void onLoadComplete(Object o, int...what);
}
