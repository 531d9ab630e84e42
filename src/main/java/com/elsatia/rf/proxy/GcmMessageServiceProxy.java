/*
 * Implements GcmMessageService by forwarding every call to the RecordStore in its final mStore
 * field, shared by all methods of an instance and not between instances. Listing all is a find or
 * findKeys with null filter, params, values, grouping and unique. The two field-form methods pack
 * their 27 field arguments, plus a null or given guid, into a GcmMessageBean via newGcmMessage and
 * then call the object-form create or update. Creates and updates therefore reach the store only
 * through the object-form overloads.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.bean.GcmMessageBean;
import com.elsatia.af.service.GcmMessageService;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.GcmMessage;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

// GcmMessage service proxy: keeps the records in memory for the life of the process.
public class GcmMessageServiceProxy implements GcmMessageService
{
    /**
     * Constructed with the GcmMessage type and the GcmMessageBean class; the final field keeps
     * this one store for the proxy's lifetime.
     */
    private final RecordStore<GcmMessage> mStore = new RecordStore<GcmMessage>(GcmMessage.class, GcmMessageBean.class);

    public GcmMessage getGcmMessage(String guid) throws BaseException
    {
        return mStore.get(guid);
    }

    public Object getGcmMessage(String guid, String field) throws BaseException
    {
        return mStore.get(guid, field);
    }

    public List<GcmMessage> getGcmMessages(List<String> guids) throws BaseException
    {
        return mStore.get(guids);
    }

    public List<GcmMessage> getAllGcmMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Null is passed for filter, params, values, grouping and unique, leaving ordering and
        // paging as the only inputs.
        return mStore.find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<String> getAllGcmMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Keys-only twin of getAllGcmMessages, with the same null slots.
        return mStore.findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<GcmMessage> findGcmMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All nine query arguments pass through in the same order the store's find takes them.
        return mStore.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findGcmMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting, including the aggregate argument, is left entirely to the store.
        return mStore.count(filter, params, values, aggregate);
    }

    public String createGcmMessage(String id, String serviceId, String authToken, String apiKey, String recipientType, String userId, String deviceId, String registrationId, String recipientId, String collpaseKey, Integer timeToLive, Boolean delayWhileIdle, List<String> extraPayload, String payloadType, String payloadData, Boolean idempotent, Integer maxRetriesAfterExpiration, Integer maxRetriesAfterDeletion, Integer responseCode, String errorCode, String messageId, String status, Boolean expired, Long scheduledTime, Long sendStartTime, Long sendCompletedTime, Long nextRetryTime) throws BaseException
    {
        // The 27 field arguments, from id to nextRetryTime, follow a null guid positionally; many
        // neighbours share a type, such as the String run from id to collpaseKey, so a swapped
        // pair still compiles and only this order keeps fields right.
        return createGcmMessage(newGcmMessage(null, id, serviceId, authToken, apiKey, recipientType, userId, deviceId, registrationId, recipientId, collpaseKey, timeToLive, delayWhileIdle, extraPayload, payloadType, payloadData, idempotent, maxRetriesAfterExpiration, maxRetriesAfterDeletion, responseCode, errorCode, messageId, status, expired, scheduledTime, sendStartTime, sendCompletedTime, nextRetryTime));
    }

    public String createGcmMessage(GcmMessage gcmMessage) throws BaseException
    {
        return mStore.create(gcmMessage);
    }

    public GcmMessage constructGcmMessage(GcmMessage gcmMessage) throws BaseException
    {
        // Returns the store's GcmMessage as is, where create yields a String.
        return mStore.construct(gcmMessage);
    }

    public Boolean updateGcmMessage(String guid, String id, String serviceId, String authToken, String apiKey, String recipientType, String userId, String deviceId, String registrationId, String recipientId, String collpaseKey, Integer timeToLive, Boolean delayWhileIdle, List<String> extraPayload, String payloadType, String payloadData, Boolean idempotent, Integer maxRetriesAfterExpiration, Integer maxRetriesAfterDeletion, Integer responseCode, String errorCode, String messageId, String status, Boolean expired, Long scheduledTime, Long sendStartTime, Long sendCompletedTime, Long nextRetryTime) throws BaseException
    {
        // Same argument order as create, with the caller's guid first; keep this call and
        // newGcmMessage's parameter list in step when a field is added.
        return updateGcmMessage(newGcmMessage(guid, id, serviceId, authToken, apiKey, recipientType, userId, deviceId, registrationId, recipientId, collpaseKey, timeToLive, delayWhileIdle, extraPayload, payloadType, payloadData, idempotent, maxRetriesAfterExpiration, maxRetriesAfterDeletion, responseCode, errorCode, messageId, status, expired, scheduledTime, sendStartTime, sendCompletedTime, nextRetryTime));
    }

    public Boolean updateGcmMessage(GcmMessage gcmMessage) throws BaseException
    {
        // The object-form writes and refresh hand the object straight to the store with no checks
        // here.
        return mStore.update(gcmMessage);
    }

    public GcmMessage refreshGcmMessage(GcmMessage gcmMessage) throws BaseException
    {
        return mStore.refresh(gcmMessage);
    }

    public Boolean deleteGcmMessage(String guid) throws BaseException
    {
        return mStore.delete(guid);
    }

    public Boolean deleteGcmMessage(GcmMessage gcmMessage) throws BaseException
    {
        return mStore.delete(gcmMessage);
    }

    public Long deleteGcmMessages(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter returns the store's Long unchanged.
        return mStore.deleteAll(filter, params, values);
    }

    // Builds the bean that create and update store, from their arguments.
    private static GcmMessageBean newGcmMessage(String guid, String id, String serviceId, String authToken, String apiKey, String recipientType, String userId, String deviceId, String registrationId, String recipientId, String collpaseKey, Integer timeToLive, Boolean delayWhileIdle, List<String> extraPayload, String payloadType, String payloadData, Boolean idempotent, Integer maxRetriesAfterExpiration, Integer maxRetriesAfterDeletion, Integer responseCode, String errorCode, String messageId, String status, Boolean expired, Long scheduledTime, Long sendStartTime, Long sendCompletedTime, Long nextRetryTime)
    {
        // Boxed parameters such as timeToLive, idempotent and the retry limits may be null, and
        // each is set on the new bean as given, null included.
        GcmMessageBean bean = new GcmMessageBean();
        bean.setGuid(guid);
        bean.setId(id);
        bean.setServiceId(serviceId);
        bean.setAuthToken(authToken);
        bean.setApiKey(apiKey);
        bean.setRecipientType(recipientType);
        bean.setUserId(userId);
        bean.setDeviceId(deviceId);
        bean.setRegistrationId(registrationId);
        bean.setRecipientId(recipientId);
        bean.setCollpaseKey(collpaseKey);
        bean.setTimeToLive(timeToLive);
        bean.setDelayWhileIdle(delayWhileIdle);
        bean.setExtraPayload(extraPayload);
        bean.setPayloadType(payloadType);
        bean.setPayloadData(payloadData);
        bean.setIdempotent(idempotent);
        bean.setMaxRetriesAfterExpiration(maxRetriesAfterExpiration);
        bean.setMaxRetriesAfterDeletion(maxRetriesAfterDeletion);
        bean.setResponseCode(responseCode);
        bean.setErrorCode(errorCode);
        bean.setMessageId(messageId);
        bean.setStatus(status);
        bean.setExpired(expired);
        bean.setScheduledTime(scheduledTime);
        bean.setSendStartTime(sendStartTime);
        bean.setSendCompletedTime(sendCompletedTime);
        bean.setNextRetryTime(nextRetryTime);
        // A fresh bean per call, which the object-form overloads accept as a GcmMessage since the
        // bean type must be assignable to it.
        return bean;
    }
}
