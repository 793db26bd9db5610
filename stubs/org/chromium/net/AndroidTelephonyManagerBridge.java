// Stands in for Chromium's AndroidTelephonyManagerBridge: keeps the telephony manager's network country and operators.
package org.chromium.net;

import android.telephony.TelephonyManager;

public class AndroidTelephonyManagerBridge {
    public final TelephonyManager manager;
    public String networkCountryIso, networkOperator, simOperator;

    public AndroidTelephonyManagerBridge(TelephonyManager manager) {
        this.manager = manager;
    }

    // reads them again
    public static void oOoOoOoOoOoOoO0o(AndroidTelephonyManagerBridge bridge) {
        bridge.networkCountryIso = bridge.manager.getNetworkCountryIso();
        bridge.networkOperator = bridge.manager.getNetworkOperator();
        bridge.simOperator = bridge.manager.getSimOperator();
    }
}
