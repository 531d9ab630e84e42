/*
 * Holds one mobile application as a mutable bean implementing MobileApplication. It has twelve
 * private fields with plain getters and setters that assign and return values as given. There is
 * no validation, copying or default, and every field, the timestamps included, starts null.
 */
package com.elsatia.af.bean;

import com.elsatia.ws.MobileApplication;

// Service bean of MobileApplication: a mobile application registered with a messaging service.
public class MobileApplicationBean implements MobileApplication
{
    private String mGuid;
    private String mServiceId;
    /**
     * Stored as a plain string like every other field, returned unchanged by getApiKey.
     */
    private String mApiKey;
    private String mName;
    private String mDescription;
    /**
     * Free-form string; the bean does not limit platform to known values.
     */
    private String mPlatform;
    /**
     * Kept as text and never parsed, so a malformed URL is stored as is.
     */
    private String mInfoUrl;
    private String mApplicationId;
    /**
     * Any string is accepted, and changing it does not touch mReleasedTime; callers set that time
     * separately.
     */
    private String mStatus;
    /**
     * Nullable Long: null means no time was set, and unboxing it into long throws
     * NullPointerException.
     */
    private Long mReleasedTime;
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

    public String getApiKey()
    {
        return mApiKey;
    }
    public void setApiKey(String apiKey)
    {
        mApiKey = apiKey;
    }

    public String getName()
    {
        return mName;
    }
    public void setName(String name)
    {
        mName = name;
    }

    public String getDescription()
    {
        return mDescription;
    }
    public void setDescription(String description)
    {
        mDescription = description;
    }

    public String getPlatform()
    {
        return mPlatform;
    }
    public void setPlatform(String platform)
    {
        mPlatform = platform;
    }

    public String getInfoUrl()
    {
        return mInfoUrl;
    }
    public void setInfoUrl(String infoUrl)
    {
        mInfoUrl = infoUrl;
    }

    public String getApplicationId()
    {
        return mApplicationId;
    }
    public void setApplicationId(String applicationId)
    {
        mApplicationId = applicationId;
    }

    public String getStatus()
    {
        return mStatus;
    }
    public void setStatus(String status)
    {
        mStatus = status;
    }

    public Long getReleasedTime()
    {
        return mReleasedTime;
    }
    public void setReleasedTime(Long releasedTime)
    {
        mReleasedTime = releasedTime;
    }

    /**
     * The created and modified times change only through their setters; the bean never stamps them
     * itself.
     */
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
