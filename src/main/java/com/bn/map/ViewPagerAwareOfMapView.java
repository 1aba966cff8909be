/*
 * A ViewPager that lets an osmdroid MapView child keep horizontal drags that start in the middle
 * of the pager, so the map pans instead of the page changing. Drags that start in the outer 5% on
 * either side fall through to the normal ViewPager check, where a swipe can still change pages.
 */
package com.bn.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.osmdroid.views.MapView;

public class ViewPagerAwareOfMapView extends ViewPager {
    public ViewPagerAwareOfMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return super.canScrollHorizontally(direction);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Let the map handle the drag unless it starts near the left or right edge
        if(v instanceof MapView){
            // Integer form of the 5% and 95% width tests; with a width of 1000, x = 30 passes the
            // lower test (3000 < 5000), while x = 500 passes neither, so true is returned and the
            // pager does not take the drag.
            boolean lowerRange = x*100<getWidth()*5;
            boolean higherRange = x*100>getWidth()*95;
            boolean intercept = !(lowerRange || higherRange);
            if(intercept){
                return true;
            }
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

}
