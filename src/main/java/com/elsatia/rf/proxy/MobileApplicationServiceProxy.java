/*
 * Implements MobileApplicationService by handing every call to one RecordStore held in a final
 * field, so all methods of a proxy instance read and write the same store. Lookups, finds, key
 * finds, counts and deletes pass their arguments through unchanged. The get-all variants are finds
 * with every filter argument set to null. The field-by-field create and update overloads first
 * pack their arguments into a MobileApplicationBean, then call the object overloads, so both entry
 * points reach the store by one path. ServiceProxyFactory holds one instance of this class.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.bean.MobileApplicationBean;
import com.elsatia.af.service.MobileApplicationService;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.MobileApplication;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

// MobileApplication service proxy: keeps the records in memory for the life of the process.
public class MobileApplicationServiceProxy implements MobileApplicationService
{
    /**
     * The store gets both the interface type it hands back and the bean class that implements it.
     * The field is final, so this store object lasts as long as the proxy.
     */
    private final RecordStore<MobileApplication> mStore = new RecordStore<MobileApplication>(MobileApplication.class, MobileApplicationBean.class);

    public MobileApplication getMobileApplication(String guid) throws BaseException
    {
        return mStore.get(guid);
    }

    /**
     * Returns one named field of the record instead of the whole record, which is why the result
     * is typed Object and the caller must cast it.
     */
    public Object getMobileApplication(String guid, String field) throws BaseException
    {
        return mStore.get(guid, field);
    }

    public List<MobileApplication> getMobileApplications(List<String> guids) throws BaseException
    {
        return mStore.get(guids);
    }

    /**
     * Only ordering and the paging arguments reach the store. The cursor is passed as the same
     * object, so any position the store writes into it is visible to the caller afterwards.
     */
    public List<MobileApplication> getAllMobileApplications(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<String> getAllMobileApplicationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<MobileApplication> findMobileApplications(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findMobileApplicationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return mStore.count(filter, params, values, aggregate);
    }

    /**
     * The guid is null here because the caller supplies none for a new record. The bean then goes
     * through the object overload, so both create paths end in mStore.create.
     */
    public String createMobileApplication(String serviceId, String apiKey, String name, String description, String platform, String infoUrl, String applicationId, String status, Long releasedTime) throws BaseException
    {
        return createMobileApplication(newMobileApplication(null, serviceId, apiKey, name, description, platform, infoUrl, applicationId, status, releasedTime));
    }

    public String createMobileApplication(MobileApplication mobileApplication) throws BaseException
    {
        return mStore.create(mobileApplication);
    }

    public MobileApplication constructMobileApplication(MobileApplication mobileApplication) throws BaseException
    {
        return mStore.construct(mobileApplication);
    }

    /**
     * Unlike create, the caller's guid is copied into the bean. The call then funnels into the
     * object overload below.
     */
    public Boolean updateMobileApplication(String guid, String serviceId, String apiKey, String name, String description, String platform, String infoUrl, String applicationId, String status, Long releasedTime) throws BaseException
    {
        return updateMobileApplication(newMobileApplication(guid, serviceId, apiKey, name, description, platform, infoUrl, applicationId, status, releasedTime));
    }

    public Boolean updateMobileApplication(MobileApplication mobileApplication) throws BaseException
    {
        return mStore.update(mobileApplication);
    }

    public MobileApplication refreshMobileApplication(MobileApplication mobileApplication) throws BaseException
    {
        return mStore.refresh(mobileApplication);
    }

    public Boolean deleteMobileApplication(String guid) throws BaseException
    {
        return mStore.delete(guid);
    }

    public Boolean deleteMobileApplication(MobileApplication mobileApplication) throws BaseException
    {
        return mStore.delete(mobileApplication);
    }

    public Long deleteMobileApplications(String filter, String params, List<String> values) throws BaseException
    {
        return mStore.deleteAll(filter, params, values);
    }

    // Builds the bean that create and update store, from their arguments.
    private static MobileApplicationBean newMobileApplication(String guid, String serviceId, String apiKey, String name, String description, String platform, String infoUrl, String applicationId, String status, Long releasedTime)
    {
        // A new bean is built on every call, and each setter takes its argument as given, nulls
        // included, with no checks here.
        MobileApplicationBean bean = new MobileApplicationBean();
        bean.setGuid(guid);
        bean.setServiceId(serviceId);
        bean.setApiKey(apiKey);
        bean.setName(name);
        bean.setDescription(description);
        bean.setPlatform(platform);
        bean.setInfoUrl(infoUrl);
        bean.setApplicationId(applicationId);
        bean.setStatus(status);
        bean.setReleasedTime(releasedTime);
        return bean;
    }
}
