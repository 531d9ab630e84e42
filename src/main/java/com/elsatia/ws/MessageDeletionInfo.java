package com.elsatia.ws;

// MessageDeletionInfo: the count of messages deleted on the server for a device.
public interface MessageDeletionInfo
{
    String getGuid();
    String getServiceId();
    String getDeviceId();
    String getRegistrationId();
    Integer getMessageCount();
    String getStatus();
    Long getStatusTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
