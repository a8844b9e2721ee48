/*
 * Checks the generated R constants by reflection. One test walks every nested id class except
 * styleable: it requires the 0x7f top byte, a single type byte per class that no other class uses,
 * and no id shared anywhere. The other test pairs each styleable index with its table and its attr
 * by splitting the field name.
 */
package com.ralrolor.safelottery_mcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void eachIdCarriesPackageAndItsTypeByteAndNoIdIsShared() throws Exception {
        Map<Integer, String> typeOwner = new HashMap<Integer, String>();
        Map<Integer, String> idOwner = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Skipped because its fields are int[] tables and small indexes, not resource ids.
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName() + " is empty", fields.length > 0);
            Integer typeByte = null;
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's type byte: for example, 0x7f040001 gives
                    // 0x04, and every later field must match it.
                    typeByte = (id >> 16) & 0xff;
                    // put returns the earlier owner, so a non-null result means another class
                    // already claimed this type byte.
                    assertNull("type byte shared with " + name,
                            typeOwner.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name, typeByte.intValue(), (id >> 16) & 0xff);
                String other = idOwner.put(id, name);
                assertNull(name + " shares its id with " + other, other);
            }
        }
        // Eleven classes besides styleable must each have their own type byte.
        assertEquals(11, typeOwner.size());
    }

    @Test
    public void eachStyleableIndexSelectsItsAttrFromItsTable() throws Exception {
        int indexes = 0;
        for (Field field : R.styleable.class.getDeclaredFields()) {
            // Leaves out the int[] tables and keeps only the index constants.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // Splits at the first underscore, so CircleFlowIndicator_radius becomes table
            // CircleFlowIndicator and attr radius. Table names must therefore contain no
            // underscore.
            int split = name.indexOf('_');
            int[] table = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int index = field.getInt(null);
            assertTrue(name + " lies outside its table", index >= 0 && index < table.length);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, attr, table[index]);
            indexes++;
        }
        // Exactly 28 index constants must be checked.
        assertEquals(28, indexes);
    }
}
