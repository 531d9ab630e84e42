/*
 * Exposes MessageDeletionInfo records to callers that work with MessageDeletionInfoJsBean. Each
 * call is forwarded to a MessageDeletionInfoService, and records are converted in both directions.
 * A forwarding method obtains the proxy through getServiceProxy, calls the matching service
 * method, converts any returned records with the static helpers, and rewraps a BaseException as a
 * WebException. Overloads with fewer query arguments fill the rest with null and delegate to the
 * longest form, so within each getAll and find family only that form calls the service. Key,
 * count, update and delete methods hand back the service's values without conversion.
 */
package com.elsatia.rw.service;

import com.elsatia.af.bean.MessageDeletionInfoBean;
import com.elsatia.af.service.MessageDeletionInfoService;
import com.elsatia.fe.WebException;
import com.elsatia.fe.bean.MessageDeletionInfoJsBean;
import com.elsatia.rf.proxy.ServiceProxyFactory;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.MessageDeletionInfo;
import com.elsatia.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class MessageDeletionInfoWebService
{
    /**
     * One logger per class; BEGIN messages at FINER mark entry to the batch fetch and the two key
     * queries.
     */
    private static final Logger log = Logger.getLogger(MessageDeletionInfoWebService.class.getName());
     
    // Af service interface.
    private MessageDeletionInfoService mService = null;
    /**
     * Returns the cached service, fetching one from ServiceProxyFactory only while mService is
     * null. The forwarding methods use this accessor, so a proxy installed by setServiceProxy
     * takes effect on the next call.
     */
    protected MessageDeletionInfoService getServiceProxy()
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getMessageDeletionInfoServiceProxy();
        }
        return mService;
    }
    /**
     * Protected, so subclasses and same-package code can install a different service. A null here
     * is refilled lazily by getServiceProxy.
     */
    protected void setServiceProxy(MessageDeletionInfoService service)
    {
        this.mService = service;
    }

    
    /**
     * Chains to the service constructor with the factory's proxy, so a normally built instance
     * holds a proxy from the start.
     */
    public MessageDeletionInfoWebService()
    {
        this(ServiceProxyFactory.getInstance().getMessageDeletionInfoServiceProxy());
    }
    /**
     * Stores the given service as is; with null, the first forwarding call triggers the factory
     * lookup instead.
     */
    public MessageDeletionInfoWebService(MessageDeletionInfoService service)
    {
        mService = service;
    }

    
    /**
     * Lookup by guid; if the service returns null, so does this method, since the converter passes
     * null through.
     */
    public MessageDeletionInfoJsBean getMessageDeletionInfo(String guid) throws WebException 
    {
        try {
            MessageDeletionInfo messageDeletionInfo = getServiceProxy().getMessageDeletionInfo(guid);
            MessageDeletionInfoJsBean bean = convertMessageDeletionInfoToJsBean(messageDeletionInfo);
            return bean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Field-level read that skips bean conversion and returns the service's Object unchanged.
     */
    public Object getMessageDeletionInfo(String guid, String field) throws WebException 
    {
        try {
            return getServiceProxy().getMessageDeletionInfo(guid, field);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Logs entry, then converts each record in order. Because the converter keeps nulls, a null
     * element in the service list stays a null element here, while a null list becomes an empty
     * one.
     */
    public List<MessageDeletionInfoJsBean> getMessageDeletionInfos(List<String> guids) throws WebException 
    {
        log.finer("BEGIN");

        try {
            List<MessageDeletionInfoJsBean> jsBeans = new ArrayList<MessageDeletionInfoJsBean>();
            List<MessageDeletionInfo> messageDeletionInfos = getServiceProxy().getMessageDeletionInfos(guids);
            if(messageDeletionInfos != null) {
                for(MessageDeletionInfo messageDeletionInfo : messageDeletionInfos) {
                    jsBeans.add(convertMessageDeletionInfoToJsBean(messageDeletionInfo));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * No-argument form: null ordering, offset, count and cursor are forwarded, so paging and order
     * are left to the service.
     */
    public List<MessageDeletionInfoJsBean> getAllMessageDeletionInfos() throws WebException 
    {
        return getAllMessageDeletionInfos(null, null, null);
    }

    public List<MessageDeletionInfoJsBean> getAllMessageDeletionInfos(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllMessageDeletionInfos(ordering, offset, count, null);
    }

    /**
     * For example, a call with an ordering, offset 10 and count 5 arrives here with a null cursor
     * and passes all four values to the service in the same order.
     */
    public List<MessageDeletionInfoJsBean> getAllMessageDeletionInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
            List<MessageDeletionInfoJsBean> jsBeans = new ArrayList<MessageDeletionInfoJsBean>();
            List<MessageDeletionInfo> messageDeletionInfos = getServiceProxy().getAllMessageDeletionInfos(ordering, offset, count, forwardCursor);
            // The null check means a normal return is never null, even when the service returns no
            // list.
            if(messageDeletionInfos != null) {
                for(MessageDeletionInfo messageDeletionInfo : messageDeletionInfos) {
                    jsBeans.add(convertMessageDeletionInfoToJsBean(messageDeletionInfo));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Three-argument key listing that adds a null cursor before delegating.
     */
    public List<String> getAllMessageDeletionInfoKeys(String ordering, Long offset, Integer count) throws WebException 
    {
        return getAllMessageDeletionInfoKeys(ordering, offset, count, null);
    }

    /**
     * Returns the service's key list directly, including null if the service gives null; no
     * records are converted.
     */
    public List<String> getAllMessageDeletionInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
            List<String> guids = getServiceProxy().getAllMessageDeletionInfoKeys(ordering, offset, count, forwardCursor);
            return guids;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Four-argument find: grouping, unique, offset, count and cursor all become null on the way to
     * the nine-argument form.
     */
    public List<MessageDeletionInfoJsBean> findMessageDeletionInfos(String filter, String ordering, String params, List<String> values) throws WebException 
    {
        return findMessageDeletionInfos(filter, ordering, params, values, null, null, null, null);
    }

    public List<MessageDeletionInfoJsBean> findMessageDeletionInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
    {
        return findMessageDeletionInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Nine-argument find that the shorter forms end in. Arguments go to the service in the same
     * order, and each returned record is converted, with a null list turned into an empty one.
     */
    public List<MessageDeletionInfoJsBean> findMessageDeletionInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        try {
            List<MessageDeletionInfoJsBean> jsBeans = new ArrayList<MessageDeletionInfoJsBean>();
            List<MessageDeletionInfo> messageDeletionInfos = getServiceProxy().findMessageDeletionInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(messageDeletionInfos != null) {
                for(MessageDeletionInfo messageDeletionInfo : messageDeletionInfos) {
                    jsBeans.add(convertMessageDeletionInfoToJsBean(messageDeletionInfo));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Eight-argument key find; only the cursor is added, as null.
     */
    public List<String> findMessageDeletionInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException 
    {
        return findMessageDeletionInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns Strings from the service directly, without the null-to-empty handling that the
     * record finds apply.
     */
    public List<String> findMessageDeletionInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException 
    {
        log.finer("BEGIN");

        try {
            List<String> guids = getServiceProxy().findMessageDeletionInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return guids;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Aggregate query that returns the service's Long untouched; a null is not turned into zero.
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
     * Creates from the six editable fields; guid, createdTime and modifiedTime are not parameters
     * here. Returns the service's String unchanged.
     */
    public String createMessageDeletionInfo(String serviceId, String deviceId, String registrationId, Integer messageCount, String status, Long statusTime) throws WebException 
    {
        try {
            return getServiceProxy().createMessageDeletionInfo(serviceId, deviceId, registrationId, messageCount, status, statusTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Bean form of create: the js bean is first converted to a MessageDeletionInfoBean, so all
     * nine fields, guid and timestamps included, reach the service.
     */
    public String createMessageDeletionInfo(MessageDeletionInfoJsBean jsBean) throws WebException 
    {
        try {
            MessageDeletionInfo messageDeletionInfo = convertMessageDeletionInfoJsBeanToBean(jsBean);
            return getServiceProxy().createMessageDeletionInfo(messageDeletionInfo);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Converts in, lets the service construct, then converts the result back. When the service
     * returns a record, the caller gets a new js bean, not the one passed in.
     */
    public MessageDeletionInfoJsBean constructMessageDeletionInfo(MessageDeletionInfoJsBean jsBean) throws WebException 
    {
        try {
            MessageDeletionInfo messageDeletionInfo = convertMessageDeletionInfoJsBeanToBean(jsBean);
            messageDeletionInfo = getServiceProxy().constructMessageDeletionInfo(messageDeletionInfo);
            jsBean = convertMessageDeletionInfoToJsBean(messageDeletionInfo);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Field-by-field update keyed by guid, with the six editable fields; returns the service's
     * Boolean unchanged.
     */
    public Boolean updateMessageDeletionInfo(String guid, String serviceId, String deviceId, String registrationId, Integer messageCount, String status, Long statusTime) throws WebException 
    {
        try {
            return getServiceProxy().updateMessageDeletionInfo(guid, serviceId, deviceId, registrationId, messageCount, status, statusTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Sends the converted bean, timestamps included, to the service's update and returns its
     * Boolean.
     */
    public Boolean updateMessageDeletionInfo(MessageDeletionInfoJsBean jsBean) throws WebException 
    {
        try {
            MessageDeletionInfo messageDeletionInfo = convertMessageDeletionInfoJsBeanToBean(jsBean);
            return getServiceProxy().updateMessageDeletionInfo(messageDeletionInfo);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Same convert, call, convert-back sequence as constructMessageDeletionInfo; a null service
     * result gives null.
     */
    public MessageDeletionInfoJsBean refreshMessageDeletionInfo(MessageDeletionInfoJsBean jsBean) throws WebException 
    {
        try {
            MessageDeletionInfo messageDeletionInfo = convertMessageDeletionInfoJsBeanToBean(jsBean);
            messageDeletionInfo = getServiceProxy().refreshMessageDeletionInfo(messageDeletionInfo);
            jsBean = convertMessageDeletionInfoToJsBean(messageDeletionInfo);
            return jsBean;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Deletes by key; the Boolean result comes straight from the service.
     */
    public Boolean deleteMessageDeletionInfo(String guid) throws WebException 
    {
        try {
            return getServiceProxy().deleteMessageDeletionInfo(guid);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Deletes by record: the js bean is converted first, so a null argument reaches the service as
     * a null MessageDeletionInfo.
     */
    public Boolean deleteMessageDeletionInfo(MessageDeletionInfoJsBean jsBean) throws WebException 
    {
        try {
            MessageDeletionInfo messageDeletionInfo = convertMessageDeletionInfoJsBeanToBean(jsBean);
            return getServiceProxy().deleteMessageDeletionInfo(messageDeletionInfo);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Bulk delete matching filter, params and values, returning the service's Long unchanged.
     */
    public Long deleteMessageDeletionInfos(String filter, String params, List<String> values) throws WebException 
    {
        try {
            return getServiceProxy().deleteMessageDeletionInfos(filter, params, values);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Copies nine fields from the record into a new js bean. A null record yields null, which is
     * how null entries can appear in the list methods.
     */
    public static MessageDeletionInfoJsBean convertMessageDeletionInfoToJsBean(MessageDeletionInfo messageDeletionInfo)
    {
        MessageDeletionInfoJsBean jsBean = null;
        if(messageDeletionInfo != null) {
            jsBean = new MessageDeletionInfoJsBean();
            jsBean.setGuid(messageDeletionInfo.getGuid());
            jsBean.setServiceId(messageDeletionInfo.getServiceId());
            jsBean.setDeviceId(messageDeletionInfo.getDeviceId());
            jsBean.setRegistrationId(messageDeletionInfo.getRegistrationId());
            jsBean.setMessageCount(messageDeletionInfo.getMessageCount());
            jsBean.setStatus(messageDeletionInfo.getStatus());
            jsBean.setStatusTime(messageDeletionInfo.getStatusTime());
            jsBean.setCreatedTime(messageDeletionInfo.getCreatedTime());
            jsBean.setModifiedTime(messageDeletionInfo.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Reverse mapping over the same nine fields. It creates a MessageDeletionInfoBean, returns it
     * as a MessageDeletionInfo, and maps a null js bean to null.
     */
    public static MessageDeletionInfo convertMessageDeletionInfoJsBeanToBean(MessageDeletionInfoJsBean jsBean)
    {
        MessageDeletionInfoBean messageDeletionInfo = null;
        if(jsBean != null) {
            messageDeletionInfo = new MessageDeletionInfoBean();
            messageDeletionInfo.setGuid(jsBean.getGuid());
            messageDeletionInfo.setServiceId(jsBean.getServiceId());
            messageDeletionInfo.setDeviceId(jsBean.getDeviceId());
            messageDeletionInfo.setRegistrationId(jsBean.getRegistrationId());
            messageDeletionInfo.setMessageCount(jsBean.getMessageCount());
            messageDeletionInfo.setStatus(jsBean.getStatus());
            messageDeletionInfo.setStatusTime(jsBean.getStatusTime());
            messageDeletionInfo.setCreatedTime(jsBean.getCreatedTime());
            messageDeletionInfo.setModifiedTime(jsBean.getModifiedTime());
        }
        return messageDeletionInfo;
    }

}
