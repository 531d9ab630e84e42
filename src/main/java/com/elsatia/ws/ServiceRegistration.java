/*
 * Read-only view of one registration of a device with one service.
 */
package com.elsatia.ws;

import java.util.List;

// ServiceRegistration: a device registration's registration with one service.
public interface ServiceRegistration
{
    String getGuid();
    /**
     * This spelling must match the proxy and the bean setter.
     */
    String getDeviceRgistration();
    String getDeviceId();
    String getRegistrationId();
    String getMobileApp();
    String getServiceId();
    List<String> getExtraAttrs();
    String getAction();
    String getStatus();
    Long getRenewedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
