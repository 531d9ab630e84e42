/*
 * Stores records in a guid-keyed map, reading and writing each property reflectively through a
 * getter on the record type and a setter on the bean class, both resolved once in the constructor.
 * Whole records are copied into fresh beans on the way in and on the way out, so callers never
 * hold a stored record. A query first runs through match, which turns the filter into typed
 * predicates, then through paged, which sorts, drops repeated grouping values and cuts the window.
 * Public methods synchronize on the store, so the map changes under one lock.
 */
package com.elsatia.rf.proxy;

import com.elsatia.ws.BaseException;
import com.elsatia.ws.core.StringCursor;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// In-memory store of one kind of record, shared by every caller for the life of the process.
// Does the lookups, the filter/params/values queries, ordering, grouping and paging of every service proxy.
// A record's properties are read by their getter names (getXxx, or isXxx for a Boolean).
public class RecordStore<T>
{
    private static final Logger log = Logger.getLogger(RecordStore.class.getName());

    // "property op operand", the operand a quoted literal or a bare word.
    private static final Pattern CONDITION = Pattern.compile("\\s*(\\w+)\\s*(==|!=|<=|>=|<|>)\\s*('[^']*'|\"[^\"]*\"|[^\\s'\"]+)\\s*");
    // "&&" outside quotes.
    private static final Pattern AND = Pattern.compile("&&(?=(?:[^'\"]|'[^']*'|\"[^\"]*\")*$)");
    /**
     * Only an optional minus and digits match, so 1.5 or +3 fall through to the parameter lookup
     * instead.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");

    /**
     * Needs an accessible no-argument constructor, because copy instantiates it reflectively for
     * every record stored or returned.
     */
    private final Class<? extends T> mBeanClass;
    private final Map<String, Method> mGetters = new HashMap<String, Method>();
    /**
     * Holds the bean's setter for every key of mGetters, taking exactly the getter's return type;
     * the constructor fails otherwise, so write always finds one.
     */
    private final Map<String, Method> mSetters = new HashMap<String, Method>();
    // Records by guid, in the order they were created.
    private final Map<String, T> mRecords = new LinkedHashMap<String, T>();

    // type: the record interface, whose getters name the properties; beanClass: the bean that stored copies are made of.
    public RecordStore(Class<T> type, Class<? extends T> beanClass)
    {
        mBeanClass = beanClass;
        for(Method getter : type.getMethods()) {
            String name = getter.getName();
            // getXxx or isXxx yields the suffix Xxx whatever the return type; any other name
            // yields an empty suffix and is skipped.
            String suffix = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : "";
            if(!suffix.isEmpty() && getter.getParameterCount() == 0) {
                String property = Introspector.decapitalize(suffix);
                mGetters.put(property, getter);
                try {
                    mSetters.put(property, beanClass.getMethod("set" + suffix, getter.getReturnType()));
                } catch(NoSuchMethodException ex) {
                    throw new IllegalArgumentException(beanClass.getName() + " has no setter for " + property, ex);
                }
            }
        }
    }

    public synchronized String create(T record) throws BaseException
    {
        T bean = copy(record);
        String guid = guidOf(bean);
        // With no guid given, a random UUID string becomes the key and is written only into the
        // stored bean, so the returned value is how the caller learns it.
        if(guid == null) {
            guid = UUID.randomUUID().toString();
            write(bean, "guid", guid);
        }
        // A guid that is already stored fails rather than being overwritten.
        if(mRecords.containsKey(guid)) {
            throw new BaseException("A record with guid " + guid + " is already stored.");
        }
        // A createdTime given by the caller is kept; only a null one is stamped with the current
        // time in milliseconds.
        if(read(bean, "createdTime") == null) {
            write(bean, "createdTime", System.currentTimeMillis());
        }
        mRecords.put(guid, bean);
        log.fine("Created " + guid);
        return guid;
    }

    public synchronized T construct(T record) throws BaseException
    {
        return get(create(record));
    }

    public synchronized T get(String guid) throws BaseException
    {
        T record = mRecords.get(guid);
        return record == null ? null : copy(record);
    }

    public synchronized Object get(String guid, String property) throws BaseException
    {
        // The property is checked before the guid, so an unknown name fails even when no record
        // exists; the value returned is not copied.
        Method getter = getter(property);
        T record = mRecords.get(guid);
        return record == null ? null : invoke(getter, record);
    }

    // The stored records in the order of guids, leaving out guids that have no record.
    public synchronized List<T> get(List<String> guids) throws BaseException
    {
        List<T> records = new ArrayList<T>();
        for(String guid : guids) {
            T record = mRecords.get(guid);
            if(record != null) {
                records.add(copy(record));
            }
        }
        return records;
    }

    public synchronized Boolean update(T record) throws BaseException
    {
        // Copying first makes a null record fail inside copy; a null or unknown guid then finds
        // nothing and fails below.
        T bean = copy(record);
        String guid = guidOf(bean);
        T stored = mRecords.get(guid);
        if(stored == null) {
            throw new BaseException("No record with guid " + guid + " is stored.");
        }
        // modifiedTime is always overwritten with the current time, whatever the caller set.
        write(bean, "modifiedTime", System.currentTimeMillis());
        // A null createdTime keeps the stored one: stored 1000 with incoming null gives a new bean
        // with 1000.
        if(read(bean, "createdTime") == null) {
            write(bean, "createdTime", read(stored, "createdTime"));
        }
        // The whole bean replaces the stored one, so any other property left null in the incoming
        // record becomes null.
        mRecords.put(guid, bean);
        log.fine("Updated " + guid);
        return true;
    }

    public synchronized T refresh(T record) throws BaseException
    {
        update(record);
        return get(guidOf(record));
    }

    public synchronized Boolean delete(String guid)
    {
        return mRecords.remove(guid) != null;
    }

    public synchronized Boolean delete(T record) throws BaseException
    {
        if(record == null) {
            throw new BaseException("No record was given.");
        }
        return delete(guidOf(record));
    }

    public synchronized Long deleteAll(String filter, String params, List<String> values) throws BaseException
    {
        // match returns its own list, so the map can be changed while looping; a blank filter
        // deletes every record.
        List<T> records = match(filter, params, values);
        for(T record : records) {
            mRecords.remove(guidOf(record));
        }
        log.fine("Deleted " + records.size() + " records matching " + filter);
        return (long) records.size();
    }

    // How many records the filter matches; with an aggregate property, only those where it is not null.
    public synchronized Long count(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        List<T> records = match(filter, params, values);
        if(!isBlank(aggregate)) {
            Method getter = getter(aggregate);
            // Acts on match's own list; three matches whose aggregate values are 5, null and 7
            // give a count of 2.
            records.removeIf(record -> invoke(getter, record) == null);
        }
        return (long) records.size();
    }

    public synchronized List<String> findKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        List<String> keys = new ArrayList<String>();
        for(T record : paged(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor)) {
            keys.add(guidOf(record));
        }
        return keys;
    }

    // Copies of the records that the filter matches, ordered, grouped and paged; a cursor is moved past the page.
    public synchronized List<T> find(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        List<T> page = new ArrayList<T>();
        for(T record : paged(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor)) {
            page.add(copy(record));
        }
        return page;
    }

    // The stored records that the filter matches, ordered, grouped and paged; a cursor is moved past the page.
    private List<T> paged(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        List<T> records = match(filter, params, values);
        // List.sort is stable, so records equal under the ordering, or all of them when it is
        // blank, stay in creation order.
        records.sort(comparator(ordering));
        if(!isBlank(grouping)) {
            Method getter = getter(grouping);
            Set<Object> seen = new HashSet<Object>();
            // Keeps the first record in sorted order for each distinct value, with null counting
            // as one value: statuses A, B, A, null, null keep A, B, null.
            records.removeIf(record -> !seen.add(invoke(getter, record)));
        }
        long start = offset == null ? 0 : offset;
        if(forwardCursor != null && forwardCursor.getWebSafeString() != null) {
            try {
                start = Long.parseLong(forwardCursor.getWebSafeString());
            } catch(NumberFormatException ex) {
                throw new BaseException("Cannot read the cursor: " + forwardCursor.getWebSafeString());
            }
        }
        // Clamped to between 0 and the record count before the int cast, so a negative start gives
        // 0 and a start past the end gives an empty page.
        int from = (int) Math.max(0, Math.min(start, records.size()));
        int to = records.size();
        // count narrows the page only when it is smaller than what remains, and a negative count
        // gives an empty page: with 10 records starting at 4, count 3 gives to 7, while count 20
        // leaves to 10.
        if(count != null && count < to - from) {
            to = from + Math.max(0, count);
        }
        if(Boolean.TRUE.equals(unique)) {
            to = Math.min(to, from + 1);
        }
        if(forwardCursor != null) {
            // Set to the end index even for an empty page; it indexes the current match list, so
            // records created or deleted between calls shift the next page.
            forwardCursor.setWebSafeString(Integer.toString(to));
        }
        return records.subList(from, to);
    }

    // The records that the filter matches, in the order they were created.
    private List<T> match(String filter, String params, List<String> values) throws BaseException
    {
        // Parameters are bound first, so a bad declaration fails even when the filter is blank.
        Map<String, String> arguments = arguments(params, values);
        List<Predicate<T>> conditions = new ArrayList<Predicate<T>>();
        if(!isBlank(filter)) {
            // The -1 limit keeps empty pieces, so a filter ending in && or holding && && gives an
            // empty condition, which fails to parse.
            for(String condition : AND.split(filter, -1)) {
                conditions.add(condition(condition, arguments));
            }
        }
        List<T> records = new ArrayList<T>();
        for(T record : mRecords.values()) {
            if(conditions.stream().allMatch(condition -> condition.test(record))) {
                records.add(record);
            }
        }
        return records;
    }

    // The declared parameters ("String statusParam, Long sinceParam") by name, with their values.
    private static Map<String, String> arguments(String params, List<String> values) throws BaseException
    {
        Map<String, String> arguments = new HashMap<String, String>();
        if(isBlank(params)) {
            return arguments;
        }
        // Declarations are matched to values by position: 'String a, Long b' with values x and 5
        // binds a to x and b to 5.
        String[] declarations = params.split(",");
        if(values == null || values.size() < declarations.length) {
            throw new BaseException("Fewer values than parameters: " + params);
        }
        for(int i = 0; i < declarations.length; i++) {
            String[] words = declarations[i].trim().split("\\s+");
            // The first word, the type, is unused, because convert takes the property's type
            // instead.
            if(words.length != 2) {
                throw new BaseException("Cannot read the parameter declaration: " + declarations[i].trim());
            }
            arguments.put(words[1], values.get(i));
        }
        return arguments;
    }

    private Predicate<T> condition(String text, Map<String, String> arguments) throws BaseException
    {
        Matcher matcher = CONDITION.matcher(text);
        // The whole text must fit the pattern, so anything extra, such as || or parentheses,
        // fails.
        if(!matcher.matches()) {
            throw new BaseException("Cannot read the condition: " + text.trim());
        }
        Method getter = getter(matcher.group(1));
        String op = matcher.group(2);
        // Converted once here to the getter's return type, so 'abc' against a Long property fails
        // at parse time rather than never matching.
        Object operand = convert(operand(matcher.group(3), arguments), getter.getReturnType());
        return record -> compare(invoke(getter, record), op, operand);
    }

    // The operand's text: a quoted literal, a number, true, false, null, or a declared parameter's value.
    private static String operand(String token, Map<String, String> arguments) throws BaseException
    {
        if(token.startsWith("'") || token.startsWith("\"")) {
            return token.substring(1, token.length() - 1);
        }
        if(token.equals("null")) {
            return null;
        }
        // true, false and integers are checked before the map, so they win over a parameter of the
        // same name.
        if(token.equals("true") || token.equals("false") || NUMBER.matcher(token).matches()) {
            return token;
        }
        if(!arguments.containsKey(token)) {
            throw new BaseException("Neither a literal nor a declared parameter: " + token);
        }
        return arguments.get(token);
    }

    private static Object convert(String text, Class<?> type) throws BaseException
    {
        if(text == null || type == String.class) {
            return text;
        }
        try {
            if(type == Integer.class) {
                return Integer.valueOf(text);
            }
            if(type == Long.class) {
                return Long.valueOf(text);
            }
        } catch(NumberFormatException ex) {
            // Fails below.
        }
        // Only true or false, in any case, are accepted; Boolean.valueOf alone would turn any
        // other word into false.
        if(type == Boolean.class && (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))) {
            return Boolean.valueOf(text);
        }
        // Reached both for numbers that do not parse and for any other property type, such as a
        // List, unless the operand is null.
        throw new BaseException("Cannot convert " + text + " to " + type.getSimpleName());
    }

    private static boolean compare(Object value, String op, Object operand)
    {
        if(op.equals("==")) {
            // Objects.equals makes null == null true and makes a null value unequal to any
            // non-null operand.
            return Objects.equals(value, operand);
        }
        if(op.equals("!=")) {
            return !Objects.equals(value, operand);
        }
        // A null on either side fails every ordering comparison, so records with a null property
        // never pass <, >, <= or >=.
        if(value == null || operand == null) {
            return false;
        }
        int order = compareValues(value, operand);
        return switch(op) {
            case "<" -> order < 0;
            case "<=" -> order <= 0;
            case ">" -> order > 0;
            default -> order >= 0;
        };
    }

    // Natural order, nulls first.
    @SuppressWarnings("unchecked")
    private static int compareValues(Object left, Object right)
    {
        if(left == null || right == null) {
            return left == right ? 0 : (left == null ? -1 : 1);
        }
        return ((Comparable<Object>) left).compareTo(right);
    }

    // "property", "property asc" or "property desc", comma-separated; with none, the order of creation stays.
    private Comparator<T> comparator(String ordering) throws BaseException
    {
        // Starting from an all-equal comparator lets each term chain with thenComparing and leaves
        // a blank ordering as a no-op.
        Comparator<T> comparator = (left, right) -> 0;
        if(isBlank(ordering)) {
            return comparator;
        }
        for(String term : ordering.split(",")) {
            String[] words = term.trim().split("\\s+");
            // Three words, or a second word other than asc or desc in any case, fail.
            if(words.length > 2 || (words.length == 2 && !words[1].matches("(?i)asc|desc"))) {
                throw new BaseException("Cannot read the ordering: " + term.trim());
            }
            Method getter = getter(words[0]);
            // Checked on the declared return type, so ordering by a List property fails here
            // rather than in the sort.
            if(!Comparable.class.isAssignableFrom(getter.getReturnType())) {
                throw new BaseException("Cannot order by " + words[0]);
            }
            Comparator<T> byProperty = (left, right) -> compareValues(invoke(getter, left), invoke(getter, right));
            // reversed also flips nulls, so under desc they come last: 'status, createdTime desc'
            // sorts by status ascending, then newest first within each status.
            comparator = comparator.thenComparing(words.length == 2 && words[1].equalsIgnoreCase("desc") ? byProperty.reversed() : byProperty);
        }
        return comparator;
    }

    // A copy of the record, made of the bean class, with lists of its own: what is stored and what callers get share none.
    private T copy(T record) throws BaseException
    {
        if(record == null) {
            throw new BaseException("No record was given.");
        }
        try {
            T bean = mBeanClass.getDeclaredConstructor().newInstance();
            for(String property : mGetters.keySet()) {
                Object value = read(record, property);
                // Every property is transferred, nulls included; only List values get a new
                // ArrayList, so their elements are shared.
                write(bean, property, value instanceof List ? new ArrayList<Object>((List<?>) value) : value);
            }
            return bean;
        } catch(ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private String guidOf(T record)
    {
        // Requires a String guid property on the record type.
        return (String) read(record, "guid");
    }

    private Object read(T record, String property)
    {
        return invoke(mGetters.get(property), record);
    }

    private void write(T bean, String property, Object value)
    {
        invoke(mSetters.get(property), bean, value);
    }

    private Method getter(String property) throws BaseException
    {
        Method getter = mGetters.get(property);
        if(getter == null) {
            throw new BaseException("Unknown property: " + property);
        }
        return getter;
    }

    private static Object invoke(Method method, Object target, Object... arguments)
    {
        try {
            // Checked reflective failures, including exceptions thrown inside the getter or
            // setter, become IllegalStateException, so the lambdas above can call this.
            return method.invoke(target, arguments);
        } catch(ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static boolean isBlank(String text)
    {
        return text == null || text.isBlank();
    }
}
