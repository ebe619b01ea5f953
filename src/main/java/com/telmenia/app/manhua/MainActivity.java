/*
 * Runs the Cordova host activity and, once the superclass setup is done, creates the Domob
 * offer-wall manager and keeps it in a static field of Define.
 */
package com.telmenia.app.manhua;

import android.os.Bundle;

import cn.domob.data.OManager;

import com.telmenia.app.manhua.util.Define;

import org.apache.cordova.DroidGap;

public class MainActivity extends DroidGap {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Define.mDomobOfferWallManager = new OManager(this, "YOUR_DOMOB_PUBLISHER_ID");
    }
}
