/*
 * Gives the app's screens a common AppCompatActivity parent that adds nothing.
 */
package com.bridenia.app.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
