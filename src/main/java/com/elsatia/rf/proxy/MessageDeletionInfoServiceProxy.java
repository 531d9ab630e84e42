/*
 * Implements MessageDeletionInfoService by passing each call on to one RecordStore in a final
 * field, shared by all methods of an instance. List-all methods call find and findKeys with null
 * filter, params, values, grouping and unique. The field-form create and update assemble a
 * MessageDeletionInfoBean through newMessageDeletionInfo, with a null or given guid. They then use
 * the object-form overloads, which alone call the store's create and update.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.bean.MessageDeletionInfoBean;
import com.elsatia.af.service.MessageDeletionInfoService;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.MessageDeletionInfo;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

// MessageDeletionInfo service proxy: keeps the records in memory for the life of the process.
public class MessageDeletionInfoServiceProxy implements MessageDeletionInfoService
{
    /**
     * Given the MessageDeletionInfo type and the MessageDeletionInfoBean class; final, so never
     * swapped.
     */
    private final RecordStore<MessageDeletionInfo> mStore = new RecordStore<MessageDeletionInfo>(MessageDeletionInfo.class, MessageDeletionInfoBean.class);

    public MessageDeletionInfo getMessageDeletionInfo(String guid) throws BaseException
    {
        return mStore.get(guid);
    }

    public Object getMessageDeletionInfo(String guid, String field) throws BaseException
    {
        return mStore.get(guid, field);
    }

    public List<MessageDeletionInfo> getMessageDeletionInfos(List<String> guids) throws BaseException
    {
        return mStore.get(guids);
    }

    public List<MessageDeletionInfo> getAllMessageDeletionInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every filter-related slot is null, so this lists by ordering and paging alone.
        return mStore.find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<String> getAllMessageDeletionInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<MessageDeletionInfo> findMessageDeletionInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findMessageDeletionInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The aggregate argument goes through as given; no counting happens here.
        return mStore.count(filter, params, values, aggregate);
    }

    public String createMessageDeletionInfo(String serviceId, String deviceId, String registrationId, Integer messageCount, String status, Long statusTime) throws BaseException
    {
        // Six fields after a null guid; messageCount is a boxed Integer, so null is passed on as
        // null, not as zero.
        return createMessageDeletionInfo(newMessageDeletionInfo(null, serviceId, deviceId, registrationId, messageCount, status, statusTime));
    }

    public String createMessageDeletionInfo(MessageDeletionInfo messageDeletionInfo) throws BaseException
    {
        // The String returned by the store's create is returned unchanged.
        return mStore.create(messageDeletionInfo);
    }

    public MessageDeletionInfo constructMessageDeletionInfo(MessageDeletionInfo messageDeletionInfo) throws BaseException
    {
        return mStore.construct(messageDeletionInfo);
    }

    public Boolean updateMessageDeletionInfo(String guid, String serviceId, String deviceId, String registrationId, Integer messageCount, String status, Long statusTime) throws BaseException
    {
        // No created or modified time is taken, only statusTime, unlike MessageDeletionInfoJsBean,
        // which also carries createdTime and modifiedTime.
        return updateMessageDeletionInfo(newMessageDeletionInfo(guid, serviceId, deviceId, registrationId, messageCount, status, statusTime));
    }

    public Boolean updateMessageDeletionInfo(MessageDeletionInfo messageDeletionInfo) throws BaseException
    {
        return mStore.update(messageDeletionInfo);
    }

    public MessageDeletionInfo refreshMessageDeletionInfo(MessageDeletionInfo messageDeletionInfo) throws BaseException
    {
        // Refresh returns whatever the store's refresh gives back.
        return mStore.refresh(messageDeletionInfo);
    }

    public Boolean deleteMessageDeletionInfo(String guid) throws BaseException
    {
        // Delete by guid and by object map to two store overloads; either result is returned
        // unchanged.
        return mStore.delete(guid);
    }

    public Boolean deleteMessageDeletionInfo(MessageDeletionInfo messageDeletionInfo) throws BaseException
    {
        return mStore.delete(messageDeletionInfo);
    }

    public Long deleteMessageDeletionInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Filter, params and values go to deleteAll, whose Long result is returned as is.
        return mStore.deleteAll(filter, params, values);
    }

    // Builds the bean that create and update store, from their arguments.
    private static MessageDeletionInfoBean newMessageDeletionInfo(String guid, String serviceId, String deviceId, String registrationId, Integer messageCount, String status, Long statusTime)
    {
        // Each call makes a new bean and sets guid plus the six fields; passing it where a
        // MessageDeletionInfo is expected compiles only because the bean type is assignable to it.
        MessageDeletionInfoBean bean = new MessageDeletionInfoBean();
        bean.setGuid(guid);
        bean.setServiceId(serviceId);
        bean.setDeviceId(deviceId);
        bean.setRegistrationId(registrationId);
        bean.setMessageCount(messageCount);
        bean.setStatus(status);
        bean.setStatusTime(statusTime);
        return bean;
    }
}
