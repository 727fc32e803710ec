/*
 * Declares an empty class with no fields or methods.
 */
package com.kt.aielf.bean

class AccountExternalSyntheticBackport0 {
}
