/*
 * Implements MulticastRecipientService as a thin pass-through to a single RecordStore owned by
 * each proxy instance. Reads, finds, counts and deletes forward their arguments as they arrive.
 * The get-all calls reuse find and findKeys with the filter arguments nulled. Create and update
 * have a field-list form that builds a MulticastRecipientBean and then defers to the object form,
 * so the store sees one kind of call whichever form the caller uses.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.bean.MulticastRecipientBean;
import com.elsatia.af.service.MulticastRecipientService;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.MulticastRecipient;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

// MulticastRecipient service proxy: keeps the records in memory for the life of the process.
public class MulticastRecipientServiceProxy implements MulticastRecipientService
{
    /**
     * The store is built from the interface and bean classes together. Since the field is final,
     * every method here works on this one store for the proxy's whole life.
     */
    private final RecordStore<MulticastRecipient> mStore = new RecordStore<MulticastRecipient>(MulticastRecipient.class, MulticastRecipientBean.class);

    public MulticastRecipient getMulticastRecipient(String guid) throws BaseException
    {
        return mStore.get(guid);
    }

    /**
     * Fetches a single field by name, so the result is a bare Object that the caller has to cast
     * to the field's type.
     */
    public Object getMulticastRecipient(String guid, String field) throws BaseException
    {
        return mStore.get(guid, field);
    }

    public List<MulticastRecipient> getMulticastRecipients(List<String> guids) throws BaseException
    {
        return mStore.get(guids);
    }

    /**
     * The filter, params, values, grouping and unique arguments are all null, so only the
     * ordering, offset, count and cursor shape the result.
     */
    public List<MulticastRecipient> getAllMulticastRecipients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<String> getAllMulticastRecipientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<MulticastRecipient> findMulticastRecipients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findMulticastRecipientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return mStore.count(filter, params, values, aggregate);
    }

    /**
     * Passes null for the guid and hands the built bean to the object overload, keeping one route
     * into mStore.create.
     */
    public String createMulticastRecipient(String serviceId, String name, List<String> registrationIds, String status) throws BaseException
    {
        return createMulticastRecipient(newMulticastRecipient(null, serviceId, name, registrationIds, status));
    }

    public String createMulticastRecipient(MulticastRecipient multicastRecipient) throws BaseException
    {
        return mStore.create(multicastRecipient);
    }

    public MulticastRecipient constructMulticastRecipient(MulticastRecipient multicastRecipient) throws BaseException
    {
        return mStore.construct(multicastRecipient);
    }

    /**
     * Same bean-building step as create, but the caller's guid is kept in the bean.
     */
    public Boolean updateMulticastRecipient(String guid, String serviceId, String name, List<String> registrationIds, String status) throws BaseException
    {
        return updateMulticastRecipient(newMulticastRecipient(guid, serviceId, name, registrationIds, status));
    }

    public Boolean updateMulticastRecipient(MulticastRecipient multicastRecipient) throws BaseException
    {
        return mStore.update(multicastRecipient);
    }

    public MulticastRecipient refreshMulticastRecipient(MulticastRecipient multicastRecipient) throws BaseException
    {
        return mStore.refresh(multicastRecipient);
    }

    public Boolean deleteMulticastRecipient(String guid) throws BaseException
    {
        return mStore.delete(guid);
    }

    public Boolean deleteMulticastRecipient(MulticastRecipient multicastRecipient) throws BaseException
    {
        return mStore.delete(multicastRecipient);
    }

    public Long deleteMulticastRecipients(String filter, String params, List<String> values) throws BaseException
    {
        return mStore.deleteAll(filter, params, values);
    }

    // Builds the bean that create and update store, from their arguments.
    private static MulticastRecipientBean newMulticastRecipient(String guid, String serviceId, String name, List<String> registrationIds, String status)
    {
        MulticastRecipientBean bean = new MulticastRecipientBean();
        bean.setGuid(guid);
        bean.setServiceId(serviceId);
        bean.setName(name);
        // The list object the caller passed is given to the setter as is; nothing here builds a
        // new list.
        bean.setRegistrationIds(registrationIds);
        bean.setStatus(status);
        return bean;
    }
}
