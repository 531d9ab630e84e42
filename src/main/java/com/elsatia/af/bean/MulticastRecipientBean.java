/*
 * Holds one multicast recipient as a mutable bean implementing MulticastRecipient. It has seven
 * private fields with getters and setters that store and return values directly, and every field
 * starts null.
 */
package com.elsatia.af.bean;

import com.elsatia.ws.MulticastRecipient;

import java.util.List;

// Service bean of MulticastRecipient: a named list of registration ids that a message is sent to at once.
public class MulticastRecipientBean implements MulticastRecipient
{
    private String mGuid;
    private String mServiceId;
    private String mName;
    /**
     * Held by reference: setRegistrationIds keeps the caller's list and getRegistrationIds returns
     * it. So additions or removals on either side change the bean, and duplicates or nulls in the
     * list are kept.
     */
    private List<String> mRegistrationIds;
    private String mStatus;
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

    public String getServiceId()
    {
        return mServiceId;
    }
    public void setServiceId(String serviceId)
    {
        mServiceId = serviceId;
    }

    public String getName()
    {
        return mName;
    }
    public void setName(String name)
    {
        mName = name;
    }

    /**
     * Returns null, not an empty list, when no list was set.
     */
    public List<String> getRegistrationIds()
    {
        return mRegistrationIds;
    }
    public void setRegistrationIds(List<String> registrationIds)
    {
        mRegistrationIds = registrationIds;
    }

    public String getStatus()
    {
        return mStatus;
    }
    public void setStatus(String status)
    {
        mStatus = status;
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
