/*
 * Creates exactly one proxy for each of seven service interfaces and keeps them in final fields of
 * a single factory instance. The factory is built eagerly when the class initializes. Every getter
 * returns the same object on each call, so all callers share each proxy and whatever state it
 * keeps.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.service.DeviceRegistrationService;
import com.elsatia.af.service.GcmMessageService;
import com.elsatia.af.service.GoogleIdService;
import com.elsatia.af.service.MessageDeletionInfoService;
import com.elsatia.af.service.MobileApplicationService;
import com.elsatia.af.service.MulticastRecipientService;
import com.elsatia.af.service.ServiceRegistrationService;

// Hands out the one service proxy of each kind, for the life of the process.
public class ServiceProxyFactory
{
    /**
     * Java's class initialization builds this instance once, before getInstance can be called, so
     * no locking is needed to get it.
     */
    private static final ServiceProxyFactory sInstance = new ServiceProxyFactory();

    /**
     * Field initializers run when the single instance is constructed, so all seven proxies exist
     * as soon as the class is first used.
     */
    private final DeviceRegistrationService mDeviceRegistrationServiceProxy = new DeviceRegistrationServiceProxy();
    private final GcmMessageService mGcmMessageServiceProxy = new GcmMessageServiceProxy();
    private final GoogleIdService mGoogleIdServiceProxy = new GoogleIdServiceProxy();
    private final MessageDeletionInfoService mMessageDeletionInfoServiceProxy = new MessageDeletionInfoServiceProxy();
    private final MobileApplicationService mMobileApplicationServiceProxy = new MobileApplicationServiceProxy();
    private final MulticastRecipientService mMulticastRecipientServiceProxy = new MulticastRecipientServiceProxy();
    private final ServiceRegistrationService mServiceRegistrationServiceProxy = new ServiceRegistrationServiceProxy();

    /**
     * The constructor is private, so sInstance is the only factory there can be.
     */
    private ServiceProxyFactory()
    {
    }

    public static ServiceProxyFactory getInstance()
    {
        return sInstance;
    }

    public DeviceRegistrationService getDeviceRegistrationServiceProxy()
    {
        return mDeviceRegistrationServiceProxy;
    }

    public GcmMessageService getGcmMessageServiceProxy()
    {
        return mGcmMessageServiceProxy;
    }

    public GoogleIdService getGoogleIdServiceProxy()
    {
        return mGoogleIdServiceProxy;
    }

    public MessageDeletionInfoService getMessageDeletionInfoServiceProxy()
    {
        return mMessageDeletionInfoServiceProxy;
    }

    public MobileApplicationService getMobileApplicationServiceProxy()
    {
        // Returns the same object every time rather than a new proxy.
        return mMobileApplicationServiceProxy;
    }

    public MulticastRecipientService getMulticastRecipientServiceProxy()
    {
        return mMulticastRecipientServiceProxy;
    }

    public ServiceRegistrationService getServiceRegistrationServiceProxy()
    {
        return mServiceRegistrationServiceProxy;
    }
}
