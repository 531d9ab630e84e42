package com.elsatia.ws;

// MobileApplication: a mobile application registered with a messaging service.
public interface MobileApplication
{
    String getGuid();
    String getServiceId();
    String getApiKey();
    String getName();
    String getDescription();
    String getPlatform();
    String getInfoUrl();
    String getApplicationId();
    String getStatus();
    Long getReleasedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
