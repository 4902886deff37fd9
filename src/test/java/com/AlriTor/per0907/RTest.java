/*
 * Checks that each id in the generated R class appears, with its type and name, in the resource
 * table that aapt2 dumps from the built APK.
 */
package com.AlriTor.per0907;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void appHoldsEveryId() throws Exception {
        Process dump = new ProcessBuilder("aapt2", "dump", "resources", "target/app.apk").start();
        // Reads the whole dump as one string and turns dots into underscores, so resource names
        // match R field names.
        String table = new Scanner(dump.getInputStream()).useDelimiter("\\A").next().replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // For example, R.string.app_name with value 0x7f010000 gives "resource 0x7f010000
                // string/app_name".
                String entry = String.format("resource 0x%08x %s/%s", id.getInt(null), type.getSimpleName(), id.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
