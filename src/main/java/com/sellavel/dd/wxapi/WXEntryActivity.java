/*
 * An Activity subclass with no behaviour of its own.
 */
package com.sellavel.dd.wxapi;

import android.app.Activity;

public class WXEntryActivity  extends Activity{
}
