/*
 * Tab strip that, after each measure pass, adds up the measured widths of its tab views and
 * switches between fixed and scrollable mode depending on whether they fit its own width.
 */
package com.tortetor.lfctvgoapp.widgets;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AutoResizeTabLayout extends TabLayout {
    public AutoResizeTabLayout(Context context) {
        super(context);
    }

    public AutoResizeTabLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public AutoResizeTabLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    // Uses fixed tabs when all tabs fit the width, scrollable tabs otherwise
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getTabCount() == 0) {
            return;
        }
        try {
            // The first child is the internal strip that holds one view per tab.
            ViewGroup viewGroup = (ViewGroup) getChildAt(0);
            int totalWidth = 0;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                totalWidth += viewGroup.getChildAt(index).getMeasuredWidth();
            }
            // 0 is TabLayout.MODE_SCROLLABLE and 1 is MODE_FIXED; for example, tabs totalling 900
            // px in a 1080 px layout become fixed, while 1200 px stay scrollable.
            int tabMode = 0;
            if (totalWidth <= getMeasuredWidth()) {
                tabMode = 1;
            }
            setTabMode(tabMode);
        } catch (Exception e) {
            new StringBuilder().append(e.getMessage());
        }
    }
}
