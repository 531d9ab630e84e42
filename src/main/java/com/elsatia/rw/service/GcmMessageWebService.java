/*
 * Adapts a GcmMessageService for web callers. Each operation passes its arguments to the service
 * returned by getServiceProxy. Results are turned into GcmMessageJsBean objects, and incoming JS
 * beans are turned into GcmMessageBean objects. Any BaseException is rethrown as a WebException
 * that wraps it. The only state is the service reference, which a constructor or setter supplies
 * and getServiceProxy fills from ServiceProxyFactory when it is null. Shorter overloads pass null
 * for the ordering, paging, grouping and cursor values they omit, so the longest overload of each
 * operation does the work, and two static converters copy each field across in both directions.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.GcmMessageBean;
import com.elsatia.af.service.GcmMessageService;
import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.GcmMessageJsBean;
import com.elsatia.rf.proxy.ServiceProxyFactory;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.GcmMessage;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class GcmMessageWebService
{
    /**
     * Shared by all instances; only getGcmMessages, getAllGcmMessageKeys and findGcmMessageKeys
     * write to it, each with a single finer-level "BEGIN" trace before calling the service.
     */
    private static final Logger log = Logger.getLogger(GcmMessageWebService.class.getName());


    // Af service interface.
    private GcmMessageService mService = null;


    /**
     * Takes the service proxy from the factory singleton and hands it to the one-argument
     * constructor, so both constructors set the field in the same place.
     */
    public GcmMessageWebService()
    {
        this(ServiceProxyFactory.getInstance().getGcmMessageServiceProxy());
    }
    /**
     * The service is stored as given; null is accepted because getServiceProxy fetches a proxy
     * from the factory on first use.
     */
    public GcmMessageWebService(GcmMessageService service)
    {
        mService = service;
    }
    /**
     * Every operation in this class reaches the service only through here. If the field is null,
     * for example after setServiceProxy(null), the next call fetches a proxy from
     * ServiceProxyFactory and keeps it for later calls.
     */
    protected GcmMessageService getServiceProxy()
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getGcmMessageServiceProxy();
        }
        return mService;
    }
    /**
     * Replaces the service that every later call uses; passing null makes the next getServiceProxy
     * call fetch one from the factory again.
     */
    protected void setServiceProxy(GcmMessageService service)
    {
        mService = service;
    }


    /**
     * If the service returns null for the guid, convertGcmMessageToJsBean also returns null, so
     * callers get null rather than an exception for a missing record.
     */
    public GcmMessageJsBean getGcmMessage(String guid) throws WebException
    {
        try {
            GcmMessage gcmMessage = getServiceProxy().getGcmMessage(guid);
            GcmMessageJsBean bean = convertGcmMessageToJsBean(gcmMessage);
            return bean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * The service's value for a single field is returned as it is, with no conversion, so its
     * runtime type depends entirely on what the service returns for that field.
     */
    public Object getGcmMessage(String guid, String field) throws WebException
    {
        try {
            return getServiceProxy().getGcmMessage(guid, field);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * Results keep the order of the service's list; the list of guids itself is passed through
     * unchecked.
     */
    public List<GcmMessageJsBean> getGcmMessages(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            // A fresh list is built on each call, so callers can change the result without
            // touching anything the service holds.
            List<GcmMessageJsBean> jsBeans = new ArrayList<GcmMessageJsBean>();
            List<GcmMessage> gcmMessages = getServiceProxy().getGcmMessages(guids);
            // A null list from the service becomes an empty list, never null; a null element
            // inside the list becomes a null entry, because the converter maps null to null.
            if(gcmMessages != null) {
                for(GcmMessage gcmMessage : gcmMessages) {
                    jsBeans.add(convertGcmMessageToJsBean(gcmMessage));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Passes null for ordering, offset and count, so what "all" means, including any default page
     * size, is left to the service.
     */
    public List<GcmMessageJsBean> getAllGcmMessages() throws WebException
    {
        return getAllGcmMessages(null, null, null);
    }
        
    /**
     * Adds a null forward cursor and delegates to the four-argument overload.
     */
    public List<GcmMessageJsBean> getAllGcmMessages(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllGcmMessages(ordering, offset, count, null);
    }

    /**
     * The cursor is passed to the service unchanged; this method neither reads it nor replaces it.
     */
    public List<GcmMessageJsBean> getAllGcmMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<GcmMessageJsBean> jsBeans = new ArrayList<GcmMessageJsBean>();
            List<GcmMessage> gcmMessages = getServiceProxy().getAllGcmMessages(ordering, offset, count, forwardCursor);
            // As in getGcmMessages, a null result becomes an empty list.
            if(gcmMessages != null) {
                for(GcmMessage gcmMessage : gcmMessages) {
                    jsBeans.add(convertGcmMessageToJsBean(gcmMessage));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Delegates with a null cursor.
     */
    public List<String> getAllGcmMessageKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllGcmMessageKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-returning methods, the key list is returned exactly as the service gives it,
     * so it may be null.
     */
    public List<String> getAllGcmMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<String> guids = getServiceProxy().getAllGcmMessageKeys(ordering, offset, count, forwardCursor);
            return guids;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Leaves grouping, unique, offset, count and cursor null, so only the filter, ordering and
     * parameter binding are applied.
     */
    public List<GcmMessageJsBean> findGcmMessages(String filter, String ordering, String params, List<String> values) throws WebException
    {
        return findGcmMessages(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Fills in only the null cursor before delegating.
     */
    public List<GcmMessageJsBean> findGcmMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findGcmMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The filter, params and values strings are interpreted by the service alone; this method only
     * converts the result list.
     */
    public List<GcmMessageJsBean> findGcmMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
            List<GcmMessageJsBean> jsBeans = new ArrayList<GcmMessageJsBean>();
            List<GcmMessage> gcmMessages = getServiceProxy().findGcmMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            // A null result becomes an empty list here as well.
            if(gcmMessages != null) {
                for(GcmMessage gcmMessage : gcmMessages) {
                    jsBeans.add(convertGcmMessageToJsBean(gcmMessage));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Delegates with a null cursor.
     */
    public List<String> findGcmMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findGcmMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the service's guid list unchanged, which may be null.
     */
    public List<String> findGcmMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<String> guids = getServiceProxy().findGcmMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return guids;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * The service computes the count from the filter, parameters and aggregate; the returned Long
     * is passed back as it is, null included.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            Long count = getServiceProxy().getCount(filter, params, values, aggregate);
            return count;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    // Returns the guid of the newly-created GcmMessage (if successful).
    public String createGcmMessage(String id, String serviceId, String authToken, String apiKey, String recipientType, String userId, String deviceId, String registrationId, String recipientId, String collpaseKey, Integer timeToLive, Boolean delayWhileIdle, List<String> extraPayload, String payloadType, String payloadData, Boolean idempotent, Integer maxRetriesAfterExpiration, Integer maxRetriesAfterDeletion, Integer responseCode, String errorCode, String messageId, String status, Boolean expired, Long scheduledTime, Long sendStartTime, Long sendCompletedTime, Long nextRetryTime) throws WebException
    {
        try {
            // Forwards the 27 field values in the same order as the parameters; the service
            // creates the record and supplies the returned guid. Neither createdTime nor
            // modifiedTime can be passed in this form.
            return getServiceProxy().createGcmMessage(id, serviceId, authToken, apiKey, recipientType, userId, deviceId, registrationId, recipientId, collpaseKey, timeToLive, delayWhileIdle, extraPayload, payloadType, payloadData, idempotent, maxRetriesAfterExpiration, maxRetriesAfterDeletion, responseCode, errorCode, messageId, status, expired, scheduledTime, sendStartTime, sendCompletedTime, nextRetryTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * A null jsBean converts to a null GcmMessage, and that null is still sent to the service,
     * which decides the outcome.
     */
    public String createGcmMessage(GcmMessageJsBean jsBean) throws WebException
    {
        try {
            GcmMessage gcmMessage = convertGcmMessageJsBeanToBean(jsBean);
            return getServiceProxy().createGcmMessage(gcmMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Round trip: the JS bean is converted, the service builds a GcmMessage from it, and the
     * result is converted back. Any values the service fills in therefore reach the caller, and a
     * null from the service comes back as null.
     */
    public GcmMessageJsBean constructGcmMessage(GcmMessageJsBean jsBean) throws WebException
    {
        try {
            GcmMessage gcmMessage = convertGcmMessageJsBeanToBean(jsBean);
            gcmMessage = getServiceProxy().constructGcmMessage(gcmMessage);
            jsBean = convertGcmMessageToJsBean(gcmMessage);
            return jsBean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * The guid picks the record to change; the other 27 arguments follow the same order as in the
     * long createGcmMessage.
     */
    public Boolean updateGcmMessage(String guid, String id, String serviceId, String authToken, String apiKey, String recipientType, String userId, String deviceId, String registrationId, String recipientId, String collpaseKey, Integer timeToLive, Boolean delayWhileIdle, List<String> extraPayload, String payloadType, String payloadData, Boolean idempotent, Integer maxRetriesAfterExpiration, Integer maxRetriesAfterDeletion, Integer responseCode, String errorCode, String messageId, String status, Boolean expired, Long scheduledTime, Long sendStartTime, Long sendCompletedTime, Long nextRetryTime) throws WebException
    {
        try {
            return getServiceProxy().updateGcmMessage(guid, id, serviceId, authToken, apiKey, recipientType, userId, deviceId, registrationId, recipientId, collpaseKey, timeToLive, delayWhileIdle, extraPayload, payloadType, payloadData, idempotent, maxRetriesAfterExpiration, maxRetriesAfterDeletion, responseCode, errorCode, messageId, status, expired, scheduledTime, sendStartTime, sendCompletedTime, nextRetryTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * All 30 fields, including guid, createdTime and modifiedTime, are copied into the bean sent
     * to the service.
     */
    public Boolean updateGcmMessage(GcmMessageJsBean jsBean) throws WebException
    {
        try {
            GcmMessage gcmMessage = convertGcmMessageJsBeanToBean(jsBean);
            return getServiceProxy().updateGcmMessage(gcmMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Works like constructGcmMessage, except that the service's refreshGcmMessage produces the
     * returned message.
     */
    public GcmMessageJsBean refreshGcmMessage(GcmMessageJsBean jsBean) throws WebException
    {
        try {
            GcmMessage gcmMessage = convertGcmMessageJsBeanToBean(jsBean);
            gcmMessage = getServiceProxy().refreshGcmMessage(gcmMessage);
            jsBean = convertGcmMessageToJsBean(gcmMessage);
            return jsBean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * The Boolean result comes straight from the service.
     */
    public Boolean deleteGcmMessage(String guid) throws WebException
    {
        try {
            return getServiceProxy().deleteGcmMessage(guid);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * The whole converted bean is sent to the service, not just its guid.
     */
    public Boolean deleteGcmMessage(GcmMessageJsBean jsBean) throws WebException
    {
        try {
            GcmMessage gcmMessage = convertGcmMessageJsBeanToBean(jsBean);
            return getServiceProxy().deleteGcmMessage(gcmMessage);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's Long result unchanged.
     */
    public Long deleteGcmMessages(String filter, String params, List<String> values) throws WebException
    {
        try {
            return getServiceProxy().deleteGcmMessages(filter, params, values);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }



    /**
     * Copies 30 properties by plain getter and setter calls, with no validation or defaults, and
     * returns null when gcmMessage is null. A field missing here is silently dropped on every read
     * path, so a new field must be added here and in convertGcmMessageJsBeanToBean alike.
     */
    public static GcmMessageJsBean convertGcmMessageToJsBean(GcmMessage gcmMessage)
    {
        GcmMessageJsBean jsBean = null;
        if(gcmMessage != null) {
            jsBean = new GcmMessageJsBean();
            jsBean.setGuid(gcmMessage.getGuid());
            jsBean.setId(gcmMessage.getId());
            jsBean.setServiceId(gcmMessage.getServiceId());
            jsBean.setAuthToken(gcmMessage.getAuthToken());
            jsBean.setApiKey(gcmMessage.getApiKey());
            jsBean.setRecipientType(gcmMessage.getRecipientType());
            jsBean.setUserId(gcmMessage.getUserId());
            jsBean.setDeviceId(gcmMessage.getDeviceId());
            jsBean.setRegistrationId(gcmMessage.getRegistrationId());
            jsBean.setRecipientId(gcmMessage.getRecipientId());
            jsBean.setCollpaseKey(gcmMessage.getCollpaseKey());
            jsBean.setTimeToLive(gcmMessage.getTimeToLive());
            // Boolean properties are read through is-prefixed getters on both sides.
            jsBean.setDelayWhileIdle(gcmMessage.isDelayWhileIdle());
            // The extra payload list is handed over as the getter returns it; whether it is copied
            // depends on the setter.
            jsBean.setExtraPayload(gcmMessage.getExtraPayload());
            jsBean.setPayloadType(gcmMessage.getPayloadType());
            jsBean.setPayloadData(gcmMessage.getPayloadData());
            jsBean.setIdempotent(gcmMessage.isIdempotent());
            jsBean.setMaxRetriesAfterExpiration(gcmMessage.getMaxRetriesAfterExpiration());
            jsBean.setMaxRetriesAfterDeletion(gcmMessage.getMaxRetriesAfterDeletion());
            jsBean.setResponseCode(gcmMessage.getResponseCode());
            jsBean.setErrorCode(gcmMessage.getErrorCode());
            jsBean.setMessageId(gcmMessage.getMessageId());
            jsBean.setStatus(gcmMessage.getStatus());
            jsBean.setExpired(gcmMessage.isExpired());
            jsBean.setScheduledTime(gcmMessage.getScheduledTime());
            jsBean.setSendStartTime(gcmMessage.getSendStartTime());
            jsBean.setSendCompletedTime(gcmMessage.getSendCompletedTime());
            jsBean.setNextRetryTime(gcmMessage.getNextRetryTime());
            // The two timestamps are copied here too, even though neither long-form create nor
            // update accepts them.
            jsBean.setCreatedTime(gcmMessage.getCreatedTime());
            jsBean.setModifiedTime(gcmMessage.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Builds the concrete GcmMessageBean but returns it as the GcmMessage interface. It copies the
     * same 30 properties in the same order as convertGcmMessageToJsBean, and null in gives null
     * out.
     */
    public static GcmMessage convertGcmMessageJsBeanToBean(GcmMessageJsBean jsBean)
    {
        GcmMessageBean gcmMessage = null;
        if(jsBean != null) {
            gcmMessage = new GcmMessageBean();
            gcmMessage.setGuid(jsBean.getGuid());
            gcmMessage.setId(jsBean.getId());
            gcmMessage.setServiceId(jsBean.getServiceId());
            gcmMessage.setAuthToken(jsBean.getAuthToken());
            gcmMessage.setApiKey(jsBean.getApiKey());
            gcmMessage.setRecipientType(jsBean.getRecipientType());
            gcmMessage.setUserId(jsBean.getUserId());
            gcmMessage.setDeviceId(jsBean.getDeviceId());
            gcmMessage.setRegistrationId(jsBean.getRegistrationId());
            gcmMessage.setRecipientId(jsBean.getRecipientId());
            gcmMessage.setCollpaseKey(jsBean.getCollpaseKey());
            gcmMessage.setTimeToLive(jsBean.getTimeToLive());
            gcmMessage.setDelayWhileIdle(jsBean.isDelayWhileIdle());
            gcmMessage.setExtraPayload(jsBean.getExtraPayload());
            gcmMessage.setPayloadType(jsBean.getPayloadType());
            gcmMessage.setPayloadData(jsBean.getPayloadData());
            gcmMessage.setIdempotent(jsBean.isIdempotent());
            gcmMessage.setMaxRetriesAfterExpiration(jsBean.getMaxRetriesAfterExpiration());
            gcmMessage.setMaxRetriesAfterDeletion(jsBean.getMaxRetriesAfterDeletion());
            gcmMessage.setResponseCode(jsBean.getResponseCode());
            gcmMessage.setErrorCode(jsBean.getErrorCode());
            gcmMessage.setMessageId(jsBean.getMessageId());
            gcmMessage.setStatus(jsBean.getStatus());
            gcmMessage.setExpired(jsBean.isExpired());
            gcmMessage.setScheduledTime(jsBean.getScheduledTime());
            gcmMessage.setSendStartTime(jsBean.getSendStartTime());
            gcmMessage.setSendCompletedTime(jsBean.getSendCompletedTime());
            gcmMessage.setNextRetryTime(jsBean.getNextRetryTime());
            // The caller's createdTime and modifiedTime are carried into the bean as sent, so any
            // checks on them are left to the service.
            gcmMessage.setCreatedTime(jsBean.getCreatedTime());
            gcmMessage.setModifiedTime(jsBean.getModifiedTime());
        }
        return gcmMessage;
    }

}
