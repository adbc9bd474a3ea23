package com.pelrotor.android.network;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Holds network connection state information. The state is discovered once,
 * when the instance is created. Reading the state requires the
 * ACCESS_NETWORK_STATE permission; without it the connection is reported as
 * not connected.
 */
public final class ConnectionState {
 
    private final Context context;
 
    private final NetworkInfo networkInfo;
 
    private final boolean connected;
 
    private final boolean wifi;
 
    private final boolean mobile;
 
    private final String connectionType;
 
    /**
     * Creates an instance and discovers the network connection state.
     *
     * @param context
     *            Context used to access the network connection state.
     */
    public ConnectionState(Context context) {
 
        this.context = context;
        
        // Without the permission the connectivity service is never queried, so networkInfo stays
        // null, every flag ends false and the type is empty.
        networkInfo = PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                ? SystemServiceUtils.getConnectivityManager(this.context).getActiveNetworkInfo() : null;
  
        connected = networkInfo != null && networkInfo.isConnected();

        // Both wifi and mobile require connected, so at most one is true and a disconnected
        // network reports neither.
        wifi = networkInfo != null && connected
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

        mobile = networkInfo != null && connected &&
        		networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        
        String name = null;
        if (mobile){
        	name = networkInfo != null ? networkInfo.getSubtypeName() : null;
        } else if (wifi){
        	name = networkInfo != null ? networkInfo.getTypeName() : null;
        }
        // Never null: a missing name, or any other connection type, yields an empty string.
        connectionType = name != null ? name : "";
    }
 

	/**
	 * Returns the subtype name for a mobile connection, the type name for a
	 * wifi connection, or an empty string otherwise.
	 */
	public final String getConnectionType() {
		return connectionType;
	}
	
}
