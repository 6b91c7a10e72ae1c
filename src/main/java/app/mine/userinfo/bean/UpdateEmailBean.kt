/*
 * Carries the updated email; equals and hashCode use only that field, and a null email hashes to
 * 0.
 */
package app.mine.userinfo.bean

class UpdateEmailBean {

    /**
     * 新的邮箱号
     */
    var email: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other || other is UpdateEmailBean && email == other.email
    }

    override fun hashCode(): Int {
        return email?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UpdateEmailBean(email=$email)"
    }

}
