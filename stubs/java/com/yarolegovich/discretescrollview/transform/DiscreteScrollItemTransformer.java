// A small replacement of DiscreteScrollView's DiscreteScrollItemTransformer, written from the app's calls:
// position is the item's distance from the centre in item sizes (0 centred, -1 or 1 one item away).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
