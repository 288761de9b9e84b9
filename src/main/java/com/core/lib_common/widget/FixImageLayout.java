/*
 * Lays out a grid of network images, at most nine, in rows of three. setImages clears the current
 * children and calls init. init picks how many urls to show and one cell size W by H from the
 * screen width, then inflates an item_child view for each url and starts a Glide load into it.
 * onLayout places each visible child from its index: the column is the index mod 3, and a new row
 * starts at every third child. The margin from setMargin is added between columns and between
 * rows, so it must be set before the next layout pass.
 */
package com.core.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.core.lib_common.R;
import com.core.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class FixImageLayout extends ViewGroup {

    /**
     * These are the urls actually shown after init trims the input. The list is replaced on every
     * setImages call.
     */
    private ArrayList<String> lists = new ArrayList<>();
    /**
     * W and H are the cell width and height in px, shared by every child. init recomputes them on
     * each call.
     */
    private int W = 0;
    private int H = 0;
    private boolean isSingle = false;
    private Context context;
    private int margin;

    public FixImageLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FixImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FixImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImages(List<String> list) {
        // Old children are removed first because init only adds views; without this, repeated
        // calls would stack images.
        removeAllViews();
        init(list);
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        int childCount = getChildCount();
        int childViewW = 0;
        int childViewH = 0;
        int marginW = 0;
        int marginH = 0;
        int column = 0;
        int line = 0;

        int x = 0;
        int y = 0;
        for (int j = 0; j < childCount; j++) {
            View view = getChildAt(j);
            if (view.getVisibility() != View.GONE) {
                // The cast relies on init giving each child MarginLayoutParams. lp.width and
                // lp.height are the fixed W and H, not the measured size.
                MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                View child = getChildAt(j);
                if (child != null) {
                    childViewW = lp.width;
                    childViewH = lp.height;
                    column = j % 3;
                    if (column % 3 == 0) {
                        line++;
                    }
                    // The first column gets no gap. Later columns multiply the gap by their column
                    // number so the gaps add up between cells.
                    marginW = (childCount == 1 || column == 0) ? 0 : margin;
                    marginH = line != 1 ? margin : 0;

                    x = column * childViewW + marginW * column;
                    y = (line - 1) * childViewH + marginH * (line - 1);

                    child.layout(x, y, x + childViewW, y + childViewH);
                }

            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the size from the specs first. The branch below replaces it only
        // when heightMeasureSpec is 0, which is UNSPECIFIED mode with size 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (heightMeasureSpec == 0) {
            int childHeight = 0;
            int line = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                Log.e("childView","="+childView.getMeasuredHeight());
                // childHeight ends as the last child's measured height. line counts rows the same
                // way onLayout does, so height = rows * childHeight + (rows - 1) * margin. For
                // example, five children 80px high with margin 10 give 2 rows and 160 + 10 = 170.
                childHeight = childView.getMeasuredHeight();
                if ((i % 3) % 3 == 0) {
                    line++;
                }
            }
            int m = line != 1 ? line - 1 : 0;
            setMeasuredDimension(widthMeasureSpec,
                    childHeight * line + margin * m);
        }
    }

    private void init(List<String> list) {
        ArrayList<String> data = new ArrayList<>();
        // The default cell is a third of the screen width after subtracting 55dp, with a height of
        // 0.8 times the width. A 1080px screen at density 3 gives (1080 - 165) / 3 = 305 by 244.
        W = (UIUtils.getScreenW() - UIUtils.dip2px(55)) / 3;
        H = (int) (W * 0.8f);
        // An empty list leaves data empty, so no children are added.
        if (list.size() == 0) {

        } else if (list.size() < 3) {
            // One or two urls show only the first, as one wide image: screen width minus 30dp, at
            // 4:3. For example, 1080px at density 3 gives 990 by 742.
            W = UIUtils.getScreenW() - UIUtils.dip2px(30);
            H = (int) (W * 3f / 4f);
            data.add(list.get(0));
            isSingle = true;
        } else if (list.size() > 3 && list.size() < 6) {
            data.addAll(list.subList(0, 3));
            isSingle = false;
        } else if (list.size() > 6 && list.size() < 9) {
            data.addAll(list.subList(0, 6));
            isSingle = false;
        } else if (list.size() > 9) {
            data.addAll(list.subList(0, 9));
            isSingle = false;
        } else {
            data.addAll(list);
            isSingle = false;
        }
        lists = data;
        for (int i = 0; i < lists.size(); i++) {
            // The child is inflated with a null parent, so the MarginLayoutParams set below are
            // its only layout params; onLayout casts to that type.
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_child, null);
            ImageView iv_image = childView.findViewById(R.id.iv_img);
            MarginLayoutParams params = new MarginLayoutParams(W, H);
            iv_image.setAdjustViewBounds(true);
            childView.setLayoutParams(params);
            addView(childView);

            // Each image is center-cropped, rounded by 6px and decoded at the cell size W by H.
            Glide.with(getContext()).load(lists.get(i)).apply(new RequestOptions()
                    .transforms(new CenterCrop(),new RoundedCorners(6))).override(W,H).into(iv_image);
        }
    }
}
