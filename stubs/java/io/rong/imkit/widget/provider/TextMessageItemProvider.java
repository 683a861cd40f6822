// Plain stand-in for RongCloud IMKit's TextMessageItemProvider (a UI kit, not rebuilt): the
// stand-in has no conversation screen, so a provider draws nothing.
package io.rong.imkit.widget.provider;

public class TextMessageItemProvider {
}
