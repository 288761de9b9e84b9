/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.core.lib_common.data

class UserResponse
