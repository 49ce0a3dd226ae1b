package com.cylevia.doublewhatapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class ExitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
    }

    // Closes the whole app: this screen and the tab screen beneath it.
    public void leave(View view) {
        finishAffinity();
    }

    public void stay(View view) {
        finish();
    }
}
