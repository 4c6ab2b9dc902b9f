/*
 * Displays the commission layout and does nothing else.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;

import com.m23.ririnpulsapayment.R;

import app.core.ActivityHost;

public class KomisiActivity extends ActivityHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_komisi);
    }
}
