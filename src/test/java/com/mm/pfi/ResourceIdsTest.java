/*
 * Checks by reflection that the three R classes name the same resources with equal values. It also
 * checks that the app's ids outside styleable have 0x7f as their top byte, never repeat, and share
 * one type byte within each nested class.
 */
package com.mm.pfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void theThreeClassesNameTheSameResourcesWithTheSameIds() throws Exception {
        Map<String, Map<String, Object>> app = values(R.class);
        assertEquals(app, values(com.mm.payfi.R.class));
        assertEquals(app, values(com.google.android.gms.base.R.class));
    }

    @Test
    public void appIdsAreUniqueInPackage7fWithOneTypePerClass() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Map.Entry<String, Map<String, Object>> type : values(R.class).entrySet()) {
            if (type.getKey().equals("styleable")) {
                continue;
            }
            Set<Integer> typeBytes = new HashSet<>();
            for (Map.Entry<String, Object> resource : type.getValue().entrySet()) {
                int id = (Integer) resource.getValue();
                assertEquals(resource.getKey(), 0x7f, id >>> 24);
                // seen spans every type, so an id reused in two nested classes fails here too.
                assertTrue(resource.getKey(), seen.add(id));
                // For 0x7f040012, id >>> 24 gives 0x7f and id >>> 16 & 0xff gives 0x04, the byte
                // every id of this type must share.
                typeBytes.add(id >>> 16 & 0xff);
            }
            assertEquals(type.getKey(), 1, typeBytes.size());
        }
    }

    /**
     * Maps each nested class's simple name to its field names and values. int[] values become
     * strings because arrays compare by identity, so equal contents would otherwise fail
     * Map.equals.
     */
    private static Map<String, Map<String, Object>> values(Class<?> r) throws IllegalAccessException {
        Map<String, Map<String, Object>> types = new TreeMap<>();
        for (Class<?> type : r.getClasses()) {
            Map<String, Object> fields = new TreeMap<>();
            for (Field field : type.getFields()) {
                Object value = field.get(null);
                fields.put(field.getName(), value instanceof int[] ? Arrays.toString((int[]) value) : value);
            }
            types.put(type.getSimpleName(), fields);
        }
        return types;
    }
}
