/*
 * Implements GoogleIdService by delegating each call to the single RecordStore held in its final
 * mStore field, which all methods of an instance share. Listing all reuses find and findKeys with
 * every filter slot null. The field-form create and update build a GoogleIdBean with newGoogleId
 * before calling the object-form overloads that reach the store.
 */
package com.elsatia.rf.proxy;

import com.elsatia.af.bean.GoogleIdBean;
import com.elsatia.af.service.GoogleIdService;
import com.elsatia.ws.BaseException;
import com.elsatia.ws.GoogleId;
import com.elsatia.ws.core.StringCursor;

import java.util.List;

// GoogleId service proxy: keeps the records in memory for the life of the process.
public class GoogleIdServiceProxy implements GoogleIdService
{
    /**
     * Takes the GoogleId type and the GoogleIdBean class; each proxy instance gets its own store.
     */
    private final RecordStore<GoogleId> mStore = new RecordStore<GoogleId>(GoogleId.class, GoogleIdBean.class);

    public GoogleId getGoogleId(String guid) throws BaseException
    {
        return mStore.get(guid);
    }

    public Object getGoogleId(String guid, String field) throws BaseException
    {
        return mStore.get(guid, field);
    }

    public List<GoogleId> getGoogleIds(List<String> guids) throws BaseException
    {
        return mStore.get(guids);
    }

    public List<GoogleId> getAllGoogleIds(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With filter, params, values, grouping and unique all null, only ordering and paging are
        // given to the store.
        return mStore.find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<String> getAllGoogleIdKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    public List<GoogleId> findGoogleIds(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public List<String> findGoogleIdKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return mStore.findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Passes aggregate through; what is counted is up to the store.
        return mStore.count(filter, params, values, aggregate);
    }

    public String createGoogleId(String user, String username, String email, Boolean verified, String status, Long verifiedTime) throws BaseException
    {
        // Null guid plus six fields; verified is a boxed Boolean, so null is possible and reaches
        // the bean as null.
        return createGoogleId(newGoogleId(null, user, username, email, verified, status, verifiedTime));
    }

    public String createGoogleId(GoogleId googleId) throws BaseException
    {
        return mStore.create(googleId);
    }

    public GoogleId constructGoogleId(GoogleId googleId) throws BaseException
    {
        return mStore.construct(googleId);
    }

    public Boolean updateGoogleId(String guid, String user, String username, String email, Boolean verified, String status, Long verifiedTime) throws BaseException
    {
        // Same six fields with the caller's guid in front, then through the object overload.
        return updateGoogleId(newGoogleId(guid, user, username, email, verified, status, verifiedTime));
    }

    public Boolean updateGoogleId(GoogleId googleId) throws BaseException
    {
        return mStore.update(googleId);
    }

    public GoogleId refreshGoogleId(GoogleId googleId) throws BaseException
    {
        // The refreshed GoogleId is the store's return value, handed back unchanged.
        return mStore.refresh(googleId);
    }

    public Boolean deleteGoogleId(String guid) throws BaseException
    {
        return mStore.delete(guid);
    }

    public Boolean deleteGoogleId(GoogleId googleId) throws BaseException
    {
        // Delete by object uses the store's other delete overload, not a lookup by guid here.
        return mStore.delete(googleId);
    }

    public Long deleteGoogleIds(String filter, String params, List<String> values) throws BaseException
    {
        return mStore.deleteAll(filter, params, values);
    }

    // Builds the bean that create and update store, from their arguments.
    private static GoogleIdBean newGoogleId(String guid, String user, String username, String email, Boolean verified, String status, Long verifiedTime)
    {
        // A new bean per call with guid and all six fields set in order; it is passed where a
        // GoogleId is expected, so GoogleIdBean must be assignable to GoogleId.
        GoogleIdBean bean = new GoogleIdBean();
        bean.setGuid(guid);
        bean.setUser(user);
        bean.setUsername(username);
        bean.setEmail(email);
        bean.setVerified(verified);
        bean.setStatus(status);
        bean.setVerifiedTime(verifiedTime);
        return bean;
    }
}
