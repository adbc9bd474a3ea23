/*
 * Checks with Robolectric that ConnectionState names the active network: the type name for
 * connected Wi-Fi, the subtype name for connected mobile, and an empty string otherwise or without
 * the network-state permission. Each case goes through type(), which installs a shadow NetworkInfo
 * as the active network and reads the result.
 */
package com.pelrotor.android.network;

import static android.net.ConnectivityManager.*;
import static android.net.NetworkInfo.DetailedState.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConnectionStateTest {

    private String type(boolean granted, int type, NetworkInfo.DetailedState state) {
        var app = RuntimeEnvironment.getApplication();
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // The connected flag follows the state, so DISCONNECTED gives a network that is not
        // connected.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, type, 13, true, state == CONNECTED);
        // Every info gets both names whatever its type, so "WIFI" shows the type name was used and
        // "LTE" the subtype name.
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        ReflectionHelpers.setField(info, "mSubtypeName", "LTE");
        shadowOf(SystemServiceUtils.getConnectivityManager(app)).setActiveNetworkInfo(info);
        return new ConnectionState(app).getConnectionType();
    }

    @Test
    public void namesConnectedWifiAndMobile() {
        assertEquals("WIFI", type(true, TYPE_WIFI, CONNECTED));
        assertEquals("LTE", type(true, TYPE_MOBILE, CONNECTED));
    }

    @Test
    public void emptyWhenDisconnectedOrOtherType() {
        for (int t : new int[] {TYPE_WIFI, TYPE_MOBILE}) assertEquals("", type(true, t, DISCONNECTED));
        // Ethernet is connected and has both names but still gives "".
        assertEquals("", type(true, TYPE_ETHERNET, CONNECTED));
    }

    @Test
    public void emptyWithoutPermission() {
        assertEquals("", type(false, TYPE_WIFI, CONNECTED));
    }
}
