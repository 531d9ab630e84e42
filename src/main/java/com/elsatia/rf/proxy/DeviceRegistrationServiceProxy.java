/*
 * Implements DeviceRegistrationService by forwarding each call to one RecordStore held in a final
 * instance field, so all methods of a proxy instance share that store and separate instances do
 * not. The list-all methods reuse the store's find and findKeys with null in every filter slot.
 * The field-form create and update first build a DeviceRegistrationBean through
 * newDeviceRegistration, then call the object-form overload, so both forms reach the store along
 * one path.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.bean.DeviceRegistrationBean;
import com.elsatia.af.service.DeviceRegistrationService;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.DeviceRegistration;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

// DeviceRegistration service proxy: keeps the records in memory for the life of the process.
public class DeviceRegistrationServiceProxy implements DeviceRegistrationService
{
    /**
     * Given both the DeviceRegistration type and the DeviceRegistrationBean class; being final, it
     * is never replaced once the proxy exists.
     */
    private final RecordStore<DeviceRegistration> mStore = new RecordStore<DeviceRegistration>(DeviceRegistration.class, DeviceRegistrationBean.class);

    public DeviceRegistration getDeviceRegistration(String guid) throws BaseException
    {
        return mStore.get(guid);
    }

    public Object getDeviceRegistration(String guid, String field) throws BaseException
    {
        return mStore.get(guid, field);
    }

    public List<DeviceRegistration> getDeviceRegistrations(List<String> guids) throws BaseException
    {
        return mStore.get(guids);
    }

    public List<DeviceRegistration> getAllDeviceRegistrations(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Listing all is a find with null filter, params, values, grouping and unique, so only
        // ordering and the paging arguments reach the store.
        return mStore.find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<String> getAllDeviceRegistrationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same null pattern, but through findKeys, so only String keys come back.
        return mStore.findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<DeviceRegistration> findDeviceRegistrations(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findDeviceRegistrationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The aggregate argument is passed through untouched; the counting itself is the store's.
        return mStore.count(filter, params, values, aggregate);
    }

    public String createDeviceRegistration(String user, String userId, String googleId, String deviceType, String deviceId, String registrationId, String mobileApp, String applicationId, String serviceId, String senderId, String apiKey, List<String> extraAttrs, String action, String status, Long renewedTime) throws BaseException
    {
        // Uses null for the guid because the field form of create has none, then goes through the
        // object overload, so a change there affects both create paths.
        return createDeviceRegistration(newDeviceRegistration(null, user, userId, googleId, deviceType, deviceId, registrationId, mobileApp, applicationId, serviceId, senderId, apiKey, extraAttrs, action, status, renewedTime));
    }

    public String createDeviceRegistration(DeviceRegistration deviceRegistration) throws BaseException
    {
        return mStore.create(deviceRegistration);
    }

    public DeviceRegistration constructDeviceRegistration(DeviceRegistration deviceRegistration) throws BaseException
    {
        // Unlike create, construct returns a DeviceRegistration rather than a String, straight
        // from the store.
        return mStore.construct(deviceRegistration);
    }

    public Boolean updateDeviceRegistration(String guid, String user, String userId, String googleId, String deviceType, String deviceId, String registrationId, String mobileApp, String applicationId, String serviceId, String senderId, String apiKey, List<String> extraAttrs, String action, String status, Long renewedTime) throws BaseException
    {
        // Like create, but the caller's guid goes into the bean; every argument, null or not, is
        // set on it before the store sees it.
        return updateDeviceRegistration(newDeviceRegistration(guid, user, userId, googleId, deviceType, deviceId, registrationId, mobileApp, applicationId, serviceId, senderId, apiKey, extraAttrs, action, status, renewedTime));
    }

    public Boolean updateDeviceRegistration(DeviceRegistration deviceRegistration) throws BaseException
    {
        return mStore.update(deviceRegistration);
    }

    public DeviceRegistration refreshDeviceRegistration(DeviceRegistration deviceRegistration) throws BaseException
    {
        return mStore.refresh(deviceRegistration);
    }

    public Boolean deleteDeviceRegistration(String guid) throws BaseException
    {
        return mStore.delete(guid);
    }

    public Boolean deleteDeviceRegistration(DeviceRegistration deviceRegistration) throws BaseException
    {
        // Deleting by object goes to a separate store overload; how it identifies the record is
        // the store's matter.
        return mStore.delete(deviceRegistration);
    }

    public Long deleteDeviceRegistrations(String filter, String params, List<String> values) throws BaseException
    {
        return mStore.deleteAll(filter, params, values);
    }

    // Builds the bean that create and update store, from their arguments.
    private static DeviceRegistrationBean newDeviceRegistration(String guid, String user, String userId, String googleId, String deviceType, String deviceId, String registrationId, String mobileApp, String applicationId, String serviceId, String senderId, String apiKey, List<String> extraAttrs, String action, String status, Long renewedTime)
    {
        // The bean is passed where a DeviceRegistration is expected, which compiles only because
        // DeviceRegistrationBean is assignable to that type.
        DeviceRegistrationBean bean = new DeviceRegistrationBean();
        bean.setGuid(guid);
        bean.setUser(user);
        bean.setUserId(userId);
        bean.setGoogleId(googleId);
        bean.setDeviceType(deviceType);
        bean.setDeviceId(deviceId);
        bean.setRegistrationId(registrationId);
        bean.setMobileApp(mobileApp);
        bean.setApplicationId(applicationId);
        bean.setServiceId(serviceId);
        bean.setSenderId(senderId);
        bean.setApiKey(apiKey);
        bean.setExtraAttrs(extraAttrs);
        bean.setAction(action);
        bean.setStatus(status);
        bean.setRenewedTime(renewedTime);
        // A new bean is made on each call, so no two create or update calls share one instance.
        return bean;
    }
}
