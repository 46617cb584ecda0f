/*
 * Stand-in for com.yarolegovich:discrete-scrollview, which no registry serves: what
 * DiscreteScrollView.setItemTransformer takes; it restyles an item from its distance to the centre.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * @param position the item's centre offset from the list's centre, in item widths (0 = centred,
     *                 negative = left of the centre)
     */
    void transformItem(View item, float position);
}
