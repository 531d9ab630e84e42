/*
 * Mutable holder of nine String or boxed values with one getter and setter per field, no
 * validation and no logic, so every value starts as null and reads back exactly as last set.
 */
package com.elsatia.fe.bean;

// Front-end (JSON) bean of MessageDeletionInfo: the count of messages deleted on the server for a device.
public class MessageDeletionInfoJsBean
{
    private String mGuid;
    private String mServiceId;
    private String mDeviceId;
    private String mRegistrationId;
    /**
     * Boxed Integer, so an unset count reads as null rather than zero.
     */
    private Integer mMessageCount;
    private String mStatus;
    /**
     * statusTime, createdTime and modifiedTime are boxed Longs and likewise null until set;
     * nothing here fixes their unit.
     */
    private Long mStatusTime;
    private Long mCreatedTime;
    /**
     * The field forms of create and update in MessageDeletionInfoServiceProxy take statusTime but
     * neither this nor createdTime.
     */
    private Long mModifiedTime;

    public String getGuid()
    {
        return mGuid;
    }
    public void setGuid(String guid)
    {
        mGuid = guid;
    }

    public String getServiceId()
    {
        return mServiceId;
    }
    public void setServiceId(String serviceId)
    {
        mServiceId = serviceId;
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

    public Integer getMessageCount()
    {
        return mMessageCount;
    }
    public void setMessageCount(Integer messageCount)
    {
        mMessageCount = messageCount;
    }

    public String getStatus()
    {
        return mStatus;
    }
    public void setStatus(String status)
    {
        mStatus = status;
    }

    public Long getStatusTime()
    {
        return mStatusTime;
    }
    public void setStatusTime(Long statusTime)
    {
        mStatusTime = statusTime;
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
