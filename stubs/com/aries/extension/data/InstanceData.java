package com.aries.extension.data;

/** Stand-in for the APM server SDK's agent instance: the fields the adapter copies. */
public class InstanceData {
    public int instanceId;
    public String configFilePath, description, hostName, ipAddress, platform, version;
}
