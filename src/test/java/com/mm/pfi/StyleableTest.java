/*
 * For each of the three R classes, checks every int field in styleable by using it as an index
 * into each int[] field whose name plus an underscore prefixes it. The entry found must be the id
 * of the attribute named by the rest of the index's name.
 */
package com.mm.pfi;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class StyleableTest {

    @Test
    public void everyIndexPointsAtTheAttributeOfItsName() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.mm.payfi.R.class, com.google.android.gms.base.R.class}) {
            Class<?> styleable = Class.forName(r.getName() + "$styleable");
            Class<?> attr = Class.forName(r.getName() + "$attr");
            int indexes = 0;
            int checked = 0;
            for (Field index : styleable.getFields()) {
                if (index.getType() != int.class) {
                    continue;
                }
                indexes++;
                for (Field table : styleable.getFields()) {
                    String prefix = table.getName() + "_";
                    if (table.getType() != int[].class || !index.getName().startsWith(prefix)) {
                        continue;
                    }
                    String name = index.getName().substring(prefix.length());
                    // A name such as android_text is looked up as text in the platform's
                    // android.R.attr, and any other name in the R class's own attr.
                    int expected = name.startsWith("android_")
                            ? android.R.attr.class.getField(name.substring("android_".length())).getInt(null)
                            : attr.getField(name).getInt(null);
                    assertEquals(r.getName() + " " + index.getName(), expected, ((int[]) table.get(null))[index.getInt(null)]);
                    checked++;
                }
            }
            // The totals must agree, so an index that no table prefixes fails unless another index
            // matched two tables.
            assertEquals(r.getName(), indexes, checked);
        }
    }
}
