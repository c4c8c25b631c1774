/*
 * Checks each R id field against the aapt dump of the packaged resource table.
 */
package com.zalnobex.electcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInThePackagedTable() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        // Dots become underscores so package and resource names match R's field-style names.
        String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        assertEquals(0, aapt.waitFor());
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable fields include int arrays, which getInt cannot read.
            if (type == R.styleable.class) continue;
            for (Field id : type.getFields()) {
                // A field of type string named app_name holding 0x7f010000 yields "resource
                // 0x7f010000 com_zalnobex_electcalc:string/app_name:".
                String entry = String.format("resource 0x%08x com_zalnobex_electcalc:%s/%s:",
                        id.getInt(null), type.getSimpleName(), id.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
