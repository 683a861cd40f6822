// A small replacement of DiscreteScrollView's Orientation, written from the app's calls.
package com.yarolegovich.discretescrollview;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
