/*
 * Checks by reflection that every int constant in each class nested in R has top byte 0x7f,
 * appears once within its class, and shares a second byte that no other nested class uses.
 */
package com.ralnerex.science11945;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHoldsDistinctAppIdsOfOneTypeByteOfItsOwn() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> bytes = new HashSet<>();
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeats an id", ids.add(id));
                // Shifting by 16 and masking keeps bits 16 to 23, so 0x7f020001 gives 0x02.
                bytes.add(id >> 16 & 0xff);
            }
            assertEquals(type.getSimpleName() + " type bytes " + bytes, 1, bytes.size());
            // With one byte in the set, addAll is false only when an earlier class already claimed
            // it.
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.addAll(bytes));
        }
    }
}
