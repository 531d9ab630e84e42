/*
 * Adapts a DeviceRegistrationService proxy for callers that work with DeviceRegistrationJsBean
 * objects. Each public operation gets the proxy through getServiceProxy and passes its arguments
 * through unchanged. Results and inputs are converted in both directions by the two static
 * converters at the end. Any BaseException from the proxy is rethrown wrapped in a WebException,
 * so callers handle one checked exception type. Shorter overloads fill their missing arguments
 * with null and delegate to the longest form. The only state is the proxy in mService, which a
 * constructor or the setter sets, or which is fetched from ServiceProxyFactory on first use when
 * it is null.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.DeviceRegistrationBean;
import com.elsatia.af.service.DeviceRegistrationService;
import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.DeviceRegistrationJsBean;
import com.elsatia.rf.proxy.ServiceProxyFactory;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.DeviceRegistration;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// DeviceRegistration web service helper for request/response processing.
public class DeviceRegistrationWebService
{
    /**
     * Only getDeviceRegistrations, getAllDeviceRegistrationKeys and findDeviceRegistrationKeys use
     * this logger, each to write a finer-level "BEGIN" trace on entry.
     */
    private static final Logger log = Logger.getLogger(DeviceRegistrationWebService.class.getName());

    /**
     * Service calls read this through getServiceProxy rather than directly, so that a null value
     * here is filled in before use.
     */
    private DeviceRegistrationService mService = null;
    public DeviceRegistrationWebService()
    {
        // Fetches the proxy from the factory singleton at construction time, instead of waiting
        // for the first call.
        this(ServiceProxyFactory.getInstance().getDeviceRegistrationServiceProxy());
    }
    public DeviceRegistrationWebService(DeviceRegistrationService serviceProxy)
    {
        // A null argument is accepted; getServiceProxy then fetches the factory proxy on the first
        // service call.
        mService = serviceProxy;
    }

    // Lazily obtains the service proxy if none was set.
    protected DeviceRegistrationService getServiceProxy()
    {
        // A null proxy, whether from a constructor or the setter, is replaced by the factory's
        // proxy on the first call and kept for later calls.
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getDeviceRegistrationServiceProxy();
        }
        return mService;
    }
    protected void setServiceProxy(DeviceRegistrationService serviceProxy)
    {
        // Passing null here makes the next service call fetch a fresh proxy from the factory.
        this.mService = serviceProxy;
    }

    public DeviceRegistrationJsBean getDeviceRegistration(String guid) throws WebException
    {
        try {
            // If the proxy returns null, the converter also returns null, so this method returns
            // null rather than throwing.
            DeviceRegistration bean = getServiceProxy().getDeviceRegistration(guid);
            DeviceRegistrationJsBean jsBean = convertDeviceRegistrationToJsBean(bean);
            return jsBean;
        } catch(BaseException ex) {
            // The original BaseException is passed to the WebException constructor, and the same
            // pattern is used in every method below.
            throw new WebException(ex);
        }
    }

    public Object getDeviceRegistration(String guid, String field) throws WebException
    {
        try {
            // The field value is returned as an Object without any conversion, so its runtime type
            // is whatever the proxy returns for that field.
            return getServiceProxy().getDeviceRegistration(guid, field);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public List<DeviceRegistrationJsBean> getDeviceRegistrations(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            // The list is created before the call, so the result is never null: a null list from
            // the proxy gives an empty list. A null element converts to null, so the size and
            // order match the proxy's list.
            List<DeviceRegistrationJsBean> jsBeans = new ArrayList<DeviceRegistrationJsBean>();
            List<DeviceRegistration> beans = getServiceProxy().getDeviceRegistrations(guids);
            if(beans != null) {
                for(DeviceRegistration bean : beans) {
                    jsBeans.add(convertDeviceRegistrationToJsBean(bean));
                }
            }
            return jsBeans;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public List<DeviceRegistrationJsBean> getAllDeviceRegistrations() throws WebException
    {
        // Passing null for ordering, offset and count leaves them to the proxy's defaults, and the
        // delegated call also adds a null cursor.
        return getAllDeviceRegistrations(null, null, null);
    }
    public List<DeviceRegistrationJsBean> getAllDeviceRegistrations(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllDeviceRegistrations(ordering, offset, count, null);
    }
    public List<DeviceRegistrationJsBean> getAllDeviceRegistrations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<DeviceRegistrationJsBean> jsBeans = new ArrayList<DeviceRegistrationJsBean>();
            // The forward cursor is passed to the proxy as given. The conversion below follows the
            // same null and ordering rules as getDeviceRegistrations.
            List<DeviceRegistration> beans = getServiceProxy().getAllDeviceRegistrations(ordering, offset, count, forwardCursor);
            if(beans != null) {
                for(DeviceRegistration bean : beans) {
                    jsBeans.add(convertDeviceRegistrationToJsBean(bean));
                }
            }
            return jsBeans;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public List<String> getAllDeviceRegistrationKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllDeviceRegistrationKeys(ordering, offset, count, null);
    }
    public List<String> getAllDeviceRegistrationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Unlike the bean lists, the key list is returned exactly as the proxy gives it, so it
            // can be null.
            List<String> keys = getServiceProxy().getAllDeviceRegistrationKeys(ordering, offset, count, forwardCursor);
            return keys;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public List<DeviceRegistrationJsBean> findDeviceRegistrations(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // Fills grouping, unique, offset and count with null. The next overload then adds a null
        // cursor, so both shorter forms end up in the nine-argument version.
        return findDeviceRegistrations(filter, ordering, params, values, null, null, null, null);
    }
    public List<DeviceRegistrationJsBean> findDeviceRegistrations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findDeviceRegistrations(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<DeviceRegistrationJsBean> findDeviceRegistrations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<DeviceRegistrationJsBean> jsBeans = new ArrayList<DeviceRegistrationJsBean>();
            // All nine arguments reach the proxy unchanged. The conversion loop below follows the
            // same null and order rules as the other list methods.
            List<DeviceRegistration> beans = getServiceProxy().findDeviceRegistrations(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(beans != null) {
                for(DeviceRegistration bean : beans) {
                    jsBeans.add(convertDeviceRegistrationToJsBean(bean));
                }
            }
            return jsBeans;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public List<String> findDeviceRegistrationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findDeviceRegistrationKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    public List<String> findDeviceRegistrationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // As with getAllDeviceRegistrationKeys, a null key list from the proxy is returned as
            // null rather than as an empty list.
            List<String> keys = getServiceProxy().findDeviceRegistrationKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return keys;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            // The aggregate string goes to the proxy unparsed, and the Long it returns is passed
            // back as-is, including null.
            Long count = getServiceProxy().getCount(filter, params, values, aggregate);
            return count;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }


    public String createDeviceRegistration(String user, String userId, String googleId, String deviceType, String deviceId, String registrationId, String mobileApp, String applicationId, String serviceId, String senderId, String apiKey, List<String> extraAttrs, String action, String status, Long renewedTime) throws WebException
    {
        try {
            // Returns whatever String the proxy's field-by-field create returns. No bean
            // conversion takes place on this path.
            return getServiceProxy().createDeviceRegistration(user, userId, googleId, deviceType, deviceId, registrationId, mobileApp, applicationId, serviceId, senderId, apiKey, extraAttrs, action, status, renewedTime);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public String createDeviceRegistration(DeviceRegistrationJsBean jsBean) throws WebException
    {
        try {
            // A null jsBean converts to a null bean, which is still passed to the proxy. What
            // happens next depends on the proxy.
            DeviceRegistration bean = convertDeviceRegistrationJsBeanToBean(jsBean);
            return getServiceProxy().createDeviceRegistration(bean);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public DeviceRegistrationJsBean constructDeviceRegistration(DeviceRegistrationJsBean jsBean) throws WebException
    {
        try {
            DeviceRegistration bean = convertDeviceRegistrationJsBeanToBean(jsBean);
            // This is a round trip: the JS bean is converted to a bean, the proxy returns a
            // possibly different bean, and that result is converted back. The caller therefore
            // receives the proxy's values, not its own input; a null result from the proxy yields
            // null.
            bean = getServiceProxy().constructDeviceRegistration(bean);
            jsBean = convertDeviceRegistrationToJsBean(bean);
            return jsBean;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Boolean updateDeviceRegistration(String guid, String user, String userId, String googleId, String deviceType, String deviceId, String registrationId, String mobileApp, String applicationId, String serviceId, String senderId, String apiKey, List<String> extraAttrs, String action, String status, Long renewedTime) throws WebException
    {
        try {
            // Every field is forwarded unchanged, and the Boolean result from the proxy is
            // returned without conversion.
            return getServiceProxy().updateDeviceRegistration(guid, user, userId, googleId, deviceType, deviceId, registrationId, mobileApp, applicationId, serviceId, senderId, apiKey, extraAttrs, action, status, renewedTime);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Boolean updateDeviceRegistration(DeviceRegistrationJsBean jsBean) throws WebException
    {
        try {
            DeviceRegistration bean = convertDeviceRegistrationJsBeanToBean(jsBean);
            // The JS bean, including its guid and timestamps, is copied into a new bean before the
            // update. A null jsBean sends null to the proxy.
            return getServiceProxy().updateDeviceRegistration(bean);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public DeviceRegistrationJsBean refreshDeviceRegistration(DeviceRegistrationJsBean jsBean) throws WebException
    {
        try {
            DeviceRegistration bean = convertDeviceRegistrationJsBeanToBean(jsBean);
            // Follows the same round trip as constructDeviceRegistration, so the returned JS bean
            // holds the values from the proxy's refreshed bean.
            bean = getServiceProxy().refreshDeviceRegistration(bean);
            jsBean = convertDeviceRegistrationToJsBean(bean);
            return jsBean;
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Boolean deleteDeviceRegistration(String guid) throws WebException
    {
        try {
            // Deletes by guid alone, returning the proxy's Boolean as-is.
            return getServiceProxy().deleteDeviceRegistration(guid);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Boolean deleteDeviceRegistration(DeviceRegistrationJsBean jsBean) throws WebException
    {
        try {
            DeviceRegistration bean = convertDeviceRegistrationJsBeanToBean(jsBean);
            // Copies the whole JS bean into a bean before the delete, rather than passing just its
            // guid.
            return getServiceProxy().deleteDeviceRegistration(bean);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }

    public Long deleteDeviceRegistrations(String filter, String params, List<String> values) throws WebException
    {
        try {
            // Returns the Long from the proxy's filtered delete unchanged, including null.
            return getServiceProxy().deleteDeviceRegistrations(filter, params, values);
        } catch(BaseException ex) {
            throw new WebException(ex);
        }
    }


    /**
     * Copies eighteen properties one by one, including the guid and the created and modified
     * times. Null input gives null output. The extraAttrs list is set through the setter as the
     * getter returns it. A property added to the model must be added here and in the reverse
     * converter, or it will be dropped on that path.
     */
    public static DeviceRegistrationJsBean convertDeviceRegistrationToJsBean(DeviceRegistration deviceRegistration)
    {
        DeviceRegistrationJsBean jsBean = null;
        if(deviceRegistration != null) {
            jsBean = new DeviceRegistrationJsBean();
            jsBean.setGuid(deviceRegistration.getGuid());
            jsBean.setUser(deviceRegistration.getUser());
            jsBean.setUserId(deviceRegistration.getUserId());
            jsBean.setGoogleId(deviceRegistration.getGoogleId());
            jsBean.setDeviceType(deviceRegistration.getDeviceType());
            jsBean.setDeviceId(deviceRegistration.getDeviceId());
            jsBean.setRegistrationId(deviceRegistration.getRegistrationId());
            jsBean.setMobileApp(deviceRegistration.getMobileApp());
            jsBean.setApplicationId(deviceRegistration.getApplicationId());
            jsBean.setServiceId(deviceRegistration.getServiceId());
            jsBean.setSenderId(deviceRegistration.getSenderId());
            jsBean.setApiKey(deviceRegistration.getApiKey());
            jsBean.setExtraAttrs(deviceRegistration.getExtraAttrs());
            jsBean.setAction(deviceRegistration.getAction());
            jsBean.setStatus(deviceRegistration.getStatus());
            jsBean.setRenewedTime(deviceRegistration.getRenewedTime());
            jsBean.setCreatedTime(deviceRegistration.getCreatedTime());
            jsBean.setModifiedTime(deviceRegistration.getModifiedTime());
        }
        return jsBean;
    }

    public static DeviceRegistration convertDeviceRegistrationJsBeanToBean(DeviceRegistrationJsBean jsBean)
    {
        // Declared as the concrete DeviceRegistrationBean so that its setters can be called, then
        // returned through the DeviceRegistration type. It stays null, and null is returned, when
        // jsBean is null.
        DeviceRegistrationBean deviceRegistration = null;
        if(jsBean != null) {
            deviceRegistration = new DeviceRegistrationBean();
            deviceRegistration.setGuid(jsBean.getGuid());
            deviceRegistration.setUser(jsBean.getUser());
            deviceRegistration.setUserId(jsBean.getUserId());
            deviceRegistration.setGoogleId(jsBean.getGoogleId());
            deviceRegistration.setDeviceType(jsBean.getDeviceType());
            deviceRegistration.setDeviceId(jsBean.getDeviceId());
            deviceRegistration.setRegistrationId(jsBean.getRegistrationId());
            deviceRegistration.setMobileApp(jsBean.getMobileApp());
            deviceRegistration.setApplicationId(jsBean.getApplicationId());
            deviceRegistration.setServiceId(jsBean.getServiceId());
            deviceRegistration.setSenderId(jsBean.getSenderId());
            deviceRegistration.setApiKey(jsBean.getApiKey());
            // The same extraAttrs list object from the JS bean is passed to the setter. Whether
            // the setter copies it cannot be told from here.
            deviceRegistration.setExtraAttrs(jsBean.getExtraAttrs());
            deviceRegistration.setAction(jsBean.getAction());
            deviceRegistration.setStatus(jsBean.getStatus());
            deviceRegistration.setRenewedTime(jsBean.getRenewedTime());
            deviceRegistration.setCreatedTime(jsBean.getCreatedTime());
            deviceRegistration.setModifiedTime(jsBean.getModifiedTime());
        }
        return deviceRegistration;
    }

}
