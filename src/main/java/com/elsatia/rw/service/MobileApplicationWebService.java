/*
 * Exposes mobile application records to a web layer by forwarding each call to a
 * MobileApplicationService and translating between the service's MobileApplication type and
 * MobileApplicationJsBean. Every delegated call reads the service through getServiceProxy, which
 * fetches a proxy from ServiceProxyFactory when none was injected or set. Methods that return
 * records pass each one through convertMobileApplicationToJsBean. Methods that take a JsBean first
 * pass it through convertMobileApplicationJsBeanToBean. Any BaseException from the service is
 * rethrown wrapped in a WebException, so callers deal with one checked exception type, and shorter
 * overloads fill the missing query arguments with null before forwarding to the longest form.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.MobileApplicationBean;
import com.elsatia.af.service.MobileApplicationService;
import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.MobileApplicationJsBean;
import com.elsatia.rf.proxy.ServiceProxyFactory;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.MobileApplication;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// MobileApplicationWebService corresponds to the primary service interface in the 
// service layer.
public class MobileApplicationWebService
{
    /**
     * Used only to write a BEGIN marker at FINER level on entry to getMobileApplications, the
     * four-argument getAllMobileApplicationKeys and the nine-argument findMobileApplicationKeys.
     */
    private static final Logger log = Logger.getLogger(MobileApplicationWebService.class.getName());

    // Af service interface.
    private MobileApplicationService mService = null; 

    /**
     * Takes the proxy from the ServiceProxyFactory singleton when the object is built; if the
     * factory hands back null, getServiceProxy asks it again on first use.
     */
    public MobileApplicationWebService()
    {
        this(ServiceProxyFactory.getInstance().getMobileApplicationServiceProxy());
    }
    /**
     * Lets a caller inject its own service implementation. A null argument is accepted because
     * getServiceProxy falls back to the factory.
     */
    public MobileApplicationWebService(MobileApplicationService service)
    {
        mService = service;
    }

    /**
     * Every public operation reads the service through this method and not through the field. A
     * null field is therefore replaced from the factory before the first delegated call, and that
     * proxy is kept for later calls.
     */
    protected MobileApplicationService getServiceProxy()
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getMobileApplicationServiceProxy();    
        }
        return mService;
    }
    /**
     * Replaces the service used by all later calls. Setting null makes the next getServiceProxy
     * call fetch a new proxy from the factory.
     */
    protected void setServiceProxy(MobileApplicationService service)
    {
        this.mService = service;
    }
    

    /* MobileApplicationService Methods */

    public MobileApplicationJsBean getMobileApplication(String guid) throws WebException
    {
        // A null record from the service yields a null bean, because the converter maps null to
        // null and does not throw.
        try {
            MobileApplication mobileApplication = getServiceProxy().getMobileApplication(guid);
            MobileApplicationJsBean bean = convertMobileApplicationToJsBean(mobileApplication);
            return bean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the single field value exactly as the service gives it, with no JsBean conversion,
     * hence the Object return type.
     */
    public Object getMobileApplication(String guid, String field) throws WebException
    {
        try {
            return getServiceProxy().getMobileApplication(guid, field);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<MobileApplicationJsBean> getMobileApplications(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            // The list is created before the service call, so a null result from the service gives
            // the caller an empty list, never null. A null element inside the service's list
            // becomes a null entry here.
            List<MobileApplicationJsBean> jsBeans = new ArrayList<MobileApplicationJsBean>();
            List<MobileApplication> mobileApplications = getServiceProxy().getMobileApplications(guids);
            if(mobileApplications != null) {
                for(MobileApplication mobileApplication : mobileApplications) {
                    jsBeans.add(convertMobileApplicationToJsBean(mobileApplication));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<MobileApplicationJsBean> getAllMobileApplications() throws WebException
    {
        // Passes null for ordering, offset and count, so the service receives no explicit ordering
        // or paging values.
        return getAllMobileApplications(null, null, null);
    }

    public List<MobileApplicationJsBean> getAllMobileApplications(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllMobileApplications(ordering, offset, count, null);
    }

    public List<MobileApplicationJsBean> getAllMobileApplications(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        // Uses the same conversion and empty-list rule as getMobileApplications. The cursor object
        // is passed to the service as given.
        try {
            List<MobileApplicationJsBean> jsBeans = new ArrayList<MobileApplicationJsBean>();
            List<MobileApplication> mobileApplications = getServiceProxy().getAllMobileApplications(ordering, offset, count, forwardCursor);
            if(mobileApplications != null) {
                for(MobileApplication mobileApplication : mobileApplications) {
                    jsBeans.add(convertMobileApplicationToJsBean(mobileApplication));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> getAllMobileApplicationKeys(String ordering, Long offset, Integer count) throws WebException 
    {
        // Key-only counterpart of the three-argument getAllMobileApplications, with no cursor.
        return getAllMobileApplicationKeys(ordering, offset, count, null);
    }

    public List<String> getAllMobileApplicationKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Keys are returned as the service gives them. Unlike the bean lists, this result can
            // therefore be null.
            List<String> guids = getServiceProxy().getAllMobileApplicationKeys(ordering, offset, count, forwardCursor);
            return guids;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<MobileApplicationJsBean> findMobileApplications(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // Nulls grouping, unique, offset and count, so only filter, ordering, params and values
        // reach the service with caller values.
        return findMobileApplications(filter, ordering, params, values, null, null, null, null);
    }

    public List<MobileApplicationJsBean> findMobileApplications(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findMobileApplications(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<MobileApplicationJsBean> findMobileApplications(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<MobileApplicationJsBean> jsBeans = new ArrayList<MobileApplicationJsBean>();
            // Each found record is converted in service order. A null service result again becomes
            // an empty list.
            List<MobileApplication> mobileApplications = getServiceProxy().findMobileApplications(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(mobileApplications != null) {
                for(MobileApplication mobileApplication : mobileApplications) {
                    jsBeans.add(convertMobileApplicationToJsBean(mobileApplication));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> findMobileApplicationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException    
    {
        return findMobileApplicationKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findMobileApplicationKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Like getAllMobileApplicationKeys, this returns the service's key list unchanged,
            // null included.
            List<String> guids = getServiceProxy().findMobileApplicationKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return guids;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            // The boxed Long is returned without unboxing, so a null count from the service
            // reaches the caller rather than raising an exception here.
            Long count = getServiceProxy().getCount(filter, params, values, aggregate);
            return count;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public String createMobileApplication(String serviceId, String apiKey, String name, String description, String platform, String infoUrl, String applicationId, String status, Long releasedTime) throws WebException
    {
        try {
            // Field-by-field creation. The String the service returns is handed back unchanged.
            return getServiceProxy().createMobileApplication(serviceId, apiKey, name, description, platform, infoUrl, applicationId, status, releasedTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public String createMobileApplication(MobileApplicationJsBean jsBean) throws WebException
    {
        try {
            // A null jsBean converts to null, and that null is passed on to the service rather
            // than rejected here.
            MobileApplication mobileApplication = convertMobileApplicationJsBeanToBean(jsBean);
            return getServiceProxy().createMobileApplication(mobileApplication);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public MobileApplicationJsBean constructMobileApplication(MobileApplicationJsBean jsBean) throws WebException
    {
        try {
            // Round trip: the bean is converted in, the service builds its record, and the
            // service's result is converted back. Fields the service fills in therefore appear in
            // the returned JsBean, and a null service result gives null.
            MobileApplication mobileApplication = convertMobileApplicationJsBeanToBean(jsBean);
            mobileApplication = getServiceProxy().constructMobileApplication(mobileApplication);
            jsBean = convertMobileApplicationToJsBean(mobileApplication);
            return jsBean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean updateMobileApplication(String guid, String serviceId, String apiKey, String name, String description, String platform, String infoUrl, String applicationId, String status, Long releasedTime) throws WebException
    {
        try {
            // Every argument is passed through, nulls included; this layer adds no checks.
            return getServiceProxy().updateMobileApplication(guid, serviceId, apiKey, name, description, platform, infoUrl, applicationId, status, releasedTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean updateMobileApplication(MobileApplicationJsBean jsBean) throws WebException
    {
        try {
            MobileApplication mobileApplication = convertMobileApplicationJsBeanToBean(jsBean);
            // Only the converted bean is sent, so the service sees the guid and every other field
            // copied from the JsBean.
            return getServiceProxy().updateMobileApplication(mobileApplication);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public MobileApplicationJsBean refreshMobileApplication(MobileApplicationJsBean jsBean) throws WebException
    {
        try {
            MobileApplication mobileApplication = convertMobileApplicationJsBeanToBean(jsBean);
            // Same round trip as constructMobileApplication: the returned JsBean reflects the
            // service's result, not the caller's input.
            mobileApplication = getServiceProxy().refreshMobileApplication(mobileApplication);
            jsBean = convertMobileApplicationToJsBean(mobileApplication);
            return jsBean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteMobileApplication(String guid) throws WebException
    {
        try {
            // Deletes by guid. The Boolean comes straight from the service.
            return getServiceProxy().deleteMobileApplication(guid);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteMobileApplication(MobileApplicationJsBean jsBean) throws WebException
    {
        try {
            // Deletes by the converted bean, which carries all fields copied from the JsBean, not
            // only the guid.
            MobileApplication mobileApplication = convertMobileApplicationJsBeanToBean(jsBean);
            return getServiceProxy().deleteMobileApplication(mobileApplication);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Long deleteMobileApplications(String filter, String params, List<String> values) throws WebException
    {
        try {
            // Bulk delete by query. The Long the service returns is handed back unchanged.
            return getServiceProxy().deleteMobileApplications(filter, params, values);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /* MobileApplication-related Static Methods */

    public static MobileApplicationJsBean convertMobileApplicationToJsBean(MobileApplication mobileApplication)
    {
        // Copies all twelve fields one by one, including guid and the created and modified times,
        // and returns null for a null record. A field added to these types must be copied here and
        // in convertMobileApplicationJsBeanToBean, or it is dropped in that direction.
        MobileApplicationJsBean jsBean = null;
        if(mobileApplication != null) {
            jsBean = new MobileApplicationJsBean();
            jsBean.setGuid(mobileApplication.getGuid());
            jsBean.setServiceId(mobileApplication.getServiceId());
            jsBean.setApiKey(mobileApplication.getApiKey());
            jsBean.setName(mobileApplication.getName());
            jsBean.setDescription(mobileApplication.getDescription());
            jsBean.setPlatform(mobileApplication.getPlatform());
            jsBean.setInfoUrl(mobileApplication.getInfoUrl());
            jsBean.setApplicationId(mobileApplication.getApplicationId());
            jsBean.setStatus(mobileApplication.getStatus());
            jsBean.setReleasedTime(mobileApplication.getReleasedTime());
            jsBean.setCreatedTime(mobileApplication.getCreatedTime());
            jsBean.setModifiedTime(mobileApplication.getModifiedTime());
        }
        return jsBean;
    }

    public static MobileApplication convertMobileApplicationJsBeanToBean(MobileApplicationJsBean jsBean)
    {
        // Builds a concrete MobileApplicationBean and returns it typed as MobileApplication. The
        // createdTime and modifiedTime supplied in the JsBean are copied across, so the service
        // sees whatever times the caller sent.
        MobileApplicationBean mobileApplication = null;
        if(jsBean != null) {
            mobileApplication = new MobileApplicationBean();
            mobileApplication.setGuid(jsBean.getGuid());
            mobileApplication.setServiceId(jsBean.getServiceId());
            mobileApplication.setApiKey(jsBean.getApiKey());
            mobileApplication.setName(jsBean.getName());
            mobileApplication.setDescription(jsBean.getDescription());
            mobileApplication.setPlatform(jsBean.getPlatform());
            mobileApplication.setInfoUrl(jsBean.getInfoUrl());
            mobileApplication.setApplicationId(jsBean.getApplicationId());
            mobileApplication.setStatus(jsBean.getStatus());
            mobileApplication.setReleasedTime(jsBean.getReleasedTime());
            mobileApplication.setCreatedTime(jsBean.getCreatedTime());
            mobileApplication.setModifiedTime(jsBean.getModifiedTime());
        }
        return mobileApplication;
    }

}
