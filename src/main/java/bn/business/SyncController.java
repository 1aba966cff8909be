/*
 * Runs a server sync from a menu item or from a direct syncData call, and routes its outcome to
 * the UI and the optional listeners. The setters return this so configuration can be chained, and
 * setMenuItem also attaches the click handler and calls refreshStatus. syncData shows a wait
 * dialog, then starts the shared Synchronization job. On success it stops the swipe spinner, hides
 * the dialog and notifies the listener and then the finish callback. On error it handles logout,
 * conflict, update and expiry cases, then offers a retry snackbar. Free mode skips the sync.
 */
package bn.business;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bn.constants.Errors;
import bn.constants.HttpStatusCode;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.dialogs.AccountExpiredDialog;
import bn.dialogs.SyncFailedDialog;
import bn.dialogs.UpdateDialogNotification;
import bn.dialogs.WaitDialog;
import bn.helpers.BaseFunctions;
import bn.helpers.Json;
import bn.interfaces.IDialogClosed;
import bn.interfaces.IFinishedListener;
import bn.interfaces.ISuccessOrErrorListener;
import bn.interfaces.ISyncFailedDialogListener;
import bn.model.ApiError;
import bn.model.ws.MP_ReturnSyncData;
import bn.model.ws.StartupNotification;
import bn.storage.StorageHelper;

import com.google.android.material.snackbar.Snackbar;

public class SyncController {
    private MenuItem syncMenu;
    private Activity activity;
    /**
     * Optional. Its refresh spinner is stopped only on success, and only when this is set.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Anchor view for the failure snackbar. The error path passes it to Snackbar.make without a
     * null check.
     */
    private CoordinatorLayout coordinatorLayout;
    /**
     * Optional receiver of the raw sync result or ApiError. It is called before the per-call
     * finish listener.
     */
    private ISuccessOrErrorListener<MP_ReturnSyncData, ApiError> iSuccessOrErrorListener;

    public SyncController(Activity activity) {
        this.activity = activity;
    }
    /**
     * The menu item is dereferenced at once, so it must be non-null. The click handler returns
     * true in every case, which consumes the click even in free mode, where nothing else happens.
     */
    public SyncController setMenuItem(MenuItem menuItem) {
        this.syncMenu = menuItem;
        this.syncMenu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // No synchronization in free mode
                if(!StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
                    syncData(null);
                }
                return true;
            }
        });

        refreshStatus();
        return this;
    }
    public SyncController setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        return this;
    }
    public SyncController setCoordinatorLayout(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
        return this;
    }
    public SyncController setListener(ISuccessOrErrorListener<MP_ReturnSyncData, ApiError> iSuccessOrErrorListener) {
        this.iSuccessOrErrorListener = iSuccessOrErrorListener;
        return this;
    }

    /**
     * In free mode the finish listener is still called, so callers that chain work on it continue
     * without a sync.
     */
    public void syncData(IFinishedListener finishListener) {
        if(StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            if(finishListener != null) finishListener.OnFinished();
            return;
        }
        // The wait dialog shown here is hidden on success and on every error branch that
        // completes.
        WaitDialog.ShowWaitDialog(activity, Lng.INSTANCE.localize("Synchronizing with server.."));
        Synchronization.INSTANCE.startSyncJob(activity, new ISuccessOrErrorListener<MP_ReturnSyncData, ApiError>() {
            @Override
            public void OnSuccess(MP_ReturnSyncData mpReturnSyncData) {
                refreshStatus();
                if(swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                WaitDialog.HideWaitDialog();
                if(iSuccessOrErrorListener != null) {
                    iSuccessOrErrorListener.OnSuccess(mpReturnSyncData);
                }
                if(finishListener != null) finishListener.OnFinished();
            }

            @Override
            public void OnError(final ApiError apiError) {
                // Once the activity is finishing, nothing further runs, including the listeners
                // and the finish callback.
                if(activity.isFinishing()) return;

                // Unauthorized ends the flow after logout. Neither listener is called and no
                // snackbar is shown.
                if(apiError != null && apiError.getCode() == HttpStatusCode.Unauthorized) {
                    WaitDialog.HideWaitDialog();
                    BaseFunctions.Logout(activity);
                    return;
                }

                if(apiError != null && apiError.getCode() == HttpStatusCode.Conflict) {
                    // On a conflict the error message body is parsed as JSON. Only the
                    // unknown-error type opens the dialog that can wipe local data.
                    bn.model.Error errorModel = Json.DeserializeJson(apiError.getMessage(), bn.model.Error.class);
                    if(errorModel.error_type.equals(Errors.SyncErrorUnknownError)) {
                        SyncFailedDialog dialog = new SyncFailedDialog(activity, apiError);
                        dialog.show(new ISyncFailedDialogListener() {
                            @Override
                            public void OnDeleteAndSyncAgain() {
                                // Local data is deleted first, and then a fresh sync starts with
                                // no finish listener.
                                DbBarcoderyHandler.Companion.deleteDatabaseData();
                                syncData(null);
                            }

                            @Override
                            public void OnCancel() {

                            }

                            @Override
                            public void OnSendEmailLog() {

                            }
                        });
                    }
                }


                // Error types are compared case-insensitively. The message body then carries the
                // notification header, text, link and maintenance flag.
                if(apiError != null && apiError.getErrorType() != null && apiError.getErrorType().toLowerCase().equals(Errors.IncorrectVersionOfAndroid.toLowerCase())) {
                    final StartupNotification notification = Json.DeserializeJson(apiError.getMessage(), StartupNotification.class);

                    final UpdateDialogNotification dialog = new UpdateDialogNotification(activity);
                    dialog.SetTexts(notification.header, notification.text);
                    dialog.Show(new IDialogClosed() {
                        @Override
                        public void OnSuccessfulFinish() {
                            dialog.dismiss();
                            // In maintenance mode the activity only closes. Otherwise the
                            // notification link is opened before the activity finishes.
                            if(notification.is_maintenance) {
                                activity.finish();
                                return;
                            }
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notification.open_link)));
                            activity.finish();
                        }

                        @Override
                        public void OnUnsuccessfulFinish() {
                            dialog.dismiss();
                            if(notification.is_maintenance) {
                                activity.finish();
                                return;
                            }
                            BaseFunctions.OpenBrowser(activity, notification.open_link);
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notification.open_link)));
                            activity.finish();
                        }
                    });
                }

                if(apiError != null && apiError.getErrorType() != null && apiError.getErrorType().toLowerCase().equals(Errors.AccountExpiredError.toLowerCase())) {
                    new AccountExpiredDialog(activity).ShowOverLimitDialog();
                }





                // This runs for every error that gets past the early returns, even after one of
                // the dialogs above has opened. RETRY restarts the sync without a finish listener.
                Snackbar.make(coordinatorLayout, Lng.INSTANCE.localize("Sync failed"), Snackbar.LENGTH_LONG)
                        .setAction(Lng.INSTANCE.localize("RETRY"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        syncData(null);
                    }
                }).show();
                WaitDialog.HideWaitDialog();
                if(iSuccessOrErrorListener != null) {
                    iSuccessOrErrorListener.OnError(apiError);
                }
                if(finishListener != null) finishListener.OnFinished();
            }
        });
    }

    /**
     * Empty. It is called when the menu item is set and after each successful sync.
     */
    public void refreshStatus() {
    }
}
