/*
 * Keeps one process-wide registry of open dialogs under fixed integer keys, so a request for a key
 * that is already in use is ignored. Each show method first asks isBlocked and then builds the
 * dialog. It then attaches a dismiss listener that calls dismiss(key) to free the key, shows the
 * dialog and only then records it with putDialog. Several methods share a key: 902 serves the
 * simple alert, confirm and message dialogs, and 900 serves the progress fragment and the image
 * dialog, so only one of each group is open at a time. dismiss and dismissAll close whatever is
 * registered and drop the entries.
 */
package com.tellevan.chutdeal.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.base.FrameDialog;
import com.tellevan.chutdeal.model.ItemAurl;
import com.tellevan.chutdeal.model.main.ApInfo;
import com.tellevan.chutdeal.util.Logger;

public final class DialogManager {
    private static final String logTag = "d";
    /**
     * Companion hands out the same singleton as the static getInstance, for callers that reach it
     * through a Companion field.
     */
    public static final Companion Companion = new Companion();

    /**
     * Values are either a Dialog or a DialogFragment, with at most one entry per key. An entry
     * lives from its show call until dismiss or dismissAll removes it.
     */
    private SparseArray<Object> dialogs = new SparseArray<>();
    public static final class Companion{
        private Companion(){

        }
        public final DialogManager getInstance(){
            return DialogManager.getInstance();
        }
    }
    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static DialogManager instance = new DialogManager();

    public static DialogManager getInstance(){
        return instance;
    }
    // True when the activity is finishing or a dialog with this key is already registered.
    private boolean isBlocked(Context c,int key){
        if (c instanceof Activity && ((Activity) c).isFinishing()) return true;
        return dialogs.get(key, null) == null ? false : true;
    }
    /**
     * put replaces any earlier entry under the same key, so callers check isBlocked first to avoid
     * overwriting an open dialog.
     */
    private void putDialog(int key, Object dialog){
        dialogs.put(key , dialog);
    }
    /**
     * Closes each Dialog only while it is showing and each DialogFragment only while it is added,
     * then empties the whole registry in one step.
     */
    public final void dismissAll() {
        int size = dialogs.size();
        for (int i = 0; i < size; i++) {
            int key = dialogs.keyAt(i);
            Object obj = dialogs.get(key);
            if (obj instanceof Dialog) {
                Dialog dialog = (Dialog) obj;
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }else if(obj instanceof DialogFragment){
                DialogFragment fragment = (DialogFragment)obj;
                if(fragment.isAdded()){
                    fragment.dismiss();
                }
            }
        }
        dialogs.clear();
    }
    /**
     * Does nothing when the key is absent. Otherwise the entry is removed even if the dialog has
     * already closed, which is the path taken when a dismiss listener calls back here after the
     * user closes it.
     */
    public final void dismiss(int key){
        if(dialogs.get(key,null) != null){
            Object obj = dialogs.get(key);
            if(obj instanceof Dialog){
                Dialog dialog = (Dialog)obj;
                if(dialog.isShowing()){
                    dialog.dismiss();
                    Logger.debug(logTag, "dismissItem -> key : "+key );
                }
            }else if(obj instanceof DialogFragment){
                DialogFragment fragment = (DialogFragment)obj;
                if(fragment.isAdded()){
                    fragment.dismiss();
                }
            }
            dialogs.remove(key);
        }
    }

    /**
     * Uses key 915. The dialog receives the activity, the consent flag and the result listener,
     * and its own dismiss listener frees the entry.
     */
    public final void showCustomDialog(Activity context, boolean adAgree, FrameDialog.DialogResultListener listener){
        if(isBlocked(context, 915)){
            return;
        }
        Dialog dialog = new PushAgreeDialog(context, adAgree, listener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss(915);
            }
        });
        dialog.show();
        putDialog(915, dialog);
    }
    public final void showSimpleAlert(Activity context, String title, String content){
        if(isBlocked(context, 902)){
            return;
        }
        String messageContent;
        // Falls back to the app name when title is null or empty, e.g. title "" gives
        // R.string.app_name; the result becomes the dialog's title argument.
        if(title != null && title.length() != 0) messageContent = title;
        else messageContent = context.getString(R.string.app_name);
        Dialog dialog = new SimpleAlertDialog(context, messageContent, content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss(902);
            }
        });
        dialog.show();
        putDialog(902, dialog);
    }
    public final void showLeaseConsult(Context context, ApInfo apInfo, LeaseConsultDialog.LeaseConsultListener listener){
        if(isBlocked(context, 916)){
            return;
        }
        // A null apInfo returns without showing anything, because LeaseConsultDialog reads the
        // consultant name from it in onCreate.
        if(apInfo == null) return;

        Dialog dialog = new LeaseConsultDialog(context, apInfo, listener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss(916);
            }
        });
        dialog.show();
        putDialog(916, dialog);
    }

    /**
     * Shares key 902 with showSimpleAlert and showMessage, so while any one of the three is open
     * the other two are ignored.
     */
    public final void showConfirm(Context context, String content,DialogInterface.OnClickListener listener){
        if(isBlocked(context,902)){
            return;
        }
        Dialog dialog = new ConfirmDialog(context, content, listener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss(902);
            }
        });
        dialog.show();
        putDialog(902, dialog);
    }
    /**
     * Also uses key 902. The message dialog's own confirm button closes it, and the dismiss
     * listener then frees the key.
     */
    public final void showMessage(Context context,String content){
        if(isBlocked(context, 902)){
            return;
        }
        Dialog dialog = new MessageDialog(context, content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss(902);
            }
        });
        dialog.show();
        putDialog(902, dialog);
    }
    /**
     * The progress fragment registers no dismiss listener, so key 900 is freed only through this
     * call, dismiss(900) or dismissAll.
     */
    public final void dismissProgress(){
        dismiss(900);
    }

    /**
     * Builds a platform AlertDialog on the light device-default dialog theme under key 899. A
     * single listener receives both buttons and tells them apart by its which argument,
     * BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public final void showAlert(Context context,String title, String content, String positiveName, String negativeName, boolean withCancel,DialogInterface.OnClickListener listener) {
        if(isBlocked(context, 899)){
            return;
        }
        String messageTitle = title;
        // Same fallback as showSimpleAlert: a null or empty title becomes the app name.
        if(title == null || title.length() == 0) messageTitle = context.getString(R.string.app_name);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog));
        alertDialogBuilder.setTitle(messageTitle);
        alertDialogBuilder.setMessage(content);
        // Not cancelable, so the back key does not close it and only a button press ends it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(positiveName,listener);
        // negativeName is used only when withCancel is true; otherwise the dialog has just the
        // positive button.
        if(withCancel){
            alertDialogBuilder.setNegativeButton(negativeName,listener);
        }
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss(899);
            }
        });
        alertDialog.show();
        // The buttons are read after show(), once the dialog has created them, and are made
        // non-focusable.
        Button btn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btn.setFocusable(false);
        Button btn2 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn2.setFocusable(false);
        putDialog(899, alertDialog);
    }
    /**
     * Supplies the localized ok and cancel labels to showAlert, so the same key 899 and title
     * rules apply.
     */
    public final void showOkCancel(Context context,String title, String content,boolean withCancel, DialogInterface.OnClickListener listener){
        String positiveName = context.getString(R.string.str_ok);
        String negativeName = context.getString(R.string.str_cancel);
        showAlert(context,title, content, positiveName, negativeName, withCancel, listener);
    }
    /**
     * Always titles the dialog with the app name before delegating.
     */
    public final void showAppMessage(Context context, String str, boolean withCancel, DialogInterface.OnClickListener listener){
        String title = context.getString(R.string.app_name);
        showOkCancel(context, title, str, withCancel, listener);
    }

    /**
     * Uses key 901. Button and cancel events reach handler as empty messages: the neutral
     * cache-delete button sends 500, the negative button labelled ok sends 11, and cancelling
     * sends 13. A null handler drops them.
     */
    public final void showCacheDialog(Context context, Handler handler, SpannableString text){
        if(isBlocked(context, 901)){
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.app_name));
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setOnCancelListener(new HandlerCancelListener(handler));
        alertDialogBuilder.setNeutralButton(context.getString(R.string.str_googleplay_cache_delete), new HandlerNeutralListener(handler));
        alertDialogBuilder.setNegativeButton(context.getString(R.string.str_ok), new HandlerNegativeListener(handler));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                dismiss(901);
            }
        });
        alertDialog.show();
        putDialog(901, alertDialog);
    }
    /**
     * Acts only when context is a BaseActivity, because the fragment needs that activity's support
     * FragmentManager; any other context shows nothing. The fragment is always cancelable and is
     * stored under key 900.
     */
    public final void showProgress(Context context,DialogInterface.OnCancelListener listener) {
        if (context instanceof BaseActivity) {
            if(isBlocked(context, 900)){
                return;
            }
            FragmentManager fm = ((BaseActivity) context).getSupportFragmentManager();
            ProgressDialogFragment fragment = ProgressDialogFragment.Companion.show(fm, true,listener);
            putDialog(900, fragment);
        }

    }
    /**
     * A null context is ignored. Because this dialog shares key 900 with the progress fragment,
     * each one blocks the other.
     */
    public final void showImageDialog(Context context, String imgUrl, DialogInterface.OnCancelListener listener) {
        if(context != null) {
            if(isBlocked(context, 900)){
                return;
            }
            Dialog dialog = ImageProgressDialog.Companion.show(context, imgUrl, true, listener);
            // The dismiss listener goes through dismissProgress, which is dismiss(900), the same
            // key this dialog is stored under.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dismissProgress();
                }
            });
            putDialog(900, dialog);
        }
    }

    /**
     * Uses key 912; a null item returns without showing anything.
     */
    public final void showAurlDialog(Activity context, ItemAurl item, FrameDialog.DialogResultListener listener){
        if(isBlocked(context, 912))
        {
            return;
        }
        if(item == null) return;
        Dialog dialog = new WebConfirmDialog(context, item, listener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss(912);
            }
        });
        dialog.show();
        putDialog(912, dialog);
    }
}
