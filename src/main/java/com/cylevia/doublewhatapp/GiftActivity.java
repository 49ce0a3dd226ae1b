/*
 * Displays the static gift layout; it keeps no state and handles no input.
 */
package com.cylevia.doublewhatapp;

import android.app.Activity;
import android.os.Bundle;

public class GiftActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift);
    }
}
