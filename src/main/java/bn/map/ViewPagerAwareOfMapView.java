/*
 * ViewPager that lets an embedded osmdroid MapView keep horizontal drags, so panning the map does
 * not flip pages; only drags that start in the outer 5% on either side can turn the page.
 */
package bn.map;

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
        if (v instanceof MapView) {
            // Let the map handle the drag unless it starts near the left or right edge
            boolean isEdge = x * 100 < getWidth() * 5;
            boolean isRightEdge = x * 100 > getWidth() * 95;
            boolean ignore = !isEdge && !isRightEdge;
            // Returning true tells the pager the child can scroll, so the pager leaves the swipe
            // alone; for example, with a width of 1000, x 500 lands here while x 30 falls through
            // to super.
            if (ignore) {
                return true;
            }
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
