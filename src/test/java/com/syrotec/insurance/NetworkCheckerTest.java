/*
 * Checks that Network_Checker reports online when Wi-Fi or mobile is connected, offline when
 * neither is, and offline when only ethernet is connected.
 */
package com.syrotec.insurance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;

import com.syrotec.insurance.others.custcoding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetworkCheckerTest extends AppRun {

    private boolean online() {
        return custcoding.Network_Checker(RuntimeEnvironment.getApplication());
    }

    @Test
    public void onlineOnlyWithAConnectedWifiOrMobileNetwork() {
        networks(true, false);
        assertTrue(online());
        networks(false, true);
        assertTrue(online());
        networks(false, false);
        assertFalse(online());
        // Wi-Fi and mobile are still off here, so only the connected ethernet remains.
        network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
        assertFalse(online());
    }
}
