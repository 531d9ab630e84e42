/*
 * Holds one service registration as a mutable bean implementing ServiceRegistration. It has twelve
 * private fields, and each getter or setter reads or assigns its field directly with no checks,
 * copying or defaults. Every field starts null, so unset values read back as null.
 */
package com.elsatia.af.bean;

import com.elsatia.ws.ServiceRegistration;

import java.util.List;

// Service bean of ServiceRegistration: a device registration's registration with one service.
public class ServiceRegistrationBean implements ServiceRegistration
{
    private String mGuid;
    /**
     * The accessors are getDeviceRgistration and setDeviceRgistration, so any code reaching this
     * property by name must use deviceRgistration exactly as written.
     */
    private String mDeviceRgistration;
    /**
     * Stored separately from mDeviceRgistration; the bean does not derive or check one against the
     * other.
     */
    private String mDeviceId;
    private String mRegistrationId;
    private String mMobileApp;
    private String mServiceId;
    /**
     * Held by reference, so the setter keeps the caller's list and the getter returns that same
     * list, null when unset.
     */
    private List<String> mExtraAttrs;
    private String mAction;
    private String mStatus;
    /**
     * The three Long times are boxed and nullable; unboxing an unset one into long throws
     * NullPointerException.
     */
    private Long mRenewedTime;
    private Long mCreatedTime;
    private Long mModifiedTime;

    public String getGuid()
    {
        return mGuid;
    }
    public void setGuid(String guid)
    {
        mGuid = guid;
    }

    public String getDeviceRgistration()
    {
        return mDeviceRgistration;
    }
    public void setDeviceRgistration(String deviceRgistration)
    {
        mDeviceRgistration = deviceRgistration;
    }

    public String getDeviceId()
    {
        return mDeviceId;
    }
    public void setDeviceId(String deviceId)
    {
        mDeviceId = deviceId;
    }

    public String getRegistrationId()
    {
        return mRegistrationId;
    }
    public void setRegistrationId(String registrationId)
    {
        mRegistrationId = registrationId;
    }

    public String getMobileApp()
    {
        return mMobileApp;
    }
    public void setMobileApp(String mobileApp)
    {
        mMobileApp = mobileApp;
    }

    public String getServiceId()
    {
        return mServiceId;
    }
    public void setServiceId(String serviceId)
    {
        mServiceId = serviceId;
    }

    public List<String> getExtraAttrs()
    {
        return mExtraAttrs;
    }
    public void setExtraAttrs(List<String> extraAttrs)
    {
        mExtraAttrs = extraAttrs;
    }

    public String getAction()
    {
        return mAction;
    }
    /**
     * Accepts any string, null included, without checking it against mStatus or any other field.
     */
    public void setAction(String action)
    {
        mAction = action;
    }

    public String getStatus()
    {
        return mStatus;
    }
    public void setStatus(String status)
    {
        mStatus = status;
    }

    public Long getRenewedTime()
    {
        return mRenewedTime;
    }
    public void setRenewedTime(Long renewedTime)
    {
        mRenewedTime = renewedTime;
    }

    public Long getCreatedTime()
    {
        return mCreatedTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        mCreatedTime = createdTime;
    }

    public Long getModifiedTime()
    {
        return mModifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        mModifiedTime = modifiedTime;
    }
}
