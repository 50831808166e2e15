package com.evbelor.lib.mvvm.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen, below BaseActivity. The screens manage the soft keyboard themselves
 * (KeyboardUtils), so this class adds nothing to AppCompatActivity.
 */
public abstract class KeyboardActivity extends AppCompatActivity {
}
