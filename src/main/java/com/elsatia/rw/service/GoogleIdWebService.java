/*
 * Adapts a GoogleIdService for callers that exchange GoogleIdJsBean objects. Each public method
 * forwards to the service proxy and translates between the two record shapes. Reads pass GoogleId
 * results through convertGoogleIdToJsBean, and writes that take a GoogleIdJsBean go through
 * convertGoogleIdJsBeanToBean first. Each service call sits in a try block that rewraps a
 * BaseException as a WebException, so callers handle one checked exception type. The only instance
 * state is the cached service proxy, reached through getServiceProxy, which refills a null
 * reference from ServiceProxyFactory.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.GoogleIdBean;
import com.elsatia.af.service.GoogleIdService;
import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.GoogleIdJsBean;
import com.elsatia.rf.proxy.ServiceProxyFactory;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.GoogleId;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class GoogleIdWebService
{
    /**
     * Shared by all instances; only the batch fetch and the key-listing methods write to it, each
     * with a BEGIN message at FINER level.
     */
    private static final Logger log = Logger.getLogger(GoogleIdWebService.class.getName());
     
    // Af service interface.
    private GoogleIdService mService = null;
    /**
     * Fetches a proxy from the factory whenever mService is null, so an instance built with a null
     * service, or reset by setServiceProxy(null), still works on its next call. The forwarding
     * methods reach the service through here rather than through the field directly.
     */
    protected GoogleIdService getServiceProxy()
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getGoogleIdServiceProxy();
        }
        return mService;
    }
    /**
     * Replaces the proxy used by later calls; passing null makes the next getServiceProxy fetch
     * one from the factory.
     */
    protected void setServiceProxy(GoogleIdService service)
    {
        this.mService = service;
    }

    
    /**
     * Fetches the proxy eagerly and hands it to the one-argument constructor, so the lazy path in
     * getServiceProxy only runs if the factory returned null.
     */
    public GoogleIdWebService()
    {
        this(ServiceProxyFactory.getInstance().getGoogleIdServiceProxy());
    }
    /**
     * Accepts any GoogleIdService, letting a caller supply its own instead of the factory's; null
     * is allowed and defers the lookup to getServiceProxy.
     */
    public GoogleIdWebService(GoogleIdService service)
    {
        mService = service;
    }

    
    /**
     * If the service returns null, this returns null rather than an empty bean, because
     * convertGoogleIdToJsBean maps null to null.
     */
    public GoogleIdJsBean getGoogleId(String guid) throws WebException 
    {
        try {
            GoogleId googleId = getServiceProxy().getGoogleId(guid);
            GoogleIdJsBean bean = convertGoogleIdToJsBean(googleId);
            return bean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns whatever object the service gives for the named field, with no bean conversion, so
     * the caller must know the field's type.
     */
    public Object getGoogleId(String guid, String field) throws WebException 
    {
        try {
            return getServiceProxy().getGoogleId(guid, field);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Converts the records in service order. A null list from the service becomes an empty list,
     * and a null element becomes a null entry, so the result size matches the service's list.
     */
    public List<GoogleIdJsBean> getGoogleIds(List<String> guids) throws WebException 
    {
        log.finer("BEGIN");

        try {
            List<GoogleIdJsBean> jsBeans = new ArrayList<GoogleIdJsBean>();
            List<GoogleId> googleIds = getServiceProxy().getGoogleIds(guids);
            if(googleIds != null) {
                for(GoogleId googleId : googleIds) {
                    jsBeans.add(convertGoogleIdToJsBean(googleId));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Passes null ordering, offset and count down the overload chain, leaving their handling to
     * the service.
     */
    public List<GoogleIdJsBean> getAllGoogleIds() throws WebException 
    {
        return getAllGoogleIds(null, null, null);
    }

    public List<GoogleIdJsBean> getAllGoogleIds(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllGoogleIds(ordering, offset, count, null);
    }

    /**
     * The shorter getAllGoogleIds forms all end here. A cursor, when given, goes to the service
     * unchanged.
     */
    public List<GoogleIdJsBean> getAllGoogleIds(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
            List<GoogleIdJsBean> jsBeans = new ArrayList<GoogleIdJsBean>();
            List<GoogleId> googleIds = getServiceProxy().getAllGoogleIds(ordering, offset, count, forwardCursor);
            if(googleIds != null) {
                for(GoogleId googleId : googleIds) {
                    jsBeans.add(convertGoogleIdToJsBean(googleId));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns only the String keys, without fetching or converting records; the cursor is set to
     * null.
     */
    public List<String> getAllGoogleIdKeys(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllGoogleIdKeys(ordering, offset, count, null);
    }

    public List<String> getAllGoogleIdKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
            List<String> guids = getServiceProxy().getAllGoogleIdKeys(ordering, offset, count, forwardCursor);
            return guids;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Shortest find form: grouping, unique, offset, count and cursor are passed as null through
     * the eight-argument overload to the nine-argument one.
     */
    public List<GoogleIdJsBean> findGoogleIds(String filter, String ordering, String params, List<String> values) throws WebException 
    {
        return findGoogleIds(filter, ordering, params, values, null, null, null, null);
    }

    public List<GoogleIdJsBean> findGoogleIds(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
    {
        return findGoogleIds(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Builds its result the same way as getAllGoogleIds, converting each GoogleId and turning a
     * null service list into an empty one.
     */
    public List<GoogleIdJsBean> findGoogleIds(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
            List<GoogleIdJsBean> jsBeans = new ArrayList<GoogleIdJsBean>();
            List<GoogleId> googleIds = getServiceProxy().findGoogleIds(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(googleIds != null) {
                for(GoogleId googleId : googleIds) {
                    jsBeans.add(convertGoogleIdToJsBean(googleId));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<String> findGoogleIdKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
    {
        return findGoogleIdKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the service's key list as is, so a null from the service reaches the caller as null,
     * unlike in the record-returning finds.
     */
    public List<String> findGoogleIdKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
            List<String> guids = getServiceProxy().findGoogleIdKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return guids;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's Long directly, so a null count is not replaced by zero.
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
     * Field-by-field create that returns the String the service produces, with no conversion on
     * either side.
     */
    public String createGoogleId(String user, String username, String email, Boolean verified, String status, Long verifiedTime) throws WebException 
    {
        try {
            return getServiceProxy().createGoogleId(user, username, email, verified, status, verifiedTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Converts the incoming bean first; a null jsBean reaches the service as a null GoogleId.
     */
    public String createGoogleId(GoogleIdJsBean jsBean) throws WebException 
    {
        try {
            GoogleId googleId = convertGoogleIdJsBeanToBean(jsBean);
            return getServiceProxy().createGoogleId(googleId);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Converts the js bean in, lets the service build its record, then converts the result back.
     * The caller's jsBean reference is replaced by a new object, or by null if the service returns
     * null.
     */
    public GoogleIdJsBean constructGoogleId(GoogleIdJsBean jsBean) throws WebException 
    {
        try {
            GoogleId googleId = convertGoogleIdJsBeanToBean(jsBean);
            googleId = getServiceProxy().constructGoogleId(googleId);
            jsBean = convertGoogleIdToJsBean(googleId);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Takes the guid plus the six editable fields; createdTime and modifiedTime are not among the
     * parameters.
     */
    public Boolean updateGoogleId(String guid, String user, String username, String email, Boolean verified, String status, Long verifiedTime) throws WebException 
    {
        try {
            return getServiceProxy().updateGoogleId(guid, user, username, email, verified, status, verifiedTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * All nine fields of the js bean, including guid and both timestamps, reach the service
     * through the conversion.
     */
    public Boolean updateGoogleId(GoogleIdJsBean jsBean) throws WebException 
    {
        try {
            GoogleId googleId = convertGoogleIdJsBeanToBean(jsBean);
            return getServiceProxy().updateGoogleId(googleId);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Follows the same convert, call, convert-back order as constructGoogleId.
     */
    public GoogleIdJsBean refreshGoogleId(GoogleIdJsBean jsBean) throws WebException 
    {
        try {
            GoogleId googleId = convertGoogleIdJsBeanToBean(jsBean);
            googleId = getServiceProxy().refreshGoogleId(googleId);
            jsBean = convertGoogleIdToJsBean(googleId);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Deletes by key and returns the service's Boolean unchanged.
     */
    public Boolean deleteGoogleId(String guid) throws WebException 
    {
        try {
            return getServiceProxy().deleteGoogleId(guid);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public Boolean deleteGoogleId(GoogleIdJsBean jsBean) throws WebException 
    {
        try {
            GoogleId googleId = convertGoogleIdJsBeanToBean(jsBean);
            return getServiceProxy().deleteGoogleId(googleId);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Bulk delete by filter, params and values; the Long from the service is passed back
     * unchanged.
     */
    public Long deleteGoogleIds(String filter, String params, List<String> values) throws WebException 
    {
        try {
            return getServiceProxy().deleteGoogleIds(filter, params, values);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Copies the nine fields one to one, and null in gives null out, which is how the list methods
     * can hold null entries. It is static, so other code can convert without an instance.
     */
    public static GoogleIdJsBean convertGoogleIdToJsBean(GoogleId googleId)
    {
        GoogleIdJsBean jsBean = null;
        if(googleId != null) {
            jsBean = new GoogleIdJsBean();
            jsBean.setGuid(googleId.getGuid());
            jsBean.setUser(googleId.getUser());
            jsBean.setUsername(googleId.getUsername());
            jsBean.setEmail(googleId.getEmail());
            // Reads through isVerified and stores through setVerified; the value carries over with
            // no default applied.
            jsBean.setVerified(googleId.isVerified());
            jsBean.setStatus(googleId.getStatus());
            jsBean.setVerifiedTime(googleId.getVerifiedTime());
            jsBean.setCreatedTime(googleId.getCreatedTime());
            jsBean.setModifiedTime(googleId.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Inverse of convertGoogleIdToJsBean over the same nine fields. It builds a GoogleIdBean and
     * returns it as the GoogleId the service methods take.
     */
    public static GoogleId convertGoogleIdJsBeanToBean(GoogleIdJsBean jsBean)
    {
        GoogleIdBean googleId = null;
        if(jsBean != null) {
            googleId = new GoogleIdBean();
            googleId.setGuid(jsBean.getGuid());
            googleId.setUser(jsBean.getUser());
            googleId.setUsername(jsBean.getUsername());
            googleId.setEmail(jsBean.getEmail());
            googleId.setVerified(jsBean.isVerified());
            googleId.setStatus(jsBean.getStatus());
            googleId.setVerifiedTime(jsBean.getVerifiedTime());
            googleId.setCreatedTime(jsBean.getCreatedTime());
            googleId.setModifiedTime(jsBean.getModifiedTime());
        }
        return googleId;
    }

}
