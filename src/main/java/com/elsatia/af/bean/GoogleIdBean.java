/*
 * Holds one Google id record as a mutable bean implementing GoogleId. It has nine private fields,
 * each read or assigned directly by its getter and setter with no checks or defaults. Every field
 * starts null, including the verified flag.
 */
package com.elsatia.af.bean;

import com.elsatia.ws.GoogleId;

// Service bean of GoogleId: a user's Google id.
public class GoogleIdBean implements GoogleId
{
    private String mGuid;
    private String mUser;
    private String mUsername;
    private String mEmail;
    /**
     * Boxed Boolean, so unset is null, neither true nor false.
     */
    private Boolean mVerified;
    private String mStatus;
    /**
     * Kept independent of mVerified: setting one does not set or clear the other.
     */
    private Long mVerifiedTime;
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

    public String getUser()
    {
        return mUser;
    }
    public void setUser(String user)
    {
        mUser = user;
    }

    public String getUsername()
    {
        return mUsername;
    }
    public void setUsername(String username)
    {
        mUsername = username;
    }

    public String getEmail()
    {
        return mEmail;
    }
    /**
     * Accepts any string; no address format is checked.
     */
    public void setEmail(String email)
    {
        mEmail = email;
    }

    /**
     * Boolean getters with the is prefix return the boxed value, so unboxing an unset flag throws
     * NullPointerException.
     */
    public Boolean isVerified()
    {
        return mVerified;
    }
    public void setVerified(Boolean verified)
    {
        mVerified = verified;
    }

    public String getStatus()
    {
        return mStatus;
    }
    public void setStatus(String status)
    {
        mStatus = status;
    }

    public Long getVerifiedTime()
    {
        return mVerifiedTime;
    }
    public void setVerifiedTime(Long verifiedTime)
    {
        mVerifiedTime = verifiedTime;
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
