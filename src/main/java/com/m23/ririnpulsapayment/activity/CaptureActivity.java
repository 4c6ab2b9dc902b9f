/*
 * Reuses the journeyapps barcode scanner capture screen unchanged under this package.
 */
package com.m23.ririnpulsapayment.activity;

public class CaptureActivity extends com.journeyapps.barcodescanner
    .CaptureActivity {}
