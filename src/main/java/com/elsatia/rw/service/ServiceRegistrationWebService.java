/*
 * Exposes lookup, paging, search, count, create, update, refresh and delete operations on service
 * registrations by forwarding each call to a ServiceRegistrationService and converting between
 * ServiceRegistration objects and ServiceRegistrationJsBean objects. Incoming beans pass through
 * convertServiceRegistrationJsBeanToBean before the service call, and returned records pass
 * through convertServiceRegistrationToJsBean. Every BaseException thrown by the service is wrapped
 * in a WebException, so callers handle one checked type. The only instance state is the service
 * reference, which every operation reads through getServiceProxy. Shorter overloads pass null for
 * the arguments they lack and forward to the longest form.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.ServiceRegistrationBean;
import com.elsatia.af.service.ServiceRegistrationService;
import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.ServiceRegistrationJsBean;
import com.elsatia.rf.proxy.ServiceProxyFactory;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.ServiceRegistration;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ServiceRegistrationWebService
{
    /**
     * Only the list and key methods use this, logging "BEGIN" at finer level on entry.
     */
    private static final Logger log = Logger.getLogger(ServiceRegistrationWebService.class.getName());

    // Af service interface.
    private ServiceRegistrationService mService = null;

    /**
     * Fetches the proxy from the factory at construction time rather than waiting for the first
     * call.
     */
    public ServiceRegistrationWebService()
    {
        this(ServiceProxyFactory.getInstance().getServiceRegistrationServiceProxy());
    }
    public ServiceRegistrationWebService(ServiceRegistrationService service)
    {
        mService = service;
    }

    /**
     * All operations go through this method instead of the field, so a null service is replaced by
     * the factory proxy before use rather than causing a NullPointerException.
     */
    protected ServiceRegistrationService getServiceProxy() 
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getServiceRegistrationServiceProxy();
        }
        return mService;
    }
    /**
     * Replaces the service used by every later call; passing null makes the next call fetch the
     * factory proxy again.
     */
    protected void setServiceProxy(ServiceRegistrationService service)
    {
        mService = service;
    }


    /**
     * If the service returns null, the converter also returns null, so the caller gets null rather
     * than an exception.
     */
    public ServiceRegistrationJsBean getServiceRegistration(String guid) throws WebException
    {
        try {
            ServiceRegistration serviceRegistration = getServiceProxy().getServiceRegistration(guid);
            ServiceRegistrationJsBean bean = convertServiceRegistrationToJsBean(serviceRegistration);
            return bean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * The field value is returned exactly as the service gives it, typed as Object and not
     * converted to a bean.
     */
    public Object getServiceRegistration(String guid, String field) throws WebException
    {
        try {
            return getServiceProxy().getServiceRegistration(guid, field);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * The result is never null: a null list from the service gives an empty list. A null element
     * inside the service's list becomes a null entry, because the converter maps null to null.
     */
    public List<ServiceRegistrationJsBean> getServiceRegistrations(List<String> guids) throws WebException
    {
        log.finer("BEGIN");
        try {
            List<ServiceRegistrationJsBean> jsBeans = new ArrayList<ServiceRegistrationJsBean>();
            List<ServiceRegistration> serviceRegistrations = getServiceProxy().getServiceRegistrations(guids);
            // Guards the loop, since the service may return null instead of an empty list.
            if(serviceRegistrations != null) {
                for(ServiceRegistration serviceRegistration : serviceRegistrations) {
                    jsBeans.add(convertServiceRegistrationToJsBean(serviceRegistration));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Passes null for ordering, offset and count, so the service chooses its own ordering and
     * limits.
     */
    public List<ServiceRegistrationJsBean> getAllServiceRegistrations() throws WebException
    {
        return getAllServiceRegistrations(null, null, null);
    }

    public List<ServiceRegistrationJsBean> getAllServiceRegistrations(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllServiceRegistrations(ordering, offset, count, null);
    }

    /**
     * Uses the same null-to-empty-list handling as getServiceRegistrations. The cursor is handed
     * to the service unchanged, and any position it records is set there.
     */
    public List<ServiceRegistrationJsBean> getAllServiceRegistrations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<ServiceRegistrationJsBean> jsBeans = new ArrayList<ServiceRegistrationJsBean>();
            List<ServiceRegistration> serviceRegistrations = getServiceProxy().getAllServiceRegistrations(ordering, offset, count, forwardCursor);
            if(serviceRegistrations != null) {
                for(ServiceRegistration serviceRegistration : serviceRegistrations) {
                    jsBeans.add(convertServiceRegistrationToJsBean(serviceRegistration));
                }
            }
            return jsBeans;        
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Forwards with a null cursor.
     */
    public List<String> getAllServiceRegistrationKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllServiceRegistrationKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-list methods, the keys list is returned as is, so it can be null when the
     * service returns null.
     */
    public List<String> getAllServiceRegistrationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");
        try {
            List<String> guids = getServiceProxy().getAllServiceRegistrationKeys(ordering, offset, count, forwardCursor);
            return guids;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Passes null for grouping, unique, offset, count and cursor.
     */
    public List<ServiceRegistrationJsBean> findServiceRegistrations(String filter, String ordering, String params, List<String> values) throws WebException
    {
        return findServiceRegistrations(filter, ordering, params, values, null, null, null, null);
    }

    public List<ServiceRegistrationJsBean> findServiceRegistrations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findServiceRegistrations(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The arguments reach the service in the same order without checks. A null list from the
     * service becomes an empty list, as in the other bean-list methods.
     */
    public List<ServiceRegistrationJsBean> findServiceRegistrations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<ServiceRegistrationJsBean> jsBeans = new ArrayList<ServiceRegistrationJsBean>();
            List<ServiceRegistration> serviceRegistrations = getServiceProxy().findServiceRegistrations(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(serviceRegistrations != null) {
                for(ServiceRegistration serviceRegistration : serviceRegistrations) {
                    jsBeans.add(convertServiceRegistrationToJsBean(serviceRegistration));
                }
            }
            return jsBeans;        
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> findServiceRegistrationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findServiceRegistrationKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * As with getAllServiceRegistrationKeys, the result is passed through without a null-to-empty
     * conversion.
     */
    public List<String> findServiceRegistrationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");
        try {
            List<String> guids = getServiceProxy().findServiceRegistrationKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return guids;        
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's count unchanged, so a null from the service reaches the caller as
     * null.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            Long count = getServiceProxy().getCount(filter, params, values, aggregate);
            return count;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Creates a record from separate field values without building a bean. The returned String is
     * whatever the service returns for the new record.
     */
    public String createServiceRegistration(String deviceRgistration, String deviceId, String registrationId, String mobileApp, String serviceId, List<String> extraAttrs, String action, String status, Long renewedTime) throws WebException
    {
        try {
            return getServiceProxy().createServiceRegistration(deviceRgistration, deviceId, registrationId, mobileApp, serviceId, extraAttrs, action, status, renewedTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * A null jsBean converts to a null ServiceRegistration, which is still passed to the service.
     */
    public String createServiceRegistration(ServiceRegistrationJsBean jsBean) throws WebException
    {
        try {
            ServiceRegistration serviceRegistration = convertServiceRegistrationJsBeanToBean(jsBean);
            return getServiceProxy().createServiceRegistration(serviceRegistration);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Makes a round trip through both converters, so the returned bean carries any values the
     * service filled in or changed. If the service returns null, the caller gets null.
     */
    public ServiceRegistrationJsBean constructServiceRegistration(ServiceRegistrationJsBean jsBean) throws WebException
    {
        try {
            ServiceRegistration serviceRegistration = convertServiceRegistrationJsBeanToBean(jsBean);
            serviceRegistration = getServiceProxy().constructServiceRegistration(serviceRegistration);
            jsBean = convertServiceRegistrationToJsBean(serviceRegistration);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * The Boolean result comes from the service and is not interpreted here.
     */
    public Boolean updateServiceRegistration(String guid, String deviceRgistration, String deviceId, String registrationId, String mobileApp, String serviceId, List<String> extraAttrs, String action, String status, Long renewedTime) throws WebException
    {
        try {
            return getServiceProxy().updateServiceRegistration(guid, deviceRgistration, deviceId, registrationId, mobileApp, serviceId, extraAttrs, action, status, renewedTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * Converts the whole bean, including createdTime and modifiedTime, so the service receives
     * whatever timestamps the caller sent.
     */
    public Boolean updateServiceRegistration(ServiceRegistrationJsBean jsBean) throws WebException
    {
        try {
            ServiceRegistration serviceRegistration = convertServiceRegistrationJsBeanToBean(jsBean);
            return getServiceProxy().updateServiceRegistration(serviceRegistration);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Follows the same convert, call and convert-back order as constructServiceRegistration,
     * returning the service's version of the record.
     */
    public ServiceRegistrationJsBean refreshServiceRegistration(ServiceRegistrationJsBean jsBean) throws WebException
    {
        try {
            ServiceRegistration serviceRegistration = convertServiceRegistrationJsBeanToBean(jsBean);
            serviceRegistration = getServiceProxy().refreshServiceRegistration(serviceRegistration);
            jsBean = convertServiceRegistrationToJsBean(serviceRegistration);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteServiceRegistration(String guid) throws WebException
    {
        try {
            return getServiceProxy().deleteServiceRegistration(guid);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * Sends the full converted record to the service rather than only its guid.
     */
    public Boolean deleteServiceRegistration(ServiceRegistrationJsBean jsBean) throws WebException
    {
        try {
            ServiceRegistration serviceRegistration = convertServiceRegistrationJsBeanToBean(jsBean);
            return getServiceProxy().deleteServiceRegistration(serviceRegistration);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's Long result for a filtered delete without changing it.
     */
    public Long deleteServiceRegistrations(String filter, String params, List<String> values) throws WebException
    {
        try {
            return getServiceProxy().deleteServiceRegistrations(filter, params, values);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    
    
    /**
     * Copies twelve fields one to one, and null input gives null output. A field added to both
     * types needs a line here and in convertServiceRegistrationJsBeanToBean, or it is silently
     * dropped in one direction.
     */
    public static ServiceRegistrationJsBean convertServiceRegistrationToJsBean(ServiceRegistration serviceRegistration)
    {
        ServiceRegistrationJsBean jsBean = null;
        if(serviceRegistration != null) {
            jsBean = new ServiceRegistrationJsBean();
            jsBean.setGuid(serviceRegistration.getGuid());
            jsBean.setDeviceRgistration(serviceRegistration.getDeviceRgistration());
            jsBean.setDeviceId(serviceRegistration.getDeviceId());
            jsBean.setRegistrationId(serviceRegistration.getRegistrationId());
            jsBean.setMobileApp(serviceRegistration.getMobileApp());
            jsBean.setServiceId(serviceRegistration.getServiceId());
            jsBean.setExtraAttrs(serviceRegistration.getExtraAttrs());
            jsBean.setAction(serviceRegistration.getAction());
            jsBean.setStatus(serviceRegistration.getStatus());
            jsBean.setRenewedTime(serviceRegistration.getRenewedTime());
            jsBean.setCreatedTime(serviceRegistration.getCreatedTime());
            jsBean.setModifiedTime(serviceRegistration.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Builds a ServiceRegistrationBean and returns it through its ServiceRegistration type,
     * copying the same twelve fields as the reverse converter. A null jsBean gives null.
     */
    public static ServiceRegistration convertServiceRegistrationJsBeanToBean(ServiceRegistrationJsBean jsBean)
    {
        ServiceRegistrationBean serviceRegistration = null;
        if(jsBean != null) {
            serviceRegistration = new ServiceRegistrationBean();
            serviceRegistration.setGuid(jsBean.getGuid());
            serviceRegistration.setDeviceRgistration(jsBean.getDeviceRgistration());
            serviceRegistration.setDeviceId(jsBean.getDeviceId());
            serviceRegistration.setRegistrationId(jsBean.getRegistrationId());
            serviceRegistration.setMobileApp(jsBean.getMobileApp());
            serviceRegistration.setServiceId(jsBean.getServiceId());
            serviceRegistration.setExtraAttrs(jsBean.getExtraAttrs());
            serviceRegistration.setAction(jsBean.getAction());
            serviceRegistration.setStatus(jsBean.getStatus());
            serviceRegistration.setRenewedTime(jsBean.getRenewedTime());
            serviceRegistration.setCreatedTime(jsBean.getCreatedTime());
            serviceRegistration.setModifiedTime(jsBean.getModifiedTime());
        }
        return serviceRegistration;
    }
    
}
