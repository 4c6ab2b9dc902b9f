package com.m23.ririnpulsapayment.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Confirm button of the two permission dialogs AppUtils shows. Code 0 (the permission was denied
 * for good) opens the app's system settings, where it can be granted; code 1 (the rationale was
 * read) goes on with the permission request it explained.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int code;
    public final androidx.appcompat.widget.PermissionRetry request;

    public DialogClickHandler(int code, androidx.appcompat.widget.PermissionRetry request) {
        this.code = code;
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.code == 0) {
            Context context = ((Dialog) dialog).getContext();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            this.request.proceed();
        }
    }
}
