/*
 * Callback for an asynchronous bitmap load that fills an image slot in a
 * RequestGroupItemsListViewAdapter row. On success it sets the bitmap, hides the loading progress
 * bar and shows the image; the finish and failure callbacks are empty, so after a failed load the
 * holder's views keep whatever visibility they had.
 */
package bn.adapters;

import android.graphics.Bitmap;
import android.view.View;

import bn.interfaces.IGeneralResponseResultListener;
import bn.webservice.WebServiceResponse;

class ImageLoadListener implements IGeneralResponseResultListener<Bitmap> {
    final RequestGroupItemsListViewAdapter adapter;
    final RequestGroupItemsListViewAdapter.ViewHolder viewHolder;

    ImageLoadListener(RequestGroupItemsListViewAdapter pAdapter, RequestGroupItemsListViewAdapter.ViewHolder pViewHolder) {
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
