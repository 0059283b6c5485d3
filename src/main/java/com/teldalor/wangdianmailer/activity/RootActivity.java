/*
 * Base activity that gives every screen a short-toast helper.
 */
package com.teldalor.wangdianmailer.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有页面的基类
 */
public class RootActivity extends AppCompatActivity {

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
