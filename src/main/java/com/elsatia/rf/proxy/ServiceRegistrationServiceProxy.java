/*
 * Implements ServiceRegistrationService by forwarding each call to one RecordStore owned by the
 * proxy instance. Query, count and delete methods pass their arguments unchanged. The get-all
 * methods call find and findKeys with every filter argument null, leaving only ordering and
 * paging. The create and update overloads that take separate fields pack them into a
 * ServiceRegistrationBean first, then call the overloads that take a ServiceRegistration, so the
 * store is reached the same way from either form.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.bean.ServiceRegistrationBean;
import com.elsatia.af.service.ServiceRegistrationService;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.ServiceRegistration;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

// ServiceRegistration service proxy: keeps the records in memory for the life of the process.
public class ServiceRegistrationServiceProxy implements ServiceRegistrationService
{
    /**
     * The store is given the interface class and the bean class. The field is final, so this proxy
     * always uses the same store object.
     */
    private final RecordStore<ServiceRegistration> mStore = new RecordStore<ServiceRegistration>(ServiceRegistration.class, ServiceRegistrationBean.class);

    public ServiceRegistration getServiceRegistration(String guid) throws BaseException
    {
        return mStore.get(guid);
    }

    /**
     * Reads one field by name, returned as Object; the caller must cast it.
     */
    public Object getServiceRegistration(String guid, String field) throws BaseException
    {
        return mStore.get(guid, field);
    }

    public List<ServiceRegistration> getServiceRegistrations(List<String> guids) throws BaseException
    {
        return mStore.get(guids);
    }

    /**
     * Filter, params, values, grouping and unique go in as null. The caller's cursor object is
     * passed on as is, so the caller sees anything the store writes into it.
     */
    public List<ServiceRegistration> getAllServiceRegistrations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Key-returning counterpart of the method above, with the same nulled filter arguments.
     */
    public List<String> getAllServiceRegistrationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<ServiceRegistration> findServiceRegistrations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findServiceRegistrationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return mStore.count(filter, params, values, aggregate);
    }

    /**
     * deviceRgistration is passed under that spelling, matching the bean setter. The guid is null
     * for a new record, and the bean then goes through the object overload.
     */
    public String createServiceRegistration(String deviceRgistration, String deviceId, String registrationId, String mobileApp, String serviceId, List<String> extraAttrs, String action, String status, Long renewedTime) throws BaseException
    {
        return createServiceRegistration(newServiceRegistration(null, deviceRgistration, deviceId, registrationId, mobileApp, serviceId, extraAttrs, action, status, renewedTime));
    }

    public String createServiceRegistration(ServiceRegistration serviceRegistration) throws BaseException
    {
        return mStore.create(serviceRegistration);
    }

    public ServiceRegistration constructServiceRegistration(ServiceRegistration serviceRegistration) throws BaseException
    {
        return mStore.construct(serviceRegistration);
    }

    /**
     * Identical to create except that the caller's guid travels in the bean to mStore.update.
     */
    public Boolean updateServiceRegistration(String guid, String deviceRgistration, String deviceId, String registrationId, String mobileApp, String serviceId, List<String> extraAttrs, String action, String status, Long renewedTime) throws BaseException
    {
        return updateServiceRegistration(newServiceRegistration(guid, deviceRgistration, deviceId, registrationId, mobileApp, serviceId, extraAttrs, action, status, renewedTime));
    }

    public Boolean updateServiceRegistration(ServiceRegistration serviceRegistration) throws BaseException
    {
        return mStore.update(serviceRegistration);
    }

    public ServiceRegistration refreshServiceRegistration(ServiceRegistration serviceRegistration) throws BaseException
    {
        return mStore.refresh(serviceRegistration);
    }

    public Boolean deleteServiceRegistration(String guid) throws BaseException
    {
        return mStore.delete(guid);
    }

    public Boolean deleteServiceRegistration(ServiceRegistration serviceRegistration) throws BaseException
    {
        return mStore.delete(serviceRegistration);
    }

    public Long deleteServiceRegistrations(String filter, String params, List<String> values) throws BaseException
    {
        return mStore.deleteAll(filter, params, values);
    }

    // Builds the bean that create and update store, from their arguments.
    private static ServiceRegistrationBean newServiceRegistration(String guid, String deviceRgistration, String deviceId, String registrationId, String mobileApp, String serviceId, List<String> extraAttrs, String action, String status, Long renewedTime)
    {
        ServiceRegistrationBean bean = new ServiceRegistrationBean();
        bean.setGuid(guid);
        // The parameter name and the setter keep the same spelling as the interface getter
        // getDeviceRgistration, so all three must change together.
        bean.setDeviceRgistration(deviceRgistration);
        bean.setDeviceId(deviceId);
        bean.setRegistrationId(registrationId);
        bean.setMobileApp(mobileApp);
        bean.setServiceId(serviceId);
        // The caller's list is passed to the setter as is; nothing here builds a new list.
        bean.setExtraAttrs(extraAttrs);
        bean.setAction(action);
        bean.setStatus(status);
        bean.setRenewedTime(renewedTime);
        return bean;
    }
}
