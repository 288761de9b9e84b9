/*
 * Holds a member's mobile number and real name, both nullable, as a data class with value
 * equality.
 */
package unnamed

data class Member(
    val mobile: String?,
    val realname: String?
)
