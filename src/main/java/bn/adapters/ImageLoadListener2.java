/*
 * Bitmap-load callback that fills the given RequestGroupItemsListViewAdapter holder: a successful
 * load swaps the progress bar for the image view showing the bitmap. Finish and failure do
 * nothing, leaving the holder's progress bar and image view as they were before the load ended.
 */
package bn.adapters;

import android.graphics.Bitmap;
import android.view.View;

import bn.interfaces.IGeneralResponseResultListener;
import bn.webservice.WebServiceResponse;

class ImageLoadListener2 implements IGeneralResponseResultListener<Bitmap> {
    final RequestGroupItemsListViewAdapter adapter;
    final RequestGroupItemsListViewAdapter.ViewHolder viewHolder;

    ImageLoadListener2(RequestGroupItemsListViewAdapter pAdapter, RequestGroupItemsListViewAdapter.ViewHolder pViewHolder) {
        adapter = pAdapter;
        viewHolder = pViewHolder;
    }

    @Override
    public void OnFinish() {

    }

    @Override
    public void OnSuccessfulFinish(Bitmap image) {
        viewHolder.ImageView.setImageBitmap(image);
        viewHolder.ImageProgressBar.setVisibility(View.GONE);
        viewHolder.ImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnUnsuccessfulFinish(WebServiceResponse errorMessage) {

    }
}
