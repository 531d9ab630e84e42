/*
 * Holds one device registration as a mutable bean implementing DeviceRegistration. It has eighteen
 * private fields, and each has a getter and a setter that read or assign it directly, with no
 * checks, copying or defaults. Every field starts null, including the boxed Long times, so code
 * reading a value that was never set gets null.
 */
package com.elsatia.af.bean;

import com.elsatia.ws.DeviceRegistration;

import java.util.List;

// Service bean of DeviceRegistration: a device's registration for a mobile application's messaging service.
public class DeviceRegistrationBean implements DeviceRegistration
{
    private String mGuid;
    private String mUser;
    private String mUserId;
    private String mGoogleId;
    private String mDeviceType;
    private String mDeviceId;
    private String mRegistrationId;
    /**
     * Both this and mApplicationId are plain strings; nothing in the bean links them or checks one
     * against the other.
     */
    private String mMobileApp;
    private String mApplicationId;
    private String mServiceId;
    private String mSenderId;
    private String mApiKey;
    /**
     * Held by reference: the setter keeps the caller's list and the getter hands back that same
     * list, so changes made through either side show up in the bean.
     */
    private List<String> mExtraAttrs;
    private String mAction;
    private String mStatus;
    /**
     * Boxed Long, so an unset time is null, not 0; unboxing it into a primitive long throws
     * NullPointerException.
     */
    private Long mRenewedTime;
    private Long mCreatedTime;
    private Long mModifiedTime;

    /**
     * Starts null and is only ever set through setGuid; the bean never generates a value itself.
     */
    public String getGuid()
    {
        return mGuid;
    }
    public void setGuid(String guid)
    {
        mGuid = guid;
    }

    public String getUser()
    {
        return mUser;
    }
    public void setUser(String user)
    {
        mUser = user;
    }

    public String getUserId()
    {
        return mUserId;
    }
    public void setUserId(String userId)
    {
        mUserId = userId;
    }

    public String getGoogleId()
    {
        return mGoogleId;
    }
    public void setGoogleId(String googleId)
    {
        mGoogleId = googleId;
    }

    public String getDeviceType()
    {
        return mDeviceType;
    }
    public void setDeviceType(String deviceType)
    {
        mDeviceType = deviceType;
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

    public String getApplicationId()
    {
        return mApplicationId;
    }
    public void setApplicationId(String applicationId)
    {
        mApplicationId = applicationId;
    }

    public String getServiceId()
    {
        return mServiceId;
    }
    public void setServiceId(String serviceId)
    {
        mServiceId = serviceId;
    }

    public String getSenderId()
    {
        return mSenderId;
    }
    public void setSenderId(String senderId)
    {
        mSenderId = senderId;
    }

    public String getApiKey()
    {
        return mApiKey;
    }
    public void setApiKey(String apiKey)
    {
        mApiKey = apiKey;
    }

    /**
     * Returns the stored list itself, or null if none was set, not a copy.
     */
    public List<String> getExtraAttrs()
    {
        return mExtraAttrs;
    }
    /**
     * Accepts null or any list without validation and keeps that exact reference.
     */
    public void setExtraAttrs(List<String> extraAttrs)
    {
        mExtraAttrs = extraAttrs;
    }

    public String getAction()
    {
        return mAction;
    }
    public void setAction(String action)
    {
        mAction = action;
    }

    public String getStatus()
    {
        return mStatus;
    }
    /**
     * Any string is accepted; the bean does not restrict status to a fixed set of values.
     */
    public void setStatus(String status)
    {
        mStatus = status;
    }

    /**
     * The three time getters return the stored Long unchanged, so a caller doing arithmetic must
     * check for null first.
     */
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
