/*
 * Turns any info object into beacon parameters by reflection, so subclasses need no mapping code.
 */
package com.zaltador.collect.info;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common supertype of the collected infos. Every String field of a subclass is one beacon
 * parameter under the field's own name; an unset field is sent empty.
 */
public abstract class BaseInfo {

    public Map<String, String> toParams() {
        Map<String, String> params = new LinkedHashMap<String, String>();
        // Only fields declared on the concrete class are read, so String fields inherited from an
        // intermediate superclass would not be sent.
        for (Field field : getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(this);
                // The field name is the parameter name, so renaming a field changes what the
                // server receives.
                params.put(field.getName(), value == null ? "" : value.toString());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
