/*
 * Page-load hooks for start, finish and progress, each empty, so subclasses override only those
 * needed.
 */
package ml.gsy.com.library.widget.webview;

public class WebViewLoadStatus {

    public void pageOnStart() {
    }

    public void pageOnFinish() {
    }

    public void pageOnLoadProgress(int newProgress) {
    }
}
