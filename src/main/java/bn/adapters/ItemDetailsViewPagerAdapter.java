/*
 * Supplies the item details pager's tabs: details, locations and, only when the current user has
 * inout view permission, in/out entries. getItem builds a new fragment per position, and
 * getPageTitle returns the matching string resource.
 */
package bn.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import bn.custom_controls.CustomFragment;
import bn.fragments.InOutEntriesFragment;
import bn.fragments.ItemDetailsFragment;
import bn.fragments.ItemLocationsFragment;
import bn.model.db_models.User;

import com.belnovia.marduk.R;

public class ItemDetailsViewPagerAdapter extends FragmentPagerAdapter
{
    private CustomFragment currentFragment;
    private ViewPager viewPager;
    private Context context;

    public ItemDetailsViewPagerAdapter(Context context, FragmentManager fm, ViewPager viewPager)
    {
        super(fm);
        this.context = context;
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions outside 0 to 2 return null.
        CustomFragment fragment = null;
        switch (position)
        {
            case 0: fragment = new ItemDetailsFragment(); break;
            case 1: fragment = new ItemLocationsFragment(); break;
            case 2: fragment = new InOutEntriesFragment(); break;
        }

        return fragment;
    }

    @Override
    public int getCount()
    {
        // With the permission off the count is 2, so position 2 is never requested and the entries
        // tab is hidden.
        return User.getUser().perm_inout_view ? 3 : 2;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        String name;

        switch (position)
        {
            case 0: name = context.getString(R.string.adapter_item_details__details__tab); break;
            case 1: name = context.getString(R.string.adapter_item_details__locations__tab); break;
            case 2: name = context.getString(R.string.adapter_item_details__inout_entries__tab); break;
            // Any other position falls back to its number as text.
            default: name = String.valueOf(position);
        }

        return name;
    }
}
