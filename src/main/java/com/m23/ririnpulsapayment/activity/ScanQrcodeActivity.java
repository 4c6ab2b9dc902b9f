/*
 * Sets activity_scan_qrcode as the content view and adds no behavior of its own.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;

import com.m23.ririnpulsapayment.R;

import app.core.ActivityHost;

public class ScanQrcodeActivity extends ActivityHost {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
    }
}
