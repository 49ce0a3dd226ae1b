/*
 * Builds a two-tab screen whose first tab hosts Myapp, given a web address in the "jassy" extra,
 * and whose second tab hosts GiftActivity. Pressing back opens ExitActivity instead of finishing
 * this activity.
 */
package com.cylevia.doublewhatapp;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class AndroidTabAndListView extends TabActivity {

    private static final String INBOX_SPEC = "My App";
    private static final String OUTBOX_SPEC = "My Favorite";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        TabHost tabHost = getTabHost();
        // Tab for Inbox
        TabHost.TabSpec inboxSpec = tabHost.newTabSpec(INBOX_SPEC);
        // setting Title and Icon for the Tab
        inboxSpec.setIndicator(INBOX_SPEC, getResources().getDrawable(R.drawable.icon_inbox));
        Intent inboxIntent = new Intent(this, Myapp.class);
        // Myapp reads this extra as the address to load in its WebView, so the key must match the
        // one it looks up.
        inboxIntent.putExtra("jassy","https://web.whatsapp.com/");
        inboxSpec.setContent(inboxIntent);

        // Tab for Outbox
        TabHost.TabSpec outboxSpec = tabHost.newTabSpec(OUTBOX_SPEC);
        outboxSpec.setIndicator(OUTBOX_SPEC, getResources().getDrawable(R.drawable.icon_outbox));
        Intent outboxIntent = new Intent(this, GiftActivity.class);
        outboxSpec.setContent(outboxIntent);

        // Tabs appear in the order they are added, so the Myapp tab comes first.
        tabHost.addTab(inboxSpec); 
        tabHost.addTab(outboxSpec);

    }

    @Override
    protected void onRestart() {
        super.onRestart();


    }
    @Override
    public void onBackPressed() {
        // Back never finishes this activity here; ExitActivity is started on top of it instead.
        Intent i=new Intent(this,ExitActivity.class);
        startActivity(i);
    }
}
