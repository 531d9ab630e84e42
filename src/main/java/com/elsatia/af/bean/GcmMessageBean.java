/*
 * Holds one GCM message as a mutable bean implementing GcmMessage. It has thirty private fields,
 * each with a getter and a setter that read or assign it directly, without validation, copying or
 * defaults. The fields cover the recipient, the payload, retry limits, send outcome and several
 * timestamps, all starting null. The three Boolean properties use is-prefixed getters that return
 * boxed Boolean, so every value, flags included, can be null.
 */
package com.elsatia.af.bean;

import com.elsatia.ws.GcmMessage;

import java.util.List;

// Service bean of GcmMessage: a GCM message to be sent to one or more devices.
public class GcmMessageBean implements GcmMessage
{
    /**
     * Both mGuid and mId are separate strings, and nothing here keeps them equal or related.
     */
    private String mGuid;
    private String mId;
    private String mServiceId;
    private String mAuthToken;
    private String mApiKey;
    /**
     * Stored alongside mUserId, mDeviceId, mRegistrationId and mRecipientId; the bean does not
     * check that any one of them is filled in to match this type.
     */
    private String mRecipientType;
    private String mUserId;
    private String mDeviceId;
    private String mRegistrationId;
    private String mRecipientId;
    /**
     * The accessors are getCollpaseKey and setCollpaseKey, so code that reaches this property by
     * name must use collpaseKey exactly as written.
     */
    private String mCollpaseKey;
    /**
     * Boxed Integer with no range check: null, zero and negative values are all kept as given.
     */
    private Integer mTimeToLive;
    /**
     * Boxed Boolean, read through isDelayWhileIdle; a null here unboxed into boolean throws
     * NullPointerException.
     */
    private Boolean mDelayWhileIdle;
    /**
     * Held by reference, like the other list fields in these beans, so changes to the caller's
     * list show through getExtraPayload.
     */
    private List<String> mExtraPayload;
    private String mPayloadType;
    /**
     * Kept as a single string whatever mPayloadType says; the bean does not parse or encode it.
     */
    private String mPayloadData;
    private Boolean mIdempotent;
    /**
     * Both retry limits are nullable Integers with no bounds; the bean does no retry counting
     * itself.
     */
    private Integer mMaxRetriesAfterExpiration;
    private Integer mMaxRetriesAfterDeletion;
    /**
     * The numeric response code and the string error code are stored independently, and neither is
     * derived from the other.
     */
    private Integer mResponseCode;
    private String mErrorCode;
    private String mMessageId;
    private String mStatus;
    /**
     * A nullable flag that is set only by the caller; the bean does not compare any of the time
     * fields to decide expiry.
     */
    private Boolean mExpired;
    /**
     * The six Long times are independent nullable values, and nothing enforces an order between
     * scheduled, send start, send completed and next retry.
     */
    private Long mScheduledTime;
    private Long mSendStartTime;
    private Long mSendCompletedTime;
    private Long mNextRetryTime;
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

    public String getId()
    {
        return mId;
    }
    public void setId(String id)
    {
        mId = id;
    }

    public String getServiceId()
    {
        return mServiceId;
    }
    public void setServiceId(String serviceId)
    {
        mServiceId = serviceId;
    }

    public String getAuthToken()
    {
        return mAuthToken;
    }
    public void setAuthToken(String authToken)
    {
        mAuthToken = authToken;
    }

    public String getApiKey()
    {
        return mApiKey;
    }
    public void setApiKey(String apiKey)
    {
        mApiKey = apiKey;
    }

    public String getRecipientType()
    {
        return mRecipientType;
    }
    public void setRecipientType(String recipientType)
    {
        mRecipientType = recipientType;
    }

    public String getUserId()
    {
        return mUserId;
    }
    public void setUserId(String userId)
    {
        mUserId = userId;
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

    public String getRecipientId()
    {
        return mRecipientId;
    }
    public void setRecipientId(String recipientId)
    {
        mRecipientId = recipientId;
    }

    public String getCollpaseKey()
    {
        return mCollpaseKey;
    }
    public void setCollpaseKey(String collpaseKey)
    {
        mCollpaseKey = collpaseKey;
    }

    public Integer getTimeToLive()
    {
        return mTimeToLive;
    }
    public void setTimeToLive(Integer timeToLive)
    {
        mTimeToLive = timeToLive;
    }

    /**
     * Returns boxed Boolean despite the is prefix, so a caller writing if
     * (bean.isDelayWhileIdle()) gets NullPointerException when the field is unset.
     */
    public Boolean isDelayWhileIdle()
    {
        return mDelayWhileIdle;
    }
    public void setDelayWhileIdle(Boolean delayWhileIdle)
    {
        mDelayWhileIdle = delayWhileIdle;
    }

    public List<String> getExtraPayload()
    {
        return mExtraPayload;
    }
    public void setExtraPayload(List<String> extraPayload)
    {
        mExtraPayload = extraPayload;
    }

    public String getPayloadType()
    {
        return mPayloadType;
    }
    public void setPayloadType(String payloadType)
    {
        mPayloadType = payloadType;
    }

    public String getPayloadData()
    {
        return mPayloadData;
    }
    public void setPayloadData(String payloadData)
    {
        mPayloadData = payloadData;
    }

    /**
     * Same null risk as the other is-getters: unset means null, not false.
     */
    public Boolean isIdempotent()
    {
        return mIdempotent;
    }
    public void setIdempotent(Boolean idempotent)
    {
        mIdempotent = idempotent;
    }

    public Integer getMaxRetriesAfterExpiration()
    {
        return mMaxRetriesAfterExpiration;
    }
    public void setMaxRetriesAfterExpiration(Integer maxRetriesAfterExpiration)
    {
        mMaxRetriesAfterExpiration = maxRetriesAfterExpiration;
    }

    public Integer getMaxRetriesAfterDeletion()
    {
        return mMaxRetriesAfterDeletion;
    }
    public void setMaxRetriesAfterDeletion(Integer maxRetriesAfterDeletion)
    {
        mMaxRetriesAfterDeletion = maxRetriesAfterDeletion;
    }

    /**
     * Returns null until a response code has been set, so callers must not assume 0 means no
     * response.
     */
    public Integer getResponseCode()
    {
        return mResponseCode;
    }
    public void setResponseCode(Integer responseCode)
    {
        mResponseCode = responseCode;
    }

    public String getErrorCode()
    {
        return mErrorCode;
    }
    public void setErrorCode(String errorCode)
    {
        mErrorCode = errorCode;
    }

    public String getMessageId()
    {
        return mMessageId;
    }
    public void setMessageId(String messageId)
    {
        mMessageId = messageId;
    }

    public String getStatus()
    {
        return mStatus;
    }
    public void setStatus(String status)
    {
        mStatus = status;
    }

    /**
     * Null, false and true are three distinct states here; only an explicit setExpired changes the
     * value.
     */
    public Boolean isExpired()
    {
        return mExpired;
    }
    public void setExpired(Boolean expired)
    {
        mExpired = expired;
    }

    public Long getScheduledTime()
    {
        return mScheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        mScheduledTime = scheduledTime;
    }

    public Long getSendStartTime()
    {
        return mSendStartTime;
    }
    public void setSendStartTime(Long sendStartTime)
    {
        mSendStartTime = sendStartTime;
    }

    public Long getSendCompletedTime()
    {
        return mSendCompletedTime;
    }
    public void setSendCompletedTime(Long sendCompletedTime)
    {
        mSendCompletedTime = sendCompletedTime;
    }

    /**
     * Nothing in the bean updates this time; it changes only through the setter below.
     */
    public Long getNextRetryTime()
    {
        return mNextRetryTime;
    }
    public void setNextRetryTime(Long nextRetryTime)
    {
        mNextRetryTime = nextRetryTime;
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
