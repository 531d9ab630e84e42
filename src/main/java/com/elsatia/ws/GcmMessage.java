/*
 * Read-only view of one outgoing message. It covers addressing, payload, retry limits, the send
 * result and timestamps, all exposed as getters only.
 */
package com.elsatia.ws;

import java.util.List;

// GcmMessage: a GCM message to be sent to one or more devices.
public interface GcmMessage
{
    String getGuid();
    String getId();
    String getServiceId();
    String getAuthToken();
    String getApiKey();
    String getRecipientType();
    String getUserId();
    String getDeviceId();
    String getRegistrationId();
    String getRecipientId();
    /**
     * The name is spelled this way, and the code uses it as it stands.
     */
    String getCollpaseKey();
    Integer getTimeToLive();
    /**
     * The flags are boxed Boolean rather than boolean, so a caller must handle null before
     * unboxing.
     */
    Boolean isDelayWhileIdle();
    List<String> getExtraPayload();
    String getPayloadType();
    String getPayloadData();
    Boolean isIdempotent();
    Integer getMaxRetriesAfterExpiration();
    Integer getMaxRetriesAfterDeletion();
    Integer getResponseCode();
    String getErrorCode();
    String getMessageId();
    String getStatus();
    /**
     * Like the flag above, this is boxed, so a null check comes before unboxing.
     */
    Boolean isExpired();
    Long getScheduledTime();
    Long getSendStartTime();
    Long getSendCompletedTime();
    Long getNextRetryTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
