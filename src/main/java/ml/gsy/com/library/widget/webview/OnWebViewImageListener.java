/*
 * Declares one callback, onImageClick, which receives an image URL string.
 */
package ml.gsy.com.library.widget.webview;

/**
 * WebView中图片点击的监听
 */
public interface OnWebViewImageListener {
    void onImageClick(String url);
}
