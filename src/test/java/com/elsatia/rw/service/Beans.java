package com.elsatia.rw.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Test helpers: fill a bean through its setters, compare two beans through their getters.
final class Beans
{
    // Sets every property: a String to "name-n", an Integer or Long to n, a Boolean to whether n is even, a list to ["name-n"].
    static <B> B fill(B bean, int n) throws Exception
    {
        for(Method setter : bean.getClass().getMethods()) {
            if(setter.getName().startsWith("set") && setter.getParameterCount() == 1) {
                Class<?> type = setter.getParameterTypes()[0];
                // "setGuid" becomes "guid", so fill(bean, 3) sets the guid to "guid-3", which is
                // the key the tests expect back.
                String text = Introspector.decapitalize(setter.getName().substring(3)) + "-" + n;
                // Every other parameter type gets a one-element list, so a setter taking some
                // other type makes invoke throw.
                setter.invoke(bean, type == String.class ? text : type == Integer.class ? (Object) n : type == Long.class ? (Object) (long) n : type == Boolean.class ? (Object) (n % 2 == 0) : List.of(text));
            }
        }
        return bean;
    }

    /**
     * Checks every public getter of expected, "is" getters included, and names the failing getter
     * in the assertion message.
     */
    static void assertSameProperties(Object expected, Object actual) throws Exception
    {
        for(Method getter : expected.getClass().getMethods()) {
            if(getter.getParameterCount() == 0 && getter.getName().matches("(get|is)[A-Z].*") && !getter.getName().equals("getClass")) {
                assertEquals(getter.invoke(expected), actual.getClass().getMethod(getter.getName()).invoke(actual), getter.getName());
            }
        }
    }

    static List<String> guids(List<?> beans) throws Exception
    {
        List<String> guids = new ArrayList<String>();
        for(Object bean : beans) {
            // Each bean needs a public getGuid that returns a String.
            guids.add((String) bean.getClass().getMethod("getGuid").invoke(bean));
        }
        return guids;
    }
}
