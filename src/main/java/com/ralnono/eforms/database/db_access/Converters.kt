package com.ralnono.eforms.database.db_access

/**
 * Type converters of ChecklistDatabase. Every column of its entities is a number, a flag or text,
 * so no conversion is needed and this class holds none.
 */
class Converters
