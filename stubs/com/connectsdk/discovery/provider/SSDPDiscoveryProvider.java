// Stand-in for ConnectSDK (com.connectsdk, not served): the SSDP discovery provider. It exists so that
// Class.forName finds it; the stand-in DiscoveryManager reads its devices from a setting instead of SSDP.
package com.connectsdk.discovery.provider;

public class SSDPDiscoveryProvider {
}
