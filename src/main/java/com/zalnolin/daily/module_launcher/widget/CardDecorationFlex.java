/*
 * Spaces out RecyclerView items laid out by a Flexbox layout manager by giving each item a right
 * inset, with the margin given in dp.
 */
package com.zalnolin.daily.module_launcher.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.UIUtils;
import com.google.android.flexbox.FlexboxLayoutManager;

public class CardDecorationFlex extends RecyclerView.ItemDecoration {

    private int margin;

    public CardDecorationFlex(int margin) {
        this.margin = UIUtils.dip2px(margin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final FlexboxLayoutManager.LayoutParams lp = (FlexboxLayoutManager.LayoutParams) view.getLayoutParams();
        int pos = parent.getChildAdapterPosition(view);//position of child view
        // Only the right side gets an inset, half the margin in pixels; 10dp at density 2 becomes
        // 20px, giving a 10px right gap.
        outRect.set(0, 0, margin / 2, 0);
    }
}
