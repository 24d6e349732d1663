/*
 * Holds one public map with untyped keys and values; it starts null.
 */
package com.ralnono.eforms.module.document_management.Entities;

import java.util.Map;

public class Employee {
    public Map<Object, Object> EmployeeData;
}
