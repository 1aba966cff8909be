/*
 * Shows the details of the item held in GlobalVariables.SelectedItem as swipeable tabs, each with
 * its own floating button bar. ItemsActivity.OpenItem sets that item before starting this screen.
 * onCreate finds the views, sets the tab colours and a page-change listener, builds the pager
 * adapter and binds the tabs to it. It then titles the toolbar from the item's first identity
 * value and shows the first tab's bar. Each later page change calls SetFabButtonsVisibility, so at
 * most one bar is visible at a time.
 */
package bn.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import bn.adapters.ItemDetailsViewPagerAdapter;
import bn.custom_controls.CustomFragment;
import bn.custom_controls.SlidingTabLayout;
import bn.helpers.GlobalVariables;

import com.belnovia.marduk.R;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailsActivity extends FragmentActivity {

	public ItemDetailsActivity()
	{
		// The static Instance points to the most recently constructed activity; it is assigned
		// here, before onCreate runs.
		Instance = this;
	}
	private String LogTag = "MainViewPagerActivity";
	public static ItemDetailsActivity Instance;

	private SlidingTabLayout slidingTabs;
	private LinearLayout TAB_ITEM_DETAIL_FloatingBarLinearLayout;
	private LinearLayout TAB_IN_OUT_ENTRIES_FloatingBarLinearLayout;
	private LinearLayout TAB_LOCATION_FloatingBarLinearLayout;
	private ViewPager viewPager;
	private ItemDetailsViewPagerAdapter viewPagerAdapter;
	protected Toolbar toolbar;
	private View blackOverlay;
	private ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This is called after super.onCreate, so the slide-up animations apply to this screen's
		// entry.
		overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_item_details);

		// The view fields must be bound first, because the handler, pager and title steps below
		// all dereference them.
		InitializeViewVariables();

		AddEventHandlers();

		InitializeViewPager();

		SetToolbarTitle();

		// onPageSelected does not fire for the page shown at start, so the first tab's bar is set
		// here by hand.
		SetFabButtonsVisibility(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		Log.d(LogTag, "requestCode = " + requestCode);
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onStop() {
		super.onStop();

	}

	public void SetCurrentViewPage(int index)
	{
		if (viewPager != null) {
			viewPager.setCurrentItem(index);
		}
	}

	public void SetActionBarTitle(String title)
	{
		// This dereferences toolbar, so it only works after onCreate has bound the views.
		toolbar.setTitle(title);
	}

	public void SetActionBarSubTitle(String subtitle)
	{

	}

	private void InitializeViewPager() {
		// Get the ViewPager and set its PagerAdapter so that it can display items
		viewPagerAdapter = new ItemDetailsViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), viewPager);
		// Keep all tabs in memory
		viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount() - 1);
		// The offscreen limit above is taken from the adapter's page count. For example, three
		// pages give a limit of 2.
		viewPager.setAdapter(viewPagerAdapter);
		viewPager.setCurrentItem(0);
		//Bind the tabs to the ViewPager
		slidingTabs.setViewPager(viewPager);
	}

	private void SetToolbarTitle()
	{
		// finish() does not stop this method, so the null check below is still needed to avoid a
		// NullPointerException. With no item, the list stays empty and no title is set.
		if (GlobalVariables.SelectedItem == null)
		{
			finish();
		}
		List<String> indentityValues = new ArrayList<String>();
		if (GlobalVariables.SelectedItem != null) {
			indentityValues = GlobalVariables.SelectedItem.getIdentityValues();
		}
		// Only the first identity value becomes the title. For example, values ["A-12", "Shelf 3"]
		// give the title "A-12", and an empty list leaves the title unchanged.
		if (indentityValues.size() > 0 && indentityValues.get(0) != null)
		{
			toolbar.setTitle(indentityValues.get(0).toString());
		}
		toolbar.setTitleTextColor(this.getResources().getColor(R.color.white));
	}

	private CustomFragment GetCurrentFragment()
	{
		// The cast assumes every page the adapter returns is a CustomFragment.
		CustomFragment fragment = (CustomFragment) viewPagerAdapter.getItem(viewPager.getCurrentItem());
		return fragment;
	}

	private void InitializeViewVariables() {

		viewPager = (ViewPager) findViewById(R.id.ViewPager);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		blackOverlay = findViewById(R.id.BlackOverlay);
		progressBar = (ProgressBar) findViewById(R.id.ProgressBar);
		slidingTabs = (SlidingTabLayout) findViewById(R.id.SlidingTabs);
		TAB_ITEM_DETAIL_FloatingBarLinearLayout = (LinearLayout) findViewById(R.id.TAB_ITEM_DETAIL_FloatingBarLinearLayout);
		TAB_IN_OUT_ENTRIES_FloatingBarLinearLayout = (LinearLayout) findViewById(R.id.TAB_IN_OUT_ENTRIES_FloatingBarLinearLayout);
		TAB_LOCATION_FloatingBarLinearLayout = (LinearLayout) findViewById(R.id.TAB_LOCATION_FloatingBarLinearLayout);

	}

	private void AddEventHandlers()
	{
		slidingTabs.setSelectedIndicatorColors();
		slidingTabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				return ItemDetailsActivity.this.getResources().getColor(R.color.flat_blue_2);
			}
		});

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				SetFabButtonsVisibility(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void SetFabButtonsVisibility(int position) {
		// All three bars are hidden first, so switching tabs never leaves the previous tab's bar
		// visible.
		TAB_ITEM_DETAIL_FloatingBarLinearLayout.setVisibility(View.GONE);
		TAB_IN_OUT_ENTRIES_FloatingBarLinearLayout.setVisibility(View.GONE);
		TAB_LOCATION_FloatingBarLinearLayout.setVisibility(View.GONE);

		if (position == 0) {
			TAB_ITEM_DETAIL_FloatingBarLinearLayout.setVisibility(View.VISIBLE);
		}
		// Position 1 maps to the location bar and position 2 to the in/out entries bar, which is
		// not the order the fields are declared in. Positions outside 0–2 leave every bar hidden.
		if (position == 1) {
			TAB_LOCATION_FloatingBarLinearLayout.setVisibility(View.VISIBLE);
		}
		if (position == 2)
		{
			TAB_IN_OUT_ENTRIES_FloatingBarLinearLayout.setVisibility(View.VISIBLE);
		}

	}

	private void ShowProgressBar()
	{
		// Posting to the UI thread lets a background thread call this without touching views off
		// the main thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				blackOverlay.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
			}
		});
	}

	private void HideProgressBar()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				blackOverlay.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
			}
		});
	}

	private Activity GetActivityContext() {
		return this;
	}


}
