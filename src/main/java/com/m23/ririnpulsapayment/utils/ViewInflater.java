package com.m23.ririnpulsapayment.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.m23.ririnpulsapayment.models.objects.UserModel;

/**
 * Small helpers the screens share: inflating list rows, starting fragment transactions, clearing a
 * dialog window's background, joining strings, and the preferences (handed on to ViewUtils, which
 * owns the preference file).
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates layoutId with parent's context, under root. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** A transaction begun on manager (the second argument is the same manager). */
    public static a_2 beginTransaction(FragmentManager manager, FragmentManager host) {
        manager.getClass();
        return new a_2(host);
    }

    public static a_2 newTransaction(FragmentManager manager, FragmentManager host) {
        return beginTransaction(manager, host);
    }

    /** Gives window a plain background of color (0 = see-through, so the layout's shape shows). */
    public static void applyWindow(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyWindowStyle(int color, Window window) {
        applyWindow(color, window);
    }

    public static String buildMessage(String message, Object value) {
        return message + value;
    }

    public static String append(String text, String suffix) {
        return text + suffix;
    }

    public static String joinStrings(String first, String second) {
        return first + second;
    }

    public static SharedPreferences getPreferences(Context context) {
        return ViewUtils.getPreferences(context);
    }

    public static String getPrefKey(Context context, int resId) {
        return ViewUtils.getPrefKey(context, resId);
    }

    public static void saveUser(Context context, UserModel user) {
        ViewUtils.saveUser(context, user);
    }
}
