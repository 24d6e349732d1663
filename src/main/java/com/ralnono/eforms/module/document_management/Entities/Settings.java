/*
 * Wraps a single public untyped map field, null until some caller assigns it.
 */
package com.ralnono.eforms.module.document_management.Entities;

import java.util.Map;

public class Settings {
    public Map<Object, Object> Settings;
}
