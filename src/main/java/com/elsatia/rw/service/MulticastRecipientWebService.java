/*
 * Adapts a MulticastRecipientService for web callers by converting between the service's
 * MulticastRecipient and MulticastRecipientJsBean on the way in and out of each call. All
 * delegation runs through getServiceProxy, which takes a proxy from ServiceProxyFactory if the
 * field is null. Returned records pass through convertMulticastRecipientToJsBean, and incoming
 * JsBeans pass through convertMulticastRecipientJsBeanToBean. Each BaseException from the service
 * is wrapped in a WebException and rethrown. Shorter overloads forward to the fullest signature
 * with null for the omitted query arguments.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.MulticastRecipientBean;
import com.elsatia.af.service.MulticastRecipientService;
import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.MulticastRecipientJsBean;
import com.elsatia.rf.proxy.ServiceProxyFactory;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.MulticastRecipient;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// MulticastRecipientWebService corresponds to the primary service interface in the 
// service layer.
public class MulticastRecipientWebService
{
    /**
     * Writes only a FINER BEGIN marker, from getMulticastRecipients and the longest key-listing
     * methods.
     */
    private static final Logger log = Logger.getLogger(MulticastRecipientWebService.class.getName());

    // Af service interface.
    private MulticastRecipientService mService = null; 

    /**
     * Gets the proxy eagerly from the factory singleton. If that yields null, getServiceProxy
     * retries on first use.
     */
    public MulticastRecipientWebService()
    {
        this(ServiceProxyFactory.getInstance().getMulticastRecipientServiceProxy());
    }
    /**
     * Allows any MulticastRecipientService to be injected. Null is tolerated because the lazy
     * getter falls back to the factory.
     */
    public MulticastRecipientWebService(MulticastRecipientService service)
    {
        mService = service;
    }

    /**
     * The single access path to the service for every public method. Once a non-null proxy is
     * stored it is reused, until setServiceProxy replaces it.
     */
    protected MulticastRecipientService getServiceProxy()
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getMulticastRecipientServiceProxy();    
        }
        return mService;
    }
    /**
     * Swapping in null means the next delegated call obtains a new proxy from the factory.
     */
    protected void setServiceProxy(MulticastRecipientService service)
    {
        this.mService = service;
    }
    

    /* MulticastRecipientService Methods */

    public MulticastRecipientJsBean getMulticastRecipient(String guid) throws WebException
    {
        try {
            // The converter turns a null service record into a null JsBean, so a missing recipient
            // reaches the caller as null, not as an exception.
            MulticastRecipient multicastRecipient = getServiceProxy().getMulticastRecipient(guid);
            MulticastRecipientJsBean bean = convertMulticastRecipientToJsBean(multicastRecipient);
            return bean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Field lookup bypasses conversion; the value comes back typed as Object, exactly as the
     * service returns it.
     */
    public Object getMulticastRecipient(String guid, String field) throws WebException
    {
        try {
            return getServiceProxy().getMulticastRecipient(guid, field);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<MulticastRecipientJsBean> getMulticastRecipients(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            // The list exists before the service call, so the caller always receives a list. It is
            // empty if the service returns null, and it holds a null entry for each null element
            // the service returns.
            List<MulticastRecipientJsBean> jsBeans = new ArrayList<MulticastRecipientJsBean>();
            List<MulticastRecipient> multicastRecipients = getServiceProxy().getMulticastRecipients(guids);
            if(multicastRecipients != null) {
                for(MulticastRecipient multicastRecipient : multicastRecipients) {
                    jsBeans.add(convertMulticastRecipientToJsBean(multicastRecipient));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<MulticastRecipientJsBean> getAllMulticastRecipients() throws WebException
    {
        // Supplies null for ordering, offset and count, giving the service no explicit ordering or
        // paging.
        return getAllMulticastRecipients(null, null, null);
    }

    public List<MulticastRecipientJsBean> getAllMulticastRecipients(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllMulticastRecipients(ordering, offset, count, null);
    }

    public List<MulticastRecipientJsBean> getAllMulticastRecipients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        // Converts the service's records in order, with the same empty-list rule. The cursor is
        // passed through as given.
        try {
            List<MulticastRecipientJsBean> jsBeans = new ArrayList<MulticastRecipientJsBean>();
            List<MulticastRecipient> multicastRecipients = getServiceProxy().getAllMulticastRecipients(ordering, offset, count, forwardCursor);
            if(multicastRecipients != null) {
                for(MulticastRecipient multicastRecipient : multicastRecipients) {
                    jsBeans.add(convertMulticastRecipientToJsBean(multicastRecipient));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> getAllMulticastRecipientKeys(String ordering, Long offset, Integer count) throws WebException 
    {
        // Key-only form without a cursor, forwarding null for it.
        return getAllMulticastRecipientKeys(ordering, offset, count, null);
    }

    public List<String> getAllMulticastRecipientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Returned unchanged, so unlike the bean lists a null from the service reaches the
            // caller.
            List<String> guids = getServiceProxy().getAllMulticastRecipientKeys(ordering, offset, count, forwardCursor);
            return guids;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<MulticastRecipientJsBean> findMulticastRecipients(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // Only filter, ordering, params and values carry caller values; grouping, unique, offset
        // and count go out as null.
        return findMulticastRecipients(filter, ordering, params, values, null, null, null, null);
    }

    public List<MulticastRecipientJsBean> findMulticastRecipients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findMulticastRecipients(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<MulticastRecipientJsBean> findMulticastRecipients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<MulticastRecipientJsBean> jsBeans = new ArrayList<MulticastRecipientJsBean>();
            // Query results are converted one by one. A null list from the service becomes an
            // empty list.
            List<MulticastRecipient> multicastRecipients = getServiceProxy().findMulticastRecipients(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(multicastRecipients != null) {
                for(MulticastRecipient multicastRecipient : multicastRecipients) {
                    jsBeans.add(convertMulticastRecipientToJsBean(multicastRecipient));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> findMulticastRecipientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException    
    {
        return findMulticastRecipientKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findMulticastRecipientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Key query result passes straight through, null included.
            List<String> guids = getServiceProxy().findMulticastRecipientKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return guids;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            // The boxed Long is returned as is, so a null count is not unboxed here.
            Long count = getServiceProxy().getCount(filter, params, values, aggregate);
            return count;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public String createMulticastRecipient(String serviceId, String name, List<String> registrationIds, String status) throws WebException
    {
        try {
            // Passes the four fields directly. The registrationIds list is handed to the service
            // as the caller gave it.
            return getServiceProxy().createMulticastRecipient(serviceId, name, registrationIds, status);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public String createMulticastRecipient(MulticastRecipientJsBean jsBean) throws WebException
    {
        try {
            // A null jsBean becomes a null recipient, which is still forwarded to the service.
            MulticastRecipient multicastRecipient = convertMulticastRecipientJsBeanToBean(jsBean);
            return getServiceProxy().createMulticastRecipient(multicastRecipient);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public MulticastRecipientJsBean constructMulticastRecipient(MulticastRecipientJsBean jsBean) throws WebException
    {
        try {
            // Converts in, lets the service build the record, then converts the service's result
            // back. Values the service fills in are visible to the caller, and a null service
            // result gives null.
            MulticastRecipient multicastRecipient = convertMulticastRecipientJsBeanToBean(jsBean);
            multicastRecipient = getServiceProxy().constructMulticastRecipient(multicastRecipient);
            jsBean = convertMulticastRecipientToJsBean(multicastRecipient);
            return jsBean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean updateMulticastRecipient(String guid, String serviceId, String name, List<String> registrationIds, String status) throws WebException
    {
        try {
            // All five arguments are forwarded, nulls included; no checks happen in this layer.
            return getServiceProxy().updateMulticastRecipient(guid, serviceId, name, registrationIds, status);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean updateMulticastRecipient(MulticastRecipientJsBean jsBean) throws WebException
    {
        try {
            MulticastRecipient multicastRecipient = convertMulticastRecipientJsBeanToBean(jsBean);
            // The full converted recipient is sent, including guid, registrationIds and both time
            // fields from the JsBean.
            return getServiceProxy().updateMulticastRecipient(multicastRecipient);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public MulticastRecipientJsBean refreshMulticastRecipient(MulticastRecipientJsBean jsBean) throws WebException
    {
        try {
            // Same round trip as constructMulticastRecipient: the returned JsBean mirrors the
            // service's result, not the input.
            MulticastRecipient multicastRecipient = convertMulticastRecipientJsBeanToBean(jsBean);
            multicastRecipient = getServiceProxy().refreshMulticastRecipient(multicastRecipient);
            jsBean = convertMulticastRecipientToJsBean(multicastRecipient);
            return jsBean;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteMulticastRecipient(String guid) throws WebException
    {
        try {
            // Delete by guid; the service's Boolean is returned unchanged.
            return getServiceProxy().deleteMulticastRecipient(guid);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteMulticastRecipient(MulticastRecipientJsBean jsBean) throws WebException
    {
        try {
            // Delete by the converted recipient, which carries every field copied from the JsBean.
            MulticastRecipient multicastRecipient = convertMulticastRecipientJsBeanToBean(jsBean);
            return getServiceProxy().deleteMulticastRecipient(multicastRecipient);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Long deleteMulticastRecipients(String filter, String params, List<String> values) throws WebException
    {
        try {
            // Bulk delete by query. The Long from the service is returned as is.
            return getServiceProxy().deleteMulticastRecipients(filter, params, values);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /* MulticastRecipient-related Static Methods */

    public static MulticastRecipientJsBean convertMulticastRecipientToJsBean(MulticastRecipient multicastRecipient)
    {
        // Copies the seven fields one at a time and returns null for a null recipient. The
        // registrationIds list is passed to the setter as its getter returns it. A field added to
        // these types must be handled here and in the reverse converter, or it is lost in that
        // direction.
        MulticastRecipientJsBean jsBean = null;
        if(multicastRecipient != null) {
            jsBean = new MulticastRecipientJsBean();
            jsBean.setGuid(multicastRecipient.getGuid());
            jsBean.setServiceId(multicastRecipient.getServiceId());
            jsBean.setName(multicastRecipient.getName());
            jsBean.setRegistrationIds(multicastRecipient.getRegistrationIds());
            jsBean.setStatus(multicastRecipient.getStatus());
            jsBean.setCreatedTime(multicastRecipient.getCreatedTime());
            jsBean.setModifiedTime(multicastRecipient.getModifiedTime());
        }
        return jsBean;
    }

    public static MulticastRecipient convertMulticastRecipientJsBeanToBean(MulticastRecipientJsBean jsBean)
    {
        // Builds a concrete MulticastRecipientBean and returns it typed as MulticastRecipient.
        // Client-supplied createdTime and modifiedTime values are copied too, so the service
        // receives whatever times the JsBean held.
        MulticastRecipientBean multicastRecipient = null;
        if(jsBean != null) {
            multicastRecipient = new MulticastRecipientBean();
            multicastRecipient.setGuid(jsBean.getGuid());
            multicastRecipient.setServiceId(jsBean.getServiceId());
            multicastRecipient.setName(jsBean.getName());
            multicastRecipient.setRegistrationIds(jsBean.getRegistrationIds());
            multicastRecipient.setStatus(jsBean.getStatus());
            multicastRecipient.setCreatedTime(jsBean.getCreatedTime());
            multicastRecipient.setModifiedTime(jsBean.getModifiedTime());
        }
        return multicastRecipient;
    }

}
