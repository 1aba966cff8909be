/*
 * Runs the startup check for server notices: as soon as its view is created it requests the
 * startup notifications and hides its spinner only once a final answer arrives. A failed request
 * either logs the user out on 401, retries from scratch when HttpsSetter.processError allows it,
 * or posts StartupShowTryAgainEvent. An empty result posts an EventBus event that leads to the
 * main menu or straight into the app, depending on the stored credentials. A non-empty result
 * shows the first notice in UpdateDialogNotification. Closing that dialog finishes the activity;
 * for non-maintenance notices the notice link is opened first.
 */
package bn.activities.startup.fragments;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import bn.business.HttpsSetter;
import bn.constants.HttpStatusCode;
import bn.dialogs.UpdateDialogNotification;
import bn.eventbus.StartupShowMainMenuEvent;
import bn.eventbus.StartupShowTryAgainEvent;
import bn.eventbus.StartupStartAppEvent;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IGetItemsEventListener;
import bn.model.ws.StartupNotification;
import bn.webservice.old.WebServiceResponse;
import bn.webservice.old.WebService_OLD;

import com.belnovia.marduk.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StartupCheckNotificationFragment extends Fragment {
    private ViewGroup mainView;
    private ProgressBar progressBar;
    private String LogTag = getClass().getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        mainView = (ViewGroup) inflater.inflate(R.layout.fragment_startup_check_notification, null);

        initializeViewVariables();

        addEventHandlers();
        setProgressBarColor();

        // The request starts as soon as the view exists, so the progress bar must already be found
        // and tinted.
        getNotification();

        return mainView;
    }

    private void initializeViewVariables(){
        progressBar = mainView.findViewById(R.id.progressBar);
    }

    // api call
    private void getNotification() {
        WebService_OLD.INSTANCE.getStartupNotifications().GetNotifications(new IGetItemsEventListener<StartupNotification>() {
            @Override
            public void OnUnsuccessfulFinish(WebServiceResponse response) {
                // The response body, when present, is logged before the failure is handled.
                if(response != null && response.ResponseString != null) {
                    Log.e(LogTag, response.ResponseString);
                }

                // An unauthorised answer ends the session instead of retrying or offering to try
                // again.
                if(response!=null && response.StatusCode== HttpStatusCode.Unauthorized)
                {
                    BaseFunctions.Logout(getActivity());
                }
                else if(HttpsSetter.processError(response)) {
                    // When processError returns true, the whole request is issued again and the
                    // spinner stays visible.
                    getNotification();
                }
                else
                {
                    // Otherwise the host is told to offer a retry through the event bus.
                    showHideProgressBar(false);
                    EventBus.getDefault().post(new StartupShowTryAgainEvent());
                }
            }

            @Override
            public void OnSuccessfulFinish(List<StartupNotification> items) {
                showHideProgressBar(false);
                if(items.size()==0)
                {
                    // No notices: a null or empty AccessToken, or an AccountId of zero or less,
                    // sends the user to the main menu. For example, a token with AccountId 0 still
                    // goes to the main menu; a token with AccountId 12 starts the app.
                    if(GlobalVariables.AppCredentials.AccessToken == null || GlobalVariables.AppCredentials.AccessToken.length() == 0 || GlobalVariables.AppCredentials.AccountId<=0)
                    {
                        EventBus.getDefault().post(new StartupShowMainMenuEvent());
                    }
                    else
                    {
                        EventBus.getDefault().post(new StartupStartAppEvent());
                    }
                }
                else
                {
                    // Only the first notice is shown; any further items in the list are not used.
                    UpdateDialogNotification updateDialogNotification = new UpdateDialogNotification(getActivity());
                    updateDialogNotification.SetTexts(items.get(0).header, items.get(0).text);
                    updateDialogNotification.Show(new IDialogClosed() {
                        @Override
                        public void OnSuccessfulFinish() {
                            // A maintenance notice just closes the activity, so the app cannot be
                            // entered.
                            if(items.get(0).is_maintenance){
                                getActivity().finish();
                            }
                            else{
                                // For other notices the link is opened with an ACTION_VIEW intent
                                // and the startup activity is finished.
                                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(0).open_link)));
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void OnUnsuccessfulFinish() {
                            // Dismissing the dialog leads to the same outcome as confirming it: a
                            // maintenance notice closes the activity, and any other notice sends
                            // the user to its link.
                            if(items.get(0).is_maintenance){
                                getActivity().finish();
                            }
                            else{
                                BaseFunctions.OpenBrowser(getActivity(), items.get(0).open_link);

                                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(0).open_link)));
                                getActivity().finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFinish() {

            }
        });
    }

    private void showHideProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE: View.GONE);
    }

    private void setProgressBarColor() {
        Drawable mDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN with opaque white keeps the spinner's shape and alpha but replaces its colours
        // with white.
        mDrawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
    }

    private void addEventHandlers() {
    }
}
